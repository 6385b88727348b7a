/*
 * Shows one event video described by a JSON string saved under the preference key "data", and lets
 * the user stream it in an outside player, download it, cancel or delete the download, mark it as
 * a favourite and share it. init parses the JSON into currentvideomodel1 and an Event_model,
 * stores the event row, localises the labels from the "Language" preference and then calls
 * populateDateonstart, which sets the icons from the download state. Download progress is tracked
 * in preferences keyed by the file title, such as "Talk.mp4". That key maps to the download
 * manager id, and a second key with the extension doubled acts as a marker that onreveive checks
 * when downloadReceiver gets a completion broadcast. The download button's label ("Download",
 * "Cancel" or "Delete") is also its state and decides which dialog opens. The view, download and
 * share actions each set shareing_type before starting RetrieveFeedTask, which sends a GET request
 * to a count URL ending in that segment and the media id.
 */
package com.telnero.daruliftaahlesunnat.Ui;

import android.Manifest;
import android.app.Dialog;
import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Handler;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.FileProvider;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import com.balysv.materialripple.MaterialRippleLayout;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.telnero.daruliftaahlesunnat.Adapter.VideoListAdapter;
import com.telnero.daruliftaahlesunnat.Component.MediaDownloadManager;
import com.telnero.daruliftaahlesunnat.Component.SDCardManager;
import com.telnero.daruliftaahlesunnat.R;
import com.telnero.daruliftaahlesunnat.base.DarulIfta;
import com.telnero.daruliftaahlesunnat.database.DatabaseHelper;
import com.telnero.daruliftaahlesunnat.model.Event_model;
import com.telnero.daruliftaahlesunnat.model.Video_List_Model;
import com.squareup.picasso.Picasso;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Works as an activity screen whose layout comes from getLayout and whose setup runs in init, both
 * called by the base class. It listens to touches on its seek bar, to buffering progress and to
 * completion of its own MediaPlayer.
 */
public class EventVideo extends DarulIfta implements View.OnTouchListener, MediaPlayer.OnBufferingUpdateListener, MediaPlayer.OnCompletionListener {
    VideoListAdapter adapter;
    private ArrayList<Video_List_Model> allvideos;
    private ArrayList<Video_List_Model> allvideos1;
    /**
     * Only currentvideomodel1 is filled in this file; every action reads and changes that model,
     * so its name and flag fields change while the screen is open.
     */
    private Video_List_Model currentvideomodel;
    private Video_List_Model currentvideomodel1;
    String data;
    /**
     * Set to "Video" in eventVideo; this screen only works in video mode.
     */
    private String play_type = "Video";
    private SeekBar seekBarProgress;
    private MediaPlayer mp;
    /**
     * Duration in milliseconds, set by playaudio after prepare; onTouch and
     * primarySeekBarProgressUpdater divide by it.
     */
    private int mediaFileLengthInMilliseconds;
    /**
     * Runs the once-a-second progress refresh posted by primarySeekBarProgressUpdater on the main
     * thread.
     */
    private final Handler handler = new Handler();
    /**
     * Static, so it keeps its value across instances of this screen; onResume only ever sets it to
     * true.
     */
    public static boolean broadcastreciver_registe;
    public String media_extension = ".mp4";
    public static String mode = "Video";
    public static String medianame = "";
    DatabaseHelper database;
    /**
     * Static string flag: "true" once a download has been queued, and set back to "false" when the
     * download finishes, is cancelled from checkdownloadingstatus, or the SD card check fails.
     */
    public static String check = "false";

    String media_extension2;
    /**
     * Static copy of the audio/video toggle text, taken when a download is queued.
     */
    public static String audiotype;
    TextView videoname;
    /**
     * uri2 is the local file path that deletefile removes, and title is the file name with its
     * extension, used as the preference key for the download id.
     */
    String uri2, uri, url, title;
    /**
     * Text of the audio/video toggle. It is captured in init and refreshed in ok1 and
     * favoriteripple, and it chooses the branch in ok, download_ok1 and favoriteripple when the
     * media type is neither "Video" nor "Audio".
     */
    String temp;
    LinearLayout play_video, namelayout;
    ImageView videoicon, playImage, playicon, favorite, english_categorydot, urdu_categorydto, english_subcategorydot, urdu_subcategorydot, download_icon, sharemedia_image;
    ImageView english_timmer, urdu_timmer;
    TextView audiotext, categoryname, subcategorname, download, sharetext, viewtext;
    TextView totaltime, totalsize, totalviews, totalshare, totaldownload;
    ImageView totalviewimage;
    public static int tempdata = 1;
    int i;
    MaterialRippleLayout ok1, download_cancel, download_ok1, audio_ripple, ok_btn, ok, cancel, downloadbutton, share, backbtn, sharemedia_ripple, favoriteripple, alreadydownloding_ok;
    Button ok2, okbtn, downloadokbtn, cancelbtn, dialogbtn, cancelokbtn, cancel_btn;
    FrameLayout sisilaname;
    Dialog alreadydownloading, canceldownload, popupdialod, popupdialod1, popupdialod2;
    TextView downloadheader, downloadtext, downloadtext1, deletetext, deletedialoghead, dialoheadtest, error_msg, downloadpopuphead, popuphead, popuptxt;
    TextView header, header1;
    String path;
    /**
     * Download manager id read back from preferences; -1 means no id is stored for the title.
     */
    long downloadingrefrence;
    ProgressBar progress;
    TextView loadertextview;
    TextView videotime;

    ArrayList<Video_List_Model> categroydata, totalmediadata;
    ArrayList<Video_List_Model> totalmedia;
    ArrayList<Video_List_Model> getmediafromname1;

    ListView relative_list;
    Uri myuri;
    Intent intent_data;
    ArrayList<String> category;

    /**
     * Path segment that RetrieveFeedTask appends to its count URL, for example
     * "event_video_views/". It has to be set before each execute() call, because onPreExecute
     * reads it.
     */
    String shareing_type;
    String playtype;
    public int toatlaudio = 0;
    public int totavideo = 0;
    private final int REQUEST_CODE_ASK_MULTIPLE_PERMISSIONS = 124;
    /**
     * Stays null if the JSON in preferences can't be parsed; onBackPressed reads event_id from it.
     */
    JSONObject json_data = null;

    /**
     * Returns the same layout for any argument.
     */
    @Override
    public int getLayout(int i) {
        return R.layout.new_video_screen;
    }

    @Override
    public void init() {
        super.init();
        // Download manager setup runs only on API 11 and above; ok() uses the same version check
        // before it counts a download.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            MediaDownloadManager.init(this);

        }
        // On API 23 and above this may open the system permission prompt. init goes on without
        // waiting, and the answer arrives later in onRequestPermissionsResult.
        isStoragePermissionGranted();


        Intent intent = getIntent();
        intent.getAction();
        intent.getData();


        // Created here, with its listeners attached further down, before populateDateonstart;
        // play_video and onBackPressed reset it.
        mp = new MediaPlayer();


        intent_data = getIntent();


        database = DatabaseHelper.getInstance(this);
        namelayout = (LinearLayout) findViewById(R.id.namelayout);

        //Font Style
        final Typeface typeface = Typeface.createFromAsset(getAssets(), "Mark Simonson-Proxima Nova Regular.otf");
        Typeface.createFromAsset(getAssets(), "Mark Simonson-Proxima Nova Regular Italic.otf");
        final Typeface typeface3 = Typeface.createFromAsset(getAssets(), "NafeesWeb.ttf");

        sharemedia_image = (ImageView) findViewById(R.id.sharemedia_image);

