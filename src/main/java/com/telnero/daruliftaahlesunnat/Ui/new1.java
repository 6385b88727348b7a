/*
 * Shows one media item taken from the shared resource model and lets the user play it, switch
 * between its audio and video forms, mark it as a favorite, download, cancel or delete a local
 * copy, and share it. init builds the dialogs, sets English or Urdu text, picks the starting form
 * from the item's media type and attaches the click handlers. Those handlers share
 * currentvideomodel1, the mode fields, media_extension, url and uri2. Each download id is stored
 * in preferences under its file name, where IsMediaDownloading and downloadReceiver look it up.
 * Play, download and share actions also start RetrieveFeedTask, a background GET whose reply is
 * only logged.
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

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;

public class new1 extends DarulIfta implements View.OnTouchListener,MediaPlayer.OnBufferingUpdateListener, MediaPlayer.OnCompletionListener  {
    /**
     * Stream address for the form on screen. Each mode branch and the audio/video toggle reassign
     * it, and it is the address handed to playaudio and to MediaDownloadManager.startDownload.
     */
    String url;
    ImageView videoicon,playicon,favorite,urdu_categorydto,urdu_subcategorydot,english_categorydot,english_subcategorydot,english_timmer,urdu_timmer,download_icon,sharemedia_image;
    ImageView playImage;
    TextView totaltime,totalsize,viewtext,totalshare,totalviews,totaldownload;
    ImageView totalviewimage;
    TextView dialoheadtest,error_msg;
    VideoListAdapter adapter;
    ListView relative_list;
    TextView header,categoryname,subcategorname,header1,videoname,downloadtext,videotime,downloadpopuphead,download,downloadheader,downloadtext1,deletetext,deletedialoghead,audiotext,popuptxt,popuphead,sharetext;
    Button okbtn,ok2,dialogbtn,cancelokbtn,cancel_btn,cancelbtn,downloadokbtn;
    Dialog popupdialod,alreadydownloading,popupdialod1,popupdialod2,canceldownload;
    MaterialRippleLayout ok1,audio_ripple,download_ok1,alreadydownloding_ok,ok_btn,favoriteripple,backbtn,download_cancel;
    MaterialRippleLayout downloadbutton,share,cancel,sharemedia_ripple;
    MaterialRippleLayout ok;
    DatabaseHelper database;
    int i;
    /**
     * title is the download file name, the media name plus media_extension, and it doubles as the
     * preferences key for the download id. path is the location from SDCardManager.getmediastaus,
     * and uri2 is path with the extension appended again, which is the file deletefile removes.
     */
    String title,path,uri,uri2;
    Uri myuri;
    String media_extension2;
    private SeekBar seekBarProgress;
    ProgressBar progress;
    TextView loadertextview;
    ArrayList<Video_List_Model> totalmedia,getmediafromname1;
    /**
     * Static, so other screens read the last form shown here; it holds "Video" or "Audio" and each
     * mode branch updates it.
     */
    public static String mode="Video";
    ArrayList<Video_List_Model> categroydata,totalmediadata;
