/*
 * Saves the progress of a stepwise questionnaire as two JSON text files in
 * Android/data/com.velvodex.psychologicaltest on external storage, and can delete them. saveResult
 * maps the last answered step to the step that follows. It then writes that name with the person's
 * details to CrossDataSave, and one y/n pair per checkbox index to CrossValuesSave. Both writes go
 * through fileWrite, which creates the folder and replaces the file each time. erase removes both
 * files. None of these methods reads any Activity state.
 */
package com.velvodex.psychologicaltest;

import android.app.Activity;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import org.json.JSONObject;

public class SaveToFile extends Activity {

	/**
	 * Records the step after lastFile, not lastFile itself, so resuming opens the next unanswered
	 * step. lastFile is the short name getLocalClassName gives; the full class name is saved.
	 * When lastFile matches a branch, checkboxes and checkboxesNot must be non-empty.
	 * checkboxesNot must be at least as long as checkboxes. Both arrays are changed in place, so
	 * the caller sees the new first element.
	 */
	public void saveResult(String lastFile,boolean[] checkboxes, boolean[] checkboxesNot, String firstName,
			String lastName, String sexIs, String timeOfStart) {
		
		// Store the step that follows the last one answered
		lastFile = "com.velvodex.psychologicaltest." + lastFile;
		// The chain compares the prefixed name exactly, so a different casing or spelling falls
		// through every branch. For example, "FifthStepWomen" becomes
		// "com.velvodex.psychologicaltest.SixthStepWomen". Each Man or Women step moves to the
		// next number in the same series.
		if (lastFile.equals("com.velvodex.psychologicaltest.FirstQuickStep")) {
			lastFile = "com.velvodex.psychologicaltest.SecondQuickStep";
			// The two quick steps set index 0 of both arrays to false. Every Man and Women branch
			// sets it to true, and that value is what CrossValuesSave records first.
			checkboxesNot[0] = false;
			checkboxes[0] = false;
		} else if (lastFile.equals("com.velvodex.psychologicaltest.SecondQuickStep")) {
			// No branch handles ThirdQuickStep. It is therefore saved under its own full name, and
			// the arrays keep their values.
			lastFile = "com.velvodex.psychologicaltest.ThirdQuickStep";
			checkboxesNot[0] = false;
			checkboxes[0] = false;
		} else if (lastFile.equals("com.velvodex.psychologicaltest.FirstStepMan")) {
			lastFile = "com.velvodex.psychologicaltest.SecondStepMan";
			checkboxesNot[0] = true;
			checkboxes[0] = true;
		} else if (lastFile.equals("com.velvodex.psychologicaltest.FirstStepWomen")) {
			lastFile = "com.velvodex.psychologicaltest.SecondStepWomen";
			checkboxesNot[0] = true;
			checkboxes[0] = true;
		} else if (lastFile.equals("com.velvodex.psychologicaltest.SecondStepMan")) {
			lastFile = "com.velvodex.psychologicaltest.ThirdStepMan";
			checkboxesNot[0] = true;
			checkboxes[0] = true;
		} else if (lastFile.equals("com.velvodex.psychologicaltest.SecondStepWomen")) {
			lastFile = "com.velvodex.psychologicaltest.ThirdStepWomen";
			checkboxesNot[0] = true;
			checkboxes[0] = true;
		} else if (lastFile.equals("com.velvodex.psychologicaltest.ThirdStepMan")) {
			lastFile = "com.velvodex.psychologicaltest.FourthStepMan";
			checkboxesNot[0] = true;
			checkboxes[0] = true;
		} else if (lastFile.equals("com.velvodex.psychologicaltest.ThirdStepWomen")) {
			lastFile = "com.velvodex.psychologicaltest.FourthStepWomen";
			checkboxesNot[0] = true;
			checkboxes[0] = true;
		} else if (lastFile.equals("com.velvodex.psychologicaltest.FourthStepMan")) {
			lastFile = "com.velvodex.psychologicaltest.FifthStepMan";
			checkboxesNot[0] = true;
			checkboxes[0] = true;
		} else if (lastFile.equals("com.velvodex.psychologicaltest.FourthStepWomen")) {
			lastFile = "com.velvodex.psychologicaltest.FifthStepWomen";
			checkboxesNot[0] = true;
			checkboxes[0] = true;
		} else if (lastFile.equals("com.velvodex.psychologicaltest.FifthStepMan")) {
			lastFile = "com.velvodex.psychologicaltest.SixthStepMan";
			checkboxesNot[0] = true;
			checkboxes[0] = true;
		} else if (lastFile.equals("com.velvodex.psychologicaltest.FifthStepWomen")) {
			lastFile = "com.velvodex.psychologicaltest.SixthStepWomen";
			checkboxesNot[0] = true;
			checkboxes[0] = true;
		} else if (lastFile.equals("com.velvodex.psychologicaltest.SixthStepMan")) {
			lastFile = "com.velvodex.psychologicaltest.SeventhStepMan";
			checkboxesNot[0] = true;
			checkboxes[0] = true;
		} else if (lastFile.equals("com.velvodex.psychologicaltest.SixthStepWomen")) {
			lastFile = "com.velvodex.psychologicaltest.SeventhStepWomen";
			checkboxesNot[0] = true;
			checkboxes[0] = true;
		} else if (lastFile.equals("com.velvodex.psychologicaltest.SeventhStepMan")) {
			lastFile = "com.velvodex.psychologicaltest.EighthStepMan";
			checkboxesNot[0] = true;
			checkboxes[0] = true;
		} else if (lastFile.equals("com.velvodex.psychologicaltest.SeventhStepWomen")) {
			lastFile = "com.velvodex.psychologicaltest.EighthStepWomen";
			checkboxesNot[0] = true;
			checkboxes[0] = true;
		} else if (lastFile.equals("com.velvodex.psychologicaltest.EighthStepMan")) {
			lastFile = "com.velvodex.psychologicaltest.NinthStepMan";
			checkboxesNot[0] = true;
			checkboxes[0] = true;
		} else if (lastFile.equals("com.velvodex.psychologicaltest.EighthStepWomen")) {
			lastFile = "com.velvodex.psychologicaltest.NinthStepWomen";
			checkboxesNot[0] = true;
			checkboxes[0] = true;
		} else if (lastFile.equals("com.velvodex.psychologicaltest.NinthStepMan")) {
			lastFile = "com.velvodex.psychologicaltest.TenthStepMan";
			checkboxesNot[0] = true;
			checkboxes[0] = true;
		} else if (lastFile.equals("com.velvodex.psychologicaltest.NinthStepWomen")) {
			lastFile = "com.velvodex.psychologicaltest.TenthStepWomen";
			checkboxesNot[0] = true;
			checkboxes[0] = true;
		} else if (lastFile.equals("com.velvodex.psychologicaltest.TenthStepMan")) {
			lastFile = "com.velvodex.psychologicaltest.EleventhStepMan";
			checkboxesNot[0] = true;
			checkboxes[0] = true;
		} else if (lastFile.equals("com.velvodex.psychologicaltest.TenthStepWomen")) {
			lastFile = "com.velvodex.psychologicaltest.EleventhStepWomen";
			checkboxesNot[0] = true;
			checkboxes[0] = true;
		} else if (lastFile.equals("com.velvodex.psychologicaltest.EleventhStepMan")) {
			lastFile = "com.velvodex.psychologicaltest.TwelfthStepMan";
			checkboxesNot[0] = true;
			checkboxes[0] = true;
		} else if (lastFile.equals("com.velvodex.psychologicaltest.EleventhStepWomen")) {
			lastFile = "com.velvodex.psychologicaltest.TwelfthStepWomen";
			checkboxesNot[0] = true;
			checkboxes[0] = true;
		} else if (lastFile.equals("com.velvodex.psychologicaltest.TwelfthStepMan")) {
			lastFile = "com.velvodex.psychologicaltest.ThirteenthStepMan";
			checkboxesNot[0] = true;
			checkboxes[0] = true;
		} else if (lastFile.equals("com.velvodex.psychologicaltest.TwelfthStepWomen")) {
			lastFile = "com.velvodex.psychologicaltest.ThirteenthStepWomen";
			checkboxesNot[0] = true;
			checkboxes[0] = true;
		} else if (lastFile.equals("com.velvodex.psychologicaltest.ThirteenthStepMan")) {
			lastFile = "com.velvodex.psychologicaltest.FourteenthStepMan";
			checkboxesNot[0] = true;
			checkboxes[0] = true;
		} else if (lastFile.equals("com.velvodex.psychologicaltest.ThirteenthStepWomen")) {
			lastFile = "com.velvodex.psychologicaltest.FourteenthStepWomen";
			checkboxesNot[0] = true;
			checkboxes[0] = true;
		} else if (lastFile.equals("com.velvodex.psychologicaltest.FourteenthStepMan")) {
			lastFile = "com.velvodex.psychologicaltest.FifteenthStepMan";
			checkboxesNot[0] = true;
			checkboxes[0] = true;
		} else if (lastFile.equals("com.velvodex.psychologicaltest.FourteenthStepWomen")) {
			lastFile = "com.velvodex.psychologicaltest.FifteenthStepWomen";
			checkboxesNot[0] = true;
			checkboxes[0] = true;
		} else if (lastFile.equals("com.velvodex.psychologicaltest.FifteenthStepMan")) {
			lastFile = "com.velvodex.psychologicaltest.SixteenthStepMan";
			checkboxesNot[0] = true;
			checkboxes[0] = true;
		} else if (lastFile.equals("com.velvodex.psychologicaltest.FifteenthStepWomen")) {
			lastFile = "com.velvodex.psychologicaltest.SixteenthStepWomen";
			checkboxesNot[0] = true;
			checkboxes[0] = true;
		} else if (lastFile.equals("com.velvodex.psychologicaltest.SixteenthStepMan")) {
			lastFile = "com.velvodex.psychologicaltest.SeventeenthStepMan";
			checkboxesNot[0] = true;
			checkboxes[0] = true;
		} else if (lastFile.equals("com.velvodex.psychologicaltest.SixteenthStepWomen")) {
			lastFile = "com.velvodex.psychologicaltest.SeventeenthStepWomen";
			checkboxesNot[0] = true;
			checkboxes[0] = true;
		} else if (lastFile.equals("com.velvodex.psychologicaltest.SeventeenthStepMan")) {
			lastFile = "com.velvodex.psychologicaltest.EighteenthStepMan";
			checkboxesNot[0] = true;
			checkboxes[0] = true;
		} else if (lastFile.equals("com.velvodex.psychologicaltest.SeventeenthStepWomen")) {
			lastFile = "com.velvodex.psychologicaltest.EighteenthStepWomen";
			checkboxesNot[0] = true;
			checkboxes[0] = true;
		} else if (lastFile.equals("com.velvodex.psychologicaltest.EighteenthStepMan")) {
			lastFile = "com.velvodex.psychologicaltest.NineteenthStepMan";
			checkboxesNot[0] = true;
			checkboxes[0] = true;
		} else if (lastFile.equals("com.velvodex.psychologicaltest.EighteenthStepWomen")) {
			lastFile = "com.velvodex.psychologicaltest.NineteenthStepWomen";
			checkboxesNot[0] = true;
			checkboxes[0] = true;
		} else if (lastFile.equals("com.velvodex.psychologicaltest.NineteenthStepMan")) {
			lastFile = "com.velvodex.psychologicaltest.TwentiethStepMan";
			checkboxesNot[0] = true;
			checkboxes[0] = true;
		} else if (lastFile.equals("com.velvodex.psychologicaltest.NineteenthStepWomen")) {
			lastFile = "com.velvodex.psychologicaltest.TwentiethStepWomen";
			checkboxesNot[0] = true;
			checkboxes[0] = true;
		} else if (lastFile.equals("com.velvodex.psychologicaltest.TwentiethStepMan")) {
			lastFile = "com.velvodex.psychologicaltest.TwentyfirstStepMan";
			checkboxesNot[0] = true;
			checkboxes[0] = true;
		} else if (lastFile.equals("com.velvodex.psychologicaltest.TwentiethStepWomen")) {
			lastFile = "com.velvodex.psychologicaltest.TwentyfirstStepWomen";
			checkboxesNot[0] = true;
			checkboxes[0] = true;
		} else if (lastFile.equals("com.velvodex.psychologicaltest.TwentyfirstStepMan")) {
			lastFile = "com.velvodex.psychologicaltest.TwentysecondStepMan";
			checkboxesNot[0] = true;
			checkboxes[0] = true;
		} else if (lastFile.equals("com.velvodex.psychologicaltest.TwentyfirstStepWomen")) {
			lastFile = "com.velvodex.psychologicaltest.TwentysecondStepWomen";
			checkboxesNot[0] = true;
			checkboxes[0] = true;
		} else if (lastFile.equals("com.velvodex.psychologicaltest.TwentysecondStepMan")) {
			lastFile = "com.velvodex.psychologicaltest.TwentythirdStepMan";
			checkboxesNot[0] = true;
			checkboxes[0] = true;
		} else if (lastFile.equals("com.velvodex.psychologicaltest.TwentysecondStepWomen")) {
			lastFile = "com.velvodex.psychologicaltest.TwentythirdStepWomen";
			checkboxesNot[0] = true;
			checkboxes[0] = true;
		} else if (lastFile.equals("com.velvodex.psychologicaltest.TwentythirdStepMan")
				|| lastFile.equals("com.velvodex.psychologicaltest.TwentythirdStepWomen")) {
			// Both twenty-third steps lead to LastStep. A name with no branch is written as its
			// full class name and leaves both arrays untouched.
			lastFile = "com.velvodex.psychologicaltest.LastStep";
			checkboxesNot[0] = true;
			checkboxes[0] = true;
		}
		// An array of key/value objects in which every value is a quoted string. The names are
		// escaped as JSON strings; the other values are inserted exactly as given.
		String jStr = "[{\"key\":\"lastFile\",\"value\":\"" + lastFile
				+ "\"},{\"key\":\"firstName\",\"value\":" + JSONObject.quote(firstName)
				+ "},{\"key\":\"lastName\",\"value\":" + JSONObject.quote(lastName)
				+ "},{\"key\":\"sexIs\",\"value\":\"" + sexIs
				+ "\"},{\"key\":\"timeOfStart\",\"value\":\"" + timeOfStart
				+ "\"}]";
		// An IOException is ignored here, so a failed write of the first file does not stop the
		// second. The caller gets no sign of either failure.
		try {
			// The file name has no extension, and erase must use the same name to find the file.
			fileWrite(jStr, "CrossDataSave");
		} catch (IOException e) {
		}
		// For checkboxes {true,false} and checkboxesNot {true,true}, the result is
		// [{"y":"true","n":"true"},{"y":"false","n":"true"}]. Booleans are written as quoted
		// strings. An empty checkboxes array gives "[{}]".
		String jString = "[{";
		// The number of objects follows checkboxes.length. checkboxesNot entries past that length
		// are never written.
		for (int i = 0; i < checkboxes.length; i++) {
			// The separator goes before every element except the first, so no comma trails the
			// last object.
			if (i != 0) {
				jString += "},{";
			}
			// checkboxesNot is read at the same index. A shorter checkboxesNot therefore throws
			// ArrayIndexOutOfBoundsException, after CrossDataSave has already been written.
			jString += "\"y\":\"" + checkboxes[i] + "\",\"n\":\""
					+ checkboxesNot[i] + "\"";
		}
		// Repeated += on a String copies the text each time. The cost grows with the square of the
		// array length, which stays small for a short checkbox list.
		jString += "}]";
		try {
			fileWrite(jString, "CrossValuesSave");
		} catch (IOException e) {
		}
	}

