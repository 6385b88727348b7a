/*
 * Robolectric tests of New_Video_Screen, the detail screen for a menu media item. Each test opens
 * item 1001, "Prayer lesson 1", with MediaRun.openMedia against an api served from a temporary
 * folder. It then taps views and checks labels, started intents, DownloadManager requests, flags
 * in the local downloads database, and counters stored by the api. Counters are read back through
 * api.records("media") and polled with AppRun.waitFor for up to 5000 ms instead of being asserted
 * at once.
 */
package com.telnero.daruliftaahlesunnat.Ui;

import static com.telnero.daruliftaahlesunnat.Ui.MediaRun.destination;
import static com.telnero.daruliftaahlesunnat.Ui.MediaRun.downloads;
import static com.telnero.daruliftaahlesunnat.Ui.MediaRun.finishDownload;
import static com.telnero.daruliftaahlesunnat.Ui.MediaRun.openMedia;
import static com.telnero.daruliftaahlesunnat.Ui.MediaRun.record;
import static com.telnero.daruliftaahlesunnat.Ui.MediaRun.running;
import static com.telnero.daruliftaahlesunnat.Ui.MediaRun.tap;
import static com.telnero.daruliftaahlesunnat.Ui.MediaRun.tapDialog;
import static com.telnero.daruliftaahlesunnat.Ui.MediaRun.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.view.View;

import com.telnero.daruliftaahlesunnat.AppRun;
import com.telnero.daruliftaahlesunnat.R;
import com.telnero.daruliftaahlesunnat.database.DatabaseHelper;
import com.telnero.daruliftaahlesunnat.util.Database;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.File;

import standin.ApiStandIn;

@RunWith(RobolectricTestRunner.class)
public class New_Video_ScreenTest {

    /**
     * A fresh root for each test; serveMenu serves from it, so counter changes made by one test
     * are not seen by the next.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private ApiStandIn api;

    @Before
    public void setUp() throws Exception {
        api = MediaRun.serveMenu(folder.getRoot());
        MediaRun.mountStorage();
    }

    @After
    public void tearDown() {
        // Stops the api that setUp started, so every test runs against its own.
        api.stop();
    }

    /**
     * Reads one field of the stored media record whose id is "1001". Tests compare it with
     * "13".equals(...), which stays false while the field is null or still holds the old value.
     */
    private Object counter(String field) {
        return record(api.records("media"), "1001").get(field);
    }

    @Test
    public void showsTheItemAndPlaysItsVideoInPlayRaisingTheViewsCounter() throws Exception {
        // The subcategory row and the item row are tapped by name. The labels show the video
        // figures: views 12, share 3, download 5.
        New_Video_Screen screen = openMedia("Prayer", "Prayer lesson 1");

        assertEquals("Prayer lesson 1", text(screen, R.id.videoname));
        assertEquals("Darul Ifta Ahlesunnat", text(screen, R.id.categoryname));
        assertEquals("Prayer", text(screen, R.id.subcategoryname));
        assertEquals("05:20", text(screen, R.id.totaltime));
        assertEquals("4 MB", text(screen, R.id.totalsize));
        assertEquals("12", text(screen, R.id.totalviews));
        assertEquals("3", text(screen, R.id.totalshare));
        assertEquals("5", text(screen, R.id.totaldownload));

        tap(screen.findViewById(R.id.play_video));

        // In video mode, play starts the Play activity with the file URL in the "videourl" extra;
        // it does not play in this screen.
        Intent play = shadowOf(screen).getNextStartedActivity();
        assertEquals(Play.class.getName(), play.getComponent().getClassName());
        assertEquals("http://stage.example/files/v1001.mp4", play.getStringExtra("videourl"));
        // The video views counter goes from 12 to 13, so one tap on play adds exactly one view.
        assertTrue(AppRun.waitFor(() -> "13".equals(counter("total_views_video")), 5000));
    }

    @Test
    public void showsTheUrduNamesWhenUrduIsChosen() throws Exception {
        // commit() writes synchronously, so the language is stored before openMedia builds the
        // menu and the screen.
        RuntimeEnvironment.getApplication().getSharedPreferences("My Pref", Context.MODE_PRIVATE)
                .edit().putString("Language", "Urdu").commit();

        // The rows are found by their Urdu names, because with Urdu chosen the menu lists those.
        New_Video_Screen screen = openMedia("نماز", "نماز درس 1");

        assertEquals("نماز درس 1", text(screen, R.id.videoname));
        assertEquals("دارالافتاء", text(screen, R.id.categoryname));
        assertEquals("نماز", text(screen, R.id.subcategoryname));
    }

    @Test
    public void theSwitchShowsTheAudioFiguresAndPlaysTheAudioInTheScreen() throws Exception {
        // Registers the audio URL with the shadow player (60000 ms duration, 0 ms preparation
        // delay); without this the shadow cannot prepare that source.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("http://stage.example/files/a1001.mp3"),
                new ShadowMediaPlayer.MediaInfo(60000, 0));
        New_Video_Screen screen = openMedia("Prayer", "Prayer lesson 1");