        sisilaname = (FrameLayout) findViewById(R.id.sisilaname);
        totalviewimage = (ImageView) findViewById(R.id.totalviewimage);
        totaltime = (TextView) findViewById(R.id.totaltime);
        totalsize = (TextView) findViewById(R.id.totalsize);
        totalviews = (TextView) findViewById(R.id.totalviews);
        totalshare = (TextView) findViewById(R.id.totalshare);
        totaldownload = (TextView) findViewById(R.id.totaldownload);
        viewtext = (TextView) findViewById(R.id.viewtext);
        favorite = (ImageView) findViewById(R.id.favorite);
        categroydata = new ArrayList<Video_List_Model>();
        totalmediadata = new ArrayList<Video_List_Model>();

        backbtn = (MaterialRippleLayout) findViewById(R.id.backbtn);
        favoriteripple = (MaterialRippleLayout) findViewById(R.id.favoriteripple);

        // Five dialogs are built once and reused: popupdialod1 reports no connection, popupdialod
        // confirms a download, alreadydownloading reports a download in progress, popupdialod2
        // confirms a delete and canceldownload confirms a cancel.
        popupdialod1 = new Dialog(this);
        popupdialod1.requestWindowFeature(Window.FEATURE_NO_TITLE);
        popupdialod1.setContentView(R.layout.internetpopup);

        ok_btn = (MaterialRippleLayout) popupdialod1.findViewById(R.id.ok_btn);
        dialoheadtest = (TextView) popupdialod1.findViewById(R.id.dialoheadtest);
        error_msg = (TextView) popupdialod1.findViewById(R.id.error_msg);
        dialogbtn = (Button) popupdialod1.findViewById(R.id.dialogbtn);

        sharetext = (TextView) findViewById(R.id.sharetext);
        totalmedia = new ArrayList<Video_List_Model>();

        download_icon = (ImageView) findViewById(R.id.downloadicon);
        download = (TextView) findViewById(R.id.downloadtxt);
        VideoList.videolisttype = false;
        categoryname = (TextView) findViewById(R.id.categoryname);
        subcategorname = (TextView) findViewById(R.id.subcategoryname);

        allvideos = new ArrayList<Video_List_Model>();
        allvideos1 = new ArrayList<>();
        category = new ArrayList<String>();

        // With the default "" or any malformed text, the JSONObject constructor throws
        // JSONException; the catch blocks log it and the model keeps whatever values it was
        // created with.
        data = pref.getString("data", "");
        currentvideomodel1 = new Video_List_Model();

