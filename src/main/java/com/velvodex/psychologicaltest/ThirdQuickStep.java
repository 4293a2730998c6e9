/*
 * Handles the third page of the quick test. goNext takes the "checkboxes" and "checkboxesNot"
 * arrays from the incoming intent and fills slots 51 to 71 of each from the paired s and sNot
 * check boxes. It forwards the arrays and the four string extras to LastQuickStep, then writes the
 * result through SaveToFile. Earlier pages' slots pass through untouched, so the arrays carry the
 * whole quick test. The menu, back and settings actions only open other screens and carry no
 * answers.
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

/**
 * Активити, отображающая анкету №3 быстрого теста. Информация сохраняется в файл и
 * переходит на следущую анкету. MainActivity - возврат к началу теста
 * LastQuickStep - переход к последней анкете
 */

public class ThirdQuickStep extends Activity {

	// ссылки на ключи интента для передачи информации
	public static final String SURNAME_MESSAGE = "com.velvodex.psychologicaltest.SURNAME";
	/**
	 * Must equal the keys used by the previous quick-test page and LastQuickStep, or the values
	 * read below come back null.
	 */
	public static final String NAME_MESSAGE = "com.velvodex.psychologicaltest.NAME";
	public static final String SEX_MESSAGE = "com.velvodex.psychologicaltest.SEX";
	public static final String TIME_OF_START = "com.velvodex.psychologicaltest.TIME_OF_START";

