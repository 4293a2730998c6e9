/*
 * Collects a name, e-mail, birth day, month and year and a sex switch, checks them, and on success
 * stores them in a private preferences file with a registered flag. onCreate opens the preferences
 * and wires the switch to sexIsWoman, which saveData reads later. The layout's buttons call ready,
 * which closes the screen only after a successful save, or later, which stores a date two days
 * ahead under REG_NEXTTIME and closes without saving. Each attempt paints invalid fields red and
 * valid ones white.
 */
package com.velvodex.psychologicaltest;

import android.app.Activity;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.Switch;

import java.util.Calendar;

public class RegisterActivity extends Activity implements Constants{
	
	/**
	 * Opened in onCreate; saveData and nextAsk both write through it, so neither may run before
	 * onCreate.
	 */
	SharedPreferences prefs;
	/**
	 * Mirrors the switch and stays false until the user turns it on, so an untouched switch saves
	 * false.
	 */
	private boolean sexIsWoman = false;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_register);
		setTitle(R.string.letsGetAcquainted);
		prefs = getSharedPreferences("com.velvodex.crosstest.SETTINGS_PREFERENCES", MODE_PRIVATE);
		Switch sex = (Switch) findViewById(R.id.rSexV);
		sex.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {			
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				if (isChecked) { sexIsWoman = true;}
				else {sexIsWoman = false;}
			}
		});
	}
	
	/**
	 * When any check fails the activity stays open with the red fields showing.
	 */
	public void ready(View v){
		boolean saved = saveData();
		if (saved) {
			finish();
		}
	}
	
	public void later (View v){
		nextAsk();
		finish();
	}
	
	/**
	 * Returns true only when all five checks pass. Every field and SHARED_REGISTERED are then
	 * written in one commit, so a partial registration is never stored. Each field's colour is set
	 * on every call, whatever the other fields hold.
	 */
	private boolean saveData() {
		boolean saved = false;
		boolean nameIs = false, dateIs=false, monthIs=false, yearIs=false, emailIs=false;
		EditText name = (EditText) findViewById(R.id.rfNameV);
		EditText email = (EditText) findViewById(R.id.rEmailV);
		String nameS = name.getText().toString();
		if (!nameS.equals("")){
			nameIs = true;
			name.setBackgroundColor(Color.WHITE);
		}
		else {
			name.setBackgroundColor(Color.RED); 
		}
		String emailS = email.getText().toString();
		if (!emailS.equals("") && emailS.matches("^[_a-z0-9-]+(.[a-z0-9-]+)*@[a-z0-9-]+(.[a-z0-9-]+)*(.[a-z]{2,4})$")){
			emailIs = true;
			email.setBackgroundColor(Color.WHITE);
		}
		else {
			email.setBackgroundColor(Color.RED);
		}
		
		EditText date = (EditText) findViewById(R.id.rDateV);
	 	EditText month = (EditText) findViewById(R.id.rMonthV);
	 	EditText year = (EditText) findViewById(R.id.rYearV);
	 	String dateS = date.getText().toString();
	 	// An empty field stays 0, which fails every range check below. Non-numeric text makes
	 	// parseInt throw NumberFormatException, which this method does not catch.
	 	int dateV = 0;
	 	if (!dateS.equals("")) {
	 		dateV = Integer.parseInt(dateS);
	 	}
	 	String monthS = month.getText().toString();
	 	int monthV = 0;
	 	if (!monthS.equals("")) {
	 		monthV = Integer.parseInt(monthS);
	 	}
	 	String yearS = year.getText().toString();
	 	int yearV = 0;
	 	if (!yearS.equals("")) {
	 		yearV = Integer.parseInt(yearS);
	 	}
	 	// The colour set here is provisional: every branch of the month-based checks below
	 	// repaints the day field.
	 	if (!dateS.equals("")) {
	 			if (dateV>0) {date.setBackgroundColor(Color.WHITE);}
	 	}
	 	else {date.setBackgroundColor(Color.RED);}
		Calendar c = Calendar.getInstance();
		boolean isRightMonth, isRightYear;
		
		if (monthV > 0 && monthV < 13) {isRightMonth = true;} else {isRightMonth = false;}					
		// For a current year Y this accepts Y-124 through Y-1, so the current year itself is
		// rejected.
		if (c.get(Calendar.YEAR)-125 < yearV && c.get(Calendar.YEAR) > yearV) {isRightYear = true;} else {isRightYear = false;}
			
		// The day limit depends on the month. These seven months allow 31 days, February is
		// handled below, and the remaining months allow 30.
		if (isRightMonth && (monthV == 1 || monthV == 3 || monthV == 5 || monthV == 7
				|| monthV == 8 || monthV == 10 || monthV == 12)) {
			if (dateV > 0 && dateV < 32) {
				dateIs = true;
				date.setBackgroundColor(Color.WHITE);
			}
			else {
				date.setBackgroundColor(Color.RED);
			}
		}
		else if (isRightMonth && monthV == 2) {
			// February allows day 29 when the year divides by 4, and 28 otherwise. For example,
			// 1996 accepts day 29 and 1997 rejects it.
			if (dateV > 0 && dateV < 30 && yearV%4==0) {
				dateIs = true;
				date.setBackgroundColor(Color.WHITE);
			}
			else if (dateV > 0 && dateV < 29 && yearV%4!=0) {
				dateIs = true;
				date.setBackgroundColor(Color.WHITE);
			}
			else {
				date.setBackgroundColor(Color.RED);
			}
		}
		else {
			// This branch is also reached when the month is out of range. The day can pass here,
			// but monthIs stays false, so nothing is saved.
			if (dateV > 0 && dateV < 31) {
				dateIs = true;
				date.setBackgroundColor(Color.WHITE);
			}
			else {
				date.setBackgroundColor(Color.RED);
			}
		}
		if (!monthS.equals("")) {
			if (isRightMonth) {
				monthIs = true;
				month.setBackgroundColor(Color.WHITE);
			}
			else {
				month.setBackgroundColor(Color.RED);
			}
		}
		else {
			month.setBackgroundColor(Color.RED);
		}
		if (!yearS.equals("")) {
			if (isRightYear) {
				yearIs = true;
				year.setBackgroundColor(Color.WHITE);
			}
			else {
				year.setBackgroundColor(Color.RED);
			}
		}
		else {
			year.setBackgroundColor(Color.RED);
		}
		if (nameIs && dateIs && monthIs && yearIs && emailIs) {
			SharedPreferences.Editor editor = prefs.edit();
			editor.putString("com.velvodex.crosstest.REG_NAME", nameS);
			editor.putBoolean("com.velvodex.crosstest.REG_SEX_WOMEN", sexIsWoman);
			editor.putString("com.velvodex.crosstest.REG_BDATE", dateS);
			editor.putString("com.velvodex.crosstest.REG_BMONTH", monthS);
			editor.putString("com.velvodex.crosstest.REG_BYEAR", yearS);
			editor.putString("com.velvodex.crosstest.REG_EMAIL", emailS);
			editor.putBoolean("com.velvodex.crosstest.SHARED_REGISTERED", true);
			editor.commit();
			saved = true;
			// Created after the commit, so the values are already in the preferences when it runs.
			// The instance is not kept.
			new SaveDataToServer(getBaseContext());
		}
		return saved;	
	}
	
	/**
	 * c.add rolls the month and year over, so two days after the last day of a month falls in the
	 * next month.
	 */
	private void nextAsk() {
		Calendar c = Calendar.getInstance();
		c.add(Calendar.DAY_OF_MONTH, 2);
		int month = c.get(Calendar.MONTH);
		// Calendar.MONTH is 0-based. Month and day are padded to two digits: MONTH 4 and day 9 add
		// "04" then "09" after the year digits.
		String monthText = (month < 10) ? String.valueOf(0) + month : String.valueOf(month);
		// Four year digits plus two month and two day digits give an 8-digit number, which fits in
		// an int.
		int nextAskDate = Integer.parseInt(c.get(Calendar.YEAR)+ monthText + (c.get(Calendar.DAY_OF_MONTH) < 10 ? "0" : "") + c.get(Calendar.DAY_OF_MONTH));
		SharedPreferences.Editor editor = prefs.edit();
		editor.putInt("com.velvodex.crosstest.REG_NEXTTIME", nextAskDate);
		editor.commit();
	}

}
