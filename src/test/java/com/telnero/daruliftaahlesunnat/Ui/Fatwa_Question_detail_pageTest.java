/*
 * Robolectric tests of Fatwa_Question_detail_page, reached through text fatwas, a category, a
 * subcategory and a question, or from a push through AfterNotficaiton. setUp resets the static
 * Splash flags, chooses English and serves fatwas 501 and 502 via ApiStandIn. questions and page
 * walk the screens with tap and AppRun.next, settling after each step so every fetch finishes
 * first. Assertions read five things: the page's views, the records ApiStandIn keeps (through
 * counter), the two local databases, DownloadManager requests and started intents.
 */
package com.telnero.daruliftaahlesunnat.Ui;

import static com.telnero.daruliftaahlesunnat.Ui.TextFatwaData.FATWA_501;
import static com.telnero.daruliftaahlesunnat.Ui.TextFatwaData.FATWA_502;
import static com.telnero.daruliftaahlesunnat.Ui.TextFatwaData.find;
import static com.telnero.daruliftaahlesunnat.Ui.TextFatwaData.list;
import static com.telnero.daruliftaahlesunnat.Ui.TextFatwaData.open;
import static com.telnero.daruliftaahlesunnat.Ui.TextFatwaData.row;
import static com.telnero.daruliftaahlesunnat.Ui.TextFatwaData.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.webkit.WebView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.telnero.daruliftaahlesunnat.AppRun;
import com.telnero.daruliftaahlesunnat.R;
import com.telnero.daruliftaahlesunnat.constant.Constants;
import com.telnero.daruliftaahlesunnat.database.DatabaseHelper;
import com.telnero.daruliftaahlesunnat.model.Search_Model;
import com.telnero.daruliftaahlesunnat.model.email_service_model;
import com.telnero.daruliftaahlesunnat.util.Database;
import com.telnero.daruliftaahlesunnat.util.Utils;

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
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import standin.ApiStandIn;

@RunWith(RobolectricTestRunner.class)
public class Fatwa_Question_detail_pageTest {

