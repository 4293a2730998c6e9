package com.velvodex.psychologicaltest;

import android.app.Activity;
import android.os.Bundle;

/**
 * Tells the user to enter the first name and the surname. Back returns to the start screen.
 */
public class ErrorLoginPassword extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_error_login_password);
	}
}
