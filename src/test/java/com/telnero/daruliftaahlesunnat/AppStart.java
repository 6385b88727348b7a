package com.telnero.daruliftaahlesunnat;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.VideoView;

import android.support.v7.widget.RecyclerView;

import com.telnero.daruliftaahlesunnat.Ui.Splash;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowVideoView;

import java.io.FileOutputStream;
import java.io.OutputStream;
import java.nio.file.Paths;
import java.util.concurrent.TimeUnit;

import standin.ApiStandIn;

/**
 * The start command (see README): runs the app from Ui.Splash in Robolectric the way a phone does,
 * with the API stand-in serving a data folder (-Ddata=DIR, default stubs/data). The host's part is
 * only to play the jingle to its end, or to let the still splash run out. It prints the screen the
 * app shows on the first launch and, after the user opened each section once, on a later launch,
 * and saves the last as target/screen.png (and an open dialog as target/dialog.png).
 * Surefire runs it only when asked for by name.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    @Test
    public void start() throws Exception {
        ApiStandIn api = ApiStandIn.start(Paths.get(System.getProperty("data", "stubs/data")));
        try {
            AppRun.setUp();
            Splash splash = Robolectric.buildActivity(Splash.class).setup().get();
            ShadowVideoView video = shadowOf((VideoView) splash.findViewById(R.id.videoView));
            if (video.getCurrentVideoState() == ShadowVideoView.START) {
                video.getOnCompletionListener().onCompletion(null);
            } else {
                ShadowLooper.idleMainLooper(1500, TimeUnit.MILLISECONDS);
            }
            Activity screen = AppRun.next(splash);
            AppRun.settle();
            show(screen, "First launch");

            // The user opens each section of the home grid once (the six media menus, text
            // fatwas, books) and later launches the app again: the home's badges then count what
            // the stand-in's data changed since those visits.
            RecyclerView grid = screen.findViewById(R.id.menu);
            for (int tile : new int[] {0, 1, 2, 3, 4, 5, 6, 9}) {
                grid.scrollToPosition(tile);
                ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
                View item = grid.findViewHolderForAdapterPosition(tile).itemView.findViewById(R.id.menulayout);
                AppRun.tap(item);
                Activity section = AppRun.next(screen);
                AppRun.settle();
                section.finish();
            }
            screen.finish();
            splash = Robolectric.buildActivity(Splash.class).setup().get();
            ShadowLooper.idleMainLooper(1500, TimeUnit.MILLISECONDS);
            screen = AppRun.next(splash);
            AppRun.settle();
            show(screen, "Later launch, after each section was opened once");
        } finally {
            api.stop();
        }
    }

    private static void show(Activity screen, String when) throws Exception {
        System.out.println(when + ": " + screen.getClass().getName());
        View root = screen.getWindow().getDecorView();
        printTexts(root);
        save(root, "target/screen.png");
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            System.out.println("Dialog:");
            printTexts(dialog.getWindow().getDecorView());
            save(dialog.getWindow().getDecorView(), "target/dialog.png");
        }
    }

    private static void printTexts(View view) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                printTexts(group.getChildAt(i));
            }
        }
    }

    private static void save(View view, String file) throws Exception {
        if (view.getWidth() == 0 || view.getHeight() == 0) {
            view.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.AT_MOST));
            view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        }
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Saved " + file);
    }
}
