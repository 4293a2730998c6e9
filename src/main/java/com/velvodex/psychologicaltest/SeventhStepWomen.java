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

public class SeventhStepWomen extends Activity {

	public final static String NAME_MESSAGE = "com.velvodex.psychologicaltest.NAME";
	public final static String SURNAME_MESSAGE = "com.velvodex.psychologicaltest.SURNAME";
	public final static String SEX_MESSAGE = "com.velvodex.psychologicaltest.SEX";
	public final static String TIME_OF_START = "com.velvodex.psychologicaltest.TIME_OF_START";

	@SuppressLint("NewApi")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_seventh_step_women);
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
		Intent intent = new Intent(SeventhStepWomen.this, ExitActivity.class);
		startActivity(intent);
	}

	public void openStart() {
		Intent intent = new Intent(SeventhStepWomen.this, MainActivity.class);
		startActivity(intent);
	}

	public void openSettings() {
		startActivity(new Intent(this, SettingsActivity.class));
	}

	public void goNext(View view) {
		Intent intent = new Intent(SeventhStepWomen.this,
				EighthStepWomen.class);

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

		mArray2[151] = ((CheckBox) findViewById(R.id.w151)).isChecked();
		mArray2[152] = ((CheckBox) findViewById(R.id.w152)).isChecked();
		mArray2[153] = ((CheckBox) findViewById(R.id.w153)).isChecked();
		mArray2[154] = ((CheckBox) findViewById(R.id.w154)).isChecked();
		mArray2[155] = ((CheckBox) findViewById(R.id.w155)).isChecked();
		mArray2[156] = ((CheckBox) findViewById(R.id.w156)).isChecked();
		mArray2[157] = ((CheckBox) findViewById(R.id.w157)).isChecked();
		mArray2[158] = ((CheckBox) findViewById(R.id.w158)).isChecked();
		mArray2[159] = ((CheckBox) findViewById(R.id.w159)).isChecked();
		mArray2[160] = ((CheckBox) findViewById(R.id.w160)).isChecked();
		mArray2[161] = ((CheckBox) findViewById(R.id.w161)).isChecked();
		mArray2[162] = ((CheckBox) findViewById(R.id.w162)).isChecked();
		mArray2[163] = ((CheckBox) findViewById(R.id.w163)).isChecked();
		mArray2[164] = ((CheckBox) findViewById(R.id.w164)).isChecked();
		mArray2[165] = ((CheckBox) findViewById(R.id.w165)).isChecked();
		mArray2[166] = ((CheckBox) findViewById(R.id.w166)).isChecked();
		mArray2[167] = ((CheckBox) findViewById(R.id.w167)).isChecked();
		mArray2[168] = ((CheckBox) findViewById(R.id.w168)).isChecked();
		mArray2[169] = ((CheckBox) findViewById(R.id.w169)).isChecked();
		mArray2[170] = ((CheckBox) findViewById(R.id.w170)).isChecked();
		mArray2[171] = ((CheckBox) findViewById(R.id.w171)).isChecked();
		mArray2[172] = ((CheckBox) findViewById(R.id.w172)).isChecked();
		mArray2[173] = ((CheckBox) findViewById(R.id.w173)).isChecked();
		mArray2[174] = ((CheckBox) findViewById(R.id.w174)).isChecked();
		mArray2[175] = ((CheckBox) findViewById(R.id.w175)).isChecked();

		Bundle mBundle3 = intent2.getExtras();
		boolean[] mArray3 = mBundle3.getBooleanArray("checkboxesNot");

		mArray3[151] = ((CheckBox) findViewById(R.id.wNot151)).isChecked();
		mArray3[152] = ((CheckBox) findViewById(R.id.wNot152)).isChecked();
		mArray3[153] = ((CheckBox) findViewById(R.id.wNot153)).isChecked();
		mArray3[154] = ((CheckBox) findViewById(R.id.wNot154)).isChecked();
		mArray3[155] = ((CheckBox) findViewById(R.id.wNot155)).isChecked();
		mArray3[156] = ((CheckBox) findViewById(R.id.wNot156)).isChecked();
		mArray3[157] = ((CheckBox) findViewById(R.id.wNot157)).isChecked();
		mArray3[158] = ((CheckBox) findViewById(R.id.wNot158)).isChecked();
		mArray3[159] = ((CheckBox) findViewById(R.id.wNot159)).isChecked();
		mArray3[160] = ((CheckBox) findViewById(R.id.wNot160)).isChecked();
		mArray3[161] = ((CheckBox) findViewById(R.id.wNot161)).isChecked();
		mArray3[162] = ((CheckBox) findViewById(R.id.wNot162)).isChecked();
		mArray3[163] = ((CheckBox) findViewById(R.id.wNot163)).isChecked();
		mArray3[164] = ((CheckBox) findViewById(R.id.wNot164)).isChecked();
		mArray3[165] = ((CheckBox) findViewById(R.id.wNot165)).isChecked();
		mArray3[166] = ((CheckBox) findViewById(R.id.wNot166)).isChecked();
		mArray3[167] = ((CheckBox) findViewById(R.id.wNot167)).isChecked();
		mArray3[168] = ((CheckBox) findViewById(R.id.wNot168)).isChecked();
		mArray3[169] = ((CheckBox) findViewById(R.id.wNot169)).isChecked();
		mArray3[170] = ((CheckBox) findViewById(R.id.wNot170)).isChecked();
		mArray3[171] = ((CheckBox) findViewById(R.id.wNot171)).isChecked();
		mArray3[172] = ((CheckBox) findViewById(R.id.wNot172)).isChecked();
		mArray3[173] = ((CheckBox) findViewById(R.id.wNot173)).isChecked();
		mArray3[174] = ((CheckBox) findViewById(R.id.wNot174)).isChecked();
		mArray3[175] = ((CheckBox) findViewById(R.id.wNot175)).isChecked();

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
