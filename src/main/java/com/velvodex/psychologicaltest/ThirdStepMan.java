/*
 * Handles the men's third questionnaire page. goNext reads the "checkboxes" and "checkboxesNot"
 * arrays from the incoming intent and sets slots 51 to 75 of each from the paired m and mNot check
 * boxes. It forwards the arrays and the four string extras to FourthStepMan, then passes the same
 * data to SaveToFile. Slots outside 51 to 75 are carried unchanged, so each later page receives
 * everything answered before it. The menu and back handlers only switch screens.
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
 * Активити, отображающая анкету №3 для мужчин
 * Информация сохраняется в файл и переходит на следущую анкету.
 * MainActivity - возврат к началу теста
 * FourthStepMan - переход к четвертой анкете
 */

public class ThirdStepMan extends Activity {

	// ссылки на ключи интента для передачи информации
	public static final String SURNAME_MESSAGE = "com.velvodex.psychologicaltest.SURNAME";
	/**
	 * Identical literals are declared in the other step classes; a change here must be made in all
	 * of them, or the next page reads null.
	 */
	public static final String NAME_MESSAGE = "com.velvodex.psychologicaltest.NAME";
	public static final String SEX_MESSAGE = "com.velvodex.psychologicaltest.SEX";
	public static final String TIME_OF_START = "com.velvodex.psychologicaltest.TIME_OF_START";

