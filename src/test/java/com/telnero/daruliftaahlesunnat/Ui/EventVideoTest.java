/*
 * Robolectric tests of EventVideo for one clip, 801, whose JSON is both in the "data" setting and
 * served by ApiStandIn from event_items.json. They cover the fields shown, a DownloadManager
 * download to FILE and its completion broadcast, cancel, delete, favourites kept in
 * DatabaseHelper, and the play and share intents. counter reads from ApiStandIn's records the
 * view, share and download counts the app sends back. FILE is deleted before and after each test,
 * since an existing file opens the screen in its "Delete" state.
 */
package com.telnero.daruliftaahlesunnat.Ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.support.v4.content.FileProvider;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.telnero.daruliftaahlesunnat.AppRun;
import com.telnero.daruliftaahlesunnat.R;
import com.telnero.daruliftaahlesunnat.constant.Constants;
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
import org.robolectric.shadows.ShadowDownloadManager;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import standin.ApiStandIn;

/** EventVideo shows the event video whose JSON the setting "data" holds. */
@RunWith(RobolectricTestRunner.class)
public class EventVideoTest {

    /**
     * Counters start at 10 views, 3 shares and 4 downloads; each action is expected to raise its
     * own by one, so a share makes total_share "4".
     */
    private static final String CLIP = "{\"type\":\"Video\",\"id\":\"801\",\"event_id\":\"7\","
            + "\"video_url\":\"http://media.example/files/clip.mp4\",\"video_image_url\":\"http://media.example/files/clip.png\","
            + "\"video_title_eng\":\"Event Clip\",\"video_title_urdu\":\"ایونٹ کلپ\",\"video_duration\":\"02:00\","
            + "\"video_size\":\"5 MB\",\"total_views\":\"10\",\"total_share\":\"3\",\"total_download\":\"4\"}";
    /** Set after AppRun.setUp, so that Constants reads the run's external storage. */
    private static File FILE;

    @Rule
    public TemporaryFolder data = new TemporaryFolder();
    private ApiStandIn api;
    private Context app;

    @Before
    public void setUp() throws Exception {
        AppRun.setUp();
        // The English title with ".mp4.mp4" added; the download test checks that the request's
        // destination equals this path.
        FILE = new File(Constants.MEDIA_PATH, "Event Clip.mp4.mp4");
        // A one-element array, so counter always reads record 0.
        Files.write(data.getRoot().toPath().resolve("event_items.json"),
                ("[" + CLIP + "]").getBytes(StandardCharsets.UTF_8));
        api = ApiStandIn.start(data.getRoot().toPath());
        app = RuntimeEnvironment.getApplication();
        // Granted, with storage marked mounted, before any screen opens; the download tests expect
        // a request to be queued as soon as the dialog is confirmed.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        app.getSharedPreferences("My Pref", Context.MODE_PRIVATE).edit()
                .putString("Language", "English").putString("data", CLIP).commit();
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // Removing any leftover file keeps an earlier test's download from making this test open
        // in the "Delete" state.
        FILE.delete();
    }

    @After
    public void tearDown() {
        api.stop();
        FILE.delete();
    }

