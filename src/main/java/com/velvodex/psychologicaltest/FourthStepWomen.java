/*
 * Records one questionnaire page's answers and moves to FifthStepWomen. The goNext click handler
 * copies the name, surname, sex and start-time strings from the intent that opened this screen. It
 * takes the checkboxes and checkboxesNot arrays, writes the states of boxes w76 to w100 and wNot76
 * to wNot100 into slots 76 to 100, and forwards everything to the next step. Afterwards it passes
 * the same data to SaveToFile.saveResult with this screen's class name. The menu, Up and back key
 * lead away from the steps to MainActivity, SettingsActivity, the parent screen or ExitActivity.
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

public class FourthStepWomen extends Activity {
	/**
	 * These keys match, as text, the keys of the other step screens. Values go in and out under
	 * these names, so a change made in one screen alone breaks the chain.
	 */
	public final static String NAME_MESSAGE = "com.velvodex.psychologicaltest.NAME";
	public final static String SURNAME_MESSAGE = "com.velvodex.psychologicaltest.SURNAME";
	public final static String SEX_MESSAGE = "com.velvodex.psychologicaltest.SEX";
	public final static String TIME_OF_START = "com.velvodex.psychologicaltest.TIME_OF_START";

	@SuppressLint("NewApi")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// All fifty w and wNot checkbox ids read by goNext must be in this layout. A missing one
		// returns null, and the following isChecked call throws.
		setContentView(R.layout.activity_fourth_step_women);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflates the shared main menu. Returning true is what makes it display.
		getMenuInflater().inflate(R.menu.main, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		boolean result;
		// Ids handled below report true as consumed. Anything else goes to the Activity base
		// method.
		switch (item.getItemId()) {
		// Respond to the action bar's Up/Home button
		case android.R.id.home:
			// A parent activity must be declared for this screen in the manifest, or this call
			// throws.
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
		// Because super.onBackPressed is not called, back never finishes this screen. ExitActivity
		// is opened over it.
		Intent intent = new Intent(this, ExitActivity.class);
		startActivity(intent);
	}

	public void openStart() {
		// No flags are set, so MainActivity's launch mode alone decides what happens to the open
		// step screens.
		Intent intent = new Intent(this, MainActivity.class);
		startActivity(intent);
	}

	public void openSettings() {
		startActivity(new Intent(this, SettingsActivity.class));
	}

	public void goNext(View view) {
		Intent intent = new Intent(this, FifthStepWomen.class);
		Intent pastIntent = getIntent();

		// A missing key gives null, which is carried forward and saved unchanged.
		String firstName = pastIntent.getStringExtra(NAME_MESSAGE);
		String lastName = pastIntent.getStringExtra(SURNAME_MESSAGE);
		String sex = pastIntent.getStringExtra(SEX_MESSAGE);
		String timeOfStart = pastIntent.getStringExtra(TIME_OF_START);

		intent.putExtra(NAME_MESSAGE, firstName);
		intent.putExtra(SURNAME_MESSAGE, lastName);
		intent.putExtra(SEX_MESSAGE, sex);
		intent.putExtra(TIME_OF_START, timeOfStart);

		// A null bundle or a missing array makes the writes below throw, so earlier steps must
		// always pass both arrays. Index 100 is written, so the array needs length 101 or more.
		// For example, w76 sets checkboxes[76]. Slots outside 76 to 100 stay as they arrived.
		Bundle b = pastIntent.getExtras();
		boolean[] checkboxes = b.getBooleanArray("checkboxes");
		checkboxes[76] = ((CheckBox) findViewById(R.id.w76)).isChecked();
		checkboxes[77] = ((CheckBox) findViewById(R.id.w77)).isChecked();
		checkboxes[78] = ((CheckBox) findViewById(R.id.w78)).isChecked();
		checkboxes[79] = ((CheckBox) findViewById(R.id.w79)).isChecked();
		checkboxes[80] = ((CheckBox) findViewById(R.id.w80)).isChecked();
		checkboxes[81] = ((CheckBox) findViewById(R.id.w81)).isChecked();
		checkboxes[82] = ((CheckBox) findViewById(R.id.w82)).isChecked();
		checkboxes[83] = ((CheckBox) findViewById(R.id.w83)).isChecked();
		checkboxes[84] = ((CheckBox) findViewById(R.id.w84)).isChecked();
		checkboxes[85] = ((CheckBox) findViewById(R.id.w85)).isChecked();
		checkboxes[86] = ((CheckBox) findViewById(R.id.w86)).isChecked();
		checkboxes[87] = ((CheckBox) findViewById(R.id.w87)).isChecked();
		checkboxes[88] = ((CheckBox) findViewById(R.id.w88)).isChecked();
		checkboxes[89] = ((CheckBox) findViewById(R.id.w89)).isChecked();
		checkboxes[90] = ((CheckBox) findViewById(R.id.w90)).isChecked();
		checkboxes[91] = ((CheckBox) findViewById(R.id.w91)).isChecked();
		checkboxes[92] = ((CheckBox) findViewById(R.id.w92)).isChecked();
		checkboxes[93] = ((CheckBox) findViewById(R.id.w93)).isChecked();
		checkboxes[94] = ((CheckBox) findViewById(R.id.w94)).isChecked();
		checkboxes[95] = ((CheckBox) findViewById(R.id.w95)).isChecked();
		checkboxes[96] = ((CheckBox) findViewById(R.id.w96)).isChecked();
		checkboxes[97] = ((CheckBox) findViewById(R.id.w97)).isChecked();
		checkboxes[98] = ((CheckBox) findViewById(R.id.w98)).isChecked();
		checkboxes[99] = ((CheckBox) findViewById(R.id.w99)).isChecked();
		checkboxes[100] = ((CheckBox) findViewById(R.id.w100)).isChecked();

		Bundle bNot = pastIntent.getExtras();
		// Filled over the same 76 to 100 range from the wNot boxes. Slot N in both arrays is taken
		// from this page's wN and wNotN.
		boolean[] checkboxesNot = bNot.getBooleanArray("checkboxesNot");
		checkboxesNot[76] = ((CheckBox) findViewById(R.id.wNot76)).isChecked();
		checkboxesNot[77] = ((CheckBox) findViewById(R.id.wNot77)).isChecked();
		checkboxesNot[78] = ((CheckBox) findViewById(R.id.wNot78)).isChecked();
		checkboxesNot[79] = ((CheckBox) findViewById(R.id.wNot79)).isChecked();
		checkboxesNot[80] = ((CheckBox) findViewById(R.id.wNot80)).isChecked();
		checkboxesNot[81] = ((CheckBox) findViewById(R.id.wNot81)).isChecked();
		checkboxesNot[82] = ((CheckBox) findViewById(R.id.wNot82)).isChecked();
		checkboxesNot[83] = ((CheckBox) findViewById(R.id.wNot83)).isChecked();
		checkboxesNot[84] = ((CheckBox) findViewById(R.id.wNot84)).isChecked();
		checkboxesNot[85] = ((CheckBox) findViewById(R.id.wNot85)).isChecked();
		checkboxesNot[86] = ((CheckBox) findViewById(R.id.wNot86)).isChecked();
		checkboxesNot[87] = ((CheckBox) findViewById(R.id.wNot87)).isChecked();
		checkboxesNot[88] = ((CheckBox) findViewById(R.id.wNot88)).isChecked();
		checkboxesNot[89] = ((CheckBox) findViewById(R.id.wNot89)).isChecked();
		checkboxesNot[90] = ((CheckBox) findViewById(R.id.wNot90)).isChecked();
		checkboxesNot[91] = ((CheckBox) findViewById(R.id.wNot91)).isChecked();
		checkboxesNot[92] = ((CheckBox) findViewById(R.id.wNot92)).isChecked();
		checkboxesNot[93] = ((CheckBox) findViewById(R.id.wNot93)).isChecked();
		checkboxesNot[94] = ((CheckBox) findViewById(R.id.wNot94)).isChecked();
		checkboxesNot[95] = ((CheckBox) findViewById(R.id.wNot95)).isChecked();
		checkboxesNot[96] = ((CheckBox) findViewById(R.id.wNot96)).isChecked();
		checkboxesNot[97] = ((CheckBox) findViewById(R.id.wNot97)).isChecked();
		checkboxesNot[98] = ((CheckBox) findViewById(R.id.wNot98)).isChecked();
		checkboxesNot[99] = ((CheckBox) findViewById(R.id.wNot99)).isChecked();
		checkboxesNot[100] = ((CheckBox) findViewById(R.id.wNot100))
				.isChecked();

		// Both bundles are merged, so all incoming extras travel on. The four string keys set
		// above receive equal values again.
		b.putBooleanArray("checkboxes", checkboxes);
		intent.putExtras(b);
		bNot.putBooleanArray("checkboxesNot", checkboxesNot);
		intent.putExtras(bNot);

		// The launch is queued rather than run at once, so the save below still happens in this
		// handler.
		startActivity(intent);

		SaveToFile save = new SaveToFile();
		// getLocalClassName returns the package-relative name, FourthStepWomen. The full arrays,
		// not just this page's slots, are saved.
		save.saveResult(getLocalClassName(), checkboxes, checkboxesNot,
				firstName, lastName, sex, timeOfStart);
	}
}
