/*
 * Builds a text verdict from fourteen integer scores passed in the starting intent, saves it to a
 * timestamped file on external storage and shows it on screen. onCreate reads the name, surname
 * and sex extras and copies the scores into the static resultsOfTest array. It then either adds a
 * single all-normal line or walks scales 0 to 13, deriving boolean flags from fixed thresholds and
 * appending resource strings chosen by those flags. pickTopBigger reads the same static array, so
 * its answers only mean something after onCreate has copied the scores in. fileWrite saves the
 * text before the save note is appended, and the menu and back key start other activities.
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
import java.util.Calendar;
import java.util.Locale;

/**
 * One screen per verdict. The instance fields hold the person data and thresholds for this screen,
 * while the score array is static and outlives it.
 */
public class VerdictStep extends Activity {
	/**
	 * Index 0 to 13 each hold one score. Indices 0 to 9 go through the per-scale sections, and 10
	 * to 13 go through their own ladders near the end. Because the array is static, every instance
	 * shares it and it keeps the last scores copied in.
	 */
	final static public  int[] resultsOfTest = new int[14];
	
	/**
	 * Extra keys the calling activity must use when it puts the name, surname and sex. The scores
	 * use the separate literal key "resultsOfTest".
	 */
	public final static String NAME_MESSAGE = "com.velvodex.psychologicaltest.NAME";
	public final static String SURNAME_MESSAGE = "com.velvodex.psychologicaltest.SURNAME";
	public final static String SEX_MESSAGE = "com.velvodex.psychologicaltest.SEX";
	
