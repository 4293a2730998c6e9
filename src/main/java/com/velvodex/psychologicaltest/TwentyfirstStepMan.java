/*
 * Shows one page of a step-by-step questionnaire and passes answers to the next page. goNext reads
 * the respondent's name, surname, sex and start time from the incoming intent and forwards them
 * unchanged. It records items 501 to 525 into the shared "checkboxes" and "checkboxesNot" boolean
 * arrays from paired CheckBoxes. It then starts TwentysecondStepMan and passes the arrays and
 * details to SaveToFile. The remaining methods only route menu and back-key presses to other
 * activities.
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
 * Holds no fields besides the key constants; answers travel only in the intent extras, so the page
 * depends on the previous step having put both arrays there.
 */
public class TwentyfirstStepMan extends Activity {

    /**
     * The key strings must match the ones every other step declares, since the extras are looked
     * up by exact string.
     */
    public final static String NAME_MESSAGE = "com.velvodex.psychologicaltest.NAME";
    public final static String SURNAME_MESSAGE = "com.velvodex.psychologicaltest.SURNAME";
    public final static String SEX_MESSAGE = "com.velvodex.psychologicaltest.SEX";
    public final static String TIME_OF_START = "com.velvodex.psychologicaltest.TIME_OF_START";

    /**
     * The layout must define m501..m525 and mNot501..mNot525; goNext finds them by id and casts
     * them to CheckBox.
     */
    @SuppressLint("NewApi")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_twentyfirst_step_man);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflates the shared main menu, whose action_start and action_settings items are handled
        // in onOptionsItemSelected.
        getMenuInflater().inflate(R.menu.main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Set to true for the three handled ids so the click counts as consumed; any other id
        // takes whatever the superclass returns.
        boolean result = true;
        switch (item.getItemId()) {
            // The up arrow returns to the parent activity declared for this one, through NavUtils.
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
                break;
        }
        return result;
    }

    /**
     * Back does not close the page; it opens ExitActivity, and super is not called.
     */
    @Override
    public void onBackPressed() {
        Intent intent = new Intent(this, ExitActivity.class);
        startActivity(intent);
    }

    /**
     * Starts MainActivity with no extras, so the answers gathered so far are not passed to it.
     */
    public void openStart() {
        Intent intent = new Intent(this, MainActivity.class);
        startActivity(intent);
    }

    public void openSettings() {
        startActivity(new Intent(this, SettingsActivity.class));
    }

    /**
     * Click handler; the clicked view is ignored.
     */
    public void goNext(View view) {
        Intent intent = new Intent(this, TwentysecondStepMan.class);

        // The four details are read once and reused twice: forwarded to the next page and passed
        // to the saver.
        Intent receivedIntent = getIntent();
        String name = receivedIntent.getStringExtra(NAME_MESSAGE);
        String surname = receivedIntent.getStringExtra(SURNAME_MESSAGE);
        String sex = receivedIntent.getStringExtra(SEX_MESSAGE);
        String timeOfStart = receivedIntent.getStringExtra(TIME_OF_START);
        intent.putExtra(NAME_MESSAGE, name);
        intent.putExtra(SURNAME_MESSAGE, surname);
        intent.putExtra(SEX_MESSAGE, sex);
        intent.putExtra(TIME_OF_START, timeOfStart);

        // The arrays span the whole test, indexed by item number; this page overwrites only
        // 501..525 and leaves earlier entries as received. An array shorter than 526 throws at
        // index 525.
        Bundle bundle = receivedIntent.getExtras();
        boolean checkboxes[] = bundle.getBooleanArray("checkboxes");
        // Twenty-five items here as well (525 - 501 + 1 = 25), one index per item number.
        checkboxes[501] = ((CheckBox) findViewById(R.id.m501)).isChecked();
        checkboxes[502] = ((CheckBox) findViewById(R.id.m502)).isChecked();
        checkboxes[503] = ((CheckBox) findViewById(R.id.m503)).isChecked();
        checkboxes[504] = ((CheckBox) findViewById(R.id.m504)).isChecked();
        checkboxes[505] = ((CheckBox) findViewById(R.id.m505)).isChecked();
        checkboxes[506] = ((CheckBox) findViewById(R.id.m506)).isChecked();
        checkboxes[507] = ((CheckBox) findViewById(R.id.m507)).isChecked();
        checkboxes[508] = ((CheckBox) findViewById(R.id.m508)).isChecked();
        checkboxes[509] = ((CheckBox) findViewById(R.id.m509)).isChecked();
        checkboxes[510] = ((CheckBox) findViewById(R.id.m510)).isChecked();
        checkboxes[511] = ((CheckBox) findViewById(R.id.m511)).isChecked();
        checkboxes[512] = ((CheckBox) findViewById(R.id.m512)).isChecked();
        checkboxes[513] = ((CheckBox) findViewById(R.id.m513)).isChecked();
        checkboxes[514] = ((CheckBox) findViewById(R.id.m514)).isChecked();
        checkboxes[515] = ((CheckBox) findViewById(R.id.m515)).isChecked();
        checkboxes[516] = ((CheckBox) findViewById(R.id.m516)).isChecked();
        checkboxes[517] = ((CheckBox) findViewById(R.id.m517)).isChecked();
        checkboxes[518] = ((CheckBox) findViewById(R.id.m518)).isChecked();
        checkboxes[519] = ((CheckBox) findViewById(R.id.m519)).isChecked();
        checkboxes[520] = ((CheckBox) findViewById(R.id.m520)).isChecked();
        checkboxes[521] = ((CheckBox) findViewById(R.id.m521)).isChecked();
        checkboxes[522] = ((CheckBox) findViewById(R.id.m522)).isChecked();
        checkboxes[523] = ((CheckBox) findViewById(R.id.m523)).isChecked();
        checkboxes[524] = ((CheckBox) findViewById(R.id.m524)).isChecked();
        checkboxes[525] = ((CheckBox) findViewById(R.id.m525)).isChecked();

        // The paired "Not" boxes go into the second array at the same indices, so one item number
        // addresses both of its answers.
        Bundle bundleNot = receivedIntent.getExtras();
        boolean checkboxesNot[] = bundleNot.getBooleanArray("checkboxesNot");
        checkboxesNot[501] = ((CheckBox) findViewById(R.id.mNot501)).isChecked();
        checkboxesNot[502] = ((CheckBox) findViewById(R.id.mNot502)).isChecked();
        checkboxesNot[503] = ((CheckBox) findViewById(R.id.mNot503)).isChecked();
        checkboxesNot[504] = ((CheckBox) findViewById(R.id.mNot504)).isChecked();
        checkboxesNot[505] = ((CheckBox) findViewById(R.id.mNot505)).isChecked();
        checkboxesNot[506] = ((CheckBox) findViewById(R.id.mNot506)).isChecked();
        checkboxesNot[507] = ((CheckBox) findViewById(R.id.mNot507)).isChecked();
        checkboxesNot[508] = ((CheckBox) findViewById(R.id.mNot508)).isChecked();
        checkboxesNot[509] = ((CheckBox) findViewById(R.id.mNot509)).isChecked();
        checkboxesNot[510] = ((CheckBox) findViewById(R.id.mNot510)).isChecked();
        checkboxesNot[511] = ((CheckBox) findViewById(R.id.mNot511)).isChecked();
        checkboxesNot[512] = ((CheckBox) findViewById(R.id.mNot512)).isChecked();
        checkboxesNot[513] = ((CheckBox) findViewById(R.id.mNot513)).isChecked();
        checkboxesNot[514] = ((CheckBox) findViewById(R.id.mNot514)).isChecked();
        checkboxesNot[515] = ((CheckBox) findViewById(R.id.mNot515)).isChecked();
        checkboxesNot[516] = ((CheckBox) findViewById(R.id.mNot516)).isChecked();
        checkboxesNot[517] = ((CheckBox) findViewById(R.id.mNot517)).isChecked();
        checkboxesNot[518] = ((CheckBox) findViewById(R.id.mNot518)).isChecked();
        checkboxesNot[519] = ((CheckBox) findViewById(R.id.mNot519)).isChecked();
        checkboxesNot[520] = ((CheckBox) findViewById(R.id.mNot520)).isChecked();
        checkboxesNot[521] = ((CheckBox) findViewById(R.id.mNot521)).isChecked();
        checkboxesNot[522] = ((CheckBox) findViewById(R.id.mNot522)).isChecked();
        checkboxesNot[523] = ((CheckBox) findViewById(R.id.mNot523)).isChecked();
        checkboxesNot[524] = ((CheckBox) findViewById(R.id.mNot524)).isChecked();
        checkboxesNot[525] = ((CheckBox) findViewById(R.id.mNot525)).isChecked();

        // Puts the changed array back under the same key and merges the bundle into the outgoing
        // intent, alongside the name extras set above.
        bundle.putBooleanArray("checkboxes", checkboxes);
        intent.putExtras(bundle);

        // When both bundles carry the same keys, this later merge decides the values the next page
        // receives.
        bundleNot.putBooleanArray("checkboxesNot", checkboxesNot);
        intent.putExtras(bundleNot);

        // The next page, TwentysecondStepMan, gets the details and both arrays through this
        // intent.
        startActivity(intent);

        // The short class name ("TwentyfirstStepMan") labels which page produced this saved
        // snapshot of both arrays and the respondent details.
        SaveToFile save = new SaveToFile();
        save.saveResult(this.getLocalClassName(), checkboxes, checkboxesNot,
                name, surname, sex, timeOfStart);
    }
}
