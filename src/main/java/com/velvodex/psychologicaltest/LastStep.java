/*
 * Scores a yes/no questionnaire and shows the results. onCreate reads a name, a sex value and two
 * parallel boolean arrays from the launching Intent, one for "yes" marks and one for "no" marks
 * per statement. It then counts raw scores for L, F, K and ten clinical scales from hard-coded
 * statement keys, applies a K correction to five scales and turns the results into T-scores with
 * formula. Raw scores, T-scores, unscored counts and progress bars are written into the layout.
 * The bar values are stored in resultsOfTest, which readVerdict later forwards with the name and
 * sex to VerdictStep, so readVerdict depends on onCreate having filled the array first.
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

/**
 * Activity that shows the final scores; every calculation happens once in onCreate, and the other
 * methods only start activities or navigate up.
 */
public class LastStep extends Activity {

	/**
	 * Intent extra keys used both to read the incoming name, surname and sex and to pass the same
	 * values on to VerdictStep in readVerdict.
	 */
	public final static String NAME_MESSAGE = "com.velvodex.psychologicaltest.NAME";
	public final static String SURNAME_MESSAGE = "com.velvodex.psychologicaltest.SURNAME";	
	public final static String SEX_MESSAGE = "com.velvodex.psychologicaltest.SEX";
	/**
	 * Kept as fields rather than locals so that readVerdict can forward them after onCreate has
	 * returned.
	 */
	String firstName;
	String lastName;
	String sexIs;
	/**
	 * Fourteen slots: indices 0 to 9 hold the clinical scales in their own number order, 10 to 12
	 * hold L, F and K, and 13 holds the count of unanswered statements.
	 */
	int[] resultsOfTest = new int[14];
	
