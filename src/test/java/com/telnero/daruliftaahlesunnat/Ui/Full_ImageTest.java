/*
 * Checks that the full image screen loads the picture at the URL passed in its "imageurl" extra
 * and fills the whole content area. setUp copies thumb.png from the stub data into a temporary
 * files folder and starts the API server over that folder, so the requested URL has a file behind
 * it. loaded polls the view for up to ten seconds until Glide has set a real bitmap, then unwraps
 * a fade if there is one.
 */
package com.telnero.daruliftaahlesunnat.Ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.TransitionDrawable;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.load.resource.bitmap.GlideBitmapDrawable;
import com.telnero.daruliftaahlesunnat.AppRun;
import com.telnero.daruliftaahlesunnat.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.function.BooleanSupplier;

import standin.ApiStandIn;

@RunWith(RobolectricTestRunner.class)
public class Full_ImageTest {

    @Rule
    public TemporaryFolder dir = new TemporaryFolder();
    private ApiStandIn api;

    @Before
    public void setUp() throws Exception {
        AppRun.setUp();
        new File(dir.getRoot(), "files").mkdirs();
        Files.copy(Paths.get("stubs/data/files/thumb.png"), new File(dir.getRoot(), "files/thumb.png").toPath());
        api = ApiStandIn.start(dir.getRoot().toPath());
    }

    @After
    public void tearDown() {
        api.stop();
    }

    /** The picture Glide put into the view (Glide's own threads are not AsyncTasks). */
    static Drawable loaded(ImageView view) {
        // Done once the view holds a TransitionDrawable (Glide's fade-in) or a
        // GlideBitmapDrawable; a placeholder is neither.
        BooleanSupplier done = () -> view.getDrawable() instanceof TransitionDrawable
                || view.getDrawable() instanceof GlideBitmapDrawable;
        long end = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            // Nothing draws in a test, so pre-draw callbacks are fired by hand; Glide may wait on
            // one to learn the view's size before loading.
            view.getViewTreeObserver().dispatchOnPreDraw();
            // Waits up to 200 ms for done before the next turn. The outer loop still ends after
            // ten seconds if nothing loaded.
            AppRun.waitFor(done, 200);
        }
        Drawable shown = view.getDrawable();
        // A fade holds the old drawable and the new one, and the last layer is the loaded picture.
        if (shown instanceof TransitionDrawable) {
            TransitionDrawable fade = (TransitionDrawable) shown;
            shown = fade.getDrawable(fade.getNumberOfLayers() - 1);
        }
        return shown;
    }

    @Test
    public void showsTheImageAtTheGivenUrlFullScreen() {
        Full_Image screen = Robolectric.buildActivity(Full_Image.class,
                new Intent(RuntimeEnvironment.getApplication(), Full_Image.class)
                        .putExtra("imageurl", "http://stage.example/files/thumb.png")).setup().get();
        ImageView image = screen.findViewById(R.id.fullimage);
        // Event_Service_Inner_LayoutTest.layout gives the view a size before the load is awaited.
        Event_Service_Inner_LayoutTest.layout(image);

        Drawable shown = loaded(image);
        assertTrue("the picture from the URL, not the placeholder", shown instanceof GlideBitmapDrawable);
        View content = screen.findViewById(android.R.id.content);
        // Equal width and height with the content view is what full screen means here.
        assertEquals(content.getWidth(), image.getWidth());
        assertEquals(content.getHeight(), image.getHeight());
    }
}