    private static EventVideo open() {
        EventVideo screen = Robolectric.buildActivity(EventVideo.class).setup().get();
        AppRun.settle();
        return screen;
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /**
     * Clicks the first child of the given view, not the view itself, so callers pass the wrapping
     * ripple layout; then settles.
     */
    private static void tap(View ripple) {
        ((ViewGroup) ripple).getChildAt(0).performClick();
        AppRun.settle();
    }

    /** Taps the download button and confirms the dialog it opens. */
    private static void downloadAndConfirm(EventVideo screen) {
        tap(screen.findViewById(R.id.download_buton));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        tap(dialog.findViewById(R.id.ok_btn));
    }

    /**
     * Returns String.valueOf of field in the first event_items record, whatever type ApiStandIn
     * stored it as.
     */
    private String counter(String field) {
        return String.valueOf(api.records("event_items").get(0).get(field));
    }

    private DownloadManager downloads() {
        return (DownloadManager) app.getSystemService(Context.DOWNLOAD_SERVICE);
    }

    @Test
    public void showsTheEventVideo() {
        EventVideo screen = open();
        assertEquals("Event Clip", text(screen, R.id.videoname));
        assertEquals("02:00", text(screen, R.id.totaltime));
        assertEquals("5 MB", text(screen, R.id.totalsize));
        assertEquals("10", text(screen, R.id.totalviews));
        assertEquals("3", text(screen, R.id.totalshare));
        assertEquals("4", text(screen, R.id.totaldownload));
        assertEquals("Download", text(screen, R.id.downloadtxt));
    }

    @Test
    public void downloadStartsAndFinishes() throws Exception {
        EventVideo screen = open();
        downloadAndConfirm(screen);

        ShadowDownloadManager manager = shadowOf(downloads());
        assertEquals(1, manager.getRequestCount());
        // The app keeps the request id under "Event Clip.mp4"; the -1 default would mean nothing
        // was stored.
        long id = app.getSharedPreferences("My Pref", Context.MODE_PRIVATE).getLong("Event Clip.mp4", -1);
        DownloadManager.Request request = manager.getRequest(id);
        assertEquals("http://media.example/files/clip.mp4", shadowOf(request).getUri().toString());
        assertEquals(FILE.getPath(), shadowOf(request).getDestination().getPath());
        assertEquals("Cancel", text(screen, R.id.downloadtxt));
        // total_download goes from 4 to 5 when the download starts, before it finishes.
        assertEquals("5", counter("total_download"));

        // the system finishes the download and says so
        assertTrue(FILE.createNewFile());
        // Set before the broadcast, so a status query made while handling it already returns
        // STATUS_SUCCESSFUL.
        shadowOf(request).setStatus(DownloadManager.STATUS_SUCCESSFUL);
        app.sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE)
                .putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, id));
        AppRun.settle();
        assertEquals("Download completed!", ShadowToast.getTextOfLatestToast());
        assertEquals("Delete", text(screen, R.id.downloadtxt));
        // Completion also stores one row of downloaded event media.
        assertEquals(1, DatabaseHelper.getInstance(app).getDownloadedeventmedia().size());
    }

    @Test
    public void cancelStopsTheDownload() {
        EventVideo screen = open();
        downloadAndConfirm(screen);

        // A second press while downloading, once confirmed, removes the request, so the count
        // drops back to 0.
        tap(screen.findViewById(R.id.download_buton));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.ok_btn));
        assertEquals(0, shadowOf(downloads()).getRequestCount());
        assertEquals("Download", text(screen, R.id.downloadtxt));
    }

    @Test
    public void deleteRemovesTheDownloadedFile() throws Exception {
        // The file exists before the screen opens, so it starts in the "Delete" state with no
        // download.
        FILE.getParentFile().mkdirs();
        assertTrue(FILE.createNewFile());
        EventVideo screen = open();
        assertEquals("Delete", text(screen, R.id.downloadtxt));

        tap(screen.findViewById(R.id.download_buton));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.ok_btn));
        // Confirming removes the file, and the label goes back to "Download".
        assertFalse(FILE.exists());
        assertEquals("Download", text(screen, R.id.downloadtxt));
    }

    @Test
    public void favouriteMarksAndUnmarksTheVideo() {
        EventVideo screen = open();
        DatabaseHelper db = DatabaseHelper.getInstance(app);
        tap(screen.findViewById(R.id.favoriteripple));
        // The first tap stores a favourite row for media id "801"; the second tap removes it.
        assertEquals(1, db.getevent_favorite_video().size());
        Event_model favourite = db.getevent_favorite_video().get(0);
        assertEquals("801", favourite.getEvent_mediaid());
        tap(screen.findViewById(R.id.favoriteripple));
        assertEquals(0, db.getevent_favorite_video().size());
    }

    @Test
    public void playOpensTheVideoInAViewerAndCountsAView() {
        EventVideo screen = open();
        screen.findViewById(R.id.play_video).performClick();
        AppRun.settle();
        Intent view = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("http://media.example/files/clip.mp4", view.getDataString());
        assertEquals("video/mp4", view.getType());
        // Opening the viewer raises total_views from 10 to 11.
        assertEquals("11", counter("total_views"));
    }

    @Test
    public void aFavouriteStaysMarkedWhenTheScreenOpensAgainSoTheNextTapUnmarksIt() {
        DatabaseHelper db = DatabaseHelper.getInstance(app);
        tap(open().findViewById(R.id.favoriteripple));
        assertEquals(1, db.getevent_favorite_video().size());

        // A new screen opens with the favourite read back as marked, so this tap removes the row
        // instead of adding a second one.
        tap(open().findViewById(R.id.favoriteripple));
        assertEquals(0, db.getevent_favorite_video().size());
    }

    @Test
    public void anInterruptedPermissionRequestWithNoResultsDoesNotCrash() {
        EventVideo screen = open();
        // Empty permission and result arrays, as from an interrupted request; the test passes if
        // nothing throws.
        screen.onRequestPermissionsResult(1, new String[0], new int[0]);
    }

    @Test
    public void shareSendsTheLinkAndCountsIt() {
        EventVideo screen = open();
        tap(screen.findViewById(R.id.share));
        Intent share = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).startsWith("Event Clip\n"));
        // The text is the English title and a newline at the start, and the clip's video_url at
        // the end.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("http://media.example/files/clip.mp4"));
        assertEquals("4", counter("total_share"));
    }

    @Test
    public void aDownloadedVideoIsSharedAsAFileAndCounted() throws Exception {
        FILE.getParentFile().mkdirs();
        assertTrue(FILE.createNewFile());
        EventVideo screen = open();
        // With FILE present, this button sends the file itself: a chooser wraps an ACTION_SEND
        // aimed at one package, carrying a FileProvider URI for FILE under the app's provider
        // authority.
        tap(screen.findViewById(R.id.sharemedia_ripple));
        Intent chooser = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("com.whatsapp", share.getPackage());
        assertEquals(FileProvider.getUriForFile(app, "com.telnero.daruliftaahlesunnat.provider", FILE),
                share.getParcelableExtra(Intent.EXTRA_STREAM));
        assertEquals("video/mp4", share.getType());
        // Sharing the file also raises total_share from 3 to 4.
        assertEquals("4", counter("total_share"));
    }
}
