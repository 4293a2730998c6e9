package com.velvodex.psychologicaltest;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.NavUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.CheckBox;

public class SixteenthStepMan extends Activity {

	public final static String NAME_MESSAGE = "com.velvodex.psychologicaltest.NAME";
	public final static String SURNAME_MESSAGE = "com.velvodex.psychologicaltest.SURNAME";
	public final static String SEX_MESSAGE = "com.velvodex.psychologicaltest.SEX";
	public final static String TIME_OF_START = "com.velvodex.psychologicaltest.TIME_OF_START";

	@SuppressLint("NewApi")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_sixteenth_step_man);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.main, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
		case android.R.id.home:
			NavUtils.navigateUpFromSameTask(this);
			return true;
		case R.id.action_start:
			openStart();
			return true;
		case R.id.action_settings:
			openSettings();
			return true;

		default:
			return super.onOptionsItemSelected(item);
		}
	}

	@Override
	public void onBackPressed() {
		Intent intent = new Intent(SixteenthStepMan.this, ExitActivity.class);
		startActivity(intent);
	}

	public void openStart() {
		Intent intent = new Intent(SixteenthStepMan.this, MainActivity.class);
		startActivity(intent);
	}

	public void openSettings() {
		startActivity(new Intent(this, SettingsActivity.class));
	}

	public void goNext(View view) {
		Intent intent = new Intent(SixteenthStepMan.this,
				SeventeenthStepMan.class);

		Intent intent2 = getIntent();
		String name = intent2.getStringExtra(NAME_MESSAGE);
		String surname = intent2.getStringExtra(SURNAME_MESSAGE);
		String sex = intent2.getStringExtra(SEX_MESSAGE);
		String timeOfStart = intent2.getStringExtra(TIME_OF_START);

		intent.putExtra(NAME_MESSAGE, name);
		intent.putExtra(SURNAME_MESSAGE, surname);
		intent.putExtra(SEX_MESSAGE, sex);
		intent.putExtra(TIME_OF_START, timeOfStart);

		Bundle mBundle2 = intent2.getExtras();
		boolean[] mArray2 = mBundle2.getBooleanArray("checkboxes");

		mArray2[376] = ((CheckBox) findViewById(R.id.m376)).isChecked();
		mArray2[377] = ((CheckBox) findViewById(R.id.m377)).isChecked();
		mArray2[378] = ((CheckBox) findViewById(R.id.m378)).isChecked();
		mArray2[379] = ((CheckBox) findViewById(R.id.m379)).isChecked();
		mArray2[380] = ((CheckBox) findViewById(R.id.m380)).isChecked();
		mArray2[381] = ((CheckBox) findViewById(R.id.m381)).isChecked();
		mArray2[382] = ((CheckBox) findViewById(R.id.m382)).isChecked();
		mArray2[383] = ((CheckBox) findViewById(R.id.m383)).isChecked();
		mArray2[384] = ((CheckBox) findViewById(R.id.m384)).isChecked();
		mArray2[385] = ((CheckBox) findViewById(R.id.m385)).isChecked();
		mArray2[386] = ((CheckBox) findViewById(R.id.m386)).isChecked();
		mArray2[387] = ((CheckBox) findViewById(R.id.m387)).isChecked();
		mArray2[388] = ((CheckBox) findViewById(R.id.m388)).isChecked();
		mArray2[389] = ((CheckBox) findViewById(R.id.m389)).isChecked();
		mArray2[390] = ((CheckBox) findViewById(R.id.m390)).isChecked();
		mArray2[391] = ((CheckBox) findViewById(R.id.m391)).isChecked();
		mArray2[392] = ((CheckBox) findViewById(R.id.m392)).isChecked();
		mArray2[393] = ((CheckBox) findViewById(R.id.m393)).isChecked();
		mArray2[394] = ((CheckBox) findViewById(R.id.m394)).isChecked();
		mArray2[395] = ((CheckBox) findViewById(R.id.m395)).isChecked();
		mArray2[396] = ((CheckBox) findViewById(R.id.m396)).isChecked();
		mArray2[397] = ((CheckBox) findViewById(R.id.m397)).isChecked();
		mArray2[398] = ((CheckBox) findViewById(R.id.m398)).isChecked();
		mArray2[399] = ((CheckBox) findViewById(R.id.m399)).isChecked();
		mArray2[400] = ((CheckBox) findViewById(R.id.m400)).isChecked();

		Bundle mBundle3 = intent2.getExtras();
		boolean[] mArray3 = mBundle3.getBooleanArray("checkboxesNot");

		mArray3[376] = ((CheckBox) findViewById(R.id.mNot376)).isChecked();
		mArray3[377] = ((CheckBox) findViewById(R.id.mNot377)).isChecked();
		mArray3[378] = ((CheckBox) findViewById(R.id.mNot378)).isChecked();
		mArray3[379] = ((CheckBox) findViewById(R.id.mNot379)).isChecked();
		mArray3[380] = ((CheckBox) findViewById(R.id.mNot380)).isChecked();
		mArray3[381] = ((CheckBox) findViewById(R.id.mNot381)).isChecked();
		mArray3[382] = ((CheckBox) findViewById(R.id.mNot382)).isChecked();
		mArray3[383] = ((CheckBox) findViewById(R.id.mNot383)).isChecked();
		mArray3[384] = ((CheckBox) findViewById(R.id.mNot384)).isChecked();
		mArray3[385] = ((CheckBox) findViewById(R.id.mNot385)).isChecked();
		mArray3[386] = ((CheckBox) findViewById(R.id.mNot386)).isChecked();
		mArray3[387] = ((CheckBox) findViewById(R.id.mNot387)).isChecked();
		mArray3[388] = ((CheckBox) findViewById(R.id.mNot388)).isChecked();
		mArray3[389] = ((CheckBox) findViewById(R.id.mNot389)).isChecked();
		mArray3[390] = ((CheckBox) findViewById(R.id.mNot390)).isChecked();
		mArray3[391] = ((CheckBox) findViewById(R.id.mNot391)).isChecked();
		mArray3[392] = ((CheckBox) findViewById(R.id.mNot392)).isChecked();
		mArray3[393] = ((CheckBox) findViewById(R.id.mNot393)).isChecked();
		mArray3[394] = ((CheckBox) findViewById(R.id.mNot394)).isChecked();
		mArray3[395] = ((CheckBox) findViewById(R.id.mNot395)).isChecked();
		mArray3[396] = ((CheckBox) findViewById(R.id.mNot396)).isChecked();
		mArray3[397] = ((CheckBox) findViewById(R.id.mNot397)).isChecked();
		mArray3[398] = ((CheckBox) findViewById(R.id.mNot398)).isChecked();
		mArray3[399] = ((CheckBox) findViewById(R.id.mNot399)).isChecked();
		mArray3[400] = ((CheckBox) findViewById(R.id.mNot400)).isChecked();

		mBundle2.putBooleanArray("checkboxes", mArray2);
		intent.putExtras(mBundle2);

		mBundle3.putBooleanArray("checkboxesNot", mArray3);
		intent.putExtras(mBundle3);

		startActivity(intent);

		SaveToFile save = new SaveToFile();
		save.saveResult(this.getLocalClassName(), mArray2, mArray3, name,
				surname, sex, timeOfStart);
	}
}
