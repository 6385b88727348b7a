/*
 * Robolectric tests of Notifcation_Video, opened the way AfterNotficaiton opens a tapped push:
 * with the push's JSON payload in the "data1" extra. Three payloads are used: an event video (id
 * 501), an event audio (id 502) and a menu lecture (item 1001 of menu 22). setUp stores
 * event_items records whose counters match the event payloads, so counter rises can be read back
 * from the api. The tests cover the labels, playback in Play and the return from it, in-screen
 * audio, download, cancel and delete with their EVENT_DETAIL flags, favourite and share, and where
 * back leads.
 */
package com.telnero.daruliftaahlesunnat.Ui;

import static com.telnero.daruliftaahlesunnat.Ui.MediaRun.record;
import static com.telnero.daruliftaahlesunnat.Ui.MediaRun.tap;
import static com.telnero.daruliftaahlesunnat.Ui.MediaRun.text;
import static com.telnero.daruliftaahlesunnat.Ui.MediaRun.destination;
import static com.telnero.daruliftaahlesunnat.Ui.MediaRun.downloads;
import static com.telnero.daruliftaahlesunnat.Ui.MediaRun.finishDownload;
import static com.telnero.daruliftaahlesunnat.Ui.MediaRun.running;
import static com.telnero.daruliftaahlesunnat.Ui.MediaRun.tapDialog;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.DownloadManager;
import android.content.Intent;
import android.database.Cursor;
import android.widget.VideoView;

import com.telnero.daruliftaahlesunnat.AppRun;
import com.telnero.daruliftaahlesunnat.R;
import com.telnero.daruliftaahlesunnat.database.DatabaseHelper;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowVideoView;
import org.robolectric.shadows.util.DataSource;

import java.io.File;

import standin.ApiStandIn;

/** A pushed media item, opened the way the app opens a tapped notification (AfterNotficaiton). */
@RunWith(RobolectricTestRunner.class)
public class Notifcation_VideoTest {

    /**
     * An event video push for event 7. Its counters (views 4, share 1, download 2) equal the
     * stored event_items record for 501, so sharing it should give 2.
     */
    static final String EVENT_VIDEO = "{\"notificationcategory_id\":\"event_video_list\",\"title\":\"New video\","
            + "\"image_url\":\"\",\"id\":\"501\",\"event_id\":\"7\",\"video_title_eng\":\"Event talk\","
            + "\"video_title_urdu\":\"تقریب\",\"video_url\":\"http://stage.example/files/e501.mp4\","
            + "\"video_image_url\":\"http://stage.example/files/t.png\",\"video_size\":\"9 MB\","
            + "\"video_duration\":\"10:00\",\"total_views\":\"4\",\"total_share\":\"1\",\"total_download\":\"2\"}";

    /**
     * An event audio push for event 7. Its views of 6 match the stored record for 502, so playing
     * it should give 7.
     */
    static final String EVENT_AUDIO = "{\"notificationcategory_id\":\"event_audio_list\",\"title\":\"New audio\","
            + "\"image_url\":\"\",\"id\":\"502\",\"event_id\":\"7\",\"audio_title_eng\":\"Event speech\","
            + "\"audio_title_urdu\":\"بیان\",\"audio_url\":\"http://stage.example/files/e502.mp3\","
            + "\"audio_image_url\":\"http://stage.example/files/t.png\",\"audio_size\":\"3 MB\","
            + "\"audio_duration\":\"08:00\",\"total_views\":\"6\",\"total_share\":\"2\",\"total_download\":\"3\"}";

    /**
     * The menu lecture 1001 (category 22, subcategory 101) with both a video and an audio URL and
     * the same counters the menu tests use. It carries ids but no category or subcategory names.
     */
    static final String MEDIA_LIST = "{\"notificationcategory_id\":\"media_list\",\"title\":\"New lecture\","
            + "\"image_url\":\"\",\"id\":\"1001\",\"category_id\":\"22\",\"subcategory_id\":\"101\","
            + "\"video_name\":\"Prayer lesson 1\",\"urdu_title\":\"نماز درس 1\","
            + "\"video_img_url\":\"http://stage.example/files/t.png\",\"video_url\":\"http://stage.example/files/v1001.mp4\","
            + "\"audio_url\":\"http://stage.example/files/a1001.mp3\",\"total_download_video\":\"5\","
            + "\"total_share_video\":\"3\",\"total_views_video\":\"12\",\"total_download_audio\":\"4\","
            + "\"total_share_audio\":\"2\",\"total_views_audio\":\"7\",\"video_size\":\"4 MB\",\"video_duration\":\"05:20\"}";

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private ApiStandIn api;

