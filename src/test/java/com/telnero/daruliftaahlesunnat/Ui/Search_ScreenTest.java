/*
 * Checks the search screen over items stored through DatabaseHelper: a lecture with both video and
 * audio, three event media, a book and a text fatwa. setUp stores these and then builds the
 * screen. type enters words and reads back the result rows; tap opens row i and returns the
 * activity it started, if any; fetch copies a requested book from a local server into the
 * download's destination. The tests cover the type spinner, matching across types, scrolling long
 * results, where a tap leads, and fatwas left out because their subcategory is disabled.
 */
package com.telnero.daruliftaahlesunnat.Ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.Spinner;

import com.telnero.daruliftaahlesunnat.AppRun;
import com.telnero.daruliftaahlesunnat.R;
import com.telnero.daruliftaahlesunnat.database.DatabaseHelper;
import com.telnero.daruliftaahlesunnat.model.Ebook_model;
import com.telnero.daruliftaahlesunnat.model.Event_model;
import com.telnero.daruliftaahlesunnat.model.Video_List_Model;
import com.telnero.daruliftaahlesunnat.model.email_service_model;
import com.telnero.daruliftaahlesunnat.model.sub_detail_item;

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
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import standin.ApiStandIn;

/**
 * Search (home tile "Search"). The items it searches are the catalogue rows the section screens
 * store through DatabaseHelper; the test stores them through the same methods.
 */
