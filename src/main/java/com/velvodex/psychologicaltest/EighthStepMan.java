/*
 * Records the eighth page of a checkbox questionnaire and passes every answer gathered so far on
 * to NinthStepMan. Each item on the page has two checkboxes, m176 to m200 and mNot176 to mNot200.
 * goNext copies their states into two boolean arrays that arrive as extras of the launching
 * intent, and writes only slots 176 to 200. Name, surname, sex and start time are passed along
 * unchanged. After launching the next page, goNext hands both arrays and the four strings to
 * SaveToFile. The menu and the Back key lead to the start screen, settings or an exit screen,
 * never to the previous page.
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

public class EighthStepMan extends Activity {
	
	/**
	 * Extra keys for the participant's data. Every step activity shown declares these same four
	 * strings, so a value stored under one class's constant is read back by the next class's
	 * constant. Changing a string here breaks the hand-off unless every step changes with it.
	 */
	public static final String NAME_MESSAGE = "com.velvodex.psychologicaltest.NAME" ,
					SURNAME_MESSAGE = "com.velvodex.psychologicaltest.SURNAME" ,
					SEX_MESSAGE = "com.velvodex.psychologicaltest.SEX",
					TIME_OF_START = "com.velvodex.psychologicaltest.TIME_OF_START";

	/**
	 * Only inflates the page. Nothing from the incoming arrays is copied back into the checkboxes,
	 * and the arrays are read only in goNext.
	 */
	@Override
	@SuppressLint("NewApi")
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_eighth_step_man);	
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Returning true makes the shared main menu appear.
		getMenuInflater().inflate(R.menu.main, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		boolean isSelected = true;
		// Handled items keep isSelected true; any other id falls through to the platform default,
		// and its result is returned as is.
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
	 * super is not called, so Back neither finishes this page nor returns to the previous one. It
	 * opens ExitActivity on top, and this page's answers are not saved.
	 */
	@Override
	public void onBackPressed() {
	Intent intent = new Intent(this, ExitActivity.class);
	startActivity(intent);
	}
	
	public void openStart() {
		// The intent carries no extras, so neither answers nor participant data reach
		// MainActivity.
		Intent intent = new Intent(this, MainActivity.class);
		startActivity(intent);
	}
	
	
	public void openSettings() {
		startActivity(new Intent(this, SettingsActivity.class));
	}

	/**
	 * Precondition: the incoming intent holds "checkboxes" and "checkboxesNot" boolean arrays of
	 * length at least 201, because slots 176 to 200 are written directly. If an array is shorter
	 * or a key is absent, the writes below throw and nothing is started or saved.
	 */
	public void goNext(View view) {
		Intent intent = new Intent(this, NinthStepMan.class);
		
		// Получить intent и распихать по intent intent всё что нужно тем кому нужно
		// сейчас мы получим intent, который нам принес еще старый Activity
		Intent intentOld = getIntent();
		
		// Получаем что мы получили
		String name = intentOld.getStringExtra(NAME_MESSAGE);
		String surname = intentOld.getStringExtra(SURNAME_MESSAGE);
		String sex = intentOld.getStringExtra(SEX_MESSAGE);
		String timeOfStart = intentOld.getStringExtra(TIME_OF_START);
		
		
		// These are set before putExtras(bundle), which brings the same keys in again from the
		// incoming extras. Both come from intentOld, so the values match. If a key was absent, the
		// null set here stays.
		intent.putExtra(NAME_MESSAGE, name);
		intent.putExtra(SURNAME_MESSAGE, surname);
		intent.putExtra(SEX_MESSAGE, sex);
		intent.putExtra(TIME_OF_START, timeOfStart);
		
		/********************************************************/
		//Получаем массив всех значений
		Bundle bundle = intentOld.getExtras();
		
		//получаем массив значений чекбоксов
		boolean [] checkboxesMan;
		// Earlier pages filled this array. Each line below overwrites one slot: ticking m183 sets
		// checkboxesMan[183] to true, and leaving it clear sets it to false. Slots outside 176 to
		// 200 keep what they held on arrival.
		checkboxesMan = bundle.getBooleanArray("checkboxes");

		//получаем статус чекбоксов
	CheckBox m176 = (CheckBox) findViewById(R.id.m176);
	checkboxesMan[176] = m176.isChecked();
	CheckBox m177 = (CheckBox) findViewById(R.id.m177);
	checkboxesMan[177] = m177.isChecked();
	CheckBox m178 = (CheckBox) findViewById(R.id.m178);
	checkboxesMan[178] = m178.isChecked();
	CheckBox m179 = (CheckBox) findViewById(R.id.m179);
	checkboxesMan[179] = m179.isChecked();
	CheckBox m180 = (CheckBox) findViewById(R.id.m180);
	checkboxesMan[180] = m180.isChecked();
	CheckBox m181 = (CheckBox) findViewById(R.id.m181);
	checkboxesMan[181] = m181.isChecked();
	CheckBox m182 = (CheckBox) findViewById(R.id.m182);
	checkboxesMan[182] = m182.isChecked();
	CheckBox m183 = (CheckBox) findViewById(R.id.m183);
	checkboxesMan[183] = m183.isChecked();
	CheckBox m184 = (CheckBox) findViewById(R.id.m184);
	checkboxesMan[184] = m184.isChecked();
	CheckBox m185 = (CheckBox) findViewById(R.id.m185);
	checkboxesMan[185] = m185.isChecked();
	CheckBox m186 = (CheckBox) findViewById(R.id.m186);
	checkboxesMan[186] = m186.isChecked();
	CheckBox m187 = (CheckBox) findViewById(R.id.m187);
	checkboxesMan[187] = m187.isChecked();
	CheckBox m188 = (CheckBox) findViewById(R.id.m188);
	checkboxesMan[188] = m188.isChecked();
	CheckBox m189 = (CheckBox) findViewById(R.id.m189);
	checkboxesMan[189] = m189.isChecked();
	CheckBox m190 = (CheckBox) findViewById(R.id.m190);
	checkboxesMan[190] = m190.isChecked();
	CheckBox m191 = (CheckBox) findViewById(R.id.m191);
	checkboxesMan[191] = m191.isChecked();
	CheckBox m192 = (CheckBox) findViewById(R.id.m192);
	checkboxesMan[192] = m192.isChecked();
	CheckBox m193 = (CheckBox) findViewById(R.id.m193);
	checkboxesMan[193] = m193.isChecked();
	CheckBox m194 = (CheckBox) findViewById(R.id.m194);
	checkboxesMan[194] = m194.isChecked();
	CheckBox m195 = (CheckBox) findViewById(R.id.m195);
	checkboxesMan[195] = m195.isChecked();
	CheckBox m196 = (CheckBox) findViewById(R.id.m196);
	checkboxesMan[196] = m196.isChecked();
	CheckBox m197 = (CheckBox) findViewById(R.id.m197);
	checkboxesMan[197] = m197.isChecked();
	CheckBox m198 = (CheckBox) findViewById(R.id.m198);
	checkboxesMan[198] = m198.isChecked();
	CheckBox m199 = (CheckBox) findViewById(R.id.m199);
	checkboxesMan[199] = m199.isChecked();
	CheckBox m200 = (CheckBox) findViewById(R.id.m200);
	checkboxesMan[200] = m200.isChecked();

		
		/******************Значение для чекбоксов не элементов ***********/

		Bundle bundleNot = intentOld.getExtras();
		
		//получаем массив значений чекбоксов
		boolean [] checkboxesNotMan;
		// The second array is filled from the mNot checkboxes using the same indices, so index 190
		// in both arrays comes from m190 and mNot190.
		checkboxesNotMan = bundleNot.getBooleanArray("checkboxesNot");
		
		//получаем статус чекбоксов
	CheckBox mNot176 = (CheckBox) findViewById(R.id.mNot176);
	checkboxesNotMan[176] = mNot176.isChecked();
	CheckBox mNot177 = (CheckBox) findViewById(R.id.mNot177);
	checkboxesNotMan[177] = mNot177.isChecked();
	CheckBox mNot178 = (CheckBox) findViewById(R.id.mNot178);
	checkboxesNotMan[178] = mNot178.isChecked();
	CheckBox mNot179 = (CheckBox) findViewById(R.id.mNot179);
	checkboxesNotMan[179] = mNot179.isChecked();
	CheckBox mNot180 = (CheckBox) findViewById(R.id.mNot180);
	checkboxesNotMan[180] = mNot180.isChecked();
	CheckBox mNot181 = (CheckBox) findViewById(R.id.mNot181);
	checkboxesNotMan[181] = mNot181.isChecked();
	CheckBox mNot182 = (CheckBox) findViewById(R.id.mNot182);
	checkboxesNotMan[182] = mNot182.isChecked();
	CheckBox mNot183 = (CheckBox) findViewById(R.id.mNot183);
	checkboxesNotMan[183] = mNot183.isChecked();
	CheckBox mNot184 = (CheckBox) findViewById(R.id.mNot184);
	checkboxesNotMan[184] = mNot184.isChecked();
	CheckBox mNot185 = (CheckBox) findViewById(R.id.mNot185);
	checkboxesNotMan[185] = mNot185.isChecked();
	CheckBox mNot186 = (CheckBox) findViewById(R.id.mNot186);
	checkboxesNotMan[186] = mNot186.isChecked();
	CheckBox mNot187 = (CheckBox) findViewById(R.id.mNot187);
	checkboxesNotMan[187] = mNot187.isChecked();
	CheckBox mNot188 = (CheckBox) findViewById(R.id.mNot188);
	checkboxesNotMan[188] = mNot188.isChecked();
	CheckBox mNot189 = (CheckBox) findViewById(R.id.mNot189);
	checkboxesNotMan[189] = mNot189.isChecked();
	CheckBox mNot190 = (CheckBox) findViewById(R.id.mNot190);
	checkboxesNotMan[190] = mNot190.isChecked();
	CheckBox mNot191 = (CheckBox) findViewById(R.id.mNot191);
	checkboxesNotMan[191] = mNot191.isChecked();
	CheckBox mNot192 = (CheckBox) findViewById(R.id.mNot192);
	checkboxesNotMan[192] = mNot192.isChecked();
	CheckBox mNot193 = (CheckBox) findViewById(R.id.mNot193);
	checkboxesNotMan[193] = mNot193.isChecked();
	CheckBox mNot194 = (CheckBox) findViewById(R.id.mNot194);
	checkboxesNotMan[194] = mNot194.isChecked();
	CheckBox mNot195 = (CheckBox) findViewById(R.id.mNot195);
	checkboxesNotMan[195] = mNot195.isChecked();
	CheckBox mNot196 = (CheckBox) findViewById(R.id.mNot196);
	checkboxesNotMan[196] = mNot196.isChecked();
	CheckBox mNot197 = (CheckBox) findViewById(R.id.mNot197);
	checkboxesNotMan[197] = mNot197.isChecked();
	CheckBox mNot198 = (CheckBox) findViewById(R.id.mNot198);
	checkboxesNotMan[198] = mNot198.isChecked();
	CheckBox mNot199 = (CheckBox) findViewById(R.id.mNot199);
	checkboxesNotMan[199] = mNot199.isChecked();
	CheckBox mNot200 = (CheckBox) findViewById(R.id.mNot200);
	checkboxesNotMan[200] = mNot200.isChecked();
		
		/***********************************************/
	    
		bundle.putBooleanArray("checkboxes", checkboxesMan);
		// Copies every incoming extra into the new intent, including the updated "checkboxes"
		// array.
		intent.putExtras(bundle);
        
		bundleNot.putBooleanArray("checkboxesNot", checkboxesNotMan);
		// bundleNot also holds every incoming key. It is applied last, so its values win for any
		// key both bundles share.
		intent.putExtras(bundleNot);
		
		// startActivity only requests the launch; NinthStepMan comes up after this method returns,
		// so the save below runs first.
		startActivity(intent); //Запускаем намеренья
		
		// getLocalClassName yields the class name relative to the package, here "EighthStepMan".
		// It is passed along with both updated arrays and the four strings read from the incoming
		// intent.
		new SaveToFile().saveResult(this.getLocalClassName(), checkboxesMan, checkboxesNotMan, name, surname, sex, timeOfStart);
	    
	    }
	
}
