/*
 * End-to-end and unit tests of the questionnaire and its report. walk uses Flow to answer all 566
 * items step by step, checks the bars on LastStep, opens the verdict and looks for the saved file.
 * verdict builds VerdictStep straight from a score array, so the report texts can be checked
 * without walking the steps.
 */
package com.velvodex.psychologicaltest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.widget.TextView;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class FullTestTest {

	@Test
	public void menGoThroughAllStepsToVerdict() throws Exception {
		walk(FirstStepMan.class, "man", "m", R.string.verdictIsMan);
	}

	@Test
	public void womenGoThroughAllStepsToVerdict() throws Exception {
		walk(FirstStepWomen.class, "women", "w", R.string.verdictIsWomen);
	}

	@Test
	public void highestScaleIsTheTopOne() {
		// Fourteen scores; index 3 holds the single highest value, 100, so its text is expected
		// and the text tied to index 0 is not.
		String text = verdict(75, 50, 50, 100, 50, 50, 50, 50, 50, 50, 50, 50, 50, 0);
		assertTrue(text.contains(string(R.string.l3smallIf2)));
		assertFalse(text.contains(string(R.string.lautization)));
	}

	@Test
	public void validityScalesGetTheTextOfTheirBand() {
		// Indices 11 and 12 are raised to 85 and 75, so the report must pick their high-band texts
		// and not the normal one.
		String text = verdict(50, 50, 50, 50, 50, 50, 50, 50, 50, 50, 50, 85, 75, 0);
		assertTrue(text.contains(string(R.string.lFbig)));
		assertTrue(text.contains(string(R.string.lKbig)));
		assertFalse(text.contains(string(R.string.lKnormal)));
	}

	/** The report that VerdictStep writes for a man with these scores. */
	private static String verdict(int... scores) {
		// resultsOfTest is an int array, in the same order as the fourteen arguments.
		Intent intent = new Intent().putExtra(Flow.KEY + "SEX", "man").putExtra("resultsOfTest", scores);
		Activity verdict = Robolectric.buildActivity(VerdictStep.class, intent).setup().get();
		return ((TextView) verdict.findViewById(R.id.verdictText)).getText().toString();
	}

	private static String string(int id) {
		return RuntimeEnvironment.getApplication().getString(id);
	}

	/**
	 * Answers "yes" to the first statement of each of the 23 steps and "no" to every other one,
	 * then opens the verdict from LastStep.
	 */
	static void walk(Class<? extends Activity> first, String sex, String p, int label) throws Exception {
		Activity step = Flow.start(first, sex);
		// from takes the values 1, 26, ..., 551, which is 23 steps; Math.min cuts the last range
		// to 551..566, sixteen items.
		for (int from = 1; from <= 566; from += 25) {
			// i % 25 == 1 is true for 1, 26, 51 and so on, the first item of each range.
			step = Flow.answer(step, p, from, Math.min(from + 24, 566), i -> i % 25 == 1);
		}
		// The cast throws ClassCastException if the 23rd step does not lead to LastStep.
		LastStep last = (LastStep) step;
		// Every L statement (15, 30, ... 285) is answered "no": L = 15, T = (int)(50 + 10 * (15 - 4.2) / 2.9) = 87.
		assertEquals("15 (87T)", ((TextView) last.findViewById(R.id.barLineLvalue)).getText().toString());
		// Every one of the 566 items received an answer, shown as 100%.
		assertEquals("566 (100%)", ((TextView) last.findViewById(R.id.notAvalue)).getText().toString());

		// readVerdict is passed null, as a layout click would pass a View here.
		last.readVerdict(null);
		Activity verdict = Flow.follow(last);
		String text = ((TextView) verdict.findViewById(R.id.verdictText)).getText().toString();
		assertTrue(text.startsWith(verdict.getString(label) + " Ann Lee"));
		// listFiles returns null if the CrossTest folder is missing, which would throw
		// NullPointerException at the length check; exactly one file for the name and surname from
		// Flow.start must exist.
		File[] saved = new File(Environment.getExternalStorageDirectory(), "CrossTest").listFiles((d, n) -> n.startsWith("Ann_Lee"));
		assertEquals(1, saved.length);
	}
}
