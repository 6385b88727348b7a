/*
 * Drives the home screen through Robolectric the way a later launch reaches it. setUp resets
 * Splash's static fields, opens the "My Pref" preferences and writes the settings and news JSON
 * into a temporary folder. launch() then starts ApiStandIn over that folder, lets Splash's still
 * splash time out and builds the home activity from the intent Splash fired. Helpers read grid
 * tiles, badges, the ticker and pager pages back as a user sees them, and comeBack cycles the
 * activity so its restart and resume work runs again. Tests tap tiles, dialogs and pager entries,
 * then check the started intents and the stored preferences.
 */
package com.telnero.daruliftaahlesunnat.Ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.telnero.daruliftaahlesunnat.AppRun;
import com.telnero.daruliftaahlesunnat.R;
import com.telnero.daruliftaahlesunnat.Ui.Fragment.Menu1;
import com.telnero.daruliftaahlesunnat.Ui.Fragment.Menu2;
import com.telnero.daruliftaahlesunnat.Ui.Fragment.Menu3;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.concurrent.TimeUnit;

import standin.ApiStandIn;

/** The home screen (AudioVIdeoSection) as Splash opens it on a later launch. */
@RunWith(RobolectricTestRunner.class)
public class AudioVIdeoSectionTest {

    /**
     * A new folder for each test, so each test serves only what setUp and the test itself write
     * into it.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    /**
     * Started by the first launch() of a test and reused by any later launch() in the same test;
     * tearDown stops it.
     */
    private ApiStandIn api;
    /**
     * The same preference file the app reads. Tests seed Language, section dates and badge counts
     * here before launching.
     */
    private SharedPreferences pref;

    @Before
    public void setUp() throws Exception {
        AppRun.setUp();
        // Splash's static fields outlive a single test in the same JVM, so each is put back to a
        // fresh-run value; offlineHomeShowsTheStoredNewsWithoutAFetch checks that Ticker is still
        // "0" afterwards.
        Splash.back = false;
        Splash.Ticker = "0";
        Splash.NEWS = "";
        Splash.NEWS_URDU = "";
        pref = RuntimeEnvironment.getApplication().getSharedPreferences("My Pref", Context.MODE_PRIVATE);
        // "now" is the server time that the badge test expects to become the new stored date for a
        // section.
        write("settings", "{\"now\": \"2024-06-01 00:00:00\"}");
        // Two news items. The tests expect the English ticker to join the "news" values in order
        // ("Hajj course soon. " + "Ask by phone."), and the Urdu ticker to join the "news_urdu"
        // values the same way.
        write("news", "[{\"news\": \"Hajj course soon. \", \"news_urdu\": \"حج کورس \"},"
                + " {\"news\": \"Ask by phone.\", \"news_urdu\": \"فون پر پوچھیں\"}]");
    }

    @After
    public void tearDown() {
        // api is still null if setUp failed before any launch(), and tearDown must not throw a
        // second error over the first.
        if (api != null) {
            api.stop();
        }
    }

    private void write(String name, String json) throws Exception {
        // Each data set is saved as <name>.json at the folder root. UTF-8 keeps the Urdu text
        // intact.
        Files.write(folder.getRoot().toPath().resolve(name + ".json"), json.getBytes(StandardCharsets.UTF_8));
    }

    /** A later launch: the still splash runs out and Splash opens home. */
    private ActivityController<AudioVIdeoSection> launch() throws Exception {
        // A second launch() in the same test keeps the running server, so a relaunch sees the same
        // data.
        if (api == null) {
            api = ApiStandIn.start(folder.getRoot().toPath());
        }
        // The test relies on StillSplash being true to send Splash down the timed path that ends
        // at home.
        pref.edit().putBoolean("StillSplash", true).commit();
        Splash splash = Robolectric.buildActivity(Splash.class).setup().get();
        // Moves the main looper forward 1.5 s so Splash's delayed start of the next screen fires.
        ShadowLooper.idleMainLooper(1500, TimeUnit.MILLISECONDS);
        Intent intent = shadowOf(splash).getNextStartedActivity();
        // Fails here, with a clear message, if Splash opened some other screen instead of home.
        assertEquals(AudioVIdeoSection.class.getName(), intent.getComponent().getClassName());
        // Builds home from Splash's own intent so any extras Splash put on it reach the activity.
        ActivityController<AudioVIdeoSection> home = Robolectric.buildActivity(AudioVIdeoSection.class, intent).setup();
        // Lets the fetches and posted work finish before the caller reads views or preferences.
        AppRun.settle();
        // The permission request (contacts, storage) stays unanswered.
        shadowOf(home.get()).clearNextStartedActivities();
        return home;
    }

