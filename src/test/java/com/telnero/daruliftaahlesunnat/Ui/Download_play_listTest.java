/*
 * Robolectric tests for Download_play_list as the downloads library opens it. MediaRun serves the
 * menu and mounts storage. download runs Prayer lesson 1 through New_Video_Screen until the
 * download manager reports success and returns the target file. openFromLibrary opens VideoList
 * for the subcategory, taps its first row and takes the started Download_play_list. The tests then
 * check in-screen audio playback, video handed to a player app through a FileProvider URI,
 * sharing, and delete.
 */
package com.telnero.daruliftaahlesunnat.Ui;

import static com.telnero.daruliftaahlesunnat.Ui.MediaRun.destination;
import static com.telnero.daruliftaahlesunnat.Ui.MediaRun.finishDownload;
import static com.telnero.daruliftaahlesunnat.Ui.MediaRun.openMedia;
import static com.telnero.daruliftaahlesunnat.Ui.MediaRun.player;
import static com.telnero.daruliftaahlesunnat.Ui.MediaRun.running;
import static com.telnero.daruliftaahlesunnat.Ui.MediaRun.tap;
import static com.telnero.daruliftaahlesunnat.Ui.MediaRun.tapDialog;
import static com.telnero.daruliftaahlesunnat.Ui.MediaRun.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DownloadManager;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.support.v4.content.FileProvider;
import android.widget.ListView;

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
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.File;

import standin.ApiStandIn;

/** A downloaded item opened from the downloads library (the subcategory's VideoList). */
@RunWith(RobolectricTestRunner.class)
public class Download_play_listTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private ApiStandIn api;

    @Before
    public void setUp() throws Exception {
        // serveMenu returns the running server, which is kept so tearDown can stop it.
        api = MediaRun.serveMenu(folder.getRoot());
        MediaRun.mountStorage();
    }

    @After
    public void tearDown() {
        api.stop();
    }

    /** Downloads Prayer lesson 1 in the player (as audio or video) and returns the file. */
    private static File download(boolean audio) throws Exception {
        New_Video_Screen screen = openMedia("Prayer", "Prayer lesson 1");
        if (audio) {
            // Switching to audio before downloading changes the file the screen requests, so the
            // expected name ends in .mp3 instead of .mp4.
            tap(screen.findViewById(R.id.audio_ripple));
        }
        tap(screen.findViewById(R.id.download_buton));
        tapDialog(R.id.ok_btn);
        // running finds the queued download by its file name and returns its manager id;
        // finishDownload then marks that id successful so the screen records the item as
        // downloaded.
        long id = running(screen, "Prayer lesson 1" + (audio ? ".mp3" : ".mp4"));
        finishDownload(id, DownloadManager.STATUS_SUCCESSFUL);
        screen.onBackPressed();
        // destination is the file the download manager was told to write, which the tests later
        // play, share or expect deleted.
        return destination(id);
    }

    /** The library's list of the subcategory's downloads, as the library opens it; its row is tapped. */
    private static Download_play_list openFromLibrary() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VideoList.class).putExtra("subcategoryid", "101");
        VideoList library = Robolectric.buildActivity(VideoList.class, intent).setup().get();
        ListView rows = library.findViewById(R.id.videolist);
        // populateItems makes the ListView create its child rows, so getChildAt(0) is not null.
        shadowOf(rows).populateItems();
        // Checks that the first row is the lecture just downloaded before tapping it, so a wrong
        // row fails here rather than in the player.
        assertEquals("Prayer lesson 1", MediaRun.listTexts(rows).get(0));
        tap(rows.getChildAt(0).findViewById(R.id.videomainlayout));
        return AppRun.next(library);
    }

    @Test
    public void aDownloadedAudioPlaysInTheScreenAndItsLinkIsShared() throws Exception {
        File file = download(true);
        // Registers a 60000 ms duration for the downloaded file's path, because ShadowMediaPlayer
        // rejects a data source it has no media info for.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(file.getPath()), new ShadowMediaPlayer.MediaInfo(60000, 0));
        Download_play_list screen = openFromLibrary();
        assertEquals("Prayer lesson 1", text(screen, R.id.videoname));
        assertEquals("Audio", text(screen, R.id.audiotext));

        tap(screen.findViewById(R.id.play_video));
        // Playback starts asynchronously, so the test waits for isPlaying within the given bound
        // instead of asserting at once.
        assertTrue(AppRun.waitFor(() -> player(screen).isPlaying(), 1000));

        tap(screen.findViewById(R.id.share1));
        Intent sent = shadowOf(screen).getNextStartedActivity();
        assertEquals("text/plain", sent.getType());
        // The shared text ends with the served audio URL, not the local file path.
        assertTrue(sent.getStringExtra(Intent.EXTRA_TEXT).endsWith("http://stage.example/files/a1001.mp3"));
    }

    @Test
    public void aDownloadedVideoOpensInAPlayerAppAndTheFileIsSharedToWhatsApp() throws Exception {
        File file = download(false);
        Download_play_list screen = openFromLibrary();
        assertEquals("Video", text(screen, R.id.audiotext));
        // A video player app is installed on the phone.
        ResolveInfo player = new ResolveInfo();
        player.activityInfo = new ActivityInfo();
        player.activityInfo.packageName = "com.example.player";
        player.activityInfo.name = "com.example.player.Play";
        // The authority must match the app's provider, so this URI equals the one the screen
        // builds for the file.
        Uri content = FileProvider.getUriForFile(RuntimeEnvironment.getApplication(),
                "com.telnero.daruliftaahlesunnat.provider", file);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_VIEW).setDataAndType(content, "video/*"), player);

        tap(screen.findViewById(R.id.play_video));
        Intent opened = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals("video/*", opened.getType());
        assertEquals(content, opened.getData());

        tap(screen.findViewById(R.id.sharemedia_ripple));
        Intent chooser = shadowOf(screen).getNextStartedActivity();
        // Sharing goes through a chooser, so the WhatsApp intent is read from the chooser's
        // EXTRA_INTENT.
        Intent sent = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("com.whatsapp", sent.getPackage());
        assertEquals(content, sent.getParcelableExtra(Intent.EXTRA_STREAM));
    }

    @Test
    public void deleteRemovesTheFileAndResetsTheRow() throws Exception {
        File file = download(false);
        Download_play_list screen = openFromLibrary();

        tap(screen.findViewById(R.id.delete_btn));
        // Delete asks for confirmation first, and ok_btn confirms it.
        tapDialog(R.id.ok_btn);

        assertFalse(file.exists());
        // The media row's downloaded flag goes back to "false", so the lecture no longer counts as
        // downloaded.
        assertEquals("false", New_Video_ScreenTest.videoDownloaded("1001"));
        assertTrue(screen.isFinishing());
    }
}
