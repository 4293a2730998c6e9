/*
 * Handles the women's questionnaire page for items 301 to 325. It reads the yes/no checkbox states
 * into the shared answer arrays and forwards everything to FourteenthStepWomen. The arrays travel
 * from step to step as intent extras under "checkboxes" and "checkboxesNot". This step fills only
 * its own 25 positions in each and leaves the rest as received. The name, surname, sex and start
 * time strings are passed through unchanged. After starting the next activity, goNext gives both
 * arrays to SaveToFile, labelled with this class's name. The options menu and the back key lead to
 * the start, settings or exit screens.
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

public class ThirteenthStepWomen extends Activity {
	
	/**
	 * These keys must match the ones the previous step writes and the next step reads.
	 */
	public final static String NAME_MESSAGE = "com.velvodex.psychologicaltest.NAME";
	public final static String SURNAME_MESSAGE = "com.velvodex.psychologicaltest.SURNAME";
	public final static String SEX_MESSAGE = "com.velvodex.psychologicaltest.SEX";
	public final static String TIME_OF_START = "com.velvodex.psychologicaltest.TIME_OF_START";
	
	@SuppressLint("NewApi")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// This layout must contain w301..w325 and wNot301..wNot325. goNext casts each findViewById
		// result to CheckBox and calls isChecked, which throws if an id is absent.
		setContentView(R.layout.activity_thirteenth_step_women);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Returning true after inflating the shared main menu makes it visible.
		getMenuInflater().inflate(R.menu.main, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Handle item selection
		switch (item.getItemId()) {
		// A handled item returns true. Any other item goes to the superclass through the default
		// branch.
		case R.id.action_start:
			openStart();
			return true;
		case R.id.action_settings:
			openSettings();			
			return true;
		// Goes to the parent activity declared for this activity.
		case android.R.id.home:
			NavUtils.navigateUpFromSameTask(this);
			return true;
		default:
			return super.onOptionsItemSelected(item);
		}
	}
	
	@Override
	public void onBackPressed() {
		// Back does not close this step because super.onBackPressed is skipped; ExitActivity is
		// pushed over it.
		Intent intent = new Intent(this, ExitActivity.class);
		startActivity(intent);	
	}	
	
	public void openStart() {
		Intent intent = new Intent(this, MainActivity.class);
		startActivity(intent);
	}
	/**
	 * Settings opens as a separate activity; this step stays underneath, and its checkbox states
	 * remain until goNext reads them.
	 */
	public void openSettings() {
		startActivity(new Intent(this, SettingsActivity.class));
	}
	
	public void goNext(View view) {
		// A layout onClick attribute can call this because it is public void with one View
		// parameter; that parameter is ignored.
		Intent intent = new Intent(this, FourteenthStepWomen.class);	
			//Get info about name and surname	
				Intent messageIntent = getIntent();
				// A missing string extra comes back null and is passed on as null, so a gap in an
				// earlier step carries through every later one.
				String name = messageIntent.getStringExtra(NAME_MESSAGE);
				String surname = messageIntent.getStringExtra(SURNAME_MESSAGE);
				String sex = messageIntent.getStringExtra(SEX_MESSAGE);
				String timeStart = messageIntent.getStringExtra(TIME_OF_START);
				intent.putExtra(NAME_MESSAGE, name);
				intent.putExtra(SURNAME_MESSAGE, surname);
				intent.putExtra(SEX_MESSAGE, sex);
				intent.putExtra(TIME_OF_START, timeStart);
			//get boolean 'YES' array
			Bundle extrasTrue = messageIntent.getExtras();
			// Requires a non-null array of length 326 or more. With a shorter array the write to
			// index 301 throws ArrayIndexOutOfBoundsException, and with a null one it throws
			// NullPointerException.
			boolean [] checkedItems = extrasTrue.getBooleanArray("checkboxes");
			//update items positions
			checkedItems[301] = ((CheckBox) findViewById(R.id.w301)).isChecked();
			checkedItems[302] = ((CheckBox) findViewById(R.id.w302)).isChecked();
			checkedItems[303] = ((CheckBox) findViewById(R.id.w303)).isChecked();
			checkedItems[304] = ((CheckBox) findViewById(R.id.w304)).isChecked();
			checkedItems[305] = ((CheckBox) findViewById(R.id.w305)).isChecked();
			checkedItems[306] = ((CheckBox) findViewById(R.id.w306)).isChecked();
			checkedItems[307] = ((CheckBox) findViewById(R.id.w307)).isChecked();
			checkedItems[308] = ((CheckBox) findViewById(R.id.w308)).isChecked();
			checkedItems[309] = ((CheckBox) findViewById(R.id.w309)).isChecked();
			checkedItems[310] = ((CheckBox) findViewById(R.id.w310)).isChecked();
			checkedItems[311] = ((CheckBox) findViewById(R.id.w311)).isChecked();
			checkedItems[312] = ((CheckBox) findViewById(R.id.w312)).isChecked();
			checkedItems[313] = ((CheckBox) findViewById(R.id.w313)).isChecked();
			checkedItems[314] = ((CheckBox) findViewById(R.id.w314)).isChecked();
			checkedItems[315] = ((CheckBox) findViewById(R.id.w315)).isChecked();
			checkedItems[316] = ((CheckBox) findViewById(R.id.w316)).isChecked();
			checkedItems[317] = ((CheckBox) findViewById(R.id.w317)).isChecked();
			checkedItems[318] = ((CheckBox) findViewById(R.id.w318)).isChecked();
			checkedItems[319] = ((CheckBox) findViewById(R.id.w319)).isChecked();
			checkedItems[320] = ((CheckBox) findViewById(R.id.w320)).isChecked();
			checkedItems[321] = ((CheckBox) findViewById(R.id.w321)).isChecked();
			checkedItems[322] = ((CheckBox) findViewById(R.id.w322)).isChecked();
			checkedItems[323] = ((CheckBox) findViewById(R.id.w323)).isChecked();
			checkedItems[324] = ((CheckBox) findViewById(R.id.w324)).isChecked();
			checkedItems[325] = ((CheckBox) findViewById(R.id.w325)).isChecked();
			
			//get boolean 'NO' array
			Bundle extrasFalse = messageIntent.getExtras();
			// The 'NO' array is a separate array with the same precondition. Leaving both boxes of
			// an item unchecked stores false at that index in both arrays.
			boolean [] checkedItemsFalse = extrasFalse.getBooleanArray("checkboxesNot");
			//update items positions
			checkedItemsFalse[301] = ((CheckBox) findViewById(R.id.wNot301)).isChecked();
			checkedItemsFalse[302] = ((CheckBox) findViewById(R.id.wNot302)).isChecked();
			checkedItemsFalse[303] = ((CheckBox) findViewById(R.id.wNot303)).isChecked();
			checkedItemsFalse[304] = ((CheckBox) findViewById(R.id.wNot304)).isChecked();
			checkedItemsFalse[305] = ((CheckBox) findViewById(R.id.wNot305)).isChecked();
			checkedItemsFalse[306] = ((CheckBox) findViewById(R.id.wNot306)).isChecked();
			checkedItemsFalse[307] = ((CheckBox) findViewById(R.id.wNot307)).isChecked();
			checkedItemsFalse[308] = ((CheckBox) findViewById(R.id.wNot308)).isChecked();
			checkedItemsFalse[309] = ((CheckBox) findViewById(R.id.wNot309)).isChecked();
			checkedItemsFalse[310] = ((CheckBox) findViewById(R.id.wNot310)).isChecked();
			checkedItemsFalse[311] = ((CheckBox) findViewById(R.id.wNot311)).isChecked();
			checkedItemsFalse[312] = ((CheckBox) findViewById(R.id.wNot312)).isChecked();
			checkedItemsFalse[313] = ((CheckBox) findViewById(R.id.wNot313)).isChecked();
			checkedItemsFalse[314] = ((CheckBox) findViewById(R.id.wNot314)).isChecked();
			checkedItemsFalse[315] = ((CheckBox) findViewById(R.id.wNot315)).isChecked();
			checkedItemsFalse[316] = ((CheckBox) findViewById(R.id.wNot316)).isChecked();
			checkedItemsFalse[317] = ((CheckBox) findViewById(R.id.wNot317)).isChecked();
			checkedItemsFalse[318] = ((CheckBox) findViewById(R.id.wNot318)).isChecked();
			checkedItemsFalse[319] = ((CheckBox) findViewById(R.id.wNot319)).isChecked();
			checkedItemsFalse[320] = ((CheckBox) findViewById(R.id.wNot320)).isChecked();
			checkedItemsFalse[321] = ((CheckBox) findViewById(R.id.wNot321)).isChecked();
			checkedItemsFalse[322] = ((CheckBox) findViewById(R.id.wNot322)).isChecked();
			checkedItemsFalse[323] = ((CheckBox) findViewById(R.id.wNot323)).isChecked();
			checkedItemsFalse[324] = ((CheckBox) findViewById(R.id.wNot324)).isChecked();
			checkedItemsFalse[325] = ((CheckBox) findViewById(R.id.wNot325)).isChecked();
			// Put the updated 'YES' array into the Intent
			extrasTrue.putBooleanArray("checkboxes", checkedItems);
			// putExtras merges all of the bundle's keys into the outgoing intent, so string extras
			// set above are set again; for a key present in both, the later value replaces the
			// earlier one.
			intent.putExtras(extrasTrue);
			
			// Put the updated 'NO' array into the Intent
			extrasFalse.putBooleanArray("checkboxesNot", checkedItemsFalse);
			intent.putExtras(extrasFalse);
		
			// Start the new Activity 
		startActivity(intent);		
		
		// Executes after startActivity returns. The following screen opens only after this handler
		// completes, so the save runs first.
		SaveToFile save = new SaveToFile();
		// getLocalClassName returns "ThirteenthStepWomen" here, which identifies the page in the
		// saved output. The full arrays are passed, not just the 25 positions set on this page.
		save.saveResult(getLocalClassName(), checkedItems, checkedItemsFalse, name, surname,sex, timeStart);
		
	}

}