    @Before
    public void setUp() throws Exception {
        // The event records are written to the folder before serveMenu starts the api on it.
        MediaRun.write(folder.getRoot(), "event_items",
                "{\"type\":\"Video\",\"id\":\"501\",\"event_id\":\"7\",\"total_views\":\"4\",\"total_share\":\"1\",\"total_download\":\"2\"}",
                "{\"type\":\"Audio\",\"id\":\"502\",\"event_id\":\"7\",\"total_views\":\"6\",\"total_share\":\"2\",\"total_download\":\"3\"}");
        api = MediaRun.serveMenu(folder.getRoot());
        // The field is static, so it is reset here before each test instead of keeping a value set
        // by an earlier one.
        Splash.notification_video = false;
        MediaRun.mountStorage();
        // The storage write permission is already held when the screens open.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @After
    public void tearDown() {
        api.stop();
    }

    /** The notification is tapped: AfterNotficaiton routes it to the player. */
    static Notifcation_Video push(String data) throws Exception {
        // The payload goes in the "data1" extra, the same key Play sends back when it returns.
        Intent tapped = new Intent(RuntimeEnvironment.getApplication(), AfterNotficaiton.class).putExtra("data1", data);
        // setup() drives AfterNotficaiton through create, start and resume. AppRun.next then takes
        // the activity it started, and settle lets the screen finish loading.
        AfterNotficaiton after = Robolectric.buildActivity(AfterNotficaiton.class, tapped).setup().get();
        Notifcation_Video screen = AppRun.next(after);
        AppRun.settle();
        return screen;
    }

    private Object eventCounter(String id, String field) {
        // Reads one field of a stored event_items record by its id.
        return record(api.records("event_items"), id).get(field);
    }

    /** An event item's flag in the app's catalogue database. */
    private static String eventFlag(String column, String mediaId) {
        // The column name is joined into the SQL text because only values, not column names, can
        // be bound to a ? parameter; the media id is bound. The method returns null when there is
        // no row.
        try (Cursor c = DatabaseHelper.getInstance(RuntimeEnvironment.getApplication()).getReadableDatabase().rawQuery(
                "SELECT " + column + " FROM EVENT_DETAIL WHERE event_media_id = ?", new String[]{mediaId})) {
            return c.moveToFirst() ? c.getString(0) : null;
        }
    }

    @Test
    public void aPushedEventVideoIsShownAndPlaysInPlayWhichReturnsToIt() throws Exception {
        Notifcation_Video screen = push(EVENT_VIDEO);

        // Name, duration, size and views all come straight from the payload fields. The button
        // reads Download because no file is stored.
        assertEquals("Event talk", text(screen, R.id.videoname));
        assertEquals("10:00", text(screen, R.id.totaltime));
        assertEquals("9 MB", text(screen, R.id.totalsize));
        assertEquals("4", text(screen, R.id.totalviews));
        assertEquals("Download", text(screen, R.id.downloadtxt));

        tap(screen.findViewById(R.id.play_video));
        // A video push plays in Play, whose VideoView gets the payload's video_url.
        Play play = AppRun.next(screen);
        ShadowVideoView video = shadowOf((VideoView) play.findViewById(R.id.videoview));
        assertEquals("http://stage.example/files/e501.mp4", video.getVideoURIString());

        // The completion listener is called directly, with no player, to end playback. Play then
        // starts Notifcation_Video again with the original payload string unchanged.
        video.getOnCompletionListener().onCompletion(null);
        Intent back = shadowOf(play).getNextStartedActivity();
        assertEquals(Notifcation_Video.class.getName(), back.getComponent().getClassName());
        assertEquals(EVENT_VIDEO, back.getStringExtra("data1"));
    }

    @Test
    public void aPushedEventAudioPlaysInTheScreenAndRaisesItsCounter() throws Exception {
        // Registers the audio URL with the shadow player (60000 ms duration, 0 ms preparation
        // delay) so it can be prepared and started.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("http://stage.example/files/e502.mp3"),
                new ShadowMediaPlayer.MediaInfo(60000, 0));
        Notifcation_Video screen = push(EVENT_AUDIO);
        assertEquals("Event speech", text(screen, R.id.videoname));
        assertEquals("3 MB", text(screen, R.id.totalsize));

        // An audio push plays in this screen through the static mp player; it does not open Play.
        tap(screen.findViewById(R.id.play_video));

        assertTrue(Notifcation_Video.mp.isPlaying());
        // The stored views counter for 502 goes from 6 to 7.
        assertTrue(AppRun.waitFor(() -> "7".equals(eventCounter("502", "total_views")), 5000));
        tap(screen.findViewById(R.id.play_video));
        assertFalse(Notifcation_Video.mp.isPlaying());
    }

