/*
 * Runs ShortVideos against ApiStandIn, fed with one "Short Clips" category and two clips written
 * into a temporary folder, and checks the header, the clip grid, the keyword filter and the Urdu
 * on-screen keyboard. setUp writes the data and starts the server, each test opens the screen
 * through open() and reads the grid through clips(), and tearDown stops the server after each
 * test.
 */
package com.telnero.daruliftaahlesunnat.Ui;

import static com.telnero.daruliftaahlesunnat.Ui.MediaRun.tap;
import static com.telnero.daruliftaahlesunnat.Ui.MediaRun.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;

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

import java.util.List;

import standin.ApiStandIn;

/** ShortVideos as its host starts it: with the extra menuid of a short-clip category. */
@RunWith(RobolectricTestRunner.class)
public class ShortVideosTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private ApiStandIn api;

    /**
     * Builds one clip's JSON in category 40; id.substring(3) supplies the last digit of the modify
     * day, so "3002" gives "2024-05-02 08:00:00", and the id needs at least four characters.
     */
    private static String clip(String id, String name, String urdu) {
        return "{\"id\":\"" + id + "\",\"category_id\":\"40\",\"video_name\":\"" + name + "\",\"urdu_title\":\"" + urdu
                + "\",\"video_img_url\":\"http://stage.example/files/t.png\",\"video_url\":\"http://stage.example/files/c"
                + id + ".mp4\",\"audio_url\":\"http://stage.example/files/c" + id + ".mp3\",\"video_time\":\"00:45\","
                + "\"what_new\":\"0\",\"type\":\"1\",\"created_date\":\"2024-05-03 08:00:00\",\"modify_date\":\"2024-05-0"
                + id.substring(3) + " 08:00:00\"}";
    }

    @Before
    public void setUp() throws Exception {
        AppRun.setUp();
        // Static flags keep their values between tests, so they are reset before each one.
        Splash.shortback = false;
        Splash.tempClick = false;
        language("English");
        // Category id 40 matches the "menuid" extra that open() passes.
        MediaRun.write(folder.getRoot(), "categories",
                "{\"id\":\"40\",\"category_name\":\"Short Clips\",\"urdu_title\":\"مختصر کلپس\"}");
        MediaRun.write(folder.getRoot(), "short_clips",
                clip("3001", "Short advice", "مختصر نصیحت"), clip("3002", "Daily dua", "روزانہ دعا"));
        api = ApiStandIn.start(folder.getRoot().toPath());
    }

    @After
    public void tearDown() {
        api.stop();
    }

    /** The language the user chose in the home screen's language popup. */
    private static void language(String language) {
        // Stored before open(), since the screen reads the language when it is created.
        RuntimeEnvironment.getApplication().getSharedPreferences("My Pref", Context.MODE_PRIVATE)
                .edit().putString("Language", language).commit();
    }

    private static ShortVideos open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShortVideos.class).putExtra("menuid", "40");
        ShortVideos screen = Robolectric.buildActivity(ShortVideos.class, intent).setup().get();
        // Waits for the clip fetch to finish so the header and grid are filled before any
        // assertion.
        AppRun.settle();
        return screen;
    }

    private static List<String> clips(ShortVideos screen) {
        GridView grid = screen.findViewById(R.id.shortmedia);
        // populateItems makes the adapter create the child views, so their texts can be read and
        // getChildAt returns rows.
        shadowOf(grid).populateItems();
        return MediaRun.listTexts(grid);
    }

    @Test
    public void fetchesTheCategorysClipsListsThemAndATapOpensAClipInThePlayer() throws Exception {
        ShortVideos screen = open();

        assertEquals("Short Clips", text(screen, R.id.header));
        assertEquals(List.of("Short advice", "Daily dua"), clips(screen));

        GridView grid = screen.findViewById(R.id.shortmedia);
        // Child 1 is the second clip, "Daily dua"; tapping its ripple starts New_Video_Screen for
        // that clip.
        tap(grid.getChildAt(1).findViewById(R.id.bookripple));
        New_Video_Screen player = AppRun.next(screen);
        assertEquals("Daily dua", text(player, R.id.videoname));
    }

    @Test
    public void aKeywordFiltersTheClips() {
        ShortVideos screen = open();

        tap(screen.findViewById(R.id.searchbutton));
        ((EditText) screen.findViewById(R.id.searchbox)).setText("dua");

        assertEquals(List.of("Daily dua"), clips(screen));
    }

    @Test
    public void inUrduTheOnScreenKeyboardTypesTheKeyword() {
        language("Urdu");
        ShortVideos screen = open();

        tap(screen.findViewById(R.id.searchbutton));
        View keyboard = screen.findViewById(R.id.urdu_keyboard);
        assertEquals(View.VISIBLE, keyboard.getVisibility());
        // Keys are found by their letter tags; two taps type "رو", which matches only "روزانہ
        // دعا", and in Urdu the grid lists the Urdu titles.
        tap(keyboard.findViewWithTag("ر"));
        tap(keyboard.findViewWithTag("و"));

        assertEquals("رو", text(screen, R.id.searchbox));
        assertEquals(List.of("روزانہ دعا"), clips(screen));
    }
}
