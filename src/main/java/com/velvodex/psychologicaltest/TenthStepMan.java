/*
 * Records a later questionnaire step of 25 paired answers and forwards them. goNext copies the
 * name, surname, sex and start time from the incoming intent to the next one. It sets slots
 * 226–250 of the incoming "checkboxes" array from checkboxes m226–m250 and the same slots of
 * "checkboxesNot" from mNot226–mNot250. It then starts EleventhStepMan and passes both arrays to
 * SaveToFile.saveResult. The menu and back key route to MainActivity, SettingsActivity,
 * ExitActivity or up.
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

/**
 * Keeps nothing between calls; the answer arrays and respondent fields exist only in the Intent
 * extras handed along the steps.
 */
public class TenthStepMan extends Activity {
	
	/**
	 * Key strings must match what the preceding step put, or null is read and forwarded; they
	 * equal those in the sixth-step classes.
	 */
	public static final String NAME_MESSAGE = "com.velvodex.psychologicaltest.NAME";
	public static final String SURNAME_MESSAGE = "com.velvodex.psychologicaltest.SURNAME";
	public static final String SEX_MESSAGE ="com.velvodex.psychologicaltest.SEX";
	public static final String TIME_OF_START = "com.velvodex.psychologicaltest.TIME_OF_START";

	@SuppressLint("NewApi")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// goNext expects m226–m250 and mNot226–mNot250 in this layout; any absent id makes its
		// CheckBox lookup throw.
		setContentView(R.layout.activity_tenth_step_man);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// The main menu provides the action_start and action_settings entries used below.
		getMenuInflater().inflate(R.menu.main, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Recognised ids end at the return true; the rest are passed to the Activity default.
		switch (item.getItemId()) {
		case android.R.id.home:
			// This ID represents the Home or Up button.
			NavUtils.navigateUpFromSameTask(this);
			break;
		case R.id.action_start:
			openStart();
			break;
		case R.id.action_settings:
			openSettings();
			break;
		default:
			return super.onOptionsItemSelected(item);                
		}
		return true;
	}

	@Override
	public void onBackPressed() {
		// super is skipped, so Back opens ExitActivity and this step stays unfinished beneath it.
		Intent intent = new Intent(this, ExitActivity.class);
		startActivity(intent);
	}

	public void openStart() {
		// No data is attached, so answers so far are not given to MainActivity.
		Intent intent = new Intent(this, MainActivity.class);
		startActivity(intent);
	}

	public void openSettings() {
		startActivity(new Intent(this, SettingsActivity.class));
	}

