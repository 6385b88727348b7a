/*
 * Shows a launch screen, then forwards to the next screen and closes itself. A stored StillSplash
 * flag picks the path: on the first launch, and whenever the flag is stored false, the raw jingle
 * video plays and its completion listener navigates. Once the flag is true, a still image is shown
 * and a delayed task navigates after 1500 ms. Every path, including the fallback for a setup
 * error, opens Notification_Update when the local database holds notifications and
 * AudioVIdeoSection otherwise. Public static fields hold flags and settings shared with other
 * screens, such as the version string UpdatePage displays.
 */
package com.telnero.daruliftaahlesunnat.Ui;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.support.annotation.RequiresApi;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.balysv.materialripple.MaterialRippleLayout;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.telnero.daruliftaahlesunnat.R;
import com.telnero.daruliftaahlesunnat.Services.FirebaseMessageService;
import com.telnero.daruliftaahlesunnat.base.DarulIfta;
import com.telnero.daruliftaahlesunnat.database.DatabaseHelper;
import com.telnero.daruliftaahlesunnat.model.NotificationModel;
import com.telnero.daruliftaahlesunnat.model.Video_List_Model;
import com.telnero.daruliftaahlesunnat.util.TypeFace;
import com.telnero.daruliftaahlesunnat.widget.MyVideo;
import com.google.firebase.FirebaseApp;
import com.google.firebase.iid.FirebaseInstanceId;

import java.util.ArrayList;

import me.leolin.shortcutbadger.ShortcutBadger;

public class Splash extends DarulIfta {

    /**
     * The static fields below belong to the class, not to an instance, so their values outlive
     * this activity and stay visible to every screen while the process runs;
     * currentVersion_onStore starts empty until init fills it on a video path.
     */
    public static final String TAG = "HSN";
    ////////////////// all static Veriable///////////
    public static String event_cat, Short_fatwa_list = "0", Detail_fatwa_list = "0", readertype, playtype = "", Beron_e_mulk_number = "0",Event_List = "0",
            Ticker = "0", NEWS_URDU = "", NEWS = "", eventtype,
            Mukhtasir_fatwa = "0", Kitabay = "0", Text_fatawa = "0",
            Audio_Video_fatwa_farzuloom = "0", Audio_Video_fatwa_tijaratcourse = "0", Audio_Video_fatwa_Ahkametijarat = "0", Audio_Video_fatwa_Darulifta = "0", Audio_Video_libralism = "0", Audio_Video_ahkam_e_hajj = "0", Physical_contact = "0", Feedback_service = "0", Event_wise_mawaq = "0", currentVersion_onStore = "", whatsnew;
    public static String categoryname;
    public static boolean  fatwaClick = true, tempClick, favorite_video, search, back, Event_click = true, latestshort, shortback, temp1, temp2,
            Search, latestcomplete, completeback, mylib , notification_book, notification_fatwa, notification_video, language_popup_first_time = true;
    public static Video_List_Model templist;
    /**
     * Starts at 16, the same value seeded into the Fontsize preference when a missing key is
     * filled after the video.
     */
    public static int fontsize = 16;
    public static ArrayList<String> event;
    public static String whatsnewtype;
    public static String Search_Type = "all";
    public static String update = "0";
    public static String searchactivity;

    ////////////////// all Componant Veriable///////////
    ImageView splash;
    MyVideo videoview;
    ProgressBar progress;
    private BroadcastReceiver mRegistrationBroadcastReceiver;
    Dialog languagepopupdialod;
    TextView popuptextlanguage, urdutext;
    ImageView englishradio, urduradio;
    MaterialRippleLayout english, urud,languare_option;
    Button okbtn, cancelbtn;
    MaterialRippleLayout language_cancel_btn, language_ok_btn;
    ArrayList<NotificationModel> notificationupdate;
    DatabaseHelper database;
    /**
     * Language currently picked in the dialog: set from the saved preference in init, changed by
     * the two option rows, and written back only when a dialog button is pressed.
     */
    private String languagetype = "English";

