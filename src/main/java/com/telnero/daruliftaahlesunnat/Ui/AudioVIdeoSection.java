/*
 * Runs the app's home screen: a grid of menu sections with badge counts of new items, a scrolling
 * news ticker, a first-launch information dialog and a language picker. On a fresh start, when
 * Splash.back is false, init starts one background task per section that has a stored timestamp.
 * Each task asks the server how many items are newer than that timestamp, saves any nonzero count
 * and the server's new timestamp in the inherited preferences, then calls populateupda to copy the
 * counts into the grid. onResume rebuilds the grid from those same preferences, so badges survive
 * restarts. Opening a section through go, goBooks or goTextFatwa zeroes its stored count. The
 * static Splash fields carry flags between this screen and the rest of the app.
 */
package com.telnero.daruliftaahlesunnat.Ui;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;
import android.support.annotation.RequiresApi;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.balysv.materialripple.MaterialRippleLayout;
import com.telnero.daruliftaahlesunnat.Adapter.Grid_Adapter;
import com.telnero.daruliftaahlesunnat.Adapter.MainMenuAdapter;
import com.telnero.daruliftaahlesunnat.Interface.OnItemClick;
import com.telnero.daruliftaahlesunnat.R;
import com.telnero.daruliftaahlesunnat.base.DarulIfta;
import com.telnero.daruliftaahlesunnat.database.DatabaseHelper;
import com.telnero.daruliftaahlesunnat.model.Event_model;
import com.telnero.daruliftaahlesunnat.model.Main_Menu_Model;
import com.telnero.daruliftaahlesunnat.util.TypeFace;
import com.google.firebase.iid.FirebaseInstanceId;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.concurrent.TimeUnit;

