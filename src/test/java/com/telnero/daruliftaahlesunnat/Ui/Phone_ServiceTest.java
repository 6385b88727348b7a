/*
 * Checks the phone service screen, an expandable list of countries whose child rows are phone
 * numbers with weekday and Sunday timings. setUp writes countries.json and phones.json and a flag
 * image into a temporary folder and starts ApiStandIn on it, so the screen's requests are answered
 * from those files. Helpers open the screen and let it settle, read the visible rows back as text,
 * and click rows by their list position. The tests cover the fetch that runs once per run, Urdu
 * texts, offline use of stored rows, calls after a confirmation, and sharing ticked countries.
 */
package com.telnero.daruliftaahlesunnat.Ui;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;

import com.telnero.daruliftaahlesunnat.AppRun;
import com.telnero.daruliftaahlesunnat.R;
import com.telnero.daruliftaahlesunnat.database.DatabaseHelper;
import com.telnero.daruliftaahlesunnat.model.phone_Serive_model;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import standin.ApiStandIn;

@RunWith(RobolectricTestRunner.class)
public class Phone_ServiceTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private ApiStandIn api;
    private Path data;
    private SharedPreferences pref;

    @Before
    public void setUp() throws Exception {
        AppRun.setUp();
        // A fetch sets this to 1 and an offline run leaves it at 0, so resetting it to 0 here lets
        // each test see whether a fetch ran.
        Splash.Beron_e_mulk_number = "0";
        // English selects the English names and timings; the first test later switches to Urdu to
        // check the other texts.
        pref = RuntimeEnvironment.getApplication().getSharedPreferences("My Pref", Context.MODE_PRIVATE);
        pref.edit().putString("Language", "English").commit();
        data = folder.getRoot().toPath();
        // Closed Land has is_enable 2 and no Urdu name or image, and the first test expects it to
        // be left out of the list.
        Files.write(data.resolve("countries.json"), ("["
                + "{\"id\":\"1\",\"country_title\":\"Pakistan\",\"country_urdu\":\"پاکستان\","
                + "\"image_url\":\"http://stage.example/files/flag.png\",\"is_enable\":\"1\"},"
                + "{\"id\":\"2\",\"country_title\":\"United Kingdom\",\"country_urdu\":\"برطانیہ\","
                + "\"image_url\":\"http://stage.example/files/flag.png\",\"is_enable\":\"1\"},"
                + "{\"id\":\"3\",\"country_title\":\"Closed Land\",\"is_enable\":\"2\"}]").getBytes(UTF_8));
        // Pakistan, country 1, gets two numbers and the United Kingdom, country 2, gets one; the
        // expected rows show them in this order.
        Files.write(data.resolve("phones.json"), ("["
                + phone("11", "1", "+92 21 111", "Mon-Sat 10-4", "پیر تا ہفتہ 10 تا 4", "Sun closed", "اتوار چھٹی")
                + "," + phone("12", "1", "+92 42 222", "Mon-Sat 9-1", "پیر تا ہفتہ 9 تا 1", "Sun closed", "اتوار چھٹی")
                + "," + phone("21", "2", "+44 20 333", "Mon-Fri 6-9", "پیر تا جمعہ 6 تا 9", "Sun 2-5", "اتوار 2 تا 5")
                + "]").getBytes(UTF_8));
        Files.createDirectory(data.resolve("files"));
        // This bitmap is what flagShown later looks for in each country row.
        Files.copy(Paths.get("stubs/data/files/thumb.png"), data.resolve("files/flag.png"));
        api = ApiStandIn.start(data);
    }

    @After
    public void tearDown() {
        api.stop();
    }

    /**
     * Builds the JSON for one enabled number. The values are pasted between quotes without
     * escaping, so they must not contain a quote or a backslash.
     */
    private static String phone(String id, String country, String number, String time, String timeUrdu,
                                String sunday, String sundayUrdu) {
        return "{\"id\":\"" + id + "\",\"country_id\":\"" + country + "\",\"phone\":\"" + number
                + "\",\"date_time\":\"" + time + "\",\"date_time_urdu\":\"" + timeUrdu
                + "\",\"sun_date_time\":\"" + sunday + "\",\"sun_date_time_urdu\":\"" + sundayUrdu
                + "\",\"is_enable\":\"1\"}";
    }

    private static Phone_Service open() {
        // setup runs create, start and resume, and settle then lets the fetch and the list filling
        // finish before any rows are read.
        Phone_Service screen = Robolectric.buildActivity(Phone_Service.class).setup().get();
        AppRun.settle();
        return screen;
    }

    private static ExpandableListView list(Phone_Service screen) {
        return screen.findViewById(R.id.email_service_expandible);
    }

    /** The rows on screen: a country's name, or a number's three lines joined by " | ". */
    private static List<String> shown(Phone_Service screen) {
        List<String> rows = new ArrayList<>();
        ExpandableListView list = list(screen);
        // Only rows that are laid out are read, because getChildCount counts the views on screen,
        // not every group and child.
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            TextView country = row.findViewById(R.id.parent_text);
            // A row with a parent_text view counts as a country. Any other row is taken as a
            // number row and must hold all three detail views, or text throws a
            // NullPointerException.
            rows.add(country != null ? country.getText().toString()
                    : text(row, R.id.contact_detail) + " | " + text(row, R.id.contact_detail1)
                    + " | " + text(row, R.id.contact_detail11));
        }
        return rows;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** Taps the row at this place of the list (a country opens or closes). */
    private static View row(Phone_Service screen, int place) {
        // Child views are indexed from the first visible position, so place is shifted. For
        // example, with the list showing from position 2, place 3 is child 1. A place that is off
        // screen gives null.
        return list(screen).getChildAt(place - list(screen).getFirstVisiblePosition());
    }

    private static void tapCountry(Phone_Service screen, int place) {
        ExpandableListView list = list(screen);
        // performItemClick runs the list's click handling with the flat position and its id, which
        // opens or closes a group.
        list.performItemClick(row(screen, place), place, list.getItemIdAtPosition(place));
        AppRun.settle();
    }

    private static boolean flagShown(View row) {
        Drawable flag = ((ImageView) row.findViewById(R.id.subcateogryimage)).getDrawable();
        // The row counts as showing its flag only if the drawable is a bitmap and is exactly 100
        // pixels wide; any other drawable counts as not shown.
        return flag instanceof BitmapDrawable && ((BitmapDrawable) flag).getBitmap().getWidth() == 100;
    }

    @Test
    public void fetchesOncePerRunStoresAndShowsCountriesWithFlagsAndTimingsInTheChosenLanguage() throws Exception {
        DatabaseHelper db = DatabaseHelper.getInstance(RuntimeEnvironment.getApplication());
        // Country 3 is stored as enabled before the screen opens, yet only two countries appear,
        // so the fetched is_enable 2 decides.
        db.Addphone_service(new phone_Serive_model().setCountryid("3").setCountyname("Closed Land").setenable("1"));

        Phone_Service screen = open();
        assertEquals(Arrays.asList("Pakistan", "United Kingdom"), shown(screen));
        assertEquals("1", Splash.Beron_e_mulk_number);
        // Flags arrive later than the rows, so the check is polled through AppRun.waitFor with a
        // limit of 10000 instead of being asserted once.
        assertTrue("the flags are shown", AppRun.waitFor(
                () -> flagShown(row(screen, 0)) && flagShown(row(screen, 1)), 10000));

        // Tapping place 0 opens Pakistan, and its two numbers appear as rows between it and the
        // United Kingdom.
        tapCountry(screen, 0);
        assertEquals(Arrays.asList("Pakistan", "+92 21 111 | Mon-Sat 10-4 | Sun closed",
                "+92 42 222 | Mon-Sat 9-1 | Sun closed", "United Kingdom"), shown(screen));

        // The server is restarted with a list that holds only Canada. The second screen still
        // shows Pakistan and the United Kingdom and no Canada, which proves that a second open in
        // the same run reads the stored rows instead of fetching again.
        api.stop();
        Files.write(data.resolve("countries.json"), ("[{\"id\":\"4\",\"country_title\":\"Canada\","
                + "\"country_urdu\":\"کینیڈا\",\"is_enable\":\"1\"}]").getBytes(UTF_8));
        api = ApiStandIn.start(data);
        pref.edit().putString("Language", "Urdu").commit();
        Phone_Service again = open();
        // Place 1 is the United Kingdom here, because Pakistan is closed on the new screen.
        tapCountry(again, 1);
        // Urdu changes the country names and both timing texts, while the number stays as it was
        // stored.
        assertEquals(Arrays.asList("پاکستان", "برطانیہ", "+44 20 333 | پیر تا جمعہ 6 تا 9 | اتوار 2 تا 5"),
                shown(again));
    }

    @Test
    public void offlineShowsTheStoredListAndTheInternetDialog() {
        DatabaseHelper db = DatabaseHelper.getInstance(RuntimeEnvironment.getApplication());
        db.Addphone_service(new phone_Serive_model().setCountryid("2").setCountyname("United Kingdom").setenable("1"));
        db.AddContact_detail(new phone_Serive_model().setCountryid("2").setcontactid("21")
                .set_phonenumber("+44 20 333").setdate_time("Mon-Fri 6-9").setsun_date("Sun 2-5")
                .setcontact_isenable("1"));
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // With a null active network the screen finds no connection and shows the internet dialog.
        shadowOf(cm).setActiveNetworkInfo(null);

        Phone_Service screen = open();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("No internet connection found", ((TextView) dialog.findViewById(R.id.error_msg)).getText().toString());
        // After OK the screen still works, using the rows stored earlier through DatabaseHelper.
        AppRun.tap(dialog.findViewById(R.id.ok_btn));

        tapCountry(screen, 0);
        assertEquals(Arrays.asList("United Kingdom", "+44 20 333 | Mon-Fri 6-9 | Sun 2-5"), shown(screen));
        // The number stays at 0 offline, which shows that no fetch ran.
        assertEquals("0", Splash.Beron_e_mulk_number);
    }

    @Test
    public void callAsksToConfirmThenDialsTheTappedNumber() {
        // The call permission and the telephony feature are both set up before the screen opens,
        // so dialling is allowed.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .setSystemFeature(PackageManager.FEATURE_TELEPHONY, true);
        Phone_Service screen = open();
        tapCountry(screen, 1);  // the United Kingdom opens
        tapCountry(screen, 0);  // Pakistan opens, the United Kingdom closes
        assertEquals(Arrays.asList("Pakistan", "+92 21 111 | Mon-Sat 10-4 | Sun closed",
                "+92 42 222 | Mon-Sat 9-1 | Sun closed", "United Kingdom"), shown(screen));

        // Row 2 is Pakistan's second number, and the tel: check below proves that the tapped row
        // is the one dialled, not the first.
        AppRun.tap(row(screen, 2).findViewById(R.id.call_ripple));
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertTrue(confirm.isShowing());
        assertEquals("Please do not complain if your calls are not attended during break/off time.",
                ((TextView) confirm.findViewById(R.id.error_msg)).getText().toString());
        AppRun.tap(confirm.findViewById(R.id.ok_btn));
        // The call starts only after OK on the confirmation, which also closes the dialog.
        assertTrue(!confirm.isShowing());

        Intent call = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        // The number goes into the tel: URI as stored, spaces included.
        assertEquals("tel:+92 42 222", call.getDataString());
    }

    @Test
    public void shareSendsTheTickedCountriesNumbersAndWithNoneTickedSaysSo() {
        Phone_Service screen = open();
        TextView label = screen.findViewById(R.id.sharing_text);
        // The first tap on share switches the label to Send, and check boxes can then be ticked.
        AppRun.tap(screen.findViewById(R.id.shareripple));
        AppRun.settle();
        assertEquals("Send", label.getText().toString());

        AppRun.tap(screen.findViewById(R.id.shareripple));
        // With nothing ticked, the second tap shows a toast and the screen stays in Send mode.
        assertEquals("No Selection Found", ShadowToast.getTextOfLatestToast());
        assertEquals("Send", label.getText().toString());

        // Ticks the United Kingdom, at place 1, while its group is closed; its number and timings
        // still end up in the shared text.
        row(screen, 1).findViewById(R.id.phonecheck).performClick();
        AppRun.tap(screen.findViewById(R.id.shareripple));
        Intent sent = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, sent.getAction());
        String line = "_________________________________";
        // The text is a heading and a rule line, then for each ticked country its name, number,
        // weekday timing and Sunday timing followed by a blank line, and a closing rule line.
        assertEquals("Daul-ifta-Ahlesunnat contact numbers\n" + line + "\n"
                        + "United Kingdom\n+44 20 333\nMon-Fri 6-9\nSun 2-5\n\n" + line + "\n",
                sent.getStringExtra(Intent.EXTRA_TEXT));
        // Once the text is sent, the label goes back to Share.
        assertEquals("Share", label.getText().toString());
    }

    @Test
    public void shareAfterTheFirstLoadIsCancelledDoesNothing() {
        Phone_Service screen = Robolectric.buildActivity(Phone_Service.class).setup().get();
        ShadowDialog.getLatestDialog().cancel();  // back on the "Loading..." dialog

        // With the first load cancelled, a tap on share leaves the label at Share instead of
        // switching it to Send.
        AppRun.tap(screen.findViewById(R.id.shareripple));
        assertEquals("Share", ((TextView) screen.findViewById(R.id.sharing_text)).getText().toString());
        // settle runs last so that work still pending from the cancelled load finishes inside the
        // test.
        AppRun.settle();
    }
}
