/*
 * Records the eighth page of the women's checkbox questionnaire and forwards all accumulated
 * answers to NinthStepWomen. Each item has two checkboxes, w176 to w200 and wNot176 to wNot200.
 * goNext stores their states in two boolean arrays received as extras, touching only slots 176 to
 * 200. The participant's name, surname, sex and start time are copied forward unchanged. Once the
 * next page is requested, goNext passes both arrays and those strings to SaveToFile. The menu and
 * the Back key go to the start screen, settings or an exit screen rather than back a page.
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

public class EighthStepWomen extends Activity {
	
	/**
	 * Extra keys for the participant's details. The other step activities shown hold identical
	 * strings, so each page reads exactly what the previous one wrote. Renaming one here cuts the
	 * chain unless every step is renamed too.
	 */
	public static final String NAME_MESSAGE = "com.velvodex.psychologicaltest.NAME" ,
					SURNAME_MESSAGE = "com.velvodex.psychologicaltest.SURNAME" ,
					SEX_MESSAGE = "com.velvodex.psychologicaltest.SEX",
					TIME_OF_START = "com.velvodex.psychologicaltest.TIME_OF_START";

	/**
	 * Just sets the layout. The checkboxes are not pre-filled from the incoming arrays; those are
	 * only read when goNext runs.
	 */
	@Override
	@SuppressLint("NewApi")
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_eighth_step_women);	
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflates the shared main menu; returning true lets it show.
		getMenuInflater().inflate(R.menu.main, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		boolean isSelected = true;
		// For the three handled ids isSelected stays true. Every other id goes to the platform
		// default, whose answer is returned unchanged.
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
	 * Skipping super means Back never closes this page or returns to the seventh one. It starts
	 * ExitActivity instead, and the ticks on this page are not stored.
	 */
	@Override
	public void onBackPressed() {
	Intent intent = new Intent(this, ExitActivity.class);
	startActivity(intent);
	}
	
	public void openStart() {
		// No extras are attached, so MainActivity receives neither the answers nor the
		// participant's details.
		Intent intent = new Intent(this, MainActivity.class);
		startActivity(intent);
	}
	
	
	public void openSettings() {
		startActivity(new Intent(this, SettingsActivity.class));
	}

	/**
	 * Requires the incoming intent to carry "checkboxes" and "checkboxesNot" boolean arrays with
	 * at least 201 entries, since indices 176 to 200 are assigned directly. If an array is shorter
	 * or missing, those assignments throw before any navigation or saving happens.
	 */
	public void goNext(View view) {
		Intent intent = new Intent(this, NinthStepWomen.class);
		
		// Получить intent и распихать по intent intent всё что нужно тем кому нужно
		// сейчас мы получим intent, который нам принес еще старый Activity
		Intent intentOld = getIntent();
		
		// Получаем что мы получили
		String name = intentOld.getStringExtra(NAME_MESSAGE);
		String surname = intentOld.getStringExtra(SURNAME_MESSAGE);
		String sex = intentOld.getStringExtra(SEX_MESSAGE);
		String timeOfStart = intentOld.getStringExtra(TIME_OF_START);
		
		
		// putExtras(bundle) below copies these same keys again from the incoming extras. Both
		// sources are intentOld, so the values agree, and a key that was missing stays mapped to
		// the null set here.
		intent.putExtra(NAME_MESSAGE, name);
		intent.putExtra(SURNAME_MESSAGE, surname);
		intent.putExtra(SEX_MESSAGE, sex);
		intent.putExtra(TIME_OF_START, timeOfStart);
		
		/********************************************************/
		//Получаем массив всех значений
		Bundle bundle = intentOld.getExtras();
		
		//получаем массив значений чекбоксов
		boolean [] checkboxesWomen;
		// Prior pages filled this array. Each assignment below replaces one entry with the current
		// tick state, e.g. a ticked w195 makes checkboxesWomen[195] true. Entries outside 176 to
		// 200 pass through exactly as received.
		checkboxesWomen = bundle.getBooleanArray("checkboxes");

		//получаем статус чекбоксов
	CheckBox w176 = (CheckBox) findViewById(R.id.w176);
	checkboxesWomen[176] = w176.isChecked();
	CheckBox w177 = (CheckBox) findViewById(R.id.w177);
	checkboxesWomen[177] = w177.isChecked();
	CheckBox w178 = (CheckBox) findViewById(R.id.w178);
	checkboxesWomen[178] = w178.isChecked();
	CheckBox w179 = (CheckBox) findViewById(R.id.w179);
	checkboxesWomen[179] = w179.isChecked();
	CheckBox w180 = (CheckBox) findViewById(R.id.w180);
	checkboxesWomen[180] = w180.isChecked();
	CheckBox w181 = (CheckBox) findViewById(R.id.w181);
	checkboxesWomen[181] = w181.isChecked();
	CheckBox w182 = (CheckBox) findViewById(R.id.w182);
	checkboxesWomen[182] = w182.isChecked();
	CheckBox w183 = (CheckBox) findViewById(R.id.w183);
	checkboxesWomen[183] = w183.isChecked();
	CheckBox w184 = (CheckBox) findViewById(R.id.w184);
	checkboxesWomen[184] = w184.isChecked();
	CheckBox w185 = (CheckBox) findViewById(R.id.w185);
	checkboxesWomen[185] = w185.isChecked();
	CheckBox w186 = (CheckBox) findViewById(R.id.w186);
	checkboxesWomen[186] = w186.isChecked();
	CheckBox w187 = (CheckBox) findViewById(R.id.w187);
	checkboxesWomen[187] = w187.isChecked();
	CheckBox w188 = (CheckBox) findViewById(R.id.w188);
	checkboxesWomen[188] = w188.isChecked();
	CheckBox w189 = (CheckBox) findViewById(R.id.w189);
	checkboxesWomen[189] = w189.isChecked();
	CheckBox w190 = (CheckBox) findViewById(R.id.w190);
	checkboxesWomen[190] = w190.isChecked();
	CheckBox w191 = (CheckBox) findViewById(R.id.w191);
	checkboxesWomen[191] = w191.isChecked();
	CheckBox w192 = (CheckBox) findViewById(R.id.w192);
	checkboxesWomen[192] = w192.isChecked();
	CheckBox w193 = (CheckBox) findViewById(R.id.w193);
	checkboxesWomen[193] = w193.isChecked();
	CheckBox w194 = (CheckBox) findViewById(R.id.w194);
	checkboxesWomen[194] = w194.isChecked();
	CheckBox w195 = (CheckBox) findViewById(R.id.w195);
	checkboxesWomen[195] = w195.isChecked();
	CheckBox w196 = (CheckBox) findViewById(R.id.w196);
	checkboxesWomen[196] = w196.isChecked();
	CheckBox w197 = (CheckBox) findViewById(R.id.w197);
	checkboxesWomen[197] = w197.isChecked();
	CheckBox w198 = (CheckBox) findViewById(R.id.w198);
	checkboxesWomen[198] = w198.isChecked();
	CheckBox w199 = (CheckBox) findViewById(R.id.w199);
	checkboxesWomen[199] = w199.isChecked();
	CheckBox w200 = (CheckBox) findViewById(R.id.w200);
	checkboxesWomen[200] = w200.isChecked();

		
		/******************Значение для чекбоксов не элементов ***********/

		Bundle bundleNot = intentOld.getExtras();
		
		//получаем массив значений чекбоксов
		boolean [] checkboxesNotWomen;
		// The wNot boxes are written to the same index range as the w boxes, so for example index
		// 180 in each array comes from w180 and wNot180.
		checkboxesNotWomen = bundleNot.getBooleanArray("checkboxesNot");
		
		//получаем статус чекбоксов
	CheckBox wNot176 = (CheckBox) findViewById(R.id.wNot176);
	checkboxesNotWomen[176] = wNot176.isChecked();
	CheckBox wNot177 = (CheckBox) findViewById(R.id.wNot177);
	checkboxesNotWomen[177] = wNot177.isChecked();
	CheckBox wNot178 = (CheckBox) findViewById(R.id.wNot178);
	checkboxesNotWomen[178] = wNot178.isChecked();
	CheckBox wNot179 = (CheckBox) findViewById(R.id.wNot179);
	checkboxesNotWomen[179] = wNot179.isChecked();
	CheckBox wNot180 = (CheckBox) findViewById(R.id.wNot180);
	checkboxesNotWomen[180] = wNot180.isChecked();
	CheckBox wNot181 = (CheckBox) findViewById(R.id.wNot181);
	checkboxesNotWomen[181] = wNot181.isChecked();
	CheckBox wNot182 = (CheckBox) findViewById(R.id.wNot182);
	checkboxesNotWomen[182] = wNot182.isChecked();
	CheckBox wNot183 = (CheckBox) findViewById(R.id.wNot183);
	checkboxesNotWomen[183] = wNot183.isChecked();
	CheckBox wNot184 = (CheckBox) findViewById(R.id.wNot184);
	checkboxesNotWomen[184] = wNot184.isChecked();
	CheckBox wNot185 = (CheckBox) findViewById(R.id.wNot185);
	checkboxesNotWomen[185] = wNot185.isChecked();
	CheckBox wNot186 = (CheckBox) findViewById(R.id.wNot186);
	checkboxesNotWomen[186] = wNot186.isChecked();
	CheckBox wNot187 = (CheckBox) findViewById(R.id.wNot187);
	checkboxesNotWomen[187] = wNot187.isChecked();
	CheckBox wNot188 = (CheckBox) findViewById(R.id.wNot188);
	checkboxesNotWomen[188] = wNot188.isChecked();
	CheckBox wNot189 = (CheckBox) findViewById(R.id.wNot189);
	checkboxesNotWomen[189] = wNot189.isChecked();
	CheckBox wNot190 = (CheckBox) findViewById(R.id.wNot190);
	checkboxesNotWomen[190] = wNot190.isChecked();
	CheckBox wNot191 = (CheckBox) findViewById(R.id.wNot191);
	checkboxesNotWomen[191] = wNot191.isChecked();
	CheckBox wNot192 = (CheckBox) findViewById(R.id.wNot192);
	checkboxesNotWomen[192] = wNot192.isChecked();
	CheckBox wNot193 = (CheckBox) findViewById(R.id.wNot193);
	checkboxesNotWomen[193] = wNot193.isChecked();
	CheckBox wNot194 = (CheckBox) findViewById(R.id.wNot194);
	checkboxesNotWomen[194] = wNot194.isChecked();
	CheckBox wNot195 = (CheckBox) findViewById(R.id.wNot195);
	checkboxesNotWomen[195] = wNot195.isChecked();
	CheckBox wNot196 = (CheckBox) findViewById(R.id.wNot196);
	checkboxesNotWomen[196] = wNot196.isChecked();
	CheckBox wNot197 = (CheckBox) findViewById(R.id.wNot197);
	checkboxesNotWomen[197] = wNot197.isChecked();
	CheckBox wNot198 = (CheckBox) findViewById(R.id.wNot198);
	checkboxesNotWomen[198] = wNot198.isChecked();
	CheckBox wNot199 = (CheckBox) findViewById(R.id.wNot199);
	checkboxesNotWomen[199] = wNot199.isChecked();
	CheckBox wNot200 = (CheckBox) findViewById(R.id.wNot200);
	checkboxesNotWomen[200] = wNot200.isChecked();
		
		/***********************************************/
	    
		bundle.putBooleanArray("checkboxes", checkboxesWomen);
		// Moves all incoming extras, with the updated "checkboxes" array among them, into the
		// intent for the next page.
		intent.putExtras(bundle);
        
		bundleNot.putBooleanArray("checkboxesNot", checkboxesNotWomen);
		// bundleNot also holds every incoming key. It is applied last, so its values win for any
		// key both bundles share.
		intent.putExtras(bundleNot);
		
		// The launch is only requested here; NinthStepWomen appears after goNext returns, so
		// saving below happens before it.
		startActivity(intent); //Запускаем намеренья
		
		// getLocalClassName returns the name without the package prefix, "EighthStepWomen". It
		// goes to saveResult along with both arrays and the four strings taken from the incoming
		// intent.
		new SaveToFile().saveResult(this.getLocalClassName(), checkboxesWomen, checkboxesNotWomen, name, surname, sex, timeOfStart);
	    
	    }
	
}
