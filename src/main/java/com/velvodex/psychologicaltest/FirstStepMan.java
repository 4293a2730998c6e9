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
 * First screen of the men's checklist. It records answers 1 to 25 and passes them to
 * SecondStepMan, together with the name, surname, sex and start time it received.
 */
public class FirstStepMan extends Activity {

	/**
	 * These key strings are identical in every step class, so an extra written under one class's
	 * constant is read back under another's.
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
	 * Home, start and settings are consumed by returning true, and any other item falls through to
	 * the superclass.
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
	 * Back opens ExitActivity instead of the default behaviour. The superclass is never called, so
	 * this screen is not finished here.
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

	/**
	 * The four string extras are copied unchanged. Any extra missing from the incoming intent is
	 * read as null and forwarded as null.
	 */
	public void goNext(View view) {

		Intent intentThis = new Intent(this, SecondStepMan.class);

		Intent in = getIntent();
		String name = in.getStringExtra(FirstStepMan.NAME_MESSAGE);
		String surname = in.getStringExtra(FirstStepMan.SURNAME_MESSAGE);
		String sex = in.getStringExtra(FirstStepMan.SEX_MESSAGE);
		String timeOfStart = in.getStringExtra(FirstStepMan.TIME_OF_START);
		intentThis.putExtra(FirstStepMan.NAME_MESSAGE, name);
		intentThis.putExtra(FirstStepMan.SURNAME_MESSAGE, surname);
		intentThis.putExtra(FirstStepMan.SEX_MESSAGE, sex);
		intentThis.putExtra(FirstStepMan.TIME_OF_START, timeOfStart);

		// The array is sized 567 so that later steps can write their own index ranges into it;
		// FourteenthStepMan, for example, writes 326 to 350. Index 0 is unused, and indices above
		// 25 stay false until a later step sets them.
		boolean[] arr = new boolean[567];
		arr[0] = false;
		arr[1] = ((CheckBox) findViewById(R.id.m1)).isChecked();
		arr[2] = ((CheckBox) findViewById(R.id.m2)).isChecked();
		arr[3] = ((CheckBox) findViewById(R.id.m3)).isChecked();
		arr[4] = ((CheckBox) findViewById(R.id.m4)).isChecked();
		arr[5] = ((CheckBox) findViewById(R.id.m5)).isChecked();
		arr[6] = ((CheckBox) findViewById(R.id.m6)).isChecked();
		arr[7] = ((CheckBox) findViewById(R.id.m7)).isChecked();
		arr[8] = ((CheckBox) findViewById(R.id.m8)).isChecked();
		arr[9] = ((CheckBox) findViewById(R.id.m9)).isChecked();
		arr[10] = ((CheckBox) findViewById(R.id.m10)).isChecked();
		arr[11] = ((CheckBox) findViewById(R.id.m11)).isChecked();
		arr[12] = ((CheckBox) findViewById(R.id.m12)).isChecked();
		arr[13] = ((CheckBox) findViewById(R.id.m13)).isChecked();
		arr[14] = ((CheckBox) findViewById(R.id.m14)).isChecked();
		arr[15] = ((CheckBox) findViewById(R.id.m15)).isChecked();
		arr[16] = ((CheckBox) findViewById(R.id.m16)).isChecked();
		arr[17] = ((CheckBox) findViewById(R.id.m17)).isChecked();
		arr[18] = ((CheckBox) findViewById(R.id.m18)).isChecked();
		arr[19] = ((CheckBox) findViewById(R.id.m19)).isChecked();
		arr[20] = ((CheckBox) findViewById(R.id.m20)).isChecked();
		arr[21] = ((CheckBox) findViewById(R.id.m21)).isChecked();
		arr[22] = ((CheckBox) findViewById(R.id.m22)).isChecked();
		arr[23] = ((CheckBox) findViewById(R.id.m23)).isChecked();
		arr[24] = ((CheckBox) findViewById(R.id.m24)).isChecked();
		arr[25] = ((CheckBox) findViewById(R.id.m25)).isChecked();

		// This is a parallel array: arr2[i] holds the "not" checkbox for the same item i as
		// arr[i], read from mNot1 to mNot25.
		boolean[] arr2 = new boolean[567];
		arr2[0] = false;
		arr2[1] = ((CheckBox) findViewById(R.id.mNot1)).isChecked();
		arr2[2] = ((CheckBox) findViewById(R.id.mNot2)).isChecked();
		arr2[3] = ((CheckBox) findViewById(R.id.mNot3)).isChecked();
		arr2[4] = ((CheckBox) findViewById(R.id.mNot4)).isChecked();
		arr2[5] = ((CheckBox) findViewById(R.id.mNot5)).isChecked();
		arr2[6] = ((CheckBox) findViewById(R.id.mNot6)).isChecked();
		arr2[7] = ((CheckBox) findViewById(R.id.mNot7)).isChecked();
		arr2[8] = ((CheckBox) findViewById(R.id.mNot8)).isChecked();
		arr2[9] = ((CheckBox) findViewById(R.id.mNot9)).isChecked();
		arr2[10] = ((CheckBox) findViewById(R.id.mNot10)).isChecked();
		arr2[11] = ((CheckBox) findViewById(R.id.mNot11)).isChecked();
		arr2[12] = ((CheckBox) findViewById(R.id.mNot12)).isChecked();
		arr2[13] = ((CheckBox) findViewById(R.id.mNot13)).isChecked();
		arr2[14] = ((CheckBox) findViewById(R.id.mNot14)).isChecked();
		arr2[15] = ((CheckBox) findViewById(R.id.mNot15)).isChecked();
		arr2[16] = ((CheckBox) findViewById(R.id.mNot16)).isChecked();
		arr2[17] = ((CheckBox) findViewById(R.id.mNot17)).isChecked();
		arr2[18] = ((CheckBox) findViewById(R.id.mNot18)).isChecked();
		arr2[19] = ((CheckBox) findViewById(R.id.mNot19)).isChecked();
		arr2[20] = ((CheckBox) findViewById(R.id.mNot20)).isChecked();
		arr2[21] = ((CheckBox) findViewById(R.id.mNot21)).isChecked();
		arr2[22] = ((CheckBox) findViewById(R.id.mNot22)).isChecked();
		arr2[23] = ((CheckBox) findViewById(R.id.mNot23)).isChecked();
		arr2[24] = ((CheckBox) findViewById(R.id.mNot24)).isChecked();
		arr2[25] = ((CheckBox) findViewById(R.id.mNot25)).isChecked();

		// The two arrays are stored under distinct keys, so merging both bundles into the intent
		// keeps both of them.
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
