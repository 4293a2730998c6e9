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
	public static final String NAME_MESSAGE = "com.velvodex.psychologicaltest.NAME";
	public static final String SEX_MESSAGE = "com.velvodex.psychologicaltest.SEX";
	public static final String TIME_OF_START = "com.velvodex.psychologicaltest.TIME_OF_START";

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

	/**
	 * Returns true for the three handled items. Home requires a parent activity declared for this
	 * class in the manifest.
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
		// Without a call to super, Back never finishes this screen and always opens ExitActivity
		// on top.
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
		// вызываем четвёртую активити и получаем предыдущий интент
		Intent intent = new Intent(this, FourthStepMan.class);
		// The previous step must have put both arrays into this intent, or the reads below fail.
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
		// getBooleanArray returns null when the key is absent, and the writes below then throw
		// NullPointerException. The array needs at least 76 entries, because this step writes
		// indices 51 to 75, which is 25 questions. Lower indices keep the values set by earlier
		// steps.
		boolean[] res = bundle.getBooleanArray(sArray);

		// Every index needs a checkbox with the same number in activity_third_step_man. A missing
		// id makes findViewById return null and the line throw.
		res[51] = ((CheckBox) findViewById(R.id.m51)).isChecked();
		res[52] = ((CheckBox) findViewById(R.id.m52)).isChecked();
		res[53] = ((CheckBox) findViewById(R.id.m53)).isChecked();

		res[54] = ((CheckBox) findViewById(R.id.m54)).isChecked();
		res[55] = ((CheckBox) findViewById(R.id.m55)).isChecked();
		res[56] = ((CheckBox) findViewById(R.id.m56)).isChecked();

		res[57] = ((CheckBox) findViewById(R.id.m57)).isChecked();
		res[58] = ((CheckBox) findViewById(R.id.m58)).isChecked();
		res[59] = ((CheckBox) findViewById(R.id.m59)).isChecked();

		res[60] = ((CheckBox) findViewById(R.id.m60)).isChecked();
		res[61] = ((CheckBox) findViewById(R.id.m61)).isChecked();
		res[62] = ((CheckBox) findViewById(R.id.m62)).isChecked();

		res[63] = ((CheckBox) findViewById(R.id.m63)).isChecked();
		res[64] = ((CheckBox) findViewById(R.id.m64)).isChecked();
		res[65] = ((CheckBox) findViewById(R.id.m65)).isChecked();

		res[66] = ((CheckBox) findViewById(R.id.m66)).isChecked();
		res[67] = ((CheckBox) findViewById(R.id.m67)).isChecked();
		res[68] = ((CheckBox) findViewById(R.id.m68)).isChecked();

		res[69] = ((CheckBox) findViewById(R.id.m69)).isChecked();
		res[70] = ((CheckBox) findViewById(R.id.m70)).isChecked();
		res[71] = ((CheckBox) findViewById(R.id.m71)).isChecked();
		res[72] = ((CheckBox) findViewById(R.id.m72)).isChecked();
		res[73] = ((CheckBox) findViewById(R.id.m73)).isChecked();
		res[74] = ((CheckBox) findViewById(R.id.m74)).isChecked();
		res[75] = ((CheckBox) findViewById(R.id.m75)).isChecked();

		Bundle bundle2 = prevIntent.getExtras();

		String sArray2 = "checkboxesNot";
		// The second array shares the numbering, so res2[i] holds the mNot box paired with the m
		// box stored in res[i]. It needs the same minimum of 76 entries.
		boolean[] res2 = bundle2.getBooleanArray(sArray2);

		res2[51] = ((CheckBox) findViewById(R.id.mNot51))
				.isChecked();
		res2[52] = ((CheckBox) findViewById(R.id.mNot52))
				.isChecked();
		res2[53] = ((CheckBox) findViewById(R.id.mNot53))
				.isChecked();

		res2[54] = ((CheckBox) findViewById(R.id.mNot54))
				.isChecked();
		res2[55] = ((CheckBox) findViewById(R.id.mNot55))
				.isChecked();
		res2[56] = ((CheckBox) findViewById(R.id.mNot56))
				.isChecked();

		res2[57] = ((CheckBox) findViewById(R.id.mNot57))
				.isChecked();
		res2[58] = ((CheckBox) findViewById(R.id.mNot58))
				.isChecked();
		res2[59] = ((CheckBox) findViewById(R.id.mNot59))
				.isChecked();

		res2[60] = ((CheckBox) findViewById(R.id.mNot60))
				.isChecked();
		res2[61] = ((CheckBox) findViewById(R.id.mNot61))
				.isChecked();
		res2[62] = ((CheckBox) findViewById(R.id.mNot62))
				.isChecked();

		res2[63] = ((CheckBox) findViewById(R.id.mNot63))
				.isChecked();
		res2[64] = ((CheckBox) findViewById(R.id.mNot64))
				.isChecked();
		res2[65] = ((CheckBox) findViewById(R.id.mNot65))
				.isChecked();

		res2[66] = ((CheckBox) findViewById(R.id.mNot66))
				.isChecked();
		res2[67] = ((CheckBox) findViewById(R.id.mNot67))
				.isChecked();
		res2[68] = ((CheckBox) findViewById(R.id.mNot68))
				.isChecked();

		res2[69] = ((CheckBox) findViewById(R.id.mNot69))
				.isChecked();
		res2[70] = ((CheckBox) findViewById(R.id.mNot70))
				.isChecked();
		res2[71] = ((CheckBox) findViewById(R.id.mNot71))
				.isChecked();
		res2[72] = ((CheckBox) findViewById(R.id.mNot72))
				.isChecked();
		res2[73] = ((CheckBox) findViewById(R.id.mNot73))
				.isChecked();
		res2[74] = ((CheckBox) findViewById(R.id.mNot74))
				.isChecked();
		res2[75] = ((CheckBox) findViewById(R.id.mNot75))
				.isChecked();

		// отправляем выбранное пользователем на следующую страничку и
		// сохраняем
		bundle.putBooleanArray(sArray, res);
		// The copied extras already include the four strings set above, with equal values, so the
		// later putExtras does not change them.
		intent.putExtras(bundle);

		bundle2.putBooleanArray(sArray2, res2);
		intent.putExtras(bundle2);
		// startActivity does not block, so the save below runs before the fourth screen is shown.
		startActivity(intent);

		// сохраняем информацию о результатах текущей анкеты в файл
		SaveToFile fileSaver = new SaveToFile();
		// The arrays passed carry answers from all earlier steps as well as this one.
		// getLocalClassName labels this step's record, so renaming the class changes the saved
		// label.
		fileSaver.saveResult(getLocalClassName(), res, res2, firstName,
				lastName, sex, time);
	}

}
