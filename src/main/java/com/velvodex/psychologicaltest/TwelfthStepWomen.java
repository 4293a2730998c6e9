/*
 * The women's-branch counterpart of the twelfth screen. It uses the same flow with layout
 * activity_twelfth_step_women and checkbox ids w276 to w300 and wNot276 to wNot300. goNext reads
 * the identity strings and the two answer arrays from the incoming intent, records items 276 to
 * 300 and forwards everything to ThirteenthStepWomen. It then passes the arrays and strings to
 * SaveToFile.saveResult. The other methods only navigate: up, to the start screen, to settings, or
 * to ExitActivity on Back. Nothing is kept in fields, so a later screen sees only what this one
 * puts into its intent.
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

public class TwelfthStepWomen extends Activity {

   /**
    * These strings are the lookup keys for the extras. A key that differs by one character from
    * the one the sending screen used would make its getStringExtra return null.
    */
   public final static String NAME_MESSAGE = "com.velvodex.psychologicaltest.NAME";
   public final static String SURNAME_MESSAGE = "com.velvodex.psychologicaltest.SURNAME";
   public final static String SEX_MESSAGE = "com.velvodex.psychologicaltest.SEX";
   public final static String TIME_OF_START = "com.velvodex.psychologicaltest.TIME_OF_START";

   /**
    * The layout must define all fifty checkbox ids read in goNext. findViewById returns null for a
    * missing one, and the cast and isChecked call would then throw.
    */
   @SuppressLint("NewApi") @Override
   protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      setContentView(R.layout.activity_twelfth_step_women);
   }

   @Override
   public boolean onCreateOptionsMenu(Menu menu) {
       // Shared menu resource. It supplies the action_start and action_settings items handled
       // below.
       getMenuInflater().inflate(R.menu.main, menu);
       return true;
   }

   @Override
   public boolean onOptionsItemSelected(MenuItem item) {
      // Each recognised id falls out of the switch to return true, which marks the selection as
      // consumed.
      switch (item.getItemId()) {
         // Тап по иконке приложения в ActionBar
         case android.R.id.home:
            // Uses the parent activity declared for this screen and stays in the current task.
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
      // The default Back behaviour is replaced: this activity stays open and ExitActivity is
      // started over it.
      Intent exitIntent = new Intent(this, ExitActivity.class);
      startActivity(exitIntent);
   }
    
   public void openStart() {
       // Starts MainActivity as a new screen on the stack. No flags are set, so earlier screens
       // are not cleared.
       Intent startIntent = new Intent(this, MainActivity.class);
       startActivity(startIntent);
   }
   
   public void openSettings() {
       startActivity(new Intent(this, SettingsActivity.class));
   }
   
   /**
    * Click handler that advances the test. Its result is the intent for ThirteenthStepWomen,
    * carrying the four strings plus both arrays with indexes 276 to 300 rewritten from this
    * screen. It needs incoming extras whose arrays have at least 301 entries.
    */
   public void goNext(View v) {
      Intent nextStepWomen = new Intent(this, ThirteenthStepWomen.class);  
      Intent intent = getIntent();
      // Read from the intent that started this screen. A value the previous screen did not supply
      // is null here and travels on as null.
      String name = intent.getStringExtra(NAME_MESSAGE);
      String surname = intent.getStringExtra(SURNAME_MESSAGE);
      String sex = intent.getStringExtra(SEX_MESSAGE);
      // Получение значения времени, когда пользователь запустил тест, из предыдущего activity
      String startTime = intent.getStringExtra(TIME_OF_START);   

      // Forwarding each value keeps the chain intact: the next screen reads only its own intent,
      // not this one's.
      nextStepWomen.putExtra(NAME_MESSAGE, name);
      nextStepWomen.putExtra(SURNAME_MESSAGE, surname);
      nextStepWomen.putExtra(SEX_MESSAGE, sex);
      nextStepWomen.putExtra(TIME_OF_START, startTime);
     
      nextStepWomen.putExtra(SEX_MESSAGE, sex);
     
      // If the starting intent carried no extras, getExtras returns null and the next line throws.
      Bundle extras = intent.getExtras();
      boolean[] checkboxes = extras.getBooleanArray("checkboxes");
      // Box wN lands at index N, so this screen covers 276 through 300, which is 300 − 276 + 1 =
      // 25 items. All other indexes keep what earlier screens wrote.
      checkboxes[276] = ((CheckBox)findViewById(R.id.w276)).isChecked();
      checkboxes[277] = ((CheckBox)findViewById(R.id.w277)).isChecked();
      checkboxes[278] = ((CheckBox)findViewById(R.id.w278)).isChecked();
      checkboxes[279] = ((CheckBox)findViewById(R.id.w279)).isChecked();
      checkboxes[280] = ((CheckBox)findViewById(R.id.w280)).isChecked();
      checkboxes[281] = ((CheckBox)findViewById(R.id.w281)).isChecked();
      checkboxes[282] = ((CheckBox)findViewById(R.id.w282)).isChecked();
      checkboxes[283] = ((CheckBox)findViewById(R.id.w283)).isChecked();
      checkboxes[284] = ((CheckBox)findViewById(R.id.w284)).isChecked();
      checkboxes[285] = ((CheckBox)findViewById(R.id.w285)).isChecked();
      checkboxes[286] = ((CheckBox)findViewById(R.id.w286)).isChecked();
      checkboxes[287] = ((CheckBox)findViewById(R.id.w287)).isChecked();
      checkboxes[288] = ((CheckBox)findViewById(R.id.w288)).isChecked();
      checkboxes[289] = ((CheckBox)findViewById(R.id.w289)).isChecked();
      checkboxes[290] = ((CheckBox)findViewById(R.id.w290)).isChecked();
      checkboxes[291] = ((CheckBox)findViewById(R.id.w291)).isChecked();
      checkboxes[292] = ((CheckBox)findViewById(R.id.w292)).isChecked();
      checkboxes[293] = ((CheckBox)findViewById(R.id.w293)).isChecked();
      checkboxes[294] = ((CheckBox)findViewById(R.id.w294)).isChecked();
      checkboxes[295] = ((CheckBox)findViewById(R.id.w295)).isChecked();
      checkboxes[296] = ((CheckBox)findViewById(R.id.w296)).isChecked();
      checkboxes[297] = ((CheckBox)findViewById(R.id.w297)).isChecked();
      checkboxes[298] = ((CheckBox)findViewById(R.id.w298)).isChecked();
      checkboxes[299] = ((CheckBox)findViewById(R.id.w299)).isChecked();
      checkboxes[300] = ((CheckBox)findViewById(R.id.w300)).isChecked();
    
      Bundle extrasNot = intent.getExtras();
      boolean[] checkboxesNot = extrasNot.getBooleanArray("checkboxesNot");
      // The wNotN boxes fill a second array at the same indexes. For item 280, for example,
      // wNot280 goes to checkboxesNot[280] alongside w280 in checkboxes[280].
      checkboxesNot[276] = ((CheckBox)findViewById(R.id.wNot276)).isChecked();
      checkboxesNot[277] = ((CheckBox)findViewById(R.id.wNot277)).isChecked();
      checkboxesNot[278] = ((CheckBox)findViewById(R.id.wNot278)).isChecked();
      checkboxesNot[279] = ((CheckBox)findViewById(R.id.wNot279)).isChecked();
      checkboxesNot[280] = ((CheckBox)findViewById(R.id.wNot280)).isChecked();
      checkboxesNot[281] = ((CheckBox)findViewById(R.id.wNot281)).isChecked();
      checkboxesNot[282] = ((CheckBox)findViewById(R.id.wNot282)).isChecked();
      checkboxesNot[283] = ((CheckBox)findViewById(R.id.wNot283)).isChecked();
      checkboxesNot[284] = ((CheckBox)findViewById(R.id.wNot284)).isChecked();
      checkboxesNot[285] = ((CheckBox)findViewById(R.id.wNot285)).isChecked();
      checkboxesNot[286] = ((CheckBox)findViewById(R.id.wNot286)).isChecked();
      checkboxesNot[287] = ((CheckBox)findViewById(R.id.wNot287)).isChecked();
      checkboxesNot[288] = ((CheckBox)findViewById(R.id.wNot288)).isChecked();
      checkboxesNot[289] = ((CheckBox)findViewById(R.id.wNot289)).isChecked();
      checkboxesNot[290] = ((CheckBox)findViewById(R.id.wNot290)).isChecked();
      checkboxesNot[291] = ((CheckBox)findViewById(R.id.wNot291)).isChecked();
      checkboxesNot[292] = ((CheckBox)findViewById(R.id.wNot292)).isChecked();
      checkboxesNot[293] = ((CheckBox)findViewById(R.id.wNot293)).isChecked();
      checkboxesNot[294] = ((CheckBox)findViewById(R.id.wNot294)).isChecked();
      checkboxesNot[295] = ((CheckBox)findViewById(R.id.wNot295)).isChecked();
      checkboxesNot[296] = ((CheckBox)findViewById(R.id.wNot296)).isChecked();
      checkboxesNot[297] = ((CheckBox)findViewById(R.id.wNot297)).isChecked();
      checkboxesNot[298] = ((CheckBox)findViewById(R.id.wNot298)).isChecked();
      checkboxesNot[299] = ((CheckBox)findViewById(R.id.wNot299)).isChecked();
      checkboxesNot[300] = ((CheckBox)findViewById(R.id.wNot300)).isChecked();
      // Both bundles are merged into the outgoing intent in this order. For any key present in
      // both, the value from extrasNot, merged last, is the one the next screen reads.
      extras.putBooleanArray("checkboxes", checkboxes);
    nextStepWomen.putExtras(extras);
    extrasNot.putBooleanArray("checkboxesNot", checkboxesNot);
    nextStepWomen.putExtras(extrasNot);
      // startActivity does not block, so the save below runs right after the next screen is
      // requested, not after it closes.
      startActivity(nextStepWomen);
      // Создание объекта для выполнения сохранения результата
      SaveToFile saveToFile = new SaveToFile();
      // getLocalClassName returns the name without the package prefix, here TwelfthStepWomen. It
      // identifies which screen produced this saved result.
      saveToFile.saveResult(getLocalClassName(), checkboxes, checkboxesNot, name, surname, sex, startTime);
   }
}
