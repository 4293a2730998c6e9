package com.velvodex.psychologicaltest;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;

import java.util.function.IntPredicate;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Walks the app's steps for the tests: starts one, ticks answers, presses next, follows intents. */
final class Flow {
	static final String KEY = "com.velvodex.psychologicaltest.";
	static final String START = "2024-0-5_9:3:7";

	/** Starts a first step with the extras MainActivity puts. */
	static Activity start(Class<? extends Activity> first, String sex) {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), first).putExtra(KEY + "NAME", "Ann")
				.putExtra(KEY + "SURNAME", "Lee").putExtra(KEY + "SEX", sex).putExtra(KEY + "TIME_OF_START", START);
		return Robolectric.buildActivity(first, intent).setup().get();
	}

	/** Ticks prefix+i where yes holds and prefix+"Not"+i elsewhere for from..to, then goes next. */
	static Activity answer(Activity step, String prefix, int from, int to, IntPredicate yes) throws Exception {
		for (int i = from; i <= to; i++) {
			String id = prefix + (yes.test(i) ? "" : "Not") + i;
			int res = step.getResources().getIdentifier(id, "id", step.getPackageName());
			((CheckBox) step.findViewById(res)).setChecked(true);
		}
		return next(step);
	}

	static Activity next(Activity step) throws Exception {
		step.getClass().getMethod("goNext", View.class).invoke(step, (View) null);
		return follow(step);
	}

	/** Opens the screen that the activity started last. */
	static Activity follow(Activity from) throws Exception {
		Intent intent = shadowOf(from).getNextStartedActivity();
		Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
		return Robolectric.buildActivity(cls, intent).setup().get();
	}
}
