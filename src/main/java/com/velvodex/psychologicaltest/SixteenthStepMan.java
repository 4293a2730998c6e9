/*
 * One page of the stepwise checkbox test for the male branch. When the Next button invokes goNext,
 * it reads the identity strings, the start time and the two answer arrays from the Intent that
 * opened this page. It records 25 item pairs at indices 376 to 400 and starts SeventeenthStepMan
 * with all of it carried forward. It then passes the arrays to SaveToFile. The menu handlers and
 * the Back override send the user to the start, settings or exit screens rather than to the
 * previous page.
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

public class SixteenthStepMan extends Activity {

	/**
	 * Extras are exchanged between steps by these exact strings. A mismatch with a neighbouring
	 * page makes the value arrive as null.
	 */
	public final static String NAME_MESSAGE = "com.velvodex.psychologicaltest.NAME";
	public final static String SURNAME_MESSAGE = "com.velvodex.psychologicaltest.SURNAME";
	public final static String SEX_MESSAGE = "com.velvodex.psychologicaltest.SEX";
	public final static String TIME_OF_START = "com.velvodex.psychologicaltest.TIME_OF_START";

	/**
	 * Creation only sets the layout, and all reading of answers waits for goNext.
	 */
	@SuppressLint("NewApi")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_sixteenth_step_man);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Returning true makes the inflated menu visible.
		getMenuInflater().inflate(R.menu.main, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Handled ids return true. Ids not listed fall through to the superclass handler.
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
	 * super.onBackPressed is not called, so Back never pops back to step fifteen. It opens
	 * ExitActivity over this page instead.
	 */
	@Override
	public void onBackPressed() {
		Intent intent = new Intent(SixteenthStepMan.this, ExitActivity.class);
		startActivity(intent);
	}

	/**
	 * MainActivity is started without flags, so it lands on top of the existing step pages.
	 */
	public void openStart() {
		Intent intent = new Intent(SixteenthStepMan.this, MainActivity.class);
		startActivity(intent);
	}

	public void openSettings() {
		startActivity(new Intent(this, SettingsActivity.class));
	}

	/**
	 * This has the form required for an onClick attribute in a layout, and the View argument is
	 * ignored.
	 */
	public void goNext(View view) {
		Intent intent = new Intent(SixteenthStepMan.this,
				SeventeenthStepMan.class);

		// Absent string extras return null and are simply passed on as null.
		Intent prevIntent = getIntent();
		String name = prevIntent.getStringExtra(NAME_MESSAGE);
		String surname = prevIntent.getStringExtra(SURNAME_MESSAGE);
		String sex = prevIntent.getStringExtra(SEX_MESSAGE);
		String timeOfStart = prevIntent.getStringExtra(TIME_OF_START);

		intent.putExtra(NAME_MESSAGE, name);
		intent.putExtra(SURNAME_MESSAGE, surname);
		intent.putExtra(SEX_MESSAGE, sex);
		intent.putExtra(TIME_OF_START, timeOfStart);

		// The incoming "checkboxes" array must exist and hold at least 401 entries. Otherwise the
		// writes below fail with a null or index error.
		Bundle bundle = prevIntent.getExtras();
		boolean[] checkboxes = bundle.getBooleanArray("checkboxes");

		// Box m376 sets checkboxes[376], and so on through m400. Earlier indices keep whatever
		// previous steps stored.
		checkboxes[376] = ((CheckBox) findViewById(R.id.m376)).isChecked();
		checkboxes[377] = ((CheckBox) findViewById(R.id.m377)).isChecked();
		checkboxes[378] = ((CheckBox) findViewById(R.id.m378)).isChecked();
		checkboxes[379] = ((CheckBox) findViewById(R.id.m379)).isChecked();
		checkboxes[380] = ((CheckBox) findViewById(R.id.m380)).isChecked();
		checkboxes[381] = ((CheckBox) findViewById(R.id.m381)).isChecked();
		checkboxes[382] = ((CheckBox) findViewById(R.id.m382)).isChecked();
		checkboxes[383] = ((CheckBox) findViewById(R.id.m383)).isChecked();
		checkboxes[384] = ((CheckBox) findViewById(R.id.m384)).isChecked();
		checkboxes[385] = ((CheckBox) findViewById(R.id.m385)).isChecked();
		checkboxes[386] = ((CheckBox) findViewById(R.id.m386)).isChecked();
		checkboxes[387] = ((CheckBox) findViewById(R.id.m387)).isChecked();
		checkboxes[388] = ((CheckBox) findViewById(R.id.m388)).isChecked();
		checkboxes[389] = ((CheckBox) findViewById(R.id.m389)).isChecked();
		checkboxes[390] = ((CheckBox) findViewById(R.id.m390)).isChecked();
		checkboxes[391] = ((CheckBox) findViewById(R.id.m391)).isChecked();
		checkboxes[392] = ((CheckBox) findViewById(R.id.m392)).isChecked();
		checkboxes[393] = ((CheckBox) findViewById(R.id.m393)).isChecked();
		checkboxes[394] = ((CheckBox) findViewById(R.id.m394)).isChecked();
		checkboxes[395] = ((CheckBox) findViewById(R.id.m395)).isChecked();
		checkboxes[396] = ((CheckBox) findViewById(R.id.m396)).isChecked();
		checkboxes[397] = ((CheckBox) findViewById(R.id.m397)).isChecked();
		checkboxes[398] = ((CheckBox) findViewById(R.id.m398)).isChecked();
		checkboxes[399] = ((CheckBox) findViewById(R.id.m399)).isChecked();
		checkboxes[400] = ((CheckBox) findViewById(R.id.m400)).isChecked();

		// "checkboxesNot" is the companion array, filled from the mNot boxes for the same 376 to
		// 400 range.
		Bundle bundleNot = prevIntent.getExtras();
		boolean[] checkboxesNot = bundleNot.getBooleanArray("checkboxesNot");

		checkboxesNot[376] = ((CheckBox) findViewById(R.id.mNot376)).isChecked();
		checkboxesNot[377] = ((CheckBox) findViewById(R.id.mNot377)).isChecked();
		checkboxesNot[378] = ((CheckBox) findViewById(R.id.mNot378)).isChecked();
		checkboxesNot[379] = ((CheckBox) findViewById(R.id.mNot379)).isChecked();
		checkboxesNot[380] = ((CheckBox) findViewById(R.id.mNot380)).isChecked();
		checkboxesNot[381] = ((CheckBox) findViewById(R.id.mNot381)).isChecked();
		checkboxesNot[382] = ((CheckBox) findViewById(R.id.mNot382)).isChecked();
		checkboxesNot[383] = ((CheckBox) findViewById(R.id.mNot383)).isChecked();
		checkboxesNot[384] = ((CheckBox) findViewById(R.id.mNot384)).isChecked();
		checkboxesNot[385] = ((CheckBox) findViewById(R.id.mNot385)).isChecked();
		checkboxesNot[386] = ((CheckBox) findViewById(R.id.mNot386)).isChecked();
		checkboxesNot[387] = ((CheckBox) findViewById(R.id.mNot387)).isChecked();
		checkboxesNot[388] = ((CheckBox) findViewById(R.id.mNot388)).isChecked();
		checkboxesNot[389] = ((CheckBox) findViewById(R.id.mNot389)).isChecked();
		checkboxesNot[390] = ((CheckBox) findViewById(R.id.mNot390)).isChecked();
		checkboxesNot[391] = ((CheckBox) findViewById(R.id.mNot391)).isChecked();
		checkboxesNot[392] = ((CheckBox) findViewById(R.id.mNot392)).isChecked();
		checkboxesNot[393] = ((CheckBox) findViewById(R.id.mNot393)).isChecked();
		checkboxesNot[394] = ((CheckBox) findViewById(R.id.mNot394)).isChecked();
		checkboxesNot[395] = ((CheckBox) findViewById(R.id.mNot395)).isChecked();
		checkboxesNot[396] = ((CheckBox) findViewById(R.id.mNot396)).isChecked();
		checkboxesNot[397] = ((CheckBox) findViewById(R.id.mNot397)).isChecked();
		checkboxesNot[398] = ((CheckBox) findViewById(R.id.mNot398)).isChecked();
		checkboxesNot[399] = ((CheckBox) findViewById(R.id.mNot399)).isChecked();
		checkboxesNot[400] = ((CheckBox) findViewById(R.id.mNot400)).isChecked();

		// putExtras copies all bundle entries into the new Intent, including the strings and any
		// keys not touched here.
		bundle.putBooleanArray("checkboxes", checkboxes);
		intent.putExtras(bundle);

		bundleNot.putBooleanArray("checkboxesNot", checkboxesNot);
		intent.putExtras(bundleNot);

		// The next page starts first, and this activity is not finished, so it remains beneath it.
		startActivity(intent);

		// The name passed is "SixteenthStepMan", which identifies the step. Both complete arrays
		// are written, not just this page's range.
		SaveToFile save = new SaveToFile();
		save.saveResult(this.getLocalClassName(), checkboxes, checkboxesNot, name,
				surname, sex, timeOfStart);
	}
}
