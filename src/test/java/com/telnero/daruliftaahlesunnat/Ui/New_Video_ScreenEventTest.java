/*
 * Opens an event's video or audio in New_Video_Screen through the Event_Service_Inner_LayoutTest
 * helpers, which serve the events from a temporary folder and mount storage with a
 * ShadowDownloadManager. Each test taps the player's buttons and checks three places: the screen's
 * texts and started intents, the EVENT_DETAIL row in the app's Database, and counters in the api's
 * event_items records. A download is found by the id the screen keeps in "My Pref" under the file
 * name. The third test completes a download through MediaRun.finishDownload. setUp sets
 * Splash.favorite_video to false and the language to English before any screen opens.
 */
package com.telnero.daruliftaahlesunnat.Ui;

import static com.telnero.daruliftaahlesunnat.Ui.Event_Service_Inner_LayoutTest.language;
import static com.telnero.daruliftaahlesunnat.Ui.Event_Service_Inner_LayoutTest.layout;
import static com.telnero.daruliftaahlesunnat.Ui.Event_Service_Inner_LayoutTest.openEvent;
import static com.telnero.daruliftaahlesunnat.Ui.Event_Service_Inner_LayoutTest.tab;
import static com.telnero.daruliftaahlesunnat.Ui.Event_Service_Inner_LayoutTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import com.telnero.daruliftaahlesunnat.AppRun;
import com.telnero.daruliftaahlesunnat.R;
import com.telnero.daruliftaahlesunnat.Ui.Fragment.Event_AudioFragment;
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
import org.robolectric.shadows.ShadowLooper;

import java.util.Map;
import java.util.concurrent.TimeUnit;

import standin.ApiStandIn;

/** An event's video or audio opened from the event screen (the player itself is not tested here). */
@RunWith(RobolectricTestRunner.class)
public class New_Video_ScreenEventTest {

    @Rule
    public TemporaryFolder dir = new TemporaryFolder();
    private ApiStandIn api;
    private ShadowDownloadManager downloads;

    @Before
    public void setUp() throws Exception {
        // serveEvents returns the started api, which tearDown stops.
        api = Event_Service_Inner_LayoutTest.serveEvents(dir.getRoot());
        Splash.favorite_video = false;
        language("English");
        // The shadow is kept so that tests can look up a download request by its id.
        downloads = Event_Service_Inner_LayoutTest.mountedStorage();
    }

    @After
    public void tearDown() {
        api.stop();
    }

    /**
     * JUnit makes a new instance for each test, so this is null at the start of each test and
     * shared only by the openItem calls within one test.
     */
    private Event_Service_Inner_Layout event;

