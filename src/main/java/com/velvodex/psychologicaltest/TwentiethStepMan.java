/*
 * The twentieth screen of the men's branch of a checkbox questionnaire. It holds items 476 to 500.
 * Control enters through the layout and leaves through goNext. goNext copies the identity strings
 * and start time from the incoming intent, overwrites indexes 476 to 500 of the two passed-in
 * answer arrays with the states of boxes m476 to m500 and mNot476 to mNot500, and starts
 * TwentyfirstStepMan with the result. Each call also hands the updated arrays to
 * SaveToFile.saveResult. Menu items and Back only open other screens. No fields hold state.
 */
package com.velvodex.psychologicaltest;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.NavUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.CheckBox;

public class TwentiethStepMan extends Activity {

   /**
    * Keys for the extras passed between screens. Lookups compare the string values, so every
    * screen in the chain must use identical text.
    */
   public final static String NAME_MESSAGE = "com.velvodex.psychologicaltest.NAME";
   public final static String SURNAME_MESSAGE = "com.velvodex.psychologicaltest.SURNAME";
   public final static String SEX_MESSAGE = "com.velvodex.psychologicaltest.SEX";
   public final static String TIME_OF_START = "com.velvodex.psychologicaltest.TIME_OF_START";

   /**
    * Only the layout is set here. No checkbox is restored from the incoming arrays, so the screen
    * always opens with the layout's default states.
    */
   @SuppressLint("NewApi") @Override
   protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      setContentView(R.layout.activity_twentieth_step_man);
   }

   @Override
   public boolean onCreateOptionsMenu(Menu menu) {
       // Same menu resource as the other screens, so the navigation options are identical
       // throughout the test.
       getMenuInflater().inflate(R.menu.main, menu);
       return true;
   }

   @Override
   public boolean onOptionsItemSelected(MenuItem item) {
      // Ids not matched here are passed to the superclass, whose return value is used as is.
      switch (item.getItemId()) {
         // Тап по иконке приложения в ActionBar
         case android.R.id.home:
            // Navigates to the declared parent activity within the current task.
            NavUtils.navigateUpFromSameTask(this);
            break;
         // Открыть начальное окно	  
	     case R.id.action_start:
	        openStart();
	        break;
	     // Открыть настройки
		 case R.id.action_settings:
		    openSettings();
		    break;
	     default:
		    return super.onOptionsItemSelected(item);
      }
      return true;
   }
   
   @Override
   public void onBackPressed() {
      // Without a call to super.onBackPressed, pressing Back never closes this screen directly. It
      // only starts ExitActivity.
      Intent exitIntent = new Intent(this, ExitActivity.class);
      startActivity(exitIntent);
   }
    
   public void openStart() {
	   // Opens MainActivity as a fresh screen. The intent carries no extras, so the strings and
	   // answers gathered so far are not passed to it.
	   Intent startIntent = new Intent(this, MainActivity.class);
	   startActivity(startIntent);
   }
   
   public void openSettings() {
       startActivity(new Intent(this, SettingsActivity.class));
   }
   
   public void goNext(View v) {
	   // The target is TwentyfirstStepMan, the next screen in the chain. The incoming intent must
	   // hold both arrays with at least 501 entries, since index 500 is written below.
	   Intent nextStepMan = new Intent(this, TwentyfirstStepMan.class); 
	   Intent intent = getIntent();
	   // Missing string extras come back as null and are forwarded unchanged.
	   String name = intent.getStringExtra(NAME_MESSAGE);
	   String surname = intent.getStringExtra(SURNAME_MESSAGE);
	   String sex = intent.getStringExtra(SEX_MESSAGE);
	   // Получение значения времени, когда пользователь запустил тест, из предыдущего activity
	   String startTime = intent.getStringExtra(TIME_OF_START);
	   
	   // Re-putting each value lets the next screen read them from its own intent.
	   nextStepMan.putExtra(NAME_MESSAGE, name);
	   nextStepMan.putExtra(SURNAME_MESSAGE, surname);
	   nextStepMan.putExtra(SEX_MESSAGE, sex);
	   nextStepMan.putExtra(TIME_OF_START, startTime);
	   // A null bundle, when the starting intent had no extras, would make the next line throw.
	   Bundle extras = intent.getExtras();
       boolean[] checkboxes = extras.getBooleanArray("checkboxes");
       // Index N receives box mN. With 25 items per screen, step 20 spans 25 × 19 + 1 = 476 to 25
       // × 20 = 500. Earlier screens' indexes are left untouched.
       checkboxes[476] = ((CheckBox)findViewById(R.id.m476)).isChecked();
	   checkboxes[477] = ((CheckBox)findViewById(R.id.m477)).isChecked();
	   checkboxes[478] = ((CheckBox)findViewById(R.id.m478)).isChecked();
	   checkboxes[479] = ((CheckBox)findViewById(R.id.m479)).isChecked();
	   checkboxes[480] = ((CheckBox)findViewById(R.id.m480)).isChecked();
	   checkboxes[481] = ((CheckBox)findViewById(R.id.m481)).isChecked();
	   checkboxes[482] = ((CheckBox)findViewById(R.id.m482)).isChecked();
	   checkboxes[483] = ((CheckBox)findViewById(R.id.m483)).isChecked();
	   checkboxes[484] = ((CheckBox)findViewById(R.id.m484)).isChecked();
	   checkboxes[485] = ((CheckBox)findViewById(R.id.m485)).isChecked();
	   checkboxes[486] = ((CheckBox)findViewById(R.id.m486)).isChecked();
	   checkboxes[487] = ((CheckBox)findViewById(R.id.m487)).isChecked();
	   checkboxes[488] = ((CheckBox)findViewById(R.id.m488)).isChecked();
	   checkboxes[489] = ((CheckBox)findViewById(R.id.m489)).isChecked();
	   checkboxes[490] = ((CheckBox)findViewById(R.id.m490)).isChecked();
	   checkboxes[491] = ((CheckBox)findViewById(R.id.m491)).isChecked();
	   checkboxes[492] = ((CheckBox)findViewById(R.id.m492)).isChecked();
	   checkboxes[493] = ((CheckBox)findViewById(R.id.m493)).isChecked();
	   checkboxes[494] = ((CheckBox)findViewById(R.id.m494)).isChecked();
	   checkboxes[495] = ((CheckBox)findViewById(R.id.m495)).isChecked();
	   checkboxes[496] = ((CheckBox)findViewById(R.id.m496)).isChecked();
	   checkboxes[497] = ((CheckBox)findViewById(R.id.m497)).isChecked();
	   checkboxes[498] = ((CheckBox)findViewById(R.id.m498)).isChecked();
	   checkboxes[499] = ((CheckBox)findViewById(R.id.m499)).isChecked();
	   checkboxes[500] = ((CheckBox)findViewById(R.id.m500)).isChecked();
	    
	   Bundle extrasNot = intent.getExtras();
       boolean[] checkboxesNot = extrasNot.getBooleanArray("checkboxesNot");
       // The mNotN boxes go to the parallel array at the same index N, so one index describes both
       // boxes of an item.
       checkboxesNot[476] = ((CheckBox)findViewById(R.id.mNot476)).isChecked();
	   checkboxesNot[477] = ((CheckBox)findViewById(R.id.mNot477)).isChecked();
	   checkboxesNot[478] = ((CheckBox)findViewById(R.id.mNot478)).isChecked();
	   checkboxesNot[479] = ((CheckBox)findViewById(R.id.mNot479)).isChecked();
	   checkboxesNot[480] = ((CheckBox)findViewById(R.id.mNot480)).isChecked();
	   checkboxesNot[481] = ((CheckBox)findViewById(R.id.mNot481)).isChecked();
	   checkboxesNot[482] = ((CheckBox)findViewById(R.id.mNot482)).isChecked();
	   checkboxesNot[483] = ((CheckBox)findViewById(R.id.mNot483)).isChecked();
	   checkboxesNot[484] = ((CheckBox)findViewById(R.id.mNot484)).isChecked();
	   checkboxesNot[485] = ((CheckBox)findViewById(R.id.mNot485)).isChecked();
	   checkboxesNot[486] = ((CheckBox)findViewById(R.id.mNot486)).isChecked();
	   checkboxesNot[487] = ((CheckBox)findViewById(R.id.mNot487)).isChecked();
	   checkboxesNot[488] = ((CheckBox)findViewById(R.id.mNot488)).isChecked();
	   checkboxesNot[489] = ((CheckBox)findViewById(R.id.mNot489)).isChecked();
	   checkboxesNot[490] = ((CheckBox)findViewById(R.id.mNot490)).isChecked();
	   checkboxesNot[491] = ((CheckBox)findViewById(R.id.mNot491)).isChecked();
	   checkboxesNot[492] = ((CheckBox)findViewById(R.id.mNot492)).isChecked();
	   checkboxesNot[493] = ((CheckBox)findViewById(R.id.mNot493)).isChecked();
	   checkboxesNot[494] = ((CheckBox)findViewById(R.id.mNot494)).isChecked();
	   checkboxesNot[495] = ((CheckBox)findViewById(R.id.mNot495)).isChecked();
	   checkboxesNot[496] = ((CheckBox)findViewById(R.id.mNot496)).isChecked();
	   checkboxesNot[497] = ((CheckBox)findViewById(R.id.mNot497)).isChecked();
	   checkboxesNot[498] = ((CheckBox)findViewById(R.id.mNot498)).isChecked();
	   checkboxesNot[499] = ((CheckBox)findViewById(R.id.mNot499)).isChecked();
	   checkboxesNot[500] = ((CheckBox)findViewById(R.id.mNot500)).isChecked();
	   
	   // extras is merged first and extrasNot second. When both contain a key, the later merge
	   // decides the value the next screen receives.
	   extras.putBooleanArray("checkboxes", checkboxes);
       nextStepMan.putExtras(extras);
       extrasNot.putBooleanArray("checkboxesNot", checkboxesNot);
       nextStepMan.putExtras(extrasNot);
	   // Starting the next screen returns immediately, so the save still runs here with the arrays
	   // that include this screen's 25 items.
	   startActivity(nextStepMan);
       // Создание объекта для выполнения сохранения результата
	   SaveToFile saveToFile = new SaveToFile();
	   // getLocalClassName yields TwentiethStepMan, which labels the saved record with the screen
	   // that wrote it.
	   saveToFile.saveResult(getLocalClassName(), checkboxes, checkboxesNot, name, surname, sex,
	         startTime);
   }
}
