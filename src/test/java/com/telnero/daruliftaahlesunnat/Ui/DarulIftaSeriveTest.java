/*
 * Robolectric tests for the home tiles of DarulIftaSerive. Each tap clicks the first child of a
 * tile's ViewGroup and reads the started intent from the activity's shadow. The tests check the
 * target screen class, the store rating link or the share text.
 */
package com.telnero.daruliftaahlesunnat.Ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;

import com.telnero.daruliftaahlesunnat.AppRun;
import com.telnero.daruliftaahlesunnat.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DarulIftaSeriveTest {

    private DarulIftaSerive service;

    @Before
    public void setUp() throws Exception {
        AppRun.setUp();
        service = Robolectric.buildActivity(DarulIftaSerive.class).setup().get();
    }

    private Intent tap(int tile) {
        ((ViewGroup) service.findViewById(tile)).getChildAt(0).performClick();
        // The returned intent is removed from the shadow's queue, so tiles can be tapped one after
        // another in the same activity.
        return shadowOf(service).getNextStartedActivity();
    }

    private String opened(int tile) {
        // getComponent is null for implicit intents, so opened is used only for tiles that start
        // one of the app's own screens.
        return tap(tile).getComponent().getClassName();
    }

    @Test
    public void tilesOpenTheirScreens() {
        // Every assertion taps one tile and consumes the one intent it started, so each check is
        // independent of the others.
        assertEquals(Ebooks.class.getName(), opened(R.id.ebooklayout));
        assertEquals(Contact_us_Service.class.getName(), opened(R.id.contactus));
        assertEquals(MyLIbNew.class.getName(), opened(R.id.mylibrary));
        assertEquals(About.class.getName(), opened(R.id.aboutus));
        assertEquals(LatestClips.class.getName(), opened(R.id.latestclips));
        assertEquals(Email_Service_Expandible.class.getName(), opened(R.id.email_serice_ripple));
        assertEquals(Event_Service_Inner_Layout.class.getName(), opened(R.id.event_service_ripple));
    }

    @Test
    public void ratesTheAppOnItsStorePage() {
        Intent rate = tap(R.id.rateappripple1);
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals("http://play.google.com/store/apps/details?id=com.telnero.daruliftaahlesunnat",
                rate.getDataString());
    }

    @Test
    public void sharesTheAppsStoreLink() {
        Intent share = tap(R.id.sahrelayout);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        // Only a contains check is made, so the text around the store link can change without
        // breaking this test.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)
                .contains("https://play.google.com/store/apps/details?id=com.telnero.daruliftaahlesunnat"));
    }
}
