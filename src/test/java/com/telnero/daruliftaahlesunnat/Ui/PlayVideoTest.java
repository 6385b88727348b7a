/*
 * Checks PlayVideo, the screen for one media item. It shows related items, plays video in another
 * app or audio on the screen itself, shares the link, and downloads or deletes the file. open
 * stores the menu's media by opening menu 22, sets the Selecttype preference and the static state
 * of VideoList and Video_List_Model, and then builds the screen. setUp first resets the Splash
 * flags, mounts storage and grants write permission. Downloads go through the shadow
 * DownloadManager with MediaRun helpers, and videoDownloaded reads the stored flag back.
 */
package com.telnero.daruliftaahlesunnat.Ui;

import static com.telnero.daruliftaahlesunnat.Ui.MediaRun.tap;
import static com.telnero.daruliftaahlesunnat.Ui.MediaRun.text;
import static com.telnero.daruliftaahlesunnat.Ui.MediaRun.destination;
import static com.telnero.daruliftaahlesunnat.Ui.MediaRun.downloads;
import static com.telnero.daruliftaahlesunnat.Ui.MediaRun.finishDownload;
import static com.telnero.daruliftaahlesunnat.Ui.MediaRun.player;
import static com.telnero.daruliftaahlesunnat.Ui.MediaRun.running;
import static com.telnero.daruliftaahlesunnat.Ui.MediaRun.tapDialog;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.view.View;
import android.widget.ListView;

import com.telnero.daruliftaahlesunnat.AppRun;
import com.telnero.daruliftaahlesunnat.R;
import com.telnero.daruliftaahlesunnat.database.DatabaseHelper;
import com.telnero.daruliftaahlesunnat.model.Video_List_Model;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import standin.ApiStandIn;

