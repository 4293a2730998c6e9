/*
 * Reads the registration values from the settings preferences file on the calling thread and joins
 * them into one form-encoded body. A background thread then opens the connection, writes the body,
 * waits for the status code and, on success, writes the flag back into the same preferences file.
 * The constructor returns as soon as the thread starts, so callers never wait for the network.
 * encode is the only helper; it turns each free-text value into its form-encoded form.
 */
package com.velvodex.psychologicaltest;

import android.content.Context;
import android.content.SharedPreferences;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;

/**
 * Sends the stored registration to the registration server in one HTTP POST, off the main thread.
 * A 2xx answer turns LATER_SEND_SERVER off; any failure leaves it on, so the next start tries
 * again. Nothing is sent while nobody is registered.
 */
public class SaveDataToServer {

	public SaveDataToServer(Context context) {
		// prefs is final because the anonymous Runnable below reads it after the constructor has
		// returned.
		final SharedPreferences prefs = context.getSharedPreferences("com.velvodex.crosstest.SETTINGS_PREFERENCES", Context.MODE_PRIVATE);
		if (!prefs.getBoolean("com.velvodex.crosstest.SHARED_REGISTERED", false)) {
			return;
		}
		final String address = context.getString(R.string.registrationServer);
		// The body is built before the thread starts, so it holds the values as they were at
		// construction. sexWomen is appended as the literal true or false, unencoded; a name "A B"
		// becomes "A+B".
		final String body = "name=" + encode(prefs.getString("com.velvodex.crosstest.REG_NAME", ""))
				+ "&sexWomen=" + prefs.getBoolean("com.velvodex.crosstest.REG_SEX_WOMEN", false)
				+ "&day=" + encode(prefs.getString("com.velvodex.crosstest.REG_BDATE", ""))
				+ "&month=" + encode(prefs.getString("com.velvodex.crosstest.REG_BMONTH", ""))
				+ "&year=" + encode(prefs.getString("com.velvodex.crosstest.REG_BYEAR", ""))
				+ "&email=" + encode(prefs.getString("com.velvodex.crosstest.REG_EMAIL", ""));
		new Thread(new Runnable() {
			@Override
			public void run() {
				try {
					HttpURLConnection connection = (HttpURLConnection) new URL(address).openConnection();
					connection.setRequestMethod("POST");
					connection.setDoOutput(true);
					// Both limits are 10000 ms, so an unreachable or silent server makes an
					// attempt end with an IOException after about ten seconds.
					connection.setConnectTimeout(10000);
					connection.setReadTimeout(10000);
					connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
					OutputStream out = connection.getOutputStream();
					out.write(body.getBytes("UTF-8"));
					out.close();
					// getResponseCode blocks until the server answers; 200 to 299, such as 201,
					// count as success, and 404 or 500 do not.
					int code = connection.getResponseCode();
					connection.disconnect();
					if (code >= 200 && code < 300) {
						// commit writes synchronously, which is acceptable here because this runs
						// off the main thread.
						prefs.edit().putBoolean("com.velvodex.crosstest.LATER_SEND_SERVER", false).commit();
					}
				} catch (IOException e) {
				}
			}
		}, "SaveDataToServer").start();
	}

	/**
	 * UnsupportedEncodingException is a subclass of IOException, so this catch covers the only
	 * checked exception encode can throw.
	 */
	private static String encode(String value) {
		try {
			return URLEncoder.encode(value, "UTF-8");
		} catch (IOException e) {
			return "";
		}
	}
}
