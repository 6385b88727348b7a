/*
 * Checks the feedback screen. Each of its two address buttons starts an e-mail send intent to the
 * address it displays. A tap that no installed app can handle leaves the screen open. The floating
 * button opens an instructions dialog that its continue button closes. assertMailTo takes any
 * Activity and reads its next started intent from Robolectric's shadow, so each call uses up one
 * started intent.
 */
package com.telnero.daruliftaahlesunnat.Ui;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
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
public class Feedback_serviceTest {

    private Feedback_service screen;

    @Before
    public void setUp() throws Exception {
        AppRun.setUp();
        // The English preference is written with commit, which is synchronous, before the activity
        // is built; the dialog text checked below is the English text.
        RuntimeEnvironment.getApplication().getSharedPreferences("My Pref", Context.MODE_PRIVATE)
                .edit().putString("Language", "English").commit();
        screen = Robolectric.buildActivity(Feedback_service.class).setup().get();
    }

    /** The e-mail that tapping the view starts: its type is e-mail and it is addressed to "to". */
    static void assertMailTo(Activity screen, String to) {
        // getNextStartedActivity removes the intent it returns, so two calls in a row see the two
        // taps in order. If nothing was started it returns null and the next line fails.
        Intent mail = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, mail.getAction());
        assertEquals("message/rfc822", mail.getType());
        // EXTRA_EMAIL holds a String array; exactly one recipient is expected.
        assertArrayEquals(new String[]{to}, mail.getStringArrayExtra(Intent.EXTRA_EMAIL));
    }

    private String shown(int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    @Test
    public void eachButtonMailsTheAddressItShows() {
        // The displayed texts are read first and then used as the expected recipients, tying each
        // button to the label it shows.
        String it = shown(R.id.dawateislamiaddress_text_button);
        String darulifta = shown(R.id.darumiftaemail_button);
        assertEquals("it-feedback@help-desk.example", it);
        assertEquals("feedback@help-desk.example", darulifta);

        AppRun.tap(screen.findViewById(R.id.dawateislamiaddress_text_button_ripple));
        assertMailTo(screen, it);
        AppRun.tap(screen.findViewById(R.id.darumiftaemail_button_ripple));
        assertMailTo(screen, darulifta);
    }

    @Test
    public void withNoMailAppAnAddressTapOpensNothing() {
        // With checkActivities(true), Robolectric throws ActivityNotFoundException for an intent
        // no activity resolves, as on a device with no mail app.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);

        AppRun.tap(screen.findViewById(R.id.darumiftaemail_button_ripple));
        // The screen has to absorb that failure: no exception reaches the test and the activity is
        // not finishing.
        assertFalse(screen.isFinishing());
    }

    @Test
    public void floatingButtonShowsTheInstructions() {
        AppRun.tap(screen.findViewById(R.id.floatingActionButton));
        Dialog instructions = ShadowDialog.getLatestDialog();
        assertTrue(instructions.isShowing());
        // Only a phrase of the English heading detail is matched, not the whole text.
        assertTrue(((TextView) instructions.findViewById(R.id.heading1_detail)).getText().toString()
                .contains("feedback regarding the services of Dar-ul-Ifta Ahl-e-Sunnat"));
        // The continue_ button must dismiss the dialog.
        AppRun.tap(instructions.findViewById(R.id.continue_));
        assertFalse(instructions.isShowing());
    }
}
