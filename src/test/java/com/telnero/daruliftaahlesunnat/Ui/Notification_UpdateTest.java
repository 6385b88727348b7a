/*
 * Robolectric tests of stored pushes and their routing. Pushes are delivered to a created
 * FirebaseMessageService through the deliver and push helpers. A later Splash launch then opens
 * Notification_Update, which lists them newest first. Tapping a row opens AfterNotficaiton, which
 * starts a screen chosen by the payload's notificationcategory_id and deletes that stored push.
 * The "update" tests instead take the content intent of the posted notification and check that
 * AfterNotficaiton opens the payload's link in a browser, or just finishes when the payload has
 * none.
 */
package com.telnero.daruliftaahlesunnat.Ui;

import static com.telnero.daruliftaahlesunnat.Services.FirebaseMessageServiceTest.deliver;
import static com.telnero.daruliftaahlesunnat.Services.FirebaseMessageServiceTest.push;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.telnero.daruliftaahlesunnat.AppRun;
import com.telnero.daruliftaahlesunnat.R;
import com.telnero.daruliftaahlesunnat.Services.FirebaseMessageService;
import com.telnero.daruliftaahlesunnat.database.DatabaseHelper;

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
import org.robolectric.shadows.ShadowLooper;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.concurrent.TimeUnit;

import standin.ApiStandIn;

