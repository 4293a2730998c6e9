/*
 * Shows one page of tick boxes in the women's branch of the questionnaire and, in goNext, records
 * its answers before moving on to TwentiethStepWomen. The name, surname, sex and start-time
 * strings and two boolean arrays arrive as extras of the launching intent. goNext copies the
 * strings, overwrites slots 451 to 475 of both arrays from the boxes on screen, merges everything
 * into the intent for the next step, starts that step and then writes the state through
 * SaveToFile. The options menu and the Back key lead away instead: to the parent screen, the start
 * screen, settings or an exit screen.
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

public class NineteenthStepWomen extends Activity {
	 /**
	  * These are intent extra keys. All three step classes shown declare the same four strings, so
	  * a value put under one class's constant is found under another's.
	  */
	 public final static String NAME_MESSAGE = "com.velvodex.psychologicaltest.NAME";
	 public final static String SURNAME_MESSAGE = "com.velvodex.psychologicaltest.SURNAME";
	 public final static String SEX_MESSAGE = "com.velvodex.psychologicaltest.SEX";
	 public final static String TIME_OF_START = "com.velvodex.psychologicaltest.TIME_OF_START";
	 
    @SuppressLint("NewApi")
	@Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // This only inflates the layout. The answers already given stay in getIntent() and are
        // read later, in goNext.
        setContentView(R.layout.activity_nineteenth_step_women);
    }
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returning true makes the inflated main menu visible. Its start and settings items are
        // handled in onOptionsItemSelected.
        getMenuInflater().inflate(R.menu.main, menu);
        return true;
    }

    // Назначение действия при нажатии на кнопку "Назад" в Action Bar.
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
		// This starts as true so the three handled items report the click as consumed. Any other
		// id is left to the base class, and its result is returned.
		boolean result = true;
		switch (item.getItemId()) {
		case android.R.id.home:
			// Up goes to the parent activity that NavUtils finds for this one, not to the previous
			// step.
			NavUtils.navigateUpFromSameTask(this);
			break;
		case R.id.action_start:
			openStart();
			break;
		case R.id.action_settings:
			openSettings();
			break;
		default:
			result = super.onOptionsItemSelected(item);
			break;
		}
		return result;
	}
	
	@Override
	public void onBackPressed() {
		// super.onBackPressed() is not called, so Back leaves this step open and stacks
		// ExitActivity on top of it.
		Intent intent = new Intent(this, ExitActivity.class);
		startActivity(intent);
	}
	
	public void openStart() {
		Intent intent = new Intent(this, MainActivity.class);
		startActivity(intent);
	}
	
	public void openSettings() {
		startActivity(new Intent(this, SettingsActivity.class));
	}
   
   
   /**
    * The method takes a View so it can be bound as a click handler, but the view is never read. It
    * gathers the incoming state, updates it with this page's boxes, starts TwentiethStepWomen and
    * then saves.
    */
   public void goNext(View view) {
	   
		 Intent intent = new Intent(this, TwentiethStepWomen.class);
		 Intent intentOld = getIntent();
		 
		 // Each string is null if the launching intent lacked it, and it is passed on unchanged,
		 // null included.
		 String surname = intentOld.getStringExtra(SURNAME_MESSAGE);
		 String name = intentOld.getStringExtra(NAME_MESSAGE); 
		 String sex = intentOld.getStringExtra(SEX_MESSAGE);	 
		 String time_of_start = intentOld.getStringExtra(TIME_OF_START);
		 intent.putExtra(NAME_MESSAGE, name);
		 intent.putExtra(SEX_MESSAGE, sex);
		 intent.putExtra(SURNAME_MESSAGE, surname);
		 intent.putExtra(TIME_OF_START, time_of_start);
	 
		 // The launching intent must hold a boolean array under "checkboxes" with at least 476
		 // slots. A missing array throws NullPointerException at the first write, and a shorter
		 // one throws ArrayIndexOutOfBoundsException. Only slots 451 to 475 are written; the
		 // others keep their incoming values. For example, if box w460 is ticked, checks[460]
		 // becomes true.
		 boolean checks[] = intentOld.getExtras().getBooleanArray("checkboxes");
		 // The layout must contain every box from w451 to w475, or findViewById returns null and
		 // isChecked() throws.
		 checks[451] = ((CheckBox)findViewById(R.id.w451)).isChecked(); 
		 checks[452] = ((CheckBox)findViewById(R.id.w452)).isChecked();	 
		 checks[453] = ((CheckBox)findViewById(R.id.w453)).isChecked();	 
		 checks[454] = ((CheckBox)findViewById(R.id.w454)).isChecked();	 
		 checks[455] = ((CheckBox)findViewById(R.id.w455)).isChecked();	 
		 checks[456] = ((CheckBox)findViewById(R.id.w456)).isChecked();		 
		 checks[457] = ((CheckBox)findViewById(R.id.w457)).isChecked();		 
		 checks[458] = ((CheckBox)findViewById(R.id.w458)).isChecked();	 
		 checks[459] = ((CheckBox)findViewById(R.id.w459)).isChecked();	 
		 checks[460] = ((CheckBox)findViewById(R.id.w460)).isChecked();	 
		 checks[461] = ((CheckBox)findViewById(R.id.w461)).isChecked();	 
		 checks[462] = ((CheckBox)findViewById(R.id.w462)).isChecked();		 
		 checks[463] = ((CheckBox)findViewById(R.id.w463)).isChecked();	 
		 checks[464] = ((CheckBox)findViewById(R.id.w464)).isChecked();	 
		 checks[465] = ((CheckBox)findViewById(R.id.w465)).isChecked();		 
		 checks[466] = ((CheckBox)findViewById(R.id.w466)).isChecked();	 
		 checks[467] = ((CheckBox)findViewById(R.id.w467)).isChecked();	 
		 checks[468] = ((CheckBox)findViewById(R.id.w468)).isChecked();		 
		 checks[469] = ((CheckBox)findViewById(R.id.w469)).isChecked();	 
		 checks[470] = ((CheckBox)findViewById(R.id.w470)).isChecked();	 
		 checks[471] = ((CheckBox)findViewById(R.id.w471)).isChecked();	 
		 checks[472] = ((CheckBox)findViewById(R.id.w472)).isChecked();	 
		 checks[473] = ((CheckBox)findViewById(R.id.w473)).isChecked();
		 checks[474] = ((CheckBox)findViewById(R.id.w474)).isChecked();
		 checks[475] = ((CheckBox)findViewById(R.id.w475)).isChecked(); 
		 
		 // The same pattern fills the second array: boxes wNot451 to wNot475 set checkedNot[451]
		 // to [475], so the two boxes for one item share an index across the two arrays.
		 boolean checkedNot[] = intentOld.getExtras().getBooleanArray("checkboxesNot");
		 checkedNot[451] = ((CheckBox)findViewById(R.id.wNot451)).isChecked(); 
		 checkedNot[452] = ((CheckBox)findViewById(R.id.wNot452)).isChecked();	 
		 checkedNot[453] = ((CheckBox)findViewById(R.id.wNot453)).isChecked();	 
		 checkedNot[454] = ((CheckBox)findViewById(R.id.wNot454)).isChecked();	 
		 checkedNot[455] = ((CheckBox)findViewById(R.id.wNot455)).isChecked();	 
		 checkedNot[456] = ((CheckBox)findViewById(R.id.wNot456)).isChecked();		 
		 checkedNot[457] = ((CheckBox)findViewById(R.id.wNot457)).isChecked();		 
		 checkedNot[458] = ((CheckBox)findViewById(R.id.wNot458)).isChecked();	 
		 checkedNot[459] = ((CheckBox)findViewById(R.id.wNot459)).isChecked();	 
		 checkedNot[460] = ((CheckBox)findViewById(R.id.wNot460)).isChecked();	 
		 checkedNot[461] = ((CheckBox)findViewById(R.id.wNot461)).isChecked();	 
		 checkedNot[462] = ((CheckBox)findViewById(R.id.wNot462)).isChecked();		 
		 checkedNot[463] = ((CheckBox)findViewById(R.id.wNot463)).isChecked();	 
		 checkedNot[464] = ((CheckBox)findViewById(R.id.wNot464)).isChecked();	 
		 checkedNot[465] = ((CheckBox)findViewById(R.id.wNot465)).isChecked();		 
		 checkedNot[466] = ((CheckBox)findViewById(R.id.wNot466)).isChecked();	 
		 checkedNot[467] = ((CheckBox)findViewById(R.id.wNot467)).isChecked();	 
		 checkedNot[468] = ((CheckBox)findViewById(R.id.wNot468)).isChecked();		 
		 checkedNot[469] = ((CheckBox)findViewById(R.id.wNot469)).isChecked();	 
		 checkedNot[470] = ((CheckBox)findViewById(R.id.wNot470)).isChecked();	 
		 checkedNot[471] = ((CheckBox)findViewById(R.id.wNot471)).isChecked();	 
		 checkedNot[472] = ((CheckBox)findViewById(R.id.wNot472)).isChecked();	 
		 checkedNot[473] = ((CheckBox)findViewById(R.id.wNot473)).isChecked();	 
		 checkedNot[474] = ((CheckBox)findViewById(R.id.wNot474)).isChecked();	
		 checkedNot[475] = ((CheckBox)findViewById(R.id.wNot475)).isChecked();
		 
		 // The whole old extras bundle is merged in, so keys not read above also reach the next
		 // step. For keys both hold, the merged value replaces the one put earlier.
		 Bundle bundle = intentOld.getExtras();
	     bundle.putBooleanArray("checkboxes", checks);
	     intent.putExtras(bundle);
	     
	     // A second copy of the old extras carries the checkboxesNot array. It is merged last, so
	     // its entries replace the first merge's for every key both bundles hold.
	     Bundle bundleNot = intentOld.getExtras();
	     bundleNot.putBooleanArray("checkboxesNot", checkedNot);
	     intent.putExtras(bundleNot);
	     
	     // The save below still runs after startActivity returns, inside this same click, using
	     // the arrays as filled above.
	     startActivity(intent);	
	     
	     /*Запись файла*/
	     SaveToFile save = new SaveToFile();
	     // getLocalClassName() gives this activity's name relative to the package, here
	     // NineteenthStepWomen. Each step passes its own name along with the whole of both arrays
	     // and the four strings, not only this page's slots.
	     save.saveResult(this.getLocalClassName(), checks, checkedNot, name, surname, sex, time_of_start);
   }
    
}
