/*
 * Reads the answers given on one screen of a checkbox questionnaire and passes them, with the
 * respondent's details, to SixthStepMan. goNext takes the two boolean answer arrays from the
 * incoming Intent, overwrites slots 101 to 125 from the m and mNot checkboxes, starts the next
 * screen with the updated arrays, and then hands the same data to SaveToFile.saveResult. The menu
 * and the back key lead to the start, settings and exit screens instead.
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

public class FifthStepMan extends Activity {
	/**
	 * These key strings match those in the other step classes, so an extra stored under a key by
	 * one screen is read under the same key by the next; changing one value here alone would break
	 * that hand-off.
	 */
	public final static String NAME_MESSAGE = "com.velvodex.psychologicaltest.NAME";
	public final static String SURNAME_MESSAGE = "com.velvodex.psychologicaltest.SURNAME";
	public final static String SEX_MESSAGE = "com.velvodex.psychologicaltest.SEX";
	public final static String TIME_OF_START = "com.velvodex.psychologicaltest.TIME_OF_START";	

	@SuppressLint("NewApi")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// goNext finds its checkboxes in this layout by id; before this call findViewById would
		// return null.
		setContentView(R.layout.activity_fifth_step_man);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.main, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Stays true for the three ids handled here, marking the selection as consumed; any other
		// id takes the superclass's answer.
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
	 * The superclass is not called, so back never closes this screen; it opens ExitActivity on top
	 * of it.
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
	 * Has the public void (View) form that a layout's android:onClick attribute requires.
	 */
	public void goNext(View view) {
		
		Intent intentNext = new Intent(this, SixthStepMan.class);
		Intent intent = this.getIntent();
		String name = intent.getStringExtra(NAME_MESSAGE);
		String surname = intent.getStringExtra(SURNAME_MESSAGE);
		String sex = intent.getStringExtra(SEX_MESSAGE);
		String startDate = intent.getStringExtra(TIME_OF_START);
		
		intentNext.putExtra(NAME_MESSAGE, name);
		intentNext.putExtra(SURNAME_MESSAGE, surname);
		intentNext.putExtra(SEX_MESSAGE, sex);
		intentNext.putExtra(TIME_OF_START, startDate);
		
	    // getExtras returns null when the Intent has no extras, and getBooleanArray returns null
	    // for a missing key; either case makes the writes below throw, as does an array shorter
	    // than 126 slots.
	    Bundle bundle = intent.getExtras();

	    boolean[] checkboxes = bundle.getBooleanArray("checkboxes");
		// Slot n records checkbox mn, so question number and index agree: with m107 ticked,
		// checkboxes[107] becomes true. Slots outside 101 to 125 keep the values they arrived
		// with.
		checkboxes[101] = ((CheckBox)findViewById(R.id.m101)).isChecked();
		checkboxes[102] = ((CheckBox)findViewById(R.id.m102)).isChecked();
		checkboxes[103] = ((CheckBox)findViewById(R.id.m103)).isChecked();
		checkboxes[104] = ((CheckBox)findViewById(R.id.m104)).isChecked();
		checkboxes[105] = ((CheckBox)findViewById(R.id.m105)).isChecked();
		checkboxes[106] = ((CheckBox)findViewById(R.id.m106)).isChecked();
		checkboxes[107] = ((CheckBox)findViewById(R.id.m107)).isChecked();
		checkboxes[108] = ((CheckBox)findViewById(R.id.m108)).isChecked();
		checkboxes[109] = ((CheckBox)findViewById(R.id.m109)).isChecked();
		checkboxes[110] = ((CheckBox)findViewById(R.id.m110)).isChecked();
		checkboxes[111] = ((CheckBox)findViewById(R.id.m111)).isChecked();
		checkboxes[112] = ((CheckBox)findViewById(R.id.m112)).isChecked();
		checkboxes[113] = ((CheckBox)findViewById(R.id.m113)).isChecked();
		checkboxes[114] = ((CheckBox)findViewById(R.id.m114)).isChecked();
		checkboxes[115] = ((CheckBox)findViewById(R.id.m115)).isChecked();
		checkboxes[116] = ((CheckBox)findViewById(R.id.m116)).isChecked();
		checkboxes[117] = ((CheckBox)findViewById(R.id.m117)).isChecked();
		checkboxes[118] = ((CheckBox)findViewById(R.id.m118)).isChecked();
		checkboxes[119] = ((CheckBox)findViewById(R.id.m119)).isChecked();
		checkboxes[120] = ((CheckBox)findViewById(R.id.m120)).isChecked();
		checkboxes[121] = ((CheckBox)findViewById(R.id.m121)).isChecked();
		checkboxes[122] = ((CheckBox)findViewById(R.id.m122)).isChecked();
		checkboxes[123] = ((CheckBox)findViewById(R.id.m123)).isChecked();
		checkboxes[124] = ((CheckBox)findViewById(R.id.m124)).isChecked();
		checkboxes[125] = ((CheckBox)findViewById(R.id.m125)).isChecked();		
		
		Bundle bundleNot = intent.getExtras();
	    boolean[] checkboxesNot = bundleNot.getBooleanArray("checkboxesNot");
		checkboxesNot[101] = ((CheckBox)findViewById(R.id.mNot101)).isChecked();
		checkboxesNot[102] = ((CheckBox)findViewById(R.id.mNot102)).isChecked();
		checkboxesNot[103] = ((CheckBox)findViewById(R.id.mNot103)).isChecked();
		checkboxesNot[104] = ((CheckBox)findViewById(R.id.mNot104)).isChecked();
		checkboxesNot[105] = ((CheckBox)findViewById(R.id.mNot105)).isChecked();
		checkboxesNot[106] = ((CheckBox)findViewById(R.id.mNot106)).isChecked();
		checkboxesNot[107] = ((CheckBox)findViewById(R.id.mNot107)).isChecked();
		checkboxesNot[108] = ((CheckBox)findViewById(R.id.mNot108)).isChecked();
		checkboxesNot[109] = ((CheckBox)findViewById(R.id.mNot109)).isChecked();
		checkboxesNot[110] = ((CheckBox)findViewById(R.id.mNot110)).isChecked();
		checkboxesNot[111] = ((CheckBox)findViewById(R.id.mNot111)).isChecked();
		checkboxesNot[112] = ((CheckBox)findViewById(R.id.mNot112)).isChecked();
		checkboxesNot[113] = ((CheckBox)findViewById(R.id.mNot113)).isChecked();
		checkboxesNot[114] = ((CheckBox)findViewById(R.id.mNot114)).isChecked();
		checkboxesNot[115] = ((CheckBox)findViewById(R.id.mNot115)).isChecked();
		checkboxesNot[116] = ((CheckBox)findViewById(R.id.mNot116)).isChecked();
		checkboxesNot[117] = ((CheckBox)findViewById(R.id.mNot117)).isChecked();
		checkboxesNot[118] = ((CheckBox)findViewById(R.id.mNot118)).isChecked();
		checkboxesNot[119] = ((CheckBox)findViewById(R.id.mNot119)).isChecked();
		checkboxesNot[120] = ((CheckBox)findViewById(R.id.mNot120)).isChecked();
		checkboxesNot[121] = ((CheckBox)findViewById(R.id.mNot121)).isChecked();
		checkboxesNot[122] = ((CheckBox)findViewById(R.id.mNot122)).isChecked();
		checkboxesNot[123] = ((CheckBox)findViewById(R.id.mNot123)).isChecked();
		checkboxesNot[124] = ((CheckBox)findViewById(R.id.mNot124)).isChecked();
		checkboxesNot[125] = ((CheckBox)findViewById(R.id.mNot125)).isChecked();
		
		// putExtras copies every key of the bundle, so the four string extras are put again under
		// the same keys with the same values. bundleNot goes in second, so for a key present in
		// both bundles its value is the one kept.
		bundle.putBooleanArray("checkboxes", checkboxes);
		intentNext.putExtras(bundle);
		bundleNot.putBooleanArray("checkboxesNot", checkboxesNot);
	    intentNext.putExtras(bundleNot);
	    
	    // startActivity returns at once, so the save below still runs within this call.
	    startActivity(intentNext);
	    
	    SaveToFile save = new SaveToFile();
	    // For an app package of com.velvodex.psychologicaltest, getLocalClassName gives
	    // "FifthStepMan", which tags the saved record with this step.
	    save.saveResult(this.getLocalClassName(), checkboxes, checkboxesNot, name, surname, sex, startDate);
	}
}
