/*
 * Shows one page of the woman's questionnaire and, on "Next", moves the answers forward to
 * TwentythirdStepWomen. From the incoming intent it takes the name, surname, sex and start time
 * and passes them on as they are. It takes the two running boolean arrays, "checkboxes" and
 * "checkboxesNot", and overwrites slots 526–550 with this page's 25 pairs of checkbox states. It
 * sends everything to the next page and then passes the same arrays to SaveToFile. The options
 * menu and back button go to the start, settings or exit-confirmation activities and leave the
 * arrays untouched.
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

public class TwentysecondStepWomen extends Activity {
	/**
	 * The key values match those in the man's pages, so both branches read and write the same
	 * extras.
	 */
	public final static String NAME_MESSAGE
							= "com.velvodex.psychologicaltest.NAME";
	public final static String SURNAME_MESSAGE
							= "com.velvodex.psychologicaltest.SURNAME";  
	public final static String SEX_MESSAGE
							= "com.velvodex.psychologicaltest.SEX";
	public final static String TIME_OF_START
							= "com.velvodex.psychologicaltest.TIME_OF_START";
	
	/**
	 * Only the layout is loaded; the answers are not read until goNext looks up each checkbox by
	 * id in this layout.
	 */
	@SuppressLint("NewApi")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_twentysecond_step_women);
	}
	
	/**
	 * Uses the same menu resource as the other pages, and returning true shows it.
	 */
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.main, menu);
		return true;
	}

	/**
	 * The three handled ids each return true to consume the click; anything else falls to the base
	 * class.
	 */
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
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
		}
		return super.onOptionsItemSelected(item);
	}
	
	/**
	 * Because the base method is skipped, the back key opens ExitActivity instead of closing this
	 * page.
	 */
	@Override
	public void onBackPressed() {
		/* Open exit confirmation activity. */
		Intent exit = new Intent(this, ExitActivity.class);
		startActivity(exit);
	}
	
	/* Open start activity. */
	public void openStart() {
		Intent intent = new Intent(this, MainActivity.class);
		startActivity(intent);
	}
	
	public void openSettings() {
		startActivity(new Intent(this, SettingsActivity.class));
	}
	
	/* Pass boolean value of checkbox to next activity. */
	public void goNext(View view) {
		/* Go to next activity after pressing button "Next". */
		Intent intent = new Intent(this, TwentythirdStepWomen.class);
		
		/* Transfer user data to next activity. */
		Intent old = getIntent();
		// An extra missing from the incoming intent comes back as null and is passed on and saved
		// as null.
		String name = old.getStringExtra(TwentysecondStepWomen.NAME_MESSAGE);
		String surname = old.getStringExtra(TwentysecondStepWomen.SURNAME_MESSAGE);
		String sex = old.getStringExtra(TwentysecondStepWomen.SEX_MESSAGE);
		String date_time = old.getStringExtra(TwentysecondStepWomen.TIME_OF_START);
		intent.putExtra(TwentysecondStepWomen.NAME_MESSAGE, name);
		intent.putExtra(TwentysecondStepWomen.SURNAME_MESSAGE, surname);
		intent.putExtra(TwentysecondStepWomen.SEX_MESSAGE, sex);
		intent.putExtra(TwentysecondStepWomen.TIME_OF_START, date_time);
		
		/* Transfer data from checkboxes to next activity. */
		Bundle b = old.getExtras();
		// The incoming extras must hold a "checkboxes" array of length 551 or more. A missing
		// array gives null and fails on the next line, and a shorter one throws on the first index
		// past its end.
		boolean[] checkbox = b.getBooleanArray("checkboxes");
		// Each slot takes the checkbox with the same number. For example, ticking w530 stores true
		// at index 530, and every unticked box stores false, replacing any earlier value.
		checkbox[526] = ((CheckBox)findViewById(R.id.w526)).isChecked();
		checkbox[527] = ((CheckBox)findViewById(R.id.w527)).isChecked();
		checkbox[528] = ((CheckBox)findViewById(R.id.w528)).isChecked();
		checkbox[529] = ((CheckBox)findViewById(R.id.w529)).isChecked();
		checkbox[530] = ((CheckBox)findViewById(R.id.w530)).isChecked();
		checkbox[531] = ((CheckBox)findViewById(R.id.w531)).isChecked();
		checkbox[532] = ((CheckBox)findViewById(R.id.w532)).isChecked();
		checkbox[533] = ((CheckBox)findViewById(R.id.w533)).isChecked();
		checkbox[534] = ((CheckBox)findViewById(R.id.w534)).isChecked();
		checkbox[535] = ((CheckBox)findViewById(R.id.w535)).isChecked();
		checkbox[536] = ((CheckBox)findViewById(R.id.w536)).isChecked();
		checkbox[537] = ((CheckBox)findViewById(R.id.w537)).isChecked();
		checkbox[538] = ((CheckBox)findViewById(R.id.w538)).isChecked();
		checkbox[539] = ((CheckBox)findViewById(R.id.w539)).isChecked();
		checkbox[540] = ((CheckBox)findViewById(R.id.w540)).isChecked();
		checkbox[541] = ((CheckBox)findViewById(R.id.w541)).isChecked();
		checkbox[542] = ((CheckBox)findViewById(R.id.w542)).isChecked();
		checkbox[543] = ((CheckBox)findViewById(R.id.w543)).isChecked();
		checkbox[544] = ((CheckBox)findViewById(R.id.w544)).isChecked();
		checkbox[545] = ((CheckBox)findViewById(R.id.w545)).isChecked();
		checkbox[546] = ((CheckBox)findViewById(R.id.w546)).isChecked();
		checkbox[547] = ((CheckBox)findViewById(R.id.w547)).isChecked();
		checkbox[548] = ((CheckBox)findViewById(R.id.w548)).isChecked();
		checkbox[549] = ((CheckBox)findViewById(R.id.w549)).isChecked();
		checkbox[550] = ((CheckBox)findViewById(R.id.w550)).isChecked();
		
		/* Transfer data from checkboxesNot to next activity. */
		Bundle bNot = old.getExtras();
		// Same preconditions as for "checkboxes": slots 526–550 here take the matching wNot boxes,
		// so wNot530 lands at index 530.
		boolean[] checkboxNot = bNot.getBooleanArray("checkboxesNot");
		checkboxNot[526] = ((CheckBox)findViewById(R.id.wNot526)).isChecked();
		checkboxNot[527] = ((CheckBox)findViewById(R.id.wNot527)).isChecked();
		checkboxNot[528] = ((CheckBox)findViewById(R.id.wNot528)).isChecked();
		checkboxNot[529] = ((CheckBox)findViewById(R.id.wNot529)).isChecked();
		checkboxNot[530] = ((CheckBox)findViewById(R.id.wNot530)).isChecked();
		checkboxNot[531] = ((CheckBox)findViewById(R.id.wNot531)).isChecked();
		checkboxNot[532] = ((CheckBox)findViewById(R.id.wNot532)).isChecked();
		checkboxNot[533] = ((CheckBox)findViewById(R.id.wNot533)).isChecked();
		checkboxNot[534] = ((CheckBox)findViewById(R.id.wNot534)).isChecked();
		checkboxNot[535] = ((CheckBox)findViewById(R.id.wNot535)).isChecked();
		checkboxNot[536] = ((CheckBox)findViewById(R.id.wNot536)).isChecked();
		checkboxNot[537] = ((CheckBox)findViewById(R.id.wNot537)).isChecked();
		checkboxNot[538] = ((CheckBox)findViewById(R.id.wNot538)).isChecked();
		checkboxNot[539] = ((CheckBox)findViewById(R.id.wNot539)).isChecked();
		checkboxNot[540] = ((CheckBox)findViewById(R.id.wNot540)).isChecked();
		checkboxNot[541] = ((CheckBox)findViewById(R.id.wNot541)).isChecked();
		checkboxNot[542] = ((CheckBox)findViewById(R.id.wNot542)).isChecked();
		checkboxNot[543] = ((CheckBox)findViewById(R.id.wNot543)).isChecked();
		checkboxNot[544] = ((CheckBox)findViewById(R.id.wNot544)).isChecked();
		checkboxNot[545] = ((CheckBox)findViewById(R.id.wNot545)).isChecked();
		checkboxNot[546] = ((CheckBox)findViewById(R.id.wNot546)).isChecked();
		checkboxNot[547] = ((CheckBox)findViewById(R.id.wNot547)).isChecked();
		checkboxNot[548] = ((CheckBox)findViewById(R.id.wNot548)).isChecked();
		checkboxNot[549] = ((CheckBox)findViewById(R.id.wNot549)).isChecked();
		checkboxNot[550] = ((CheckBox)findViewById(R.id.wNot550)).isChecked();
		
		// The array goes back under the key that TwentythirdStepWomen will look up.
		b.putBooleanArray("checkboxes", checkbox);
		// putExtras brings in all entries of the incoming extras along with the array, overwriting
		// the four strings above with the same values.
		intent.putExtras(b);
		bNot.putBooleanArray("checkboxesNot", checkboxNot);
		intent.putExtras(bNot);
		// The next page is only queued here, so the save below still runs before this method
		// returns.
		startActivity(intent);
		
		/* Save results to file. */
		SaveToFile saveData = new SaveToFile();
		// getLocalClassName yields "TwentysecondStepWomen" with the package prefix dropped, which
		// tags the saved answers with their page.
		saveData.saveResult(this.getLocalClassName(), checkbox, checkboxNot, name, surname, sex, date_time);
	}

}
