/*
 * Opens MapActivity under Robolectric after resetting AppRun, and checks that the first child of
 * its content view is a TextView reading "Map".
 */
package com.telnero.daruliftaahlesunnat.Ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.ViewGroup;
import android.widget.TextView;

import com.telnero.daruliftaahlesunnat.AppRun;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MapActivityTest {

    @Before
    public void setUp() throws Exception {
        AppRun.setUp();
    }

    @Test
    public void opensItsLayout() {
        MapActivity screen = Robolectric.buildActivity(MapActivity.class).setup().get();
        // Robolectric's shadow returns the view the activity passed to setContentView; the cast
        // assumes it is a ViewGroup.
        ViewGroup layout = (ViewGroup) shadowOf(screen).getContentView();
        assertEquals("Map", ((TextView) layout.getChildAt(0)).getText().toString());
    }
}
