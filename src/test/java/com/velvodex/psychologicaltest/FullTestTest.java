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
		Intent intent = new Intent().putExtra(Flow.KEY + "SEX", "man")
				.putExtra("resultsOfTest", new int[] {75, 50, 50, 100, 50, 50, 50, 50, 50, 50, 50, 50, 50, 0});
		Activity verdict = Robolectric.buildActivity(VerdictStep.class, intent).setup().get();
		String text = ((TextView) verdict.findViewById(R.id.verdictText)).getText().toString();
		assertTrue(text.contains(verdict.getString(R.string.l3smallIf2)));
		assertFalse(text.contains(verdict.getString(R.string.lautization)));
	}

	/**
	 * Answers "yes" to the first statement of each of the 23 steps and "no" to every other one,
	 * then opens the verdict from LastStep.
	 */
	static void walk(Class<? extends Activity> first, String sex, String p, int label) throws Exception {
		Activity step = Flow.start(first, sex);
		for (int from = 1; from <= 566; from += 25) {
			step = Flow.answer(step, p, from, Math.min(from + 24, 566), i -> i % 25 == 1);
		}
		LastStep last = (LastStep) step;
		// Every L statement (15, 30, ... 285) is answered "no": L = 14, T = (int)(50 + 10 * (14 - 4.2) / 2.9) = 83.
		assertEquals("14 (83T)", ((TextView) last.findViewById(R.id.barLineLvalue)).getText().toString());
		assertEquals("566 (100%)", ((TextView) last.findViewById(R.id.notAvalue)).getText().toString());

		last.readVerdict(null);
		Activity verdict = Flow.follow(last);
		String text = ((TextView) verdict.findViewById(R.id.verdictText)).getText().toString();
		assertTrue(text.startsWith(verdict.getString(label) + " Ann Lee"));
		File[] saved = new File(Environment.getExternalStorageDirectory(), "CrossTest").listFiles((d, n) -> n.startsWith("Ann_Lee"));
		assertEquals(1, saved.length);
	}
}
