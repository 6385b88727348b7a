/*
 * Checks the Events tab of the library screen, which shows downloaded event videos and audios in a
 * grid. setUp creates one event video and one event audio for event 5 and keeps their files. The
 * tests cover opening the player from a cell, which leaves the chosen item in the Video_List_Model
 * singleton, and deleting one item through the confirmation dialog. They also cover the toast for
 * an item still downloading, and the empty state shown on resume after the database rows are
 * marked deleted behind a running screen.
 */
package com.telnero.daruliftaahlesunnat.Ui.Fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.GridView;

import com.telnero.daruliftaahlesunnat.AppRun;
import com.telnero.daruliftaahlesunnat.R;
import com.telnero.daruliftaahlesunnat.Ui.Download_play_list;
import com.telnero.daruliftaahlesunnat.Ui.Downloaded;
import com.telnero.daruliftaahlesunnat.Ui.MyLIbNew;
import com.telnero.daruliftaahlesunnat.model.Video_List_Model;
import com.telnero.daruliftaahlesunnat.util.Database;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.util.List;

/** The library's "Events" tab: downloaded event videos and audios. */
@RunWith(RobolectricTestRunner.class)
public class MylibraryShorVideoTest {

    /**
     * Files made by setUp; deleting one cell must remove only that cell's file.
     */
    private File video, audio;

    @Before
    public void setUp() throws Exception {
        AppRun.setUp();
        Downloaded.english();
        video = Downloaded.eventMedia("5", "31", "Opening talk", "Video");
        audio = Downloaded.eventMedia("5", "32", "Closing dua", "Audio");
    }

    private static GridView grid(MyLIbNew lib) {
        return Downloaded.page(lib, MylibraryShorVideo.class).findViewById(R.id.shortmedia);
    }

    private static String title(View cell) {
        // Returns the first text found in the cell's name view.
        return Downloaded.texts(cell.findViewById(R.id.bookname)).get(0);
    }

    @Test
    public void aTapOpensThePlayerAndDeleteRemovesTheItem() {
        MyLIbNew lib = Downloaded.library();
        GridView grid = grid(lib);
        assertEquals("Opening talk", title(grid.getChildAt(0)));
        assertEquals("Closing dua", title(grid.getChildAt(1)));

        // Cell 1 is the audio. The player is started by intent, while the chosen item is read back
        // from the singleton.
        AppRun.tap(grid.getChildAt(1).findViewById(R.id.bookripple));
        Intent player = shadowOf(lib).getNextStartedActivity();
        assertEquals(Download_play_list.class.getName(), player.getComponent().getClassName());
        Video_List_Model item = Video_List_Model.getInstance().getResourceModel();
        // The fields are joined so that one assertion shows all three; the download flag is
        // expected as "True".
        assertEquals("Closing dua Audio True", item.getvideoname() + " " + item.getMediaType() + " " + item.getIsaudiodownload());

        // Deleting cell 0, the video, must leave the audio's file, its cell and its database row
        // in place.
        AppRun.tap(grid.getChildAt(0).findViewById(R.id.deletebtn));
        AppRun.tap(ShadowDialog.getLatestDialog().findViewById(R.id.ok_btn));
        AppRun.settle();
        assertFalse(video.exists());
        assertTrue(audio.exists());
        assertEquals(1, grid.getAdapter().getCount());
        assertEquals("Closing dua", title(grid.getChildAt(0)));
        List<?> stillDownloaded = new Database(RuntimeEnvironment.getApplication()).getDownloadedeventmedia();
        assertEquals(1, stillDownloaded.size());
    }

    @Test
    public void aTapOnAnItemStillDownloadingGivesTheToast() {
        // The downloading marker is the audio's file name with its .mp3 extension; cell 1 is that
        // audio.
        Downloaded.downloading("Closing dua.mp3");
        MyLIbNew lib = Downloaded.library();
        AppRun.tap(grid(lib).getChildAt(1).findViewById(R.id.bookripple));
        assertNull(shadowOf(lib).getNextStartedActivity());
        assertEquals("Please wait while downloading complete", Downloaded.toast());
    }

    @Test
    public void whenEveryDownloadIsRemovedTheGridEmptiesOnResume() {
        // Built with a controller instead of Downloaded.library, so the activity can be paused and
        // resumed later.
        ActivityController<MyLIbNew> controller = Robolectric.buildActivity(MyLIbNew.class).setup();
        AppRun.settle();
        GridView grid = grid(controller.get());
        assertEquals(2, grid.getAdapter().getCount());

        Database db = new Database(RuntimeEnvironment.getApplication());
        // Both rows are marked deleted directly in the database, with no file or screen change, so
        // only the reload on resume can empty the grid.
        db.Update_Event_delete_media("31", "Video");
        db.Update_Event_delete_media("32", "Audio");
        // Pausing and then resuming drives the lifecycle path that reloads the tab.
        controller.pause().resume();
        AppRun.settle();

        // With no rows left the grid has no adapter at all rather than an empty one, and the
        // nodata view is visible.
        assertNull(grid.getAdapter());
        View page = Downloaded.page(controller.get(), MylibraryShorVideo.class);
        assertEquals(View.VISIBLE, page.findViewById(R.id.nodata).getVisibility());
    }
}
