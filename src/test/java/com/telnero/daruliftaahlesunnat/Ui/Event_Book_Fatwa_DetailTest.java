/*
 * Robolectric tests of Event_Book_Fatwa_Detail, reached from an event's book tab or from a push
 * handled by AfterNotficaiton. The event route uses Event_Service_Inner_LayoutTest's helpers to
 * serve events, set English and mount storage. It then drives the main button through its confirm
 * dialog. "DOWNLOAD NOW" queues a DownloadManager request, "CANCEL DOWNLOAD" removes a running
 * one, and after the completion broadcast "READ NOW" opens PDF_Reader on the downloaded file.
 */
package com.telnero.daruliftaahlesunnat.Ui;

import static com.telnero.daruliftaahlesunnat.Ui.Event_Service_Inner_LayoutTest.language;
import static com.telnero.daruliftaahlesunnat.Ui.Event_Service_Inner_LayoutTest.layout;
import static com.telnero.daruliftaahlesunnat.Ui.Event_Service_Inner_LayoutTest.openEvent;
import static com.telnero.daruliftaahlesunnat.Ui.Event_Service_Inner_LayoutTest.tab;
import static com.telnero.daruliftaahlesunnat.Ui.Event_Service_Inner_LayoutTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.widget.GridView;
import android.widget.TextView;

import com.github.barteksc.pdfviewer.PDFView;
import com.telnero.daruliftaahlesunnat.AppRun;
import com.telnero.daruliftaahlesunnat.R;
import com.telnero.daruliftaahlesunnat.Ui.Fragment.Event_bookFragment;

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

import java.io.File;
import java.nio.file.Files;

import standin.ApiStandIn;

@RunWith(RobolectricTestRunner.class)
public class Event_Book_Fatwa_DetailTest {

    @Rule
    public TemporaryFolder dir = new TemporaryFolder();
    private ApiStandIn api;
    private ShadowDownloadManager downloads;

    @Before
    public void setUp() throws Exception {
        api = Event_Service_Inner_LayoutTest.serveEvents(dir.getRoot());
        // A static field, so it is set again for every test.
        Splash.notification_book = false;
        language("English");
        // The returned ShadowDownloadManager is where the tests read queued requests.
        downloads = Event_Service_Inner_LayoutTest.mountedStorage();
    }

    @After
    public void tearDown() {
        api.stop();
    }

    /** Opens event 8 ("Hajj Workshop") and taps its book. */
    private Event_Book_Fatwa_Detail openBook() throws Exception {
        Event_Service_Inner_Layout event = openEvent(1);
        GridView grid = tab(event, Event_bookFragment.class).getView().findViewById(R.id.ebooklist);
        // A GridView creates its child views only during layout, so without this getChildAt(0)
        // would return null.
        layout(grid);
        tap(grid.getChildAt(0).findViewById(R.id.main_ripple));
        return AppRun.next(event);
    }