    /** The user comes back to home from the screen a tap opened. */
    private static void comeBack(ActivityController<AudioVIdeoSection> home) {
        // The same lifecycle steps a user's return from another activity runs. The badge tests
        // expect a section's badge to be gone after this.
        home.pause().stop().restart().start().resume();
        AppRun.settle();
    }

    /** Grid tile i, scrolled into view. */
    private static View tile(AudioVIdeoSection home, int i) {
        RecyclerView grid = home.findViewById(R.id.menu);
        // An off-screen position has no bound view holder, so the grid is scrolled first. The 100
        // ms idle lets layout bind the holder; without it the next line would dereference null.
        grid.scrollToPosition(i);
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        return grid.findViewHolderForAdapterPosition(i).itemView;
    }

    private static void tapTile(AudioVIdeoSection home, int i) {
        // The tap goes to the menulayout view inside the tile, not to the item view itself.
        AppRun.tap(tile(home, i).findViewById(R.id.menulayout));
    }

    private static String label(AudioVIdeoSection home, int i) {
        return ((TextView) tile(home, i).findViewById(R.id.menuname)).getText().toString();
    }

    /** The tile's "new" badge, or null when it is hidden. */
    private static String badge(AudioVIdeoSection home, int i) {
        View tile = tile(home, i);
        // Returns null while the badge layout is hidden, so a cleared count can be checked with
        // assertNull.
        return tile.findViewById(R.id.total_update_layout).getVisibility() == View.VISIBLE
                ? ((TextView) tile.findViewById(R.id.total_update)).getText().toString() : null;
    }

    private static String ticker(AudioVIdeoSection home) {
        return ((TextView) home.findViewById(R.id.myText)).getText().toString();
    }

    private static Intent started(AudioVIdeoSection home) {
        // getNextStartedActivity removes the intent it returns, so each call yields the next
        // started intent, or null if there is none.
        return shadowOf(home).getNextStartedActivity();
    }

    private static void assertOpens(Intent intent, Class<?> screen, String menuid) {
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        // A null menuid expects no such extra, because getStringExtra returns null when the key is
        // absent.
        assertEquals(menuid, intent.getStringExtra("menuid"));
    }

    @Test
    public void firstVisitAsksForTheLanguageAndTheHomeFollowsIt() throws Exception {
        AudioVIdeoSection home = launch().get();
        // Menu1 in the pager shows a language dialog of its own above this one.
        assertTrue(home.languagepopupdialod.isShowing());
        // With no Language stored yet, the tiles and the Menu1 page show English labels.
        assertEquals("Darul Ifta Ahlesunnat", label(home, 0));
        assertEquals("Darul Ifta Ahlesunnat",
                ((TextView) page(home, 0, Menu1.class).findViewById(R.id.darul_iftatext)).getText().toString());

        // Picks Urdu and confirms. The test expects the choice to be stored, the labels relabelled
        // and the ticker switched to the joined news_urdu texts.
        AppRun.tap(home.urud);
        AppRun.tap(home.language_ok_btn);

        assertFalse(home.languagepopupdialod.isShowing());
        assertEquals("Urdu", pref.getString("Language", null));
        assertEquals("دارالافتاء اہلسنت", label(home, 0));
        assertEquals("حج کورس فون پر پوچھیں", ticker(home));

        // Tile 11 ("Language") shows the same language dialog again.
        tapTile(home, 11);
        assertTrue(home.languagepopupdialod.isShowing());
    }

    @Test
    public void infoDialogShowsUntilItsCheckboxIsCleared() throws Exception {
        // A stored language means the info dialog, not the language dialog, is what this test
        // checks on launch.
        pref.edit().putString("Language", "English").commit();
        AudioVIdeoSection home = launch().get();
        assertTrue(home.appinfor_dialog.isShowing());
        assertEquals("Information", home.headertext.getText().toString());

        // Clears the checkbox, then continues. The test expects "infodialog" to be stored as
        // false.
        AppRun.tap(home.checkbox_1);
        AppRun.tap(home.continue_);
        assertFalse(home.appinfor_dialog.isShowing());
        assertFalse(pref.getBoolean("infodialog", true));

        // Relaunches with the same preferences; a cleared checkbox keeps the dialog hidden from
        // then on.
        home = launch().get();
        assertFalse(home.appinfor_dialog.isShowing());
    }