	/**
	 * Only the layout is set; goNext expects ids m51 to m75 and mNot51 to mNot75 in it, and a
	 * missing one causes an exception on isChecked.
	 */
	@SuppressLint("NewApi")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_third_step_man);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.main, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Stays true for the three known items; anything else is answered by the superclass.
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
		// super.onBackPressed is not invoked, so back does not close this page; it opens the exit
		// screen on top.
		Intent intent = new Intent(this, ExitActivity.class);
		startActivity(intent);
	}

	public void openStart() {
		// The start screen receives no extras, so the test state gathered so far is not passed to
		// it.
		Intent intent = new Intent(this, MainActivity.class);
		startActivity(intent);
	}

	public void openSettings() {
		startActivity(new Intent(this, SettingsActivity.class));
	}

	// нажатие кнопки далее
	public void goNext(View view) {
		// вызываем четвёртую активити и получаем предыдущий интент
		Intent intent = new Intent(this, FourthStepMan.class);
		// Everything the test has collected so far arrives on this intent; what goNext does not
		// copy from it is lost to the next page.
		Intent prevIntent = getIntent();

		// достаём из предыдущего сохранённые значения
		String firstName = prevIntent.getStringExtra(NAME_MESSAGE);
		String lastName = prevIntent.getStringExtra(SURNAME_MESSAGE);
		String sex = prevIntent.getStringExtra(SEX_MESSAGE);
		// A key the previous page never set reads as null and is forwarded as null.
		String time = prevIntent.getStringExtra(TIME_OF_START);

		intent.putExtra(NAME_MESSAGE, firstName);
		intent.putExtra(SURNAME_MESSAGE, lastName);
		intent.putExtra(SEX_MESSAGE, sex);
		intent.putExtra(TIME_OF_START, time);

		// заносим состояние флажков анкеты в два массива
		Bundle bundle = prevIntent.getExtras();
		// This throws if the intent has no extras or no "checkboxes" array, since the assignments
		// below index into the result.
		boolean[] checkboxes = bundle.getBooleanArray("checkboxes");

		// Slot number matches the box number: a ticked m51 writes true to checkboxes[51], an
		// unticked one writes false.
		checkboxes[51] = ((CheckBox) findViewById(R.id.m51)).isChecked();
		checkboxes[52] = ((CheckBox) findViewById(R.id.m52)).isChecked();
		checkboxes[53] = ((CheckBox) findViewById(R.id.m53)).isChecked();

		checkboxes[54] = ((CheckBox) findViewById(R.id.m54)).isChecked();
		checkboxes[55] = ((CheckBox) findViewById(R.id.m55)).isChecked();
		checkboxes[56] = ((CheckBox) findViewById(R.id.m56)).isChecked();

		checkboxes[57] = ((CheckBox) findViewById(R.id.m57)).isChecked();
		checkboxes[58] = ((CheckBox) findViewById(R.id.m58)).isChecked();
		checkboxes[59] = ((CheckBox) findViewById(R.id.m59)).isChecked();

		checkboxes[60] = ((CheckBox) findViewById(R.id.m60)).isChecked();
		checkboxes[61] = ((CheckBox) findViewById(R.id.m61)).isChecked();
		checkboxes[62] = ((CheckBox) findViewById(R.id.m62)).isChecked();

		checkboxes[63] = ((CheckBox) findViewById(R.id.m63)).isChecked();
		checkboxes[64] = ((CheckBox) findViewById(R.id.m64)).isChecked();
		checkboxes[65] = ((CheckBox) findViewById(R.id.m65)).isChecked();

		checkboxes[66] = ((CheckBox) findViewById(R.id.m66)).isChecked();
		checkboxes[67] = ((CheckBox) findViewById(R.id.m67)).isChecked();
		checkboxes[68] = ((CheckBox) findViewById(R.id.m68)).isChecked();

		checkboxes[69] = ((CheckBox) findViewById(R.id.m69)).isChecked();
		checkboxes[70] = ((CheckBox) findViewById(R.id.m70)).isChecked();
		checkboxes[71] = ((CheckBox) findViewById(R.id.m71)).isChecked();
		checkboxes[72] = ((CheckBox) findViewById(R.id.m72)).isChecked();
		checkboxes[73] = ((CheckBox) findViewById(R.id.m73)).isChecked();
		checkboxes[74] = ((CheckBox) findViewById(R.id.m74)).isChecked();
		// Slots 51 through 75, 25 in each array, are all this page writes.
		checkboxes[75] = ((CheckBox) findViewById(R.id.m75)).isChecked();

		Bundle bundleNot = prevIntent.getExtras();

		// The second array shares the numbering, so checkboxesNot[i] holds the mNot box paired with
		// the m box stored in checkboxes[i]. It needs the same minimum of 76 entries.
		boolean[] checkboxesNot = bundleNot.getBooleanArray("checkboxesNot");

		// If m60 is unticked and mNot60 ticked, checkboxes[60] is false and checkboxesNot[60]
		// true; both unticked means the question was left blank.
		checkboxesNot[51] = ((CheckBox) findViewById(R.id.mNot51))
				.isChecked();
		checkboxesNot[52] = ((CheckBox) findViewById(R.id.mNot52))
				.isChecked();
		checkboxesNot[53] = ((CheckBox) findViewById(R.id.mNot53))
				.isChecked();

		checkboxesNot[54] = ((CheckBox) findViewById(R.id.mNot54))
				.isChecked();
		checkboxesNot[55] = ((CheckBox) findViewById(R.id.mNot55))
				.isChecked();
		checkboxesNot[56] = ((CheckBox) findViewById(R.id.mNot56))
				.isChecked();

		checkboxesNot[57] = ((CheckBox) findViewById(R.id.mNot57))
				.isChecked();
		checkboxesNot[58] = ((CheckBox) findViewById(R.id.mNot58))
				.isChecked();
		checkboxesNot[59] = ((CheckBox) findViewById(R.id.mNot59))
				.isChecked();

		checkboxesNot[60] = ((CheckBox) findViewById(R.id.mNot60))
				.isChecked();
		checkboxesNot[61] = ((CheckBox) findViewById(R.id.mNot61))
				.isChecked();
		checkboxesNot[62] = ((CheckBox) findViewById(R.id.mNot62))
				.isChecked();

		checkboxesNot[63] = ((CheckBox) findViewById(R.id.mNot63))
				.isChecked();
		checkboxesNot[64] = ((CheckBox) findViewById(R.id.mNot64))
				.isChecked();
		checkboxesNot[65] = ((CheckBox) findViewById(R.id.mNot65))
				.isChecked();

		checkboxesNot[66] = ((CheckBox) findViewById(R.id.mNot66))
				.isChecked();
		checkboxesNot[67] = ((CheckBox) findViewById(R.id.mNot67))
				.isChecked();
		checkboxesNot[68] = ((CheckBox) findViewById(R.id.mNot68))
				.isChecked();

		checkboxesNot[69] = ((CheckBox) findViewById(R.id.mNot69))
				.isChecked();
		checkboxesNot[70] = ((CheckBox) findViewById(R.id.mNot70))
				.isChecked();
		checkboxesNot[71] = ((CheckBox) findViewById(R.id.mNot71))
				.isChecked();
		checkboxesNot[72] = ((CheckBox) findViewById(R.id.mNot72))
				.isChecked();
		checkboxesNot[73] = ((CheckBox) findViewById(R.id.mNot73))
				.isChecked();
		checkboxesNot[74] = ((CheckBox) findViewById(R.id.mNot74))
				.isChecked();
		checkboxesNot[75] = ((CheckBox) findViewById(R.id.mNot75))
				.isChecked();

		// отправляем выбранное пользователем на следующую страничку и
		// сохраняем
		bundle.putBooleanArray("checkboxes", checkboxes);
		// putExtras adds every key of the bundle to the intent, so the strings and any other
		// incoming extras travel on too.
		intent.putExtras(bundle);

		bundleNot.putBooleanArray("checkboxesNot", checkboxesNot);
		intent.putExtras(bundleNot);
		// The file is written only after this launch request, within the same goNext call.
		startActivity(intent);

		// сохраняем информацию о результатах текущей анкеты в файл
		SaveToFile fileSaver = new SaveToFile();
		// getLocalClassName returns "ThirdStepMan" here; SaveToFile gets both full arrays, not
		// just slots 51 to 75, plus name, sex and start time.
		fileSaver.saveResult(getLocalClassName(), checkboxes, checkboxesNot, firstName,
				lastName, sex, time);
	}

}
