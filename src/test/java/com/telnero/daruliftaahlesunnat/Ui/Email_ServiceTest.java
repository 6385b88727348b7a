/*
 * Robolectric tests of the Email_Service screen: its button starts a mail to the questions
 * address, and the floating button opens an instructions dialog that its continue button closes.
 */
package com.telnero.daruliftaahlesunnat.Ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

import com.telnero.daruliftaahlesunnat.AppRun;
import com.telnero.daruliftaahlesunnat.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class Email_ServiceTest {

    private Email_Service screen;

    @Before
    public void setUp() throws Exception {
        AppRun.setUp();
        // Written before the activity is built, so the screen comes up with the English
        // instruction text the second test checks.
        RuntimeEnvironment.getApplication().getSharedPreferences("My Pref", Context.MODE_PRIVATE)
                .edit().putString("Language", "English").commit();
        screen = Robolectric.buildActivity(Email_Service.class).setup().get();
    }

    @Test
    public void buttonMailsTheQuestionsAddress() {
        AppRun.tap(screen.findViewById(R.id.email_button));
        Feedback_serviceTest.assertMailTo(screen, "questions@help-desk.example");
    }

    @Test
    public void floatingButtonShowsTheInstructions() {
        assertTrue(((TextView) screen.findViewById(R.id.email_text)).getText().toString()
                .startsWith("1.\tPlease do not send e-mail for Istikhara"));
        AppRun.tap(screen.findViewById(R.id.floatingActionButton));
        // getLatestDialog returns the last dialog shown, here the one the floating button just
        // opened.
        Dialog instructions = ShadowDialog.getLatestDialog();
        assertTrue(instructions.isShowing());
        assertEquals("Infromation", ((TextView) instructions.findViewById(R.id.headertext)).getText().toString());
        AppRun.tap(instructions.findViewById(R.id.continue_));
        // The continue button dismisses the dialog.
        assertFalse(instructions.isShowing());
    }
}
