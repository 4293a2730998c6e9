/*
 * Robolectric tests for leaving a step, starting without a licence and the name error screen. Each
 * test builds activities from the intents earlier screens started, as read back through shadowOf,
 * so the chain follows the app's real navigation.
 */
package com.velvodex.psychologicaltest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ExitTest {

	@Test
	public void backOnStepAsksBeforeLeaving() {
		FifthStepWomen step = Robolectric.setupActivity(FifthStepWomen.class);
		step.onBackPressed();
		// getNextStartedActivity removes and returns the most recent started intent, so each read
		// moves on to the next one.
		Intent asked = shadowOf(step).getNextStartedActivity();
		assertEquals(ExitActivity.class.getName(), asked.getComponent().getClassName());

		// Both confirmation screens are built from the same intent, one for the No answer and one
		// for the Yes answer.
		ExitActivity no = Robolectric.buildActivity(ExitActivity.class, asked).setup().get();
		no.exitNo(null);
		assertTrue(no.isFinishing());
		// exitNo finishes only the confirmation; the step underneath keeps running.
		assertFalse(step.isFinishing());

		ExitActivity yes = Robolectric.buildActivity(ExitActivity.class, asked).setup().get();
		yes.exitYes(null);
		assertTrue(yes.isFinishing());
	}

	@Test
	public void startWithoutLicenceOpensCheckAndItsStorePage() throws Exception {
		MainActivity main = Robolectric.setupActivity(MainActivity.class);
		// This drops one started intent, if MainActivity started one during setup, so that the
		// next read returns the one from startTest.
		shadowOf(main).getNextStartedActivity();
		((EditText) main.findViewById(R.id.name)).setText("Anna");
		((EditText) main.findViewById(R.id.lname)).setText("Kovalenko");
		main.startTest(null);
		// With both names filled in but no licence, startTest is expected to open Check instead of
		// a first step.
		Intent check = shadowOf(main).getNextStartedActivity();
		assertEquals(Check.class.getName(), check.getComponent().getClassName());

		Check screen = Robolectric.buildActivity(Check.class, check).setup().get();
		screen.findViewById(R.id.startShort).performClick();
		Intent store = shadowOf(screen).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, store.getAction());
		assertEquals("https://play.google.com/store/apps/details?id=com.velvodex.licenseforcrosstest",
				store.getDataString());
	}

	@Test
	public void nameErrorScreenShowsItsMessage() {
		ErrorLoginPassword error = Robolectric.setupActivity(ErrorLoginPassword.class);
		// Only the first child of the content view is read, so this cast needs the layout's root
		// to be the message TextView.
		TextView message = (TextView) ((ViewGroup) error.findViewById(android.R.id.content)).getChildAt(0);
		assertEquals(error.getString(R.string.enterNameSurname), message.getText().toString());
	}
}
