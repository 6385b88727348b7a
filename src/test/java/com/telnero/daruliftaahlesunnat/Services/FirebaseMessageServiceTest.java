/*
 * Checks what the push service does with one data message: the notification it posts, the badge
 * count it broadcasts and the row it stores in the notifications table. Each test resets the app
 * through AppRun.setUp, zeroes the service's static badge counter, serves a temporary folder
 * holding thumb.png from a local API server and registers a home launcher that accepts badge
 * broadcasts. push builds the message and deliver runs the service on a worker thread. The tests
 * then read the posted notifications, the badge broadcasts and the database rows.
 */
package com.telnero.daruliftaahlesunnat.Services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.os.Bundle;

import com.google.firebase.messaging.RemoteMessage;
import com.telnero.daruliftaahlesunnat.AppRun;
import com.telnero.daruliftaahlesunnat.database.DatabaseHelper;
import com.telnero.daruliftaahlesunnat.model.NotificationModel;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;

import standin.ApiStandIn;

/** Pushes as the host delivers them: onMessageReceived with a data message, off the main thread. */
@RunWith(RobolectricTestRunner.class)
public class FirebaseMessageServiceTest {

    /**
     * Action of the broadcast that carries a badge count; badgeCounts keeps only the intents with
     * this action.
     */
    private static final String BADGE = "android.intent.action.BADGE_COUNT_UPDATE";

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    private ApiStandIn api;
    private Application app;
    private NotificationManager notifications;

    @Before
    public void setUp() throws Exception {
        AppRun.setUp();
        // badgeCount is static, so it is zeroed here; after the first push of a test the expected
        // count is then 1.
        FirebaseMessageService.badgeCount = 0;
        app = RuntimeEnvironment.getApplication();
        notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        Path files = folder.newFolder("files").toPath();
        // The image URLs in the tests name files/thumb.png, so this copy is the file the service
        // fetches for the notification picture.
        Files.copy(Paths.get("stubs/data/files/thumb.png"), files.resolve("thumb.png"));
        api = ApiStandIn.start(folder.getRoot().toPath());
        installLauncherWithBadges();
    }

    @After
    public void tearDown() {
        // Stops the server that setUp started, after each test.
        api.stop();
    }

