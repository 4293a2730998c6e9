/*
 * Records items 351 to 375 for the women's branch and forwards to SixteenthStepWomen. The page
 * uses the same item numbers as FifteenthStepMan, but reads checkboxes with w-prefixed ids. The
 * received name, surname, sex and start time pass through untouched. Only this page's indices of
 * the two arrays are replaced before they are sent on and given to SaveToFile.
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

public class FifteenthStepWomen extends Activity {
	/**
	 * These keys are shared with the other pages; the values must stay identical across the chain.
	 */
	public static final String NAME_MESSAGE = "com.velvodex.psychologicaltest.NAME";
	public static final String SURNAME_MESSAGE = "com.velvodex.psychologicaltest.SURNAME";
	public static final String SEX_MESSAGE = "com.velvodex.psychologicaltest.SEX";
	public static final String TIME_OF_START = "com.velvodex.psychologicaltest.TIME_OF_START";

	@SuppressLint("NewApi")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// activity_fifteenth_step_women must provide CheckBox ids w351–w375 and wNot351–wNot375.
		setContentView(R.layout.activity_fifteenth_step_women);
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
			// NavUtils finishes the Up step using the parent activity named in the manifest.
			NavUtils.navigateUpFromSameTask(this);
			return true;

		case R.id.action_start:
			openStart();
			return true;

		case R.id.action_settings:
			openSettings();
			return true;
		}

		// Items not handled here go to the Activity default.
		return super.onOptionsItemSelected(item);
	}

	@Override
	public void onBackPressed() {
		// The back key does not return to SixteenthStepWomen's predecessor; because super is
		// skipped, ExitActivity opens in its place.
		Intent exitIntent = new Intent(this, ExitActivity.class);
		startActivity(exitIntent);
	}

	public void openStart() {
		// No extras are attached, so the test restarts from MainActivity without the collected
		// answers.
		Intent startIntent = new Intent(this, MainActivity.class);
		startActivity(startIntent);
	}

	public void openSettings() {
		startActivity(new Intent(this, SettingsActivity.class));
	}

	/**
	 * Has the View signature a click handler needs; the argument is ignored.
	 */
	public void goNext(View view) {
		Intent goNextIntent = new Intent(this, SixteenthStepWomen.class);
		Intent intent = getIntent();
		String name = intent.getStringExtra(NAME_MESSAGE);
		String surname = intent.getStringExtra(SURNAME_MESSAGE);
		String sex = intent.getStringExtra(SEX_MESSAGE);
		String timeOfStart = intent.getStringExtra(TIME_OF_START);
		goNextIntent.putExtra(NAME_MESSAGE, name);
		goNextIntent.putExtra(SURNAME_MESSAGE, surname);
		goNextIntent.putExtra(SEX_MESSAGE, sex);
		goNextIntent.putExtra(TIME_OF_START, timeOfStart);

		// If the incoming Intent has no extras, the line below throws. Each array must hold at
		// least 376 booleans, because index 375 is the highest written.
		Bundle extras = intent.getExtras();
		boolean[] checkboxes = extras.getBooleanArray("checkboxes");

		// w351 goes to checkboxes[351], and so on up to w375 at index 375. Indices 0–350 are left
		// as received.
		checkboxes[351] = ((CheckBox) findViewById(R.id.w351)).isChecked();
		checkboxes[352] = ((CheckBox) findViewById(R.id.w352)).isChecked();
		checkboxes[353] = ((CheckBox) findViewById(R.id.w353)).isChecked();
		checkboxes[354] = ((CheckBox) findViewById(R.id.w354)).isChecked();
		checkboxes[355] = ((CheckBox) findViewById(R.id.w355)).isChecked();
		checkboxes[356] = ((CheckBox) findViewById(R.id.w356)).isChecked();
		checkboxes[357] = ((CheckBox) findViewById(R.id.w357)).isChecked();
		checkboxes[358] = ((CheckBox) findViewById(R.id.w358)).isChecked();
		checkboxes[359] = ((CheckBox) findViewById(R.id.w359)).isChecked();
		checkboxes[360] = ((CheckBox) findViewById(R.id.w360)).isChecked();
		checkboxes[361] = ((CheckBox) findViewById(R.id.w361)).isChecked();
		checkboxes[362] = ((CheckBox) findViewById(R.id.w362)).isChecked();
		checkboxes[363] = ((CheckBox) findViewById(R.id.w363)).isChecked();
		checkboxes[364] = ((CheckBox) findViewById(R.id.w364)).isChecked();
		checkboxes[365] = ((CheckBox) findViewById(R.id.w365)).isChecked();
		checkboxes[366] = ((CheckBox) findViewById(R.id.w366)).isChecked();
		checkboxes[367] = ((CheckBox) findViewById(R.id.w367)).isChecked();
		checkboxes[368] = ((CheckBox) findViewById(R.id.w368)).isChecked();
		checkboxes[369] = ((CheckBox) findViewById(R.id.w369)).isChecked();
		checkboxes[370] = ((CheckBox) findViewById(R.id.w370)).isChecked();
		checkboxes[371] = ((CheckBox) findViewById(R.id.w371)).isChecked();
		checkboxes[372] = ((CheckBox) findViewById(R.id.w372)).isChecked();
		checkboxes[373] = ((CheckBox) findViewById(R.id.w373)).isChecked();
		checkboxes[374] = ((CheckBox) findViewById(R.id.w374)).isChecked();
		checkboxes[375] = ((CheckBox) findViewById(R.id.w375)).isChecked();

		// extrasNot is fetched separately and still contains every incoming key.
		Bundle extrasNot = intent.getExtras();
		boolean[] checkboxesNot = extrasNot
				.getBooleanArray("checkboxesNot");

		// wNotN goes to checkboxesNot[N], at the same index as the matching entry in checkboxes.
		checkboxesNot[351] = ((CheckBox) findViewById(R.id.wNot351))
				.isChecked();
		checkboxesNot[352] = ((CheckBox) findViewById(R.id.wNot352))
				.isChecked();
		checkboxesNot[353] = ((CheckBox) findViewById(R.id.wNot353))
				.isChecked();
		checkboxesNot[354] = ((CheckBox) findViewById(R.id.wNot354))
				.isChecked();
		checkboxesNot[355] = ((CheckBox) findViewById(R.id.wNot355))
				.isChecked();
		checkboxesNot[356] = ((CheckBox) findViewById(R.id.wNot356))
				.isChecked();
		checkboxesNot[357] = ((CheckBox) findViewById(R.id.wNot357))
				.isChecked();
		checkboxesNot[358] = ((CheckBox) findViewById(R.id.wNot358))
				.isChecked();
		checkboxesNot[359] = ((CheckBox) findViewById(R.id.wNot359))
				.isChecked();
		checkboxesNot[360] = ((CheckBox) findViewById(R.id.wNot360))
				.isChecked();
		checkboxesNot[361] = ((CheckBox) findViewById(R.id.wNot361))
				.isChecked();
		checkboxesNot[362] = ((CheckBox) findViewById(R.id.wNot362))
				.isChecked();
		checkboxesNot[363] = ((CheckBox) findViewById(R.id.wNot363))
				.isChecked();
		checkboxesNot[364] = ((CheckBox) findViewById(R.id.wNot364))
				.isChecked();
		checkboxesNot[365] = ((CheckBox) findViewById(R.id.wNot365))
				.isChecked();
		checkboxesNot[366] = ((CheckBox) findViewById(R.id.wNot366))
				.isChecked();
		checkboxesNot[367] = ((CheckBox) findViewById(R.id.wNot367))
				.isChecked();
		checkboxesNot[368] = ((CheckBox) findViewById(R.id.wNot368))
				.isChecked();
		checkboxesNot[369] = ((CheckBox) findViewById(R.id.wNot369))
				.isChecked();
		checkboxesNot[370] = ((CheckBox) findViewById(R.id.wNot370))
				.isChecked();
		checkboxesNot[371] = ((CheckBox) findViewById(R.id.wNot371))
				.isChecked();
		checkboxesNot[372] = ((CheckBox) findViewById(R.id.wNot372))
				.isChecked();
		checkboxesNot[373] = ((CheckBox) findViewById(R.id.wNot373))
				.isChecked();
		checkboxesNot[374] = ((CheckBox) findViewById(R.id.wNot374))
				.isChecked();
		checkboxesNot[375] = ((CheckBox) findViewById(R.id.wNot375))
				.isChecked();

		// putExtras copies every key in this bundle into goNextIntent, so the earlier putExtra
		// string values are set again from the same source.
		extras.putBooleanArray("checkboxes", checkboxes);
		goNextIntent.putExtras(extras);
		
		extrasNot.putBooleanArray("checkboxesNot", checkboxesNot);
		// When both bundles hold a key, this later merge decides its value in goNextIntent.
		goNextIntent.putExtras(extrasNot);
		
		// Starting the next page does not stop this method, so saveResult still runs.
		startActivity(goNextIntent);

		SaveToFile saveToFile = new SaveToFile();
		// getLocalClassName gives "FifteenthStepWomen" here, which keeps this save apart from the
		// man page's save of the same indices.
		saveToFile.saveResult(getLocalClassName(), checkboxes, checkboxesNot, name, surname, sex, timeOfStart);
	}
}
