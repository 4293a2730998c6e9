/*
 * Records one questionnaire step of 25 paired checkbox answers from the "w" layout. goNext carries
 * the name, surname, sex and start time from the incoming intent to the next one. It stores the
 * "w" checkboxes in slots 126–150 of the incoming "checkboxes" array and the "wNot" checkboxes in
 * the same slots of "checkboxesNot". It then launches SeventhStepWomen and hands both arrays to
 * SaveToFile.saveResult. Menu items and the back key lead to MainActivity, SettingsActivity,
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
 * No fields beyond the key constants: all answers and respondent data live in Intent extras passed
 * from step to step.
 */
public class SixthStepWomen extends Activity {
	
	/**
	 * These strings must match the keys the previous step wrote, or the reads in goNext return
	 * null; the other step classes use identical values.
	 */
	public static final String NAME_MESSAGE = "com.velvodex.psychologicaltest.NAME";
	public static final String SURNAME_MESSAGE = "com.velvodex.psychologicaltest.SURNAME";
	public static final String SEX_MESSAGE ="com.velvodex.psychologicaltest.SEX";
	public static final String TIME_OF_START = "com.velvodex.psychologicaltest.TIME_OF_START";

	@SuppressLint("NewApi")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout must contain w126–w150 and wNot126–wNot150, since goNext casts each lookup to
		// CheckBox and a missing id throws there.
		setContentView(R.layout.activity_sixth_step_women);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Reuses the main menu resource; the two action items it defines are dispatched below.
		getMenuInflater().inflate(R.menu.main, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Home, start and settings return true after acting; other ids are answered by the
		// Activity default.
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
		// Without a super call, Back keeps this step open and starts ExitActivity over it instead
		// of returning.
		Intent intent = new Intent(this, ExitActivity.class);
		startActivity(intent);
	}

	public void openStart() {
		// Started with no extras, so the respondent data is not carried to MainActivity.
		Intent intent = new Intent(this, MainActivity.class);
		startActivity(intent);
	}

	public void openSettings() {
		startActivity(new Intent(this, SettingsActivity.class));
	}

