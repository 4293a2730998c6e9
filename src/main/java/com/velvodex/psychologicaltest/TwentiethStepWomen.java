/*
 * Shows one page of a step-by-step questionnaire and passes answers to the next page. goNext reads
 * the respondent's name, surname, sex and start time from the incoming intent and forwards them
 * unchanged. It fills slots 476 to 500 of two shared boolean arrays, "checkboxes" and
 * "checkboxesNot", from this page's paired CheckBoxes. It then starts TwentyfirstStepWomen with
 * both arrays and hands the same values to SaveToFile. The menu and back-key handlers only
 * navigate to other activities.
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
 * Keeps no state of its own; every answer lives in the arrays carried by the intent that started
 * it, so the page only works if an earlier step supplied them.
 */
public class TwentiethStepWomen extends Activity {

    /**
     * These extra keys must stay identical to the ones the previous and next steps use, or
     * getStringExtra returns null and null is forwarded and saved.
     */
    public final static String NAME_MESSAGE = "com.velvodex.psychologicaltest.NAME";
    public final static String SURNAME_MESSAGE = "com.velvodex.psychologicaltest.SURNAME";
    public final static String SEX_MESSAGE = "com.velvodex.psychologicaltest.SEX";
    public final static String TIME_OF_START = "com.velvodex.psychologicaltest.TIME_OF_START";

