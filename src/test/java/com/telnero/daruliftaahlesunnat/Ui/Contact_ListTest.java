/*
 * Robolectric tests for the contact list screen. setUp prepares the app with AppRun, writes a JSON
 * array of branch records into a temporary folder that ApiStandIn serves, and stores English under
 * "Language" in the "My Pref" preferences. Each test builds Contact_List and calls AppRun.settle
 * so the fetch can finish. It then reads the row names through the list's adapter and the stored
 * rows through DatabaseHelper. serve can be called again partway through a test to change the
 * served data, and the refresh test relies on that.
 */
package com.telnero.daruliftaahlesunnat.Ui;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.telnero.daruliftaahlesunnat.AppRun;
import com.telnero.daruliftaahlesunnat.R;
import com.telnero.daruliftaahlesunnat.database.DatabaseHelper;
import com.telnero.daruliftaahlesunnat.model.Contact_model;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import standin.ApiStandIn;

@RunWith(RobolectricTestRunner.class)
public class Contact_ListTest {

    /**
     * Three branch records in the JSON shape the contacts file holds; setUp serves only the first
     * two, and refreshFetchesAgain adds MULTAN so a refresh has a new row to pick up.
     */
    private static final String KARACHI = "{\"id\":\"1\",\"markaz_name\":\"Karachi Markaz\",\"address\":\"Saddar\","
            + "\"email\":\"khi@example.org\",\"phone\":\"021-5550100\",\"latitude\":\"24.86\",\"longitude\":\"67.01\"}";
    private static final String LAHORE = "{\"id\":\"2\",\"markaz_name\":\"Lahore Markaz\",\"address\":\"Mall Road\","
            + "\"email\":\"lhr@example.org\",\"phone\":\"042-5550100\",\"latitude\":\"31.55\",\"longitude\":\"74.34\"}";
    private static final String MULTAN = "{\"id\":\"3\",\"markaz_name\":\"Multan Markaz\",\"address\":\"Cantt\","
            + "\"email\":\"mux@example.org\",\"phone\":\"061-5550100\",\"latitude\":\"30.19\",\"longitude\":\"71.47\"}";

    @Rule
    public TemporaryFolder data = new TemporaryFolder();
    private ApiStandIn api;

    @Before
    public void setUp() throws Exception {
        AppRun.setUp();
        serve(KARACHI + "," + LAHORE);
        RuntimeEnvironment.getApplication().getSharedPreferences("My Pref", Context.MODE_PRIVATE)
                .edit().putString("Language", "English").commit();
    }

    @After
    public void tearDown() {
        api.stop();
    }

    /** (Re)starts the stand-in with these branches. */
    private void serve(String contacts) throws Exception {
        // Stops the running server before starting another, so at most one is left running and
        // tearDown stops whichever is current.
        if (api != null) {
            api.stop();
        }
        // The file is wrapped in brackets, so callers pass comma-joined objects; for example
        // KARACHI + "," + LAHORE becomes a two-element array.
        Files.write(data.getRoot().toPath().resolve("contacts.json"),
                ("[" + contacts + "]").getBytes(StandardCharsets.UTF_8));
        api = ApiStandIn.start(data.getRoot().toPath());
    }

    /** The names the list's rows show (each row as the list binds it, scrolled into view or not). */
    private static List<String> names(Contact_List screen) {
        ListView list = screen.findViewById(R.id.contactlist);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            // Passing null as convertView makes the adapter build a fresh row for each position,
            // so every row is read even if the ListView never laid it out.
            View row = list.getAdapter().getView(i, null, list);
            names.add(((TextView) row.findViewById(R.id.name)).getText().toString());
        }
        return names;
    }

    @Test
    public void fetchesStoresAndListsTheBranches() {
        Contact_List screen = Robolectric.buildActivity(Contact_List.class).setup().get();
        AppRun.settle();
        assertEquals(List.of("Karachi Markaz", "Lahore Markaz"), names(screen));
        List<Contact_model> stored = DatabaseHelper.getInstance(screen).getallcontact();
        assertEquals(2, stored.size());
        // Index 1 holding Lahore's phone shows the rows were stored in the served order, with the
        // phone kept as the telephone field.
        assertEquals("042-5550100", stored.get(1).getTelephone());
    }

    @Test
    public void refreshFetchesAgain() throws Exception {
        Contact_List screen = Robolectric.buildActivity(Contact_List.class).setup().get();
        AppRun.settle();
        // The data changes only after the first load has settled, so Multan can appear only
        // through the refresh.
        serve(KARACHI + "," + LAHORE + "," + MULTAN);

        ((ViewGroup) screen.findViewById(R.id.refresh)).getChildAt(0).performClick();
        // The click on the refresh tile's first child starts a new fetch; settle lets it finish
        // before the rows are read.
        AppRun.settle();
        assertEquals(List.of("Karachi Markaz", "Lahore Markaz", "Multan Markaz"), names(screen));
    }
}
