/*
 * Shows one media item from a shared model and lets the user switch between its audio and video
 * forms, play it, download or delete the file, mark it as a favourite and share it. init binds the
 * views and dialogs, then populateDateonstart picks one of four setup methods from the model's
 * media type and the playtype string. Each setup fills the stats, sets url, media_extension, title
 * and uri2, and sets the download label from the download state. The texts of audiotext and
 * download act as state that later handlers read back. Download ids live in SharedPreferences
 * under title, and a download-complete receiver finishes the download. Plays, downloads and shares
 * also start a RetrieveFeedTask that requests a counter URL.
 */
package com.telnero.daruliftaahlesunnat.Ui;

import android.app.Dialog;
import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Handler;
import android.provider.Settings;
import android.support.v4.content.FileProvider;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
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
import com.telnero.daruliftaahlesunnat.model.Video_List_Model;
import com.telnero.daruliftaahlesunnat.util.Database;
import com.telnero.daruliftaahlesunnat.util.TypeFace;
import com.squareup.picasso.Picasso;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;

/**
 * Members such as pref, editor, internet, toast, finished and unregisterIfRegistered come from the
 * DarulIfta base class, since they are not declared here. The activity acts as its own touch
 * listener for the seek bar and as the buffering and completion listener for main_mp, so those
 * callbacks are in this class rather than in separate objects.
 */
