/*
 * Collects the answers on one page of the women's questionnaire and passes them on. goNext reads
 * the boolean arrays "checkboxes" and "checkboxesNot" from the incoming intent and overwrites
 * slots 226 to 250 of each with the states of the paired w and wNot check boxes. It then forwards
 * both arrays, with the four string extras, to EleventhStepWomen and hands the same arrays to
 * SaveToFile. Slots outside 226 to 250 keep what earlier pages wrote, so the arrays build up the
 * whole test as they pass from page to page.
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
 * Активити, отображающая анкету №10 для женщин
 * Информация сохраняется в файл и переходит на следущую анкету.
 * MainActivity - возврат к началу теста
 * EleventhStepWomen - переход к одиннадцатой анкете
 */

public class TenthStepWomen extends Activity {

	// ссылки на ключи интента для передачи информации
	public static final String SURNAME_MESSAGE = "com.velvodex.psychologicaltest.SURNAME";
	/**
	 * These key strings must match the ones the previous page writes and EleventhStepWomen reads;
	 * the other step classes repeat the same literals.
	 */
	public static final String NAME_MESSAGE = "com.velvodex.psychologicaltest.NAME";
	public static final String SEX_MESSAGE = "com.velvodex.psychologicaltest.SEX";
	public static final String TIME_OF_START = "com.velvodex.psychologicaltest.TIME_OF_START";

