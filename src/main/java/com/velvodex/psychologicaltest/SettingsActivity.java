package com.velvodex.psychologicaltest;

import android.os.Bundle;
import android.preference.PreferenceActivity;

/**
 * Settings screen on the app's preferences file: the reminder time, stored as ALARM_TIME in the
 * "H:M" form that MainActivity parses.
 */
public class SettingsActivity extends PreferenceActivity {

	@SuppressWarnings("deprecation")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getPreferenceManager().setSharedPreferencesName("com.velvodex.crosstest.SETTINGS_PREFERENCES");
		addPreferencesFromResource(R.xml.settings);
	}
}
