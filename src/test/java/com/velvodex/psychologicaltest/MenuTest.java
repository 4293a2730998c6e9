/*
 * Robolectric checks of menu navigation and the daily alarm. Step and verdict screens send their
 * menu items to MainActivity or SettingsActivity. MainActivity keeps one repeating alarm. The
 * alarm tests share assertAlarmAt, which reads the shadow AlarmManager and recomputes the expected
 * next trigger from an hour and minute.
 */
package com.velvodex.psychologicaltest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.preference.ListPreference;
import android.view.Menu;

import java.util.Calendar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm;

@RunWith(RobolectricTestRunner.class)
public class MenuTest {

	@Test
	public void stepOffersStartAndSettings() {
		NinthStepMan step = Robolectric.setupActivity(NinthStepMan.class);
		// The menu is filled by calling onCreateOptionsMenu directly on a RoboMenu, so both items
		// can be looked up.
		Menu menu = new RoboMenu(step);
		step.onCreateOptionsMenu(menu);
		assertNotNull(menu.findItem(R.id.action_start));
		assertNotNull(menu.findItem(R.id.action_settings));
		shadowOf(step).clickMenuItem(R.id.action_start);
		assertEquals(MainActivity.class.getName(), shadowOf(step).getNextStartedActivity().getComponent().getClassName());
		// Each getNextStartedActivity call consumes the queued start, so checking right after each
		// click keeps the two starts apart.
		shadowOf(step).clickMenuItem(R.id.action_settings);
		assertEquals(SettingsActivity.class.getName(), shadowOf(step).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void startsKeepOneDailyAlarmAtDefaultTime() {
		Robolectric.setupActivity(MainActivity.class);
		// A second launch must not add a duplicate alarm, because assertAlarmAt requires exactly
		// one.
		MainActivity main = Robolectric.setupActivity(MainActivity.class);
		assertAlarmAt(main, 14, 0);
	}

	@SuppressWarnings("deprecation")
	@Test
	public void timeChosenInSettingsMovesTheAlarm() {
		SettingsActivity settings = Robolectric.setupActivity(SettingsActivity.class);
		ListPreference time = (ListPreference) settings.findPreference("com.velvodex.crosstest.ALARM_TIME");
		// Picks the tenth entry value, which the test expects to give 9:00.
		time.setValue(time.getEntryValues()[9].toString());
		MainActivity main = Robolectric.setupActivity(MainActivity.class);
		assertAlarmAt(main, 9, 0);
	}

	@Test
	public void upOnVerdictOpensStart() {
		// The verdict screen is started with a sex string and a 14-element results array of zeros.
		Intent results = new Intent().putExtra(VerdictStep.SEX_MESSAGE, "man");
		Bundle bundle = new Bundle();
		bundle.putIntArray("resultsOfTest", new int[14]);
		results.putExtras(bundle);
		VerdictStep verdict = Robolectric.buildActivity(VerdictStep.class, results).setup().get();
		shadowOf(verdict).clickMenuItem(android.R.id.home);
		assertEquals(MainActivity.class.getName(), shadowOf(verdict).getNextStartedActivity().getComponent().getClassName());
	}

	private static void assertAlarmAt(MainActivity main, int hour, int minute) {
		AlarmManager alarms = (AlarmManager) main.getSystemService(Context.ALARM_SERVICE);
		assertEquals(1, shadowOf(alarms).getScheduledAlarms().size());
		ScheduledAlarm alarm = shadowOf(alarms).getNextScheduledAlarm();
		Calendar next = Calendar.getInstance();
		next.set(Calendar.HOUR_OF_DAY, hour);
		next.set(Calendar.MINUTE, minute);
		next.set(Calendar.SECOND, 0);
		next.set(Calendar.MILLISECOND, 0);
		// Rolls the expected time to tomorrow when today's time is not in the future, even exactly
		// on it; for example, at 15:30 with hour 14 the trigger is 14:00 the next day.
		if (next.getTimeInMillis() <= System.currentTimeMillis()) next.add(Calendar.DATE, 1);
		assertEquals(next.getTimeInMillis(), alarm.triggerAtTime);
		assertEquals(AlarmManager.INTERVAL_DAY, alarm.interval);
		assertEquals(MainActivity.class.getName(),
				shadowOf(alarm.operation).getSavedIntent().getComponent().getClassName());
	}
}