	/**
	 * The View parameter is not read; the slots must be written before the arrays are attached,
	 * and saving follows the launch.
	 */
	public void goNext(View v) {

		Intent intent = new Intent(this, EleventhStepMan.class);

		Intent prevIntent = getIntent();

		// Missing keys yield null, which is put unchanged into the next intent.
		String name = prevIntent.getStringExtra(NAME_MESSAGE);
		String surname = prevIntent.getStringExtra(SURNAME_MESSAGE);
		String sex = prevIntent.getStringExtra(SEX_MESSAGE);
		String time_of_start = prevIntent.getStringExtra(TIME_OF_START);



		intent.putExtra(NAME_MESSAGE, name);
		intent.putExtra(SURNAME_MESSAGE, surname);
		intent.putExtra(SEX_MESSAGE, sex);
		intent.putExtra(TIME_OF_START, time_of_start);

		boolean[] checkboxes;
		Bundle bundle;
		// Both arrays must already exist in the incoming extras with length at least 251, since
		// this step writes index 250; an absent key gives null and the first write throws.
		bundle = prevIntent.getExtras();
		// Example: slot 235 gets m235; only 226–250 are set here, other slots keep earlier values.
		checkboxes = bundle.getBooleanArray("checkboxes");

//		Test result
		checkboxes[226] = ((CheckBox) findViewById(R.id.m226)).isChecked();
		checkboxes[227] = ((CheckBox) findViewById(R.id.m227)).isChecked();
		checkboxes[228] = ((CheckBox) findViewById(R.id.m228)).isChecked();
		checkboxes[229] = ((CheckBox) findViewById(R.id.m229)).isChecked();
		checkboxes[230] = ((CheckBox) findViewById(R.id.m230)).isChecked();
		checkboxes[231] = ((CheckBox) findViewById(R.id.m231)).isChecked();
		checkboxes[232] = ((CheckBox) findViewById(R.id.m232)).isChecked();
		checkboxes[233] = ((CheckBox) findViewById(R.id.m233)).isChecked();
		checkboxes[234] = ((CheckBox) findViewById(R.id.m234)).isChecked();
		checkboxes[235] = ((CheckBox) findViewById(R.id.m235)).isChecked();
		checkboxes[236] = ((CheckBox) findViewById(R.id.m236)).isChecked();
		checkboxes[237] = ((CheckBox) findViewById(R.id.m237)).isChecked();
		checkboxes[238] = ((CheckBox) findViewById(R.id.m238)).isChecked();
		checkboxes[239] = ((CheckBox) findViewById(R.id.m239)).isChecked();
		checkboxes[240] = ((CheckBox) findViewById(R.id.m240)).isChecked();
		checkboxes[241] = ((CheckBox) findViewById(R.id.m241)).isChecked();
		checkboxes[242] = ((CheckBox) findViewById(R.id.m242)).isChecked();
		checkboxes[243] = ((CheckBox) findViewById(R.id.m243)).isChecked();
		checkboxes[244] = ((CheckBox) findViewById(R.id.m244)).isChecked();
		checkboxes[245] = ((CheckBox) findViewById(R.id.m245)).isChecked();
		checkboxes[246] = ((CheckBox) findViewById(R.id.m246)).isChecked();
		checkboxes[247] = ((CheckBox) findViewById(R.id.m247)).isChecked();
		checkboxes[248] = ((CheckBox) findViewById(R.id.m248)).isChecked();
		checkboxes[249] = ((CheckBox) findViewById(R.id.m249)).isChecked();
		checkboxes[250] = ((CheckBox) findViewById(R.id.m250)).isChecked();
//		end test result

		boolean[] checkboxesNot;
		Bundle bundleNot;
		// A separate getExtras result holding the same incoming keys as bundle.
		bundleNot = prevIntent.getExtras();
		// Filled by the same rule, mNot226 into slot 226 through mNot250 into slot 250.
		checkboxesNot = bundleNot.getBooleanArray("checkboxesNot");

//		Test result Not
		checkboxesNot[226] = ((CheckBox) findViewById(R.id.mNot226)).isChecked();
		checkboxesNot[227] = ((CheckBox) findViewById(R.id.mNot227)).isChecked();
		checkboxesNot[228] = ((CheckBox) findViewById(R.id.mNot228)).isChecked();
		checkboxesNot[229] = ((CheckBox) findViewById(R.id.mNot229)).isChecked();
		checkboxesNot[230] = ((CheckBox) findViewById(R.id.mNot230)).isChecked();
		checkboxesNot[231] = ((CheckBox) findViewById(R.id.mNot231)).isChecked();
		checkboxesNot[232] = ((CheckBox) findViewById(R.id.mNot232)).isChecked();
		checkboxesNot[233] = ((CheckBox) findViewById(R.id.mNot233)).isChecked();
		checkboxesNot[234] = ((CheckBox) findViewById(R.id.mNot234)).isChecked();
		checkboxesNot[235] = ((CheckBox) findViewById(R.id.mNot235)).isChecked();
		checkboxesNot[236] = ((CheckBox) findViewById(R.id.mNot236)).isChecked();
		checkboxesNot[237] = ((CheckBox) findViewById(R.id.mNot237)).isChecked();
		checkboxesNot[238] = ((CheckBox) findViewById(R.id.mNot238)).isChecked();
		checkboxesNot[239] = ((CheckBox) findViewById(R.id.mNot239)).isChecked();
		checkboxesNot[240] = ((CheckBox) findViewById(R.id.mNot240)).isChecked();
		checkboxesNot[241] = ((CheckBox) findViewById(R.id.mNot241)).isChecked();
		checkboxesNot[242] = ((CheckBox) findViewById(R.id.mNot242)).isChecked();
		checkboxesNot[243] = ((CheckBox) findViewById(R.id.mNot243)).isChecked();
		checkboxesNot[244] = ((CheckBox) findViewById(R.id.mNot244)).isChecked();
		checkboxesNot[245] = ((CheckBox) findViewById(R.id.mNot245)).isChecked();
		checkboxesNot[246] = ((CheckBox) findViewById(R.id.mNot246)).isChecked();
		checkboxesNot[247] = ((CheckBox) findViewById(R.id.mNot247)).isChecked();
		checkboxesNot[248] = ((CheckBox) findViewById(R.id.mNot248)).isChecked();
		checkboxesNot[249] = ((CheckBox) findViewById(R.id.mNot249)).isChecked();
		checkboxesNot[250] = ((CheckBox) findViewById(R.id.mNot250)).isChecked();
//		end test result Not

		bundle.putBooleanArray("checkboxes", checkboxes);
		// Merging the whole bundle also carries the four strings and any other incoming extras to
		// EleventhStepMan.
		intent.putExtras(bundle);

		bundleNot.putBooleanArray("checkboxesNot", checkboxesNot);
		// Merged last, so on a key present in both bundles the next step sees bundleNot's value.
		intent.putExtras(bundleNot);

		// Returns at once; the save below does not wait for EleventhStepMan to appear.
		startActivity(intent);

		// Labels the saved record "TenthStepMan", the class name relative to the app package,
		// alongside both arrays and the respondent fields.
		new SaveToFile().saveResult(this.getLocalClassName(), checkboxes, checkboxesNot, name, surname, sex, time_of_start);

	}
}
