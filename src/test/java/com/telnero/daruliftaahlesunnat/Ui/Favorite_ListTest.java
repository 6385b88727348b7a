/*
 * Checks that the favourites screen lists both a favourited category video and a favourited event
 * video, and that tapping either row opens the player on that item. setUp starts the menu API over
 * a temporary folder through MediaRun.serveMenu and resets the static Splash.favorite_video flag.
 * tearDown stops that API. The test marks the category video first and the event video second, and
 * the list assertion expects them in that order.
 */
package com.telnero.daruliftaahlesunnat.Ui;

import static com.telnero.daruliftaahlesunnat.Ui.MediaRun.openMedia;
import static com.telnero.daruliftaahlesunnat.Ui.MediaRun.tap;
import static com.telnero.daruliftaahlesunnat.Ui.MediaRun.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;

import com.telnero.daruliftaahlesunnat.AppRun;
import com.telnero.daruliftaahlesunnat.R;
import com.telnero.daruliftaahlesunnat.model.Video_List_Model;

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

@RunWith(RobolectricTestRunner.class)
public class Favorite_ListTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private ApiStandIn api;

    @Before
    public void setUp() throws Exception {
        api = MediaRun.serveMenu(folder.getRoot());
        // Splash.favorite_video is static, so it is set to false here rather than relying on
        // whatever value an earlier test left.
        Splash.favorite_video = false;
    }

    @After
    public void tearDown() {
        api.stop();
    }

    /** An event video opened the way an event's video page opens it, and marked favourite. */
    private static void favouriteEventVideo() {
        // The event item has to be in the Video_List_Model singleton before New_Video_Screen is
        // built a few lines down. Both favourite flags start as "False", so the single tap on the
        // favourite control marks it.
        Video_List_Model.getInstance().setResouceModel(new Video_List_Model().setmediaid("501")
                .setvideoname("Event talk").setUrdumedianame("تقریب").setvideotime("10:00")
                .setvideourl("http://stage.example/files/e501.mp4").setvideoiamge("http://stage.example/files/t.png")
                .setVideo_total_size("9 MB").setVideo_total_view("4").setVideo_total_share("1")
                .setVideo_total_download("2").setMediatype("Video").setid("7")
                .setvideo_is_favorite("False").setaudio_is_favorite("False"));
        Splash.search = true;
        New_Video_Screen event = Robolectric.buildActivity(New_Video_Screen.class).setup().get();
        tap(event.findViewById(R.id.favoriteripple));
        event.onBackPressed();
    }

    @Test
    public void listsTheFavouriteMediaAndEventMediaAndATapOpensThePlayerEachTime() throws Exception {
        // openMedia walks to "Prayer lesson 1" under "Prayer" and returns its player. This is the
        // first favourite marked, so it is expected in row 0.
        New_Video_Screen media = openMedia("Prayer", "Prayer lesson 1");
        tap(media.findViewById(R.id.favoriteripple));
        media.onBackPressed();
        favouriteEventVideo();

        Favorite_List favourites = Robolectric.buildActivity(Favorite_List.class,
                new Intent(RuntimeEnvironment.getApplication(), Favorite_List.class)).setup().get();
        ListView list = favourites.findViewById(R.id.videolist);
        // populateItems makes the ListView create its row views, so getChildAt returns rows
        // without a real layout pass.
        shadowOf(list).populateItems();
        assertEquals(List.of("Prayer lesson 1", "Event talk"), MediaRun.listTexts(list));

        // Row 1 is the event video. AppRun.next returns the activity that this tap started from
        // the favourites screen.
        tap(list.getChildAt(1).findViewById(R.id.videomainlayout));
        New_Video_Screen player = AppRun.next(favourites);
        assertEquals("Event talk", text(player, R.id.videoname));
        player.onBackPressed();

        tap(list.getChildAt(0).findViewById(R.id.videomainlayout));
        player = AppRun.next(favourites);
        assertEquals("Prayer lesson 1", text(player, R.id.videoname));
        // For the category video the player's category line is checked as well as its name.
        assertEquals("Darul Ifta Ahlesunnat", text(player, R.id.categoryname));
    }
}
