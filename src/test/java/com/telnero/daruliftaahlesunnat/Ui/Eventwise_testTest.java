/*
 * Robolectric tests of Eventwise_test: its content view starts with a visible event image, and
 * clicking that image starts Event_Service_Inner_Layout. setUp calls AppRun.setUp and then builds
 * a fresh screen for each test.
 */
package com.telnero.daruliftaahlesunnat.Ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;

import com.telnero.daruliftaahlesunnat.AppRun;
import com.telnero.daruliftaahlesunnat.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class Eventwise_testTest {

    private Eventwise_test screen;

    @Before
    public void setUp() throws Exception {
        AppRun.setUp();
        screen = Robolectric.buildActivity(Eventwise_test.class).setup().get();
    }

    @Test
    public void opensItsLayout() {
        View image = screen.findViewById(R.id.event_img);
        // The image must be the very first child of the content view, not merely somewhere inside
        // it.
        assertSame(image, ((ViewGroup) shadowOf(screen).getContentView()).getChildAt(0));
        assertEquals(View.VISIBLE, image.getVisibility());
    }

    @Test
    public void theImageOpensTheEventScreen() {
        screen.findViewById(R.id.event_img).performClick();
        // getNextStartedActivity returns the intent the click started; only its target class is
        // checked.
        assertEquals(Event_Service_Inner_Layout.class.getName(),
                shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }
}
