/*
 * Robolectric tests of the branch list. Each test writes contacts.json into a temporary folder and
 * starts ApiStandIn on it, so the screen's request is answered from those records. The tests check
 * which branches are listed, the geo intent of a row's location button, the text shared for ticked
 * rows, and the toast when none is ticked. setUp sets Splash.Physical_contact to "0" and the
 * language to English before each test, because the first test shows a fetch turns that field to
 * "1" and a later screen then keeps what it had.
 */
package com.telnero.daruliftaahlesunnat.Ui;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.telnero.daruliftaahlesunnat.AppRun;
import com.telnero.daruliftaahlesunnat.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import standin.ApiStandIn;

@RunWith(RobolectricTestRunner.class)
public class physical_Contact_ListTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private ApiStandIn api;

    @Before
    public void setUp() throws Exception {
        AppRun.setUp();
        // "0" lets the next screen fetch; the first test asserts it becomes "1" afterwards.
        Splash.Physical_contact = "0";
        Splash.fatwaClick = true;
        RuntimeEnvironment.getApplication().getSharedPreferences("My Pref", Context.MODE_PRIVATE)
                .edit().putString("Language", "English").commit();
    }

    @After
    public void tearDown() {
        // api is set only by serve, so every test must call serve before this runs.
        api.stop();
    }

    private void serve(String... branches) throws Exception {
        Path data = folder.getRoot().toPath();
        // For example, serve(a, b) writes the array "[a,b]".
        Files.write(data.resolve("contacts.json"), ("[" + String.join(",", branches) + "]").getBytes(UTF_8));
        api = ApiStandIn.start(data);
    }

    private static String branch(String id, String name, String lat, String lng, String enabled) {
        return "{\"id\":\"" + id + "\",\"markaz_name\":\"" + name + "\",\"markaz_name_urdu\":\"شاخ " + id
                + "\",\"latitude\":\"" + lat + "\",\"longitude\":\"" + lng
                + "\",\"mon_to_sat\":\"Mon-Sat 10-4\",\"sunday\":\"Sun closed\",\"is_enable\":\"" + enabled + "\"}";
    }

    private static physical_Contact_List open() {
        physical_Contact_List screen = Robolectric.buildActivity(physical_Contact_List.class).setup().get();
        AppRun.settle();
        return screen;
    }

    /**
     * getChildAt counts only laid-out rows; these lists are short enough for all of them to be
     * laid out.
     */
    private static View row(physical_Contact_List screen, int place) {
        return ((ListView) screen.findViewById(R.id.contactlist)).getChildAt(place);
    }

    /** Each branch on screen: its name and its two timings, joined by " | ". */
    private static List<String> shown(physical_Contact_List screen) {
        ListView list = screen.findViewById(R.id.contactlist);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            rows.add(text(row, R.id.name) + " | " + text(row, R.id.mondaytosattiming) + " | " + text(row, R.id.suntiming));
        }
        return rows;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void fetchesOncePerRunListsBranchesOpensTheMapAndSharesTheTickedOnes() throws Exception {
        serve(branch("1", "Head Office", "24.8607", "67.0011", "1"),
                branch("2", "Lahore", "31.5204", "74.3587", "1"),
                branch("3", "Closed", "1.0", "2.0", "0"));
        physical_Contact_List screen = open();
        assertEquals(Arrays.asList("Head Office | Mon-Sat 10-4 | Sun closed", "Lahore | Mon-Sat 10-4 | Sun closed"),
                shown(screen));
        // The screen records that it has fetched by setting this field to "1".
        assertEquals("1", Splash.Physical_contact);

        AppRun.tap(row(screen, 1).findViewById(R.id.location));
        // The map intent is read from the application's shadow, not the activity's.
        Intent map = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, map.getAction());
        // The coordinates appear in the geo path and again in the q query, with the comma encoded
        // as %2C and the branch name in parentheses.
        assertEquals("geo:31.5204,74.3587?q=31.5204%2C74.3587(Lahore)", map.getDataString());

        // Ticks both rows; share_link then builds the text from the ticked rows only.
        row(screen, 0).findViewById(R.id.share_contact).performClick();
        row(screen, 1).findViewById(R.id.share_contact).performClick();
        AppRun.tap(screen.findViewById(R.id.share_link));
        Intent sent = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, sent.getAction());
        // Each ticked branch gives its name, a maps link made from its coordinates, and a blank
        // line, in row order.
        assertEquals("Head Office\nhttp://maps.google.com/maps?q=24.8607,67.0011&iwloc=A\n\n"
                        + "Lahore\nhttp://maps.google.com/maps?q=31.5204,74.3587&iwloc=A\n\n",
                sent.getStringExtra(Intent.EXTRA_TEXT));

        api.stop();
        serve(branch("4", "New Branch", "1.0", "2.0", "1"));
        // Only branch 4 is now served, yet the new screen still shows the two branches of the
        // first fetch.
        assertEquals("fetched once per run", 2, shown(open()).size());
    }

    @Test
    public void shareWithNothingTickedSaysSo() throws Exception {
        serve(branch("1", "Head Office", "24.8607", "67.0011", "1"));
        physical_Contact_List screen = open();

        AppRun.tap(screen.findViewById(R.id.share_link));
        // With nothing ticked, nothing is started and only the toast appears.
        assertNull(shadowOf(screen).getNextStartedActivity());
        assertEquals("No Selection Found", ShadowToast.getTextOfLatestToast());
    }

    /**
     * A branch whose latitude and longitude are empty is listed and its map opens on empty
     * coordinates; ticking it to share throws, as Contact_Adapter parses the coordinates
     * (Double.parseDouble) without a check.
     */
    @Test
    public void branchWithoutALocationIsListedAndItsMapLinkHasNoPlace() throws Exception {
        serve(branch("1", "Village Office", "", "", "1"));
        physical_Contact_List screen = open();
        assertEquals(Arrays.asList("Village Office | Mon-Sat 10-4 | Sun closed"), shown(screen));

        AppRun.tap(row(screen, 0).findViewById(R.id.location));
        Intent map = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // With both coordinates empty, the path is just "geo:," and the query is "%2C" followed by
        // the name, whose space is encoded as %20.
        assertEquals("geo:,?q=%2C(Village%20Office)", map.getDataString());
    }
}