/** Stored pushes: the next launch lists them, and a tap routes one by its category. */
@RunWith(RobolectricTestRunner.class)
public class Notification_UpdateTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    private ApiStandIn api;
    private SharedPreferences pref;
    private FirebaseMessageService service;

    @Before
    public void setUp() throws Exception {
        // Runs before the api and the preferences are set up.
        AppRun.setUp();
        // Every push's image URL names files/thumb.png, so the image is copied into the folder's
        // files directory before the api starts on that folder.
        Files.copy(Paths.get("stubs/data/files/thumb.png"), folder.newFolder("files").toPath().resolve("thumb.png"));
        api = ApiStandIn.start(folder.getRoot().toPath());
        pref = RuntimeEnvironment.getApplication().getSharedPreferences("My Pref", Context.MODE_PRIVATE);
        // Committed before any activity is built. launch() relies on Splash, with these values and
        // stored pushes, opening Notification_Update.
        pref.edit().putBoolean("StillSplash", true).putString("Language", "English").commit();
        // One service per test; create() runs its onCreate before any push is delivered.
        service = Robolectric.buildService(FirebaseMessageService.class).create().get();
    }

    @After
    public void tearDown() {
        api.stop();
    }

    /** A later launch; with stored pushes Splash opens Notification_Update. */
    private Notification_Update launch() throws Exception {
        Splash splash = Robolectric.buildActivity(Splash.class).setup().get();
        // Advances the main looper 1500 ms so the work Splash has delayed runs before the next
        // activity is taken.
        ShadowLooper.idleMainLooper(1500, TimeUnit.MILLISECONDS);
        Notification_Update list = AppRun.next(splash);
        AppRun.settle();
        return list;
    }

    @Test
    public void theListShowsStoredPushesAndATapRoutesOneByCategoryAndDeletesIt() throws Exception {
        // Each row holds a category, the screen class it must route to, and the "Type" preference
        // it must leave, or null where that is not checked.
        String[][] routes = {
                {"media_list", Notifcation_Video.class.getName(), "Long"},
                {"event_video_list", Notifcation_Video.class.getName(), "Video"},
                {"event_audio_list", Notifcation_Video.class.getName(), "Audio"},
                {"book_list", Book_Descryption.class.getName(), null},
                {"mukhtasir_fatwa_list", Fatwa_Question_detail_page.class.getName(), null},
                {"event_pdf_list", Event_Book_Fatwa_Detail.class.getName(), null},
                {"event_book_list", Event_Book_Fatwa_Detail.class.getName(), null}};
        // Push number i + 1 is titled "Push i" and carries payload id 40 + i. For example, i = 2
        // gives push "3" of event_audio_list with id "42".
        for (int i = 0; i < routes.length; i++) {
            deliver(service, push(String.valueOf(i + 1), routes[i][0], "Push " + i,
                    "http://stage.example/files/thumb.png", "{\"id\": \"" + (40 + i) + "\"}"));
        }

        // The newest push is listed first; each tap removes the one tapped.
        for (int i = routes.length - 1; i >= 0; i--) {
            Notification_Update screen = launch();
            ListView list = screen.findViewById(R.id.material_list);
            // Round i starts with i + 1 stored rows. The first round (i = 6) has all 7, with "Push
            // 6" on top.
            assertEquals(i + 1, list.getAdapter().getCount());
            // Makes the ListView create its child views, which getChildAt(0) needs.
            shadowOf(list).populateItems();
            assertEquals("Push " + i, ((TextView) list.getChildAt(0).findViewById(R.id.eventname)).getText().toString());

            // MaterialRippleLayout hands a tap to its child view.
            ((ViewGroup) list.getChildAt(0).findViewById(R.id.mainripple)).getChildAt(0).performClick();
            // The tapped row opens AfterNotficaiton, and that activity starts the routed screen.
            AfterNotficaiton after = AppRun.next(screen);
            Intent routed = shadowOf(after).getNextStartedActivity();
            // The first argument is the failure message. The expected value is the class name from
            // the table.
            assertEquals(routes[i][0], routed.getComponent().getClassName(), routes[i][1]);
            JSONObject data = new JSONObject(routed.getStringExtra("data1"));
            assertEquals(routes[i][0], data.getString("notificationcategory_id"));
            assertEquals(String.valueOf(40 + i), data.getString("id"));
            // Only the three Notifcation_Video routes are checked for "Type": "Long", "Video" and
            // "Audio".
            if (routes[i][2] != null) {
                assertEquals(routes[i][2], pref.getString("Type", null));
            }
            // Each tap deletes just the tapped push, leaving i stored.
            assertEquals(i, DatabaseHelper.getInstance(screen).getallNotificaion().size());
        }
        // Once all seven pushes have been tapped away, the screen is built directly and shows its
        // empty text.
        Notification_Update screen = Robolectric.buildActivity(Notification_Update.class).setup().get();
        assertEquals("No Update", ((TextView) screen.findViewById(R.id.update_txt)).getText().toString());
    }

    @Test
    public void tappingAnUpdatePushOpensItsLinkInTheBrowser() throws Exception {
        String link = "https://play.google.com/store/apps/details?id=com.telnero.daruliftaahlesunnat";
        // The link travels in the payload's image_url field.
        deliver(service, push("5", "update", "New version", "http://stage.example/files/thumb.png",
                "{\"image_url\": \"" + link + "\"}"));
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        // The intent the app would receive is taken from the saved intent of the notification's
        // PendingIntent.
        Intent tapped = shadowOf(shadowOf(manager).getAllNotifications().get(0).contentIntent).getSavedIntent();

        AfterNotficaiton after = Robolectric.buildActivity(AfterNotficaiton.class, tapped).setup().get();

        // The link opens as an ACTION_VIEW intent with the link as its data.
        Intent browser = shadowOf(after).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals(link, browser.getDataString());
        // AfterNotficaiton finishes itself after handing the link on.
        assertTrue(after.isFinishing());
    }

    @Test
    public void tappingAnUpdatePushWithoutALinkJustClosesTheScreen() throws Exception {
        // An empty payload carries no link to open.
        deliver(service, push("6", "update", "New version", "http://stage.example/files/thumb.png", "{}"));
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        Intent tapped = shadowOf(shadowOf(manager).getAllNotifications().get(0).contentIntent).getSavedIntent();

        AfterNotficaiton after = Robolectric.buildActivity(AfterNotficaiton.class, tapped).setup().get();

        // No activity is started; the screen only finishes.
        assertNull(shadowOf(after).getNextStartedActivity());
        assertTrue(after.isFinishing());
    }
}
