/*
 * Records the answers on the first screen of the quick questionnaire and opens SecondQuickStep.
 * goNext forwards the name, surname, sex and start time from the incoming Intent, builds two fresh
 * 72-slot boolean arrays, fills slots 1 to 25 from the s and sNot checkboxes, and sends both
 * arrays on under the keys checkboxes and checkboxesNot. After starting the next screen it saves
 * the same data through SaveToFile.saveResult.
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

public class FirstQuickStep extends Activity {
	/**
	 * Key strings shared with the other step classes, so extras written here are found by the next
	 * screen under the same names.
	 */
	public final static String NAME_MESSAGE = "com.velvodex.psychologicaltest.NAME";
	public final static String SURNAME_MESSAGE = "com.velvodex.psychologicaltest.SURNAME";
	public final static String SEX_MESSAGE = "com.velvodex.psychologicaltest.SEX";
	public final static String TIME_OF_START = "com.velvodex.psychologicaltest.TIME_OF_START";	

	@SuppressLint("NewApi")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// goNext looks up the s1 to s25 and sNot1 to sNot25 boxes in this layout by id.
		setContentView(R.layout.activity_first_quick_step);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.main, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// true for the three handled ids; other ids return the superclass's result.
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
	
	/**
	 * The superclass is not called, so back keeps this screen and opens ExitActivity on top.
	 */
	@Override
	public void onBackPressed() {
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
	 * Unlike FifthStepMan and FifthStepWomen, this step needs no arrays in the incoming Intent;
	 * only the four string extras are read from it, and each is null when absent.
	 */
	public void goNext(View view) {
		Intent intentNext = new Intent(this, SecondQuickStep.class);
		Intent intent = this.getIntent();
		String name = intent.getStringExtra(NAME_MESSAGE);
		String surname = intent.getStringExtra(SURNAME_MESSAGE);
		String sex = intent.getStringExtra(SEX_MESSAGE);
		String startDate = intent.getStringExtra(TIME_OF_START);
		
		intentNext.putExtra(NAME_MESSAGE, name);
		intentNext.putExtra(SURNAME_MESSAGE, surname);
		intentNext.putExtra(SEX_MESSAGE, sex);
		intentNext.putExtra(TIME_OF_START, startDate);

		// Sized for the whole quick questionnaire; this screen fills slots 1 to 25 and leaves 26
		// to 71 false. Slot 0 is unused, so index n matches checkbox sn: with s4 ticked,
		// checkboxes[4] becomes true.
		boolean[] checkboxes = new boolean[72];
		checkboxes[0] = false;
		checkboxes[1] = ((CheckBox)findViewById(R.id.s1)).isChecked();
		checkboxes[2] = ((CheckBox)findViewById(R.id.s2)).isChecked();
		checkboxes[3] = ((CheckBox)findViewById(R.id.s3)).isChecked();
		checkboxes[4] = ((CheckBox)findViewById(R.id.s4)).isChecked();
		checkboxes[5] = ((CheckBox)findViewById(R.id.s5)).isChecked();
		checkboxes[6] = ((CheckBox)findViewById(R.id.s6)).isChecked();
		checkboxes[7] = ((CheckBox)findViewById(R.id.s7)).isChecked();
		checkboxes[8] = ((CheckBox)findViewById(R.id.s8)).isChecked();
		checkboxes[9] = ((CheckBox)findViewById(R.id.s9)).isChecked();
		checkboxes[10] = ((CheckBox)findViewById(R.id.s10)).isChecked();
		checkboxes[11] = ((CheckBox)findViewById(R.id.s11)).isChecked();
		checkboxes[12] = ((CheckBox)findViewById(R.id.s12)).isChecked();
		checkboxes[13] = ((CheckBox)findViewById(R.id.s13)).isChecked();
		checkboxes[14] = ((CheckBox)findViewById(R.id.s14)).isChecked();
		checkboxes[15] = ((CheckBox)findViewById(R.id.s15)).isChecked();
		checkboxes[16] = ((CheckBox)findViewById(R.id.s16)).isChecked();
		checkboxes[17] = ((CheckBox)findViewById(R.id.s17)).isChecked();
		checkboxes[18] = ((CheckBox)findViewById(R.id.s18)).isChecked();
		checkboxes[19] = ((CheckBox)findViewById(R.id.s19)).isChecked();
		checkboxes[20] = ((CheckBox)findViewById(R.id.s20)).isChecked();
		checkboxes[21] = ((CheckBox)findViewById(R.id.s21)).isChecked();
		checkboxes[22] = ((CheckBox)findViewById(R.id.s22)).isChecked();
		checkboxes[23] = ((CheckBox)findViewById(R.id.s23)).isChecked();
		checkboxes[24] = ((CheckBox)findViewById(R.id.s24)).isChecked();
		checkboxes[25] = ((CheckBox)findViewById(R.id.s25)).isChecked();
		
		// Built the same way from the sNot boxes, one slot per question, so a question can have
		// either box, both or neither recorded.
		boolean[] checkboxesNot = new boolean[72];
		checkboxesNot[0] = false;
		checkboxesNot[1] = ((CheckBox)findViewById(R.id.sNot1)).isChecked();
		checkboxesNot[2] = ((CheckBox)findViewById(R.id.sNot2)).isChecked();
		checkboxesNot[3] = ((CheckBox)findViewById(R.id.sNot3)).isChecked();
		checkboxesNot[4] = ((CheckBox)findViewById(R.id.sNot4)).isChecked();
		checkboxesNot[5] = ((CheckBox)findViewById(R.id.sNot5)).isChecked();
		checkboxesNot[6] = ((CheckBox)findViewById(R.id.sNot6)).isChecked();
		checkboxesNot[7] = ((CheckBox)findViewById(R.id.sNot7)).isChecked();
		checkboxesNot[8] = ((CheckBox)findViewById(R.id.sNot8)).isChecked();
		checkboxesNot[9] = ((CheckBox)findViewById(R.id.sNot9)).isChecked();
		checkboxesNot[10] = ((CheckBox)findViewById(R.id.sNot10)).isChecked();
		checkboxesNot[11] = ((CheckBox)findViewById(R.id.sNot11)).isChecked();
		checkboxesNot[12] = ((CheckBox)findViewById(R.id.sNot12)).isChecked();
		checkboxesNot[13] = ((CheckBox)findViewById(R.id.sNot13)).isChecked();
		checkboxesNot[14] = ((CheckBox)findViewById(R.id.sNot14)).isChecked();
		checkboxesNot[15] = ((CheckBox)findViewById(R.id.sNot15)).isChecked();
		checkboxesNot[16] = ((CheckBox)findViewById(R.id.sNot16)).isChecked();
		checkboxesNot[17] = ((CheckBox)findViewById(R.id.sNot17)).isChecked();
		checkboxesNot[18] = ((CheckBox)findViewById(R.id.sNot18)).isChecked();
		checkboxesNot[19] = ((CheckBox)findViewById(R.id.sNot19)).isChecked();
		checkboxesNot[20] = ((CheckBox)findViewById(R.id.sNot20)).isChecked();
		checkboxesNot[21] = ((CheckBox)findViewById(R.id.sNot21)).isChecked();
		checkboxesNot[22] = ((CheckBox)findViewById(R.id.sNot22)).isChecked();
		checkboxesNot[23] = ((CheckBox)findViewById(R.id.sNot23)).isChecked();
		checkboxesNot[24] = ((CheckBox)findViewById(R.id.sNot24)).isChecked();
		checkboxesNot[25] = ((CheckBox)findViewById(R.id.sNot25)).isChecked();
		
		// Fresh Bundles mean that, besides the four strings set above, only these two arrays
		// travel to the next screen; no other incoming extras are copied.
		Bundle bundle = new Bundle();
		bundle.putBooleanArray("checkboxes", checkboxes);
		intentNext.putExtras(bundle);
		Bundle bundleNot = new Bundle();
	    bundleNot.putBooleanArray("checkboxesNot", checkboxesNot);
	    intentNext.putExtras(bundleNot);
	    
	    // startActivity returns at once, so the save below still runs in this call.
	    startActivity(intentNext);
	    
	    SaveToFile save = new SaveToFile();
	    // For an app package of com.velvodex.psychologicaltest, getLocalClassName gives
	    // "FirstQuickStep", which tags the saved record with this step.
	    save.saveResult(this.getLocalClassName(), checkboxes, checkboxesNot, name, surname, sex, startDate);
	}
}
