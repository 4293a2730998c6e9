/*
 * Robolectric tests of saving and resuming a test in progress. Each walks steps through Flow. The
 * resume helper then reopens MainActivity, requires the load-last-test button to be visible,
 * presses it and returns the step that follows. The tests check which step opens and the name, sex
 * and answer extras it carries. They also check that reaching LastStep or erasing the save hides
 * the button.
 */
package com.velvodex.psychologicaltest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ResumeTest {

	@Test
	public void menResumeAtThirdStepWithAnswersNameAndSex() throws Exception {
		Activity step = Flow.start(FirstStepMan.class, "man");
		step = Flow.answer(step, "m", 1, 25, i -> i % 2 == 0);
		// After these two pages of answers, resume is expected to open ThirdStepMan.
		Flow.answer(step, "m", 26, 50, i -> i % 2 == 0);
		Activity resumed = resume();
		assertEquals(ThirdStepMan.class, resumed.getClass());
		Intent in = resumed.getIntent();
		assertEquals("Ann", in.getStringExtra(Flow.KEY + "NAME"));
		assertEquals("man", in.getStringExtra(Flow.KEY + "SEX"));
		boolean[] yes = in.getBooleanArrayExtra("checkboxes"), no = in.getBooleanArrayExtra("checkboxesNot");
		for (int i = 1; i <= 50; i++) {
			// Both arrays are read from index 1: even statements are marked in checkboxes, odd
			// ones in checkboxesNot.
			assertEquals(i % 2 == 0, yes[i]);
			assertEquals(i % 2 != 0, no[i]);
		}
	}

	@Test
	public void womenResumeAfterThirdStepCarriesNameAndSex() throws Exception {
		Activity step = Flow.start(FirstStepWomen.class, "women");
		// Three next calls from the first women's step are expected to leave a save that resumes
		// at the fourth.
		for (int k = 0; k < 3; k++) step = Flow.next(step);
		Intent in = resume().getIntent();
		assertEquals(FourthStepWomen.class.getName(), in.getComponent().getClassName());
		assertEquals("Ann", in.getStringExtra(Flow.KEY + "NAME"));
		assertEquals("women", in.getStringExtra(Flow.KEY + "SEX"));
	}

	@Test
	public void resumedQuickTestCountsEveryStatementAnswered() throws Exception {
		Activity step = Flow.start(FirstQuickStep.class, "women");
		// Statements 1-50 are answered before the resume and 51-71 after it; 71 (100%) shows the
		// earlier answers came through.
		Flow.answer(Flow.answer(step, "s", 1, 25, i -> true), "s", 26, 50, i -> true);
		step = Flow.answer(resume(), "s", 51, 71, i -> true);
		assertEquals("71 (100%)", ((TextView) step.findViewById(R.id.notAvalue)).getText().toString());
	}

	@Test
	public void lastStepErasesSavedTest() throws Exception {
		Activity step = Flow.next(Flow.start(FirstStepMan.class, "man"));
		// After one next the save points at the second step; the loop then continues from the
		// original step until LastStep.
		assertEquals(SecondStepMan.class, resume().getClass());
		while (!(step instanceof LastStep)) step = Flow.next(step);
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		// Reaching LastStep is expected to erase the save, so the button stays hidden.
		assertEquals(View.GONE, main.findViewById(R.id.loadLastTest).getVisibility());
	}

	@Test
	public void womenResumeAfterLastStepOpensLastStep() throws Exception {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), TwentythirdStepWomen.class)
				.putExtra(Flow.KEY + "NAME", "Ann").putExtra(Flow.KEY + "SEX", "women")
				.putExtra("checkboxes", new boolean[567]).putExtra("checkboxesNot", new boolean[567]);
		Robolectric.buildActivity(TwentythirdStepWomen.class, intent).setup().get().goNext(null);
		assertEquals(LastStep.class, resume().getClass());
	}

	@Test
	public void loadAfterSavedTestIsGoneHidesTheButton() throws Exception {
		Flow.next(Flow.start(FirstStepMan.class, "man"));
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		new SaveToFile().erase();
		// Clears starts queued by MainActivity's setup, so the null check sees only what
		// loadLastTest starts.
		shadowOf(main).clearNextStartedActivities();
		View load = main.findViewById(R.id.loadLastTest);
		main.loadLastTest(load);
		// With the save erased after the button was shown, pressing it hides the button and starts
		// nothing.
		assertEquals(View.GONE, load.getVisibility());
		assertNull(shadowOf(main).getNextStartedActivity());
	}

	/** Opens MainActivity again, checks that load-last-test shows, presses it, opens the saved step. */
	private static Activity resume() throws Exception {
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		View load = main.findViewById(R.id.loadLastTest);
		assertEquals(View.VISIBLE, load.getVisibility());
		main.loadLastTest(load);
		return Flow.follow(main);
	}
}