	/**
	 * Each call replaces the whole file, because the stream opens without append. The folder path
	 * is rebuilt from the external storage root on every call, and any IOException goes to the
	 * caller.
	 */
	protected void fileWrite(String dataToSave, String filename)
			throws IOException {
		// Write in a file
		String destination = Environment.getExternalStorageDirectory()
				+ File.separator + "Android" + File.separator + "data"
				+ File.separator + "com.velvodex.psychologicaltest"
				+ File.separator;
		File folder = new File(destination);
		// The boolean result is ignored. If the folder cannot be made, the FileOutputStream
		// constructor below throws FileNotFoundException, which is an IOException.
		folder.mkdirs();
		// Opening the stream creates the file if it is missing and truncates it if it exists. A
		// failed earlier write can therefore leave an empty file behind.
		FileOutputStream fOut = new FileOutputStream(destination + filename);

		try {
			// getBytes uses the platform default charset, which is UTF-8 on Android. Quoted
			// non-ASCII names are stored as UTF-8.
			fOut.write(dataToSave.getBytes());
			fOut.flush();
		} finally {
			// Runs even when write or flush throws, so the stream is closed before that exception
			// reaches the caller.
			fOut.close();
		}

	}

	/**
	 * Deletes the two files that saveResult writes. File.delete returns false for a missing file
	 * and that result is ignored, so calling erase with nothing saved has no effect.
	 */
	public void erase() {
		// This path repeats fileWrite's path character for character. If the two differ, erase
		// would look in another folder and leave the saved files in place.
		String destination = Environment.getExternalStorageDirectory()
				+ File.separator + "Android" + File.separator + "data"
				+ File.separator + "com.velvodex.psychologicaltest"
				+ File.separator;
		File CrossValuesSave = new File(destination + "CrossValuesSave");
		// The two deletes are independent, so one file can be removed while the other stays.
		CrossValuesSave.delete();
		File CrossDataSave = new File(destination + "CrossDataSave");
		CrossDataSave.delete();
	}
}