    /** The DownloadManager id the app keeps under the book's title. */
    private static long downloadId() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("My Pref", Context.MODE_PRIVATE)
                .getLong("Hajj Workshop book", -1);
    }

    private static String text(Event_Book_Fatwa_Detail screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** Taps the main button, then OK in the dialog it opens. */
    private static Dialog pressAndConfirm(Event_Book_Fatwa_Detail screen) {
        tap(screen.findViewById(R.id.download_buton));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        tap(dialog.findViewById(R.id.ok_btn));
        return dialog;
    }

    @Test
    public void aBookDownloadsAndIsReadAfterTheDownloadCompletes() throws Exception {
        Event_Book_Fatwa_Detail screen = openBook();
        assertEquals("Hajj Workshop book", text(screen, R.id.bookname));
        assertEquals("Book Details", text(screen, R.id.booksheader));
        assertEquals("DOWNLOAD NOW", text(screen, R.id.download_buton));

        Dialog asked = pressAndConfirm(screen);
        assertEquals("Do you want to Download this Book?",
                ((TextView) asked.findViewById(R.id.popuptxt)).getText().toString());
        // After confirming, the label changes and exactly one request is queued, under the id that
        // downloadId reads.
        assertEquals("CANCEL DOWNLOAD", text(screen, R.id.download_buton));
        assertEquals(1, downloads.getRequestCount());
        long id = downloadId();
        DownloadManager.Request request = downloads.getRequest(id);
        assertEquals("http://stage.example/files/book.pdf", shadowOf(request).getUri().toString());
        // The path the request writes to; the test puts the file there and later expects the
        // reader to open the same path.
        File target = new File(shadowOf(request).getDestination().getPath());

        // The system finishes the download: the file is written and the completion is broadcast.
        Files.copy(new File("stubs/data/files/book.pdf").toPath(), target.toPath());
        // Set after the file is copied and before the broadcast, so the screen finds both the file
        // and a successful status when it handles completion.
        shadowOf(request).setStatus(DownloadManager.STATUS_SUCCESSFUL);
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE)
                .putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, id));
        AppRun.settle();
        // Once completion is handled the label reads "READ NOW", and the next press opens the
        // reader instead of a dialog.
        assertEquals("READ NOW", text(screen, R.id.download_buton));

        tap(screen.findViewById(R.id.download_buton));
        PDF_Reader reader = AppRun.next(screen);
        assertEquals("Hajj Workshop book", reader.getIntent().getStringExtra("title"));
        // The reader gets the book title as an extra and loads its PDFView from the downloaded
        // path.
        assertEquals(target.getPath(), ((PDFView) reader.findViewById(R.id.pdfView)).getUri().getPath());
    }

    @Test
    public void cancelStopsARunningDownload() throws Exception {
        Event_Book_Fatwa_Detail screen = openBook();
        pressAndConfirm(screen);
        long id = downloadId();
        // Marking the request running makes the second press a cancel: its dialog asks to stop,
        // and confirming removes the request.
        shadowOf(downloads.getRequest(id)).setStatus(DownloadManager.STATUS_RUNNING);

        Dialog asked = pressAndConfirm(screen);

        assertEquals("Do you want to Stop downloading?",
                ((TextView) asked.findViewById(R.id.popuptxt)).getText().toString());
        assertNull("the download is removed", downloads.getRequest(id));
        assertEquals("DOWNLOAD NOW", text(screen, R.id.download_buton));
    }

    @Test
    public void aPushOpensTheFatwaFromItsDataAndBackGoesToTheEventList() throws Exception {
        // The payload's category is event_pdf_list, and pdf_title_eng becomes the shown title.
        String push = "{\"notificationcategory_id\":\"event_pdf_list\",\"title\":\"New fatwa\","
                + "\"image_url\":\"http://stage.example/files/thumb.png\",\"event_id\":\"7\","
                + "\"pdf_title_eng\":\"Trade Seminar notes\",\"pdf_title_urdu\":\"تجارت سیمینار نوٹس\","
                + "\"pdf_image_url\":\"http://stage.example/files/thumb.png\","
                + "\"pdf_url\":\"http://stage.example/files/book.pdf\"}";
        // The JSON goes in the "data1" extra; AfterNotficaiton then starts the detail screen,
        // which AppRun.next returns.
        AfterNotficaiton tapped = Robolectric.buildActivity(AfterNotficaiton.class,
                new Intent(RuntimeEnvironment.getApplication(), AfterNotficaiton.class).putExtra("data1", push))
                .setup().get();

        Event_Book_Fatwa_Detail screen = AppRun.next(tapped);
        assertEquals("Trade Seminar notes", text(screen, R.id.bookname));
        // This route shows "Fatwa Details", where the book route shows "Book Details".
        assertEquals("Fatwa Details", text(screen, R.id.booksheader));

        // Back starts Event_List and finishes this screen instead of only closing it.
        tap(screen.findViewById(R.id.backbtn));
        Intent back = shadowOf(screen).getNextStartedActivity();
        assertEquals(Event_List.class.getName(), back.getComponent().getClassName());
        assertTrue(screen.isFinishing());
    }
}
