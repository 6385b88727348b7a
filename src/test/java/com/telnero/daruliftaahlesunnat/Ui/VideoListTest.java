/*
 * Robolectric tests of the screen listing one subcategory's downloaded items. setUp stores three
 * files through Downloaded under subcategory "7": media 101 with video and audio, and media 102
 * with audio only. open() reaches the screen through the library, as a person would. The tests
 * cover the video and audio rows, keyword search, the hand-off to the player, deleting one row,
 * and the return to the library once every file is gone. The ActivityController is kept in a field
 * so a test can drive the screen's lifecycle after open().
 */
package com.telnero.daruliftaahlesunnat.Ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ListView;
import android.widget.TextView;

import com.telnero.daruliftaahlesunnat.AppRun;
import com.telnero.daruliftaahlesunnat.R;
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
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The downloaded items of one subcategory, opened from the library's first tab. */
@RunWith(RobolectricTestRunner.class)
public class VideoListTest {

    /**
     * The files Downloaded.media created; tests check whether they still exist after deletes.
     */
    private File video1, audio1, audio2;
    private MyLIbNew lib;
    private ActivityController<VideoList> screen;

    @Before
    public void setUp() throws Exception {
        AppRun.setUp();
        Downloaded.english();
        // Two media ids give three files, because 101 has both a video and an audio; the list
        // therefore shows three rows.
        video1 = Downloaded.media("101", "Lectures", "Patience", "7", "Patience part 1", "Video");
        audio1 = Downloaded.media("101", "Lectures", "Patience", "7", "Patience part 1", "Audio");
        audio2 = Downloaded.media("102", "Lectures", "Patience", "7", "Patience part 2", "Audio");
    }

    /** Library, first tab: expand "Lectures", tap "Patience". */
    private VideoList open() throws Exception {
        lib = Downloaded.library();
        ExpandableListView list = lib.findViewById(R.id.expendible);
        // Clicking group row 0 ("Lectures") expands it; settle lets the list lay out the child row
        // that then sits at position 1.
        list.performItemClick(list.getChildAt(0), 0, list.getItemIdAtPosition(0));
        AppRun.settle();
        AppRun.tap(list.getChildAt(1).findViewById(R.id.childripple));
        // The library only records the intent it started, so the test builds VideoList from that
        // intent; setup runs it through create to resume.
        screen = Robolectric.buildActivity(VideoList.class, shadowOf(lib).getNextStartedActivity()).setup();
        AppRun.settle();
        return screen.get();
    }

    /**
     * Collects the texts of every laid-out row in order, as Downloaded.texts reads each one.
     */
    private static List<String> rows(ListView list) {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            out.addAll(Downloaded.texts(list.getChildAt(i)));
        }
        return out;
    }

    @Test
    public void itemsAreSplitIntoVideoAndAudioRowsAndAKeywordFindsThem() throws Exception {
        VideoList videos = open();
        ListView list = videos.findViewById(R.id.videolist);
        // Row counts follow files, not media ids: 101 appears once for its video and once for its
        // audio.
        assertEquals(3, list.getChildCount());
        List<String> kinds = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            // The isaudio label reads "v" or "a"; the expected order is 101's video, then 101's
            // audio, then 102's audio.
            kinds.add(Downloaded.texts(list.getChildAt(i)).get(0) + " "
                    + ((TextView) list.getChildAt(i).findViewById(R.id.isaudio)).getText());
        }
        assertEquals(Arrays.asList("Patience part 1 v", "Patience part 1 a", "Patience part 2 a"), kinds);

        AppRun.tap(videos.findViewById(R.id.videolistsearchbtn));
        assertTrue(videos.findViewById(R.id.searchlayout).isShown());
        ((EditText) videos.findViewById(R.id.searchbox)).setText("part 2");
        // After the search text settles, the main list is hidden. The search list then holds only
        // the name that matches "part 2", once.
        AppRun.settle();
        assertFalse(list.isShown());
        assertEquals(Arrays.asList("Patience part 2"), rows(videos.findViewById(R.id.search_list)));
    }

    @Test
    public void anItemOpensThePlayerAndDeleteRemovesTheFileAndTheRow() throws Exception {
        VideoList videos = open();
        ListView list = videos.findViewById(R.id.videolist);
        list.getChildAt(0).findViewById(R.id.videomainlayout).performClick();
        Intent player = shadowOf(videos).getNextStartedActivity();
        assertEquals(Download_play_list.class.getName(), player.getComponent().getClassName());
        // The screen hands the tapped item over through the Video_List_Model singleton. Row 0 is
        // 101's video, so isvideodownload is "True".
        Video_List_Model item = Video_List_Model.getInstance().getResourceModel();
        assertEquals("Patience part 1", item.getvideoname());
        assertEquals("True", item.getIsvideodownload());

        // Row 1 is 101's audio; its delete button opens a confirmation dialog, and nothing is
        // removed until that dialog's ok is tapped.
        list.getChildAt(1).findViewById(R.id.deletebt1n).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertTrue(confirm.isShowing());
        AppRun.tap(confirm.findViewById(R.id.ok_btn));
        AppRun.settle();
        assertFalse(audio1.exists());
        assertTrue(video1.exists());
        // The adapter drops the deleted row, leaving the video of 101 and the audio of 102.
        assertEquals(2, list.getAdapter().getCount());
        // The database row for 101 keeps its video flag and has its audio flag turned off; the
        // assertion matches both strings exactly, including their case.
        Video_List_Model row = new Database(RuntimeEnvironment.getApplication()).getalldownloadedmedia("7").get(0);
        assertEquals("101 false True", row.getMediaid() + " " + row.getIsaudiodownload() + " " + row.getIsvideodownload());
    }

    @Test
    public void whenNothingIsLeftItReturnsToTheLibrary() throws Exception {
        VideoList videos = open();
        ListView list = videos.findViewById(R.id.videolist);
        for (int i = 0; i < 3; i++) {
            // Always row 0: each delete removes that row and the rest move up, so three passes
            // reach every row.
            list.getChildAt(0).findViewById(R.id.deletebt1n).performClick();
            AppRun.tap(ShadowDialog.getLatestDialog().findViewById(R.id.ok_btn));
            AppRun.settle();
        }
        assertFalse(video1.exists() || audio1.exists() || audio2.exists());
        // The finish and the library intent are checked only after this round trip through the
        // background.
        screen.pause().stop().restart().start().resume();   // the person leaves and comes back
        assertTrue(videos.isFinishing());
        assertEquals(MyLIbNew.class.getName(), shadowOf(videos).getNextStartedActivity().getComponent().getClassName());
    }
}
