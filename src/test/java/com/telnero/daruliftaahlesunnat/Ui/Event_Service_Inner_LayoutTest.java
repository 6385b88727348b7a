/*
 * Robolectric tests of Event_Service_Inner_Layout, reached by tapping a row of Event_List just as
 * a user would. serveEvents resets the static Splash flags and serves both the event list and the
 * event items from one folder. openEvent then opens the list, lays it out, taps a row, and takes
 * the started screen with AppRun.next. It also lays out that screen's pager so the tab fragments
 * create their views. shown, tab and tabLabels read those views back. The helpers are static and
 * package-visible, and they keep this order: serve, open, lay out, settle, read.
 */
package com.telnero.daruliftaahlesunnat.Ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.DownloadManager;
import android.content.Context;
import android.database.Cursor;
import android.net.ConnectivityManager;
import android.os.Environment;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.telnero.daruliftaahlesunnat.AppRun;
import com.telnero.daruliftaahlesunnat.R;
import com.telnero.daruliftaahlesunnat.Ui.Fragment.Event_AudioFragment;
import com.telnero.daruliftaahlesunnat.Ui.Fragment.Event_PdfFragement;
import com.telnero.daruliftaahlesunnat.Ui.Fragment.Event_bookFragment;
import com.telnero.daruliftaahlesunnat.Ui.Fragment.Event_video_Fragment;
import com.telnero.daruliftaahlesunnat.util.Database;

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
import org.robolectric.shadows.ShadowDownloadManager;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import standin.ApiStandIn;

@RunWith(RobolectricTestRunner.class)
public class Event_Service_Inner_LayoutTest {

    /** Event 7 has two videos, an audio and a PDF, and no book. */
    static final String ITEMS = "["
            + "{\"type\":\"Video\",\"id\":\"71\",\"event_id\":\"7\",\"video_url\":\"http://stage.example/files/video.mp4\","
            + "\"video_image_url\":\"http://stage.example/files/thumb.png\",\"video_title_eng\":\"Trade Seminar talk\","
            + "\"video_title_urdu\":\"تجارت سیمینار بیان\",\"video_duration\":\"10:00\",\"video_size\":\"4 MB\","
            + "\"total_views\":\"4\",\"total_download\":\"1\",\"total_share\":\"0\",\"modify_date\":\"2024-05-05 12:00:00\"},"
            + "{\"type\":\"Video\",\"id\":\"75\",\"event_id\":\"7\",\"video_url\":\"http://stage.example/files/video.mp4\","
            + "\"video_image_url\":\"http://stage.example/files/thumb.png\",\"video_title_eng\":\"Closing dua\","
            + "\"video_title_urdu\":\"اختتامی دعا\",\"video_duration\":\"2:00\",\"video_size\":\"1 MB\","
            + "\"modify_date\":\"2024-05-05 13:00:00\"},"
            + "{\"type\":\"Audio\",\"id\":\"72\",\"event_id\":\"7\",\"audio_url\":\"http://stage.example/files/audio.mp3\","
            + "\"audio_image_url\":\"http://stage.example/files/thumb.png\",\"audio_title_eng\":\"Trade Seminar audio\","
            + "\"audio_title_urdu\":\"تجارت سیمینار آڈیو\",\"audio_duration\":\"10:00\",\"audio_size\":\"1 MB\","
            + "\"total_views\":\"2\",\"modify_date\":\"2024-05-05 12:00:00\"},"
            + "{\"type\":\"Pdf\",\"id\":\"74\",\"event_id\":\"7\",\"pdf_url\":\"http://stage.example/files/book.pdf\","
            + "\"pdf_image_url\":\"http://stage.example/files/thumb.png\",\"pdf_title_eng\":\"Trade Seminar notes\","
            + "\"pdf_title_urdu\":\"تجارت سیمینار نوٹس\",\"modify_date\":\"2024-05-05 12:00:00\"},"
            + "{\"type\":\"Book\",\"id\":\"83\",\"event_id\":\"8\",\"book_url\":\"http://stage.example/files/book.pdf\","
            + "\"book_image_url\":\"http://stage.example/files/thumb.png\",\"book_title_eng\":\"Hajj Workshop book\","
            + "\"book_title_urdu\":\"حج ورکشاپ کتاب\",\"modify_date\":\"2024-05-06 12:00:00\"}]";

    /**
     * A fresh folder for each test holds the JSON answers.
     */
    @Rule
    public TemporaryFolder dir = new TemporaryFolder();
    private ApiStandIn api;

    @Before
    public void setUp() throws Exception {
        // Every test starts with both answers served; the offline test cuts the connection rather
        // than stopping the server.
        api = serveEvents(dir.getRoot());
    }

    @After
    public void tearDown() {
        // Matches the start in setUp, so no ApiStandIn is left running into the next test.
        api.stop();
    }

