package com.telnero.daruliftaahlesunnat.Ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.balysv.materialripple.MaterialRippleLayout;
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
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import standin.ApiStandIn;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private ApiStandIn api;

    static final String MEDIA = "{\"id\":\"%s\",\"subcategory_id\":\"%s\",\"video_name\":\"%s\",\"urdu_title\":\"%s\","
            + "\"video_img_url\":\"http://stage.example/files/t.png\",\"video_url\":\"http://stage.example/files/v%1$s.mp4\",\"audio_url\":\"http://stage.example/files/a%1$s.mp3\","
            + "\"modify_date\":\"%s\",\"type\":\"1\",\"created_date\":\"2024-05-01 09:00:00\",\"video_size\":\"4 MB\","
            + "\"audio_size\":\"1 MB\",\"video_duration\":\"05:20\",\"total_views_video\":\"12\",\"total_views_audio\":\"7\"}";

    static String media(String id, String sub, String name, String urdu, String date) {
        return String.format(MEDIA, id, sub, name, urdu, date);
    }

    @Before
    public void setUp() throws Exception {
        AppRun.setUp();
        Splash.Audio_Video_fatwa_Darulifta = "0";
        Splash.tempClick = false;
        write("categories", "{\"id\":\"22\",\"category_name\":\"Darul Ifta Ahlesunnat\",\"urdu_title\":\"دارالافتاء\"}");
        write("subcategories",
                "{\"id\":\"101\",\"category_id\":\"22\",\"subcategory_name\":\"Prayer\",\"urdu_title\":\"نماز\",\"image_url\":\"http://stage.example/files/s.png\",\"order\":\"1\",\"modify_date\":\"2024-05-01 10:00:00\"}",
                "{\"id\":\"102\",\"category_id\":\"22\",\"subcategory_name\":\"Fasting\",\"urdu_title\":\"روزہ\",\"image_url\":\"http://stage.example/files/s.png\",\"order\":\"2\",\"modify_date\":\"2024-05-01 10:00:00\"}");
        write("media",
                media("1001", "101", "Prayer lesson 1", "نماز درس 1", "2024-05-10 09:30:00"),
                media("1002", "101", "Prayer lesson 2", "نماز درس 2", "2024-05-11 09:30:00"),
                media("1003", "102", "Fasting lesson 1", "روزہ درس 1", "2024-05-12 09:30:00"));
        api = ApiStandIn.start(folder.getRoot().toPath());
    }

    @After
    public void tearDown() {
        api.stop();
    }

    private void write(String name, String... records) throws Exception {
        Files.write(new File(folder.getRoot(), name + ".json").toPath(),
                ("[" + String.join(",", records) + "]").getBytes(StandardCharsets.UTF_8));
    }

    private MainActivity open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)
                .putExtra("menuid", "22");
        MainActivity main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        AppRun.settle();
        return main;
    }

    /** The texts of the list's rows, one string per row ("Prayer 2 new" for a header). */
    static List<String> rows(View list) {
        List<String> out = new ArrayList<>();
        RecyclerView rv = (RecyclerView) list;
        rv.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 480, 4000);
        for (int i = 0; i < rv.getChildCount(); i++) {
            View row = rv.getChildAt(i);
            TextView parent = row.findViewById(R.id.parent_text);
            if (parent != null) {
                View mark = row.findViewById(R.id.newcategory);
                out.add(parent.getText() + " " + ((TextView) row.findViewById(R.id.totalvideo)).getText()
                        + (mark.getVisibility() == View.VISIBLE ? " new" : ""));
            } else {
                out.add(((TextView) row.findViewById(R.id.child)).getText().toString());
            }
        }
        return out;
    }

    /** Taps a view; a ripple layout passes its click listener to its child, as on the phone. */
    static void tap(View view) {
        (view instanceof MaterialRippleLayout ? ((ViewGroup) view).getChildAt(0) : view).performClick();
    }

    @Test
    public void opensTheMenuFetchesItsSubcategoriesAndShowsThemWithCounts() {
        MainActivity main = open();

        assertEquals("Darul Ifta Ahlesunnat", ((TextView) main.findViewById(R.id.header)).getText().toString());
        assertEquals(List.of("Prayer 2", "Fasting 1"), rows(main.findViewById(R.id.recyclerview)));
    }

    @Test
    public void refreshFetchesNewMediaMarksItsSubcategoryAndExpandingClearsTheMark() throws Exception {
        MainActivity main = open();
        api.stop();
        write("media",
                media("1001", "101", "Prayer lesson 1", "نماز درس 1", "2024-05-10 09:30:00"),
                media("1002", "101", "Prayer lesson 2", "نماز درس 2", "2024-05-11 09:30:00"),
                media("1003", "102", "Fasting lesson 1", "روزہ درس 1", "2024-05-12 09:30:00"),
                media("1004", "101", "Prayer lesson 3", "نماز درس 3", "2024-06-01 09:30:00"));
        api = ApiStandIn.start(folder.getRoot().toPath());

        tap(main.findViewById(R.id.refresh));
        AppRun.settle();
        View list = main.findViewById(R.id.recyclerview);
        assertEquals(List.of("Prayer 3 new", "Fasting 1"), rows(list));

        ((RecyclerView) list).getChildAt(0).findViewById(R.id.mainlayout).performClick();
        AppRun.settle();
        assertEquals(List.of("Prayer 3", "Prayer lesson 1", "Prayer lesson 2", "Prayer lesson 3", "Fasting 1"),
                rows(list));
    }

    @Test
    public void offlineShowsTheInternetDialogAndTheStoredList() {
        open().finish();
        Splash.Audio_Video_fatwa_Darulifta = "0";
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(null);

        MainActivity main = open();

        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(List.of("Prayer 2", "Fasting 1"), rows(main.findViewById(R.id.recyclerview)));
    }
}