	/**
	 * Only inflates the layout; goNext later looks up w226 to w250 and wNot226 to wNot250 by id,
	 * so a missing id makes findViewById return null and isChecked throw.
	 */
	@SuppressLint("NewApi")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_tenth_step_women);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.main, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// true marks the item as handled; unknown ids fall through to the framework's default
		// handling.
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
		// Super is not called, so the default back action that would finish this page never runs;
		// the exit screen opens on top instead.
		Intent intent = new Intent(this, ExitActivity.class);
		startActivity(intent);
	}

	public void openStart() {
		// No extras are attached, so the answers gathered so far do not reach MainActivity.
		Intent intent = new Intent(this, MainActivity.class);
		startActivity(intent);
	}

	public void openSettings() {
		startActivity(new Intent(this, SettingsActivity.class));
	}

	// нажатие кнопки далее
	public void goNext(View view) {
		// вызываем одиннадцатую активити и получаем предыдущий интент
		Intent intent = new Intent(this, EleventhStepWomen.class);
		// The intent that started this page holds the test state so far; the next page sees only
		// what is copied from it below.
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
		// getExtras returns null when the intent has no extras, and getBooleanArray returns null
		// when the key is absent; either case makes the writes below throw, so every earlier page
		// must have put this array.
		boolean[] checkboxes = bundle.getBooleanArray("checkboxes");

		// The index equals the number in the box id, e.g. ticking w226 stores true in
		// checkboxes[226]; an unticked box stores false over whatever an earlier step left there.
		checkboxes[226] = ((CheckBox) findViewById(R.id.w226))
				.isChecked();
		checkboxes[227] = ((CheckBox) findViewById(R.id.w227))
				.isChecked();
		checkboxes[228] = ((CheckBox) findViewById(R.id.w228))
				.isChecked();
		checkboxes[229] = ((CheckBox) findViewById(R.id.w229))
				.isChecked();

		checkboxes[230] = ((CheckBox) findViewById(R.id.w230))
				.isChecked();
		checkboxes[231] = ((CheckBox) findViewById(R.id.w231))
				.isChecked();
		checkboxes[232] = ((CheckBox) findViewById(R.id.w232))
				.isChecked();
		checkboxes[233] = ((CheckBox) findViewById(R.id.w233))
				.isChecked();

		checkboxes[234] = ((CheckBox) findViewById(R.id.w234))
				.isChecked();
		checkboxes[235] = ((CheckBox) findViewById(R.id.w235))
				.isChecked();
		checkboxes[236] = ((CheckBox) findViewById(R.id.w236))
				.isChecked();
		checkboxes[237] = ((CheckBox) findViewById(R.id.w237))
				.isChecked();

		checkboxes[238] = ((CheckBox) findViewById(R.id.w238))
				.isChecked();
		checkboxes[239] = ((CheckBox) findViewById(R.id.w239))
				.isChecked();
		checkboxes[240] = ((CheckBox) findViewById(R.id.w240))
				.isChecked();
		checkboxes[241] = ((CheckBox) findViewById(R.id.w241))
				.isChecked();

		checkboxes[242] = ((CheckBox) findViewById(R.id.w242))
				.isChecked();
		checkboxes[243] = ((CheckBox) findViewById(R.id.w243))
				.isChecked();
		checkboxes[244] = ((CheckBox) findViewById(R.id.w244))
				.isChecked();
		checkboxes[245] = ((CheckBox) findViewById(R.id.w245))
				.isChecked();

		checkboxes[246] = ((CheckBox) findViewById(R.id.w246))
				.isChecked();
		checkboxes[247] = ((CheckBox) findViewById(R.id.w247))
				.isChecked();
		checkboxes[248] = ((CheckBox) findViewById(R.id.w248))
				.isChecked();
		checkboxes[249] = ((CheckBox) findViewById(R.id.w249))
				.isChecked();

		// This page writes exactly 25 slots, 226 through 250, in each array.
		checkboxes[250] = ((CheckBox) findViewById(R.id.w250))
				.isChecked();

		Bundle bundleNot = prevIntent.getExtras();

		// The second array uses the same indices, so checkboxesNot[i] holds the wNot box for the
		// question whose w box lands in checkboxes[i]. It needs the same minimum of 251 entries.
		boolean[] checkboxesNot = bundleNot.getBooleanArray("checkboxesNot");

		// With w226 unticked and wNot226 ticked, checkboxes[226] is false and checkboxesNot[226]
		// is true; both false means neither box of the pair was ticked.
		checkboxesNot[226] = ((CheckBox) findViewById(R.id.wNot226))
				.isChecked();
		checkboxesNot[227] = ((CheckBox) findViewById(R.id.wNot227))
				.isChecked();
		checkboxesNot[228] = ((CheckBox) findViewById(R.id.wNot228))
				.isChecked();
		checkboxesNot[229] = ((CheckBox) findViewById(R.id.wNot229))
				.isChecked();

		checkboxesNot[230] = ((CheckBox) findViewById(R.id.wNot230))
				.isChecked();
		checkboxesNot[231] = ((CheckBox) findViewById(R.id.wNot231))
				.isChecked();
		checkboxesNot[232] = ((CheckBox) findViewById(R.id.wNot232))
				.isChecked();
		checkboxesNot[233] = ((CheckBox) findViewById(R.id.wNot233))
				.isChecked();

		checkboxesNot[234] = ((CheckBox) findViewById(R.id.wNot234))
				.isChecked();
		checkboxesNot[235] = ((CheckBox) findViewById(R.id.wNot235))
				.isChecked();
		checkboxesNot[236] = ((CheckBox) findViewById(R.id.wNot236))
				.isChecked();
		checkboxesNot[237] = ((CheckBox) findViewById(R.id.wNot237))
				.isChecked();

		checkboxesNot[238] = ((CheckBox) findViewById(R.id.wNot238))
				.isChecked();
		checkboxesNot[239] = ((CheckBox) findViewById(R.id.wNot239))
				.isChecked();
		checkboxesNot[240] = ((CheckBox) findViewById(R.id.wNot240))
				.isChecked();
		checkboxesNot[241] = ((CheckBox) findViewById(R.id.wNot241))
				.isChecked();

		checkboxesNot[242] = ((CheckBox) findViewById(R.id.wNot242))
				.isChecked();
		checkboxesNot[243] = ((CheckBox) findViewById(R.id.wNot243))
				.isChecked();
		checkboxesNot[244] = ((CheckBox) findViewById(R.id.wNot244))
				.isChecked();
		checkboxesNot[245] = ((CheckBox) findViewById(R.id.wNot245))
				.isChecked();

		checkboxesNot[246] = ((CheckBox) findViewById(R.id.wNot246))
				.isChecked();
		checkboxesNot[247] = ((CheckBox) findViewById(R.id.wNot247))
				.isChecked();
		checkboxesNot[248] = ((CheckBox) findViewById(R.id.wNot248))
				.isChecked();
		checkboxesNot[249] = ((CheckBox) findViewById(R.id.wNot249))
				.isChecked();

		checkboxesNot[250] = ((CheckBox) findViewById(R.id.wNot250))
				.isChecked();

		// отправляем выбранное пользователем на следующую страничку и
		// сохраняем
		bundle.putBooleanArray("checkboxes", checkboxes);
		// putExtras adds every key of the bundle to the intent, so the next page also gets the
		// other extras that arrived with the previous intent.
		intent.putExtras(bundle);

		bundleNot.putBooleanArray("checkboxesNot", checkboxesNot);
		intent.putExtras(bundleNot);
		// The next page is launched before the file is written; saveResult still runs within this
		// same call, using the arrays as filled here.
		startActivity(intent);

		// сохраняем информацию о результатах текущей анкеты в файл
		SaveToFile fileSaver = new SaveToFile();
		// getLocalClassName gives the class name without its package, here "TenthStepWomen";
		// SaveToFile gets the full arrays, not only slots 226 to 250, plus the forwarded name, sex
		// and start time.
		fileSaver.saveResult(getLocalClassName(), checkboxes, checkboxesNot, firstName,
				lastName, sex, time);
	}
}
