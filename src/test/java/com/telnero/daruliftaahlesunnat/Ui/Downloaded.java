package com.telnero.daruliftaahlesunnat.Ui;

import static org.robolectric.Shadows.shadowOf;

import android.app.DownloadManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Environment;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.telnero.daruliftaahlesunnat.AppRun;

import com.telnero.daruliftaahlesunnat.Component.MediaDownloadManager;
import com.telnero.daruliftaahlesunnat.Component.SDCardManager;
import com.telnero.daruliftaahlesunnat.model.Ebook_model;
import com.telnero.daruliftaahlesunnat.model.Event_model;
import com.telnero.daruliftaahlesunnat.model.Video_List_Model;
import com.telnero.daruliftaahlesunnat.model.email_service_model;
import com.telnero.daruliftaahlesunnat.util.Database;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

/**
 * Test helper for the library tests: brings the app to "this item was downloaded" the way its
 * download paths leave it, i.e. the row marked through the app's own util.Database method that
 * the downloading screen calls, and the file where the download manager was told to put it.
 */
public final class Downloaded {

    private Downloaded() {
    }

    /** The user chose English; the SD card is mounted. */
    public static void english() {
        pref().edit().putString("Language", "English").commit();
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
    }

    public static SharedPreferences pref() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("My Pref", Context.MODE_PRIVATE);
    }

    private static Database db() {
        return new Database(RuntimeEnvironment.getApplication());
    }

    /**
     * A lecture of a category downloaded as video or audio, as New_Video_Screen does it
     * (updateshortmedia1 with the toggle label: "Audio" while the video shows).
     */
    public static File media(String id, String category, String subcategory, String subId, String name,
            String kind) throws IOException {
        Video_List_Model m = new Video_List_Model().setmediaid(id).setCatid("22").setCatname(category)
                .setUrducategoryname(category + " (ur)").setsubcategoryid(subId).setsubcategoryname(subcategory)
                .setUrdusubcategoryname(subcategory + " (ur)").setvideoname(name).setUrdumedianame(name + " (ur)")
                .setvideourl("http://media.example/files/" + id + ".mp4")
                .setaudiourl("http://media.example/files/" + id + ".mp3").setvideoiamge("").setvideotime("10:00")
                .setModified_date("2020-03-05 10:00:00").setcreateddate("2020-03-05 10:00:00");
        db().updateshortmedia1(m, kind.equals("Video") ? "Audio" : "Video");
        return mediaFile(name, kind);
    }

    /**
     * An event video or audio: its row as the event page stores it (AddEventDetail), then marked
     * by the player's download (Update_Event_media).
     */
    public static File eventMedia(String eventId, String mediaId, String title, String kind) throws IOException {
        Event_model e = new Event_model();
        e.setEventid(eventId).setEventMediaId(mediaId).setEventMediaType(kind);
        if (kind.equals("Video")) {
            e.setEventVideoTitle(title).setEventVideoTitleurdu(title + " (ur)").setEvent_Videoimage("")
                    .setEventVideourl("http://media.example/files/e" + mediaId + ".mp4").setEvent_videoisenable("1");
        } else {
            e.setEventAudiotitle(title).setEventAudiotitleurdu(title + " (ur)").setEvent_Audioimage("")
                    .setEventAudioUrl("http://media.example/files/e" + mediaId + ".mp3").setEvent_audioisenable("1");
        }
        db().AddEventDetail(e);
        db().Update_Event_media(new Video_List_Model().setid(eventId).setmediaid(mediaId).setvideoname(title)
                .setMediatype(kind), kind);
        return mediaFile(title, kind);
    }

    /**
     * A download that still runs, as the downloading screen leaves it: the download manager's id
     * stored under the screen's key.
     */
    public static void downloading(String key) {
        MediaDownloadManager.init(RuntimeEnvironment.getApplication());
        long id = MediaDownloadManager.startDownload(key, "http://media.example/files/x", SDCardManager.getmediastaus(key, ""));
        pref().edit().putLong(key, id).commit();
        DownloadManager dm = (DownloadManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.DOWNLOAD_SERVICE);
        shadowOf(shadowOf(dm).getRequest(id)).setStatus(DownloadManager.STATUS_RUNNING);
    }

    /** The file New_Video_Screen has the download manager write: MEDIA_PATH/title.ext.ext. */
    public static File mediaFile(String name, String kind) throws IOException {
        String ext = kind.equals("Audio") ? ".mp3" : ".mp4";
        return write(SDCardManager.getmediastaus(name + ext, ext));
    }

    /** A book downloaded from Book_Descryption (Database.updateEbook(model, "download")). */
    public static File book(String id, String name) throws IOException {
        Ebook_model b = new Ebook_model();
        b.setEbookid(id);
        b.setEbookname(name);
        b.setEbooknameurdu(name + " (ur)");
        b.setEbookimageurl("");
        b.setEbookurl("http://media.example/files/b" + id + ".pdf");
        b.setStatus("1");
        db().updateEbook(b, "download");
        return write(SDCardManager.getmediastaus1(name));
    }

    /**
     * An event book or PDF: its row as the event page stores it (AddEventDetail), then marked by
     * Event_Book_Fatwa_Detail's download (updateEvent_Ebook / updateEvent_PDF).
     */
    public static File eventBookOrPdf(String eventId, String mediaId, String title, String type) throws IOException {
        Event_model e = new Event_model();
        e.setEventid(eventId).setEventMediaId(mediaId).setEventMediaType(type)
                .setEvent_Bookimage("").setEvent_Pdfimage("");
        if (type.equals("Book")) {
            e.setEvent_booktitle(title).setEvent_booktitle_urdu(title + " (ur)")
                    .setEventbookUrl("http://media.example/files/" + mediaId + ".pdf").setEvent_bookisenable("1");
        } else {
            e.setpdftitle(title).setpdftitle_urdu(title + " (ur)")
                    .setEventPdfUrl("http://media.example/files/" + mediaId + ".pdf").setevent_pdfisenable("1");
        }
        db().AddEventDetail(e);
        if (type.equals("Book")) {
            db().updateEvent_Ebook(title, "download");
        } else {
            db().updateEvent_PDF(title, "download");
        }
        return write(SDCardManager.getmediastaus1(title));
    }

    /** A text fatwa whose PDF was downloaded from Fatwa_Question_detail_page. */
    public static File textFatwa(String id, String number, String questionUrdu, String topic) throws IOException {
        email_service_model q = new email_service_model();
        q.setFatwa_Question_id(id);
        q.setFatwa_number(number);
        q.setFatwa_Question_Urdu(questionUrdu);
        q.setFatwa_Question_Eng(topic + "?");
        q.setTopic_Eng(topic);
        q.setPdf_url("http://media.example/files/f" + id + ".pdf");
        q.setFatwa_Question_isenable("1");
        db().updateTextFatwPDF(q, "download");
        return write(SDCardManager.getmediastaus2(topic, "pdf"));
    }

    private static File write(String path) throws IOException {
        File f = new File(path);
        f.getParentFile().mkdirs();
        Files.write(f.toPath(), new byte[]{1, 2, 3});
        return f;
    }

    /** Starts "Downloaded items" as the home tile does (no extras) and lets its pages load. */
    public static MyLIbNew library() {
        MyLIbNew lib = Robolectric.buildActivity(MyLIbNew.class).setup().get();
        AppRun.settle();
        return lib;
    }

    /** The view of the library page that the given fragment class shows. */
    public static View page(MyLIbNew lib, Class<?> fragment) {
        for (Fragment f : lib.getSupportFragmentManager().getFragments()) {
            if (fragment.isInstance(f)) {
                return f.getView();
            }
        }
        throw new AssertionError("no page " + fragment.getSimpleName());
    }

    /** The texts a person sees under v, in screen order. */
    public static List<String> texts(View v) {
        List<String> out = new ArrayList<>();
        if (v.getVisibility() != View.VISIBLE) {
            return out;
        }
        if (v instanceof TextView && !(v instanceof EditText) && ((TextView) v).getText().length() > 0) {
            out.add(((TextView) v).getText().toString());
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                out.addAll(texts(((ViewGroup) v).getChildAt(i)));
            }
        }
        return out;
    }

    /** The text of the last toast, or null. */
    public static String toast() {
        shadowOf(Looper.getMainLooper()).idle();
        return ShadowToast.getTextOfLatestToast();
    }
}