public class New_Video_Screen extends DarulIfta
        implements View.OnTouchListener, MediaPlayer.OnBufferingUpdateListener, MediaPlayer.OnCompletionListener {
    private static final String ENABLED_NOTIFICATION_LISTENERS = "enabled_notification_listeners";
    private static final String ACTION_NOTIFICATION_LISTENER_SETTINGS = "android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS";
    /**
     * The player is static, so an earlier instance of this screen can leave one behind. init
     * releases that player before it creates a fresh one, and every audio path and the back
     * handler work on this shared reference.
     */
    public static MediaPlayer main_mp;
    /**
     * ok() sets this to "true" when it starts a download. onreveive sets it back to "false" when a
     * completion broadcast arrives.
     */
    public static String check = "false";
    public static boolean broadcastreciver_registe;
    /**
     * ok() fills this with the audiotext label at the moment a download starts.
     */
    public static String audiotype;
    public static String medianame = "";
    public static int tempdata = 1;
    /**
     * Holds "Video" or "Audio", the form currently on screen. It is written by each setup method
     * and by both branches of audio_ripple.
     */
    public static String mode = "Video";
    VideoListAdapter adapter;
    TextView error_msg;
    ImageView download_icon;
    MaterialRippleLayout downloadbutton;
    MaterialRippleLayout backbtn;
    MaterialRippleLayout share;
    MaterialRippleLayout sharemedia_ripple;
    MaterialRippleLayout ok_btn;
    ImageView sharemedia_image;
    MaterialRippleLayout cancel;
    MaterialRippleLayout ok;
    MaterialRippleLayout ok1;
    TextView deletetext, totaldownload, totaltime, totalsize, totalviews, totalshare;
    /**
     * Mostly mirrors the audiotext label, which names the form the user can switch to. A value of
     * "Audio" means the video form is showing. For media-list items it picks the counter path, the
     * favourite branch and the type passed to clearDownloadFlag.
     */
    String temp;
    TextView deletedialoghead, dialoheadtest;
    Button okbtn, cancelbtn, dialogbtn;
    TextView categoryname, download, viewtext;
    TextView subcategorname, sharetext, downloadtext;
    ListView relative_list;
    Dialog popupdialod, alreadydownloading;
    /**
     * The item shown on this screen, taken from the model singleton in init. The setup methods
     * change it in place: they trim its name at "?" and set its favourite and download flags.
     */
    private Video_List_Model currentvideomodel, currentvideomodel1;
    ArrayList<Video_List_Model> categroydata;
    TextView header, header1, audiotext;
    /**
     * Decides which media-list setup runs at start, and audio_ripple flips it. "Video" leads to
     * silsilaVideo, which shows the audio form; any other value leads to sisalaAudio, which shows
     * the video form.
     */
    String playtype, temp_name_urdu, temp_name_eng;
    MaterialRippleLayout audio_ripple, download_ok1;
    ArrayList<Video_List_Model> getmediafromname1;
    TextView downloadtext1;
    String path;
    Dialog popupdialod1, popupdialod2;
    TextView downloadheader;
    Button ok2;
    Typeface tp1;
    ImageView playImage, totalviewimage;
    TextView downloadpopuphead, loadertextview, videoname;
    ProgressBar progress;
    Button downloadokbtn;
    MaterialRippleLayout alreadydownloding_ok;
    private ArrayList<Video_List_Model> allvideos, allvideos1;
    Button cancel_btn, cancelokbtn;
    Dialog canceldownload;
    MaterialRippleLayout download_cancel;
    MaterialRippleLayout favoriteripple;
    ImageView videoicon, playicon;
    TextView popuphead, popuptxt;
    LinearLayout play_video;
    Uri myuri;
    /**
     * Set from getDuration in onPrepared. Both the seek math in onTouch and the percentage in
     * primarySeekBarProgressUpdater use it, so it is only meaningful after a prepare has finished.
     */
    private int mediaFileLengthInMilliseconds;
    /**
     * The no-argument Handler constructor binds to the looper of the thread that runs field
     * initialisation, which is the thread building the activity. That is why
     * primarySeekBarProgressUpdater can touch views from its posted runnable.
     */
    private final Handler handler = new Handler();
    /**
     * play_video branches on this value. "Video" hands the URL to the Play activity; any other
     * value streams or pauses the audio through main_mp.
     */
    private String play_type = "Video";
    /**
     * Holds ".mp4" or ".mp3" for the current form. It becomes part of title, the download path,
     * the preference keys ok() writes and the keys onreveive reads back.
     */
    public String media_extension = ".mp4";
    public int toatlaudio = 0, totavideo = 0;
    private final int REQUEST_CODE_ASK_MULTIPLE_PERMISSIONS = 124;
    TextView videotime;
    ImageView english_categorydot, urdu_categorydto, english_subcategorydot, urdu_subcategorydot;
    ImageView english_timmer, urdu_timmer;
    ImageView favorite;
    /**
     * The counter path segment, such as "event_video_views/", chosen just before each
     * RetrieveFeedTask starts. The task reads it in onPreExecute, so it must be set before
     * execute() is called.
     */
    String shareing_type;
    /**
     * The on-disk path that deletefile removes. It is built by each setup as the SDCardManager
     * path plus the form's extension.
     */
    String uri2;
    /**
     * url is the stream or download address for the current form. title is the trimmed name plus
     * media_extension, for example "talk" becomes "talk.mp3", and it is the preference key that
     * holds the download id.
     */
    String url, media_extension2, title;
    LinearLayout namelayout;
    String uri;
    private SeekBar seekBarProgress;
    private ImageChangeBroadcastReceiver imageChangeBroadcastReceiver;
    DatabaseHelper database;
    long downloadingrefrence;
    FrameLayout sisilaname;
    ArrayList<Video_List_Model> totalmedia, totalmediadata;
    int i;


    /**
     * Binds views and builds the four dialogs, applies language-specific fonts and texts, and runs
     * the first setup through populateDateonstart. Click listeners are attached last, so no
     * handler can run before the model, url and title exist.
     */
    @Override
    public void init() {
        super.init();
        // The download manager is set up only on API 11 and above. ok() wraps its counter request
        // in the same HONEYCOMB check.
        if (Build.VERSION.SDK_INT >= 11) {
            MediaDownloadManager.init(this);
        }
        // Releasing frees the player that a previous instance left in the static field. The new
        // MediaPlayer starts in the idle state, which playaudio needs before it can call
        // setDataSource.
        if (main_mp != null) {
            main_mp.release();
        }
        main_mp = new MediaPlayer();
        database = DatabaseHelper.getInstance(this);
        namelayout = (LinearLayout) findViewById(R.id.namelayout);
        Typeface tp, tp2;

        // Two fonts are loaded from assets for the English layout. tp1 comes from the TypeFace
        // helper for Urdu text and is kept as a field because the Urdu branch applies it to many
        // views.
        tp = Typeface.createFromAsset(getAssets(), "Mark Simonson-Proxima Nova Regular.otf");
        tp2 = Typeface.createFromAsset(getAssets(), "Mark Simonson-Proxima Nova Regular Italic.otf");
        tp1 = TypeFace.get(getApplicationContext(), "Jameel_Noori_Nastaleeq.ttf");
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
        //INTERNET POPUP
        popupdialod1 = new Dialog(this);
        popupdialod1.requestWindowFeature(Window.FEATURE_NO_TITLE);
        popupdialod1.setContentView(R.layout.internetpopup);
        ok_btn = (MaterialRippleLayout) popupdialod1.findViewById(R.id.ok_btn);
        dialoheadtest = (TextView) popupdialod1.findViewById(R.id.dialoheadtest);
        error_msg = (TextView) popupdialod1.findViewById(R.id.error_msg);
        dialogbtn = (Button) popupdialod1.findViewById(R.id.dialogbtn);
        sharetext = (TextView) findViewById(R.id.sharetext);
        totalmedia = new ArrayList<>();
        download_icon = (ImageView) findViewById(R.id.downloadicon);
        download = (TextView) findViewById(R.id.downloadtxt);
        VideoList.videolisttype = false;
        categoryname = (TextView) findViewById(R.id.categoryname);
        subcategorname = (TextView) findViewById(R.id.subcategoryname);
        allvideos = new ArrayList<>();
        allvideos1 = new ArrayList<>();
        // Everything below dereferences this model, so the singleton must already hold the item to
        // show when this screen starts.
        currentvideomodel1 = Video_List_Model.getInstance().getResourceModel();

        //DOWNLOAD POPUP
        popupdialod = new Dialog(this);
        popupdialod.requestWindowFeature(Window.FEATURE_NO_TITLE);
        popupdialod.setContentView(R.layout.downloadpopu);
        ok = (MaterialRippleLayout) popupdialod.findViewById(R.id.ok_btn);
        sharemedia_ripple = (MaterialRippleLayout) findViewById(R.id.sharemedia_ripple);
        downloadpopuphead = (TextView) popupdialod.findViewById(R.id.downloadpopuphead);
        // A second notice dialog. In this class only its own ok button acts on it, by dismissing
        // it.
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
        Glide.with(New_Video_Screen.this).load(R.mipmap.main_video_play_btn).diskCacheStrategy(DiskCacheStrategy.NONE).into(playicon);
        playicon.setImageResource(0);
        // temp starts as the label from the layout and is stored under "type". Both are set again
        // from playtype just before populateDateonstart runs.
        temp = audiotext.getText().toString();
        pref.edit().putString("type", temp).commit();
        url = currentvideomodel1.getVideourl();

        getmediafromname1 = new ArrayList<Video_List_Model>();
        // Outside search, the media-list setup always starts from playtype "Audio". After a
        // search, the "searchtype" preference decides, and it falls back to "Audio" when the key
        // is absent.
        if (!Splash.search) {
            playtype = "Audio";
        } else {
            playtype = pref.getString("searchtype", "Audio");

        }
        //DELETE POPUP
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
        english_categorydot = (ImageView) findViewById(R.id.english_categorydot);
        urdu_categorydto = (ImageView) findViewById(R.id.urdu_categorydot);
        english_subcategorydot = (ImageView) findViewById(R.id.english_subcategorydot);
        urdu_subcategorydot = (ImageView) findViewById(R.id.urdu_subcategorydot);
        //FOR CANCEL DOWNLOADING POPUP
        canceldownload = new Dialog(this);
        canceldownload.requestWindowFeature(Window.FEATURE_NO_TITLE);
        canceldownload.setContentView(R.layout.canceldownloadpopup);
        download_cancel = (MaterialRippleLayout) canceldownload.findViewById(R.id.cancel_btn);
        download_ok1 = (MaterialRippleLayout) canceldownload.findViewById(R.id.ok_btn);
        popuphead = (TextView) canceldownload.findViewById(R.id.popuphead);
        popuptxt = (TextView) canceldownload.findViewById(R.id.popuptxt);
        cancelokbtn = (Button) canceldownload.findViewById(R.id.cancelokbtn);
        cancel_btn = (Button) canceldownload.findViewById(R.id.cancelbtn);
        seekBarProgress = (SeekBar) findViewById(R.id.SeekBarTestPlay);
        seekBarProgress.setMax(99); // It means 100% .0-99
        // Touches on the seek bar go to onTouch. onTouch moves main_mp only while it is playing,
        // so dragging during a pause or the video form does nothing.
        seekBarProgress.setOnTouchListener(this);
        // "English" keeps the layout's own dialog strings and uses the asset fonts with the
        // model's English names. Any other Language value takes the else branch, which sets fixed
        // Unicode-escaped dialog texts, applies tp1 and shows the model's Urdu names.
        if (pref.getString("Language", "English").equals("English")) {
            download.setTypeface(tp);
            audiotext.setTypeface(tp);
            sharetext.setTypeface(tp);
            categoryname.setTypeface(tp);
            subcategorname.setTypeface(tp);
            categoryname.setText(currentvideomodel1.getCategoryname());
            subcategorname.setText(currentvideomodel1.getSubcategoryname());
            videoname.setText(currentvideomodel1.getvideoname());
            // Saved for sharevideo's subject and text. Only the English branch sets it, and the
            // other branch sets temp_name_urdu instead; sharevideo picks between them with the
            // same Language check.
            temp_name_eng = currentvideomodel1.getvideoname();

            videoname.setTextSize(18);
            categoryname.setTextSize(15);
            english_categorydot.setVisibility(View.VISIBLE);
            urdu_categorydto.setVisibility(View.GONE);


            english_subcategorydot.setVisibility(View.VISIBLE);
            urdu_subcategorydot.setVisibility(View.GONE);


        } else {

            // The Urdu counterpart of temp_name_eng, read by sharevideo when Language is not
            // "English".
            temp_name_urdu = currentvideomodel1.getUrdumedianame();
            ok2.setText("\u0627\u0648\u06a9\u06d2");
            downloadtext1.setText("\u0627\u0646\u062a\u0638\u0627\u0631 \u0641\u0631\u0645\u0627\u0626\u06cc\u06ba \u067e\u0686\u06be\u0644\u06cc \u0641\u0627\u0626\u0644 \u0688\u0627\u0626\u0648\u0646 \u0644\u0648\u0688 \u06c1\u0648 \u0631\u06c1\u06cc \u06c1\u06d2");
            downloadheader.setText("\u0688\u0627\u0624\u0646 \u0644\u0648\u0688");
            cancel_btn.setText("\u0645\u0646\u0633\u0648\u062e");
            cancelokbtn.setText("\u0627\u0648\u06a9\u06d2");
            popuptxt.setText("\u06a9\u06cc\u0627 \u0627\u0653\u067e \u0688\u0627\u0624\u0646 \u0644\u0648\u0688 \u06a9\u0648 \u0645\u0646\u0633\u0648\u062e \u06a9\u0631\u0646\u0627 \u0686\u0627\u06c1\u062a\u06d2 \u06c1\u06cc\u06ba\u061f");
            popuphead.setText("\u0645\u0646\u0633\u0648\u062e");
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
            dialoheadtest.setTypeface(tp1);
            error_msg.setTypeface(tp1);
            dialogbtn.setTypeface(tp1);
            downloadpopuphead.setTypeface(tp1);
            downloadtext.setTypeface(tp1);
            deletedialoghead.setTypeface(tp1);
            deletetext.setTypeface(tp1);
            cancelbtn.setTypeface(tp1);
            okbtn.setTypeface(tp1);
            downloadokbtn.setTypeface(tp1);
            popuphead.setTypeface(tp1);
            popuptxt.setTypeface(tp1);
            cancel_btn.setTypeface(tp1);
            cancelokbtn.setTypeface(tp1);
            downloadheader.setTypeface(tp1);
            downloadtext1.setTypeface(tp1);
            ok2.setTypeface(TypeFace.get(getApplicationContext(), "Jameel_Noori_Nastaleeq.ttf"));


            categoryname.setTypeface(tp1);
            subcategorname.setTypeface(tp1);
            videoname.setTypeface(tp1);

            categoryname.setText(currentvideomodel1.getUrducategoryname());
            subcategorname.setText(currentvideomodel1.getUrdusubcategoryname());
            videoname.setText(currentvideomodel1.getUrdumedianame());
            videoname.setTextSize(18);
            categoryname.setTextSize(18);
            subcategorname.setTextSize(18);

            english_categorydot.setVisibility(View.GONE);
            urdu_categorydto.setVisibility(View.VISIBLE);


            english_subcategorydot.setVisibility(View.GONE);
            urdu_subcategorydot.setVisibility(View.VISIBLE);
        }

        // Both listeners are attached before any data source is set. Completion then swaps the
        // play icon back, and buffering updates fill the seek bar's secondary progress.
        main_mp.setOnBufferingUpdateListener(this);
        main_mp.setOnCompletionListener(this);
        temp = playtype.equals("Video") ? "Video" : "Audio";
        pref.edit().putString("type", temp).commit();
        // This must run after playtype and the "type" preference are set, because media-list
        // setups choose their form from playtype, and upadte_Database_ondownload, called from
        // them, reads "type".
        populateDateonstart();

        //POPUP BUTTON PRESSES
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupdialod2.dismiss();
            }
        });
        ok1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                popupdialod.dismiss();
            }
        });

        // Confirming the download prompt starts the download through ok().
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ok();
            }
        });
        alreadydownloding_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alreadydownloading.dismiss();
            }
        });
        ok_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupdialod1.dismiss();
            }
        });
        // Tapping the media area plays or pauses depending on play_type.
        play_video.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                play_video();
            }
        });
        audio_ripple.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                audio_ripple();
            }
        });
        // Splash.fatwaClick works as a one-shot gate. The first tap clears it and runs the share,
        // and later taps do nothing until onResume sets it back to true, so quick repeated taps
        // cannot open the chooser twice.
        sharemedia_ripple.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Splash.fatwaClick) {
                    Splash.fatwaClick = false;
                    sharemedia_ripple();
                }


            }
        });

        // A view holds one click listener, so this replaces the listener set on cancel above; both
        // only dismiss the delete dialog.
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                popupdialod2.dismiss();
            }
        });

        // This replaces the earlier listener on ok1, since a view keeps only its last click
        // listener. Confirming the delete dialog therefore runs ok1(), which deletes the file.
        ok1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                ok1();
            }
        });

        download_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                canceldownload.dismiss();

            }
        });

        download_ok1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                download_ok1();
            }
        });

        // What the download button does depends only on the current text of the download label.
        downloadbutton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                downloadbutton();
            }
        });


        // Text sharing uses the same one-shot fatwaClick gate as media sharing.
        share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Splash.fatwaClick) {
                    Splash.fatwaClick = false;
                    sharevideo();
                }

            }
        });
        backbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // Toggles the favourite state for the item and the form currently shown.
        favoriteripple.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                favoriteripple();
            }
        });
    }

    /**
     * Always returns the detail layout and ignores the argument.
     */
    @Override
    public int getLayout(int layoutID) {
        return R.layout.detail_video_layout;
    }

    /**
     * Maps a notification code to a toast. Codes 1 to 4 each show a fixed word; any other code,
     * including the -1 default used by ImageChangeBroadcastReceiver, shows nothing.
     */
    private void changeInterceptedNotificationImage(int notificationCode) {
        switch (notificationCode) {
            case 1:
                toast("facebook");
                break;
            case 2:
                toast("whatsapp");

                break;
            case 3:
                toast("insta");

                break;
            case 4:
                toast("othernotificaion");

                break;
        }
    }

    /**
     * Marks the current item as not downloaded, in the given database and in its model.
     */
    private void clearDownloadFlag(Database database) {
        // Event items, typed "Video" or "Audio", clear their own per-type record and model flag.
        if (currentvideomodel1.getMediaType().equals("Video")) {
            database.Update_Event_delete_media(currentvideomodel1.getMediaid(), "Video");
            currentvideomodel1.setisvideodownload("False");
        } else if (currentvideomodel1.getMediaType().equals("Audio")) {
            database.Update_Event_delete_media(currentvideomodel1.getMediaid(), "Audio");
            currentvideomodel1.setisaudiodownload("False");
        } else {

            // Media-list items pass temp, the audiotext label at call time, as the type, and the
            // model's flags are left untouched here.
            database.updateshortmedia2(currentvideomodel1.getMediaid(), temp);
        }
    }

    /**
     * Drops the download receiver through the same helper onResume uses before the activity goes
     * away.
     */
    @Override
    protected void onDestroy() {
        unregisterIfRegistered(downloadReceiver);
        super.onDestroy();
    }

    /**
     * Runs on every return to the screen, so the share gate and the receiver registration are
     * renewed each time.
     */
    @Override
    protected void onResume() {
        super.onResume();
        // Re-arms the one-shot gate that the two share buttons clear when tapped.
        Splash.fatwaClick = true;
        VideoList.videolisttype = false;

        if (!broadcastreciver_registe) {
            broadcastreciver_registe = true;

        }
        // The receiver is registered on every resume after dropping any earlier registration, and
        // it is unregistered on back or destroy. The flag above does not affect this call.
        IntentFilter filter = new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE);
        unregisterIfRegistered(downloadReceiver);
        registerReceiver(downloadReceiver, filter);
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    private void backbtn() {

        Splash.tempClick = false;
        main_mp.reset();
        playicon.setVisibility(View.VISIBLE);
        if (downloadReceiver != null) {
            unregisterReceiver(downloadReceiver);
        }
        finished();
    }

    /**
     * Runs the one setup method that fits the item, so every field later handlers need (url,
     * title, uri2, media_extension, play_type) is set before any tap.
     */
    private void populateDateonstart() {

        // Items typed "Video" or "Audio" are event items with a single form, so the form switch is
        // disabled. Every other type is a media-list item: its name row is shown and playtype
        // picks the form.
        if (currentvideomodel1.getMediaType().equals("Video")) { //local notification
            eventVideo();
        } else if (currentvideomodel1.getMediaType().equals("Audio")) { //local notification
            eventAudio();
        } else //medialist
        {
            namelayout.setVisibility(View.VISIBLE);
            if (playtype.equals("Video")) {
                silsilaVideo();
            } else {
                sisalaAudio();
            }
        }
    }

    /**
     * Sets up the video form of a media-list item: favourite state, stats, the video URL, the .mp4
     * paths and the download label. The switch button then offers "Audio" unless the item's audio
     * favourite flag is empty.
     */
    private void sisalaAudio() {

        Database database1 = new Database(getApplicationContext());
        // The result is copied into the model's video favourite flag because favoriteripple and
        // audio_ripple decide from the model flag, not from the database.
        if (database1.checkFav("video", currentvideomodel1.getMediaid())) {
            Glide.with(getApplicationContext()).load(R.mipmap.favorite_selected).placeholder(R.mipmap.favorite_selected).diskCacheStrategy(DiskCacheStrategy.NONE).error(R.mipmap.main_bg).into(favorite);
            currentvideomodel1.setvideo_is_favorite("True");
        } else {
            Glide.with(getApplicationContext()).load(R.mipmap.favorite_normal).placeholder(R.mipmap.favorite_normal).diskCacheStrategy(DiskCacheStrategy.NONE).error(R.mipmap.main_bg).into(favorite);
            currentvideomodel1.setvideo_is_favorite("False");
        }

        totaltime.setText(currentvideomodel1.getVideotime());
        totalsize.setText(currentvideomodel1.getVideo_total_size());
        totalviews.setText(currentvideomodel1.getVideo_total_view());
        totalshare.setText(currentvideomodel1.getVideo_total_Share());
        totaldownload.setText(currentvideomodel1.getVideo_totaldownload());
        // The seek bar is hidden because the video form plays in the Play activity, not through
        // main_mp.
        seekBarProgress.setVisibility(View.GONE);
        mode = "Video";
        play_type = "Video";
        playicon.setVisibility(View.VISIBLE);

        // An empty audio favourite flag turns the switch button off and shows the disabled audio
        // icon. A non-empty flag leaves the button enabled.
        if (currentvideomodel1.getAudio_is_favorite().equals("")) {
            Picasso.get().load(R.mipmap.disable_audio_disable).into(videoicon);
            audiotext.setText("Audio");
            audio_ripple.setEnabled(false);
        } else {
            Picasso.get().load(R.mipmap.new_audio_bottom_icon).into(videoicon);
            audiotext.setText("Audio");
        }


        // Without an image URL the default video background is shown. Otherwise Glide loads the
        // URL with that background as placeholder and main_bg on error.
        if (!(currentvideomodel1.getvideoimage() == null)) {

            Glide.with(getApplicationContext()).load(currentvideomodel1.getvideoimage()).placeholder(R.mipmap.video_bg).diskCacheStrategy(DiskCacheStrategy.ALL).error(R.mipmap.main_bg).into(playImage);
        } else {
            Glide.with(getApplicationContext()).load(R.mipmap.video_bg).diskCacheStrategy(DiskCacheStrategy.NONE).into(playImage);
        }


        media_extension = ".mp4";
        url = currentvideomodel1.getVideourl();
        media_extension2 = ".mp4";

        String str1 = currentvideomodel1.getvideoname();

        // The name is cut at the first "?" and written back to the shared model, so "lecture?v=2"
        // becomes "lecture". The split pattern is escaped because "?" is a regex metacharacter.
        if (str1.contains("?")) {
            String[] temp1;
            String delimiter = "\\?";
            temp1 = str1.split(delimiter);
            currentvideomodel1.setvideoname(temp1[0]);
        } else {
            currentvideomodel1.setvideoname(currentvideomodel1.getvideoname());
        }

        // The download path comes from the trimmed name and the extension. uri2 adds the extension
        // again, and that is the file deletefile removes.
        path = SDCardManager.getmediastaus(currentvideomodel1.getvideoname(),
                media_extension);
        uri2 = path + ".mp4";
        title = currentvideomodel1.getvideoname() + media_extension;
        // The running-download check comes first because a partial download is not a finished
        // file. A running, paused or pending download shows "Cancel" and disables media sharing.
        if (IsMediaDownloading(title)) {
            Picasso.get().load(R.mipmap.new_delete_bottom_icon).into(download_icon);
            download.setText("Cancel");
            sharemedia_ripple.setEnabled(false);
            Picasso.get().load(R.mipmap.disable_sharemedia_disable).into(sharemedia_image);

        } else {

            // A finished file sets the label to "Delete", enables media sharing and writes the
            // downloaded state to the database. A file found on disk is therefore recorded as
            // downloaded even if the database said otherwise.
            if (ISMediaDownloaded(currentvideomodel1.getvideoname(),
                    media_extension)) {
                download.setText("Delete");
                Picasso.get().load(R.mipmap.new_delete_bottom_icon).into(download_icon);
                sharemedia_ripple.setEnabled(true);
                Picasso.get().load(R.mipmap.share_media_icon).into(sharemedia_image);
                upadte_Database_ondownload();
            } else {
                // With neither a running download nor a file on disk, the label reads "Download",
                // which downloadbutton treats as "start a new download".
                Glide.with(New_Video_Screen.this).load(R.mipmap.new_download_bottom_icon).diskCacheStrategy(DiskCacheStrategy.NONE).into(download_icon);
                sharemedia_ripple.setEnabled(false);
                Picasso.get().load(R.mipmap.disable_sharemedia_disable).into(sharemedia_image);
                download.setText("Download");
            }

        }
    }

    /**
     * Sets up the audio form of a media-list item: favourite state, audio stats, the audio URL,
     * the .mp3 paths and the download label. The switch button then offers "Video" unless the
     * item's video favourite flag is empty.
     */
    private void silsilaVideo() {

        Database database2 = new Database(getApplicationContext());
        // The "audio" favourite key feeds the model's audio flag, which favoriteripple reads when
        // the label offers "Video".
        if (database2.checkFav("audio", currentvideomodel1.getMediaid())) {
            Glide.with(getApplicationContext()).load(R.mipmap.favorite_selected).placeholder(R.mipmap.favorite_selected).diskCacheStrategy(DiskCacheStrategy.NONE).error(R.mipmap.main_bg).into(favorite);
            currentvideomodel1.setaudio_is_favorite("True");
        } else {
            Glide.with(getApplicationContext()).load(R.mipmap.favorite_normal).placeholder(R.mipmap.favorite_normal).diskCacheStrategy(DiskCacheStrategy.NONE).error(R.mipmap.main_bg).into(favorite);
            currentvideomodel1.setaudio_is_favorite("False");
        }

        totaltime.setText(currentvideomodel1.getVideotime());
        totalsize.setText(currentvideomodel1.getAudio_total_size());
        totalviews.setText(currentvideomodel1.getAudio_total_View());
        totalshare.setText(currentvideomodel1.getAudio_total_Share());
        totaldownload.setText(currentvideomodel1.getAudio_totaldownload());
        // The seek bar is shown because the audio form streams through main_mp, and
        // primarySeekBarProgressUpdater drives the bar during playback.
        seekBarProgress.setVisibility(View.VISIBLE);
        mode = "Audio";
        play_type = "Audio";


        // An empty video favourite flag disables the switch and shows the disabled video icon.
        if (currentvideomodel1.getVideo_is_favorite().equals("")) {
            audiotext.setText("Video");
            Glide.with(New_Video_Screen.this).load(R.mipmap.disable_video_disable).diskCacheStrategy(DiskCacheStrategy.NONE).into(videoicon);
            audio_ripple.setEnabled(false);
        } else {
            audiotext.setText("Video");
            Glide.with(New_Video_Screen.this).load(R.mipmap.new_video_bottom_icon).diskCacheStrategy(DiskCacheStrategy.NONE).into(videoicon);
        }

        Glide.with(New_Video_Screen.this).load(R.mipmap.audio_bg).diskCacheStrategy(DiskCacheStrategy.NONE).into(playImage);
        // ".mp3" here flows into title, path and uri2 below and into the keys ok() and onreveive
        // use.
        media_extension = ".mp3";
        progress.setVisibility(View.GONE);
        playicon.setVisibility(View.VISIBLE);
        url = currentvideomodel1.getAudiourl();
        media_extension2 = ".mp3";

        String str1 = currentvideomodel1.getvideoname();

        if (str1.contains("?")) {
            String[] temp1;
            String delimiter = "\\?";
            temp1 = str1.split(delimiter);
            currentvideomodel1.setvideoname(temp1[0]);
        } else {
            currentvideomodel1.setvideoname(currentvideomodel1.getvideoname());
        }
        path = SDCardManager.getmediastaus(currentvideomodel1.getvideoname(),
                media_extension);
        Log.d("path", path);
        uri2 = path + ".mp3";

        title = currentvideomodel1.getvideoname() + media_extension;
        // A running download shows "Cancel". The other branches also set media sharing on or off
        // from whether the file exists.
        if (IsMediaDownloading(title)) {
            Glide.with(New_Video_Screen.this).load(R.mipmap.new_delete_bottom_icon).diskCacheStrategy(DiskCacheStrategy.NONE).into(download_icon);
            download.setText("Cancel");
        } else {
            if (ISMediaDownloaded(currentvideomodel1.getvideoname(),
                    media_extension)) {
                Glide.with(New_Video_Screen.this).load(R.mipmap.new_delete_bottom_icon).diskCacheStrategy(DiskCacheStrategy.NONE).into(download_icon);
                sharemedia_ripple.setEnabled(true);
                Picasso.get().load(R.mipmap.share_media_icon).into(sharemedia_image);
                download.setText("Delete");
                upadte_Database_ondownload();
            } else {
                Glide.with(New_Video_Screen.this).load(R.mipmap.new_download_bottom_icon).diskCacheStrategy(DiskCacheStrategy.NONE).into(download_icon);

                sharemedia_ripple.setEnabled(false);
                Picasso.get().load(R.mipmap.disable_sharemedia_disable).into(sharemedia_image);
                download.setText("Download");
            }

        }

    }


    /**
     * Sets up an event item that has only an audio form. The favourite state comes from
     * checkEventFav, the view stat is relabelled "Listen", the name row is hidden and the form
     * switch is disabled.
     */
    private void eventAudio() {

        Database database3 = new Database(getApplicationContext());
        if (database3.checkEventFav("audio", currentvideomodel1.getMediaid())) {
            Glide.with(getApplicationContext()).load(R.mipmap.favorite_selected).placeholder(R.mipmap.favorite_selected).diskCacheStrategy(DiskCacheStrategy.NONE).error(R.mipmap.main_bg).into(favorite);
            currentvideomodel1.setaudio_is_favorite("True");
        } else {
            Glide.with(getApplicationContext()).load(R.mipmap.favorite_normal).placeholder(R.mipmap.favorite_normal).diskCacheStrategy(DiskCacheStrategy.NONE).error(R.mipmap.main_bg).into(favorite);
            currentvideomodel1.setaudio_is_favorite("False");
        }

        // The views stat becomes "Listen" with its own icon because this item is played as audio.
        Glide.with(New_Video_Screen.this).load(R.mipmap.listen).into(totalviewimage);
        viewtext.setText("Listen");
        namelayout.setVisibility(View.GONE);

        totaltime.setText(currentvideomodel1.getVideotime());
        totalsize.setText(currentvideomodel1.getAudio_total_size());
        totalviews.setText(currentvideomodel1.getAudio_total_View());
        totalshare.setText(currentvideomodel1.getAudio_total_Share());
        totaldownload.setText(currentvideomodel1.getAudio_totaldownload());
        seekBarProgress.setVisibility(View.VISIBLE);
        mode = "Audio";
        play_type = "Audio";

        audiotext.setText("Video");
        // The switch is disabled with the disabled video icon, because an event item has a single
        // form.
        audio_ripple.setEnabled(false);
        Picasso.get().load(R.mipmap.disable_video_disable).into(videoicon);

        Glide.with(New_Video_Screen.this).load(R.mipmap.audio_bg).diskCacheStrategy(DiskCacheStrategy.NONE).into(playImage);
        media_extension = ".mp3";
        progress.setVisibility(View.GONE);
        playicon.setVisibility(View.VISIBLE);
        url = currentvideomodel1.getAudiourl();
        media_extension2 = ".mp3";
        String str1 = currentvideomodel1.getvideoname();
        if (str1.contains("?")) {
            String[] temp1;
            String delimiter = "\\?";
            temp1 = str1.split(delimiter);
            currentvideomodel1.setvideoname(temp1[0]);
        } else {
            currentvideomodel1.setvideoname(currentvideomodel1.getvideoname());
        }
        path = SDCardManager.getmediastaus(currentvideomodel1.getvideoname(),
                media_extension);
        Log.d("path", path);
        uri2 = path + ".mp3";
        title = currentvideomodel1.getvideoname() + media_extension;
        if (IsMediaDownloading(title)) {
            Glide.with(New_Video_Screen.this).load(R.mipmap.new_delete_bottom_icon).diskCacheStrategy(DiskCacheStrategy.NONE).into(download_icon);
            download.setText("Cancel");
        } else {
            if (ISMediaDownloaded(currentvideomodel1.getvideoname(),
                    media_extension)) {
                Glide.with(New_Video_Screen.this).load(R.mipmap.new_delete_bottom_icon).diskCacheStrategy(DiskCacheStrategy.NONE).into(download_icon);
                sharemedia_ripple.setEnabled(true);
                Picasso.get().load(R.mipmap.share_media_icon).into(sharemedia_image);
                download.setText("Delete");
                upadte_Database_ondownload();
            } else {
                Glide.with(New_Video_Screen.this).load(R.mipmap.new_download_bottom_icon).diskCacheStrategy(DiskCacheStrategy.NONE).into(download_icon);

                sharemedia_ripple.setEnabled(false);
                Picasso.get().load(R.mipmap.disable_sharemedia_disable).into(sharemedia_image);
                download.setText("Download");
            }

        }

    }

    /**
     * Sets up an event item that has only a video form. The favourite state comes from
     * checkEventFav, the name row is hidden and the switch is disabled, and the download state is
     * set the same way as in the other setups.
     */
    private void eventVideo() {
        Database database4 = new Database(getApplicationContext());
        if (database4.checkEventFav("video", currentvideomodel1.getMediaid())) {
            Glide.with(getApplicationContext()).load(R.mipmap.favorite_selected).placeholder(R.mipmap.favorite_selected).diskCacheStrategy(DiskCacheStrategy.NONE).error(R.mipmap.main_bg).into(favorite);
            currentvideomodel1.setvideo_is_favorite("True");
        } else {
            Glide.with(getApplicationContext()).load(R.mipmap.favorite_normal).placeholder(R.mipmap.favorite_normal).diskCacheStrategy(DiskCacheStrategy.NONE).error(R.mipmap.main_bg).into(favorite);
            currentvideomodel1.setvideo_is_favorite("False");
        }
        // Event items hide the category row that media-list items show.
        namelayout.setVisibility(View.GONE);

        totaltime.setText(currentvideomodel1.getVideotime());
        totalsize.setText(currentvideomodel1.getVideo_total_size());
        totalviews.setText(currentvideomodel1.getVideo_total_view());
        totalshare.setText(currentvideomodel1.getVideo_total_Share());
        totaldownload.setText(currentvideomodel1.getVideo_totaldownload());

        seekBarProgress.setVisibility(View.GONE);
        mode = "Video";
        play_type = "Video";
        playicon.setVisibility(View.VISIBLE);
        // The switch is disabled here because an event video has no audio form to switch to.
        audio_ripple.setEnabled(false);
        Glide.with(New_Video_Screen.this).load(R.mipmap.disable_audio_disable).diskCacheStrategy(DiskCacheStrategy.NONE).into(videoicon);
        audiotext.setText("Audio");
        if (!(currentvideomodel1.getvideoimage() == null)) {
            Glide.with(getApplicationContext()).load(currentvideomodel1.getvideoimage()).placeholder(R.mipmap.video_bg).diskCacheStrategy(DiskCacheStrategy.ALL).error(R.mipmap.video_bg).into(playImage);
        } else {
            Glide.with(getApplicationContext()).load(R.mipmap.video_bg).diskCacheStrategy(DiskCacheStrategy.ALL).into(playImage);
        }

        media_extension = ".mp4";
        url = currentvideomodel1.getVideourl();
        media_extension2 = ".mp4";

        String str1 = currentvideomodel1.getvideoname();

        if (str1.contains("?")) {
            String[] temp1;
            String delimiter = "\\?";
            temp1 = str1.split(delimiter);
            currentvideomodel1.setvideoname(temp1[0]);
        } else {
            currentvideomodel1.setvideoname(currentvideomodel1.getvideoname());
        }

        path = SDCardManager.getmediastaus(currentvideomodel1.getvideoname(),
                media_extension);
        uri2 = path + ".mp4";
        title = currentvideomodel1.getvideoname() + media_extension;
        if (IsMediaDownloading(title)) {
            Glide.with(New_Video_Screen.this).load(R.mipmap.new_delete_bottom_icon).diskCacheStrategy(DiskCacheStrategy.NONE).into(download_icon);
            download.setText("Cancel");
        } else {
            if (ISMediaDownloaded(currentvideomodel1.getvideoname(),
                    media_extension)) {
                Glide.with(New_Video_Screen.this).load(R.mipmap.new_delete_bottom_icon).diskCacheStrategy(DiskCacheStrategy.NONE).into(download_icon);
                sharemedia_ripple.setEnabled(true);
                Picasso.get().load(R.mipmap.share_media_icon).into(sharemedia_image);
                download.setText("Delete");
                upadte_Database_ondownload();
            } else {
                Glide.with(New_Video_Screen.this).load(R.mipmap.new_download_bottom_icon).diskCacheStrategy(DiskCacheStrategy.NONE).into(download_icon);

                sharemedia_ripple.setEnabled(false);
                Picasso.get().load(R.mipmap.disable_sharemedia_disable).into(sharemedia_image);

                download.setText("Download");
            }

        }
    }


    /**
     * Writes the downloaded state for the current item. Event items go through Update_Event_media
     * with their own type and set the matching model flag. Media-list items go through
     * updateshortmedia1, with the type chosen from the "type" preference, which holds the
     * audiotext label as last stored.
     */
    private void upadte_Database_ondownload() {
        Database d = new Database(getApplicationContext());

        // Event items use their media type both for the record and for the flag.
        if (currentvideomodel1.getMediaType().equals("Video")) {
            d.Update_Event_media(currentvideomodel1, "Video");
            currentvideomodel1.setisvideodownload("True");

        } else if (currentvideomodel1.getMediaType().equals("Audio")) {
            d.Update_Event_media(currentvideomodel1, "Audio");
            currentvideomodel1.setisaudiodownload("True");
        } else {
            // A stored "type" of "Audio" writes "Audio" and sets the model's video download flag.
            // Any other value, including an absent key, writes "Video" and sets the audio download
            // flag.
            if (pref.getString("type", "").equals("Audio")) {
                d.updateshortmedia1(currentvideomodel1, "Audio");
                currentvideomodel1.setisvideodownload("True");
            } else {
                d.updateshortmedia1(currentvideomodel1, "Video");
                currentvideomodel1.setisaudiodownload("True");

            }
        }
    }

    /**
     * Runs when the download prompt is confirmed. Online, it starts a DownloadManager job for url,
     * flips the label to "Cancel" and saves the keys that IsMediaDownloading, download_ok1 and
     * onreveive read. Offline, it shows the internet dialog. In both cases the counter request
     * below runs on API 11 and above.
     */
    private void ok() {
        // The prompt is closed first so the internet dialog, if needed, is not stacked over it.
        popupdialod.dismiss();
        if (internet.isConnectingToInternet()) {
            Glide.with(getApplicationContext()).load(R.mipmap.new_delete_bottom_icon).diskCacheStrategy(DiskCacheStrategy.NONE).into(download_icon);
            download.setText("Cancel");
            // mediaName is title, for example "talk.mp3", and mediaType is ".mp3". This is the
            // same name-plus-extension form that sharemedia_ripple passes to SDCardManager, so it
            // locates the same file.
            String mediaName = title;
            String mediaType = media_extension;
            String mediaUrl = url;
            String path = SDCardManager.getmediastaus(mediaName,
                    mediaType);
            // The returned id is the only handle for cancelling or polling this job, which is why
            // it is saved in preferences below.
            long downloadID = MediaDownloadManager.startDownload(mediaName,
                    mediaUrl, path);
            check = "true";
            audiotype = audiotext.getText().toString();
            Splash.templist = currentvideomodel1;
            // Stores a marker under the name plus the extension twice. With title "talk.mp3" the
            // key is "talk.mp3.mp3.mp3", and onreveive rebuilds that key as title plus extension
            // plus extension to recognise a completion for this screen.
            pref.edit().putString(mediaName + media_extension + media_extension,
                    mediaName + media_extension + media_extension).commit();
            // The id is stored under title, the key that IsMediaDownloading and download_ok1 read.
            // The marker above is a String under a different key, so the getLong reads do not
            // collide with it.
            pref.edit().putLong(mediaName, downloadID).commit();
            pref.edit().putString("name", mediaName).commit();
            // "type" now holds the label, which upadte_Database_ondownload and onreveive read to
            // choose the media-list record type.
            pref.edit().putString("type", audiotext.getText().toString()).commit();

            // The database is marked downloaded when the job starts. onreveive clears the flag
            // again through clearDownloadFlag if the job fails.
            upadte_Database_ondownload();

        } else {
            popupdialod1.show();
            popupdialod1.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }

        // This block is outside the connection check, so it runs whether or not a download was
        // started. It stores "type" again and sends the downloads counter.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            pref.edit().putString("type", audiotext.getText().toString()).commit();
            if (currentvideomodel1.getMediaType().equals("Video")) {
                shareing_type = "event_video_downloads/";
            } else if (currentvideomodel1.getMediaType().equals("Audio")) {
                shareing_type = "event_audio_downloads/";
            } else {
                // For a media-list item, temp "Audio" means the video form is showing, so the
                // video downloads counter is chosen; any other temp picks the audio one.
                if (temp.equals("Audio")) {
                    shareing_type = "media_video_downloads/";
                } else {
                    shareing_type = "media_audio_downloads/";
                }
            }
            new RetrieveFeedTask().execute();

        } else {
            toast("Message! Download feature is available in Android 3.0+ devices.");
        }

    }

    /**
     * Requires a connection for both forms. Video launches the Play activity after sending the
     * views counter. Audio toggles between pausing main_mp and starting playback through
     * playaudio, whose prepared callback sends the counter.
     */
    private void play_video() {
        if (internet.isConnectingToInternet()) {

            // The views path segment follows the same rules as the download and share ones; temp
            // "Audio" on a media-list item means the video form.
            if (currentvideomodel1.getMediaType().equals("Video")) {
                shareing_type = "event_video_views/";
            } else if (currentvideomodel1.getMediaType().equals("Audio")) {
                shareing_type = "event_audio_views/";
            } else {
                if (temp.equals("Audio")) {
                    shareing_type = "media_video_views/";
                } else {
                    shareing_type = "media_audio_views/";
                }

            }


            // In the video form any audio still playing is reset first, so main_mp does not keep
            // sounding behind the Play activity.
            if (play_type.equals("Video")) {
                seekBarProgress.setVisibility(View.GONE);
                if (main_mp.isPlaying()) {
                    main_mp.reset();
                    playicon.setVisibility(View.VISIBLE);
                }

                Uri intentUri = Uri.parse(currentvideomodel1.getVideourl());
                new RetrieveFeedTask().execute();
                // Play receives the video URL and the media type as extras.
                // Splash.notification_video is cleared before the Play activity starts.
                Intent intent = new Intent(New_Video_Screen.this, Play.class);
                intent.putExtra("videourl", currentvideomodel1.getVideourl());
                intent.putExtra("mediatype", currentvideomodel1.getMediaType());
                Splash.notification_video = false;
                startActivity(intent);
            } else {
                seekBarProgress.setVisibility(View.VISIBLE);
                // A tap while audio plays pauses it and shows the play icon. A tap otherwise shows
                // the loader and the pause icon, then calls playaudio.
                if (main_mp.isPlaying()) {
                    Picasso.get().load(R.mipmap.video_play_icon).into(playicon);
                    main_mp.pause();
                } else {
                    loadertextview.setVisibility(View.VISIBLE);
                    progress.setVisibility(View.VISIBLE);
                    Picasso.get().load(R.mipmap.pause_btn).into(playicon);
                    // A player paused here is not reset, so playaudio sees a non-idle player and
                    // resumes it through its fall-through path instead of loading the URL again.
                    playaudio(url);
                }

            }
        } else {
            popupdialod1.show();
            popupdialod1.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    /**
     * Switches a media-list item between its two forms. The audiotext label names the form to
     * switch to and is flipped in each branch. Label "Audio" sets up the audio form and the label
     * becomes "Video"; any other label sets up the video form, stops and resets playing audio, and
     * the label becomes "Audio". Each branch redoes stats, favourite icon, url, title, uri2 and
     * the download state.
     */
    private void audio_ripple() {

        // The label is read before it is changed, so it tells which form the user asked for.
        temp = audiotext.getText().toString();
        Picasso.get().load(R.mipmap.video_play_icon).into(playicon);

        downloadbutton.setEnabled(true);
        // The "type" preference is written with the new label value, so upadte_Database_ondownload
        // and onreveive see the form that is about to be shown.
        if (temp.equals("Audio")) {

            pref.edit().putString("type", "Video").commit();
            viewtext.setText("Listen");
            Glide.with(getApplicationContext()).load(R.mipmap.listen).into(totalviewimage);

            playtype = "Video";
            Database audio_favorite = new Database(getApplicationContext());
            // Only a positive check updates the model. On a negative check the audio favourite
            // flag keeps whatever value it already had.
            if (audio_favorite.checkFav("audio", currentvideomodel1.getMediaid())) {
                Glide.with(getApplicationContext()).load(R.mipmap.favorite_selected).placeholder(R.mipmap.favorite_selected).diskCacheStrategy(DiskCacheStrategy.NONE).error(R.mipmap.main_bg).into(favorite);
                currentvideomodel1.setaudio_is_favorite("True");
            } else {
                Glide.with(getApplicationContext()).load(R.mipmap.favorite_normal).placeholder(R.mipmap.favorite_normal).diskCacheStrategy(DiskCacheStrategy.NONE).error(R.mipmap.main_bg).into(favorite);
            }

            totaltime.setText(currentvideomodel1.getVideotime());
            totalsize.setText(currentvideomodel1.getAudio_total_size());
            totalviews.setText(currentvideomodel1.getAudio_total_View());
            totalshare.setText(currentvideomodel1.getAudio_total_Share());
            totaldownload.setText(currentvideomodel1.getAudio_totaldownload());
            // The seek bar appears because the audio form plays through main_mp.
            seekBarProgress.setVisibility(View.VISIBLE);

            mode = "Audio";
            media_extension = ".mp3";
            play_type = "Audio";
            audiotext.setText("Video");


            String str1 = currentvideomodel1.getvideoname();

            if (str1.contains("?")) {
                String[] temp1;
                String delimiter = "\\?";
                temp1 = str1.split(delimiter);
                currentvideomodel1.setvideoname(temp1[0]);
            } else {
                currentvideomodel1.setvideoname(currentvideomodel1.getvideoname());
            }
            path = SDCardManager.getmediastaus(currentvideomodel1.getvideoname(),
                    media_extension);
            Log.d("path", path);
            uri2 = path + ".mp3";

            Picasso.get().load(R.mipmap.new_video_bottom_icon).into(videoicon);

            Glide.with(getApplicationContext()).load(R.mipmap.audio_bg).diskCacheStrategy(DiskCacheStrategy.NONE).into(playImage);
            progress.setVisibility(View.GONE);
            // url switches to the audio address, so a later download or play uses the audio file.
            url = currentvideomodel1.getAudiourl();
            title = currentvideomodel1.getvideoname() + media_extension;
            if (IsMediaDownloading(title)) {
                Glide.with(New_Video_Screen.this).load(R.mipmap.new_delete_bottom_icon).diskCacheStrategy(DiskCacheStrategy.NONE).into(download_icon);
                download.setText("Cancel");
                Picasso.get().load(R.mipmap.disable_sharemedia_disable).into(sharemedia_image);
                sharemedia_ripple.setEnabled(false);
            } else {
                if (ISMediaDownloaded(currentvideomodel1.getvideoname(),
                        media_extension)) {
                    Glide.with(New_Video_Screen.this).load(R.mipmap.new_delete_bottom_icon).diskCacheStrategy(DiskCacheStrategy.NONE).into(download_icon);
                    sharemedia_ripple.setEnabled(true);
                    Picasso.get().load(R.mipmap.share_media_icon).into(sharemedia_image);
                    download.setText("Delete");
                    upadte_Database_ondownload();
                    sharemedia_ripple.setEnabled(true);

                } else {

                    Glide.with(New_Video_Screen.this).load(R.mipmap.new_download_bottom_icon).diskCacheStrategy(DiskCacheStrategy.NONE).into(download_icon);

                    sharemedia_ripple.setEnabled(false);
                    Picasso.get().load(R.mipmap.disable_sharemedia_disable).into(sharemedia_image);
                    download.setText("Download");
                }

            }
        } else {

            pref.edit().putString("type", "Audio").commit();
            viewtext.setText("Views");
            Glide.with(getApplicationContext()).load(R.mipmap.view_icon).into(totalviewimage);

            // playtype follows the switch, so it always matches the form now shown.
            playtype = "Audio";

            // The video favourite icon comes from the model flag set by an earlier setup or
            // toggle, not from a fresh database check as in the other branch.
            if (currentvideomodel1.getVideo_is_favorite().equals("True")) {
                Glide.with(getApplicationContext()).load(R.mipmap.favorite_selected).placeholder(R.mipmap.favorite_selected).diskCacheStrategy(DiskCacheStrategy.NONE).error(R.mipmap.main_bg).into(favorite);
            } else {
                Glide.with(getApplicationContext()).load(R.mipmap.favorite_normal).placeholder(R.mipmap.favorite_normal).diskCacheStrategy(DiskCacheStrategy.NONE).error(R.mipmap.main_bg).into(favorite);
            }


            totaltime.setText(currentvideomodel1.getVideotime());
            totalsize.setText(currentvideomodel1.getVideo_total_size());
            totalviews.setText(currentvideomodel1.getVideo_total_view());
            totalshare.setText(currentvideomodel1.getVideo_total_Share());
            totaldownload.setText(currentvideomodel1.getVideo_totaldownload());
            seekBarProgress.setVisibility(View.GONE);
            // stop is called only while playing, then reset returns the player to idle so the next
            // playaudio can set a new data source.
            if (main_mp.isPlaying()) {
                main_mp.stop();
            }
            main_mp.reset();
            mode = "Video";
            play_type = "Video";

            Picasso.get().load(R.mipmap.new_audio_bottom_icon).into(videoicon);

            // The label now offers "Audio", which marks the video form for temp, the counter paths
            // and favoriteripple.
            audiotext.setText("Audio");
            // Checked for null and compared with "".
            if (currentvideomodel1.getvideoimage() != null && !currentvideomodel1.getvideoimage().equals("")) {
                Glide.with(getApplicationContext()).load(currentvideomodel1.getvideoimage()).diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(R.mipmap.video_bg).error(R.mipmap.video_bg).into(playImage);
            } else {
                Glide.with(getApplicationContext()).load(R.mipmap.video_bg).diskCacheStrategy(DiskCacheStrategy.NONE).into(playImage);
            }

            media_extension = ".mp4";

            path = SDCardManager.getmediastaus(currentvideomodel1.getvideoname(),
                    media_extension);
            Log.d("path", path);
            uri2 = path + ".mp4";
            url = currentvideomodel1.getVideourl();
            title = currentvideomodel1.getvideoname() + media_extension;
            if (IsMediaDownloading(title)) {
                Glide.with(New_Video_Screen.this).load(R.mipmap.new_delete_bottom_icon).diskCacheStrategy(DiskCacheStrategy.NONE).into(download_icon);
                download.setText("Cancel");
                Picasso.get().load(R.mipmap.disable_sharemedia_disable).into(sharemedia_image);
                sharemedia_ripple.setEnabled(false);
            } else {
                if (ISMediaDownloaded(currentvideomodel1.getvideoname(),
                        media_extension)) {

                    Glide.with(New_Video_Screen.this).load(R.mipmap.new_delete_bottom_icon).diskCacheStrategy(DiskCacheStrategy.NONE).into(download_icon);
                    sharemedia_ripple.setEnabled(true);
                    Picasso.get().load(R.mipmap.share_media_icon).into(sharemedia_image);
                    download.setText("Delete");
                    upadte_Database_ondownload();
                    sharemedia_ripple.setEnabled(true);

                } else {
                    Glide.with(New_Video_Screen.this).load(R.mipmap.new_download_bottom_icon).diskCacheStrategy(DiskCacheStrategy.NONE).into(download_icon);
                    sharemedia_ripple.setEnabled(false);
                    Picasso.get().load(R.mipmap.disable_sharemedia_disable).into(sharemedia_image);
                    download.setText("Download");
                    sharemedia_ripple.setEnabled(false);

                }

            }
        }

        // temp is refreshed to the new label, so counter paths and favourite toggles that follow
        // use the new form.
        temp = audiotext.getText().toString();
    }

    /**
     * Shares the downloaded file. It sends the share counter, builds a content URI for the file
     * through FileProvider and opens a chooser limited to one fixed package.
     */
    private void sharemedia_ripple() {
        // Event items force the extension from their type. Media-list items keep media_extension
        // from the form currently shown.
        if (currentvideomodel1.getMediaType().equals("Video")) {
            media_extension = ".mp4";
        } else if (currentvideomodel1.getMediaType().equals("Audio")) {
            media_extension = ".mp3";
        }
        if (currentvideomodel1.getMediaType().equals("Video")) {
            shareing_type = "event_video_share/";
        } else if (currentvideomodel1.getMediaType().equals("Audio")) {
            shareing_type = "event_audio_share/";
        } else {
            if (temp.equals("Audio")) {
                shareing_type = "media_video_share/";
            } else {
                shareing_type = "media_audio_share/";
            }
        }
        // The counter task reads shareing_type in onPreExecute, which runs during this execute()
        // call, so the value just chosen is the one sent.
        new RetrieveFeedTask().execute();
        // The English branch trims the English name. The other branch trims the Urdu name, while
        // the file path below always uses the English name.
        if (pref.getString("Language", "English").equals("English")) {
            String str1 = currentvideomodel1.getvideoname();

            if (str1.contains("?")) {
                String[] temp1;
                String delimiter = "\\?";
                temp1 = str1.split(delimiter);
                currentvideomodel1.setvideoname(temp1[0]);
            } else {
                currentvideomodel1.setvideoname(currentvideomodel1.getvideoname());
            }

        } else {
            String str1 = currentvideomodel1.getUrdumedianame();

            if (str1.contains("?")) {
                String[] temp1;
                String delimiter = "\\?";
                temp1 = str1.split(delimiter);
                currentvideomodel1.setUrdumedianame(temp1[0]);
            } else {
                currentvideomodel1.setvideoname(currentvideomodel1.getvideoname());
            }

        }
        // The name plus the extension is passed as both file name and type, the same form ok()
        // used for the download path. With "talk" and ".mp3" both calls resolve the same
        // "talk.mp3" entry.
        String name = currentvideomodel1.getvideoname() + media_extension;
        String mediaType = media_extension;

        String path = SDCardManager.getmediastaus(name, mediaType);
        String path1 = path + ".mp4";
        final Intent share = new Intent(Intent.ACTION_SEND);
        File file = new File(path);
        // FileProvider.getUriForFile throws IllegalArgumentException when the file lies outside
        // the paths configured for this authority in the manifest.
        final Uri uri = FileProvider.getUriForFile(getApplicationContext(), "com.telnero.daruliftaahlesunnat.provider", file);
        // The read grant lets the receiving app open the content URI without holding storage
        // permission.
        share.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        share.putExtra(Intent.EXTRA_STREAM, uri);
        // The MIME type follows the extension of the shared file.
        share.setType(media_extension.equals(".mp3") ? "audio/mpeg" : "video/mp4");
        // The chooser is limited to the one package set here and is given an empty title.
        share.setPackage("com.whatsapp");
        startActivity(Intent.createChooser(share, ""));

    }

    /**
     * Cancels a running download. It looks up the id that ok() saved under title, cancels the job
     * and removes the key, then sets the label back to "Download", clears the database flag and
     * disables media sharing.
     */
    private void download_ok1() {

        Database database = new Database(getApplicationContext());
        String str1 = currentvideomodel1.getvideoname();


        if (str1.contains("?")) {
            String[] temp1;
            String delimiter = "\\?";
            temp1 = str1.split(delimiter);
            currentvideomodel1.setvideoname(temp1[0]);
        } else {
            currentvideomodel1.setvideoname(currentvideomodel1.getvideoname());
        }


        title = currentvideomodel1.getvideoname() + media_extension;

        // -1, the default when no id is stored, skips the cancel call but still resets the button
        // and the flags.
        downloadingrefrence = pref.getLong(title, -1);
        if (downloadingrefrence > -1) {
            MediaDownloadManager.cancelDownload(downloadingrefrence);
            pref.edit().remove(title).commit();
        }

        // The dialog closes whether or not an id was found.
        canceldownload.dismiss();
        Glide.with(getApplicationContext()).load(R.mipmap.new_download_bottom_icon).diskCacheStrategy(DiskCacheStrategy.NONE).into(download_icon);
        download.setText("Download");
        clearDownloadFlag(database);
        sharemedia_ripple.setEnabled(false);
        Picasso.get().load(R.mipmap.disable_sharemedia_disable).into(sharemedia_image);
    }

    /**
     * Runs when the delete dialog is confirmed. It removes the file at uri2, clears the downloaded
     * state and returns the button to "Download".
     */
    private void ok1() {
        Database database = new Database(getApplicationContext());
        popupdialod2.dismiss();
        temp = audiotext.getText().toString();

        // temp is refreshed first so clearDownloadFlag passes the current label as the media-list
        // type.
        deletefile();


        clearDownloadFlag(database);
        sharemedia_ripple.setEnabled(false);

        Picasso.get().load(R.mipmap.disable_sharemedia_disable).into(sharemedia_image);
        Picasso.get().load(R.mipmap.new_download_bottom_icon).into(download_icon);
        download.setText("Download");

    }


    /**
     * Dispatches on the exact label text. "Cancel" opens the cancel dialog, "Delete" opens the
     * delete dialog, and any other text opens the download prompt. These three English strings are
     * set in every language, so changing any of them changes this dispatch.
     */
    private void downloadbutton() {


        // Each dialog gets a transparent window background after show, so only its layout's own
        // shape is visible.
        if (download.getText().toString().equals("Cancel")) {
            canceldownload.show();
            canceldownload.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        } else if (download.getText().toString().equals("Delete")) {
            popupdialod2.show();
            popupdialod2.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        } else {
            startdownloading();
        }

    }

    /**
     * Opens the download prompt; the download itself starts only when its ok button runs ok().
     */
    private void startdownloading() {
        popupdialod.show();
        popupdialod.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    /**
     * Flips the favourite state of the form shown. It reads the model flag, updates the icon,
     * writes the database and stores the new flag on the model. Event items use
     * Update_Event_media_isfavorite with the row id; media-list items use AddCompletevideo with
     * the form from the label.
     */
    private void favoriteripple() {

        Database event_favorite = new Database(getApplicationContext());
        // Event items toggle the favourite for their own type, with "true" or "false" written as
        // lower-case strings.
        if (currentvideomodel1.getMediaType().equals("Video")) {
            if (currentvideomodel1.getVideo_is_favorite().equals("True")) {
                Glide.with(getApplicationContext()).load(R.mipmap.favorite_normal).placeholder(R.mipmap.favorite_normal).diskCacheStrategy(DiskCacheStrategy.NONE).error(R.mipmap.main_bg).into(favorite);
                event_favorite.Update_Event_media_isfavorite(currentvideomodel1, "Video", "false", currentvideomodel1.getId());
                currentvideomodel1.setvideo_is_favorite("False");
            } else {
                Glide.with(getApplicationContext()).load(R.mipmap.favorite_selected).placeholder(R.mipmap.favorite_selected).diskCacheStrategy(DiskCacheStrategy.NONE).error(R.mipmap.main_bg).into(favorite);
                event_favorite.Update_Event_media_isfavorite(currentvideomodel1, "Video", "true", currentvideomodel1.getId());
                currentvideomodel1.setvideo_is_favorite("True");
            }
        } else if (currentvideomodel1.getMediaType().equals("Audio")) {
            if (currentvideomodel1.getAudio_is_favorite().equals("True")) {
                Glide.with(getApplicationContext()).load(R.mipmap.favorite_normal).placeholder(R.mipmap.favorite_normal).diskCacheStrategy(DiskCacheStrategy.NONE).error(R.mipmap.main_bg).into(favorite);
                event_favorite.Update_Event_media_isfavorite(currentvideomodel1, "Audio", "false", currentvideomodel1.getId());
                currentvideomodel1.setaudio_is_favorite("False");
            } else {
                Glide.with(getApplicationContext()).load(R.mipmap.favorite_selected).placeholder(R.mipmap.favorite_selected).diskCacheStrategy(DiskCacheStrategy.NONE).error(R.mipmap.main_bg).into(favorite);
                event_favorite.Update_Event_media_isfavorite(currentvideomodel1, "Audio", "true", currentvideomodel1.getId());
                currentvideomodel1.setaudio_is_favorite("True");
            }
        } else {
            // For media-list items, label "Audio" means the video form, so the video favourite is
            // toggled; any other label toggles the audio favourite.
            temp = audiotext.getText().toString();
            if (temp.equals("Audio")) {
                if (!currentvideomodel1.getVideo_is_favorite().equals("True")) {
                    Glide.with(getApplicationContext()).load(R.mipmap.favorite_selected).placeholder(R.mipmap.favorite_selected).diskCacheStrategy(DiskCacheStrategy.NONE).error(R.mipmap.main_bg).into(favorite);
                    event_favorite.AddCompletevideo(currentvideomodel1, "Video", "true");
                    currentvideomodel1.setvideo_is_favorite("True");
                } else {
                    Glide.with(getApplicationContext()).load(R.mipmap.favorite_normal).placeholder(R.mipmap.favorite_normal).diskCacheStrategy(DiskCacheStrategy.NONE).error(R.mipmap.main_bg).into(favorite);
                    event_favorite.AddCompletevideo(currentvideomodel1, "Video", "false");
                    currentvideomodel1.setvideo_is_favorite("False");
                }
            } else {
                if (!currentvideomodel1.getAudio_is_favorite().equals("True")) {
                    Glide.with(getApplicationContext()).load(R.mipmap.favorite_selected).placeholder(R.mipmap.favorite_selected).diskCacheStrategy(DiskCacheStrategy.NONE).error(R.mipmap.main_bg).into(favorite);
                    event_favorite.AddCompletevideo(currentvideomodel1, "Audio", "true");
                    currentvideomodel1.setaudio_is_favorite("True");
                } else {
                    Glide.with(getApplicationContext()).load(R.mipmap.favorite_normal).placeholder(R.mipmap.favorite_normal).diskCacheStrategy(DiskCacheStrategy.NONE).error(R.mipmap.main_bg).into(favorite);
                    event_favorite.AddCompletevideo(currentvideomodel1, "Audio", "false");
                    currentvideomodel1.setaudio_is_favorite("False");
                }
            }
        }


    }

    /**
     * Shares a text message with the item name and a link, after sending the share counter. Label
     * "Audio", the video form, links the video URL; any other label links the audio URL.
     */
    private void sharevideo() {
        if (currentvideomodel1.getMediaType().equals("Video")) {
            shareing_type = "event_video_share/";
        } else if (currentvideomodel1.getMediaType().equals("Audio")) {
            shareing_type = "event_audio_share/";
        } else {
            if (temp.equals("Audio")) {
                shareing_type = "media_video_share/";
            } else {
                shareing_type = "media_audio_share/";
            }
        }
        new RetrieveFeedTask().execute();

        // The label is read here rather than temp. Both hold the same value after audio_ripple and
        // init, but only the label is updated in place by the setup methods.
        String type = audiotext.getText().toString();
        final Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        if (pref.getString("Language", "English").equals("English")) {
            String name1 = currentvideomodel1.getvideoname();
            intent.putExtra(Intent.EXTRA_SUBJECT, temp_name_eng);

            // The subject is the name saved in init for the current language, not the trimmed
            // model name.
            if (type.equals("Audio")) {
                String url_string = temp_name_eng + "\n An Inspiring Video of Dar-ul-Ifta Ahl-e-Sunnat \n " + currentvideomodel1.getVideourl();
                intent.putExtra(Intent.EXTRA_TEXT, url_string);
            } else {
                String url_string = temp_name_eng + "\n An informative audio of Dar-ul-Ifta Ahl-e-Sunnat. \n" + currentvideomodel1.getAudiourl();
                intent.putExtra(Intent.EXTRA_TEXT, url_string);
            }

        } else {
            String name2 = currentvideomodel1.getUrdumedianame();
            intent.putExtra(Intent.EXTRA_SUBJECT, temp_name_urdu);
            if (type.equals("Audio")) {
                String url_string = temp_name_urdu + "\n An Inspiring Video of Dar-ul-Ifta Ahl-e-Sunnat \n " + currentvideomodel1.getVideourl();
                intent.putExtra(Intent.EXTRA_TEXT, url_string);
            } else {
                String url_string = temp_name_urdu + "\n An informative audio of Dar-ul-Ifta Ahl-e-Sunnat. \n" + currentvideomodel1.getAudiourl();
                intent.putExtra(Intent.EXTRA_TEXT, url_string);
            }
        }
        startActivity(intent);


    }


    /**
     * Resets the player and drops the download receiver, then leaves the screen. After opening
     * from favourites, the screen simply finishes. Items typed "Long" reopen MainActivity when it
     * is running. Other items finish and set Event_Service_Inner_Layout.back.
     */
    @Override
    public void onBackPressed() {

        Splash.tempClick = false;
        main_mp.reset();
        playicon.setVisibility(View.VISIBLE);
        try {
            if (downloadReceiver != null) {
                unregisterReceiver(downloadReceiver);
            }

        } catch (Exception ex) {

        }
        // Splash.favorite_video is cleared on its way out, so the next back press takes the normal
        // path.
        if (!Splash.favorite_video) {
            // For "Long" items, MainActivity is started when it is running, and this screen is not
            // finished in that case.
            if (currentvideomodel1.getMediaType().equals("Long")) {
                if (isActivityRunning(getApplicationContext(), MainActivity.class)) {
                    startActivity(new Intent(this, MainActivity.class));
                } else {
                    finished();
                }

            } else {
                finished();
                Event_Service_Inner_Layout.back = true;
            }

        } else {
            Splash.favorite_video = false;
            finished();
        }
    }

    /**
     * Reports whether a download id stored under key is still paused, pending or running. Any
     * other status, including an unknown string, counts as not downloading, and the key is then
     * removed. For example, a "status_successful" id returns false and the next call finds no key
     * at all.
     */
    public boolean IsMediaDownloading(String key) {
        boolean isdownloading = false;
        // A missing key, or a stored id of -1, returns false without asking the download manager.
        if (pref.contains(key)) {
            final long mediaDownloadId = pref.getLong(key, -1);

            if (mediaDownloadId > -1) {
                String status = MediaDownloadManager.checkStatus(mediaDownloadId);

                // The status strings come from MediaDownloadManager.checkStatus, and any change
                // there must keep these exact values.
                if (status.equals("status_empty")
                        || status.equals("status_failed")
                        || status.equals("status_successful")) {
                    isdownloading = false;
                } else if (status.equals("status_paused")
                        || status.equals("status_pending")
                        || status.equals("status_running")) {
                    isdownloading = true;
                }

                // Stale ids are pruned here, so an old key never keeps the label on "Cancel".
                if (!isdownloading) {
                    pref.edit().remove(key).commit();
                }

            }
        }

        return isdownloading;
    }

    /**
     * True only when SDCardManager reports "media_available" for the name plus extension. Any
     * other status counts as not downloaded.
     */
    public boolean ISMediaDownloaded(String mediaName, String mediaType) {
        String mediaStatus = SDCardManager.getPdfStatus(mediaName
                        + mediaType,
                mediaType);

        if (mediaStatus.equals("media_available")) {
            return true;
        } else {

            return false;
        }

    }

    /**
     * A field initialiser runs when the activity object is constructed, so the receiver exists
     * before onResume registers it.
     */
    private BroadcastReceiver downloadReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            onreveive();
        }

    };


    /**
     * Handles any download-complete broadcast delivered to the receiver. It acts only when ok()'s
     * marker key for the current title is present. It then reads the stored job's status: failure
     * resets the button and the flags, success records the file and switches the button to
     * "Delete".
     */
    private void onreveive() {
        Database database = new Database(getApplicationContext());
        canceldownload.dismiss();
        check = "false";
        // The derived mediaType matches media_extension whenever that field holds ".mp3" or
        // ".mp4", so the id lookup below uses the same key, title, that ok() wrote.
        String mediaType = "";
        // media_extension is the current mode's extension, the one ok() used in the id key.
        // ".mp3" therefore gives ".mp3" here, and any other value gives ".mp4".
        if (media_extension.equals(".mp3")) {
            mediaType = ".mp3";
        } else {
            mediaType = ".mp4";
        }

        // A broadcast for another download, or one arriving after a switch to the other form,
        // fails this check and changes nothing.
        if (pref.contains(title + media_extension + media_extension)) {
            String str1 = currentvideomodel1.getvideoname();

            if (str1.contains("?")) {
                String[] temp1;
                String delimiter = "\\?";
                temp1 = str1.split(delimiter);
                currentvideomodel1.setvideoname(temp1[0]);
            } else {
                currentvideomodel1.setvideoname(currentvideomodel1.getvideoname());
            }
            // The marker is removed before the status is read, so a status other than failed or
            // successful leaves the screen unchanged, and later broadcasts skip this block.
            editor.remove(title + media_extension + media_extension).apply();
            // The key is the trimmed name plus mediaType, for example "talk.mp3", which is the
            // title key under which ok() stored the id.
            final long mediaDownloadId = pref.getLong(currentvideomodel1.getvideoname() + mediaType, -1);
            String mediaDownloadStatus = MediaDownloadManager.checkStatus(pref.getLong(currentvideomodel1.getvideoname() + mediaType, -1));

            // A failed job sets the label back to "Download" and clears the download flag that
            // ok() set when it started the job.
            if (mediaDownloadStatus.equals("status_failed")) {
                Picasso.get().load(R.mipmap.new_download_bottom_icon).into(download_icon);
                download.setText("Download");
                clearDownloadFlag(database);
            } else if (mediaDownloadStatus.equals("status_successful")) {
                toast("Download completed!");
                // media_extension is reset from the label: "Audio" means the video form, so
                // ".mp4"; any other label gives ".mp3".
                if (audiotext.getText().toString().equals("Audio")) {
                    media_extension = ".mp4";
                } else {
                    media_extension = ".mp3";
                }
                // The same name-plus-extension lookup as ISMediaDownloaded decides whether the
                // database is updated.
                String path = SDCardManager.getPdfStatus(currentvideomodel1.getvideoname()
                                + mediaType,
                        mediaType);
                if (path.equals("media_available")) {
                    if (currentvideomodel1.getMediaType().equals("Video")) {
                        database.Update_Event_media(currentvideomodel1, "Video");
                        currentvideomodel1.setisvideodownload("True");

                    } else if (currentvideomodel1.getMediaType().equals("Audio")) {
                        database.Update_Event_media(currentvideomodel1, "Audio");
                        currentvideomodel1.setisaudiodownload("True");
                    } else {
                        if (pref.getString("type", "").equals("Audio")) {
                            database.updateshortmedia1(currentvideomodel1, "Audio");
                            currentvideomodel1.setisvideodownload("True");
                        } else {
                            database.updateshortmedia1(currentvideomodel1, "Video");
                            currentvideomodel1.setisaudiodownload("True");
                        }
                    }

                }
                // The download prompt and the check flag are cleared only on success. On failure
                // only the button and the download flags are reset.
                popupdialod.dismiss();
                check = "false";
                Glide.with(getApplicationContext()).load(R.mipmap.new_delete_bottom_icon).diskCacheStrategy(DiskCacheStrategy.NONE).into(download_icon);
                download.setText("Delete");
                sharemedia_ripple.setEnabled(true);
                Picasso.get().load(R.mipmap.share_media_icon).into(sharemedia_image);

            }
        }
    }

    /**
     * Starts or resumes audio. On an idle player it sets the URL and prepares asynchronously, and
     * onPrepared starts playback. On a player that is not idle, such as one paused by play_video,
     * setDataSource throws IllegalStateException, and the code after the try block resumes it.
     */
    public void playaudio(String url) {
        Uri myUri = Uri.parse(url); // initialize Uri here

        try {
            // setDataSource runs here and prepare runs in the background. The view counter is sent
            // only once the player reports it is prepared.
            main_mp.setDataSource(New_Video_Screen.this, myUri);
            main_mp.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    new RetrieveFeedTask().execute();
                    mediaFileLengthInMilliseconds = mp.getDuration();
                    loadertextview.setVisibility(View.GONE);
                    progress.setVisibility(View.GONE);
                    mp.start();
                    primarySeekBarProgressUpdater();
                }
            });
            // Returning false from onError makes MediaPlayer call the completion listener, so
            // onCompletion also restores the play icon after the reset here.
            main_mp.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                @Override
                public boolean onError(MediaPlayer mp, int what, int extra) {
                    mp.reset();
                    loadertextview.setVisibility(View.GONE);
                    progress.setVisibility(View.GONE);
                    playicon.setVisibility(View.VISIBLE);
                    return false;
                }
            });
            // The method returns at once after a successful prepare request; playback then
            // continues in onPrepared.
            main_mp.prepareAsync();
            return;
        } catch (IOException e) {
            e.printStackTrace();
            loadertextview.setVisibility(View.GONE);
            progress.setVisibility(View.GONE);
            playicon.setVisibility(View.VISIBLE);
            return;
        } catch (Exception e) {
            e.printStackTrace();
        }

        // A resumed player already knows its duration, so reading it again here keeps the seek
        // math right.
        mediaFileLengthInMilliseconds = main_mp.getDuration();

        if (!main_mp.isPlaying()) {
            loadertextview.setVisibility(View.GONE);
            progress.setVisibility(View.GONE);
            main_mp.start();
        }


        primarySeekBarProgressUpdater();

    }

    /**
     * Deletes the file at uri2 if it exists and prints whether the delete worked. A missing file
     * is skipped without output.
     */
    public void deletefile() {
        File file = new File(uri2);
        if (file.exists()) {
            if (file.delete()) {
                System.out.println("file Deleted :");
            } else {
                System.out.println("file not Deleted :");
            }
        }
    }

    /**
     * A GET request to a counter URL whose response is only logged. The URL is built on the
     * calling thread and fetched in the background.
     */
    class RetrieveFeedTask extends AsyncTask<Void, Void, String> {
        String urll = null;

        private Exception exception;

        /**
         * onPreExecute runs on the calling thread during execute(), so shareing_type, temp and the
         * model are read at that exact moment. Event items use per-type paths; media-list items
         * pick video or audio from temp.
         */
        protected void onPreExecute() {
            pref.getString("Language", "English").equals("English");
            if (currentvideomodel1.getMediaType().equals("Video")) {
                urll = "http://stage.counter.example/islam/admin/darulifta_app/Hierarchy/event_count_video/" + shareing_type + currentvideomodel1.getMediaid();

            } else if (currentvideomodel1.getMediaType().equals("Audio")) {
                urll = "http://stage.counter.example/islam/admin/darulifta_app/Hierarchy/event_count_audio/" + shareing_type + currentvideomodel1.getMediaid();
            } else {
                if (temp.equals("Audio")) {
                    urll = "http://stage.counter.example/islam/admin/darulifta_app/Hierarchy/media_count_video/" + shareing_type + currentvideomodel1.getMediaid();

                } else {
                    urll = "http://stage.counter.example/islam/admin/darulifta_app/Hierarchy/media_count_audio/" + shareing_type + currentvideomodel1.getMediaid();
                }
            }

        }

        /**
         * Reads the whole response line by line, ending each line with "\n". The connection is
         * closed in the finally block even when reading fails.
         */
        protected String doInBackground(Void... urls1) {
            String response = "";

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
                    response = stringBuilder.toString();
                } finally {
                    urlConnection.disconnect();
                }
            } catch (Exception e) {
                // Any failure, including a malformed URL or a non-2xx response that makes
                // getInputStream throw, is logged and returns null.
                Log.e("ERROR", e.getMessage(), e);
                return null;
            }

            return response;
        }

        /**
         * Only logs the body, or a fixed error text when doInBackground returned null; nothing on
         * screen changes.
         */
        protected void onPostExecute(String json) {
            ArrayList<Video_List_Model> categoryData = new ArrayList<>();
            ArrayList<Video_List_Model> categoryData1 = new ArrayList<>();
            Log.d("response", (json == null) ? "THERE WAS AN ERROR" : json);
        }
    }

    /**
     * Forwards the "Notification Code" extra to changeInterceptedNotificationImage. A missing
     * extra gives -1, which shows no toast.
     */
    public class ImageChangeBroadcastReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            int change = intent.getIntExtra("Notification Code", -1);
            changeInterceptedNotificationImage(change);
        }
    }

    /**
     * Seeks only while audio plays. It returns false, so the SeekBar still handles the touch and
     * moves its thumb.
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {

        if (v.getId() == R.id.SeekBarTestPlay) {
            if (main_mp.isPlaying()) {
                SeekBar sb = (SeekBar) v;
                // The integer division runs first. A 125,999 ms track gives 1259 ms per step, and
                // progress 50 seeks to 62,950 ms.
                int playPositionInMillisecconds = (mediaFileLengthInMilliseconds / 100) * sb.getProgress();
                main_mp.seekTo(playPositionInMillisecconds);
            }
        }
        return false;
    }

    /**
     * Percent is 0 to 100 while the bar's maximum is 99, and SeekBar clamps a value of 100 to that
     * maximum.
     */
    @Override
    public void onBufferingUpdate(MediaPlayer mediaPlayer, int percent) {
        seekBarProgress.setSecondaryProgress(percent);
    }


    /**
     * Sets the bar to the played share of the track and reschedules itself every 1000 ms while the
     * player plays. The chain stops on its own after a pause, a reset or the end of the track.
     */
    private void primarySeekBarProgressUpdater() {
        // Float division keeps the fraction. With 30,000 ms played of 120,000 ms the bar is set to
        // 25.
        seekBarProgress.setProgress((int) (((float) main_mp.getCurrentPosition() / mediaFileLengthInMilliseconds) * 100)); // This math construction give a percentage of "was playing"/"song length"
        if (main_mp.isPlaying()) {
            Runnable notification = new Runnable() {
                public void run() {
                    primarySeekBarProgressUpdater();
                }
            };
            // Each call posts at most one new runnable and only while playing, so the chain does
            // not grow.
            handler.postDelayed(notification, 1000);
        }
    }


    /**
     * Restores the large play button image when playback ends, and also after an error, because
     * onError returns false.
     */
    @Override
    public void onCompletion(MediaPlayer mediaPlayer) {
        Glide.with(New_Video_Screen.this).load(R.mipmap.main_video_play_btn).diskCacheStrategy(DiskCacheStrategy.NONE).into(playicon);

    }

    private boolean isNotificationServiceEnabled() {
        String pkgName = getPackageName();
        final String flat = Settings.Secure.getString(getContentResolver(),
                ENABLED_NOTIFICATION_LISTENERS);
        if (!TextUtils.isEmpty(flat)) {
            final String[] names = flat.split(":");
            for (int i = 0; i < names.length; i++) {
                final ComponentName cn = ComponentName.unflattenFromString(names[i]);
                if (cn != null) {
                    if (TextUtils.equals(pkgName, cn.getPackageName())) {
                        return true;
                    }
                }
            }
        }
        return false;

    }
}
