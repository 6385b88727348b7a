/*
 * Robolectric tests for Contact_us_Service. setUp stores English and builds the screen. Each tap
 * goes through AppRun.tap and reads the next started activity from the shadow, so a null result
 * means the tap showed a dialog or toast instead. Dialogs are fetched with
 * ShadowDialog.getLatestDialog. The WhatsApp fatwa tile behaves differently by default time zone,
 * which tests change and tearDown restores.
 */
package com.telnero.daruliftaahlesunnat.Ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.view.View;
import android.widget.TextView;

import com.telnero.daruliftaahlesunnat.AppRun;
import com.telnero.daruliftaahlesunnat.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.TimeZone;

@RunWith(RobolectricTestRunner.class)
public class Contact_us_ServiceTest {

    /**
     * Captured when JUnit creates the test instance, before any test changes the default zone, so
     * tearDown can put the host's zone back.
     */
    private final TimeZone hostZone = TimeZone.getDefault();
    private Contact_us_Service screen;

    @Before
    public void setUp() throws Exception {
        AppRun.setUp();
        RuntimeEnvironment.getApplication().getSharedPreferences("My Pref", Context.MODE_PRIVATE)
                .edit().putString("Language", "English").commit();
        screen = Robolectric.buildActivity(Contact_us_Service.class).setup().get();
    }

    @After
    public void tearDown() {
        TimeZone.setDefault(hostZone);
    }

    /** The phone as a host: WhatsApp is installed. */
    static void installWhatsApp() {
        // Registers com.whatsapp in the shadow package manager so the screen finds it installed;
        // until this runs it is absent, which the London test checks first.
        PackageInfo whatsapp = new PackageInfo();
        whatsapp.packageName = "com.whatsapp";
        whatsapp.applicationInfo = new ApplicationInfo();
        whatsapp.applicationInfo.packageName = "com.whatsapp";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(whatsapp);
    }

    private Intent tap(int id) {
        AppRun.tap(screen.findViewById(id));
        // getNextStartedActivity removes the intent it returns, so each tap is judged only by what
        // that tap started.
        return shadowOf(screen).getNextStartedActivity();
    }

    private static Intent tapInDialog(Contact_us_Service screen, Dialog dialog, int id) {
        AppRun.tap(dialog.findViewById(id));
        return shadowOf(screen).getNextStartedActivity();
    }

    @Test
    public void tilesOpenTheServicesAndTheFloatingButtonShowsTheInstructions() {
        assertEquals(Phone_Service.class.getName(), tap(R.id.phoneservice).getComponent().getClassName());
        assertEquals(Feedback_service.class.getName(), tap(R.id.feedback).getComponent().getClassName());
        assertEquals(physical_Contact_List.class.getName(), tap(R.id.abraodripple).getComponent().getClassName());
        assertEquals(Email_Service.class.getName(), tap(R.id.iftawebsite).getComponent().getClassName());

        // The floating button starts no activity; it shows the instructions dialog, which the
        // continue_ button closes.
        assertNull(tap(R.id.floatingActionButton));
        Dialog instructions = ShadowDialog.getLatestDialog();
        assertTrue(instructions.isShowing());
        assertEquals("Phone Services", ((TextView) instructions.findViewById(R.id.headertext)).getText().toString());
        AppRun.tap(instructions.findViewById(R.id.continue_));
        assertFalse(instructions.isShowing());
    }

    @Test
    public void socialMediaPopupOpensRegistrationWithTheChosenTypeAndTelegramByLink() throws Exception {
        assertNull(tap(R.id.whatsapp_register));
        Dialog popup = ShadowDialog.getLatestDialog();
        assertTrue(popup.isShowing());

        // Choosing an entry dismisses the popup and starts Register_WhatsApp with a "type" extra,
        // which that screen turns into its service_name label.
        Intent whatsapp = tapInDialog(screen, popup, R.id.whatapp);
        assertFalse(popup.isShowing());
        assertEquals("whatsapp", whatsapp.getStringExtra("type"));
        Register_WhatsApp register = Robolectric.buildActivity(Register_WhatsApp.class, whatsapp).setup().get();
        assertEquals("WhatsApp", ((TextView) register.findViewById(R.id.service_name)).getText().toString());

        // The popup is reopened before each choice because choosing dismisses it; the earlier
        // dialog reference is still used for the next tap.
        tap(R.id.whatsapp_register);
        Intent googleplus = tapInDialog(screen, popup, R.id.googleplus);
        assertEquals("googleplus", googleplus.getStringExtra("type"));
        register = Robolectric.buildActivity(Register_WhatsApp.class, googleplus).setup().get();
        assertEquals("Google+", ((TextView) register.findViewById(R.id.service_name)).getText().toString());

        tap(R.id.whatsapp_register);
        // Telegram does not go to registration; it opens its channel link with ACTION_VIEW.
        Intent telegram = tapInDialog(screen, popup, R.id.telegram);
        assertEquals(Intent.ACTION_VIEW, telegram.getAction());
        assertEquals("https://t.me/Dar_ul_ifta_Ahlesunnat_official", telegram.getDataString());
    }

    @Test
    public void whatsAppFatwaOutsidePakistanOpensWhatsAppOrSaysItIsNotInstalled() {
        // A London zone takes the outside-Pakistan branch; without WhatsApp the tap only shows a
        // toast, and once it is installed the tap sends to that package.
        TimeZone.setDefault(TimeZone.getTimeZone("Europe/London"));

        assertNull(tap(R.id.whatsappfatwa));
        assertEquals("Application is not currently installed.", ShadowToast.getTextOfLatestToast());

        installWhatsApp();
        Intent sent = tap(R.id.whatsappfatwa);
        assertEquals(Intent.ACTION_SEND, sent.getAction());
        assertEquals("com.whatsapp", sent.getPackage());
        assertEquals("video/.mp4", sent.getType());
    }

    @Test
    public void whatsAppFatwaInPakistanSaysTheServiceIsNotAvailable() {
        // A Karachi zone takes the Pakistan branch. WhatsApp is installed so that the dialog can
        // only come from the zone check.
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Karachi"));
        installWhatsApp();

        assertNull(tap(R.id.whatsappfatwa));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("This Service is not available in pakistan",
                ((TextView) dialog.findViewById(R.id.error_msg)).getText().toString());
        // The dialog hides its second button, and ok_btn closes it.
        assertEquals(View.GONE, dialog.findViewById(R.id.ok_bt1n).getVisibility());
        AppRun.tap(dialog.findViewById(R.id.ok_btn));
        assertFalse(dialog.isShowing());
    }
}
