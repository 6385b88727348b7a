/*
 * Robolectric tests of the Ebooks shelf reached from a book category. They check the header and
 * book names, search filtering, an empty shelf when the book language has none, and sharing ticked
 * books as one text. Each test starts from a fresh run with an ApiStandIn on its own temporary
 * folder, and stops it afterwards.
 */
package com.telnero.daruliftaahlesunnat.Ui;

import static com.telnero.daruliftaahlesunnat.Ui.BookShelf.openFiqh;
import static com.telnero.daruliftaahlesunnat.Ui.BookShelf.row;
import static com.telnero.daruliftaahlesunnat.Ui.BookShelf.tap;
import static com.telnero.daruliftaahlesunnat.Ui.BookShelf.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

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
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import standin.ApiStandIn;

@RunWith(RobolectricTestRunner.class)
public class EbooksTest {
    @Rule
    public TemporaryFolder dir = new TemporaryFolder();
    private ApiStandIn api;

    @Before
    public void setUp() throws Exception {
        AppRun.setUp();
        BookShelf.freshRun();
        api = BookShelf.start(dir.getRoot());
    }

    @After
    public void tearDown() {
        api.stop();
    }

    /**
     * Sets the search box text, then settles, so the caller's next read of the grid sees the
     * filtered list.
     */
    private static void type(Ebooks shelf, String text) {
        ((EditText) shelf.findViewById(R.id.searchbox)).setText(text);
        AppRun.settle();
    }

    /**
     * Finds the row whose book name equals book and clicks its check box, first asserting the box
     * is visible so a hidden box fails here instead of being clicked.
     */
    private static void tick(RecyclerView grid, String book) {
        View check = row(grid, R.id.bokname, book).findViewById(R.id.book_check);
        assertEquals(View.VISIBLE, check.getVisibility());
        check.performClick();
        AppRun.settle();
    }

    @Test
    public void aCategoryTapShowsItsBooksOnTheShelfAndTheSearchBoxFilters() throws Exception {
        Ebooks shelf = openFiqh();

        assertEquals("Fiqh", ((TextView) shelf.findViewById(R.id.booksheader)).getText().toString());
        RecyclerView grid = shelf.findViewById(R.id.ebooklist);
        // Roze is listed before Namaz; the share test's expected text follows this same order.
        assertEquals(Arrays.asList("Roze ke Masail", "Namaz ke Masail"), texts(grid, R.id.bokname));

        tap(shelf.findViewById(R.id.searchbutton));
        assertEquals(View.VISIBLE, shelf.findViewById(R.id.searchlayout).getVisibility());
        // Lowercase "namaz" still keeps "Namaz ke Masail".
        type(shelf, "namaz");
        assertEquals(Arrays.asList("Namaz ke Masail"), texts(grid, R.id.bokname));
    }

    @Test
    public void aCategoryWithNoBooksInTheBookLanguageOpensWithAnEmptyShelf() {
        Book_Category books = BookShelf.openBooks();
        // The book language is set after the category screen exists and before Ebooks is built, so
        // category "2" is expected to load with no books.
        books.pref.edit().putString("booklanguage", "English").commit();

        Ebooks shelf = Robolectric.buildActivity(Ebooks.class,
                new Intent(books, Ebooks.class).putExtra("book_category_id", "2")).setup().get();
        AppRun.settle();
        assertEquals(Arrays.asList(), texts((RecyclerView) shelf.findViewById(R.id.ebooklist), R.id.bokname));
    }

    @Test
    public void shareSendsTheTickedBooksAlsoAfterAFilterAndToastsWithNoneTicked() throws Exception {
        Ebooks shelf = openFiqh();
        RecyclerView grid = shelf.findViewById(R.id.ebooklist);
        TextView share = shelf.findViewById(R.id.sharetext);
        tap(shelf.findViewById(R.id.searchbutton));

        // The first press only relabels the button "Send"; a second press with nothing ticked
        // shows a toast and starts nothing.
        tap(shelf.findViewById(R.id.book_share));
        assertEquals("Send", share.getText().toString());
        tap(shelf.findViewById(R.id.book_share));
        assertEquals("No Selection Found", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(shelf).getNextStartedActivity());

        // Namaz is ticked and then hidden by the filter before Roze is ticked, so the sent text
        // shows a ticked book still goes out while filtered away.
        tick(grid, "Namaz ke Masail");
        type(shelf, "roze");
        assertEquals(Arrays.asList("Roze ke Masail"), texts(grid, R.id.bokname));
        tick(grid, "Roze ke Masail");
        tap(shelf.findViewById(R.id.book_share));

        Intent sent = shadowOf(shelf).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, sent.getAction());
        String line = "\n_________________________________\n";
        // Worked text: "Fiqh", the separator, then per book its name, a newline, the PDF link and
        // the separator. Roze comes first although Namaz was ticked first.
        assertEquals("Fiqh" + line + "Roze ke Masail\n" + BookShelf.PDF_URL + line
                        + "Namaz ke Masail\n" + BookShelf.PDF_URL + line,
                sent.getStringExtra(Intent.EXTRA_TEXT));
        assertEquals("Share", share.getText().toString());
    }
}
