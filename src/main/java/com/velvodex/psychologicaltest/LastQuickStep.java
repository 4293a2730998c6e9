/*
 * Scores a questionnaire passed in from the previous screen and shows the results, then lets the
 * user open a verdict screen. onCreate reads the respondent's name, sex, start time and two
 * parallel boolean answer arrays from the intent. It tallies each question into the L, F and K
 * lines and the numbered scales, applies a K-correction, and converts raw counts to T-scores
 * through formula using sex-specific means and spreads. It then fills text views and progress bars
 * and stores the bar values in resultsOfTest. readVerdict forwards those values and the personal
 * fields, so it depends on onCreate having run first.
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
import android.widget.ProgressBar;
import android.widget.TextView;

public class LastQuickStep extends Activity {

	/**
	 * Intent extra keys, used both to read the incoming extras and to write the same extras for
	 * the verdict screen.
	 */
	public final static String NAME_MESSAGE = "com.velvodex.psychologicaltest.NAME";
	public final static String SURNAME_MESSAGE = "com.velvodex.psychologicaltest.SURNAME";
	public final static String SEX_MESSAGE = "com.velvodex.psychologicaltest.SEX";
	public final static String TIME_OF_START = "com.velvodex.psychologicaltest.TIME_OF_START";
	
	/**
	 * Copied from the launching intent in onCreate so that readVerdict can pass them on unchanged.
	 */
	String firstName;
	String lastName;
	String sexIs;
	String timeOfStart;
	
	/**
	 * Fourteen slots: 1-4 and 6-9 hold scale bar values, 10-12 the L, F and K bar values, and 13
	 * the raw unanswered count; slots 0 and 5 are never written and stay 0.
	 */
	int[] resultsOfTest = new int[14];
	
	@SuppressLint("NewApi")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_last_quick_step);
		//get values from the previous activity
		Intent past = getIntent();
		// getStringExtra gives null for a missing key; sexIs is dereferenced by equals below, so
		// the sender must supply SEX_MESSAGE.
		firstName = past.getStringExtra(NAME_MESSAGE);
		lastName = past.getStringExtra(SURNAME_MESSAGE);
		sexIs = past.getStringExtra(SEX_MESSAGE);
		timeOfStart = past.getStringExtra(TIME_OF_START);
		//get array of answers
		Bundle extras = past.getExtras();
		// Both arrays come from the same extras; they are indexed together, so each must be long
		// enough for every question number tested below, up to 71.
		boolean[] checkboxes = extras.getBooleanArray("checkboxes");
		Bundle extrasNot = past.getExtras();
		boolean[] checkboxesNot = extrasNot.getBooleanArray("checkboxesNot");
		//number of question in every shkala 
		//means that if Scale1 have a value 2 then the test has 2 question to see Scale1
		int L = 0;
		int F = 0;
		int K = 0;
		int Scale1 = 0; //hypochondria
		int Scale2 = 0; //depression
		int Scale3 = 0; //hysteria
		int Scale4 = 0; //psychopath deviation
		int Scale6 = 0;	//paranoia
		int Scale7 = 0; //psychastenia
		int Scale8 = 0; //schizophpenia 
		int Scale9 = 0; //hypomonia
		//saving negative numbers
		int NotA = 0;
		int LNotA = 0;
		int FNotA = 0;
		int KNotA = 0;
		int Scale1NotA = 0;
		int Scale2NotA = 0;
		int Scale3NotA = 0;
		int Scale4NotA = 0;
		int Scale6NotA = 0;
		int Scale7NotA = 0;
		int Scale8NotA = 0;
		int Scale9NotA = 0;
		//checking and counting
		for(int i = 1; i < checkboxes.length; i++){			
			// L uses only "no"-keyed items, so it counts questions answered with the checkboxesNot
			// box.
			if(i == 5 || i == 11 || i == 24 || i == 47 || i == 53) {
				if(checkboxesNot[i] && checkboxes[i]!=checkboxesNot[i]) L++;
				else LNotA++;
			}
			if(i == 9 || i == 12 || i == 15 || i == 19 || i == 30 ||
			   i == 38 || i == 48 || i == 49 || i == 58 || i == 59 ||
			   i == 64 || i == 71) {
				if(checkboxes[i] && checkboxes[i]!=checkboxesNot[i]) F++;
				else FNotA++;
			}
			// F has a second, "no"-keyed list; question 24 is in both L and this list, so one
			// answer can raise L and F together.
			if(i == 22 || i == 24 || i == 61) {
				if(checkboxesNot[i] && checkboxes[i]!=checkboxesNot[i]) F++;
				else FNotA++;
			}
			if(i == 11 || i == 23 || i == 31 || i == 33 || i == 34 || i == 36 || i == 40 ||
			   i == 41 || i == 43 || i == 51 || i == 56 || i== 61 || i== 65 || i== 67 || i== 69 ||
			   i== 70) {
				if(checkboxesNot[i] && checkboxes[i]!=checkboxesNot[i]) K++;
				else KNotA++;
			}
			if(i == 9 || i == 18 || i == 26 || i == 32 || i == 44 || i == 46 || i == 55 ||
			   i == 62 || i == 63) {
				if(checkboxes[i] && checkboxes[i]!=checkboxesNot[i]) Scale1++;
				else Scale1NotA++;
			}
			if(i == 1 || i == 2 || i == 6 || i == 37 || i == 48) {
				if(checkboxesNot[i] && checkboxes[i]!=checkboxesNot[i]) Scale1++;
				else Scale1NotA++;
			}
			if(i == 9 || i == 13 || i == 18 || i == 22 || i == 25 ||
			   i == 36 || i == 44) {
				if(checkboxes[i] && checkboxes[i]!=checkboxesNot[i]) Scale2++;
				else Scale2NotA++;
			}
			if(i == 1 || i == 3 || i == 6 || i == 11 || i == 28 || i == 37 ||
			   i == 40 || i == 42 || i == 60 || i == 65 || i == 61) {
				if(checkboxesNot[i] && checkboxes[i]!=checkboxesNot[i]) Scale2++;
				else Scale2NotA++;
			}
			if(i == 9 || i == 13 || i == 18 || i == 26 || i == 44 || i == 46 || 
			   i == 55 || i == 57 || i == 62) {
				if(checkboxes[i] && checkboxes[i]!=checkboxesNot[i]) Scale3++;
				else Scale3NotA++;
			}
			if(i == 1 || i == 2 || i == 3 || i == 11 || i == 23 || i == 28 ||
			   i == 29 || i == 31 || i == 33 || i == 35 || i == 37 || i == 40 ||
			   i == 41 || i == 43 || i == 45 || i == 50 || i == 56) {				
				if(checkboxesNot[i] && checkboxes[i]!=checkboxesNot[i]) Scale3++;
				else Scale3NotA++;
			}
			if(i == 7 || i == 10 || i == 13 || i == 14 || i == 15 || i == 16 ||
			   i == 22 || i == 27 || i == 52 || i == 58 || i == 71) {
					if(checkboxes[i] && checkboxes[i]!=checkboxesNot[i]) Scale4++;
					else Scale4NotA++;
			}
			if(i == 3 || i == 28 || i == 34 || i == 35 || i == 41 || i == 43 || 
			   i == 50 || i == 65) {
					if(checkboxesNot[i] && checkboxes[i]!=checkboxesNot[i]) Scale4++;
					else Scale4NotA++;
			}
			if(i == 5 || i == 8 || i == 10 || i == 15 || i == 30 || i == 39 ||
			   i == 63 || i == 64 || i == 66 || i == 68) {
					if(checkboxes[i] && checkboxes[i]!=checkboxesNot[i]) Scale6++;
					else Scale6NotA++;
			}
			if(i == 28 || i == 29 || i == 31 || i == 67) {
					if(checkboxesNot[i] && checkboxes[i]!=checkboxesNot[i]) Scale6++;
					else Scale6NotA++;
			}
			if(i == 5 || i == 8 || i == 13 || i == 17 || i == 22 || i == 25 ||
			   i == 27 || i == 36 || i == 44 || i == 51 || i == 57 || i == 66 ||
			   i == 68) {
					if(checkboxes[i] && checkboxes[i]!=checkboxesNot[i]) Scale7++;
					else Scale7NotA++;
			}
			if(i == 2 || i == 3 || i == 42) {
					if(checkboxesNot[i] && checkboxes[i]!=checkboxesNot[i]) Scale7++;
					else Scale7NotA++;
			}
			if(i == 5 || i == 7 || i == 8 || i == 10 || i == 13 || i == 14 ||
			   i == 15 || i == 16 || i == 17 || i == 30 || i == 38 || i == 39 ||
			   i == 46 || i == 57 || i == 63 || i == 64 || i == 66) {
					if(checkboxes[i] && checkboxes[i]!=checkboxesNot[i]) Scale8++;
					else Scale8NotA++;
			}
			if(i == 3 || i == 42) {
					if(checkboxesNot[i] && checkboxes[i]!=checkboxesNot[i]) Scale8++;
					else Scale8NotA++;
			}
			if(i == 4 || i == 7 || i == 8 || i == 21 || i == 29 || i == 34 || 
			   i == 38 || i == 39 || i == 54 || i == 57 || i == 60) {
				if(checkboxes[i] && checkboxes[i]!=checkboxesNot[i]) Scale9++;
				else Scale9NotA++;
			}
			if(i == 43) {
				if(checkboxesNot[i] && checkboxes[i]!=checkboxesNot[i]) Scale9++;
				else Scale9NotA++;
			}
			//not answered
			if(checkboxes[i] == checkboxesNot[i]) {
				NotA++;				
			}
		}	
		//K- correction (it's necessary to add k to some scales)
		double correctK1 = 0.5;
		double correctK4 = 0.4;
		double correctK7 = 1;
		double correctK8 = 1;
		double correctK9 = 0.2;
		Scale1 = Scale1+(int)(K*correctK1);
		Scale4 = Scale4+(int)(K*correctK4);	
		Scale7 = Scale7+(int)(K*correctK7);
		Scale8 = Scale8+(int)(K*correctK8);
		Scale9 = Scale9+(int)(K*correctK9);
		
		//Getting values of the test from the formula
		//just in case make Ttscore for all values zero
		int tL = 0;
		int tF = 0;
		int tK = 0;
		int tScale1 = 0;
		int tScale2 = 0;
		int tScale3 = 0;
		int tScale4 = 0;
		int tScale6 = 0;
		int tScale7 = 0;
		int tScale8 = 0;
		int tScale9 = 0;
		//count ttscores
		if(sexIs.equals("man")){
			// Each call takes the raw count, a mean and a spread; male norms here, female norms in
			// the next block.
			tL = formula(L, 1.48, 1.23);
			tF = formula(F, 3.1, 2.3);
			tK = formula(K, 7.68, 3.42);
			tScale1 = formula(Scale1, 7.24, 3.0);
			tScale2 = formula(Scale2, 7.02, 2.68);
			tScale3 = formula(Scale3, 9.73, 2.91);
			tScale4 = formula(Scale4, 10.39, 2.13);
			tScale6 = formula(Scale6, 4.03, 1.74);
			tScale7 = formula(Scale7, 13.57, 2.51);
			tScale8 = formula(Scale8, 13.68, 2.83);
			tScale9 = formula(Scale9, 6.23, 1.55);
		}
		if(sexIs.equals("women")){
			tL = formula(L, 1.51, 1.19);
			tF = formula(F, 2.64, 1.71);
			tK = formula(K, 7.72, 2.64);
			tScale1 = formula(Scale1, 8.47, 2.92);
			tScale2 = formula(Scale2, 7.96, 3.0);
			tScale3 = formula(Scale3, 11.53, 3.38);
			tScale4 = formula(Scale4, 9.76, 1.9);
			tScale6 = formula(Scale6, 4.77, 2.0);
			tScale7 = formula(Scale7, 14.48, 2.27);
			tScale8 = formula(Scale8, 13.52, 2.8);
			tScale9 = formula(Scale9, 6.35, 1.91);
		}
		
		//output results
		//choose our textView layout
		//raw scores
		TextView lineLt = (TextView) findViewById(R.id.barLineLvalue);
		// Each value shows the raw count followed by its T-score, e.g. "7 (56T)".
		lineLt.setText(L + " (" + tL + "T)");
		TextView lineFt = (TextView) findViewById(R.id.barLineFvalue);
		lineFt.setText(F + " (" + tF + "T)");
		TextView lineKt = (TextView) findViewById(R.id.barLineKvalue);
		lineKt.setText(K + " (" + tK + "T)");
		TextView scale1t = (TextView) findViewById(R.id.scale1value);
		scale1t.setText(Scale1 + " (" + tScale1 + "T)");			
		TextView scale2t = (TextView) findViewById(R.id.scale2value);
		scale2t.setText(Scale2 + " (" + tScale2 + "T)");
		TextView scale3t = (TextView) findViewById(R.id.scale3value);
		scale3t.setText(Scale3 + " (" + tScale3 + "T)");
		TextView scale4t = (TextView) findViewById(R.id.scale4value);
		scale4t.setText(Scale4 + " (" + tScale4 + "T)");
		TextView scale6t = (TextView) findViewById(R.id.scale6value);
		scale6t.setText(Scale6 + " (" + tScale6 + "T)");
		TextView scale7t = (TextView) findViewById(R.id.scale7value);
		scale7t.setText(Scale7 + " (" + tScale7 + "T)");
		TextView scale8t = (TextView) findViewById(R.id.scale8value);
		scale8t.setText(Scale8 + " (" + tScale8 + "T)");
		TextView scale9t = (TextView) findViewById(R.id.scale9value);
		scale9t.setText(Scale9 + " (" + tScale9 + "T)");
		TextView notAt = (TextView) findViewById(R.id.notAvalue);
		// The question count is length - 1 because slot 0 is unused. With an array of length 72
		// and NotA = 10: (71 - 10) / 71 * 100 = 85.9, rounded to 86.
		int answeredPercent = (int) Math.round((double)(checkboxes.length-1-NotA)/(checkboxes.length-1)*100);
		notAt.setText(checkboxes.length-1-NotA + " (" + answeredPercent + "%)");
		
		TextView name = (TextView) findViewById(R.id.name);
		name.setText(getString(R.string.greetings) + " " + firstName + " " + lastName);
		
		//negative scores (echo scores haven't an answer)
		lineLt = (TextView) findViewById(R.id.barLineLp);
		// Shows the non-scoring count of each scale with a leading minus sign.
		lineLt.setText("-"+LNotA);
		lineFt = (TextView) findViewById(R.id.barLineFp);
		lineFt.setText("-"+FNotA);
		lineKt = (TextView) findViewById(R.id.barLineKp);
		lineKt.setText("-"+KNotA);
		scale1t = (TextView) findViewById(R.id.scale1p);
		scale1t.setText("-"+Scale1NotA);			
		scale2t = (TextView) findViewById(R.id.scale2p);
		scale2t.setText("-"+Scale2NotA);
		scale3t = (TextView) findViewById(R.id.scale3p);
		scale3t.setText("-"+Scale3NotA);
		scale4t = (TextView) findViewById(R.id.scale4p);
		scale4t.setText("-"+Scale4NotA);
		scale6t = (TextView) findViewById(R.id.scale6p);
		scale6t.setText("-"+Scale6NotA);
		scale7t = (TextView) findViewById(R.id.scale7p);
		scale7t.setText("-"+Scale7NotA);
		scale8t = (TextView) findViewById(R.id.scale8p);
		scale8t.setText("-"+Scale8NotA);
		scale9t = (TextView) findViewById(R.id.scale9p);
		scale9t.setText("-"+Scale9NotA);
		notAt = (TextView) findViewById(R.id.notAnswered);
		notAt.setText("-"+NotA);
		
		//graph
		ProgressBar barLineL = (ProgressBar) findViewById(R.id.barLineL);
		// The T-score is divided by 1.2 and rounded, so T 60 becomes 50 and T 120 becomes 100.
		// These scaled values, not the T-scores, are what go to the verdict.
		int Lt = (int) Math.round(tL/1.2);
        barLineL.setProgress(Lt);
        ProgressBar barLineF = (ProgressBar) findViewById(R.id.barLineF);
        int Ft = (int) Math.round(tF/1.2);
        barLineF.setProgress(Ft);
        ProgressBar barLineK = (ProgressBar) findViewById(R.id.barLineK);
        int Kt = (int) Math.round(tK/1.2);
        barLineK.setProgress(Kt);
        ProgressBar barscale1 = (ProgressBar) findViewById(R.id.barscale1);
        int Scale1t = (int) Math.round(tScale1/1.2);
        barscale1.setProgress(Scale1t);
        ProgressBar barscale2 = (ProgressBar) findViewById(R.id.barscale2);
        int Scale2t = (int) Math.round(tScale2/1.2);
        barscale2.setProgress(Scale2t);
        ProgressBar barscale3 = (ProgressBar) findViewById(R.id.barscale3);
        int Scale3t = (int) Math.round(tScale3/1.2);
        barscale3.setProgress(Scale3t);
        ProgressBar barscale4 = (ProgressBar) findViewById(R.id.barscale4);
        int Scale4t = (int) Math.round(tScale4/1.2);
        barscale4.setProgress(Scale4t);
        ProgressBar barscale6 = (ProgressBar) findViewById(R.id.barscale6);
        int Scale6t = (int) Math.round(tScale6/1.2);
        barscale6.setProgress(Scale6t);
        ProgressBar barscale7 = (ProgressBar) findViewById(R.id.barscale7);
        int Scale7t = (int) Math.round(tScale7/1.2);
        barscale7.setProgress(Scale7t);
        ProgressBar barscale8 = (ProgressBar) findViewById(R.id.barscale8);
        int Scale8t = (int) Math.round(tScale8/1.2);
        barscale8.setProgress(Scale8t);
        ProgressBar barscale9 = (ProgressBar) findViewById(R.id.barscale9);
        int Scale9t = (int) Math.round(tScale9/1.2);
        barscale9.setProgress(Scale9t);
        ProgressBar barNotAnswered = (ProgressBar) findViewById(R.id.barNotAnswered);
        // The answered bar shows the same percentage as the answered text above.
        barNotAnswered.setProgress(answeredPercent);  
        
        //store results for the verdict
        resultsOfTest[1] = Scale1t;
        resultsOfTest[2] = Scale2t;
        resultsOfTest[3] = Scale3t;
        resultsOfTest[4] = Scale4t;
        resultsOfTest[6] = Scale6t;
        resultsOfTest[7] = Scale7t;
        resultsOfTest[8] = Scale8t;
        resultsOfTest[9] = Scale9t;
        resultsOfTest[10] = Lt;
        resultsOfTest[11] = Ft;
        resultsOfTest[12] = Kt;
        resultsOfTest[13] = NotA;
        
        // erase is called once per creation of this screen, after all results are displayed.
        SaveToFile save = new SaveToFile();
        save.erase();
        
	}
	
	/**
	 * Converts a raw count to a T-score: 50 + 10 * (x - mean) / spread, truncated toward zero,
	 * with negatives raised to 0 and no upper limit. With x = 10, mean 7.24 and spread 3.0: 10 *
	 * 2.76 / 3 = 9.2, giving 59. With x = 0, mean 13.57 and spread 2.51 the value is -4.06,
	 * truncated to -4, then clamped to 0.
	 */
	public int formula(int x, double mean , double spread){
		int result = (int)(50 + (10*(x-mean)/spread));
		if(result<0) result = 0;
		return result;
	}
	
	

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Returning true makes the inflated menu visible.
		getMenuInflater().inflate(R.menu.main, menu);
		return true;
	}

	// that button (on actionbar) up = main page
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {

		switch (item.getItemId()) {
		// Up navigation returns to the parent screen declared for this activity.
		case android.R.id.home:
			// go to main page, clear old page from stack
			NavUtils.navigateUpFromSameTask(this);
			break;

		case R.id.action_start:
			openStart();
			break;

		case R.id.action_settings:
			openSettings();
			break;

		// Unhandled items go to the base class, which decides the return value.
		default:
			return super.onOptionsItemSelected(item);
		}
		// True tells the framework that one of the cases above handled the item.
		return true;
	}
	
	@Override
	public void onBackPressed() {
		// super.onBackPressed is not called, so Back never finishes this activity; it opens
		// ExitActivity on top of it.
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
	
	//button for read a verdict
	
	public void readVerdict(View view){
		Intent intentVerdict = new Intent(this, VerdictQuickStep.class);
		intentVerdict.putExtra(NAME_MESSAGE, firstName);
		intentVerdict.putExtra(SURNAME_MESSAGE, lastName);
		intentVerdict.putExtra(SEX_MESSAGE, sexIs);
		intentVerdict.putExtra(TIME_OF_START, timeOfStart);
		//pass the scaled scores to the verdict
		Bundle bundle = new Bundle();
		bundle.putIntArray("resultsOfTest", resultsOfTest);
		intentVerdict.putExtras(bundle);
		startActivity(intentVerdict);	
	}
}
