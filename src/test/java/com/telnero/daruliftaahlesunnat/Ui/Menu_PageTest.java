/*
 * Tests Menu_Page under Robolectric. Creating it inserts a contact through the content resolver: a
 * person row and then a phone row. Clicking each tile's first child starts a given activity, and
 * back finishes the screen. setUp grants WRITE_CONTACTS before building the activity, so the
 * inserts made on creation run with that permission held.
 */
package com.telnero.daruliftaahlesunnat.Ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.provider.Contacts;
import android.view.ViewGroup;

import com.telnero.daruliftaahlesunnat.AppRun;
import com.telnero.daruliftaahlesunnat.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowContentResolver;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class Menu_PageTest {

    private Menu_Page menu;

    @Before
    public void setUp() throws Exception {
        AppRun.setUp();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_CONTACTS);
        menu = Robolectric.buildActivity(Menu_Page.class).setup().get();
    }

    /**
     * Clicks the tile's first child rather than the tile, and returns the class name of the
     * activity that click started. getNextStartedActivity consumes that intent, so each call sees
     * only its own.
     */
    private String tap(int tile) {
        ((ViewGroup) menu.findViewById(tile)).getChildAt(0).performClick();
        return shadowOf(menu).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void opensAndAddsTheContact() {
        List<ShadowContentResolver.InsertStatement> inserts =
                shadowOf(menu.getContentResolver()).getInsertStatements();
        // Exactly two inserts: the People row first and then the phone row.
        assertEquals(2, inserts.size());
        assertEquals(Contacts.People.CONTENT_URI, inserts.get(0).getUri());
        assertEquals("ABC", inserts.get(0).getContentValues().getAsString(Contacts.People.NAME));
        // The phone row goes to a uri ending in /phones, with the number in the People.NUMBER
        // column.
        assertTrue(inserts.get(1).getUri().toString().endsWith("/phones"));
        assertEquals("+925550100123", inserts.get(1).getContentValues().getAsString(Contacts.People.NUMBER));
    }

    @Test
    public void tilesOpenTheirScreens() {
        assertEquals(AudioVIdeoSection.class.getName(), tap(R.id.audiovideosecton));
        assertEquals(DarulIftaSerive.class.getName(), tap(R.id.daruliftaservice));
        assertEquals(Setting.class.getName(), tap(R.id.settings));
    }

    @Test
    public void backClosesTheApp() {
        menu.onBackPressed();
        assertTrue(menu.isFinishing());
    }
}
