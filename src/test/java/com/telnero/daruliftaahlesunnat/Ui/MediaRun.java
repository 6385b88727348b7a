package com.telnero.daruliftaahlesunnat.Ui;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.ConnectivityManager;
import android.os.Environment;
import android.support.v4.content.FileProvider;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.telnero.daruliftaahlesunnat.AppRun;
import com.telnero.daruliftaahlesunnat.R;
import com.telnero.daruliftaahlesunnat.constant.Constants;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import standin.ApiStandIn;

/** Small helpers shared by the audio/video screen tests: stand-in data, taps and the menu list. */
final class MediaRun {

    private MediaRun() {
    }

    private static final String MEDIA = "{\"id\":\"%s\",\"subcategory_id\":\"%s\",\"video_name\":\"%s\","
            + "\"urdu_title\":\"%s\",\"video_img_url\":\"http://stage.example/files/t.png\","
            + "\"video_url\":\"http://stage.example/files/v%1$s.mp4\",\"audio_url\":\"http://stage.example/files/a%1$s.mp3\","
            + "\"modify_date\":\"%s\",\"type\":\"1\",\"created_date\":\"2024-05-01 09:00:00\",\"video_size\":\"4 MB\","
            + "\"audio_size\":\"1 MB\",\"video_duration\":\"05:20\",\"total_views_video\":\"12\",\"total_views_audio\":\"7\","
            + "\"total_share_video\":\"3\",\"total_share_audio\":\"2\",\"total_download_video\":\"5\",\"total_download_audio\":\"4\","
            + "\"sorting\":\"%s\"}";

    /** A media record of the stand-in (menu media, media.json). */
    static String media(String id, String sub, String name, String urdu, String date) {
        return String.format(MEDIA, id, sub, name, urdu, date, id.substring(id.length() - 1));
    }

    /** Menu 22 with the subcategories Prayer (2 media) and Fasting (1 media). */
    static void writeMenu(File dir) throws Exception {
        write(dir, "categories", "{\"id\":\"22\",\"category_name\":\"Darul Ifta Ahlesunnat\",\"urdu_title\":\"دارالافتاء\"}");
        write(dir, "subcategories",
                "{\"id\":\"101\",\"category_id\":\"22\",\"subcategory_name\":\"Prayer\",\"urdu_title\":\"نماز\","
                        + "\"image_url\":\"http://stage.example/files/s.png\",\"order\":\"1\",\"modify_date\":\"2024-05-01 10:00:00\"}",
                "{\"id\":\"102\",\"category_id\":\"22\",\"subcategory_name\":\"Fasting\",\"urdu_title\":\"روزہ\","
                        + "\"image_url\":\"http://stage.example/files/s.png\",\"order\":\"2\",\"modify_date\":\"2024-05-01 10:00:00\"}");
        write(dir, "media",
                media("1001", "101", "Prayer lesson 1", "نماز درس 1", "2024-05-10 09:30:00"),
                media("1002", "101", "Prayer lesson 2", "نماز درس 2", "2024-05-11 09:30:00"),
                media("1003", "102", "Fasting lesson 1", "روزہ درس 1", "2024-05-12 09:30:00"));
    }

    /** The phone's storage, mounted (AppRun.setUp empties it for each test). */
    /** Resets the media screens' state of the run and serves menu 22 (writeMenu) from dir. */
    static ApiStandIn serveMenu(File dir) throws Exception {
        AppRun.setUp();
        Splash.Audio_Video_fatwa_Darulifta = "0";
        Splash.tempClick = false;
        writeMenu(dir);
        return ApiStandIn.start(dir.toPath());
    }

    static void mountStorage() {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
    }

    static void write(File dir, String name, String... records) throws Exception {
        Files.write(new File(dir, name + ".json").toPath(),
                ("[" + String.join(",", records) + "]").getBytes(StandardCharsets.UTF_8));
    }

    /** Taps a view (AppRun.tap), then the app settles. */
    static void tap(View view) {
        AppRun.tap(view);
        AppRun.settle();
    }

    static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    static void offline() {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(null);
    }