    /** Opens event 7 ("Trade Seminar") once and taps the first item of a tab. */
    private New_Video_Screen openItem(Class<? extends Fragment> tabType) throws Exception {
        // Opening the event once lets the audio test's second openItem reuse the same event screen
        // after back.
        if (event == null) {
            event = openEvent(0);
        }
        GridView grid = tab(event, tabType).getView().findViewById(R.id.ebooklist);
        // Laying out the grid gives it child views; without it getChildAt(0) would be null.
        layout(grid);
        tap(grid.getChildAt(0).findViewById(R.id.main_ripple));
        // The player is the activity the tap started from the event screen.
        return AppRun.next(event);
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** A column of the item's EVENT_DETAIL row in the app's own database. */
    private static String stored(String column, String mediaId, String type) {
        // The id and type go in as query arguments; the column is concatenated because SQL
        // parameters cannot name columns.
        Cursor c = new Database(RuntimeEnvironment.getApplication()).getReadableDatabase().rawQuery(
                "SELECT " + column + " FROM EVENT_DETAIL WHERE event_media_id = ? AND event_media_type = ?",
                new String[]{mediaId, type});
        // When no row matches, moveToFirst returns false and getString throws, so a missing row
        // fails the test.
        c.moveToFirst();
        String value = c.getString(0);
        c.close();
        return value;
    }

    private String counter(String id, String field) {
        // Returns the field as text, so a numeric value compares with strings like "5"; returns
        // null when no record has this id.
        for (Map<String, Object> r : api.records("event_items")) {
            if (r.get("id").equals(id)) {
                return String.valueOf(r.get(field));
            }
        }
        return null;
    }

    /** Taps Download and confirms it. */
    private static void download(New_Video_Screen screen) {
        tap(screen.findViewById(R.id.download_buton));
        Dialog asked = ShadowDialog.getLatestDialog();
        // Download first asks for confirmation; only ok_btn in that dialog starts it.
        assertTrue(asked.isShowing());
        tap(asked.findViewById(R.id.ok_btn));
    }

    @Test
    public void anEventVideoPlaysDownloadsIsAFavouriteAndIsShared() throws Exception {
        New_Video_Screen screen = openItem(Event_video_Fragment.class);
        View root = screen.getWindow().getDecorView();
        assertEquals("Trade Seminar talk", text(root, R.id.videoname));
        // The screen shows the served view count before anything is played.
        assertEquals("4", text(root, R.id.totalviews));

        tap(screen.findViewById(R.id.play_video));
        Intent play = shadowOf(screen).getNextStartedActivity();
        assertEquals(Play.class.getName(), play.getComponent().getClassName());
        assertEquals("http://stage.example/files/video.mp4", play.getStringExtra("videourl"));
        // Starting Play with the video url also raises the served record's views from the 4 shown
        // to 5.
        assertEquals("5", counter("71", "total_views"));

        tap(screen.findViewById(R.id.favoriteripple));
        // Video favourites go in the video_is_favorite column of the row keyed by id 71 and type
        // "Video".
        assertEquals("True", stored("video_is_favorite", "71", "Video"));

        download(screen);
        // Once confirmed, the button reads Cancel while the download runs.
        assertEquals("Cancel", text(root, R.id.downloadtxt));
        // The screen keeps the download id under the media name plus ".mp4"; -1 means none was
        // kept.
        long id = RuntimeEnvironment.getApplication().getSharedPreferences("My Pref", Context.MODE_PRIVATE)
                .getLong("Trade Seminar talk.mp4", -1);
        assertEquals("http://stage.example/files/video.mp4",
                shadowOf(downloads.getRequest(id)).getUri().toString());
        assertEquals("True", stored("event_videodownoad", "71", "Video"));
        // Confirming the download also raises the served download counter, which now reads 2.
        assertEquals("2", counter("71", "total_download"));

        tap(screen.findViewById(R.id.share));
        Intent share = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        // The share text carries the video url, and sharing raises total_share to 1.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("http://stage.example/files/video.mp4"));
        assertEquals("1", counter("71", "total_share"));
    }

    @Test
    public void anEventAudioOpensInAudioModeAndKeepsItsFavouriteAndDownloadFlags() throws Exception {
        New_Video_Screen screen = openItem(Event_AudioFragment.class);
        View root = screen.getWindow().getDecorView();
        assertEquals("Trade Seminar audio", text(root, R.id.videoname));
        // Audio items open in audio mode, where the view label reads Listen.
        assertEquals("Listen", text(root, R.id.viewtext));

        tap(screen.findViewById(R.id.favoriteripple));
        download(screen);

        // Audio uses its own columns (audio_is_favorite and event_audio_isdownload) on the row
        // keyed by id 72 and type "Audio", and its preference key ends in ".mp3".
        assertEquals("True", stored("audio_is_favorite", "72", "Audio"));
        assertEquals("True", stored("event_audio_isdownload", "72", "Audio"));
        long id = RuntimeEnvironment.getApplication().getSharedPreferences("My Pref", Context.MODE_PRIVATE)
                .getLong("Trade Seminar audio.mp3", -1);
        assertEquals("http://stage.example/files/audio.mp3",
                shadowOf(downloads.getRequest(id)).getUri().toString());
        assertEquals("1", counter("72", "total_download"));

        // Opened again, one tap takes the favourite back.
        tap(screen.findViewById(R.id.backbtn));
        screen = openItem(Event_AudioFragment.class);
        tap(screen.findViewById(R.id.favoriteripple));
        // A single tap on the reopened screen flips the stored favourite from True to False, so
        // the flag survives reopening.
        assertEquals("False", stored("audio_is_favorite", "72", "Audio"));
    }

    @Test
    public void anEventVideoFoundBySearchIsDownloadedAndMarked() throws Exception {
        openEvent(0);   // stores event 7's items
        // Search_Screen is built directly, so it can only find what opening the event stored.
        Search_Screen search = Robolectric.buildActivity(Search_Screen.class).setup().get();
        AppRun.settle();
        ((EditText) search.findViewById(R.id.searchbox)).setText("Trade Seminar talk");
        AppRun.settle();
        // This uses the plain AppRun.tap without settling, so the delayed action runs only when
        // the looper is advanced below.
        AppRun.tap(((RecyclerView) search.findViewById(R.id.list1)).getChildAt(0).findViewById(R.id.main_layout));
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);   // the search acts half a second later
        New_Video_Screen screen = AppRun.next(search);

        download(screen);
        long id = RuntimeEnvironment.getApplication().getSharedPreferences("My Pref", Context.MODE_PRIVATE)
                .getLong("Trade Seminar talk.mp4", -1);
        // finishDownload writes three bytes to the request's destination, marks the request
        // successful, broadcasts ACTION_DOWNLOAD_COMPLETE with this id, and settles so the screen
        // handles it.
        MediaRun.finishDownload(id, DownloadManager.STATUS_SUCCESSFUL);
        assertEquals("True", stored("event_videodownoad", "71", "Video"));
        // After the completion broadcast, the button offers Delete instead of Cancel.
        assertEquals("Delete", text(screen.getWindow().getDecorView(), R.id.downloadtxt));
    }
}
