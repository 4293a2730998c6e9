/*
 * One page of the stepwise checkbox test for the female branch. The page appears in onCreate, and
 * the Next button triggers goNext. That method pulls the user's name, surname, sex, start time and
 * the two shared answer arrays from the launching Intent. It fills indices 376 to 400 from this
 * page's boxes and opens SeventeenthStepWomen with the data forwarded. After that it asks
 * SaveToFile to store the arrays under this step's name. Back goes to ExitActivity, and the menu
 * goes to the start or settings screens.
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

public class SixteenthStepWomen extends Activity {

	/**
	 * Every step reads and writes extras under these strings, so they must stay identical across
	 * pages.
	 */
	public final static String NAME_MESSAGE = "com.velvodex.psychologicaltest.NAME";
	public final static String SURNAME_MESSAGE = "com.velvodex.psychologicaltest.SURNAME";
	public final static String SEX_MESSAGE = "com.velvodex.psychologicaltest.SEX";
	public final static String TIME_OF_START = "com.velvodex.psychologicaltest.TIME_OF_START";

	/**
	 * Only the layout is shown here, and the answers are read later, in goNext.
	 */
	@SuppressLint("NewApi")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_sixteenth_step_women);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// True tells the framework to display the inflated menu.
		getMenuInflater().inflate(R.menu.main, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Recognised ids consume the event by returning true. Others are delegated to the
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
	 * Without a super call, Back neither finishes this page nor returns to step fifteen.
	 * ExitActivity is opened instead.
	 */
	@Override
	public void onBackPressed() {
		Intent intent = new Intent(SixteenthStepWomen.this, ExitActivity.class);
		startActivity(intent);
	}

	/**
	 * Started with no flags, MainActivity goes on top and the step pages remain underneath.
	 */
	public void openStart() {
		Intent intent = new Intent(SixteenthStepWomen.this, MainActivity.class);
		startActivity(intent);
	}

	public void openSettings() {
		startActivity(new Intent(this, SettingsActivity.class));
	}

	/**
	 * This has the shape a layout onClick attribute needs, and the passed view is not used.
	 */
	public void goNext(View view) {
		Intent intent = new Intent(SixteenthStepWomen.this,
				SeventeenthStepWomen.class);

		// A missing extra gives null, which is forwarded as is.
		Intent prevIntent = getIntent();
		String name = prevIntent.getStringExtra(NAME_MESSAGE);
		String surname = prevIntent.getStringExtra(SURNAME_MESSAGE);
		String sex = prevIntent.getStringExtra(SEX_MESSAGE);
		String timeOfStart = prevIntent.getStringExtra(TIME_OF_START);

		intent.putExtra(NAME_MESSAGE, name);
		intent.putExtra(SURNAME_MESSAGE, surname);
		intent.putExtra(SEX_MESSAGE, sex);
		intent.putExtra(TIME_OF_START, timeOfStart);

		// "checkboxes" must already be present with length above 400. A missing array or a shorter
		// one makes the first write below throw.
		Bundle bundle = prevIntent.getExtras();
		boolean[] checkboxes = bundle.getBooleanArray("checkboxes");

		// Each w box fills the index in its id, so w376 sets checkboxes[376]. Other indices are
		// left as the earlier pages set them.
		checkboxes[376] = ((CheckBox) findViewById(R.id.w376)).isChecked();
		checkboxes[377] = ((CheckBox) findViewById(R.id.w377)).isChecked();
		checkboxes[378] = ((CheckBox) findViewById(R.id.w378)).isChecked();
		checkboxes[379] = ((CheckBox) findViewById(R.id.w379)).isChecked();
		checkboxes[380] = ((CheckBox) findViewById(R.id.w380)).isChecked();
		checkboxes[381] = ((CheckBox) findViewById(R.id.w381)).isChecked();
		checkboxes[382] = ((CheckBox) findViewById(R.id.w382)).isChecked();
		checkboxes[383] = ((CheckBox) findViewById(R.id.w383)).isChecked();
		checkboxes[384] = ((CheckBox) findViewById(R.id.w384)).isChecked();
		checkboxes[385] = ((CheckBox) findViewById(R.id.w385)).isChecked();
		checkboxes[386] = ((CheckBox) findViewById(R.id.w386)).isChecked();
		checkboxes[387] = ((CheckBox) findViewById(R.id.w387)).isChecked();
		checkboxes[388] = ((CheckBox) findViewById(R.id.w388)).isChecked();
		checkboxes[389] = ((CheckBox) findViewById(R.id.w389)).isChecked();
		checkboxes[390] = ((CheckBox) findViewById(R.id.w390)).isChecked();
		checkboxes[391] = ((CheckBox) findViewById(R.id.w391)).isChecked();
		checkboxes[392] = ((CheckBox) findViewById(R.id.w392)).isChecked();
		checkboxes[393] = ((CheckBox) findViewById(R.id.w393)).isChecked();
		checkboxes[394] = ((CheckBox) findViewById(R.id.w394)).isChecked();
		checkboxes[395] = ((CheckBox) findViewById(R.id.w395)).isChecked();
		checkboxes[396] = ((CheckBox) findViewById(R.id.w396)).isChecked();
		checkboxes[397] = ((CheckBox) findViewById(R.id.w397)).isChecked();
		checkboxes[398] = ((CheckBox) findViewById(R.id.w398)).isChecked();
		checkboxes[399] = ((CheckBox) findViewById(R.id.w399)).isChecked();
		checkboxes[400] = ((CheckBox) findViewById(R.id.w400)).isChecked();

		// The companion "checkboxesNot" array takes the wNot boxes for the same item numbers.
		Bundle bundleNot = prevIntent.getExtras();
		boolean[] checkboxesNot = bundleNot.getBooleanArray("checkboxesNot");

		checkboxesNot[376] = ((CheckBox) findViewById(R.id.wNot376)).isChecked();
		checkboxesNot[377] = ((CheckBox) findViewById(R.id.wNot377)).isChecked();
		checkboxesNot[378] = ((CheckBox) findViewById(R.id.wNot378)).isChecked();
		checkboxesNot[379] = ((CheckBox) findViewById(R.id.wNot379)).isChecked();
		checkboxesNot[380] = ((CheckBox) findViewById(R.id.wNot380)).isChecked();
		checkboxesNot[381] = ((CheckBox) findViewById(R.id.wNot381)).isChecked();
		checkboxesNot[382] = ((CheckBox) findViewById(R.id.wNot382)).isChecked();
		checkboxesNot[383] = ((CheckBox) findViewById(R.id.wNot383)).isChecked();
		checkboxesNot[384] = ((CheckBox) findViewById(R.id.wNot384)).isChecked();
		checkboxesNot[385] = ((CheckBox) findViewById(R.id.wNot385)).isChecked();
		checkboxesNot[386] = ((CheckBox) findViewById(R.id.wNot386)).isChecked();
		checkboxesNot[387] = ((CheckBox) findViewById(R.id.wNot387)).isChecked();
		checkboxesNot[388] = ((CheckBox) findViewById(R.id.wNot388)).isChecked();
		checkboxesNot[389] = ((CheckBox) findViewById(R.id.wNot389)).isChecked();
		checkboxesNot[390] = ((CheckBox) findViewById(R.id.wNot390)).isChecked();
		checkboxesNot[391] = ((CheckBox) findViewById(R.id.wNot391)).isChecked();
		checkboxesNot[392] = ((CheckBox) findViewById(R.id.wNot392)).isChecked();
		checkboxesNot[393] = ((CheckBox) findViewById(R.id.wNot393)).isChecked();
		checkboxesNot[394] = ((CheckBox) findViewById(R.id.wNot394)).isChecked();
		checkboxesNot[395] = ((CheckBox) findViewById(R.id.wNot395)).isChecked();
		checkboxesNot[396] = ((CheckBox) findViewById(R.id.wNot396)).isChecked();
		checkboxesNot[397] = ((CheckBox) findViewById(R.id.wNot397)).isChecked();
		checkboxesNot[398] = ((CheckBox) findViewById(R.id.wNot398)).isChecked();
		checkboxesNot[399] = ((CheckBox) findViewById(R.id.wNot399)).isChecked();
		checkboxesNot[400] = ((CheckBox) findViewById(R.id.wNot400)).isChecked();

		// putExtras copies every bundle entry into the outgoing Intent, including keys this page
		// never reads.
		bundle.putBooleanArray("checkboxes", checkboxes);
		intent.putExtras(bundle);

		bundleNot.putBooleanArray("checkboxesNot", checkboxesNot);
		intent.putExtras(bundleNot);

		// The next activity launches before saving, and this page stays on the back stack.
		startActivity(intent);

		// "SixteenthStepWomen" labels the saved record. The whole arrays are passed, including
		// answers from all earlier pages.
		SaveToFile save = new SaveToFile();
		save.saveResult(this.getLocalClassName(), checkboxes, checkboxesNot, name,
				surname, sex, timeOfStart);
	}
}
