/*
 * Runs the start screen of the test: it collects a name, surname and sex, checks the license, and
 * opens the full or the short test with those values and a start time as extras. On creation it
 * hides the resume button unless both save files exist under the app's external data folder,
 * stores a first ask date in shared preferences, may open registration, may start a server upload,
 * and sets a daily alarm. loadLastTest reads the two save files back and reopens the stored page
 * with the saved answers.
 */
package com.velvodex.psychologicaltest;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.app.NavUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.util.Calendar;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The four extra keys below are the same strings the test steps read, so a step finds these values
 * by key.
 */
public class MainActivity extends Activity implements Constants{
	
	public final static String NAME_MESSAGE = "com.velvodex.psychologicaltest.NAME";
	public final static String SURNAME_MESSAGE = "com.velvodex.psychologicaltest.SURNAME";
	public final static String SEX_MESSAGE = "com.velvodex.psychologicaltest.SEX";
	public final static String TIME_OF_START = "com.velvodex.psychologicaltest.TIME_OF_START";
	/**
	 * Changed only by onSexClicked; starts as "man" so the test can start before either radio
	 * button is touched.
	 */
	String sex = "man";
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		String FULL_PATH = Environment.getExternalStorageDirectory() 
				+ File.separator + "Android" + File.separator + "data" + File.separator + "com.velvodex.psychologicaltest" + File.separator;
		File CrossValuesSave = new File(FULL_PATH, "CrossValuesSave");
		File CrossDataSave = new File(FULL_PATH, "CrossDataSave");
		// The resume button stays visible only when both save files exist, because loadLastTest
		// parses both.
		if(!CrossValuesSave.exists() || !CrossDataSave.exists()) {
			Button buttonLoadLastTest = (Button) findViewById(R.id.loadLastTest);
			buttonLoadLastTest.setVisibility(View.GONE);
		}
		SharedPreferences sp = getSharedPreferences("com.velvodex.crosstest.SETTINGS_PREFERENCES", MODE_PRIVATE);
		Calendar c = Calendar.getInstance();
		// Calendar.MONTH is zero-based (0 to 11). MONTH and DATE are padded to two digits. For
		// example, MONTH 3 and DATE 7 append "0307".
		int MonthToInt = c.get(Calendar.MONTH);
		String MonthToString = "";
		if (MonthToInt < 10) {
			MonthToString = String.valueOf(0) + MonthToInt;
		}
		else {
			MonthToString = String.valueOf(MonthToInt);
		}
		// The parsed number orders by calendar day; for example year, month 3 and day 7 give a
		// value ending in 0307, and a later day gives a larger number.
		int todayAskDate = Integer.parseInt("" + c.get(Calendar.YEAR) + MonthToString + (c.get(Calendar.DATE) < 10 ? "0" : "") + c.get(Calendar.DATE));
		int savedNextTime = sp.getInt("com.velvodex.crosstest.REG_NEXTTIME", 0);
		// With no stored date, today's value is saved as the first ask date.
		if (savedNextTime == 0) {
			SharedPreferences.Editor e= sp.edit();
			e.putInt("com.velvodex.crosstest.REG_NEXTTIME", todayAskDate);
			e.commit();
		}
		// savedNextTime keeps the 0 read before the store above, so on first launch today's value
		// is larger and an unregistered user sees RegisterActivity at once.
		if (!sp.getBoolean("com.velvodex.crosstest.SHARED_REGISTERED", false) && todayAskDate > savedNextTime) {
			Intent startRegister = new Intent(this, RegisterActivity.class);
			startActivity(startRegister);
		}
		// The flag defaults to true, so an upload attempt is made unless it has been stored as
		// false.
		if (sp.getBoolean("com.velvodex.crosstest.LATER_SEND_SERVER", true)) {
			new SaveDataToServer(getBaseContext());
		}
		// The stored "HH:mm" text is split on the colon; with no stored value, "14:00" gives hour
		// 14 and minute 0.
		String[] str = sp.getString("com.velvodex.crosstest.ALARM_TIME", "14:00").split(":");
		new Alarmer().setAlarm(this, Integer.parseInt(str[0]), Integer.parseInt(str[1]));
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
	 * Back does not close this screen; it opens ExitActivity instead.
	 */
	@Override
	public void onBackPressed() {
		Intent startExitActivity = new Intent(this, ExitActivity.class);
		startActivity(startExitActivity);
	}
	