    /** The phone's launcher, which takes badge counts by broadcast. */
    private void installLauncherWithBadges() {
        // One entry answers the home-screen query, so a launcher is found; the other answers the
        // badge action from the same package, so the badge broadcast has a receiver.
        ResolveInfo launcher = new ResolveInfo();
        launcher.activityInfo = new ActivityInfo();
        launcher.activityInfo.packageName = "fr.neamar.kiss";
        launcher.activityInfo.name = "fr.neamar.kiss.MainActivity";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME), launcher);
        ResolveInfo receiver = new ResolveInfo();
        receiver.activityInfo = new ActivityInfo();
        receiver.activityInfo.packageName = "fr.neamar.kiss";
        receiver.activityInfo.name = "fr.neamar.kiss.BadgeReceiver";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(BADGE), receiver);
    }

    /**
     * urdu_title and message are built from title. image is left out when it is null, and data may
     * be null.
     */
    public static RemoteMessage push(String id, String category, String title, String image, String data) {
        Bundle bundle = new Bundle();
        bundle.putString("id", id);
        bundle.putString("data", data);
        bundle.putString("title", title);
        bundle.putString("urdu_title", "اردو " + title);
        bundle.putString("message", "Open to see " + title);
        if (image != null) {
            bundle.putString("image", image);
        }
        bundle.putString("category", category);
        return new RemoteMessage(bundle);
    }

    public static void deliver(FirebaseMessageService service, RemoteMessage message) throws Exception {
        // get() blocks until the call ends and rethrows any failure, wrapped in an
        // ExecutionException, so the test fails right there.
        Executors.newSingleThreadExecutor().submit(() -> service.onMessageReceived(message)).get();
    }

    private List<Integer> badgeCounts() {
        List<Integer> counts = new ArrayList<>();
        for (Intent i : shadowOf(app).getBroadcastIntents()) {
            if (BADGE.equals(i.getAction())) {
                // -1 marks a badge broadcast without the badge_count extra.
                counts.add(i.getIntExtra("badge_count", -1));
            }
        }
        return counts;
    }

    @Test
    public void aPushPostsItsNotificationWithTheImageRaisesTheBadgeAndIsStoredOnce() throws Exception {
        FirebaseMessageService service = Robolectric.buildService(FirebaseMessageService.class).create().get();
        RemoteMessage message = push("7", "book_list", "New book", "http://stage.example/files/thumb.png",
                "{\"id\": \"12\"}");

        // The same message is delivered twice, so its id repeats: there must be no second
        // notification, badge broadcast or stored row.
        deliver(service, message);
        deliver(service, message);

        assertEquals(1, shadowOf(notifications).getAllNotifications().size());
        Notification shown = shadowOf(notifications).getAllNotifications().get(0);
        assertEquals("New book", shown.extras.getString(Notification.EXTRA_TITLE));
        // A picture extra shows that the image was fetched and attached.
        assertNotNull(shown.extras.get(Notification.EXTRA_PICTURE));
        // Two deliveries give exactly one badge broadcast, with count 1.
        assertEquals(List.of(1), badgeCounts());

        List<NotificationModel> stored = DatabaseHelper.getInstance(app).getallNotificaion();
        assertEquals(1, stored.size());
        assertEquals("New book", stored.get(0).getName());
        assertEquals("http://stage.example/files/thumb.png", stored.get(0).getImg());
        JSONObject data = new JSONObject(stored.get(0).getData());
        // The stored data joins the push category, under notificationcategory_id, with the fields
        // of the data JSON, here id "12".
        assertEquals("book_list", data.getString("notificationcategory_id"));
        assertEquals("12", data.getString("id"));
    }

    @Test
    public void anUpdatePushIsShownButNotStored() throws Exception {
        FirebaseMessageService service = Robolectric.buildService(FirebaseMessageService.class).create().get();
        deliver(service, push("8", "update", "New version", "http://stage.example/files/thumb.png",
                "{\"image_url\": \"https://play.google.com/store/apps/details?id=com.telnero.daruliftaahlesunnat\"}"));

        assertEquals(1, shadowOf(notifications).getAllNotifications().size());
        assertEquals(List.of(1), badgeCounts());
        // An update push reaches the user and raises the badge but leaves the notifications table
        // empty.
        assertTrue(DatabaseHelper.getInstance(app).getallNotificaion().isEmpty());
    }

    @Test
    public void aPushWithoutAnImageIsShownWithoutAPictureAndStoredWithItsCategory() throws Exception {
        FirebaseMessageService service = Robolectric.buildService(FirebaseMessageService.class).create().get();
        deliver(service, push("9", "mukhtasir_fatwa_list", "New fatwa", null, "{\"id\": \"3\"}"));

        Notification shown = shadowOf(notifications).getAllNotifications().get(0);
        assertEquals("New fatwa", shown.extras.getString(Notification.EXTRA_TITLE));
        // Without an image the notification carries no picture, but the row still gets its
        // category.
        assertNull(shown.extras.get(Notification.EXTRA_PICTURE));
        assertEquals(List.of(1), badgeCounts());
        NotificationModel stored = DatabaseHelper.getInstance(app).getallNotificaion().get(0);
        assertEquals("mukhtasir_fatwa_list", new JSONObject(stored.getData()).getString("notificationcategory_id"));
    }

    @Test
    public void aPushWithoutDataIsShownAndStoredWithItsCategory() throws Exception {
        FirebaseMessageService service = Robolectric.buildService(FirebaseMessageService.class).create().get();
        deliver(service, push("10", "news", "News", null, null));

        assertEquals("News", shadowOf(notifications).getAllNotifications().get(0).extras.getString(Notification.EXTRA_TITLE));
        NotificationModel stored = DatabaseHelper.getInstance(app).getallNotificaion().get(0);
        // Even with no data JSON at all, the stored data is a JSON object that holds the category.
        assertEquals("news", new JSONObject(stored.getData()).getString("notificationcategory_id"));
    }
}