    /**
     * The English question of fatwa 501. It is used both to find the row to tap and to check the
     * question the page shows.
     */
    private static final String TRAVEL = "How many rakats does a traveller pray?";

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();
    private ApiStandIn api;
    /**
     * The application context, used for preferences, system services, the package manager and the
     * databases.
     */
    private final Context app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        AppRun.setUp();
        // The Splash fields are static and outlive a test, so each one the page reads is reset
        // here.
        Splash.Mukhtasir_fatwa = "0";
        Splash.fatwaClick = true;
        Splash.notification_fatwa = false;
        language("English");
        api = ApiStandIn.start(TextFatwaData.write(tmp.getRoot(), "[" + FATWA_501 + "," + FATWA_502 + "]"));
    }

    @After
    public void tearDown() {
        api.stop();
    }

    private static void language(String language) {
        TextFatwaData.pref().edit().putString("Language", language).commit();
    }

    /** Text fatwas → category → subcategory: the question list. */
    private static Fatwa_Question_List questions(String category, String subcategory) throws Exception {
        // The category row is expanded and settled first, so the subcategory child rows exist
        // before tap looks for one.
        Email_Service_Expandible screen = open();
        View list = list(screen);
        row(find(list, category)).findViewById(R.id.mainlayout).performClick();
        AppRun.settle();
        tap(list, subcategory, R.id.childripple);
        Fatwa_Question_List questions = AppRun.next(screen);
        AppRun.settle();
        return questions;
    }

    /** ... → a question of the list: its fatwa page, after its fetch. */
    private static Fatwa_Question_detail_page page(Fatwa_Question_List questions, String question) throws Exception {
        // Tapping the question row starts the page. The page's fetch must settle before its views
        // hold the fatwa.
        tap(questions.findViewById(R.id.question_list), question, R.id.childripple);
        Fatwa_Question_detail_page page = AppRun.next(questions);
        AppRun.settle();
        return page;
    }

    private static Fatwa_Question_detail_page travelFatwa() throws Exception {
        return page(questions("Worship", "Prayer"), TRAVEL);
    }

    private static String text(View screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    private String counter(String field) {
        // Reads a field of fatwa 501 from the records ApiStandIn keeps, so any count the page
        // raised shows up here. It fails when 501 is missing, and String.valueOf accepts either
        // numbers or strings.
        for (Map<String, Object> fatwa : api.records("fatwas")) {
            if (fatwa.get("id").equals("501")) {
                return String.valueOf(fatwa.get(field));
            }
        }
        throw new AssertionError("no fatwa 501");
    }

    private void install(String pkg) {
        // Registering a PackageInfo with the shadow package manager makes that package appear
        // installed to the share code.
        PackageInfo info = new PackageInfo();
        info.packageName = pkg;
        shadowOf(app.getPackageManager()).installPackage(info);
    }

    @Test
    public void showsTheFetchedFatwaInEnglishStoresItAndRaisesItsViews() throws Exception {
        Fatwa_Question_detail_page page = travelFatwa();
        View root = page.getWindow().getDecorView();

        assertEquals("Travel prayer", text(root, R.id.topicname));
        assertEquals("N-501", text(root, R.id.fatwa_number));
        assertEquals("Mufti Ahmad", text(root, R.id.muftiname));
        assertEquals("12 May 2024", text(root, R.id.date));
        assertEquals(TRAVEL, text(root, R.id.question));
        assertEquals("Two instead of four.", text(root, R.id.answer));
        // A single opening raises the view count to "6".
        assertEquals("6", counter("total_views_fatwa"));
        boolean searchable = false;
        // The fetched fatwa must also be stored where the text-fatwa search reads it: id 501
        // together with its English answer.
        for (Search_Model fatwa : DatabaseHelper.getInstance(app).getFatwa_Questions_search("1")) {
            searchable |= fatwa.getFatwa_Question_id().equals("501") && fatwa.getFatwa_Answer_Eng().equals("Two instead of four.");
        }
        assertTrue("the stored fatwa stays in the text fatwa search", searchable);
    }

    @Test
    public void showsTheUrduHtmlInTheWebViewWrappedByUtils() throws Exception {
        language("Urdu");
        Fatwa_Question_detail_page page = page(questions("عبادات", "نماز"), "قضا نماز کیسے پڑھیں؟");

        // In Urdu the page shows the web view layout and hides the plain question layout.
        assertEquals(View.VISIBLE, page.findViewById(R.id.html_layout).getVisibility());
        assertEquals(View.GONE, page.findViewById(R.id.question_layout).getVisibility());
        // The loaded data is the Urdu answer HTML, placed between Utils.getHtml_QA and
        // Utils.getEnd with nothing else added.
        assertEquals(Utils.getHtml_QA(app) + "<p dir=rtl>ہر قضا ایک بار</p>" + Utils.getEnd(app),
                shadowOf((WebView) page.findViewById(R.id.html_webview)).getLastLoadDataWithBaseURL().data);
    }

    @Test
    public void theSliderStoresTheFontSizeOfAtLeastTenAndResizesTheTexts() throws Exception {
        Fatwa_Question_detail_page page = travelFatwa();
        SeekBar slider = (SeekBar) page.findViewById(R.id.textsize);
        TextView question = (TextView) page.findViewById(R.id.question);

        // One slider move both stores the value under "Fontsize" and applies it as the text size.
        slider.setProgress(24);
        assertEquals(24, TextFatwaData.pref().getInt("Fontsize", 0));
        assertEquals(24f, question.getTextSize(), 0.01f);

        // A value below 10 is raised to 10: setting 4 leaves the progress, the stored size and the
        // text size all at 10.
        slider.setProgress(4);
        assertEquals(10, slider.getProgress());
        assertEquals(10, TextFatwaData.pref().getInt("Fontsize", 0));
        assertEquals(10f, question.getTextSize(), 0.01f);
    }

    @Test
    public void downloadsThePdfThenOffersShareAndDelete() throws Exception {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        Fatwa_Question_detail_page page = travelFatwa();
        TextView download = (TextView) page.findViewById(R.id.download_pdf);
        View share = page.findViewById(R.id.share);

        // The click enqueues a DownloadManager request and keeps its id in preferences under the
        // topic name. The -1 default would mean no id was stored, and then no request would be
        // found.
        download.performClick();
        long id = TextFatwaData.pref().getLong("Travel prayer", -1);
        DownloadManager dm = (DownloadManager) app.getSystemService(Context.DOWNLOAD_SERVICE);
        DownloadManager.Request request = shadowOf(dm).getRequest(id);
        assertEquals(Uri.parse("http://stage.example/files/travel.pdf"), shadowOf(request).getUri());
        assertEquals("Cancel Download", download.getText().toString());

        // The host's DownloadManager writes the file and tells the app.
        File pdf = new File(Constants.EBOOK_PATH, "Travel prayer.pdf");
        // The file is the topic name plus .pdf inside Constants.EBOOK_PATH. Both the file and the
        // successful status must exist before the broadcast, because the completion handler checks
        // them.
        Files.write(pdf.toPath(), "%PDF".getBytes(StandardCharsets.UTF_8));
        shadowOf(request).setStatus(DownloadManager.STATUS_SUCCESSFUL);
        app.sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, id));
        AppRun.settle();
        assertEquals("Delete", download.getText().toString());
        assertEquals(View.VISIBLE, share.getVisibility());
        // A finished download leaves exactly one stored download row.
        assertEquals(1, DatabaseHelper.getInstance(app).getallDownloadFatwa().size());

        // Share wraps an ACTION_SEND intent in a chooser; the PDF travels as a content uri under
        // the app's provider authority.
        share.performClick();
        Intent chooser = shadowOf(page).getNextStartedActivity();
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        Uri shared = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("com.telnero.daruliftaahlesunnat.provider", shared.getAuthority());

        // Once downloaded, the same button deletes. It first asks in a dialog, and okbtn removes
        // the file and resets the button text and the share visibility.
        download.performClick();
        Dialog delete = ShadowDialog.getLatestDialog();
        assertTrue(delete.isShowing());
        delete.findViewById(R.id.okbtn).performClick();
        assertFalse(pdf.exists());
        assertEquals("Download", download.getText().toString());
        assertEquals(View.GONE, share.getVisibility());
    }

    @Test
    public void sharesTheFatwaAsAnHtmlFileToWhatsAppAndRaisesItsShares() throws Exception {
        install("com.whatsapp");
        Fatwa_Question_detail_page page = travelFatwa();

        // With only one messenger package installed, share_link sends straight to it without
        // asking.
        AppRun.tap(page.findViewById(R.id.share_link));
        AppRun.settle();

        Intent sent = shadowOf(page).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, sent.getAction());
        assertEquals("com.whatsapp", sent.getPackage());
        assertEquals("text/html", sent.getType());
        // The stream is a plain file path: the topic name with .html, in external storage. Its
        // body is the shared HTML wrapper around the question, and the share count rises to "2".
        File html = new File(((Uri) sent.getParcelableExtra(Intent.EXTRA_STREAM)).getPath());
        assertEquals(new File(Environment.getExternalStorageDirectory(), "Travel prayer.html"), html);
        String body = new String(Files.readAllBytes(html.toPath()), StandardCharsets.UTF_8);
        assertTrue(body.startsWith(Utils.getHtml_QA(app)));
        assertTrue(body.contains(TRAVEL));
        assertTrue(body.endsWith(Utils.getEnd(app)));
        assertEquals("2", counter("total_share_fatwa"));
    }

    @Test
    public void withBothWhatsAppsInstalledTheUserPicksOneForTheUrduHtml() throws Exception {
        install("com.whatsapp");
        install("com.whatsapp.w4b");
        language("Urdu");
        Fatwa_Question_detail_page page = page(questions("عبادات", "نماز"), "قضا نماز کیسے پڑھیں؟");

        // With both packages installed, share_link first shows a picker dialog, and
        // whatsapp_business selects the second package.
        AppRun.tap(page.findViewById(R.id.share_link));
        Dialog pick = ShadowDialog.getLatestDialog();
        assertTrue(pick.isShowing());
        pick.findViewById(R.id.whatsapp_business).performClick();

        Intent sent = shadowOf(page).getNextStartedActivity();
        assertEquals("com.whatsapp.w4b", sent.getPackage());
        String body = new String(Files.readAllBytes(new File(((Uri) sent.getParcelableExtra(Intent.EXTRA_STREAM)).getPath()).toPath()),
                StandardCharsets.UTF_8);
        assertEquals(Utils.getHtml_QA(app) + "<p dir=rtl>ہر قضا ایک بار</p>" + Utils.getEnd(app), body);
    }

    @Test
    public void aPushOpensTheFatwaByItsIdsAndBackGoesToTheTextFatwas() throws Exception {
        // The push payload carries category 1, subcategory 11 and fatwa id 501; AfterNotficaiton
        // receives it as the "data1" extra and opens the page by those ids.
        String data = "{\"notificationcategory_id\":\"mukhtasir_fatwa_list\",\"title\":\"New fatwa\",\"image_url\":\"\","
                + "\"MukhtasirFatwaCategoryId\":\"1\",\"MukhtasirFatwaSubCategoryId\":\"11\",\"id\":\"501\"}";
        AfterNotficaiton push = Robolectric.buildActivity(AfterNotficaiton.class,
                new Intent(app, AfterNotficaiton.class).putExtra("data1", data)).setup().get();
        Fatwa_Question_detail_page page = AppRun.next(push);
        AppRun.settle();

        assertEquals("Travel prayer", text(page.getWindow().getDecorView(), R.id.topicname));
        assertEquals(TRAVEL, text(page.getWindow().getDecorView(), R.id.question));
        assertEquals("6", counter("total_views_fatwa"));

        // No question list was opened on the way here, so back starts Email_Service_Expandible
        // with NEW_TASK and CLEAR_TOP and finishes the page.
        AppRun.tap(page.findViewById(R.id.backbtn));
        Intent back = shadowOf(page).getNextStartedActivity();
        assertEquals(Email_Service_Expandible.class.getName(), back.getComponent().getClassName());
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP, back.getFlags());
        assertTrue(page.isFinishing());
    }

    @Test
    public void offlineTheFatwaPageShowsTheInternetDialogWhoseOkGoesBackToTheTextFatwas() throws Exception {
        // The list is reached while online. The connection is cut only afterwards, so only the
        // page's own fetch meets the offline state.
        Fatwa_Question_List questions = questions("Worship", "Prayer");
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(null);

        Fatwa_Question_detail_page page = page(questions, TRAVEL);

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertNotNull(find(dialog.getWindow().getDecorView(), "No internet connection found"));
        // ok_btn on the internet dialog starts the text-fatwa screen.
        AppRun.tap(dialog.findViewById(R.id.ok_btn));
        assertEquals(Email_Service_Expandible.class.getName(),
                shadowOf(page).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aSubcategoryTheServerDisablesLeavesItsSiblingInTheDownloadDatabase() throws Exception {
        Fatwa_Question_List questions = questions("Worship", "Prayer");
        Database downloads = new Database(app);
        // Before the change, the download database holds both subcategories of category 1: 11 and
        // 12.
        assertEquals(2, downloads.getFatwa_Subcategory("1", "1").size());   // Prayer and Fasting
        // ApiStandIn is restarted over a rewritten folder. Opening the page then meets a
        // subcategory list in which 11 is disabled.
        api.stop();
        Path data = TextFatwaData.write(tmp.getRoot(), "[" + FATWA_501 + "]");
        // The replace inserts is_enable "2" only into the record with id 11. This relies on that
        // exact text appearing in TextFatwaData.SUBCATEGORIES.
        Files.write(data.resolve("fatwa_subcategories.json"), TextFatwaData.SUBCATEGORIES
                .replace("\"id\":\"11\",", "\"id\":\"11\",\"is_enable\":\"2\",").getBytes(StandardCharsets.UTF_8));
        api = ApiStandIn.start(data);

        page(questions, TRAVEL);

        List<String> left = new ArrayList<>();
        for (email_service_model row : downloads.getFatwa_Subcategory("1", "1")) {
            left.add(row.getFatwa_SubCategory_name_id());
        }
        // Only the disabled subcategory is removed; its sibling 12 stays.
        assertEquals(Collections.singletonList("12"), left);
    }
}
