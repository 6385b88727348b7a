/*
 * Checks the library's expandable list of downloaded media. Downloads are grouped by category,
 * with counts of videos and audios. Expanding a category shows its subcategories, and a
 * subcategory opens VideoList with all its downloaded items. The four downloads give Lectures one
 * video and two audios (media 101 as both types, 102 as audio) and give Hajj one video and no
 * audio.
 */
package com.telnero.daruliftaahlesunnat.Ui.Fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ExpandableListView;
import android.widget.ListView;

import com.telnero.daruliftaahlesunnat.AppRun;
import com.telnero.daruliftaahlesunnat.R;
import com.telnero.daruliftaahlesunnat.Ui.Downloaded;
import com.telnero.daruliftaahlesunnat.Ui.MyLIbNew;
import com.telnero.daruliftaahlesunnat.Ui.VideoList;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.Arrays;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class MyLibraryTest {

    @Before
    public void setUp() throws Exception {
        AppRun.setUp();
        Downloaded.english();
    }

    @Test
    public void downloadsAreGroupedByCategoryAndASubcategoryOpensItsItems() throws Exception {
        // The same media id 101 is stored once as Video and once as Audio, so it counts in both
        // columns.
        Downloaded.media("101", "Lectures", "Patience", "7", "Patience part 1", "Video");
        Downloaded.media("101", "Lectures", "Patience", "7", "Patience part 1", "Audio");
        Downloaded.media("102", "Lectures", "Patience", "7", "Patience part 2", "Audio");
        Downloaded.media("201", "Hajj", "Rites", "9", "Hajj rites", "Video");
        MyLIbNew lib = Downloaded.library();
        ExpandableListView list = lib.findViewById(R.id.expendible);
        // category, videos, audios
        assertEquals(Arrays.asList("Lectures", "1", "2"), Downloaded.texts(list.getChildAt(0)).subList(0, 3));
        assertEquals(Arrays.asList("Hajj", "1", "0"), Downloaded.texts(list.getChildAt(1)).subList(0, 3));

        int[] layouts = {0};
        // Counts global layout passes, so the test can tell whether the list keeps laying itself
        // out again after expanding.
        list.getViewTreeObserver().addOnGlobalLayoutListener(() -> layouts[0]++);
        list.performItemClick(list.getChildAt(0), 0, list.getItemIdAtPosition(0));
        AppRun.settle();
        int expanded = layouts[0];
        // Runs one more second of main-looper time. The count must not change, which shows the
        // expansion does not cause repeated layouts.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals("the list settles", expanded, layouts[0]);
        // After expanding, row 1 is the Lectures child "Patience", placed above the Hajj group.
        assertEquals(Arrays.asList("Patience"), Downloaded.texts(list.getChildAt(1)));

        AppRun.tap(list.getChildAt(1).findViewById(R.id.childripple));
        // peek leaves the intent queued, so AppRun.next can still start the activity from it.
        Intent opened = shadowOf(lib).peekNextStartedActivity();
        assertEquals(VideoList.class.getName(), opened.getComponent().getClassName());
        assertEquals("7", opened.getStringExtra("subcategoryid"));
        VideoList videos = AppRun.next(lib);
        AppRun.settle();
        ListView rows = videos.findViewById(R.id.videolist);
        // There are three rows: the video and the audio of part 1, and the audio of part 2, all in
        // subcategory 7. Hajj rites is in subcategory 9 and is not included.
        assertEquals(3, rows.getAdapter().getCount());
        assertEquals(Arrays.asList("Lectures"), Downloaded.texts(videos.findViewById(R.id.maincategoryname)));
    }
}