	/**
	 * Finishing and restarting with the same intent reloads this screen with empty fields.
	 */
	public void openStart() {
	    finish();
	    startActivity(getIntent());
	}
	
	public void openSettings() {
		startActivity(new Intent(this, SettingsActivity.class));
	}
		
	public void startTest(View view) throws IOException {
		Intent startFirstStepMan = new Intent(this, FirstStepMan.class);
		Intent startFirstStepWomen = new Intent(this, FirstStepWomen.class);
		Intent startCheck = new Intent(this, Check.class);
		Intent startErrorLoginPassword = new Intent(this, ErrorLoginPassword.class);
		EditText editForName = (EditText) findViewById (R.id.name);
		String name = editForName.getText().toString();
		EditText editForSurname = (EditText) findViewById (R.id.lname);
		String surname = editForSurname.getText().toString();
		
		// The license is checked before the fields; a failed check opens the Check screen even if
		// name and surname are filled.
		if (!new Check().checkLicenseFromFile()) startActivity(startCheck);
		else {
			// Both name and surname must be non-empty; otherwise, or if sex is neither value, the
			// error screen opens.
			if (sex.equals("man") && !name.equals("") && !surname.equals("")) {
				startFirstStepMan.putExtra(NAME_MESSAGE, name);
				startFirstStepMan.putExtra(SURNAME_MESSAGE, surname);
				startFirstStepMan.putExtra(SEX_MESSAGE, sex);
				startFirstStepMan.putExtra(TIME_OF_START, timeOfStart());
				startActivity(startFirstStepMan);
			}
			else if (sex.equals("women") && !name.equals("") && !surname.equals("")) {
				startFirstStepWomen.putExtra(NAME_MESSAGE, name);
				startFirstStepWomen.putExtra(SURNAME_MESSAGE, surname);
				startFirstStepWomen.putExtra(SEX_MESSAGE, sex);
				startFirstStepWomen.putExtra(TIME_OF_START, timeOfStart());
				startActivity(startFirstStepWomen);
			}
			else startActivity(startErrorLoginPassword);
		}
	}
	
	public void startShortTest(View view) throws IOException {
		Intent startFirstQuickStep = new Intent(this, FirstQuickStep.class);
		Intent startCheck = new Intent(this, Check.class);
		Intent startErrorLoginPassword = new Intent(this, ErrorLoginPassword.class);
		EditText editForName = (EditText) findViewById (R.id.name);
		String name = editForName.getText().toString();
		EditText editForSurname = (EditText) findViewById (R.id.lname);
		String surname = editForSurname.getText().toString();
		
		if (!new Check().checkLicenseFromFile()) startActivity(startCheck);
		else {
			// The short test uses one first step for both sexes, so only the two known sex values
			// are accepted.
			if ((sex.equals("man") || sex.equals("women")) && !name.equals("") && !surname.equals("")) {
				startFirstQuickStep.putExtra(NAME_MESSAGE, name);
				startFirstQuickStep.putExtra(SURNAME_MESSAGE, surname);
				startFirstQuickStep.putExtra(SEX_MESSAGE, sex);
				startFirstQuickStep.putExtra(TIME_OF_START, timeOfStart());
				startActivity(startFirstQuickStep);
			}
			else startActivity(startErrorLoginPassword);
		}
	}
	
