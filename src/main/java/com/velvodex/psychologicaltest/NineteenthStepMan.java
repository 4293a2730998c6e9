/*
 * Shows one page of the man's test and passes the user's data onward to TwentiethStepMan. goNext
 * copies the name, surname, sex and start time from the incoming intent, writes the state of this
 * page's checkboxes into answer slots 451 to 475 of the two incoming boolean arrays, and forwards
 * both arrays. It then hands the same values and this page's local class name to SaveToFile. The
 * incoming intent must carry both arrays, with at least 476 slots each.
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

public class NineteenthStepMan extends Activity {
	
	/**
	 * These keys must match the ones MainActivity and the other steps use, or the values arrive as
	 * null.
	 */
	public final static String NAME_MESSAGE = "com.velvodex.psychologicaltest.NAME";
	public final static String SURNAME_MESSAGE = "com.velvodex.psychologicaltest.SURNAME";
	public final static String SEX_MESSAGE = "com.velvodex.psychologicaltest.SEX";
	public final static String TIME_OF_START = "com.velvodex.psychologicaltest.TIME_OF_START";

	@Override
	@SuppressLint("NewApi")
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_nineteenth_step_man);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.main, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
	    switch (item.getItemId()) {
	        case android.R.id.home:
	        NavUtils.navigateUpFromSameTask(this);
	            break;
	        case R.id.action_start:
	        	openStart();
	            break;
	        case R.id.action_settings:
	        	openSettings();
	            break;
	        default:
	            return super.onOptionsItemSelected(item);
	    }
	    return true;
	}
	
	/**
	 * Back opens ExitActivity rather than returning to the previous step.
	 */
	@Override
	public void onBackPressed() {
		Intent startExitActivity = new Intent(this, ExitActivity.class);
		startActivity(startExitActivity);
	}

	/**
	 * Opens a new MainActivity on top rather than finishing this page.
	 */
	public void openStart() {
		Intent nextStep = new Intent(this, MainActivity.class);
		startActivity(nextStep);
	}
		
	public void openSettings() {
		startActivity(new Intent(this, SettingsActivity.class));
	}
	
	/**
	 * Reads the extras passed from the earlier steps and forwards them to TwentiethStepMan, so
	 * each step carries the data on.
	 */
	public void goNext(View view) { 
		Intent startNextStep = new Intent(this, TwentiethStepMan.class);
		Intent Intent1 = getIntent();
		String name = Intent1.getStringExtra(NAME_MESSAGE);
		String surname = Intent1.getStringExtra(SURNAME_MESSAGE);
		String sex = Intent1.getStringExtra(SEX_MESSAGE);
		String timeOfStart = Intent1.getStringExtra(TIME_OF_START);
		startNextStep.putExtra(NAME_MESSAGE, name);
		startNextStep.putExtra(SURNAME_MESSAGE, surname);
		startNextStep.putExtra(SEX_MESSAGE, sex);
		startNextStep.putExtra(TIME_OF_START, timeOfStart);
		// getExtras returns null if the intent has no extras, and getBooleanArray then gives null
		// if the key is missing, so either would throw below.
		Bundle bundleFromIntent1 = Intent1.getExtras();
	    boolean[] checkboxes = bundleFromIntent1.getBooleanArray("checkboxes");
	    // Each view id mNNN fills slot NNN, so this page writes only slots 451 to 475 and leaves
	    // the answers of other pages as received.
	    checkboxes[451] = ((CheckBox) findViewById(R.id.m451)).isChecked();
	    checkboxes[452] = ((CheckBox) findViewById(R.id.m452)).isChecked();
	    checkboxes[453] = ((CheckBox) findViewById(R.id.m453)).isChecked();
	    checkboxes[454] = ((CheckBox) findViewById(R.id.m454)).isChecked();
	    checkboxes[455] = ((CheckBox) findViewById(R.id.m455)).isChecked();
	    checkboxes[456] = ((CheckBox) findViewById(R.id.m456)).isChecked();
	    checkboxes[457] = ((CheckBox) findViewById(R.id.m457)).isChecked();
	    checkboxes[458] = ((CheckBox) findViewById(R.id.m458)).isChecked();
	    checkboxes[459] = ((CheckBox) findViewById(R.id.m459)).isChecked();
	    checkboxes[460] = ((CheckBox) findViewById(R.id.m460)).isChecked();
	    checkboxes[461] = ((CheckBox) findViewById(R.id.m461)).isChecked();
	    checkboxes[462] = ((CheckBox) findViewById(R.id.m462)).isChecked();
	    checkboxes[463] = ((CheckBox) findViewById(R.id.m463)).isChecked();
	    checkboxes[464] = ((CheckBox) findViewById(R.id.m464)).isChecked();
	    checkboxes[465] = ((CheckBox) findViewById(R.id.m465)).isChecked();
	    checkboxes[466] = ((CheckBox) findViewById(R.id.m466)).isChecked();
	    checkboxes[467] = ((CheckBox) findViewById(R.id.m467)).isChecked();
	    checkboxes[468] = ((CheckBox) findViewById(R.id.m468)).isChecked();
	    checkboxes[469] = ((CheckBox) findViewById(R.id.m469)).isChecked();
	    checkboxes[470] = ((CheckBox) findViewById(R.id.m470)).isChecked();
	    checkboxes[471] = ((CheckBox) findViewById(R.id.m471)).isChecked();
	    checkboxes[472] = ((CheckBox) findViewById(R.id.m472)).isChecked();
	    checkboxes[473] = ((CheckBox) findViewById(R.id.m473)).isChecked();
	    checkboxes[474] = ((CheckBox) findViewById(R.id.m474)).isChecked();
	    checkboxes[475] = ((CheckBox) findViewById(R.id.m475)).isChecked();
	    Bundle bundleNot = Intent1.getExtras();
	    boolean[] checkboxesNot = bundleNot.getBooleanArray("checkboxesNot");
	    // The second array records the mNot boxes for the same slots, so each slot has its own
	    // pair of answers.
	    checkboxesNot[451] = ((CheckBox) findViewById(R.id.mNot451)).isChecked();
	    checkboxesNot[452] = ((CheckBox) findViewById(R.id.mNot452)).isChecked();
	    checkboxesNot[453] = ((CheckBox) findViewById(R.id.mNot453)).isChecked();
	    checkboxesNot[454] = ((CheckBox) findViewById(R.id.mNot454)).isChecked();
	    checkboxesNot[455] = ((CheckBox) findViewById(R.id.mNot455)).isChecked();
	    checkboxesNot[456] = ((CheckBox) findViewById(R.id.mNot456)).isChecked();
	    checkboxesNot[457] = ((CheckBox) findViewById(R.id.mNot457)).isChecked();
	    checkboxesNot[458] = ((CheckBox) findViewById(R.id.mNot458)).isChecked();
	    checkboxesNot[459] = ((CheckBox) findViewById(R.id.mNot459)).isChecked();
	    checkboxesNot[460] = ((CheckBox) findViewById(R.id.mNot460)).isChecked();
	    checkboxesNot[461] = ((CheckBox) findViewById(R.id.mNot461)).isChecked();
	    checkboxesNot[462] = ((CheckBox) findViewById(R.id.mNot462)).isChecked();
	    checkboxesNot[463] = ((CheckBox) findViewById(R.id.mNot463)).isChecked();
	    checkboxesNot[464] = ((CheckBox) findViewById(R.id.mNot464)).isChecked();
	    checkboxesNot[465] = ((CheckBox) findViewById(R.id.mNot465)).isChecked();
	    checkboxesNot[466] = ((CheckBox) findViewById(R.id.mNot466)).isChecked();
	    checkboxesNot[467] = ((CheckBox) findViewById(R.id.mNot467)).isChecked();
	    checkboxesNot[468] = ((CheckBox) findViewById(R.id.mNot468)).isChecked();
	    checkboxesNot[469] = ((CheckBox) findViewById(R.id.mNot469)).isChecked();
	    checkboxesNot[470] = ((CheckBox) findViewById(R.id.mNot470)).isChecked();
	    checkboxesNot[471] = ((CheckBox) findViewById(R.id.mNot471)).isChecked();
	    checkboxesNot[472] = ((CheckBox) findViewById(R.id.mNot472)).isChecked();
	    checkboxesNot[473] = ((CheckBox) findViewById(R.id.mNot473)).isChecked();
	    checkboxesNot[474] = ((CheckBox) findViewById(R.id.mNot474)).isChecked();
	    checkboxesNot[475] = ((CheckBox) findViewById(R.id.mNot475)).isChecked();
	    // The filled arrays are put back under their original keys before the bundles are added to
	    // the next step's intent.
	    bundleFromIntent1.putBooleanArray("checkboxes", checkboxes);
	    startNextStep.putExtras(bundleFromIntent1);	
	    bundleNot.putBooleanArray("checkboxesNot", checkboxesNot);
	    startNextStep.putExtras(bundleNot);
	    startActivity(startNextStep);
	    // Saving runs after the next activity is requested, passing this page's local class name
	    // with both arrays and the user fields.
	    new SaveToFile().saveResult(getLocalClassName(), checkboxes, checkboxesNot, name, surname, sex, timeOfStart);
	}
}