    @Test
    public void eachGridTileOpensWhatItsIndexSays() throws Exception {
        pref.edit().putString("Language", "English").commit();
        AudioVIdeoSection home = launch().get();
        // Each row holds the label, the expected screen and the expected menuid. A null screen
        // marks index 11, which opens a dialog, and index 12, which opens a web link.
        Object[][] tiles = {
                {"Darul Ifta Ahlesunnat", MainActivity.class, "22"},
                {"Text Fatwa", Email_Service_Expandible.class, "23"},
                {"Ahkam e Tijarat", MainActivity.class, "29"},
                {"ilhad aur Liberalism ka Rad", MainActivity.class, "36"},
                {"Ahkam-e-Hajj", MainActivity.class, "37"},
                {"Tijarat Course", MainActivity.class, "30"},
                {"Event Wise Material", Event_List.class, null},
                {"Farz Uloom Course", MainActivity.class, "35"},
                {"Search", Search_Screen.class, null},
                {"Books", Book_Category.class, null},
                {"Downloaded items", MyLIbNew.class, null},
                {"Language", null, null},
                {"Dar-ul-Ifta Facebook", null, null},
                {"Latest", Notification_Update.class, null},
                {"Settings & miscellaneous", Setting.class, null},
                {"Introduction to Dar-ul-Ifta", About.class, null},
                {"Services", Contact_us_Service.class, null},
                {"Favorite", Favorite_List.class, null}};
        // 18 adapter items, one for each row of the table.
        assertEquals(18, ((RecyclerView) home.findViewById(R.id.menu)).getAdapter().getItemCount());
        for (int i = 0; i < tiles.length; i++) {
            assertEquals(tiles[i][0], label(home, i));
            tapTile(home, i);
            // Since started() consumes the intent, each check sees only the intent from this
            // tile's tap.
            Intent intent = started(home);
            if (tiles[i][1] != null) {
                assertOpens(intent, (Class<?>) tiles[i][1], (String) tiles[i][2]);
            } else if (i == 11) {
                assertNull(intent);
                assertTrue(home.languagepopupdialod.isShowing());
                // Closes the language dialog so it does not cover the next tile.
                AppRun.tap(home.language_cancel_btn);
            } else {
                // Only index 12 reaches here. It must start a VIEW intent for a web page, not an
                // app screen.
                assertEquals(Intent.ACTION_VIEW, intent.getAction());
                assertEquals("http://www.facebook.com/ExamplePage", intent.getDataString());
            }
        }
    }

    @Test
    public void tickerShowsTheNewsAndKeepsThem() throws Exception {
        pref.edit().putString("Language", "English").commit();
        AudioVIdeoSection home = launch().get();

        // The two "news" values joined: "Hajj course soon. " + "Ask by phone.".
        assertEquals("Hajj course soon. Ask by phone.", ticker(home));
        // Both joined texts are kept in "News" and "Newsurdu", which the offline test reads back.
        assertEquals("Hajj course soon. Ask by phone.", pref.getString("News", null));
        assertEquals("حج کورس فون پر پوچھیں", pref.getString("Newsurdu", null));
    }

    @Test
    public void offlineHomeShowsTheStoredNewsWithoutAFetch() throws Exception {
        // Only the stored Urdu text exists; the news.json that setUp writes must not be used.
        pref.edit().putString("Language", "Urdu").putString("Newsurdu", "پرانی خبر").commit();
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network is what the app sees as being offline.
        shadowOf(cm).setActiveNetworkInfo(null);

        AudioVIdeoSection home = launch().get();

        assertEquals("پرانی خبر", ticker(home));
        // Ticker still holds the "0" that setUp gave it.
        assertEquals("0", Splash.Ticker);
    }

