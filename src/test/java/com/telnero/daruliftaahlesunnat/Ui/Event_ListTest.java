/*
 * Robolectric tests of the Event_List screen. Each test first prepares three things: the stored
 * events, the language preference, and either served JSON or no network. It then builds the
 * activity and lets AppRun.settle run the pending work. Finally it reads the laid-out rows, the
 * loading or internet dialog, and the database. setUp resets the static Splash flags the screen
 * reads. serve must run before the activity is built, so that the fetch finds events.json and the
 * thumbnail in place. tearDown stops the ApiStandIn only when serve started it, because the
 * offline test never starts one.
 */
package com.telnero.daruliftaahlesunnat.Ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.bumptech.glide.load.resource.bitmap.GlideBitmapDrawable;
import com.telnero.daruliftaahlesunnat.AppRun;
import com.telnero.daruliftaahlesunnat.R;
import com.telnero.daruliftaahlesunnat.database.DatabaseHelper;
import com.telnero.daruliftaahlesunnat.model.Event_model;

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

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import standin.ApiStandIn;

@RunWith(RobolectricTestRunner.class)
public class Event_ListTest {

    /**
     * The server's answer holds three events. Events 7 and 8 are enabled and share one thumbnail.
     * Event 9 has is_enable "2" and an empty image_url, and the first test expects it to be absent
     * from the list and deleted from the database.
     */
    static final String EVENTS = "["
            + "{\"id\":\"7\",\"event_title\":\"Trade Seminar\",\"event_title_urdu\":\"تجارت سیمینار\","
            + "\"image_url\":\"http://stage.example/files/thumb.png\",\"modify_date\":\"2024-05-05 10:00:00\",\"is_enable\":\"1\"},"
            + "{\"id\":\"8\",\"event_title\":\"Hajj Workshop\",\"event_title_urdu\":\"حج ورکشاپ\","
            + "\"image_url\":\"http://stage.example/files/thumb.png\",\"modify_date\":\"2024-05-06 10:00:00\",\"is_enable\":\"1\"},"
            + "{\"id\":\"9\",\"event_title\":\"Old Event\",\"event_title_urdu\":\"پرانا\","
            + "\"image_url\":\"\",\"modify_date\":\"2024-05-07 10:00:00\",\"is_enable\":\"2\"}]";

    /**
     * A fresh folder for each test holds the files that ApiStandIn answers from.
     */
    @Rule
    public TemporaryFolder dir = new TemporaryFolder();
    private ApiStandIn api;
    private DatabaseHelper db;

    @Before
    public void setUp() throws Exception {
        AppRun.setUp();
        // Splash.Event_List and Splash.Event_click are static and outlive a test, so they are
        // reset here; the empty-answer test checks that Event_List becomes "1" after the fetch.
        Splash.Event_List = "0";
        Splash.Event_click = true;
        // getInstance gives the helper for the application; the tests seed it before the screen
        // opens and query it afterwards.
        db = DatabaseHelper.getInstance(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() {
        if (api != null) {
            api.stop();
        }
    }

    /**
     * Writes the events answer and copies the thumbnail under files/ so the image_url path
     * resolves. ApiStandIn starts last, so every file exists before the first request. Paths.get
     * resolves the stubs path against the working directory of the test run.
     */
    private void serve(String events) throws Exception {
        Files.write(new File(dir.getRoot(), "events.json").toPath(), events.getBytes("UTF-8"));
        new File(dir.getRoot(), "files").mkdirs();
        Files.copy(Paths.get("stubs/data/files/thumb.png"), new File(dir.getRoot(), "files/thumb.png").toPath());
        api = ApiStandIn.start(dir.getRoot().toPath());
    }

    /** The event titles the list shows, after laying the screen out on a phone-sized window. */
    static List<String> rows(ListView list) {
        // Without measure and layout the ListView creates no child rows, and the loop below would
        // return an empty list. The 480 by 800 window fixes how many rows get laid out.
        View root = list.getRootView();
        root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 480, 800);
        List<String> out = new ArrayList<>();
        // Reads only the laid-out child rows, not the adapter's full item count.
        for (int i = 0; i < list.getChildCount(); i++) {
            out.add(((TextView) list.getChildAt(i).findViewById(R.id.eventname)).getText().toString());
        }
        return out;
    }

    @Test
    public void fetchesTheEventsStoresThemAndListsThemWithTheirImagesInTheChosenLanguage() throws Exception {
        // "Urdu" under "Language" in "My Pref" makes the rows show each event's event_title_urdu
        // and the heading its Urdu text; commit writes it before the activity is built.
        RuntimeEnvironment.getApplication().getSharedPreferences("My Pref", Context.MODE_PRIVATE)
                .edit().putString("Language", "Urdu").commit();
        // Event 9 is stored as enabled beforehand, so the fetched is_enable "2" has something to
        // remove.
        db.AddEvent(new Event_model().setEventid("9").setEventTitle("Old Event").setEventisenable("1"));
        serve(EVENTS);

        // setup() runs create, start and resume. settle then lets the fetch, the database writes
        // and the adapter update finish before any assertion.
        Event_List screen = Robolectric.buildActivity(Event_List.class).setup().get();
        AppRun.settle();

        ListView list = screen.findViewById(R.id.material_list);
        assertEquals(Arrays.asList("تجارت سیمینار", "حج ورکشاپ"), rows(list));
        // Full_ImageTest.loaded returns the drawable the row's image view ended with. A
        // GlideBitmapDrawable there means the served thumbnail was fetched and decoded.
        assertTrue(Full_ImageTest.loaded(list.getChildAt(0).findViewById(R.id.videoiamge))
                instanceof GlideBitmapDrawable);
        assertEquals("ایونٹ سروس", ((TextView) screen.findViewById(R.id.heading)).getText().toString());
        assertTrue("the disabled event is deleted", db.geEventName("9").isEmpty());
        // The latest dialog is the loading dialog shown during the fetch, and it must be dismissed
        // once the answer is handled.
        assertFalse("loading dialog closed", ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void anAnswerWithNoEventsClosesTheLoadingDialog() throws Exception {
        // An empty JSON array: the server has no events at all.
        serve("[]");

        Event_List screen = Robolectric.buildActivity(Event_List.class).setup().get();
        AppRun.settle();

        assertFalse("loading dialog closed", ShadowDialog.getLatestDialog().isShowing());
        // The screen marks the event list as fetched even when nothing arrived.
        assertEquals("1", Splash.Event_List);
        assertEquals(0, ((ListView) screen.findViewById(R.id.material_list)).getAdapter().getCount());
    }

    @Test
    public void offlineShowsTheInternetDialogOverTheStoredEvents() {
        RuntimeEnvironment.getApplication().getSharedPreferences("My Pref", Context.MODE_PRIVATE)
                .edit().putString("Language", "English").commit();
        db.AddEvent(new Event_model().setEventid("7").setEventTitle("Trade Seminar")
                .setEventtitleurdu("تجارت سیمینار").setEventisenable("1"));
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network makes the app see the device as offline; this test starts no
        // ApiStandIn.
        shadowOf(cm).setActiveNetworkInfo(null);

        Event_List screen = Robolectric.buildActivity(Event_List.class).setup().get();
        AppRun.settle();

        // With English chosen, the row shows the stored event's English title, read from the
        // database alone.
        assertEquals(Arrays.asList("Trade Seminar"), rows(screen.findViewById(R.id.material_list)));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // error_msg holds the message of the internet dialog.
        assertEquals("No internet connection found",
                ((TextView) dialog.findViewById(R.id.error_msg)).getText().toString());
    }
}
