/*
 * Launches MainActivity with no stored registration and checks two things: RegisterActivity is
 * queued as the next started activity, and the load-last-test button is GONE.
 */
package com.velvodex.psychologicaltest;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	@Test
	public void firstLaunchOpensRegistrationAndHidesLoadButton() {
		MainActivity main = Robolectric.setupActivity(MainActivity.class);
		assertEquals(RegisterActivity.class.getName(),
				shadowOf(main).getNextStartedActivity().getComponent().getClassName());
		assertEquals(View.GONE, main.findViewById(R.id.loadLastTest).getVisibility());
	}
}
