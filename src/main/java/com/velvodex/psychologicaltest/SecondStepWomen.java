/*
 * Shows the women's version of one questionnaire page and, on goNext, stores answers 26 to 50 in
 * two boolean arrays from the launching intent before starting ThirdStepWomen. goNext forwards the
 * name, surname, sex and start-time strings to a new intent. It takes the "checkboxes" and
 * "checkboxesNot" arrays and overwrites slots 26 to 50 with the w26–w50 and wNot26–wNot50 box
 * states. It writes both arrays back, starts the next screen, and then gives the arrays and
 * strings to SaveToFile. The other methods only handle navigation.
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

public class SecondStepWomen extends Activity {
	
	//for this activity
	public static final String NAME_MESSAGE = "com.velvodex.psychologicaltest.NAME";
	/**
	 * The same key strings appear in the other second-step activities, so each step reads what the
	 * previous one stored under the identical key.
	 */
	public static final String SURNAME_MESSAGE = "com.velvodex.psychologicaltest.SURNAME";
	public static final String SEX_MESSAGE = "com.velvodex.psychologicaltest.SEX";
	/**
	 * Forwarded as received; this class never creates or changes the start time.
	 */
	public static final String TIME_OF_START = "com.velvodex.psychologicaltest.TIME_OF_START";
		
	@SuppressLint("NewApi")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout has to hold every w and wNot id used in goNext, because a missing id makes
		// findViewById return null and the following isChecked throw.
		setContentView(R.layout.activity_second_step_women);
	}
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.main, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Default true means the handled items are consumed; anything else is answered by the
		// superclass.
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
		// Skipping super means Back launches ExitActivity instead of finishing the page.
		Intent intent = new Intent(this, ExitActivity.class);
		startActivity(intent);
	}
	
	public void openStart() {
		// Started with a bare intent, so MainActivity receives none of the collected answers.
		Intent intent = new Intent(this, MainActivity.class);
		startActivity(intent);  
	}
	
	public void openSettings() {
		startActivity(new Intent(this, SettingsActivity.class));
	}
	
	
	/**
	 * A public void method with a single View so the layout can bind it as a click handler.
	 * Example: if "checkboxes" arrives with slot 50 true and w50 is not ticked, slot 50 leaves as
	 * false; entries 0 to 25 are left as received.
	 */
	public void goNext(View view) {
		Intent intent = new Intent(this, ThirdStepWomen.class);
		// receive message
		
		Intent intentS = getIntent();
		// A key that was never set gives null, and the null is passed on and saved.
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
	    // getExtras returns null for an intent with no extras, and getBooleanArray returns null
	    // for an absent key. Fewer than 51 entries make the assignments below throw.
	    boolean[] arrOfBool = b.getBooleanArray("checkboxes");
	    // receive checkbox values
	    boolean w26 = ((CheckBox) findViewById(R.id.w26)).isChecked();
		// The number in each box id is the array index it sets, so w27 fills arrOfBool[27].
		boolean w27 = ((CheckBox) findViewById(R.id.w27)).isChecked();
		boolean w28 = ((CheckBox) findViewById(R.id.w28)).isChecked();
		boolean w29 = ((CheckBox) findViewById(R.id.w29)).isChecked();
		boolean w30 = ((CheckBox) findViewById(R.id.w30)).isChecked();
		boolean w31 = ((CheckBox) findViewById(R.id.w31)).isChecked();
		boolean w32 = ((CheckBox) findViewById(R.id.w32)).isChecked();
		boolean w33 = ((CheckBox) findViewById(R.id.w33)).isChecked();
		boolean w34 = ((CheckBox) findViewById(R.id.w34)).isChecked();
		boolean w35 = ((CheckBox) findViewById(R.id.w35)).isChecked();
		boolean w36 = ((CheckBox) findViewById(R.id.w36)).isChecked();
		boolean w37 = ((CheckBox) findViewById(R.id.w37)).isChecked();
		boolean w38 = ((CheckBox) findViewById(R.id.w38)).isChecked();
		boolean w39 = ((CheckBox) findViewById(R.id.w39)).isChecked();
		boolean w40 = ((CheckBox) findViewById(R.id.w40)).isChecked();
		boolean w41 = ((CheckBox) findViewById(R.id.w41)).isChecked();
		boolean w42 = ((CheckBox) findViewById(R.id.w42)).isChecked();
		boolean w43 = ((CheckBox) findViewById(R.id.w43)).isChecked();
		boolean w44 = ((CheckBox) findViewById(R.id.w44)).isChecked();
		boolean w45 = ((CheckBox) findViewById(R.id.w45)).isChecked();
		
		boolean w46 = ((CheckBox) findViewById(R.id.w46)).isChecked();
	    boolean w47 = ((CheckBox) findViewById(R.id.w47)).isChecked();
	    boolean w48 = ((CheckBox) findViewById(R.id.w48)).isChecked();
	    boolean w49 = ((CheckBox) findViewById(R.id.w49)).isChecked();
	    boolean w50 = ((CheckBox) findViewById(R.id.w50)).isChecked();

	    // put received from this activity to array of boolean
		arrOfBool[26] = w26;
		arrOfBool[27] = w27;
		arrOfBool[28] = w28;
		arrOfBool[29] = w29;
		arrOfBool[30] = w30;
		arrOfBool[31] = w31;
		arrOfBool[32] = w32;
		arrOfBool[33] = w33;
		arrOfBool[34] = w34;
		arrOfBool[35] = w35;
		arrOfBool[36] = w36;
		arrOfBool[37] = w37;
		arrOfBool[38] = w38;
		arrOfBool[39] = w39;
		arrOfBool[40] = w40;
		arrOfBool[41] = w41;
		arrOfBool[42] = w42;
		arrOfBool[43] = w43;
		arrOfBool[44] = w44;
		arrOfBool[45] = w45;
		
		arrOfBool[46] = w46;
		arrOfBool[47] = w47;
		arrOfBool[48] = w48;
		arrOfBool[49] = w49;
		arrOfBool[50] = w50;

		// pass boolean array
	    b.putBooleanArray("checkboxes", arrOfBool);
	    // putExtras merges every entry of b, so all incoming extras, not just this array, reach
	    // the next step.
	    intent.putExtras(b);
	    
	    // receive NOT checkboxes
		// receive boolean array
		Bundle bNot = intentS.getExtras();
	    // This array must likewise be present and hold at least 51 entries.
	    boolean[] arrOfBoolNot = bNot.getBooleanArray("checkboxesNot");
	    // receive checkbox values
	    boolean wNot26 = ((CheckBox) findViewById(R.id.wNot26)).isChecked();
		// The wNot boxes are read separately from the w boxes with the same number, and both
		// states are kept as they are.
		boolean wNot27 = ((CheckBox) findViewById(R.id.wNot27)).isChecked();
		boolean wNot28 = ((CheckBox) findViewById(R.id.wNot28)).isChecked();
		boolean wNot29 = ((CheckBox) findViewById(R.id.wNot29)).isChecked();
		boolean wNot30 = ((CheckBox) findViewById(R.id.wNot30)).isChecked();
		boolean wNot31 = ((CheckBox) findViewById(R.id.wNot31)).isChecked();
		boolean wNot32 = ((CheckBox) findViewById(R.id.wNot32)).isChecked();
		boolean wNot33 = ((CheckBox) findViewById(R.id.wNot33)).isChecked();
		boolean wNot34 = ((CheckBox) findViewById(R.id.wNot34)).isChecked();
		boolean wNot35 = ((CheckBox) findViewById(R.id.wNot35)).isChecked();
		boolean wNot36 = ((CheckBox) findViewById(R.id.wNot36)).isChecked();
		boolean wNot37 = ((CheckBox) findViewById(R.id.wNot37)).isChecked();
		boolean wNot38 = ((CheckBox) findViewById(R.id.wNot38)).isChecked();
		boolean wNot39 = ((CheckBox) findViewById(R.id.wNot39)).isChecked();
		boolean wNot40 = ((CheckBox) findViewById(R.id.wNot40)).isChecked();
		boolean wNot41 = ((CheckBox) findViewById(R.id.wNot41)).isChecked();
		boolean wNot42 = ((CheckBox) findViewById(R.id.wNot42)).isChecked();
		boolean wNot43 = ((CheckBox) findViewById(R.id.wNot43)).isChecked();
		boolean wNot44 = ((CheckBox) findViewById(R.id.wNot44)).isChecked();
		boolean wNot45 = ((CheckBox) findViewById(R.id.wNot45)).isChecked();
	    
		boolean wNot46 = ((CheckBox) findViewById(R.id.wNot46)).isChecked();
	    boolean wNot47 = ((CheckBox) findViewById(R.id.wNot47)).isChecked();
	    boolean wNot48 = ((CheckBox) findViewById(R.id.wNot48)).isChecked();
	    boolean wNot49 = ((CheckBox) findViewById(R.id.wNot49)).isChecked();
	    boolean wNot50 = ((CheckBox) findViewById(R.id.wNot50)).isChecked();
	    
	    // put received from this activity to array of boolean
	    
	    arrOfBoolNot[26] = wNot26;
	    arrOfBoolNot[27] = wNot27;
	    arrOfBoolNot[28] = wNot28;
	    arrOfBoolNot[29] = wNot29;
	    arrOfBoolNot[30] = wNot30;
	    arrOfBoolNot[31] = wNot31;
	    arrOfBoolNot[32] = wNot32;
	    arrOfBoolNot[33] = wNot33;
	    arrOfBoolNot[34] = wNot34;
	    arrOfBoolNot[35] = wNot35;
	    arrOfBoolNot[36] = wNot36;
	    arrOfBoolNot[37] = wNot37;
	    arrOfBoolNot[38] = wNot38;
	    arrOfBoolNot[39] = wNot39;
	    arrOfBoolNot[40] = wNot40;
	    arrOfBoolNot[41] = wNot41;
	    arrOfBoolNot[42] = wNot42;
	    arrOfBoolNot[43] = wNot43;
	    arrOfBoolNot[44] = wNot44;
	    arrOfBoolNot[45] = wNot45;

	    arrOfBoolNot[46] = wNot46;
	    arrOfBoolNot[47] = wNot47;
	    arrOfBoolNot[48] = wNot48;
	    arrOfBoolNot[49] = wNot49;
	    arrOfBoolNot[50] = wNot50;
	    
	    // pass boolean array
	    bNot.putBooleanArray("checkboxesNot", arrOfBoolNot);
	    // Added after b, so any key found in both bundles ends up with the bNot value.
	    intent.putExtras(bNot);
	    
	    
	    // startActivity does not run the next screen inline, so the save still happens within this
	    // call.
	    startActivity(intent); 
	    
	    // SAVE TO FILE
	    SaveToFile save = new SaveToFile();
	    // Gets the arrays after this page's answers were written, along with this activity's name
	    // relative to the app package.
	    save.saveResult(this.getLocalClassName(), arrOfBool, arrOfBoolNot, name, surname, sex, time_of_start);
	}
}