@RunWith(RobolectricTestRunner.class)
public class Search_ScreenTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private Search_Screen search;

    @Before
    public void setUp() throws Exception {
        AppRun.setUp();
        Downloaded.english();
        DatabaseHelper h = DatabaseHelper.getInstance(RuntimeEnvironment.getApplication());
        // a lecture (MainActivity's list), an event's video, audio and PDF (the event page),
        // a book (Ebooks), a text fatwa with its subcategory (the fatwa lists)
        h.AddCompletevideo(new sub_detail_item().setCatid("22").setCat_name("Lectures").setSubcatid("7")
                .setSub_cat_name("Patience").setsubcategoryisenable("1").setmediaisenable("1").setMediaid("101")
                .setvideoname("Patience lecture").seturduvideoname("صبر").setvideoimage("")
                .setvideourl("http://media.example/files/101.mp4").setaudiourl("http://media.example/files/101.mp3"));
        // Event 5 gets three media of type Video, Audio and Pdf. Each type has its own title and
        // enable setters, and those titles are the ones the results show.
        h.AddEventDetail(new Event_model().setEventid("5").setEventMediaId("31").setEventMediaType("Video")
                .setEventVideoTitle("Opening talk").setEventVideoTitleurdu("افتتاح").setEvent_videoisenable("1"));
        h.AddEventDetail(new Event_model().setEventid("5").setEventMediaId("32").setEventMediaType("Audio")
                .setEventAudiotitle("Closing dua").setEventAudiotitleurdu("دعا").setEvent_audioisenable("1"));
        h.AddEventDetail(new Event_model().setEventid("5").setEventMediaId("51").setEventMediaType("Pdf")
                .setpdftitle("Ruling on zakat").setpdftitle_urdu("زکوٰۃ").setevent_pdfisenable("1"));
        Ebook_model book = new Ebook_model();
        book.setEbookid("12");
        book.setEbookname("Laws of Prayer");
        book.setEbooknameurdu("نماز");
        book.setEbookurl("http://media.example/files/b12.pdf");
        book.setStatus("1");
        h.AddEbooks(book);
        // Fatwa 301, in enabled subcategory 61, is the fatwa every fatwa search expects to find.
        storeFatwa(h, "301", "61", "Is zakat due on gold?", "کیا سونے پر زکوٰۃ ہے؟", "1");
        // The screen is built only after every row is stored, so its first load sees all of them.
        search = Robolectric.buildActivity(Search_Screen.class).setup().get();
        AppRun.settle();
    }

    /** A text fatwa and its subcategory row, with the category enabled. */
    private static void storeFatwa(DatabaseHelper h, String id, String subcategory, String english, String urdu,
                                   String subcategoryEnabled) {
        email_service_model fatwa = new email_service_model();
        fatwa.setFatwa_Question_id(id).setFatwa_SubCategory_name_id(subcategory).setFatwa_Question_isenable("1");
        fatwa.setFatwa_Question_Eng(english);
        fatwa.setFatwa_Question_Urdu(urdu);
        // The question is stored with the preferences from Downloaded.pref. The subcategory row
        // stored next has the enable flag that decides whether the question is listed.
        h.AddFatwaQuestions(fatwa, Downloaded.pref());
        h.AddEmailQuestion(new email_service_model().setFatwa_SubCategory_name_id(subcategory).setFatwa_Cateory_isenable("1")
                .setFatwa_SubCagegory_name_isenable(subcategoryEnabled));
    }

    private List<String> type(String words) {
        ((EditText) search.findViewById(R.id.searchbox)).setText(words);
        // settle lets the search run and the list lay out before the rows are read.
        AppRun.settle();
        return shown();
    }

    /** The texts of the result rows on screen. */
    private List<String> shown() {
        RecyclerView list = search.findViewById(R.id.list1);
        List<String> rows = new ArrayList<>();
        // Only laid-out rows are read, so a long list gives just the rows currently on screen.
        for (int i = 0; i < list.getChildCount(); i++) {
            rows.addAll(Downloaded.texts(list.getChildAt(i)));
        }
        return rows;
    }

    /** Taps result row i; the screen acts half a second later. */
    private Intent tap(int i) {
        RecyclerView list = search.findViewById(R.id.list1);
        AppRun.tap(list.getChildAt(i).findViewById(R.id.main_layout));
        // The screen acts half a second after the tap, so the main looper is moved on 500 ms
        // before checking for a started activity; null means nothing was started.
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        return shadowOf(search).getNextStartedActivity();
    }

    /** Does the download manager's part: fetches the file from the server and finishes. */
    private void fetch(ShadowDownloadManager.ShadowRequest download) throws Exception {
        // newFolder fails if data already exists, so fetch can run only once per test.
        File data = tmp.newFolder("data");
        Files.createDirectories(data.toPath().resolve("files"));
        Files.write(data.toPath().resolve("files/b12.pdf"), "%PDF-1.4 Laws of Prayer".getBytes());
        ApiStandIn api = ApiStandIn.start(data.toPath());
        // The request's own URL is opened while the server serves data, and the bytes are written
        // to the request's destination.
        try (InputStream in = new URL(download.getUri().toString()).openStream()) {
            File pdf = new File(download.getDestination().getPath());
            Files.copy(in, pdf.toPath());
        } finally {
            api.stop();
        }
        // Marking the request successful comes last, after the file exists, the way a finished
        // download looks to the screen.
        download.setStatus(DownloadManager.STATUS_SUCCESSFUL);
    }

    @Test
    public void typingListsTheMatchesOfAllTypesAndEachRowShowsItsOwnText() {
        Spinner types = search.findViewById(R.id.search_type);
        List<Object> labels = new ArrayList<>();
        // The labels fix the positions used elsewhere: 2 is Audio, 3 is Books and 5 is Text
        // Fatawa.
        for (int i = 0; i < types.getCount(); i++) {
            labels.add(types.getItemAtPosition(i));
        }
        assertEquals(Arrays.asList("All", "Video", "Audio", "Books", "Fatawa", "Text Fatawa"), labels);
        // Opening talk matches o only through its capital O, so matching ignores case. The lecture
        // has no o and is left out, and the fatwa row shows its Urdu question.
        assertEquals(Arrays.asList("Opening talk", "Laws of Prayer", "Closing dua", "Ruling on zakat",
                "کیا سونے پر زکوٰۃ ہے؟"), type("o"));
        assertEquals(Arrays.asList("Patience lecture", "Patience lecture"), type("patience"));   // video, audio

        // Adds twelve books, with ids 101 to 112 and names Book 1 to Book 12.
        for (int i = 1; i <= 12; i++) {
            Ebook_model book = new Ebook_model();
            book.setEbookid(String.valueOf(100 + i));
            book.setEbookname("Book " + i);
            book.setEbooknameurdu("کتاب");
            book.setStatus("1");
            DatabaseHelper.getInstance(search).AddEbooks(book);
        }
        types.setSelection(3);   // Books
        AppRun.settle();
        type("book ");
        ((RecyclerView) search.findViewById(R.id.list1)).scrollBy(0, 10000);   // to the end of the list
        AppRun.settle();
        List<String> rows = shown();
        // After scrolling to the end, the last row is Book 12 and the first row follows from how
        // many rows are on screen; for example, with 7 rows it is Book 6.
        assertEquals("Book 12", rows.get(rows.size() - 1));
        assertEquals("Book " + (13 - rows.size()), rows.get(0));
    }

    @Test
    public void theAudioTypeFindsEventAudioAndADownloadedOneOpensInTheLibraryPlayer() {
        // Marking event audio 32 as downloaded makes a tap open the library player.
        DatabaseHelper.getInstance(search).Update_Event_media("32", "Audio");   // its download (EventVideo)
        ((Spinner) search.findViewById(R.id.search_type)).setSelection(2);
        AppRun.settle();
        // With Audio selected, only the event audio matches dua.
        assertEquals(Arrays.asList("Closing dua"), type("dua"));

        Intent opened = tap(0);
        assertEquals(Download_play_list.class.getName(), opened.getComponent().getClassName());
        // The tapped item is handed over through the Video_List_Model singleton, not through the
        // intent.
        Video_List_Model item = Video_List_Model.getInstance().getResourceModel();
        assertEquals("Closing dua Audio", item.getvideoname() + " " + item.getMediaType());
    }

    @Test
    public void aTapOpensTheItemItsPlayerItsDownloadOrReaderAndTheFatwaPage() throws Exception {
        type("patience");
        // A lecture row opens New_Video_Screen, with the lecture set as the current model.
        assertEquals(New_Video_Screen.class.getName(), tap(0).getComponent().getClassName());
        assertEquals("Patience lecture", Video_List_Model.getInstance().getResourceModel().getvideoname());

        type("laws");
        // A book that is not on the device yet starts no activity; instead a dialog offers the
        // download.
        assertNull(tap(0));
        Dialog offer = ShadowDialog.getLatestDialog();
        assertTrue(offer.isShowing());
        assertEquals(Arrays.asList("Download", "Do you want to Download this Book?"),
                Downloaded.texts(offer.findViewById(R.id.popuphead).getRootView()).subList(0, 2));
        AppRun.tap(offer.findViewById(R.id.ok_btn));
        DownloadManager dm = (DownloadManager) search.getSystemService(Context.DOWNLOAD_SERVICE);
        ShadowDownloadManager.ShadowRequest sent =
                shadowOf(shadowOf(dm).getRequest(Downloaded.pref().getLong("Laws of Prayer", -1)));
        assertEquals("http://media.example/files/b12.pdf", sent.getUri().toString());
        fetch(sent);   // the download manager's part
        // Once the file exists, the same row opens PDF_Reader with the book's title as an extra.
        Intent reader = tap(0);
        assertEquals(PDF_Reader.class.getName(), reader.getComponent().getClassName());
        assertEquals("Laws of Prayer", reader.getStringExtra("title"));

        type("gold");
        // Fatwa rows open the detail page, with fatwa 301 handed over through the
        // email_service_model singleton.
        assertEquals(Fatwa_Question_detail_page.class.getName(), tap(0).getComponent().getClassName());
        assertEquals("301", email_service_model.getInstance().getResourceModel().getFatwa_Question_id());
    }

    @Test
    public void aFatwaWhoseSubcategoryIsDisabledIsNotListed() {
        // Fatwa 302 is stored with its subcategory, 62, disabled.
        storeFatwa(DatabaseHelper.getInstance(search), "302", "62", "Is zakat due on silver?", "کیا چاندی پر زکوٰۃ ہے؟", "0");
        ((Spinner) search.findViewById(R.id.search_type)).setSelection(5);   // Text Fatawa: reloads the fatwas
        AppRun.settle();

        // Both questions contain zakat, so only the disabled subcategory keeps 302 out.
        assertEquals(Arrays.asList("کیا سونے پر زکوٰۃ ہے؟"), type("zakat"));   // 301 only, not 302
    }
}
