/*
 * Holds the JSON data and helpers shared by the text fatwa tests. write() lays out category,
 * subcategory, fatwa and settings files in a fresh folder. open() starts Email_Service_Expandible
 * with menuid 23 and waits for it to settle. texts, find, row and tap walk the visible view tree,
 * so tests can assert on a list and tap a row by the text it shows. Hidden views are skipped
 * throughout, so collapsed rows never match.
 */
package com.telnero.daruliftaahlesunnat.Ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import com.telnero.daruliftaahlesunnat.AppRun;
import com.telnero.daruliftaahlesunnat.R;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

/** Shared by the text fatwa tests: the stand-in's data and a few view look-ups. */
final class TextFatwaData {

    /**
     * Short fatwas (type 1): Worship with Prayer (two questions) and Fasting (none), Dealings with
     * Loans (none); Long answers (type 2) with Trade (one).
     */
    static final String CATEGORIES = "["
            + "{\"id\":\"1\",\"category_name\":\"Worship\",\"urdu_title\":\"عبادات\",\"sorting\":\"1\",\"FatwaType\":\"1\",\"modify_date\":\"2024-05-01 10:00:00\"},"
            + "{\"id\":\"3\",\"category_name\":\"Dealings\",\"urdu_title\":\"معاملات\",\"sorting\":\"3\",\"FatwaType\":\"1\",\"modify_date\":\"2024-05-01 10:00:00\"},"
            + "{\"id\":\"2\",\"category_name\":\"Long answers\",\"urdu_title\":\"تفصیلی\",\"sorting\":\"2\",\"FatwaType\":\"2\",\"modify_date\":\"2024-05-01 10:00:00\"}]";
    /**
     * Subcategories point to their category through category_id: 11 and 12 to 1, 31 to 3, and 21
     * to 2, matching the counts listed above CATEGORIES.
     */
    static final String SUBCATEGORIES = "["
            + "{\"id\":\"11\",\"category_id\":\"1\",\"category_name\":\"Prayer\",\"urdu_title\":\"نماز\",\"sorting\":\"1\",\"modify_date\":\"2024-05-01 10:00:00\"},"
            + "{\"id\":\"12\",\"category_id\":\"1\",\"category_name\":\"Fasting\",\"urdu_title\":\"روزہ\",\"sorting\":\"2\",\"modify_date\":\"2024-05-01 10:00:00\"},"
            + "{\"id\":\"31\",\"category_id\":\"3\",\"category_name\":\"Loans\",\"urdu_title\":\"قرض\",\"sorting\":\"1\",\"modify_date\":\"2024-05-01 10:00:00\"},"
            + "{\"id\":\"21\",\"category_id\":\"2\",\"category_name\":\"Trade\",\"urdu_title\":\"تجارت\",\"sorting\":\"1\",\"modify_date\":\"2024-05-01 10:00:00\"}]";
    /** 501: plain text with a PDF; 502: Urdu html; 601: a long fatwa. */
    static final String FATWA_501 = "{\"id\":\"501\",\"MukhtasirFatwaSubCategoryId\":\"11\","
            + "\"fatwa_no_eng\":\"N-501\",\"fatwa_no_urdu\":\"ن-501\",\"mufti_eng\":\"Mufti Ahmad\",\"mufti_urdu\":\"مفتی احمد\","
            + "\"Mujeeb_Eng\":\"Maulana Bilal\",\"Mujeeb_Urdu\":\"مولانا بلال\",\"date_eng\":\"12 May 2024\",\"date_urdu\":\"12 مئی 2024\","
            + "\"english_question\":\"How many rakats does a traveller pray?\",\"urdu_question\":\"مسافر کتنی رکعتیں پڑھے؟\","
            + "\"english_answer\":\"Two instead of four.\",\"urdu_answer\":\"چار کی جگہ دو۔\","
            + "\"fatwa_topic_eng\":\"Travel prayer\",\"fatwa_topic_urdu\":\"سفر کی نماز\",\"total_views_fatwa\":\"5\",\"total_share_fatwa\":\"1\","
            + "\"pdf_url\":\"http://stage.example/files/travel.pdf\",\"modify_date\":\"2024-05-10 11:00:00\"}";
    /**
     * Unlike 501, this fatwa has urdu_html and no pdf_url.
     */
    static final String FATWA_502 = "{\"id\":\"502\",\"MukhtasirFatwaSubCategoryId\":\"11\","
            + "\"fatwa_no_eng\":\"N-502\",\"fatwa_no_urdu\":\"ن-502\",\"mufti_eng\":\"Mufti Ahmad\",\"mufti_urdu\":\"مفتی احمد\","
            + "\"Mujeeb_Eng\":\"Maulana Bilal\",\"Mujeeb_Urdu\":\"مولانا بلال\",\"date_eng\":\"13 May 2024\",\"date_urdu\":\"13 مئی 2024\","
            + "\"english_question\":\"How are missed prayers made up?\",\"urdu_question\":\"قضا نماز کیسے پڑھیں؟\","
            + "\"english_answer\":\"Once each.\",\"urdu_answer\":\"ہر ایک ایک بار۔\",\"urdu_html\":\"<p dir=rtl>ہر قضا ایک بار</p>\","
            + "\"fatwa_topic_eng\":\"Missed prayers\",\"fatwa_topic_urdu\":\"قضا نماز\",\"total_views_fatwa\":\"7\",\"total_share_fatwa\":\"2\","
            + "\"modify_date\":\"2024-05-11 11:00:00\"}";
    /**
     * Carries only a few fields; every other field of 501 is absent here.
     */
    static final String FATWA_601 = "{\"id\":\"601\",\"MukhtasirFatwaSubCategoryId\":\"21\",\"fatwa_no_eng\":\"N-601\","
            + "\"english_question\":\"May goods be sold before they are owned?\",\"urdu_question\":\"کیا ملکیت سے پہلے بیچنا جائز ہے؟\","
            + "\"fatwa_topic_eng\":\"Selling\",\"modify_date\":\"2024-05-12 11:00:00\"}";

