/*
 * Checks the Fatawa tab of the library screen, which lists downloaded event PDFs. One PDF is
 * created for event 5. Its cell opens PDF_Reader with the PDF's name as the "title" extra.
 * Deleting it through the confirmation dialog removes the file, the grid row and the database row.
 * setUp only switches the app to English; the test creates its own file.
 */
package com.telnero.daruliftaahlesunnat.Ui.Fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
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

/** The library's "Fatawa" tab: downloaded event PDFs. */
@RunWith(RobolectricTestRunner.class)
public class Pdf_download_fragTest {

    @Before
    public void setUp() throws Exception {
        AppRun.setUp();
        Downloaded.english();
    }

    @Test
    public void aTapOpensTheReaderAndDeleteRemovesThePdf() throws Exception {
        File pdf = Downloaded.eventBookOrPdf("5", "51", "Ruling on zakat", "Pdf");
        MyLIbNew lib = Downloaded.library();
        // This tab's grid also uses the ebooklist id.
        GridView grid = Downloaded.page(lib, Pdf_download_frag.class).findViewById(R.id.ebooklist);
        assertEquals(Arrays.asList("Ruling on zakat"), Downloaded.texts(grid.getChildAt(0).findViewById(R.id.bookname)));

        // A tap on the cell's ripple opens the reader, not the delete button.
        AppRun.tap(grid.getChildAt(0).findViewById(R.id.bookripple));
        Intent reader = shadowOf(lib).getNextStartedActivity();
        assertEquals(PDF_Reader.class.getName(), reader.getComponent().getClassName());
        assertEquals("Ruling on zakat", reader.getStringExtra("title"));

        // The delete button opens a confirmation dialog, and ok_btn confirms it.
        AppRun.tap(grid.getChildAt(0).findViewById(R.id.deletebook));
        AppRun.tap(ShadowDialog.getLatestDialog().findViewById(R.id.ok_btn));
        // settle lets the removal finish before the file, adapter and table are checked.
        AppRun.settle();
        assertFalse(pdf.exists());
        assertEquals(0, grid.getAdapter().getCount());
        assertTrue(new Database(RuntimeEnvironment.getApplication()).getalldownlaodEventPdf().isEmpty());
    }
}