    /**
     * Order matters here: Firebase and the database are set up before any code that reads
     * notifications, and the completion listener is attached before the video starts so that the
     * end of playback always leads to navigation.
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    @Override
    public void init() {
        super.init();
        FirebaseApp.initializeApp(this);
        database = DatabaseHelper.getInstance(this);
        TypeFace.initializeFontCache(getApplicationContext());
        progress = findViewById(R.id.pgrs);
        templist = new Video_List_Model();
        notificationupdate = new ArrayList<>();

        try {
            // The token is fetched only to log whether one exists; any failure is caught and
            // printed so it cannot stop the splash.
            String refreshedToken = FirebaseInstanceId.getInstance().getToken();
            Log.d(TAG, "Refreshed token: " + (refreshedToken != null ? "received" : "null"));
        } catch (Exception e) {
            e.printStackTrace();
        }
        ShortcutBadger.applyCount(this, 0);//for chort badger
        // Zeroes the message service's static counter together with the launcher badge, so both
        // agree on zero once the app is opened.
        FirebaseMessageService.badgeCount = 0;

        // Title-less dialog whose views are looked up inside it; touching outside does not close
        // it, so only its two buttons do.
        languagepopupdialod = new Dialog(this);
        languagepopupdialod.requestWindowFeature(Window.FEATURE_NO_TITLE);
        languagepopupdialod.setContentView(R.layout.language_selection_popup);
        english = languagepopupdialod.findViewById(R.id.english);
        urud = languagepopupdialod.findViewById(R.id.urdu);
        englishradio = languagepopupdialod.findViewById(R.id.englishradio);
        urduradio = languagepopupdialod.findViewById(R.id.urduradio);
        urdutext = languagepopupdialod.findViewById(R.id.urdutext);
        language_cancel_btn = languagepopupdialod.findViewById(R.id.language_cancel_btn);
        language_ok_btn = languagepopupdialod.findViewById(R.id.language_ok_btn);
        okbtn = languagepopupdialod.findViewById(R.id.okbtn);
        cancelbtn = languagepopupdialod.findViewById(R.id.cancelbtn);
        popuptextlanguage = languagepopupdialod.findViewById(R.id.popuptextlanguage);
        languagepopupdialod.setCanceledOnTouchOutside(false);

        splash = findViewById(R.id.splash);
        event = new ArrayList<>();
        // A missing Language key counts as English, and any stored value other than "English"
        // marks Urdu as selected.
        if (pref.getString("Language", "English").equals("English")) {
            urduradio.setBackgroundResource(R.mipmap.selector_unselect);
            englishradio.setBackgroundResource(R.mipmap.selector_selected);
            languagetype = "English";}
        else { englishradio.setBackgroundResource(R.mipmap.selector_unselect);
            urduradio.setBackgroundResource(R.mipmap.selector_selected);
            languagetype = "Urdu";}

        // The option rows only move the selection mark and update languagetype; nothing is saved
        // until OK or Cancel is pressed.
        english.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                urduradio.setBackgroundResource(R.mipmap.selector_unselect);
                englishradio.setBackgroundResource(R.mipmap.selector_selected);
                languagetype = "English";
            }
        });
        urud.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                englishradio.setBackgroundResource(R.mipmap.selector_unselect);
                urduradio.setBackgroundResource(R.mipmap.selector_selected);
                languagetype = "Urdu";
            }
        });

        videoview = (MyVideo) findViewById(R.id.videoView);

        // Reads the screen size in pixels, for example 1080 x 1920, hands it to MyVideo and fixes
        // the surface holder's buffer to the same size, while the params make the view fill its
        // RelativeLayout parent.
        DisplayMetrics dimensions = new DisplayMetrics();

        getWindowManager().getDefaultDisplay().getMetrics(dimensions);

        RelativeLayout.LayoutParams rlp = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT); //or value you want
        videoview.setNewDimension(dimensions.widthPixels, dimensions.heightPixels);
        videoview.getHolder().setFixedSize(dimensions.widthPixels, dimensions.heightPixels);
        videoview.setLayoutParams(rlp);

        try {
            Uri video = Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.jingle);
            videoview.setVideoURI(video);
            // Notifications are read first, then missing defaults are seeded: Fontsize 16,
            // latestclips_check true, Keyboard false. StillSplash is written as true, so the next
            // launch shows the still image.
            videoview.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    // Example: with two stored notification rows size() is 2, so
                    // Notification_Update opens; with zero rows AudioVIdeoSection opens instead.
                    notificationupdate = database.getallNotificaion();
                    if (notificationupdate.size() != 0) {
                        gotoActivity(Notification_Update.class);
                    } else {
                        gotoActivity(AudioVIdeoSection.class);
                    }
                    // EventList is dropped each time the video completes, so it does not carry
                    // over to a later run through this path.
                    if (pref.contains("EventList"))
                        editor.remove("EventList").commit();
                    if (!pref.contains("Fontsize"))
                        editor.putInt("Fontsize", 16).commit();
                    if (!pref.contains("latestclips_check"))
                        editor.putBoolean("latestclips_check", true).commit();
                    if (!pref.contains("Keyboard"))
                        editor.putBoolean("Keyboard", false).commit();
                    editor.putBoolean("StillSplash",true).commit();
                    // Closing the splash after navigating keeps Back on the next screen from
                    // returning to it.
                    finish();
                }
            });

            // Three cases: key absent (first launch) plays the video and also sets infodialog; key
            // stored true shows the still image; key stored false plays the video and flips the
            // flag to true.
            if (pref.contains("StillSplash")) {

                if (pref.getBoolean("StillSplash", false)) {
                    splash.setVisibility(View.VISIBLE);
                    progress.setVisibility(View.GONE);
                    // Glide loads the still_splash mipmap fitted to the view's centre, with both
                    // source and resized images kept in its disk cache.
                    Glide.with(this)
                            .load(R.mipmap.still_splash).fitCenter()
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .into(splash);
                    // The Handler posts to the thread running init and fires after 1500 ms; a
                    // database error while reading notifications still moves the user on to
                    // AudioVIdeoSection.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                notificationupdate = database.getallNotificaion();
                                if (notificationupdate.size() != 0) {
                                    gotoActivity(Notification_Update.class);
                                } else {
                                    gotoActivity(AudioVIdeoSection.class);
                                }
                            } catch (Exception e) {
                                gotoActivity(AudioVIdeoSection.class);
                            }
                            finish();
                        }
                    }, 1500);
                } else {
                    // The flag is written true before playback starts, so the next launch takes
                    // the still-image path even if this video is cut short.
                    editor.putBoolean("StillSplash",true).commit();
                    splash.setVisibility(View.GONE);
                    // getPackageInfo declares a checked NameNotFoundException, one reason this
                    // block sits inside the try; the stored value is the installed package's
                    // versionName.
                    currentVersion_onStore = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
                    videoview.start();
                }
            } else {
                // Unlike the stored-false branch, this first-launch path also hides the progress
                // bar and sets infodialog true.
                progress.setVisibility(View.GONE);
                editor.putBoolean("StillSplash",true).commit();
                splash.setVisibility(View.GONE);
                currentVersion_onStore = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
                videoview.start();
                editor.putBoolean("infodialog",true).commit();
            }
        } catch (Exception e) {
            notificationupdate = database.getallNotificaion();
            if (notificationupdate.size() != 0) {
                gotoActivity(Notification_Update.class);
            } else {
                gotoActivity(AudioVIdeoSection.class);
            }
            finish();
        }

        // Cancel and OK behave the same: close the dialog, save languagetype under Language, open
        // AudioVIdeoSection and finish, so cancelling still keeps the choice.
        language_cancel_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                languagepopupdialod.dismiss();
                editor.putString("Language", languagetype).commit();
                gotoActivity(AudioVIdeoSection.class);
                finish();
            }
        });

        language_ok_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                languagepopupdialod.dismiss();
                editor.putString("Language", languagetype).commit();
                gotoActivity(AudioVIdeoSection.class);
                finish();
            }
        });
    }

    /**
     * Restarts the jingle from the beginning only when StillSplash exists and is stored false; the
     * true default passed to getBoolean means a missing value can never trigger it.
     */
    @Override
    @RequiresApi(api = Build.VERSION_CODES.O)
    protected void onResume() {
        super.onResume();
        if (pref.contains("StillSplash")){
            if(!pref.getBoolean("StillSplash",true)) {
                if (videoview != null) {
                    videoview.seekTo(0);
                }
                videoview.start();
            }
        }
    }

    /**
     * Returns the splash layout whatever id is passed in.
     */
    @Override
    public int getLayout(int layout_id) {
        return R.layout.splash;
    }
}