import me.relex.circleindicator.CircleIndicator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

    /**
     * Home activity built on the DarulIfta base class, which supplies the pref and editor
     * preference objects and the toast, internet, requestPermission and finished members used
     * here; init and getLayout are the hooks this class fills in.
     */
    public class AudioVIdeoSection extends DarulIfta {
    CircleIndicator indicator;
    Animation animationToLeft;
    Animation animationToRight;
    MaterialRippleLayout backbtnripple;
    Animation.AnimationListener myAnimationListener;
    ViewPager menupager;
    MainMenuAdapter pagermenu;
    /**
     * screenWidth is read from the display in init; currentapiVersion decides in populateTicker
     * whether the Urdu ticker is drawn in the WebView or in the TextView.
     */
    int screenWidth, currentapiVersion;
    int currentMsg;
    DatabaseHelper databaseHelper;
    RecyclerView gridview;
    /**
     * Built again on each onResume. The order of its 18 entries is the index contract shared by
     * the grid click handler and populateupda, so inserting or moving an entry shifts both.
     */
    ArrayList<Main_Menu_Model> list;
    Grid_Adapter adapter;
    String current_version;
    /**
     * One progress popup shared by all update-check tasks: each task shows it in onPreExecute,
     * then dismisses it and sets this field to null in onPostExecute.
     */
    Dialog popupdialod1;
    /**
     * Registration address built in init from the messaging token and the device's ANDROID_ID;
     * RetrieveMediaTask1 is the only reader.
     */
    private String url1;
    TextView checkupdate, update;
    TextView text;
    WebView mWebView;
    TextView circle_Right1, text_1, circle_left1, circle_Right12, text_2, circle_left2, circle_Right3,
            text_3, circle_left3, circle_Right4, text_4, circle_left4, circle_Right5, text_5, circle_left5, text_6, dontshowtext, continuetext;
    LinearLayout continue_;
    RelativeLayout skip;
    String current_date;
    Dialog appinfor_dialog, languagepopupdialod;
    CheckBox checkbox_1;
    TextView popuptextlanguage, headertext;

    MaterialRippleLayout ok1, english, urud, language_cancel_btn, language_ok_btn, cancel;
    ImageView englishradio, urduradio;
    Button cancelbtn, okbtn;
    TextView header2, circle_Right1_1, circle_left1_1, text_1_1, circle_Right4_1, text_4_1, circle_left4_1, circle_Right4_2, text_4_2, circle_left4_2, circle_Right4_3, text_4_3, circle_left4_3;
    Typeface typeface2;
    TextView urdutext, deletetext, deletedialoghead, version;

    public static Boolean langauge_change=false;

    /**
     * Choice pending in the language dialog. Tapping a row changes only this field and the radio
     * images; the choice reaches the "Language" preference only when OK runs languagtedone, so
     * Cancel leaves the saved language as it was.
     */
    String languagetype = "English";
    /**
     * Static counters shared across screens. Each update task's onPreExecute sets six of them to
     * zero (all except libralism and ahkam_e_hajj); the badge numbers shown in the grid come from
     * preferences, not from these fields.
     */
    public static int farzulom_new_text = 0;
    public static int tijarat_new_text = 0;
    public static int darlifta_new_text = 0;
    public static int ahkamtijara_new_text = 0;
    public static int libralism = 0;
    public static int book_new_text = 0;
    public static int textfatwa_new_text = 0;
    public static int ahkam_e_hajj = 0;


    /**
     * Always supplies the menu_viewpager layout, whatever id is passed.
     */
    @Override
    public int getLayout(int id) {
        return R.layout.menu_viewpager;
    }

    /**
     * Builds the three dialogs, starts the update checks and the news fetch, and wires the pager
     * and the listeners. The steps must stay in this order: introdialog uses the info-dialog views
     * looked up above it and typeface2, and populateLangaugeDialog uses the radio images looked up
     * before it.
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    @Override
    public void init() {
        // convertdate only logs a day count between two fixed dates; its result does not affect
        // the screen.
        convertdate();
        Point size = new Point();
        // Reads the id of the current default keyboard and logs it under the tag HDN.
        String def = Settings.Secure.getString(getContentResolver(),Settings.Secure.DEFAULT_INPUT_METHOD);
        Log.d("HDN",def);
        gridview = (RecyclerView) findViewById(R.id.menu);
        databaseHelper = DatabaseHelper.getInstance(this);
        gridview.setLayoutManager(new GridLayoutManager(this, 2));

        // The messaging token and the device id become two path segments of url1, separated by
        // "/".
        String token = FirebaseInstanceId.getInstance().getToken();
        String android_id = Settings.Secure.getString(getContentResolver(),
                Settings.Secure.ANDROID_ID);
        url1 ="http://stage.example/islam/admin/darulifta_app/Hierarchy/mobile_token/" + token + "/" +android_id;



        // The update popup has no title bar; its progress bar is found only as a local, so nothing
        // here keeps a reference to it.
        popupdialod1 = new Dialog(this);
        popupdialod1.requestWindowFeature(Window.FEATURE_NO_TITLE);
        popupdialod1.setContentView(R.layout.updatepopup);
        checkupdate = (TextView) popupdialod1.findViewById(R.id.updatecheck);
        update = (TextView) popupdialod1.findViewById(R.id.update);
        ProgressBar progressBar = (ProgressBar) popupdialod1.findViewById(R.id.pb);
        // Every view of the info dialog is looked up once here and kept in fields, so introdialog
        // can change their text later when the language changes.
        appinfor_dialog = new Dialog(this);
        appinfor_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        appinfor_dialog.setContentView(R.layout.appinfo_dialog);
        circle_Right1 = (TextView) appinfor_dialog.findViewById(R.id.circle_Right1);
        text_1 = (TextView) appinfor_dialog.findViewById(R.id.text_1);
        circle_left1 = (TextView) appinfor_dialog.findViewById(R.id.circle_left1);
        circle_Right12 = (TextView) appinfor_dialog.findViewById(R.id.circle_Right12);
        text_2 = (TextView) appinfor_dialog.findViewById(R.id.text_2);
        circle_left2 = (TextView) appinfor_dialog.findViewById(R.id.circle_left2);
        circle_Right3 = (TextView) appinfor_dialog.findViewById(R.id.circle_Right3);
        text_3 = (TextView) appinfor_dialog.findViewById(R.id.text_3);
        circle_left3 = (TextView) appinfor_dialog.findViewById(R.id.circle_left3);
        circle_Right4 = (TextView) appinfor_dialog.findViewById(R.id.circle_Right4);
        text_4 = (TextView) appinfor_dialog.findViewById(R.id.text_4);
        circle_left4 = (TextView) appinfor_dialog.findViewById(R.id.circle_left4);
        circle_Right5 = (TextView) appinfor_dialog.findViewById(R.id.circle_Right5);
        text_5 = (TextView) appinfor_dialog.findViewById(R.id.text_5);
        circle_left5 = (TextView) appinfor_dialog.findViewById(R.id.circle_left5);
        text_6 = (TextView) appinfor_dialog.findViewById(R.id.text_6);
        dontshowtext = (TextView) appinfor_dialog.findViewById(R.id.dontshowtext);
        continuetext = (TextView) appinfor_dialog.findViewById(R.id.continuetext);
        continue_ = (LinearLayout) appinfor_dialog.findViewById(R.id.continue_);
        headertext = (TextView) appinfor_dialog.findViewById(R.id.headertext);
        checkbox_1 = (CheckBox) appinfor_dialog.findViewById(R.id.checkbox_1);
        circle_Right4_1 = (TextView) appinfor_dialog.findViewById(R.id.circle_Right4_1);
        text_4_1 = (TextView) appinfor_dialog.findViewById(R.id.text_4_1);
        circle_left4_1 = (TextView) appinfor_dialog.findViewById(R.id.circle_left4_1);
        circle_Right4_2 = (TextView) appinfor_dialog.findViewById(R.id.circle_Right4_2);
        text_4_2 = (TextView) appinfor_dialog.findViewById(R.id.text_4_2);
        circle_left4_2 = (TextView) appinfor_dialog.findViewById(R.id.circle_left4_2);
        circle_Right4_3 = (TextView) appinfor_dialog.findViewById(R.id.circle_Right4_3);
        text_4_3 = (TextView) appinfor_dialog.findViewById(R.id.text_4_3);
        circle_left4_3 = (TextView) appinfor_dialog.findViewById(R.id.circle_left4_3);
        circle_left1_1 = (TextView) appinfor_dialog.findViewById(R.id.circle_left1_1);
        circle_Right1_1 = (TextView) appinfor_dialog.findViewById(R.id.circle_Right1_1);
        text_1_1 = (TextView) appinfor_dialog.findViewById(R.id.text_1_1);
        // Urdu font loaded once and reused by introdialog, populateTicker and the language dialog.
        typeface2 = TypeFace.get(getApplicationContext(), "Jameel_Noori_Nastaleeq.ttf");
        // Must run after all the lookups above; it writes to every one of those fields.
        introdialog();
        languagepopupdialod = new Dialog(this);
        languagepopupdialod.requestWindowFeature(Window.FEATURE_NO_TITLE);
        languagepopupdialod.setContentView(R.layout.language_selection_popup);
        english = (MaterialRippleLayout) languagepopupdialod.findViewById(R.id.english);
        urud = (MaterialRippleLayout) languagepopupdialod.findViewById(R.id.urdu);
        englishradio = (ImageView) languagepopupdialod.findViewById(R.id.englishradio);
        urduradio = (ImageView) languagepopupdialod.findViewById(R.id.urduradio);
        urdutext = (TextView) languagepopupdialod.findViewById(R.id.urdutext);
        language_cancel_btn = (MaterialRippleLayout) languagepopupdialod.findViewById(R.id.language_cancel_btn);
        language_ok_btn = (MaterialRippleLayout) languagepopupdialod.findViewById(R.id.language_ok_btn);
        okbtn = (Button) languagepopupdialod.findViewById(R.id.okbtn);
        cancelbtn = (Button) languagepopupdialod.findViewById(R.id.cancelbtn);
        popuptextlanguage = (TextView) languagepopupdialod.findViewById(R.id.popuptextlanguage);

        urdutext.setTypeface(typeface2);

        // Stored in current_date as "yyyy-MM-dd HH:mm:ss" in the device's default time zone.
        current_date = getCurrentDate();
        // When Splash.back is true, which marks a return to this screen, neither the info dialog
        // nor any update check runs. The info dialog shows when "infodialog" is true or missing,
        // since the default is true.
        if (!Splash.back) {
            if (pref.getBoolean("infodialog", true) == true) {
                appinfor_dialog.show();
                // The transparent background is set after show so that the dialog layout's own
                // rounded shape stays visible.
                appinfor_dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

            }
        }
        // Each block starts one section's check only if that section's timestamp key exists. Keys
        // map to sections as follows: currentdate22 Darul Ifta, currentdate29 Ahkam e Tijarat,
        // currentdate30 Tijarat Course, currentdate35 Farz Uloom, currentdate37 Ahkam-e-Hajj,
        // currentdate36 Liberalism, bookdate Books, email_date11 Text Fatwa.
        if (!Splash.back) {

            if (pref.contains("currentdate22")) {
                // The stored value must contain a space, as in "yyyy-MM-dd HH:mm:ss", because
                // doInBackground reads the part after the first space before its try block.
                new checkupdate_darulifta().execute(pref.getString("currentdate22", ""));

            }

        }
        if (!Splash.back) {

            if (pref.contains("currentdate29")) {
                new checkupdate_ahkametijarat().execute(pref.getString("currentdate29", ""));

            }

        }
        if (!Splash.back) {

            if (pref.contains("currentdate30")) {
                new checkupdate_tijaratcourse().execute(pref.getString("currentdate30", ""));

            }

        }
        if (!Splash.back) {

            if (pref.contains("currentdate35")) {
                new checkupdate_farzuloom().execute(pref.getString("currentdate35", ""));

            }

        }
        if (!Splash.back) {

            if (pref.contains("currentdate37")) {
                new checkupdate_ahkamehajj().execute(pref.getString("currentdate37", ""));

            }

        }
        if (!Splash.back) {

            if (pref.contains("currentdate36")) {
                new checkupdate_libralism().execute(pref.getString("currentdate36", ""));

            }

        }
        if (!Splash.back) {

            // Only bookdate is checked for null as well as for presence; with the "" default,
            // getString returns a non-null value whenever the key exists.
            if (pref.contains("bookdate")) {
                if (pref.getString("bookdate", "") != null) {
                    new checkupdate_book().execute(pref.getString("bookdate", ""));
                }

            }

        }
        if (!Splash.back) {

            // checkupdate_fatwa stores no new timestamp, so this key keeps its current value from
            // one launch to the next.
            if (pref.contains("email_date11")) {
                new checkupdate_fatwa().execute(pref.getString("email_date11", ""));

            }

        }


        // Reads ANDROID_ID again only to log it; url1 was already built from the earlier read.
        android_id = Settings.Secure.getString(getContentResolver(),
                Settings.Secure.ANDROID_ID);
        Log.d("mobileid", android_id);
        getWindowManager().getDefaultDisplay().getSize(size);
        screenWidth = size.x;
        currentapiVersion = Build.VERSION.SDK_INT;
        Log.d("ScreenDens",""+getResources().getDisplayMetrics());
        // The version name is kept in current_version and the version code is only logged. If the
        // package lookup fails, the stack trace is printed and current_version stays null.
        try {
            PackageInfo pInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
            current_version = pInfo.versionName;
            int updatetime = pInfo.versionCode;
            Log.d("HSN", "current_version   " + current_version);
            Log.d("HSN", "updatetime   " + String.valueOf(updatetime));
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // Sets the radio images and languagetype from the saved language before the row listeners
        // are attached, so the dialog opens showing the current choice.
        populateLangaugeDialog();

        // English and Urdu rows act as a two-way radio group: each sets its own image to selected,
        // the other to unselected, and updates languagetype.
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

        // The pager gets the fragment manager and this activity; the CircleIndicator follows the
        // pager's pages, and the first page is selected.
        pagermenu = new MainMenuAdapter(getSupportFragmentManager(), this);
        indicator = (CircleIndicator) findViewById(R.id.indicator_custom);
        menupager = (ViewPager) findViewById(R.id.menupager);
        text = (TextView) findViewById(R.id.myText);
        mWebView = (WebView) findViewById(R.id.webview);
        // JavaScript is turned on for the WebView that shows the Urdu marquee on older API levels.
        mWebView.getSettings().setJavaScriptEnabled(true);

        if (isTablet(getApplicationContext())) {
            Log.d("Tablet","istablet");
        }
        else {
            Log.d("Tablet","nottablet");
        }

        menupager.setAdapter(pagermenu);
        indicator.setViewPager(menupager);
        menupager.setCurrentItem(0);
        backbtnripple = (MaterialRippleLayout) findViewById(R.id.backbtnripple);
        backbtnripple.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finished();
            }
        });


        // Splash.Ticker "0" means news has not been fetched yet in this process. When online,
        // RetrieveMediaTask fetches it and sets the flag to "1"; otherwise, or once fetched, the
        // ticker shows the news last saved in preferences.
        if (Splash.Ticker.equals("0")) {

            if (internet.isConnectingToInternet()) {
                new RetrieveMediaTask().execute();
            } else {
                populateTicker();
            }

        } else {
            populateTicker();
        }
        // Cancel closes the dialog without touching the "Language" preference.
        language_cancel_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                languagepopupdialod.dismiss();
            }
        });
        language_ok_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                languagtedone();
            }
        });


        // With no saved language, the picker opens on its own. It starts on English because
        // populateLangaugeDialog defaults to English.
        if (!pref.contains("Language")) {
            languagepopupdialod.show();
            languagepopupdialod.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }

        requestPermission();
        continue_.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                appinfor_dialog.dismiss();
            }
        });
        // Checked writes true to "infodialog", so the dialog shows again on the next fresh start;
        // unchecked writes false, which hides it. commit writes synchronously on the UI thread.
        checkbox_1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    editor.putBoolean("infodialog", true).commit();
                } else {
                    editor.putBoolean("infodialog", false).commit();
                }

            }
        });

    }

    /**
     * Any saved value other than "English" counts as Urdu; a missing key counts as English.
     */
    private void populateLangaugeDialog() {
        if (pref.getString("Language", "English").equals("English")) {
            urduradio.setBackgroundResource(R.mipmap.selector_unselect);
            englishradio.setBackgroundResource(R.mipmap.selector_selected);
            languagetype = "English";
        } else {
            englishradio.setBackgroundResource(R.mipmap.selector_unselect);
            urduradio.setBackgroundResource(R.mipmap.selector_selected);
            languagetype = "Urdu";
        }

    }


    /**
     * Starts the token registration request built from url1 in init.
     */
    private void sendKey() {
        new RetrieveMediaTask1().execute();

    }

    /**
     * Formats the current moment as "yyyy-MM-dd HH:mm:ss", the same space-separated shape that the
     * update tasks split into a date part and a time part.
     */
    public String getCurrentDate() {

        final java.util.Date curDate = new java.util.Date();
        final SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String curDateStr = sdf.format(curDate);
        return curDateStr;

    }

    /**
     * Checks for new text fatwas. Like every checkup task below, it shows the shared popup, sends
     * one GET request on a worker thread, and handles the reply on the UI thread. It saves a
     * nonzero count under "textfatwa_new_text", dismisses the popup, refreshes the badges and sets
     * Splash.update to "1". Unlike the others, it saves no new timestamp.
     */
    class checkupdate_fatwa extends AsyncTask<String, Void, String> {

        private Exception exception;
        String urll = null;

        /**
         * Runs on the UI thread before the request. It zeroes six static counters, which affects
         * only screens that read those statics, not the badges.
         */
        protected void onPreExecute() {

            popupdialod1.show();
            popupdialod1.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            darlifta_new_text = 0;
            ahkamtijara_new_text = 0;
            farzulom_new_text = 0;
            tijarat_new_text = 0;
            textfatwa_new_text = 0;
            book_new_text = 0;

        }

        /**
         * Turns the stored timestamp into a path segment by replacing the first space with a
         * literal "%". For example, "yyyy-MM-dd HH:mm:ss" becomes "yyyy-MM-dd%HH:mm:ss". Any text
         * after a second space is dropped.
         */
        protected String doInBackground(String... date2) {
            String string = date2[0];
            String[] parts = string.split(" ");
            String part1 = parts[0];
            String part2 = parts[1];
            String date1 = part1 + "%" + part2;
            urll = "http://stage.example/islam/admin/darulifta_app/Hierarchy/latest_fatwa/" + date1;

            try {
                URL url = new URL(urll);
                HttpURLConnection urlConnection = (HttpURLConnection) url.openConnection();
                try {
                    // Reads the whole body line by line and adds back a "\n" after each line. The
                    // finally block disconnects even when reading throws.
                    BufferedReader reader = new BufferedReader(new InputStreamReader(
                            urlConnection.getInputStream()));
                    StringBuilder stringBuilder = new StringBuilder();
                    String line;
                    while ((line = reader.readLine()) != null) {
                        stringBuilder.append(line).append("\n");
                    }
                    reader.close();

                    return stringBuilder.toString();
                } finally {
                    urlConnection.disconnect();
                }
            } catch (Exception e) {
                Log.e("ERROR", e.getMessage(), e);
                return null;
            }
        }

        /**
         * A null result is replaced by text that is not JSON. Parsing it throws JSONException, so
         * no preference is written, but the popup is still dismissed and the badges are refreshed
         * below.
         */
        protected void onPostExecute(String response) {
            if (response == null) {
                response = "THERE WAS AN ERROR";
            }
            Log.d("response", response);
            JSONObject obj = null;
            try {
                obj = new JSONObject(response);

                // Expected shape is {"status":true,"response":{"data":{"fatwa":n}}}. Because
                // "response" and "data" are read with getString and parsed again, each may be
                // either a nested object or a string holding JSON.
                boolean status = obj.getBoolean("status");
                if (status) {

                    JSONObject response2 = new JSONObject(obj.getString("response"));
                    JSONObject data = new JSONObject(response2.getString("data"));


                    // A zero count is not written, so a nonzero count saved by an earlier launch
                    // stays until the user opens the section.
                    if (data.getInt("fatwa") != 0) {
                        editor.putInt("textfatwa_new_text", data.getInt("fatwa"));

                    }
                    editor.commit();


                } else {
                    // The "error" value is parsed only as a check; if it is not a JSON object, the
                    // JSONException skips the toast.
                    new JSONObject(obj.getString("error"));
                    toast("No Data Found");

                }


            } catch (JSONException e) {

            }
            // Dismissal sits in its own try block so that a failure while closing the popup cannot
            // stop the badge refresh below.
            try {
                if (popupdialod1 != null && popupdialod1.isShowing()) {
                    popupdialod1.dismiss();
                }
            } catch (Exception e) {

            } finally {

                // Clears the shared popup field, which is why the dismissal above first checks it
                // for null.
                popupdialod1 = null;
            }

            // Copies the stored counts into the grid items; this relies on list and adapter, which
            // populateMenuList creates in onResume.
            populateupda();
            Splash.update = "1";
        }
    }

    /**
     * Checks for new books in the same way, saving a nonzero "book" count under "book_new_text"
     * and the server's "updated_modify" value under "bookdate", the key init reads for the next
     * check.
     */
    class checkupdate_book extends AsyncTask<String, Void, String> {

        private Exception exception;
        String urll = null;

        protected void onPreExecute() {

            popupdialod1.show();
            popupdialod1.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            darlifta_new_text = 0;
            ahkamtijara_new_text = 0;
            farzulom_new_text = 0;
            tijarat_new_text = 0;
            textfatwa_new_text = 0;
            book_new_text = 0;

        }

        protected String doInBackground(String... lastupdate) {
            String string = lastupdate[0];
            String[] parts = string.split(" ");
            String part1 = parts[0];
            String part2 = parts[1];
            String date1 = part1 + "%" + part2;
            urll = "http://stage.example/islam/admin/darulifta_app/Hierarchy/latest_book/" + date1;

            try {
                URL url = new URL(urll);
                HttpURLConnection urlConnection = (HttpURLConnection) url.openConnection();
                try {
                    BufferedReader reader = new BufferedReader(new InputStreamReader(
                            urlConnection.getInputStream()));
                    StringBuilder stringBuilder = new StringBuilder();
                    String line;
                    while ((line = reader.readLine()) != null) {
                        stringBuilder.append(line).append("\n");
                    }
                    reader.close();

                    return stringBuilder.toString();
                } finally {
                    urlConnection.disconnect();
                }
            } catch (Exception e) {
                Log.e("ERROR", e.getMessage(), e);
                return null;
            }
        }

        protected void onPostExecute(String response) {
            if (response == null) {
                response = "THERE WAS AN ERROR";
            }
            Log.d("response", response);
            JSONObject obj = null;
            try {
                obj = new JSONObject(response);

                boolean status = obj.getBoolean("status");
                if (status) {

                    JSONObject response2 = new JSONObject(obj.getString("response"));
                    JSONObject data = new JSONObject(response2.getString("data"));


                    if (data.getInt("book") != 0) {
                        editor.putInt("book_new_text", data.getInt("book"));

                    }

                    // Saving the server's timestamp makes the next launch ask only for books added
                    // after this reply.
                    editor.putString("bookdate", obj.getString("updated_modify"));
                    editor.commit();


                } else {
                    new JSONObject(obj.getString("error"));
                    toast("No Data Found");

                }


            } catch (JSONException e) {

            }
            try {
                if (popupdialod1 != null && popupdialod1.isShowing()) {
                    popupdialod1.dismiss();
                }
            } catch (Exception e) {

            } finally {

                popupdialod1 = null;
            }

            populateupda();
            Splash.update = "1";
        }
    }

    /**
     * Checks the liberalism section; it saves the count under "ahtesim_liberalism" and the
     * timestamp under "currentdate36".
     */
    class checkupdate_libralism extends AsyncTask<String, Void, String> {

        private Exception exception;
        String urll = null;

        protected void onPreExecute() {

            popupdialod1.show();
            popupdialod1.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            darlifta_new_text = 0;
            ahkamtijara_new_text = 0;
            farzulom_new_text = 0;
            tijarat_new_text = 0;
            textfatwa_new_text = 0;
            book_new_text = 0;

        }

        protected String doInBackground(String... lastupdate) {
            String string = lastupdate[0];
            String[] parts = string.split(" ");
            String part1 = parts[0];
            String part2 = parts[1];
            String date1 = part1 + "%" + part2;
            urll = "http://stage.example/islam/admin/darulifta_app/Hierarchy/liberalism/" + date1;
            try {
                URL url = new URL(urll);
                HttpURLConnection urlConnection = (HttpURLConnection) url.openConnection();
                try {
                    BufferedReader reader = new BufferedReader(new InputStreamReader(
                            urlConnection.getInputStream()));
                    StringBuilder stringBuilder = new StringBuilder();
                    String line;
                    while ((line = reader.readLine()) != null) {
                        stringBuilder.append(line).append("\n");
                    }
                    reader.close();

                    return stringBuilder.toString();
                } finally {
                    urlConnection.disconnect();
                }
            } catch (Exception e) {
                Log.e("ERROR", e.getMessage(), e);
                return null;
            }
        }

        protected void onPostExecute(String response) {
            if (response == null) {
                response = "THERE WAS AN ERROR";
            }
            Log.d("response", response);
            JSONObject obj = null;
            try {
                obj = new JSONObject(response);

                boolean status = obj.getBoolean("status");
                if (status) {

                    JSONObject response2 = new JSONObject(obj.getString("response"));
                    JSONObject data = new JSONObject(response2.getString("data"));


                    if (data.getInt("liberalism") != 0) {
                        // The preference key differs from the JSON field name; populateMenuList,
                        // populateupda and go all use "ahtesim_liberalism", so a rename must
                        // change all four places.
                        editor.putInt("ahtesim_liberalism", data.getInt("liberalism"));

                    }

                    editor.putString("currentdate36", obj.getString("updated_modify"));
                    editor.commit();
                } else {
                    new JSONObject(obj.getString("error"));
                    toast("No Data Found");

                }
            } catch (JSONException e) {

            }
            try {
                if (popupdialod1 != null && popupdialod1.isShowing()) {
                    popupdialod1.dismiss();
                }
            } catch (Exception e) {

            } finally {

                popupdialod1 = null;
            }

            populateupda();
            Splash.update = "1";
        }
    }

    /**
     * Checks the Ahkam-e-Hajj section; the count is saved under "ahkam_hajj" and the timestamp
     * under "currentdate37".
     */
    class checkupdate_ahkamehajj extends AsyncTask<String, Void, String> {

        private Exception exception;
        String urll = null;

        protected void onPreExecute() {

            popupdialod1.show();
            popupdialod1.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            darlifta_new_text = 0;
            ahkamtijara_new_text = 0;
            farzulom_new_text = 0;
            tijarat_new_text = 0;
            textfatwa_new_text = 0;
            book_new_text = 0;

        }

        protected String doInBackground(String... lastupdate) {
            String string = lastupdate[0];
            String[] parts = string.split(" ");
            String part1 = parts[0];
            String part2 = parts[1];
            String date1 = part1 + "%" + part2;
            urll = "http://stage.example/islam/admin/darulifta_app/Hierarchy/ahkam_hajj/" + date1;
            try {
                URL url = new URL(urll);
                HttpURLConnection urlConnection = (HttpURLConnection) url.openConnection();
                try {
                    BufferedReader reader = new BufferedReader(new InputStreamReader(
                            urlConnection.getInputStream()));
                    StringBuilder stringBuilder = new StringBuilder();
                    String line;
                    while ((line = reader.readLine()) != null) {
                        stringBuilder.append(line).append("\n");
                    }
                    reader.close();

                    return stringBuilder.toString();
                } finally {
                    urlConnection.disconnect();
                }
            } catch (Exception e) {
                Log.e("ERROR", e.getMessage(), e);
                return null;
            }
        }

        protected void onPostExecute(String response) {
            if (response == null) {
                response = "THERE WAS AN ERROR";
            }
            Log.d("response", response);
            JSONObject obj = null;
            try {
                obj = new JSONObject(response);

                boolean status = obj.getBoolean("status");
                if (status) {

                    JSONObject response2 = new JSONObject(obj.getString("response"));
                    JSONObject data = new JSONObject(response2.getString("data"));


                    if (data.getInt("ahkam_hajj") != 0) {
                        editor.putInt("ahkam_hajj", data.getInt("ahkam_hajj"));

                    }

                    editor.putString("currentdate37", obj.getString("updated_modify"));
                    editor.commit();


                } else {
                    new JSONObject(obj.getString("error"));
                    toast("No Data Found");

                }


            } catch (JSONException e) {

            }
            try {
                if (popupdialod1 != null && popupdialod1.isShowing()) {
                    popupdialod1.dismiss();
                }
            } catch (Exception e) {

            } finally {

                popupdialod1 = null;
            }

            populateupda();
            Splash.update = "1";
        }
    }

    /**
     * Checks the Farz Uloom course; the JSON field "farz_uloom" is saved under "farzulom_new_text"
     * and the timestamp under "currentdate35".
     */
    class checkupdate_farzuloom extends AsyncTask<String, Void, String> {

        private Exception exception;
        String urll = null;

        protected void onPreExecute() {

            popupdialod1.show();
            popupdialod1.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            darlifta_new_text = 0;
            ahkamtijara_new_text = 0;
            farzulom_new_text = 0;
            tijarat_new_text = 0;
            textfatwa_new_text = 0;
            book_new_text = 0;

        }

        protected String doInBackground(String... lastupdate) {
            String string = lastupdate[0];
            String[] parts = string.split(" ");
            String part1 = parts[0];
            String part2 = parts[1];
            String date1 = part1 + "%" + part2;

            urll = "http://stage.example/islam/admin/darulifta_app/Hierarchy/farz_uloom/" + date1;
            try {
                URL url = new URL(urll);
                HttpURLConnection urlConnection = (HttpURLConnection) url.openConnection();
                try {
                    BufferedReader reader = new BufferedReader(new InputStreamReader(
                            urlConnection.getInputStream()));
                    StringBuilder stringBuilder = new StringBuilder();
                    String line;
                    while ((line = reader.readLine()) != null) {
                        stringBuilder.append(line).append("\n");
                    }
                    reader.close();

                    return stringBuilder.toString();
                } finally {
                    urlConnection.disconnect();
                }
            } catch (Exception e) {
                Log.e("ERROR", e.getMessage(), e);
                return null;
            }
        }

        protected void onPostExecute(String response) {
            if (response == null) {
                response = "THERE WAS AN ERROR";
            }
            Log.d("response", response);
            JSONObject obj = null;
            try {
                obj = new JSONObject(response);

                boolean status = obj.getBoolean("status");
                if (status) {

                    JSONObject response2 = new JSONObject(obj.getString("response"));
                    JSONObject data = new JSONObject(response2.getString("data"));


                    if (data.getInt("farz_uloom") != 0) {
                        editor.putInt("farzulom_new_text", data.getInt("farz_uloom"));

                    }

                    editor.putString("currentdate35", obj.getString("updated_modify"));
                    editor.commit();


                } else {
                    new JSONObject(obj.getString("error"));
                    toast("No Data Found");

                }


            } catch (JSONException e) {

            }
            try {
                if (popupdialod1 != null && popupdialod1.isShowing()) {
                    popupdialod1.dismiss();
                }
            } catch (Exception e) {

            } finally {

                popupdialod1 = null;
            }

            populateupda();
            Splash.update = "1";
        }
    }

    /**
     * Checks the Tijarat course; "tijarat_course" is saved under "tijarat_new_text" and the
     * timestamp under "currentdate30".
     */
    class checkupdate_tijaratcourse extends AsyncTask<String, Void, String> {

        private Exception exception;
        String urll = null;

        protected void onPreExecute() {

            popupdialod1.show();
            popupdialod1.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            darlifta_new_text = 0;
            ahkamtijara_new_text = 0;
            farzulom_new_text = 0;
            tijarat_new_text = 0;
            textfatwa_new_text = 0;
            book_new_text = 0;
        }

        protected String doInBackground(String... lastupdate) {
            String string = lastupdate[0];
            String[] parts = string.split(" ");
            String part1 = parts[0];
            String part2 = parts[1];
            String date1 = part1 + "%" + part2;
            urll = "http://stage.example/islam/admin/darulifta_app/Hierarchy/tijarat_course/" + date1;
            try {
                URL url = new URL(urll);
                HttpURLConnection urlConnection = (HttpURLConnection) url.openConnection();
                try {
                    BufferedReader reader = new BufferedReader(new InputStreamReader(
                            urlConnection.getInputStream()));
                    StringBuilder stringBuilder = new StringBuilder();
                    String line;
                    while ((line = reader.readLine()) != null) {
                        stringBuilder.append(line).append("\n");
                    }
                    reader.close();

                    return stringBuilder.toString();
                } finally {
                    urlConnection.disconnect();
                }
            } catch (Exception e) {
                Log.e("ERROR", e.getMessage(), e);
                return null;
            }
        }

        protected void onPostExecute(String response) {
            if (response == null) {
                response = "THERE WAS AN ERROR";
            }
            Log.d("response", response);
            JSONObject obj = null;
            try {
                obj = new JSONObject(response);

                boolean status = obj.getBoolean("status");
                if (status) {

                    JSONObject response2 = new JSONObject(obj.getString("response"));
                    JSONObject data = new JSONObject(response2.getString("data"));


                    if (data.getInt("tijarat_course") != 0) {
                        editor.putInt("tijarat_new_text", data.getInt("tijarat_course"));

                    }

                    editor.putString("currentdate30", obj.getString("updated_modify"));
                    editor.commit();


                } else {
                    new JSONObject(obj.getString("error"));
                    toast("No Data Found");

                }


            } catch (JSONException e) {

            }
            try {
                if (popupdialod1 != null && popupdialod1.isShowing()) {
                    popupdialod1.dismiss();
                }
            } catch (Exception e) {

            } finally {

                popupdialod1 = null;
            }

            populateupda();
            Splash.update = "1";
        }
    }

    /**
     * Checks the Ahkam e Tijarat section; "ahkam_tijarat" is saved under "ahkamtijara_new_text"
     * and the timestamp under "currentdate29".
     */
    class checkupdate_ahkametijarat extends AsyncTask<String, Void, String> {

        private Exception exception;
        String urll = null;

        protected void onPreExecute() {

            popupdialod1.show();
            popupdialod1.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            darlifta_new_text = 0;
            ahkamtijara_new_text = 0;
            farzulom_new_text = 0;
            tijarat_new_text = 0;
            textfatwa_new_text = 0;
            book_new_text = 0;

        }

        protected String doInBackground(String... lastupdate) {
            String string = lastupdate[0];
            String[] parts = string.split(" ");
            String part1 = parts[0];
            String part2 = parts[1];
            String date1 = part1 + "%" + part2;
            urll = "http://stage.example/islam/admin/darulifta_app/Hierarchy/ahkam_tijarat/" + date1;
            try {
                URL url = new URL(urll);
                HttpURLConnection urlConnection = (HttpURLConnection) url.openConnection();
                try {
                    BufferedReader reader = new BufferedReader(new InputStreamReader(
                            urlConnection.getInputStream()));
                    StringBuilder stringBuilder = new StringBuilder();
                    String line;
                    while ((line = reader.readLine()) != null) {
                        stringBuilder.append(line).append("\n");
                    }
                    reader.close();

                    return stringBuilder.toString();
                } finally {
                    urlConnection.disconnect();
                }
            } catch (Exception e) {
                Log.e("ERROR", e.getMessage(), e);
                return null;
            }
        }

        protected void onPostExecute(String response) {
            if (response == null) {
                response = "THERE WAS AN ERROR";
            }
            Log.d("response", response);
            JSONObject obj = null;
            try {
                obj = new JSONObject(response);

                boolean status = obj.getBoolean("status");
                if (status) {

                    JSONObject response2 = new JSONObject(obj.getString("response"));
                    JSONObject data = new JSONObject(response2.getString("data"));


                    if (data.getInt("ahkam_tijarat") != 0) {
                        editor.putInt("ahkamtijara_new_text", data.getInt("ahkam_tijarat"));

                    }

                    editor.putString("currentdate29", obj.getString("updated_modify"));
                    editor.commit();


                } else {
                    new JSONObject(obj.getString("error"));
                    toast("No Data Found");

                }


            } catch (JSONException e) {

            }
            try {
                if (popupdialod1 != null && popupdialod1.isShowing()) {
                    popupdialod1.dismiss();
                }
            } catch (Exception e) {

            } finally {

                popupdialod1 = null;
            }

            populateupda();
            Splash.update = "1";
        }
    }

    /**
     * Checks the Darul Ifta section. It declares String progress values but publishes none, and it
     * commits each preference write on its own instead of once at the end.
     */
    class checkupdate_darulifta extends AsyncTask<String, String, String> {

        private Exception exception;
        String urll = null;

        protected void onPreExecute() {

            popupdialod1.show();
            popupdialod1.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            darlifta_new_text = 0;
            ahkamtijara_new_text = 0;
            farzulom_new_text = 0;
            tijarat_new_text = 0;
            textfatwa_new_text = 0;
            book_new_text = 0;
        }

        protected String doInBackground(String... lastupdate) {
            String string = lastupdate[0];
            String[] parts = string.split(" ");
            String part1 = parts[0];
            String part2 = parts[1];
            String date1 = part1 + "%" + part2;

            urll = "http://stage.example/islam/admin/darulifta_app/Hierarchy/darulifta_ahlesunnat/" + date1;
            try {
                URL url = new URL(urll);
                HttpURLConnection urlConnection = (HttpURLConnection) url.openConnection();
                try {
                    BufferedReader reader = new BufferedReader(new InputStreamReader(
                            urlConnection.getInputStream()));
                    StringBuilder stringBuilder = new StringBuilder();
                    String line;
                    while ((line = reader.readLine()) != null) {
                        stringBuilder.append(line).append("\n");
                    }
                    reader.close();

                    return stringBuilder.toString();
                } finally {
                    urlConnection.disconnect();
                }
            } catch (Exception e) {
                Log.e("ERROR", e.getMessage(), e);
                return null;
            }
        }

        protected void onPostExecute(String response) {
            if (response == null) {
                response = "THERE WAS AN ERROR";
            }
            Log.d("response", response);
            JSONObject obj = null;
            try {
                obj = new JSONObject(response);

                boolean status = obj.getBoolean("status");
                if (status) {

                    JSONObject response2 = new JSONObject(obj.getString("response"));
                    JSONObject data = new JSONObject(response2.getString("data"));


                    if (data.getInt("darulifta_ahlesunnat") != 0) {
                        // Committed at once, so the count is saved even if reading
                        // "updated_modify" on the next line throws.
                        editor.putInt("darlifta_new_text", data.getInt("darulifta_ahlesunnat")).commit();

                    }

                    editor.putString("currentdate22", obj.getString("updated_modify")).commit();


                } else {
                    new JSONObject(obj.getString("error"));
                    toast("No Data Found");

                }


            } catch (JSONException e) {

            }
            try {
                if (popupdialod1 != null && popupdialod1.isShowing()) {
                    popupdialod1.dismiss();
                }
            } catch (Exception e) {

            } finally {

                popupdialod1 = null;
            }

            populateupda();
            Splash.update = "1";
        }
    }

    /**
     * Fetches the news items for the ticker. The news_urdu and news texts of every entry are
     * appended, with no separator, to the static Splash.NEWS_URDU and Splash.NEWS strings and
     * saved as "Newsurdu" and "News". For example, entries "A" then "B" give "AB".
     */
    class RetrieveMediaTask extends AsyncTask<Void, Void, String> {

        private Exception exception;
        String urll = null;

        protected void onPreExecute() {


        }

        protected String doInBackground(Void... urls1) {
            urll = "http://stage.example/islam/admin/darulifta_app/Hierarchy/news";
            try {
                URL url = new URL(urll);
                HttpURLConnection urlConnection = (HttpURLConnection) url.openConnection();
                try {
                    BufferedReader reader = new BufferedReader(new InputStreamReader(
                            urlConnection.getInputStream()));
                    StringBuilder stringBuilder = new StringBuilder();
                    String line;
                    while ((line = reader.readLine()) != null) {
                        stringBuilder.append(line).append("\n");
                    }
                    reader.close();

                    return stringBuilder.toString();
                } finally {
                    urlConnection.disconnect();
                }
            } catch (Exception e) {
                Log.e("ERROR", e.getMessage(), e);
                return null;
            }
        }

        protected void onPostExecute(String response) {
            ArrayList<Event_model> list = new ArrayList<>();
            Event_model model = new Event_model();
            if (response == null) {
                response = "THERE WAS AN ERROR";
            }
            Log.d("response", response);
            JSONObject obj = null;
            try {
                obj = new JSONObject(response);
                boolean status = obj.getBoolean("status");
                if (status) {
                    JSONObject response3 = new JSONObject(obj.getString("response"));
                    JSONArray data = new JSONArray(response3.getString("data"));
                    for (int i = 0; i < data.length(); i++) {
                        JSONObject packageObjects = data.getJSONObject(i);

                        // Appends to whatever the static strings already hold, so any text already
                        // in them comes before the fetched items.
                        Splash.NEWS_URDU += packageObjects.getString("news_urdu");
                        Splash.NEWS += packageObjects.getString("news");
                    }

                    editor.putString("Newsurdu", Splash.NEWS_URDU);
                    editor.putString("News", Splash.NEWS);
                    editor.commit();

                } else {
                    // On a false status, or on a parse failure in the catch below, the ticker
                    // shows the news saved earlier. The unconditional call after the try block
                    // repeats this, which only redraws the same text.
                    populateTicker();
                }
            } catch (JSONException e) {
                e.printStackTrace();
                populateTicker();
            }

            populateTicker();
            // Marks the news as fetched, so init in the same process shows the cached ticker
            // instead of fetching again.
            Splash.Ticker = "1";
        }
    }
    /**
     * Sends the token registration request to url1. The reply is parsed but not used, and a parse
     * failure is only printed.
     */
    class RetrieveMediaTask1 extends AsyncTask<Void, Void, String> {


        protected void onPreExecute() {


        }

        protected String doInBackground(Void... urls1) {

            try {
                URL url = new URL(url1);
                HttpURLConnection urlConnection = (HttpURLConnection) url.openConnection();
                try {
                    BufferedReader reader = new BufferedReader(new InputStreamReader(
                            urlConnection.getInputStream()));
                    StringBuilder stringBuilder = new StringBuilder();
                    String line;
                    while ((line = reader.readLine()) != null) {
                        stringBuilder.append(line).append("\n");
                    }
                    reader.close();

                    return stringBuilder.toString();
                } finally {
                    urlConnection.disconnect();
                }
            } catch (Exception e) {
                Log.e("ERROR", e.getMessage(), e);
                return null;
            }
        }

        protected void onPostExecute(String response) {

            JSONObject obj = null;
            try {
                obj = new JSONObject(response);
            } catch (JSONException e) {
                e.printStackTrace();

            }

        }
    }

    /**
     * Draws the ticker from saved news. For any saved language other than English, Urdu text is
     * shown: on API level KitKat or lower as an HTML marquee in the WebView, otherwise in the
     * TextView with the Urdu font. English shows "News" in the TextView.
     */
    private void populateTicker() {
        if (!pref.getString("Language", "English").equals("English")) {
            mWebView.setVisibility(View.VISIBLE);
            text.setVisibility(View.GONE);
            if (currentapiVersion <= Build.VERSION_CODES.KITKAT) {
                text.setText(pref.getString("Newsurdu", ""));
                // The news is HTML-escaped before it goes into the marquee, so characters such as
                // "<" or "&" in the text cannot change the page structure.
                String tickerhtml = "<html><body ><marquee scrolldelay=\"150\" direction=\"right\"><link rel=\"stylesheet\" type=\"text/css\" href=\"style.css\" />" + TextUtils.htmlEncode(pref.getString("Newsurdu", "")) + "</marquee ></body></html>";
                mWebView.setBackgroundColor(Color.TRANSPARENT);
                // Loading with an asset base address lets the relative style.css link resolve from
                // the app's assets folder.
                mWebView.loadDataWithBaseURL("file:///android_asset/", tickerhtml, "text/html", "utf-8", null);
            } else {
                mWebView.setVisibility(View.GONE);
                text.setVisibility(View.VISIBLE);
                text.setTypeface(typeface2);
                text.setText(pref.getString("Newsurdu", ""));
                // A TextView set to marquee scrolling moves only while it is selected, so this
                // call is what starts the ticker.
                text.setSelected(true);
            }
        } else {
            mWebView.setVisibility(View.GONE);
            text.setVisibility(View.VISIBLE);
            text.setText(pref.getString("News", ""));
            text.setSelected(true);

        }

    }


    /**
     * Builds the 18 grid entries. The first number is the menu id that go passes on (22, 29, 36,
     * 37, 30 or 35 for the server-backed sections, 1 for the rest), and the last is the badge
     * count read from preferences, with 0 for entries that have no count.
     */
    private void populateMenuList() {
        list = new ArrayList<>();

        Main_Menu_Model model = new Main_Menu_Model(22, "Darul Ifta Ahlesunnat", "دارالافتاء اہلسنت", R.mipmap.darulifta, pref.getInt("darlifta_new_text", 0));
        list.add(model);

        model = new Main_Menu_Model(1, "Text Fatwa", "تحریری فتاوی", R.mipmap.mukhtasir_fatawa, pref.getInt("textfatwa_new_text", 0));
        list.add(model);

        model = new Main_Menu_Model(29, "Ahkam e Tijarat", "احکام تجارت", R.mipmap.ahkam_e_tijarat, pref.getInt("ahkamtijara_new_text", 0));
        list.add(model);

        model = new Main_Menu_Model(36, "ilhad aur Liberalism ka Rad", "الحاد اور لبرل ازم کا رد", R.mipmap.liberalism, pref.getInt("ahtesim_liberalism", 0));
        list.add(model);

        model = new Main_Menu_Model(37, "Ahkam-e-Hajj", "احکام حج", R.mipmap.ahkam_e_hajj, pref.getInt("ahkam_hajj", 0));
        list.add(model);

        model = new Main_Menu_Model(30, "Tijarat Course", "تجارت کورس", R.mipmap.tijaratcourse, pref.getInt("tijarat_new_text", 0));
        list.add(model);

        model = new Main_Menu_Model(1, "Event Wise Material", "ایونٹ وائز مواد", R.mipmap.eventwise_material, 0);
        list.add(model);

        model = new Main_Menu_Model(35, "Farz Uloom Course", "فرض علوم کورس", R.mipmap.farzululoom, pref.getInt("farzulom_new_text", 0));
        list.add(model);

        model = new Main_Menu_Model(1, "Search", "سرچ", R.mipmap.search, 0);
        list.add(model);

        model = new Main_Menu_Model(1, "Books", "کتابیں", R.mipmap.books, pref.getInt("book_new_text", 0));
        list.add(model);

        model = new Main_Menu_Model(1, "Downloaded items", "ڈاو\u0654ن لوڈ کردہ مواد", R.mipmap.downloaded_item, 0);
        list.add(model);

       model = new Main_Menu_Model(1, "Language","زبان", R.mipmap.language, 0);
              list.add(model);

        model = new Main_Menu_Model(1, "Dar-ul-Ifta Facebook", "دارالافتاءفیس بک", R.mipmap.fb_icon, 0);
        list.add(model);

        model = new Main_Menu_Model(1, "Latest","تازہ ترین", R.mipmap.lib, 0);
              list.add(model);

        model = new Main_Menu_Model(1, "Settings & miscellaneous", "ترتیب و متفرقات", R.mipmap.settings, 0);
        list.add(model);

          model = new Main_Menu_Model(1, "Introduction to Dar-ul-Ifta", "دارالافتاء کا تعارف", R.mipmap.introduction_darulifta, 0);
       list.add(model);

        model = new Main_Menu_Model(1, "Services","فون و دیگر سروسز", R.mipmap.contacts, 0);
              list.add(model);

        model = new Main_Menu_Model(1, "Favorite","پسندیدہ", R.mipmap.favorite_icon, 0);
              list.add(model);

        // Click routing is by position in list, not by id. Positions 0, 2, 3, 4, 5 and 7 go
        // through go with their id and the one-based position. For example, tapping Ahkam-e-Hajj
        // at position 4 calls go("37", name, "5"), which clears "ahkam_hajj" and writes
        // "category5". The other positions open their own screens or dialogs.
        adapter = new Grid_Adapter(AudioVIdeoSection.this, list, new OnItemClick() {
            @Override
            public void onClick(int position) {

                if (position == 0 || position == 4 || position == 3 || position == 5 || position == 2 ||position == 7) {

                    go(String.valueOf(list.get(position).getId()), list.get(position).getMenuname(),String.valueOf(position + 1));

                } else if (position == 1) {

                    goTextFatwa();

                } else if (position == 9) {

                    goBooks();
                } else if (position == 6) {
                    gotoEvent();

                } else if (position == 8) {

                    goSearch();

                }
                else if (position ==10) {

                    goDownload();

                }  else if (position ==11) {

                    languagepopupdialod.show();
                    languagepopupdialod.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    // Refreshes the radio images after show, so the dialog reflects the saved
                    // language even if an earlier visit was cancelled.
                    populateLangaugeDialog();

                }
                 else if (position ==12) {
                    newFacebookIntent(getPackageManager(), "ExamplePage");

                }
                 else if (position ==13) {
                    Intent intent=new Intent(getApplicationContext(),Notification_Update.class);
                    startActivity(intent);
                }
                else if (position ==14) {
                    Intent intent=new Intent(getApplicationContext(),Setting.class);
                    startActivity(intent);
                }
                else if (position ==15) {
                    Intent intent=new Intent(getApplicationContext(),About.class);
                    startActivity(intent);
                }
                else  if(position==16){
                    Intent intent=new Intent(getApplicationContext(),Contact_us_Service.class);
                    startActivity(intent);
                }
                else if (position ==17) {

                    Intent intent=new Intent(getApplicationContext(),Favorite_List.class);
                    startActivity(intent);
                }

            }
        });
        // A new adapter is set on every onResume, so counts cleared while the user was in a
        // section are gone when they return.
        gridview.setAdapter(adapter);

    }

    /**
     * Returns a view intent for the page: an app link when the Facebook app's package is found,
     * otherwise a web link. Any exception from the lookup leads to the web link.
     */
    public static Intent getOpenFacebookIntent(Context context) {

        try {
            context.getPackageManager().getPackageInfo("com.facebook.katana", 0);
            return new Intent(Intent.ACTION_VIEW, Uri.parse("fb://page/<ExamplePage>"));
        } catch (Exception e) {
            return new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.facebook.com/<ExamplePage>"));
        }
    }

    /**
     * Opens the page in the Facebook app through its facewebmodal link only when the app is
     * installed, enabled and can handle the intent; every other case, including a missing package,
     * opens the web page instead. The url argument is parsed but not used for the address.
     */
    public void newFacebookIntent(PackageManager pm, String url) {
        Uri.parse(url);
        try {
            ApplicationInfo applicationInfo = pm.getApplicationInfo("com.facebook.katana", 0);
            if (applicationInfo.enabled) {
                Uri uri = Uri.parse("fb://facewebmodal/f?href=" + "http://www.facebook.com/ExamplePage");
                Intent popuppages = new Intent(Intent.ACTION_VIEW, uri);
                if (popuppages.resolveActivity(getPackageManager()) != null) {
                    startActivity(popuppages);
                }
                else {
                    Intent intent1=new Intent (Intent.ACTION_VIEW, Uri.parse("http://www.facebook.com/ExamplePage"));
                    startActivity(intent1);
                }
            }
            else
            {
                Intent intent1=new Intent (Intent.ACTION_VIEW, Uri.parse("http://www.facebook.com/ExamplePage"));
                startActivity(intent1);
            }
        } catch (PackageManager.NameNotFoundException ignored) {
            Intent intent1=new Intent (Intent.ACTION_VIEW, Uri.parse("http://www.facebook.com/ExamplePage"));
            startActivity(intent1);
        }
    }
    /**
     * Saves the pending choice, then redraws the ticker and the info dialog text in the new
     * language and notifies the grid adapter. The adapter exists here because onResume runs before
     * the user can tap OK.
     */
    private void languagtedone() {
        languagepopupdialod.dismiss();
        if (languagetype.equals("English")) {
            editor.putString("Language", "English");
            editor.commit();

        } else {
            editor.putString("Language", "Urdu");
            editor.commit();
        }
        populateTicker();
        introdialog();
        adapter.notifyDataSetChanged();
    }

    private void goDownload() {
        Intent intent = new Intent(getApplicationContext(), MyLIbNew.class);
        startActivity(intent);
    }

    private void goSearch() {
        Intent intent = new Intent(getApplicationContext(), Search_Screen.class);
        startActivity(intent);
    }

    /**
     * Clears the book badge count before opening the book categories; the grid shows the change on
     * the next onResume.
     */
    private void goBooks() {
        editor.putInt("book_new_text", 0);
        editor.commit();
        Intent intent = new Intent(getApplicationContext(), Book_Category.class);
        startActivity(intent);
    }

    private void gotoEvent() {
        Intent intent = new Intent(AudioVIdeoSection.this, Event_List.class);
        startActivity(intent);

    }

    /**
     * Opens text fatwas with menu id "23", sets the shared category name, writes "category5" as
     * "5" and clears the text fatwa badge count.
     */
    private void goTextFatwa() {
        Splash.shortback = false;
        Intent intent = new Intent(this, Email_Service_Expandible.class);
        Splash.categoryname = "Text Fatwa";
        intent.putExtra("menuid", "23");
        editor.putString("category5", "5");
        editor.putInt("textfatwa_new_text", 0);
        editor.commit();

        startActivity(intent);
    }

    /**
     * Asks for confirmation; Ok calls finishAffinity, which finishes this activity and those below
     * it in the task with the same affinity, and Cancel only closes the dialog.
     */
    @Override
    public void onBackPressed() {

        new AlertDialog.Builder(AudioVIdeoSection.this)
                .setTitle("Close Application")
                .setMessage("Do you want to close this App?")
                .setPositiveButton("Ok", new DialogInterface.OnClickListener()
                {
                    @Override
                    public void onClick(DialogInterface dialog, int which)
                    {

                        finishAffinity();
                    }

                })
                .setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .show();

    }

    /**
     * Opens MainActivity for a server-backed section. Only the six listed ids clear a badge count,
     * so other ids leave all counts alone. The one-based position is saved under "category" +
     * position, with the same value, before the activity starts; Splash.tempClick is set to false
     * after the call.
     */
    public void go(String menu_id, String menu_name,String position) {
        Splash.completeback = false;
        Intent intent = new Intent(getApplicationContext(), MainActivity.class);
        if (menu_id.equals("22")) editor.putInt("darlifta_new_text", 0);
        if (menu_id.equals("29")) editor.putInt("ahkamtijara_new_text", 0);
        if (menu_id.equals("36")) editor.putInt("ahtesim_liberalism", 0);
        if (menu_id.equals("37")) editor.putInt("ahkam_hajj", 0);
        if (menu_id.equals("30")) editor.putInt("tijarat_new_text", 0);
        if (menu_id.equals("35")) editor.putInt("farzulom_new_text", 0);
        editor.putString("category" + position, position);
        editor.commit();
        intent.putExtra("menuid", menu_id);
        Splash.categoryname = menu_name;
        startActivity(intent);
        Splash.tempClick = false;
    }

    /**
     * Rebuilding the menu here, rather than once in init, reloads badge counts each time the
     * screen becomes visible again.
     */
    @Override
    protected void onResume() {
        super.onResume();

        populateMenuList();
    }


    /**
     * Parses two fixed "dd MM yyyy" dates that are seven days apart, converts the millisecond
     * difference with TimeUnit and logs "Days: 7". A parse failure is only printed.
     */
    public void convertdate() {
        SimpleDateFormat format = new SimpleDateFormat("dd MM yyyy");
        Date date = null;
        try {
            date = format.parse("20 01 2017");
            String date1 = "27 01 2017";
            Date date2 = format.parse(date1);
            long difference = date2.getTime() - date.getTime();

            long inDays = TimeUnit.DAYS.convert(difference, TimeUnit.MILLISECONDS);

            Log.d("CONVETTED_DAYS", "Days: " + inDays);

        } catch (ParseException e) {
            e.printStackTrace();
        }

    }


    /**
     * Copies each nonzero stored count into the grid item at the index its section has in
     * populateMenuList: 0 Darul Ifta, 1 Text Fatwa, 2 Ahkam e Tijarat, 3 Liberalism, 4 Hajj, 5
     * Tijarat Course, 7 Farz Uloom and 9 Books. A zero count leaves that item's current badge as
     * it is.
     */
    public void populateupda() {
        if (pref.getInt("darlifta_new_text", 0) != 0) {
            list.get(0).setUpdate(pref.getInt("darlifta_new_text", 0));
        }
        if (pref.getInt("ahkamtijara_new_text", 0) != 0) {
            list.get(2).setUpdate(pref.getInt("ahkamtijara_new_text", 0));
        }
        if (pref.getInt("farzulom_new_text", 0) != 0) {
            list.get(7).setUpdate(pref.getInt("farzulom_new_text", 0));
        }
        if (pref.getInt("tijarat_new_text", 0) != 0) {
            list.get(5).setUpdate(pref.getInt("tijarat_new_text", 0));
        }
        if (pref.getInt("ahkam_hajj", 0) != 0) {
            list.get(4).setUpdate(pref.getInt("ahkam_hajj", 0));
        }
        if (pref.getInt("ahtesim_liberalism", 0) != 0) {
            list.get(3).setUpdate(pref.getInt("ahtesim_liberalism", 0));
        }
        if (pref.getInt("textfatwa_new_text", 0) != 0) {
            list.get(1).setUpdate(pref.getInt("textfatwa_new_text", 0));
        }
        if (pref.getInt("book_new_text", 0) != 0) {
            list.get(9).setUpdate(pref.getInt("book_new_text", 0));
        }
        adapter.notifyDataSetChanged();
    }


    /**
     * Fills the info dialog in the saved language. English shows the left-hand bullet views and
     * hides the right-hand ones; any other value shows the right-hand bullets for right-to-left
     * Urdu text and applies the Urdu font to every text view it sets.
     */
    public void introdialog() {
        if (pref.getString("Language", "English").equals("English")) {

            circle_Right1.setVisibility(View.GONE);
            circle_left1.setVisibility(View.VISIBLE);
            text_1_1.setText("Audio/Video Content");
            circle_Right12.setVisibility(View.GONE);
            circle_left2.setVisibility(View.VISIBLE);
            text_2.setText("Books");
            circle_Right3.setVisibility(View.GONE);
            circle_left3.setVisibility(View.VISIBLE);
            text_3.setText("Fatawa Text");
            circle_Right4.setVisibility(View.GONE);
            circle_left4.setVisibility(View.VISIBLE);
            circle_Right4_1.setVisibility(View.GONE);
            circle_left4_1.setVisibility(View.VISIBLE);
            circle_Right4_2.setVisibility(View.GONE);
            circle_left4_2.setVisibility(View.VISIBLE);
            circle_Right4_3.setVisibility(View.GONE);
            circle_left4_3.setVisibility(View.VISIBLE);
            circle_left1_1.setVisibility(View.VISIBLE);
            circle_Right1_1.setVisibility(View.GONE);
            text_4.setText("Important information regarding Dar-ul-Ifta and contact numbers will be added.");
            text_1.setText("App is consisted on four types of contents.");
            text_4_1.setText("Audio/Video media is available online and could be download also");
            text_4_2.setText("If downloaded then media files can be shared otherwise only link could be shared.");
            text_4_3.setText("Books can be read only after downloading.");
            continuetext.setText("CONTINUE");
            text_6.setText("Note: Internet access is necessary for making use of first two features.");
            headertext.setText("Information");
            dontshowtext.setText("Show at startup");


        } else {
            circle_left1_1.setVisibility(View.GONE);
            circle_Right1_1.setVisibility(View.VISIBLE);
            circle_Right1.setVisibility(View.VISIBLE);
            circle_left1.setVisibility(View.GONE);
            text_1_1.setText(" آڈیو/ویڈیو مواد");
            circle_Right12.setVisibility(View.VISIBLE);
            circle_left2.setVisibility(View.GONE);
            text_2.setText("کتابیں");
            circle_Right3.setVisibility(View.VISIBLE);
            circle_left3.setVisibility(View.GONE);
            text_3.setText("ٹیکسٹ فتاوی");
            circle_Right4.setVisibility(View.VISIBLE);
            circle_left4.setVisibility(View.GONE);
            circle_Right4_1.setVisibility(View.VISIBLE);
            circle_left4_1.setVisibility(View.GONE);
            circle_Right4_2.setVisibility(View.VISIBLE);
            circle_left4_2.setVisibility(View.GONE);
            circle_Right4_3.setVisibility(View.VISIBLE);
            circle_left4_3.setVisibility(View.GONE);
            text_4.setText(" دارالافتاء کے حوالے سے اہم معلومات،نمبر اور ایڈریسس ہونگے۔");
            text_1.setText("اپلیکیشن چار قسم کے مواد پر مشتمل ہے:");
            text_6.setText("نوٹ: پہلی دو چیزوں سے فائدہ اٹھانے کے لیے ضروری ہے کہ آپ کے پاس انٹرنیٹ موجود ہو۔");
            headertext.setText("معلومات");
            dontshowtext.setText("دوبارہ ظاہر کریں۔");
            text_4_1.setText("آڈیووڈیو کو آن لائن بھی دیکھا سنا جا سکتا ہے اور ڈائون لوڈ بھی کر سکتے ہیں۔");
            text_4_2.setText("آڈیو وڈیو ڈائون لوڈ کی ہیں تو وہ فائل شیئر بھی کی جاسکتی ہے اور ڈائون لوڈ\u200c نہیں\u200c کی تو صرف لنک ہی شیئر کیا جاسکتا ہے۔");
            text_4_3.setText("کتب کو صرف ڈائون لوڈ کر کے ہی پڑھا جا سکتا ہے۔");
            continuetext.setText("جاری");
            text_1_1.setTypeface(typeface2);
            text_1.setTypeface(typeface2);
            text_2.setTypeface(typeface2);
            text_3.setTypeface(typeface2);
            text_4.setTypeface(typeface2);
            text_4_1.setTypeface(typeface2);
            text_4_2.setTypeface(typeface2);
            text_4_3.setTypeface(typeface2);
            text_5.setTypeface(typeface2);
            text_6.setTypeface(typeface2);
            dontshowtext.setTypeface(typeface2);
            headertext.setTypeface(typeface2);
            continuetext.setTypeface(typeface2);
        }
    }

}
