/*
 * Shows the men's version of one questionnaire page and, on goNext, records answers 26 to 50 into
 * two boolean arrays carried by the launching intent before starting ThirdStepMan. goNext copies
 * the name, surname, sex and start-time strings into a new intent. It reads the arrays stored
 * under "checkboxes" and "checkboxesNot" and fills their slots 26 to 50 from the m26–m50 and
 * mNot26–mNot50 boxes. It puts the arrays back and launches the next step, then passes the arrays
 * and strings to SaveToFile. Menu and back handling only move between screens.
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

public class SecondStepMan extends Activity {
	
	//for this activity
	public static final String NAME_MESSAGE = "com.velvodex.psychologicaltest.NAME";
	/**
	 * The key strings match those in the other second-step activities, so data stored by one step
	 * under a key is found by the next under the same string.
	 */
	public static final String SURNAME_MESSAGE = "com.velvodex.psychologicaltest.SURNAME";
	public static final String SEX_MESSAGE = "com.velvodex.psychologicaltest.SEX";
	/**
	 * The start time is passed through unchanged; nothing here sets or checks it.
	 */
	public static final String TIME_OF_START = "com.velvodex.psychologicaltest.TIME_OF_START";
		
	@SuppressLint("NewApi")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Every m and mNot checkbox id read in goNext must exist in this layout, since
		// findViewById gives null for an absent id and isChecked would then throw.
		setContentView(R.layout.activity_second_step_man);
	}
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.main, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// True marks the three handled items as consumed; any other item gets the superclass
		// answer.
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
		// Because super is not called, Back opens ExitActivity rather than finishing this screen.
		Intent intent = new Intent(this, ExitActivity.class);
		startActivity(intent);
	}
	
	public void openStart() {
		// No extras are attached, so MainActivity starts without the answers gathered so far.
		Intent intent = new Intent(this, MainActivity.class);
		startActivity(intent);  
	}
	
	public void openSettings() {
		startActivity(new Intent(this, SettingsActivity.class));
	}
	
	
	/**
	 * Shaped as a click handler, public and void with one View, so the layout can name it.
	 * Example: with "checkboxesNot" slot 41 true on arrival and mNot41 unticked, slot 41 is sent
	 * on as false; slots below 26 keep what arrived.
	 */
	public void goNext(View view) {
		Intent intent = new Intent(this, ThirdStepMan.class);
		// receive message
		
		Intent intentS = getIntent();
		// Missing keys give null, which is forwarded and saved without a check.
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
	    // getExtras is null when the intent has no extras, and getBooleanArray is null for a
	    // missing key. An array shorter than 51 makes the index writes below throw.
	    boolean[] arrOfBool = b.getBooleanArray("checkboxes");
	    // receive checkbox values
	    boolean m26 = ((CheckBox) findViewById(R.id.m26)).isChecked();
		// Box numbers match array indices, so m27 is written to arrOfBool[27].
		boolean m27 = ((CheckBox) findViewById(R.id.m27)).isChecked();
		boolean m28 = ((CheckBox) findViewById(R.id.m28)).isChecked();
		boolean m29 = ((CheckBox) findViewById(R.id.m29)).isChecked();
		boolean m30 = ((CheckBox) findViewById(R.id.m30)).isChecked();
		boolean m31 = ((CheckBox) findViewById(R.id.m31)).isChecked();
		boolean m32 = ((CheckBox) findViewById(R.id.m32)).isChecked();
		boolean m33 = ((CheckBox) findViewById(R.id.m33)).isChecked();
		boolean m34 = ((CheckBox) findViewById(R.id.m34)).isChecked();
		boolean m35 = ((CheckBox) findViewById(R.id.m35)).isChecked();
		boolean m36 = ((CheckBox) findViewById(R.id.m36)).isChecked();
		boolean m37 = ((CheckBox) findViewById(R.id.m37)).isChecked();
		boolean m38 = ((CheckBox) findViewById(R.id.m38)).isChecked();
		boolean m39 = ((CheckBox) findViewById(R.id.m39)).isChecked();
		boolean m40 = ((CheckBox) findViewById(R.id.m40)).isChecked();
		boolean m41 = ((CheckBox) findViewById(R.id.m41)).isChecked();
		boolean m42 = ((CheckBox) findViewById(R.id.m42)).isChecked();
		boolean m43 = ((CheckBox) findViewById(R.id.m43)).isChecked();
		boolean m44 = ((CheckBox) findViewById(R.id.m44)).isChecked();
		boolean m45 = ((CheckBox) findViewById(R.id.m45)).isChecked();
		
		boolean m46 = ((CheckBox) findViewById(R.id.m46)).isChecked();
	    boolean m47 = ((CheckBox) findViewById(R.id.m47)).isChecked();
	    boolean m48 = ((CheckBox) findViewById(R.id.m48)).isChecked();
	    boolean m49 = ((CheckBox) findViewById(R.id.m49)).isChecked();
	    boolean m50 = ((CheckBox) findViewById(R.id.m50)).isChecked();

	    // put received from this activity to array of boolean
		arrOfBool[26] = m26;
		arrOfBool[27] = m27;
		arrOfBool[28] = m28;
		arrOfBool[29] = m29;
		arrOfBool[30] = m30;
		arrOfBool[31] = m31;
		arrOfBool[32] = m32;
		arrOfBool[33] = m33;
		arrOfBool[34] = m34;
		arrOfBool[35] = m35;
		arrOfBool[36] = m36;
		arrOfBool[37] = m37;
		arrOfBool[38] = m38;
		arrOfBool[39] = m39;
		arrOfBool[40] = m40;
		arrOfBool[41] = m41;
		arrOfBool[42] = m42;
		arrOfBool[43] = m43;
		arrOfBool[44] = m44;
		arrOfBool[45] = m45;
		
		arrOfBool[46] = m46;
		arrOfBool[47] = m47;
		arrOfBool[48] = m48;
		arrOfBool[49] = m49;
		arrOfBool[50] = m50;

		// pass boolean array
	    b.putBooleanArray("checkboxes", arrOfBool);
	    // putExtras copies all keys of b into the new intent, so the strings and any other
	    // incoming extras go along with the array.
	    intent.putExtras(b);
	    
	    // receive NOT checkboxes
		// receive boolean array
		Bundle bNot = intentS.getExtras();
	    // This array needs the same presence and minimum length of 51 as the "checkboxes" array.
	    boolean[] arrOfBoolNot = bNot.getBooleanArray("checkboxesNot");
	    // receive checkbox values
	    boolean mNot26 = ((CheckBox) findViewById(R.id.mNot26)).isChecked();
		// The mNot boxes are read independently of the m boxes with the same number, and both
		// states are stored as they are.
		boolean mNot27 = ((CheckBox) findViewById(R.id.mNot27)).isChecked();
		boolean mNot28 = ((CheckBox) findViewById(R.id.mNot28)).isChecked();
		boolean mNot29 = ((CheckBox) findViewById(R.id.mNot29)).isChecked();
		boolean mNot30 = ((CheckBox) findViewById(R.id.mNot30)).isChecked();
		boolean mNot31 = ((CheckBox) findViewById(R.id.mNot31)).isChecked();
		boolean mNot32 = ((CheckBox) findViewById(R.id.mNot32)).isChecked();
		boolean mNot33 = ((CheckBox) findViewById(R.id.mNot33)).isChecked();
		boolean mNot34 = ((CheckBox) findViewById(R.id.mNot34)).isChecked();
		boolean mNot35 = ((CheckBox) findViewById(R.id.mNot35)).isChecked();
		boolean mNot36 = ((CheckBox) findViewById(R.id.mNot36)).isChecked();
		boolean mNot37 = ((CheckBox) findViewById(R.id.mNot37)).isChecked();
		boolean mNot38 = ((CheckBox) findViewById(R.id.mNot38)).isChecked();
		boolean mNot39 = ((CheckBox) findViewById(R.id.mNot39)).isChecked();
		boolean mNot40 = ((CheckBox) findViewById(R.id.mNot40)).isChecked();
		boolean mNot41 = ((CheckBox) findViewById(R.id.mNot41)).isChecked();
		boolean mNot42 = ((CheckBox) findViewById(R.id.mNot42)).isChecked();
		boolean mNot43 = ((CheckBox) findViewById(R.id.mNot43)).isChecked();
		boolean mNot44 = ((CheckBox) findViewById(R.id.mNot44)).isChecked();
		boolean mNot45 = ((CheckBox) findViewById(R.id.mNot45)).isChecked();
	    
		boolean mNot46 = ((CheckBox) findViewById(R.id.mNot46)).isChecked();
	    boolean mNot47 = ((CheckBox) findViewById(R.id.mNot47)).isChecked();
	    boolean mNot48 = ((CheckBox) findViewById(R.id.mNot48)).isChecked();
	    boolean mNot49 = ((CheckBox) findViewById(R.id.mNot49)).isChecked();
	    boolean mNot50 = ((CheckBox) findViewById(R.id.mNot50)).isChecked();
	    
	    // put received from this activity to array of boolean
	    
	    arrOfBoolNot[26] = mNot26;
	    arrOfBoolNot[27] = mNot27;
	    arrOfBoolNot[28] = mNot28;
	    arrOfBoolNot[29] = mNot29;
	    arrOfBoolNot[30] = mNot30;
	    arrOfBoolNot[31] = mNot31;
	    arrOfBoolNot[32] = mNot32;
	    arrOfBoolNot[33] = mNot33;
	    arrOfBoolNot[34] = mNot34;
	    arrOfBoolNot[35] = mNot35;
	    arrOfBoolNot[36] = mNot36;
	    arrOfBoolNot[37] = mNot37;
	    arrOfBoolNot[38] = mNot38;
	    arrOfBoolNot[39] = mNot39;
	    arrOfBoolNot[40] = mNot40;
	    arrOfBoolNot[41] = mNot41;
	    arrOfBoolNot[42] = mNot42;
	    arrOfBoolNot[43] = mNot43;
	    arrOfBoolNot[44] = mNot44;
	    arrOfBoolNot[45] = mNot45;

	    arrOfBoolNot[46] = mNot46;
	    arrOfBoolNot[47] = mNot47;
	    arrOfBoolNot[48] = mNot48;
	    arrOfBoolNot[49] = mNot49;
	    arrOfBoolNot[50] = mNot50;
	    
	    // pass boolean array
	    bNot.putBooleanArray("checkboxesNot", arrOfBoolNot);
	    // Merged second, so where b and bNot share a key the intent keeps the bNot value.
	    intent.putExtras(bNot);
	    
	    
	    // The launch is only scheduled here, so the save below still executes before goNext
	    // returns.
	    startActivity(intent); 
	    
	    // SAVE TO FILE
	    SaveToFile save = new SaveToFile();
	    // Receives the arrays with this page's answers already written in, plus this activity's
	    // name relative to the app package.
	    save.saveResult(this.getLocalClassName(), arrOfBool, arrOfBoolNot, name, surname, sex, time_of_start);
	}
}
