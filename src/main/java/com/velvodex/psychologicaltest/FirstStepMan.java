/*
 * Runs the first page of the men's questionnaire and turns its answers into data for the next
 * page. When goNext is called, it reads 25 paired checkboxes (m1–m25 and mNot1–mNot25) into two
 * boolean arrays and copies the name, surname, sex and start-time strings from the launching
 * intent. It attaches all of these to an intent for SecondStepMan, starts that activity, and then
 * records the same data through SaveToFile. The menu and the back key lead to other screens rather
 * than closing this one.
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

public class FirstStepMan extends Activity {

	/**
	 * Keys for the person's details and start time, used both to read the incoming intent and to
	 * fill the outgoing one. The other step classes declare the same strings, so either class's
	 * constant finds the same extra.
	 */
	public static final String NAME_MESSAGE = "com.velvodex.psychologicaltest.NAME";
	public static final String SURNAME_MESSAGE = "com.velvodex.psychologicaltest.SURNAME";
	public static final String SEX_MESSAGE = "com.velvodex.psychologicaltest.SEX";
	public static final String TIME_OF_START = "com.velvodex.psychologicaltest.TIME_OF_START";

	@SuppressLint("NewApi")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_first_step_man);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.main, menu);
		return true;
	}

	/**
	 * Returns true for the three ids handled here, so the event goes no further; any other id is
	 * passed to the superclass and its answer is returned.
	 */
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		boolean result;

		switch (item.getItemId()) {
		case android.R.id.home:
			// This ID represents the Home or Up button. Use NavUtils to allow users
			// to navigate up one level in the application structure.
			NavUtils.navigateUpFromSameTask(this);
			result = true;
			break;
		case R.id.action_start:
			openStart();
			result = true;
			break;
		case R.id.action_settings:
			openSettings();
			result = true;
			break;
		default:
			result = super.onOptionsItemSelected(item);
			break;
		}
		return result;
	}

	/**
	 * super is not called, so the default back action of finishing this activity does not happen;
	 * ExitActivity is opened on top instead.
	 */
	@Override
	public void onBackPressed() {
		Intent intentExit = new Intent(this, ExitActivity.class);
		startActivity(intentExit);

	}

	/**
	 * No extras are attached, so answers from this page are not carried to MainActivity.
	 */
	public void openStart() {
		Intent intentStart = new Intent(this, MainActivity.class);
		startActivity(intentStart);
	}

	public void openSettings() {
		startActivity(new Intent(this, SettingsActivity.class));
	}

	/**
	 * The view parameter is not read. A string missing from the launching intent comes back from
	 * getStringExtra as null and is forwarded and saved as null.
	 */
	public void goNext(View view) {

		Intent intentThis = new Intent(this, SecondStepMan.class);

		Intent prevIntent = getIntent();
		String name = prevIntent.getStringExtra(FirstStepMan.NAME_MESSAGE);
		String surname = prevIntent.getStringExtra(FirstStepMan.SURNAME_MESSAGE);
		String sex = prevIntent.getStringExtra(FirstStepMan.SEX_MESSAGE);
		String timeOfStart = prevIntent.getStringExtra(FirstStepMan.TIME_OF_START);
		intentThis.putExtra(FirstStepMan.NAME_MESSAGE, name);
		intentThis.putExtra(FirstStepMan.SURNAME_MESSAGE, surname);
		intentThis.putExtra(FirstStepMan.SEX_MESSAGE, sex);
		intentThis.putExtra(FirstStepMan.TIME_OF_START, timeOfStart);

		// Index equals item number: slot 0 belongs to no checkbox, slots 1–25 hold m1–m25, and all
		// later slots keep Java's default false here. Later steps such as FourteenthStepMan write
		// their own items into the array they receive.
		boolean[] checkboxes = new boolean[567];
		checkboxes[0] = false;
		checkboxes[1] = ((CheckBox) findViewById(R.id.m1)).isChecked();
		checkboxes[2] = ((CheckBox) findViewById(R.id.m2)).isChecked();
		checkboxes[3] = ((CheckBox) findViewById(R.id.m3)).isChecked();
		checkboxes[4] = ((CheckBox) findViewById(R.id.m4)).isChecked();
		checkboxes[5] = ((CheckBox) findViewById(R.id.m5)).isChecked();
		checkboxes[6] = ((CheckBox) findViewById(R.id.m6)).isChecked();
		checkboxes[7] = ((CheckBox) findViewById(R.id.m7)).isChecked();
		checkboxes[8] = ((CheckBox) findViewById(R.id.m8)).isChecked();
		checkboxes[9] = ((CheckBox) findViewById(R.id.m9)).isChecked();
		checkboxes[10] = ((CheckBox) findViewById(R.id.m10)).isChecked();
		checkboxes[11] = ((CheckBox) findViewById(R.id.m11)).isChecked();
		checkboxes[12] = ((CheckBox) findViewById(R.id.m12)).isChecked();
		checkboxes[13] = ((CheckBox) findViewById(R.id.m13)).isChecked();
		checkboxes[14] = ((CheckBox) findViewById(R.id.m14)).isChecked();
		checkboxes[15] = ((CheckBox) findViewById(R.id.m15)).isChecked();
		checkboxes[16] = ((CheckBox) findViewById(R.id.m16)).isChecked();
		checkboxes[17] = ((CheckBox) findViewById(R.id.m17)).isChecked();
		checkboxes[18] = ((CheckBox) findViewById(R.id.m18)).isChecked();
		checkboxes[19] = ((CheckBox) findViewById(R.id.m19)).isChecked();
		checkboxes[20] = ((CheckBox) findViewById(R.id.m20)).isChecked();
		checkboxes[21] = ((CheckBox) findViewById(R.id.m21)).isChecked();
		checkboxes[22] = ((CheckBox) findViewById(R.id.m22)).isChecked();
		checkboxes[23] = ((CheckBox) findViewById(R.id.m23)).isChecked();
		checkboxes[24] = ((CheckBox) findViewById(R.id.m24)).isChecked();
		checkboxes[25] = ((CheckBox) findViewById(R.id.m25)).isChecked();

		// This is a parallel array: checkboxesNot[i] holds the "not" checkbox for the same item i
		// as checkboxes[i], read from mNot1 to mNot25.
		boolean[] checkboxesNot = new boolean[567];
		checkboxesNot[0] = false;
		checkboxesNot[1] = ((CheckBox) findViewById(R.id.mNot1)).isChecked();
		checkboxesNot[2] = ((CheckBox) findViewById(R.id.mNot2)).isChecked();
		checkboxesNot[3] = ((CheckBox) findViewById(R.id.mNot3)).isChecked();
		checkboxesNot[4] = ((CheckBox) findViewById(R.id.mNot4)).isChecked();
		checkboxesNot[5] = ((CheckBox) findViewById(R.id.mNot5)).isChecked();
		checkboxesNot[6] = ((CheckBox) findViewById(R.id.mNot6)).isChecked();
		checkboxesNot[7] = ((CheckBox) findViewById(R.id.mNot7)).isChecked();
		checkboxesNot[8] = ((CheckBox) findViewById(R.id.mNot8)).isChecked();
		checkboxesNot[9] = ((CheckBox) findViewById(R.id.mNot9)).isChecked();
		checkboxesNot[10] = ((CheckBox) findViewById(R.id.mNot10)).isChecked();
		checkboxesNot[11] = ((CheckBox) findViewById(R.id.mNot11)).isChecked();
		checkboxesNot[12] = ((CheckBox) findViewById(R.id.mNot12)).isChecked();
		checkboxesNot[13] = ((CheckBox) findViewById(R.id.mNot13)).isChecked();
		checkboxesNot[14] = ((CheckBox) findViewById(R.id.mNot14)).isChecked();
		checkboxesNot[15] = ((CheckBox) findViewById(R.id.mNot15)).isChecked();
		checkboxesNot[16] = ((CheckBox) findViewById(R.id.mNot16)).isChecked();
		checkboxesNot[17] = ((CheckBox) findViewById(R.id.mNot17)).isChecked();
		checkboxesNot[18] = ((CheckBox) findViewById(R.id.mNot18)).isChecked();
		checkboxesNot[19] = ((CheckBox) findViewById(R.id.mNot19)).isChecked();
		checkboxesNot[20] = ((CheckBox) findViewById(R.id.mNot20)).isChecked();
		checkboxesNot[21] = ((CheckBox) findViewById(R.id.mNot21)).isChecked();
		checkboxesNot[22] = ((CheckBox) findViewById(R.id.mNot22)).isChecked();
		checkboxesNot[23] = ((CheckBox) findViewById(R.id.mNot23)).isChecked();
		checkboxesNot[24] = ((CheckBox) findViewById(R.id.mNot24)).isChecked();
		checkboxesNot[25] = ((CheckBox) findViewById(R.id.mNot25)).isChecked();

		// putExtras merges each bundle's entries into the intent's extras next to the four
		// strings, so SecondStepMan can fetch each array by its key.
		Bundle bundle = new Bundle();
		bundle.putBooleanArray("checkboxes", checkboxes);
		intentThis.putExtras(bundle);

		Bundle bundleNot = new Bundle();
		bundleNot.putBooleanArray("checkboxesNot", checkboxesNot);
		intentThis.putExtras(bundleNot);

		// startActivity only schedules the launch and returns, so saveResult still runs in this
		// handler. It receives this activity's local class name, both full arrays and the four
		// strings.
		startActivity(intentThis);
		new SaveToFile().saveResult(getLocalClassName(), checkboxes, checkboxesNot, name, surname, sex, timeOfStart);
	}
}
