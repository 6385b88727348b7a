/*
 * Robolectric tests of the new1 player screen for one media item. setUp writes one media record
 * (id 501) for ApiStandIn, so the screen's counter requests raise its totals there. It also grants
 * storage, registers the audio stream with ShadowMediaPlayer, and stores the same item through
 * DatabaseHelper, reading it back into the Video_List_Model singleton that the screen shows when
 * built. The tests follow the screen's paths: play streams the audio or hands the video to another
 * app, download runs through DownloadManager and a completion broadcast, and favourite and share
 * act on the audio. Each test checks the shown text, the started intent or the server's counter.
 */
package com.telnero.daruliftaahlesunnat.Ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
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
import com.telnero.daruliftaahlesunnat.model.Video_List_Model;
import com.telnero.daruliftaahlesunnat.model.sub_detail_item;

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
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import standin.ApiStandIn;

/** new1 plays the current Video_List_Model item: here a media-list item, which opens in audio mode. */
@RunWith(RobolectricTestRunner.class)
public class new1Test {

    /**
     * These URLs appear both in the served record and in the stored item. The player's data source
     * and the DownloadManager request are compared against them.
     */
    private static final String AUDIO = "http://media.example/files/fresh.mp3";
    private static final String VIDEO = "http://media.example/files/fresh.mp4";
    /** Set after AppRun.setUp, so that Constants reads the run's external storage. */
    private static File AUDIO_FILE;

    @Rule
    public TemporaryFolder data = new TemporaryFolder();
    private ApiStandIn api;
    private Context app;
    /**
     * The shadow of the last MediaPlayer the screen created, set by the create listener in setUp;
     * it stays null until a player exists.
     */
    private ShadowMediaPlayer player;

    @Before
    public void setUp() throws Exception {
        AppRun.setUp();
        // The expected download destination. It ends in ".mp3.mp3", one ".mp3" more than the
        // download key used later, and the download test asserts the request targets exactly this
        // path.
        AUDIO_FILE = new File(Constants.MEDIA_PATH, "Fresh Bayan.mp3.mp3");
        // Starting counters per video/audio: views 10/20, shares 1/2, downloads 3/4. Each action
        // is expected to raise one of them by one; for example, a listen turns 20 into 21.
        Files.write(data.getRoot().toPath().resolve("media.json"), ("[{\"id\":\"501\",\"subcategory_id\":\"3\","
                + "\"video_name\":\"Fresh Bayan\",\"video_url\":\"" + VIDEO + "\",\"audio_url\":\"" + AUDIO + "\","
                + "\"total_views_video\":\"10\",\"total_views_audio\":\"20\",\"total_share_video\":\"1\","
                + "\"total_share_audio\":\"2\",\"total_download_video\":\"3\",\"total_download_audio\":\"4\"}]")
                .getBytes(StandardCharsets.UTF_8));
        api = ApiStandIn.start(data.getRoot().toPath());
        app = RuntimeEnvironment.getApplication();
        // the host: storage granted and mounted, the media stack knows the streams, the app ran Splash
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // MediaInfo(60000, 0) is a 60-second stream with no preparation delay, so preparing the
        // audio URL completes at once; the video URL is not registered.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(app, Uri.parse(AUDIO)),
                new ShadowMediaPlayer.MediaInfo(60000, 0));
        ShadowMediaPlayer.setCreateListener((mediaPlayer, shadow) -> player = shadow);
        Splash.templist = new Video_List_Model();
        Splash.search = false;
        app.getSharedPreferences("My Pref", Context.MODE_PRIVATE).edit().putString("Language", "English").commit();
        // Removes a file left by an earlier test, so the download starts with no file present and
        // createNewFile in finish succeeds.
        AUDIO_FILE.delete();