	/**
	 * The View argument is unused; arrays must be filled before they are put into the next intent,
	 * and the save comes last.
	 */
	public void goNext(View v) {

		Intent intent = new Intent(this, SeventhStepWomen.class);

		Intent prevIntent = getIntent();

		// A key missing from the incoming intent gives null here, and that null is forwarded as
		// is.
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
		// If "checkboxes" is absent, getBooleanArray returns null and the first indexed write
		// throws; its length must exceed 150.
		bundle = prevIntent.getExtras();
		// Slot n takes checkbox wn, e.g. slot 140 from w140; only 126–150 change, the rest hold
		// earlier steps' answers.
		checkboxes = bundle.getBooleanArray("checkboxes");

//		Test result
		checkboxes[126] = ((CheckBox) findViewById(R.id.w126)).isChecked();
		checkboxes[127] = ((CheckBox) findViewById(R.id.w127)).isChecked();
		checkboxes[128] = ((CheckBox) findViewById(R.id.w128)).isChecked();
		checkboxes[129] = ((CheckBox) findViewById(R.id.w129)).isChecked();
		checkboxes[130] = ((CheckBox) findViewById(R.id.w130)).isChecked();
		checkboxes[131] = ((CheckBox) findViewById(R.id.w131)).isChecked();
		checkboxes[132] = ((CheckBox) findViewById(R.id.w132)).isChecked();
		checkboxes[133] = ((CheckBox) findViewById(R.id.w133)).isChecked();
		checkboxes[134] = ((CheckBox) findViewById(R.id.w134)).isChecked();
		checkboxes[135] = ((CheckBox) findViewById(R.id.w135)).isChecked();
		checkboxes[136] = ((CheckBox) findViewById(R.id.w136)).isChecked();
		checkboxes[137] = ((CheckBox) findViewById(R.id.w137)).isChecked();
		checkboxes[138] = ((CheckBox) findViewById(R.id.w138)).isChecked();
		checkboxes[139] = ((CheckBox) findViewById(R.id.w139)).isChecked();
		checkboxes[140] = ((CheckBox) findViewById(R.id.w140)).isChecked();
		checkboxes[141] = ((CheckBox) findViewById(R.id.w141)).isChecked();
		checkboxes[142] = ((CheckBox) findViewById(R.id.w142)).isChecked();
		checkboxes[143] = ((CheckBox) findViewById(R.id.w143)).isChecked();
		checkboxes[144] = ((CheckBox) findViewById(R.id.w144)).isChecked();
		checkboxes[145] = ((CheckBox) findViewById(R.id.w145)).isChecked();
		checkboxes[146] = ((CheckBox) findViewById(R.id.w146)).isChecked();
		checkboxes[147] = ((CheckBox) findViewById(R.id.w147)).isChecked();
		checkboxes[148] = ((CheckBox) findViewById(R.id.w148)).isChecked();
		checkboxes[149] = ((CheckBox) findViewById(R.id.w149)).isChecked();
		checkboxes[150] = ((CheckBox) findViewById(R.id.w150)).isChecked();
//		end test result

		boolean[] checkboxesNot;
		Bundle bundleNot;
		// Fetched again separately from bundle; it still contains every incoming key.
		bundleNot = prevIntent.getExtras();
		// Filled by the same numbering rule, wNot126 into slot 126 through wNot150 into slot 150.
		checkboxesNot = bundleNot.getBooleanArray("checkboxesNot");

//		Test result Not
		checkboxesNot[126] = ((CheckBox) findViewById(R.id.wNot126)).isChecked();
		checkboxesNot[127] = ((CheckBox) findViewById(R.id.wNot127)).isChecked();
		checkboxesNot[128] = ((CheckBox) findViewById(R.id.wNot128)).isChecked();
		checkboxesNot[129] = ((CheckBox) findViewById(R.id.wNot129)).isChecked();
		checkboxesNot[130] = ((CheckBox) findViewById(R.id.wNot130)).isChecked();
		checkboxesNot[131] = ((CheckBox) findViewById(R.id.wNot131)).isChecked();
		checkboxesNot[132] = ((CheckBox) findViewById(R.id.wNot132)).isChecked();
		checkboxesNot[133] = ((CheckBox) findViewById(R.id.wNot133)).isChecked();
		checkboxesNot[134] = ((CheckBox) findViewById(R.id.wNot134)).isChecked();
		checkboxesNot[135] = ((CheckBox) findViewById(R.id.wNot135)).isChecked();
		checkboxesNot[136] = ((CheckBox) findViewById(R.id.wNot136)).isChecked();
		checkboxesNot[137] = ((CheckBox) findViewById(R.id.wNot137)).isChecked();
		checkboxesNot[138] = ((CheckBox) findViewById(R.id.wNot138)).isChecked();
		checkboxesNot[139] = ((CheckBox) findViewById(R.id.wNot139)).isChecked();
		checkboxesNot[140] = ((CheckBox) findViewById(R.id.wNot140)).isChecked();
		checkboxesNot[141] = ((CheckBox) findViewById(R.id.wNot141)).isChecked();
		checkboxesNot[142] = ((CheckBox) findViewById(R.id.wNot142)).isChecked();
		checkboxesNot[143] = ((CheckBox) findViewById(R.id.wNot143)).isChecked();
		checkboxesNot[144] = ((CheckBox) findViewById(R.id.wNot144)).isChecked();
		checkboxesNot[145] = ((CheckBox) findViewById(R.id.wNot145)).isChecked();
		checkboxesNot[146] = ((CheckBox) findViewById(R.id.wNot146)).isChecked();
		checkboxesNot[147] = ((CheckBox) findViewById(R.id.wNot147)).isChecked();
		checkboxesNot[148] = ((CheckBox) findViewById(R.id.wNot148)).isChecked();
		checkboxesNot[149] = ((CheckBox) findViewById(R.id.wNot149)).isChecked();
		checkboxesNot[150] = ((CheckBox) findViewById(R.id.wNot150)).isChecked();
//		end test result Not

		bundle.putBooleanArray("checkboxes", checkboxes);
		// Every entry of bundle is merged, so the four strings and any other incoming extras go
		// along too.
		intent.putExtras(bundle);

		bundleNot.putBooleanArray("checkboxesNot", checkboxesNot);
		// Applied after bundle, so bundleNot's value wins for any key both bundles hold.
		intent.putExtras(bundleNot);

		// Launch does not block; saving happens afterwards in this same call.
		startActivity(intent);

		// The step label passed is the class name relative to the app package, "SixthStepWomen".
		new SaveToFile().saveResult(this.getLocalClassName(), checkboxes, checkboxesNot, name, surname, sex, time_of_start);

	}
}
