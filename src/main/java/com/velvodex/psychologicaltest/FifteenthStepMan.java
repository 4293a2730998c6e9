/*
 * Records one page of a questionnaire, items 351 to 375, and moves the respondent to
 * SixteenthStepMan. Identity strings and two item-indexed boolean arrays arrive in the launching
 * Intent. goNext overwrites this page's indices from the on-screen checkboxes and packs everything
 * into the next Intent. It then passes the arrays to SaveToFile. Any page that is skipped leaves
 * its indices at whatever the arrays already held.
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

public class FifteenthStepMan extends Activity {
	/**
	 * These must equal the key strings used by the neighbouring pages; the other two files declare
	 * identical values.
	 */
	public static final String NAME_MESSAGE = "com.velvodex.psychologicaltest.NAME";
	public static final String SURNAME_MESSAGE = "com.velvodex.psychologicaltest.SURNAME";
	public static final String SEX_MESSAGE = "com.velvodex.psychologicaltest.SEX";
	public static final String TIME_OF_START = "com.velvodex.psychologicaltest.TIME_OF_START";

	@SuppressLint("NewApi")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout must define m351–m375 and mNot351–mNot375 as CheckBox views, or the lookups
		// in goNext fail.
		setContentView(R.layout.activity_fifteenth_step_man);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.main, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
		case android.R.id.home:
			// Goes up to the manifest-declared parent activity.
			NavUtils.navigateUpFromSameTask(this);
			return true;

		case R.id.action_start:
			openStart();
			return true;

		case R.id.action_settings:
			openSettings();
			return true;
		}

		// Unmatched menu ids fall through to the inherited handling.
		return super.onOptionsItemSelected(item);
	}

	@Override
	public void onBackPressed() {
		// Without a call to super, the back key never unwinds through earlier pages. Every press
		// opens ExitActivity instead.
		Intent exitIntent = new Intent(this, ExitActivity.class);
		startActivity(exitIntent);
	}

	public void openStart() {
		// MainActivity starts without extras, so the progress held in this page's Intent does not
		// reach it.
		Intent startIntent = new Intent(this, MainActivity.class);
		startActivity(startIntent);
	}

	public void openSettings() {
		startActivity(new Intent(this, SettingsActivity.class));
	}

	/**
	 * Triggered by a view; the View argument is not used.
	 */
	public void goNext(View view) {
		Intent goNextIntent = new Intent(this, SixteenthStepMan.class);
		Intent intent = getIntent();
		String name = intent.getStringExtra(NAME_MESSAGE);
		String surname = intent.getStringExtra(SURNAME_MESSAGE);
		String sex = intent.getStringExtra(SEX_MESSAGE);
		// Each of these four strings is null when the incoming Intent lacks it, and a null is
		// passed on as is.
		String timeOfStart = intent.getStringExtra(TIME_OF_START);
		goNextIntent.putExtra(NAME_MESSAGE, name);
		goNextIntent.putExtra(SURNAME_MESSAGE, surname);
		goNextIntent.putExtra(SEX_MESSAGE, sex);
		goNextIntent.putExtra(TIME_OF_START, timeOfStart);

		// Both "checkboxes" and "checkboxesNot" must be present with length at least 376, since
		// index 375 is written. A missing bundle or array throws NullPointerException, and a
		// shorter array throws ArrayIndexOutOfBoundsException.
		Bundle extras = intent.getExtras();
		boolean[] checkboxes = extras.getBooleanArray("checkboxes");

		// The index equals the item number, so m360 is written to checkboxes[360]. Lower indices
		// keep the answers from earlier man pages.
		checkboxes[351] = ((CheckBox) findViewById(R.id.m351)).isChecked();
		checkboxes[352] = ((CheckBox) findViewById(R.id.m352)).isChecked();
		checkboxes[353] = ((CheckBox) findViewById(R.id.m353)).isChecked();
		checkboxes[354] = ((CheckBox) findViewById(R.id.m354)).isChecked();
		checkboxes[355] = ((CheckBox) findViewById(R.id.m355)).isChecked();
		checkboxes[356] = ((CheckBox) findViewById(R.id.m356)).isChecked();
		checkboxes[357] = ((CheckBox) findViewById(R.id.m357)).isChecked();
		checkboxes[358] = ((CheckBox) findViewById(R.id.m358)).isChecked();
		checkboxes[359] = ((CheckBox) findViewById(R.id.m359)).isChecked();
		checkboxes[360] = ((CheckBox) findViewById(R.id.m360)).isChecked();
		checkboxes[361] = ((CheckBox) findViewById(R.id.m361)).isChecked();
		checkboxes[362] = ((CheckBox) findViewById(R.id.m362)).isChecked();
		checkboxes[363] = ((CheckBox) findViewById(R.id.m363)).isChecked();
		checkboxes[364] = ((CheckBox) findViewById(R.id.m364)).isChecked();
		checkboxes[365] = ((CheckBox) findViewById(R.id.m365)).isChecked();
		checkboxes[366] = ((CheckBox) findViewById(R.id.m366)).isChecked();
		checkboxes[367] = ((CheckBox) findViewById(R.id.m367)).isChecked();
		checkboxes[368] = ((CheckBox) findViewById(R.id.m368)).isChecked();
		checkboxes[369] = ((CheckBox) findViewById(R.id.m369)).isChecked();
		checkboxes[370] = ((CheckBox) findViewById(R.id.m370)).isChecked();
		checkboxes[371] = ((CheckBox) findViewById(R.id.m371)).isChecked();
		checkboxes[372] = ((CheckBox) findViewById(R.id.m372)).isChecked();
		checkboxes[373] = ((CheckBox) findViewById(R.id.m373)).isChecked();
		checkboxes[374] = ((CheckBox) findViewById(R.id.m374)).isChecked();
		checkboxes[375] = ((CheckBox) findViewById(R.id.m375)).isChecked();

		// A second getExtras call supplies the bundle for the negative column; it carries all
		// incoming keys as well.
		Bundle extrasNot = intent.getExtras();
		boolean[] checkboxesNot = extrasNot
				.getBooleanArray("checkboxesNot");

		// mNotN fills checkboxesNot[N], parallel to checkboxes[N] for the same item.
		checkboxesNot[351] = ((CheckBox) findViewById(R.id.mNot351))
				.isChecked();
		checkboxesNot[352] = ((CheckBox) findViewById(R.id.mNot352))
				.isChecked();
		checkboxesNot[353] = ((CheckBox) findViewById(R.id.mNot353))
				.isChecked();
		checkboxesNot[354] = ((CheckBox) findViewById(R.id.mNot354))
				.isChecked();
		checkboxesNot[355] = ((CheckBox) findViewById(R.id.mNot355))
				.isChecked();
		checkboxesNot[356] = ((CheckBox) findViewById(R.id.mNot356))
				.isChecked();
		checkboxesNot[357] = ((CheckBox) findViewById(R.id.mNot357))
				.isChecked();
		checkboxesNot[358] = ((CheckBox) findViewById(R.id.mNot358))
				.isChecked();
		checkboxesNot[359] = ((CheckBox) findViewById(R.id.mNot359))
				.isChecked();
		checkboxesNot[360] = ((CheckBox) findViewById(R.id.mNot360))
				.isChecked();
		checkboxesNot[361] = ((CheckBox) findViewById(R.id.mNot361))
				.isChecked();
		checkboxesNot[362] = ((CheckBox) findViewById(R.id.mNot362))
				.isChecked();
		checkboxesNot[363] = ((CheckBox) findViewById(R.id.mNot363))
				.isChecked();
		checkboxesNot[364] = ((CheckBox) findViewById(R.id.mNot364))
				.isChecked();
		checkboxesNot[365] = ((CheckBox) findViewById(R.id.mNot365))
				.isChecked();
		checkboxesNot[366] = ((CheckBox) findViewById(R.id.mNot366))
				.isChecked();
		checkboxesNot[367] = ((CheckBox) findViewById(R.id.mNot367))
				.isChecked();
		checkboxesNot[368] = ((CheckBox) findViewById(R.id.mNot368))
				.isChecked();
		checkboxesNot[369] = ((CheckBox) findViewById(R.id.mNot369))
				.isChecked();
		checkboxesNot[370] = ((CheckBox) findViewById(R.id.mNot370))
				.isChecked();
		checkboxesNot[371] = ((CheckBox) findViewById(R.id.mNot371))
				.isChecked();
		checkboxesNot[372] = ((CheckBox) findViewById(R.id.mNot372))
				.isChecked();
		checkboxesNot[373] = ((CheckBox) findViewById(R.id.mNot373))
				.isChecked();
		checkboxesNot[374] = ((CheckBox) findViewById(R.id.mNot374))
				.isChecked();
		checkboxesNot[375] = ((CheckBox) findViewById(R.id.mNot375))
				.isChecked();

		// Stores the updated array under its key. putExtras then merges every entry of the bundle
		// into goNextIntent.
		extras.putBooleanArray("checkboxes", checkboxes);
		goNextIntent.putExtras(extras);
		
		extrasNot.putBooleanArray("checkboxesNot", checkboxesNot);
		// Keys shared by both bundles take their value from this second merge.
		goNextIntent.putExtras(extrasNot);
		
		// The launch is queued, so control returns here and the save below still executes.
		startActivity(goNextIntent);

		SaveToFile saveToFile = new SaveToFile();
		// The page name from getLocalClassName is "FifteenthStepMan", which is relative to the
		// package.
		saveToFile.saveResult(getLocalClassName(), checkboxes, checkboxesNot, name, surname, sex, timeOfStart);
	}
}
