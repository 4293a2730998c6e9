/*
 * Collects one page of a questionnaire, items 251 to 275, and passes the answers along a chain of
 * activities. The launching Intent carries the respondent's name, surname, sex and start time,
 * plus two boolean arrays indexed by item number. goNext writes this page's two checkbox columns
 * into those arrays and forwards everything to TwelfthStepWomen. It then hands the same arrays to
 * SaveToFile. Each page fills only its own slice of the arrays, so the slices written by earlier
 * pages are carried forward unchanged.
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

public class EleventhStepWomen extends Activity {
	/**
	 * These key strings must match the keys used by earlier and later pages. The other two files
	 * declare the same four values, so an extra written under one class's constant can be read
	 * through another's.
	 */
	public static final String NAME_MESSAGE = "com.velvodex.psychologicaltest.NAME";
	public static final String SURNAME_MESSAGE = "com.velvodex.psychologicaltest.SURNAME";
	public static final String SEX_MESSAGE = "com.velvodex.psychologicaltest.SEX";
	public static final String TIME_OF_START = "com.velvodex.psychologicaltest.TIME_OF_START";

	@SuppressLint("NewApi")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout must contain CheckBox views with ids w251–w275 and wNot251–wNot275. goNext
		// looks up and casts each one, so a missing id returns null and throws there.
		setContentView(R.layout.activity_eleventh_step_women);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// The menu's action_start and action_settings items are handled in onOptionsItemSelected
		// below.
		getMenuInflater().inflate(R.menu.main, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
		case android.R.id.home:
			// NavUtils goes to the parent activity declared for this activity in the manifest.
			NavUtils.navigateUpFromSameTask(this);
			return true;

		case R.id.action_start:
			openStart();
			return true;

		case R.id.action_settings:
			openSettings();
			return true;
		}

		// Any item id not matched above is left to the default Activity handling.
		return super.onOptionsItemSelected(item);
	}

	@Override
	public void onBackPressed() {
		// super.onBackPressed is not called, so the back key neither finishes this page nor
		// returns to the previous one. It opens ExitActivity on top instead.
		Intent exitIntent = new Intent(this, ExitActivity.class);
		startActivity(exitIntent);
	}

	public void openStart() {
		// MainActivity is started with no extras, so the answers gathered so far do not travel
		// with it.
		Intent startIntent = new Intent(this, MainActivity.class);
		startActivity(startIntent);
	}

	public void openSettings() {
		startActivity(new Intent(this, SettingsActivity.class));
	}

	/**
	 * Takes a View so it can serve as a click handler; the view itself is never read.
	 */
	public void goNext(View view) {
		Intent goNextIntent = new Intent(this, TwelfthStepWomen.class);
		Intent intent = getIntent();
		// getStringExtra returns null for a missing key, and that null is forwarded unchanged to
		// the next page and to saveResult.
		String name = intent.getStringExtra(NAME_MESSAGE);
		String surname = intent.getStringExtra(SURNAME_MESSAGE);
		String sex = intent.getStringExtra(SEX_MESSAGE);
		String timeOfStart = intent.getStringExtra(TIME_OF_START);
		goNextIntent.putExtra(NAME_MESSAGE, name);
		goNextIntent.putExtra(SURNAME_MESSAGE, surname);
		goNextIntent.putExtra(SEX_MESSAGE, sex);
		goNextIntent.putExtra(TIME_OF_START, timeOfStart);

		// getExtras returns null when the Intent has no extras, and the next line then throws. The
		// "checkboxes" array must exist and hold at least 276 entries, because index 275 is
		// written.
		Bundle extras = intent.getExtras();
		boolean[] checkboxes = extras.getBooleanArray("checkboxes");

		// Item n goes to index n, so the state of w251 lands in checkboxes[251]. Indices below 251
		// keep whatever earlier pages stored.
		checkboxes[251] = ((CheckBox) findViewById(R.id.w251)).isChecked();
		checkboxes[252] = ((CheckBox) findViewById(R.id.w252)).isChecked();
		checkboxes[253] = ((CheckBox) findViewById(R.id.w253)).isChecked();
		checkboxes[254] = ((CheckBox) findViewById(R.id.w254)).isChecked();
		checkboxes[255] = ((CheckBox) findViewById(R.id.w255)).isChecked();
		checkboxes[256] = ((CheckBox) findViewById(R.id.w256)).isChecked();
		checkboxes[257] = ((CheckBox) findViewById(R.id.w257)).isChecked();
		checkboxes[258] = ((CheckBox) findViewById(R.id.w258)).isChecked();
		checkboxes[259] = ((CheckBox) findViewById(R.id.w259)).isChecked();
		checkboxes[260] = ((CheckBox) findViewById(R.id.w260)).isChecked();
		checkboxes[261] = ((CheckBox) findViewById(R.id.w261)).isChecked();
		checkboxes[262] = ((CheckBox) findViewById(R.id.w262)).isChecked();
		checkboxes[263] = ((CheckBox) findViewById(R.id.w263)).isChecked();
		checkboxes[264] = ((CheckBox) findViewById(R.id.w264)).isChecked();
		checkboxes[265] = ((CheckBox) findViewById(R.id.w265)).isChecked();
		checkboxes[266] = ((CheckBox) findViewById(R.id.w266)).isChecked();
		checkboxes[267] = ((CheckBox) findViewById(R.id.w267)).isChecked();
		checkboxes[268] = ((CheckBox) findViewById(R.id.w268)).isChecked();
		checkboxes[269] = ((CheckBox) findViewById(R.id.w269)).isChecked();
		checkboxes[270] = ((CheckBox) findViewById(R.id.w270)).isChecked();
		checkboxes[271] = ((CheckBox) findViewById(R.id.w271)).isChecked();
		checkboxes[272] = ((CheckBox) findViewById(R.id.w272)).isChecked();
		checkboxes[273] = ((CheckBox) findViewById(R.id.w273)).isChecked();
		checkboxes[274] = ((CheckBox) findViewById(R.id.w274)).isChecked();
		checkboxes[275] = ((CheckBox) findViewById(R.id.w275)).isChecked();

		// The negative column comes from a second getExtras call, and this bundle also holds every
		// incoming extra, including the four strings and "checkboxes".
		Bundle extrasNot = intent.getExtras();
		boolean[] checkboxesNot = extrasNot
				.getBooleanArray("checkboxesNot");

		// The wNot column fills the parallel array at the same indices, so checkboxes[i] and
		// checkboxesNot[i] both describe item i.
		checkboxesNot[251] = ((CheckBox) findViewById(R.id.wNot251))
				.isChecked();
		checkboxesNot[252] = ((CheckBox) findViewById(R.id.wNot252))
				.isChecked();
		checkboxesNot[253] = ((CheckBox) findViewById(R.id.wNot253))
				.isChecked();
		checkboxesNot[254] = ((CheckBox) findViewById(R.id.wNot254))
				.isChecked();
		checkboxesNot[255] = ((CheckBox) findViewById(R.id.wNot255))
				.isChecked();
		checkboxesNot[256] = ((CheckBox) findViewById(R.id.wNot256))
				.isChecked();
		checkboxesNot[257] = ((CheckBox) findViewById(R.id.wNot257))
				.isChecked();
		checkboxesNot[258] = ((CheckBox) findViewById(R.id.wNot258))
				.isChecked();
		checkboxesNot[259] = ((CheckBox) findViewById(R.id.wNot259))
				.isChecked();
		checkboxesNot[260] = ((CheckBox) findViewById(R.id.wNot260))
				.isChecked();
		checkboxesNot[261] = ((CheckBox) findViewById(R.id.wNot261))
				.isChecked();
		checkboxesNot[262] = ((CheckBox) findViewById(R.id.wNot262))
				.isChecked();
		checkboxesNot[263] = ((CheckBox) findViewById(R.id.wNot263))
				.isChecked();
		checkboxesNot[264] = ((CheckBox) findViewById(R.id.wNot264))
				.isChecked();
		checkboxesNot[265] = ((CheckBox) findViewById(R.id.wNot265))
				.isChecked();
		checkboxesNot[266] = ((CheckBox) findViewById(R.id.wNot266))
				.isChecked();
		checkboxesNot[267] = ((CheckBox) findViewById(R.id.wNot267))
				.isChecked();
		checkboxesNot[268] = ((CheckBox) findViewById(R.id.wNot268))
				.isChecked();
		checkboxesNot[269] = ((CheckBox) findViewById(R.id.wNot269))
				.isChecked();
		checkboxesNot[270] = ((CheckBox) findViewById(R.id.wNot270))
				.isChecked();
		checkboxesNot[271] = ((CheckBox) findViewById(R.id.wNot271))
				.isChecked();
		checkboxesNot[272] = ((CheckBox) findViewById(R.id.wNot272))
				.isChecked();
		checkboxesNot[273] = ((CheckBox) findViewById(R.id.wNot273))
				.isChecked();
		checkboxesNot[274] = ((CheckBox) findViewById(R.id.wNot274))
				.isChecked();
		checkboxesNot[275] = ((CheckBox) findViewById(R.id.wNot275))
				.isChecked();

		// putExtras adds every key in the bundle to goNextIntent, which also rewrites the four
		// string extras with the incoming values.
		extras.putBooleanArray("checkboxes", checkboxes);
		goNextIntent.putExtras(extras);
		
		extrasNot.putBooleanArray("checkboxesNot", checkboxesNot);
		// For a key present in both bundles, the value from this later call is the one that stays
		// in goNextIntent.
		goNextIntent.putExtras(extrasNot);

		// startActivity only queues the launch, so saveResult below still runs within this same
		// click.
		startActivity(goNextIntent);

		SaveToFile saveToFile = new SaveToFile();
		// getLocalClassName gives the class name relative to the package, here
		// "EleventhStepWomen". It is passed along with both full arrays and the four strings.
		saveToFile.saveResult(getLocalClassName(), checkboxes, checkboxesNot, name, surname, sex, timeOfStart);
	}
}
