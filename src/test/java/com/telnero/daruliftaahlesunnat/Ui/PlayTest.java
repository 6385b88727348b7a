/*
 * Checks Play, the full-screen video screen opened by the play button of a media's
 * New_Video_Screen. MediaRun.serveMenu serves the menu from a temporary folder, and play opens the
 * Prayer lesson 1 media and returns the Play screen it started. One test calls the video view's
 * prepared and completion listeners by hand; the other presses back. The end of the video and back
 * both finish Play.
 */
package com.telnero.daruliftaahlesunnat.Ui;

import static com.telnero.daruliftaahlesunnat.Ui.MediaRun.openMedia;
import static com.telnero.daruliftaahlesunnat.Ui.MediaRun.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.VideoView;

import com.telnero.daruliftaahlesunnat.AppRun;
import com.telnero.daruliftaahlesunnat.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowVideoView;

import standin.ApiStandIn;

/** Play, started by a media's player screen (the push case is in Notifcation_VideoTest). */
@RunWith(RobolectricTestRunner.class)
public class PlayTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private ApiStandIn api;

    @Before
    public void setUp() throws Exception {
        api = MediaRun.serveMenu(folder.getRoot());
    }

    @After
    public void tearDown() {
        api.stop();
    }

    private Play play() throws Exception {
        New_Video_Screen screen = openMedia("Prayer", "Prayer lesson 1");
        tap(screen.findViewById(R.id.play_video));
        return AppRun.next(screen);
    }

    @Test
    public void playsTheUrlFullScreenAndItsEndReturnsToTheCaller() throws Exception {
        Play play = play();
        ShadowVideoView video = shadowOf((VideoView) play.findViewById(R.id.videoview));
        assertEquals("http://stage.example/files/v1001.mp4", video.getVideoURIString());

        // Nothing prepares the video under Robolectric, so the listener is called by hand; it
        // hides the progress view and starts playback.
        video.getOnPreparedListener().onPrepared(null);
        assertEquals(View.GONE, play.findViewById(R.id.progress).getVisibility());
        assertEquals(ShadowVideoView.START, video.getCurrentVideoState());

        // The completion listener finishes the screen, which returns to the screen that started
        // it.
        video.getOnCompletionListener().onCompletion(null);
        assertTrue(play.isFinishing());
    }

    @Test
    public void backReturnsToTheCaller() throws Exception {
        Play play = play();

        play.onBackPressed();

        assertTrue(play.isFinishing());
        // Back only finishes the screen and starts nothing else.
        assertEquals(null, shadowOf(play).getNextStartedActivity());
    }
}
