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
	public static final String NAME_MESSAGE = "com.velvodex.psychologicaltest.NAME";
	public static final String SEX_MESSAGE = "com.velvodex.psychologicaltest.SEX";
	/**
	 * These keys must equal those the previous step used, or the values read below come back null.
	 */
	public static final String TIME_OF_START = "com.velvodex.psychologicaltest.TIME_OF_START";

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

	/**
	 * Home needs a parent activity declared in the manifest. Unknown items go to the framework.
	 */
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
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
		// super is not called, so Back always opens ExitActivity instead of closing this screen.
		Intent intent = new Intent(this, ExitActivity.class);
		startActivity(intent);
	}

	public void openStart() {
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
		// This step needs the name, surname, sex and start time keys, plus both arrays, from the
		// screen that started it.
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
		String sArray = "checkboxes";
		// getBooleanArray returns null when the key is absent, and the writes below then throw.
		// The array must have at least 72 entries, because this step writes indices 51 to 71,
		// which is 21 questions.
		boolean[] res = bundle.getBooleanArray(sArray);

		// Each index needs a checkbox with the matching id in activity_third_quick_step, or
		// findViewById returns null and the line throws.
		res[51] = ((CheckBox) findViewById(R.id.s51)).isChecked();
		res[52] = ((CheckBox) findViewById(R.id.s52)).isChecked();

		res[53] = ((CheckBox) findViewById(R.id.s53)).isChecked();
		res[54] = ((CheckBox) findViewById(R.id.s54)).isChecked();

		res[55] = ((CheckBox) findViewById(R.id.s55)).isChecked();
		res[56] = ((CheckBox) findViewById(R.id.s56)).isChecked();

		res[57] = ((CheckBox) findViewById(R.id.s57)).isChecked();
		res[58] = ((CheckBox) findViewById(R.id.s58)).isChecked();
		res[59] = ((CheckBox) findViewById(R.id.s59)).isChecked();
		res[60] = ((CheckBox) findViewById(R.id.s60)).isChecked();

		res[61] = ((CheckBox) findViewById(R.id.s61)).isChecked();
		res[62] = ((CheckBox) findViewById(R.id.s62)).isChecked();
		res[63] = ((CheckBox) findViewById(R.id.s63)).isChecked();
		res[64] = ((CheckBox) findViewById(R.id.s64)).isChecked();

		res[65] = ((CheckBox) findViewById(R.id.s65)).isChecked();
		res[66] = ((CheckBox) findViewById(R.id.s66)).isChecked();
		res[67] = ((CheckBox) findViewById(R.id.s67)).isChecked();
		res[68] = ((CheckBox) findViewById(R.id.s68)).isChecked();

		res[69] = ((CheckBox) findViewById(R.id.s69)).isChecked();
		res[70] = ((CheckBox) findViewById(R.id.s70)).isChecked();
		res[71] = ((CheckBox) findViewById(R.id.s71)).isChecked();

		Bundle bundle2 = prevIntent.getExtras();

		String sArray2 = "checkboxesNot";
		// The second array follows the same indices: res2[i] holds the sNot box paired with the s
		// box stored in res[i]. It needs the same minimum of 72 entries.
		boolean[] res2 = bundle2.getBooleanArray(sArray2);

		res2[51] = ((CheckBox) findViewById(R.id.sNot51))
				.isChecked();
		res2[52] = ((CheckBox) findViewById(R.id.sNot52))
				.isChecked();

		res2[53] = ((CheckBox) findViewById(R.id.sNot53))
				.isChecked();
		res2[54] = ((CheckBox) findViewById(R.id.sNot54))
				.isChecked();

		res2[55] = ((CheckBox) findViewById(R.id.sNot55))
				.isChecked();
		res2[56] = ((CheckBox) findViewById(R.id.sNot56))
				.isChecked();

		res2[57] = ((CheckBox) findViewById(R.id.sNot57))
				.isChecked();
		res2[58] = ((CheckBox) findViewById(R.id.sNot58))
				.isChecked();
		res2[59] = ((CheckBox) findViewById(R.id.sNot59))
				.isChecked();
		res2[60] = ((CheckBox) findViewById(R.id.sNot60))
				.isChecked();

		res2[61] = ((CheckBox) findViewById(R.id.sNot61))
				.isChecked();
		res2[62] = ((CheckBox) findViewById(R.id.sNot62))
				.isChecked();
		res2[63] = ((CheckBox) findViewById(R.id.sNot63))
				.isChecked();
		res2[64] = ((CheckBox) findViewById(R.id.sNot64))
				.isChecked();

		res2[65] = ((CheckBox) findViewById(R.id.sNot65))
				.isChecked();
		res2[66] = ((CheckBox) findViewById(R.id.sNot66))
				.isChecked();
		res2[67] = ((CheckBox) findViewById(R.id.sNot67))
				.isChecked();
		res2[68] = ((CheckBox) findViewById(R.id.sNot68))
				.isChecked();

		res2[69] = ((CheckBox) findViewById(R.id.sNot69))
				.isChecked();
		res2[70] = ((CheckBox) findViewById(R.id.sNot70))
				.isChecked();
		res2[71] = ((CheckBox) findViewById(R.id.sNot71))
				.isChecked();

		// отправляем выбранное пользователем на следующую страничку и
		// сохраняем
		bundle.putBooleanArray(sArray, res);
		// The copied extras also carry the four strings set above, with the same values, so
		// re-adding them changes nothing.
		intent.putExtras(bundle);

		bundle2.putBooleanArray(sArray2, res2);
		intent.putExtras(bundle2);
		// The next screen appears only after this method returns, so the save below always runs
		// first.
		startActivity(intent);

		// сохраняем информацию о результатах текущей анкеты в файл
		SaveToFile fileSaver = new SaveToFile();
		// The arrays include every earlier step's answers. The class name is the label for this
		// step in the saved result.
		fileSaver.saveResult(getLocalClassName(), res, res2, firstName,
				lastName, sex, time);
	}

}
