/*
 * Last question page of the man's branch, which sends the collected answers to LastStep. goNext
 * carries the name, surname, sex and start time over from the incoming intent. It fills slots
 * 551–566 of the running "checkboxes" and "checkboxesNot" arrays from this page's 16 checkbox
 * pairs and starts LastStep with the updated arrays. No SaveToFile call appears in this class. The
 * menu and back key work the same way as on the earlier pages.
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

public class TwentythirdStepMan extends Activity {
	/**
	 * These keys hold the same strings as on the earlier pages, so the values they wrote are found
	 * here.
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
	 * The layout must contain checkboxes m551–m566 and mNot551–mNot566, which goNext looks up by
	 * id.
	 */
	@SuppressLint("NewApi")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_twentythird_step_man);
	}
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.main, menu);
		return true;
	}

	/**
	 * Unhandled menu ids go to the base class.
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
	 * Skipping the base call keeps this page open and shows ExitActivity instead.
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
		Intent intent = new Intent(this, LastStep.class);
		
		/* Transfer user data to next activity. */
		Intent old = getIntent();
		// A string extra that is missing on arrival is forwarded as null.
		String name = old.getStringExtra(TwentythirdStepMan.NAME_MESSAGE);
		String surname = old.getStringExtra(TwentythirdStepMan.SURNAME_MESSAGE);
		String sex = old.getStringExtra(TwentythirdStepMan.SEX_MESSAGE);
		String date_time = old.getStringExtra(TwentythirdStepMan.TIME_OF_START);
		intent.putExtra(TwentythirdStepMan.NAME_MESSAGE, name);
		intent.putExtra(TwentythirdStepMan.SURNAME_MESSAGE, surname);
		intent.putExtra(TwentythirdStepMan.SEX_MESSAGE, sex);
		intent.putExtra(TwentythirdStepMan.TIME_OF_START, date_time);
		
		/* Transfer data from checkboxes to next activity. */
		Bundle b = old.getExtras();
		// The incoming "checkboxes" array must hold at least 567 entries so that index 566 fits;
		// otherwise this method throws and the user stays on the page.
		boolean[] checkbox = b.getBooleanArray("checkboxes");
		// Each slot takes the checkbox with the same number. For example, ticking m551 sets index
		// 551 to true, while the lower slots written by earlier pages keep their values.
		checkbox[551] = ((CheckBox)findViewById(R.id.m551)).isChecked();
		checkbox[552] = ((CheckBox)findViewById(R.id.m552)).isChecked();
		checkbox[553] = ((CheckBox)findViewById(R.id.m553)).isChecked();
		checkbox[554] = ((CheckBox)findViewById(R.id.m554)).isChecked();
		checkbox[555] = ((CheckBox)findViewById(R.id.m555)).isChecked();
		checkbox[556] = ((CheckBox)findViewById(R.id.m556)).isChecked();
		checkbox[557] = ((CheckBox)findViewById(R.id.m557)).isChecked();
		checkbox[558] = ((CheckBox)findViewById(R.id.m558)).isChecked();
		checkbox[559] = ((CheckBox)findViewById(R.id.m559)).isChecked();
		checkbox[560] = ((CheckBox)findViewById(R.id.m560)).isChecked();
		checkbox[561] = ((CheckBox)findViewById(R.id.m561)).isChecked();
		checkbox[562] = ((CheckBox)findViewById(R.id.m562)).isChecked();
		checkbox[563] = ((CheckBox)findViewById(R.id.m563)).isChecked();
		checkbox[564] = ((CheckBox)findViewById(R.id.m564)).isChecked();
		checkbox[565] = ((CheckBox)findViewById(R.id.m565)).isChecked();
		checkbox[566] = ((CheckBox)findViewById(R.id.m566)).isChecked();
		
		/* Transfer data from checkboxesNot to next activity. */
		Bundle bNot = old.getExtras();
		// The same 567-entry requirement applies to the "checkboxesNot" array.
		boolean[] checkboxNot = bNot.getBooleanArray("checkboxesNot");
		checkboxNot[551] = ((CheckBox)findViewById(R.id.mNot551)).isChecked();
		checkboxNot[552] = ((CheckBox)findViewById(R.id.mNot552)).isChecked();
		checkboxNot[553] = ((CheckBox)findViewById(R.id.mNot553)).isChecked();
		checkboxNot[554] = ((CheckBox)findViewById(R.id.mNot554)).isChecked();
		checkboxNot[555] = ((CheckBox)findViewById(R.id.mNot555)).isChecked();
		checkboxNot[556] = ((CheckBox)findViewById(R.id.mNot556)).isChecked();
		checkboxNot[557] = ((CheckBox)findViewById(R.id.mNot557)).isChecked();
		checkboxNot[558] = ((CheckBox)findViewById(R.id.mNot558)).isChecked();
		checkboxNot[559] = ((CheckBox)findViewById(R.id.mNot559)).isChecked();
		checkboxNot[560] = ((CheckBox)findViewById(R.id.mNot560)).isChecked();
		checkboxNot[561] = ((CheckBox)findViewById(R.id.mNot561)).isChecked();
		checkboxNot[562] = ((CheckBox)findViewById(R.id.mNot562)).isChecked();
		checkboxNot[563] = ((CheckBox)findViewById(R.id.mNot563)).isChecked();
		checkboxNot[564] = ((CheckBox)findViewById(R.id.mNot564)).isChecked();
		checkboxNot[565] = ((CheckBox)findViewById(R.id.mNot565)).isChecked();
		checkboxNot[566] = ((CheckBox)findViewById(R.id.mNot566)).isChecked();
		
		// The array is stored under its old key, so LastStep can read it by the same name.
		b.putBooleanArray("checkboxes", checkbox);
		intent.putExtras(b);
		bNot.putBooleanArray("checkboxesNot", checkboxNot);
		intent.putExtras(bNot);
		// Here the update only goes forward through the intent.
		startActivity(intent);
	}

}
