/*
 * Shows one media item as a video or as an audio track, lists the other items so another can be
 * picked, and downloads, cancels or deletes a local copy for the mode on screen. init reads the
 * item from the Video_List_Model singleton and the opening mode from the "Selecttype" preference,
 * then builds the views and five dialogs and wires the click handlers; populate later swaps in a
 * different item. The audiotext label names the mode a tap would switch to, and that label is
 * stored as the "type" preference, which the download button, checkdownloadingstatus and
 * downloadReceiver turn back into ".mp4" or ".mp3". A download is tracked by its DownloadManager
 * id stored in SharedPreferences under the file title (item name plus extension), along with
 * Splash.templist and audiotype, so IsMediaDownloading, the cancel handlers and the receiver can
 * find it later. Audio streams through a single MediaPlayer whose position drives the SeekBar
 * through a handler loop, while video is handed to another app.
 */
package com.telnero.daruliftaahlesunnat.Ui;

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
import android.os.Build;
import android.os.Handler;
import android.support.v4.app.ActivityCompat;
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnTouchListener;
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
import com.squareup.picasso.Picasso;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

/**
 * Listens to SeekBar touches, MediaPlayer buffering and completion, and
 * VideoListAdapter.onlikeclick; each adapter built here gets this activity as that listener.
 */
public class PlayVideo extends DarulIfta implements OnTouchListener, MediaPlayer.OnBufferingUpdateListener, MediaPlayer.OnCompletionListener, VideoListAdapter.onlikeclick {
    ImageView videoicon, playImage, playicon;
    VideoListAdapter adapter;

    MaterialRippleLayout ok, ok1, backbtn, download_ok1, download_cancel, alreadydownloding_ok, ok_btn, share;
    TextView header, subcategorname, downloadpopuphead, deletedialoghead, download, sharetext,
            categoryname, header1, videoname, error_msg, downloadtext, deletetext, audiotext, videotime, popuphead, popuptxt, dialoheadtest,
            downloadheader, downloadtext1;
    Button okbtn, cancelbtn, downloadokbtn, ok2, cancel_btn, cancelokbtn, dialogbtn;
    MaterialRippleLayout cancel, audio_ripple;
    FrameLayout sisilaname;


    ArrayList<Video_List_Model> categroydata;
    ArrayList<Video_List_Model> getmediafromname1;
    ListView relative_list;
    Uri myuri;
    LinearLayout play_video;
    ProgressBar progress;
    TextView loadertextview;
    /**
     * currentvideomodel1 is the item on screen: handlers read its names, URLs and download flags,
     * and populate replaces it.
     */
    private Video_List_Model currentvideomodel, currentvideomodel1;
    /**
     * "Video" or "Audio"; it decides whether a tap on play_video opens an outside player or
     * streams through mp, and is set together with the static mode.
     */
    private String play_type = "Video";
    /**
     * allvideos feeds the related list with the shown item removed; allvideos1 is reloaded from
     * the singleton in populate.
     */
    private ArrayList<Video_List_Model> allvideos;
    private ArrayList<Video_List_Model> allvideos1;
    private MediaPlayer mp;
    private int mediaFileLengthInMilliseconds; // length of the current media in milliseconds
    /**
     * Built during construction on the main thread, so the progress updates it posts run on the UI
     * thread and may touch the SeekBar.
     */
    private final Handler handler = new Handler();
    private SeekBar seekBarProgress;
    /**
     * url is the stream of the current mode, read by playaudio and the download code; path comes
     * from SDCardManager and uri2 is path plus the mode's extension, the file deletefile removes.
     */
    String url, path, temp, title, uri, uri2;
    DatabaseHelper database;
    ArrayList<Video_List_Model> totalmedia;
    /**
     * ".mp4" in video mode and ".mp3" in audio mode; appended to the item name it forms the
     * preference key and title of a download.
     */
    public String media_extension = ".mp4", media_extension2;

    /**
     * Static, so the values outlive this instance and are reachable from other classes; mode is
     * written as "Video" or "Audio" wherever play_type changes.
     */
    public static String mode = "Video", medianame = "";

    /**
     * canceldownload confirms cancelling a running download, popupdialod2 confirms deleting a
     * saved file, alreadydownloading reports a download already running, popupdialod1 reports no
     * connection, and popupdialod confirms starting a download.
     */
    Dialog canceldownload, popupdialod2, alreadydownloading, popupdialod1, popupdialod;
    public int toatlaudio = 0, totavideo = 0;
    MaterialRippleLayout downloadbutton;
    ImageView download_icon;
    String playtype;
    /**
     * A String holding "true" once a download has started here; the receiver, the status checks in
     * checkdownloadingstatus and the download button set it back to "false". Locals named check
     * shadow it inside init and the handlers, which is why those handlers write PlayVideo.check
     * explicitly.
     */
    public static String check = "false";
    public static boolean broadcastreciver_registe = false;
    public static int tempdata = 1;
    /**
     * DownloadManager id read back from the preferences; -1 means nothing is stored under the
     * title.
     */
    long downloadingrefrence;
    ImageView english_categorydot, english_subcategorydot, english_timmer, urdu_timmer, urdu_subcategorydot, urdu_categorydto;
    ArrayList<Video_List_Model> totalmediadata;
    /**
     * The mode label at the moment a download started; the receiver compares it with the current
     * label before it turns the button to Delete.
     */
    public static String audiotype;
    int i;

    @Override
    protected void onResume() {
        super.onResume();

        VideoList.videolisttype = false;

        if (!broadcastreciver_registe) {
            broadcastreciver_registe = true;
        }

        IntentFilter filter = new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE);
        // Unregistering first keeps repeated resumes from stacking registrations. onPause does not
        // unregister, so completions are still handled while the screen is in the background,
        // until onDestroy.
        unregisterIfRegistered(downloadReceiver);
        registerReceiver(downloadReceiver, filter);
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

    @Override
    public void init() {
        super.init();

        // Download support is set up only on API 11 and above; the OK handler of the download
        // dialog repeats this version test and shows a message on older systems instead of
        // downloading.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            MediaDownloadManager.init(this);
        }


        // One player serves the whole screen; it is reset on back, on choosing another item and on
        // switching to video.
        mp = new MediaPlayer();

        database = DatabaseHelper.getInstance(this);

