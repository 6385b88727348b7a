/*
 * Tests the Books screen (Book_Category) against BookShelf's data. That data has the Urdu category
 * Fiqh with books 63 and 64, plus book 66 marked is_enable "2", and the English category Islamic
 * Trade with book 61. Each test resets app state and Splash's per-run flags, starts ApiStandIn
 * over the temporary folder and opens the screen through BookShelf.openBooks. storedBookIds reads
 * the E_BOOKS table directly, so tests can check what the fetch stored and removed.
 */
package com.telnero.daruliftaahlesunnat.Ui;

import static com.telnero.daruliftaahlesunnat.Ui.BookShelf.openBooks;
import static com.telnero.daruliftaahlesunnat.Ui.BookShelf.row;
import static com.telnero.daruliftaahlesunnat.Ui.BookShelf.tap;
import static com.telnero.daruliftaahlesunnat.Ui.BookShelf.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.database.Cursor;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.telnero.daruliftaahlesunnat.AppRun;
import com.telnero.daruliftaahlesunnat.R;
import com.telnero.daruliftaahlesunnat.database.DatabaseHelper;
import com.telnero.daruliftaahlesunnat.model.Ebook_model;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import standin.ApiStandIn;

@RunWith(RobolectricTestRunner.class)
public class Book_CategoryTest {
    @Rule
    public TemporaryFolder dir = new TemporaryFolder();
    /**
     * Started afresh in setUp for each test. aCategoryWithNoBooksIsNotListed swaps it for a server
     * over other data.
     */
    private ApiStandIn api;

    @Before
    public void setUp() throws Exception {
        AppRun.setUp();
        // Puts Kitabay back to "0", which the second-open check depends on for the first fetch of
        // each test.
        BookShelf.freshRun();
        api = BookShelf.start(dir.getRoot());
    }

    @After
    public void tearDown() {
        api.stop();
    }

    /**
     * Reads ebook_id from E_BOOKS in sorted order, so the result can be compared to a fixed list.
     */
    private static List<String> storedBookIds() {
        List<String> ids = new ArrayList<>();
        Cursor c = DatabaseHelper.getInstance(RuntimeEnvironment.getApplication()).getReadableDatabase()
                .rawQuery("SELECT ebook_id FROM E_BOOKS ORDER BY ebook_id", null);
        while (c.moveToNext()) {
            ids.add(c.getString(0));
        }
        c.close();
        return ids;
    }

    @Test
    public void fetchesOncePerRunStoresTheBooksAndListsTheLanguagesCategoriesWithCounts() {
        // A book stored by an earlier run that the server now marks for deletion (is_enable "2").
        DatabaseHelper.getInstance(RuntimeEnvironment.getApplication()).AddEbooks(new Ebook_model()
                .setEbookid("66").setEbookname("Old Edition").setCategoryid("2").setCateory_isenable("1")
                .setTotal_books("3").setCategory_language("Urdu").setStatus("1"));

        // Expected to store 61, 63 and 64 and to remove the previously stored 66 that the server
        // marks with is_enable "2".
        Book_Category screen = openBooks();

        assertEquals(Arrays.asList("61", "63", "64"), storedBookIds());
        ListView list = screen.findViewById(R.id.categorylist);
        // Book language "Urdu" (the label's text): Fiqh with its two books.
        assertEquals(Arrays.asList("Fiqh"), texts(list, R.id.eventname));
        // The count shows Fiqh's two enabled books, 63 and 64; 66 is not counted.
        assertEquals(Arrays.asList("2"), texts(list, R.id.totalbooks));

        // Counts the dialogs shown so far. The server is then stopped, so a second fetch would
        // show a further dialog or fail.
        int shown = ShadowDialog.getShownDialogs().size();
        api.stop();
        Book_Category again = openBooks();
        assertEquals("no second fetch in this run", shown, ShadowDialog.getShownDialogs().size());
        assertEquals(Arrays.asList("Fiqh"), texts((ListView) again.findViewById(R.id.categorylist), R.id.eventname));
    }

    @Test
    public void offlineShowsTheInternetDialogAndTheStoredList() {
        // The first open fetches and stores the data; resetting Kitabay afterwards makes the next
        // open try to fetch again.
        openBooks();
        Splash.Kitabay = "0";
        shadowOf((ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);

        Book_Category screen = openBooks();

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("No internet connection found",
                ((TextView) dialog.findViewById(R.id.error_msg)).getText().toString());
        // The list still comes from what the first open stored in the database.
        assertEquals(Arrays.asList("Fiqh"), texts((ListView) screen.findViewById(R.id.categorylist), R.id.eventname));
    }

    @Test
    public void theChosenBookLanguageIsStoredAndTheListReloads() {
        Book_Category screen = openBooks();

        tap(screen.findViewById(R.id.language_ripple));
        Dialog dialog = ShadowDialog.getLatestDialog();
        Spinner spinner = dialog.findViewById(R.id.language_spinner);
        assertEquals(View.VISIBLE, spinner.getVisibility());
        List<String> languages = new ArrayList<>();
        for (int i = 0; i < spinner.getCount(); i++) {
            languages.add((String) spinner.getItemAtPosition(i));
        }
        // The spinner lists the languages of the categories in alphabetical order.
        assertEquals(Arrays.asList("English", "Urdu"), languages);

        spinner.setSelection(languages.indexOf("English"));
        // Lets the spinner's selection listener run before OK reads the choice.
        AppRun.settle();
        tap(dialog.findViewById(R.id.ok_btn));

        // The choice is stored as "booklanguage" and the list shows the English category with its
        // one book.
        assertEquals("English", screen.pref.getString("booklanguage", ""));
        assertEquals("English", ((TextView) screen.findViewById(R.id.Language)).getText().toString());
        ListView list = screen.findViewById(R.id.categorylist);
        assertEquals(Arrays.asList("Islamic Trade"), texts(list, R.id.eventname));
        assertEquals(Arrays.asList("1"), texts(list, R.id.totalbooks));
    }

    @Test
    public void typingListsTheMatchingBooksAndATapOpensTheBook() throws Exception {
        Book_Category screen = openBooks();

        tap(screen.findViewById(R.id.search));
        ((EditText) screen.findViewById(R.id.searchbox)).setText("roze");
        AppRun.settle();

        ListView results = screen.findViewById(R.id.search_list);
        assertEquals(View.VISIBLE, results.getVisibility());
        assertEquals(Arrays.asList("Roze ke Masail"), texts(results, R.id.child));
        tap(row(results, R.id.child, "Roze ke Masail").findViewById(R.id.childripple));

        // AppRun.next builds the screen that the tap started.
        Book_Descryption book = AppRun.next(screen);
        assertEquals("Roze ke Masail", ((TextView) book.findViewById(R.id.bookname)).getText().toString());
        assertEquals("About Roze ke Masail", ((TextView) book.findViewById(R.id.textdescryption)).getText().toString());
    }

    @Test
    public void aCategoryWithNoBooksIsNotListed() throws Exception {
        // Restarts the server over a new folder with one category and no books.
        api.stop();
        File data = dir.newFolder();
        BookShelf.write(data, "book_categories.json", "[" + BookShelf.cat("3", "Empty Shelf", "Urdu") + "]");
        BookShelf.write(data, "books.json", "[]");
        api = ApiStandIn.start(data.toPath());

        Book_Category screen = openBooks();

        // With no books, nothing is stored and the category is left out of the list.
        assertEquals(Arrays.asList(), storedBookIds());
        assertEquals(Arrays.asList(), texts((ListView) screen.findViewById(R.id.categorylist), R.id.eventname));
    }
}
