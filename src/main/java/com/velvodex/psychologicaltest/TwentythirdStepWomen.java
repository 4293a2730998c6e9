/*
 * Records the answers for items 551 to 566 of the women's questionnaire and passes the whole test
 * state on to LastStep. goNext is a view click handler. It reads the name, surname, sex, start
 * time and two boolean answer arrays from the incoming intent, overwrites this page's sixteen
 * entries in each array from the checkboxes, forwards everything in a new intent, and then gives
 * the same data to SaveToFile.saveResult. onCreate only shows the layout, Back opens ExitActivity,
 * and the menu items navigate up or open MainActivity or SettingsActivity.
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

public class TwentythirdStepWomen extends Activity {

	/**
	 * These key strings are the same as the ones VerdictQuickStep reads from its intent.
	 */
	public static final String NAME_MESSAGE = "com.velvodex.psychologicaltest.NAME"; //имя
	public static final String SURNAME_MESSAGE = "com.velvodex.psychologicaltest.SURNAME"; //фамилия
	public static final String SEX_MESSAGE = "com.velvodex.psychologicaltest.SEX"; //пол
	public static final String TIME_OF_START = "com.velvodex.psychologicaltest.TIME_OF_START"; //время начала теста
	
	@SuppressLint("NewApi")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// No answers are read here; the checkbox states are collected only when goNext runs.
		setContentView(R.layout.activity_twentythird_step_women);
	}
		
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.main, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
	    // Handle item selection
	    switch (item.getItemId()) {
	    // navigateUpFromSameTask returns to the parent activity declared for this one in the
	    // manifest.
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
	        // Any other item id goes to the default handling of the superclass.
	        return super.onOptionsItemSelected(item);
	    }
	}
	
	/**
	 * Кнопка Back
	 */
	@Override
	public void onBackPressed() {
		// Back does not return to the previous question page; it opens ExitActivity on top of this
		// one.
		Intent intent = new Intent(this, ExitActivity.class);
		startActivity(intent);
	}

	/**
	 * Кнопка Home
	 */
	public void openStart(){
		// Opens MainActivity as a new activity without finishing this one.
		Intent intent = new Intent(this, MainActivity.class);
		startActivity(intent);
	}
	
	/**
	 * 	Кнока Settings
	 */
	public void openSettings() {
		startActivity(new Intent(this, SettingsActivity.class));
	}
	
	/**
	 * The method must be public void and take a View so a layout can use it as a click handler.
	 * The incoming extras must hold boolean arrays "checkboxes" and "checkboxesNot" of length at
	 * least 567, because index 566 is written. A shorter array throws
	 * ArrayIndexOutOfBoundsException, and a missing one gives null and then a
	 * NullPointerException.
	 */
	public void goNext(View view){
		Intent intent = new Intent(this, LastStep.class);
		Intent pastIntent = getIntent();
		String name = pastIntent.getStringExtra(NAME_MESSAGE);
		String surname = pastIntent.getStringExtra(SURNAME_MESSAGE);
		String sex = pastIntent.getStringExtra(SEX_MESSAGE);
		String startTime = pastIntent.getStringExtra(TIME_OF_START);
		intent.putExtra(NAME_MESSAGE, name);
		intent.putExtra(SURNAME_MESSAGE, surname);
		intent.putExtra(SEX_MESSAGE, sex);
		intent.putExtra(TIME_OF_START, startTime);
		// The arrays are changed in place and put back under the same keys, so entries set on
		// earlier pages pass on unchanged and only 551 to 566 are replaced.
		Bundle b = pastIntent.getExtras();
		boolean[] checkboxes = b.getBooleanArray("checkboxes");
		// Each checkbox id maps to the matching index: a checked w551 sets checkboxes[551] to
		// true, and an unchecked one sets it to false, clearing any earlier value.
		checkboxes[551] = ((CheckBox)findViewById(R.id.w551)).isChecked();
		checkboxes[552] = ((CheckBox)findViewById(R.id.w552)).isChecked();
		checkboxes[553] = ((CheckBox)findViewById(R.id.w553)).isChecked();
		checkboxes[554] = ((CheckBox)findViewById(R.id.w554)).isChecked();
		checkboxes[555] = ((CheckBox)findViewById(R.id.w555)).isChecked();
		checkboxes[556] = ((CheckBox)findViewById(R.id.w556)).isChecked();
		checkboxes[557] = ((CheckBox)findViewById(R.id.w557)).isChecked();
		checkboxes[558] = ((CheckBox)findViewById(R.id.w558)).isChecked();
		checkboxes[559] = ((CheckBox)findViewById(R.id.w559)).isChecked();
		checkboxes[560] = ((CheckBox)findViewById(R.id.w560)).isChecked();
		checkboxes[561] = ((CheckBox)findViewById(R.id.w561)).isChecked();
		checkboxes[562] = ((CheckBox)findViewById(R.id.w562)).isChecked();
		checkboxes[563] = ((CheckBox)findViewById(R.id.w563)).isChecked();
		checkboxes[564] = ((CheckBox)findViewById(R.id.w564)).isChecked();
		checkboxes[565] = ((CheckBox)findViewById(R.id.w565)).isChecked();
		checkboxes[566] = ((CheckBox)findViewById(R.id.w566)).isChecked();
		Bundle b1 = pastIntent.getExtras();
		boolean[] checkboxesNot = b1.getBooleanArray("checkboxesNot");
		// The second array uses the same indices for the wNot boxes, so each item carries two
		// independent flags.
		checkboxesNot[551] = ((CheckBox)findViewById(R.id.wNot551)).isChecked();
		checkboxesNot[552] = ((CheckBox)findViewById(R.id.wNot552)).isChecked();
		checkboxesNot[553] = ((CheckBox)findViewById(R.id.wNot553)).isChecked();
		checkboxesNot[554] = ((CheckBox)findViewById(R.id.wNot554)).isChecked();
		checkboxesNot[555] = ((CheckBox)findViewById(R.id.wNot555)).isChecked();
		checkboxesNot[556] = ((CheckBox)findViewById(R.id.wNot556)).isChecked();
		checkboxesNot[557] = ((CheckBox)findViewById(R.id.wNot557)).isChecked();
		checkboxesNot[558] = ((CheckBox)findViewById(R.id.wNot558)).isChecked();
		checkboxesNot[559] = ((CheckBox)findViewById(R.id.wNot559)).isChecked();
		checkboxesNot[560] = ((CheckBox)findViewById(R.id.wNot560)).isChecked();
		checkboxesNot[561] = ((CheckBox)findViewById(R.id.wNot561)).isChecked();
		checkboxesNot[562] = ((CheckBox)findViewById(R.id.wNot562)).isChecked();
		checkboxesNot[563] = ((CheckBox)findViewById(R.id.wNot563)).isChecked();
		checkboxesNot[564] = ((CheckBox)findViewById(R.id.wNot564)).isChecked();
		checkboxesNot[565] = ((CheckBox)findViewById(R.id.wNot565)).isChecked();
		checkboxesNot[566] = ((CheckBox)findViewById(R.id.wNot566)).isChecked();
		b.putBooleanArray("checkboxes", checkboxes);
		// putExtras copies every entry of the incoming bundle, including the name, sex and time
		// put above, which are overwritten with the same values.
		intent.putExtras(b);
		b1.putBooleanArray("checkboxesNot", checkboxesNot);
		intent.putExtras(b1);
		// startActivity only requests the launch and returns, so saveResult still runs here with
		// the same arrays that were passed on.
		startActivity(intent);
		SaveToFile save = new SaveToFile();
		// getLocalClassName yields the class name relative to the package, here
		// TwentythirdStepWomen.
		save.saveResult(getLocalClassName(), checkboxes, checkboxesNot, name, surname, sex, startTime);	
	}

}