    /**
     * No instances; every member is static.
     */
    private TextFatwaData() {
    }

    /** Writes the three collections (fatwas: a JSON array) into a new folder under dir. */
    static Path write(File dir, String fatwas) throws IOException {
        // createTempDirectory makes a new, uniquely named folder on each call, so two calls under
        // one dir never overwrite each other's files.
        Path data = Files.createTempDirectory(dir.toPath(), "data");
        put(data, "fatwa_categories.json", CATEGORIES);
        put(data, "fatwa_subcategories.json", SUBCATEGORIES);
        put(data, "fatwas.json", fatwas);
        // A fixed "now" lets the data's modify dates compare the same way on every run.
        put(data, "settings.json", "{\"now\":\"2024-06-01 00:00:00\"}");
        return data;
    }

    private static void put(Path dir, String name, String json) throws IOException {
        // Files.write creates the file or truncates an existing one before writing the UTF-8
        // bytes.
        Files.write(dir.resolve(name), json.getBytes(StandardCharsets.UTF_8));
    }

    /** Opens the text fatwa screen the way the home tile does and waits for its sync. */
    static Email_Service_Expandible open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Email_Service_Expandible.class)
                .putExtra("menuid", "23");
        Email_Service_Expandible screen = Robolectric.buildActivity(Email_Service_Expandible.class, intent).setup().get();
        // Waits for the screen's sync so the list is filled when the screen is returned.
        AppRun.settle();
        return screen;
    }

    /** The category list of the text fatwa screen. */
    static View list(Activity screen) {
        return screen.findViewById(R.id.recyclerview);
    }

    static SharedPreferences pref() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("My Pref", Context.MODE_PRIVATE);
    }

    /** The texts of the shown TextViews under view, in layout order. */
    static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        collect(view, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        // A hidden view ends the walk for its whole subtree, so text in collapsed groups is not
        // collected.
        if (!view.isShown()) {
            return;
        }
        // Subclasses of TextView, such as buttons, are collected as well, depth-first in child
        // order.
        if (view instanceof TextView) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    /** The shown TextView under view with exactly this text. */
    static TextView find(View view, String text) {
        // Depth-first in child order: the first visible TextView with an exact, case-sensitive
        // text match is returned, or null when none matches.
        if (view.isShown() && view instanceof TextView && ((TextView) view).getText().toString().equals(text)) {
            return (TextView) view;
        }
        if (view.isShown() && view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The row of a list (ListView or RecyclerView) that holds view. */
    static View row(View view) {
        // Climbs until the parent is an AdapterView or a RecyclerView; the view must lie inside
        // such a list, since the loop has no other stop.
        while (!(view.getParent() instanceof AdapterView) && !(view.getParent() instanceof RecyclerView)) {
            view = (View) view.getParent();
        }
        return view;
    }

    /** Taps the row (of a list) showing text on its view with the given id. */
    static void tap(View list, String text, int id) {
        TextView shown = find(list, text);
        if (shown == null) {
            // The message lists every visible text under the list, so a failing test shows what
            // was actually on screen.
            throw new AssertionError("\"" + text + "\" is not shown in " + texts(list));
        }
        // The id is looked up inside the matched row only, so the tap hits that row's control and
        // not the same control in another row.
        AppRun.tap(row(shown).findViewById(id));
    }
}
