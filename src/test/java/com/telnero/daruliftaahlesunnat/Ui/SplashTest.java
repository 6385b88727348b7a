/*
 * Checks Splash's two launch paths. On a first launch it plays the jingle video, and when playback
 * completes it seeds default preferences and opens AudioVIdeoSection. Once "StillSplash" is
 * stored, it shows a still image for 1.5 seconds and then opens home, or Notification_Update when
 * a notification row is in the database. started() reads the next intent Robolectric recorded, or
 * null when nothing has been started yet.
 */
package com.telnero.daruliftaahlesunnat.Ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.VideoView;

import com.telnero.daruliftaahlesunnat.AppRun;
import com.telnero.daruliftaahlesunnat.R;
import com.telnero.daruliftaahlesunnat.database.DatabaseHelper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowVideoView;

import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class SplashTest {

    private SharedPreferences pref;

    @Before
    public void setUp() throws Exception {
        AppRun.setUp();
        pref = RuntimeEnvironment.getApplication().getSharedPreferences("My Pref", Context.MODE_PRIVATE);
    }

    private static String started(Splash splash) {
        Intent intent = shadowOf(splash).getNextStartedActivity();
        // Null means no activity has been launched since the last call; each call consumes one
        // recorded intent.
        return intent == null ? null : intent.getComponent().getClassName();
    }

    @Test
    public void firstLaunchPlaysTheJingleAndOpensHomeWhenItCompletes() {
        Splash splash = Robolectric.buildActivity(Splash.class).setup().get();
        ShadowVideoView video = shadowOf((VideoView) splash.findViewById(R.id.videoView));
        // The video is already playing right after setup, and nothing is launched until it
        // completes.
        assertEquals(ShadowVideoView.START, video.getCurrentVideoState());
        assertTrue(video.getVideoURIString().endsWith("/" + R.raw.jingle));
        assertNull(started(splash));

        // Stored before completion to prove that the defaults written then leave an existing
        // "Language" untouched.
        pref.edit().putString("Language", "Urdu").commit();
        video.getOnCompletionListener().onCompletion(null);

        assertEquals(AudioVIdeoSection.class.getName(), started(splash));
        assertEquals(16, pref.getInt("Fontsize", 0));
        assertTrue(pref.getBoolean("latestclips_check", false));
        // Only the presence of "Keyboard" is checked, not its value.
        assertTrue(pref.contains("Keyboard"));
        assertTrue(pref.getBoolean("StillSplash", false));
        assertEquals("the settings stay", "Urdu", pref.getString("Language", null));
        assertTrue(pref.getBoolean("infodialog", false));
    }

    @Test
    public void laterLaunchShowsTheStillImageThenHomeAfterOneAndAHalfSeconds() {
        pref.edit().putBoolean("StillSplash", true).commit();
        Splash splash = Robolectric.buildActivity(Splash.class).setup().get();
        assertEquals(View.VISIBLE, splash.findViewById(R.id.splash).getVisibility());

        // Nothing has launched at 1400 ms; the next 100 ms reach 1500 ms and home opens, which
        // brackets the delay between those two times.
        ShadowLooper.idleMainLooper(1400, TimeUnit.MILLISECONDS);
        assertNull(started(splash));
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        assertEquals(AudioVIdeoSection.class.getName(), started(splash));
        assertTrue(splash.isFinishing());
    }

    @Test
    public void laterLaunchWithAStoredNotificationOpensTheNotifications() {
        pref.edit().putBoolean("StillSplash", true).commit();
        // One stored notification row is enough to send the launch to Notification_Update instead
        // of home.
        DatabaseHelper.getInstance(RuntimeEnvironment.getApplication())
                .AddNotificaion("", "A new lecture", "{}", "نیا بیان");
        Splash splash = Robolectric.buildActivity(Splash.class).setup().get();

        ShadowLooper.idleMainLooper(1500, TimeUnit.MILLISECONDS);
        assertEquals(Notification_Update.class.getName(), started(splash));
    }
}
