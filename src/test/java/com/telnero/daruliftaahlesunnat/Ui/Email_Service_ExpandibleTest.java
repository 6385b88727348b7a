/*
 * Robolectric tests of Email_Service_Expandible, which lists short-fatwa categories and their
 * subcategories with counts. setUp resets Splash's static fields, sets English and starts
 * ApiStandIn on a file of three fatwas, 501, 502 and 601. The screen stores them through
 * DatabaseHelper. The tests then expand a category, follow a subcategory to Fatwa_Question_List
 * and a question to Fatwa_Question_detail_page, search, open offline, or refresh against a
 * rewritten file.
 */
package com.telnero.daruliftaahlesunnat.Ui;

import static com.telnero.daruliftaahlesunnat.Ui.TextFatwaData.FATWA_501;
import static com.telnero.daruliftaahlesunnat.Ui.TextFatwaData.FATWA_502;
import static com.telnero.daruliftaahlesunnat.Ui.TextFatwaData.FATWA_601;
import static com.telnero.daruliftaahlesunnat.Ui.TextFatwaData.find;
import static com.telnero.daruliftaahlesunnat.Ui.TextFatwaData.list;
import static com.telnero.daruliftaahlesunnat.Ui.TextFatwaData.open;
import static com.telnero.daruliftaahlesunnat.Ui.TextFatwaData.row;
import static com.telnero.daruliftaahlesunnat.Ui.TextFatwaData.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.telnero.daruliftaahlesunnat.AppRun;
import com.telnero.daruliftaahlesunnat.R;
import com.telnero.daruliftaahlesunnat.database.DatabaseHelper;
import com.telnero.daruliftaahlesunnat.model.email_service_model;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import standin.ApiStandIn;

