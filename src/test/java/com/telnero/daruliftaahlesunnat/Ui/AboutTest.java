/*
 * Opens About in English and in Urdu and checks the pager's page count and starting page, the
 * heading text, its font and the image. open stores the language before it builds the activity,
 * then waits on AppRun.settle. image reads which resource the ImageView's drawable was made from.
 */
package com.telnero.daruliftaahlesunnat.Ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.telnero.daruliftaahlesunnat.AppRun;
import com.telnero.daruliftaahlesunnat.R;
import com.telnero.daruliftaahlesunnat.util.TypeFace;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/** The About screen as the home grid opens it. */
@RunWith(RobolectricTestRunner.class)
public class AboutTest {

    @Before
    public void setUp() throws Exception {
        AppRun.setUp();
    }

    private static About open(String language) {
        RuntimeEnvironment.getApplication().getSharedPreferences("My Pref", Context.MODE_PRIVATE)
                .edit().putString("Language", language).commit();
        About about = Robolectric.buildActivity(About.class).setup().get();
        AppRun.settle();
        return about;
    }

    private static int image(About about) {
        Drawable d = about.aboutimg.getDrawable();
        if (d == null) {
            // 0 means no image has been set yet; the Urdu test polls on this value.
            return 0;
        }
        // A BitmapDrawable records its resource id on its bitmap's shadow; other drawables record
        // it on their own shadow.
        return d instanceof BitmapDrawable ? shadowOf(((BitmapDrawable) d).getBitmap()).getCreatedFromResId()
                : shadowOf(d).getCreatedFromResId();
    }

    @Test
    public void opensOnTheLastAboutPage() {
        About about = open("English");
        assertEquals(15, about.pager.getAdapter().getCount());
        // 14 is the last index of the 15 pages.
        assertEquals(14, about.pager.getCurrentItem());
        assertEquals("About Us", about.aboutus.getText().toString());
        assertEquals(R.mipmap.introduction_darulifta, image(about));
    }

    @Test
    public void inUrduTheHeadingItsFontAndTheImageChange() throws Exception {
        About about = open("Urdu");
        assertEquals(14, about.pager.getCurrentItem());
        assertEquals("دارالافتاء اہلسنت کا تعارف", about.aboutus.getText().toString());
        // assertSame holds because TypeFace caches each font, so both lookups return the same
        // object.
        assertSame(TypeFace.get(about, "Jameel_Noori_Nastaleeq.ttf"), about.aboutus.getTypeface());
        // Picasso loads the image on its own thread and hands it over in a batch 200 ms later.
        for (int i = 0; i < 100 && image(about) == 0; i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
        }
        assertEquals(R.mipmap.about_urdu, image(about));
    }
}