        // This first parse only sets json_data. If it fails, json_data stays null and the second
        // parse below fails in the same way.
        try {
            json_data = new JSONObject(data);
        } catch (JSONException e1) {
            e1.printStackTrace();
        }
        // getString throws when a key is missing, so one missing key ends the block early: the
        // model is partly filled, and the event row and favourite check are skipped.
        try {
            json_data = new JSONObject(data);


            currentvideomodel1
                    .setmediaid(json_data.getString("id"))
                    .setvideotime(json_data.getString("video_duration"))
                    .setvideoname(json_data.getString("video_title_eng"))
                    .setvideourl(json_data.getString("video_url"))
                    .setvideoiamge(json_data.getString("video_image_url"))
                    .setUrdumedianame(json_data.getString("video_title_urdu"))
                    .setVideo_total_size(json_data.getString("video_size"))
                    .setVideo_total_view(json_data.getString("total_views"))
                    .setVideo_total_share(json_data.getString("total_share"))
                    .setMediatype("Video")
                    .setid(json_data.getString("event_id"))
                    .setVideo_total_download(json_data.getString("total_download"));

            Event_model event_model = new Event_model();

            // Index 0 holds the English title and index 1 the Urdu title; they become the
            // subcategory text below. If parsing stopped before both were added, get throws and
            // the catch there only logs it.
            category.add(json_data.getString("video_title_eng"));
            category.add(json_data.getString("video_title_urdu"));

            event_model.setEventid(json_data.getString("event_id"))
                    .setEventMediaId(json_data.getString("id"))
                    .setEventVideourl(json_data.getString("video_url"))
                    .setEvent_Videoimage(json_data.getString("video_image_url"))
                    .setEventVideoTitle(json_data.getString("video_title_eng"))
                    .setEventVideoTitleurdu(json_data.getString("video_title_urdu"))
                    .setEvent_videototaldownload(json_data.getString("total_download"))
                    .setEvent_videototalshare(json_data.getString("total_share"))
                    .setEvent_videototalview(json_data.getString("total_views"))
                    .setEventMediaType("Video")
                    .setEventvideo_size(json_data.getString("video_size"))
                    .setEventvideo_duration(json_data.getString("video_duration"));


            // An event row is added each time the screen opens with parseable data. An update
            // keeps the row's favourite flag, which the model then takes from storage.
            database.AddEventDetail(event_model);
            for (Event_model favourite : database.getevent_favorite_video()) {
                if (favourite.getEvent_mediaid().equals(currentvideomodel1.getMediaid()))
                    currentvideomodel1.setvideo_is_favorite("True");
            }


        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Writes "Audio" as the search type through the base class editor every time the screen
        // opens.
        editor.putString("searchtype", "Audio").commit();

        // Download confirmation dialog; its OK button calls ok(), which queues the download.
        popupdialod = new Dialog(this);
        popupdialod.requestWindowFeature(Window.FEATURE_NO_TITLE);
        popupdialod.setContentView(R.layout.downloadpopu);
        ok = (MaterialRippleLayout) popupdialod.findViewById(R.id.ok_btn);
        sharemedia_ripple = (MaterialRippleLayout) findViewById(R.id.sharemedia_ripple);
        downloadpopuphead = (TextView) popupdialod.findViewById(R.id.downloadpopuphead);


        alreadydownloading = new Dialog(this);
        alreadydownloading.requestWindowFeature(Window.FEATURE_NO_TITLE);
        alreadydownloading.setContentView(R.layout.alreadydownlodpopup);
        alreadydownloding_ok = (MaterialRippleLayout) alreadydownloading.findViewById(R.id.ok_btn);
        downloadtext = (TextView) popupdialod.findViewById(R.id.downloadtext);
        downloadheader = (TextView) alreadydownloading.findViewById(R.id.downloadheader);
        ok2 = (Button) alreadydownloading.findViewById(R.id.ok2);
        downloadtext1 = (TextView) alreadydownloading.findViewById(R.id.downloadtext1);

        play_video = (LinearLayout) findViewById(R.id.play_video);
        audio_ripple = (MaterialRippleLayout) findViewById(R.id.audio_ripple);
        downloadbutton = (MaterialRippleLayout) findViewById(R.id.download_buton);
        share = (MaterialRippleLayout) findViewById(R.id.share);
        playImage = (ImageView) findViewById(R.id.playimage);
        audiotext = (TextView) findViewById(R.id.audiotext);
        videoicon = (ImageView) findViewById(R.id.videoicon);

        uri = currentvideomodel1.getAudiourl();

        progress = (ProgressBar) findViewById(R.id.progressbar);
        loadertextview = (TextView) findViewById(R.id.loadertextview);
        videoname = (TextView) findViewById(R.id.videoname);
        playicon = (ImageView) findViewById(R.id.playicon);

        Glide.with(this).load(R.mipmap.main_video_play_btn).diskCacheStrategy(DiskCacheStrategy.NONE).into(playicon);

        playicon.setImageResource(0);

        // Reads the toggle's label as the layout defines it, before eventVideo overwrites that
        // label with "Audio".
        temp = audiotext.getText().toString();
        // Video URL that ok() and checkdownloadingstatus pass to the download manager; eventVideo
        // sets it again.
        url = currentvideomodel1.getVideourl();

        getmediafromname1 = new ArrayList<Video_List_Model>();
        popupdialod2 = new Dialog(this);
        popupdialod2.requestWindowFeature(Window.FEATURE_NO_TITLE);
        popupdialod2.setContentView(R.layout.deletepopu);
        cancel = (MaterialRippleLayout) popupdialod2.findViewById(R.id.cancel_btn);
        ok1 = (MaterialRippleLayout) popupdialod2.findViewById(R.id.ok_btn);
        deletedialoghead = (TextView) popupdialod2.findViewById(R.id.deletedialoghead);
        deletetext = (TextView) popupdialod2.findViewById(R.id.deletetext);
        cancelbtn = (Button) popupdialod2.findViewById(R.id.cancelbtn);
        okbtn = (Button) popupdialod2.findViewById(R.id.okbtn);

        downloadokbtn = (Button) popupdialod.findViewById(R.id.downloadokbtn);

//Dot image
        english_categorydot = (ImageView) findViewById(R.id.english_categorydot);
        urdu_categorydto = (ImageView) findViewById(R.id.urdu_categorydot);
        english_subcategorydot = (ImageView) findViewById(R.id.english_subcategorydot);
        urdu_subcategorydot = (ImageView) findViewById(R.id.urdu_subcategorydot);

        canceldownload = new Dialog(this);
        canceldownload.requestWindowFeature(Window.FEATURE_NO_TITLE);
        canceldownload.setContentView(R.layout.canceldownloadpopup);
        download_cancel = (MaterialRippleLayout) canceldownload.findViewById(R.id.cancel_btn);
        download_ok1 = (MaterialRippleLayout) canceldownload.findViewById(R.id.ok_btn);
        popuphead = (TextView) canceldownload.findViewById(R.id.popuphead);
        popuptxt = (TextView) canceldownload.findViewById(R.id.popuptxt);
        cancelokbtn = (Button) canceldownload.findViewById(R.id.cancelokbtn);
        cancel_btn = (Button) canceldownload.findViewById(R.id.cancelbtn);


        // Video Seekbar
        seekBarProgress = (SeekBar) findViewById(R.id.SeekBarTestPlay);
        // A maximum of 99 is used, while primarySeekBarProgressUpdater and onBufferingUpdate pass
        // values from 0 to 100, so 100 shows as a full bar.
        seekBarProgress.setMax(99);
        seekBarProgress.setOnTouchListener(this);

        // The preference defaults to English; any other value takes the second branch, which sets
        // fixed escaped Unicode labels for the dialogs and uses the NafeesWeb typeface.
        if (pref.getString("Language", "English").equals("English")) {
            download.setTypeface(typeface);
            audiotext.setTypeface(typeface);
            sharetext.setTypeface(typeface);
            categoryname.setTypeface(typeface);
            subcategorname.setTypeface(typeface);
            categoryname.setText(currentvideomodel1.getCategoryname());
            try {
                // The English title from the JSON is shown as the subcategory; a short category
                // list only leads to a logged exception.
                subcategorname.setText(category.get(0));
            } catch (Exception e) {
                android.util.Log.d("Exception", e.getMessage());
            }
            videoname.setText(currentvideomodel1.getvideoname());
            videoname.setTextSize(18);
            categoryname.setTextSize(15);
            english_categorydot.setVisibility(View.VISIBLE);
            urdu_categorydto.setVisibility(View.GONE);
            english_subcategorydot.setVisibility(View.VISIBLE);
            urdu_subcategorydot.setVisibility(View.GONE);


        } else {
            // Fixed escaped Unicode labels for the dialog texts and buttons in the non-English
            // layout.
            ok2.setText("\u0627\u0648\u06a9\u06d2");
            downloadtext1.setText("\u0627\u0646\u062a\u0638\u0627\u0631 \u0641\u0631\u0645\u0627\u0626\u06cc\u06ba \u067e\u0686\u06be\u0644\u06cc \u0641\u0627\u0626\u0644 \u0688\u0627\u0626\u0648\u0646 \u0644\u0648\u0688 \u06c1\u0648 \u0631\u06c1\u06cc \u06c1\u06d2");
            downloadheader.setText("\u0688\u0627\u0624\u0646 \u0644\u0648\u0688");
            cancel_btn.setText("\u0645\u0646\u0633\u0648\u062e");
            cancelokbtn.setText("\u0627\u0648\u06a9\u06d2");
            popuptxt.setText("\u06a9\u06cc\u0627 \u0627\u0653\u067e \u0688\u0627\u0624\u0646 \u0644\u0648\u0688 \u06a9\u0648 \u0645\u0646\u0633\u0648\u062e \u06a9\u0631\u0646\u0627 \u0686\u0627\u06c1\u062a\u06d2 \u06c1\u06cc\u06ba\u061f");
            popuphead.setText("\u0688\u06cc\u0644\u06cc\u0679");
            downloadokbtn.setText("\u0627\u0648\u06a9\u06d2");
            okbtn.setText("\u0627\u0648\u06a9\u06d2");
            cancelbtn.setText("\u0645\u0646\u0633\u0648\u062e");
            deletetext.setText("\u06a9\u06cc\u0627 \u0627\u0653\u067e \u0688\u0627\u0624\u0646 \u0644\u0648\u0688 \u06a9\u0648 \u0645\u0646\u0633\u0648\u062e \u06a9\u0631\u0646\u0627 \u0686\u0627\u06c1\u062a\u06d2 \u06c1\u06cc\u06ba\u061f");
            deletedialoghead.setText("\u0688\u06cc\u0644\u06cc\u0679");
            downloadtext.setText("\u0641\u0627\u0626\u0644 \u06a9\u0648 \u2019\u2019 \u0688\u0627\u0648\u0654\u0646 \u0644\u0648\u0688 \u06a9\u0631\u062f\u06c1 \u0645\u0648\u0627\u062f\u2018\u2018 \u0633\u06cc\u06a9\u0634\u0646 \u0645\u06cc\u06ba \u0645\u062d\u0641\u0648\u0638 \u06a9\u06cc\u0627 \u062c\u0627\u0626\u06d2 \u06af\u0627\u06d4");
            downloadpopuphead.setText("\u0688\u0627\u0624\u0646 \u0644\u0648\u0688");
            dialogbtn.setText("\u0627\u0648\u06a9\u06d2");
            error_msg.setText("\u06a9\u0648\u0626\u06cc \u0627\u0646\u0679\u0631 \u0646\u06cc\u0679 \u06a9\u0646\u06cc\u06a9\u0634\u0646 \u0646\u06c1\u06cc\u06ba \u0645\u0644  \u067e\u0627\u06cc\u0627");
            dialoheadtest.setText("\u067e\u06cc\u063a\u0627\u0645");


            // Each of these calls loads a new Typeface from the asset file, unlike typeface3,
            // which was loaded once above.
            dialoheadtest.setTypeface(Typeface.createFromAsset(getAssets(), "NafeesWeb.ttf"));
            error_msg.setTypeface(Typeface.createFromAsset(getAssets(), "NafeesWeb.ttf"));
            dialogbtn.setTypeface(Typeface.createFromAsset(getAssets(), "NafeesWeb.ttf"));
            downloadpopuphead.setTypeface(Typeface.createFromAsset(getAssets(), "NafeesWeb.ttf"));


            downloadtext.setTypeface(Typeface.createFromAsset(getAssets(), "NafeesWeb.ttf"));
            deletedialoghead.setTypeface(Typeface.createFromAsset(getAssets(), "NafeesWeb.ttf"));
            deletetext.setTypeface(Typeface.createFromAsset(getAssets(), "NafeesWeb.ttf"));
            cancelbtn.setTypeface(Typeface.createFromAsset(getAssets(), "NafeesWeb.ttf"));
            okbtn.setTypeface(Typeface.createFromAsset(getAssets(), "NafeesWeb.ttf"));
            downloadokbtn.setTypeface(Typeface.createFromAsset(getAssets(), "NafeesWeb.ttf"));
            popuphead.setTypeface(Typeface.createFromAsset(getAssets(), "NafeesWeb.ttf"));
            popuptxt.setTypeface(Typeface.createFromAsset(getAssets(), "NafeesWeb.ttf"));
            cancel_btn.setTypeface(Typeface.createFromAsset(getAssets(), "NafeesWeb.ttf"));
            cancelokbtn.setTypeface(Typeface.createFromAsset(getAssets(), "NafeesWeb.ttf"));
            downloadheader.setTypeface(Typeface.createFromAsset(getAssets(), "NafeesWeb.ttf"));
            downloadtext1.setTypeface(Typeface.createFromAsset(getAssets(), "NafeesWeb.ttf"));
            ok2.setTypeface(Typeface.createFromAsset(getAssets(), "NafeesWeb.ttf"));


            categoryname.setTypeface(typeface3);
            subcategorname.setTypeface(typeface3);
            videoname.setTypeface(typeface3);

            categoryname.setText(currentvideomodel1.getUrducategoryname());
            try {
                // The Urdu title, at index 1, is shown as the subcategory when the language isn't
                // English.
                subcategorname.setText(category.get(1));
            } catch (Exception e) {
                android.util.Log.d("Exception", e.getMessage());
            }
            videoname.setText(currentvideomodel1.getUrdumedianame());
            videoname.setTextSize(18);
            categoryname.setTextSize(18);
            subcategorname.setTextSize(18);
            english_categorydot.setVisibility(View.GONE);
            urdu_categorydto.setVisibility(View.VISIBLE);
            english_subcategorydot.setVisibility(View.GONE);
            urdu_subcategorydot.setVisibility(View.VISIBLE);
        }

        // media Player
        mp.setOnBufferingUpdateListener(this);
        mp.setOnCompletionListener(this);


        // Must run after the views are found and the model is filled, because eventVideo reads
        // both.
        populateDateonstart();


        // The same handler is set again further down; setOnClickListener keeps only the last one.
        cancel.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View arg0) {
                popupdialod2.dismiss();
            }
        });
        // This listener is replaced further down by one that calls ok1(), so a tap on the delete
        // dialog's OK runs the delete instead of this dismiss.
        ok1.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View arg0) {
                popupdialod.dismiss();
            }
        });
        // Confirming the download dialog queues the download through ok().
        ok.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View arg0) {
                ok();
            }
        });
        alreadydownloding_ok.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                alreadydownloading.dismiss();
            }
        });
        ok_btn.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View arg0) {
                popupdialod1.dismiss();
            }
        });

        // Tapping the video area hands the URL to an outside player through play_video.
        play_video.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                play_video();
            }
        });
        sharemedia_ripple.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View arg0) {
                sharemedia_ripple();
            }
        });
        cancel.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View arg0) {
                popupdialod2.dismiss();
            }
        });
        ok1.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View arg0) {
                ok1();
            }
        });

        download_cancel.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                canceldownload.dismiss();
            }
        });
        download_ok1.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                download_ok1();
            }
        });

        // downloadbutton reads the current label to choose between cancel, delete and start.
        downloadbutton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View arg0) {
                downloadbutton();

            }
        });

        share.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View arg0) {
                sharevideo();
            }
        });
        // The back button goes through onBackPressed, so the player reset, the receiver removal
        // and the move to the event screen happen here too.
        backbtn.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View arg0) {
                onBackPressed();
            }
        });
        favoriteripple.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                favoriteripple();

            }
        });


    }

    /**
     * Registers downloadReceiver again each time the screen comes back to the foreground, so a
     * completion broadcast can update the button even after a pause.
     */
    @Override
    protected void onResume() {
        super.onResume();
        VideoList.videolisttype = false;
        // This only sets the flag to true; nothing in this file sets it back to false.
        if (broadcastreciver_registe == false) {
            broadcastreciver_registe = true;
        }
        // downloadReceiver gets completion broadcasts while it is registered. An earlier
        // registration is dropped first; onBackPressed or onDestroy unregisters it.
        IntentFilter intentfilter = new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE);
        unregisterIfRegistered(downloadReceiver);
        registerReceiver(downloadReceiver, intentfilter);


    }

    @Override
    protected void onPause() {
        super.onPause();

    }

    @Override
    protected void onDestroy() {
        unregisterIfRegistered(downloadReceiver);
        super.onDestroy();
    }


    /**
     * Delegates to eventVideo, which draws the screen from currentvideomodel1.
     */
    private void populateDateonstart() {
        eventVideo();
    }

    /**
     * Draws the favourite icon, the counters, the thumbnail and the download area from
     * currentvideomodel1. The download state is found in this order: queued download first
     * (Cancel), then a file on storage (Delete, sharing on), otherwise Download with sharing off.
     */
    private void eventVideo() {

        // Only the exact string "True" counts as a favourite; init sets it when a stored favourite
        // has the same media id.
        if (currentvideomodel1.getVideo_is_favorite().equals("True")) {
            Glide.with(getApplicationContext())
                    .load(R.mipmap.favorite_selected)
                    .placeholder(R.mipmap.favorite_selected)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .error(R.mipmap.main_bg)
                    .into(favorite);
        } else {
            Glide.with(getApplicationContext())
                    .load(R.mipmap.favorite_normal)
                    .placeholder(R.mipmap.favorite_normal)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .error(R.mipmap.main_bg)
                    .into(favorite);
        }

        namelayout.setVisibility(View.GONE);
        totaltime.setText(currentvideomodel1.getVideotime());
        totalsize.setText(currentvideomodel1.getVideo_total_size());
        totalviews.setText(currentvideomodel1.getVideo_total_view());
        totalshare.setText(currentvideomodel1.getVideo_total_Share());
        totaldownload.setText(currentvideomodel1.getVideo_totaldownload());

        // The seek bar is hidden and the audio button disabled, because on this screen playback
        // only goes to an outside player.
        seekBarProgress.setVisibility(View.GONE);
        mode = "Video";
        play_type = "Video";
        playicon.setVisibility(View.VISIBLE);
        audio_ripple.setEnabled(false);
        Glide.with(this).load(R.mipmap.disable_audio_disable)
                .diskCacheStrategy(DiskCacheStrategy.NONE).into(videoicon);

        // This fixed label is what sharevideo and onreveive compare with "Audio", so on this
        // screen they take their "Audio" branches.
        audiotext.setText("Audio");


        // A null image URL shows the local background; a URL that fails to load shows the same
        // image through error().
        if (currentvideomodel1.getvideoimage() != null) {
            Glide.with(getApplicationContext())
                    .load(currentvideomodel1.getvideoimage())
                    .placeholder(R.mipmap.video_bg)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .error(R.mipmap.video_bg)
                    .into(playImage);

        } else {
            Glide.with(getApplicationContext())
                    .load(R.mipmap.video_bg)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(playImage);
        }

        media_extension = ".mp4";
        url = currentvideomodel1.getVideourl();
        media_extension2 = ".mp4";
        String str = currentvideomodel1.getvideoname();

        // Anything from the first "?" onward is dropped from the name, so "Talk?v=2" becomes
        // "Talk". The shortened name then stays in the model.
        if (str.contains("?")) {
            String temp[] = str.split("\\?");
            currentvideomodel1.setvideoname(temp[0]);
        } else {

            currentvideomodel1.setvideoname(currentvideomodel1.getvideoname());
        }

        // The path comes from the bare name and extension, for example getmediastaus("Talk",
        // ".mp4"). uri2 adds ".mp4" to that path and is the file deletefile removes.
        path = SDCardManager.getmediastaus(currentvideomodel1.getvideoname(), media_extension);
        uri2 = path + ".mp4";

        // For example "Talk" becomes "Talk.mp4", the preference key that holds the download id.
        title = currentvideomodel1.getvideoname()+ media_extension;

        // IsMediaDownloading also removes the stored id when the download has finished or failed,
        // so the file check in the else branch decides what shows next.
        if (IsMediaDownloading(title)) {

            Glide.with(this).load(R.mipmap.new_delete_bottom_icon)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .into(download_icon);
            download.setText("Cancel");

        } else {
            if (ISMediaDownloaded(currentvideomodel1.getvideoname(), media_extension)) {

                Glide.with(this).load(R.mipmap.new_delete_bottom_icon)
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .into(download_icon);
                sharemedia_ripple.setEnabled(true);
                Picasso.get().load(R.mipmap.share_media_icon).into(sharemedia_image);
                download.setText("Delete");

                // When the file is found, the database row is marked as downloaded again each time
                // the screen opens.
                upadte_Database_ondownload();

            } else {

                Glide.with(this).load(R.mipmap.new_download_bottom_icon)
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .into(download_icon);
                sharemedia_ripple.setEnabled(false);
                Picasso.get().load(R.mipmap.disable_sharemedia_disable).into(sharemedia_image);
                download.setText("Download");
            }
        }


    }

    /**
     * Marks the video as downloaded in both the database and the model. It runs when the file is
     * found and also as soon as ok() queues a download, before the download completes.
     */
    private void upadte_Database_ondownload() {

        database.Update_Event_media(currentvideomodel1.getMediaid(), "Video");
        currentvideomodel1.setisvideodownload("True");


    }

    /**
     * Runs when the download dialog is confirmed. While online it queues the download and records
     * it in preferences; while offline it shows the connection dialog. In both cases it then
     * starts a count request.
     */
    private void ok() {

        popupdialod.dismiss();


        if (internet.isConnectingToInternet()) {

            Glide.with(getApplicationContext())
                    .load(R.mipmap.new_delete_bottom_icon)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .into(download_icon);
            // The label changes to "Cancel" at once, so the next tap on the download button opens
            // the cancel dialog.
            download.setText("Cancel");


            String mediastatus = null;


            // title already ends in the extension, so this asks for ("Talk.mp4", ".mp4"), unlike
            // eventVideo, which passes the bare name.
            mediastatus = SDCardManager.getmediastaus(title, media_extension);

            // The returned id is saved under the title below; IsMediaDownloading, download_ok1 and
            // onreveive look it up there.
            long startDownload = MediaDownloadManager.startDownload(title, url, mediastatus);
            check = "true";

            audiotype = audiotext.getText().toString();
            Splash.templist = currentvideomodel1;


            // Marker key for onreveive: with title "Talk.mp4" and extension ".mp4" it is
            // "Talk.mp4.mp4.mp4". onreveive acts on a completion broadcast only while this key
            // exists.
            pref.edit().putString(title + media_extension+media_extension, title + media_extension+media_extension).commit();
            pref.edit().putLong(title, startDownload).commit();

            pref.edit().putString("name", title).commit();
            pref.edit().putString("type", audiotext.getText().toString()).commit();
            upadte_Database_ondownload();

        } else {
            popupdialod1.show();
            popupdialod1.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));

        }
        // This block runs whether or not the device is online, so a download count request is sent
        // even when no download was queued.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            pref.edit().putString("type", audiotext.getText().toString()).commit();

            // init sets the type to "Video", which gives "event_video_downloads/"; the other
            // branches serve other media types.
            if (currentvideomodel1.getMediaType().equals("Video")) {

                shareing_type = "event_video_downloads/";


            } else if (currentvideomodel1.getMediaType().equals("Audio")) {

                shareing_type = "event_audio_downloads/";


            } else {

                // For other types, a toggle label of "Audio" gives the video segment and any other
                // label gives the audio segment.
                if (temp.equals("Audio")) {

                    shareing_type = "media_video_downloads/";
                } else {

                    shareing_type = "media_audio_downloads/";
                }
            }
            // A new task is made for each request, because one AsyncTask instance can run only
            // once.
            new RetrieveFeedTask().execute();

        } else {

            toast("Message! Download feature is available in Android 3.0+ devices.");
        }

    }

    /**
     * Online, this counts a view and opens the video URL in an outside app that handles
     * "video/mp4"; offline, it shows the connection dialog.
     */
    private void play_video() {
        if (internet.isConnectingToInternet()) {

            // For types other than "Video" or "Audio", shareing_type keeps the segment from the
            // last action.
            if (currentvideomodel1.getMediaType().equals("Video")) {

                shareing_type = "event_video_views/";


            } else if (currentvideomodel1.getMediaType().equals("Audio")) {

                shareing_type = "event_audio_views/";
            }

            // Any playback is stopped and the URL is handed to an external viewer as
            // video/mp4. The count request is started before the viewer opens.
            seekBarProgress.setVisibility(View.GONE);
            if (mp.isPlaying()) {
                mp.reset();
                playicon.setVisibility(View.VISIBLE);
            }
            Uri myUri = Uri.parse(currentvideomodel1.getVideourl());

            Intent intent = new Intent(Intent.ACTION_VIEW, myUri);
            intent.setDataAndType(myUri, "video/mp4");

            new RetrieveFeedTask().execute();
            // startActivity throws ActivityNotFoundException if no installed app handles this
            // intent, and nothing here catches it.
            startActivity(intent);



        } else {
            popupdialod1.show();
            popupdialod1.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        }

    }

    /**
     * Shares the downloaded file through ACTION_SEND, limited to one target package, and counts a
     * share.
     */
    private void sharemedia_ripple() {


        // The share count is started before the file is resolved, so it is sent even if building
        // the share intent fails later.
        media_extension = ".mp4";

        shareing_type = "event_video_share/";
        new RetrieveFeedTask().execute();
        // In English the English name is shortened at "?"; otherwise the Urdu name is shortened.
        // The file path below is built from the English name in both cases.
        if (pref.getString("Language", "English").equals("English")) {
            String str = currentvideomodel1.getvideoname();

            if (str.contains("?")) {
                String temp[] = str.split("\\?");
                currentvideomodel1.setvideoname(temp[0]);
            } else {

                currentvideomodel1.setvideoname(currentvideomodel1.getvideoname());
            }
        } else {

            String str = currentvideomodel1.getUrdumedianame();

            if (str.contains("?")) {
                String temp[] = str.split("\\?");
                currentvideomodel1.setUrdumedianame(temp[0]);
            } else {

                currentvideomodel1.setvideoname(currentvideomodel1.getvideoname());
            }
        }

        // Unlike eventVideo, this passes the name with the extension already added, for example
        // getmediastaus("Talk.mp4", ".mp4").
        String path = SDCardManager.getmediastaus(currentvideomodel1.getvideoname() + media_extension, media_extension);
        String uri = path + ".mp4";


        Intent share = new Intent(Intent.ACTION_SEND);
        // FileProvider.getUriForFile throws IllegalArgumentException unless this authority's
        // provider is declared with a path that covers the file.
        share.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(EventVideo.this, "com.telnero.daruliftaahlesunnat.provider", new File(path)));
        share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        share.setType("video/mp4");

        // setPackage limits the chooser to the one app with this package name.
        share.setPackage("com.whatsapp");

        startActivity(Intent.createChooser(share, ""));


    }

    /**
     * Runs when the cancel dialog is confirmed. It cancels the queued download if an id is stored,
     * restores the Download label and marks the media as not downloaded.
     */
    private void download_ok1() {

        String str = currentvideomodel1.getvideoname();
        if (str.contains("?")) {
            String temp[] = str.split("\\?");

            currentvideomodel1.setvideoname(temp[0]);
        } else {

            currentvideomodel1.setvideoname(currentvideomodel1.getvideoname());
        }


        // Rebuilds the preference key, for example "Talk.mp4", from the shortened name.
        title = currentvideomodel1.getvideoname() + media_extension;


        downloadingrefrence = pref.getLong(title, -1);
        // -1 is the getLong default, meaning no download is recorded. Once the key is removed,
        // IsMediaDownloading reports false for this title.
        if (downloadingrefrence > -1) {

            MediaDownloadManager.cancelDownload(downloadingrefrence);

            pref.edit().remove(title).commit();

        }




        canceldownload.dismiss();

        Glide.with(getApplicationContext())
                .load(R.mipmap.new_download_bottom_icon)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .into(download_icon);

        download.setText("Download");

        // The not-downloaded flag goes to the column that matches the media type; other types pass
        // the toggle text saved in temp.
        if (currentvideomodel1.getMediaType().equals("Video")) {

            database.Update_Event_delete_media(currentvideomodel1.getMediaid(), "Video");
            currentvideomodel1.setisvideodownload("False");

        } else if (currentvideomodel1.getMediaType().equals("Audio")){

            database.Update_Event_delete_media(currentvideomodel1.getMediaid(), "Audio");
            currentvideomodel1.setisaudiodownload("False");

        }else {

            database.updateshortmedia2(currentvideomodel1.getMediaid(), temp);


        }


    }

    /**
     * Runs when the delete dialog's OK is tapped, through the listener set last in init. It
     * removes the file at uri2 and turns sharing back off.
     */
    private void ok1() {


        popupdialod2.dismiss();

        temp = audiotext.getText().toString();


        deletefile();


        // The database is marked as not downloaded whether or not the file was actually removed.
        database.Update_Event_delete_media(currentvideomodel1.getMediaid(), "Video");
        currentvideomodel1.setisvideodownload("False");


        sharemedia_ripple.setEnabled(false);
        Picasso.get().load(R.mipmap.disable_sharemedia_disable).into(sharemedia_image);
        Picasso.get().load(R.mipmap.new_download_bottom_icon).into(download_icon);
        download.setText("Download");


    }

    /**
     * Every label this file sets is one of the English words "Cancel", "Delete" or "Download", in
     * both language layouts, so these comparisons hold whatever the language.
     */
    private void downloadbutton() {

        if (download.getText().toString().equals("Cancel")) {
            canceldownload.show();
            canceldownload.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));

        } else if (download.getText().toString().equals("Delete")) {
            popupdialod2.show();
            popupdialod2.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));

        } else {


            // Any label other than "Cancel" or "Delete" opens the download confirmation.
            startdownloading();

        }


    }

    /**
     * Only shows the confirmation dialog; the download starts in ok() when the user confirms.
     */
    private void startdownloading() {


        popupdialod.show();
        popupdialod.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));


    }

    /**
     * Flips the favourite flag for the current type and redraws the icon. For example, a "Video"
     * item at "False" becomes selected, the database gets "true" and the model "True"; the next
     * tap undoes it. The database gets lowercase values while the model keeps capitalised ones.
     */
    private void favoriteripple() {
        if (currentvideomodel1.getMediaType().equals("Video")) {

            if (!currentvideomodel1.getVideo_is_favorite().equals("True")) {
                Glide.with(getApplicationContext())
                        .load(R.mipmap.favorite_selected)
                        .placeholder(R.mipmap.favorite_selected)
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .error(R.mipmap.main_bg)
                        .into(favorite);


                // The event id from getId is passed as well, so the stored favourite is tied to
                // this event.
                database.Update_Event_media_isfavorite(currentvideomodel1.getMediaid(), "Video", "true", currentvideomodel1.getId());
                currentvideomodel1.setvideo_is_favorite("True");
            } else {

                Glide.with(getApplicationContext())
                        .load(R.mipmap.favorite_normal)
                        .placeholder(R.mipmap.favorite_normal)
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .error(R.mipmap.main_bg)
                        .into(favorite);

                database.Update_Event_media_isfavorite(currentvideomodel1.getMediaid(), "Video", "false", currentvideomodel1.getId());
                currentvideomodel1.setvideo_is_favorite("False");

            }

        } else if (currentvideomodel1.getMediaType().equals("Audio")){

            if (!currentvideomodel1.getAudio_is_favorite().equals("True")) {
                Glide.with(getApplicationContext())
                        .load(R.mipmap.favorite_selected)
                        .placeholder(R.mipmap.favorite_selected)
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .error(R.mipmap.main_bg)
                        .into(favorite);


                database.Update_Event_media_isfavorite(currentvideomodel1.getMediaid(), "Audio", "true",currentvideomodel1.getId());
                currentvideomodel1.setaudio_is_favorite("True");
            } else {

                Glide.with(getApplicationContext())
                        .load(R.mipmap.favorite_normal)
                        .placeholder(R.mipmap.favorite_normal)
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .error(R.mipmap.main_bg)
                        .into(favorite);

                database.Update_Event_media_isfavorite(currentvideomodel1.getMediaid(), "Audio", "false",currentvideomodel1.getId());
                currentvideomodel1.setaudio_is_favorite("False");

            }
        }
            else {


            // For types other than "Video" or "Audio", a toggle label of "Audio" flips the video
            // flag and any other label flips the audio flag, through
            // updatecomplete_media_isfavorite.
            temp = audiotext.getText().toString();
            if (temp.equals("Audio")) {
                if (!currentvideomodel1.getVideo_is_favorite().equals("True")) {
                    Glide.with(getApplicationContext())
                            .load(R.mipmap.favorite_selected)
                            .placeholder(R.mipmap.favorite_selected)
                            .diskCacheStrategy(DiskCacheStrategy.NONE)
                            .error(R.mipmap.main_bg)
                            .into(favorite);


                    database.updatecomplete_media_isfavorite(currentvideomodel1.getMediaid(), "Video", "true");
                    currentvideomodel1.setvideo_is_favorite("True");
                } else {

                    Glide.with(getApplicationContext())
                            .load(R.mipmap.favorite_normal)
                            .placeholder(R.mipmap.favorite_normal)
                            .diskCacheStrategy(DiskCacheStrategy.NONE)
                            .error(R.mipmap.main_bg)
                            .into(favorite);

                    database.updatecomplete_media_isfavorite(currentvideomodel1.getMediaid(), "Video", "false");
                    currentvideomodel1.setvideo_is_favorite("False");

                }
            }
            else {

                if (!currentvideomodel1.getAudio_is_favorite().equals("True")) {
                    Glide.with(getApplicationContext())
                            .load(R.mipmap.favorite_selected)
                            .placeholder(R.mipmap.favorite_selected)
                            .diskCacheStrategy(DiskCacheStrategy.NONE)
                            .error(R.mipmap.main_bg)
                            .into(favorite);


                    database.updatecomplete_media_isfavorite(currentvideomodel1.getMediaid(), "Audio", "true");
                    currentvideomodel1.setaudio_is_favorite("True");
                } else {

                    Glide.with(getApplicationContext())
                            .load(R.mipmap.favorite_normal)
                            .placeholder(R.mipmap.favorite_normal)
                            .diskCacheStrategy(DiskCacheStrategy.NONE)
                            .error(R.mipmap.main_bg)
                            .into(favorite);

                    database.updatecomplete_media_isfavorite(currentvideomodel1.getMediaid(), "Audio", "false");
                    currentvideomodel1.setaudio_is_favorite("False");

                }

            }

        }

    }

    /**
     * Counts a share, then sends the title and a link as plain text through ACTION_SEND.
     */
    private void sharevideo() {


        shareing_type = "event_video_share/";

        new RetrieveFeedTask().execute();

        {
            // eventVideo sets the toggle to "Audio", so on this screen the branch that sends the
            // video URL is the one taken.
            String checktext = audiotext.getText().toString();
            Intent i = new Intent(Intent.ACTION_SEND);
            i.setType("text/plain");

            // The subject and text use the English name in English and the Urdu name otherwise;
            // each is shortened at "?" first.
            if (pref.getString("Language", "English").equals("English")) {
                String str = currentvideomodel1.getvideoname();

                if (str.contains("?")) {
                    String temp[] = str.split("\\?");
                    currentvideomodel1.setvideoname(temp[0]);
                } else {

                    currentvideomodel1.setvideoname(currentvideomodel1.getvideoname());
                }

                i.putExtra(android.content.Intent.EXTRA_SUBJECT, currentvideomodel1.getvideoname());
                if (checktext.equals("Audio")) {
                    i.putExtra(Intent.EXTRA_TEXT, currentvideomodel1.getvideoname() + "\n An Inspiring Video of Sample Media Center \n " + currentvideomodel1.getVideourl());

                } else {
                    i.putExtra(Intent.EXTRA_TEXT, currentvideomodel1.getvideoname() + "\n An informative audio of Sample Media Center. \n" + currentvideomodel1.getAudiourl());

                }
            } else {

                String str = currentvideomodel1.getUrdumedianame();

                if (str.contains("?")) {
                    String temp[] = str.split("\\?");
                    currentvideomodel1.setUrdumedianame(temp[0]);
                } else {

                    currentvideomodel1.setUrdumedianame(currentvideomodel1.getUrdumedianame());
                }
                i.putExtra(android.content.Intent.EXTRA_SUBJECT, currentvideomodel1.getUrdumedianame());
                if (checktext.equals("Audio")) {
                    i.putExtra(Intent.EXTRA_TEXT, currentvideomodel1.getUrdumedianame() + "\n An Inspiring Video of Sample Media Center \n " + currentvideomodel1.getVideourl());

                } else {
                    i.putExtra(Intent.EXTRA_TEXT, currentvideomodel1.getUrdumedianame() + "\n An informative audio of Sample Media Center. \n" + currentvideomodel1.getAudiourl());


                }


            }

            startActivity(i);
        }
    }

    /**
     * super.onBackPressed runs first. After that the player is reset, the completion receiver is
     * removed, the static Splash values are reset to "0" and the event screen is opened with this
     * event's id.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        mp.reset();
        playicon.setVisibility(View.VISIBLE);

        // onResume registered this receiver; onDestroy later calls unregisterIfRegistered for the
        // same receiver.
        unregisterReceiver(downloadReceiver);


        Splash.Audio_Video_fatwa_Darulifta = "0";
        Splash.Audio_Video_fatwa_Ahkametijarat = "0";
        Splash.Audio_Video_fatwa_farzuloom = "0";
        Splash.Audio_Video_fatwa_tijaratcourse = "0";
        Splash.Event_wise_mawaq = "0";



        Intent intent = new Intent(EventVideo.this, Event_Service_Inner_Layout.class);
        try {
            // A missing event_id throws JSONException, which is caught, so the event screen then
            // opens without the "eventid" extra.
            intent.putExtra("eventid", json_data.getString("event_id"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        startActivity(intent);
        finished();


    }

    /**
     * Cancels a queued download for the current title, or, if none is queued, checks storage. With
     * no SD card it shows an error, with the file present it switches to Delete, and otherwise it
     * queues a download when online. Unlike ok(), it writes no marker key, which onreveive needs
     * before it acts.
     */
    private void checkdownloadingstatus() {




        String str = currentvideomodel1.getvideoname();

        if (str.contains("?")) {
            String temp[] = str.split("\\?");

            currentvideomodel1.setvideoname(temp[0]);
        } else {

            currentvideomodel1.setvideoname(currentvideomodel1.getvideoname());
        }

        title  = currentvideomodel1.getvideoname()+ media_extension;

        if (IsMediaDownloading(title)) {

            downloadingrefrence = pref.getLong(title, -1);
            if (downloadingrefrence > -1) {

                MediaDownloadManager.cancelDownload(downloadingrefrence);

                pref.edit().remove(title).commit();

            }



        } else {

            // getPdfStatus reports "sd_card_not_available", "media_available" or some other value;
            // any other value is treated as "file not yet on storage".
            String status = SDCardManager.getPdfStatus(title, media_extension);
            if (status.equals("sd_card_not_available")) {

                toast("Error! SD card is not available.");
                popupdialod.dismiss();
                check = "false";

            } else if (status.equals("media_available")) {

                database.Update_Event_media(currentvideomodel1.getMediaid(), "Video");
                currentvideomodel1.setisvideodownload("True");

                sharemedia_ripple.setEnabled(true);
                Picasso.get().load(R.mipmap.share_media_icon).into(sharemedia_image);

                popupdialod.dismiss();
                check = "false";
                Picasso.get().load(R.mipmap.new_delete_bottom_icon).into(download_icon);
                download.setText("Delete");

            } else {

                popupdialod.dismiss();
                if (internet.isConnectingToInternet()) {


                    Picasso.get().load(R.mipmap.new_delete_bottom_icon).into(download_icon);
                    download.setText("Cancel");

                    String mediastatus = null;

                    mediastatus = SDCardManager.getmediastaus(title, media_extension);

                    long startDownload = MediaDownloadManager.startDownload(title, url, mediastatus);
                    check = "true";

                    audiotype = audiotext.getText().toString();
                    Splash.templist = currentvideomodel1;


                    pref.edit().putLong(title, startDownload).commit();
                    pref.edit().putString("name", title).commit();
                    pref.edit().putString("type", audiotext.getText().toString()).commit();

                } else {
                    popupdialod1.show();
                    popupdialod1.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
                }

            }

        }
    }

    /**
     * The broadcast's contents, including which download finished, are not read. Every completion
     * broadcast leads to a check of the current title in onreveive.
     */
    private BroadcastReceiver downloadReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context arg0, Intent arg1) {

            onreveive();

        }
    };

    /**
     * Returns true when writing to storage is already allowed. On API 23 and above it otherwise
     * asks for the permission with request code 1 and returns false; the answer comes later in
     * onRequestPermissionsResult.
     */
    public boolean isStoragePermissionGranted() {
        if (Build.VERSION.SDK_INT >= 23) {
            if (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    == PackageManager.PERMISSION_GRANTED) {
                Log.v("TAG","Permission is granted");
                return true;
            } else {

                Log.v("TAG","Permission is revoked");
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
                return false;
            }
        }
        else { //permission is automatically granted on sdk<23 upon installation
            Log.v("TAG","Permission is granted");
            return true;
        }
    }

    //Handle permission result

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // requestCode isn't compared, so any permission result delivered to this activity goes
        // through the same check.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Only the first result is checked. A refusal, or an interrupted request with empty
        // arrays, closes every activity in this task through finishAffinity.
        if(grantResults.length > 0 && grantResults[0]== PackageManager.PERMISSION_GRANTED){
            Log.v("TAG","Permission: "+permissions[0]+ "was "+grantResults[0]);
        }
        else{
            finishAffinity();
        }

    }

    /**
     * Reports whether the id stored under name belongs to a paused, pending or running download.
     * For any other status, including one not listed, the result is false and the key is removed,
     * so a later call goes straight to false.
     */
    public boolean IsMediaDownloading(String name) {
        boolean status = false;
        boolean exists = pref.contains(name);
        // A title with no stored id counts as not downloading, and preferences are left as they
        // are.
        if (exists) {
            long downloadReference = pref.getLong(name, -1);
            if (downloadReference > -1) {
                String mediastatus = MediaDownloadManager.checkStatus(downloadReference);
                if (mediastatus.equals("status_empty")) {
                    status = false;
                } else if (mediastatus.equals("status_failed")) {
                    status = false;
                } else if (mediastatus.equals("status_successful")) {
                    status = false;
                } else if (mediastatus.equals("status_paused")) {
                    status = true;
                } else if (mediastatus.equals("status_pending")) {
                    status = true;
                } else if (mediastatus.equals("status_running")) {
                    status = true;
                }
                if (!status) {
                    pref.edit().remove(name).commit();
                }
            }
        }
        return status;
    }

    /**
     * Checks storage for name plus extension, for example "Talk" and ".mp4" as "Talk.mp4"; only
     * "media_available" counts as downloaded.
     */
    public boolean ISMediaDownloaded(String name, String extension) {
        boolean status = false;
        String mediastatus = SDCardManager.getPdfStatus(name + extension, extension);

        if (mediastatus.equals("media_available")) {

            status = true;
        }

        return status;
    }


    /**
     * Handles a download-complete broadcast for the current title. It acts only if ok() left the
     * marker key, and it removes that key before reading the status, so a later broadcast for the
     * same title does nothing. A failed download goes back to Download; a successful one switches
     * to Delete and enables sharing.
     */
    private void onreveive() {

        DatabaseHelper db = DatabaseHelper.getInstance(getApplicationContext());
        // Reset before the marker check, so every completion broadcast clears the flag, even one
        // for another download.
        check = "false";


        boolean exists = pref.contains(title + media_extension+media_extension);
        if (exists) {

            String str = currentvideomodel1.getvideoname();

            if (str.contains("?")) {
                String temp[] = str.split("\\?");

                currentvideomodel1.setvideoname(temp[0]);
            } else {

                currentvideomodel1.setvideoname(currentvideomodel1.getvideoname());
            }

            editor.remove(title + media_extension+media_extension).apply();

            // The id is looked up under the shortened name plus ".mp4", the same key ok() used as
            // title, for example "Talk.mp4".
            long downloadReference = pref.getLong(currentvideomodel1.getvideoname() + ".mp4", -1);

            String mediastatus = MediaDownloadManager.checkStatus(pref.getLong(currentvideomodel1.getvideoname() + ".mp4", -1));
            // Any status other than failed or successful changes nothing on screen, even though
            // the marker is already gone.
            if (mediastatus.equals("status_failed")) {

                Picasso.get().load(R.mipmap.new_download_bottom_icon).into(download_icon);
                download.setText("Download");

            } else if (mediastatus.equals("status_successful")) {
                toast("Download completed!");

                if (audiotext.getText().toString().equals("Audio")) {
                    media_extension = ".mp4";
                } else {
                    media_extension = ".mp3";
                }
                // The database is marked as downloaded only if the file is actually on storage.
                String mediastatus1 = SDCardManager.getPdfStatus(currentvideomodel1.getvideoname() + ".mp4", ".mp4");
                if (mediastatus1.equals("media_available")) {

                    db.Update_Event_media(currentvideomodel1.getMediaid(), "Video");
                    currentvideomodel1.setisvideodownload("True");

                }
                popupdialod.dismiss();
                check = "false";

                Glide.with(getApplicationContext())
                        .load(R.mipmap.new_delete_bottom_icon)
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .into(download_icon);

                download.setText("Delete");
                sharemedia_ripple.setEnabled(true);
                Picasso.get().load(R.mipmap.share_media_icon).into(sharemedia_image);

            }

        }

    }

    /**
     * Plays a URL in the screen's own MediaPlayer. prepare() is synchronous, so the calling thread
     * waits until the stream is ready. An IOException hides the loader, shows a toast and returns;
     * other exceptions are only logged and the method goes on.
     */
    public void playaudio(String url) {

        Uri myUri = Uri.parse(url);


        try {
            // setDataSource is valid only on an idle player, which is why play_video and
            // onBackPressed call reset.
            mp.setDataSource(this, myUri); // Go to Initialized state
            mp.prepare();
            // The count request is sent only after prepare succeeds.
            new RetrieveFeedTask().execute();

        } catch (IOException e) {
            e.printStackTrace();
            loadertextview.setVisibility(View.GONE);
            progress.setVisibility(View.GONE);
            playicon.setVisibility(View.VISIBLE);
            toast("Check internet connection OR URL Error");
            return;
        } catch (Exception e) {
            e.printStackTrace();
        }
        mediaFileLengthInMilliseconds = mp.getDuration(); // gets the song length in milliseconds from URL

        if (!mp.isPlaying()) {
            loadertextview.setVisibility(View.GONE);
            progress.setVisibility(View.GONE);
            mp.start();

        }

        // Starts the once-a-second progress loop, which stops by itself when playback ends.
        primarySeekBarProgressUpdater();
    }


    /**
     * Removes the file at uri2, the path eventVideo built. If the file doesn't exist nothing
     * happens, and a failed delete is only printed.
     */
    public void deletefile() {


        // Set the path
        File file = new File(uri2);
        // Checks for if the path exists
        if (file.exists()) {
            if (file.delete()) {
                System.out.println("file Deleted :");
            } else {
                System.out.println("file not Deleted :");
            }
        }
    }

    /**
     * Returning false lets the SeekBar handle the touch itself. The seek uses the bar's progress
     * at the time of this event: a 250,999 ms file gives 250999 / 100 = 2509 ms per step, so
     * progress 40 seeks to 100,360 ms.
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (v.getId() == R.id.SeekBarTestPlay) {
            /** Seekbar onTouch event handler. Method which seeks MediaPlayer to seekBar primary progress position */
            if (mp.isPlaying()) {
                SeekBar sb = (SeekBar) v;
                int playPositionInMillisecconds = (mediaFileLengthInMilliseconds / 100) * sb.getProgress();
                mp.seekTo(playPositionInMillisecconds);
            }
        }
        return false;
    }

    /**
     * The buffering percent from 0 to 100 becomes the bar's secondary progress.
     */
    @Override
    public void onBufferingUpdate(MediaPlayer mp, int percent) {
        /** Method which updates the SeekBar secondary progress by current song loading from URL position*/
        seekBarProgress.setSecondaryProgress(percent);
    }

    /** MediaPlayer onCompletion event handler. Method which calls then song playing is complete*/
    @Override
    public void onCompletion(MediaPlayer mp) {
    }

    /** Method which updates the SeekBar primary progress by current song playing position*/
    private void primarySeekBarProgressUpdater() {
        // The float cast avoids integer division: 30,000 ms played of 120,000 ms gives 0.25, then
        // 25.
        seekBarProgress.setProgress((int) (((float) mp.getCurrentPosition() / mediaFileLengthInMilliseconds) * 100)); // This math construction give a percentage of "was playing"/"song length"
        // Schedules itself again after 1000 ms only while playing, so the loop ends on the first
        // check after playback stops.
        if (mp.isPlaying()) {
            Runnable notification = new Runnable() {
                public void run() {
                    primarySeekBarProgressUpdater();
                }
            };
            handler.postDelayed(notification, 1000);
        }

    }
    /**
     * Sends one count request and only logs the reply. onPreExecute builds the URL on the main
     * thread from shareing_type and the media id at call time, so each caller sets shareing_type
     * first.
     */
    class RetrieveFeedTask extends AsyncTask<Void, Void, String> {


        String urll = null;

        private Exception exception;

        protected void onPreExecute() {

            // Both language branches build the same URL. With segment "event_video_views/" and
            // media id "42", the path ends ".../event_count_video/event_video_views/42".
            if(pref.getString("Language", "English").equals("English")){

                urll = "http://stage.media.example/islam/admin/media_app/Hierarchy/event_count_video" + "/" + shareing_type + currentvideomodel1.getMediaid();


            }else {

                urll = "http://stage.media.example/islam/admin/media_app/Hierarchy/event_count_video" + "/" + shareing_type + currentvideomodel1.getMediaid();

            }

        }

        /**
         * Runs off the main thread. It sends a plain GET, reads the whole body line by line with
         * "\n" after each line, and returns null on any exception.
         */
        protected String doInBackground(Void... params) {


            try {
                URL url = new URL(urll);
                HttpURLConnection urlConnection = (HttpURLConnection) url.openConnection();
                try {
                    BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(urlConnection.getInputStream()));
                    StringBuilder stringBuilder = new StringBuilder();
                    String line;
                    while ((line = bufferedReader.readLine()) != null) {
                        stringBuilder.append(line).append("\n");
                    }
                    bufferedReader.close();
                    return stringBuilder.toString();
                }

                finally{
                    // The connection is closed in finally, whether reading succeeds or throws.
                    urlConnection.disconnect();
                }
            }
            catch(Exception e) {
                Log.e("ERROR", e.getMessage(), e);
                return null;
            }

        }

        /**
         * Runs on the main thread; the response is only logged, and a null result is replaced by a
         * fixed error text first.
         */
        protected void onPostExecute(String response) {

            ArrayList<Video_List_Model> temp = new ArrayList<Video_List_Model>();


            if(response == null) {
                response = "THERE WAS AN ERROR";
            }
            try {

                Log.d("response", response);
            }catch(Exception e){

                Log.d("response", response);
            }


        }
    }


}
