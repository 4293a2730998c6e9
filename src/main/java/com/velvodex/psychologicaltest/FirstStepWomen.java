/*
 * Runs the first page of the women's questionnaire, which matches the men's first page except for
 * its layout, its w-prefixed checkbox ids and its next page, SecondStepWomen. goNext gathers the
 * w1–w25 and wNot1–wNot25 states into two arrays indexed by item number and forwards them with the
 * four identity strings from the launching intent. It then starts the next page and passes
 * everything to SaveToFile. Back and the menu items open other activities instead of finishing
 * this one.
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

public class FirstStepWomen extends Activity {

	/**
	 * The values equal those in FirstStepMan, so extras written by either class are found under
	 * these keys.
	 */
	public static final String NAME_MESSAGE = "com.velvodex.psychologicaltest.NAME";
	public static final String SURNAME_MESSAGE = "com.velvodex.psychologicaltest.SURNAME";
	public static final String SEX_MESSAGE = "com.velvodex.psychologicaltest.SEX";
	public static final String TIME_OF_START = "com.velvodex.psychologicaltest.TIME_OF_START";

	/**
	 * Only sets the layout; checkbox states are read later, in goNext, by looking each box up by
	 * id in this layout. If an id is missing from the layout, findViewById returns null and the
	 * isChecked call throws.
	 */
	@SuppressLint("NewApi")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_first_step_women);
	}

	/**
	 * Returning true shows the menu from R.menu.main; its start and settings items are handled in
	 * onOptionsItemSelected.
	 */
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.main, menu);
		return true;
	}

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
	 * Back never finishes this page, because super.onBackPressed is not called; it opens
	 * ExitActivity over it instead.
	 */
	@Override
	public void onBackPressed() {
		Intent intentExit = new Intent(this, ExitActivity.class);
		startActivity(intentExit);

	}

	/**
	 * Opens MainActivity with no extras, so this page's answers do not go with it.
	 */
	public void openStart() {
		Intent intentStart = new Intent(this, MainActivity.class);
		startActivity(intentStart);
	}

	public void openSettings() {
		startActivity(new Intent(this, SettingsActivity.class));
	}

	/**
	 * The View argument goes unused. Each of the four strings is whatever the launching intent
	 * held under its key, or null if absent, and it is passed on unchanged.
	 */
	public void goNext(View view) {

		Intent intentThis = new Intent(this, SecondStepWomen.class);

		Intent prevIntent = getIntent();
		String name = prevIntent.getStringExtra(FirstStepWomen.NAME_MESSAGE);
		String surname = prevIntent.getStringExtra(FirstStepWomen.SURNAME_MESSAGE);
		String sex = prevIntent.getStringExtra(FirstStepWomen.SEX_MESSAGE);
		String timeOfStart = prevIntent.getStringExtra(FirstStepWomen.TIME_OF_START);
		intentThis.putExtra(FirstStepWomen.NAME_MESSAGE, name);
		intentThis.putExtra(FirstStepWomen.SURNAME_MESSAGE, surname);
		intentThis.putExtra(FirstStepWomen.SEX_MESSAGE, sex);
		intentThis.putExtra(FirstStepWomen.TIME_OF_START, timeOfStart);

		// Slot i stores the answer to item i: for example, w7 lands in checkboxes[7]. Slot 0 is
		// left false, and slots 26–566 stay at the default false for later pages to fill.
		boolean[] checkboxes = new boolean[567];
		checkboxes[0] = false;
		checkboxes[1] = ((CheckBox) findViewById(R.id.w1)).isChecked();
		checkboxes[2] = ((CheckBox) findViewById(R.id.w2)).isChecked();
		checkboxes[3] = ((CheckBox) findViewById(R.id.w3)).isChecked();
		checkboxes[4] = ((CheckBox) findViewById(R.id.w4)).isChecked();
		checkboxes[5] = ((CheckBox) findViewById(R.id.w5)).isChecked();
		checkboxes[6] = ((CheckBox) findViewById(R.id.w6)).isChecked();
		checkboxes[7] = ((CheckBox) findViewById(R.id.w7)).isChecked();
		checkboxes[8] = ((CheckBox) findViewById(R.id.w8)).isChecked();
		checkboxes[9] = ((CheckBox) findViewById(R.id.w9)).isChecked();
		checkboxes[10] = ((CheckBox) findViewById(R.id.w10)).isChecked();
		checkboxes[11] = ((CheckBox) findViewById(R.id.w11)).isChecked();
		checkboxes[12] = ((CheckBox) findViewById(R.id.w12)).isChecked();
		checkboxes[13] = ((CheckBox) findViewById(R.id.w13)).isChecked();
		checkboxes[14] = ((CheckBox) findViewById(R.id.w14)).isChecked();
		checkboxes[15] = ((CheckBox) findViewById(R.id.w15)).isChecked();
		checkboxes[16] = ((CheckBox) findViewById(R.id.w16)).isChecked();
		checkboxes[17] = ((CheckBox) findViewById(R.id.w17)).isChecked();
		checkboxes[18] = ((CheckBox) findViewById(R.id.w18)).isChecked();
		checkboxes[19] = ((CheckBox) findViewById(R.id.w19)).isChecked();
		checkboxes[20] = ((CheckBox) findViewById(R.id.w20)).isChecked();
		checkboxes[21] = ((CheckBox) findViewById(R.id.w21)).isChecked();
		checkboxes[22] = ((CheckBox) findViewById(R.id.w22)).isChecked();
		checkboxes[23] = ((CheckBox) findViewById(R.id.w23)).isChecked();
		checkboxes[24] = ((CheckBox) findViewById(R.id.w24)).isChecked();
		checkboxes[25] = ((CheckBox) findViewById(R.id.w25)).isChecked();

		// Positions match checkboxes: checkboxesNot[i] is the "not" answer to item i, taken from
		// wNot1 to wNot25.
		boolean[] checkboxesNot = new boolean[567];
		checkboxesNot[0] = false;
		checkboxesNot[1] = ((CheckBox) findViewById(R.id.wNot1)).isChecked();
		checkboxesNot[2] = ((CheckBox) findViewById(R.id.wNot2)).isChecked();
		checkboxesNot[3] = ((CheckBox) findViewById(R.id.wNot3)).isChecked();
		checkboxesNot[4] = ((CheckBox) findViewById(R.id.wNot4)).isChecked();
		checkboxesNot[5] = ((CheckBox) findViewById(R.id.wNot5)).isChecked();
		checkboxesNot[6] = ((CheckBox) findViewById(R.id.wNot6)).isChecked();
		checkboxesNot[7] = ((CheckBox) findViewById(R.id.wNot7)).isChecked();
		checkboxesNot[8] = ((CheckBox) findViewById(R.id.wNot8)).isChecked();
		checkboxesNot[9] = ((CheckBox) findViewById(R.id.wNot9)).isChecked();
		checkboxesNot[10] = ((CheckBox) findViewById(R.id.wNot10)).isChecked();
		checkboxesNot[11] = ((CheckBox) findViewById(R.id.wNot11)).isChecked();
		checkboxesNot[12] = ((CheckBox) findViewById(R.id.wNot12)).isChecked();
		checkboxesNot[13] = ((CheckBox) findViewById(R.id.wNot13)).isChecked();
		checkboxesNot[14] = ((CheckBox) findViewById(R.id.wNot14)).isChecked();
		checkboxesNot[15] = ((CheckBox) findViewById(R.id.wNot15)).isChecked();
		checkboxesNot[16] = ((CheckBox) findViewById(R.id.wNot16)).isChecked();
		checkboxesNot[17] = ((CheckBox) findViewById(R.id.wNot17)).isChecked();
		checkboxesNot[18] = ((CheckBox) findViewById(R.id.wNot18)).isChecked();
		checkboxesNot[19] = ((CheckBox) findViewById(R.id.wNot19)).isChecked();
		checkboxesNot[20] = ((CheckBox) findViewById(R.id.wNot20)).isChecked();
		checkboxesNot[21] = ((CheckBox) findViewById(R.id.wNot21)).isChecked();
		checkboxesNot[22] = ((CheckBox) findViewById(R.id.wNot22)).isChecked();
		checkboxesNot[23] = ((CheckBox) findViewById(R.id.wNot23)).isChecked();
		checkboxesNot[24] = ((CheckBox) findViewById(R.id.wNot24)).isChecked();
		checkboxesNot[25] = ((CheckBox) findViewById(R.id.wNot25)).isChecked();

		// One bundle is built per array, and putExtras adds their entries to the intent's extras
		// under "checkboxes" and "checkboxesNot". These are the keys later steps look up, as
		// FourteenthStepMan does.
		Bundle bundle = new Bundle();
		bundle.putBooleanArray("checkboxes", checkboxes);
		intentThis.putExtras(bundle);

		Bundle bundleNot = new Bundle();
		bundleNot.putBooleanArray("checkboxesNot", checkboxesNot);
		intentThis.putExtras(bundleNot);

		// Saving follows startActivity; because the launch is only queued, the save still
		// completes within this call. It receives getLocalClassName, this activity's name relative
		// to the package.
		startActivity(intentThis);
		new SaveToFile().saveResult(getLocalClassName(), checkboxes, checkboxesNot, name, surname, sex, timeOfStart);
	}
}
