package com.velvodex.psychologicaltest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import java.io.File;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class FullTestTest {

	static final String KEY = "com.velvodex.psychologicaltest.";
	static final List<Integer> L = Arrays.asList(15, 30, 45, 60, 75, 90, 105, 120, 135, 165, 195, 225, 255, 285);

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
		Intent intent = start(VerdictStep.class, "man")
				.putExtra("resultsOfTest", new int[] {75, 50, 50, 100, 50, 50, 50, 50, 50, 50, 50, 50, 50, 0});
		Activity verdict = Robolectric.buildActivity(VerdictStep.class, intent).setup().get();
		String text = ((TextView) verdict.findViewById(R.id.verdictText)).getText().toString();
		assertTrue(text.contains(verdict.getString(R.string.l3smallIf2)));
		assertFalse(text.contains(verdict.getString(R.string.lautization)));
	}

	static Intent start(Class<?> cls, String sex) {
		return new Intent(RuntimeEnvironment.getApplication(), cls).putExtra(KEY + "NAME", "Ann")
				.putExtra(KEY + "SURNAME", "Lee").putExtra(KEY + "SEX", sex).putExtra(KEY + "TIME_OF_START", "2024-0-5_9:3:7");
	}

	/**
	 * Answers "no" to the 14 L statements and "yes" to the first statement of each of the 23
	 * steps, pressing Next on each, then opens the verdict from LastStep.
	 */
	static void walk(Class<? extends Activity> first, String sex, String p, int label) throws Exception {
		Intent intent = start(first, sex);
		for (int step = 0; step < 23; step++) {
			@SuppressWarnings("unchecked")
			Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
			Activity a = Robolectric.buildActivity(cls, intent).setup().get();
			for (int i = 25 * step + 1; i <= 25 * step + 25; i++) {
				if (L.contains(i)) check(a, p + "Not" + i);
				if (i == 25 * step + 1) check(a, p + i);
			}
			cls.getMethod("goNext", View.class).invoke(a, (View) null);
			intent = shadowOf(a).getNextStartedActivity();
		}
		assertEquals(LastStep.class.getName(), intent.getComponent().getClassName());
		LastStep last = Robolectric.buildActivity(LastStep.class, intent).setup().get();
		// L = 14, T = (int)(50 + 10 * (14 - 4.2) / 2.9) = 83; 37 of 566 answered is 7%.
		assertEquals("14 (83T)", ((TextView) last.findViewById(R.id.barLineLvalue)).getText().toString());
		assertEquals("37 (7%)", ((TextView) last.findViewById(R.id.notAvalue)).getText().toString());

		last.readVerdict(null);
		VerdictStep verdict = Robolectric.buildActivity(VerdictStep.class, shadowOf(last).getNextStartedActivity()).setup().get();
		String text = ((TextView) verdict.findViewById(R.id.verdictText)).getText().toString();
		assertTrue(text.startsWith(verdict.getString(label) + " Ann"));
		File[] saved = new File(Environment.getExternalStorageDirectory(), "CrossTest").listFiles((d, n) -> n.startsWith("Ann_Lee_"));
		assertEquals(1, saved.length);
	}

	static void check(Activity a, String name) {
		((CheckBox) a.findViewById(a.getResources().getIdentifier(name, "id", a.getPackageName()))).setChecked(true);
	}
}
