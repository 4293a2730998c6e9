/*
 * Launches the app inside the Robolectric runner and prints its first screen as plain text. start
 * looks up the launcher activity, builds it through its full start-up and hands the content view
 * to print. print walks the view tree depth first and writes one line for each visible text view.
 */
package com.velvodex.psychologicaltest;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Not a test: the app's start, with Robolectric as its host (see README). It resolves the
 * launcher activity through the PackageManager, starts it and prints its first screen.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

	@Test
	public void start() throws Exception {
		Context context = RuntimeEnvironment.getApplication();
		Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
				.setPackage(context.getPackageName());
		// found.get(0) throws IndexOutOfBoundsException if no launcher activity is declared; if
		// several match, the first one is used.
		List<ResolveInfo> found = context.getPackageManager().queryIntentActivities(launcher, 0);
		String name = found.get(0).activityInfo.name;
		Intent start = new Intent(launcher).setClassName(context, name);
		@SuppressWarnings("unchecked")
		Activity activity = Robolectric.buildActivity((Class<Activity>) Class.forName(name), start).setup().get();
		System.out.println("== " + activity.getTitle() + " (" + name + ") ==");
		print(activity.getWindow().getDecorView().findViewById(android.R.id.content), "");
	}

	/**
	 * An invisible view skips its whole subtree. indent is passed down unchanged, so the output is
	 * a flat list in layout order.
	 */
	private static void print(View view, String indent) {
		if (view.getVisibility() != View.VISIBLE) return;
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				print(((ViewGroup) view).getChildAt(i), indent);
			}
		} else if (view instanceof TextView) {
			TextView text = (TextView) view;
			String kind = view.getClass().getSimpleName();
			// Check boxes and other compound buttons get "(x) " when checked and "( ) " otherwise.
			String mark = view instanceof CompoundButton ? (((CompoundButton) view).isChecked() ? "(x) " : "( ) ") : "";
			// An empty text falls back to the hint in angle brackets; a missing hint prints as
			// "<null>" through string concatenation.
			String shown = text.getText().length() > 0 ? text.getText().toString() : "<" + text.getHint() + ">";
			System.out.println(indent + kind + ": " + mark + shown);
		}
	}
}
