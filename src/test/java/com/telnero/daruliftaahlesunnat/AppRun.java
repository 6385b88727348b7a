package com.telnero.daruliftaahlesunnat;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.os.Looper;
import android.view.View;

import com.balysv.materialripple.MaterialRippleLayout;

import com.telnero.daruliftaahlesunnat.database.DatabaseHelper;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.io.File;
import java.lang.reflect.Field;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;

/**
 * Test helper: runs the app's screens the way the phone does. AsyncTasks run on real background
 * threads that are counted, so a test can wait until the app's fetches are done and the main
 * looper has nothing left to do.
 */
public final class AppRun {
    private static final AtomicInteger RUNNING = new AtomicInteger();
    private static final ExecutorService POOL = Executors.newCachedThreadPool();
    /**
     * The phone's external storage: one folder for the whole run, as Constants reads its path
     * once, emptied for each test.
     */
    private static final File SD_CARD = new File(System.getProperty("java.io.tmpdir"),
            "sdcard-" + System.nanoTime());

    private AppRun() {
    }

    /**
     * Call first in each test: creates the manifest's content providers, as Android does when the
     * app starts (Robolectric leaves that out), empties the external storage, counts AsyncTasks and
     * forgets the DatabaseHelper of an earlier test.
     */
    public static void setUp() throws Exception {
        delete(SD_CARD);
        SD_CARD.mkdirs();
        ShadowEnvironment.setExternalStorageDirectory(SD_CARD.toPath());
        Context app = RuntimeEnvironment.getApplication();
        for (ProviderInfo info : app.getPackageManager().getPackageInfo(app.getPackageName(),
                PackageManager.GET_PROVIDERS | PackageManager.GET_META_DATA).providers) {
            ContentProvider provider = (ContentProvider) Class.forName(info.name).newInstance();
            provider.attachInfo(app, info);
            ShadowContentResolver.registerProviderInternal(info.authority, provider);
        }
        ShadowPausedAsyncTask.overrideExecutor(task -> {
            RUNNING.incrementAndGet();
            POOL.execute(() -> {
                try {
                    task.run();
                } finally {
                    RUNNING.decrementAndGet();
                }
            });
        });
        Field helper = DatabaseHelper.class.getDeclaredField("helper");
        helper.setAccessible(true);
        helper.set(null, null);
    }

    private static void delete(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                delete(child);
            }
        }
        file.delete();
    }

    /** Idles the main looper until no AsyncTask runs and nothing is queued (at most 20 s). */
    public static void settle() {
        waitFor(() -> false, 20000);
    }

    /** Idles the main looper until the condition holds and the app is quiet, or the time is up. */
    public static boolean waitFor(BooleanSupplier done, long millis) {
        long end = System.currentTimeMillis() + millis;
        int quiet = 0;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean()) {
                return true;
            }
            quiet = RUNNING.get() == 0 && shadowOf(Looper.getMainLooper()).isIdle() ? quiet + 1 : 0;
            if (quiet > 3) {
                return done.getAsBoolean();
            }
            try {
                Thread.sleep(25);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
        return done.getAsBoolean();
    }

    /** A finger tap: a MaterialRippleLayout hands its click to its single child; then idles the main looper once. */
    public static void tap(View view) {
        (view instanceof MaterialRippleLayout ? ((MaterialRippleLayout) view).getChildView() : view).performClick();
        ShadowLooper.idleMainLooper();
    }

    /** Starts the activity that {@code from} asked Android to start, as Android would. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T next(Activity from) throws ClassNotFoundException {
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (intent == null) {
            throw new AssertionError("no activity was started from " + from.getClass().getSimpleName());
        }
        Class<T> cls = (Class<T>) Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(cls, intent).setup().get();
    }
}
