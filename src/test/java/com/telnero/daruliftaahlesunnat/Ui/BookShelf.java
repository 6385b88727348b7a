package com.telnero.daruliftaahlesunnat.Ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.telnero.daruliftaahlesunnat.AppRun;
import com.telnero.daruliftaahlesunnat.R;

import org.robolectric.Robolectric;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import standin.ApiStandIn;

/**
 * Shared by the book screens' tests: the stand-in's book data, the app's static state reset, and
 * taps and texts as a user sees them.
 */
final class BookShelf {
    static final String PDF_URL = "http://stage.example/files/book.pdf";

    private BookShelf() {
    }

    /**
     * Urdu category 2 "Fiqh" with two books (and book 66 that the server says to delete), English
     * category 1 "Islamic Trade" with one book.
     */
    static ApiStandIn start(File dir) throws Exception {
        write(dir, "book_categories.json", "["
                + cat("1", "Islamic Trade", "English") + ","
                + cat("2", "Fiqh", "Urdu") + "]");
        write(dir, "books.json", "["
                + book("61", "1", "Rules of Trade", "1", "1") + ","
                + book("63", "2", "Namaz ke Masail", "1", "1") + ","
                + book("64", "2", "Roze ke Masail", "2", "1") + ","
                + book("66", "2", "Old Edition", "3", "2") + "]");
        return ApiStandIn.start(dir.toPath());
    }

    static String cat(String id, String name, String language) {
        return "{\"category_id\":\"" + id + "\",\"category_name\":\"" + name + "\",\"urdu_title\":\"ur " + name
                + "\",\"ImageUrl\":\"\",\"language_name\":\"" + language + "\",\"is_enable\":\"1\"}";
    }

    private static String book(String id, String cat, String name, String sorting, String enable) {
        return "{\"id\":\"" + id + "\",\"category_id\":\"" + cat + "\",\"book_name\":\"" + name
                + "\",\"urdu_title\":\"ur " + name + "\",\"book_url\":\"" + PDF_URL + "\",\"image_url\":\"\","
                + "\"book_description\":\"About " + name + "\",\"file_size\":\"1 KB\",\"sorting\":\"" + sorting
                + "\",\"is_enable\":\"" + enable + "\"}";
    }

    static void write(File dir, String name, String json) throws Exception {
        Files.write(new File(dir, name).toPath(), json.getBytes(StandardCharsets.UTF_8));
    }

    /** The app's "once per run" and navigation flags, as at a fresh start. */
    static void freshRun() {
        Splash.Kitabay = "0";
        Splash.notification_book = false;
        Splash.fatwaClick = true;
        Splash.event_cat = null;
        Splash.Search_Type = "all";
    }

    /** Opens the home tile "Books" and waits for its fetch. */
    static Book_Category openBooks() {
        Book_Category screen = Robolectric.buildActivity(Book_Category.class).setup().get();
        AppRun.settle();
        return screen;
    }

    /** Taps the category "Fiqh" on the Books screen and returns the shelf it opens. */
    static Ebooks openFiqh() throws Exception {
        Book_Category books = openBooks();
        tap(row((ListView) books.findViewById(R.id.categorylist), R.id.eventname, "Fiqh")
                .findViewById(R.id.mainripple));
        assertEquals("2", shadowOf(books).peekNextStartedActivity().getStringExtra("book_category_id"));
        return AppRun.next(books);
    }

    /** Opens the book of the "Fiqh" shelf with a tap on it. */
    static Book_Descryption openBook(String name) throws Exception {
        Ebooks shelf = openFiqh();
        tap(row((ViewGroup) shelf.findViewById(R.id.ebooklist), R.id.bokname, name).findViewById(R.id.bookripple));
        return AppRun.next(shelf);
    }

    /** A user's tap (AppRun.tap), then the app settles. */
    static void tap(View view) {
        AppRun.tap(view);
        AppRun.settle();
    }

    /** Lays the list out as the screen would, so its rows exist. */
    static ViewGroup laidOut(ViewGroup list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 1600);
        return list;
    }

    /** The texts of the views with this id in the list's rows, in order. */
    static List<String> texts(ViewGroup list, int id) {
        laidOut(list);
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            View v = list.getChildAt(i).findViewById(id);
            if (v != null && v.isShown()) {
                out.add(((TextView) v).getText().toString());
            }
        }
        return out;
    }

    /** The row of the list whose view with id {@code id} shows {@code text}. */
    static View row(ViewGroup list, int id, String text) {
        laidOut(list);
        for (int i = 0; i < list.getChildCount(); i++) {
            View v = list.getChildAt(i).findViewById(id);
            if (v != null && text.equals(((TextView) v).getText().toString())) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError("no row shows " + text);
    }
}