    /** Resets the event screens' state of the run and serves the events and their items from dir. */
    static ApiStandIn serveEvents(File dir) throws Exception {
        AppRun.setUp();
        Splash.Event_List = "0";
        Splash.Event_click = true;
        // Event_wise_mawaq is part of the same static state. The offline test sets it to "0" again
        // before it reopens an event.
        Splash.Event_wise_mawaq = "0";
        // Both answers come from one folder: events.json reuses Event_ListTest.EVENTS, and
        // event_items.json holds the media of events 7 and 8.
        Files.write(new File(dir, "events.json").toPath(), Event_ListTest.EVENTS.getBytes("UTF-8"));
        Files.write(new File(dir, "event_items.json").toPath(), ITEMS.getBytes("UTF-8"));
        return ApiStandIn.start(dir.toPath());
    }

    /** The phone's storage, mounted and writable as the app expects, and its download manager. */
    static ShadowDownloadManager mountedStorage() {
        // Marks external storage as mounted and grants both storage permissions before handing
        // back the download manager's shadow, so code that checks storage finds it writable.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE");
        return shadowOf((DownloadManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.DOWNLOAD_SERVICE));
    }

    static void language(String language) {
        // commit writes synchronously, so a screen built right afterwards reads the new language.
        RuntimeEnvironment.getApplication().getSharedPreferences("My Pref", Context.MODE_PRIVATE)
                .edit().putString("Language", language).commit();
    }

    /** A tap (AppRun.tap), then the app settles. */
    static void tap(View view) {
        // AppRun.tap alone leaves queued work pending. settle runs it, so the started activity or
        // the filtered lists are in place before the next step.
        AppRun.tap(view);
        AppRun.settle();
    }