LinearLayout play_video,namelayout;
    FrameLayout sisilaname;
    public static String medianame="";
    private Video_List_Model currentvideomodel,currentvideomodel1;
    /**
     * The form actually on screen, "Video" or "Audio"; the play handler branches on it to choose
     * between the external video player and the in-app MediaPlayer.
     */
    private String play_type="Video";
    /**
     * Static, so it stays true for later instances of this screen once onResume has set it.
     */
    public static boolean broadcastreciver_registe;
    private final int REQUEST_CODE_ASK_MULTIPLE_PERMISSIONS=124;
    private ArrayList<Video_List_Model> allvideos,allvideos1;
    /**
     * Extension of the form on screen, ".mp4" for video and ".mp3" for audio. It is part of every
     * file name and preferences key built from the media name, so it must be set before
     * checkdownloadingstatus or the cancel handler read it.
     */
    public String media_extension=".mp4";
    /**
     * String flag, "true" or "false", recording whether a download started here may still be
     * running. The download button shows the "already downloading" dialog instead of the
     * confirmation while it is "true". The receiver and the finished branches of
     * checkdownloadingstatus reset it.
     */
    public static String check="false";
    /**
     * Download id read back from preferences. Missing keys give -1, so the handlers treat only
     * values above -1 as a real download to cancel.
     */
    long downloadingrefrence;

    /**
     * One player per screen, shared by the play, seek, back and toggle handlers; reset() is the
     * stop used whenever playback must end.
     */
    private MediaPlayer mp;
    public int toatlaudio=0;
    public int totavideo=0;
    /**
     * Stream duration in milliseconds, set in playaudio after prepare; onTouch and the progress
     * updater both convert between it and the 0–100 seek bar scale.
     */
    private int mediaFileLengthInMilliseconds;
    /**
     * playtype follows the same inverse rule as audiotext. "Video" means audio is on screen, so
     * file names built from it end in ".mp3" when it is "Video" and ".mp4" otherwise. Event video
     * and event audio items set it from their one kind.
     */
    String temp,playtype,shareing_type;
    /**
     * Created on the main thread, so the progress runnables it posts run where the SeekBar can be
     * touched.
     */
    private final Handler handler = new Handler();
   /**
    * Copy of the toggle label at the moment a download starts. downloadReceiver compares it with
    * the current label so the Delete label is applied only when the same form is still on screen.
    */
   public static String audiotype;
   public static int tempdata=1;
    /**
     * Re-registers the completion receiver on every resume. It unregisters first so a second
     * resume does not leave two registrations delivering the same broadcast twice.
     */
    @Override
    protected void onResume() {
        super.onResume();
        VideoList.videolisttype =false;
        if(!broadcastreciver_registe){
            broadcastreciver_registe=true;


        }
        IntentFilter intentFilter=new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE);
        unregisterIfRegistered(downloadReceiver);
        registerReceiver(downloadReceiver,intentFilter);
    }

    @Override
    protected void onPause() {
        super.onPause();

    }

    /**
     * Unregisters before the superclass tears the activity down, so the receiver is not left
     * pointing at a destroyed screen.
     */
    @Override
    protected void onDestroy() {
        unregisterIfRegistered(downloadReceiver);
        super.onDestroy();
    }
    /**
     * Ignores its argument; this screen always inflates new_video_screen.
     */
    @Override
    public int getLayout(int i) {
        return R.layout.new_video_screen;
    }


    /**
     * Runs once per screen. It builds four dialogs (no-internet, download confirm,
     * already-downloading, delete confirm) plus the cancel-download dialog, then sets texts for
     * the chosen language. Next it configures the starting form from the item's media type, and
     * only after that attaches the click handlers, which read the state the mode branch has just
     * set.
     */
    @Override
    public void init() {
        super.init();
        // The download manager is set up only on API 11 and above; the download confirm handler
        // checks the same level before using it.
        if(Build.VERSION.SDK_INT>=11) {MediaDownloadManager.init(new1.this);}


        // The returned value is not used here. On API 23+ a missing storage permission triggers
        // the system request, and the answer arrives in onRequestPermissionsResult.
        isStoragePermissionGranted();
        mp = new MediaPlayer();

        database = DatabaseHelper.getInstance(this);
        namelayout = (LinearLayout) findViewById(R.id.namelayout);
        Typeface typeface = Typeface.createFromAsset(getAssets(), "Mark Simonson-Proxima Nova Regular.otf");
        Typeface typeface1 = Typeface.createFromAsset(getAssets(), "Mark Simonson-Proxima Nova Regular Italic.otf");
        Typeface typeface2= Typeface.createFromAsset(getAssets(), "NafeesWeb.ttf");
        sharemedia_image=(ImageView)findViewById(R.id.sharemedia_image) ;
        sisilaname=(FrameLayout)findViewById(R.id.sisilaname);
        totalviewimage=(ImageView)findViewById(R.id.totalviewimage);
        totaltime=(TextView) findViewById(R.id.totaltime);
        totalsize=(TextView) findViewById(R.id.totalsize);
        totalviews=(TextView) findViewById(R.id.totalviews);
        totalshare=(TextView) findViewById(R.id.totalshare);
        totaldownload=(TextView) findViewById(R.id.totaldownload) ;
        viewtext=(TextView) findViewById(R.id.viewtext);
        favorite = (ImageView) findViewById(R.id.favorite);
        categroydata = new ArrayList<>();
        totalmediadata = new ArrayList<>();
        backbtn=(MaterialRippleLayout)findViewById(R.id.backbtn);
        favoriteripple = (MaterialRippleLayout)findViewById(R.id.favoriteripple);
        popupdialod1 = new Dialog(new1.this);
        popupdialod1.requestWindowFeature(Window.FEATURE_NO_TITLE);
        popupdialod1.setContentView(R.layout.internetpopup);
        ok_btn = (MaterialRippleLayout)popupdialod1.findViewById(R.id.ok_btn);
        dialoheadtest = (TextView) popupdialod1.findViewById(R.id.dialoheadtest);
        error_msg = (TextView) popupdialod1.findViewById(R.id.error_msg);
        dialogbtn = (Button) popupdialod1.findViewById(R.id.dialogbtn);
        sharetext = (TextView) findViewById(R.id.sharetext);
        totalmedia = new ArrayList<>();
        download_icon = (ImageView)findViewById(R.id.downloadicon);
        download = (TextView)findViewById(R.id.downloadtxt);
        VideoList.videolisttype  =false;
        categoryname = (TextView)findViewById(R.id.categoryname);
        subcategorname = (TextView)findViewById(R.id.subcategoryname);
        allvideos = new ArrayList<>();
        allvideos1 = new ArrayList<>();
        // The model comes from a singleton. The favorite, download and delete handlers call its
        // setters directly, so they change that shared object rather than a local copy.
        currentvideomodel1 = Video_List_Model.getInstance().getResourceModel();

        // Download confirmation dialog; its ok button runs checkdownloadingstatus and the download
        // counter request.
        popupdialod = new Dialog(this);
        popupdialod.requestWindowFeature(Window.FEATURE_NO_TITLE);
        popupdialod.setContentView(R.layout.downloadpopu);
        ok = (MaterialRippleLayout)popupdialod.findViewById(R.id.ok_btn);
        sharemedia_ripple = (MaterialRippleLayout)findViewById(R.id.sharemedia_ripple);

        downloadpopuphead = (TextView) popupdialod.findViewById(R.id.downloadpopuphead);



        // Shown instead of the confirmation when the download button finds a download for the
        // tracked item still in progress.
        alreadydownloading = new Dialog(this);
        alreadydownloading.requestWindowFeature(Window.FEATURE_NO_TITLE);
        alreadydownloading.setContentView(R.layout.alreadydownlodpopup);
        alreadydownloding_ok = (MaterialRippleLayout) alreadydownloading.findViewById(R.id.ok_btn);
        downloadtext = (TextView) popupdialod.findViewById(R.id.downloadtext);
        downloadheader = (TextView) alreadydownloading.findViewById(R.id.downloadheader);
        ok2 = (Button) alreadydownloading.findViewById(R.id.ok2);
        downloadtext1 = (TextView) alreadydownloading.findViewById(R.id.downloadtext1);
        play_video = (LinearLayout)findViewById(R.id.play_video);
        audio_ripple = (MaterialRippleLayout)findViewById(R.id.audio_ripple);
        downloadbutton = (MaterialRippleLayout)findViewById(R.id.download_buton);
        share = (MaterialRippleLayout)findViewById(R.id.share);
        playImage = (ImageView)findViewById(R.id.playimage);
        audiotext = (TextView)findViewById(R.id.audiotext);
        videoicon = (ImageView)findViewById(R.id.videoicon);
        uri =currentvideomodel1.getAudiourl();
        progress = (ProgressBar)findViewById(R.id.progressbar);
        loadertextview=(TextView)findViewById(R.id.loadertextview);
        videoname =(TextView) findViewById(R.id.videoname);
        playicon = (ImageView)findViewById(R.id.playicon);
        Glide
                .with (this)
                .load (R.mipmap.main_video_play_btn)
                .diskCacheStrategy (DiskCacheStrategy.NONE)
                .into (playicon);
        playicon.setImageResource(0);




        url = currentvideomodel1.getVideourl();
        getmediafromname1 = new ArrayList<>();
        // playtype follows the same inverse rule as the toggle label. It only decides the starting
        // form in the third mode branch below, for items whose media type is neither "Video" nor
        // "Audio"; search results read their own key, defaulting to "Audio".
        if(Splash.search==false){
            playtype = pref.getString("Selecttype","Video");
        }else{
            playtype = pref.getString("searchtype","Audio");
        }

        // Delete confirmation. Its ok button is wired twice below, and the later listener replaces
        // the earlier one, since a view holds one click listener.
        popupdialod2 = new Dialog(this);
        popupdialod2.requestWindowFeature(Window.FEATURE_NO_TITLE);
        popupdialod2.setContentView(R.layout.deletepopu);

        cancel = (MaterialRippleLayout)popupdialod2.findViewById(R.id.cancel_btn);
        ok1 = (MaterialRippleLayout)popupdialod2.findViewById(R.id.ok_btn);
        deletedialoghead = (TextView) popupdialod2.findViewById(R.id.deletedialoghead);
        deletetext = (TextView) popupdialod2.findViewById(R.id.deletetext);
        cancelbtn = (Button) popupdialod2.findViewById(R.id.cancelbtn);
        okbtn = (Button) popupdialod2.findViewById(R.id.okbtn);
        downloadokbtn = (Button) popupdialod.findViewById(R.id.downloadokbtn);
        english_categorydot  = (ImageView)findViewById(R.id.english_categorydot);
        urdu_categorydto =   (ImageView)findViewById(R.id.urdu_categorydot);
        english_subcategorydot  =(ImageView)findViewById(R.id.english_subcategorydot);
        urdu_subcategorydot = (ImageView)findViewById(R.id.urdu_subcategorydot);

        // Confirms cancelling a running download; download_ok1 looks up the id by file name and
        // cancels it.
        canceldownload = new Dialog(this);
        canceldownload.requestWindowFeature(Window.FEATURE_NO_TITLE);
        canceldownload.setContentView(R.layout.canceldownloadpopup);
        download_cancel = (MaterialRippleLayout)canceldownload.findViewById(R.id.cancel_btn);
        download_ok1 = (MaterialRippleLayout)canceldownload.findViewById(R.id.ok_btn);
        popuphead = (TextView)canceldownload.findViewById(R.id.popuphead);
        popuptxt = (TextView)canceldownload.findViewById(R.id.popuptxt);
        cancelokbtn = (Button)canceldownload.findViewById(R.id.cancelokbtn);
        cancel_btn = (Button)canceldownload.findViewById(R.id.cancelbtn);

        // Resets the player before leaving, so the stream does not keep playing.
        backbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mp.reset();
                    playicon.setVisibility(View.VISIBLE);

                finished();
            }
        });
        // Flips the favorite flag for whichever form is current. Event items ("Video" or "Audio"
        // media type) are updated by media id and row id. Other items are updated by media id and
        // the form taken from the toggle label. The model keeps "True"/"False", while the database
        // is passed "true"/"false".
        favoriteripple.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Event video: if the model says anything other than "True", it becomes a
                // favorite; otherwise it is cleared. For example, "False" → icon selected,
                // database "true", model "True".
                if(currentvideomodel1.getMediaType().equals("Video")) {
                    if (!currentvideomodel1.getVideo_is_favorite().equals("True")) {
                        Glide.with(getApplicationContext())
                                .load(R.mipmap.favorite_selected)
                                .placeholder(R.mipmap.favorite_selected)
                                .diskCacheStrategy(DiskCacheStrategy.NONE)
                                .error(R.mipmap.main_bg)
                                .into(favorite);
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
                }else if(currentvideomodel1.getMediaType().equals("Audio")) {
                    if (!currentvideomodel1.getAudio_is_favorite().equals("True")) {
                        Glide.with(getApplicationContext())
                                .load(R.mipmap.favorite_selected)
                                .placeholder(R.mipmap.favorite_selected)
                                .diskCacheStrategy(DiskCacheStrategy.NONE)
                                .error(R.mipmap.main_bg)
                                .into(favorite);
                        database.Update_Event_media_isfavorite(currentvideomodel1.getMediaid(), "Audio", "true", currentvideomodel1.getId());
                        currentvideomodel1.setaudio_is_favorite("True");
                    } else {
                        Glide.with(getApplicationContext())
                                .load(R.mipmap.favorite_normal)
                                .placeholder(R.mipmap.favorite_normal)
                                .diskCacheStrategy(DiskCacheStrategy.NONE)
                                .error(R.mipmap.main_bg)
                                .into(favorite);
                        database.Update_Event_media_isfavorite(currentvideomodel1.getMediaid(), "Audio", "false", currentvideomodel1.getId());
                        currentvideomodel1.setaudio_is_favorite("False");
                    }
                }else{
                    // Re-read because the audio toggle may have changed the label since init.
                    // "Audio" means video is on screen, so the video flag is the one flipped.
                    temp = audiotext.getText().toString();

                    if(temp.equals("Audio")){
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
                    }else {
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
        });


        // Max 99 while the updater computes a 0–100 percentage, so a value of 100 at the very end
        // is held at the maximum.
        seekBarProgress = (SeekBar) findViewById(R.id.SeekBarTestPlay);
        seekBarProgress.setMax(99);
        seekBarProgress.setOnTouchListener(this);


        // English keeps the layout's default dialog texts and shows the English names. Any other
        // language value takes the else branch, which fills every dialog label with fixed Unicode
        // strings and the Urdu names.
        if(pref.getString("Language", "English").equals("English")){
            download.setTypeface(typeface);
            audiotext.setTypeface(typeface);
            sharetext.setTypeface(typeface);
            categoryname.setTypeface(typeface);
            subcategorname.setTypeface(typeface);
            categoryname.setText(currentvideomodel1.getCategoryname());
            subcategorname.setText(currentvideomodel1.getSubcategoryname());
            videoname.setText(currentvideomodel1.getvideoname());
            videoname.setTextSize(18);
            categoryname.setTextSize(15);
            english_categorydot.setVisibility(View.VISIBLE);
            urdu_categorydto.setVisibility(View.GONE);
            english_subcategorydot.setVisibility(View.VISIBLE);
            urdu_subcategorydot.setVisibility(View.GONE);

        }else{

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
            downloadtext.setText("\u0641\u0627\u0626\u0644 \u06a9\u0648 \u2019\u2019 \u0644\u0627\u0626\u0628\u0631\u06cc\u0631\u06cc\u2018\u2018 \u06a9\u06d2 \u0633\u06cc\u06a9\u0634\u0646 \u0645\u06cc\u06ba \u0645\u062d\u0641\u0648\u0638 \u06a9\u06cc\u0627 \u062c\u0627\u0626\u06d2 \u06af\u0627\u06d4");
            downloadpopuphead.setText("\u0688\u0627\u0624\u0646 \u0644\u0648\u0688");
            dialogbtn.setText("\u0627\u0648\u06a9\u06d2");
            error_msg.setText("\u06a9\u0648\u0626\u06cc \u0627\u0646\u0679\u0631 \u0646\u06cc\u0679 \u06a9\u0646\u06cc\u06a9\u0634\u0646 \u0646\u06c1\u06cc\u06ba \u0645\u0644  \u067e\u0627\u06cc\u0627");
            dialoheadtest .setText("\u067e\u06cc\u063a\u0627\u0645");

            // Each label gets its own Typeface.createFromAsset call for the same asset file, the
            // one already held in typeface2.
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


            categoryname.setTypeface(typeface2);
            subcategorname.setTypeface(typeface2);
            videoname.setTypeface(typeface2);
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

        // Registered before any playback, so buffering progress and completion reach this activity
        // from the first prepare.
        mp.setOnBufferingUpdateListener(this);
        mp.setOnCompletionListener(this);
        // The media type picks one of three setups. "Video" and "Audio" are event items with only
        // one form, so the toggle is disabled. Any other type has both forms, and the toggle stays
        // enabled.
        if(currentvideomodel1.getMediaType().equals("Video")){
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
            // The seek bar only controls in-app audio; video plays in an external app, so the bar
            // is hidden.
            seekBarProgress.setVisibility(View.GONE);
            mode="Video";
            play_type="Video";
            playicon.setVisibility(View.VISIBLE);
            // Event video has no audio form, so the toggle is disabled and shows its disabled
            // icon.
            audio_ripple.setEnabled(false);
            Picasso.get().load(R.mipmap.disable_audio_disable).into(videoicon);
            audiotext.setText("Audio");
            if(currentvideomodel1.getvideoimage()!=null) {
                Glide.with(getApplicationContext())
                        .load(currentvideomodel1.getvideoimage())
                        .placeholder(R.mipmap.video_bg)
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .error(R.mipmap.main_bg)
                        .into(playImage);
            }else{
                Picasso.get().load(R.mipmap.video_bg).into(playImage);
            }

            // playtype is set to "Audio" here because of the inverse rule: "Audio" means video is
            // on screen.
            media_extension = ".mp4";
            playtype = "Audio";
            url =currentvideomodel1.getVideourl();
           media_extension2 = ".mp4";
            // The location comes from the plain media name and the extension. uri2 then appends
            // the extension once more, and that combined string is what deletefile removes.
            path = SDCardManager.getmediastaus(currentvideomodel1.getvideoname(),media_extension);


            uri2= path+".mp4";
            // The preferences key is the media name plus extension, e.g. "Lecture" + ".mp4" gives
            // "Lecture.mp4", the same key checkdownloadingstatus writes.
            boolean isdown = IsMediaDownloading(currentvideomodel1.getvideoname() + media_extension);
            // A finished download shows Delete and a running one shows Cancel. If neither holds,
            // the label is left as the layout provides it.
            if (currentvideomodel1.getIsvideodownload().equals("True")) {
                download.setText("Delete");
                Picasso.get().load(R.mipmap.new_delete_bottom_icon).into(download_icon);
            } else {
                if (isdown) {
                    Picasso.get().load(R.mipmap.new_delete_bottom_icon).into(download_icon);
                    download.setText("Cancel");
                }
            }
            // Sharing the file needs a local copy. Here the button is disabled only when the flag
            // is exactly "False"; any other value enables it.
            if (currentvideomodel1.getIsvideodownload().equals("False")) {
                sharemedia_ripple.setEnabled(false);
                Picasso.get().load(R.mipmap.disable_sharemedia_disable).into(sharemedia_image);

            } else {
                sharemedia_ripple.setEnabled(true);
                Picasso.get().load(R.mipmap.share_media_icon).into(sharemedia_image);

            }
        }
        else if(currentvideomodel1.getMediaType().equals("Audio")){
            if (currentvideomodel1.getAudio_is_favorite().equals("True")) {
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
            // Audio items show a listen icon and label where video shows views.
            Glide.with(this).load(R.mipmap.listen).into(totalviewimage);
            viewtext.setText("Listen");
            namelayout.setVisibility(View.GONE);
            totaltime.setText(currentvideomodel1.getVideotime());
            totalsize.setText(currentvideomodel1.getAudio_total_size());
            totalviews.setText(currentvideomodel1.getAudio_total_View());
            totalshare.setText(currentvideomodel1.getAudio_total_Share());
            totaldownload.setText(currentvideomodel1.getAudio_totaldownload());
            seekBarProgress.setVisibility(View.VISIBLE);
            mode="Audio";
            play_type="Audio";


            audiotext.setText("Video");


            audio_ripple.setEnabled(false);

            Picasso.get().load(R.mipmap.disable_video_disable).into(videoicon);
            Picasso.get().load(R.mipmap.audio_bg).into(playImage);
            media_extension = ".mp3";
            playtype = "Video";
            progress.setVisibility(View.GONE);
            playicon.setVisibility(View.VISIBLE);
            url =currentvideomodel1.getAudiourl();


           media_extension2 = ".mp3";
            path = SDCardManager.getmediastaus(currentvideomodel1.getvideoname(),media_extension);
            Log.d("path",path);



            uri2= path+".mp3";
            boolean isdown = IsMediaDownloading(currentvideomodel1.getvideoname() + media_extension);
            // In the audio branches a running download is also labelled Delete, not Cancel. The
            // download button handles both labels the same way, deciding by the live download
            // status which dialog to show.
            if(currentvideomodel1.getIsaudiodownload().equals("True")||isdown){
                Picasso.get().load(R.mipmap.new_delete_bottom_icon).into(download_icon);
                download.setText("Delete");
            }
            if (currentvideomodel1.getIsaudiodownload().equals("False")) {
                sharemedia_ripple.setEnabled(false);
                Picasso.get().load(R.mipmap.disable_sharemedia_disable).into(sharemedia_image);
            } else {
                sharemedia_ripple.setEnabled(true);
                Picasso.get().load(R.mipmap.share_media_icon).into(sharemedia_image);
            }

        }else{
            // Items with both forms show the name layout, and playtype, read from preferences
            // above, picks the starting form.
            namelayout.setVisibility(View.VISIBLE);
            if(playtype.equals("Video")){
                if (currentvideomodel1.getAudio_is_favorite().equals("True")) {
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
                totaltime.setText(currentvideomodel1.getVideotime());
                totalsize.setText(currentvideomodel1.getAudio_total_size());
                totalviews.setText(currentvideomodel1.getAudio_total_View());
                totalshare.setText(currentvideomodel1.getAudio_total_Share());
                totaldownload.setText(currentvideomodel1.getAudio_totaldownload());
                seekBarProgress.setVisibility(View.VISIBLE);
                mode = "Audio";
                play_type = "Audio";
                audiotext.setText("Video");
                Picasso.get().load(R.mipmap.new_video_bottom_icon).into(videoicon);
                Picasso.get().load(R.mipmap.audio_bg).into(playImage);
                media_extension = ".mp3";
                progress.setVisibility(View.GONE);
                playicon.setVisibility(View.VISIBLE);
                url = currentvideomodel1.getAudiourl();

                media_extension2 = ".mp3";
                path = SDCardManager.getmediastaus(currentvideomodel1.getvideoname(), media_extension);
                Log.d("path", path);

                uri2 = path + ".mp3";
                boolean isdown = IsMediaDownloading(currentvideomodel1.getvideoname() + media_extension);
                if (currentvideomodel1.getIsaudiodownload().equals("True") || isdown) {
                    Picasso.get().load(R.mipmap.new_delete_bottom_icon).into(download_icon);
                    download.setText("Delete");
                }
                // Unlike the event branches, sharing is enabled here only when the flag is exactly
                // "True".
                if (currentvideomodel1.getIsaudiodownload().equals("True")) {
                    sharemedia_ripple.setEnabled(true);
                    Picasso.get().load(R.mipmap.share_media_icon).into(sharemedia_image);
                } else {
                    sharemedia_ripple.setEnabled(false);
                    Picasso.get().load(R.mipmap.disable_sharemedia_disable).into(sharemedia_image);
                }
            }else {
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
                totaltime.setText(currentvideomodel1.getVideotime());
                totalsize.setText(currentvideomodel1.getVideo_total_size());
                totalviews.setText(currentvideomodel1.getVideo_total_view());
                totalshare.setText(currentvideomodel1.getVideo_total_Share());
                totaldownload.setText(currentvideomodel1.getVideo_totaldownload());
                seekBarProgress.setVisibility(View.GONE);
                mode = "Video";
                play_type = "Video";
                playicon.setVisibility(View.VISIBLE);

                Picasso.get().load(R.mipmap.new_audio_bottom_icon).into(videoicon);
                audiotext.setText("Audio");
                if(currentvideomodel1.getvideoimage()!=null) {
                    Glide.with(getApplicationContext())
                            .load(currentvideomodel1.getvideoimage())
                            .placeholder(R.mipmap.video_bg)
                            .diskCacheStrategy(DiskCacheStrategy.NONE)
                            .error(R.mipmap.main_bg)
                            .into(playImage);
                }else{
                    Picasso.get().load(R.mipmap.video_bg).into(playImage);
                }
                media_extension = ".mp4";
                url = currentvideomodel1.getVideourl();
                media_extension2 = ".mp4";
                path = SDCardManager.getmediastaus(currentvideomodel1.getvideoname(), media_extension);

                uri2 = path + ".mp4";
                boolean isdown = IsMediaDownloading(currentvideomodel1.getvideoname() + media_extension);
                if (currentvideomodel1.getIsvideodownload().equals("True")) {
                    download.setText("Delete");
                    Picasso.get().load(R.mipmap.new_delete_bottom_icon).into(download_icon);
                } else {
                    if (isdown) {
                        Picasso.get().load(R.mipmap.new_delete_bottom_icon).into(download_icon);
                        download.setText("Cancel");
                    }
                }
                if (currentvideomodel1.getIsvideodownload().equals("True")) {
                    sharemedia_ripple.setEnabled(true);
                    Picasso.get().load(R.mipmap.share_media_icon).into(sharemedia_image);

                } else {
                    sharemedia_ripple.setEnabled(false);
                    Picasso.get().load(R.mipmap.disable_sharemedia_disable).into(sharemedia_image);

                }
            }
        }
        // audiotext labels the mode the toggle switches to, not the one on screen. "Audio" means
        // video is shown and "Video" means audio is shown. temp caches that label, read once the
        // mode is set up above, so every temp.equals("Audio") test below means video mode.
        temp = audiotext.getText().toString();



        // Both this listener and the one on ok1 below are replaced later in init, so only the
        // later versions run.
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
        // Stores the toggle label under "type" before the download check. checkdownloadingstatus
        // reads "type" when it finds the file already present, and the receiver reads it on
        // completion.
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (Build.VERSION.SDK_INT >= 11) {

                    pref.edit().putString("type", audiotext.getText().toString()).commit();


                    // If a download for this name is already running, this call cancels it instead
                    // of starting another. The counter request below is still sent.
                    checkdownloadingstatus();
                    if(currentvideomodel1.getMediaType().equals("Video")) {
                        shareing_type="event_video_downloads/";
                    }else if(currentvideomodel1.getMediaType().equals("Audio")) {
                        shareing_type="event_audio_downloads/";
                    }else{
                        // For items with both forms the counter path follows the label. For
                        // example, with temp "Audio" (video on screen) the path becomes
                        // "media_video_downloads/".
                        if(temp.equals("Audio")) {
                            shareing_type="media_video_downloads/";
                        }else{
                            shareing_type="media_audio_downloads/";
                        }
                    }

                    new RetrieveFeedTask().execute();

                } else {
                    toast("Message! Download feature is available in Android 3.0+ devices.");

                }

            }
        });

        alreadydownloding_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alreadydownloading.dismiss();

            }
        });


        ok_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupdialod1.dismiss();
            }
        });
        // Needs a connection; without one the no-internet dialog is shown and no counter request
        // is sent.
        play_video.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (internet.isConnectingToInternet()) {
                    // Video is handed to whatever app handles video/mp4 views. A playing audio
                    // stream is reset first so the two do not overlap.
                    if(play_type.equals("Video")){
                        seekBarProgress.setVisibility(View.GONE);
                        if (mp.isPlaying()) {
                            mp.reset();
                            playicon.setVisibility(View.VISIBLE);
                        }

                        Uri uri = Uri.parse(currentvideomodel1.getVideourl());
                        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                        intent.setDataAndType(uri, "video/mp4");
                        startActivity(intent);
                    }else{
                        seekBarProgress.setVisibility(View.VISIBLE);
                        // Audio toggles between pause and play. A tap while playing pauses; any
                        // other tap shows the loader and calls playaudio with the current url.
                        if (mp.isPlaying()) {
                            Picasso.get().load(R.mipmap.video_play_icon).into(playicon);
                            mp.pause();
                        }else {
                            loadertextview.setVisibility(View.VISIBLE);
                            progress.setVisibility(View.VISIBLE);
                            Picasso.get().load(R.mipmap.pause_btn).into(playicon);
                            playaudio(url);
                        }
                    }
                    // The view counter path is chosen like the download path, with "views/"
                    // segments, and is requested on every play tap, pauses included.
                    if(currentvideomodel1.getMediaType().equals("Video")) {
                        shareing_type="event_video_views/";
                    }else if(currentvideomodel1.getMediaType().equals("Audio")) {
                        shareing_type="event_audio_views/";
                    }else{
                        if(temp.equals("Audio")) {
                            shareing_type="media_video_views/";
                        }else{
                            shareing_type="media_audio_views/";
                        }
                    }

                    new RetrieveFeedTask().execute();
                } else {
                    popupdialod1.show();
                    popupdialod1.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
                }
            }
        });

        // Switches to the other form and updates every view that depends on it: favorite icon,
        // statistics, seek bar, player, url, file path, download label and share button. temp
        // holds the label before the switch, and the last line refreshes it afterwards.
        audio_ripple.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {



                    temp = audiotext.getText().toString();
                    // These three run for both directions, so after switching to video the stats
                    // icon and label still read Listen.
                    Glide.with(getApplicationContext()).load(R.mipmap.listen).into(totalviewimage);
                    viewtext.setText("Listen");
                    Picasso.get().load(R.mipmap.video_play_icon).into(playicon);

                downloadbutton.setEnabled(true);
                // A label of "Audio" means video was on screen, so this branch switches to audio
                // and sets playtype to "Video" under the inverse rule.
                if (temp.equals("Audio")) {
                        playtype = "Video";
                        if (currentvideomodel1.getAudio_is_favorite().equals("True")) {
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
                        totaltime.setText(currentvideomodel1.getVideotime());
                        totalsize.setText(currentvideomodel1.getAudio_total_size());
                        totalviews.setText(currentvideomodel1.getAudio_total_View());
                        totalshare.setText(currentvideomodel1.getAudio_total_Share());
                        totaldownload.setText(currentvideomodel1.getAudio_totaldownload());
                        seekBarProgress.setVisibility(View.VISIBLE);
                        mode = "Audio";
                        media_extension = ".mp3";
                        play_type = "Audio";
                        audiotext.setText("Video");


                        path = SDCardManager.getmediastaus(currentvideomodel1.getvideoname(), media_extension);
                        Log.d("path", path);

                        uri2 = path + ".mp3";
                        Picasso.get().load(R.mipmap.new_video_bottom_icon).into(videoicon);
                        Picasso.get().load(R.mipmap.audio_bg).into(playImage);
                        progress.setVisibility(View.GONE);
                        url = currentvideomodel1.getAudiourl();
                        // The download state is looked up under the new extension, so the label
                        // reflects the form just selected. Here a running download shows Delete.
                        String filename = currentvideomodel1.getvideoname() + media_extension;
                        boolean isdown = IsMediaDownloading(filename);
                        if (currentvideomodel1.getIsaudiodownload().equals("True") || isdown) {
                            Picasso.get().load(R.mipmap.new_delete_bottom_icon).into(download_icon);
                            download.setText("Delete");

                        } else {


                            Picasso.get().load(R.mipmap.new_download_bottom_icon).into(download_icon);
                            download.setText("Download");
                        }
                        if (currentvideomodel1.getIsaudiodownload().equals("True")) {
                            sharemedia_ripple.setEnabled(true);
                            Picasso.get().load(R.mipmap.share_media_icon).into(sharemedia_image);
                        } else {
                            sharemedia_ripple.setEnabled(false);
                            Picasso.get().load(R.mipmap.disable_sharemedia_disable).into(sharemedia_image);
                        }
                    } else {
                        // Switching to video resets the player so the audio stream stops, since
                        // video plays in an external app.
                        playtype = "Audio";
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
                        totaltime.setText(currentvideomodel1.getVideotime());
                        totalsize.setText(currentvideomodel1.getVideo_total_size());
                        totalviews.setText(currentvideomodel1.getVideo_total_view());
                        totalshare.setText(currentvideomodel1.getVideo_total_Share());
                        totaldownload.setText(currentvideomodel1.getVideo_totaldownload());
                        seekBarProgress.setVisibility(View.GONE);
                        mp.reset();
                        media_extension = ".mp4";
                        mode = "Video";
                        play_type = "Video";
                        Picasso.get().load(R.mipmap.new_audio_bottom_icon).into(videoicon);
                        audiotext.setText("Audio");
                        // Unlike init, this path also treats an empty image string as missing and
                        // falls back to the default background.
                        if (currentvideomodel1.getvideoimage() != null && !currentvideomodel1.getvideoimage().equals("")) {
                            Picasso.get().load(currentvideomodel1.getvideoimage()).placeholder(R.mipmap.video_bg).error(R.mipmap.video_bg).into(playImage);
                        } else {
                            Picasso.get().load(R.mipmap.video_bg).into(playImage);
                        }
                        path = SDCardManager.getmediastaus(currentvideomodel1.getvideoname(), media_extension);
                        Log.d("path", path);

                        uri2 = path + ".mp4";
                        url = currentvideomodel1.getVideourl();
                        String filename = currentvideomodel1.getvideoname() + media_extension;
                        boolean isdown = IsMediaDownloading(filename);
                        if (currentvideomodel1.getIsvideodownload().equals("True") || isdown) {
                            Picasso.get().load(R.mipmap.new_delete_bottom_icon).into(download_icon);

                            download.setText("Delete");
                        } else {
                            Picasso.get().load(R.mipmap.new_download_bottom_icon).into(download_icon);
                            download.setText("Download");

                        }
                        if (currentvideomodel1.getIsvideodownload().equals("True")) {
                            sharemedia_ripple.setEnabled(true);
                            Picasso.get().load(R.mipmap.share_media_icon).into(sharemedia_image);
                        } else {
                            sharemedia_ripple.setEnabled(false);
                            Picasso.get().load(R.mipmap.disable_sharemedia_disable).into(sharemedia_image);
                        }


                    }
                    // Refreshed after the switch so the counter, favorite and delete handlers see
                    // the new form.
                    temp = audiotext.getText().toString();

            }
        });

        // Shares the downloaded file itself rather than a link. For event items media_extension is
        // forced to the item's single form, and other items keep the current extension.
        sharemedia_ripple.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String uri;
                if(currentvideomodel1.getMediaType().equals("Video")) {
                    media_extension = ".mp4";
                }else if(currentvideomodel1.getMediaType().equals("Audio")) {
                    media_extension = ".mp3";
                }
                if(currentvideomodel1.getMediaType().equals("Video")) {
                    shareing_type="event_video_share/";
                }else if(currentvideomodel1.getMediaType().equals("Audio")) {
                    shareing_type="event_audio_share/";
                }else{
                    if(temp.equals("Audio")) {
                        shareing_type="media_video_share/";
                    }else{
                        shareing_type="media_audio_share/";
                    }
                }

                // The share counter request is started before the file is located, so it is sent
                // even if building the file URI fails.
                new RetrieveFeedTask().execute();

                String filename1 = currentvideomodel1.getvideoname()+media_extension;
                // The file name already includes the extension, and getmediastaus is passed the
                // extension again. The resulting path2 is the file given to FileProvider.
                String path2 = SDCardManager.getmediastaus(filename1,media_extension);
                    uri = path2 + ".mp4";

                Intent share = new Intent(Intent.ACTION_SEND);

                // The MIME type follows the extension: ".mp3" is sent as audio/mpeg, anything else
                // as video/mp4.
                share.setType(media_extension.equals(".mp3") ? "audio/mpeg" : "video/mp4");

                // FileProvider turns the file path into a content URI under this authority; the
                // read-permission flag lets the receiving app open it.
                share.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(new1.this, "com.telnero.daruliftaahlesunnat.provider", new File(path2)));
                share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                // The intent is limited to one fixed package, so the chooser offers only that app.
                share.setPackage("com.whatsapp");
                startActivity(Intent.createChooser(share, ""));

            }
        });






        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupdialod2.dismiss();
            }
        });

        // Confirmed delete: removes the file at uri2, then clears the downloaded flag. Event items
        // are cleared by media type. Other items are cleared through updateshortmedia2 with the
        // current label, and this path does not change the model's flags.
        ok1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupdialod2.dismiss();
                temp = audiotext.getText().toString();
                deletefile();
                if(currentvideomodel1.getMediaType().equals("Video")) {
                    database.Update_Event_delete_media(currentvideomodel1.getMediaid(), "Video");
                    currentvideomodel1.setisvideodownload("False");
                }else if(currentvideomodel1.getMediaType().equals("Audio")) {
                    database.Update_Event_delete_media(currentvideomodel1.getMediaid(), "Audio");
                    currentvideomodel1.setisaudiodownload("False");
                }else{
                    database.updateshortmedia2(currentvideomodel1.getMediaid(), temp);
                }

                // After deletion the share button is disabled and the label returns to Download,
                // whatever the file deletion reported.
                sharemedia_ripple.setEnabled(false);
                Picasso.get().load(R.mipmap.disable_sharemedia_disable).into(sharemedia_image);

                Picasso.get().load(R.mipmap.new_download_bottom_icon).into(download_icon);
                download.setText("Download");
            }
        });

        download_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                canceldownload.dismiss();
            }
        });
        // Looks up the download id by media name plus current extension. It cancels and forgets
        // the id only if one above -1 exists, then resets the label either way.
        download_ok1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String filename = currentvideomodel1.getvideoname() + media_extension;
                downloadingrefrence = pref.getLong(filename, -1);
                if (downloadingrefrence > -1) {
                    MediaDownloadManager.cancelDownload(downloadingrefrence);
                    pref.edit().remove(filename).commit();
                }
                canceldownload.dismiss();
                Picasso.get().load(R.mipmap.new_download_bottom_icon).into(download_icon);
                download.setText("Download");
            }
        });
        // The label decides the path. Delete or Cancel opens either the cancel-download dialog or
        // the delete dialog, depending on whether a download is running. Any other label, with a
        // connection, opens the download confirmation or the already-downloading dialog.
        downloadbutton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (download.getText().toString().equals("Delete")||download.getText().toString().equals("Cancel")) {
                    String  fname = "";
                    // Inverse rule: playtype "Video" means audio is on screen, so the extension is
                    // ".mp3".
                    if(playtype.equals("Video")) {
                        fname = ".mp3";
                    }else{
                        fname = ".mp4";
                    }

                    String title = currentvideomodel1.getvideoname()+
                                     fname;

                    boolean isdown = IsMediaDownloading(title);
                    // No running download under this name, so the single-download flag is cleared
                    // before choosing the dialog.
                    if (!isdown) {
                        check = "false";
                    }
                    String filename = currentvideomodel1.getvideoname() + media_extension;
                    boolean isdownloading = IsMediaDownloading(filename);
                    if (isdownloading) {
                        canceldownload.show();
                        canceldownload.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
                    }else {
                        popupdialod2.show();
                        popupdialod2.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
                    }
                } else {
                    if (internet.isConnectingToInternet()) {
                        String fname = "";
                        if(playtype.equals("Video")) {
                            fname = ".mp3";
                        }else{
                            fname = ".mp4";
                        }

                        String fileName;

                            // Splash.templist is the item of the last download started. While it
                            // has a name, the running check uses that item rather than the one on
                            // screen, so a download of a different item blocks starting a new one.
                            if (Splash.templist.getvideoname() != null) {
                                fileName = Splash.templist.getvideoname() + fname;
                            } else {
                                fileName = currentvideomodel1.getvideoname() + fname;
                              }
                            boolean isdown = IsMediaDownloading(fileName);
                            if (isdown) {
                                check = "true";
                            }
                            // "false" means nothing tracked is downloading, so the confirmation
                            // opens. For example, with "Lecture.mp3" still running, check becomes
                            // "true" and the already-downloading dialog opens instead.
                            if (check.equals("false")) {

                                popupdialod.show();
                                popupdialod.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
                            } else {



                                alreadydownloading.show();
                                alreadydownloading.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));

                        }


                    } else {
                        popupdialod1.show();
                        popupdialod1.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));

                    }
                }
            }
        });


        share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                sharevideo();

            }
        });


    }

    /**
     * Shares a text link instead of the file. The label picks the address: "Audio" (video on
     * screen) sends the video URL, anything else the audio URL. The share counter request is
     * started first.
     */
    private void sharevideo() {
        if(currentvideomodel1.getMediaType().equals("Video")) {
            shareing_type="event_video_share/";
        }else if(currentvideomodel1.getMediaType().equals("Audio")) {
            shareing_type="event_audio_share/";
        }else{
            if(temp.equals("Audio")) {
                shareing_type="media_video_share/";
            }else{
                shareing_type="media_audio_share/";
            }
        }

        new RetrieveFeedTask().execute();
        String shareVia=audiotext.getText().toString();
        Intent sharingIntent = new Intent(Intent.ACTION_SEND);
        sharingIntent.setType("text/plain");

        // The subject is the media name, and the body is fixed text followed directly by the name
        // and the URL with no separator between them.
        sharingIntent.putExtra(android.content.Intent.EXTRA_SUBJECT,currentvideomodel1.getvideoname());
        if(shareVia .equals("Audio")) {

            sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT, "An informative video of Northfield Fatwa Center. Please watch it now \n "+currentvideomodel1.getvideoname()+currentvideomodel1.getVideourl());
        }else{
            sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT,"An informative speech of Northfield Fatwa Center. Please listen it now \n"+currentvideomodel1.getvideoname()+currentvideomodel1.getAudiourl());

        }
        startActivity(sharingIntent);

    }
    /**
     * super.onBackPressed runs first; the reset and finished() calls still follow in the same
     * method call.
     */
    @Override
    public void onBackPressed() {
     super.onBackPressed();
        mp.reset();
            playicon.setVisibility(View.VISIBLE);
        finished();

    }
    private void populateListview(){
        if(allvideos!=null) {

            for (int i = 0; i < allvideos.size(); i++) {
                if (allvideos.get(i).getMediaid().equals(currentvideomodel1.getMediaid())) {
                    allvideos.remove(i);
                }
            }
        }
    }


    /**
     * Runs when the download is confirmed, with three outcomes. A running download for this name
     * is cancelled. A file already on storage is marked downloaded without a new transfer.
     * Otherwise a transfer is started with connectivity, and its id is kept for the receiver.
     */
    private void checkdownloadingstatus() {

        // Stored in the title field because it is both the file name passed to the download
        // manager and the preferences key for its id.
        title = currentvideomodel1.getvideoname() + media_extension;

        boolean isdownloaded = IsMediaDownloading(title);



        if (isdownloaded) {
            // The id is removed from preferences after cancelling, so IsMediaDownloading reports
            // false for this name afterwards.
            downloadingrefrence = pref.getLong(title, -1);
            if (downloadingrefrence > -1) {
                MediaDownloadManager.cancelDownload(downloadingrefrence);
                pref.edit().remove(title).commit();
            }

        } else {
            String status = SDCardManager.getPdfStatus(title, media_extension);
            if (status.equals("sd_card_not_available")) {
                toast("Error! SD card is not available.");
                popupdialod.dismiss();
                check = "false";
            } else if (status.equals("media_available")) {
                if(currentvideomodel1.getMediaType().equals("Video")) {
                    database.Update_Event_media(currentvideomodel1.getMediaid(),"Video");
                    currentvideomodel1.setisvideodownload("True");
                    sharemedia_ripple.setEnabled(true);
                    Picasso.get().load(R.mipmap.share_media_icon).into(sharemedia_image);
                }else if(currentvideomodel1.getMediaType().equals("Audio")) {
                    database.Update_Event_media(currentvideomodel1.getMediaid(),"Audio");
                    currentvideomodel1.setisaudiodownload("True");
                    sharemedia_ripple.setEnabled(true);
                    Picasso.get().load(R.mipmap.share_media_icon).into(sharemedia_image);
                }else{
                    // "type" holds the label saved just before this call. "Audio" means video is
                    // on screen, so the video downloaded flag is set on the model.
                    String audio_video_type = pref.getString("type","");
                    if(audio_video_type.equals("Audio")){
                        database.updateshortmedia1(currentvideomodel1.getMediaid(),"Audio");
                        currentvideomodel1.setisvideodownload("True");
                    }else{

                        database.updateshortmedia1(currentvideomodel1.getMediaid(),"Video");
                        currentvideomodel1.setisaudiodownload("True");

                    }

                }
                popupdialod.dismiss();
                check = "false";
                Picasso.get().load(R.mipmap.new_delete_bottom_icon).into(download_icon);
                download.setText("Delete");
            } else {
                popupdialod.dismiss();
                if (internet.isConnectingToInternet()) {
                    Picasso.get().load(R.mipmap.new_delete_bottom_icon).into(download_icon);
                    download.setText("Cancel");


                    // The label switches to Cancel before the download starts, since
                    // MediaDownloadManager returns the id at once.
                    String fileLocation = SDCardManager.getmediastaus(title, media_extension);

                    long downloadId = MediaDownloadManager.startDownload(title, url, fileLocation);

                    check = "true";
                    audiotype= audiotext.getText().toString();
                    // These values are what downloadReceiver needs later. templist names the item,
                    // audiotype the form at start, and the id is saved under the file name with
                    // "name" and "type" beside it.
                    Splash.templist = currentvideomodel1;
                    pref.edit().putLong(title, downloadId).commit();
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
     * Below API 23 storage access is granted at install, so true is returned directly. On 23+ a
     * missing grant starts the request with code 1 and returns false, and the outcome arrives in
     * onRequestPermissionsResult.
     */
    public  boolean isStoragePermissionGranted() {
        if (Build.VERSION.SDK_INT >= 23) {
            if (this.checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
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
    public  void external_permission(){
        long downloadId = MediaDownloadManager.startDownload(title, url, path);

        check = "true";
        audiotype= audiotext.getText().toString();
        Splash.templist = currentvideomodel1;
        pref.edit().putLong(title, downloadId).commit();
        pref.edit().putString("name", title).commit();
        pref.edit().putString("type", audiotext.getText().toString()).commit();



    }



    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        super.onRequestPermissionsResult(requestCode,permissions, grantResults);
        // Any refusal of the first permission, or an interrupted request with empty arrays, ends
        // every activity in the task through finishAffinity, not just this screen.
        if(grantResults.length > 0 && grantResults[0]== PackageManager.PERMISSION_GRANTED){
            Log.v("TAG","Permission: "+permissions[0]+ "was "+grantResults[0]);

        }else{
            finishAffinity();
        }
    }

    /**
     * Returns true only while the stored download is paused, pending or running. Any other status,
     * including one not listed, removes the key, so a finished or failed download is pruned on its
     * first check. A missing key or an id of -1 returns false without changes.
     */
    public boolean IsMediaDownloading(String title1) {
        boolean already_downloading = false;
        boolean isPending = false;
        if (pref.contains(title1)) {
            long reference = pref.getLong(title1, -1);
            if (reference > -1) {

                String status = MediaDownloadManager.checkStatus(reference);
                // For example, a stored id whose status is "status_successful" sets isPending
                // false; the key is then removed and false is returned.
                if (status.equals("status_empty")) {
                    isPending = false;
                } else if (status.equals("status_failed")) {
                    isPending = false;
                } else if (status.equals("status_successful")) {
                    isPending = false;
                } else if (status.equals("status_paused")) {
                    isPending = true;
                } else if (status.equals("status_pending")) {
                    isPending = true;
                } else if (status.equals("status_running")) {
                    isPending = true;
                }
                if (isPending) {
                    already_downloading = true;
                } else {
                    pref.edit().remove(title1).commit();
                }
            }

        }
        return already_downloading;
    }
    /**
     * Loads and prepares the stream synchronously, then starts it if it is not already playing and
     * begins the progress loop. An IOException hides the loader, shows a toast and returns without
     * starting; other exceptions are only logged, and the duration is read and start called.
     */
    public void playaudio(String file1) {
        Uri myUri = Uri.parse(file1);
        try {
            mp.setDataSource(new1.this, myUri);
            mp.prepare();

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
        mediaFileLengthInMilliseconds = mp.getDuration();
        if (!mp.isPlaying()) {
            loadertextview.setVisibility(View.GONE);
            progress.setVisibility(View.GONE);
            mp.start();

        }
        primarySeekBarProgressUpdater();
    }
    /**
     * Runs for every download-complete broadcast while registered and does not read the id in the
     * intent. It rebuilds the key from Splash.templist's name and the current playtype, then
     * checks that download's status.
     */
    private BroadcastReceiver downloadReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            check = "false";
            String fname = "";
            if(playtype.equals("Video")) {
                fname = ".mp3";
            }else{
                fname = ".mp4";
            }

            long d = pref.getLong(Splash.templist.getvideoname()+fname, -1);
            String downloadingstatus = MediaDownloadManager.checkStatus(pref.getLong( Splash.templist.getvideoname()+fname, -1));
            // A failed download resets the label so it can be retried. Any status other than
            // failed or successful changes nothing.
            if (downloadingstatus.equals("status_failed")){
                Picasso.get().load(R.mipmap.new_download_bottom_icon).into(download_icon);
                download.setText("Download");
            }else  if (downloadingstatus.equals("status_successful")){
                toast("Download completed!");
                // The extension is reset from the label: "Audio" (video on screen) gives ".mp4",
                // otherwise ".mp3".
                if(audiotext.getText().toString().equals("Audio")) {
                    media_extension = ".mp4";
                }else{
                    media_extension = ".mp3";
                }
                String filePath = Splash.templist.getvideoname()+fname;

                // The database is updated only if the file is actually present on storage.
                if(SDCardManager.getPdfStatus(filePath, fname).equals("media_available")){
                    if(Splash.templist.getMediaType().equals("Video")) {
                        database.Update_Event_media(Splash.templist.getMediaid(), "Video");
                        currentvideomodel1.setisvideodownload("True");
                    }
                    else if(Splash.templist.getMediaType().equals("Audio")){
                        database.Update_Event_media(Splash.templist.getMediaid(), "Audio");
                        currentvideomodel1.setisaudiodownload("True");

                    }else{
                        String audio_video_type = pref.getString("type","");
                        if(audio_video_type.equals("Audio")){
                            database.updateshortmedia1(Splash.templist.getMediaid(),"Audio");
                            Splash.templist.setisvideodownload("True");
                        }else{
                            database.updateshortmedia1(Splash.templist.getMediaid(),"Video");
                            Splash.templist.setisaudiodownload("True");
                        }

                    }
                }
                popupdialod.dismiss();
                check = "false";
                // The button turns to Delete only when the finished download is for this item and
                // the same form it was started in. A download of another item leaves the current
                // label as it is.
                if(Splash.templist.getMediaid().equals(currentvideomodel1.getMediaid()) && audiotype.equals(audiotext.getText().toString())) {
                    Picasso.get().load(R.mipmap.new_delete_bottom_icon).into(download_icon);
                    download.setText("Delete");
                }
                sharemedia_ripple.setEnabled(true);
                Picasso.get().load(R.mipmap.share_media_icon).into(sharemedia_image);
            }

        }
    };

    /**
     * Removes the file at uri2 if it exists. The outcome is only printed, and callers update the
     * database whether or not deletion succeeded.
     */
    public void deletefile(){

     File fdelete = new File(uri2);
        if (fdelete.exists()) {
            if (fdelete.delete()) {
                System.out.println("file Deleted :" );
            } else {
                System.out.println("file not Deleted :");
            }

        }

    }



    @Override
    public boolean onTouch(View v, MotionEvent event) {
        /** Seekbar onTouch event handler. Method which seeks MediaPlayer to seekBar primary progress position*/

        if (v.getId() == R.id.SeekBarTestPlay) {
            if (mp.isPlaying()) {
                SeekBar sb = (SeekBar) v;
                // The duration is divided by 100 in integer arithmetic before multiplying. For
                // example, 185,000 ms gives 1,850 per step, so progress 40 seeks to 74,000 ms.
                int playPositionInMillisecconds = (mediaFileLengthInMilliseconds / 100) * sb.getProgress();
                mp.seekTo(playPositionInMillisecconds);
            }
        }
        // Returning false leaves the touch to the SeekBar, which still moves its thumb as usual.
        return false;
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        /** MediaPlayer onCompletion event handler. Method which calls then song playing is complete*/
    }

    @Override
    public void onBufferingUpdate(MediaPlayer mp, int percent) {
        /** Method which updates the SeekBar secondary progress by current song loading from URL position*/
        seekBarProgress.setSecondaryProgress(percent);
    }
    /**
     * Sets playback progress as a percentage. For example, 46,250 of 185,000 ms gives 0.25 × 100 =
     * 25. If the duration is 0, then 0/0 is NaN and the cast yields 0.
     */
    private void primarySeekBarProgressUpdater() {
        seekBarProgress.setProgress((int)(((float)mp.getCurrentPosition()/mediaFileLengthInMilliseconds)*100)); // This math construction give a percentage of "was playing"/"song length"
        // The updater reschedules itself every second only while playing. Once paused or finished
        // the loop ends, and only another playaudio call starts it again.
        if (mp.isPlaying()) {
            Runnable notification = new Runnable() {
                public void run() {
                    primarySeekBarProgressUpdater();
                }
            };
            handler.postDelayed(notification,1000);
        }
    }


    /**
     * Reports a view, download or share to the counter service. The address is built in
     * onPreExecute on the UI thread from shareing_type and the media id, so callers must set
     * shareing_type before execute().
     */
    class RetrieveFeedTask extends AsyncTask<Void, Void, String> {

        private Exception exception;
        String urll = null;

        protected void onPreExecute() {
            if (pref.getString("Language", "English").equals("English")) {

            }
         // Four base paths exist: event video, event audio, and, for items with both forms, video
         // or audio chosen by temp. Each is followed by the shareing_type segment and the media
         // id.
         if(currentvideomodel1.getMediaType().equals("Video")) {

                urll = "http://stage.media-counter.example/admin/app_api/Hierarchy/event_count_video/" + shareing_type + currentvideomodel1.getMediaid();
            }else if (currentvideomodel1.getMediaType().equals("Audio")) {

                urll = "http://stage.media-counter.example/admin/app_api/Hierarchy/event_count_audio/"+shareing_type + currentvideomodel1.getMediaid();
            }else{

                if(temp.equals("Audio")) {
                    urll = "http://stage.media-counter.example/admin/app_api/Hierarchy/media_count_video/"+shareing_type + currentvideomodel1.getMediaid();
                }else{

                    urll = "http://stage.media-counter.example/admin/app_api/Hierarchy/media_count_audio/"+shareing_type + currentvideomodel1.getMediaid();
                }
            }
        }

        /**
         * Reads the whole reply line by line, appending a newline after each line. The connection
         * is closed in finally, and any failure, including a bad address, is logged and returns
         * null.
         */
        protected String doInBackground(Void... voids) {

            try {

                URL url = new URL(urll);

                HttpURLConnection urlConnection = (HttpURLConnection) url.openConnection();
                try {


                    BufferedReader reader = new BufferedReader(new InputStreamReader(urlConnection.getInputStream()));
                    StringBuilder sb = new StringBuilder();

                    String line = null;
                    while ((line = reader.readLine()) != null) {
                        sb.append(line).append("\n");
                    }
                    reader.close();

                    return sb.toString();

                } finally {
                    urlConnection.disconnect();
                }


            } catch (Exception e) {
                Log.e("ERROR", e.getMessage(), e);
                return null;
            }


        }

        /**
         * A null result is replaced with a fixed error text; either way the reply is only logged
         * and nothing on screen changes.
         */
        protected void onPostExecute(String response) {
            ArrayList<Video_List_Model> videos = new ArrayList<>();
            ArrayList<Video_List_Model> videos1 = new ArrayList<>();

            if (response == null) {
                response = "THERE WAS AN ERROR";
            }
            Log.d("response", response);
        }
    }




}