	/**
	 * Set once in onCreate from the intent. sexIs is compared against exactly "man" and "women" in
	 * several places.
	 */
	String firstName;
	String lastName;
	String sexIs;	
	/**
	 * Thresholds shared by every flag. The normal band is strictly between small and big, so 41 to
	 * 69. "big" flags start at 70 and "fall" flags stop at 40. The huge-high flags start at 95 and
	 * the huge-low flags stop at 25.
	 */
	int max = 95;
	int big = 70;
	int small = 40;
	int min= 25;
	/**
	 * Steps run in order: read extras, build the header, copy the scores, choose the all-normal or
	 * detailed path, save, then show the text. Each detailed section appends to the same string,
	 * so the order of the sections is the order of the output.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_verdict_step);
		setupActionBar();
		
		// Get Intent from prior activity
		Intent startIntent = getIntent();
		// getStringExtra gives null for a missing key. A null name or surname is concatenated as
		// the text "null" into both the header and the file name.
		firstName = startIntent.getStringExtra(NAME_MESSAGE);
		lastName = startIntent.getStringExtra(SURNAME_MESSAGE);
		// A null sex value makes the equals call just below throw, so the caller must always send
		// it.
		sexIs = startIntent.getStringExtra(SEX_MESSAGE);
		// Build the verdict header
		String verdictLabel="";
		
		// Any value other than "man" gets the women header, including typos. The scale 5 section
		// further down is skipped entirely unless the value is exactly "man" or "women".
		if(sexIs.equals("man")){
			verdictLabel += getString(R.string.verdictIsMan);
		}else {
			verdictLabel += getString(R.string.verdictIsWomen);
		}
		verdictLabel += " " + firstName + " " + lastName + ":\r\n";
		
		// Проверка всех полученных значений
		Bundle extras = startIntent.getExtras();
		// The extra is copied into the static field, which pickTopBigger reads. It must hold at
		// least 14 entries, or the copy throws. If the intent carries no extras at all, this line
		// throws.
		System.arraycopy(extras.getIntArray("resultsOfTest"), 0, resultsOfTest, 0, 14);
		
		// The all-normal path needs every one of scales 0 to 12 strictly between 40 and 70, and
		// scale 13 below 95. For example, all scores at 50 with scale 13 at 30 pass. A single
		// score of exactly 40 or 70 sends the run to the detailed path.
		if(small < resultsOfTest[0] && resultsOfTest[0] < big &&
			small < resultsOfTest[1] && resultsOfTest[1] < big &&
			small < resultsOfTest[2] && resultsOfTest[2] < big &&
			small < resultsOfTest[3] && resultsOfTest[3] < big &&
			small < resultsOfTest[4] && resultsOfTest[4] < big &&
			small < resultsOfTest[5] && resultsOfTest[5] < big &&
			small < resultsOfTest[6] && resultsOfTest[6] < big &&
			small < resultsOfTest[7] && resultsOfTest[7] < big &&
			small < resultsOfTest[8] && resultsOfTest[8] < big &&
			small < resultsOfTest[9] && resultsOfTest[9] < big &&			
			small < resultsOfTest[10] && resultsOfTest[10] < big &&			
			small < resultsOfTest[11] && resultsOfTest[11] < big &&			
			small < resultsOfTest[12] && resultsOfTest[12] < big &&
			resultsOfTest[13] < max) 
			
		{
			// Only the one normal text is added on this path. No per-scale sections appear.
			verdictLabel += getString(R.string.lnormal);
			// The file gets the verdict without the save note, because the note is appended only
			// after fileWrite returns. If writing throws, the exception is dropped and the note is
			// skipped, so the screen never claims a save that failed.
			try {
				fileWrite(verdictLabel, firstName + "_" + lastName);
				// This rebuilds the folder path the same way fileWrite does. Both must change
				// together or the note will name the wrong folder.
				verdictLabel += getString(R.string.resultIsSaved) + Environment.getExternalStorageDirectory() + File.separator + "CrossTest" + File.separator + "\r\n";
			} catch (Exception e) {
			}
			
		}else {
			// Интерпретация результатов
			boolean isteriaV=false;
	        // Each flag below is computed once from the copied scores and then only read by the
	        // section texts. A flag that is never set stays false.
	        boolean plato21=false;
	        boolean plato54=false;
	        boolean plato67=false;
	        boolean plato78=false;
	        boolean pick0=false;
	        boolean pick1=false;
	        boolean pick2=false;
	        boolean pick3=false;
	        boolean pick4=false;
	        boolean pick5=false;
	        boolean pick6=false;
	        boolean pick7=false;
	        boolean pick8=false;
	        boolean pick9=false;
	        boolean pick11=false;
	        // The pickTopBigger flags are filled only after all threshold flags, by calls that
	        // scan the static array.
	        boolean pickTopBigger0=false;
	        boolean pickTopBigger1=false;	        
	        boolean pickTopBigger3=false;
	        boolean pickTopBigger4=false;
	        boolean pickTopBigger5=false;
	        boolean pickTopBigger8=false;
	        boolean pickHuge1=false; // 1СП огромная
	        boolean pickHuge5=false;
	        boolean pickHuge6=false;
	        boolean pickHuge9=false;
	        boolean pickHuge7=false; // 7СП огромная
	        boolean pickHuge8=false;
	        boolean fall0=false;
	        boolean fall1=false;
	        boolean fall2=false;
	        boolean fall3=false;
	        boolean fall4=false;
	        boolean fall5=false;
	        boolean fall6=false;
	        boolean fall7=false;
	        boolean fall8=false;
	        boolean fall9=false;
	        boolean fall11=false;
	        boolean fall12=false;
	        boolean fallHuge0=false;
	        boolean fallHuge4=false;
	        boolean fallHuge5=false;
	        boolean fallHuge7=false;
	        boolean fallHuge8=false;
	        boolean fallHuge11=false;
	        boolean big0=false;
	        boolean big1=false;
	        boolean big2=false;
	        boolean big3=false;
	        boolean big4=false;
	        boolean big5=false;
	        boolean big6=false;
	        boolean big7=false;
	        boolean big8=false;
	        boolean big9=false;
	        boolean big10=false;
	        boolean big11=false;
	        boolean big12=false;
	        boolean bigHuge0=false;
	        boolean bigHuge1=false;
	        boolean bigHuge3=false;
	        boolean bigHuge7=false;
	        boolean bigHuge12=false;
	    
			
	        // Заполнение переменных
	        if(resultsOfTest[2] <= resultsOfTest[1] - 10 && resultsOfTest[2] <= resultsOfTest[3] - 10){ isteriaV = true; }
	        // isteriaV, set just above, needs scale 2 at least 10 below both scale 1 and scale 3:
	        // for 1=72, 2=60, 3=70 it is true. A plato flag means the two scores differ by at most
	        // 5: 62 and 66 give true, 60 and 66 give false.
	        if(resultsOfTest[2] - 5 <= resultsOfTest[1] && resultsOfTest[1] - 5 <= resultsOfTest[2]){ plato21 = true; }
	        if(resultsOfTest[5] - 5 <= resultsOfTest[4] && resultsOfTest[4] - 5 <= resultsOfTest[5]){ plato54 = true; }
	        if(resultsOfTest[6] - 5 <= resultsOfTest[7] && resultsOfTest[7] - 5 <= resultsOfTest[6]){ plato67 = true; }
	        if(resultsOfTest[7] - 5 <= resultsOfTest[8] && resultsOfTest[8] - 5 <= resultsOfTest[7]){ plato78 = true; }
	        // A pick flag needs the score above 105, since max < score−10, and more than 10 above
	        // its neighbours. pick0 has only the right-hand neighbour to check. Example for pick1:
	        // score 110 with 99 and 99 beside it gives 100 > 99 on both sides, so it is true. A
	        // neighbour of 100 makes it false.
	        if(max < resultsOfTest[0] - 10 && resultsOfTest[1] < resultsOfTest[0] - 10){ pick0 = true; }
	        if(max < resultsOfTest[1] - 10 && resultsOfTest[0] < resultsOfTest[1] - 10 && resultsOfTest[1] - 10 > resultsOfTest[2]){ pick1 = true; }
	        if(max < resultsOfTest[2] - 10 && resultsOfTest[1] < resultsOfTest[2] - 10 && resultsOfTest[2] - 10 > resultsOfTest[3]){ pick2 = true; }
	        if(max < resultsOfTest[3] - 10 && resultsOfTest[2] < resultsOfTest[3] - 10 && resultsOfTest[3] - 10 > resultsOfTest[4]){ pick3 = true; }
	        if(max < resultsOfTest[4] - 10 && resultsOfTest[3] < resultsOfTest[4] - 10 && resultsOfTest[4] - 10 > resultsOfTest[5]){ pick4 = true; }
	        if(max < resultsOfTest[5] - 10 && resultsOfTest[4] < resultsOfTest[5] - 10 && resultsOfTest[5] - 10 > resultsOfTest[6]){ pick5 = true; }
	        if(max < resultsOfTest[6] - 10 && resultsOfTest[5] < resultsOfTest[6] - 10 && resultsOfTest[6] - 10 > resultsOfTest[7]){ pick6 = true; }
	        if(max < resultsOfTest[7] - 10 && resultsOfTest[6] < resultsOfTest[7] - 10 && resultsOfTest[7] - 10 > resultsOfTest[8]){ pick7 = true; }
	        if(max < resultsOfTest[8] - 10 && resultsOfTest[7] < resultsOfTest[8] - 10 && resultsOfTest[8] - 10 > resultsOfTest[9]){ pick8 = true; }
	        if(max < resultsOfTest[9] - 10 && resultsOfTest[8] < resultsOfTest[9] - 10 && resultsOfTest[9] - 10 > resultsOfTest[10]){ pick9 = true; }
	        // pick11 is checked against scores 10 and 12. No pick flag exists for index 10, 12 or
	        // 13.
	        if(max < resultsOfTest[11] -10 && resultsOfTest[10] < resultsOfTest[11] - 10 && resultsOfTest[11] - 10 > resultsOfTest[12]){ pick11 = true; }
	        // pickHuge uses a margin of 20: the score must exceed 115 and beat each neighbour by
	        // more than 20. Example: 120 beside 99 and 98 gives 100, which beats both, so the flag
	        // is true.
	        if(max < resultsOfTest[1] - 20 && resultsOfTest[0] < resultsOfTest[1] - 20 && resultsOfTest[1] - 20 > resultsOfTest[2]){ pickHuge1 = true; }
	        if(max < resultsOfTest[5] - 20 && resultsOfTest[4] < resultsOfTest[5] - 20 && resultsOfTest[5] - 20 > resultsOfTest[6]){ pickHuge5 = true; }
	        if(max < resultsOfTest[6] - 20 && resultsOfTest[5] < resultsOfTest[6] - 20 && resultsOfTest[6] - 20 > resultsOfTest[7]){ pickHuge6 = true; }
	        if(max < resultsOfTest[7] - 20 && resultsOfTest[6] < resultsOfTest[7] - 20 && resultsOfTest[7] - 20 > resultsOfTest[8]){ pickHuge7 = true; }
	        if(max < resultsOfTest[8] - 20 && resultsOfTest[7] < resultsOfTest[8] - 20 && resultsOfTest[8] - 20 > resultsOfTest[9]){ pickHuge8 = true; }
	        if(max < resultsOfTest[9] - 20 && resultsOfTest[8] < resultsOfTest[9] - 20 && resultsOfTest[9] - 20 > resultsOfTest[10]){ pickHuge9 = true; }
	        // A fall flag means a score of 40 or less. Index 10 has none, so scale 10 only passes
	        // through its own ladder further down.
	        if(resultsOfTest[0] <= small){ fall0 = true; }
	        if(resultsOfTest[1] <= small){ fall1 = true; }
	        if(resultsOfTest[2] <= small){ fall2 = true; }
	        if(resultsOfTest[3] <= small){ fall3 = true; }
	        if(resultsOfTest[4] <= small){ fall4 = true; }
	        if(resultsOfTest[5] <= small){ fall5 = true; }
	        if(resultsOfTest[6] <= small){ fall6 = true; }
	        if(resultsOfTest[7] <= small){ fall7 = true; }
	        if(resultsOfTest[8] <= small){ fall8 = true; }
	        if(resultsOfTest[9] <= small){ fall9 = true; }
	        if(resultsOfTest[11] <= small){ fall11 = true; }
	        if(resultsOfTest[12] <= small){ fall12 = true; }
	        // fallHuge means a score of 25 or less, and exists only for the six indices used
	        // below.
	        if(resultsOfTest[0] <= min){ fallHuge0 = true; }
	        if(resultsOfTest[4] <= min){ fallHuge4 = true; }
	        if(resultsOfTest[5] <= min){ fallHuge5 = true; }
	        if(resultsOfTest[7] <= min){ fallHuge7 = true; }
	        if(resultsOfTest[8] <= min){ fallHuge8 = true; }
	        if(resultsOfTest[11] <= min){ fallHuge11 = true; }
	        // A big flag means 70 or more. Together with the fall flags and the normal band, this
	        // splits every score 0 to 12 into exactly one of three ranges.
	        if(big <= resultsOfTest[0]){ big0 = true; }
	        if(big <= resultsOfTest[1]){ big1 = true; }
	        if(big <= resultsOfTest[2]){ big2 = true; }
	        if(big <= resultsOfTest[3]){ big3 = true; }
	        if(big <= resultsOfTest[4]){ big4 = true; }
	        if(big <= resultsOfTest[5]){ big5 = true; }
	        if(big <= resultsOfTest[6]){ big6 = true; }
	        if(big <= resultsOfTest[7]){ big7 = true; }
	        if(big <= resultsOfTest[8]){ big8 = true; }
	        if(big <= resultsOfTest[9]){ big9 = true; }
	        if(big <= resultsOfTest[10]){ big10 = true; }
	        if(big <= resultsOfTest[11]){ big11 = true; }
	        if(big <= resultsOfTest[12]){ big12 = true; }
	        // bigHuge means 95 or more and exists only for indices 0, 1, 3, 7 and 12.
	        if(max <= resultsOfTest[0]){ bigHuge0 = true; }
	        if(max <= resultsOfTest[1]){ bigHuge1 = true; }
	        if(max <= resultsOfTest[3]){ bigHuge3 = true; }
	        if(max <= resultsOfTest[7]){ bigHuge7 = true; }
	        if(max <= resultsOfTest[12]){ bigHuge12 = true; }
	        
	        // Ties count, so two scales sharing the top score among the first ten both get true.
	        pickTopBigger0 = pickTopBigger(0);
	        pickTopBigger1 = pickTopBigger(1);	        
	        pickTopBigger3 = pickTopBigger(3);
	        pickTopBigger4 = pickTopBigger(4);
	        pickTopBigger5 = pickTopBigger(5);
	        pickTopBigger8 = pickTopBigger(8);
	        
			// Each scale section prints its header, then checks the normal band, the high flag and
			// the low flag in that order. At most one of those branches runs.
			verdictLabel += getString(R.string.scale0) + " " + getString(R.string.scale0name) + ":" + "\r\n";
			if(small < resultsOfTest[0] && resultsOfTest[0] < big){
				verdictLabel += getString(R.string.l0normal) + "\r\n";
			} else if(big0){
				// bigHuge0 adds l0bigs here first, and l0smallIfBH later in the same branch.
				if(bigHuge0){
					verdictLabel += getString(R.string.l0bigs) + "\r\n";
				}
				if(pickTopBigger0){ verdictLabel += getString(R.string.lautization) + "\r\n"; }
				// Sub-texts depend on other scales' flags computed above, so those flags must stay
				// set before this point.
				if(big2 && big7){ verdictLabel += getString(R.string.l0smallIf3) + "\r\n"; }
				if(fall7){ verdictLabel += getString(R.string.l0smallIf5) + "\r\n"; }
				if(fall3 && big8){ verdictLabel += getString(R.string.l0smallIf7) + "\r\n"; }
				if(bigHuge0){ verdictLabel += getString(R.string.l0smallIfBH) + "\r\n"; }
				if(pick1){ verdictLabel += getString(R.string.l0smallIf9) + "\r\n"; }
				if(pick2){ verdictLabel += getString(R.string.l0smallIf12) + "\r\n"; }
				if(pick4){ verdictLabel += getString(R.string.l0smallIf13) + "\r\n"; }		
			} else if(fall0){
				verdictLabel += getString(R.string.l0small) + "\r\n";
				if(big6){ verdictLabel += getString(R.string.l0smallIf) + "\r\n"; }
				if(big9 && big12){ verdictLabel += getString(R.string.l0smallIf2) + "\r\n"; }
				if(big9 && fall12){ verdictLabel += getString(R.string.l0smallIf2anti) + "\r\n"; }
				if(big7){ verdictLabel += getString(R.string.l0smallIf4) + "\r\n"; }
				if(big3){ verdictLabel += getString(R.string.l0smallIf6) + "\r\n"; }
				if(big8){ verdictLabel += getString(R.string.l0smallIf8) + "\r\n"; }
				if(pick1){ verdictLabel += getString(R.string.l0smallIf10) + "\r\n"; }
				if(pick2){ verdictLabel += getString(R.string.l0smallIf11) + "\r\n"; }
				if(pick4){ verdictLabel += getString(R.string.l0smallIf14) + "\r\n"; }
			}
			verdictLabel += getString(R.string.scale1) + " " + getString(R.string.scale1name) + ":" + "\r\n";
			// Runs before the band check for scale 1, whatever the band. For example, scale 12 at
			// 80 and scale 1 at 70 add l1smallIf2 but not l1smallIf3, which needs scale 1 below
			// 75.
			if(resultsOfTest[12] > resultsOfTest[1]){
				verdictLabel += getString(R.string.l1smallIf2) + "\r\n"; 
				if(resultsOfTest[1] < 75 ){ verdictLabel += getString(R.string.l1smallIf3) + "\r\n";}
			}
			
			if(small < resultsOfTest[1] && resultsOfTest[1] < big){
				verdictLabel += getString(R.string.l1normal) + "\r\n";
			} else if(big1){
				verdictLabel += getString(R.string.l1big) + "\r\n";
				// l1smallIf is nested, so it needs both more than 115 with a 20-point lead and at
				// least 95.
				if(pickHuge1){
					verdictLabel += getString(R.string.l1huge) + "\r\n";
					if(bigHuge1){
						verdictLabel += getString(R.string.l1smallIf) + "\r\n";
					}
				}
				// Builds one sentence in pieces: the base text, an optional addition when scale 7
				// is high, then the closing ".\r\n". It needs scale 1 at 95 or more, more than 10
				// above scales 2 and 3, and at least one of scales 5 to 9 at 70 or more.
				if(bigHuge1 && resultsOfTest[1] - 10 > resultsOfTest[2] && resultsOfTest[1] - 10 > resultsOfTest[3]
					&& (big5 || big6||big7||big8||big9)){
					verdictLabel += getString(R.string.l1smallIf4);
					if (big7){verdictLabel += getString(R.string.l1smallIf4plus);}
					verdictLabel += ".\r\n";
				}
				if(plato21){ verdictLabel += getString(R.string.l1smallIf5) + "\r\n"; }
			} else if(fall1){
				verdictLabel += getString(R.string.l1small) + "\r\n";
			}
			// && binds tighter than ||, so this reads as (pick2 and bigHuge1) or (pick1 and big2).
			// Scale 2 has no normal or low text, and its header appears only when one of the next
			// two texts will follow.
			if(pick2 && bigHuge1 || pick1 && big2){
				verdictLabel += getString(R.string.scale2) + " " + getString(R.string.scale2name) + ":" + "\r\n";
			}
			if(pick2 && bigHuge1){
				verdictLabel += getString(R.string.l2big) + "\r\n";
			}
			if(big2 && pick1){
				verdictLabel += getString(R.string.l2huge) + "\r\n";
			}
			verdictLabel += getString(R.string.scale3) + " " + getString(R.string.scale3name) + ":" + "\r\n";
			if(small < resultsOfTest[3] && resultsOfTest[3] < big){
				verdictLabel += getString(R.string.l3normal) + "\r\n";
			} else if(big3){
				verdictLabel += getString(R.string.l3big) + "\r\n";
				// The huge text needs scale 3 at 95 or more, scales 1 and 4 at 70 or more, and any
				// of scales 5 to 9 at 70 or more.
				if(bigHuge3 && big1 && big4 && (big5 || big6||big7||big8||big9)){
					verdictLabel += getString(R.string.l3huge) + "\r\n";
				}
				if(pick3){
					verdictLabel += getString(R.string.l3smallIf) + "\r\n";
				}
				if(pickTopBigger3){
					verdictLabel += getString(R.string.l3smallIf2) + "\r\n";
				}
				// Both texts here require scale 12 at 95 or more. The second also needs scale 8
				// below 70.
				if(bigHuge12){
					if(pick3 && fall11){ verdictLabel += getString(R.string.l3smallIf3) + "\r\n"; }
					if(resultsOfTest[8] < big){ verdictLabel += getString(R.string.l3smallIf4) + "\r\n"; }
				}
				if(pick3 && big1 && isteriaV){ verdictLabel += getString(R.string.l3smallIf5) + "\r\n"; }
				if(pickTopBigger1){ 
					verdictLabel += getString(R.string.l3smallIf5isolate) + "\r\n"; 
					// Needs scale 12 more than 20 above scale 11, and pickTopBigger1 to hold as
					// well.
					if(resultsOfTest[12] - 20 > resultsOfTest[11]){ 
						verdictLabel += getString(R.string.l3smallIf5biggerBest) + "\r\n";
					}
				}
				if(fall2 && fall7){ verdictLabel += getString(R.string.l3smallIf6) + "\r\n"; }
				if(big2){
					verdictLabel += getString(R.string.l3smallIf7) + "\r\n";
					// l3smallIf8 and l3uni carry no line break of their own. The next text runs on
					// the same line unless l3smallIf9, which ends with one, is added.
					if(fall9){
						verdictLabel += getString(R.string.l3smallIf8);
						if(pickHuge7 && pickHuge9){ verdictLabel += getString(R.string.l3uni); }
						if(big2 && big1){ verdictLabel +=  getString(R.string.l3smallIf9) + "\r\n"; }
					}
				}
			} else if(fall3){
				verdictLabel += getString(R.string.l3small) + "\r\n";
			}
			verdictLabel += getString(R.string.scale4) + " " + getString(R.string.scale4name) + ":" + "\r\n";
			if(small < resultsOfTest[4] && resultsOfTest[4] < big){
				verdictLabel += getString(R.string.l4normal) + "\r\n";
			} else if(big4){
					// l4bigs appears only when the score also forms a pick. A high scale 4 without
					// a pick goes straight to the later checks.
					if(pick4){ verdictLabel += getString(R.string.l4bigs) + "\r\n"; }
					if(pickTopBigger4){
					verdictLabel += getString(R.string.l4psycho) + "\r\n";
				}
				if(pick4){
					// This reads as (big0 and big1 and big2 and big3) or big7, and the else branch
					// adds the same string when any of scales 1 to 3 is high. So l4smallIf is
					// added at most once, and only when scale 7 or one of scales 1 to 3 is high.
					if(big0 && big1 && big2 && big3 || big7){
						verdictLabel += getString(R.string.l4smallIf) + "\r\n";
					} else if(big1 || big2 || big3){
						verdictLabel += getString(R.string.l4smallIf) + "\r\n";
					}
					if(pick1){
						verdictLabel += getString(R.string.l4smallIf2) + "\r\n";
					}
					if(big2){
						verdictLabel += getString(R.string.l4smallIf3) + "\r\n";
					}
					if(fall2){
						verdictLabel += getString(R.string.l4smallIf4) + "\r\n";
					}
				}
				if(big3){ 
					verdictLabel += getString(R.string.l4smallIf5) + "\r\n";
					// Strictly below: equal scores of scale 4 and scale 3 add nothing.
					if(resultsOfTest[4] < resultsOfTest[3]){
					verdictLabel += getString(R.string.l4smallIf6) + "\r\n";
					}	
				}
			} else if(fall4 && fallHuge4){
				verdictLabel += getString(R.string.l4small) + "\r\n";
			}
			// The man and women blocks mirror each other. The man high branch and the women low
			// branch share the l8pick, l4pick, l5smallPick2 and l5smallPick4 texts. The man low
			// branch and the women high branch share l5smallPick3.
			if(sexIs.equals("man")){
				verdictLabel += getString(R.string.scale5) + " " + getString(R.string.scale5nameMan) + ":" + "\r\n";
				if(small < resultsOfTest[5] && resultsOfTest[5] < big){
					verdictLabel += getString(R.string.l5normalMan) + "\r\n";
				} else if(big5){
					verdictLabel += getString(R.string.l5bigMan) + "\r\n";
					if(pickHuge5){
						verdictLabel += getString(R.string.l5pickMan) + getString(R.string.l5homosex) + "\r\n";
					}
					if(pick8){ verdictLabel += getString(R.string.l8pick) + "\r\n";	}
					if(pick4){ verdictLabel += getString(R.string.l4pick) + "\r\n"; }
					if(pickTopBigger5 && (big10 || big12)){ verdictLabel += getString(R.string.l5tryToHide) + "\r\n"; }
					if(pick2){ 
						verdictLabel += getString(R.string.l5smallPick2) + "\r\n"; 
						// The follow-up needs scale 9 in the normal band, 41 to 69.
						if(big2 && small < resultsOfTest[9] && resultsOfTest[9] < big){
							verdictLabel += getString(R.string.l5smallPick2and) + "\r\n";
						}
					}
					if(pick3){ verdictLabel += getString(R.string.l5smallPick4) + "\r\n";	}
					// True when all of scales 1, 2 and 3 are below 70, or when scale 7 alone is
					// below 70.
					if((resultsOfTest[1] < big && resultsOfTest[2] < big && resultsOfTest[3] < big )|| resultsOfTest[7] < big ){
						verdictLabel += getString(R.string.l5smallIfMan3) + "\r\n";
					}
					if((pickTopBigger5 || pickTopBigger4) && plato54){
						verdictLabel += getString(R.string.l5smallIfMan4) + "\r\n";
					}
				} else if(fall5){
					verdictLabel += getString(R.string.l5smallMan) + "\r\n";
					if(fallHuge5){ verdictLabel += getString(R.string.l5smallIfMan) + "\r\n"; }
					if(pick2 || pick1){	verdictLabel += getString(R.string.l5smallPick3) + "\r\n"; }
					if(fallHuge5 && big4){ verdictLabel += getString(R.string.l5smallIfM1) + "\r\n"; }
					if((resultsOfTest[1] < big && resultsOfTest[2] < big && resultsOfTest[3] < big )|| resultsOfTest[7] < big ){						
						verdictLabel += getString(R.string.l5smallIfMan3) + "\r\n";
					}		
				}
			}
			if(sexIs.equals("women")){
				verdictLabel += getString(R.string.scale5) + " " + getString(R.string.scale5nameWomen) + ":" + "\r\n";
				if(small < resultsOfTest[5] && resultsOfTest[5] < big){
					verdictLabel += getString(R.string.l5normalWomen) + "\r\n";
				} else if(big5){
					verdictLabel += getString(R.string.l5bigWomen) + "\r\n";
					if(pickHuge5){
						verdictLabel += getString(R.string.l5smallIfWomen) + "\r\n";
					}
					if(pickTopBigger5 && (big10 || big12)){ verdictLabel += getString(R.string.l5tryToHide) + "\r\n"; }
					if(pick2 || pick1){ verdictLabel += getString(R.string.l5smallPick3) + "\r\n"; }
					if(pickHuge5 && big4){ verdictLabel += getString(R.string.l5smallIfWomen3) + "\r\n"; }
					if(
							(resultsOfTest[1] < big && resultsOfTest[2] < big && resultsOfTest[3] < big )|| resultsOfTest[7] < big ){						
						verdictLabel += getString(R.string.l5smallIfWomen5) + "\r\n";
					}
					// The women block uses a strict scale 5 < scale 4 test here, where the man
					// block uses plato54.
					if((pickTopBigger5 || pickTopBigger4) && resultsOfTest[5] < resultsOfTest[4]){
						verdictLabel += getString(R.string.l5smallIfWomen6) + "\r\n";
					}
				} else if(fall5){
					verdictLabel += getString(R.string.l5smallWomen) + "\r\n";
					if(fallHuge5){ verdictLabel += getString(R.string.l5smallIfWomen2)
						+ getString(R.string.l5homosex) + "\r\n";
					}
					if(pick8){ verdictLabel += getString(R.string.l8pick) + "\r\n"; }
					if(pick4){ verdictLabel += getString(R.string.l4pick) + "\r\n"; }
					if(pick2){
					 verdictLabel += getString(R.string.l5smallPick2) + "\r\n";
					 if(big2 && small < resultsOfTest[9] && resultsOfTest[9] < big){
							verdictLabel += getString(R.string.l5smallPick2and) + "\r\n";
						}
					}
					if(pick3){ verdictLabel += getString(R.string.l5smallPick4) + "\r\n";	}
					if((resultsOfTest[1] < big && resultsOfTest[2] < big && resultsOfTest[3] < big )|| resultsOfTest[7] < big ){
						verdictLabel += getString(R.string.l5smallIfWomen5) + "\r\n";
					}
				}
			}
			// The scale 6 section is the same for both sexes except for the sex-dependent text
			// near its end.
			verdictLabel += getString(R.string.scale6) + " " + getString(R.string.scale6name) + ":" + "\r\n";
			if(small < resultsOfTest[6] && resultsOfTest[6] < big){
				verdictLabel += getString(R.string.l6normal) + "\r\n";
			}  else if(big6){
				verdictLabel += getString(R.string.l6big) + "\r\n";
				if(pick6){
					verdictLabel += getString(R.string.l6hugeMan) + "\r\n";
					if(pick1){
						verdictLabel += getString(R.string.l6pick) + "\r\n";
						if(big2 && big7){
							verdictLabel += getString(R.string.l6pick2) + "\r\n";
						}
					}
				}
				if(pickHuge6 && pick1 && resultsOfTest[6] > resultsOfTest[1] ){ 
					verdictLabel += getString(R.string.l6hugePick3) + "\r\n"; 
				}
				if(pick6 && pick2){ verdictLabel += getString(R.string.l6pick3) + "\r\n";	}
				// Intensity ladder on scale 11: up to 25 gives very light, 26 to 45 light, 46 to
				// 70 middle, 71 to 95 big, and above 95 huge. A score of 50 gives lmiddle.
				if(fallHuge11){ 
					verdictLabel += getString(R.string.lveryLight) + "\r\n"; 
				} else if(resultsOfTest[11] <= 45){ 
					verdictLabel += getString(R.string.llight) + "\r\n";
				} else if(resultsOfTest[11] <= big){ 
					verdictLabel += getString(R.string.lmiddle) + "\r\n"; 
				} else if(resultsOfTest[11] <= max){
					verdictLabel += getString(R.string.lbig) + "\r\n";
				} else{ 
					verdictLabel += getString(R.string.lhuge) + "\r\n";	
				}
				if(big8 && resultsOfTest[8] < resultsOfTest[6]){
					verdictLabel += getString(R.string.l6smallIf2) + "\r\n";
				}
				if(pick3 && pick6){
					verdictLabel += getString(R.string.l6pick4) + "\r\n";
					if(pick2){ verdictLabel += getString(R.string.l6pick4and) + "\r\n"; }
				}
				if(pick6 && isteriaV){
					verdictLabel += getString(R.string.l6pickV) + "\r\n";
				}
				if(pick6 && pick4){
					verdictLabel += getString(R.string.l6pick64) + "\r\n";
					// Ladder on the gap between scale 6 and scale 4: above 40 huge, above 25 big,
					// above 20 middle, above 10 light, above 0 very light, otherwise nothing. For
					// a gap of 30, the first test fails and the second holds, so lbig is added.
					if(resultsOfTest[6] - 40 > resultsOfTest[4]){
						verdictLabel += getString(R.string.lhuge) + "\r\n";
					} else if(resultsOfTest[6] - min > resultsOfTest[4]){
						verdictLabel += getString(R.string.lbig) + "\r\n";
					} else if(resultsOfTest[6] - 20 > resultsOfTest[4]){
						verdictLabel += getString(R.string.lmiddle) + "\r\n";
					} else if(resultsOfTest[6] - 10 > resultsOfTest[4]){
						verdictLabel += getString(R.string.llight) + "\r\n";
					} else if(resultsOfTest[6] > resultsOfTest[4]){
						verdictLabel += getString(R.string.lveryLight) + "\r\n";
					}
					if(pickHuge9){
						verdictLabel += getString(R.string.l6pick64and) + "\r\n";
					}
				}
				// Parsed as pick6 and ((man and fall5) or (women and big5)).
				if(pick6 && ((sexIs.equals("man") && fall5 || (sexIs.equals("women") && big5)))){
					verdictLabel += getString(R.string.l6pick6sex) + "\r\n";
				}
			} else if(fall6){
				verdictLabel += getString(R.string.l6small) + "\r\n";
				if(big12){ verdictLabel += getString(R.string.l6smallIf) + "\r\n"; }
			}
			verdictLabel += getString(R.string.scale7) + " " + getString(R.string.scale7name) + ":" + "\r\n";
			if(small < resultsOfTest[7] && resultsOfTest[7] < big){
				verdictLabel += getString(R.string.l7normal) + "\r\n";
			} else if(big7){
				verdictLabel += getString(R.string.l7big) + "\r\n";
				if(bigHuge7){ verdictLabel += getString(R.string.l7huge) + "\r\n"; }
				if(pick7){ verdictLabel += getString(R.string.l7pick7) + "\r\n"; }
				if(big1){ verdictLabel += getString(R.string.l7small2) + "\r\n"; }
				// All five conditions must hold, including a low scale 12, which rules out big12.
				if(pick1 && pick7 && big2 && big11 && fall12){
					verdictLabel += getString(R.string.l7small3) + "\r\n";
				}
				if(pick2 && pick7){
					verdictLabel += getString(R.string.l7small4) + "\r\n";
					if(fall9){ verdictLabel += getString(R.string.l7small5) + "\r\n"; }
					if(big3){ verdictLabel += getString(R.string.l7small6) + "\r\n"; }
				}
				if(pick3){
					if(pick7 && fall2){ verdictLabel += getString(R.string.l7small7) + "\r\n"; }
					// l7small8 is added for any pick3, and l7small7 goes before it only when pick7
					// and fall2 also hold.
					verdictLabel += getString(R.string.l7small8) + "\r\n";
				}
				if(pick7){
					verdictLabel += getString(R.string.l7small9) + "\r\n";
					if(pick4){
						if(fall2){ verdictLabel += getString(R.string.l7small10) + "\r\n"; }
						if(pick2){ verdictLabel += getString(R.string.l7small11) + "\r\n"; }
					}
				}
				// For a sex value other than the two literals, neither text is added.
				if(sexIs.equals("man") && big5){
					verdictLabel += getString(R.string.l7small12) + "\r\n";
				} else if(sexIs.equals("women") && fall5){
					verdictLabel += getString(R.string.l7small13) + "\r\n";
				}
				if(big6){
					verdictLabel += getString(R.string.l7small14) + "\r\n";
					// l7small16 ends without a line break, so the next scale header follows on the
					// same line.
					if(plato67 && pick2){verdictLabel += getString(R.string.l7small16);}
				}
				
			} else if(fall7){
				verdictLabel += getString(R.string.l7small) + "\r\n";
			}
			verdictLabel += getString(R.string.scale8) + " " + getString(R.string.scale8name) + ":" + "\r\n";
			if(small < resultsOfTest[8] && resultsOfTest[8] < big){
				verdictLabel += getString(R.string.l8normal) + "\r\n";
			} else if(big8){
				// l8pickFirst is placed before l8big on purpose of order: the pick text leads the
				// section.
				if(pick8){ verdictLabel += getString(R.string.l8pickFirst) + "\r\n"; }
				verdictLabel += getString(R.string.l8big) + "\r\n";
				if(pickHuge8){ verdictLabel += getString(R.string.l8huge) + "\r\n"; }
				if(pick8){
					if(fall0){ verdictLabel += getString(R.string.l8smallIf) + "\r\n"; }
					verdictLabel += getString(R.string.l8smallIf2) + "\r\n";
					// Needs scale 8 more than 20 above scale 1, together with pick1, a high scale
					// 6 and low scales 3 and 7.
					if(pick1 && resultsOfTest[8] - 20 > resultsOfTest[1] && big6 && fall3 && fall7 ){
						verdictLabel += getString(R.string.l8smallIf4) + "\r\n";
					}
					verdictLabel += getString(R.string.l8smallIf5) + "\r\n";
					if(pick2){ verdictLabel += getString(R.string.l8smallIf6) + "\r\n"; }
					if(big4){ verdictLabel += getString(R.string.l8smallIf7) + "\r\n"; }
					if(pick11 && pick2 && pick4 && fall3 && fall7){
						verdictLabel += getString(R.string.l8smallIf8) + "\r\n";
					}
					if(pick3){
						verdictLabel += getString(R.string.l8smallIf9) + "\r\n";
						if(pickTopBigger3){ 
							verdictLabel += getString(R.string.l8smallIf9and) + "\r\n"; 
							if(pickTopBigger8 && big3 && big7){
								verdictLabel += getString(R.string.l8smallIf10) + "\r\n";
							}
						}
					}
					if (pick4){ verdictLabel += getString(R.string.l8smallIf11) + "\r\n"; }
					if (pick6){ verdictLabel += getString(R.string.l8smallIf12) + "\r\n"; }
					if(big7 && plato78){
						verdictLabel += getString(R.string.l8smallIf13) + "\r\n";
						// The comparison runs only when at least one pick among scales 0 to 6 or 9
						// holds. Equal scores for 7 and 8 add neither text.
						if(pick0 || pick1 || pick2 || pick3 || pick4 || pick5 || pick6 || pick9){
							if(resultsOfTest[7] > resultsOfTest[8]){
								verdictLabel += getString(R.string.l8smallIf14) + "\r\n";
							}
							if(resultsOfTest[7] < resultsOfTest[8]){
								verdictLabel += getString(R.string.l8smallIf15) + "\r\n";
							}
						}
					}			
				}
			} else if(fall8){
				verdictLabel += getString(R.string.l8small) + "\r\n";
			}
			verdictLabel += getString(R.string.scale9) + " " + getString(R.string.scale9name) + ":" + "\r\n";
			if(small < resultsOfTest[9] && resultsOfTest[9] < big){
				verdictLabel += getString(R.string.l9normal) + "\r\n";
			} else if(big9){
				// For a high scale 9, pick texts come before the general l9big text, and the
				// dependent texts come after it.
				if(pick9){ verdictLabel += getString(R.string.l9pick) + "\r\n"; }
				if(pickHuge9 && fall2 && fallHuge0){
					verdictLabel += getString(R.string.l9hugePick) + "\r\n";  
				}
				verdictLabel += getString(R.string.l9big) + "\r\n";
				if(fall2 && fall7){ verdictLabel += getString(R.string.l9smallIf) + "\r\n";}
				if(big12){ verdictLabel += getString(R.string.l9smallIf2) + "\r\n";}
				if(fall12){ verdictLabel += getString(R.string.l9smallIf3) + "\r\n";}
				if(big1){ verdictLabel += getString(R.string.l9smallIf4) + "\r\n";}
				if(isteriaV){ verdictLabel += getString(R.string.l9smallIf5) + "\r\n";}
				if(big2){ verdictLabel += getString(R.string.l9smallIf6) + "\r\n";}
				if(pick9){
					if(pick2){ verdictLabel += getString(R.string.l9smallIf7) + "\r\n";}
					if(pick4){
						verdictLabel += getString(R.string.l9smallIf9) + "\r\n";}
					if(big3){ verdictLabel += getString(R.string.l9smallIf8) + "\r\n";}					
					if(pick6 && resultsOfTest[6] < max && pick6 && resultsOfTest[9] < max){
						verdictLabel += getString(R.string.l9smallIf12) + "\r\n";
					}
				}
				if(pick6){ verdictLabel += getString(R.string.l9smallIf10) + "\r\n";}
				if(pick7 && isteriaV && big4){ verdictLabel += getString(R.string.l9smallIf11) + "\r\n";}
				if(big7){ verdictLabel += getString(R.string.l9smallIf13) + "\r\n";}
				if(big8){ verdictLabel += getString(R.string.l9smallIf14) + "\r\n";}
			} else if(fall9){
				verdictLabel += getString(R.string.l9small) + "\r\n";
			}
			// Scale 10 ladder: below 15, 15 to 59, 60 to 94, then 95 or more. Every value lands in
			// one branch. These texts carry no line breaks.
			if(resultsOfTest[10] < 15){
				verdictLabel += getString(R.string.lgoodNorm);
			} else if(resultsOfTest[10] < 60){
				verdictLabel += getString(R.string.lold);
			} else if(resultsOfTest[10] < max){
				verdictLabel += getString(R.string.lLpriitive);
			} else if(max <= resultsOfTest[10] ){
				verdictLabel += getString(R.string.lLbig);
			}
			// Scale 11 ladder: below 15, 15 to 64, 65 to 79, 80 to 95, and the last branch takes
			// everything above 95. A score of 96 gives lFbbig.
			if(resultsOfTest[11] < 15 ){
				verdictLabel += getString(R.string.lFnormal2); 
			} else if(resultsOfTest[11] < 65){
				verdictLabel += getString(R.string.lFnormal3);
			} else if(resultsOfTest[11] < 80){
				verdictLabel += getString(R.string.lFnotSoBig);
			} else if(resultsOfTest[11] <= max){
				verdictLabel += getString(R.string.lFbig);
			} else if(80 < resultsOfTest[11]){
				verdictLabel += getString(R.string.lFbbig);
			}
			// Scores of 60 to 69 take the first branch, 70 and up take the second, and below 60
			// print nothing.
			if( resultsOfTest[12] < big && 60 <= resultsOfTest[12] ){
				verdictLabel += getString(R.string.lKnormal);
			} else if(65 <  resultsOfTest[12]){
				verdictLabel += getString(R.string.lKbig);
				if(big3 && fallHuge4 && fallHuge7 && fallHuge8){
					verdictLabel += getString(R.string.lKbigOff);
				}
			}
			// Difference of scale 11 minus scale 12. For example, 60 and 50 give 10, which falls
			// in the 7 to 11 band and adds lFK.
			int FminusK = resultsOfTest[11] - resultsOfTest[12];
			// The four ranges are -6 to 6, 7 to 11, -11 to -7, and beyond ±11, which together
			// cover every int.
			if(-6 <= FminusK && FminusK <= 6){ 
				verdictLabel += getString(R.string.lFKnormal); 
			} else if(7<= FminusK && FminusK <= 11){
				verdictLabel += getString(R.string.lFK);
			} else if(-7 >= FminusK && FminusK >= -11){
				verdictLabel += getString(R.string.lFK2);
			} else if(-11 > FminusK || FminusK > 11){
				verdictLabel += getString(R.string.lFKbig);
			}
			// Scale 13 ladder: below 26, 26 to 39, 40 to 94, then 95 or more. On this path scale
			// 13 can sit in any band, because the normal path also needed the other scales in
			// range.
			if(resultsOfTest[13] < 26){
				verdictLabel += getString(R.string.lgood);
			} else if(resultsOfTest[13] < 40){
				verdictLabel += getString(R.string.norm);
			} else if(resultsOfTest[13] < max){
				verdictLabel += getString(R.string.lcautious);
			} else{
				verdictLabel += getString(R.string.lLies);
			}
			
			// Same save pattern as the normal path: the note is appended only after a successful
			// write, and failures are dropped.
			try {
				fileWrite(verdictLabel, firstName + "_" + lastName);
				verdictLabel += getString(R.string.resultIsSaved) + Environment.getExternalStorageDirectory() + File.separator + "CrossTest" + File.separator + "\r\n";
			} catch (Exception e) {
			}
		}
		
		
		// Show result summary label
        TextView verdictBlock = (TextView) findViewById(R.id.verdictText);
        // The text view comes from the layout set at the start of onCreate, and it shows the saved
        // text plus the note if present.
        verdictBlock.setText(verdictLabel); 
        
	}
	/**
	 * Writes the text into a new file under the CrossTest folder of external storage, named from
	 * the given stem plus a local timestamp. Any failure surfaces as an IOException, which
	 * onCreate catches.
	 */
	public void fileWrite(String verdictText, String filename) throws IOException {
		
		// Calendar.getInstance uses the default time zone and locale, so the stamp is local time.
		Calendar c = Calendar.getInstance();
	    
	    int year = c.get(Calendar.YEAR);
	    int month = c.get(Calendar.MONTH);// zero-based
	    int day = c.get(Calendar.DAY_OF_MONTH);
	    int hour = c.get(Calendar.HOUR_OF_DAY);
	    int minute = c.get(Calendar.MINUTE);
	    int second  = c.get(Calendar.SECOND);
		
		String path = Environment.getExternalStorageDirectory() + File.separator + "CrossTest" + File.separator;
		File dir = new File(path);
		// The return value is not checked. If the folder is still missing, the FileOutputStream
		// constructor throws a FileNotFoundException, which is an IOException.
		dir.mkdirs();
		// The month is zero-based. Every field after the year is padded to two digits, so
		// different timestamps give different names: month 1 with day 12 gives "0112".
		File outFile = new File(path + filename + "_" + year + String.format(Locale.US, "%02d%02d%02d%02d%02d", month, day, hour, minute, second) +".txt");
		// The stem is built from user-entered names, so it may contain separators. A surname like
		// "b/../../c" resolves outside CrossTest, fails this prefix check and throws before any
		// file is opened. The trailing separator keeps a sibling folder whose name merely starts
		// with "CrossTest" from passing.
		if (!outFile.getCanonicalPath().startsWith(dir.getCanonicalPath() + File.separator)) {
			throw new IOException("Invalid file name: " + filename);
		}
	    // FileOutputStream truncates an existing file of the same name. Two saves within the same
	    // second reuse one name.
	    FileOutputStream fOut = new FileOutputStream(outFile);
	    try {
	    	// getBytes with no argument uses the platform default charset.
	    	fOut.write(verdictText.getBytes());
	    	fOut.flush();
	    } finally {
	    	// Closed in finally, so the stream is released even when write or flush throws. The
	    	// exception still propagates.
	    	fOut.close();
	    }
	}
	/**
	 * Returns whether the score at the given index equals the largest of the first ten scores in
	 * the static array. biggest starts at 0, so a zero result is possible only when no entry is
	 * positive.
	 */
	public boolean pickTopBigger(int scale){
		int biggest=0;
		// Only indices 0 to 9 are scanned, so for scale 10 to 13 the result compares that score
		// with the top of the first ten. Example: scores 88 at indices 3 and 8, everything else
		// lower, gives true for both 3 and 8.
		for(int i = 0; i < 10; i++){
			biggest = Math.max(resultsOfTest[i], biggest);
		}
		
		return resultsOfTest[scale] == biggest;
	}