        Typeface tf = Typeface.createFromAsset(getAssets(), "Mark Simonson-Proxima Nova Regular.otf");
        Typeface tf1 = Typeface.createFromAsset(getAssets(), "Mark Simonson-Proxima Nova Regular Italic.otf");
        Typeface tf2 = Typeface.createFromAsset(getAssets(), "NafeesWeb.ttf");

        header = (TextView) findViewById(R.id.header);

        header1 = (TextView) findViewById(R.id.header1);
        sisilaname = (FrameLayout) findViewById(R.id.sisilaname);
        // Splash.playtype must already be set, as it is logged and compared here. "Complete" shows
        // "(Complete)" and keeps sisilaname visible; any other value shows "(Short)" and hides it.
        Log.d("Splahplaytype", Splash.playtype);
        if (Splash.playtype.equals("Complete")) {
            header1.setText("(Complete)");
        } else {
            header1.setText("(Short)");
            sisilaname.setVisibility(View.GONE);
        }

        categroydata = new ArrayList<Video_List_Model>();
        totalmediadata = new ArrayList<Video_List_Model>();

        backbtn = (MaterialRippleLayout) findViewById(R.id.backbtn);

        popupdialod1 = new Dialog(PlayVideo.this);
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
        allvideos1 = new ArrayList<Video_List_Model>();

        // The item to show is read from the Video_List_Model singleton; every label, URL and
        // download flag below comes from it, so it must not be null.
        currentvideomodel1 = Video_List_Model.getInstance().getResourceModel();

        // With Splash.search set, both lists stay the empty ones created above, so
        // populateListview lists nothing.
        if (!Splash.search) {

            allvideos = Video_List_Model.getInstance().getallResourceModel();
            allvideos1 = Video_List_Model.getInstance().getallResourceModel();
        }
        popupdialod = new Dialog(PlayVideo.this);
        popupdialod.requestWindowFeature(Window.FEATURE_NO_TITLE);
        popupdialod.setContentView(R.layout.downloadpopu);

        ok = (MaterialRippleLayout) popupdialod.findViewById(R.id.ok_btn);
        downloadpopuphead = (TextView) popupdialod.findViewById(R.id.downloadpopuphead);


        alreadydownloading = new Dialog(PlayVideo.this);
        alreadydownloading.requestWindowFeature(Window.FEATURE_NO_TITLE);
        alreadydownloading.setContentView(R.layout.alreadydownlodpopup);
        alreadydownloding_ok = (MaterialRippleLayout) alreadydownloading.findViewById(R.id.ok_btn);
        downloadtext = (TextView) popupdialod.findViewById(R.id.downloadtext);
        downloadheader = (TextView) alreadydownloading.findViewById(R.id.downloadheader);
        ok2 = (Button) alreadydownloading.findViewById(R.id.ok2);
        downloadtext1 = (TextView) alreadydownloading.findViewById(R.id.downloadtext1);


        // audio and video image cover


        play_video = (LinearLayout) findViewById(R.id.play_video);
        audio_ripple = (MaterialRippleLayout) findViewById(R.id.audio_ripple);
        downloadbutton = (MaterialRippleLayout) findViewById(R.id.download_buton);
        share = (MaterialRippleLayout) findViewById(R.id.share);

        playImage = (ImageView) findViewById(R.id.playimage);
        audiotext = (TextView) findViewById(R.id.audiotext);

        videoicon = (ImageView) findViewById(R.id.videoicon);

        uri = currentvideomodel1.getAudiourl();


        // Get the widgets reference from XML layout
        relative_list = (ListView) findViewById(R.id.relative_list);

        // image on play video screen for indication of loading and audio videoname
        populateListview();
        progress = (ProgressBar) findViewById(R.id.progressbar);
        loadertextview = (TextView) findViewById(R.id.loadertextview);
        videoname = (TextView) findViewById(R.id.videoname);

        videotime = (TextView) findViewById(R.id.videotime);
        playicon = (ImageView) findViewById(R.id.playicon);
        Picasso.get()    .load(R.mipmap.main_video_play_btn).into(playicon);
        playicon.setImageResource(0);
        videotime.setText(currentvideomodel1.getVideotime());
        temp = audiotext.getText().toString();

        url = currentvideomodel1.getVideourl();

        getmediafromname1 = new ArrayList<Video_List_Model>();
        // The "Selecttype" preference, "video" when unset, picks the opening mode; any other value
        // opens in audio mode.
        playtype = pref.getString("Selecttype", "video");
        popupdialod2 = new Dialog(PlayVideo.this);
        popupdialod2.requestWindowFeature(Window.FEATURE_NO_TITLE);
        popupdialod2.setContentView(R.layout.deletepopu);

        cancel = (MaterialRippleLayout) popupdialod2.findViewById(R.id.cancel_btn);
        ok1 = (MaterialRippleLayout) popupdialod2.findViewById(R.id.ok_btn);

        deletedialoghead = (TextView) popupdialod2.findViewById(R.id.deletedialoghead);
        deletetext = (TextView) popupdialod2.findViewById(R.id.deletetext);
        cancelbtn = (Button) popupdialod2.findViewById(R.id.cancelbtn);
        okbtn = (Button) popupdialod2.findViewById(R.id.okbtn);

        downloadokbtn = (Button) popupdialod.findViewById(R.id.downloadokbtn);
        english_timmer = (ImageView) findViewById(R.id.english_timmer);
        urdu_timmer = (ImageView) findViewById(R.id.urdu_timmer);

        english_categorydot = (ImageView) findViewById(R.id.english_categorydot);
        urdu_categorydto = (ImageView) findViewById(R.id.urdu_categorydot);

        english_subcategorydot = (ImageView) findViewById(R.id.english_subcategorydot);
        urdu_subcategorydot = (ImageView) findViewById(R.id.urdu_subcategorydot);

        canceldownload = new Dialog(PlayVideo.this);
        canceldownload.requestWindowFeature(Window.FEATURE_NO_TITLE);
        canceldownload.setContentView(R.layout.canceldownloadpopup);
        download_cancel = (MaterialRippleLayout) canceldownload.findViewById(R.id.cancel_btn);
        download_ok1 = (MaterialRippleLayout) canceldownload.findViewById(R.id.ok_btn);

        popuphead = (TextView) canceldownload.findViewById(R.id.popuphead);
        popuptxt = (TextView) canceldownload.findViewById(R.id.popuptxt);
        cancelokbtn = (Button) canceldownload.findViewById(R.id.cancelokbtn);
        cancel_btn = (Button) canceldownload.findViewById(R.id.cancelbtn);