@RunWith(RobolectricTestRunner.class)
public class Email_Service_ExpandibleTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();
    private ApiStandIn api;

    @Before
    public void setUp() throws Exception {
        AppRun.setUp();
        // Static fields keep their values from one test to the next in the same run, so each test
        // sets them again here.
        Splash.Mukhtasir_fatwa = "0";
        Splash.Text_fatawa = "0";
        Splash.fatwaClick = true;
        TextFatwaData.pref().edit().putString("Language", "English").commit();
        // Of these three records, the first test expects two under subcategory "11" and one under
        // "21".
        api = ApiStandIn.start(TextFatwaData.write(tmp.getRoot(), "[" + FATWA_501 + "," + FATWA_502 + "," + FATWA_601 + "]"));
    }

    @After
    public void tearDown() {
        api.stop();
    }

    /**
     * Reads the text of the English count field on the row found for the given category; subCount
     * does the same for a subcategory row, whose count field has its own id.
     */
    private static String count(View list, String category) {
        return ((TextView) row(find(list, category)).findViewById(R.id.total_fatwa_number_english)).getText().toString();
    }

    private static String subCount(View list, String subcategory) {
        return ((TextView) row(find(list, subcategory)).findViewById(R.id.total_fatwa_number_sub_eng)).getText().toString();
    }

    @Test
    public void syncStoresTheFatwasAndListsTheShortCategoriesWithTheirCounts() {
        Email_Service_Expandible screen = open();

        View list = list(screen);
        assertEquals("2", count(list, "Worship"));
        assertEquals("0", count(list, "Dealings"));
        // "Dealings" is listed with a count of "0", while "Long answers" has no row on this screen
        // at all.
        assertNull(find(list, "Long answers"));
        // The image container is hidden after a first sync; the refresh test expects it visible
        // once new fatwas arrive.
        assertEquals(View.GONE, row(find(list, "Worship")).findViewById(R.id.imagecontainer).getVisibility());
        assertEquals(2, DatabaseHelper.getInstance(screen).getFatwa_Questions("11").size());
        assertEquals(1, DatabaseHelper.getInstance(screen).getFatwa_Questions("21").size());
    }

    @Test
    public void refreshFetchesTheNewFatwasAndMarksTheirCategoryNew() throws Exception {
        Email_Service_Expandible screen = open();
        // ApiStandIn is restarted on a rewritten file that adds fatwa 503 under subcategory "11",
        // so the refresh finds one record more than the first sync.
        api.stop();
        String fatwa503 = "{\"id\":\"503\",\"MukhtasirFatwaSubCategoryId\":\"11\",\"urdu_question\":\"سفر میں روزہ\","
                + "\"english_question\":\"May a traveller skip the fast?\",\"modify_date\":\"2024-05-20 11:00:00\"}";
        api = ApiStandIn.start(TextFatwaData.write(tmp.getRoot(),
                "[" + FATWA_501 + "," + FATWA_502 + "," + FATWA_601 + "," + fatwa503 + "]"));

        AppRun.tap(screen.findViewById(R.id.refresh));
        AppRun.settle();

        View list = list(screen);
        View worship = row(find(list, "Worship"));
        assertEquals(View.VISIBLE, worship.findViewById(R.id.imagecontainer).getVisibility());
        worship.findViewById(R.id.mainlayout).performClick();
        AppRun.settle();
        // Worked count: Prayer shows "2" after the first sync, and 503 makes it "3".
        assertEquals("3", subCount(list, "Prayer"));
    }

    @Test
    public void offlineShowsTheInternetDialogAndTheStoredList() {
        open().finish();
        Splash.Mukhtasir_fatwa = "0"; // the app is started again
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network makes ConnectivityManager report no connection when the screen
        // opens again.
        shadowOf(cm).setActiveNetworkInfo(null);

        Email_Service_Expandible screen = open();

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertNotNull(find(dialog.getWindow().getDecorView(), "No internet connection found"));
        // The count still reads "2", taken from what the first open stored.
        assertEquals("2", count(list(screen), "Worship"));
    }

    @Test
    public void aCategoryExpandsToItsSubcategoriesWhichOpenTheirQuestionsAndAQuestionItsFatwa() throws Exception {
        Email_Service_Expandible screen = open();
        View list = list(screen);
        View worship = row(find(list, "Worship"));

        worship.findViewById(R.id.mainlayout).performClick();
        // Checked before settling, so the arrow changes as soon as the header is clicked.
        assertEquals("the tapped header's arrow turns up", R.mipmap.arrow_up,
                shadowOf(((ImageView) worship.findViewById(R.id.listarrow)).getDrawable()).getCreatedFromResId());
        AppRun.settle();
        assertEquals("2", subCount(list, "Prayer"));
        assertEquals("0", subCount(list, "Fasting"));
        assertNull(find(list, "Loans"));

        tap(list, "Prayer", R.id.childripple);
        Fatwa_Question_List questions = AppRun.next(screen);
        // The subcategory tap passes FatwaType "1" to the question list, whose header shows the
        // subcategory name.
        assertEquals("1", questions.getIntent().getStringExtra("FatwaType"));
        assertEquals("Prayer", ((TextView) questions.findViewById(R.id.headertext)).getText().toString());
        AppRun.settle();
        View questionList = questions.findViewById(R.id.question_list);
        assertNotNull(find(questionList, "How are missed prayers made up?"));

        tap(questionList, "How many rakats does a traveller pray?", R.id.childripple);
        Intent page = shadowOf(questions).getNextStartedActivity();
        assertEquals(Fatwa_Question_detail_page.class.getName(), page.getComponent().getClassName());
        // Tapping a question also puts its id, "501", into the email_service_model singleton.
        assertEquals("501", email_service_model.getInstance().getResourceModel().getFatwa_Question_id());
    }

    @Test
    public void typingInTheSearchBoxListsTheMatchingQuestionsAndATapOpensTheFatwa() throws Exception {
        open().finish(); // the first visit stores the fatwas
        Email_Service_Expandible screen = open();

        AppRun.tap(screen.findViewById(R.id.search));
        ((EditText) screen.findViewById(R.id.searchbox)).setText("TRAVELLER");
        AppRun.settle();

        View results = screen.findViewById(R.id.search_list);
        assertNull(find(results, "How are missed prayers made up?"));
        tap(results, "How many rakats does a traveller pray?", R.id.childripple);
        Fatwa_Question_detail_page page = AppRun.next(screen);
        AppRun.settle();
        // The page opened from a search result shows that fatwa's topic.
        assertEquals("Travel prayer", ((TextView) page.findViewById(R.id.topicname)).getText().toString());
    }
}
