/*
 * Checks MyLIbNew, the downloads library, opened by Downloaded.library() after AppRun.setUp and
 * Downloaded.english(). It checks the five custom tab labels, that selecting a tab moves the pager
 * and shows that tab's fragment, and that with nothing downloaded each page shows its own nodata
 * text. Downloaded.page looks up the page fragment of a given class, and nodata asserts that its
 * R.id.nodata view is visible before returning its text.
 */
package com.telnero.daruliftaahlesunnat.Ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import com.telnero.daruliftaahlesunnat.AppRun;
import com.telnero.daruliftaahlesunnat.R;
import com.telnero.daruliftaahlesunnat.Ui.Fragment.EbookLIbrary;
import com.telnero.daruliftaahlesunnat.Ui.Fragment.MyLibrary;
import com.telnero.daruliftaahlesunnat.Ui.Fragment.MylibraryShorVideo;
import com.telnero.daruliftaahlesunnat.Ui.Fragment.Pdf_download_frag;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class MyLIbNewTest {

    @Before
    public void setUp() throws Exception {
        AppRun.setUp();
        Downloaded.english();
    }

    @Test
    public void fiveTabsEachOpenTheirPage() {
        MyLIbNew lib = Downloaded.library();
        TabLayout tabs = lib.findViewById(R.id.tab_layout);
        ViewPager pager = lib.findViewById(R.id.pager);
        String[] labels = new String[tabs.getTabCount()];
        for (int i = 0; i < labels.length; i++) {
            // Each tab's label lives in a custom TextView, so it is read from getCustomView rather
            // than from the tab's own text.
            labels[i] = ((TextView) tabs.getTabAt(i).getCustomView()).getText().toString();
        }
        assertEquals(Arrays.asList("Audio/Video", "Events", "Books", "Fatawa", "Text Fatwa"), Arrays.asList(labels));

        // Index 2 is "Books"; after settling, the pager follows the tab and shows EbookLIbrary.
        tabs.getTabAt(2).select();
        AppRun.settle();
        assertEquals(2, pager.getCurrentItem());
        assertTrue(Downloaded.page(lib, EbookLIbrary.class).isShown());
        // Index 4 is "Text Fatwa", shown by TextFatwaFrag.
        tabs.getTabAt(4).select();
        AppRun.settle();
        assertTrue(Downloaded.page(lib, TextFatwaFrag.class).isShown());
    }

    @Test
    public void anEmptyLibraryShowsEachTabsNothingDownloadedText() {
        MyLIbNew lib = Downloaded.library();
        // The two media pages share one text, and the Pdf_download_frag and TextFatwaFrag pages
        // share another.
        assertEquals("No media has been downloaded yet.", nodata(lib, MyLibrary.class));
        assertEquals("No media has been downloaded yet.", nodata(lib, MylibraryShorVideo.class));
        assertEquals("No Book has been downloaded yet", nodata(lib, EbookLIbrary.class));
        assertEquals("No Fatawa has been downloaded yet", nodata(lib, Pdf_download_frag.class));
        assertEquals("No Fatawa has been downloaded yet", nodata(lib, TextFatwaFrag.class));
    }

    private static String nodata(MyLIbNew lib, Class<?> page) {
        TextView nodata = Downloaded.page(lib, page).findViewById(R.id.nodata);
        // The page's simple name is the failure message, so a failure names which page's nodata
        // view was hidden.
        assertEquals(page.getSimpleName(), View.VISIBLE, nodata.getVisibility());
        return nodata.getText().toString();
    }
}
