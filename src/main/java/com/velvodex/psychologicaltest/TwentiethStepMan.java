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

/**
 * One page of the men's questionnaire. It writes answers 476 to 500 into the two answer arrays
 * passed from page to page, hands everything on to TwentyfirstStepMan and saves the progress.
 */
public class TwentiethStepMan extends Activity {

   /**
    * These keys must match the ones the other pages use, or the name, surname, sex and start time
    * are lost between screens.
    */
   public final static String NAME_MESSAGE = "com.velvodex.psychologicaltest.NAME";
   public final static String SURNAME_MESSAGE = "com.velvodex.psychologicaltest.SURNAME";
   public final static String SEX_MESSAGE = "com.velvodex.psychologicaltest.SEX";
   public final static String TIME_OF_START = "com.velvodex.psychologicaltest.TIME_OF_START";

   @SuppressLint("NewApi") @Override
   protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      setContentView(R.layout.activity_twentieth_step_man);
   }

   @Override
   public boolean onCreateOptionsMenu(Menu menu) {
       getMenuInflater().inflate(R.menu.main, menu);
       return true;
   }

   @Override
   public boolean onOptionsItemSelected(MenuItem item) {
      switch (item.getItemId()) {
         // Тап по иконке приложения в ActionBar
         case android.R.id.home:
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
   
   /**
    * Back opens ExitActivity instead of returning to the previous page, and this activity is not
    * finished here.
    */
   @Override
   public void onBackPressed() {
      Intent exitIntent = new Intent(this, ExitActivity.class);
      startActivity(exitIntent);
   }
    
   public void openStart() {
	   Intent startIntent = new Intent(this, MainActivity.class);
	   startActivity(startIntent);
   }
   
   public void openSettings() {
       startActivity(new Intent(this, SettingsActivity.class));
   }
   
   /**
    * The incoming intent must hold both "checkboxes" and "checkboxesNot" arrays with at least 501
    * elements, because indices up to 500 are written. A missing array or a shorter one throws
    * here.
    */
   public void goNext(View v) {
	   Intent nextStepMan = new Intent(this, TwentyfirstStepMan.class); 
	   Intent intent = getIntent();
	   // A missing extra comes back as null and is passed on as null.
	   String name = intent.getStringExtra(NAME_MESSAGE);
	   String surname = intent.getStringExtra(SURNAME_MESSAGE);
	   String sex = intent.getStringExtra(SEX_MESSAGE);
	   // Получение значения времени, когда пользователь запустил тест, из предыдущего activity
	   String startTime = intent.getStringExtra(TIME_OF_START);
	   
	   nextStepMan.putExtra(NAME_MESSAGE, name);
	   nextStepMan.putExtra(SURNAME_MESSAGE, surname);
	   nextStepMan.putExtra(SEX_MESSAGE, sex);
	   nextStepMan.putExtra(TIME_OF_START, startTime);
	   // Only slots 476 to 500 are overwritten. Earlier slots keep the answers from previous
	   // pages, so one array accumulates the whole test.
	   Bundle extras = intent.getExtras();
       boolean[] values = extras.getBooleanArray("checkboxes");
       values[476] = ((CheckBox)findViewById(R.id.m476)).isChecked();
	   values[477] = ((CheckBox)findViewById(R.id.m477)).isChecked();
	   values[478] = ((CheckBox)findViewById(R.id.m478)).isChecked();
	   values[479] = ((CheckBox)findViewById(R.id.m479)).isChecked();
	   values[480] = ((CheckBox)findViewById(R.id.m480)).isChecked();
	   values[481] = ((CheckBox)findViewById(R.id.m481)).isChecked();
	   values[482] = ((CheckBox)findViewById(R.id.m482)).isChecked();
	   values[483] = ((CheckBox)findViewById(R.id.m483)).isChecked();
	   values[484] = ((CheckBox)findViewById(R.id.m484)).isChecked();
	   values[485] = ((CheckBox)findViewById(R.id.m485)).isChecked();
	   values[486] = ((CheckBox)findViewById(R.id.m486)).isChecked();
	   values[487] = ((CheckBox)findViewById(R.id.m487)).isChecked();
	   values[488] = ((CheckBox)findViewById(R.id.m488)).isChecked();
	   values[489] = ((CheckBox)findViewById(R.id.m489)).isChecked();
	   values[490] = ((CheckBox)findViewById(R.id.m490)).isChecked();
	   values[491] = ((CheckBox)findViewById(R.id.m491)).isChecked();
	   values[492] = ((CheckBox)findViewById(R.id.m492)).isChecked();
	   values[493] = ((CheckBox)findViewById(R.id.m493)).isChecked();
	   values[494] = ((CheckBox)findViewById(R.id.m494)).isChecked();
	   values[495] = ((CheckBox)findViewById(R.id.m495)).isChecked();
	   values[496] = ((CheckBox)findViewById(R.id.m496)).isChecked();
	   values[497] = ((CheckBox)findViewById(R.id.m497)).isChecked();
	   values[498] = ((CheckBox)findViewById(R.id.m498)).isChecked();
	   values[499] = ((CheckBox)findViewById(R.id.m499)).isChecked();
	   values[500] = ((CheckBox)findViewById(R.id.m500)).isChecked();
	    
	   // The second array holds the "Not" checkbox of each question and uses the same indices as
	   // the first.
	   Bundle extras2 = intent.getExtras();
       boolean[] values2 = extras2.getBooleanArray("checkboxesNot");
       values2[476] = ((CheckBox)findViewById(R.id.mNot476)).isChecked();
	   values2[477] = ((CheckBox)findViewById(R.id.mNot477)).isChecked();
	   values2[478] = ((CheckBox)findViewById(R.id.mNot478)).isChecked();
	   values2[479] = ((CheckBox)findViewById(R.id.mNot479)).isChecked();
	   values2[480] = ((CheckBox)findViewById(R.id.mNot480)).isChecked();
	   values2[481] = ((CheckBox)findViewById(R.id.mNot481)).isChecked();
	   values2[482] = ((CheckBox)findViewById(R.id.mNot482)).isChecked();
	   values2[483] = ((CheckBox)findViewById(R.id.mNot483)).isChecked();
	   values2[484] = ((CheckBox)findViewById(R.id.mNot484)).isChecked();
	   values2[485] = ((CheckBox)findViewById(R.id.mNot485)).isChecked();
	   values2[486] = ((CheckBox)findViewById(R.id.mNot486)).isChecked();
	   values2[487] = ((CheckBox)findViewById(R.id.mNot487)).isChecked();
	   values2[488] = ((CheckBox)findViewById(R.id.mNot488)).isChecked();
	   values2[489] = ((CheckBox)findViewById(R.id.mNot489)).isChecked();
	   values2[490] = ((CheckBox)findViewById(R.id.mNot490)).isChecked();
	   values2[491] = ((CheckBox)findViewById(R.id.mNot491)).isChecked();
	   values2[492] = ((CheckBox)findViewById(R.id.mNot492)).isChecked();
	   values2[493] = ((CheckBox)findViewById(R.id.mNot493)).isChecked();
	   values2[494] = ((CheckBox)findViewById(R.id.mNot494)).isChecked();
	   values2[495] = ((CheckBox)findViewById(R.id.mNot495)).isChecked();
	   values2[496] = ((CheckBox)findViewById(R.id.mNot496)).isChecked();
	   values2[497] = ((CheckBox)findViewById(R.id.mNot497)).isChecked();
	   values2[498] = ((CheckBox)findViewById(R.id.mNot498)).isChecked();
	   values2[499] = ((CheckBox)findViewById(R.id.mNot499)).isChecked();
	   values2[500] = ((CheckBox)findViewById(R.id.mNot500)).isChecked();
	   
	   // Each bundle carries the full set of incoming extras, so putExtras also copies the name,
	   // sex and time keys. The later call wins for any key present in both.
	   extras.putBooleanArray("checkboxes", values);
       nextStepMan.putExtras(extras);
       extras2.putBooleanArray("checkboxesNot", values2);
       nextStepMan.putExtras(extras2);
	   // The result is saved after the next screen is requested. The class's short name, for
	   // example "TwentiethStepMan", records which page the answers came from.
	   startActivity(nextStepMan);
       // Создание объекта для выполнения сохранения результата
	   SaveToFile saveToFile = new SaveToFile();
	   saveToFile.saveResult(getLocalClassName(), values, values2, name, surname, sex,
	         startTime);
   }
}