	/**
	 * Sets only the layout; every s51 to s71 and sNot51 to sNot71 id used in goNext must exist in
	 * it, otherwise findViewById yields null and goNext throws.
	 */
	@SuppressLint("NewApi")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_third_quick_step);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.main, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// true reports the item as consumed; other ids go to the framework's default handling.
		boolean result = true;

		switch (item.getItemId()) {
		case android.R.id.home:
			NavUtils.navigateUpFromSameTask(this);
			break;
		case R.id.action_start:
			openStart();
			break;
		case R.id.action_settings:
			openSettings();
			break;
		default:
			result = super.onOptionsItemSelected(item);
		}

		return result;
	}

	// нажатие кнопки назад - переход к экрану выхода
	public void onBackPressed() {
		// Without a call to super the page is not finished on back; ExitActivity is started over
		// it instead.
		Intent intent = new Intent(this, ExitActivity.class);
		startActivity(intent);
	}

	public void openStart() {
		// Starts the first screen with no extras, so the current answers are left behind.
		Intent intent = new Intent(this, MainActivity.class);
		startActivity(intent);
	}

	public void openSettings() {
		startActivity(new Intent(this, SettingsActivity.class));
	}

	// нажатие кнопки далее
	public void goNext(View view) {
		// вызываем последнюю активити и получаем предыдущий интент
		Intent intent = new Intent(this, LastQuickStep.class);
		// Name, sex, start time and both answer arrays all arrive on this intent from the previous
		// page.
		Intent prevIntent = getIntent();

		// достаём из предыдущего сохранённые значения
		String firstName = prevIntent.getStringExtra(NAME_MESSAGE);
		String lastName = prevIntent.getStringExtra(SURNAME_MESSAGE);
		String sex = prevIntent.getStringExtra(SEX_MESSAGE);
		String time = prevIntent.getStringExtra(TIME_OF_START);

		intent.putExtra(NAME_MESSAGE, firstName);
		intent.putExtra(SURNAME_MESSAGE, lastName);
		intent.putExtra(SEX_MESSAGE, sex);
		intent.putExtra(TIME_OF_START, time);

		// заносим состояние флажков анкеты в два массива
		Bundle bundle = prevIntent.getExtras();
		// A missing extras bundle or a missing "checkboxes" key gives null here, and the first
		// assignment below then throws.
		boolean[] checkboxes = bundle.getBooleanArray("checkboxes");

		// Each box's number is its slot, e.g. a ticked s51 sets checkboxes[51] to true and an
		// unticked one sets it to false.
		checkboxes[51] = ((CheckBox) findViewById(R.id.s51)).isChecked();
		checkboxes[52] = ((CheckBox) findViewById(R.id.s52)).isChecked();

		checkboxes[53] = ((CheckBox) findViewById(R.id.s53)).isChecked();
		checkboxes[54] = ((CheckBox) findViewById(R.id.s54)).isChecked();

		checkboxes[55] = ((CheckBox) findViewById(R.id.s55)).isChecked();
		checkboxes[56] = ((CheckBox) findViewById(R.id.s56)).isChecked();

		checkboxes[57] = ((CheckBox) findViewById(R.id.s57)).isChecked();
		checkboxes[58] = ((CheckBox) findViewById(R.id.s58)).isChecked();
		checkboxes[59] = ((CheckBox) findViewById(R.id.s59)).isChecked();
		checkboxes[60] = ((CheckBox) findViewById(R.id.s60)).isChecked();

		checkboxes[61] = ((CheckBox) findViewById(R.id.s61)).isChecked();
		checkboxes[62] = ((CheckBox) findViewById(R.id.s62)).isChecked();
		checkboxes[63] = ((CheckBox) findViewById(R.id.s63)).isChecked();
		checkboxes[64] = ((CheckBox) findViewById(R.id.s64)).isChecked();

		checkboxes[65] = ((CheckBox) findViewById(R.id.s65)).isChecked();
		checkboxes[66] = ((CheckBox) findViewById(R.id.s66)).isChecked();
		checkboxes[67] = ((CheckBox) findViewById(R.id.s67)).isChecked();
		checkboxes[68] = ((CheckBox) findViewById(R.id.s68)).isChecked();

		checkboxes[69] = ((CheckBox) findViewById(R.id.s69)).isChecked();
		checkboxes[70] = ((CheckBox) findViewById(R.id.s70)).isChecked();
		// 21 slots, 51 through 71, are written here in each array; no others are touched.
		checkboxes[71] = ((CheckBox) findViewById(R.id.s71)).isChecked();

		Bundle bundleNot = prevIntent.getExtras();

		// The second array follows the same indices: checkboxesNot[i] holds the sNot box paired with
		// the s box stored in checkboxes[i]. It needs the same minimum of 72 entries.
		boolean[] checkboxesNot = bundleNot.getBooleanArray("checkboxesNot");

		// For one question, s ticked and sNot unticked gives checkboxes[i] true and
		// checkboxesNot[i] false; both unticked leaves both false.
		checkboxesNot[51] = ((CheckBox) findViewById(R.id.sNot51))
				.isChecked();
		checkboxesNot[52] = ((CheckBox) findViewById(R.id.sNot52))
				.isChecked();

		checkboxesNot[53] = ((CheckBox) findViewById(R.id.sNot53))
				.isChecked();
		checkboxesNot[54] = ((CheckBox) findViewById(R.id.sNot54))
				.isChecked();

		checkboxesNot[55] = ((CheckBox) findViewById(R.id.sNot55))
				.isChecked();
		checkboxesNot[56] = ((CheckBox) findViewById(R.id.sNot56))
				.isChecked();

		checkboxesNot[57] = ((CheckBox) findViewById(R.id.sNot57))
				.isChecked();
		checkboxesNot[58] = ((CheckBox) findViewById(R.id.sNot58))
				.isChecked();
		checkboxesNot[59] = ((CheckBox) findViewById(R.id.sNot59))
				.isChecked();
		checkboxesNot[60] = ((CheckBox) findViewById(R.id.sNot60))
				.isChecked();

		checkboxesNot[61] = ((CheckBox) findViewById(R.id.sNot61))
				.isChecked();
		checkboxesNot[62] = ((CheckBox) findViewById(R.id.sNot62))
				.isChecked();
		checkboxesNot[63] = ((CheckBox) findViewById(R.id.sNot63))
				.isChecked();
		checkboxesNot[64] = ((CheckBox) findViewById(R.id.sNot64))
				.isChecked();

		checkboxesNot[65] = ((CheckBox) findViewById(R.id.sNot65))
				.isChecked();
		checkboxesNot[66] = ((CheckBox) findViewById(R.id.sNot66))
				.isChecked();
		checkboxesNot[67] = ((CheckBox) findViewById(R.id.sNot67))
				.isChecked();
		checkboxesNot[68] = ((CheckBox) findViewById(R.id.sNot68))
				.isChecked();

		checkboxesNot[69] = ((CheckBox) findViewById(R.id.sNot69))
				.isChecked();
		checkboxesNot[70] = ((CheckBox) findViewById(R.id.sNot70))
				.isChecked();
		checkboxesNot[71] = ((CheckBox) findViewById(R.id.sNot71))
				.isChecked();

		// отправляем выбранное пользователем на следующую страничку и
		// сохраняем
		bundle.putBooleanArray("checkboxes", checkboxes);
		// putExtras adds all keys of the bundle, so every extra from the previous intent goes on
		// to the next page as well.
		intent.putExtras(bundle);

		bundleNot.putBooleanArray("checkboxesNot", checkboxesNot);
		intent.putExtras(bundleNot);
		// saveResult runs right after this call, still in goNext, once the launch of LastQuickStep
		// has been requested.
		startActivity(intent);

		// сохраняем информацию о результатах текущей анкеты в файл
		SaveToFile fileSaver = new SaveToFile();
		// The first argument is the class name without its package, "ThirdQuickStep"; the whole
		// arrays are saved, not only slots 51 to 71.
		fileSaver.saveResult(getLocalClassName(), checkboxes, checkboxesNot, firstName,
				lastName, sex, time);
	}

}
