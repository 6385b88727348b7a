/*
 * Checks Register_WhatsApp, which is reached from Contact_us_Service through the WhatsApp register
 * button, a social media popup and one of its tiles. The chosen tile sets the service name on the
 * screen and how the register button sends the fixed registration message. For WhatsApp the
 * message goes straight to the WhatsApp package when it is installed, and only a toast appears
 * when it is not. For Google+ the message is offered through a system chooser.
 */
package com.telnero.daruliftaahlesunnat.Ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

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
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class Register_WhatsAppTest {

    /**
     * The exact text that both services must receive.
     */
    private static final String MESSAGE = "Please register me for the Dar-ul-Ifta Ahl-e-Sunnat service.";

    @Before
    public void setUp() throws Exception {
        AppRun.setUp();
        // English selects the English service names and toast text checked below.
        RuntimeEnvironment.getApplication().getSharedPreferences("My Pref", Context.MODE_PRIVATE)
                .edit().putString("Language", "English").commit();
    }

    /** Contact_us_Service → social media popup → the chosen tile → Register_WhatsApp. */
    private static Register_WhatsApp open(int tile) throws Exception {
        Contact_us_Service contact = Robolectric.buildActivity(Contact_us_Service.class).setup().get();
        AppRun.tap(contact.findViewById(R.id.whatsapp_register));
        // The popup is the latest dialog shown after the tap, and its tiles are looked up in it by
        // id.
        Dialog popup = ShadowDialog.getLatestDialog();
        AppRun.tap(popup.findViewById(tile));
        return AppRun.next(contact);
    }

    @Test
    public void whatsAppRegistrationSendsTheMessageToWhatsApp() throws Exception {
        Register_WhatsApp register = open(R.id.whatapp);
        assertEquals("WhatsApp", ((TextView) register.findViewById(R.id.service_name)).getText().toString());

        AppRun.tap(register.findViewById(R.id.register_btn));
        // Before WhatsApp is installed, nothing is started and a toast says so.
        assertNull(shadowOf(register).getNextStartedActivity());
        assertEquals("You dont have whatsapp install in your mobile", ShadowToast.getTextOfLatestToast());

        // Contact_us_ServiceTest.installWhatsApp makes the package count as installed for the
        // second tap on the same screen.
        Contact_us_ServiceTest.installWhatsApp();
        AppRun.tap(register.findViewById(R.id.register_btn));
        Intent sent = shadowOf(register).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, sent.getAction());
        assertEquals("com.whatsapp", sent.getPackage());
        assertEquals(MESSAGE, sent.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void googlePlusRegistrationOffersTheMessageToTheChosenApp() throws Exception {
        Register_WhatsApp register = open(R.id.googleplus);
        assertEquals("Google+", ((TextView) register.findViewById(R.id.service_name)).getText().toString());

        AppRun.tap(register.findViewById(R.id.register_btn));
        Intent chooser = shadowOf(register).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The message sits inside the chooser's EXTRA_INTENT, not on the chooser itself.
        Intent sent = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, sent.getAction());
        assertEquals(MESSAGE, sent.getStringExtra(Intent.EXTRA_TEXT));
    }
}
