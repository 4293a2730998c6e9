/*
 * One page of a multi-step checkbox questionnaire. onCreate only shows the layout, and the Next
 * button's goNext handler does the real work. It reads the name, surname, sex, start time and two
 * boolean arrays that the previous step put in its Intent. It then writes this page's 25 answer
 * pairs into indices 151 to 175 of both arrays and starts EighthStepWomen with everything passed
 * along. Last, it hands the updated arrays to SaveToFile. The options menu and the Back key lead
 * to the start, settings or exit screens.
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

public class SeventhStepWomen extends Activity {

	/**
	 * These keys must match, character for character, the keys the earlier and later steps use. If
	 * they differ, getStringExtra finds nothing and returns null.
	 */
	public final static String NAME_MESSAGE = "com.velvodex.psychologicaltest.NAME";
	public final static String SURNAME_MESSAGE = "com.velvodex.psychologicaltest.SURNAME";
	public final static String SEX_MESSAGE = "com.velvodex.psychologicaltest.SEX";
	public final static String TIME_OF_START = "com.velvodex.psychologicaltest.TIME_OF_START";

	/**
	 * Only the layout is set here, and no answers are read at creation. The checkbox states are
	 * collected only when goNext runs.
	 */
	@SuppressLint("NewApi")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_seventh_step_women);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Returning true lets the inflated menu be shown.
		getMenuInflater().inflate(R.menu.main, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Each handled id returns true to consume the selection. Any other id goes to the
		// superclass.
		switch (item.getItemId()) {
		case android.R.id.home:
			NavUtils.navigateUpFromSameTask(this);
			return true;
		case R.id.action_start:
			openStart();
			return true;
		case R.id.action_settings:
			openSettings();
			return true;
		default:
			return super.onOptionsItemSelected(item);
		}
	}

	/**
	 * super is not called, so Back never closes this page or returns to the previous step.
	 * ExitActivity is started on top instead.
	 */
	@Override
	public void onBackPressed() {
		Intent intent = new Intent(SeventhStepWomen.this, ExitActivity.class);
		startActivity(intent);
	}

	/**
	 * No flags are set, so a new MainActivity is pushed onto the task and this page stays below
	 * it.
	 */
	public void openStart() {
		Intent intent = new Intent(SeventhStepWomen.this, MainActivity.class);
		startActivity(intent);
	}

	public void openSettings() {
		startActivity(new Intent(this, SettingsActivity.class));
	}

	/**
	 * The public void method with a single View parameter has the form a layout onClick attribute
	 * needs. The view argument itself is not used.
	 */
	public void goNext(View view) {
		Intent intent = new Intent(SeventhStepWomen.this,
				EighthStepWomen.class);

		// A missing string extra comes back as null, and that null is forwarded unchanged to the
		// next step.
		Intent prevIntent = getIntent();
		String name = prevIntent.getStringExtra(NAME_MESSAGE);
		String surname = prevIntent.getStringExtra(SURNAME_MESSAGE);
		String sex = prevIntent.getStringExtra(SEX_MESSAGE);
		String timeOfStart = prevIntent.getStringExtra(TIME_OF_START);

		intent.putExtra(NAME_MESSAGE, name);
		intent.putExtra(SURNAME_MESSAGE, surname);
		intent.putExtra(SEX_MESSAGE, sex);
		intent.putExtra(TIME_OF_START, timeOfStart);

		// This needs an earlier step to have stored "checkboxes" with a length above 175. If the
		// key is absent the array is null, and the first index write below throws.
		Bundle bundle = prevIntent.getExtras();
		boolean[] checkboxes = bundle.getBooleanArray("checkboxes");

		// Each box maps to the index in its id, so w151 goes to checkboxes[151]. Indices outside
		// 151 to 175 keep the values received from earlier pages.
		checkboxes[151] = ((CheckBox) findViewById(R.id.w151)).isChecked();
		checkboxes[152] = ((CheckBox) findViewById(R.id.w152)).isChecked();
		checkboxes[153] = ((CheckBox) findViewById(R.id.w153)).isChecked();
		checkboxes[154] = ((CheckBox) findViewById(R.id.w154)).isChecked();
		checkboxes[155] = ((CheckBox) findViewById(R.id.w155)).isChecked();
		checkboxes[156] = ((CheckBox) findViewById(R.id.w156)).isChecked();
		checkboxes[157] = ((CheckBox) findViewById(R.id.w157)).isChecked();
		checkboxes[158] = ((CheckBox) findViewById(R.id.w158)).isChecked();
		checkboxes[159] = ((CheckBox) findViewById(R.id.w159)).isChecked();
		checkboxes[160] = ((CheckBox) findViewById(R.id.w160)).isChecked();
		checkboxes[161] = ((CheckBox) findViewById(R.id.w161)).isChecked();
		checkboxes[162] = ((CheckBox) findViewById(R.id.w162)).isChecked();
		checkboxes[163] = ((CheckBox) findViewById(R.id.w163)).isChecked();
		checkboxes[164] = ((CheckBox) findViewById(R.id.w164)).isChecked();
		checkboxes[165] = ((CheckBox) findViewById(R.id.w165)).isChecked();
		checkboxes[166] = ((CheckBox) findViewById(R.id.w166)).isChecked();
		checkboxes[167] = ((CheckBox) findViewById(R.id.w167)).isChecked();
		checkboxes[168] = ((CheckBox) findViewById(R.id.w168)).isChecked();
		checkboxes[169] = ((CheckBox) findViewById(R.id.w169)).isChecked();
		checkboxes[170] = ((CheckBox) findViewById(R.id.w170)).isChecked();
		checkboxes[171] = ((CheckBox) findViewById(R.id.w171)).isChecked();
		checkboxes[172] = ((CheckBox) findViewById(R.id.w172)).isChecked();
		checkboxes[173] = ((CheckBox) findViewById(R.id.w173)).isChecked();
		checkboxes[174] = ((CheckBox) findViewById(R.id.w174)).isChecked();
		checkboxes[175] = ((CheckBox) findViewById(R.id.w175)).isChecked();

		// The parallel "checkboxesNot" array holds the wNot boxes for the same item numbers, with
		// the same length requirement.
		Bundle bundleNot = prevIntent.getExtras();
		boolean[] checkboxesNot = bundleNot.getBooleanArray("checkboxesNot");

		checkboxesNot[151] = ((CheckBox) findViewById(R.id.wNot151)).isChecked();
		checkboxesNot[152] = ((CheckBox) findViewById(R.id.wNot152)).isChecked();
		checkboxesNot[153] = ((CheckBox) findViewById(R.id.wNot153)).isChecked();
		checkboxesNot[154] = ((CheckBox) findViewById(R.id.wNot154)).isChecked();
		checkboxesNot[155] = ((CheckBox) findViewById(R.id.wNot155)).isChecked();
		checkboxesNot[156] = ((CheckBox) findViewById(R.id.wNot156)).isChecked();
		checkboxesNot[157] = ((CheckBox) findViewById(R.id.wNot157)).isChecked();
		checkboxesNot[158] = ((CheckBox) findViewById(R.id.wNot158)).isChecked();
		checkboxesNot[159] = ((CheckBox) findViewById(R.id.wNot159)).isChecked();
		checkboxesNot[160] = ((CheckBox) findViewById(R.id.wNot160)).isChecked();
		checkboxesNot[161] = ((CheckBox) findViewById(R.id.wNot161)).isChecked();
		checkboxesNot[162] = ((CheckBox) findViewById(R.id.wNot162)).isChecked();
		checkboxesNot[163] = ((CheckBox) findViewById(R.id.wNot163)).isChecked();
		checkboxesNot[164] = ((CheckBox) findViewById(R.id.wNot164)).isChecked();
		checkboxesNot[165] = ((CheckBox) findViewById(R.id.wNot165)).isChecked();
		checkboxesNot[166] = ((CheckBox) findViewById(R.id.wNot166)).isChecked();
		checkboxesNot[167] = ((CheckBox) findViewById(R.id.wNot167)).isChecked();
		checkboxesNot[168] = ((CheckBox) findViewById(R.id.wNot168)).isChecked();
		checkboxesNot[169] = ((CheckBox) findViewById(R.id.wNot169)).isChecked();
		checkboxesNot[170] = ((CheckBox) findViewById(R.id.wNot170)).isChecked();
		checkboxesNot[171] = ((CheckBox) findViewById(R.id.wNot171)).isChecked();
		checkboxesNot[172] = ((CheckBox) findViewById(R.id.wNot172)).isChecked();
		checkboxesNot[173] = ((CheckBox) findViewById(R.id.wNot173)).isChecked();
		checkboxesNot[174] = ((CheckBox) findViewById(R.id.wNot174)).isChecked();
		checkboxesNot[175] = ((CheckBox) findViewById(R.id.wNot175)).isChecked();

		// putExtras copies every entry of the bundle into the new Intent. That includes the
		// strings already set above and any other keys the earlier step sent.
		bundle.putBooleanArray("checkboxes", checkboxes);
		intent.putExtras(bundle);

		bundleNot.putBooleanArray("checkboxesNot", checkboxesNot);
		intent.putExtras(bundleNot);

		// The next page is launched before saving, and this activity is not finished, so it stays
		// on the back stack.
		startActivity(intent);

		// getLocalClassName gives "SeventhStepWomen" here, which tags the record with the step
		// that produced it. The full arrays are passed, not only this page's 25 entries.
		SaveToFile save = new SaveToFile();
		save.saveResult(this.getLocalClassName(), checkboxes, checkboxesNot, name,
				surname, sex, timeOfStart);
	}

}
