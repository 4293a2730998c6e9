/*
 * Handles the eleventh page of the men's checkbox questionnaire and carries every answer so far on
 * to TwelfthStepMan. Each item has two checkboxes, m251 to m275 and mNot251 to mNot275. goNext
 * writes their states into two boolean arrays received as intent extras, updating only slots 251
 * to 275. Name, surname, sex and start time pass through untouched. After the next page is
 * requested, both arrays and the four strings go to SaveToFile. The menu and the Back key open the
 * start screen, settings or an exit screen instead of the previous page.
 */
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

public class EleventhStepMan extends Activity {
	
	/**
	 * Keys for the participant's extras, identical to those in the other step activities shown, so
	 * values written by one page are found by the next. Every step must keep these strings in
	 * step.
	 */
	public static final String NAME_MESSAGE = "com.velvodex.psychologicaltest.NAME" ,
					SURNAME_MESSAGE = "com.velvodex.psychologicaltest.SURNAME" ,
					SEX_MESSAGE = "com.velvodex.psychologicaltest.SEX",
					TIME_OF_START = "com.velvodex.psychologicaltest.TIME_OF_START";

	/**
	 * Only loads the layout. The boxes are not restored from the incoming arrays, which goNext
	 * reads alone.
	 */
	@Override
	@SuppressLint("NewApi")
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_eleventh_step_man);	
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Shows the shared main menu; true makes it visible.
		getMenuInflater().inflate(R.menu.main, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		boolean isSelected = true;
		// Known ids leave isSelected true; others are delegated to the platform default and its
		// return value is passed back.
		switch (item.getItemId()) {
			case android.R.id.home:
				// Home/Up button: navigate up one level in the application structure.
				NavUtils.navigateUpFromSameTask(this);
				break;
			case R.id.action_start:
				openStart();
				break;
			case R.id.action_settings:
				openSettings();
				break;
			default:
				isSelected = super.onOptionsItemSelected(item);
		}
		return isSelected;
	}


	
	/**
	 * Without a call to super, Back does not leave this page for the tenth. It opens ExitActivity,
	 * and nothing ticked here is recorded.
	 */
	@Override
	public void onBackPressed() {
	Intent intent = new Intent(this, ExitActivity.class);
	startActivity(intent);
	}
	
	public void openStart() {
		// Nothing is put into this intent, so the start screen gets no answers or participant
		// details.
		Intent intent = new Intent(this, MainActivity.class);
		startActivity(intent);
	}
	
	
	public void openSettings() {
		startActivity(new Intent(this, SettingsActivity.class));
	}

	/**
	 * Assumes the incoming intent has "checkboxes" and "checkboxesNot" boolean arrays of length at
	 * least 276, because indices 251 to 275 are written directly. A shorter or absent array makes
	 * the writes throw before the next page is started or the save runs.
	 */
	public void goNext(View view) {
		Intent intent = new Intent(this, TwelfthStepMan.class);
		
		// Получить intent и распихать по intent intent всё что нужно тем кому нужно
		// сейчас мы получим intent, который нам принес еще старый Activity
		Intent intentOld = getIntent();
		
		// Получаем что мы получили
		String name = intentOld.getStringExtra(NAME_MESSAGE);
		String surname = intentOld.getStringExtra(SURNAME_MESSAGE);
		String sex = intentOld.getStringExtra(SEX_MESSAGE);
		String timeOfStart = intentOld.getStringExtra(TIME_OF_START);
		
		
		// The same four keys are copied in again by putExtras(bundle) from intentOld, so the
		// values coincide. If a key was missing, the null placed here remains.
		intent.putExtra(NAME_MESSAGE, name);
		intent.putExtra(SURNAME_MESSAGE, surname);
		intent.putExtra(SEX_MESSAGE, sex);
		intent.putExtra(TIME_OF_START, timeOfStart);
		
		/********************************************************/
		//Получаем массив всех значений
		Bundle bundle = intentOld.getExtras();
		
		//получаем массив значений чекбоксов
		boolean [] checkboxesMan;
		// The array arrives filled by earlier pages. Each line below overwrites one entry: ticking
		// m260 sets checkboxesMan[260] to true, and leaving it clear sets it to false. All entries
		// outside 251 to 275 keep their incoming values.
		checkboxesMan = bundle.getBooleanArray("checkboxes");

		//получаем статус чекбоксов
	CheckBox m251 = (CheckBox) findViewById(R.id.m251);
	checkboxesMan[251] = m251.isChecked();
	CheckBox m252 = (CheckBox) findViewById(R.id.m252);
	checkboxesMan[252] = m252.isChecked();
	CheckBox m253 = (CheckBox) findViewById(R.id.m253);
	checkboxesMan[253] = m253.isChecked();
	CheckBox m254 = (CheckBox) findViewById(R.id.m254);
	checkboxesMan[254] = m254.isChecked();
	CheckBox m255 = (CheckBox) findViewById(R.id.m255);
	checkboxesMan[255] = m255.isChecked();
	CheckBox m256 = (CheckBox) findViewById(R.id.m256);
	checkboxesMan[256] = m256.isChecked();
	CheckBox m257 = (CheckBox) findViewById(R.id.m257);
	checkboxesMan[257] = m257.isChecked();
	CheckBox m258 = (CheckBox) findViewById(R.id.m258);
	checkboxesMan[258] = m258.isChecked();
	CheckBox m259 = (CheckBox) findViewById(R.id.m259);
	checkboxesMan[259] = m259.isChecked();
	CheckBox m260 = (CheckBox) findViewById(R.id.m260);
	checkboxesMan[260] = m260.isChecked();
	CheckBox m261 = (CheckBox) findViewById(R.id.m261);
	checkboxesMan[261] = m261.isChecked();
	CheckBox m262 = (CheckBox) findViewById(R.id.m262);
	checkboxesMan[262] = m262.isChecked();
	CheckBox m263 = (CheckBox) findViewById(R.id.m263);
	checkboxesMan[263] = m263.isChecked();
	CheckBox m264 = (CheckBox) findViewById(R.id.m264);
	checkboxesMan[264] = m264.isChecked();
	CheckBox m265 = (CheckBox) findViewById(R.id.m265);
	checkboxesMan[265] = m265.isChecked();
	CheckBox m266 = (CheckBox) findViewById(R.id.m266);
	checkboxesMan[266] = m266.isChecked();
	CheckBox m267 = (CheckBox) findViewById(R.id.m267);
	checkboxesMan[267] = m267.isChecked();
	CheckBox m268 = (CheckBox) findViewById(R.id.m268);
	checkboxesMan[268] = m268.isChecked();
	CheckBox m269 = (CheckBox) findViewById(R.id.m269);
	checkboxesMan[269] = m269.isChecked();
	CheckBox m270 = (CheckBox) findViewById(R.id.m270);
	checkboxesMan[270] = m270.isChecked();
	CheckBox m271 = (CheckBox) findViewById(R.id.m271);
	checkboxesMan[271] = m271.isChecked();
	CheckBox m272 = (CheckBox) findViewById(R.id.m272);
	checkboxesMan[272] = m272.isChecked();
	CheckBox m273 = (CheckBox) findViewById(R.id.m273);
	checkboxesMan[273] = m273.isChecked();
	CheckBox m274 = (CheckBox) findViewById(R.id.m274);
	checkboxesMan[274] = m274.isChecked();
	CheckBox m275 = (CheckBox) findViewById(R.id.m275);
	checkboxesMan[275] = m275.isChecked();

		
		/******************Значение для чекбоксов не элементов ***********/

		Bundle bundleNot = intentOld.getExtras();
		
		//получаем массив значений чекбоксов
		boolean [] checkboxesNotMan;
		// Filled from the mNot boxes over the same index range, so index 270 in both arrays is set
		// by m270 and mNot270.
		checkboxesNotMan = bundleNot.getBooleanArray("checkboxesNot");
		
		//получаем статус чекбоксов
	CheckBox mNot251 = (CheckBox) findViewById(R.id.mNot251);
	checkboxesNotMan[251] = mNot251.isChecked();
	CheckBox mNot252 = (CheckBox) findViewById(R.id.mNot252);
	checkboxesNotMan[252] = mNot252.isChecked();
	CheckBox mNot253 = (CheckBox) findViewById(R.id.mNot253);
	checkboxesNotMan[253] = mNot253.isChecked();
	CheckBox mNot254 = (CheckBox) findViewById(R.id.mNot254);
	checkboxesNotMan[254] = mNot254.isChecked();
	CheckBox mNot255 = (CheckBox) findViewById(R.id.mNot255);
	checkboxesNotMan[255] = mNot255.isChecked();
	CheckBox mNot256 = (CheckBox) findViewById(R.id.mNot256);
	checkboxesNotMan[256] = mNot256.isChecked();
	CheckBox mNot257 = (CheckBox) findViewById(R.id.mNot257);
	checkboxesNotMan[257] = mNot257.isChecked();
	CheckBox mNot258 = (CheckBox) findViewById(R.id.mNot258);
	checkboxesNotMan[258] = mNot258.isChecked();
	CheckBox mNot259 = (CheckBox) findViewById(R.id.mNot259);
	checkboxesNotMan[259] = mNot259.isChecked();
	CheckBox mNot260 = (CheckBox) findViewById(R.id.mNot260);
	checkboxesNotMan[260] = mNot260.isChecked();
	CheckBox mNot261 = (CheckBox) findViewById(R.id.mNot261);
	checkboxesNotMan[261] = mNot261.isChecked();
	CheckBox mNot262 = (CheckBox) findViewById(R.id.mNot262);
	checkboxesNotMan[262] = mNot262.isChecked();
	CheckBox mNot263 = (CheckBox) findViewById(R.id.mNot263);
	checkboxesNotMan[263] = mNot263.isChecked();
	CheckBox mNot264 = (CheckBox) findViewById(R.id.mNot264);
	checkboxesNotMan[264] = mNot264.isChecked();
	CheckBox mNot265 = (CheckBox) findViewById(R.id.mNot265);
	checkboxesNotMan[265] = mNot265.isChecked();
	CheckBox mNot266 = (CheckBox) findViewById(R.id.mNot266);
	checkboxesNotMan[266] = mNot266.isChecked();
	CheckBox mNot267 = (CheckBox) findViewById(R.id.mNot267);
	checkboxesNotMan[267] = mNot267.isChecked();
	CheckBox mNot268 = (CheckBox) findViewById(R.id.mNot268);
	checkboxesNotMan[268] = mNot268.isChecked();
	CheckBox mNot269 = (CheckBox) findViewById(R.id.mNot269);
	checkboxesNotMan[269] = mNot269.isChecked();
	CheckBox mNot270 = (CheckBox) findViewById(R.id.mNot270);
	checkboxesNotMan[270] = mNot270.isChecked();
	CheckBox mNot271 = (CheckBox) findViewById(R.id.mNot271);
	checkboxesNotMan[271] = mNot271.isChecked();
	CheckBox mNot272 = (CheckBox) findViewById(R.id.mNot272);
	checkboxesNotMan[272] = mNot272.isChecked();
	CheckBox mNot273 = (CheckBox) findViewById(R.id.mNot273);
	checkboxesNotMan[273] = mNot273.isChecked();
	CheckBox mNot274 = (CheckBox) findViewById(R.id.mNot274);
	checkboxesNotMan[274] = mNot274.isChecked();
	CheckBox mNot275 = (CheckBox) findViewById(R.id.mNot275);
	checkboxesNotMan[275] = mNot275.isChecked();
		
		/***********************************************/
	    
		bundle.putBooleanArray("checkboxes", checkboxesMan);
		// Transfers every incoming extra, including the refreshed "checkboxes" array, to the
		// intent for TwelfthStepMan.
		intent.putExtras(bundle);
        
		bundleNot.putBooleanArray("checkboxesNot", checkboxesNotMan);
		// bundleNot also holds every incoming key. It is applied last, so its values win for any
		// key both bundles share.
		intent.putExtras(bundleNot);
		
		// This only asks for the launch; TwelfthStepMan opens after goNext returns, so the save
		// below executes first.
		startActivity(intent); //Запускаем намеренья
		
		// getLocalClassName strips the package, giving "EleventhStepMan". That name, both arrays
		// and the four strings read from the incoming intent are passed to saveResult.
		new SaveToFile().saveResult(this.getLocalClassName(), checkboxesMan, checkboxesNotMan, name, surname, sex, timeOfStart);
	    
	    }
	
}