    @Test
    public void sectionBadgesCountWhatChangedSinceTheLastVisitAndOpeningClearsThem() throws Exception {
        // Maps subcategories to sections: 1→22, 2→36, 3→37, 4→29.
        write("subcategories", "[{\"id\": \"1\", \"category_id\": \"22\"}, {\"id\": \"2\", \"category_id\": \"36\"},"
                + " {\"id\": \"3\", \"category_id\": \"37\"}, {\"id\": \"4\", \"category_id\": \"29\"}]");
        // Each item counts toward its subcategory's section when its modify_date is later than
        // that section's stored visit date.
        write("media", "[{\"id\": \"1\", \"subcategory_id\": \"1\", \"modify_date\": \"2024-05-02 10:00:00\"},"
                + " {\"id\": \"2\", \"subcategory_id\": \"1\", \"modify_date\": \"2024-05-03 10:00:00\"},"
                + " {\"id\": \"3\", \"subcategory_id\": \"1\", \"modify_date\": \"2024-04-01 10:00:00\"},"
                + " {\"id\": \"4\", \"subcategory_id\": \"2\", \"modify_date\": \"2024-05-02 10:00:00\"},"
                + " {\"id\": \"5\", \"subcategory_id\": \"3\", \"modify_date\": \"2024-05-02 10:00:00\"},"
                + " {\"id\": \"6\", \"subcategory_id\": \"3\", \"modify_date\": \"2024-05-04 10:00:00\"},"
                + " {\"id\": \"7\", \"subcategory_id\": \"3\", \"modify_date\": \"2024-05-05 10:00:00\"},"
                + " {\"id\": \"8\", \"subcategory_id\": \"4\", \"modify_date\": \"2024-04-02 10:00:00\"}]");
        // A single book, dated after the stored "bookdate".
        write("books", "[{\"id\": \"1\", \"modify_date\": \"2024-05-02 10:00:00\"}]");
        // Two fatwas, both dated after "email_date11".
        write("fatwas", "[{\"id\": \"1\", \"modify_date\": \"2024-05-02 10:00:00\"},"
                + " {\"id\": \"2\", \"modify_date\": \"2024-05-06 10:00:00\"}]");
        // The dates the sections stored on the last visit (MainActivity, Book_Category and
        // Email_Service_Expandible store the server's updated_modify).
        String visit = "2024-05-01 00:00:00";
        // Each section's last-visit date is seeded under its own preference key.
        pref.edit().putString("Language", "English").putString("currentdate22", visit)
                .putString("currentdate29", visit).putString("currentdate36", visit)
                .putString("currentdate37", visit).putString("bookdate", visit)
                .putString("email_date11", visit).commit();

        ActivityController<AudioVIdeoSection> controller = launch();
        AudioVIdeoSection home = controller.get();

        // Section 22 (subcategory 1) has media 1 and 2 after the visit and media 3 before it, so
        // the badge reads 2.
        assertEquals("2", badge(home, 0));
        // Tile 1 (Text Fatwa) counts both fatwas after email_date11, so the badge reads 2.
        assertEquals("2", badge(home, 1));
        // Section 29 (subcategory 4) has only media 8, dated before the visit, so the badge is
        // hidden.
        assertNull(badge(home, 2));
        // Section 36 gets media 4, giving 1. Section 37 gets media 5, 6 and 7, giving 3.
        assertEquals("1", badge(home, 3));
        assertEquals("3", badge(home, 4));
        // Tile 9 (Books) has one book after bookdate, so the badge reads 1.
        assertEquals("1", badge(home, 9));
        // After counting, the section's date takes the server's "now" from settings.json.
        assertEquals("2024-06-01 00:00:00", pref.getString("currentdate22", null));

        // Opening a section and coming back hides its badge.
        tapTile(home, 0);
        assertOpens(started(home), MainActivity.class, "22");
        comeBack(controller);
        assertNull(badge(home, 0));
        tapTile(home, 9);
        assertEquals(Book_Category.class.getName(), started(home).getComponent().getClassName());
        comeBack(controller);
        assertNull(badge(home, 9));
        // Opening other sections leaves the Text Fatwa badge at 2.
        assertEquals("2", badge(home, 1));
    }

    @Test
    public void openingOneSectionKeepsTheOtherSectionsBadges() throws Exception {
        // Counts stored by an earlier launch whose sections were not opened since.
        pref.edit().putString("Language", "English").putInt("darlifta_new_text", 2)
                .putInt("ahtesim_liberalism", 1).putInt("ahkam_hajj", 3).commit();
        ActivityController<AudioVIdeoSection> controller = launch();
        AudioVIdeoSection home = controller.get();
        assertEquals("3", badge(home, 4));

        tapTile(home, 0);
        assertOpens(started(home), MainActivity.class, "22");
        comeBack(controller);

        // Only the opened section's badge clears. Sections 36 and 37 keep 1 and 3, and ahkam_hajj
        // stays 3 in the preferences.
        assertNull(badge(home, 0));
        assertEquals("1", badge(home, 3));
        assertEquals("3", badge(home, 4));
        assertEquals(3, pref.getInt("ahkam_hajj", 0));
    }

