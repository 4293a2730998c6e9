package com.velvodex.psychologicaltest;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import java.util.Calendar;

/**
 * Daily reminder that opens the start screen.
 */
public class Alarmer {

	/**
	 * Sets one repeating daily alarm at the next hour:minute to come. The PendingIntent replaces
	 * the previous one, so repeated calls keep a single alarm.
	 */
	public void setAlarm(Context context, int hour, int minute) {
		Calendar now = Calendar.getInstance();
		Calendar first = (Calendar) now.clone();
		first.set(Calendar.HOUR_OF_DAY, hour);
		first.set(Calendar.MINUTE, minute);
		first.set(Calendar.SECOND, 0);
		first.set(Calendar.MILLISECOND, 0);
		if (!first.after(now)) {
			first.add(Calendar.DATE, 1);
		}
		Intent startMain = new Intent(context, MainActivity.class);
		PendingIntent pending = PendingIntent.getActivity(context, 0, startMain,
				PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
		AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
		alarmManager.setRepeating(AlarmManager.RTC_WAKEUP, first.getTimeInMillis(), AlarmManager.INTERVAL_DAY, pending);
	}
}