	@SuppressLint("NewApi")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_last_step);

		// Дістаємо дані з Intent.
		Intent mIntent = getIntent();
		// getStringExtra returns null for a missing key; a null name prints as "null" in the
		// greeting, and a null sex throws at the first sexIs.equals inside the scoring loop.
		firstName = mIntent.getStringExtra(NAME_MESSAGE);
		lastName = mIntent.getStringExtra(SURNAME_MESSAGE);
		sexIs = mIntent.getStringExtra(SEX_MESSAGE);
		
		// Дістаємо відмітки "так" для суджень з Bundle (ключ "checkboxes").
	    Bundle extras = mIntent.getExtras();
	    // getBooleanArray returns null when the key is absent, which would throw at
	    // checkboxes.length, so the caller must put both arrays into the Intent.
	    boolean[] checkboxes = extras.getBooleanArray("checkboxes");    
	    // Дістаємо відмітки "ні" для суджень з Bundle (ключ "checkboxesNot").
	    extras = mIntent.getExtras();
	    // Indexed with the same i as checkboxes, so this array must be at least as long as
	    // checkboxes or the loop goes out of bounds.
	    boolean[] checkboxesNot = extras.getBooleanArray("checkboxesNot");

	    // Ініціалізуємо змінні для сирих балів шкал L, F, K і клінічних шкал
		// (спочатку обчислюються сирі бали, а потім на їхній основі т-бали).
	    int L = 0, F = 0, K = 0; 
	    // Raw scores are plain counts of keyed answers; T-scores are computed from them only after
	    // the loop and the K correction.
	    int Scale0 = 0, Scale1 = 0, Scale2 = 0, Scale3 = 0, Scale4 = 0, Scale5 = 0, Scale6 = 0, Scale7 = 0, Scale8 = 0, Scale9 = 0;
	
	    // Ініціалізуємо змінні для зберігання кількості "N/A". 
	    int NotA = 0;
	    // Each per-scale counter grows by one for every key item of that scale that did not score,
	    // whether it was answered the other way or left blank.
	    int LNotA = 0, FNotA = 0, KNotA = 0;
	    int Scale0NotA = 0, Scale1NotA = 0, Scale2NotA = 0, Scale3NotA = 0, Scale4NotA = 0, Scale5NotA = 0, Scale6NotA = 0, Scale7NotA = 0, Scale8NotA = 0, Scale9NotA = 0;
	
	    // Для кожного судження відповідно до ключа
		for (int i = 1; i < checkboxes.length; i++) {
			// L-шкала: рахуються відповіді "ні".
			if (i == 15 || i == 30 || i == 45 || i == 60 || i == 75 || i == 90 || i == 105 || i == 120 || i == 135 || i == 150 || i == 165 || i == 195 || i == 225 || i == 255 || i == 285) { 
				// A statement scores on a "no" key only when "no" is marked and "yes" is not. The
				// loop starts at 1, so index 0 of both arrays is ignored, and statements are
				// numbered from 1.
				if (checkboxesNot[i] == true && checkboxes[i] != checkboxesNot[i]) {
					L += 1;
				} else {
					LNotA += 1;
				}
			} 
			// F-шкала: відповіді "так".
			if (i == 14 || i == 23 || i == 27 || i == 31 || i == 33 || i == 34 || i == 35 
				|| i == 40 || i == 42 || i == 48 || i == 49 || i == 50 || i == 53 || i == 56 || i == 66
				|| i == 85 || i == 121 || i == 123 || i == 139 || i == 146 || i == 151 || i == 156 || i == 168 || i == 184 || i == 197 || i == 200
				|| i == 202 || i == 205 || i == 206 || i == 209 || i == 210 || i == 211 || i == 215 || i == 218 || i == 227 || i == 245 || i == 246 
				|| i == 247 || i == 252 || i == 256 || i == 269 || i == 275 || i == 286 || i == 291 || i == 293) {
				// A "yes" key item scores only when "yes" is marked and "no" is not; marking both
				// or neither falls into the else branch.
				if (checkboxes[i] == true && checkboxes[i] != checkboxesNot[i]) {
					F += 1;
				} else {
					FNotA += 1;
				}
			} 
			// F-шкала: відповіді "ні".
			if (i == 17 || i == 20 || i == 54 || i == 65 || i == 75 || i == 83 || i == 112 || i == 113 || i == 115
				|| i == 164 || i == 169 || i == 177 || i == 185 || i == 196 || i == 199 || i == 220 || i == 257 || i == 258 
				|| i == 272 || i == 276) { 
				if (checkboxesNot[i] == true && checkboxes[i] != checkboxesNot[i]) {
					F += 1;
				} else {
					FNotA += 1;
				}
			} 
			// K-шкала: відповіді "так".
			if (i == 96) {
				// Each key test is a separate if, not an else-if, so one answer can add to several
				// scales: statement 30 is in both the L and the K "no" keys.
				if (checkboxes[i] == true && checkboxes[i] != checkboxesNot[i]) {
					K += 1;
				} else {
					KNotA += 1;
				}
			}
			// K-шкала: відповіді "ні".
			if (i == 30 || i == 39 || i == 71 || i == 89 || i == 124 || i == 129 || i == 134 || i == 138 
				|| i == 142 || i == 148 || i == 160 || i == 170 || i == 171 || i == 180 || i == 183 
				|| i == 217 || i == 234 || i == 267 || i == 272 || i == 296 || i == 316 || i == 322 || i == 374 
				|| i == 383 || i == 397 || i == 398 || i == 406 || i == 461 || i == 502) { 
				// Key numbers larger than checkboxes.length - 1 are never reached by the loop, so
				// they add nothing to either counter.
				if (checkboxesNot[i] == true && checkboxes[i] != checkboxesNot[i]) {
					K += 1;
				} else {
					KNotA += 1;
				}
			} 				
			// Шкала 1: відповіді "так".
			if (i == 23 || i == 29 || i == 43 || i == 62 || i == 72 || i == 108 || i == 114 || i == 125 
				|| i == 161 || i == 189 || i == 273) { 
				// Statement 23 appears in the F, scale 1, scale 2 and scale 3 "yes" keys, so a
				// single "yes" to it raises all four.
				if (checkboxes[i] == true && checkboxes[i] != checkboxesNot[i]) {
					Scale1 += 1;
				} else { 
					Scale1NotA += 1;
				}
			} 
			// Шкала 1: відповіді "ні".
			if (i == 2 || i == 3 || i == 7 || i == 9 || i == 18 || i == 51 || i == 55 || i == 63 || i == 68 
				|| i == 103 || i == 130 || i == 153 || i == 155 || i == 163 || i == 175
				|| i == 188 || i == 190 || i == 192 || i == 230 || i == 243 || i == 274 || i == 281) { 
				if (checkboxesNot[i] == true && checkboxes[i] != checkboxesNot[i]) {
					Scale1 += 1;
				} else { 
					Scale1NotA += 1;
				}
			} 
			// Шкала 2: відповіді "так".
			if (i == 5 || i == 13 || i == 23 || i == 32 || i == 41 || i == 43 || i == 52 || i == 67 || i == 86 || i == 104 || i == 130 
				|| i == 138 || i == 142 || i == 158 || i == 159 || i == 182 || i == 189 || i == 193 || i == 236 || i == 259) { 
				if (checkboxes[i] == true && checkboxes[i] != checkboxesNot[i]) {
					Scale2 += 1;
				} else { 
					Scale2NotA += 1;
				}
			} 
			// Шкала 2: відповіді "ні".
			if (i == 2 || i == 8 ||  i == 9 || i == 18 || i == 30 || i == 36 || i == 39 || i == 45 || i == 46
				|| i == 51 || i == 57 || i == 58 || i == 64 || i == 80 || i == 88 || i == 89 || i == 95 || i == 98
				|| i == 107 || i == 122 || i == 131 || i == 152 || i == 153 || i == 154 || i == 155 || i == 160 || i == 178 || i == 191 || i == 207
				|| i == 208 || i == 238 || i == 241 || i == 242 || i == 248 || i == 263 || i == 270 || i == 271 
				|| i == 272 || i == 285 || i == 296) { 
				if (checkboxesNot[i] == true && checkboxes[i] != checkboxesNot[i]) {
					Scale2 += 1;
				} else {
					Scale2NotA += 1;
				}
			} 
			// Шкала 3: відповіді "так".
			if (i == 10 || i == 23 || i == 32 || i == 43 || i == 44 || i == 47 || i == 76 || i == 114 
				|| i == 179 || i == 186 || i == 189 || i == 238) {
				if (checkboxes[i] == true && checkboxes[i] != checkboxesNot[i]) {
					Scale3 += 1;
				} else {
					Scale3NotA += 1;
				}
			} 
			// Шкала 3: відповіді "ні".
			if (i == 2 || i == 3 || i == 6 || i == 7 || i == 8 || i == 9 || i == 12 || i == 26 
				|| i == 30 || i == 51 || i == 55 || i == 71 || i == 89 || i == 93 || i == 103 || i == 107 
				|| i == 109 || i == 124 || i == 128 || i == 129 || i == 136 || i == 137 || i == 141 || i == 147 || i == 153 
				|| i == 160 || i == 162 || i == 163 || i == 170 || i == 172 || i == 174 || i == 175 || i == 180 
				|| i == 188 || i == 190 || i == 192 || i == 201 || i == 213 || i == 230 || i == 234 || i == 243 
				|| i == 265 || i == 267 || i == 274 || i == 279 || i == 289 || i == 292) {
				if (checkboxesNot[i] == true && checkboxes[i] != checkboxesNot[i]) {
					Scale3 += 1;
				} else {
					Scale3NotA += 1;
				}
			} 			
			// Шкала 4: відповіді "так".
			if (i == 16 || i == 21 || i == 24 || i == 32 || i == 33 || i == 35 || i == 38 || i == 42
				|| i == 61 || i == 67 || i == 84 || i == 94 || i == 102 || i == 106 || i == 110 || i == 118
				|| i == 127 || i == 215 || i == 216 || i == 224 || i == 239 || i == 244 || i == 245 
				|| i == 284) {
				if (checkboxes[i] == true && checkboxes[i] != checkboxesNot[i]) {
					Scale4 += 1;
				} else {
					Scale4NotA += 1;
				}				
			} 			
			// Шкала 4: відповіді "ні".
			if (i == 8 || i == 20 || i == 37 || i == 82 || i == 91 || i == 96 || i == 107 || i == 134 || i == 137 
				|| i == 141 || i == 155 || i == 170 || i == 171 || i == 173 || i == 180 || i == 183 || i == 201 
				|| i == 231 || i == 235 || i == 237 || i == 248 
				|| i == 267 || i == 287 || i == 289 || i == 294 || i == 296) { 
				if (checkboxesNot[i] == true && checkboxes[i] != checkboxesNot[i]) {
					Scale4 += 1;
				} else {
					Scale4NotA += 1;
				}
			} 			
			// Шкала 5, чоловіки: відповіді "так".
			if (sexIs.equals("man") && (i == 4 || i == 25 || i == 26 || i == 69 || i == 70 || i == 74 || i == 77 || i == 78 || i == 87 
				|| i == 92 || i == 126 || i == 132 || i == 134 || i == 140 || i == 149 || i == 179 || i == 187 || i == 203 
				|| i == 204 || i == 217 || i == 226 || i == 231 || i == 239 || i == 261 || i == 278 || i == 282 || i == 295 
				|| i == 297 || i == 299)) { 
				// Scale 5 uses separate keys per sex, and only the exact strings "man" and "women"
				// select one; any other value leaves Scale5 and Scale5NotA at 0.
				if (checkboxes[i] == true && checkboxes[i] != checkboxesNot[i]) {
					Scale5 += 1;
				} else {
					Scale5NotA += 1;
				}
			}
			// Шкала 5, чоловіки: відповіді "ні".
			if (sexIs.equals("man") && (i == 1 || i == 19 || i == 28 || i == 79 || i == 80 || i == 81 || i == 89 || i == 99 
				|| i == 112 || i == 115 || i == 116 ||  i == 117 || i == 120 || i == 133 || i == 144 || i == 176 || i == 198 
				|| i == 213 || i == 214 || i == 219 || i == 221 ||  i == 223 || i == 229 || i == 249 || i == 254 || i == 260 
				|| i == 262 || i == 264 || i == 280 || i == 283 || i == 300)) { 
				if (checkboxesNot[i] == true && checkboxes[i] != checkboxesNot[i]) {
					Scale5 += 1;
				} else {
					Scale5NotA += 1;
				}
			} 
			// Шкала 5, жінки: відповіді "так".
			if (sexIs.equals("women") && (i == 4 || i == 25 || i == 70 || i == 74 || i == 77 || i == 78 || i == 87 
				|| i == 92 || i == 126 || i == 132 || i == 133 || i == 134 || i == 140 || i == 149 || i == 187 || i == 203 
				|| i == 204 || i == 217 || i == 226 || i == 239 || i == 261 || i == 278 || i == 282 || i == 295 || i == 299)) { 
				// The women's key moves some statements between "yes" and "no" relative to the
				// men's key; for example, 26 is keyed "yes" for men and "no" for women.
				if (checkboxes[i] == true && checkboxes[i] != checkboxesNot[i]) {
					Scale5 += 1;
				} else {
					Scale5NotA += 1;
				}
			} 
			// Шкала 5, жінки: відповіді "ні".
			if (sexIs.equals("women") && (i == 1 || i == 19 || i == 26 || i == 28 || i == 69 || i == 79 || i == 80 || i == 81 
				|| i == 89 || i == 99 || i == 112 || i == 115 || i == 116 ||  i == 117 
				|| i == 120 || i == 144 || i == 176 || i == 179 || i == 198 || i == 213 || i == 214 || i == 219 
				|| i == 221 ||  i == 223 || i == 229  || i == 231 || i == 249 || i == 254 || i == 260 || i == 262 || i == 264 
				|| i == 280 || i == 283 || i == 297 || i == 300)) { 
				if (checkboxesNot[i] == true && checkboxes[i] != checkboxesNot[i]) {
					Scale5 += 1;
				} else {
					Scale5NotA += 1;
				}
			}
			// Шкала 6: відповіді "так".
			if (i == 15 || i == 16 || i == 22 || i == 24 || i == 27 || i == 35 || i == 110
				|| i == 121 || i == 123 || i == 127 || i == 151 || i == 157 || i == 158 || i == 202 
				|| i == 275 || i == 284 
				|| i == 291 || i == 293 || i == 299 || i == 305 || i == 317 || i == 338 || i == 341 
				|| i == 364 || i == 365) {
				// Every key in this loop is only a set of statement numbers; changing a scale
				// means editing its "yes" and "no" conditions, which are matched independently.
				if (checkboxes[i] == true && checkboxes[i] != checkboxesNot[i]) {
					Scale6 += 1;
				} else {
					Scale6NotA += 1;
				}
			} 			
			// Шкала 6: відповіді "ні".
			if (i == 93 || i == 107 || i == 109 || i == 111 || i == 117 || i == 124 || i == 268 || i == 281 
				|| i == 294 || i == 313 || i == 316 || i == 319 || i == 327 || i == 347 || i == 348) { 
				if (checkboxesNot[i] == true && checkboxes[i] != checkboxesNot[i]) {
					Scale6 += 1;
				} else { 
					Scale6NotA += 1;
				}
			} 			
			// Шкала 7: відповіді "так".
			if (i == 10 || i == 15 || i == 22 || i == 32 || i == 41 || i == 67 || i == 76 || i == 86
             	|| i == 94 || i == 102 || i == 106 || i == 142 || i == 159 || i == 182 || i == 189 || i == 217
             	|| i == 238 || i == 266 || i == 301 || i == 304 || i == 305 || i == 317 || i == 321 || i == 336
             	|| i == 337 || i == 340 || i == 342 || i == 343 || i == 344 || i == 346 || i == 349 || i == 351
				|| i == 352 || i == 356 || i == 357 || i == 359 || i == 360 || i == 361) {
				if (checkboxes[i] == true && checkboxes[i] != checkboxesNot[i]) {
					Scale7 += 1;
				} else {
					Scale7NotA += 1;
				}
			} 
			// Шкала 7: відповіді "ні".
			if (i == 3 || i == 8 || i == 36 || i == 122 || i == 152 || i == 164 || i == 178 || i == 329
				|| i == 353) { 
				if (checkboxesNot[i] == true && checkboxes[i] != checkboxesNot[i]) {
					Scale7 += 1;
				} else {
					Scale7NotA += 1;
				}
			} 			
			// Шкала 8: відповіді "так".
			if (i == 15 || i == 16 || i == 21 || i == 22 || i == 24 || i == 32 || i == 33
				|| i == 35 || i == 38 || i == 40 || i == 41 || i == 47 || i == 52
				|| i == 76 || i == 97 || i == 104 || i == 121 || i == 156 || i == 157
				|| i == 159 || i == 168 || i == 179 || i == 182 || i == 194 || i == 202
				|| i == 210 || i == 212 || i == 238 || i == 241 || i == 251 || i == 259
				|| i == 266 || i == 273 || i == 282 || i == 291 || i == 297 || i == 301
				|| i == 303 || i == 305 || i == 307 || i == 312 || i == 320
				|| i == 324 || i == 325 || i == 332 || i == 334 || i == 335 || i == 339
				|| i == 341 || i == 345 || i == 349 || i == 350 || i == 352 || i == 354
				|| i == 355 || i == 356 || i == 360 || i == 363 || i == 364) {
				if (checkboxes[i] == true && checkboxes[i] != checkboxesNot[i]) {
					Scale8 += 1;
				} else {
					Scale8NotA += 1;
				}
			} 			
			// Шкала 8: відповіді "ні".
			if (i == 8 || i == 17 || i == 20 || i == 37 || i == 65 || i == 103 ||
				i == 119 || i == 177 || i == 178 || i == 187 || i == 192 || i == 196
				|| i == 220 || i == 276 || i == 281 || i == 306 || i == 309 || i == 322
				|| i == 330) { 
				if (checkboxesNot[i] == true && checkboxes[i] != checkboxesNot[i]) {
					Scale8 += 1;
				} else {
					Scale8NotA += 1;
				}
			} 			
			// Шкала 9: відповіді "так".
			if (i == 11 || i == 13 || i == 21 || i == 22 || i == 59 || i == 64 || i == 73
				|| i == 97 || i == 100 || i == 109 || i == 127 || i == 134 || i == 143
				|| i == 156 || i == 157 || i == 167 || i == 181 || i == 194 || i == 212
				|| i == 222 || i == 226 || i == 228 || i == 232 || i == 233 || i == 238
				|| i == 240 || i == 250 || i == 251 || i == 263 || i == 266 || i == 268
				|| i == 271 || i == 277 || i == 279 || i == 298) { 
			if (checkboxes[i] == true && checkboxes[i] != checkboxesNot[i]) {
				Scale9 += 1;
				} else {
					Scale9NotA += 1;
				}
			} 			
			// Шкала 9: відповіді "ні".
			if (i == 101 || i == 105 || i == 111 || i == 119 || i == 120 || i == 148 || i == 166 || i == 171 
				|| i == 180 || i == 267 || i == 289) { 
				if (checkboxesNot[i] == true && checkboxes[i] != checkboxesNot[i]) {
					Scale9 += 1;
				} else {
					Scale9NotA += 1;
				}
			}
			// Шкала 0: відповіді "так".
			if (i == 32 || i == 67 || i == 82 || i == 111 || i == 117 || i == 124 || i == 138
				|| i == 147 || i == 171 || i == 172 || i == 180 || i == 201 || i == 236
				|| i == 267 || i == 278 || i == 292 || i == 304 || i == 316 || i == 321
				|| i == 332 || i == 336 || i == 342 || i == 357 || i == 377 || i == 383
				|| i == 398 || i == 411 || i == 427 || i == 436 || i == 455 || i == 473
				|| i == 487 || i == 549 || i == 564) {
				if (checkboxes[i] == true && checkboxes[i] != checkboxesNot[i]) {
					Scale0 += 1;
				} else {
					Scale0NotA += 1;
				}
			} 			
			// Шкала 0: відповіді "ні".
			if (i == 25 || i == 33 || i == 57 || i == 91 || i == 99 ||
				i == 119 || i == 126 || i == 143 || i == 193 || i == 208
				|| i == 229 || i == 231 || i == 254 || i == 262 || i == 281
				|| i == 296 || i == 309 || i == 353 || i == 359 || i == 371
				|| i == 391 || i == 400 || i == 415 || i == 440 || i == 446
				|| i == 449 || i == 450 || i == 451 || i == 462 || i == 469
				|| i == 479 || i == 481 || i == 482 || i == 505 || i == 521 || i == 547) {
				if (checkboxesNot[i] == true && checkboxes[i] != checkboxesNot[i]) {
					Scale0 += 1;
				} else {
					Scale0NotA += 1;
				}
			} 				
			// Both marks set, or both cleared, count as one unanswered statement in the overall
			// total, independently of the per-scale counters above.
			if (checkboxes[i] == checkboxesNot[i]) { // обидві відмітки однакові - судження без відповіді (N/A)
				NotA += 1;								
			} 
		}

		// Корекція клінічних шкал на K-шкалу.
		Scale1 += (int)(K * 0.5);

		// The K correction is added to the raw scores before T-scores are computed, so the raw
		// values shown for scales 1, 4, 7, 8 and 9 already include it. The cast truncates: with K
		// = 13, scale 1 gains (int)6.5 = 6, scale 4 gains (int)5.2 = 5 and scale 9 gains (int)2.6
		// = 2.
		Scale4 += (int)(K * 0.4);
		
		// Scales 7 and 8 receive the whole K score; with K = 13 each rises by 13.
		Scale7 += K;
		
		Scale8 += K;
		
		Scale9 += (int)(K * 0.2);
		
		// Each call passes the scale's raw score with the two norm values that formula subtracts
		// and divides by; for example, L = 7 gives (int)(50 + 10 * 2.8 / 2.9) = (int)59.66 = 59.
		int tL = formula(L, 4.2, 2.9);
		int tF = formula(F, 2.76, 4.67);
		int tK = formula(K, 12.1, 5.4);
		// Scales 1, 2, 3, 5, 7 and 8 have sex-dependent norms, so they start at 0 and stay 0
		// unless sexIs is "man" or "women".
		int tScale1 = 0;
		int tScale2 = 0;
		int tScale3 = 0;		
		int tScale4 = formula(Scale4, 18.68, 4.11);		
		int tScale5 = 0;		
		int tScale6 = formula(Scale6, 7.9, 3.4);	
		int tScale7 = 0;		
		int tScale8 = 0;	
		int tScale9 = formula(Scale9, 17.0, 4.06);		
		int tScale0 = formula(Scale0, 25.0, 10.0);	
		
		// Норми, що залежать від статі.
		if (sexIs.equals("man")) {
			// Norms for "man"; both blocks use plain ifs, and the two strings cannot both match.
			tScale1 = formula(Scale1, 11.1, 3.9);		
			tScale2 = formula(Scale2, 16.6, 4.11);		
			tScale3 = formula(Scale3, 16.46, 5.4);	
			tScale5 = formula(Scale5, 20.46, 5.0);	
			tScale7 = formula(Scale7, 23.06, 5.0);	
			tScale8 = formula(Scale8, 21.96, 5.0);			
		}
		
		if (sexIs.equals("women")) {
			// Norms for "women"; for scale 5 a raw score of 10 gives 50 + 10 * (10 - 36.7) / 4.67
			// = -7.17, which truncates to -7 and is clamped to 0 by formula.
			tScale1 = formula(Scale1, 12.9, 4.83);		
			tScale2 = formula(Scale2, 18.9, 5.0);		
			tScale3 = formula(Scale3, 18.65, 5.38);	
			tScale5 = formula(Scale5, 36.7, 4.67);	
			tScale7 = formula(Scale7, 25.7, 6.1);	
			tScale8 = formula(Scale8, 22.73, 6.36);	
		}
			
		// Приветствие.
		TextView name = (TextView)findViewById(R.id.name);
		// Concatenation joins the localized greeting with the two names separated by spaces.
		name.setText(getString(R.string.greetings) + " " + firstName + " " + lastName);
		// barLineL
		TextView lineL = (TextView)findViewById(R.id.barLineLvalue);
		// Each scale's value label shows the raw score followed by the T-score, for example "7
		// (59T)".
		lineL.setText(L + " (" + tL + "T)"); 
		// barLineF
		TextView lineF = (TextView)findViewById(R.id.barLineFvalue);	
		lineF.setText(F + " (" + tF + "T)");  
		// barLineK
		TextView lineK = (TextView)findViewById(R.id.barLineKvalue);	
		lineK.setText(K + " (" + tK + "T)");
		
		// scale1
		TextView scale1 = (TextView)findViewById(R.id.scale1value);
		scale1.setText(Scale1 + " (" + tScale1 + "T)"); 
		// scale2
		TextView scale2 = (TextView)findViewById(R.id.scale2value);	
		scale2.setText(Scale2 + " (" + tScale2 + "T)");  
		// scale3
		TextView scale3 = (TextView)findViewById(R.id.scale3value);	
		scale3.setText(Scale3 + " (" + tScale3 + "T)");
		
		// scale4
		TextView scale4 = (TextView)findViewById(R.id.scale4value);	
		scale4.setText(Scale4 + " (" + tScale4 + "T)");
		
		// scale5
		TextView scale5 = (TextView)findViewById(R.id.scale5value);	
		scale5.setText(Scale5 + " (" + tScale5 + "T)");
		
		// scale6
		TextView scale6 = (TextView)findViewById(R.id.scale6value);	
		scale6.setText(Scale6 + " (" + tScale6 + "T)");
		
		// scale7
		TextView scale7 = (TextView)findViewById(R.id.scale7value);	
		scale7.setText(Scale7 + " (" + tScale7 + "T)");
		
		// scale8
		TextView scale8 = (TextView)findViewById(R.id.scale8value);	
		scale8.setText(Scale8 + " (" + tScale8 + "T)");
		
		// scale9
		TextView scale9 = (TextView)findViewById(R.id.scale9value);	
		scale9.setText(Scale9 + " (" + tScale9 + "T)");
		
		// scale0
		TextView scale0 = (TextView)findViewById(R.id.scale0value);	
		scale0.setText(Scale0 + " (" + tScale0 + "T)");		
	
		// "N/A"
		TextView notA = (TextView)findViewById(R.id.notAvalue);
		// The percentage of statements answered, not of N/A ones. With 300 statements (length 301)
		// and 15 N/A, it is 285/300 = 95%. With only index 0 present the division is 0/0, and
		// Math.round of NaN gives 0.
		int answeredPercent = (int) Math.round(((double)(checkboxes.length-1 - NotA) / (checkboxes.length-1)) * 100);
		// Shows the number of answered statements, not unanswered ones; with 300 statements and 15
		// unanswered, it reads "285 (95%)".
		notA.setText(checkboxes.length-1 - NotA + " (" + answeredPercent + "%)");  				
		
		// barLineL_point -------------------------------------------
		TextView lineLt = (TextView)findViewById(R.id.barLineLp);
		// The minus-prefixed labels show the per-scale counts of key items that did not score,
		// together with the overall unanswered total at the end.
		lineLt.setText("-" + LNotA); 	
		// barLineF_point
		TextView lineFt = (TextView)findViewById(R.id.barLineFp);	
		lineFt.setText("-" + FNotA);  				
		// barLineK_point
		TextView lineKt = (TextView)findViewById(R.id.barLineKp);	
		lineKt.setText("-" + KNotA);
		// scale1_point ----------------------------------------------
		TextView scale1t = (TextView)findViewById(R.id.scale1p);
		scale1t.setText("-" + Scale1NotA); 	
		// scale2_point
		TextView scale2t = (TextView)findViewById(R.id.scale2p);	
		scale2t.setText("-" + Scale2NotA);  				
		// scale3_point
		TextView scale3t = (TextView)findViewById(R.id.scale3p);	
		scale3t.setText("-" + Scale3NotA);
		// scale4_point ----------------------------------------------
		TextView scale4t = (TextView)findViewById(R.id.scale4p);
		scale4t.setText("-" + Scale4NotA); 	
		// scale5_point
		TextView scale5t = (TextView)findViewById(R.id.scale5p);	
		scale5t.setText("-" + Scale5NotA);  				
		// scale6_point
		TextView scale6t = (TextView)findViewById(R.id.scale6p);	
		scale6t.setText("-" + Scale6NotA);
		// scale7_point ----------------------------------------------
		TextView scale7t = (TextView)findViewById(R.id.scale7p);
		scale7t.setText("-" + Scale7NotA); 	
		// scale8_point
		TextView scale8t = (TextView)findViewById(R.id.scale8p);	
		scale8t.setText("-" + Scale8NotA);  				
		// scale9_point
		TextView scale9t = (TextView)findViewById(R.id.scale9p);	
		scale9t.setText("-" + Scale9NotA);   
		// scale0_point
		TextView scale0t = (TextView)findViewById(R.id.scale0p);	
		scale0t.setText("-" + Scale0NotA);   		
		// "N/A"_point
		TextView notAt = (TextView)findViewById(R.id.notAnswered);	
		notAt.setText("-" + NotA);      
		
		//----------------------------------------------------------
		
		// barLineL
		ProgressBar barLineL = (ProgressBar)findViewById(R.id.barLineL);	
		// Bar progress is the T-score divided by 1.2 and rounded; tL = 59 gives 49.17, which
		// rounds to 49.
		int Lt = (int) Math.round(tL / 1.2);
		barLineL.setProgress(Lt);
		// barLineF
		ProgressBar barLineF = (ProgressBar)findViewById(R.id.barLineF);	
		int Ft = (int) Math.round(tF / 1.2);
		barLineF.setProgress(Ft);
		// barLineK
		ProgressBar barLineK = (ProgressBar)findViewById(R.id.barLineK);	
		int Kt = (int) Math.round(tK / 1.2);
		barLineK.setProgress(Kt);
		
		// barscale1
		ProgressBar barscale1 = (ProgressBar)findViewById(R.id.barscale1);	
		// The same division by 1.2 is used for every scale bar, so bars stay comparable across
		// scales; a T-score of 0 gives an empty bar.
		int Scale1t = (int) Math.round(tScale1 / 1.2);
		barscale1.setProgress(Scale1t);
		// barscale2
		ProgressBar barscale2 = (ProgressBar)findViewById(R.id.barscale2);	
		int Scale2t = (int) Math.round(tScale2 / 1.2);
		barscale2.setProgress(Scale2t);
		// barscale3
		ProgressBar barscale3 = (ProgressBar)findViewById(R.id.barscale3);	
		int Scale3t = (int) Math.round(tScale3 / 1.2);
		barscale3.setProgress(Scale3t);	
		// barscale4
		ProgressBar barscale4 = (ProgressBar)findViewById(R.id.barscale4);	
		int Scale4t = (int) Math.round(tScale4 / 1.2);
		barscale4.setProgress(Scale4t);		
		// barscale5
		ProgressBar barscale5 = (ProgressBar)findViewById(R.id.barscale5);	
		int Scale5t = (int) Math.round(tScale5 / 1.2);
		barscale5.setProgress(Scale5t);		
		// barscale6
		ProgressBar barscale6 = (ProgressBar)findViewById(R.id.barscale6);	
		int Scale6t = (int) Math.round(tScale6 / 1.2);
		barscale6.setProgress(Scale6t);	
		// barscale7
		ProgressBar barscale7 = (ProgressBar)findViewById(R.id.barscale7);	
		int Scale7t = (int) Math.round(tScale7 / 1.2);
		barscale7.setProgress(Scale7t);
		// barscale8
		ProgressBar barscale8 = (ProgressBar)findViewById(R.id.barscale8);	
		int Scale8t = (int) Math.round(tScale8 / 1.2);
		barscale8.setProgress(Scale8t);
		// barscale9
		ProgressBar barscale9 = (ProgressBar)findViewById(R.id.barscale9);	
		int Scale9t = (int) Math.round(tScale9 / 1.2);
		barscale9.setProgress(Scale9t);	
		// barscale0
		ProgressBar barscale0 = (ProgressBar)findViewById(R.id.barscale0);	
		int Scale0t = (int) Math.round(tScale0 / 1.2);
		barscale0.setProgress(Scale0t);

		// barNotAnswered
		ProgressBar barNotAnswered = (ProgressBar)findViewById(R.id.barNotAnswered);	
		// The last bar reuses the answered percentage instead of a T-score, so it fills as more
		// statements are answered.
		barNotAnswered.setProgress(answeredPercent);
		
		// Збереження результатів тестування.
		// Шкала - 0.
		resultsOfTest[0] = Scale0t;
		// Шкала - 1.
		resultsOfTest[1] = Scale1t;
		// Шкала - 2.
		resultsOfTest[2] = Scale2t;	
		// Шкала - 3.
		resultsOfTest[3] = Scale3t;
		// Шкала - 4.
		resultsOfTest[4] = Scale4t;	
		// Шкала - 5.
		resultsOfTest[5] = Scale5t;
		// Шкала - 6.
		resultsOfTest[6] = Scale6t;	
		// Шкала - 7.
		resultsOfTest[7] = Scale7t;	
		// Шкала - 8.
		resultsOfTest[8] = Scale8t;
		// Шкала - 9.
		resultsOfTest[9] = Scale9t;	
		// Шкала - L.
		resultsOfTest[10] = Lt;	
		// Шкала - F.
		resultsOfTest[11] = Ft;
		// Шкала - K.
		resultsOfTest[12] = Kt;	
		// Not Available answers.
		resultsOfTest[13] = NotA;

		// At this point resultsOfTest holds the bar values (T-score / 1.2, rounded) and the
		// unanswered count, not raw scores or unscaled T-scores; a new SaveToFile is created and
		// its erase method is called each time onCreate runs.
		SaveToFile save = new SaveToFile();
		save.erase();
	}

	/**
	 * Converts a raw score x to a T-score as 50 + 10 * (x - m) / g, where m is subtracted and g
	 * divides the difference; x = m gives exactly 50.
	 */
	public int formula (int x, double m, double g) {

		// Выражение расчетного т-балла.
		int result = (int) (50+10*(x-m)/g);				
		// The int cast truncates toward zero, so results between -1 and 0 already become 0; this
		// check lifts any lower value to 0, and no upper limit is applied.
		if (result < 0) {
			result = 0;
		}
		return result;
	}
	
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflates the shared main menu; returning true makes it shown.
        getMenuInflater().inflate(R.menu.main, menu);
        return true;
    }

	// Обработка пунктов ActionBar.
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        
        // Stays true for the three handled items; other items fall through to the superclass
        // result.
        boolean processed = true;
        switch (item.getItemId()) {
            case android.R.id.home:
                // Navigates to the parent activity declared for this one, rather than simply
                // finishing it.
                NavUtils.navigateUpFromSameTask(this);
                break;
            case R.id.action_start:    
            	openStart();
            	break;
            case R.id.action_settings:
            	openSettings();
            	break;
            default:
                // Unknown item ids are passed to Activity so that default handling still applies.
                processed = super.onOptionsItemSelected(item);
        }
        
        return processed;
    }
	
	// Кнопка Назад на телефоне.
	@Override
	public void onBackPressed() {

		// The superclass is not called, so Back does not finish this activity; it starts
		// ExitActivity on top of it instead.
		Intent intent = new Intent(this, ExitActivity.class);
		startActivity(intent);
		
	}
    
    public void openSettings() {
        // Each of these helpers starts a new activity instance and leaves this one in the back
        // stack.
        startActivity(new Intent(this, SettingsActivity.class));
    }
    
    public void openStart() {
    	
    	// Returns to the start screen by launching MainActivity again, not by finishing this
    	// activity.
    	Intent intent = new Intent(this, MainActivity.class);
    	startActivity(intent);
    	
    }
    
    /**
     * Public with a single View parameter, the signature a layout onClick attribute needs. It
     * forwards the same three extras this activity received, so VerdictStep reads them with the
     * same keys.
     */
    public void readVerdict(View view) {
    	
    	Intent intent = new Intent(this, VerdictStep.class);
		intent.putExtra(NAME_MESSAGE, firstName);
		intent.putExtra(SURNAME_MESSAGE, lastName);
		intent.putExtra(SEX_MESSAGE, sexIs);
		
		Bundle bundle = new Bundle();
        // The array is put into the Bundle as an int array under the key "resultsOfTest", which
        // VerdictStep must use to read it.
        bundle.putIntArray("resultsOfTest", resultsOfTest); // Inserting int array into Bundle.
        // Passing bundle to next activity.
        intent.putExtras(bundle);
		
		startActivity(intent);
    	
    }
}
