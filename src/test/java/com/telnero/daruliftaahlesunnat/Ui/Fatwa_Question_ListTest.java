/*
 * Robolectric test that a text-fatwa subcategory with no questions opens Fatwa_Question_List
 * empty. setUp resets the static Splash fatwa flags, chooses English, and serves TextFatwaData's
 * answers with fatwa 501 only from a temporary folder. The test opens the text-fatwa screen with
 * TextFatwaData.open, expands the Worship category, taps its Fasting child, and reads the question
 * list that opens.
 */
package com.telnero.daruliftaahlesunnat.Ui;

import static com.telnero.daruliftaahlesunnat.Ui.TextFatwaData.FATWA_501;
import static com.telnero.daruliftaahlesunnat.Ui.TextFatwaData.find;
import static com.telnero.daruliftaahlesunnat.Ui.TextFatwaData.list;
import static com.telnero.daruliftaahlesunnat.Ui.TextFatwaData.open;
import static com.telnero.daruliftaahlesunnat.Ui.TextFatwaData.row;
import static com.telnero.daruliftaahlesunnat.Ui.TextFatwaData.tap;
import static org.junit.Assert.assertEquals;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.telnero.daruliftaahlesunnat.AppRun;
import com.telnero.daruliftaahlesunnat.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.ApiStandIn;

@RunWith(RobolectricTestRunner.class)
public class Fatwa_Question_ListTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();
    private ApiStandIn api;

    @Before
    public void setUp() throws Exception {
        AppRun.setUp();
        // These Splash fields are static and survive between tests, so they are reset before each
        // one.
        Splash.Mukhtasir_fatwa = "0";
        Splash.fatwaClick = true;
        TextFatwaData.pref().edit().putString("Language", "English").commit();
        // TextFatwaData.write lays out the answers in the folder and returns the path ApiStandIn
        // serves from.
        api = ApiStandIn.start(TextFatwaData.write(tmp.getRoot(), "[" + FATWA_501 + "]"));
    }

    @After
    public void tearDown() {
        api.stop();
    }

    @Test
    public void aSubcategoryWithNoQuestionsOpensAnEmptyList() throws Exception {
        Email_Service_Expandible screen = open();
        View list = list(screen);
        // The category row must be expanded and settled before its subcategory children exist for
        // tap to find.
        row(find(list, "Worship")).findViewById(R.id.mainlayout).performClick();
        AppRun.settle();

        tap(list, "Fasting", R.id.childripple);
        // AppRun.next returns the activity the tap started. The only served fatwa, 501, is reached
        // under Prayer in the detail-page tests, so Fasting's list holds no items.
        Fatwa_Question_List questions = AppRun.next(screen);
        AppRun.settle();

        assertEquals("Fasting", ((TextView) questions.findViewById(R.id.headertext)).getText().toString());
        assertEquals(0, ((RecyclerView) questions.findViewById(R.id.question_list)).getAdapter().getItemCount());
    }
}