@RunWith(RobolectricTestRunner.class)
public class PlayVideoTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private ApiStandIn api;

    @Before
    public void setUp() throws Exception {
        api = MediaRun.serveMenu(folder.getRoot());
        // These Splash fields are static and would otherwise carry values over from an earlier
        // test in the same process.
        Splash.search = false;
        Splash.mylib = false;
        Splash.templist = new Video_List_Model();
        MediaRun.mountStorage();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @After
    public void tearDown() {
        api.stop();
    }

    /**
     * The menu's media are stored (menu 22 opened once); then a row of a media list is tapped the
     * way VideoListAdapter does it while VideoList.videolisttype is set.
     */
    private static PlayVideo open(String selecttype) {
        // Opening and finishing menu 22 stores its media, so that gettotalvideos below finds the
        // Prayer items.
        MediaRun.openMenu("22").finish();
        // Selecttype decides between video mode and audio mode; the tests pass video or audio.
        RuntimeEnvironment.getApplication().getSharedPreferences("My Pref", Context.MODE_PRIVATE)
                .edit().putString("Selecttype", selecttype).commit();
        ArrayList<Video_List_Model> list = DatabaseHelper.getInstance(RuntimeEnvironment.getApplication())
                .gettotalvideos("Prayer");
        // This static state is set before the build, because setup runs the screen's creation at
        // once.
        Splash.playtype = "Complete";
        VideoList.videolisttype = true;
        // The first Prayer item becomes the current one and the whole list is kept. With the two
        // Prayer items, one related row is left: lesson 2.
        Video_List_Model.getInstance().setResouceModel(list.get(0)).setAllResouceModel(list);
        PlayVideo screen = Robolectric.buildActivity(PlayVideo.class).setup().get();
        AppRun.settle();
        return screen;
    }

    private static String videoDownloaded() {
        // Reads media 1001's download flag straight from CATEGORY_TABLE. The cursor is closed by
        // try-with-resources, and if there is no row, getString throws.
        try (Cursor c = DatabaseHelper.getInstance(RuntimeEnvironment.getApplication()).getReadableDatabase()
                .rawQuery("SELECT is_video_download FROM CATEGORY_TABLE WHERE media_id = ?", new String[]{"1001"})) {
            c.moveToFirst();
            return c.getString(0);
        }
    }

    @Test
    public void videoModePlaysInAVideoPlayerAndARelatedItemOpensInTheScreen() {
        PlayVideo screen = open("video");
        assertEquals("Prayer lesson 1", text(screen, R.id.videoname));
        assertEquals("Darul Ifta Ahlesunnat", text(screen, R.id.categoryname));

        // In video mode, play hands the URL to another app with ACTION_VIEW and type video/mp4
        // instead of playing it on the screen.
        tap(screen.findViewById(R.id.play_video));
        Intent player = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, player.getAction());
        assertEquals("http://stage.example/files/v1001.mp4", player.getDataString());
        assertEquals("video/mp4", player.getType());

        ListView related = screen.findViewById(R.id.relative_list);
        // populateItems turns the adapter's rows into child views, so they can be read and tapped.
        shadowOf(related).populateItems();
        assertEquals(List.of("Prayer lesson 2"), MediaRun.listTexts(related));
        tap(related.getChildAt(0).findViewById(R.id.videomainlayout));
        // A tap on a related row changes the item this same screen shows.
        assertEquals("Prayer lesson 2", text(screen, R.id.videoname));
    }

    @Test
    public void audioModePlaysInTheScreenAndShareSendsTheAudioLink() throws Exception {
        // Registers the audio URL with a 60000 ms length, so the shadow media player can prepare
        // and play it.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("http://stage.example/files/a1001.mp3"),
                new ShadowMediaPlayer.MediaInfo(60000, 0));
        PlayVideo screen = open("audio");
        assertEquals("Video", text(screen, R.id.audiotext));

        tap(screen.findViewById(R.id.play_video));
        assertTrue(player(screen).isPlaying());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.SeekBarTestPlay).getVisibility());
        // A second tap on the same button pauses playback, so the button toggles.
        tap(screen.findViewById(R.id.play_video));
        assertFalse(player(screen).isPlaying());

        tap(screen.findViewById(R.id.share));
        Intent sent = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, sent.getAction());
        // Only the end is checked: the title followed directly by the audio URL, with no space
        // between them.
        assertTrue(sent.getStringExtra(Intent.EXTRA_TEXT).endsWith("Prayer lesson 1http://stage.example/files/a1001.mp3"));
    }

    @Test
    public void downloadsCancelsAndAFinishedDownloadIsMarkedAndDeleted() throws Exception {
        PlayVideo screen = open("video");

        // Each tap on the download button asks for confirmation. OK starts a download and the
        // label becomes Cancel.
        tap(screen.findViewById(R.id.download_buton));
        tapDialog(R.id.ok_btn);
        assertEquals("Cancel", text(screen, R.id.downloadtxt));
        // running finds the queued request by its file name, which is the title with .mp4 added.
        long id = running(screen, "Prayer lesson 1.mp4");
        assertEquals("http://stage.example/files/v1001.mp4",
                shadowOf(shadowOf(downloads()).getRequest(id)).getUri().toString());
        // Confirming again while the download runs removes the request, leaving none, and the
        // label goes back to Download.
        tap(screen.findViewById(R.id.download_buton));
        tapDialog(R.id.ok_btn);
        assertEquals(0, shadowOf(downloads()).getRequestCount());
        assertEquals("Download", text(screen, R.id.downloadtxt));

        tap(screen.findViewById(R.id.download_buton));
        tapDialog(R.id.ok_btn);
        id = running(screen, "Prayer lesson 1.mp4");
        File file = destination(id);
        // Finishing with STATUS_SUCCESSFUL reaches the screen's completion receiver, which marks
        // the item; the stored flag becomes the string True.
        finishDownload(id, DownloadManager.STATUS_SUCCESSFUL);
        assertEquals("Delete", text(screen, R.id.downloadtxt));
        assertEquals("True", videoDownloaded());

        // A third confirmation deletes the file. The flag strings differ in case, True after a
        // download and false after a delete, and are compared exactly.
        tap(screen.findViewById(R.id.download_buton));
        tapDialog(R.id.ok_btn);
        assertFalse(file.exists());
        assertEquals("Download", text(screen, R.id.downloadtxt));
        assertEquals("false", videoDownloaded());
    }

    @Test
    public void theDownloadReceiverIsRegisteredOncePerResumeAndDroppedAtDestroy() {
        open("video");
        // The screen from open is never destroyed and still counts here, so only the change from
        // before is compared.
        long before = receivers();
        ActivityController<PlayVideo> screen = Robolectric.buildActivity(PlayVideo.class).setup();
        // After setup and one more pause and resume, the new screen adds exactly one receiver.
        screen.pause().resume();
        assertEquals(before + 1, receivers());
        screen.pause().stop().destroy();
        // Destroying the screen removes its receiver, and the count returns to before.
        assertEquals(before, receivers());
    }

    /** PlayVideo's receivers of DownloadManager's completion broadcast. */
    private static long receivers() {
        // Counts only the receivers for ACTION_DOWNLOAD_COMPLETE whose class is nested in
        // PlayVideo, which leaves out any other receivers of the same broadcast.
        return shadowOf(RuntimeEnvironment.getApplication())
                .getReceiversForIntent(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE)).stream()
                .filter(receiver -> receiver.getClass().getEnclosingClass() == PlayVideo.class).count();
    }
}
