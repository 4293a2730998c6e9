/*
 * Robolectric tests of registration. The register helper fills RegisterActivity's form and calls
 * ready. Each test then reads the stored SharedPreferences, field colours, whether the screen
 * finishes, or whether MainActivity reopens registration. The server test binds an HttpServer at
 * the port and path of the registrationServer resource. It waits for the SaveDataToServer thread
 * before reading what arrived.
 */
package com.velvodex.psychologicaltest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.widget.EditText;

import com.sun.net.httpserver.HttpServer;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URL;
import java.util.Calendar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RegistrationTest {

	/**
	 * The preference keys and file name checked here all start with this prefix.
	 */
	private static final String P = "com.velvodex.crosstest.";

	private static SharedPreferences prefs() {
		return RuntimeEnvironment.getApplication().getSharedPreferences(P + "SETTINGS_PREFERENCES", Context.MODE_PRIVATE);
	}

	private static RegisterActivity register(String name, String day, String month, String year, String email) {
		RegisterActivity a = Robolectric.setupActivity(RegisterActivity.class);
		((EditText) a.findViewById(R.id.rfNameV)).setText(name);
		((EditText) a.findViewById(R.id.rDateV)).setText(day);
		((EditText) a.findViewById(R.id.rMonthV)).setText(month);
		((EditText) a.findViewById(R.id.rYearV)).setText(year);
		((EditText) a.findViewById(R.id.rEmailV)).setText(email);
		// Submits the form by calling the ready handler directly with a null view.
		a.ready(null);
		return a;
	}

	private static int color(RegisterActivity a, int id) {
		return ((ColorDrawable) a.findViewById(id).getBackground()).getColor();
	}

	/** The date number as the app builds it: year, zero-based month and day, each padded. */
	private static int number(Calendar c) {
		// Year Y, zero-based month M and day D give Y*10000 + M*100 + D, so a later day always
		// gives a larger number.
		return c.get(Calendar.YEAR) * 10000 + c.get(Calendar.MONTH) * 100 + c.get(Calendar.DAY_OF_MONTH);
	}

	private static boolean mainOpensRegistration() {
		Intent next = shadowOf(Robolectric.setupActivity(MainActivity.class)).getNextStartedActivity();
		return next != null && next.getComponent().getClassName().equals(RegisterActivity.class.getName());
	}

	private static void joinSender() throws InterruptedException {
		// Joins each thread named SaveDataToServer for up to 15 seconds; if none is alive at that
		// moment, it returns at once.
		for (Thread t : Thread.getAllStackTraces().keySet()) {
			if (t.getName().equals("SaveDataToServer")) t.join(15000);
		}
	}

	@Test
	public void validInputIsStoredAndScreenFinishes() {
		for (String email : new String[] {"jo@gmail.com", "anna.m.kovalenko@ukr.net"}) {
			RegisterActivity a = register("Anna", "29", "2", "2000", email);
			assertTrue(email, a.isFinishing());
			// Each pass overwrites the stored email, so the email is checked inside the loop and
			// the other fields after it.
			assertEquals(email, prefs().getString(P + "REG_EMAIL", null));
		}
		assertEquals("Anna", prefs().getString(P + "REG_NAME", null));
		assertEquals("29", prefs().getString(P + "REG_BDATE", null));
		assertEquals("2", prefs().getString(P + "REG_BMONTH", null));
		assertEquals("2000", prefs().getString(P + "REG_BYEAR", null));
		// Both defaults are the opposite of the expected values, so a missing key also fails.
		assertFalse(prefs().getBoolean(P + "REG_SEX_WOMEN", true));
		assertTrue(prefs().getBoolean(P + "SHARED_REGISTERED", false));
	}

	@Test
	public void emptyNameAndThirtiethFebruaryTurnRedAndStay() {
		// 2000 is a leap year, so February has 29 days and the 30th must be rejected.
		RegisterActivity a = register("", "30", "2", "2000", "jo@gmail.com");
		assertEquals(Color.RED, color(a, R.id.rfNameV));
		assertEquals(Color.RED, color(a, R.id.rDateV));
		assertFalse(a.isFinishing());
		assertFalse(prefs().getBoolean(P + "SHARED_REGISTERED", false));
	}

	@Test
	public void laterKeepsFormAwayUntilStoredDayAcrossMonthEnd() {
		RegisterActivity a = Robolectric.setupActivity(RegisterActivity.class);
		a.later(null);
		assertTrue(a.isFinishing());
		Calendar c = Calendar.getInstance();
		c.add(Calendar.DAY_OF_MONTH, 2);
		// later stores today plus two days as a date number; Calendar rolls the month and year
		// over a month end before the number is built.
		assertEquals(number(c), prefs().getInt(P + "REG_NEXTTIME", 0));
		assertFalse(mainOpensRegistration());
		// The last day of the previous month has passed, whatever today is.
		c = Calendar.getInstance();
		c.set(Calendar.DAY_OF_MONTH, 1);
		// Day 1 minus one day is the last day of the previous month, whose number is below
		// today's.
		c.add(Calendar.DAY_OF_MONTH, -1);
		prefs().edit().putInt(P + "REG_NEXTTIME", number(c)).commit();
		assertTrue(mainOpensRegistration());
	}

	@Test
	public void registrationReachesServerAndClearsFlag() throws Exception {
		URL url = new URL(RuntimeEnvironment.getApplication().getString(R.string.registrationServer));
		HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), url.getPort()), 0);
		StringBuilder received = new StringBuilder();
		server.createContext(url.getPath(), exchange -> {
			received.append(new String(exchange.getRequestBody().readAllBytes(), "UTF-8"));
			exchange.sendResponseHeaders(201, -1);
			exchange.close();
		});
		server.start();
		try {
			register("Anna", "5", "3", "1990", "jo@gmail.com");
			// The sender runs on its own thread, so it is joined before the server stops and
			// before received is read.
			joinSender();
		} finally {
			server.stop(0);
		}
		assertTrue(received.toString(), received.toString().contains("name=Anna"));
		// The body is form-encoded, so @ arrives as %40.
		assertTrue(received.toString().contains("email=jo%40gmail.com"));
		assertFalse(prefs().getBoolean(P + "LATER_SEND_SERVER", true));
	}

	@Test
	public void withoutServerTheNextStartKeepsTrying() throws Exception {
		// Marks the user registered with a stored name before MainActivity starts; no server is
		// started in this test.
		prefs().edit().putBoolean(P + "SHARED_REGISTERED", true).putString(P + "REG_NAME", "Anna").commit();
		Robolectric.setupActivity(MainActivity.class);
		joinSender();
		assertTrue(prefs().getBoolean(P + "LATER_SEND_SERVER", true));
	}
}