    /**
     * Only inflates the layout; the w476..w500 and wNot476..wNot500 CheckBoxes that goNext reads
     * must exist in activity_twentieth_step_women, or the casts in goNext fail.
     */
    @SuppressLint("NewApi")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_twentieth_step_women);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returning true makes the menu visible; the same main menu supplies the action_start and
        // action_settings items handled below.
        getMenuInflater().inflate(R.menu.main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Stays true for every item handled here, which tells the framework the click was
        // consumed; only unknown items fall through to the superclass result.
        boolean result = true;
        switch (item.getItemId()) {
            // Home goes up to the parent activity declared for this one, using the NavUtils
            // support helper.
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
     * Replaces the default back behaviour, which would finish this page; instead ExitActivity is
     * opened on top, and super is not called.
     */
    @Override
    public void onBackPressed() {
        Intent intent = new Intent(this, ExitActivity.class);
        startActivity(intent);
    }

    /**
     * Starts MainActivity as a new activity; no answers or extras are passed along.
     */
    public void openStart() {
        Intent intent = new Intent(this, MainActivity.class);
        startActivity(intent);
    }

    public void openSettings() {
        startActivity(new Intent(this, SettingsActivity.class));
    }

    /**
     * Bound to a view click; the view argument is not read.
     */
    public void goNext(View view) {
        Intent intent = new Intent(this, TwentyfirstStepWomen.class);

        // Each string extra is copied into the new intent so that every later page and the saver
        // get the same respondent details.
        Intent receivedIntent = getIntent();
        String name = receivedIntent.getStringExtra(NAME_MESSAGE);
        String surname = receivedIntent.getStringExtra(SURNAME_MESSAGE);
        String sex = receivedIntent.getStringExtra(SEX_MESSAGE);
        String timeOfStart = receivedIntent.getStringExtra(TIME_OF_START);
        intent.putExtra(NAME_MESSAGE, name);
        intent.putExtra(SURNAME_MESSAGE, surname);
        intent.putExtra(SEX_MESSAGE, sex);
        intent.putExtra(TIME_OF_START, timeOfStart);

        // Both arrays are indexed by item number across the whole test, so earlier pages' answers
        // are kept and this page overwrites only its own range. The array must have at least 501
        // entries, or index 500 throws.
        Bundle bundle = receivedIntent.getExtras();
        boolean checkboxes[] = bundle.getBooleanArray("checkboxes");
        // Twenty-five items, 476 through 500 (500 - 476 + 1 = 25), each stored at the index equal
        // to its number.
        checkboxes[476] = ((CheckBox) findViewById(R.id.w476)).isChecked();
        checkboxes[477] = ((CheckBox) findViewById(R.id.w477)).isChecked();
        checkboxes[478] = ((CheckBox) findViewById(R.id.w478)).isChecked();
        checkboxes[479] = ((CheckBox) findViewById(R.id.w479)).isChecked();
        checkboxes[480] = ((CheckBox) findViewById(R.id.w480)).isChecked();
        checkboxes[481] = ((CheckBox) findViewById(R.id.w481)).isChecked();
        checkboxes[482] = ((CheckBox) findViewById(R.id.w482)).isChecked();
        checkboxes[483] = ((CheckBox) findViewById(R.id.w483)).isChecked();
        checkboxes[484] = ((CheckBox) findViewById(R.id.w484)).isChecked();
        checkboxes[485] = ((CheckBox) findViewById(R.id.w485)).isChecked();
        checkboxes[486] = ((CheckBox) findViewById(R.id.w486)).isChecked();
        checkboxes[487] = ((CheckBox) findViewById(R.id.w487)).isChecked();
        checkboxes[488] = ((CheckBox) findViewById(R.id.w488)).isChecked();
        checkboxes[489] = ((CheckBox) findViewById(R.id.w489)).isChecked();
        checkboxes[490] = ((CheckBox) findViewById(R.id.w490)).isChecked();
        checkboxes[491] = ((CheckBox) findViewById(R.id.w491)).isChecked();
        checkboxes[492] = ((CheckBox) findViewById(R.id.w492)).isChecked();
        checkboxes[493] = ((CheckBox) findViewById(R.id.w493)).isChecked();
        checkboxes[494] = ((CheckBox) findViewById(R.id.w494)).isChecked();
        checkboxes[495] = ((CheckBox) findViewById(R.id.w495)).isChecked();
        checkboxes[496] = ((CheckBox) findViewById(R.id.w496)).isChecked();
        checkboxes[497] = ((CheckBox) findViewById(R.id.w497)).isChecked();
        checkboxes[498] = ((CheckBox) findViewById(R.id.w498)).isChecked();
        checkboxes[499] = ((CheckBox) findViewById(R.id.w499)).isChecked();
        checkboxes[500] = ((CheckBox) findViewById(R.id.w500)).isChecked();

        // The second array records the paired "Not" checkbox for each item at the same index, so
        // index 480 in both arrays refers to item 480.
        Bundle bundleNot = receivedIntent.getExtras();
        boolean checkboxesNot[] = bundleNot.getBooleanArray("checkboxesNot");
        checkboxesNot[476] = ((CheckBox) findViewById(R.id.wNot476)).isChecked();
        checkboxesNot[477] = ((CheckBox) findViewById(R.id.wNot477)).isChecked();
        checkboxesNot[478] = ((CheckBox) findViewById(R.id.wNot478)).isChecked();
        checkboxesNot[479] = ((CheckBox) findViewById(R.id.wNot479)).isChecked();
        checkboxesNot[480] = ((CheckBox) findViewById(R.id.wNot480)).isChecked();
        checkboxesNot[481] = ((CheckBox) findViewById(R.id.wNot481)).isChecked();
        checkboxesNot[482] = ((CheckBox) findViewById(R.id.wNot482)).isChecked();
        checkboxesNot[483] = ((CheckBox) findViewById(R.id.wNot483)).isChecked();
        checkboxesNot[484] = ((CheckBox) findViewById(R.id.wNot484)).isChecked();
        checkboxesNot[485] = ((CheckBox) findViewById(R.id.wNot485)).isChecked();
        checkboxesNot[486] = ((CheckBox) findViewById(R.id.wNot486)).isChecked();
        checkboxesNot[487] = ((CheckBox) findViewById(R.id.wNot487)).isChecked();
        checkboxesNot[488] = ((CheckBox) findViewById(R.id.wNot488)).isChecked();
        checkboxesNot[489] = ((CheckBox) findViewById(R.id.wNot489)).isChecked();
        checkboxesNot[490] = ((CheckBox) findViewById(R.id.wNot490)).isChecked();
        checkboxesNot[491] = ((CheckBox) findViewById(R.id.wNot491)).isChecked();
        checkboxesNot[492] = ((CheckBox) findViewById(R.id.wNot492)).isChecked();
        checkboxesNot[493] = ((CheckBox) findViewById(R.id.wNot493)).isChecked();
        checkboxesNot[494] = ((CheckBox) findViewById(R.id.wNot494)).isChecked();
        checkboxesNot[495] = ((CheckBox) findViewById(R.id.wNot495)).isChecked();
        checkboxesNot[496] = ((CheckBox) findViewById(R.id.wNot496)).isChecked();
        checkboxesNot[497] = ((CheckBox) findViewById(R.id.wNot497)).isChecked();
        checkboxesNot[498] = ((CheckBox) findViewById(R.id.wNot498)).isChecked();
        checkboxesNot[499] = ((CheckBox) findViewById(R.id.wNot499)).isChecked();
        checkboxesNot[500] = ((CheckBox) findViewById(R.id.wNot500)).isChecked();

        // Writes the updated array back under the same key before merging the bundle into the
        // outgoing intent; putExtras adds to the name extras already set.
        bundle.putBooleanArray("checkboxes", checkboxes);
        intent.putExtras(bundle);

        // This second merge carries the same keys, so the later values win for any key both
        // bundles hold.
        bundleNot.putBooleanArray("checkboxesNot", checkboxesNot);
        intent.putExtras(bundleNot);

        startActivity(intent);

        // The save gets the short class name (for this activity "TwentiethStepWomen") so a stored
        // result can be tied to the page it came from, together with both full arrays and the
        // respondent details.
        SaveToFile save = new SaveToFile();
        save.saveResult(this.getLocalClassName(), checkboxes, checkboxesNot,
                name, surname, sex, timeOfStart);
    }
}
