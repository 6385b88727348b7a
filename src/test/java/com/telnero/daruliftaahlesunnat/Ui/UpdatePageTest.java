/*
 * Robolectric tests of the update prompt. Each test runs AppRun.setUp and launches Splash, then
 * builds an UpdatePage. The tests check the version line, that the ok control's first child starts
 * the store listing and finishes the page, and that skip finishes the page without starting
 * anything.
 */
package com.telnero.daruliftaahlesunnat.Ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import com.telnero.daruliftaahlesunnat.AppRun;
import com.telnero.daruliftaahlesunnat.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class UpdatePageTest {

    private UpdatePage page;

    @Before
    public void setUp() throws Exception {
        AppRun.setUp();
        // the app was launched first: Splash notes the installed version
        Robolectric.buildActivity(Splash.class).setup();
        page = Robolectric.buildActivity(UpdatePage.class).setup().get();
    }

    @Test
    public void showsTheInstalledVersion() {
        assertEquals("Version: 1.0", ((TextView) page.findViewById(R.id.version)).getText().toString());
    }

    @Test
    public void okOpensTheStorePage() {
        ((ViewGroup) page.findViewById(R.id.ok_btn)).getChildAt(0).performClick();
        // getNextStartedActivity returns the intent the page started, or null when it started
        // none; the skip test relies on that null.
        Intent store = shadowOf(page).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=com.telnero.daruliftaahlesunnat", store.getDataString());
        assertTrue(page.isFinishing());
    }

    @Test
    public void skipClosesIt() {
        page.findViewById(R.id.skip).performClick();
        assertNull(shadowOf(page).getNextStartedActivity());
        assertTrue(page.isFinishing());
    }
}
