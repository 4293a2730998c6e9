/*
 * Shows one page of tick boxes in the women's branch and, in goNext, records its answers before
 * moving on to TenthStepWomen. Four strings and two boolean arrays come in as extras of the
 * launching intent. goNext forwards the strings, overwrites slots 201 to 225 of both arrays from
 * the w and wNot boxes, merges the old extras into the next intent, starts it and saves everything
 * through SaveToFile. These slots are the same indices the men's ninth step writes, filled here
 * from this layout's own boxes. The menu and the Back key lead to the parent screen, the start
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

public class NinthStepWomen extends Activity {
	 /**
	  * These are the same four extra keys used by the other step classes shown, so values pass
	  * between steps under equal strings.
	  */
	 public final static String NAME_MESSAGE = "com.velvodex.psychologicaltest.NAME";
	 public final static String SURNAME_MESSAGE = "com.velvodex.psychologicaltest.SURNAME";
	 public final static String SEX_MESSAGE = "com.velvodex.psychologicaltest.SEX";
	 public final static String TIME_OF_START = "com.velvodex.psychologicaltest.TIME_OF_START";
	 
    @SuppressLint("NewApi")
	@Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Only the layout is inflated here. The incoming answers wait in getIntent() until goNext.
        setContentView(R.layout.activity_ninth_step_women);
    }
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returning true displays the inflated main menu, whose items are dispatched in
        // onOptionsItemSelected.
        getMenuInflater().inflate(R.menu.main, menu);
        return true;
    }

    // Назначение действия при нажатии на кнопку "Назад" в Action Bar.
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
		// This stays true for the three handled ids. Other items return whatever the base class
		// reports.
		boolean result = true;
		switch (item.getItemId()) {
		case android.R.id.home:
			// Up navigates to the parent that NavUtils resolves for this activity, not to the step
			// before.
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
		// super.onBackPressed() is not called, so this page stays open and ExitActivity is started
		// above it.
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
    * The View parameter is there for click binding and is not used. The method collects the
    * incoming state, applies this page's boxes, starts TenthStepWomen and then saves.
    */
   public void goNext(View view) {
	   
		 Intent intent = new Intent(this, TenthStepWomen.class);
		 Intent intentOld = getIntent();
		 // A missing extra gives null here, which is put into the next intent as it is.
		 String surname = intentOld.getStringExtra(SURNAME_MESSAGE);
		 String name = intentOld.getStringExtra(NAME_MESSAGE); 
		 String sex = intentOld.getStringExtra(SEX_MESSAGE);	 
		 String time_of_start = intentOld.getStringExtra(TIME_OF_START);
		 intent.putExtra(NAME_MESSAGE, name);
		 intent.putExtra(SEX_MESSAGE, sex);
		 intent.putExtra(SURNAME_MESSAGE, surname);
		 intent.putExtra(TIME_OF_START, time_of_start);
		 
		 // The launching intent must supply "checkboxes" with at least 226 slots. Without it the
		 // first write throws NullPointerException, and a shorter array throws
		 // ArrayIndexOutOfBoundsException. Only 201 to 225 are written; other slots carry through.
		 // For example, ticking w215 makes checks[215] true.
		 boolean checks[] = intentOld.getExtras().getBooleanArray("checkboxes");
		 // The layout must hold every box from w201 to w225, since a null from findViewById makes
		 // isChecked() throw.
		 checks[201] = ((CheckBox)findViewById(R.id.w201)).isChecked(); 
		 checks[202] = ((CheckBox)findViewById(R.id.w202)).isChecked();	 
		 checks[203] = ((CheckBox)findViewById(R.id.w203)).isChecked();	 
		 checks[204] = ((CheckBox)findViewById(R.id.w204)).isChecked();	 
		 checks[205] = ((CheckBox)findViewById(R.id.w205)).isChecked();	 
		 checks[206] = ((CheckBox)findViewById(R.id.w206)).isChecked();	 
		 checks[207] = ((CheckBox)findViewById(R.id.w207)).isChecked();		 
		 checks[208] = ((CheckBox)findViewById(R.id.w208)).isChecked();	 
		 checks[209] = ((CheckBox)findViewById(R.id.w209)).isChecked();	 
		 checks[210] = ((CheckBox)findViewById(R.id.w210)).isChecked();	 
		 checks[211] = ((CheckBox)findViewById(R.id.w211)).isChecked();	 
		 checks[212] = ((CheckBox)findViewById(R.id.w212)).isChecked();		 
		 checks[213] = ((CheckBox)findViewById(R.id.w213)).isChecked();	 
		 checks[214] = ((CheckBox)findViewById(R.id.w214)).isChecked();	 
		 checks[215] = ((CheckBox)findViewById(R.id.w215)).isChecked();		 
		 checks[216] = ((CheckBox)findViewById(R.id.w216)).isChecked();	 
		 checks[217] = ((CheckBox)findViewById(R.id.w217)).isChecked();	 
		 checks[218] = ((CheckBox)findViewById(R.id.w218)).isChecked();		 
		 checks[219] = ((CheckBox)findViewById(R.id.w219)).isChecked();	 
		 checks[220] = ((CheckBox)findViewById(R.id.w220)).isChecked();	 
		 checks[221] = ((CheckBox)findViewById(R.id.w221)).isChecked();	 
		 checks[222] = ((CheckBox)findViewById(R.id.w222)).isChecked();	 
		 checks[223] = ((CheckBox)findViewById(R.id.w223)).isChecked();
		 checks[224] = ((CheckBox)findViewById(R.id.w224)).isChecked();
		 checks[225] = ((CheckBox)findViewById(R.id.w225)).isChecked(); 
		 
		 // Boxes wNot201 to wNot225 fill checkedNot at the same indices, pairing each item's two
		 // boxes by index across the two arrays.
		 boolean checkedNot[] = intentOld.getExtras().getBooleanArray("checkboxesNot");
		 checkedNot[201] = ((CheckBox)findViewById(R.id.wNot201)).isChecked(); 
		 checkedNot[202] = ((CheckBox)findViewById(R.id.wNot202)).isChecked();	 
		 checkedNot[203] = ((CheckBox)findViewById(R.id.wNot203)).isChecked();	 
		 checkedNot[204] = ((CheckBox)findViewById(R.id.wNot204)).isChecked();	 
		 checkedNot[205] = ((CheckBox)findViewById(R.id.wNot205)).isChecked();	 
		 checkedNot[206] = ((CheckBox)findViewById(R.id.wNot206)).isChecked();	 
		 checkedNot[207] = ((CheckBox)findViewById(R.id.wNot207)).isChecked();		 
		 checkedNot[208] = ((CheckBox)findViewById(R.id.wNot208)).isChecked();	 
		 checkedNot[209] = ((CheckBox)findViewById(R.id.wNot209)).isChecked();	 
		 checkedNot[210] = ((CheckBox)findViewById(R.id.wNot210)).isChecked();	 
		 checkedNot[211] = ((CheckBox)findViewById(R.id.wNot211)).isChecked();	 
		 checkedNot[212] = ((CheckBox)findViewById(R.id.wNot212)).isChecked();		 
		 checkedNot[213] = ((CheckBox)findViewById(R.id.wNot213)).isChecked();	 
		 checkedNot[214] = ((CheckBox)findViewById(R.id.wNot214)).isChecked();	 
		 checkedNot[215] = ((CheckBox)findViewById(R.id.wNot215)).isChecked();		 
		 checkedNot[216] = ((CheckBox)findViewById(R.id.wNot216)).isChecked();	 
		 checkedNot[217] = ((CheckBox)findViewById(R.id.wNot217)).isChecked();	 
		 checkedNot[218] = ((CheckBox)findViewById(R.id.wNot218)).isChecked();		 
		 checkedNot[219] = ((CheckBox)findViewById(R.id.wNot219)).isChecked();	 
		 checkedNot[220] = ((CheckBox)findViewById(R.id.wNot220)).isChecked();	 
		 checkedNot[221] = ((CheckBox)findViewById(R.id.wNot221)).isChecked();	 
		 checkedNot[222] = ((CheckBox)findViewById(R.id.wNot222)).isChecked();	 
		 checkedNot[223] = ((CheckBox)findViewById(R.id.wNot223)).isChecked();	 
		 checkedNot[224] = ((CheckBox)findViewById(R.id.wNot224)).isChecked();	
		 checkedNot[225] = ((CheckBox)findViewById(R.id.wNot225)).isChecked();
		 
		 // All old extras are merged into the next intent, including any this page never reads.
		 // Values already put under the same keys are replaced.
		 Bundle bundle = intentOld.getExtras();
	     bundle.putBooleanArray("checkboxes", checks);
	     intent.putExtras(bundle);
	     
	     // A second copy of the old extras adds checkboxesNot. Merged last, its entries replace
	     // the first merge's for every shared key.
	     Bundle bundleNot = intentOld.getExtras();
	     bundleNot.putBooleanArray("checkboxesNot", checkedNot);
	     intent.putExtras(bundleNot);
	     
	     // The save below runs in this same click, once startActivity has returned.
	     startActivity(intent);	 
	     
	     /*Запись файла*/
	     SaveToFile save = new SaveToFile();
	     // getLocalClassName() gives the name relative to the package, here NinthStepWomen. It is
	     // saved along with both complete arrays and the four strings, not only this page's slots.
	     save.saveResult(this.getLocalClassName(), checks, checkedNot, name, surname, sex, time_of_start);
   }
    
}
