/*
 * Checks the image posts screen. It fetches post categories and posts from the API, stores the
 * posts in the local database, lists categories as groups of an expandable list with their posts
 * as children, and opens Full_Image with a post's URL on tap. setUp writes two JSON files, two
 * categories and three posts, into a temporary folder, then starts the API server over it and sets
 * English. The offline test opens the screen once online so the database holds the posts, then
 * removes the network, stops the server and opens it again.
 */
package com.telnero.daruliftaahlesunnat.Ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.telnero.daruliftaahlesunnat.AppRun;
import com.telnero.daruliftaahlesunnat.R;
import com.telnero.daruliftaahlesunnat.database.DatabaseHelper;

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

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import standin.ApiStandIn;

@RunWith(RobolectricTestRunner.class)
public class Image_For_PostTest {

    @Rule
    public TemporaryFolder data = new TemporaryFolder();
    private ApiStandIn api;

    @Before
    public void setUp() throws Exception {
        AppRun.setUp();
        // Category 1 is Ramadan and category 2 is Eid; the list shows the English titles.
        write("image_post_categories.json", "[{\"image_id\":\"1\",\"image_title_eng\":\"Ramadan\",\"image_title_urdu\":\"رمضان\"},"
                + "{\"image_id\":\"2\",\"image_title_eng\":\"Eid\",\"image_title_urdu\":\"عید\"}]");
        // Posts 11 and 12 belong to category 1 and post 21 to category 2. The tap test expects
        // post 12's URL.
        write("image_posts.json", "[{\"id\":\"11\",\"category_id\":\"1\",\"image_url\":\"http://img.example/files/moon.png\","
                + "\"image_title_eng\":\"Moon Sighting\",\"image_title_urdu\":\"رویت ہلال\"},"
                + "{\"id\":\"12\",\"category_id\":\"1\",\"image_url\":\"http://img.example/files/sehri.png\","
                + "\"image_title_eng\":\"Sehri Times\",\"image_title_urdu\":\"اوقات سحری\"},"
                + "{\"id\":\"21\",\"category_id\":\"2\",\"image_url\":\"http://img.example/files/eid.png\","
                + "\"image_title_eng\":\"Eid Prayer\",\"image_title_urdu\":\"نماز عید\"}]");
        // The server starts on the folder only after both files exist.
        api = ApiStandIn.start(data.getRoot().toPath());
        RuntimeEnvironment.getApplication().getSharedPreferences("My Pref", Context.MODE_PRIVATE)
                .edit().putString("Language", "English").commit();
    }

    @After
    public void tearDown() {
        api.stop();
    }

    private void write(String name, String json) throws Exception {
        // UTF-8 keeps the Urdu titles intact on disk.
        Files.write(data.getRoot().toPath().resolve(name), json.getBytes(StandardCharsets.UTF_8));
    }

    private static Image_For_Post open() {
        Image_For_Post posts = Robolectric.buildActivity(Image_For_Post.class).setup().get();
        // settle lets the fetch and the storing finish before the caller reads the screen.
        AppRun.settle();
        return posts;
    }

    /** The texts the list shows: its groups, and the posts of an expanded group. */
    private static List<String> shown(ExpandableListView list) {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            // A group row has parent_text and a post row has child. Rows are read in display
            // order, so groups and posts come out interleaved.
            TextView text = row.findViewById(R.id.parent_text) != null
                    ? row.findViewById(R.id.parent_text) : row.findViewById(R.id.child);
            texts.add(text.getText().toString());
        }
        return texts;
    }

    @Test
    public void fetchesStoresAndListsThePostsByCategoryAndAPostOpensFullImage() throws Exception {
        Image_For_Post posts = open();
        // Called with an empty string, the query is expected to return all three stored posts.
        assertEquals(3, DatabaseHelper.getInstance(posts).getallImageforpost("").size());
        ExpandableListView list = posts.findViewById(R.id.expendible);
        assertEquals(List.of("Ramadan", "Eid"), shown(list));

        // Expanding group 0 inserts its two posts between Ramadan and Eid.
        list.expandGroup(0);
        AppRun.settle();
        assertEquals(List.of("Ramadan", "Moon Sighting", "Sehri Times", "Eid"), shown(list));

        ((ViewGroup) list.getChildAt(2).findViewById(R.id.childripple)).getChildAt(0).performClick();
        // Row 2 is Sehri Times. Its ripple's first child took the click, and next returns the
        // Full_Image that click started.
        Full_Image image = AppRun.next(posts);
        assertEquals("http://img.example/files/sehri.png", image.getIntent().getStringExtra("imageurl"));
    }

    @Test
    public void offlineShowsTheStoredPostsAndTheNoInternetPopup() throws Exception {
        // Opening once online fills the database; finish then closes that screen.
        open().finish();
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network is how the screen sees that there is no connection.
        shadowOf(cm).setActiveNetworkInfo(null);
        // The server is stopped as well, so no request can succeed even if one is sent.
        api.stop();

        Image_For_Post posts = open();
        // The groups come from the stored posts, and the no-internet popup shows at the same time.
        assertEquals(List.of("Ramadan", "Eid"), shown(posts.findViewById(R.id.expendible)));
        Dialog popup = ShadowDialog.getLatestDialog();
        assertTrue(popup.isShowing());
        assertEquals("No internet connection found",
                ((TextView) popup.findViewById(R.id.error_msg)).getText().toString());
    }
}