	/**
	 * Both files hold one line of JSON; each entry of CrossValuesSave holds "y" and "n" as text,
	 * and CrossDataSave holds, in order, the page, name, surname, sex and start time.
	 */
	public void loadLastTest(View view) {
		try {
			String jsonStringValues = loadFromFile("CrossValuesSave");
			JSONArray mainObjectValues = new JSONArray(jsonStringValues);
			// Arrays hold as many answers as the file has entries.
			boolean[] checkboxes = new boolean[mainObjectValues.length()];
			boolean[] checkboxesNot = new boolean[mainObjectValues.length()];		
			for (int i =0; i < mainObjectValues.length(); i++){
				JSONObject jsonObject = mainObjectValues.getJSONObject(i);
				// Boolean.valueOf yields true only for the text "true" in any letter case;
				// anything else gives false.
				checkboxes[i] = Boolean.valueOf(jsonObject.getString("y"));
				checkboxesNot[i] = Boolean.valueOf(jsonObject.getString("n"));	
			}
			String jsonStringData = loadFromFile("CrossDataSave");
			JSONArray mainObjectData = new JSONArray(jsonStringData);
			String[] value = new String[5];
			for (int i =0; i < mainObjectData.length(); i++){
				JSONObject jsonObject = mainObjectData.getJSONObject(i);
				value[i] = jsonObject.getString("value");
			}
			String lastPage = value[0];
			String firstName = value[1];
			String surName = value[2];
			String sexBiological = value[3];
			String timeOfStart = value[4];
		
			// The first saved value names the activity to reopen, so the user resumes on the page
			// that was stored.
			Intent startNewActivity = new Intent().setClassName(this, lastPage);
			startNewActivity.putExtra(NAME_MESSAGE, firstName);
			startNewActivity.putExtra(SURNAME_MESSAGE, surName);
			startNewActivity.putExtra(SEX_MESSAGE, sexBiological);
			startNewActivity.putExtra(TIME_OF_START, timeOfStart);
			Bundle bundle = new Bundle();
			bundle.putBooleanArray("checkboxes", checkboxes);
			// The two bundles are merged into the extras, so both arrays reach the page under
			// their own keys.
			startNewActivity.putExtras(bundle);
			Bundle bundleNot = new Bundle();
			bundleNot.putBooleanArray("checkboxesNot", checkboxesNot);
			startNewActivity.putExtras(bundleNot);
			startActivity(startNewActivity);
		} catch (JSONException e) {
			// The saved files were erased or left unreadable after this screen showed the button
			view.setVisibility(View.GONE);
		}
	}
	
	/**
	 * Reads only the first line of the named file; if the file is empty, readLine gives null and
	 * the result is the text "null", and on an IOException the initial empty text is returned, so
	 * the JSON parse in loadLastTest then fails.
	 */
	protected String loadFromFile(String filename) {
		String FULL_PATH = Environment.getExternalStorageDirectory() 
				+ File.separator + "Android" + File.separator + "data" + File.separator + "com.velvodex.psychologicaltest";
		File saveFile = new File(FULL_PATH, filename);
		String dataToRead = "";
	    try {
	        BufferedReader reader = new BufferedReader(new FileReader(saveFile));
	        dataToRead = String.valueOf(reader.readLine());
	        reader.close();
	    } catch (IOException ignored) {
	    }	
		return dataToRead;
	}

	/**
	 * Parts are not zero-padded and the month is zero-based; for example 9:05:03 becomes 9:5:3.
	 */
	public String timeOfStart() {
		Calendar c = Calendar.getInstance(); 
		int year = c.get(Calendar.YEAR);
		int MONTH = c.get(Calendar.MONTH);
		int DATE = c.get(Calendar.DATE);
		int HOUR = c.get(Calendar.HOUR_OF_DAY);
		int MINUTE = c.get(Calendar.MINUTE);
		int SECOND = c.get(Calendar.SECOND);
		return year + "-" + MONTH + "-" + DATE + "_" + HOUR + ":" + MINUTE + ":" + SECOND;
	}
	
	/**
	 * sex is set only when the tapped button ends up checked.
	 */
	public void onSexClicked(View view) {
	    // Is the button now checked?
	    boolean checked = ((RadioButton) view).isChecked();
	    
	    // Check which radio button was clicked
	    switch(view.getId()) {
	        case R.id.button_man:
	            if (checked) sex = "man";
	            break;
	        case R.id.button_women:
	            if (checked) sex = "women";
	            break;
	    }
	}
	
}
