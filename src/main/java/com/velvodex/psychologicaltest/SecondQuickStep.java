/*
 * Shows one page of a checkbox questionnaire and, on goNext, writes answers 26 to 50 into two
 * boolean arrays carried by the launching intent, then forwards everything to ThirdQuickStep.
 * goNext copies the name, surname, sex and start-time strings into a new intent. It overwrites
 * slots 26 to 50 of the "checkboxes" and "checkboxesNot" arrays with the states of the s26–s50 and
 * sNot26–sNot50 boxes, and starts the next screen. It then hands the same arrays and strings to
 * SaveToFile. The menu and back handlers only navigate.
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

public class SecondQuickStep extends Activity {
	
	//for this activity
	public static final String NAME_MESSAGE = "com.velvodex.psychologicaltest.NAME";
	/**
	 * These key strings are spelled the same in the three second-step activities, so a value
	 * stored under one is read back under the same key by whichever step comes next.
	 */
	public static final String SURNAME_MESSAGE = "com.velvodex.psychologicaltest.SURNAME";
	public static final String SEX_MESSAGE = "com.velvodex.psychologicaltest.SEX";
	/**
	 * The start time is only read and forwarded here, never computed, so the previous step's value
	 * reaches both the next step and the saved result unchanged.
	 */
	public static final String TIME_OF_START = "com.velvodex.psychologicaltest.TIME_OF_START";
		
	@SuppressLint("NewApi")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout must contain every checkbox id used in goNext, because findViewById returns
		// null for an absent id and the isChecked call would then throw.
		setContentView(R.layout.activity_second_quick_step);
	}
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.main, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Starts as true so the three handled items report the event as consumed; other items take
		// the superclass result.
		boolean result = true;
		switch (item.getItemId()) {
    		case android.R.id.home:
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
	    }
	    return result;
	}
	
	@Override
	public void onBackPressed() {
		// super is not called, so Back never finishes this screen the default way and opens
		// ExitActivity instead.
		Intent intent = new Intent(this, ExitActivity.class);
		startActivity(intent);
	}
	
	public void openStart() {
		// The intent carries no extras, so the answers collected so far are not passed to
		// MainActivity.
		Intent intent = new Intent(this, MainActivity.class);
		startActivity(intent);  
	}
	
	public void openSettings() {
		startActivity(new Intent(this, SettingsActivity.class));
	}
	
	
	/**
	 * Public and void with one View parameter so it can serve as a click handler named in the
	 * layout. Example: if the incoming "checkboxes" array has slot 30 false and s30 is ticked,
	 * slot 30 becomes true; slots 0 to 25 keep their incoming values.
	 */
	public void goNext(View view) {
		Intent intent = new Intent(this, ThirdQuickStep.class);
		// receive message
		
		Intent intentS = getIntent();
		// An absent key yields null, and that null is forwarded and saved as it is.
		String name = intentS.getStringExtra(NAME_MESSAGE);
		String surname = intentS.getStringExtra(SURNAME_MESSAGE);
		String sex = intentS.getStringExtra(SEX_MESSAGE);
		String time_of_start = intentS.getStringExtra(TIME_OF_START);
		
		// pass message
		intent.putExtra(NAME_MESSAGE, name);
		intent.putExtra(SURNAME_MESSAGE, surname);
		intent.putExtra(SEX_MESSAGE, sex);
		intent.putExtra(TIME_OF_START, time_of_start);
		// receive checkboxes
		// receive boolean array
		Bundle b = intentS.getExtras();
	    // getExtras returns null for an intent without extras, and getBooleanArray returns null
	    // for a missing key. The array must also hold at least 51 entries, or the assignments
	    // below throw.
	    boolean[] arrOfBool = b.getBooleanArray("checkboxes");
	    // receive checkbox values
	    boolean s26 = ((CheckBox) findViewById(R.id.s26)).isChecked();
		// Each box number equals the array index it fills below, for example s27 goes to
		// arrOfBool[27].
		boolean s27 = ((CheckBox) findViewById(R.id.s27)).isChecked();
		boolean s28 = ((CheckBox) findViewById(R.id.s28)).isChecked();
		boolean s29 = ((CheckBox) findViewById(R.id.s29)).isChecked();
		boolean s30 = ((CheckBox) findViewById(R.id.s30)).isChecked();
		boolean s31 = ((CheckBox) findViewById(R.id.s31)).isChecked();
		boolean s32 = ((CheckBox) findViewById(R.id.s32)).isChecked();
		boolean s33 = ((CheckBox) findViewById(R.id.s33)).isChecked();
		boolean s34 = ((CheckBox) findViewById(R.id.s34)).isChecked();
		boolean s35 = ((CheckBox) findViewById(R.id.s35)).isChecked();
		boolean s36 = ((CheckBox) findViewById(R.id.s36)).isChecked();
		boolean s37 = ((CheckBox) findViewById(R.id.s37)).isChecked();
		boolean s38 = ((CheckBox) findViewById(R.id.s38)).isChecked();
		boolean s39 = ((CheckBox) findViewById(R.id.s39)).isChecked();
		boolean s40 = ((CheckBox) findViewById(R.id.s40)).isChecked();
		boolean s41 = ((CheckBox) findViewById(R.id.s41)).isChecked();
		boolean s42 = ((CheckBox) findViewById(R.id.s42)).isChecked();
		boolean s43 = ((CheckBox) findViewById(R.id.s43)).isChecked();
		boolean s44 = ((CheckBox) findViewById(R.id.s44)).isChecked();
		boolean s45 = ((CheckBox) findViewById(R.id.s45)).isChecked();
		
		boolean s46 = ((CheckBox) findViewById(R.id.s46)).isChecked();
	    boolean s47 = ((CheckBox) findViewById(R.id.s47)).isChecked();
	    boolean s48 = ((CheckBox) findViewById(R.id.s48)).isChecked();
	    boolean s49 = ((CheckBox) findViewById(R.id.s49)).isChecked();
	    boolean s50 = ((CheckBox) findViewById(R.id.s50)).isChecked();

	    // put received from this activity to array of boolean
		arrOfBool[26] = s26;
		arrOfBool[27] = s27;
		arrOfBool[28] = s28;
		arrOfBool[29] = s29;
		arrOfBool[30] = s30;
		arrOfBool[31] = s31;
		arrOfBool[32] = s32;
		arrOfBool[33] = s33;
		arrOfBool[34] = s34;
		arrOfBool[35] = s35;
		arrOfBool[36] = s36;
		arrOfBool[37] = s37;
		arrOfBool[38] = s38;
		arrOfBool[39] = s39;
		arrOfBool[40] = s40;
		arrOfBool[41] = s41;
		arrOfBool[42] = s42;
		arrOfBool[43] = s43;
		arrOfBool[44] = s44;
		arrOfBool[45] = s45;
		
		arrOfBool[46] = s46;
		arrOfBool[47] = s47;
		arrOfBool[48] = s48;
		arrOfBool[49] = s49;
		arrOfBool[50] = s50;

		// pass boolean array
	    b.putBooleanArray("checkboxes", arrOfBool);
	    // putExtras merges every key of b, so the incoming strings and any other extras travel
	    // along with the updated array.
	    intent.putExtras(b);
	    
	    // receive NOT checkboxes
		// receive boolean array
		Bundle bNot = intentS.getExtras();
	    // The "checkboxesNot" array is subject to the same presence and length rule of at least 51
	    // entries as "checkboxes".
	    boolean[] arrOfBoolNot = bNot.getBooleanArray("checkboxesNot");
	    // receive checkbox values
	    boolean sNot26 = ((CheckBox) findViewById(R.id.sNot26)).isChecked();
		// The sNot boxes are read separately from the s boxes with the same number, and both
		// states are stored as found.
		boolean sNot27 = ((CheckBox) findViewById(R.id.sNot27)).isChecked();
		boolean sNot28 = ((CheckBox) findViewById(R.id.sNot28)).isChecked();
		boolean sNot29 = ((CheckBox) findViewById(R.id.sNot29)).isChecked();
		boolean sNot30 = ((CheckBox) findViewById(R.id.sNot30)).isChecked();
		boolean sNot31 = ((CheckBox) findViewById(R.id.sNot31)).isChecked();
		boolean sNot32 = ((CheckBox) findViewById(R.id.sNot32)).isChecked();
		boolean sNot33 = ((CheckBox) findViewById(R.id.sNot33)).isChecked();
		boolean sNot34 = ((CheckBox) findViewById(R.id.sNot34)).isChecked();
		boolean sNot35 = ((CheckBox) findViewById(R.id.sNot35)).isChecked();
		boolean sNot36 = ((CheckBox) findViewById(R.id.sNot36)).isChecked();
		boolean sNot37 = ((CheckBox) findViewById(R.id.sNot37)).isChecked();
		boolean sNot38 = ((CheckBox) findViewById(R.id.sNot38)).isChecked();
		boolean sNot39 = ((CheckBox) findViewById(R.id.sNot39)).isChecked();
		boolean sNot40 = ((CheckBox) findViewById(R.id.sNot40)).isChecked();
		boolean sNot41 = ((CheckBox) findViewById(R.id.sNot41)).isChecked();
		boolean sNot42 = ((CheckBox) findViewById(R.id.sNot42)).isChecked();
		boolean sNot43 = ((CheckBox) findViewById(R.id.sNot43)).isChecked();
		boolean sNot44 = ((CheckBox) findViewById(R.id.sNot44)).isChecked();
		boolean sNot45 = ((CheckBox) findViewById(R.id.sNot45)).isChecked();
	    
		boolean sNot46 = ((CheckBox) findViewById(R.id.sNot46)).isChecked();
	    boolean sNot47 = ((CheckBox) findViewById(R.id.sNot47)).isChecked();
	    boolean sNot48 = ((CheckBox) findViewById(R.id.sNot48)).isChecked();
	    boolean sNot49 = ((CheckBox) findViewById(R.id.sNot49)).isChecked();
	    boolean sNot50 = ((CheckBox) findViewById(R.id.sNot50)).isChecked();
	    
	    // put received from this activity to array of boolean
	    
	    arrOfBoolNot[26] = sNot26;
	    arrOfBoolNot[27] = sNot27;
	    arrOfBoolNot[28] = sNot28;
	    arrOfBoolNot[29] = sNot29;
	    arrOfBoolNot[30] = sNot30;
	    arrOfBoolNot[31] = sNot31;
	    arrOfBoolNot[32] = sNot32;
	    arrOfBoolNot[33] = sNot33;
	    arrOfBoolNot[34] = sNot34;
	    arrOfBoolNot[35] = sNot35;
	    arrOfBoolNot[36] = sNot36;
	    arrOfBoolNot[37] = sNot37;
	    arrOfBoolNot[38] = sNot38;
	    arrOfBoolNot[39] = sNot39;
	    arrOfBoolNot[40] = sNot40;
	    arrOfBoolNot[41] = sNot41;
	    arrOfBoolNot[42] = sNot42;
	    arrOfBoolNot[43] = sNot43;
	    arrOfBoolNot[44] = sNot44;
	    arrOfBoolNot[45] = sNot45;

	    arrOfBoolNot[46] = sNot46;
	    arrOfBoolNot[47] = sNot47;
	    arrOfBoolNot[48] = sNot48;
	    arrOfBoolNot[49] = sNot49;
	    arrOfBoolNot[50] = sNot50;
	    
	    // pass boolean array
	    bNot.putBooleanArray("checkboxesNot", arrOfBoolNot);
	    // Merged after b, so for any key present in both bundles the intent keeps the value from
	    // bNot.
	    intent.putExtras(bNot);
	    
	    
	    // startActivity only schedules the next screen, so the save below still runs before this
	    // method returns.
	    startActivity(intent); 
	    
	    // SAVE TO FILE
	    SaveToFile save = new SaveToFile();
	    // The arrays passed here already contain this page's answers, and getLocalClassName adds
	    // this activity's name relative to the app package.
	    save.saveResult(this.getLocalClassName(), arrOfBool, arrOfBoolNot, name, surname, sex, time_of_start);
	}
}
