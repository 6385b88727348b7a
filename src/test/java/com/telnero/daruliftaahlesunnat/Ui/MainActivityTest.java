/*
 * Drives MainActivity under Robolectric against an ApiStandIn started over JSON files in a
 * per-test temporary folder. MediaRun.serveMenu writes menu 22 there, with Prayer holding two
 * media and Fasting holding one. Each test opens the menu with MediaRun.openMenu, which launches
 * the activity with the menuid extra and settles, and then reads the screen through MediaRun's row
 * and text helpers. The tests cover the fetched subcategory counts, a refresh after the served
 * media change, an offline start, search and the drawer. setUp must run before any openMenu,
 * because serveMenu resets AppRun and the static Splash flags.
 */
package com.telnero.daruliftaahlesunnat.Ui;

import static com.telnero.daruliftaahlesunnat.Ui.MediaRun.media;
import static com.telnero.daruliftaahlesunnat.Ui.MediaRun.openMenu;
import static com.telnero.daruliftaahlesunnat.Ui.MediaRun.rows;
import static com.telnero.daruliftaahlesunnat.Ui.MediaRun.tap;
import static com.telnero.daruliftaahlesunnat.Ui.MediaRun.tapRow;
import static com.telnero.daruliftaahlesunnat.Ui.MediaRun.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.telnero.daruliftaahlesunnat.AppRun;
import com.telnero.daruliftaahlesunnat.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import standin.ApiStandIn;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * A fresh folder for each test keeps each test's served JSON apart, and JUnit deletes it
     * afterwards.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private ApiStandIn api;

    @Before
    public void setUp() throws Exception {
        // serveMenu resets AppRun, clears Splash.Audio_Video_fatwa_Darulifta and Splash.tempClick,
        // writes the menu files and returns the started api, which tearDown must stop.
        api = MediaRun.serveMenu(folder.getRoot());
    }

    @After
    public void tearDown() {
        // Stops whichever api the field holds now; the refresh test replaces it, so this stops the
        // restarted one.
        api.stop();
    }

    @Test
    public void opensTheMenuFetchesItsSubcategoriesAndShowsThemWithCounts() {
        MainActivity main = openMenu("22");

        assertEquals("Darul Ifta Ahlesunnat", text(main, R.id.header));
        // Counts are media per subcategory: 1001 and 1002 belong to 101 (Prayer) and 1003 to 102
        // (Fasting), giving 2 and 1. rows adds " new" only when the newcategory mark is visible,
        // so nothing is marked after the first fetch.
        assertEquals(List.of("Prayer 2", "Fasting 1"), rows(main.findViewById(R.id.recyclerview)));
    }

    @Test
    public void refreshFetchesNewMediaMarksItsSubcategoryAndExpandingClearsTheMark() throws Exception {
        MainActivity main = openMenu("22");
        // The open activity keeps what it fetched, while the api is stopped so it can be restarted
        // over the rewritten media.json.
        api.stop();
        MediaRun.write(folder.getRoot(), "media",
                media("1001", "101", "Prayer lesson 1", "نماز درس 1", "2024-05-10 09:30:00"),
                media("1002", "101", "Prayer lesson 2", "نماز درس 2", "2024-05-11 09:30:00"),
                media("1003", "102", "Fasting lesson 1", "روزہ درس 1", "2024-05-12 09:30:00"),
                media("1004", "101", "Prayer lesson 3", "نماز درس 3", "2024-06-01 09:30:00"));
        // Reassigned so that tearDown stops this instance rather than the stopped one.
        api = ApiStandIn.start(folder.getRoot().toPath());

        tap(main.findViewById(R.id.refresh));
        View list = main.findViewById(R.id.recyclerview);
        // Media 1004 is a third Prayer record (sub 101), so Prayer now counts 3 and carries the
        // new mark, while Fasting is unchanged and unmarked.
        assertEquals(List.of("Prayer 3 new", "Fasting 1"), rows(list));

        // Tapping the header's mainlayout expands it: its three media rows appear right below it,
        // and the new mark is gone from the header.
        tapRow(list, "Prayer");
        assertEquals(List.of("Prayer 3", "Prayer lesson 1", "Prayer lesson 2", "Prayer lesson 3", "Fasting 1"),
                rows(list));
    }

    @Test
    public void offlineShowsTheInternetDialogAndTheStoredList() {
        openMenu("22").finish();
        // The first open has stored the list. The flag goes back to the value serveMenu set, and
        // offline() clears the active network, so the second open runs with no connection.
        Splash.Audio_Video_fatwa_Darulifta = "0";
        MediaRun.offline();

        MainActivity main = openMenu("22");

        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // The same counts as online, taken from what the first open stored, while the dialog tells
        // the user there is no internet.
        assertEquals(List.of("Prayer 2", "Fasting 1"), rows(main.findViewById(R.id.recyclerview)));
    }

    @Test
    public void searchListsTheMatchingMediaAndATapOpensThePlayer() throws Exception {
        MainActivity main = openMenu("22");

        tap(main.findViewById(R.id.searchripple));
        ((EditText) main.findViewById(R.id.searchbox)).setText("lesson 1");
        // Settling lets the screen act on the typed query before the list is read.
        AppRun.settle();
        ListView found = main.findViewById(R.id.search_list);
        // populateItems makes the ListView build its child views from the adapter, because no
        // layout pass has run; without it getChildAt would return null.
        shadowOf(found).populateItems();
        // "lesson 1" matches one Prayer and one Fasting media, in that order; "Prayer lesson 2" is
        // left out.
        assertEquals(List.of("Prayer lesson 1", "Fasting lesson 1"), MediaRun.listTexts(found));

        // Child 1 is "Fasting lesson 1", so the player must show that name and its subcategory,
        // Fasting.
        tap(found.getChildAt(1).findViewById(R.id.childripple));
        New_Video_Screen player = AppRun.next(main);
        assertEquals("Fasting lesson 1", text(player, R.id.videoname));
        assertEquals("Fasting", text(player, R.id.subcategoryname));
    }

    @Test
    public void theDrawersMyLibraryOpensTheDownloadsLibrary() throws Exception {
        MainActivity main = openMenu("22");
        ListView drawer = main.findViewById(R.id.menulist);
        shadowOf(drawer).populateItems();
        // The drawer holds exactly one entry.
        assertEquals(List.of("My Library"), MediaRun.listTexts(drawer));

        tap(drawer.getChildAt(0).findViewById(R.id.drawerclick));

        MyLIbNew library = AppRun.next(main);
        // The library is reached only through the drawer's tap, and its pager is on screen.
        assertTrue(library.findViewById(R.id.pager).isShown());
    }
}
