/*
 * Runs one page of the male-track checkbox questionnaire for questions 151 to 175, with a plain
 * and a Not checkbox per question. On goNext it reads the respondent's name, surname, sex, start
 * time and the two boolean answer arrays passed in by the previous step. It writes this page's 25
 * answers from each column into indexes 151–175 and starts EighthStepMan with every value
 * forwarded. It then sends the same data to SaveToFile. The menu and the back button go to the
 * start, settings or exit screens.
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

public class SeventhStepMan extends Activity {

    /**
     * These keys are used by every step to pass the respondent's details, so their values must
     * stay the same across screens.
     */
    public final static String NAME_MESSAGE = "com.velvodex.psychologicaltest.NAME";
    public final static String SURNAME_MESSAGE = "com.velvodex.psychologicaltest.SURNAME";
    public final static String SEX_MESSAGE = "com.velvodex.psychologicaltest.SEX";
    public final static String TIME_OF_START = "com.velvodex.psychologicaltest.TIME_OF_START";

    @SuppressLint("NewApi")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must provide CheckBox views m151–m175 and mNot151–mNot175; goNext finds and
        // casts each, failing with an exception if one is missing or of another type.
        setContentView(R.layout.activity_seventh_step_man);

    }
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main, menu);
        // Returning true shows the menu.
        return true;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // True is returned for the three handled ids; anything else goes to the superclass.
        switch (item.getItemId()) {
            case android.R.id.home:
                // This ID represents the Home or Up button. Use NavUtils to
                // navigate up one level in the application structure.
                NavUtils.navigateUpFromSameTask(this);
                return true;

            case R.id.action_start:
                openStart();
                return true;

            case R.id.action_settings:
                openSettings();
                return true;

        }
        return super.onOptionsItemSelected(item);
    }
    //back button opens the exit screen
    public void onBackPressed() {
        // super is not called, so the screen is not finished; Back opens ExitActivity on top of
        // it.
        Intent intent = new Intent(this, ExitActivity.class);
        startActivity(intent);
    }
    public void openStart(){
        Intent intent = new Intent(this, MainActivity.class);
        startActivity(intent);
    }
    public void openSettings() {
        startActivity(new Intent(this, SettingsActivity.class));
    }

    /**
     * The view parameter is unused. The method reads this page's checkboxes, merges them into the
     * incoming arrays, opens the next step and saves.
     */
    public void goNext(View view) {
        Intent intent = new Intent(this, EighthStepMan.class);
        Intent intent_last = getIntent();
        // get Name, Surname, sex and time of start
        String name = intent_last.getStringExtra(NAME_MESSAGE);
        String surname = intent_last.getStringExtra(SURNAME_MESSAGE);
        String sex = intent_last.getStringExtra(SEX_MESSAGE);
        // A key absent from the incoming intent yields null here, which is then forwarded and
        // saved.
        String time = intent_last.getStringExtra(TIME_OF_START);
        intent.putExtra(NAME_MESSAGE,name);
        intent.putExtra(SURNAME_MESSAGE,surname);
        intent.putExtra(SEX_MESSAGE,sex);
        intent.putExtra(TIME_OF_START, time);
        //get result from previous questions and delivering them to next one
        //get Bundle
        Bundle bundle = intent_last.getExtras();
        //get results
        boolean[] checkboxes = bundle.getBooleanArray("checkboxes");
        //get new result
        boolean isChecked[] = new boolean[26];

        isChecked[1] = ((CheckBox)findViewById(R.id.m151)).isChecked();
        isChecked[2] = ((CheckBox)findViewById(R.id.m152)).isChecked();
        isChecked[3] = ((CheckBox)findViewById(R.id.m153)).isChecked();
        isChecked[4] = ((CheckBox)findViewById(R.id.m154)).isChecked();
        isChecked[5] = ((CheckBox)findViewById(R.id.m155)).isChecked();
        isChecked[6] = ((CheckBox)findViewById(R.id.m156)).isChecked();
        isChecked[7] = ((CheckBox)findViewById(R.id.m157)).isChecked();
        isChecked[8] = ((CheckBox)findViewById(R.id.m158)).isChecked();
        isChecked[9] = ((CheckBox)findViewById(R.id.m159)).isChecked();
        isChecked[10] = ((CheckBox)findViewById(R.id.m160)).isChecked();
        isChecked[11] = ((CheckBox)findViewById(R.id.m161)).isChecked();
        isChecked[12] = ((CheckBox)findViewById(R.id.m162)).isChecked();
        isChecked[13] = ((CheckBox)findViewById(R.id.m163)).isChecked();
        isChecked[14] = ((CheckBox)findViewById(R.id.m164)).isChecked();
        isChecked[15] = ((CheckBox)findViewById(R.id.m165)).isChecked();
        isChecked[16] = ((CheckBox)findViewById(R.id.m166)).isChecked();
        isChecked[17] = ((CheckBox)findViewById(R.id.m167)).isChecked();
        isChecked[18] = ((CheckBox)findViewById(R.id.m168)).isChecked();
        isChecked[19] = ((CheckBox)findViewById(R.id.m169)).isChecked();
        isChecked[20] = ((CheckBox)findViewById(R.id.m170)).isChecked();
        isChecked[21] = ((CheckBox)findViewById(R.id.m171)).isChecked();
        isChecked[22] = ((CheckBox)findViewById(R.id.m172)).isChecked();
        isChecked[23] = ((CheckBox)findViewById(R.id.m173)).isChecked();
        isChecked[24] = ((CheckBox)findViewById(R.id.m174)).isChecked();
        isChecked[25] = ((CheckBox)findViewById(R.id.m175)).isChecked();
        //delivering to next question
        for(int i = 1; i < isChecked.length; i++) {
            // The offset here is 150. For example, i = 1 stores m151 in checkboxes[151] and i = 25
            // stores m175 in checkboxes[175], while other indexes keep earlier answers.
            checkboxes[150+i] = isChecked[i];
        }
        //get Bundle again
        bundle = getIntent().getExtras();

        //get results
        boolean[] checkboxes_not = bundle.getBooleanArray("checkboxesNot");
        //get new result
        boolean isChecked_not[] = new boolean[26];

        isChecked_not[1] = ((CheckBox)findViewById(R.id.mNot151)).isChecked();
        isChecked_not[2] = ((CheckBox)findViewById(R.id.mNot152)).isChecked();
        isChecked_not[3] = ((CheckBox)findViewById(R.id.mNot153)).isChecked();
        isChecked_not[4] = ((CheckBox)findViewById(R.id.mNot154)).isChecked();
        isChecked_not[5] = ((CheckBox)findViewById(R.id.mNot155)).isChecked();
        isChecked_not[6] = ((CheckBox)findViewById(R.id.mNot156)).isChecked();
        isChecked_not[7] = ((CheckBox)findViewById(R.id.mNot157)).isChecked();
        isChecked_not[8] = ((CheckBox)findViewById(R.id.mNot158)).isChecked();
        isChecked_not[9] = ((CheckBox)findViewById(R.id.mNot159)).isChecked();
        isChecked_not[10] = ((CheckBox)findViewById(R.id.mNot160)).isChecked();
        isChecked_not[11] = ((CheckBox)findViewById(R.id.mNot161)).isChecked();
        isChecked_not[12] = ((CheckBox)findViewById(R.id.mNot162)).isChecked();
        isChecked_not[13] = ((CheckBox)findViewById(R.id.mNot163)).isChecked();
        isChecked_not[14] = ((CheckBox)findViewById(R.id.mNot164)).isChecked();
        isChecked_not[15] = ((CheckBox)findViewById(R.id.mNot165)).isChecked();
        isChecked_not[16] = ((CheckBox)findViewById(R.id.mNot166)).isChecked();
        isChecked_not[17] = ((CheckBox)findViewById(R.id.mNot167)).isChecked();
        isChecked_not[18] = ((CheckBox)findViewById(R.id.mNot168)).isChecked();
        isChecked_not[19] = ((CheckBox)findViewById(R.id.mNot169)).isChecked();
        isChecked_not[20] = ((CheckBox)findViewById(R.id.mNot170)).isChecked();
        isChecked_not[21] = ((CheckBox)findViewById(R.id.mNot171)).isChecked();
        isChecked_not[22] = ((CheckBox)findViewById(R.id.mNot172)).isChecked();
        isChecked_not[23] = ((CheckBox)findViewById(R.id.mNot173)).isChecked();
        isChecked_not[24] = ((CheckBox)findViewById(R.id.mNot174)).isChecked();
        isChecked_not[25] = ((CheckBox)findViewById(R.id.mNot175)).isChecked();
        //delivering to next question
        for(int i = 1; i < isChecked_not.length; i++) {
            // Not answers share indexes with the plain answers, so question 151's pair sits at
            // index 151 in both arrays.
            checkboxes_not[150+i] = isChecked_not[i];
        }
        //Put all into next Intent
        bundle.putBooleanArray("checkboxes",checkboxes);
        intent.putExtras(bundle);
        bundle.putBooleanArray("checkboxesNot",checkboxes_not);
        intent.putExtras(bundle);
        startActivity(intent);
        //Save to File
        SaveToFile save = new SaveToFile();
        // getLocalClassName gives the package-relative class name, here SeventhStepMan, and it is
        // passed as the first argument to saveResult.
        save.saveResult(this.getLocalClassName(), checkboxes, checkboxes_not, name, surname, sex, time);
    }

}
