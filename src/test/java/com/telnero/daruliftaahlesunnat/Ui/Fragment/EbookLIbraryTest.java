/*
 * Checks the Books tab of the library screen, which shows downloaded books and event books in one
 * grid. setUp switches the app to English and creates one downloaded book and one event book
 * through the Downloaded helpers, keeping their files. One test opens the reader from the event
 * book's cell, then deletes both items and checks the files, the grid and both database tables.
 * The other marks the book as still downloading and expects a toast instead of the reader.
 */
package com.telnero.daruliftaahlesunnat.Ui.Fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.GridView;

import com.telnero.daruliftaahlesunnat.AppRun;
import com.telnero.daruliftaahlesunnat.R;
import com.telnero.daruliftaahlesunnat.Ui.Downloaded;
import com.telnero.daruliftaahlesunnat.Ui.MyLIbNew;
import com.telnero.daruliftaahlesunnat.Ui.PDF_Reader;
import com.telnero.daruliftaahlesunnat.util.Database;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.util.Arrays;

/** The library's "Books" tab: downloaded books and event books. */
@RunWith(RobolectricTestRunner.class)
public class EbookLIbraryTest {

    /**
     * Files created by setUp; the delete test checks that both are gone.
     */
    private File book, eventBook;

    @Before
    public void setUp() throws Exception {
        AppRun.setUp();
        Downloaded.english();
        book = Downloaded.book("12", "Laws of Prayer");
        eventBook = Downloaded.eventBookOrPdf("5", "41", "Event booklet", "Book");
    }

    private static GridView grid(MyLIbNew lib) {
        // Downloaded.page finds this tab's fragment view inside the library screen; ebooklist is
        // its grid.
        return Downloaded.page(lib, EbookLIbrary.class).findViewById(R.id.ebooklist);
    }

    @Test
    public void aTapOpensTheReaderAndDeleteRemovesTheFileAndResetsTheRow() {
        MyLIbNew lib = Downloaded.library();
        GridView grid = grid(lib);
        // Cell 0 holds the regular book and cell 1 the event book.
        assertEquals(Arrays.asList("Laws of Prayer"), Downloaded.texts(grid.getChildAt(0).findViewById(R.id.bookname)));
        assertEquals(Arrays.asList("Event booklet"), Downloaded.texts(grid.getChildAt(1).findViewById(R.id.bookname)));

        AppRun.tap(grid.getChildAt(1).findViewById(R.id.bookripple));
        Intent reader = shadowOf(lib).getNextStartedActivity();
        assertEquals(PDF_Reader.class.getName(), reader.getComponent().getClassName());
        // The reader gets the item's name in the "title" extra.
        assertEquals("Event booklet", reader.getStringExtra("title"));

        // Delete is tapped on cell 0 twice: once the first confirmation removes "Laws of Prayer",
        // the event book moves up into cell 0.
        AppRun.tap(grid.getChildAt(0).findViewById(R.id.deletebook));
        AppRun.tap(ShadowDialog.getLatestDialog().findViewById(R.id.ok_btn));
        AppRun.tap(grid.getChildAt(0).findViewById(R.id.deletebook));
        AppRun.tap(ShadowDialog.getLatestDialog().findViewById(R.id.ok_btn));
        // settle lets pending work run, so file and database removal finish before the checks.
        AppRun.settle();
        assertFalse(book.exists() || eventBook.exists());
        assertEquals(0, grid.getAdapter().getCount());
        Database db = new Database(RuntimeEnvironment.getApplication());
        // The regular and the event ebook tables must both be empty.
        assertTrue(db.getalldownlaodEbooks().isEmpty());
        assertTrue(db.getalldownlaodEventEbooks().isEmpty());
    }

    @Test
    public void aTapOnABookStillDownloadingGivesTheToast() {
        // Marks "Laws of Prayer" as an active download before the library is built.
        Downloaded.downloading("Laws of Prayer");
        MyLIbNew lib = Downloaded.library();
        AppRun.tap(grid(lib).getChildAt(0).findViewById(R.id.bookripple));
        // A null intent means the tap started no activity.
        assertNull(shadowOf(lib).getNextStartedActivity());
        assertEquals("Download is in Progress", Downloaded.toast());
    }
}
