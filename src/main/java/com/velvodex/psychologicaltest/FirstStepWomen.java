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
 * First screen of the women's checklist. It reads boxes w1 to w25 into indices 1 to 25 and
 * forwards them to SecondStepWomen, along with the name, surname, sex and start time it was given.
 */
public class FirstStepWomen extends Activity {

	/**
	 * These keys hold the same strings as in the men's classes, so extras pass between any pair of
	 * steps.
	 */
	public static final String NAME_MESSAGE = "com.velvodex.psychologicaltest.NAME";
	public static final String SURNAME_MESSAGE = "com.velvodex.psychologicaltest.SURNAME";
	public static final String SEX_MESSAGE = "com.velvodex.psychologicaltest.SEX";
	public static final String TIME_OF_START = "com.velvodex.psychologicaltest.TIME_OF_START";

	@SuppressLint("NewApi")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_first_step_women);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.main, menu);
		return true;
	}

	/**
	 * Handled items return true, and unknown items are passed to the superclass.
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
	 * Pressing back shows ExitActivity. Because super is not called, the default back navigation
	 * does not happen.
	 */
	@Override
	public void onBackPressed() {
		Intent intentExit = new Intent(this, ExitActivity.class);
		startActivity(intentExit);

	}

	public void openStart() {
		Intent intentStart = new Intent(this, MainActivity.class);
		startActivity(intentStart);
	}

	public void openSettings() {
		startActivity(new Intent(this, SettingsActivity.class));
	}

	public void goNext(View view) {

		Intent intentThis = new Intent(this, SecondStepWomen.class);

		// The incoming strings are forwarded as they are; any that are absent travel on as null.
		Intent in = getIntent();
		String name = in.getStringExtra(FirstStepWomen.NAME_MESSAGE);
		String surname = in.getStringExtra(FirstStepWomen.SURNAME_MESSAGE);
		String sex = in.getStringExtra(FirstStepWomen.SEX_MESSAGE);
		String timeOfStart = in.getStringExtra(FirstStepWomen.TIME_OF_START);
		intentThis.putExtra(FirstStepWomen.NAME_MESSAGE, name);
		intentThis.putExtra(FirstStepWomen.SURNAME_MESSAGE, surname);
		intentThis.putExtra(FirstStepWomen.SEX_MESSAGE, sex);
		intentThis.putExtra(FirstStepWomen.TIME_OF_START, timeOfStart);

		// Both arrays have length 567 so that later steps can fill their own index ranges. Slot 0
		// is unused, and every index above 25 remains false when this step finishes.
		boolean[] arr = new boolean[567];
		arr[0] = false;
		arr[1] = ((CheckBox) findViewById(R.id.w1)).isChecked();
		arr[2] = ((CheckBox) findViewById(R.id.w2)).isChecked();
		arr[3] = ((CheckBox) findViewById(R.id.w3)).isChecked();
		arr[4] = ((CheckBox) findViewById(R.id.w4)).isChecked();
		arr[5] = ((CheckBox) findViewById(R.id.w5)).isChecked();
		arr[6] = ((CheckBox) findViewById(R.id.w6)).isChecked();
		arr[7] = ((CheckBox) findViewById(R.id.w7)).isChecked();
		arr[8] = ((CheckBox) findViewById(R.id.w8)).isChecked();
		arr[9] = ((CheckBox) findViewById(R.id.w9)).isChecked();
		arr[10] = ((CheckBox) findViewById(R.id.w10)).isChecked();
		arr[11] = ((CheckBox) findViewById(R.id.w11)).isChecked();
		arr[12] = ((CheckBox) findViewById(R.id.w12)).isChecked();
		arr[13] = ((CheckBox) findViewById(R.id.w13)).isChecked();
		arr[14] = ((CheckBox) findViewById(R.id.w14)).isChecked();
		arr[15] = ((CheckBox) findViewById(R.id.w15)).isChecked();
		arr[16] = ((CheckBox) findViewById(R.id.w16)).isChecked();
		arr[17] = ((CheckBox) findViewById(R.id.w17)).isChecked();
		arr[18] = ((CheckBox) findViewById(R.id.w18)).isChecked();
		arr[19] = ((CheckBox) findViewById(R.id.w19)).isChecked();
		arr[20] = ((CheckBox) findViewById(R.id.w20)).isChecked();
		arr[21] = ((CheckBox) findViewById(R.id.w21)).isChecked();
		arr[22] = ((CheckBox) findViewById(R.id.w22)).isChecked();
		arr[23] = ((CheckBox) findViewById(R.id.w23)).isChecked();
		arr[24] = ((CheckBox) findViewById(R.id.w24)).isChecked();
		arr[25] = ((CheckBox) findViewById(R.id.w25)).isChecked();

		// Positions match arr: arr2[i] is the "not" answer to item i, taken from wNot1 to wNot25.
		boolean[] arr2 = new boolean[567];
		arr2[0] = false;
		arr2[1] = ((CheckBox) findViewById(R.id.wNot1)).isChecked();
		arr2[2] = ((CheckBox) findViewById(R.id.wNot2)).isChecked();
		arr2[3] = ((CheckBox) findViewById(R.id.wNot3)).isChecked();
		arr2[4] = ((CheckBox) findViewById(R.id.wNot4)).isChecked();
		arr2[5] = ((CheckBox) findViewById(R.id.wNot5)).isChecked();
		arr2[6] = ((CheckBox) findViewById(R.id.wNot6)).isChecked();
		arr2[7] = ((CheckBox) findViewById(R.id.wNot7)).isChecked();
		arr2[8] = ((CheckBox) findViewById(R.id.wNot8)).isChecked();
		arr2[9] = ((CheckBox) findViewById(R.id.wNot9)).isChecked();
		arr2[10] = ((CheckBox) findViewById(R.id.wNot10)).isChecked();
		arr2[11] = ((CheckBox) findViewById(R.id.wNot11)).isChecked();
		arr2[12] = ((CheckBox) findViewById(R.id.wNot12)).isChecked();
		arr2[13] = ((CheckBox) findViewById(R.id.wNot13)).isChecked();
		arr2[14] = ((CheckBox) findViewById(R.id.wNot14)).isChecked();
		arr2[15] = ((CheckBox) findViewById(R.id.wNot15)).isChecked();
		arr2[16] = ((CheckBox) findViewById(R.id.wNot16)).isChecked();
		arr2[17] = ((CheckBox) findViewById(R.id.wNot17)).isChecked();
		arr2[18] = ((CheckBox) findViewById(R.id.wNot18)).isChecked();
		arr2[19] = ((CheckBox) findViewById(R.id.wNot19)).isChecked();
		arr2[20] = ((CheckBox) findViewById(R.id.wNot20)).isChecked();
		arr2[21] = ((CheckBox) findViewById(R.id.wNot21)).isChecked();
		arr2[22] = ((CheckBox) findViewById(R.id.wNot22)).isChecked();
		arr2[23] = ((CheckBox) findViewById(R.id.wNot23)).isChecked();
		arr2[24] = ((CheckBox) findViewById(R.id.wNot24)).isChecked();
		arr2[25] = ((CheckBox) findViewById(R.id.wNot25)).isChecked();

		// Each array sits under its own key, and putExtras merges both bundles into the same
		// intent, so the next step receives both.
		Bundle bundle = new Bundle();
		bundle.putBooleanArray("checkboxes", arr);
		intentThis.putExtras(bundle);

		Bundle bundle2 = new Bundle();
		bundle2.putBooleanArray("checkboxesNot", arr2);
		intentThis.putExtras(bundle2);

		startActivity(intentThis);
		new SaveToFile().saveResult(getLocalClassName(), arr, arr2, name, surname, sex, timeOfStart);
	}
}
