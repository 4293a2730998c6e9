/*
 * Shows one page of the man's questionnaire and hands the answers on to the next page when "Next"
 * is pressed. The earlier page passes in the name, surname, sex and start time, plus two shared
 * boolean arrays under "checkboxes" and "checkboxesNot". goNext copies these through unchanged. It
 * writes this page's 25 answer pairs into slots 526–550 of both arrays. It then starts
 * TwentythirdStepMan and afterwards passes the updated arrays to SaveToFile. The menu and back
 * button lead to the start, settings or exit-confirmation activities instead of moving on.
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

public class TwentysecondStepMan extends Activity {
	/**
	 * These four key strings are the same text as the constants in TwentysecondStepWomen and
	 * TwentythirdStepMan, so extras written under one class's constant are found under another's.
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
	 * Only the layout is set here; goNext later reads the checkbox states straight from the views
	 * in this layout, so its ids must match the ones looked up there.
	 */
	@SuppressLint("NewApi")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_twentysecond_step_man);
	}

	/**
	 * Returning true makes the inflated menu visible.
	 */
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.main, menu);
		return true;
	}

	/**
	 * Ids other than the three handled cases go to the base class, which returns false for items
	 * it does not handle.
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
	 * The base method is not called, so Back does not close this page; it opens ExitActivity on
	 * top of it.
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
		Intent intent = new Intent(this, TwentythirdStepMan.class);
		
		/* Transfer user data to next activity. */
		Intent old = getIntent();
		// If the incoming intent lacks any of these extras, getStringExtra gives null and that
		// null is passed on and saved as it is.
		String name = old.getStringExtra(TwentysecondStepMan.NAME_MESSAGE);
		String surname = old.getStringExtra(TwentysecondStepMan.SURNAME_MESSAGE);
		String sex = old.getStringExtra(TwentysecondStepMan.SEX_MESSAGE);
		String date_time = old.getStringExtra(TwentysecondStepMan.TIME_OF_START);
		intent.putExtra(TwentysecondStepMan.NAME_MESSAGE, name);
		intent.putExtra(TwentysecondStepMan.SURNAME_MESSAGE, surname);
		intent.putExtra(TwentysecondStepMan.SEX_MESSAGE, sex);
		intent.putExtra(TwentysecondStepMan.TIME_OF_START, date_time);
		
		/* Transfer data from checkboxes to next activity. */
		Bundle b = old.getExtras();
		// This requires the incoming extras to hold a "checkboxes" array of at least 551 entries.
		// Without it, the null result or a shorter array throws here, and the page cannot move on.
		boolean[] checkbox = b.getBooleanArray("checkboxes");
		// Each slot takes the state of the checkbox with the same number. For example, ticking
		// m526 sets slot 526 to true, and leaving it unticked sets it back to false even if it was
		// true before.
		checkbox[526] = ((CheckBox)findViewById(R.id.m526)).isChecked();
		checkbox[527] = ((CheckBox)findViewById(R.id.m527)).isChecked();
		checkbox[528] = ((CheckBox)findViewById(R.id.m528)).isChecked();
		checkbox[529] = ((CheckBox)findViewById(R.id.m529)).isChecked();
		checkbox[530] = ((CheckBox)findViewById(R.id.m530)).isChecked();
		checkbox[531] = ((CheckBox)findViewById(R.id.m531)).isChecked();
		checkbox[532] = ((CheckBox)findViewById(R.id.m532)).isChecked();
		checkbox[533] = ((CheckBox)findViewById(R.id.m533)).isChecked();
		checkbox[534] = ((CheckBox)findViewById(R.id.m534)).isChecked();
		checkbox[535] = ((CheckBox)findViewById(R.id.m535)).isChecked();
		checkbox[536] = ((CheckBox)findViewById(R.id.m536)).isChecked();
		checkbox[537] = ((CheckBox)findViewById(R.id.m537)).isChecked();
		checkbox[538] = ((CheckBox)findViewById(R.id.m538)).isChecked();
		checkbox[539] = ((CheckBox)findViewById(R.id.m539)).isChecked();
		checkbox[540] = ((CheckBox)findViewById(R.id.m540)).isChecked();
		checkbox[541] = ((CheckBox)findViewById(R.id.m541)).isChecked();
		checkbox[542] = ((CheckBox)findViewById(R.id.m542)).isChecked();
		checkbox[543] = ((CheckBox)findViewById(R.id.m543)).isChecked();
		checkbox[544] = ((CheckBox)findViewById(R.id.m544)).isChecked();
		checkbox[545] = ((CheckBox)findViewById(R.id.m545)).isChecked();
		checkbox[546] = ((CheckBox)findViewById(R.id.m546)).isChecked();
		checkbox[547] = ((CheckBox)findViewById(R.id.m547)).isChecked();
		checkbox[548] = ((CheckBox)findViewById(R.id.m548)).isChecked();
		checkbox[549] = ((CheckBox)findViewById(R.id.m549)).isChecked();
		checkbox[550] = ((CheckBox)findViewById(R.id.m550)).isChecked();
		
		/* Transfer data from checkboxesNot to next activity. */
		Bundle bNot = old.getExtras();
		// The "Not" array follows the same slot numbers as "checkboxes", so slot 526 here belongs
		// to the checkbox mNot526 paired with m526.
		boolean[] checkboxNot = bNot.getBooleanArray("checkboxesNot");
		checkboxNot[526] = ((CheckBox)findViewById(R.id.mNot526)).isChecked();
		checkboxNot[527] = ((CheckBox)findViewById(R.id.mNot527)).isChecked();
		checkboxNot[528] = ((CheckBox)findViewById(R.id.mNot528)).isChecked();
		checkboxNot[529] = ((CheckBox)findViewById(R.id.mNot529)).isChecked();
		checkboxNot[530] = ((CheckBox)findViewById(R.id.mNot530)).isChecked();
		checkboxNot[531] = ((CheckBox)findViewById(R.id.mNot531)).isChecked();
		checkboxNot[532] = ((CheckBox)findViewById(R.id.mNot532)).isChecked();
		checkboxNot[533] = ((CheckBox)findViewById(R.id.mNot533)).isChecked();
		checkboxNot[534] = ((CheckBox)findViewById(R.id.mNot534)).isChecked();
		checkboxNot[535] = ((CheckBox)findViewById(R.id.mNot535)).isChecked();
		checkboxNot[536] = ((CheckBox)findViewById(R.id.mNot536)).isChecked();
		checkboxNot[537] = ((CheckBox)findViewById(R.id.mNot537)).isChecked();
		checkboxNot[538] = ((CheckBox)findViewById(R.id.mNot538)).isChecked();
		checkboxNot[539] = ((CheckBox)findViewById(R.id.mNot539)).isChecked();
		checkboxNot[540] = ((CheckBox)findViewById(R.id.mNot540)).isChecked();
		checkboxNot[541] = ((CheckBox)findViewById(R.id.mNot541)).isChecked();
		checkboxNot[542] = ((CheckBox)findViewById(R.id.mNot542)).isChecked();
		checkboxNot[543] = ((CheckBox)findViewById(R.id.mNot543)).isChecked();
		checkboxNot[544] = ((CheckBox)findViewById(R.id.mNot544)).isChecked();
		checkboxNot[545] = ((CheckBox)findViewById(R.id.mNot545)).isChecked();
		checkboxNot[546] = ((CheckBox)findViewById(R.id.mNot546)).isChecked();
		checkboxNot[547] = ((CheckBox)findViewById(R.id.mNot547)).isChecked();
		checkboxNot[548] = ((CheckBox)findViewById(R.id.mNot548)).isChecked();
		checkboxNot[549] = ((CheckBox)findViewById(R.id.mNot549)).isChecked();
		checkboxNot[550] = ((CheckBox)findViewById(R.id.mNot550)).isChecked();
		
		// Putting the array back under its old key keeps the name the next page reads it by.
		b.putBooleanArray("checkboxes", checkbox);
		// putExtras copies every entry of the bundle, including the name and other strings already
		// added above with the same values.
		intent.putExtras(b);
		bNot.putBooleanArray("checkboxesNot", checkboxNot);
		intent.putExtras(bNot);
		// startActivity only queues the new page and returns. Saving below therefore still runs in
		// this method, with the same arrays just sent.
		startActivity(intent);
		
		/* Save results to file. */
		SaveToFile saveData = new SaveToFile();
		// getLocalClassName gives the class name without its package prefix, here
		// "TwentysecondStepMan", so the saved record says which page the answers came from.
		saveData.saveResult(this.getLocalClassName(), checkbox, checkboxNot, name, surname, sex, date_time);
	}

}