    /** The stand-in record with this id. */
    static Map<String, Object> record(List<Map<String, Object>> records, String id) {
        for (Map<String, Object> r : records) {
            if (id.equals(String.valueOf(r.get("id")))) {
                return r;
            }
        }
        throw new AssertionError("no record " + id);
    }

    /** The texts of a list's rows (their first TextView). */
    static List<String> listTexts(ViewGroup list) {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            out.add(firstText(list.getChildAt(i)));
        }
        return out;
    }

    private static String firstText(View view) {
        if (view instanceof TextView) {
            return ((TextView) view).getText().toString();
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                String t = firstText(((ViewGroup) view).getChildAt(i));
                if (t != null && !t.isEmpty()) {
                    return t;
                }
            }
        }
        return null;
    }

    /** A player screen's own audio player (its private field mp). */
    static MediaPlayer player(Activity screen) {
        try {
            Field mp = screen.getClass().getDeclaredField("mp");
            mp.setAccessible(true);
            return (MediaPlayer) mp.get(screen);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Taps a button of the dialog the screen shows now. */
    static void tapDialog(int id) {
        tap(ShadowDialog.getLatestDialog().findViewById(id));
    }

    static DownloadManager downloads() {
        return (DownloadManager) RuntimeEnvironment.getApplication().getSystemService(Context.DOWNLOAD_SERVICE);
    }

    /** The download a screen started (its id kept under key), which DownloadManager now runs. */
    static long running(Activity screen, String key) {
        long id = screen.getSharedPreferences("My Pref", 0).getLong(key, -1);
        shadowOf(shadowOf(downloads()).getRequest(id)).setStatus(DownloadManager.STATUS_RUNNING);
        return id;
    }

    /** The file a download writes to. */
    static File destination(long id) {
        return new File(shadowOf(shadowOf(downloads()).getRequest(id)).getDestination().getPath());
    }

    /** What DownloadManager does when a download ends: the file (on success), the status, the broadcast. */
    static void finishDownload(long id, int status) throws Exception {
        if (status == DownloadManager.STATUS_SUCCESSFUL) {
            Files.write(destination(id).toPath(), new byte[]{1, 2, 3});
        }
        shadowOf(shadowOf(downloads()).getRequest(id)).setStatus(status);
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE)
                .putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, id));
        AppRun.settle();
    }

    /** Opens a menu the way its home tile does (extra menuid) and waits for its fetch. */
    static MainActivity openMenu(String menuid) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)
                .putExtra("menuid", menuid);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        AppRun.settle();
        return main;
    }

    /** The list's rows laid out, one view per row. */
    static List<View> rowViews(View list) {
        RecyclerView rv = (RecyclerView) list;
        rv.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 480, 4000);
        List<View> out = new ArrayList<>();
        for (int i = 0; i < rv.getChildCount(); i++) {
            out.add(rv.getChildAt(i));
        }
        return out;
    }

    /** The texts of the menu list's rows ("Prayer 2 new" for a marked header, a media name for a child). */
    static List<String> rows(View list) {
        List<String> out = new ArrayList<>();
        for (View row : rowViews(list)) {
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

    /** Taps the row showing this text (a header expands, a media row opens the player). */
    static void tapRow(View list, String shown) {
        for (View row : rowViews(list)) {
            TextView parent = row.findViewById(R.id.parent_text);
            if (parent != null && parent.getText().toString().equals(shown)) {
                tap(row.findViewById(R.id.mainlayout));
                return;
            }
            TextView child = row.findViewById(R.id.child);
            if (child != null && child.getText().toString().equals(shown)) {
                tap(row.findViewById(R.id.childripple));
                return;
            }
        }
        throw new AssertionError("no row " + shown + " in " + rows(list));
    }

    /** From menu 22, expands the subcategory and taps the media: the player the app opens. */
    static New_Video_Screen openMedia(String subcategory, String media) throws Exception {
        MainActivity main = openMenu("22");
        View list = main.findViewById(R.id.recyclerview);
        tapRow(list, subcategory);
        tapRow(list, media);
        New_Video_Screen screen = AppRun.next(main);
        AppRun.settle();
        return screen;
    }
}