    @Test
    public void menuPagerPagesOpenWhatTheyName() throws Exception {
        pref.edit().putString("Language", "English").commit();
        ActivityController<AudioVIdeoSection> controller = launch();
        AudioVIdeoSection home = controller.get();
        ViewPager pager = home.findViewById(R.id.menupager);
        // The menu pager has 3 pages: Menu1, Menu2 and Menu3.
        assertEquals(3, pager.getAdapter().getCount());

        View menu1 = page(home, 0, Menu1.class);
        // Each row holds a view id on Menu1, the screen it opens and its menuid.
        Object[][] menu1Tiles = {
                {R.id.darulifta_ahlesunnat_ripple, MainActivity.class, "22"},
                {R.id.ahkam_e_tijarat_ripple, MainActivity.class, "29"},
                {R.id.farz_uloom_ripple, MainActivity.class, "35"},
                {R.id.tijarat_course_ripple, MainActivity.class, "30"},
                {R.id.text_fatwa_ripple, Email_Service_Expandible.class, "23"},
                {R.id.book_ripple, Book_Category.class, null},
                {R.id.phoneandmail_ripple, Event_List.class, null},
                {R.id.search_ripple, Search_Screen.class, null}};
        for (Object[] t : menu1Tiles) {
            AppRun.tap(menu1.findViewById((Integer) t[0]));
            assertOpens(started(home), (Class<?>) t[1], (String) t[2]);
            // Returns home to the resumed state before the next tap.
            comeBack(controller);
        }

        View menu2 = page(home, 1, Menu2.class);
        // The table pairs each id with the screen the test expects it to open; the id names do not
        // always match those screens.
        Object[][] menu2Links = {
                {R.id.download_item_ripple, MyLIbNew.class},
                {R.id.phoneandmail_ripple, Contact_us_Service.class},
                {R.id.mylibrary, Notification_Update.class},
                {R.id.setting, About.class},
                {R.id.favoriteripple, Favorite_List.class}};
        for (Object[] t : menu2Links) {
            AppRun.tap(menu2.findViewById((Integer) t[0]));
            assertOpens(started(home), (Class<?>) t[1], null);
        }
        AppRun.tap(menu2.findViewById(R.id.latestclips));
        assertEquals("https://www.facebook.com/ExamplePage/", started(home).getDataString());
        // The language entry shows a dialog, which is dismissed so it does not cover later taps.
        AppRun.tap(menu2.findViewById(R.id.languge_ripple));
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().dismiss();

        View menu3 = page(home, 2, Menu3.class);
        // Sharing starts a SEND intent whose text carries the app's store link.
        AppRun.tap(menu3.findViewById(R.id.sahrelayout));
        Intent share = started(home);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains(
                "https://play.google.com/store/apps/details?id=com.telnero.daruliftaahlesunnat"));
        // Rating opens a VIEW intent built from the running package name.
        AppRun.tap(menu3.findViewById(R.id.rateappripple));
        Intent rate = started(home);
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals("http://play.google.com/store/apps/details?id=" + home.getPackageName(), rate.getDataString());

        // Kept last because this entry both opens Setting and finishes home.
        AppRun.tap(menu2.findViewById(R.id.ebooklayout));
        assertOpens(started(home), Setting.class, null);
        assertTrue(home.isFinishing());
    }

    /** Swipes the menu pager to a page and returns that page's view. */
    private static View page(AudioVIdeoSection home, int index, Class<? extends Fragment> page) {
        ((ViewPager) home.findViewById(R.id.menupager)).setCurrentItem(index);
        // Lets the pager attach the page's fragment and create its view before the lookup.
        AppRun.settle();
        // The page is found by fragment class among the manager's fragments.
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            if (page.isInstance(f)) {
                return f.getView();
            }
        }
        // Fails clearly when the page's fragment was never created.
        throw new AssertionError(page.getSimpleName() + " is not in the pager");
    }

    @Test
    public void backAsksThenClosesTheApp() throws Exception {
        pref.edit().putString("Language", "English").commit();
        AudioVIdeoSection home = launch().get();

        // Back shows a confirmation dialog first; home must not be finishing yet.
        home.onBackPressed();
        AlertDialog exit = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(exit.isShowing());
        assertEquals("Do you want to close this App?",
                ((TextView) exit.findViewById(android.R.id.message)).getText().toString());
        assertFalse(home.isFinishing());

        // The positive button confirms. The looper is idled so the click's work runs before
        // isFinishing is checked.
        exit.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(home.isFinishing());
    }
}
