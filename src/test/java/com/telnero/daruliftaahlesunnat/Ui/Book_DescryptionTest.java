/*
 * Tests the book detail screen (Book_Descryption) reached by a tap on a Fiqh book, with the
 * platform DownloadManager as shadowed by Robolectric. setUp mounts external storage, removes any
 * earlier PDF of the book and starts ApiStandIn over BookShelf's data. download() taps Download,
 * confirms, then marks the queued request as running. The tests cover starting and cancelling a
 * download, completion through the download-complete broadcast, the offline dialog and the screen
 * opened from a push notification.
 */
package com.telnero.daruliftaahlesunnat.Ui;

import static com.telnero.daruliftaahlesunnat.Ui.BookShelf.openBook;
import static com.telnero.daruliftaahlesunnat.Ui.BookShelf.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Environment;
import android.widget.Button;
import android.widget.TextView;

import com.telnero.daruliftaahlesunnat.AppRun;
import com.telnero.daruliftaahlesunnat.R;
import com.telnero.daruliftaahlesunnat.constant.Constants;
import com.telnero.daruliftaahlesunnat.database.DatabaseHelper;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowDownloadManager;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.nio.file.Files;

import standin.ApiStandIn;

@RunWith(RobolectricTestRunner.class)
public class Book_DescryptionTest {
    /**
     * The book's name is also its PDF file name and the preference key that holds its download id.
     */
    private static final String BOOK = "Roze ke Masail";
    @Rule
    public TemporaryFolder dir = new TemporaryFolder();
    private ApiStandIn api;
    /**
     * The shadowed DownloadManager that the screen queues its request with.
     */
    private DownloadManager downloads;

    @Before
    public void setUp() throws Exception {
        AppRun.setUp();
        BookShelf.freshRun();
        // Download requires mounted external storage, so the state is set before the screen opens.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // Expected states here start at DOWNLOAD NOW, and READ NOW only follows once this file
        // exists, so a file left by another test is removed first.
        new File(Constants.EBOOK_PATH, BOOK + ".pdf").delete();
        downloads = (DownloadManager) RuntimeEnvironment.getApplication().getSystemService(Context.DOWNLOAD_SERVICE);
        api = BookShelf.start(dir.getRoot());
    }

    @After
    public void tearDown() {
        api.stop();
    }

    private static String text(TextView view) {
        return view.getText().toString();
    }

    /** Download, then OK in the dialog; the host's DownloadManager reports it running. */
    private DownloadManager.Request download(Book_Descryption book) {
        tap(book.findViewById(R.id.download_buton));
        Dialog ask = ShadowDialog.getLatestDialog();
        assertEquals("Do you want to Download this Book?", text(ask.findViewById(R.id.popuptxt)));
        tap(ask.findViewById(R.id.ok_btn));
        // The screen stores the download id under the book's name. A missing id (-1) would find no
        // request.
        DownloadManager.Request request = shadowOf(downloads).getRequest(book.pref.getLong(BOOK, -1));
        // A queued request has no status of its own until it is set; RUNNING is what the screen
        // reads as downloading.
        shadowOf(request).setStatus(DownloadManager.STATUS_RUNNING);
        return request;
    }

    @Test
    public void showsTheBookDownloadStartsAndCancelStopsIt() throws Exception {
        Book_Descryption book = openBook(BOOK);
        Button button = book.findViewById(R.id.download_buton);
        assertEquals(BOOK, text(book.findViewById(R.id.bookname)));
        assertEquals("1 KB", text(book.findViewById(R.id.filemb)));
        assertEquals("About " + BOOK, text(book.findViewById(R.id.textdescryption)));
        assertEquals("DOWNLOAD NOW", text(button));

        ShadowDownloadManager.ShadowRequest request = shadowOf(download(book));
        assertEquals("CANCEL DOWNLOAD", text(button));
        // The request fetches the book_url and writes to the book's PDF under
        // Constants.EBOOK_PATH.
        assertEquals(BookShelf.PDF_URL, request.getUri().toString());
        assertEquals(Uri.fromFile(new File(Constants.EBOOK_PATH, BOOK + ".pdf")), request.getDestination());

        tap(button);
        Dialog stop = ShadowDialog.getLatestDialog();
        assertEquals("Do you want to Stop downloading?", text(stop.findViewById(R.id.popuptxt)));
        tap(stop.findViewById(R.id.ok_btn));
        // Confirming stop removes the request from the download queue, and the button returns to
        // DOWNLOAD NOW.
        assertEquals(0, shadowOf(downloads).getRequestCount());
        assertEquals("DOWNLOAD NOW", text(button));
    }

