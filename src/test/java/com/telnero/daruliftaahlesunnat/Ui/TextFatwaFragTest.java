/*
 * Builds two downloaded text fatwas with the Downloaded helper, opens the TextFatwaFrag page of
 * the MyLIbNew library, and checks both row actions. A row tap opens Fatwa_Question_detail_page
 * and leaves the fatwa id on email_service_model's shared instance. Confirming a delete removes
 * the file, the list row and the database record.
 */
package com.telnero.daruliftaahlesunnat.Ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.telnero.daruliftaahlesunnat.AppRun;
import com.telnero.daruliftaahlesunnat.R;
import com.telnero.daruliftaahlesunnat.model.email_service_model;
import com.telnero.daruliftaahlesunnat.util.Database;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.util.Arrays;

/** The library's "Text Fatwa" tab: fatwas whose PDF was downloaded. */
@RunWith(RobolectricTestRunner.class)
public class TextFatwaFragTest {

    @Before
    public void setUp() throws Exception {
        AppRun.setUp();
        // English is selected before the files and the library are built, since the screen reads
        // it when it opens.
        Downloaded.english();
    }

    @Test
    public void aTapOpensTheFatwaPageAndDeleteRemovesTheFileAndResetsTheRow() throws Exception {
        File first = Downloaded.textFatwa("301", "F-301", "سوال ایک", "Zakat on gold");
        File second = Downloaded.textFatwa("302", "F-302", "سوال دو", "Fasting travel");
        MyLIbNew lib = Downloaded.library();
        RecyclerView list = Downloaded.page(lib, TextFatwaFrag.class).findViewById(R.id.question_list);
        // Each row's child part shows only the Urdu question given for that fatwa.
        assertEquals(Arrays.asList("سوال ایک"), Downloaded.texts(list.getChildAt(0).findViewById(R.id.child)));
        assertEquals(Arrays.asList("سوال دو"), Downloaded.texts(list.getChildAt(1).findViewById(R.id.child)));

        // Tapping row 1 opens the detail page for "302", which is read back from the shared model
        // rather than from the intent.
        AppRun.tap(list.getChildAt(1).findViewById(R.id.childripple1));
        Intent page = shadowOf(lib).getNextStartedActivity();
        assertEquals(Fatwa_Question_detail_page.class.getName(), page.getComponent().getClassName());
        assertEquals("302", email_service_model.getInstance().getResourceModel().getFatwa_Question_id());

        list.getChildAt(0).findViewById(R.id.arrowimglayout).performClick();
        // The delete arrow first opens a confirmation dialog; its ok_btn confirms the delete.
        AppRun.tap(ShadowDialog.getLatestDialog().findViewById(R.id.ok_btn));
        AppRun.settle();
        assertFalse(first.exists());
        assertTrue(second.exists());
        assertEquals(1, list.getAdapter().getItemCount());
        // The stored download records drop to one as well, matching the adapter's single remaining
        // row.
        assertEquals(1, new Database(RuntimeEnvironment.getApplication()).getallDownloadFatwa().size());
    }
}
