package com.velvodex.psychologicaltest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Environment;
import android.widget.TextView;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class QuickTestTest {

	@Test
	public void everyScaleNormalGivesNormalVerdictAndFile() throws Exception {
		// "Yes" to statements 1-10 and "no" to 11-71 puts every scale between 41 and 69.
		Activity step = Flow.start(FirstQuickStep.class, "man");
		for (int first = 1; first <= 51; first += 25) {
			step = Flow.answer(step, "s", first, Math.min(first + 24, 71), i -> i <= 10);
		}
		// L is keyed "no" on 5, 11, 24, 47, 53: 4 points, T = (int) (50 + 10 * (4 - 1.48) / 1.23) = 70.
		assertEquals("4 (70T)", ((TextView) step.findViewById(R.id.barLineLvalue)).getText().toString());
		((LastQuickStep) step).readVerdict(null);
		Activity verdict = Flow.follow(step);
		String text = ((TextView) verdict.findViewById(R.id.verdictText)).getText().toString();
		assertTrue(text, text.contains(verdict.getString(R.string.lnormal)));
		String written = "CrossTest/Ann_Lee_" + Flow.START + "_quick.txt";
		assertTrue(new File(Environment.getExternalStorageDirectory(), written).exists());
	}

	@Test
	public void eachKeyedStatementCountsOnceOnItsScale() throws Exception {
		// "Yes" to 5, 11 and 68, "no" to the rest. K: its 16 "no" keys (11, 23, ... 61, 65, 67, 69,
		// 70) but 11 = 15; depression: its 11 "no" keys but 11 = 10; schizophrenia: "yes" on 5, "no"
		// on 3 and 42, plus K = 18.
		Activity step = Flow.start(FirstQuickStep.class, "man");
		for (int first = 1; first <= 51; first += 25) {
			step = Flow.answer(step, "s", first, Math.min(first + 24, 71), i -> i == 5 || i == 11 || i == 68);
		}
		assertEquals("15 (71T)", ((TextView) step.findViewById(R.id.barLineKvalue)).getText().toString());
		assertEquals("10 (61T)", ((TextView) step.findViewById(R.id.scale2value)).getText().toString());
		assertEquals("18 (65T)", ((TextView) step.findViewById(R.id.scale8value)).getText().toString());
	}
}
