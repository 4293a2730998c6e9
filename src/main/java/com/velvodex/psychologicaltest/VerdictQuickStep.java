/*
 * Builds and shows the verdict of the quick test from the scores in the incoming intent, and saves
 * that verdict as a text file on external storage. onCreate stores name, surname, sex and start
 * time in fields and starts the text with a sex-specific heading. It then picks one outcome from
 * the "resultsOfTest" array: the normal text when every scale is inside the band or all are at or
 * below 40, one line per out-of-range scale when index 13 is 0, or a too-short text otherwise.
 * fileWrite needs timeOfStart, which onCreate sets, for the file name. Menu and Back handling
 * match TwentythirdStepWomen.
 */
package com.velvodex.psychologicaltest;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.app.NavUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class VerdictQuickStep extends Activity {
	
	public static final String NAME_MESSAGE = "com.velvodex.psychologicaltest.NAME"; //имя
	public static final String SURNAME_MESSAGE = "com.velvodex.psychologicaltest.SURNAME"; //фамилия
	public static final String SEX_MESSAGE = "com.velvodex.psychologicaltest.SEX"; //пол
	public static final String TIME_OF_START = "com.velvodex.psychologicaltest.TIME_OF_START"; //время начала теста
	
	public static final int[] resultsOfTest = new int[14]; //массив баллов, полученных за каждый блок шкал теста
	/**
	 * These are filled once in onCreate; fileWrite reads timeOfStart, so it must not run before
	 * onCreate has stored it.
	 */
	String firstName;
	String lastName;
	String sexIs;
	String timeOfStart;
	@Override
	protected void onCreate(Bundle savedInstanceState) {		
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_verdict_step);
		// Show the Up button in the action bar.
		setupActionBar();
		Intent pastIntent = getIntent();
		firstName = pastIntent.getStringExtra(NAME_MESSAGE);
		lastName = pastIntent.getStringExtra(SURNAME_MESSAGE);
		sexIs = pastIntent.getStringExtra(SEX_MESSAGE);
		timeOfStart = pastIntent.getStringExtra(TIME_OF_START);
		String verdict_text = "";
		// Any value other than exactly "man" selects the women's heading; a missing sex extra
		// makes equals throw a NullPointerException.
		if (sexIs.equals("man")){
			verdict_text += getString(R.string.verdictIsMan);
		} else {
			verdict_text += getString(R.string.verdictIsWomen);
		}
		// Lines end with \r\n both on screen and in the saved file. For first name A and last name
		// B this adds " A B:" followed by a line break.
		verdict_text += " "+firstName+" "+lastName+":\r\n";
		Bundle b = pastIntent.getExtras();
		// The array needs at least 14 entries. The normal band is exclusive, 41..69, for every
		// index except 0 and 5, which LastQuickStep never fills. Index 13 only has to be below 10.
		// A score of exactly 40 or 70 fails this test.
		int[] resultsOfTest = b.getIntArray("resultsOfTest");
		//если значения в зоне нормы
		if ((40 < resultsOfTest[1]) && (resultsOfTest[1] < 70)&&(40 < resultsOfTest[2]) && (resultsOfTest[2] < 70)&&(40 < resultsOfTest[3]) && (resultsOfTest[3] < 70)&&
			(40 < resultsOfTest[4]) && (resultsOfTest[4] < 70)&&(40 < resultsOfTest[6]) && (resultsOfTest[6] < 70)&&(40 < resultsOfTest[7]) && (resultsOfTest[7] < 70)&&(40 < resultsOfTest[8]) && (resultsOfTest[8] < 70)&&
			(40 < resultsOfTest[9]) && (resultsOfTest[9] < 70)&&(40 < resultsOfTest[10]) && (resultsOfTest[10] < 70)&&(40 < resultsOfTest[11]) && (resultsOfTest[11] < 70)&&(40 < resultsOfTest[12]) && (resultsOfTest[12] < 70)&&
			(resultsOfTest[13] < 10)){
			verdict_text += getString(R.string.lnormal);
			// The saved-path note is appended only after fileWrite succeeds, so it never appears
			// in the file itself. If writing throws, the exception is ignored and the screen shows
			// the verdict without the note.
			try {
				fileWrite(verdict_text, firstName+"_"+lastName);
				 verdict_text += getString(R.string.resultIsSaved)+Environment.getExternalStorageDirectory()+File.separator+"CrossTest"+File.separator+"\r\n";
			} catch (Exception e) {
			}
			
		} else {
			//если значения ниже 40 баллов
			if ((40 >= resultsOfTest[0]) && (40 >= resultsOfTest[1]) && (40 >= resultsOfTest[2])&&(40 >= resultsOfTest[3])&&(40 >= resultsOfTest[4])&&
					(40 >= resultsOfTest[6])&& (40 >= resultsOfTest[7])&&(40 >= resultsOfTest[8])&&(40 >= resultsOfTest[9])&&(40 >= resultsOfTest[10] )&&
					(40 >= resultsOfTest[11])&&(40 >= resultsOfTest[12])&&(resultsOfTest[13] < 10)){
				// All scales at or below 40, with index 13 below 10, give the same normal text as
				// the band above.
				verdict_text += getString(R.string.lnormal);
				// This uses the same write-then-note order as the in-band branch above.
				try {
					fileWrite(verdict_text, firstName+"_"+lastName);
					verdict_text += getString(R.string.resultIsSaved)+Environment.getExternalStorageDirectory()+File.separator+"CrossTest"+File.separator+"\r\n";
				} catch (Exception e) {
				}
			} else {
				// Because index 13 must equal 0, the <=9 test adds nothing; a value of 5, for
				// example, is below 10 yet falls into the too-short branch.
				if ((resultsOfTest[13]<=9) && (resultsOfTest[13]==0)){
					//если значения ниже 40 баллов
					boolean fall1 = (resultsOfTest[1]<=40) ? true : false;
					// Both bounds are inclusive here: 40 counts as low and 70 as high. A score is
					// therefore low, high or neither, and 55, for example, adds no line.
					boolean fall2 = (resultsOfTest[2]<=40) ? true : false;
					boolean fall3 = (resultsOfTest[3]<=40) ? true : false;
					boolean fall4 = (resultsOfTest[4]<=40) ? true : false;
					boolean fall6 = (resultsOfTest[6]<=40) ? true : false;
					boolean fall7 = (resultsOfTest[7]<=40) ? true : false;
					boolean fall8 = (resultsOfTest[8]<=40) ? true : false;
					boolean fall9 = (resultsOfTest[9]<=40)?true:false;
					// Indices 10, 11 and 12 feed the L, F and K flags, while indices 1 to 4 and 6
					// to 9 feed the numbered scales.
					boolean falll = (resultsOfTest[10]<=40)?true:false;
					boolean fallf = (resultsOfTest[11]<=40)?true:false;
					boolean fallk = (resultsOfTest[12]<=40)?true:false;
					//если значения превышают 70 баллов
					boolean big1 = (70 <= resultsOfTest[1]) ? true : false;
					boolean big2 = (70 <= resultsOfTest[2]) ? true : false;
					boolean big3 = (70 <= resultsOfTest[3]) ? true : false;
					boolean big4 = (70 <= resultsOfTest[4]) ? true : false;
					boolean big6 = (70 <= resultsOfTest[6]) ? true : false;
					boolean big7 = (70 <= resultsOfTest[7]) ? true : false;
					boolean big8 = (70 <= resultsOfTest[8]) ? true : false;
					boolean big9 = (70 <= resultsOfTest[9])?true:false;
					boolean bigl = (70 <= resultsOfTest[10])?true:false;
					boolean bigf = (70 <= resultsOfTest[11])?true:false;
					boolean bigk = (70 <= resultsOfTest[12])?true:false;
					
					//проверка каждой шкалы на препятствующий ответ, высчитываем значения
					//шкала ЛЖИ
					if (bigl){
						// High is tested before low, so each scale adds at most one line. Lines
						// are appended in the fixed order L, F, K, 1, 2, 3, 4, 6, 7, 8, 9, not in
						// array order.
						verdict_text += getString(R.string.slbigs)+"\r\n";
					} else {
						if (falll){
							verdict_text += getString(R.string.slsmall)+"\r\n";
						}
					}
					//шкала Достоверность
					if (bigf){
						verdict_text += getString(R.string.sfbigs)+"\r\n";
					} else {
						if (fallf){
							verdict_text += getString(R.string.sfsmall)+"\r\n";
						}
					}
					//шкала Коррекция
					if (bigk){
						verdict_text += getString(R.string.skbigs)+"\r\n";
					} else {
						if (fallk){
							verdict_text += getString(R.string.sksmall)+"\r\n";
						}
					}
					//шкала 1
					if (big1){
						verdict_text += getString(R.string.s1bigs)+"\r\n";
					} else {
						if (fall1){
							verdict_text += getString(R.string.s1small)+"\r\n";
						}
					}
					//шкала 2
					if (big2){
						verdict_text += getString(R.string.s2bigs)+"\r\n";
					} else {
						if (fall2){
							verdict_text += getString(R.string.s2small)+"\r\n";
						}
					}
					//шкала 3
					if (big3){
						verdict_text += getString(R.string.s3bigs)+"\r\n";
					} else {
						if (fall3){
							verdict_text += getString(R.string.s3small)+"\r\n";
						}
					}
					//шкала 4
					if (big4){
						verdict_text += getString(R.string.s4bigs)+"\r\n";
					} else {
						if (fall4){
							verdict_text += getString(R.string.s4small)+"\r\n";
						}
					}
					//шкала 6
					if (big6){
						verdict_text += getString(R.string.s6bigs)+"\r\n";
					} else {
						if (fall6){
							verdict_text += getString(R.string.s6small)+"\r\n";
						}
					}
					//шкала 7
					if (big7){
						verdict_text += getString(R.string.s7bigs)+"\r\n";
					} else {
						if (fall7){
							verdict_text += getString(R.string.s7small)+"\r\n";
						}
					}
					//шкала 8
					if (big8){
						verdict_text += getString(R.string.s8bigs)+"\r\n";
					} else {
						if (fall8){
							verdict_text += getString(R.string.s8small)+"\r\n";
						}
					}
					//шкала 9
					if (big9){
						verdict_text += getString(R.string.s9bigs)+"\r\n";
					} else {
						if (fall9){
							verdict_text += getString(R.string.s9small)+"\r\n";
						}
					}
					// The file is written even when no scale produced a line; it then holds only
					// the heading and the name line.
					try {
						fileWrite(verdict_text, firstName+"_"+lastName);
						verdict_text += getString(R.string.resultIsSaved)+Environment.getExternalStorageDirectory()+File.separator+"CrossTest"+File.separator+"\r\n";
					} catch (Exception e) {
					}
				} else{
					// No file is written on this path, so the screen shows only the heading, the
					// name and the too-short text.
					verdict_text += getString(R.string.ltooshortanswer);
				}				
			}	
		}
		// The view shows the text as built, including the saved-path note when writing succeeded.
		TextView verdictBlock = (TextView) findViewById(R.id.verdictText);
		verdictBlock.setText(verdict_text);
	}

	/**
	 * Запись  результата в файл
	 * @param verdictText - текст вердикта
	 * @param filename - имя файла
	 * @throws IOException
	 */
	public void fileWrite(String verdictText, String filename) throws IOException {
		// onCreate rebuilds the same directory string for the saved-path note, so a change here
		// must be repeated there.
		String path = Environment.getExternalStorageDirectory()+File.separator+"CrossTest"+File.separator;
		File newDir = new File(path);
		// The mkdirs result is not checked. If the directory cannot be made, the FileOutputStream
		// below throws FileNotFoundException, which onCreate ignores.
		newDir.mkdirs();
		// For filename "A_B" and timeOfStart "123" this gives CrossTest/A_B_123_quick.txt; an
		// existing file with that name is replaced.
		File outFile = new File(newDir, filename+"_"+timeOfStart+"_quick.txt");
		// Canonical paths resolve ".." and separators inside the names. With last name "x/../../y"
		// the target would resolve outside CrossTest, so an IOException is thrown before any file
		// is opened.
		if (!outFile.getCanonicalPath().startsWith(newDir.getCanonicalPath()+File.separator)) {
			throw new IOException("Invalid file name: "+filename);
		}
		FileOutputStream fOut = new FileOutputStream(outFile);
		try {
			// getBytes encodes with the platform default charset; the finally block closes the
			// stream even if write or flush throws.
			fOut.write(verdictText.getBytes());
			fOut.flush();
		} finally {
			fOut.close();
		}
	}
	
	/**
	 * Set up the {@link android.app.ActionBar}.
	 */
	private void setupActionBar() {
		// Shows the Up affordance; pressing it arrives as android.R.id.home in
		// onOptionsItemSelected.
		getActionBar().setDisplayHomeAsUpEnabled(true);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.main, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
	    // Handle item selection
	    switch (item.getItemId()) {
	        case android.R.id.home:	    	  
	            // Returns to the parent activity declared for this one in the manifest.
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
	
	/**
	 * Кнопка Back
	 */
	@Override
	public void onBackPressed() {
		// Back opens ExitActivity instead of returning to the last question page.
		Intent intent = new Intent(this, ExitActivity.class);
		startActivity(intent);
	}

	/**
	 * Кнопка Home
	 */
	public void openStart(){
		// Opens MainActivity as a new activity on top of this one without finishing it.
		Intent intent = new Intent(this, MainActivity.class);
		startActivity(intent);
	}
	
	/**
	 * Кнопка Settings
	 */
	public void openSettings() {
		startActivity(new Intent(this, SettingsActivity.class));
	}
}