    @Test
    public void aPushedItemDownloadsCancelsAndDeletes() throws Exception {
        Notifcation_Video screen = push(EVENT_VIDEO);

        // First round: start the download, then cancel it. The request carries the payload's
        // video_url.
        tap(screen.findViewById(R.id.download_buton));
        tapDialog(R.id.ok_btn);
        long id = running(screen, "Event talk.mp4");
        assertEquals("http://stage.example/files/e501.mp4",
                shadowOf(shadowOf(downloads()).getRequest(id)).getUri().toString());
        assertEquals("Cancel", text(screen, R.id.downloadtxt));
        tap(screen.findViewById(R.id.download_buton));
        tapDialog(R.id.ok_btn);
        assertEquals(0, shadowOf(downloads()).getRequestCount());
        assertEquals("Download", text(screen, R.id.downloadtxt));

        // Second round: a new request with a new id is looked up again by its title.
        tap(screen.findViewById(R.id.download_buton));
        tapDialog(R.id.ok_btn);
        id = running(screen, "Event talk.mp4");
        File file = destination(id);
        finishDownload(id, DownloadManager.STATUS_SUCCESSFUL);
        assertEquals("Delete", text(screen, R.id.downloadtxt));
        // The column name is spelled as the EVENT_DETAIL table has it. The flag is stored as
        // "True" or "False", capitalised, unlike the menu downloads flag.
        assertEquals("True", eventFlag("event_videodownoad", "501"));

        tap(screen.findViewById(R.id.download_buton));
        tapDialog(R.id.ok_btn);
        // Delete removes the file at the destination of the finished download.
        assertFalse(file.exists());
        assertEquals("Download", text(screen, R.id.downloadtxt));
        assertEquals("False", eventFlag("event_videodownoad", "501"));
    }

    @Test
    public void theHeartMarksItFavouriteAndShareSendsTheLink() throws Exception {
        Notifcation_Video screen = push(EVENT_VIDEO);

        tap(screen.findViewById(R.id.favoriteripple));
        // The heart sets the event row's favourite flag in the catalogue database.
        assertEquals("True", eventFlag("video_is_favorite", "501"));

        tap(screen.findViewById(R.id.share));
        Intent sent = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, sent.getAction());
        assertTrue(sent.getStringExtra(Intent.EXTRA_TEXT).endsWith("http://stage.example/files/e501.mp4"));
        // The stored share counter for 501 goes from 1 to 2.
        assertTrue(AppRun.waitFor(() -> "2".equals(eventCounter("501", "total_share")), 5000));
    }

    @Test
    public void aPushedLectureShowsItsMenuNamesAndBackReturnsToTheMenuOrToTheEvent() throws Exception {
        // The payload has ids 22 and 101 but no names. Menu 22 is opened and finished first, and
        // the screen then shows that menu's category and subcategory names.
        MediaRun.openMenu("22").finish();
        Notifcation_Video lecture = push(MEDIA_LIST);
        assertEquals("Prayer lesson 1", text(lecture, R.id.videoname));
        assertEquals("Darul Ifta Ahlesunnat", text(lecture, R.id.categoryname));
        assertEquals("Prayer", text(lecture, R.id.subcategoryname));
        // Back from a lecture opens MainActivity with "menuid" set to the payload's category_id,
        // 22.
        lecture.onBackPressed();
        Intent menu = shadowOf(lecture).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), menu.getComponent().getClassName());
        assertEquals("22", menu.getStringExtra("menuid"));

        Notifcation_Video event = push(EVENT_VIDEO);
        // Back from an event item opens Event_List with "eventid" set to the payload's event_id,
        // 7.
        event.onBackPressed();
        Intent list = shadowOf(event).getNextStartedActivity();
        assertEquals(Event_List.class.getName(), list.getComponent().getClassName());
        assertEquals("7", list.getStringExtra("eventid"));
    }
}
