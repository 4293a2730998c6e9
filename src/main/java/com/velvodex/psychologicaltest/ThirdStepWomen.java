/*
 * Collects the yes/no answers for items 51 to 75 of the women's questionnaire and passes them,
 * with the person's details, on to the next step. onCreate shows the checkbox layout. goNext reads
 * the boolean arrays under "checkboxes" and "checkboxesNot" from the intent that started this
 * screen. It overwrites positions 51 to 75 of each array with the current checkbox states and
 * forwards the name, surname, sex, start time and both arrays to FourthStepWomen. Then it asks
 * SaveToFile to store the arrays under this class's name. The menu and the back key lead away from
 * the questionnaire instead of moving through it.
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

public class ThirdStepWomen extends Activity {
	
	/**
	 * These keys must match the ones the previous step writes and the next step reads.
	 */
	public final static String NAME_MESSAGE = "com.velvodex.psychologicaltest.NAME";
	public final static String SURNAME_MESSAGE = "com.velvodex.psychologicaltest.SURNAME";
	public final static String SEX_MESSAGE = "com.velvodex.psychologicaltest.SEX";
	public final static String TIME_OF_START = "com.velvodex.psychologicaltest.TIME_OF_START";
	
	/**
	 * The layout set here must hold the checkboxes w51..w75 and wNot51..wNot75 that goNext finds
	 * by id. If one is missing, findViewById returns null and the isChecked call on it throws.
	 */
	@SuppressLint("NewApi")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_third_step_women);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Uses the same main menu as the other steps; returning true makes it appear.
		getMenuInflater().inflate(R.menu.main, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Handle item selection
		switch (item.getItemId()) {
		// Returning true from each handled case marks the click as consumed, so the superclass
		// never sees it.
		case R.id.action_start:
			openStart();
			return true;
		case R.id.action_settings:
			openSettings();			
			return true;
		// The toolbar's up arrow returns to the parent activity declared for this activity.
		case android.R.id.home:
			NavUtils.navigateUpFromSameTask(this);
			return true;
		default:
			return super.onOptionsItemSelected(item);
		}
	}
	
	@Override
	public void onBackPressed() {
		// super.onBackPressed is not called, so back does not finish this step; it opens
		// ExitActivity on top of it instead.
		Intent intent = new Intent(this, ExitActivity.class);
		startActivity(intent);	
	}	
	
	public void openStart() {
		Intent intent = new Intent(this, MainActivity.class);
		startActivity(intent);
	}
	public void openSettings() {
		startActivity(new Intent(this, SettingsActivity.class));
	}
	
	public void goNext(View view) {
		// Can be called from a layout's onClick attribute because it has the public void (View)
		// signature; the view argument is never read.
		Intent intent = new Intent(this, FourthStepWomen.class);	
			//Get info about name and surname	
				Intent messageIntent = getIntent();
				// getStringExtra returns null when a key is absent, and that null is forwarded
				// unchanged by putExtra below.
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
			// Precondition: the starting intent must carry a boolean array of length 76 or more
			// under "checkboxes". A null array throws NullPointerException and a shorter one
			// throws ArrayIndexOutOfBoundsException at the first write.
			boolean [] checkedItems = extrasTrue.getBooleanArray("checkboxes");
			//update items positions
			checkedItems[51] = ((CheckBox) findViewById(R.id.w51)).isChecked();
			checkedItems[52] = ((CheckBox) findViewById(R.id.w52)).isChecked();
			checkedItems[53] = ((CheckBox) findViewById(R.id.w53)).isChecked();
			checkedItems[54] = ((CheckBox) findViewById(R.id.w54)).isChecked();
			checkedItems[55] = ((CheckBox) findViewById(R.id.w55)).isChecked();
			checkedItems[56] = ((CheckBox) findViewById(R.id.w56)).isChecked();
			checkedItems[57] = ((CheckBox) findViewById(R.id.w57)).isChecked();
			checkedItems[58] = ((CheckBox) findViewById(R.id.w58)).isChecked();
			checkedItems[59] = ((CheckBox) findViewById(R.id.w59)).isChecked();
			checkedItems[60] = ((CheckBox) findViewById(R.id.w60)).isChecked();
			checkedItems[61] = ((CheckBox) findViewById(R.id.w61)).isChecked();
			checkedItems[62] = ((CheckBox) findViewById(R.id.w62)).isChecked();
			checkedItems[63] = ((CheckBox) findViewById(R.id.w63)).isChecked();
			checkedItems[64] = ((CheckBox) findViewById(R.id.w64)).isChecked();
			checkedItems[65] = ((CheckBox) findViewById(R.id.w65)).isChecked();
			checkedItems[66] = ((CheckBox) findViewById(R.id.w66)).isChecked();
			checkedItems[67] = ((CheckBox) findViewById(R.id.w67)).isChecked();
			checkedItems[68] = ((CheckBox) findViewById(R.id.w68)).isChecked();
			checkedItems[69] = ((CheckBox) findViewById(R.id.w69)).isChecked();
			checkedItems[70] = ((CheckBox) findViewById(R.id.w70)).isChecked();
			checkedItems[71] = ((CheckBox) findViewById(R.id.w71)).isChecked();
			checkedItems[72] = ((CheckBox) findViewById(R.id.w72)).isChecked();
			checkedItems[73] = ((CheckBox) findViewById(R.id.w73)).isChecked();
			checkedItems[74] = ((CheckBox) findViewById(R.id.w74)).isChecked();
			checkedItems[75] = ((CheckBox) findViewById(R.id.w75)).isChecked();
			
			//get boolean 'NO' array
			Bundle extrasFalse = messageIntent.getExtras();
			// Same length precondition as the 'YES' array. Yes and no are kept as two separate
			// arrays, so an item whose boxes are both unchecked is false in both.
			boolean [] checkedItemsFalse = extrasFalse.getBooleanArray("checkboxesNot");
			//update items positions
			checkedItemsFalse[51] = ((CheckBox) findViewById(R.id.wNot51)).isChecked();
			checkedItemsFalse[52] = ((CheckBox) findViewById(R.id.wNot52)).isChecked();
			checkedItemsFalse[53] = ((CheckBox) findViewById(R.id.wNot53)).isChecked();
			checkedItemsFalse[54] = ((CheckBox) findViewById(R.id.wNot54)).isChecked();
			checkedItemsFalse[55] = ((CheckBox) findViewById(R.id.wNot55)).isChecked();
			checkedItemsFalse[56] = ((CheckBox) findViewById(R.id.wNot56)).isChecked();
			checkedItemsFalse[57] = ((CheckBox) findViewById(R.id.wNot57)).isChecked();
			checkedItemsFalse[58] = ((CheckBox) findViewById(R.id.wNot58)).isChecked();
			checkedItemsFalse[59] = ((CheckBox) findViewById(R.id.wNot59)).isChecked();
			checkedItemsFalse[60] = ((CheckBox) findViewById(R.id.wNot60)).isChecked();
			checkedItemsFalse[61] = ((CheckBox) findViewById(R.id.wNot61)).isChecked();
			checkedItemsFalse[62] = ((CheckBox) findViewById(R.id.wNot62)).isChecked();
			checkedItemsFalse[63] = ((CheckBox) findViewById(R.id.wNot63)).isChecked();
			checkedItemsFalse[64] = ((CheckBox) findViewById(R.id.wNot64)).isChecked();
			checkedItemsFalse[65] = ((CheckBox) findViewById(R.id.wNot65)).isChecked();
			checkedItemsFalse[66] = ((CheckBox) findViewById(R.id.wNot66)).isChecked();
			checkedItemsFalse[67] = ((CheckBox) findViewById(R.id.wNot67)).isChecked();
			checkedItemsFalse[68] = ((CheckBox) findViewById(R.id.wNot68)).isChecked();
			checkedItemsFalse[69] = ((CheckBox) findViewById(R.id.wNot69)).isChecked();
			checkedItemsFalse[70] = ((CheckBox) findViewById(R.id.wNot70)).isChecked();
			checkedItemsFalse[71] = ((CheckBox) findViewById(R.id.wNot71)).isChecked();
			checkedItemsFalse[72] = ((CheckBox) findViewById(R.id.wNot72)).isChecked();
			checkedItemsFalse[73] = ((CheckBox) findViewById(R.id.wNot73)).isChecked();
			checkedItemsFalse[74] = ((CheckBox) findViewById(R.id.wNot74)).isChecked();
			checkedItemsFalse[75] = ((CheckBox) findViewById(R.id.wNot75)).isChecked();
			// Put the updated 'YES' array into the Intent
			extrasTrue.putBooleanArray("checkboxes", checkedItems);
			// putExtras merges every key of the bundle into the outgoing intent. That includes the
			// name, surname, sex and start time already set above, so for a key present in both,
			// the later value replaces the earlier one.
			intent.putExtras(extrasTrue);
			
			// Put the updated 'NO' array into the Intent
			extrasFalse.putBooleanArray("checkboxesNot", checkedItemsFalse);
			intent.putExtras(extrasFalse);
		
			// Start the new Activity 
		startActivity(intent);		
		
		// Runs after startActivity returns. The new screen is only shown once this handler
		// finishes, so the save still happens while the user is on this step.
		SaveToFile save = new SaveToFile();
		// getLocalClassName yields "ThirdStepWomen" here, which tells saved results apart by step.
		// The whole arrays are passed, not only positions 51 to 75.
		save.saveResult(getLocalClassName(), checkedItems, checkedItemsFalse, name, surname,sex, timeStart);
		
	}

}