    @Test
    public void theDownloadCompleteBroadcastTurnsItToReadWhichOpensTheReader() throws Exception {
        Book_Descryption book = openBook(BOOK);
        download(book);
        long id = book.pref.getLong(BOOK, -1);

        // The host's DownloadManager writes the file and announces it.
        File pdf = new File(Constants.EBOOK_PATH, BOOK + ".pdf");
        // The file and the SUCCESSFUL status must both be in place before the broadcast, because
        // the screen checks them when it receives it.
        Files.write(pdf.toPath(), "%PDF-1.4".getBytes());
        shadowOf(shadowOf(downloads).getRequest(id)).setStatus(DownloadManager.STATUS_SUCCESSFUL);
        // Sends the same id the screen stored, so its receiver matches this download.
        RuntimeEnvironment.getApplication().sendBroadcast(
                new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, id));
        AppRun.settle();
        Button button = book.findViewById(R.id.download_buton);
        // READ NOW, which a further tap turns into a start of PDF_Reader with the title.
        assertEquals("READ NOW", text(button));

        tap(button);
        Intent read = shadowOf(book).getNextStartedActivity();
        assertEquals(PDF_Reader.class.getName(), read.getComponent().getClassName());
        assertEquals(BOOK, read.getStringExtra("title"));
    }

    @Test
    public void downloadWhileOfflineShowsTheInternetDialog() throws Exception {
        Book_Descryption book = openBook(BOOK);
        // Goes offline only after opening, so the book data has already loaded.
        shadowOf((ConnectivityManager) book.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);

        tap(book.findViewById(R.id.download_buton));

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("No internet connection found", text(dialog.findViewById(R.id.error_msg)));
        // No request is queued and the button keeps its label.
        assertEquals(0, shadowOf(downloads).getRequestCount());
        assertEquals("DOWNLOAD NOW", text(book.findViewById(R.id.download_buton)));
    }

    @Test
    public void fromAPushItStoresTheBookAndBackGoesToTheBooks() throws Exception {
        // The push payload under "data1". book_list sends AfterNotficaiton to the detail screen
        // with these fields.
        String push = "{\"notificationcategory_id\":\"book_list\",\"title\":\"A new book\",\"image_url\":\"\","
                + "\"id\":\"70\",\"urdu_title\":\"ur Tafseer\",\"book_url\":\"" + BookShelf.PDF_URL + "\","
                + "\"book_name\":\"Tafseer\",\"bookcategory_id\":\"2\",\"book_description\":\"About Tafseer\","
                + "\"file_size\":\"2 KB\"}";
        AfterNotficaiton tapped = Robolectric.buildActivity(AfterNotficaiton.class,
                new Intent(RuntimeEnvironment.getApplication(), AfterNotficaiton.class).putExtra("data1", push))
                .setup().get();
        Book_Descryption book = AppRun.next(tapped);

        assertEquals("Tafseer", text(book.findViewById(R.id.bookname)));
        assertEquals("2 KB", text(book.findViewById(R.id.filemb)));
        // The pushed book 70 is expected in E_BOOKS with its name and category id "2".
        Cursor stored = DatabaseHelper.getInstance(book).getReadableDatabase()
                .rawQuery("SELECT ebook_name, book_category_id FROM E_BOOKS WHERE ebook_id = ?", new String[]{"70"});
        assertTrue(stored.moveToFirst());
        assertEquals("Tafseer", stored.getString(0));
        assertEquals("2", stored.getString(1));
        stored.close();

        // The back button starts Book_Category and finishes this screen.
        tap(book.findViewById(R.id.backbtn));
        Intent back = shadowOf(book).getNextStartedActivity();
        assertEquals(Book_Category.class.getName(), back.getComponent().getClassName());
        assertTrue(book.isFinishing());
    }
}