	/**
	 * Set up the {@link android.app.ActionBar}.
	 */
	private void setupActionBar() {
		// Shows the Up affordance. Its taps reach the android.R.id.home case in
		// onOptionsItemSelected.
		getActionBar().setDisplayHomeAsUpEnabled(true);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Returning true makes the inflated menu visible.
		getMenuInflater().inflate(R.menu.main, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// The start and settings items open new activities on top of this one. Up uses NavUtils,
		// which goes to the parent activity declared for this screen in the manifest.
		switch (item.getItemId()) {
		case R.id.action_start:
			openStart();
			return true;
		case R.id.action_settings:
			openSettings();
			return true;
		case android.R.id.home:
			// This ID represents the Home or Up button. Use NavUtils to
			// navigate up one level in the application structure.
			NavUtils.navigateUpFromSameTask(this);
			return true;
		}
		// Items not handled here fall through to the default handling.
		return super.onOptionsItemSelected(item);
	}
	@Override
	public void onBackPressed() {
		// super.onBackPressed is not called, so back opens ExitActivity instead of finishing, and
		// this screen stays in the back stack.
		Intent intent = new Intent(this, ExitActivity.class);
		startActivity(intent);
	}
	public void openSettings() {
		// No intent flags are set, so the verdict screen stays underneath and back returns to it.
		startActivity(new Intent(this, SettingsActivity.class));
	}
	public void openStart(){
		// MainActivity starts as a new instance on top. The verdict screen and the static scores
		// remain until they are replaced.
		Intent intent = new Intent(this, MainActivity.class);
		startActivity(intent);
	}

}