        // Stops playback first. Outside the library (Splash.mylib false), "Complete" and "Short"
        // raise the matching Splash back flag and bring MainActivity or ShortVideos forward with
        // FLAG_ACTIVITY_SINGLE_TOP without finishing this activity; any other play type, and the
        // library case after clearing its flag, call finished().
        backbtn.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                mp.reset();
                playicon.setVisibility(View.VISIBLE);
                if (!Splash.mylib) {
                    if (Splash.playtype.equals("Complete")) {
                        Splash.completeback = true;
                        Intent i = new Intent(getApplicationContext(), MainActivity.class);
                        i.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                        startActivity(i);
                    } else if (Splash.playtype.equals("Short")) {
                        Splash.shortback = true;
                        Intent i = new Intent(getApplicationContext(), ShortVideos.class);

                        i.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                        startActivity(i);
                    } else {
                        finished();
                    }

                } else {
                    Splash.mylib = false;
                    finished();
                }


            }
        });
        // creating a seekbar for media player
        seekBarProgress = (SeekBar) findViewById(R.id.SeekBarTestPlay);
        // onTouch and primarySeekBarProgressUpdater both scale by 100, so the progress reads as a
        // percentage of the track length.
        seekBarProgress.setMax(99); // It means 100% .0-99
        seekBarProgress.setOnTouchListener(this);
        // check language   for changing language in  screen according  to selected language
        if (pref.getString("Language", "English").equals("English")) {


            // English uses the Proxima Nova faces and the model's English names; the other branch
            // puts fixed text on every dialog button and label, gives it the NafeesWeb face and
            // reads the model's getUrdu fields instead.
            download.setTypeface(tf);
            audiotext.setTypeface(tf);
            sharetext.setTypeface(tf);

            categoryname.setTypeface(tf);
            subcategorname.setTypeface(tf1);

            categoryname.setText(currentvideomodel1.getCategoryname());
            subcategorname.setText(currentvideomodel1.getSubcategoryname());
            videoname.setText(currentvideomodel1.getvideoname());
            videoname.setTextSize(18);

            categoryname.setTextSize(15);
            subcategorname.setTextSize(12);

            english_timmer.setVisibility(View.VISIBLE);
            urdu_timmer.setVisibility(View.GONE);
            english_categorydot.setVisibility(View.VISIBLE);
            urdu_categorydto.setVisibility(View.GONE);
            english_subcategorydot.setVisibility(View.VISIBLE);
            urdu_subcategorydot.setVisibility(View.GONE);

            // The timer text aligns left here and right in the other language, matching which
            // timer and dot icons are made visible.
            videotime.setGravity(Gravity.LEFT);
            header.setText(currentvideomodel1.getCategoryname());


        } else {


            // Each dialog label set here belongs to one of the dialogs built above, so a view
            // added to those layouts needs its text set in this branch too.
            ok2.setText("اوکے");
            downloadtext1.setText("\u0627\u0646\u062a\u0638\u0627\u0631 \u0641\u0631\u0645\u0627\u0626\u06cc\u06ba \u067e\u0686\u06be\u0644\u06cc \u0641\u0627\u0626\u0644 \u0688\u0627\u0626\u0648\u0646 \u0644\u0648\u0688 \u06c1\u0648 \u0631\u06c1\u06cc \u06c1\u06d2");
            downloadheader.setText("ڈاؤن لوڈ");
            cancel_btn.setText("منسوخ");
            cancelokbtn.setText("اوکے");
            popuptxt.setText("\u06a9\u06cc\u0627 \u0627\u0653\u067e \u0688\u0627\u0624\u0646 \u0644\u0648\u0688 \u06a9\u0648 \u0645\u0646\u0633\u0648\u062e \u06a9\u0631\u0646\u0627 \u0686\u0627\u06c1\u062a\u06d2 \u06c1\u06cc\u06ba\u061f");
            popuphead.setText("ڈیلیٹ");
            downloadokbtn.setText("اوکے");
            okbtn.setText("اوکے");
            cancelbtn.setText("منسوخ");
            deletetext.setText("\u06a9\u06cc\u0627 \u0627\u0653\u067e \u0688\u0627\u0624\u0646 \u0644\u0648\u0688 \u06a9\u0648 \u0645\u0646\u0633\u0648\u062e \u06a9\u0631\u0646\u0627 \u0686\u0627\u06c1\u062a\u06d2 \u06c1\u06cc\u06ba\u061f");
            deletedialoghead.setText("ڈیلیٹ");

            downloadtext.setText("فائل کو ’’ لائبریری‘‘ کے سیکشن میں محفوظ کیا جائے گا۔");
            downloadpopuphead.setText("ڈاؤن لوڈ");
            dialogbtn.setText("اوکے");
            error_msg.setText("کوئی انٹر نیٹ کنیکشن نہیں مل  پایا");
            dialoheadtest.setText("پیغام");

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

            categoryname.setTypeface(tf2);
            subcategorname.setTypeface(tf2);
            videoname.setTypeface(tf2);


            categoryname.setText(currentvideomodel1.getUrducategoryname());
            subcategorname.setText(currentvideomodel1.getUrdusubcategoryname());
            videoname.setText(currentvideomodel1.getUrdumedianame());
            videoname.setTextSize(18);
            categoryname.setTextSize(18);
            subcategorname.setTextSize(18);


            english_timmer.setVisibility(View.GONE);
            urdu_timmer.setVisibility(View.VISIBLE);
            english_categorydot.setVisibility(View.GONE);
            urdu_categorydto.setVisibility(View.VISIBLE);
            english_subcategorydot.setVisibility(View.GONE);
            urdu_subcategorydot.setVisibility(View.VISIBLE);
            videotime.setGravity(Gravity.RIGHT);
            header.setText(currentvideomodel1.getUrducategoryname());
            header.setTextSize(20);
            header.setTypeface(Typeface.createFromAsset(getAssets(), "NafeesWeb.ttf"));


        }

        // Buffering updates the SeekBar's secondary progress; completion runs an empty handler.
        mp.setOnBufferingUpdateListener(PlayVideo.this);
        mp.setOnCompletionListener(PlayVideo.this);
        // In video mode the SeekBar is hidden because playback happens in another app, and
        // audiotext reads "Audio", the mode audio_ripple would switch to.
        if (playtype.equals("video")) {
            seekBarProgress.setVisibility(View.GONE);
            mode = "Video";
            play_type = "Video";
            playicon.setVisibility(View.VISIBLE);
            Picasso.get().load(R.mipmap.audio_yellow_btn).into(videoicon);
            audiotext.setText("Audio");
            // A null image URL shows the local video background; with one, Glide loads the cover
            // without using its disk cache.
            if (currentvideomodel1.getvideoimage() != null) {
                Glide.with(getApplicationContext()).load(currentvideomodel1.getvideoimage())
                        .placeholder(R.mipmap.video_bg)
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .error(R.mipmap.main_bg)
                        .into(playImage);
            } else {
                Picasso.get().load(R.mipmap.video_bg).into(playImage);
            }

            media_extension = ".mp4";

            url = currentvideomodel1.getVideourl();

            media_extension2 = ".mp4";
            path = SDCardManager.getmediastaus(
                    currentvideomodel1.getvideoname(), media_extension);
            uri2 = path + ".mp4";
            // This local Boolean shadows the static check and only picks the button label below.
            Boolean check = IsMediaDownloading(currentvideomodel1.getvideoname() + media_extension);

            // A saved video shows Delete, and a running download shows Cancel with the same icon;
            // otherwise the button keeps the label from the layout.
            if (currentvideomodel1.getIsvideodownload().equals("True")) {
                download.setText("Delete");
                Picasso.get().load(R.mipmap.delete_yellow_btn).into(download_icon);
            } else if (check) {
                Picasso.get().load(R.mipmap.delete_yellow_btn).into(download_icon);
                download.setText("Cancel");
            }


        } else {
            seekBarProgress.setVisibility(View.VISIBLE);
            mode = "Audio";
            play_type = "Audio";
            audiotext.setText("Video");
            Picasso.get().load(R.mipmap.video_yellow_btn).into(videoicon);
            Picasso.get().load(R.mipmap.audio_bg).into(playImage);

            media_extension = ".mp3";
            progress.setVisibility(View.GONE);
            playicon.setVisibility(View.VISIBLE);

            url = currentvideomodel1.getAudiourl();

            media_extension2 = ".mp3";
            path = SDCardManager.getmediastaus(
                    currentvideomodel1.getvideoname(), media_extension);
            Log.d("path", path);
            uri2 = path + ".mp3";
            Boolean check = IsMediaDownloading(currentvideomodel1.getvideoname() + media_extension);

            // In audio mode a running download also shows Delete rather than Cancel; the download
            // button treats both labels alike and re-checks IsMediaDownloading, so a tap still
            // opens the cancel dialog.
            if (currentvideomodel1.getIsaudiodownload().equals("True") || check) {
                Picasso.get().load(R.mipmap.delete_yellow_btn).into(download_icon);
                download.setText("Delete");
            }

        }

        cancel.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                popupdialod2.dismiss();
            }
        });

        ok1.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                popupdialod.dismiss();
            }
        });
        // The stored "type" is the mode label, not the mode: in video mode the label is "Audio",
        // so "type" becomes "Audio", and readers map "Video" to ".mp3" and any other value to
        // ".mp4".
        ok.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                    pref.edit().putString("type", audiotext.getText().toString()).commit();
                    checkdownloadingstatus();
                } else {
                    toast("Message! Download feature is available in Android 3.0+ devices.");

                }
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
            public void onClick(View v) {
                popupdialod1.dismiss();
            }

        });




        play_video.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                // Every play action needs a connection; without one the no-internet dialog opens
                // with a transparent window background.
                if (internet.isConnectingToInternet()) {


                    if (play_type.equals("Video")) {
                        seekBarProgress.setVisibility(View.GONE);
                        if (mp.isPlaying()) {
                            mp.reset();
                            playicon.setVisibility(View.VISIBLE);

                        }

                        // Video is never streamed here: the URL goes to whatever app handles
                        // video/mp4, after any audio still playing is stopped.
                        Uri videourl = Uri.parse(currentvideomodel1.getVideourl());
                        Intent intentVideo = new Intent(Intent.ACTION_VIEW, videourl);
                        intentVideo.setDataAndType(videourl, "video/mp4");
                        startActivity(intentVideo);

                    } else {


                        seekBarProgress.setVisibility(View.VISIBLE);
                        // Pausing keeps the position, and the progress loop stops at its next tick
                        // because isPlaying is then false.
                        if (mp.isPlaying()) {
                            Picasso.get().load(R.mipmap.video_play_icon).into(playicon);

                            // the player is playing: pause it and show the play icon
                            mp.pause();

                        } else {

                            // The loader stays visible while playaudio blocks in prepare;
                            // playaudio hides it when playback starts or fails.
                            loadertextview.setVisibility(View.VISIBLE);
                            progress.setVisibility(View.VISIBLE);

                            Picasso.get()
                                    .load(R.mipmap.pause_btn)
                                    .into(playicon);

                            playaudio(url);

                        }
                    }

                } else {
                    popupdialod1.show();
                    popupdialod1.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                }

            }

        });

        audio_ripple.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                // The label sets the direction: "Audio" switches to audio mode and flips the label
                // to "Video", any other label switches back to video. Either way the download
                // label is recomputed from the item's flag for the new mode and from
                // IsMediaDownloading.
                temp = audiotext.getText().toString();

                Picasso.get().load(R.mipmap.video_play_icon).into(playicon);
                downloadbutton.setEnabled(true);

                // for selecting mode
                if (temp.equals("Audio")) {

                    seekBarProgress.setVisibility(View.VISIBLE);
                    mode = "Audio";
                    media_extension = ".mp3";
                    play_type = "Audio";

                    audiotext.setText("Video");


                    path = SDCardManager.getmediastaus(currentvideomodel1.getvideoname(), media_extension);


                    Log.d("path", path);

                    uri2 = path + ".mp3";


                    Picasso.get() .load(R.mipmap.video_yellow_btn).into(videoicon);
                    Picasso.get()
                            .load(R.mipmap.audio_bg).into(playImage);
                    progress.setVisibility(View.GONE);
                    url = currentvideomodel1.getAudiourl();

                    String file = currentvideomodel1.getvideoname()
                            + media_extension;
                    Boolean check = IsMediaDownloading(file);

                    if (currentvideomodel1.getIsaudiodownload().equals("True") || check) {
                        Picasso.get().load(R.mipmap.delete_yellow_btn).into(download_icon);
                        download.setText("Delete");

                    } else {
                        Picasso.get()  .load(R.mipmap.download_yellow_btn).into(download_icon);

                        download.setText("Download");
                    }

                } else {
                    seekBarProgress.setVisibility(View.GONE);

                    // Only the switch to video resets the player, which stops an audio stream
                    // still running.
                    mp.reset();
                    mode = "Video";
                    play_type = "Video";


                    Picasso.get().load(R.mipmap.audio_yellow_btn).into(videoicon);

                    audiotext.setText("Audio");


                    if (!currentvideomodel1.getvideoimage().equals("")) {
                        Picasso.get()
                                .load(currentvideomodel1.getvideoimage())
                                .placeholder(R.mipmap.video_bg)
                                .error(R.mipmap.video_bg)
                                .into(playImage);
                    } else {
                        Picasso.get()
                                .load(R.mipmap.video_bg).into(playImage);
                    }


                    media_extension = ".mp4";


                    path = SDCardManager.getmediastaus(currentvideomodel1.getvideoname(), media_extension);


                    Log.d("path", path);

                    uri2 = path + ".mp4";


                    url = currentvideomodel1.getVideourl();

                    String file = currentvideomodel1.getvideoname()
                            + media_extension;
                    Boolean check = IsMediaDownloading(file);


                    if (currentvideomodel1.getIsvideodownload().equals("True") || check) {

                        Picasso.get().load(R.mipmap.delete_yellow_btn).into(download_icon);
                        download.setText("Delete");

                    } else {
                        Picasso.get().load(R.mipmap.download_yellow_btn).into(download_icon);

                        download.setText("Download");
                    }

                }

            }

        });

        cancel.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                popupdialod2.dismiss();
            }
        });

        // Confirming deletion removes the file at uri2 for the current mode, passes the mode label
        // to updateshortmedia2 and puts the button back to Download.
        ok1.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                popupdialod2.dismiss();
                temp = audiotext.getText().toString();
                deletefile();

                database.updateshortmedia2(
                        currentvideomodel1.getMediaid(), temp);
                Picasso.get().load(R.mipmap.download_yellow_btn).into(download_icon);

                download.setText("Download");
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

                // The key is the item name plus the current extension, the same key
                // checkdownloadingstatus and external_permission store the id under; with no id
                // stored, the dialog only closes and the label resets.
                String title = currentvideomodel1.getvideoname()
                        + media_extension;
                downloadingrefrence = pref.getLong(title, -1);
                if (downloadingrefrence > -1) {
                    MediaDownloadManager.cancelDownload(downloadingrefrence);
                    pref.edit().remove(title).commit();
                }

                canceldownload.dismiss();
                Picasso.get().load(R.mipmap.download_yellow_btn).into(download_icon);
                download.setText("Download");
            }
        });


        downloadbutton.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {


                // The label picks the branch: any label other than Delete or Cancel starts the
                // download flow, while those two look up whether the file is still downloading to
                // choose between the cancel dialog and the delete dialog.
                if (!download.getText().toString().equals("Delete") && !download.getText().toString().equals("Cancel")) {


                    if (internet.isConnectingToInternet()) {

                        String type = "";
                        // "type" holds the label stored when a download was last confirmed or
                        // started: "Video" means audio mode, so ".mp3"; any other value, an empty
                        // one included, gives ".mp4".
                        if (pref.getString("type", "").equals("Video")) {
                            type = ".mp3";
                        } else {
                            type = ".mp4";
                        }

                        // The check uses Splash.templist, the item recorded when a download last
                        // started here, not the shown item, so a download still running for any
                        // item opens alreadydownloading instead of the confirmation;
                        // Splash.templist must not be null.
                        String file = Splash.templist.getvideoname()
                                + type;

                        Boolean check = IsMediaDownloading(file);
                        if (!check) {
                            PlayVideo.check = "false";
                        }
                        if (PlayVideo.check.equals("false")) {
                            popupdialod.show();
                            popupdialod.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                        } else {

                            alreadydownloading.show();
                            alreadydownloading.getWindow().setBackgroundDrawable(new ColorDrawable(0));

                        }


                    } else {
                        popupdialod1.show();
                        popupdialod1.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                    }


                } else {

                    String type = "";
                    if (pref.getString("type", "").equals("Video")) {
                        type = ".mp3";
                    } else {
                        type = ".mp4";
                    }

                    String file = currentvideomodel1.getvideoname()
                            + type;

                    // This first result only resets the static flag; the dialog choice below uses
                    // the shown item with the current extension.
                    Boolean check = IsMediaDownloading(file);
                    if (!check) {
                        PlayVideo.check = "false";
                    }
                    String title = currentvideomodel1.getvideoname()
                            + media_extension;
                    check = IsMediaDownloading(title);

                    if (check) {
                        canceldownload.show();
                        canceldownload.getWindow().setBackgroundDrawable(new ColorDrawable(0));

                    } else {
                        popupdialod2.show();
                        popupdialod2.getWindow().setBackgroundDrawable(new ColorDrawable(0));


                    }
                }


            }
        });


        share.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                sharevideo();
            }

        });


    }


    /**
     * The label "Audio" means video mode, so the video URL is shared; otherwise the audio URL. The
     * item name and URL are joined with no separator between them.
     */
    private void sharevideo() {
        String temp = audiotext.getText().toString();

        Intent share = new Intent(Intent.ACTION_SEND);
        share.setType("text/plain");

        // Add data to the intent, the receiving app will decide what to do with
        // it.
        share.putExtra(Intent.EXTRA_SUBJECT,
                currentvideomodel1.getvideoname());

        if (temp.equals("Audio")) {
            share.putExtra(
                    Intent.EXTRA_TEXT,
                    "An informative video of Dar ul Ifta Ahle Sunnat. Please watch it now \n "
                            + currentvideomodel1.getvideoname()
                            + currentvideomodel1.getVideourl());
        } else {
            share.putExtra(
                    Intent.EXTRA_TEXT,
                    "An informative speech of Dar ul Ifta Ahle Sunnat. Please listen it now \n"
                            + currentvideomodel1.getvideoname()
                            + currentvideomodel1.getAudiourl());

        }

        startActivity(share);


    }


    /**
     * Stops playback and leaves through finished() in both branches; the library flag is only
     * cleared on the way out.
     */
    @Override
    public void onBackPressed() {
        mp.reset();
        playicon.setVisibility(View.VISIBLE);
        if (!Splash.mylib) {
            finished();
        } else {
            Splash.mylib = false;
            finished();
        }

    }

    /**
     * The argument is ignored and this screen always uses player_screen.
     */
    @Override
    public int getLayout(int layout) {
        return R.layout.player_screen;
    }

    /**
     * Drops the shown item from allvideos by media id, then lists the rest, giving the adapter the
     * shown item and this activity as its listener.
     */
    private void populateListview() {

        if (allvideos != null) {
            for (int i = 0; i < allvideos.size(); i++) {
                if (allvideos.get(i).getMediaid()
                        .equals(currentvideomodel1.getMediaid())) {
                    allvideos.remove(i);
                }
            }
            adapter = new VideoListAdapter(
                    this,allvideos, currentvideomodel1,this);

            relative_list.setAdapter(adapter);
        }
    }


    /**
     * Sets the title field, which external_permission reads later, possibly only after the
     * permission dialog returns; if title, url or media_extension change in between, the download
     * uses the new values.
     */
    private void checkdownloadingstatus() {
        title = currentvideomodel1.getvideoname()
                + media_extension;
        // A file already downloading is cancelled and its id forgotten instead of a second
        // download being started.
        if (IsMediaDownloading(title)) {

            downloadingrefrence = pref.getLong(title, -1);
            if (downloadingrefrence > -1) {
                MediaDownloadManager.cancelDownload(downloadingrefrence);
                pref.edit().remove(title).commit();
            }

        } else {
            // getPdfStatus decides the outcome: no SD card shows an error, a file already present
            // is recorded in the database and the button goes straight to Delete, and any other
            // status starts a download when online.
            String status = SDCardManager.getPdfStatus(title,
                    media_extension);

            if (status.equals("sd_card_not_available")) {

                toast("Error! SD card is not available.");
                popupdialod.dismiss();
                check = "false";


            } else if (status.equals("media_available")) {


                // "Audio" here means video mode, so the video flag is set on the model; the label
                // itself is what updateshortmedia1 receives as the mode.
                if (pref.getString("type", "").equals("Audio")) {
                    database.updateshortmedia1(
                            currentvideomodel1.getMediaid(),
                            "Audio");
                    currentvideomodel1
                            .setisvideodownload("True");
                } else {
                    database.updateshortmedia1(
                            currentvideomodel1.getMediaid(),
                            "Video");
                    currentvideomodel1
                            .setisaudiodownload("True");
                }
                popupdialod.dismiss();
                check = "false";

                Picasso.get().load(R.mipmap.delete_yellow_btn).into(download_icon);
                download.setText("Delete");


            } else {
                popupdialod.dismiss();
                if (internet.isConnectingToInternet()) {

                    // The button reads Cancel before any download id exists; on API 23 and above
                    // the start waits for the permission flow.
                    Picasso.get().load(R.mipmap.delete_yellow_btn).into(download_icon);
                    download.setText("Cancel");

                    // pathtemp is only used below API 23; external_permission computes the same
                    // path itself.
                    String pathtemp = SDCardManager.getmediastaus(title, media_extension);

                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        isStoragePermissionGranted();
                    } else {

                        // Below API 23 the download starts here and is recorded exactly as in
                        // external_permission.
                        long downloadId = MediaDownloadManager.startDownload(title, url,
                                pathtemp);
                        check = "true";
                        audiotype = audiotext.getText().toString();
                        Splash.templist = currentvideomodel1;
                        pref.edit().putLong(title,
                                downloadId).commit();
                        pref.edit().putString("name", title).commit();
                        pref.edit().putString("type", audiotext.getText().toString()).commit();

                    }


                } else {
                    popupdialod1.show();
                    popupdialod1.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                }


            }

        }
    }

    /**
     * With the permission held, or below API 23, the download starts at once and true is returned;
     * otherwise the permission is requested with code 1, false is returned and
     * onRequestPermissionsResult starts the download later.
     */
    public boolean isStoragePermissionGranted() {
        if (Build.VERSION.SDK_INT >= 23) {
            if (checkSelfPermission(android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    == PackageManager.PERMISSION_GRANTED) {
                Log.v("TAG", "Permission is granted");
                external_permission();
                return true;
            } else {

                Log.v("TAG", "Permission is revoked");
                ActivityCompat.requestPermissions(this, new String[]{android.Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
                return false;
            }
        } else { //permission is automatically granted on sdk<23 upon installation
            Log.v("TAG", "Permission is granted");
            external_permission();
            return true;
        }
    }

    public void external_permission() {
        // The file goes to title + extension (e.g. "talk.mp4.mp4"), where the pre-23 branch, the
        // receiver's check and delete (uri2) look for it.
        long downloadId = MediaDownloadManager.startDownload(title, url,
                SDCardManager.getmediastaus(title, media_extension));
        // These records let other code find the download: the id under title for
        // IsMediaDownloading and the cancel handlers, Splash.templist and "type" for
        // downloadReceiver's lookup, audiotype for its label check, and check "true" for the
        // download button.
        check = "true";
        audiotype = audiotext.getText().toString();
        Splash.templist = currentvideomodel1;
        pref.edit().putLong(title,
                downloadId).commit();
        pref.edit().putString("name", title).commit();
        pref.edit().putString("type", audiotext.getText().toString()).commit();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Any granted result starts the download, whatever the request code. title, url and
        // media_extension are read as they are at that moment.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            Log.v("TAG", "Permission: " + permissions[0] + "was " + grantResults[0]);
            //resume tasks needing this permission
            external_permission();
        }
    }

    /**
     * Returns true only while DownloadManager reports the stored id as pending, paused or running.
     * A missing key or an id of -1 gives false. For example, "lecture.mp3" stored with an id whose
     * status is successful returns false and loses its key, so a finished or failed download is
     * forgotten the first time it is checked.
     */
    public boolean IsMediaDownloading(String title) {
        String status = "";
        Boolean isfile = false;

        if (pref.contains(title)) {

            long downloadingrefrence = pref.getLong(title, -1);

            if (downloadingrefrence > -1) {

                status = MediaDownloadManager
                        .checkStatus(downloadingrefrence);

                // only a paused, pending or running download counts as in progress
                if (status.equals("status_pending")
                        || status.equals("status_paused")
                        || status.equals("status_running")) {

                    isfile = true;
                }
                // Removing the key here is what later makes the download button offer Download or
                // Delete again instead of Cancel.
                if (!isfile) {
                    pref.edit().remove(title).commit();
                }
            }
        }

        return isfile;
    }

    /**
     * Replaces the shown item with the one passed in. The order matters: the new item is removed
     * from allvideos, and the field still holds the previous item when it is appended to
     * allvideos1, because the field is only reassigned after the list is rebuilt and the player
     * reset.
     */
    @Override
    public void populate(Video_List_Model currentvideomodel1) {
        Picasso.get().load(R.mipmap.video_play_icon).into(playicon);

        downloadbutton.setEnabled(true);

        allvideos1 = Video_List_Model
                .getInstance().getallResourceModel();

        for (int i = 0; i < allvideos.size(); i++) {
            if (allvideos.get(i).getMediaid()
                    .equals(currentvideomodel1.getMediaid())) {
                allvideos.remove(i);

            }
        }

        allvideos1.add(this.currentvideomodel1);
        adapter = new VideoListAdapter(
                PlayVideo.this,allvideos, currentvideomodel1,this);

        relative_list.setAdapter(adapter);
        mp.reset();

        playicon.setVisibility(View.VISIBLE);
        // The mode comes from "Selecttype" again, not from the last audio_ripple toggle, so
        // picking another item returns to the stored mode.
        String type = pref.getString(
                "Selecttype", "video");
        this.currentvideomodel1 = currentvideomodel1;

        // An item flagged new, or one whose video flag reads "true", is passed to updateshortmedia
        // by id.
        if (currentvideomodel1.getMediaisnew().equals("true")) {
            database.updateshortmedia(currentvideomodel1.getMediaid());

        } else if (currentvideomodel1.getIsvideodownload().equals("true")) {
            database.updateshortmedia(currentvideomodel1.getMediaid());
        }

        if (type.equals("video")) {
            seekBarProgress.setVisibility(View.GONE);
            mode = "Video";
            play_type = "Video";
            playicon.setVisibility(View.VISIBLE);
            Picasso.get().load(R.mipmap.audio_yellow_btn).into(videoicon);
            audiotext.setText("Audio");
            if (!currentvideomodel1.getvideoimage().equals("")) {
                Glide.with(getApplicationContext()).load(currentvideomodel1.getvideoimage())
                        .placeholder(R.mipmap.video_bg)
                        .error(R.mipmap.video_bg).into(playImage);
            } else {
                Picasso.get().load(R.mipmap.video_bg).into(playImage);
            }

            media_extension = ".mp4";

            path = SDCardManager.getmediastaus(
                    currentvideomodel1.getvideoname(), media_extension);
            Log.d("path", path);


            uri2 = path + ".mp4";


            url = currentvideomodel1.getVideourl();

            if (pref.getString("Language", "English").equals("English")) {


                videoname.setText(currentvideomodel1.getvideoname());
            } else {
                videoname.setText(currentvideomodel1.getUrdumedianame());
            }

            videotime.setText(currentvideomodel1.getVideotime());
            uri = currentvideomodel1.getVideourl();

            Boolean check = IsMediaDownloading(currentvideomodel1
                    .getvideoname() + media_extension);

            // While Splash.templist holds an id other than "0", only the item it names can show
            // Delete or Cancel, and every other item shows Download whatever its flags; with "0"
            // the flags and IsMediaDownloading decide, as in init.
            if (!(Splash.templist.getMediaid().equals("0"))) {

                if (Splash.templist.getMediaid().equals(
                        currentvideomodel1.getMediaid())) {

                    if (currentvideomodel1.getIsvideodownload().equals(

                            "True")) {

                        Picasso.get().load(R.mipmap.delete_yellow_btn).into(download_icon);
                        download.setText("Delete");

                    } else if (check) {

                        Picasso.get().load(R.mipmap.delete_yellow_btn)
                                .into(download_icon);
                        download.setText("Cancel");
                    } else {

                        Picasso.get().load(R.mipmap.download_yellow_btn).into(download_icon);
                        download.setText("Download");
                    }

                } else {
                    Picasso.get().load(R.mipmap.download_yellow_btn)
                            .into(download_icon);
                    download.setText("Download");
                }

            } else if (currentvideomodel1.getIsvideodownload().equals("True")) {

                Picasso.get().load(R.mipmap.delete_yellow_btn)
                        .into(download_icon);
                download.setText("Delete");

            } else if (check) {

                Picasso.get().load(R.mipmap.delete_yellow_btn).into(download_icon);
                download.setText("Cancel");

            } else {
                Picasso.get().load(R.mipmap.download_yellow_btn).into(download_icon);
                download.setText("Download");

            }

        } else {
            seekBarProgress.setVisibility(View.VISIBLE);
            mode = "Audio";
            play_type = "Audio";
            audiotext.setText("Video");
            Picasso.get().load(R.mipmap.video_yellow_btn).into(videoicon);
            media_extension = ".mp3";

            path = SDCardManager.getmediastaus(
                    currentvideomodel1.getvideoname(), media_extension);
            Log.d("path", path);

            uri2 = path + ".mp3";

            progress.setVisibility(View.GONE);

            playicon.setVisibility(View.VISIBLE);
            url = currentvideomodel1.getAudiourl();
            if (pref.getString("Language", "English").equals("English")) {
                videoname.setText(currentvideomodel1.getvideoname());
            } else {
                videoname.setText(currentvideomodel1.getUrdumedianame());
            }
            videotime.setText(currentvideomodel1.getVideotime());

            uri = currentvideomodel1.getAudiourl();

            Boolean check = IsMediaDownloading(currentvideomodel1
                    .getvideoname() + media_extension);


            if (!(Splash.templist.getMediaid().equals("0"))) {

                if (Splash.templist.getMediaid().equals(
                        currentvideomodel1.getMediaid())) {

                    // As in init, audio mode shows Delete both for a saved file and for one still
                    // downloading.
                    if (currentvideomodel1.getIsaudiodownload().equals("True") || check) {

                        Picasso.get().load(R.mipmap.delete_yellow_btn).into(download_icon);
                        download.setText("Delete");

                    } else {
                        Picasso.get().load(R.mipmap.download_yellow_btn).into(download_icon);
                        download.setText("Download");
                    }

                } else {
                    Picasso.get().load(R.mipmap.download_yellow_btn).into(download_icon);
                    download.setText("Download");
                }

            } else if (currentvideomodel1.getIsvideodownload().equals("True")) {

                Picasso.get().load(R.mipmap.delete_yellow_btn)
                        .into(download_icon);
                download.setText("Delete");

            } else if (check) {

                Picasso.get().load(R.mipmap.delete_yellow_btn).into(download_icon);
                download.setText("Cancel");

            } else {
                Picasso.get().load(R.mipmap.download_yellow_btn).into(download_icon);
                download.setText("Download");

            }


        }

    }

    /**
     * prepare() is synchronous, so the calling thread waits until enough of the stream is loaded.
     * On IOException the loader is hidden, a message shown and nothing started; other exceptions
     * are only logged, and the code still goes on to start.
     */
    public void playaudio(String url) {
        Uri uri = Uri.parse(url);

        try {
            mp.setDataSource(PlayVideo.this, uri); // Go to Initialized state

            mp.prepare(); // it may take some time to prepare
        } catch (IOException e) {
            e.printStackTrace();
            loadertextview.setVisibility(View.GONE);
            progress.setVisibility(View.GONE);
            playicon.setVisibility(View.VISIBLE);
            toast("Check internet connection");
            return;
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Stored for onTouch and primarySeekBarProgressUpdater, which turn positions into
        // percentages of it.
        mediaFileLengthInMilliseconds = mp.getDuration(); // gets the song length
        // in milliseconds from
        // URL

        if (!mp.isPlaying()) { // Starts playing the audio

            loadertextview.setVisibility(View.GONE);
            progress.setVisibility(View.GONE);
            mp.start();
        }

        // Starts the once-a-second progress loop, which ends itself once playback stops.
        primarySeekBarProgressUpdater();

    }


    /**
     * Removes the file at uri2, which init, audio_ripple and populate set for the current mode; a
     * missing file is skipped and the result of delete is only printed.
     */
    public void deletefile() {
        File file = new File(uri2);

        if (file.exists()) {
            boolean deleted = file.delete();
            if (deleted)
                System.out.println("file Deleted :");
            else
                System.out.println("file not Deleted :");
        }
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // The listener runs before the SeekBar handles the event, so the progress read is its
        // value from before this touch moves the thumb; returning false lets the SeekBar still
        // move it.
        if (v.getId() == R.id.SeekBarTestPlay) {
            if (mp.isPlaying()) {
                /** Seekbar onTouch event handler. Method which seeks MediaPlayer to seekBar primary progress position */

                SeekBar sb = (SeekBar) v;
                // Integer division first, e.g. 185,000 ms at progress 40 gives 1,850 * 40 = 74,000
                // ms; with the bar's max of 99, the furthest seek is 99 percent of the length.
                int playPositionInMillisecconds = (mediaFileLengthInMilliseconds / 100) * sb.getProgress();
                mp.seekTo(playPositionInMillisecconds);
            }
        }
        return false;
    }

    /**
     * MediaPlayer reports 0 to 100 while the bar's max is 99, so 100 is clamped and shows as full.
     */
    @Override
    public void onBufferingUpdate(MediaPlayer mp, int percent) {
        /** Method which updates the SeekBar secondary progress by current song downloading progress */

        seekBarProgress.setSecondaryProgress(percent);

    }

    /**
     * Nothing is reset here; the progress loop stops by itself at its next tick.
     */
    @Override
    public void onCompletion(MediaPlayer mp) {

        /** MediaPlayer onCompletion event handler. Called when the song playing is complete*/
    }

    /**
     * Method which updates the SeekBar primary progress by current song playing position
     */
    private void primarySeekBarProgressUpdater() {

        // Float division keeps the fraction, e.g. 30,000 of 120,000 ms gives 0.25 * 100 = 25;
        // integer division would give 0 until the end.
        seekBarProgress.setProgress((int) (((float) mp.getCurrentPosition() / mediaFileLengthInMilliseconds) * 100)); // This math construction give a percentage of "was playing"/"song length"
        if (mp.isPlaying()) {
            Runnable notification = new Runnable() {
                @Override
                public void run() {
                    primarySeekBarProgressUpdater();
                }
            };
            // Reposts itself every second, but only while the player is still playing.
            handler.postDelayed(notification, 1000);
        }
    }

    /**
     * Runs for every ACTION_DOWNLOAD_COMPLETE broadcast without reading the id carried in the
     * intent: it looks up the id stored for Splash.templist's name plus the extension implied by
     * "type", so it reports on the last download started here.
     */
    private BroadcastReceiver downloadReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context arg0, Intent intent) {
            DatabaseHelper database = DatabaseHelper
                    .getInstance(getApplicationContext());
            // The static flag is cleared on every completion broadcast, whatever the status.
            check = "false";
            String exit = "";
            // For example, a download started in audio mode stored "type" as "Video", so the key
            // is the name plus ".mp3".
            if (pref.getString("type", "").equals("Video")) {
                exit = ".mp3";

            } else {
                exit = ".mp4";

            }
            // If IsMediaDownloading already removed the key, the lookup gets -1 and neither status
            // branch below is expected to match.
            String status = MediaDownloadManager.checkStatus(pref
                    .getLong(Splash.templist.getvideoname() + exit, -1));

            if (status.equals("status_failed")) {

                Picasso.get().load(R.mipmap.download_yellow_btn).into(download_icon);
                download.setText("Download");
            } else if (status.equals("status_successful")) {
                toast("Download completed!");
                // media_extension follows the label on screen ("Audio" gives ".mp4"), not the
                // finished download, so it stays right for the shown mode.
                if (audiotext.getText().toString()
                        .equals("Audio")) {
                    media_extension = ".mp4";
                } else {
                    media_extension = ".mp3";
                }
                // The database is updated only if SDCardManager finds the file; "type" "Audio"
                // means the download was a video, so the video flag on Splash.templist is set.
                String pathtemp = SDCardManager.getPdfStatus(
                        Splash.templist.getvideoname() + exit,
                        exit);
                if (pathtemp.equals("media_available")) {

                    if (pref.getString("type", "").equals("Audio")) {

                        database.updateshortmedia1(
                                Splash.templist.getMediaid(),
                                "Audio");
                        Splash.templist
                                .setisvideodownload("True");
                    } else {
                        database.updateshortmedia1(
                                Splash.templist.getMediaid(),
                                "Video");
                        Splash.templist
                                .setisaudiodownload("True");
                    }


                }
                popupdialod.dismiss();
                check = "false";
                // The button turns to Delete only when the finished item is the one on screen and
                // the mode label matches the one recorded when the download started.
                if (Splash.templist.getMediaid().equals(
                        currentvideomodel1.getMediaid())
                        && audiotype
                        .equals(audiotext.getText().toString())) {

                    Picasso.get().load(R.mipmap.delete_yellow_btn).into(download_icon);
                    download.setText("Delete");

                }

            }

        }
    };

}
