/*
 * Shows one page of a checkbox questionnaire and passes its answers on. onCreate loads the layout.
 * The goNext click handler reads the name, surname, sex and start-time strings and two boolean
 * arrays from the intent that opened this screen. It writes the states of the page's wN and wNotN
 * boxes into slots 326 to 350 of those arrays, then starts FifteenthStepWomen with all of it
 * carried forward. The same strings and arrays then go to SaveToFile.saveResult, tagged with this
 * screen's class name. The options menu and the back key lead out of the step sequence instead: to
 * MainActivity, SettingsActivity, ExitActivity or the parent screen.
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

public class FourteenthStepWomen extends Activity {

	/**
	 * These four extra keys carry the same text as the keys in the other step screens. Values are
	 * read from the incoming intent and written to the outgoing one under these names, so changing
	 * a key here alone breaks the hand-off between steps.
	 */
	public final static String NAME_MESSAGE = "com.velvodex.psychologicaltest.NAME";
	public final static String SURNAME_MESSAGE = "com.velvodex.psychologicaltest.SURNAME";
	public final static String SEX_MESSAGE = "com.velvodex.psychologicaltest.SEX";
	public final static String TIME_OF_START = "com.velvodex.psychologicaltest.TIME_OF_START";

	@SuppressLint("NewApi")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Every checkbox id that goNext looks up must exist in this layout. If one is missing,
		// findViewById returns null and the isChecked call throws a NullPointerException.
		setContentView(R.layout.activity_fourteenth_step_women);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Returning true lets the shared main menu show. Its action_start and action_settings
		// items are handled in onOptionsItemSelected.
		getMenuInflater().inflate(R.menu.main, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		boolean result;
		// Each item handled here returns true to mark it as consumed. Any other id falls through
		// to the Activity implementation.
		switch (item.getItemId()) {
		// Respond to the action bar's Up/Home button
		case android.R.id.home:
			// NavUtils needs a parent activity declared for this screen in the manifest; without
			// one this call throws.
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
		// super.onBackPressed is not called, so the back key does not finish this screen. It opens
		// ExitActivity on top instead.
		Intent intent = new Intent(this, ExitActivity.class);
		startActivity(intent);
	}

	public void openStart() {
		// No intent flags are set, so what happens to the step screens already open depends only
		// on MainActivity's launch mode.
		Intent intent = new Intent(this, MainActivity.class);
		startActivity(intent);
	}

	public void openSettings() {
		startActivity(new Intent(this, SettingsActivity.class));
	}

	public void goNext(View view) {
		Intent intent = new Intent(this, FifteenthStepWomen.class);
		Intent pastIntent = getIntent();

		// getStringExtra returns null for an absent key. A null here is forwarded and saved as is.
		String firstName = pastIntent.getStringExtra(NAME_MESSAGE);
		String lastName = pastIntent.getStringExtra(SURNAME_MESSAGE);
		String sex = pastIntent.getStringExtra(SEX_MESSAGE);
		String timeOfStart = pastIntent.getStringExtra(TIME_OF_START);

		intent.putExtra(NAME_MESSAGE, firstName);
		intent.putExtra(SURNAME_MESSAGE, lastName);
		intent.putExtra(SEX_MESSAGE, sex);
		intent.putExtra(TIME_OF_START, timeOfStart);

		// getExtras is null when the incoming intent has no extras, and getBooleanArray is null
		// when the key is absent. Either one makes the writes below throw, so earlier steps must
		// always supply both arrays. The length must be at least 351, since index 350 is written.
		// For example, box w326 lands in checkboxes[326]. Slots outside 326 to 350 keep whatever
		// earlier steps stored.
		Bundle b = pastIntent.getExtras();
		boolean[] checkboxes = b.getBooleanArray("checkboxes");
		checkboxes[326] = ((CheckBox) findViewById(R.id.w326)).isChecked();
		checkboxes[327] = ((CheckBox) findViewById(R.id.w327)).isChecked();
		checkboxes[328] = ((CheckBox) findViewById(R.id.w328)).isChecked();
		checkboxes[329] = ((CheckBox) findViewById(R.id.w329)).isChecked();
		checkboxes[330] = ((CheckBox) findViewById(R.id.w330)).isChecked();
		checkboxes[331] = ((CheckBox) findViewById(R.id.w331)).isChecked();
		checkboxes[332] = ((CheckBox) findViewById(R.id.w332)).isChecked();
		checkboxes[333] = ((CheckBox) findViewById(R.id.w333)).isChecked();
		checkboxes[334] = ((CheckBox) findViewById(R.id.w334)).isChecked();
		checkboxes[335] = ((CheckBox) findViewById(R.id.w335)).isChecked();
		checkboxes[336] = ((CheckBox) findViewById(R.id.w336)).isChecked();
		checkboxes[337] = ((CheckBox) findViewById(R.id.w337)).isChecked();
		checkboxes[338] = ((CheckBox) findViewById(R.id.w338)).isChecked();
		checkboxes[339] = ((CheckBox) findViewById(R.id.w339)).isChecked();
		checkboxes[340] = ((CheckBox) findViewById(R.id.w340)).isChecked();
		checkboxes[341] = ((CheckBox) findViewById(R.id.w341)).isChecked();
		checkboxes[342] = ((CheckBox) findViewById(R.id.w342)).isChecked();
		checkboxes[343] = ((CheckBox) findViewById(R.id.w343)).isChecked();
		checkboxes[344] = ((CheckBox) findViewById(R.id.w344)).isChecked();
		checkboxes[345] = ((CheckBox) findViewById(R.id.w345)).isChecked();
		checkboxes[346] = ((CheckBox) findViewById(R.id.w346)).isChecked();
		checkboxes[347] = ((CheckBox) findViewById(R.id.w347)).isChecked();
		checkboxes[348] = ((CheckBox) findViewById(R.id.w348)).isChecked();
		checkboxes[349] = ((CheckBox) findViewById(R.id.w349)).isChecked();
		checkboxes[350] = ((CheckBox) findViewById(R.id.w350)).isChecked();

		Bundle bNot = pastIntent.getExtras();
		// The checkboxesNot array is filled over the same 326 to 350 range from the wNot boxes.
		// Index N in each array therefore comes from the wN and wNotN boxes of this page.
		boolean[] checkboxesNot = bNot.getBooleanArray("checkboxesNot");
		checkboxesNot[326] = ((CheckBox) findViewById(R.id.wNot326))
				.isChecked();
		checkboxesNot[327] = ((CheckBox) findViewById(R.id.wNot327))
				.isChecked();
		checkboxesNot[328] = ((CheckBox) findViewById(R.id.wNot328))
				.isChecked();
		checkboxesNot[329] = ((CheckBox) findViewById(R.id.wNot329))
				.isChecked();
		checkboxesNot[330] = ((CheckBox) findViewById(R.id.wNot330))
				.isChecked();
		checkboxesNot[331] = ((CheckBox) findViewById(R.id.wNot331))
				.isChecked();
		checkboxesNot[332] = ((CheckBox) findViewById(R.id.wNot332))
				.isChecked();
		checkboxesNot[333] = ((CheckBox) findViewById(R.id.wNot333))
				.isChecked();
		checkboxesNot[334] = ((CheckBox) findViewById(R.id.wNot334))
				.isChecked();
		checkboxesNot[335] = ((CheckBox) findViewById(R.id.wNot335))
				.isChecked();
		checkboxesNot[336] = ((CheckBox) findViewById(R.id.wNot336))
				.isChecked();
		checkboxesNot[337] = ((CheckBox) findViewById(R.id.wNot337))
				.isChecked();
		checkboxesNot[338] = ((CheckBox) findViewById(R.id.wNot338))
				.isChecked();
		checkboxesNot[339] = ((CheckBox) findViewById(R.id.wNot339))
				.isChecked();
		checkboxesNot[340] = ((CheckBox) findViewById(R.id.wNot340))
				.isChecked();
		checkboxesNot[341] = ((CheckBox) findViewById(R.id.wNot341))
				.isChecked();
		checkboxesNot[342] = ((CheckBox) findViewById(R.id.wNot342))
				.isChecked();
		checkboxesNot[343] = ((CheckBox) findViewById(R.id.wNot343))
				.isChecked();
		checkboxesNot[344] = ((CheckBox) findViewById(R.id.wNot344))
				.isChecked();
		checkboxesNot[345] = ((CheckBox) findViewById(R.id.wNot345))
				.isChecked();
		checkboxesNot[346] = ((CheckBox) findViewById(R.id.wNot346))
				.isChecked();
		checkboxesNot[347] = ((CheckBox) findViewById(R.id.wNot347))
				.isChecked();
		checkboxesNot[348] = ((CheckBox) findViewById(R.id.wNot348))
				.isChecked();
		checkboxesNot[349] = ((CheckBox) findViewById(R.id.wNot349))
				.isChecked();
		checkboxesNot[350] = ((CheckBox) findViewById(R.id.wNot350))
				.isChecked();

		// putExtras merges every entry of both bundles into the outgoing intent, including the
		// four strings already put above. A key already present is overwritten, here by an equal
		// value.
		b.putBooleanArray("checkboxes", checkboxes);
		intent.putExtras(b);
		bNot.putBooleanArray("checkboxesNot", checkboxesNot);
		intent.putExtras(bNot);

		// startActivity only requests the launch, so the save below still runs in this handler on
		// the current screen.
		startActivity(intent);

		SaveToFile save = new SaveToFile();
		// getLocalClassName yields the name relative to the package, here FourteenthStepWomen. The
		// whole arrays are passed, not only this page's slots.
		save.saveResult(getLocalClassName(), checkboxes, checkboxesNot,
				firstName, lastName, sex, timeOfStart);
	}

}