        // the current item, as the media list stored and read it
        DatabaseHelper db = DatabaseHelper.getInstance(app);
        // The sizes (5 MB audio, 50 MB video) and the view and download counts match the served
        // record, because the tests read them back off the screen.
        db.AddCompletevideo(new sub_detail_item().setMediaid("501").setCatid("22").setSubcatid("3")
                .setvideoname("Fresh Bayan").seturduvideoname("تازہ بیان").setvideotime("10:00")
                .setvideourl(VIDEO).setaudiourl(AUDIO).setvideo_total_size("50 MB").setaudio_total_size("5 MB")
                .setvideo_total_view("10").setaudio_total_views("20").setVideo_total_share("1").setaudio_total_share("2")
                .setVideo_total_downlaod("3").setaudio_total_download("4")
                .setwhhatsnew("1").setmediaisenable("1").setcreateddate("2024-01-01 09:00:00"));
        // The item reaches the screen through the database, as the media list would give it; each
        // test builds the screen only after this.
        Video_List_Model.getInstance().setResouceModel(db.getwhatsnewalldownloadedmedia().get(0));
    }

    @After
    public void tearDown() {
        api.stop();
        // Keeps the run's media folder free of the downloaded file between tests.
        AUDIO_FILE.delete();
    }

    private static new1 open() {
        // Settling after setup lets the screen's startup work finish before a test reads its
        // views.
        new1 screen = Robolectric.buildActivity(new1.class).setup().get();
        AppRun.settle();
        return screen;
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** Taps a control: a ripple passes the tap to its child, a plain clickable view takes it. */
    private static void tap(View view) {
        (view instanceof ViewGroup && !(view.isClickable()) ? ((ViewGroup) view).getChildAt(0) : view).performClick();
        // Settling after every tap lets posted work and the screen's requests finish before the
        // test reads results.
        AppRun.settle();
    }

    /** The download that the screen stored under this key, as the DownloadManager holds it. */
    private DownloadManager.Request request(String key) {
        // The screen stores each DownloadManager id in "My Pref" under a key; -1 stands for a key
        // that is absent.
        long id = app.getSharedPreferences("My Pref", Context.MODE_PRIVATE).getLong(key, -1);
        return shadowOf((DownloadManager) app.getSystemService(Context.DOWNLOAD_SERVICE)).getRequest(id);
    }

    /** The system finishes the download stored under this key into the file, and says so. */
    private void finish(String key, File file) throws Exception {
        // The file must not exist yet; setUp and tearDown delete it so this holds.
        assertTrue(file.createNewFile());
        // The status is set before the broadcast, so a status query made while handling it sees a
        // successful download.
        shadowOf(request(key)).setStatus(DownloadManager.STATUS_SUCCESSFUL);
        // The completion broadcast carries the id the screen stored, as the system's broadcast
        // would.
        app.sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID,
                app.getSharedPreferences("My Pref", Context.MODE_PRIVATE).getLong(key, -1)));
        AppRun.settle();
    }

    private String counter(String field) {
        return String.valueOf(api.records("media").get(0).get(field));
    }

    @Test
    public void showsTheItemInAudioMode() {
        new1 screen = open();
        assertEquals("Fresh Bayan", text(screen, R.id.videoname));
        // In audio mode the toggle reads "Video", the mode it offers. The size, views and
        // downloads shown are the audio ones: 5 MB, 20 and 4.
        assertEquals("Video", text(screen, R.id.audiotext));
        assertEquals("5 MB", text(screen, R.id.totalsize));
        assertEquals("20", text(screen, R.id.totalviews));
        assertEquals("4", text(screen, R.id.totaldownload));
    }

    @Test
    public void playStreamsTheAudioAndCountsAListen() {
        new1 screen = open();
        tap(screen.findViewById(R.id.play_video));
        // The audio URL was registered in setUp, so the shadow player prepares and reaches
        // STARTED, and the server's audio views go from 20 to 21.
        assertEquals(DataSource.toDataSource(app, Uri.parse(AUDIO)), player.getDataSource());
        assertEquals(ShadowMediaPlayer.State.STARTED, player.getState());
        assertEquals("21", counter("total_views_audio"));
    }

    @Test
    public void switchToVideoThenPlayOpensTheVideoAndCountsAView() {
        new1 screen = open();
        // audio_ripple switches to video mode: the toggle turns to "Audio", and the video size and
        // views (50 MB, 10) replace the audio ones.
        tap(screen.findViewById(R.id.audio_ripple));
        assertEquals("Audio", text(screen, R.id.audiotext));
        assertEquals("50 MB", text(screen, R.id.totalsize));
        assertEquals("10", text(screen, R.id.totalviews));

        tap(screen.findViewById(R.id.play_video));
        // The video is not played in this screen; it is handed over as ACTION_VIEW with type
        // video/mp4, and the video views rise from 10 to 11.
        Intent view = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(VIDEO, view.getDataString());
        assertEquals("video/mp4", view.getType());
        assertEquals("11", counter("total_views_video"));
    }

    @Test
    public void downloadFetchesTheAudioMarksItDownloadedAndSharesTheFile() throws Exception {
        new1 screen = open();
        // download_buton first shows a confirmation dialog; the download starts from that dialog's
        // ok button.
        tap(screen.findViewById(R.id.download_buton));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.ok_btn));

        // The request is found by the key the screen stored: the video name plus ".mp3".
        DownloadManager.Request request = request("Fresh Bayan.mp3");
        assertEquals(AUDIO, shadowOf(request).getUri().toString());
        assertEquals(AUDIO_FILE.getPath(), shadowOf(request).getDestination().getPath());
        // While the download runs, the button offers "Cancel". The download counter is raised at
        // once, from 4 to 5, before completion.
        assertEquals("Cancel", text(screen, R.id.downloadtxt));
        assertEquals("5", counter("total_download_audio"));

        // After the completion broadcast, a toast reports it and the button turns to "Delete".
        finish("Fresh Bayan.mp3", AUDIO_FILE);
        assertEquals("Download completed!", ShadowToast.getTextOfLatestToast());
        assertEquals("Delete", text(screen, R.id.downloadtxt));

        tap(screen.findViewById(R.id.sharemedia_ripple));
        // The share goes through a chooser; its EXTRA_INTENT holds the intent carrying the
        // FileProvider URI of the downloaded file.
        Intent share = shadowOf(screen).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(FileProvider.getUriForFile(app, "com.telnero.daruliftaahlesunnat.provider", AUDIO_FILE),
                share.getParcelableExtra(Intent.EXTRA_STREAM));
        assertEquals("audio/mpeg", share.getType());
    }

    @Test
    public void downloadOfAnEventVideoIsRecordedWhenItCompletes() throws Exception {
        // an event video, with the browse mode ("Selecttype") left at its default
        DatabaseHelper db = DatabaseHelper.getInstance(app);
        // The event item is stored only in the event table, and the singleton item is built
        // directly rather than read back, with its media type set to Video.
        db.AddEventDetail(new Event_model().setEventid("7").setEventMediaId("801").setEventMediaType("Video")
                .setEventVideoTitle("Event Clip").setEventVideourl(VIDEO).setEvent_videoisenable("1"));
        Video_List_Model.getInstance().setResouceModel(new Video_List_Model().setmediaid("801").setid("7")
                .setvideoname("Event Clip").setvideourl(VIDEO).setMediatype("Video").setisvideodownload("False")
                .setvideo_is_favorite("False").setaudio_is_favorite("False"));
        new1 screen = open();
        tap(screen.findViewById(R.id.download_buton));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.ok_btn));

        // For a video, the key is the name plus ".mp4" and the file name has ".mp4" twice. After
        // completion, the item's media id appears in getDownloadedeventmedia.
        finish("Event Clip.mp4", new File(Constants.MEDIA_PATH, "Event Clip.mp4.mp4"));
        assertEquals("Download completed!", ShadowToast.getTextOfLatestToast());
        assertEquals("Delete", text(screen, R.id.downloadtxt));
        assertEquals("801", db.getDownloadedeventmedia().get(0).getEvent_mediaid());
    }

    @Test
    public void playOfAStreamThatFailsToPrepareSaysSoAndStartsNothing() throws Exception {
        // addException makes setting the audio source throw an IOException, as an unreachable
        // stream would.
        ShadowMediaPlayer.addException(DataSource.toDataSource(app, Uri.parse(AUDIO)), new IOException("offline"));
        new1 screen = open();
        // as on a device, the player refuses any call its state does not allow
        player.setInvalidStateBehavior(ShadowMediaPlayer.InvalidStateBehavior.ASSERT);
        tap(screen.findViewById(R.id.play_video));
        assertTrue(ShadowToast.showedToast("Check internet connection OR URL Error"));
        // The data source was refused, so the player stays IDLE.
        assertEquals(ShadowMediaPlayer.State.IDLE, player.getState());
    }

    @Test
    public void favouriteMarksTheAudio() {
        new1 screen = open();
        // A fresh item marked favourite appears first in the favourites, under its media id.
        tap(screen.findViewById(R.id.favoriteripple));
        Video_List_Model favourite = DatabaseHelper.getInstance(app).getallcomplete_favoritemedia().get(0);
        assertEquals("501", favourite.getMediaid());
    }

    @Test
    public void aFavouriteAudioOpenedAgainFromTheListIsUnmarkedByTheNextTap() {
        // Each open() builds a new screen. Re-reading the item between the two opens gives the
        // second screen the favourite mark the first tap stored.
        tap(open().findViewById(R.id.favoriteripple));
        // the media list reads the item again and opens it
        DatabaseHelper db = DatabaseHelper.getInstance(app);
        Video_List_Model.getInstance().setResouceModel(db.getwhatsnewalldownloadedmedia().get(0));
        tap(open().findViewById(R.id.favoriteripple));
        // The second tap removes the mark, leaving no favourites.
        assertEquals(0, db.getallcomplete_favoritemedia().size());
    }

    @Test
    public void shareSendsTheAudioLinkAndCountsIt() {
        new1 screen = open();
        tap(screen.findViewById(R.id.share));
        Intent share = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        // The text ends with the name followed directly by the audio URL, and the audio share
        // counter rises from 2 to 3.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("Fresh Bayan" + AUDIO));
        assertEquals("3", counter("total_share_audio"));
    }
}
