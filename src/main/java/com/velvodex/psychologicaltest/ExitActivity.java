package com.velvodex.psychologicaltest;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

/**
 * Asks whether to leave the test. The steps have already saved the progress, so nothing is saved
 * here.
 */
public class ExitActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_exit);
	}

	/**
	 * Closes every screen of the app's task.
	 */
	public void exitYes(View view) {
		finishAffinity();
	}

	/**
	 * Closes only this confirmation and returns to the screen underneath.
	 */
	public void exitNo(View view) {
		finish();
	}
}
