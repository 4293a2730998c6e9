/*
 * Collects the answers from one questionnaire page and forwards them to FifthStepMan. The goNext
 * click handler copies the name, surname, sex and start-time extras from the incoming intent. It
 * also takes the running checkboxes and checkboxesNot arrays, records the states of boxes m76 to
 * m100 and mNot76 to mNot100 into slots 76 to 100, and starts the next step. It then hands the
 * same values to SaveToFile.saveResult, tagged with this screen's class name. Menu items, Up and
 * the back key leave the sequence for MainActivity, SettingsActivity, the parent screen or
 * ExitActivity.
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

public class FourthStepMan extends Activity {
	/**
	 * The other step screens use keys with the same text. Reads and writes both go through these
	 * names, so they must stay in agreement across screens.
	 */
	public final static String NAME_MESSAGE = "com.velvodex.psychologicaltest.NAME";
	public final static String SURNAME_MESSAGE = "com.velvodex.psychologicaltest.SURNAME";
	public final static String SEX_MESSAGE = "com.velvodex.psychologicaltest.SEX";
	public final static String TIME_OF_START = "com.velvodex.psychologicaltest.TIME_OF_START";

	@SuppressLint("NewApi")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// goNext casts each looked-up view to CheckBox, so the layout must hold all fifty m and
		// mNot ids. A missing id returns null, which then throws on isChecked.
		setContentView(R.layout.activity_fourth_step_man);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// The shared main menu is inflated, and returning true makes it visible.
		getMenuInflater().inflate(R.menu.main, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		boolean result;
		// Recognised ids return true. Unknown ones are left to the Activity base handler.
		switch (item.getItemId()) {
		// Respond to the action bar's Up/Home button
		case android.R.id.home:
			// This call relies on a parent activity being declared for this screen in the
			// manifest, and throws if none is found.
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
		}
		return result;
	}

	@Override
	public void onBackPressed() {
		// The default back handling is skipped, so this screen is not finished. ExitActivity is
		// started on top of it.
		Intent intent = new Intent(this, ExitActivity.class);
		startActivity(intent);
	}

	public void openStart() {
		// Started without flags, so how the step screens already open are treated depends on
		// MainActivity's launch mode.
		Intent intent = new Intent(this, MainActivity.class);
		startActivity(intent);
	}

	public void openSettings() {
		startActivity(new Intent(this, SettingsActivity.class));
	}

	public void goNext(View view) {
		Intent intent = new Intent(this, FifthStepMan.class);
		Intent pastIntent = getIntent();

		// An absent key yields null, which is passed forward and saved unchanged.
		String firstName = pastIntent.getStringExtra(NAME_MESSAGE);
		String lastName = pastIntent.getStringExtra(SURNAME_MESSAGE);
		String sex = pastIntent.getStringExtra(SEX_MESSAGE);
		String timeOfStart = pastIntent.getStringExtra(TIME_OF_START);

		intent.putExtra(NAME_MESSAGE, firstName);
		intent.putExtra(SURNAME_MESSAGE, lastName);
		intent.putExtra(SEX_MESSAGE, sex);
		intent.putExtra(TIME_OF_START, timeOfStart);

		// Both getExtras and getBooleanArray return null when the data is absent, and the writes
		// below would then throw. Every earlier step must therefore pass the arrays along. The
		// highest index written is 100, so the length must be at least 101. For example, box m76
		// goes to checkboxes[76]. All other slots keep the values set by earlier steps.
		Bundle b = pastIntent.getExtras();
		boolean[] checkboxes = b.getBooleanArray("checkboxes");
		checkboxes[76] = ((CheckBox) findViewById(R.id.m76)).isChecked();
		checkboxes[77] = ((CheckBox) findViewById(R.id.m77)).isChecked();
		checkboxes[78] = ((CheckBox) findViewById(R.id.m78)).isChecked();
		checkboxes[79] = ((CheckBox) findViewById(R.id.m79)).isChecked();
		checkboxes[80] = ((CheckBox) findViewById(R.id.m80)).isChecked();
		checkboxes[81] = ((CheckBox) findViewById(R.id.m81)).isChecked();
		checkboxes[82] = ((CheckBox) findViewById(R.id.m82)).isChecked();
		checkboxes[83] = ((CheckBox) findViewById(R.id.m83)).isChecked();
		checkboxes[84] = ((CheckBox) findViewById(R.id.m84)).isChecked();
		checkboxes[85] = ((CheckBox) findViewById(R.id.m85)).isChecked();
		checkboxes[86] = ((CheckBox) findViewById(R.id.m86)).isChecked();
		checkboxes[87] = ((CheckBox) findViewById(R.id.m87)).isChecked();
		checkboxes[88] = ((CheckBox) findViewById(R.id.m88)).isChecked();
		checkboxes[89] = ((CheckBox) findViewById(R.id.m89)).isChecked();
		checkboxes[90] = ((CheckBox) findViewById(R.id.m90)).isChecked();
		checkboxes[91] = ((CheckBox) findViewById(R.id.m91)).isChecked();
		checkboxes[92] = ((CheckBox) findViewById(R.id.m92)).isChecked();
		checkboxes[93] = ((CheckBox) findViewById(R.id.m93)).isChecked();
		checkboxes[94] = ((CheckBox) findViewById(R.id.m94)).isChecked();
		checkboxes[95] = ((CheckBox) findViewById(R.id.m95)).isChecked();
		checkboxes[96] = ((CheckBox) findViewById(R.id.m96)).isChecked();
		checkboxes[97] = ((CheckBox) findViewById(R.id.m97)).isChecked();
		checkboxes[98] = ((CheckBox) findViewById(R.id.m98)).isChecked();
		checkboxes[99] = ((CheckBox) findViewById(R.id.m99)).isChecked();
		checkboxes[100] = ((CheckBox) findViewById(R.id.m100)).isChecked();

		Bundle bNot = pastIntent.getExtras();
		// The same range, 76 to 100, is filled from the mNot boxes. Slot N in the two arrays is
		// thus taken from mN and mNotN on this page.
		boolean[] checkboxesNot = bNot.getBooleanArray("checkboxesNot");
		checkboxesNot[76] = ((CheckBox) findViewById(R.id.mNot76)).isChecked();
		checkboxesNot[77] = ((CheckBox) findViewById(R.id.mNot77)).isChecked();
		checkboxesNot[78] = ((CheckBox) findViewById(R.id.mNot78)).isChecked();
		checkboxesNot[79] = ((CheckBox) findViewById(R.id.mNot79)).isChecked();
		checkboxesNot[80] = ((CheckBox) findViewById(R.id.mNot80)).isChecked();
		checkboxesNot[81] = ((CheckBox) findViewById(R.id.mNot81)).isChecked();
		checkboxesNot[82] = ((CheckBox) findViewById(R.id.mNot82)).isChecked();
		checkboxesNot[83] = ((CheckBox) findViewById(R.id.mNot83)).isChecked();
		checkboxesNot[84] = ((CheckBox) findViewById(R.id.mNot84)).isChecked();
		checkboxesNot[85] = ((CheckBox) findViewById(R.id.mNot85)).isChecked();
		checkboxesNot[86] = ((CheckBox) findViewById(R.id.mNot86)).isChecked();
		checkboxesNot[87] = ((CheckBox) findViewById(R.id.mNot87)).isChecked();
		checkboxesNot[88] = ((CheckBox) findViewById(R.id.mNot88)).isChecked();
		checkboxesNot[89] = ((CheckBox) findViewById(R.id.mNot89)).isChecked();
		checkboxesNot[90] = ((CheckBox) findViewById(R.id.mNot90)).isChecked();
		checkboxesNot[91] = ((CheckBox) findViewById(R.id.mNot91)).isChecked();
		checkboxesNot[92] = ((CheckBox) findViewById(R.id.mNot92)).isChecked();
		checkboxesNot[93] = ((CheckBox) findViewById(R.id.mNot93)).isChecked();
		checkboxesNot[94] = ((CheckBox) findViewById(R.id.mNot94)).isChecked();
		checkboxesNot[95] = ((CheckBox) findViewById(R.id.mNot95)).isChecked();
		checkboxesNot[96] = ((CheckBox) findViewById(R.id.mNot96)).isChecked();
		checkboxesNot[97] = ((CheckBox) findViewById(R.id.mNot97)).isChecked();
		checkboxesNot[98] = ((CheckBox) findViewById(R.id.mNot98)).isChecked();
		checkboxesNot[99] = ((CheckBox) findViewById(R.id.mNot99)).isChecked();
		checkboxesNot[100] = ((CheckBox) findViewById(R.id.mNot100))
				.isChecked();

		// Merging both bundles copies all incoming extras into the new intent. The four strings
		// set above are overwritten by the same values.
		b.putBooleanArray("checkboxes", checkboxes);
		intent.putExtras(b);
		bNot.putBooleanArray("checkboxesNot", checkboxesNot);
		intent.putExtras(bNot);

		// The launch is only requested here, so the save below still runs before this handler
		// returns.
		startActivity(intent);

		SaveToFile save = new SaveToFile();
		// getLocalClassName gives the class name without its package, FourthStepMan. It is passed
		// together with the complete arrays, not just slots 76 to 100.
		save.saveResult(getLocalClassName(), checkboxes, checkboxesNot,
				firstName, lastName, sex, timeOfStart);
	}
}
