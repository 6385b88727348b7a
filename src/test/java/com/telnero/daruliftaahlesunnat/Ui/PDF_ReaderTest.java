/*
 * Checks the PDF reader screen that a book's description screen opens when the book's file is
 * already in Constants.EBOOK_PATH. Each test writes a small file there with downloaded, opens the
 * book screen, taps its READ NOW button through read, and then presses back. tearDown deletes both
 * file names the tests write, so each run starts without them. Back only finishes the reader,
 * unless Splash.notification_book is set, in which case it also starts the book category screen.
 */
package com.telnero.daruliftaahlesunnat.Ui;

import static com.telnero.daruliftaahlesunnat.Ui.BookShelf.openBook;
import static com.telnero.daruliftaahlesunnat.Ui.BookShelf.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.widget.Button;

import com.github.barteksc.pdfviewer.PDFView;
import com.telnero.daruliftaahlesunnat.AppRun;
import com.telnero.daruliftaahlesunnat.R;
import com.telnero.daruliftaahlesunnat.constant.Constants;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.nio.file.Files;

import standin.ApiStandIn;

@RunWith(RobolectricTestRunner.class)
public class PDF_ReaderTest {
    @Rule
    public TemporaryFolder dir = new TemporaryFolder();
    private ApiStandIn api;

    @Before
    public void setUp() throws Exception {
        AppRun.setUp();
        BookShelf.freshRun();
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // The server from BookShelf.start is kept so that tearDown can stop it after each test.
        api = BookShelf.start(dir.getRoot());
    }

    @After
    public void tearDown() {
        api.stop();
        // Both names are deleted whichever test ran; deleting a file that is not there just
        // returns false.
        new File(Constants.EBOOK_PATH, "Namaz ke Masail.pdf").delete();
        new File(Constants.EBOOK_PATH, "Tafseer.pdf").delete();
    }

    /** A PDF the DownloadManager saved earlier. */
    private static File downloaded(String name) throws Exception {
        File pdf = new File(Constants.EBOOK_PATH, name + ".pdf");
        // mkdirs creates Constants.EBOOK_PATH on the first write and does nothing if the folder
        // already exists.
        pdf.getParentFile().mkdirs();
        // Only a PDF header is written, because the tests check which Uri and page the reader
        // loads, not what it renders.
        Files.write(pdf.toPath(), "%PDF-1.4".getBytes());
        return pdf;
    }

    /** Taps READ NOW on the book screen and returns the reader it opens. */
    private static PDF_Reader read(Book_Descryption book) throws Exception {
        Button button = book.findViewById(R.id.download_buton);
        // Checking the label first makes a book whose file was not found fail here, before the
        // tap.
        assertEquals("READ NOW", button.getText().toString());
        tap(button);
        return AppRun.next(book);
    }

    @Test
    public void showsTheDownloadedPdfAndBackReturnsToTheBook() throws Exception {
        File pdf = downloaded("Namaz ke Masail");
        PDF_Reader reader = read(openBook("Namaz ke Masail"));

        PDFView view = reader.findViewById(R.id.pdfView);
        // The reader must load exactly the file that downloaded wrote, and start at page 0.
        assertEquals(Uri.fromFile(pdf), view.getUri());
        assertEquals(0, view.getPage());

        reader.onBackPressed();
        assertTrue(reader.isFinishing());
        // In this case back starts no activity, unlike the push case below.
        assertNull(shadowOf(reader).getNextStartedActivity());
    }

    @Test
    public void openedFromAPushBackGoesToTheBooks() throws Exception {
        downloaded("Tafseer");
        Splash.notification_book = true;
        // The book screen is built directly, with the book's JSON in the data1 extra, instead of
        // through the shelf.
        Book_Descryption book = Robolectric.buildActivity(Book_Descryption.class,
                new Intent(RuntimeEnvironment.getApplication(), Book_Descryption.class).putExtra("data1",
                        "{\"id\":\"70\",\"urdu_title\":\"ur Tafseer\",\"book_url\":\"" + BookShelf.PDF_URL
                                + "\",\"book_name\":\"Tafseer\",\"image_url\":\"\",\"bookcategory_id\":\"2\","
                                + "\"book_description\":\"About Tafseer\",\"file_size\":\"2 KB\"}"))
                .setup().get();
        PDF_Reader reader = read(book);

        reader.onBackPressed();
        // With notification_book set, back starts Book_Category and then finishes the reader.
        Intent back = shadowOf(reader).getNextStartedActivity();
        assertEquals(Book_Category.class.getName(), back.getComponent().getClassName());
        assertTrue(reader.isFinishing());
    }
}
