/*
 * Checks the latest clips screen, whose two tabs list media and event clips that the database
 * marks new and created recently. setUp stores English and latestclips_check as true. It then adds
 * two media rows, one created today and one dated long ago, and two event rows, a video and an
 * audio created today, before building the screen. The tests check that only today's media shows
 * in tab 0, that both event clips show in tab 1, and that a tap opens the player on the item. They
 * also check that with latestclips_check false, an opened clip drops out of the list when the
 * screen is rebuilt.
 */
package com.telnero.daruliftaahlesunnat.Ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Context;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;

import com.telnero.daruliftaahlesunnat.AppRun;
import com.telnero.daruliftaahlesunnat.R;
import com.telnero.daruliftaahlesunnat.database.DatabaseHelper;
import com.telnero.daruliftaahlesunnat.model.Event_model;
import com.telnero.daruliftaahlesunnat.model.sub_detail_item;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/** LatestClips lists what the app stored as new in the last seven days (media and event clips). */
@RunWith(RobolectricTestRunner.class)
public class LatestClipsTest {

    private LatestClips clips;

    @Before
    public void setUp() throws Exception {
        AppRun.setUp();
        Context app = RuntimeEnvironment.getApplication();
        // latestclips_check starts true here; only the third test switches it to false.
        app.getSharedPreferences("My Pref", Context.MODE_PRIVATE).edit()
                .putString("Language", "English").putBoolean("latestclips_check", true).commit();
        // Today's date with a fixed time, in the yyyy-MM-dd HH:mm:ss form the rows store.
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date()) + " 09:00:00";
        DatabaseHelper db = DatabaseHelper.getInstance(app);
        // stored as the media list (MainActivity) and an event's page (Event_Service_Inner_Layout) store them
        db.AddCompletevideo(new sub_detail_item().setMediaid("501").setCatid("22").setSubcatid("3")
                .setvideoname("Fresh Bayan").seturduvideoname("تازہ بیان").setvideotime("10:00")
                .setvideourl("http://media.example/files/fresh.mp4").setaudiourl("http://media.example/files/fresh.mp3")
                .setwhhatsnew("1").setmediaisenable("1").setcreateddate(today).setmodifieddate(today));
        // Same flags as Fresh Bayan but an old creation date, so only its date keeps it off the
        // latest tab.
        db.AddCompletevideo(new sub_detail_item().setMediaid("502").setCatid("22").setSubcatid("3")
                .setvideoname("Old Bayan").seturduvideoname("پرانا بیان").setvideotime("10:00")
                .setwhhatsnew("1").setmediaisenable("1").setcreateddate("2001-01-01 09:00:00"));
        db.AddEventDetail(new Event_model().setEventid("7").setEventMediaId("801").setEventMediaType("Video")
                .setEventVideoTitle("Event Clip").setEventVideoTitleurdu("ایونٹ کلپ")
                .setEventVideourl("http://media.example/files/clip.mp4").setEventvideo_duration("02:00")
                .setEvent_videoisenable("1").setwhatsnew("1").setcreated_date(today));
        // The audio row fills the audio title, URL and duration fields instead of the video ones.
        db.AddEventDetail(new Event_model().setEventid("7").setEventMediaId("802").setEventMediaType("Audio")
                .setEventAudiotitle("Event Talk").setEventAudiotitleurdu("ایونٹ بیان")
                .setEventAudioUrl("http://media.example/files/talk.mp3").setEvent_audioDuaration("03:00")
                .setEvent_audioisenable("1").setwhatsnew("1").setcreated_date(today));
        // The screen is built only after all four rows are stored.
        clips = Robolectric.buildActivity(LatestClips.class).setup().get();
        AppRun.settle();
    }

    /** Selects the tab and returns the grid its page shows. */
    private GridView tab(int position) {
        ((TabLayout) clips.findViewById(R.id.tab_layout)).getTabAt(position).select();
        // settle lets the tab selection and the page change finish.
        AppRun.settle();
        ViewPager pager = clips.findViewById(R.id.pager);
        // FragmentPagerAdapter tags each page fragment "android:switcher:" + pager id + ":" +
        // position, so this finds the fragment of the selected tab.
        View page = clips.getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.pager + ":" + position).getView();
        // Confirms that selecting the tab moved the pager to that page.
        assertEquals(position, pager.getCurrentItem());
        return page.findViewById(R.id.medialist);
    }

    private static List<String> names(GridView grid) {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < grid.getChildCount(); i++) {
            // Only the cells currently laid out are read.
            names.add(((TextView) grid.getChildAt(i).findViewById(R.id.bookname)).getText().toString());
        }
        return names;
    }

    /** Taps the clip and returns the player screen it opens. */
    private New_Video_Screen open(GridView grid, int position) throws Exception {
        ((ViewGroup) grid.getChildAt(position).findViewById(R.id.bookripple)).getChildAt(0).performClick();
        // The ripple's first child took the click; next returns the player it started from the
        // clips screen.
        return AppRun.next(clips);
    }

    @Test
    public void latestMediaTabListsTheNewMediaAndOpensThePlayer() throws Exception {
        GridView grid = tab(0);
        assertEquals(List.of("Fresh Bayan"), names(grid));
        New_Video_Screen player = open(grid, 0);
        assertEquals("Fresh Bayan", ((TextView) player.findViewById(R.id.videoname)).getText().toString());
    }

    @Test
    public void eventClipsTabListsTheNewEventClipsAndOpensThePlayer() throws Exception {
        GridView grid = tab(1);
        assertEquals(List.of("Event Clip", "Event Talk"), names(grid));
        New_Video_Screen player = open(grid, 0);
        assertEquals("Event Clip", ((TextView) player.findViewById(R.id.videoname)).getText().toString());
    }

    @Test
    public void withLatestClipsCheckOffAnOpenedClipIsNoLongerListedAsNew() throws Exception {
        // Turned off before the clip is opened, so opening it is expected to clear the clip's new
        // mark.
        RuntimeEnvironment.getApplication().getSharedPreferences("My Pref", Context.MODE_PRIVATE)
                .edit().putBoolean("latestclips_check", false).commit();
        open(tab(1), 0);
        // A fresh screen reloads from the database. The opened "Event Clip" is gone and only
        // "Event Talk" remains.
        clips = Robolectric.buildActivity(LatestClips.class).setup().get();
        AppRun.settle();
        assertEquals(List.of("Event Talk"), names(tab(1)));
    }
}