    static void layout(View view) {
        // Measures and lays out the whole window at 480 by 800. Lists, grids and pagers only
        // create children after this.
        View root = view.getRootView();
        root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 480, 800);
    }

    /** Opens the event list (which fetches the events), taps the event in row {@code row}. */
    static Event_Service_Inner_Layout openEvent(int row) throws Exception {
        // The list's fetch must settle and the list must be laid out before getChildAt(row)
        // returns a row. Row 0 is event 7 and row 1 is event 8, in the order of EVENTS.
        Event_List list = Robolectric.buildActivity(Event_List.class).setup().get();
        AppRun.settle();
        ListView rows = list.findViewById(R.id.material_list);
        layout(rows);
        tap(rows.getChildAt(row).findViewById(R.id.mainripple));
        // AppRun.next returns the activity the tap started. Its pager is laid out and then settled
        // again, so the tab fragments exist with their data loaded before shown reads them.
        Event_Service_Inner_Layout screen = AppRun.next(list);
        AppRun.settle();
        layout(screen.findViewById(R.id.pager));
        AppRun.settle();
        return screen;
    }

    static Fragment tab(Event_Service_Inner_Layout screen, Class<? extends Fragment> type) {
        // Looks through the attached fragments by class. A missing tab fails with an
        // AssertionError naming it, rather than with a null later on.
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return f;
            }
        }
        throw new AssertionError("no tab " + type.getSimpleName());
    }

    /** The titles a tab shows, or its "No ... Found" text when that is shown instead. */
    static List<String> shown(Event_Service_Inner_Layout screen, Class<? extends Fragment> type) {
        // The page is laid out first, because the grid has no children until then. When nodata is
        // visible its text is the only entry; event 7 has no book, so the book tab yields "No Book
        // Found".
        View page = tab(screen, type).getView();
        layout(page);
        TextView nodata = page.findViewById(R.id.nodata);
        if (nodata.getVisibility() == View.VISIBLE) {
            return Collections.singletonList(nodata.getText().toString());
        }
        GridView grid = page.findViewById(R.id.ebooklist);
        List<String> out = new ArrayList<>();
        // Only laid-out grid children are read, each title taken from R.id.text.
        for (int i = 0; i < grid.getChildCount(); i++) {
            out.add(((TextView) grid.getChildAt(i).findViewById(R.id.text)).getText().toString());
        }
        return out;
    }

    static List<String> tabLabels(Event_Service_Inner_Layout screen) {
        List<String> out = new ArrayList<>();
        // Reads the four tab headers in a fixed order; in English the first test expects Video,
        // Audio, Books, Fatawa.
        for (int id : new int[]{R.id.customtab, R.id.customtab1, R.id.customtab2, R.id.customtab5}) {
            out.add(((TextView) screen.findViewById(id)).getText().toString());
        }
        return out;
    }

    @Test
    public void anEventFetchesItsMediaStoresThemAndShowsThemInFourTabs() throws Exception {
        language("English");
        // Row 0 is event 7: two videos, one audio and one PDF shown under Fatawa. Book 83 belongs
        // to event 8, so the book tab is empty.
        Event_Service_Inner_Layout screen = openEvent(0);

        assertEquals("Trade Seminar", ((TextView) screen.findViewById(R.id.headertext)).getText().toString());
        assertEquals(Arrays.asList("Video", "Audio", "Books", "Fatawa"), tabLabels(screen));
        assertEquals(Arrays.asList("Trade Seminar talk", "Closing dua"), shown(screen, Event_video_Fragment.class));
        assertEquals(Arrays.asList("Trade Seminar audio"), shown(screen, Event_AudioFragment.class));
        assertEquals(Arrays.asList("No Book Found"), shown(screen, Event_bookFragment.class));
        assertEquals(Arrays.asList("Trade Seminar notes"), shown(screen, Event_PdfFragement.class));
        // Four rows are stored for event 7 (items 71, 72, 74 and 75); item 83 is stored under
        // event 8, not here.
        Cursor stored = new Database(screen).getReadableDatabase().rawQuery(
                "SELECT event_media_id FROM EVENT_DETAIL WHERE event_id = 7 ORDER BY event_media_id", null);
        assertEquals(4, stored.getCount());
        stored.close();
    }

    @Test
    public void theSearchBoxFiltersEveryTabByTitle() throws Exception {
        language("English");
        Event_Service_Inner_Layout screen = openEvent(0);
        // The search button opens the search box; tapping it again at the end closes it and lifts
        // the filter.
        tap(screen.findViewById(R.id.search));
        EditText box = screen.findViewById(R.id.searchbox);

        // Matching ignores case. "TRADE" keeps the titles containing "Trade", so video 75 drops
        // out, and the book tab keeps its no-data text.
        box.setText("TRADE");
        assertEquals(Arrays.asList("Trade Seminar talk"), shown(screen, Event_video_Fragment.class));
        assertEquals(Arrays.asList("Trade Seminar audio"), shown(screen, Event_AudioFragment.class));
        assertEquals(Arrays.asList("No Book Found"), shown(screen, Event_bookFragment.class));
        assertEquals(Arrays.asList("Trade Seminar notes"), shown(screen, Event_PdfFragement.class));

        // "dua" matches only video 75. The audio and PDF tabs are left with an empty grid, not
        // their no-data text.
        box.setText("dua");
        assertEquals(Arrays.asList("Closing dua"), shown(screen, Event_video_Fragment.class));
        assertEquals(Collections.emptyList(), shown(screen, Event_AudioFragment.class));
        assertEquals(Collections.emptyList(), shown(screen, Event_PdfFragement.class));

        // Closing search brings back every item of every tab.
        tap(screen.findViewById(R.id.search));
        assertEquals(Arrays.asList("Trade Seminar talk", "Closing dua"), shown(screen, Event_video_Fragment.class));
        assertEquals(Arrays.asList("Trade Seminar audio"), shown(screen, Event_AudioFragment.class));
    }

    @Test
    public void theSearchBoxFiltersByTheUrduTitleInUrdu() throws Exception {
        // In Urdu the filter runs on the Urdu titles. The query is a word found in the Urdu titles
        // of items 71, 72 and 74 but not of 75.
        language("Urdu");
        Event_Service_Inner_Layout screen = openEvent(0);
        tap(screen.findViewById(R.id.search));

        ((EditText) screen.findViewById(R.id.searchbox)).setText("تجارت");

        assertEquals(Arrays.asList("تجارت سیمینار بیان"), shown(screen, Event_video_Fragment.class));
        assertEquals(Arrays.asList("تجارت سیمینار آڈیو"), shown(screen, Event_AudioFragment.class));
        assertEquals(Arrays.asList("تجارت سیمینار نوٹس"), shown(screen, Event_PdfFragement.class));
    }

    @Test
    public void anEventOpenedOfflineShowsTheInternetDialogAndTheStoredMedia() throws Exception {
        language("English");
        // The first opening is online and stores event 8's items; onBackPressed then leaves the
        // screen.
        Event_Service_Inner_Layout first = openEvent(1);
        first.onBackPressed();
        Splash.Event_wise_mawaq = "0";
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // Offline from here on, so the second opening can only show what the first one stored.
        shadowOf(cm).setActiveNetworkInfo(null);

        Event_Service_Inner_Layout screen = openEvent(1);

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("No internet connection found",
                ((TextView) dialog.findViewById(R.id.error_msg)).getText().toString());
        // Event 8 has only book 83. The book tab lists it from the database, and the video tab
        // shows its no-data text.
        assertEquals(Arrays.asList("Hajj Workshop book"), shown(screen, Event_bookFragment.class));
        assertEquals(Arrays.asList("No Video Found"), shown(screen, Event_video_Fragment.class));
    }
}