        // One tap switches to audio and the figures become the audio ones (1 MB, views 7, share 2,
        // download 4). audiotext then reads "Video", the mode the next tap returns to.
        tap(screen.findViewById(R.id.audio_ripple));
        assertEquals("1 MB", text(screen, R.id.totalsize));
        assertEquals("7", text(screen, R.id.totalviews));
        assertEquals("2", text(screen, R.id.totalshare));
        assertEquals("4", text(screen, R.id.totaldownload));
        assertEquals("Video", text(screen, R.id.audiotext));

        // In audio mode, play uses the screen's static main_mp player and shows the seek bar
        // instead of starting Play.
        tap(screen.findViewById(R.id.play_video));
        assertTrue(New_Video_Screen.main_mp.isPlaying());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.SeekBarTestPlay).getVisibility());
        assertEquals(DataSource.toDataSource("http://stage.example/files/a1001.mp3"),
                shadowOf(New_Video_Screen.main_mp).getDataSource());
        // The audio views counter goes from 7 to 8; the video counter is separate.
        assertTrue(AppRun.waitFor(() -> "8".equals(counter("total_views_audio")), 5000));

        // A second tap on the same button pauses the player.
        tap(screen.findViewById(R.id.play_video));
        assertFalse(New_Video_Screen.main_mp.isPlaying());
    }

    @Test
    public void anItemStoredWithNoImageSwitchesToAudioAndBackToVideo() throws Exception {
        MainActivity main = MediaRun.openMenu("22");
        View list = main.findViewById(R.id.recyclerview);
        MediaRun.tapRow(list, "Prayer");
        // This runs after the subcategory row is tapped and before the item row is tapped. The
        // screen therefore opens from a row whose thumbnail_image is NULL.
        DatabaseHelper.getInstance(RuntimeEnvironment.getApplication()).getWritableDatabase()
                .execSQL("UPDATE CATEGORY_TABLE SET thumbnail_image = NULL WHERE media_id = '1001'");
        MediaRun.tapRow(list, "Prayer lesson 1");
        New_Video_Screen screen = AppRun.next(main);
        AppRun.settle();

        // Two taps switch to audio and back again. The labels end on "Audio" and the video size of
        // 4 MB.
        tap(screen.findViewById(R.id.audio_ripple));
        tap(screen.findViewById(R.id.audio_ripple));

        assertEquals("Audio", text(screen, R.id.audiotext));
        assertEquals("4 MB", text(screen, R.id.totalsize));
    }

    @Test
    public void playWhileOfflineShowsTheInternetDialog() throws Exception {
        New_Video_Screen screen = openMedia("Prayer", "Prayer lesson 1");
        // The connection is dropped only after the screen has loaded, so only the play tap meets
        // the offline state.
        MediaRun.offline();

        tap(screen.findViewById(R.id.play_video));

        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // No activity is started while offline; only the dialog appears.
        assertEquals(null, shadowOf(screen).getNextStartedActivity());
    }

    /** The row's video download flag in the app's local downloads database. */
    static String videoDownloaded(String mediaId) {
        // Reads through Database, not DatabaseHelper, and returns the flag text as stored. The
        // tests expect "True" once a download has started or finished and "false" after a cancel,
        // delete or failure, so the case matters. It returns null when there is no row;
        // try-with-resources closes the cursor.
        try (Cursor c = new Database(RuntimeEnvironment.getApplication()).getReadableDatabase().rawQuery(
                "SELECT is_video_download FROM CATEGORY_TABLE WHERE media_id = ?", new String[]{mediaId})) {
            return c.moveToFirst() ? c.getString(0) : null;
        }
    }

    /** Download, confirm: the request the screen gave DownloadManager (its id). */
    private long startDownload(New_Video_Screen screen) {
        // Tap download, then confirm in the dialog.
        tap(screen.findViewById(R.id.download_buton));
        tapDialog(R.id.ok_btn);
        // Expects exactly one queued request, so this must be called only when no earlier download
        // is still queued.
        assertEquals(1, shadowOf(downloads()).getRequestCount());
        // The id is looked up by the title given to DownloadManager, "Prayer lesson 1.mp4".
        return running(screen, "Prayer lesson 1.mp4");
    }

    @Test
    public void downloadStartsOnConfirmAndCancelStopsItAndResetsTheRow() throws Exception {
        New_Video_Screen screen = openMedia("Prayer", "Prayer lesson 1");

        long id = startDownload(screen);
        DownloadManager.Request request = shadowOf(downloads()).getRequest(id);
        assertEquals("http://stage.example/files/v1001.mp4", shadowOf(request).getUri().toString());
        // The saved file name carries the extension twice: the title "Prayer lesson 1.mp4" with
        // ".mp4" added again.
        assertTrue(destination(id).getPath().endsWith("/Prayer lesson 1.mp4.mp4"));
        assertEquals("Cancel", text(screen, R.id.downloadtxt));

        // The same button now reads Cancel. Confirming removes the request, so the count drops
        // from 1 to 0, and it clears the row's flag.
        tap(screen.findViewById(R.id.download_buton));
        tapDialog(R.id.ok_btn);

        assertEquals(0, shadowOf(downloads()).getRequestCount());
        assertEquals("Download", text(screen, R.id.downloadtxt));
        assertEquals("false", videoDownloaded("1001"));
    }

    @Test
    public void aFinishedDownloadMarksTheRowAndDeleteRemovesTheFile() throws Exception {
        New_Video_Screen screen = openMedia("Prayer", "Prayer lesson 1");
        long id = startDownload(screen);
        File file = destination(id);

        // A successful finish turns the button into Delete, keeps the flag at "True" and shows the
        // completion toast.
        finishDownload(id, DownloadManager.STATUS_SUCCESSFUL);
        assertEquals("Delete", text(screen, R.id.downloadtxt));
        assertEquals("True", videoDownloaded("1001"));
        assertEquals("Download completed!", ShadowToast.getTextOfLatestToast());

        // Delete removes the file at the download's destination and resets both the button and the
        // flag.
        tap(screen.findViewById(R.id.download_buton));
        tapDialog(R.id.ok_btn);
        assertFalse(file.exists());
        assertEquals("Download", text(screen, R.id.downloadtxt));
        assertEquals("false", videoDownloaded("1001"));
    }

    @Test
    public void aFailedDownloadResetsTheButton() throws Exception {
        New_Video_Screen screen = openMedia("Prayer", "Prayer lesson 1");
        long id = startDownload(screen);

        // After a failure the button offers the download again.
        finishDownload(id, DownloadManager.STATUS_FAILED);

        assertEquals("Download", text(screen, R.id.downloadtxt));
    }

    @Test
    public void aFailedDownloadClearsTheRowsDownloadFlag() throws Exception {
        New_Video_Screen screen = openMedia("Prayer", "Prayer lesson 1");
        long id = startDownload(screen);
        // The flag is already "True" as soon as the download starts, before it finishes.
        assertEquals("True", videoDownloaded("1001"));

        finishDownload(id, DownloadManager.STATUS_FAILED);

        // A failure sets the flag back to "false".
        assertEquals("false", videoDownloaded("1001"));
        assertEquals("Download", text(screen, R.id.downloadtxt));
    }

    @Test
    public void theHeartTogglesTheRowsFavouriteFlag() throws Exception {
        New_Video_Screen screen = openMedia("Prayer", "Prayer lesson 1");
        // Reads the favourite state from the local database the heart writes to.
        Database local = new Database(RuntimeEnvironment.getApplication());

        // Each tap toggles the flag: the first sets it and the second clears it.
        tap(screen.findViewById(R.id.favoriteripple));
        assertTrue(local.checkFav("video", "1001"));

        tap(screen.findViewById(R.id.favoriteripple));
        assertFalse(local.checkFav("video", "1001"));
    }

    @Test
    public void shareSendsTheNameAndUrlAndRaisesTheShareCounter() throws Exception {
        New_Video_Screen screen = openMedia("Prayer", "Prayer lesson 1");

        // Sharing the link sends plain text that begins with the item name and ends with the video
        // URL.
        tap(screen.findViewById(R.id.share));

        Intent sent = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, sent.getAction());
        assertEquals("text/plain", sent.getType());
        String text = sent.getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(text, text.startsWith("Prayer lesson 1") && text.endsWith("http://stage.example/files/v1001.mp4"));
        // The video share counter goes from 3 to 4.
        assertTrue(AppRun.waitFor(() -> "4".equals(counter("total_share_video")), 5000));
    }

    @Test
    public void aDownloadedFileIsSharedToWhatsApp() throws Exception {
        New_Video_Screen screen = openMedia("Prayer", "Prayer lesson 1");
        // The file must have finished downloading before it can be shared.
        finishDownload(startDownload(screen), DownloadManager.STATUS_SUCCESSFUL);

        tap(screen.findViewById(R.id.sharemedia_ripple));

        // The send intent is wrapped in a chooser, and the inner intent is limited to one package.
        Intent chooser = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent sent = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("com.whatsapp", sent.getPackage());
        // The stream URI ends with the saved file name, with its spaces encoded as %20.
        assertTrue(sent.getParcelableExtra(Intent.EXTRA_STREAM).toString().endsWith("Prayer%20lesson%201.mp4.mp4"));
        // Sharing the file raises the same video share counter as sharing the link, from 3 to 4.
        assertTrue(AppRun.waitFor(() -> "4".equals(counter("total_share_video")), 5000));
    }
}
