/*
 * Handles page fourteen of the men's questionnaire, which adds items 326–350 to the answer arrays
 * that arrive from the previous page. goNext pulls the "checkboxes" and "checkboxesNot" arrays out
 * of the launching intent's extras and overwrites slots 326–350 from the m326–m350 and
 * mNot326–mNot350 boxes. It then sends the arrays with the four identity strings to
 * FifteenthStepMan and saves them through SaveToFile. Menu handling and the back key behave as on
 * the first-step pages.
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

public class FourteenthStepMan extends Activity {
	/**
	 * Same key strings as in the first-step classes, which is what lets this page read extras that
	 * those pages wrote.
	 */
	public static final String NAME_MESSAGE = "com.velvodex.psychologicaltest.NAME";
	public static final String SURNAME_MESSAGE = "com.velvodex.psychologicaltest.SURNAME";
	public static final String SEX_MESSAGE = "com.velvodex.psychologicaltest.SEX";
	public static final String TIME_OF_START = "com.velvodex.psychologicaltest.TIME_OF_START";

	@SuppressLint("NewApi")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_fourteenth_step_man);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.main, menu);
		return true;
	}

	/**
	 * true is returned for home, start and settings, so the framework does no more with them;
	 * other ids go to the superclass.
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
	 * Not calling super keeps this page alive; ExitActivity is started over it.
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
	 * The View argument is not used. The launching intent must carry a "checkboxes" array of at
	 * least 351 slots. With no extras or no such key the lookup yields null and the first write
	 * throws NullPointerException, and a shorter array throws ArrayIndexOutOfBoundsException.
	 */
	public void goNext(View view) {

		Intent intentThis = new Intent(this, FifteenthStepMan.class);

		Intent prevIntent = getIntent();
		String name = prevIntent.getStringExtra(FourteenthStepMan.NAME_MESSAGE);
		String surname = prevIntent.getStringExtra(FourteenthStepMan.SURNAME_MESSAGE);
		String sex = prevIntent.getStringExtra(FourteenthStepMan.SEX_MESSAGE);
		String timeOfStart = prevIntent.getStringExtra(FourteenthStepMan.TIME_OF_START);
		intentThis.putExtra(FourteenthStepMan.NAME_MESSAGE, name);
		intentThis.putExtra(FourteenthStepMan.SURNAME_MESSAGE, surname);
		intentThis.putExtra(FourteenthStepMan.SEX_MESSAGE, sex);
		intentThis.putExtra(FourteenthStepMan.TIME_OF_START, timeOfStart);

		boolean[] checkboxes = null;
		// bundle holds every extra of the launching intent, not only the array. Merging it into
		// intentThis later therefore also passes along any other extras that arrived.
		Bundle bundle = prevIntent.getExtras();
		checkboxes = bundle.getBooleanArray("checkboxes");
		// Only slots 326–350 are written here. Slots written by earlier pages keep the values they
		// arrived with, and slots above 350 keep theirs for later pages.
		checkboxes[326] = ((CheckBox) findViewById(R.id.m326)).isChecked();
		checkboxes[327] = ((CheckBox) findViewById(R.id.m327)).isChecked();
		checkboxes[328] = ((CheckBox) findViewById(R.id.m328)).isChecked();
		checkboxes[329] = ((CheckBox) findViewById(R.id.m329)).isChecked();
		checkboxes[330] = ((CheckBox) findViewById(R.id.m330)).isChecked();
		checkboxes[331] = ((CheckBox) findViewById(R.id.m331)).isChecked();
		checkboxes[332] = ((CheckBox) findViewById(R.id.m332)).isChecked();
		checkboxes[333] = ((CheckBox) findViewById(R.id.m333)).isChecked();
		checkboxes[334] = ((CheckBox) findViewById(R.id.m334)).isChecked();
		checkboxes[335] = ((CheckBox) findViewById(R.id.m335)).isChecked();
		checkboxes[336] = ((CheckBox) findViewById(R.id.m336)).isChecked();
		checkboxes[337] = ((CheckBox) findViewById(R.id.m337)).isChecked();
		checkboxes[338] = ((CheckBox) findViewById(R.id.m338)).isChecked();
		checkboxes[339] = ((CheckBox) findViewById(R.id.m339)).isChecked();
		checkboxes[340] = ((CheckBox) findViewById(R.id.m340)).isChecked();
		checkboxes[341] = ((CheckBox) findViewById(R.id.m341)).isChecked();
		checkboxes[342] = ((CheckBox) findViewById(R.id.m342)).isChecked();
		checkboxes[343] = ((CheckBox) findViewById(R.id.m343)).isChecked();
		checkboxes[344] = ((CheckBox) findViewById(R.id.m344)).isChecked();
		checkboxes[345] = ((CheckBox) findViewById(R.id.m345)).isChecked();
		checkboxes[346] = ((CheckBox) findViewById(R.id.m346)).isChecked();
		checkboxes[347] = ((CheckBox) findViewById(R.id.m347)).isChecked();
		checkboxes[348] = ((CheckBox) findViewById(R.id.m348)).isChecked();
		checkboxes[349] = ((CheckBox) findViewById(R.id.m349)).isChecked();
		checkboxes[350] = ((CheckBox) findViewById(R.id.m350)).isChecked();

		// The same precondition applies: "checkboxesNot" must arrive from earlier steps, and slot
		// i matches checkboxes[i].
		boolean[] checkboxesNot = null;
		// bundleNot is a second getExtras result, so it also contains the string extras and a
		// "checkboxes" entry.
		Bundle bundleNot = prevIntent.getExtras();
		// The same null and length rules apply: a missing key, or an array shorter than 351 slots,
		// makes the writes below throw.
		checkboxesNot = bundleNot.getBooleanArray("checkboxesNot");
		checkboxesNot[326] = ((CheckBox) findViewById(R.id.mNot326)).isChecked();
		checkboxesNot[327] = ((CheckBox) findViewById(R.id.mNot327)).isChecked();
		checkboxesNot[328] = ((CheckBox) findViewById(R.id.mNot328)).isChecked();
		checkboxesNot[329] = ((CheckBox) findViewById(R.id.mNot329)).isChecked();
		checkboxesNot[330] = ((CheckBox) findViewById(R.id.mNot330)).isChecked();
		checkboxesNot[331] = ((CheckBox) findViewById(R.id.mNot331)).isChecked();
		checkboxesNot[332] = ((CheckBox) findViewById(R.id.mNot332)).isChecked();
		checkboxesNot[333] = ((CheckBox) findViewById(R.id.mNot333)).isChecked();
		checkboxesNot[334] = ((CheckBox) findViewById(R.id.mNot334)).isChecked();
		checkboxesNot[335] = ((CheckBox) findViewById(R.id.mNot335)).isChecked();
		checkboxesNot[336] = ((CheckBox) findViewById(R.id.mNot336)).isChecked();
		checkboxesNot[337] = ((CheckBox) findViewById(R.id.mNot337)).isChecked();
		checkboxesNot[338] = ((CheckBox) findViewById(R.id.mNot338)).isChecked();
		checkboxesNot[339] = ((CheckBox) findViewById(R.id.mNot339)).isChecked();
		checkboxesNot[340] = ((CheckBox) findViewById(R.id.mNot340)).isChecked();
		checkboxesNot[341] = ((CheckBox) findViewById(R.id.mNot341)).isChecked();
		checkboxesNot[342] = ((CheckBox) findViewById(R.id.mNot342)).isChecked();
		checkboxesNot[343] = ((CheckBox) findViewById(R.id.mNot343)).isChecked();
		checkboxesNot[344] = ((CheckBox) findViewById(R.id.mNot344)).isChecked();
		checkboxesNot[345] = ((CheckBox) findViewById(R.id.mNot345)).isChecked();
		checkboxesNot[346] = ((CheckBox) findViewById(R.id.mNot346)).isChecked();
		checkboxesNot[347] = ((CheckBox) findViewById(R.id.mNot347)).isChecked();
		checkboxesNot[348] = ((CheckBox) findViewById(R.id.mNot348)).isChecked();
		checkboxesNot[349] = ((CheckBox) findViewById(R.id.mNot349)).isChecked();
		checkboxesNot[350] = ((CheckBox) findViewById(R.id.mNot350)).isChecked();

		// Putting the array back under the same key replaces that entry in bundle. putExtras then
		// merges all of bundle's entries, including the four strings, into intentThis, so the
		// equal strings already put there are overwritten with the same values.
		bundle.putBooleanArray("checkboxes", checkboxes);
		intentThis.putExtras(bundle);

		// This bundle is merged after bundle, so for any key present in both, bundleNot's entry is
		// the one FifteenthStepMan receives.
		bundleNot.putBooleanArray("checkboxesNot", checkboxesNot);
		intentThis.putExtras(bundleNot);

		// The launch comes first and the save second, as on the first pages. The arrays saved are
		// the whole arrays, including slots filled on earlier pages.
		startActivity(intentThis);

		new SaveToFile().saveResult(getLocalClassName(), checkboxes, checkboxesNot, name,
				surname, sex, timeOfStart);

	}

}
