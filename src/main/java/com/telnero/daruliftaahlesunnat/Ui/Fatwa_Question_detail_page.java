/*
 * Shows one fatwa (a question with its answer and details) and lets the user download its PDF,
 * share it, and change the text size. init wires the views, dialogs and listeners, then picks the
 * data source: the shared model from the list screen, or the notification's JSON extra when
 * Splash.notification_fatwa is set. RetrieveMediaTask fetches the category tree, writes every row
 * into both DatabaseHelper and Database, and then calls populate_question, which reloads the
 * question by id into currentquestion and calls populateField to draw it in English or Urdu.
 * Download state lives in a preference keyed by the English topic that holds the id returned by
 * MediaDownloadManager.startDownload. A receiver registered in onResume and removed in onPause
 * updates the button when a download completes. Sharing either writes an HTML file for a messaging
 * package or sends the downloaded PDF through a chooser.
 */
package com.telnero.daruliftaahlesunnat.Ui;

import android.app.Dialog;
import android.app.DownloadManager;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.StrictMode;
import android.support.v4.content.FileProvider;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import com.balysv.materialripple.MaterialRippleLayout;
import com.telnero.daruliftaahlesunnat.Component.MediaDownloadManager;
import com.telnero.daruliftaahlesunnat.Component.SDCardManager;
import com.telnero.daruliftaahlesunnat.R;
import com.telnero.daruliftaahlesunnat.base.DarulIfta;
import com.telnero.daruliftaahlesunnat.database.DatabaseHelper;
import com.telnero.daruliftaahlesunnat.model.email_service_model;
import com.telnero.daruliftaahlesunnat.util.Database;
import com.telnero.daruliftaahlesunnat.util.TypeFace;
import com.telnero.daruliftaahlesunnat.util.Utils;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Detail screen built on DarulIfta, which supplies pref, editor, internet, toast, changeFont,
 * gotoActivity, finished and unregisterIfRegistered. getLayout gives the layout to inflate, and
 * init is where all the wiring happens.
 */
public class Fatwa_Question_detail_page extends DarulIfta {
    TextView download_btn;
    TextView share, view_count, share_count;
    TextView question_text, muftiname_text, fatwanumber_text, date_text, text_size, mujeeb_text, muftiname_text_urdu, fatwanumber_text_urdu, date_text_urdu, mujeeb_text_urdu, dialoheadtest, mujeeb_name;
    TextView headertext;
    TextView muftiname, error_msg;
    TextView date;
    TextView question;
    TextView topicname;
    TextView answer_text;
    TextView answer;
    TextView fatwa_number;
    TextView footer;
    LinearLayout question_layout, answer_layout, share_layout;
    RelativeLayout muftiname_layout, fatwa_number_layout, date_layout, downalod_pdf_layout, mujeeb_layout;
    SeekBar textsize;
    MaterialRippleLayout backbtn;
    ImageView shareshot;
    LinearLayout whatsapp, whatsapp_business;
    Dialog whatsapp_dialog;
    /**
     * Read from the "Fatwtype" intent extra in init.
     */
    String Fatwtype;
    MaterialRippleLayout sharebtn;
    Intent i;
    Dialog popupdialod, popupdialod1, popupdialod_cancel;
    MaterialRippleLayout ok_bt1n, ok, cancel_btn, cancel, ok1;
    Button dialogbtn1, dialogbtn, cancel_text, cancelbtn, okbtn;
    TextView checkupdate, update, deletedialoghead, deletetext;
    /**
     * The fatwa on screen. The download, delete, share and render paths all read it, and
     * populate_question overwrites its fields in place after each fetch.
     */
    private email_service_model currentquestion;
    JSONObject json_obj;
    /**
     * Path segments for the RetrieveMediaTask request and the id that populate_question looks up.
     * init sets them from either the shared model or the notification JSON.
     */
    String fatwa_cat_id, fatwa_sub_cat_id, fatwa_id;
    /**
     * The local store that populate_question reads from. Every insert, delete and PDF-state change
     * made here is mirrored into downloaddb so both stay in step.
     */
    DatabaseHelper database;
    Database downloaddb;
    /**
     * Written to the "email_date1" preference by populate_question when the question is found
     * locally.
     */
    String update_date;
    Typeface urdufont;
    /**
     * Package that getFileContent targets with setPackage. The share button sets it from the
     * installed packages, or the picker dialog sets it; otherwise it keeps its previous value,
     * null at first.
     */
    String app_pkg = null;
    View content;
    WebView html_webview;
    LinearLayout html_layout, html_question_layout, html_answer_layout;
    /**
     * Address for the next RetrieveFeedTask. The task reads this field when its background step
     * runs, so it must be set before execute.
     */
    String urll = null;
    String link[];

    /**
     * Leaving always tries to drop the download receiver first. From a notification there may be
     * no list screen underneath, so one is started before this screen finishes.
     */
    @Override
    public void onBackPressed() {
        // unregisterReceiver throws IllegalArgumentException when the receiver is not registered,
        // for example after onPause has already removed it. The empty catch swallows that case.
        try {
            if (downloadReceiver != null) {
                unregisterReceiver(downloadReceiver);
            }
        } catch (Exception e) {
        }
        // Splash.notification_fatwa is a static flag that marks this screen as opened from a
        // notification. It selects both the back behaviour and the data source in init.
        if (!Splash.notification_fatwa) {
            finished();
        } else {
            Intent intent = new Intent(getApplicationContext(), Email_Service_Expandible.class);
            // CLEAR_TOP removes any activities above an existing list screen instance, so back
            // lands on a single list.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            finished();
        }
    }

    /**
     * Receives every download-complete broadcast on the device, not only this screen's. onreveive
     * narrows it down by checking the id stored for the current topic.
     */
    private BroadcastReceiver downloadReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            onreveive();
        }
    };

    /**
     * Deletes the PDF at the given path. Only a successful delete resets the button to its
     * download look, marks both stores "del" and hides the PDF share action. A missing file or a
     * failed delete leaves the screen unchanged.
     */
    public void deletefile(String url) {
        File file = new File(url);
        if (file.exists()) {
            if (file.delete()) {
                System.out.println("file Deleted :");
                download_btn.setText("Download");
                download_btn.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.fatwa_download_yellow_btn, 0, 0, 0);
                database.updateTextFatwPDF(currentquestion.getFatwa_Question_id(), "del");
                downloaddb.updateTextFatwPDF(currentquestion, "del");
                share.setVisibility(View.GONE);

            } else {
                System.out.println("file not Deleted :");
            }
        }
    }

    /**
     * Runs all setup for the screen: finds views, builds the four dialogs, attaches listeners,
     * chooses the data source and starts the view-count and data requests. The listeners attached
     * here read currentquestion and link later, at tap time, not at setup time.
     */
    @Override
    public void init() {
        super.init();

        // Prepares the download helper used by startDownload, checkStatus and cancelDownload
        // elsewhere in this class.
        MediaDownloadManager.init(this);
        database = DatabaseHelper.getInstance(this);
        downloaddb = new Database(this);
        share = (TextView) findViewById(R.id.share);
        download_btn = (TextView) findViewById(R.id.download_pdf);

        share_count = (TextView) findViewById(R.id.share_count);
        view_count = (TextView) findViewById(R.id.view_count);
        // Loaded once and reused for the Urdu dialog labels, the drawn-text bitmap and the error
        // popups.
        urdufont = TypeFace.get(getApplicationContext(), "Jameel_Noori_Nastaleeq.ttf");

        // Loading dialog. RetrieveMediaTask shows it in onPreExecute and dismisses it in
        // onPostExecute. Touches outside it are ignored.
        popupdialod1 = new Dialog(this);
        popupdialod1.requestWindowFeature(Window.FEATURE_NO_TITLE);
        popupdialod1.setContentView(R.layout.updatepopup);
        popupdialod1.setCanceledOnTouchOutside(false);
        downalod_pdf_layout = (RelativeLayout) findViewById(R.id.downalod_pdf_layout);
        // Picker dialog that offers the two messaging packages when both are installed. Each of
        // its rows sets app_pkg and calls sharevideo.
        whatsapp_dialog = new Dialog(this);
        whatsapp_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        whatsapp_dialog.setContentView(R.layout.whatsapp_share_dialog);
        whatsapp = (LinearLayout) whatsapp_dialog.findViewById(R.id.whatsapp);
        whatsapp_business = (LinearLayout) whatsapp_dialog.findViewById(R.id.whatsapp_business);
        question_layout = (LinearLayout) findViewById(R.id.question_layout);
        answer_layout = (LinearLayout) findViewById(R.id.answer_layout);
        // One confirm dialog serves two actions, cancelling an active download and deleting a
        // downloaded file. okbtn decides which one at tap time from the stored download id.
        popupdialod_cancel = new Dialog(this);
        popupdialod_cancel.requestWindowFeature(Window.FEATURE_NO_TITLE);
        popupdialod_cancel.setContentView(R.layout.deletepopu);
        cancel = (MaterialRippleLayout) popupdialod_cancel.findViewById(R.id.cancel_btn);

        ok1 = (MaterialRippleLayout) popupdialod_cancel.findViewById(R.id.ok_btn);
        deletedialoghead = (TextView) popupdialod_cancel.findViewById(R.id.deletedialoghead);
        deletetext = (TextView) popupdialod_cancel.findViewById(R.id.deletetext);
        cancelbtn = (Button) popupdialod_cancel.findViewById(R.id.cancelbtn);
        okbtn = (Button) popupdialod_cancel.findViewById(R.id.okbtn);
        // Re-checks the state on every tap. A running download opens the cancel dialog. A
        // downloaded file opens the same dialog relabelled for deletion. Otherwise a new download
        // starts.
        download_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The English topic is the key for both the preference that holds the download id
                // and the local file name.
                if (IsMediaDownloading(currentquestion.getTopic_Eng())) {
                    popupdialod_cancel.show();
                    popupdialod_cancel.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                } else if (ISMediaDownloaded(currentquestion.getTopic_Eng())) {
                    // Only the delete case is relabelled here. The cancel wording is set once by
                    // populateField for the chosen language.
                    if (pref.getString("Language", "English").equals("English")) {
                        deletetext.setText("Do you want to delete");
                        deletedialoghead.setText("Delete");
                    } else {
                        okbtn.setText("اوکے");
                        cancelbtn.setText("منسوخ");
                        deletetext.setText("\u06a9\u06cc\u0627 \u0627\u0653\u067e \u0688\u0627\u0624\u0646 \u0644\u0648\u0688 \u06a9\u0648 \u0645\u0646\u0633\u0648\u062e \u06a9\u0631\u0646\u0627 \u0686\u0627\u06c1\u062a\u06d2 \u06c1\u06cc\u06ba\u061f");
                        deletedialoghead.setText("ڈیلیٹ");
                    }
                    popupdialod_cancel.show();
                    popupdialod_cancel.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));


                } else {


                    // The target path comes from SDCardManager, keyed by topic and extension. The
                    // file name is topic plus "." plus extension, so topic "Zakat" with extension
                    // "pdf" gives "Zakat.pdf".
                    String downloadDir = SDCardManager.getmediastaus2(currentquestion.getTopic_Eng(), link[link.length - 1]);
                    long media_id = MediaDownloadManager.startDownload(currentquestion.getTopic_Eng() + "." + link[link.length - 1], currentquestion.getPdf_url(), downloadDir);
                    // Marks the PDF as "download" in both stores before it finishes. deletefile
                    // and okbtn later reset it to "del".
                    database.updateTextFatwPDF(currentquestion.getFatwa_Question_id(), "download");
                    downloaddb.updateTextFatwPDF(currentquestion, "download");
                    // Stores the returned id under the topic with a synchronous commit, so
                    // IsMediaDownloading, okbtn and onreveive can find it straight away.
                    pref.edit().putLong(currentquestion.getTopic_Eng(), media_id).commit();
                    setisDownloading();
                }

            }
        });
        // Sends a share-count request, then opens the system chooser for the downloaded PDF. This
        // action is only visible once the file exists.
        share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Assigned before execute because the task reads urll at run time. Each tap counts
                // one share for this question id.
                urll = "http://stage.fatwa-api.example/islam/admin/darulifta_app/Hierarchy/fatwa_count/fatwa_share/" + currentquestion.getFatwa_Question_id();
                RetrieveFeedTask mrtaskk = new RetrieveFeedTask();
                mrtaskk.execute();

                // Runs at once without waiting for the count request, which completes on its own
                // in the background.
                shareFatwaPDF();
            }
        });
        // Chooses the main messaging package, closes the picker and builds and sends the HTML
        // share for it.
        whatsapp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                app_pkg = "com.whatsapp";
                whatsapp_dialog.dismiss();
                sharevideo(currentquestion, app_pkg);
            }
        });
        // Same as the row above, but for the business-edition package.
        whatsapp_business.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                app_pkg = "com.whatsapp.w4b";
                whatsapp_dialog.dismiss();
                sharevideo(currentquestion, app_pkg);
            }
        });
        html_layout = (LinearLayout) findViewById(R.id.html_layout);
        html_webview = (WebView) findViewById(R.id.html_webview);
        // Turned on for the question HTML that populateField loads into this view.
        html_webview.getSettings().setJavaScriptEnabled(true);

        checkupdate = (TextView) popupdialod1.findViewById(R.id.updatecheck);
        update = (TextView) popupdialod1.findViewById(R.id.update);
        Fatwtype = getIntent().getStringExtra("Fatwtype");
        backbtn = (MaterialRippleLayout) findViewById(R.id.backbtn);
        headertext = (TextView) findViewById(R.id.headertext);
        muftiname = (TextView) findViewById(R.id.muftiname);
        muftiname_layout = (RelativeLayout) findViewById(R.id.muftiname_layout);
        fatwa_number = (TextView) findViewById(R.id.fatwa_number);
        fatwa_number_layout = (RelativeLayout) findViewById(R.id.fatwa_number_layout);
        date = (TextView) findViewById(R.id.date);
        question = (TextView) findViewById(R.id.question);
        date_layout = (RelativeLayout) findViewById(R.id.date_layout);
        answer = (TextView) findViewById(R.id.answer);
        muftiname_text = (TextView) findViewById(R.id.muftiname_text);
        fatwanumber_text = (TextView) findViewById(R.id.fatwanumber_text);
        date_text = (TextView) findViewById(R.id.date_text);
        question_text = (TextView) findViewById(R.id.question_text);
        answer_text = (TextView) findViewById(R.id.answer_text);
        text_size = (TextView) findViewById(R.id.text_size);
        textsize = (SeekBar) findViewById(R.id.textsize);
        footer = (TextView) findViewById(R.id.footer);
        // Restores the saved size, default 16. This happens before the listener below is attached,
        // so it neither re-runs the resize code nor writes the preference.
        textsize.setProgress(pref.getInt("Fontsize", 16));
        muftiname_text_urdu = (TextView) findViewById(R.id.muftiname_text_urdu);
        fatwanumber_text_urdu = (TextView) findViewById(R.id.fatwanumber_text_urdu);
        date_text_urdu = (TextView) findViewById(R.id.date_text_urdu);
        mujeeb_layout = (RelativeLayout) findViewById(R.id.mujeeb_layout);
        backbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        topicname = (TextView) findViewById(R.id.topicname);
        mujeeb_text = (TextView) findViewById(R.id.mujeeb_text);
        mujeeb_name = (TextView) findViewById(R.id.mujeeb_name);
        mujeeb_text_urdu = (TextView) findViewById(R.id.mujeeb_text_urdu);
        shareshot = (ImageView) findViewById(R.id.shareshot);
        sharebtn = (MaterialRippleLayout) findViewById(R.id.share_link);
        // Notice dialog shown when there is no connection. Its ok button returns to the list.
        // populate_question reuses it as a retry/cancel dialog when the question is missing.
        popupdialod = new Dialog(this);
        popupdialod.requestWindowFeature(Window.FEATURE_NO_TITLE);
        popupdialod.setContentView(R.layout.internetpopup);
        ok = (MaterialRippleLayout) popupdialod.findViewById(R.id.ok_btn);
        dialoheadtest = (TextView) popupdialod.findViewById(R.id.dialoheadtest);
        error_msg = (TextView) popupdialod.findViewById(R.id.error_msg);
        dialogbtn = (Button) popupdialod.findViewById(R.id.dialogbtn);
        // Touches outside the notice dialog are ignored, so it can only be closed through its
        // buttons.
        popupdialod.setCanceledOnTouchOutside(false);


        // The list path starts from the shared model. The notification path starts from a blank
        // model and the ids in the JSON extra.
        if (!Splash.notification_fatwa) {
            // Takes the model that the list screen left in the shared email_service_model
            // instance. The ids for the fetch are read from it.
            currentquestion = email_service_model.getInstance().getResourceModel();
            fatwa_cat_id = currentquestion.getFatwa_Category_Id();
            fatwa_sub_cat_id = currentquestion.getFatwa_SubCategory_name_id();
            fatwa_id = currentquestion.getFatwa_Question_id();
            // Even with a model already in hand, the tree is fetched again. Offline, the notice
            // dialog is shown and nothing is loaded.
            if (internet.isConnectingToInternet()) {
                RetrieveMediaTask md = new RetrieveMediaTask();
                md.execute();
            } else {
                popupdialod.show();
                popupdialod.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }
        } else {
            // Left blank here. It only gets real values when populate_question copies the fetched
            // row into it.
            currentquestion = new email_service_model();
            i = getIntent();
            try {
                // Expects the "data1" extra to be JSON with MukhtasirFatwaCategoryId,
                // MukhtasirFatwaSubCategoryId and id. On a JSONException the ids stay unset and no
                // fetch starts.
                json_obj = new JSONObject(i.getStringExtra("data1"));
                fatwa_cat_id = json_obj.getString("MukhtasirFatwaCategoryId");
                fatwa_sub_cat_id = json_obj.getString("MukhtasirFatwaSubCategoryId");
                fatwa_id = json_obj.getString("id");
                if (internet.isConnectingToInternet()) {
                    RetrieveMediaTask md = new RetrieveMediaTask();
                    md.execute();
                } else {
                    popupdialod.show();
                    popupdialod.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }

        }

        // Computed from the model as it is now. populateField splits the URL again once the data
        // has loaded, so taps made after loading use the fetched URL.
        link = currentquestion.getPdf_url().split("\\.");
        // Both the literal text "null" and an empty string mean there is no PDF, so the download
        // button is hidden.
        if (currentquestion.getPdf_url().equals("null") || currentquestion.getPdf_url().equals("")) {
            download_btn.setVisibility(View.GONE);
        }

        // Brings the button back to "Cancel Download" or "Delete" if a download from an earlier
        // visit is running or already finished.
        if (IsMediaDownloading(currentquestion.getTopic_Eng())) {
            setisDownloading();
        } else if (ISMediaDownloaded(currentquestion.getTopic_Eng())) {
            setDownloadLoadBtn();
        }

        // Counts one view per screen opening, using fatwa_id, which both data paths set.
        urll = "http://stage.fatwa-api.example/islam/admin/darulifta_app/Hierarchy/fatwa_count/fatwa_views/" + fatwa_id;


        RetrieveFeedTask mrtaskk = new RetrieveFeedTask();
        mrtaskk.execute();


        // Keeps the size at 10 or more. Progress 7 is pushed back to 10, which calls this listener
        // again with 10. From 10 up, the web view scale is progress times 8, so 16 gives 128
        // percent. The stored size is then applied to every text view.
        textsize.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int pro, boolean fromUser) {
                int size = 10;
                if (pro < 10) {
                    textsize.setProgress(10);
                    // Writes 10 for the clamped value, and the common write below writes the same
                    // value again.
                    editor.putInt("Fontsize", 10).commit();
                } else {
                    html_webview.setInitialScale(pro * 8);
                    editor.putInt("Fontsize", pro).commit();
                    size = pro;
                }
                // size holds either the clamped 10 or the user's progress, so the preference
                // always ends at 10 or more.
                editor.putInt("Fontsize", size).commit();
                // Each view reads the size back from the preference, so they all match what was
                // just stored.
                answer_text.setTextSize(pref.getInt("Fontsize", 16));
                question_text.setTextSize(pref.getInt("Fontsize", 16));
                date_text.setTextSize(pref.getInt("Fontsize", 16));
                fatwanumber_text.setTextSize(pref.getInt("Fontsize", 16));
                muftiname_text.setTextSize(pref.getInt("Fontsize", 16));
                topicname.setTextSize(pref.getInt("Fontsize", 16));
                muftiname.setTextSize(pref.getInt("Fontsize", 16));
                fatwa_number.setTextSize(pref.getInt("Fontsize", 16));
                date.setTextSize(pref.getInt("Fontsize", 16));
                question.setTextSize(pref.getInt("Fontsize", 16));
                answer.setTextSize(pref.getInt("Fontsize", 16));
                footer.setTextSize(pref.getInt("Fontsize", 16));
                muftiname_text_urdu.setTextSize(pref.getInt("Fontsize", 16));
                date_text_urdu.setTextSize(pref.getInt("Fontsize", 16));
                fatwanumber_text_urdu.setTextSize(pref.getInt("Fontsize", 16));
                mujeeb_text.setTextSize(pref.getInt("Fontsize", 16));
                mujeeb_text_urdu.setTextSize(pref.getInt("Fontsize", 16));
                mujeeb_name.setTextSize(pref.getInt("Fontsize", 16));
            }


            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        // The stored id tells cancel from delete. Any id of 0 or more means a tracked download,
        // which is cancelled and forgotten. A missing key reads as -1, so the downloaded file is
        // deleted instead.
        okbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                long enq = pref.getLong(currentquestion.getTopic_Eng(), -1);
                if (enq > -1) {

                    MediaDownloadManager.cancelDownload(enq);
                    // Removing the key makes IsMediaDownloading return false, so the next tap on
                    // the download button starts a fresh download.
                    pref.edit().remove(currentquestion.getTopic_Eng()).commit();
                    download_btn.setText("Download");
                    download_btn.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.fatwa_download_yellow_btn, 0, 0, 0);
                    database.updateTextFatwPDF(currentquestion.getFatwa_Question_id(), "del");
                    downloaddb.updateTextFatwPDF(currentquestion, "del");
                    share.setVisibility(View.GONE);
                } else {
                    // Rebuilds the same path that the download used, from topic and extension, so
                    // the delete hits the saved PDF.
                    String downloadDir = SDCardManager.getmediastaus2(currentquestion.getTopic_Eng(), link[link.length - 1]);
                    deletefile(downloadDir);

                }

                popupdialod_cancel.dismiss();
            }
        });

        cancelbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupdialod_cancel.dismiss();
            }
        });

        // Splash.fatwaClick blocks repeated taps. It is cleared on a tap and set again one second
        // later by a delayed post, and also in onResume.
        sharebtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Splash.fatwaClick) {
                    Splash.fatwaClick = false;
                    Log.d("urdu_text", question.getText().toString() + "\n" + answer.getText().toString());
                    // Removes any Darulifta.html left in the external storage root. The new share
                    // file is named after the topic instead.
                    File f = new File(Environment.getExternalStorageDirectory().getPath() + "/Darulifta.html");
                    if (f.exists()) {
                        f.delete();
                    }
                    // With both packages installed, the user picks one in the dialog. Otherwise
                    // the single installed one is used directly.
                    if (appInstalledOrNot("com.whatsapp.w4b") && appInstalledOrNot("com.whatsapp")) {
                        whatsapp_dialog.show();
                        whatsapp_dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    } else {

                        if (appInstalledOrNot("com.whatsapp")) {
                            app_pkg = "com.whatsapp";
                        } else {
                            if (appInstalledOrNot("com.whatsapp.w4b")) {
                                app_pkg = "com.whatsapp.w4b";
                            }
                        }


                        // With neither package installed, app_pkg keeps its earlier value, which
                        // is null on the first share.
                        sharevideo(currentquestion, app_pkg);
                    }
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            Splash.fatwaClick = true;
                        }
                    }, 1000);

                    // Counts the share on the server in the background. The task reads urll only
                    // when it runs, so the address is set just before execute.
                    urll = "http://stage.fatwa-api.example/islam/admin/darulifta_app/Hierarchy/fatwa_count/fatwa_share/" + currentquestion.getFatwa_Question_id();

                    RetrieveFeedTask mrtaskk = new RetrieveFeedTask();
                    mrtaskk.execute();
                }
            }
        });


        // The notice dialog's ok button goes to the list screen with CLEAR_TOP and then finishes
        // this one.
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {

                popupdialod.dismiss();
                Intent intent = new Intent(getApplicationContext(), Email_Service_Expandible.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                finished();

            }
        });


    }

    /**
     * Download-in-progress look for the button. The PDF share action stays hidden until a finished
     * file exists.
     */
    private void setisDownloading() {
        download_btn.setText("Cancel Download");
        download_btn.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.del_fatwa, 0, 0, 0);
        share.setVisibility(View.GONE);

    }


    /**
     * Shares the downloaded PDF through the system chooser. From Android N the file goes out as a
     * content URI from the app's FileProvider authority, because plain file URIs sent to other
     * apps fail there. Older versions use Uri.fromFile.
     */
    private void shareFatwaPDF() {

        String downloadDir = SDCardManager.getmediastaus2(currentquestion.getTopic_Eng(), link[link.length - 1]);
        Intent intentShareFile = new Intent(Intent.ACTION_SEND);
        // Lets the receiving app read the content URI without any storage permission of its own.
        intentShareFile.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

        File fileWithinMyDir = new File(downloadDir);
        Uri uriToImage;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            uriToImage = FileProvider.getUriForFile(this, "com.telnero.daruliftaahlesunnat.provider", fileWithinMyDir);
        } else {
            uriToImage = Uri.fromFile(fileWithinMyDir);
        }

        intentShareFile.setType("application/pdf");
        intentShareFile.putExtra(Intent.EXTRA_STREAM, uriToImage);
        startActivity(Intent.createChooser(intentShareFile, "Share Document using"));

    }

    /**
     * Downloaded look: the button offers "Delete" and the PDF share action appears.
     */
    private void setDownloadLoadBtn() {

        download_btn.setText("Delete");
        download_btn.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.fatwa_read_green_btn, 0, 0, 0);
        share.setVisibility(View.VISIBLE);
    }

    /**
     * Maps the stored download id to a yes or no. Paused, pending and running mean in progress.
     * Any other status, including empty, failed, successful or unknown, means not in progress, and
     * the stale key is removed. Example: id 42 with "status_running" returns true and keeps the
     * key.
     */
    public boolean IsMediaDownloading(String summary) {

        boolean isDownloading = false;
        if (pref.contains(summary)) {
            long enq = pref.getLong(summary, -1);
            // A key holding -1 is neither checked nor removed.
            if (enq > -1) {
                String status = MediaDownloadManager.checkStatus(enq);
                if (status.equals("status_empty") || status.equals("status_failed")
                        || status.equals("status_successful")) {
                    isDownloading = false;
                } else {
                    if (status.equals("status_paused") || status.equals("status_pending")
                            || status.equals("status_running")) {
                        isDownloading = true;
                    }
                }
                if (!isDownloading) {
                    pref.edit().remove(summary).commit();
                }
            }
        }
        return isDownloading;
    }

    /**
     * True only when SDCardManager reports "media_available" for this topic and the extension in
     * link. This relies on link already being set from the PDF URL.
     */
    public boolean ISMediaDownloaded(String summary) {
        String status = SDCardManager.getPdfStatus2(summary, link[link.length - 1]);
        if (status.equals("media_available")) return true;
        else return false;
    }


    /**
     * getPackageInfo throws NameNotFoundException for a package that is absent, so the catch is
     * how "not installed" is detected.
     */
    private boolean appInstalledOrNot(String url) {
        PackageManager pm = getPackageManager();
        boolean app_installed;
        try {
            pm.getPackageInfo(url, PackageManager.GET_ACTIVITIES);
            app_installed = true;
        } catch (PackageManager.NameNotFoundException e) {
            app_installed = false;
        }
        return app_installed;
    }

    /**
     * Writes the HTML as "<topic>.html" in the external storage root and hands it to
     * getFileContent. isWithinFolder rejects names that resolve outside the root. A topic of
     * "../x", for example, points at the parent folder and causes an IOException.
     */
    private void saveHtmlFile(String body, String pkg, String topic) throws IOException {

        String root = Environment.getExternalStorageDirectory().getPath();
        String fn = topic + ".html";
        File myDir = new File(root, fn);
        if (!isWithinFolder(new File(root), myDir)) {
            throw new IOException("Invalid file name: " + fn);
        }

        FileOutputStream out = null;
        try {
            out = new FileOutputStream(myDir);
            // getBytes uses the platform's default charset, which is UTF-8 on Android, so Urdu
            // text keeps its encoding.
            out.write(body.getBytes());
            out.close();
            Log.e("TAG", "File Save : " + myDir.getPath());
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (out != null) {
                out.close();
            }
        }

        // Runs even when the write above failed, because those exceptions are only logged and not
        // thrown again.
        getFileContent(root + "/" + fn, pkg);
    }

    /**
     * Compares canonical paths, so "." and ".." segments and symlinks are resolved before the
     * check. The added trailing separator stops a sibling such as "/sdcard2" from matching the
     * base "/sdcard".
     */
    private boolean isWithinFolder(File base, File file) throws IOException {
        String basePath = base.getCanonicalPath();
        if (!basePath.endsWith(File.separator)) {
            basePath = basePath + File.separator;
        }
        return file.getCanonicalPath().startsWith(basePath);
    }

    /**
     * Sends the saved file as a file URI to the chosen package with type text/html and a fixed CC
     * extra.
     */
    private void getFileContent(String filename, String pkg) throws IOException {
        Uri uri = Uri.fromFile(new File(filename));
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/html");
        intent.setPackage(pkg);
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        intent.putExtra(Intent.EXTRA_CC, "Sample_publisher");
        try {
            // Empty VM policy so the file:// URI can be handed to the other app
            StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
            StrictMode.setVmPolicy(builder.build());
            startActivity(intent);
        } catch (ActivityNotFoundException ex) {
            Toast.makeText(getApplicationContext(), "Whatsapp have not been installed.", Toast.LENGTH_SHORT).show();
        }
    }


    /**
     * Reads this screen's stored id. The button switches to the downloaded look only when the
     * status is successful and the file is present. The key is then removed in every case, so the
     * id is not checked again.
     */
    private void onreveive() {
        long downloadId = pref.getLong(currentquestion.getTopic_Eng(), -1);

        String status = MediaDownloadManager.checkStatus(downloadId);
        if (!status.equals("status_failed") && status.equals("status_successful")) {

            String statusd = SDCardManager.getPdfStatus2(currentquestion.getTopic_Eng(), link[link.length - 1]);
            if (statusd.equals("media_available")) {
                setDownloadLoadBtn();
            }
        }

        // apply writes in the background, unlike the commit calls elsewhere in this class.
        editor.remove(currentquestion.getTopic_Eng()).apply();
    }

    /**
     * Re-arms the share guard, since a share may have left the screen before its delayed reset,
     * and starts listening for completed downloads while visible.
     */
    @Override
    protected void onResume() {
        super.onResume();
        Splash.fatwaClick = true;
        Log.d("Onresumecalled", "onresume");
        IntentFilter filter = new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE);
        registerReceiver(downloadReceiver, filter);

    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops listening through the base-class helper. onBackPressed also unregisters, inside a
        // catch that tolerates the receiver already being gone.
        unregisterIfRegistered(downloadReceiver);
    }


    /**
     * Draws currentquestion in the language from the "Language" preference (default English).
     * Detail rows whose value is "0" are hidden. Non-empty HTML for that language goes into the
     * web view and hides the question, answer and detail rows. Otherwise plain text is shown. A
     * null model sends the user to Splash.
     */
    public void populateField() {
        if (pref.getString("Language", "English").equals("English")) {
            // With English, the confirm dialog reads as a cancel prompt by default. The download
            // button relabels it for delete only when needed.
            deletedialoghead.setText("Cancel");
            deletetext.setText("Do you want to cancel");
            // changeFont is a DarulIfta method. It is applied to the question and answer text here
            // and to every Urdu label in the other branch.
            changeFont(R.id.question, Typeface.NORMAL);
            changeFont(R.id.answer, Typeface.NORMAL);
            if (currentquestion != null) {


                // The server uses "0" for an absent value, so such rows are hidden rather than
                // showing "0".
                if (currentquestion.getFatwa_Musfti_Name_Eng().equals("0")) {
                    muftiname_layout.setVisibility(View.GONE);
                }
                if (currentquestion.getFatwa_number().equals("0")) {
                    fatwa_number_layout.setVisibility(View.GONE);
                }
                if (currentquestion.getFatwa_Date().equals("0")) {
                    date_layout.setVisibility(View.GONE);
                }
                if (currentquestion.getMujeeb_Eng().equals("0")) {
                    mujeeb_layout.setVisibility(View.GONE);
                }
                muftiname_text_urdu.setVisibility(View.GONE);
                fatwanumber_text_urdu.setVisibility(View.GONE);
                date_text_urdu.setVisibility(View.GONE);
                muftiname_text.setVisibility(View.VISIBLE);
                fatwanumber_text.setVisibility(View.VISIBLE);
                mujeeb_text.setVisibility(View.VISIBLE);
                mujeeb_text_urdu.setVisibility(View.GONE);
                mujeeb_name.setText(currentquestion.getMujeeb_Eng());
                date_text.setVisibility(View.VISIBLE);
                muftiname.setText(currentquestion.getFatwa_Musfti_Name_Eng());
                fatwa_number.setText(currentquestion.getFatwa_number());
                date.setText(currentquestion.getFatwa_Date());


                Log.d("HSN", currentquestion.getPdf_url());
                // The URL is split again now that real data is loaded, so the download, delete and
                // share paths use this URL's extension.
                link = currentquestion.getPdf_url().split("\\.");
                if (currentquestion.getPdf_url().equals("null") || currentquestion.getPdf_url().equals("")) {
                    downalod_pdf_layout.setVisibility(View.GONE);
                } else {
                    downalod_pdf_layout.setVisibility(View.VISIBLE);
                    download_btn.setVisibility(View.VISIBLE);

                }
                // A null value, the literal text "null" and an empty string all mean there is no
                // HTML, and the plain text views are used.
                if (currentquestion.getHtml_eng() == null || currentquestion.getHtml_eng().equals("null") || currentquestion.getHtml_eng().equals("")) {
                    html_layout.setVisibility(View.GONE);
                    question_layout.setVisibility(View.VISIBLE);
                    answer_layout.setVisibility(View.VISIBLE);
                    question.setText(currentquestion.getFatwa_Question_Eng());
                    // A fixed run of spaces in the answer becomes a line break in the text view.
                    String ans = currentquestion.getFatwa_Answer_Eng().replace("            ", "\n");
                    Log.d("Line_Bread", ans);
                    answer.setText(ans);
                } else {
                    // Uses the same size-times-8 rule as the SeekBar, so size 16 opens at a scale
                    // of 128.
                    html_webview.setInitialScale(pref.getInt("Fontsize", 16) * 8);
                    topicname.setVisibility(View.GONE);
                    mujeeb_layout.setVisibility(View.GONE);
                    muftiname_layout.setVisibility(View.GONE);
                    fatwa_number_layout.setVisibility(View.GONE);
                    date_layout.setVisibility(View.GONE);
                    html_layout.setVisibility(View.VISIBLE);
                    question_layout.setVisibility(View.GONE);
                    answer_layout.setVisibility(View.GONE);

                    // The stored fragment is wrapped between the Utils.getHtml_QA header and
                    // Utils.getEnd footer, then loaded with an empty base URL as UTF-8 HTML.
                    html_webview.loadDataWithBaseURL("", Utils.getHtml_QA(getApplicationContext()) +
                                    currentquestion.getHtml_eng() +
                                    Utils.getEnd(getApplicationContext())

                            , "text/html; charset=utf-8", "UTF-8", "");
                }
                headertext.setText(currentquestion.getFatwa_Category_name_Eng());
                topicname.setText(currentquestion.getTopic_Eng());
                mujeeb_text.setTextSize(pref.getInt("Fontsize", 16));
                mujeeb_text_urdu.setTextSize(pref.getInt("Fontsize", 16));
                mujeeb_name.setTextSize(pref.getInt("Fontsize", 16));
                answer_text.setTextSize(pref.getInt("Fontsize", 16));
                question_text.setTextSize(pref.getInt("Fontsize", 16));
                date_text.setTextSize(pref.getInt("Fontsize", 16));
                fatwanumber_text.setTextSize(pref.getInt("Fontsize", 16));
                muftiname_text.setTextSize(pref.getInt("Fontsize", 16));
                muftiname.setTextSize(pref.getInt("Fontsize", 16));
                fatwa_number.setTextSize(pref.getInt("Fontsize", 16));
                date.setTextSize(pref.getInt("Fontsize", 16));
                question.setTextSize(pref.getInt("Fontsize", 16));
                answer.setTextSize(pref.getInt("Fontsize", 16));
                topicname.setTextSize(pref.getInt("Fontsize", 16));
                footer.setTextSize(pref.getInt("Fontsize", 16));
                // The notice dialog gets the Urdu font even in English. Its button is labelled
                // "Ok" here.
                dialoheadtest.setTypeface(urdufont);
                error_msg.setTypeface(urdufont);
                dialogbtn.setTypeface(urdufont);
                dialogbtn.setText("Ok");
                mujeeb_text.setText("Mujeeb:");
                muftiname_text.setText("Musaddiq:");
                fatwanumber_text.setText("Fatawa No:");
                date_text.setText("Date:");
                text_size.setText("Text Size");
                question_text.setText("Question:");
                answer_text.setText("Answer:");


            } else {
                // A null model means there is nothing to show, so the app restarts at Splash and
                // this screen closes.
                gotoActivity(Splash.class);
                finished();
            }
        } else {
            // Urdu branch. It relabels the confirm and notice dialogs in Urdu and applies the Urdu
            // font to them.
            okbtn.setText("اوکے");
            cancelbtn.setText("منسوخ");
            deletetext.setText("\u06a9\u06cc\u0627 \u0627\u0653\u067e \u0688\u0627\u0624\u0646 \u0644\u0648\u0688 \u06a9\u0648 \u0645\u0646\u0633\u0648\u062e \u06a9\u0631\u0646\u0627 \u0686\u0627\u06c1\u062a\u06d2 \u06c1\u06cc\u06ba\u061f");
            deletedialoghead.setText("منسوخ");
            deletedialoghead.setTypeface(urdufont);
            cancelbtn.setTypeface(urdufont);
            okbtn.setTypeface(urdufont);
            deletetext.setTypeface(urdufont);
            if (currentquestion != null) {
                // Same "0" rule as in English, checked against the Urdu fields.
                if (currentquestion.getFatwa_Mufti_Name_Urdu().equals("0")) {
                    muftiname_layout.setVisibility(View.GONE);
                }
                if (currentquestion.getFatwa_number_urdu().equals("0")) {
                    fatwa_number_layout.setVisibility(View.GONE);
                }
                if (currentquestion.getFatwa_Date_urdu().equals("0")) {
                    date_layout.setVisibility(View.GONE);
                }
                if (currentquestion.getMujeeb_Urdu().equals("0")) {
                    mujeeb_layout.setVisibility(View.GONE);
                }
                mujeeb_text.setVisibility(View.GONE);
                mujeeb_text_urdu.setVisibility(View.VISIBLE);
                mujeeb_name.setText(currentquestion.getMujeeb_Urdu());
                muftiname_text_urdu.setVisibility(View.VISIBLE);
                fatwanumber_text_urdu.setVisibility(View.VISIBLE);
                date_text_urdu.setVisibility(View.VISIBLE);
                muftiname_text.setVisibility(View.GONE);
                fatwanumber_text.setVisibility(View.GONE);
                date_text.setVisibility(View.GONE);


                dialogbtn.setTypeface(urdufont);
                dialoheadtest.setText("پیغام");
                error_msg.setText("\u06a9\u0648\u0626\u06cc \u0627\u0646\u0679\u0631 \u0646\u06cc\u0679 \u06a9\u0646\u06cc\u06a9\u0634\u0646 \u0646\u06c1\u06cc\u06ba \u0645\u0644  \u067e\u0627\u06cc\u0627");
                dialogbtn.setText("اوکے");

                mujeeb_text_urdu.setTextSize(pref.getInt("Fontsize", 16));
                mujeeb_name.setTextSize(pref.getInt("Fontsize", 16));
                headertext.setText(currentquestion.getFatwa_Category_name_Urdu());
                muftiname.setText(currentquestion.getFatwa_Mufti_Name_Urdu());
                fatwa_number.setText(currentquestion.getFatwa_number_urdu());
                date.setText(currentquestion.getFatwa_Date_urdu());

                // Same re-split as in the English branch, so the extension follows the fetched
                // URL.
                link = currentquestion.getPdf_url().split("\\.");
                if (currentquestion.getPdf_url().equals("null") || currentquestion.getPdf_url().equals("")) {
                    downalod_pdf_layout.setVisibility(View.GONE);

                } else {
                    downalod_pdf_layout.setVisibility(View.VISIBLE);
                    download_btn.setVisibility(View.VISIBLE);

                }
                // Same null, "null" and empty-string test as in English, applied to the Urdu HTML.
                if (currentquestion.getHtml_urdu() == null || currentquestion.getHtml_urdu().equals("null") || currentquestion.getHtml_urdu().equals("")) {
                    html_layout.setVisibility(View.GONE);
                    question_layout.setVisibility(View.VISIBLE);
                    answer_layout.setVisibility(View.VISIBLE);
                    question.setText(currentquestion.getFatwa_Question_Urdu());
                    String ans = currentquestion.getFatwa_Answer_Urdu().replace("            ", "\n");
                    Log.d("Line_Bread", ans);
                    answer.setText(ans);
                } else {
                    html_webview.setInitialScale(pref.getInt("Fontsize", 16) * 8);
                    topicname.setVisibility(View.GONE);
                    mujeeb_layout.setVisibility(View.GONE);
                    muftiname_layout.setVisibility(View.GONE);
                    fatwa_number_layout.setVisibility(View.GONE);
                    date_layout.setVisibility(View.GONE);
                    html_layout.setVisibility(View.VISIBLE);
                    question_layout.setVisibility(View.GONE);
                    answer_layout.setVisibility(View.GONE);

                    String data = Utils.getHtml_QA(getApplicationContext()) +
                            currentquestion.getHtml_urdu() +
                            Utils.getEnd(getApplicationContext());
                    Log.d("HSN", Utils.getHtml_QA(getApplicationContext()) +
                            currentquestion.getHtml_urdu() + Utils.getEnd(getApplicationContext()));
                    html_webview.loadDataWithBaseURL("", Utils.getHtml_QA(getApplicationContext()) +
                                    currentquestion.getHtml_urdu() + Utils.getEnd(getApplicationContext())

                            , "text/html; charset=utf-8", "UTF-8", "");
                }
                topicname.setText(currentquestion.getTopic_urdu());
                // Applies the base-class font change to every label and value view shown in Urdu.
                changeFont(R.id.headertext, Typeface.NORMAL);
                changeFont(R.id.muftiname, Typeface.NORMAL);
                changeFont(R.id.date, Typeface.NORMAL);
                changeFont(R.id.question, Typeface.NORMAL);
                changeFont(R.id.answer, Typeface.NORMAL);
                changeFont(R.id.topicname, Typeface.NORMAL);
                changeFont(R.id.answer_text, Typeface.NORMAL);
                changeFont(R.id.question_text, Typeface.NORMAL);
                changeFont(R.id.date_text, Typeface.NORMAL);
                changeFont(R.id.fatwanumber_text, Typeface.NORMAL);
                changeFont(R.id.muftiname_text, Typeface.NORMAL);
                changeFont(R.id.text_size, Typeface.NORMAL);
                changeFont(R.id.footer, Typeface.NORMAL);
                changeFont(R.id.fatwanumber_text_urdu, Typeface.NORMAL);
                changeFont(R.id.muftiname_text_urdu, Typeface.NORMAL);
                changeFont(R.id.date_text_urdu, Typeface.NORMAL);
                changeFont(R.id.mujeeb_text_urdu, Typeface.NORMAL);

                changeFont(R.id.mujeeb_name, Typeface.NORMAL);
                // Urdu text is right-aligned and sits at the bottom of each view.
                date.setGravity(Gravity.BOTTOM | Gravity.RIGHT);
                fatwa_number.setGravity(Gravity.BOTTOM | Gravity.RIGHT);
                muftiname.setGravity(Gravity.BOTTOM | Gravity.RIGHT);
                question.setGravity(Gravity.BOTTOM | Gravity.RIGHT);
                answer.setGravity(Gravity.BOTTOM | Gravity.RIGHT);
                question_text.setGravity(Gravity.BOTTOM | Gravity.RIGHT);
                answer_text.setGravity(Gravity.BOTTOM | Gravity.RIGHT);
                topicname.setGravity(Gravity.BOTTOM | Gravity.RIGHT);
                answer_text.setTextSize(pref.getInt("Fontsize", 16));
                question_text.setTextSize(pref.getInt("Fontsize", 16));
                date_text.setTextSize(pref.getInt("Fontsize", 16));
                fatwanumber_text.setTextSize(pref.getInt("Fontsize", 16));
                muftiname_text.setTextSize(pref.getInt("Fontsize", 16));
                answer_text.setText("جواب:");
                question_text.setText("سوال:");
                date_text_urdu.setText("تاریخ:");
                fatwanumber_text_urdu.setText("فتویٰ نمبر:");
                muftiname_text_urdu.setText("مصدق:");
                text_size.setText("ٹیکسٹ سائز");
                mujeeb_text_urdu.setText("مجیب:");
                // In Urdu the header uses a fixed size of 18 instead of the saved size.
                headertext.setTextSize(18);
                mujeeb_text_urdu.setTextSize(pref.getInt("Fontsize", 16));
                muftiname_text_urdu.setTextSize(pref.getInt("Fontsize", 16));
                date_text_urdu.setTextSize(pref.getInt("Fontsize", 16));
                fatwanumber_text_urdu.setTextSize(pref.getInt("Fontsize", 16));
                topicname.setTextSize(pref.getInt("Fontsize", 16));
                muftiname.setTextSize(pref.getInt("Fontsize", 16));
                fatwa_number.setTextSize(pref.getInt("Fontsize", 16));
                date.setTextSize(pref.getInt("Fontsize", 16));
                question.setTextSize(pref.getInt("Fontsize", 16));
                answer.setTextSize(pref.getInt("Fontsize", 16));
                footer.setTextSize(pref.getInt("Fontsize", 16));

            } else {
                gotoActivity(Splash.class);
                finished();
            }
        }


        // Runs for both languages, with English suffixes for the view and share counts.
        view_count.setText(currentquestion.getFatwa_view() + " Views");
        share_count.setText(currentquestion.getFatwa_share() + " Shares");
    }

    /**
     * The same layout is returned for any index.
     */
    @Override
    public int getLayout(int index) {
        return R.layout.fatwa_question_detail_page;
    }

    /**
     * Builds the share HTML for the current language and passes it to saveHtmlFile with the chosen
     * package. Stored HTML is wrapped between getHtml_QA and getEnd. Otherwise a page is built
     * from one paragraph block each for topic, labelled details, question and answer. The approver
     * block is left out when its value is "0".
     */
    private void sharevideo(email_service_model currentquestion, String app_pkg) {

        if (pref.getString("Language", "English").equals("English")) {

            String body = "";
            // Stored English HTML is used only when it is not null, not the text "null" and not
            // empty.
            if (currentquestion.getHtml_eng() != null && !currentquestion.getHtml_eng().equals("null") && !currentquestion.getHtml_eng().equals("")) {
                body = "" +
                        Utils.getHtml_QA(getApplicationContext()) +
                        currentquestion.getHtml_eng() +
                        Utils.getEnd(getApplicationContext());
            } else {

                // "0" becomes empty, which selects the shorter template below that has no Musaddiq
                // block.
                String fatwa_mufti = currentquestion.getFatwa_Musfti_Name_Eng().equals("0") ? "" : currentquestion.getFatwa_Musfti_Name_Eng();
                if (!fatwa_mufti.equals("")) {
                    // English blocks are left-aligned and left-to-right. The label and the value
                    // go in separate paragraphs.
                    body = "" +
                            Utils.getHtml_QA(getApplicationContext()) +
                            "\n" +
                            "<p class=\" \" dir=\"ltr\" style=\"margin-bottom: 0.0001pt; text-align: left; line-height: normal; direction: ltr; unicode-bidi: plaintext;;\"><span style=\"font-size: 16pt; font-family: &quot;Jameel Noori Nastaleeq&quot;;\" lang=\"AR-SA\"></span><span style=\"font-size: 16pt; font-family: &quot;Jameel Noori Nastaleeq&quot;;\" lang=\"AR-SA\"><span style=\"\">&nbsp;</span></span><span style=\"font-size: 16pt; font-family: &quot;Jameel Noori Nastaleeq&quot;;\" lang=\"AR-SA\">" +
                            currentquestion.getTopic_Eng() +
                            "</span></p>\n" +
                            "<p class=\" \" dir=\"ltr\" style=\"margin-bottom: 0.0001pt; text-align: left; line-height: normal; direction: ltr; unicode-bidi: plaintext;;\"><span style=\"font-size: 16pt; font-family: &quot;Jameel Noori Nastaleeq&quot;;\" lang=\"AR-SA\"></span><span style=\"font-size: 16pt; font-family: &quot;Jameel Noori Nastaleeq&quot;;\" lang=\"AR-SA\"><span style=\"\">&nbsp;</span></span><span style=\"font-size: 16pt; font-family: &quot;Jameel Noori Nastaleeq&quot;;\" lang=\"AR-SA\">\n " +
                            "Date:" +
                            "</span></p>\n" +
                            "<p class=\" \" dir=\"ltr\" style=\"margin-bottom: 0.0001pt; text-align: left; line-height: normal; direction: ltr; unicode-bidi: plaintext;;\"><span style=\"font-size: 16pt; font-family: &quot;Jameel Noori Nastaleeq&quot;;\" lang=\"AR-SA\"></span><span style=\"font-size: 16pt; font-family: &quot;Jameel Noori Nastaleeq&quot;;\" lang=\"AR-SA\"><span style=\"\">&nbsp;</span></span><span style=\"font-size: 16pt; font-family: &quot;Jameel Noori Nastaleeq&quot;;\" lang=\"AR-SA\">" +
                            currentquestion.getFatwa_Date() +
                            "</span></p>\n" +
                            "<p class=\" \" dir=\"ltr\" style=\"margin-bottom: 0.0001pt; text-align: left; line-height: normal; direction: ltr; unicode-bidi: plaintext;;\"><span style=\"font-size: 16pt; font-family: &quot;Jameel Noori Nastaleeq&quot;;\" lang=\"AR-SA\"></span><span style=\"font-size: 16pt; font-family: &quot;Jameel Noori Nastaleeq&quot;;\" lang=\"AR-SA\"><span style=\"\">&nbsp;</span></span><span style=\"font-size: 16pt; font-family: &quot;Jameel Noori Nastaleeq&quot;;\" lang=\"AR-SA\">\n " +
                            "Mujeeb:" +
                            "</span></p>\n" +
                            "<p class=\" \" dir=\"ltr\" style=\"margin-bottom: 0.0001pt; text-align: left; line-height: normal; direction: ltr; unicode-bidi: plaintext;;\"><span style=\"font-size: 16pt; font-family: &quot;Jameel Noori Nastaleeq&quot;;\" lang=\"AR-SA\"></span><span style=\"font-size: 16pt; font-family: &quot;Jameel Noori Nastaleeq&quot;;\" lang=\"AR-SA\"><span style=\"\">&nbsp;</span></span><span style=\"font-size: 16pt; font-family: &quot;Jameel Noori Nastaleeq&quot;;\" lang=\"AR-SA\">" +
                            currentquestion.getMujeeb_Eng() +
                            "</span></p>\n" +
                            "<p class=\" \" dir=\"ltr\" style=\"margin-bottom: 0.0001pt; text-align: left; line-height: normal; direction: ltr; unicode-bidi: plaintext;;\"><span style=\"font-size: 16pt; font-family: &quot;Jameel Noori Nastaleeq&quot;;\" lang=\"AR-SA\"></span><span style=\"font-size: 16pt; font-family: &quot;Jameel Noori Nastaleeq&quot;;\" lang=\"AR-SA\"><span style=\"\">&nbsp;</span></span><span style=\"font-size: 16pt; font-family: &quot;Jameel Noori Nastaleeq&quot;;\" lang=\"AR-SA\">\n " +
                            "Musaddiq:" +
                            "</span></p>\n" +
                            "<p class=\" \" dir=\"ltr\" style=\"margin-bottom: 0.0001pt; text-align: left; line-height: normal; direction: ltr; unicode-bidi: plaintext;;\"><span style=\"font-size: 16pt; font-family: &quot;Jameel Noori Nastaleeq&quot;;\" lang=\"AR-SA\"></span><span style=\"font-size: 16pt; font-family: &quot;Jameel Noori Nastaleeq&quot;;\" lang=\"AR-SA\"><span style=\"\">&nbsp;</span></span><span style=\"font-size: 16pt; font-family: &quot;Jameel Noori Nastaleeq&quot;;\" lang=\"AR-SA\">" +
                            currentquestion.getFatwa_Musfti_Name_Eng() +
                            "</span></p>\n" +
                            "<p class=\" \" dir=\"ltr\" style=\"margin-bottom: 0.0001pt; text-align: left; line-height: normal; direction: ltr; unicode-bidi: plaintext;;\"><span style=\"font-size: 16pt; font-family: &quot;Jameel Noori Nastaleeq&quot;;\" lang=\"AR-SA\"></span><span style=\"font-size: 16pt; font-family: &quot;Jameel Noori Nastaleeq&quot;;\" lang=\"AR-SA\"><span style=\"\">&nbsp;</span></span><span style=\"font-size: 16pt; font-family: &quot;Jameel Noori Nastaleeq&quot;;\" lang=\"AR-SA\">\n " +
                            "Fatwa No:" +
                            "</span></p>\n" +
                            "<p class=\" \" dir=\"ltr\" style=\"margin-bottom: 0.0001pt; text-align: left; line-height: normal; direction: ltr; unicode-bidi: plaintext;;\"><span style=\"font-size: 16pt; font-family: &quot;Jameel Noori Nastaleeq&quot;;\" lang=\"AR-SA\"></span><span style=\"font-size: 16pt; font-family: &quot;Jameel Noori Nastaleeq&quot;;\" lang=\"AR-SA\"><span style=\"\">&nbsp;</span></span><span style=\"font-size: 16pt; font-family: &quot;Jameel Noori Nastaleeq&quot;;\" lang=\"AR-SA\">" +
                            currentquestion.getFatwa_number() +
                            "</span></p>\n" +
                            "<p class=\" \" dir=\"ltr\" style=\"margin-bottom: 0.0001pt; text-align: left; line-height: normal; direction: ltr; unicode-bidi: plaintext;;\"><span style=\"font-size: 16pt; font-family: &quot;Jameel Noori Nastaleeq&quot;;\" lang=\"AR-SA\"></span><span style=\"font-size: 16pt; font-family: &quot;Jameel Noori Nastaleeq&quot;;\" lang=\"AR-SA\"><span style=\"\">&nbsp;</span></span><span style=\"font-size: 16pt; font-family: &quot;Jameel Noori Nastaleeq&quot;;\" lang=\"AR-SA\">\n" +
                            "\n Question:\n" +
                            "</span></p>\n" +
                            "<p class=\" \" dir=\"ltr\" style=\"margin-bottom: 0.0001pt; text-align: left; line-height: normal; direction: ltr; unicode-bidi: plaintext;;\"><span style=\"font-size: 16pt; font-family: &quot;Jameel Noori Nastaleeq&quot;;\" lang=\"AR-SA\"></span><span style=\"font-size: 16pt; font-family: &quot;Jameel Noori Nastaleeq&quot;;\" lang=\"AR-SA\"><span style=\"\">&nbsp;</span></span><span style=\"font-size: 16pt; font-family: &quot;Jameel Noori Nastaleeq&quot;;\" lang=\"AR-SA\">" +
                            currentquestion.getFatwa_Question_Eng() +
                            "</span></p>\n" +
                            "<p class=\" \" dir=\"ltr\" style=\"margin-bottom: 0.0001pt; text-align: left; line-height: normal; direction: ltr; unicode-bidi: plaintext;;\"><span style=\"font-size: 16pt; font-family: &quot;Jameel Noori Nastaleeq&quot;;\" lang=\"AR-SA\"></span><span style=\"font-size: 16pt; font-family: &quot;Jameel Noori Nastaleeq&quot;;\" lang=\"AR-SA\"><span style=\"\">&nbsp;</span></span><span style=\"font-size: 16pt; font-family: &quot;Jameel Noori Nastaleeq&quot;;\" lang=\"AR-SA\">\n" +
                            "\n Answer:\n" +
                            "</span></p>\n" +
                            "<p class=\" \" dir=\"ltr\" style=\"margin-bottom: 0.0001pt; text-align: left; line-height: normal; direction: ltr; unicode-bidi: plaintext;;\"><span style=\"font-size: 16pt; font-family: &quot;Jameel Noori Nastaleeq&quot;;\" lang=\"AR-SA\"></span><span style=\"font-size: 16pt; font-family: &quot;Jameel Noori Nastaleeq&quot;;\" lang=\"AR-SA\"><span style=\"\">&nbsp;</span></span><span style=\"font-size: 16pt; font-family: &quot;Jameel Noori Nastaleeq&quot;;\" lang=\"AR-SA\">" +
                            currentquestion.getFatwa_Answer_Eng() +
                            "</span></p>\n" +
                            "<p class=\" \" dir=\"ltr\" style=\"margin-bottom: 0.0001pt; text-align: left; line-height: normal; direction: ltr; unicode-bidi: plaintext;;\"><span style=\"font-size: 16pt; font-family: &quot;Jameel Noori Nastaleeq&quot;;\" lang=\"AR-SA\"></span><span style=\"font-size: 16pt; font-family: &quot;Jameel Noori Nastaleeq&quot;;\" lang=\"AR-SA\"><span style=\"\">&nbsp;</span></span><span style=\"font-size: 16pt; font-family: &quot;Jameel Noori Nastaleeq&quot;;\" lang=\"AR-SA\">\n\n" +
                            "</span></p>" +
                            Utils.getEnd(getApplicationContext());
                } else {
                    // Same layout as above but without the Musaddiq label and value. The Mujeeb
                    // value is included even if it is "0".
                    body = "" +
                            Utils.getHtml_QA(getApplicationContext()) +
                            "\n" +
                            "<p class=\" \" dir=\"ltr\" style=\"margin-bottom: 0.0001pt; text-align: left; line-height: normal; direction: ltr; unicode-bidi: plaintext;;\"><span style=\"font-size: 16pt; font-family: &quot;Jameel Noori Nastaleeq&quot;;\" lang=\"AR-SA\"></span><span style=\"font-size: 16pt; font-family: &quot;Jameel Noori Nastaleeq&quot;;\" lang=\"AR-SA\"><span style=\"\">&nbsp;</span></span><span style=\"font-size: 16pt; font-family: &quot;Jameel Noori Nastaleeq&quot;;\" lang=\"AR-SA\">" +
                            currentquestion.getTopic_Eng() +
                            "</span></p>\n" +
                            "<p class=\" \" dir=\"ltr\" style=\"margin-bottom: 0.0001pt; text-align: left; line-height: normal; direction: ltr; unicode-bidi: plaintext;;\"><span style=\"font-size: 16pt; font-family: &quot;Jameel Noori Nastaleeq&quot;;\" lang=\"AR-SA\"></span><span style=\"font-size: 16pt; font-family: &quot;Jameel Noori Nastaleeq&quot;;\" lang=\"AR-SA\"><span style=\"\">&nbsp;</span></span><span style=\"font-size: 16pt; font-family: &quot;Jameel Noori Nastaleeq&quot;;\" lang=\"AR-SA\">\n " +
                            "Date:" +
                            "</span></p>\n" +
                            "<p class=\" \" dir=\"ltr\" style=\"margin-bottom: 0.0001pt; text-align: left; line-height: normal; direction: ltr; unicode-bidi: plaintext;;\"><span style=\"font-size: 16pt; font-family: &quot;Jameel Noori Nastaleeq&quot;;\" lang=\"AR-SA\"></span><span style=\"font-size: 16pt; font-family: &quot;Jameel Noori Nastaleeq&quot;;\" lang=\"AR-SA\"><span style=\"\">&nbsp;</span></span><span style=\"font-size: 16pt; font-family: &quot;Jameel Noori Nastaleeq&quot;;\" lang=\"AR-SA\">" +
                            currentquestion.getFatwa_Date() +
                            "</span></p>\n" +
                            "<p class=\" \" dir=\"ltr\" style=\"margin-bottom: 0.0001pt; text-align: left; line-height: normal; direction: ltr; unicode-bidi: plaintext;;\"><span style=\"font-size: 16pt; font-family: &quot;Jameel Noori Nastaleeq&quot;;\" lang=\"AR-SA\"></span><span style=\"font-size: 16pt; font-family: &quot;Jameel Noori Nastaleeq&quot;;\" lang=\"AR-SA\"><span style=\"\">&nbsp;</span></span><span style=\"font-size: 16pt; font-family: &quot;Jameel Noori Nastaleeq&quot;;\" lang=\"AR-SA\">\n " +
                            "Mujeeb:" +
                            "</span></p>\n" +
                            "<p class=\" \" dir=\"ltr\" style=\"margin-bottom: 0.0001pt; text-align: left; line-height: normal; direction: ltr; unicode-bidi: plaintext;;\"><span style=\"font-size: 16pt; font-family: &quot;Jameel Noori Nastaleeq&quot;;\" lang=\"AR-SA\"></span><span style=\"font-size: 16pt; font-family: &quot;Jameel Noori Nastaleeq&quot;;\" lang=\"AR-SA\"><span style=\"\">&nbsp;</span></span><span style=\"font-size: 16pt; font-family: &quot;Jameel Noori Nastaleeq&quot;;\" lang=\"AR-SA\">" +
                            currentquestion.getMujeeb_Eng() +
                            "</span></p>\n" +
                            "<p class=\" \" dir=\"ltr\" style=\"margin-bottom: 0.0001pt; text-align: left; line-height: normal; direction: ltr; unicode-bidi: plaintext;;\"><span style=\"font-size: 16pt; font-family: &quot;Jameel Noori Nastaleeq&quot;;\" lang=\"AR-SA\"></span><span style=\"font-size: 16pt; font-family: &quot;Jameel Noori Nastaleeq&quot;;\" lang=\"AR-SA\"><span style=\"\">&nbsp;</span></span><span style=\"font-size: 16pt; font-family: &quot;Jameel Noori Nastaleeq&quot;;\" lang=\"AR-SA\">\n " +
                            "Fatwa No:" +
                            "</span></p>\n" +
                            "<p class=\" \" dir=\"ltr\" style=\"margin-bottom: 0.0001pt; text-align: left; line-height: normal; direction: ltr; unicode-bidi: plaintext;;\"><span style=\"font-size: 16pt; font-family: &quot;Jameel Noori Nastaleeq&quot;;\" lang=\"AR-SA\"></span><span style=\"font-size: 16pt; font-family: &quot;Jameel Noori Nastaleeq&quot;;\" lang=\"AR-SA\"><span style=\"\">&nbsp;</span></span><span style=\"font-size: 16pt; font-family: &quot;Jameel Noori Nastaleeq&quot;;\" lang=\"AR-SA\">" +
                            currentquestion.getFatwa_number() +
                            "</span></p>\n" +
                            "<p class=\" \" dir=\"ltr\" style=\"margin-bottom: 0.0001pt; text-align: left; line-height: normal; direction: ltr; unicode-bidi: plaintext;;\"><span style=\"font-size: 16pt; font-family: &quot;Jameel Noori Nastaleeq&quot;;\" lang=\"AR-SA\"></span><span style=\"font-size: 16pt; font-family: &quot;Jameel Noori Nastaleeq&quot;;\" lang=\"AR-SA\"><span style=\"\">&nbsp;</span></span><span style=\"font-size: 16pt; font-family: &quot;Jameel Noori Nastaleeq&quot;;\" lang=\"AR-SA\">\n" +
                            "\n Question:\n" +
                            "</span></p>\n" +
                            "<p class=\" \" dir=\"ltr\" style=\"margin-bottom: 0.0001pt; text-align: left; line-height: normal; direction: ltr; unicode-bidi: plaintext;;\"><span style=\"font-size: 16pt; font-family: &quot;Jameel Noori Nastaleeq&quot;;\" lang=\"AR-SA\"></span><span style=\"font-size: 16pt; font-family: &quot;Jameel Noori Nastaleeq&quot;;\" lang=\"AR-SA\"><span style=\"\">&nbsp;</span></span><span style=\"font-size: 16pt; font-family: &quot;Jameel Noori Nastaleeq&quot;;\" lang=\"AR-SA\">" +
                            currentquestion.getFatwa_Question_Eng() +
                            "</span></p>\n" +
                            "<p class=\" \" dir=\"ltr\" style=\"margin-bottom: 0.0001pt; text-align: left; line-height: normal; direction: ltr; unicode-bidi: plaintext;;\"><span style=\"font-size: 16pt; font-family: &quot;Jameel Noori Nastaleeq&quot;;\" lang=\"AR-SA\"></span><span style=\"font-size: 16pt; font-family: &quot;Jameel Noori Nastaleeq&quot;;\" lang=\"AR-SA\"><span style=\"\">&nbsp;</span></span><span style=\"font-size: 16pt; font-family: &quot;Jameel Noori Nastaleeq&quot;;\" lang=\"AR-SA\">\n" +
                            "\n Answer:\n" +
                            "</span></p>\n" +
                            "<p class=\" \" dir=\"ltr\" style=\"margin-bottom: 0.0001pt; text-align: left; line-height: normal; direction: ltr; unicode-bidi: plaintext;;\"><span style=\"font-size: 16pt; font-family: &quot;Jameel Noori Nastaleeq&quot;;\" lang=\"AR-SA\"></span><span style=\"font-size: 16pt; font-family: &quot;Jameel Noori Nastaleeq&quot;;\" lang=\"AR-SA\"><span style=\"\">&nbsp;</span></span><span style=\"font-size: 16pt; font-family: &quot;Jameel Noori Nastaleeq&quot;;\" lang=\"AR-SA\">" +
                            currentquestion.getFatwa_Answer_Eng() +
                            "</span></p>\n" +
                            "<p class=\" \" dir=\"ltr\" style=\"margin-bottom: 0.0001pt; text-align: left; line-height: normal; direction: ltr; unicode-bidi: plaintext;;\"><span style=\"font-size: 16pt; font-family: &quot;Jameel Noori Nastaleeq&quot;;\" lang=\"AR-SA\"></span><span style=\"font-size: 16pt; font-family: &quot;Jameel Noori Nastaleeq&quot;;\" lang=\"AR-SA\"><span style=\"\">&nbsp;</span></span><span style=\"font-size: 16pt; font-family: &quot;Jameel Noori Nastaleeq&quot;;\" lang=\"AR-SA\">\n\n" +
                            "</span></p>" +
                            Utils.getEnd(getApplicationContext());
                }

            }
            try {
                // The file is named after the English topic. Names that fall outside the storage
                // root make saveHtmlFile throw, and that exception is only logged here.
                saveHtmlFile(body, app_pkg, currentquestion.getTopic_Eng());
            } catch (IOException e) {
                e.printStackTrace();
            }

        } else {
            String body = "";
            // Stored Urdu HTML is used under the same three conditions as the English one.
            if (currentquestion.getHtml_urdu() != null && !currentquestion.getHtml_urdu().equals("null") && !currentquestion.getHtml_urdu().equals("")) {
                body = "" +
                        Utils.getHtml_QA(getApplicationContext()) +
                        currentquestion.getHtml_urdu() +
                        Utils.getEnd(getApplicationContext());
            } else {
                // In Urdu, a "0" for mujeeb, approver or number becomes an empty string, so blank
                // values appear instead of "0".
                String mujeeb = "";
                if (currentquestion.getMujeeb_Urdu().equals("0")) {
                    mujeeb = "";
                } else {
                    mujeeb = currentquestion.getMujeeb_Urdu();
                }
                String fatwa_mufti = "";
                if (currentquestion.getFatwa_Mufti_Name_Urdu().equals("0")) {
                    fatwa_mufti = "";
                } else {
                    fatwa_mufti = currentquestion.getFatwa_Mufti_Name_Urdu();
                }
                String fatwa_no = "";
                if (currentquestion.getFatwa_number_urdu().equals("0")) {
                    fatwa_no = "";
                } else {
                    fatwa_no = currentquestion.getFatwa_number_urdu();
                }

                // Each insert goes at index 0, ahead of the text already there. Adding number,
                // then approver, then mujeeb, then topic therefore gives the order topic, mujeeb,
                // approver, number, question, answer.
                StringBuilder shareText = new StringBuilder("" +
                        "\n\n سوال:\n" +
                        currentquestion.getFatwa_Question_Urdu() +
                        "\n\n جواب:\n" +
                        currentquestion.getFatwa_Answer_Urdu() +
                        "\n\n");

                if (!fatwa_no.equals("")) {
                    shareText.insert(0, "\n فتویٰ نمبر :" + fatwa_no);
                }
                if (!fatwa_mufti.equals("")) {
                    shareText.insert(0, "\n مصدق :" + fatwa_mufti);

                }
                if (!mujeeb.equals("")) {
                    shareText.insert(0, "\n مجیب :" + mujeeb);
                }
                shareText.insert(0, currentquestion.getTopic_urdu());


                // An empty approver selects the right-to-left template without the approver block.
                // The Urdu blocks are justified and right-to-left.
                if (fatwa_mufti.equals("")) {
                    body = "" +
                            Utils.getHtml_QA(getApplicationContext()) +
                            "\n" +
                            "<p class=\" \" dir=\"rtl\" style=\"margin-bottom: 0.0001pt; text-align: justify; line-height: normal; direction: rtl; unicode-bidi: embed;\"><span style=\"font-size: 16pt; font-family: &quot;Jameel Noori Nastaleeq&quot;;\" lang=\"AR-SA\"></span><span style=\"font-size: 16pt; font-family: &quot;Jameel Noori Nastaleeq&quot;;\" lang=\"AR-SA\"><span style=\"\">&nbsp;</span></span><span style=\"font-size: 16pt; font-family: &quot;Jameel Noori Nastaleeq&quot;;\" lang=\"AR-SA\">" +
                            currentquestion.getTopic_urdu() +
                            "</span></p>\n" +
                            "<p class=\" \" dir=\"rtl\" style=\"margin-bottom: 0.0001pt; text-align: justify; line-height: normal; direction: rtl; unicode-bidi: embed;\"><span style=\"font-size: 16pt; font-family: &quot;Jameel Noori Nastaleeq&quot;;\" lang=\"AR-SA\"></span><span style=\"font-size: 16pt; font-family: &quot;Jameel Noori Nastaleeq&quot;;\" lang=\"AR-SA\"><span style=\"\">&nbsp;</span></span><span style=\"font-size: 16pt; font-family: &quot;Jameel Noori Nastaleeq&quot;;\" lang=\"AR-SA\">\n " +
                            "تاریخ:" +
                            "</span></p>\n" +
                            "<p class=\" \" dir=\"rtl\" style=\"margin-bottom: 0.0001pt; text-align: justify; line-height: normal; direction: rtl; unicode-bidi: embed;\"><span style=\"font-size: 16pt; font-family: &quot;Jameel Noori Nastaleeq&quot;;\" lang=\"AR-SA\"></span><span style=\"font-size: 16pt; font-family: &quot;Jameel Noori Nastaleeq&quot;;\" lang=\"AR-SA\"><span style=\"\">&nbsp;</span></span><span style=\"font-size: 16pt; font-family: &quot;Jameel Noori Nastaleeq&quot;;\" lang=\"AR-SA\">" +
                            currentquestion.getFatwa_Date_urdu() +
                            "</span></p>\n" +
                            "<p class=\" \" dir=\"rtl\" style=\"margin-bottom: 0.0001pt; text-align: justify; line-height: normal; direction: rtl; unicode-bidi: embed;\"><span style=\"font-size: 16pt; font-family: &quot;Jameel Noori Nastaleeq&quot;;\" lang=\"AR-SA\"></span><span style=\"font-size: 16pt; font-family: &quot;Jameel Noori Nastaleeq&quot;;\" lang=\"AR-SA\"><span style=\"\">&nbsp;</span></span><span style=\"font-size: 16pt; font-family: &quot;Jameel Noori Nastaleeq&quot;;\" lang=\"AR-SA\">\n " +
                            "مجیب:" +
                            "</span></p>\n" +
                            "<p class=\" \" dir=\"rtl\" style=\"margin-bottom: 0.0001pt; text-align: justify; line-height: normal; direction: rtl; unicode-bidi: embed;\"><span style=\"font-size: 16pt; font-family: &quot;Jameel Noori Nastaleeq&quot;;\" lang=\"AR-SA\"></span><span style=\"font-size: 16pt; font-family: &quot;Jameel Noori Nastaleeq&quot;;\" lang=\"AR-SA\"><span style=\"\">&nbsp;</span></span><span style=\"font-size: 16pt; font-family: &quot;Jameel Noori Nastaleeq&quot;;\" lang=\"AR-SA\">" +
                            mujeeb +
                            "</span></p>\n" +
                            "<p class=\" \" dir=\"rtl\" style=\"margin-bottom: 0.0001pt; text-align: justify; line-height: normal; direction: rtl; unicode-bidi: embed;\"><span style=\"font-size: 16pt; font-family: &quot;Jameel Noori Nastaleeq&quot;;\" lang=\"AR-SA\"></span><span style=\"font-size: 16pt; font-family: &quot;Jameel Noori Nastaleeq&quot;;\" lang=\"AR-SA\"><span style=\"\">&nbsp;</span></span><span style=\"font-size: 16pt; font-family: &quot;Jameel Noori Nastaleeq&quot;;\" lang=\"AR-SA\">\n " +
                            " فتویٰ نمبر:" +
                            "</span></p>\n" +
                            "<p class=\" \" dir=\"rtl\" style=\"margin-bottom: 0.0001pt; text-align: justify; line-height: normal; direction: rtl; unicode-bidi: embed;\"><span style=\"font-size: 16pt; font-family: &quot;Jameel Noori Nastaleeq&quot;;\" lang=\"AR-SA\"></span><span style=\"font-size: 16pt; font-family: &quot;Jameel Noori Nastaleeq&quot;;\" lang=\"AR-SA\"><span style=\"\">&nbsp;</span></span><span style=\"font-size: 16pt; font-family: &quot;Jameel Noori Nastaleeq&quot;;\" lang=\"AR-SA\">" +
                            fatwa_no +
                            "</span></p>\n" +
                            "<p class=\" \" dir=\"rtl\" style=\"margin-bottom: 0.0001pt; text-align: justify; line-height: normal; direction: rtl; unicode-bidi: embed;\"><span style=\"font-size: 16pt; font-family: &quot;Jameel Noori Nastaleeq&quot;;\" lang=\"AR-SA\"></span><span style=\"font-size: 16pt; font-family: &quot;Jameel Noori Nastaleeq&quot;;\" lang=\"AR-SA\"><span style=\"\">&nbsp;</span></span><span style=\"font-size: 16pt; font-family: &quot;Jameel Noori Nastaleeq&quot;;\" lang=\"AR-SA\">\n" +
                            "\n سوال:\n" +
                            "</span></p>\n" +
                            "<p class=\" \" dir=\"rtl\" style=\"margin-bottom: 0.0001pt; text-align: justify; line-height: normal; direction: rtl; unicode-bidi: embed;\"><span style=\"font-size: 16pt; font-family: &quot;Jameel Noori Nastaleeq&quot;;\" lang=\"AR-SA\"></span><span style=\"font-size: 16pt; font-family: &quot;Jameel Noori Nastaleeq&quot;;\" lang=\"AR-SA\"><span style=\"\">&nbsp;</span></span><span style=\"font-size: 16pt; font-family: &quot;Jameel Noori Nastaleeq&quot;;\" lang=\"AR-SA\">" +
                            currentquestion.getFatwa_Question_Urdu() +
                            "</span></p>\n" +
                            "<p class=\" \" dir=\"rtl\" style=\"margin-bottom: 0.0001pt; text-align: justify; line-height: normal; direction: rtl; unicode-bidi: embed;\"><span style=\"font-size: 16pt; font-family: &quot;Jameel Noori Nastaleeq&quot;;\" lang=\"AR-SA\"></span><span style=\"font-size: 16pt; font-family: &quot;Jameel Noori Nastaleeq&quot;;\" lang=\"AR-SA\"><span style=\"\">&nbsp;</span></span><span style=\"font-size: 16pt; font-family: &quot;Jameel Noori Nastaleeq&quot;;\" lang=\"AR-SA\">\n" +
                            "\n جواب:\n" +
                            "</span></p>\n" +
                            "<p class=\" \" dir=\"rtl\" style=\"margin-bottom: 0.0001pt; text-align: justify; line-height: normal; direction: rtl; unicode-bidi: embed;\"><span style=\"font-size: 16pt; font-family: &quot;Jameel Noori Nastaleeq&quot;;\" lang=\"AR-SA\"></span><span style=\"font-size: 16pt; font-family: &quot;Jameel Noori Nastaleeq&quot;;\" lang=\"AR-SA\"><span style=\"\">&nbsp;</span></span><span style=\"font-size: 16pt; font-family: &quot;Jameel Noori Nastaleeq&quot;;\" lang=\"AR-SA\">" +
                            currentquestion.getFatwa_Answer_Urdu() +
                            "</span></p>\n" +
                            "<p class=\" \" dir=\"rtl\" style=\"margin-bottom: 0.0001pt; text-align: justify; line-height: normal; direction: rtl; unicode-bidi: embed;\"><span style=\"font-size: 16pt; font-family: &quot;Jameel Noori Nastaleeq&quot;;\" lang=\"AR-SA\"></span><span style=\"font-size: 16pt; font-family: &quot;Jameel Noori Nastaleeq&quot;;\" lang=\"AR-SA\"><span style=\"\">&nbsp;</span></span><span style=\"font-size: 16pt; font-family: &quot;Jameel Noori Nastaleeq&quot;;\" lang=\"AR-SA\">\n\n" +
                            "</span></p>" +
                            Utils.getEnd(getApplicationContext());
                } else {
                    // Same right-to-left template with the approver label and value added after
                    // the mujeeb.
                    body = "" +
                            Utils.getHtml_QA(getApplicationContext()) +
                            "\n" +
                            "<p class=\" \" dir=\"rtl\" style=\"margin-bottom: 0.0001pt; text-align: justify; line-height: normal; direction: rtl; unicode-bidi: embed;\"><span style=\"font-size: 16pt; font-family: &quot;Jameel Noori Nastaleeq&quot;;\" lang=\"AR-SA\"></span><span style=\"font-size: 16pt; font-family: &quot;Jameel Noori Nastaleeq&quot;;\" lang=\"AR-SA\"><span style=\"\">&nbsp;</span></span><span style=\"font-size: 16pt; font-family: &quot;Jameel Noori Nastaleeq&quot;;\" lang=\"AR-SA\">" +
                            currentquestion.getTopic_urdu() +
                            "</span></p>\n" +
                            "<p class=\" \" dir=\"rtl\" style=\"margin-bottom: 0.0001pt; text-align: justify; line-height: normal; direction: rtl; unicode-bidi: embed;\"><span style=\"font-size: 16pt; font-family: &quot;Jameel Noori Nastaleeq&quot;;\" lang=\"AR-SA\"></span><span style=\"font-size: 16pt; font-family: &quot;Jameel Noori Nastaleeq&quot;;\" lang=\"AR-SA\"><span style=\"\">&nbsp;</span></span><span style=\"font-size: 16pt; font-family: &quot;Jameel Noori Nastaleeq&quot;;\" lang=\"AR-SA\">\n " +
                            "تاریخ:" +
                            "</span></p>\n" +
                            "<p class=\" \" dir=\"rtl\" style=\"margin-bottom: 0.0001pt; text-align: justify; line-height: normal; direction: rtl; unicode-bidi: embed;\"><span style=\"font-size: 16pt; font-family: &quot;Jameel Noori Nastaleeq&quot;;\" lang=\"AR-SA\"></span><span style=\"font-size: 16pt; font-family: &quot;Jameel Noori Nastaleeq&quot;;\" lang=\"AR-SA\"><span style=\"\">&nbsp;</span></span><span style=\"font-size: 16pt; font-family: &quot;Jameel Noori Nastaleeq&quot;;\" lang=\"AR-SA\">" +
                            currentquestion.getFatwa_Date_urdu() +
                            "</span></p>\n" +
                            "<p class=\" \" dir=\"rtl\" style=\"margin-bottom: 0.0001pt; text-align: justify; line-height: normal; direction: rtl; unicode-bidi: embed;\"><span style=\"font-size: 16pt; font-family: &quot;Jameel Noori Nastaleeq&quot;;\" lang=\"AR-SA\"></span><span style=\"font-size: 16pt; font-family: &quot;Jameel Noori Nastaleeq&quot;;\" lang=\"AR-SA\"><span style=\"\">&nbsp;</span></span><span style=\"font-size: 16pt; font-family: &quot;Jameel Noori Nastaleeq&quot;;\" lang=\"AR-SA\">\n " +
                            "مجیب:" +
                            "</span></p>\n" +
                            "<p class=\" \" dir=\"rtl\" style=\"margin-bottom: 0.0001pt; text-align: justify; line-height: normal; direction: rtl; unicode-bidi: embed;\"><span style=\"font-size: 16pt; font-family: &quot;Jameel Noori Nastaleeq&quot;;\" lang=\"AR-SA\"></span><span style=\"font-size: 16pt; font-family: &quot;Jameel Noori Nastaleeq&quot;;\" lang=\"AR-SA\"><span style=\"\">&nbsp;</span></span><span style=\"font-size: 16pt; font-family: &quot;Jameel Noori Nastaleeq&quot;;\" lang=\"AR-SA\">" +
                            mujeeb +
                            "</span></p>\n" +
                            "<p class=\" \" dir=\"rtl\" style=\"margin-bottom: 0.0001pt; text-align: justify; line-height: normal; direction: rtl; unicode-bidi: embed;\"><span style=\"font-size: 16pt; font-family: &quot;Jameel Noori Nastaleeq&quot;;\" lang=\"AR-SA\"></span><span style=\"font-size: 16pt; font-family: &quot;Jameel Noori Nastaleeq&quot;;\" lang=\"AR-SA\"><span style=\"\">&nbsp;</span></span><span style=\"font-size: 16pt; font-family: &quot;Jameel Noori Nastaleeq&quot;;\" lang=\"AR-SA\">\n " +
                            "مصدق:" +
                            "</span></p>\n" +
                            "<p class=\" \" dir=\"rtl\" style=\"margin-bottom: 0.0001pt; text-align: justify; line-height: normal; direction: rtl; unicode-bidi: embed;\"><span style=\"font-size: 16pt; font-family: &quot;Jameel Noori Nastaleeq&quot;;\" lang=\"AR-SA\"></span><span style=\"font-size: 16pt; font-family: &quot;Jameel Noori Nastaleeq&quot;;\" lang=\"AR-SA\"><span style=\"\">&nbsp;</span></span><span style=\"font-size: 16pt; font-family: &quot;Jameel Noori Nastaleeq&quot;;\" lang=\"AR-SA\">" +
                            currentquestion.getFatwa_Mufti_Name_Urdu() +
                            "</span></p>\n" +
                            "<p class=\" \" dir=\"rtl\" style=\"margin-bottom: 0.0001pt; text-align: justify; line-height: normal; direction: rtl; unicode-bidi: embed;\"><span style=\"font-size: 16pt; font-family: &quot;Jameel Noori Nastaleeq&quot;;\" lang=\"AR-SA\"></span><span style=\"font-size: 16pt; font-family: &quot;Jameel Noori Nastaleeq&quot;;\" lang=\"AR-SA\"><span style=\"\">&nbsp;</span></span><span style=\"font-size: 16pt; font-family: &quot;Jameel Noori Nastaleeq&quot;;\" lang=\"AR-SA\">\n " +
                            " فتویٰ نمبر:" +
                            "</span></p>\n" +
                            "<p class=\" \" dir=\"rtl\" style=\"margin-bottom: 0.0001pt; text-align: justify; line-height: normal; direction: rtl; unicode-bidi: embed;\"><span style=\"font-size: 16pt; font-family: &quot;Jameel Noori Nastaleeq&quot;;\" lang=\"AR-SA\"></span><span style=\"font-size: 16pt; font-family: &quot;Jameel Noori Nastaleeq&quot;;\" lang=\"AR-SA\"><span style=\"\">&nbsp;</span></span><span style=\"font-size: 16pt; font-family: &quot;Jameel Noori Nastaleeq&quot;;\" lang=\"AR-SA\">" +
                            fatwa_no +
                            "</span></p>\n" +
                            "<p class=\" \" dir=\"rtl\" style=\"margin-bottom: 0.0001pt; text-align: justify; line-height: normal; direction: rtl; unicode-bidi: embed;\"><span style=\"font-size: 16pt; font-family: &quot;Jameel Noori Nastaleeq&quot;;\" lang=\"AR-SA\"></span><span style=\"font-size: 16pt; font-family: &quot;Jameel Noori Nastaleeq&quot;;\" lang=\"AR-SA\"><span style=\"\">&nbsp;</span></span><span style=\"font-size: 16pt; font-family: &quot;Jameel Noori Nastaleeq&quot;;\" lang=\"AR-SA\">\n" +
                            "\n سوال:\n" +
                            "</span></p>\n" +
                            "<p class=\" \" dir=\"rtl\" style=\"margin-bottom: 0.0001pt; text-align: justify; line-height: normal; direction: rtl; unicode-bidi: embed;\"><span style=\"font-size: 16pt; font-family: &quot;Jameel Noori Nastaleeq&quot;;\" lang=\"AR-SA\"></span><span style=\"font-size: 16pt; font-family: &quot;Jameel Noori Nastaleeq&quot;;\" lang=\"AR-SA\"><span style=\"\">&nbsp;</span></span><span style=\"font-size: 16pt; font-family: &quot;Jameel Noori Nastaleeq&quot;;\" lang=\"AR-SA\">" +
                            currentquestion.getFatwa_Question_Urdu() +
                            "</span></p>\n" +
                            "<p class=\" \" dir=\"rtl\" style=\"margin-bottom: 0.0001pt; text-align: justify; line-height: normal; direction: rtl; unicode-bidi: embed;\"><span style=\"font-size: 16pt; font-family: &quot;Jameel Noori Nastaleeq&quot;;\" lang=\"AR-SA\"></span><span style=\"font-size: 16pt; font-family: &quot;Jameel Noori Nastaleeq&quot;;\" lang=\"AR-SA\"><span style=\"\">&nbsp;</span></span><span style=\"font-size: 16pt; font-family: &quot;Jameel Noori Nastaleeq&quot;;\" lang=\"AR-SA\">\n" +
                            "\n جواب:\n" +
                            "</span></p>\n" +
                            "<p class=\" \" dir=\"rtl\" style=\"margin-bottom: 0.0001pt; text-align: justify; line-height: normal; direction: rtl; unicode-bidi: embed;\"><span style=\"font-size: 16pt; font-family: &quot;Jameel Noori Nastaleeq&quot;;\" lang=\"AR-SA\"></span><span style=\"font-size: 16pt; font-family: &quot;Jameel Noori Nastaleeq&quot;;\" lang=\"AR-SA\"><span style=\"\">&nbsp;</span></span><span style=\"font-size: 16pt; font-family: &quot;Jameel Noori Nastaleeq&quot;;\" lang=\"AR-SA\">" +
                            currentquestion.getFatwa_Answer_Urdu() +
                            "</span></p>\n" +
                            "<p class=\" \" dir=\"rtl\" style=\"margin-bottom: 0.0001pt; text-align: justify; line-height: normal; direction: rtl; unicode-bidi: embed;\"><span style=\"font-size: 16pt; font-family: &quot;Jameel Noori Nastaleeq&quot;;\" lang=\"AR-SA\"></span><span style=\"font-size: 16pt; font-family: &quot;Jameel Noori Nastaleeq&quot;;\" lang=\"AR-SA\"><span style=\"\">&nbsp;</span></span><span style=\"font-size: 16pt; font-family: &quot;Jameel Noori Nastaleeq&quot;;\" lang=\"AR-SA\">\n\n" +
                            "</span></p>" +
                            Utils.getEnd(getApplicationContext());
                }

            }
            try {
                // The file is named after the Urdu topic. saveHtmlFile checks that this name stays
                // inside the storage root.
                saveHtmlFile(body, app_pkg, currentquestion.getTopic_urdu());
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Compresses the bitmap to PNG at quality 100 in memory, then writes "<fatwa number>.PNG" into
     * the external storage root. Returns false on any exception, including a name that resolves
     * outside the root.
     */
    public boolean createImage(Bitmap bitmap) {
        String path = Environment.getExternalStorageDirectory().toString() + "/" + currentquestion.getFatwa_number() + ".PNG";
        OutputStream fout = null;
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, bytes);
        File imageFile = new File(path);

        try {
            // Checked before createNewFile, so no file is created for a rejected name.
            if (!isWithinFolder(Environment.getExternalStorageDirectory(), imageFile)) {
                throw new IOException("Invalid file name: " + imageFile.getName());
            }
            imageFile.createNewFile();
            fout = new FileOutputStream(imageFile);
            fout.write(bytes.toByteArray());
            fout.close();
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        } finally {
            if (fout != null) {
                try {
                    // A failure on this second close is ignored. The result was already decided
                    // inside the try.
                    fout.close();
                } catch (IOException e) {
                }
            }
        }
    }

    /**
     * Draws text onto a white bitmap. Width is the screen width minus 20 (600 if it reads 0),
     * lines wrap 20 pixels narrower, and height comes from the laid-out text. Example: a
     * 1080-pixel screen gives a 1060-wide bitmap with lines wrapped at 1040.
     */
    public Bitmap drawText(String text) {
        int width;
        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);

        if (metrics.widthPixels != 0) {
            width = metrics.widthPixels - 20;
        } else {
            width = 600;
        }
        int pages = width;

        TextPaint textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG | Paint.LINEAR_TEXT_FLAG);
        textPaint.setStyle(Paint.Style.FILL);
        textPaint.setColor(Color.BLACK);
        // The size is in pixels. It does not follow the Fontsize preference.
        textPaint.setTextSize(50);
        textPaint.setTypeface(urdufont);


        StaticLayout layout = new StaticLayout(text, textPaint, pages - 20,
                Layout.Alignment.ALIGN_NORMAL, 1, 0, false);

        // RGB_565 has no alpha channel, and the white fill below becomes the background.
        Bitmap bitmap = Bitmap.createBitmap(pages, layout.getHeight(),
                Bitmap.Config.RGB_565);

        Canvas canvas = new Canvas(bitmap);

        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.LINEAR_TEXT_FLAG);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.WHITE);
        canvas.drawPaint(paint);

        canvas.save();
        // Translating by zero leaves the text starting at the bitmap's top-left corner.
        canvas.translate(0, 0);
        layout.draw(canvas);
        canvas.restore();

        return bitmap;
    }

    /**
     * Reads the question by id from database and copies every field onto currentquestion in place.
     * If several rows match, the last one wins. No rows turns the notice dialog into a
     * retry/cancel prompt. populateField runs in both cases.
     */
    public void populate_question(String Fatwa_id) {
        ArrayList<email_service_model> srchresult = new ArrayList<email_service_model>();
        srchresult = database.getFatwa_Questions_by_Id(Fatwa_id);
        for (int i = 0; i < srchresult.size(); i++) {

            currentquestion.setFatwa_number(srchresult.get(i).getFatwa_number())
                    .setFatwa_Mufti_Name_Urdu(srchresult.get(i).getFatwa_Mufti_Name_Urdu())
                    .setFatwa_Musfti_Name_Eng(srchresult.get(i).getFatwa_Musfti_Name_Eng())
                    .setFatwa_Date(srchresult.get(i).getFatwa_Date())
                    .setFatwa_Question_Eng(srchresult.get(i).getFatwa_Question_Eng())
                    .setFatwa_Question_Urdu(srchresult.get(i).getFatwa_Question_Urdu())
                    .setFatwa_Answer_Urdu(srchresult.get(i).getFatwa_Answer_Urdu())
                    .setFatwa_Answer_Eng(srchresult.get(i).getFatwa_Answer_Eng())
                    .setFatwa_Question_id(srchresult.get(i).getFatwa_Question_id())
                    .setFatwa_SubCategory_name_Eng(srchresult.get(i).getFatwa_SubCategory_name_Eng())
                    .setFatwa_SubCategory_name_Urdu(srchresult.get(i).getFatwa_SubCategory_name_Urdu())
                    .setFatwa_Category_name_Eng(srchresult.get(i).getFatwa_Category_name_Eng())
                    .setFatwa_Category_name_Urdu(srchresult.get(i).getFatwa_Category_name_Urdu())
                    .setTopic_Eng(srchresult.get(i).getTopic_Eng())
                    .setTopic_urdu(srchresult.get(i).getTopic_urdu())
                    .setFatwa_number_urdu(srchresult.get(i).getFatwa_number_urdu())
                    .setFatwa_Date_urdu(srchresult.get(i).getFatwa_Date_urdu())
                    .setMujeeb_Eng(srchresult.get(i).getMujeeb_Eng())
                    .setMujeeb_Urdu(srchresult.get(i).getMujeeb_Urdu())
                    .setHtml_eng(srchresult.get(i).getHtml_eng())
                    .setHtml_urdu(srchresult.get(i).getHtml_urdu())
                    .setFatwa_share(srchresult.get(i).getFatwa_share())
                    .setFatwa_view(srchresult.get(i).getFatwa_view())
                    .setPdf_url(srchresult.get(i).getPdf_url())
                    .setFatwa_Question_isenable(srchresult.get(i).getFatwa_Question_isenable());
        }

        // Nothing is stored for this id, so the notice dialog's single ok button is swapped for
        // retry and cancel buttons.
        if (srchresult.size() == 0) {
            ok_bt1n = (MaterialRippleLayout) popupdialod.findViewById(R.id.ok_bt1n);
            cancel_btn = (MaterialRippleLayout) popupdialod.findViewById(R.id.cancel_btn);
            cancel_btn.setVisibility(View.VISIBLE);
            ok_bt1n.setVisibility(View.VISIBLE);
            ok.setVisibility(View.GONE);
            dialogbtn1 = (Button) popupdialod.findViewById(R.id.dialogbtn1);
            dialogbtn = (Button) popupdialod.findViewById(R.id.dialogbtn);
            cancel_text = (Button) popupdialod.findViewById(R.id.cancel_text);

            // Cancel leaves for the list screen with CLEAR_TOP, the same way the notice dialog's
            // ok button does.
            cancel_btn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    popupdialod.dismiss();
                    Intent intent = new Intent(getApplicationContext(), Email_Service_Expandible.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                    finished();

                }
            });
            if (pref.getString("Language", "English").equals("English")) {
                dialogbtn1.setText("Retry");
                cancel_text.setText("Cancel");

            } else {
                dialogbtn1.setTypeface(urdufont);
                cancel_text.setTypeface(urdufont);
                dialogbtn1.setText("دوبارہ کوشش کریں");
                cancel_text.setText("منسوخ کریں");

            }


            // Retry fetches again when online, which calls populate_question once more. Offline,
            // the dialog simply stays open.
            ok_bt1n.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View arg0) {


                    if (internet.isConnectingToInternet()) {
                        popupdialod.dismiss();
                        RetrieveMediaTask md = new RetrieveMediaTask();
                        md.execute();
                    } else {
                        popupdialod.show();
                        popupdialod.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    }
                }
            });

            ok.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onBackPressed();
                }
            });
            // The transparent window background is set after show, as for the other dialogs in
            // this class.
            popupdialod.show();
            popupdialod.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        } else {
            // Writes the date with a synchronous commit so it is saved before the screen is drawn.
            editor.putString("email_date1", update_date).commit();

        }

        populateField();

    }


    /**
     * Background GET to the address in urll, used for the view and share counters. The response
     * body is only logged. On failure, "THERE WAS AN ERROR" is logged instead.
     */
    class RetrieveFeedTask extends AsyncTask<Void, Void, String> {

        private Exception exception;

        protected void onPreExecute() {
        }

        protected String doInBackground(Void... voids) {
            try {
                // Reads the activity's urll at run time. Whatever address was assigned last before
                // this point is the one requested.
                URL url = new URL(urll);
                HttpURLConnection urlConnection = (HttpURLConnection) url.openConnection();
                try {
                    // Collects the whole body, with each line followed by a newline.
                    BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(urlConnection.getInputStream()));
                    StringBuilder stringBuilder = new StringBuilder();

                    String line;
                    while ((line = bufferedReader.readLine()) != null) {
                        stringBuilder.append(line).append("\n");
                    }
                    bufferedReader.close();
                    return stringBuilder.toString();
                } finally {
                    // The finally block disconnects whether reading succeeded or threw.
                    urlConnection.disconnect();
                }
            } catch (Exception e) {
                Log.e("ERROR", e.getMessage(), e);
                return null;
            }
        }

        protected void onPostExecute(String response) {
            ArrayList<email_service_model> srchresult = new ArrayList<>();
            if (response == null) {
                response = "THERE WAS AN ERROR";
            }
            Log.d("response", response);
        }
    }

    /**
     * Fetches the category tree for this question's ids while the loading dialog is shown. It
     * stores every enabled item in both stores, deletes the ones marked "2", and then hands off to
     * populate_question.
     */
    class RetrieveMediaTask extends AsyncTask<Void, Void, String> {


        private Exception exception;
        /**
         * Shadows the activity's urll, so building this address never changes the one that
         * RetrieveFeedTask reads.
         */
        String urll = null;
        ArrayList<email_service_model> email_question_answer;
        email_service_model question_answer_model;


        protected void onPreExecute() {
            popupdialod1.show();
            popupdialod1.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }

        protected String doInBackground(Void... voids) {

            // The path is three fixed 0 segments followed by category, subcategory and question
            // ids.
            urll = "http://stage.fatwa-api.example/islam/admin/darulifta_app/Hierarchy/mukhtaser_fatwa_service_and/0/0/0/" + fatwa_cat_id + "/" + fatwa_sub_cat_id + "/" + fatwa_id;

            try {
                URL url = new URL(urll);
                HttpURLConnection urlConnection = (HttpURLConnection) url.openConnection();
                // Gives up on connecting after 5000 ms. The catch then returns null.
                urlConnection.setConnectTimeout(5000);
                try {
                    BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(urlConnection.getInputStream()));
                    StringBuilder stringBuilder = new StringBuilder();

                    String line;
                    while ((line = bufferedReader.readLine()) != null) {
                        stringBuilder.append(line).append("\n");
                    }
                    bufferedReader.close();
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
         * Expects status plus response.data.Category: an array of entries, each holding a Category
         * whose SubCategory items each hold a Data array of questions. Each level is read with
         * getString and parsed again, which works for real nested objects and for embedded JSON
         * text.
         */
        protected void onPostExecute(String response) {
            email_question_answer = new ArrayList<>();
            ArrayList<email_service_model> srchresult = new ArrayList<>();
            // The placeholder text is not JSON, so parsing throws JSONException. The catch logs
            // it, nothing is stored, and the dialog and populate_question steps below still run.
            if (response == null) {
                response = "THERE WAS AN ERROR";
            }
            Log.d("response", response);
            try {
                JSONObject resp = new JSONObject(response);
                // A false status only parses the error object and shows "No Data Found".
                if (resp.getBoolean("status")) {
                    JSONObject jsResp = new JSONObject(resp.getString("response"));
                    JSONObject jsData = new JSONObject(jsResp.getString("data"));
                    JSONArray jsonArray = new JSONArray(jsData.getString("Category"));
                    for (int k = 0; k < jsonArray.length(); k++) {
                        JSONObject jsArr = jsonArray.getJSONObject(k);
                        JSONObject jsCategory = new JSONObject(jsArr.getString("Category"));


                        // One model per category. It is then updated for each subcategory in turn,
                        // so every write below sees the current subcategory's values.
                        question_answer_model = new email_service_model();
                        question_answer_model.setFatwa_Category_name_Eng(jsCategory.getString("category_name"))
                                .setFatwa_Category_name_Urdu(jsCategory.getString("urdu_title"))
                                .setFatwa_Category_Id(jsCategory.getString("id"))
                                .setFatwa_Cateory_isenable(jsCategory.getString("is_enable"))
                                .setTotal_category_fatwa(jsCategory.getString("TotalSubCategory_QA"))
                                .setFatwa_Category_Sorting(Float.parseFloat(jsCategory.getString("sorting")))
                                .setFatwa_type(jsCategory.getString("FatwaType"));
                        // Categories with a null or missing SubCategory get no subcategory rows
                        // and no questions.
                        if (!jsCategory.isNull("SubCategory")) {
                            JSONArray jsonArrays = new JSONArray(jsCategory.getString("SubCategory"));
                            for (int j = 0; j < jsonArrays.length(); j++) {
                                JSONObject jsarr = jsonArrays.getJSONObject(j);


                                question_answer_model.
                                        setFatwa_SubCategory_name_Eng(jsarr.getString("category_name"))
                                        .setFatwa_SubCategory_name_Urdu(jsarr.getString("urdu_title"))
                                        .setFatwa_SubCategory_name_id(jsarr.getString("id"))
                                        .setFatwa_Subcategory_Sorting(Float.parseFloat(jsarr.getString("sorting")))
                                        .setFatwa_SubCagegory_name_isenable(jsarr.getString("is_enable"));
                                // A total of "0" is not written, so the model keeps whatever total
                                // it held before.
                                if (!jsarr.getString("Total_QA").equals("0"))
                                    question_answer_model.setTotal_subcategory_fatwa(jsarr.getString("Total_QA"));

                                // An is_enable of "2" marks removal. A removed category deletes by
                                // category id for every subcategory and takes precedence over the
                                // subcategory's own flag.
                                if (jsCategory.getString("is_enable").equals("2")) {
                                    database.DeleteQuestion(jsCategory.getString("id"));
                                    downloaddb.DeleteQuestion(jsCategory.getString("id"));

                                } else if (jsarr.getString("is_enable").equals("2")) {
                                    database.DeleteFatwa_Subcategory(jsarr.getString("id"));
                                    downloaddb.DeleteFatwa_Subcategory(jsarr.getString("id"));

                                } else {
                                    // The "Email_QA_firsttime" key is absent on the first load, so
                                    // the first load stores items with isnew "false" and later
                                    // loads use "true".
                                    if (!pref.contains("Email_QA_firsttime")) {
                                        question_answer_model.setquestion_isnew("false");
                                    } else {
                                        question_answer_model.setquestion_isnew("true");
                                    }
                                    database.AddEmailQuestion(question_answer_model);
                                    downloaddb.AddEmailQuestion(question_answer_model);

                                }


                                // Each subcategory's Data array holds the questions. Each one gets
                                // a fresh model, so earlier rows are not overwritten.
                                JSONArray jsonArray_data = new JSONArray(jsarr.getString("Data"));
                                for (int m = 0; m < jsonArray_data.length(); m++) {
                                    JSONObject jsobj = jsonArray_data.getJSONObject(m);

                                    email_service_model questions_answer_model = new email_service_model();


                                    questions_answer_model.
                                            setFatwa_SubCategory_name_id(jsobj.getString("MukhtasirFatwaSubCategoryId")).
                                            setFatwa_number(jsobj.getString("fatwa_no_eng")).
                                            setFatwa_Musfti_Name_Eng(jsobj.getString("mufti_eng")).
                                            setFatwa_Mufti_Name_Urdu(jsobj.getString("mufti_urdu")).
                                            setFatwa_Date(jsobj.getString("date_eng")).
                                            setFatwa_Question_Urdu(jsobj.getString("urdu_question")).
                                            setFatwa_Answer_Urdu(jsobj.getString("urdu_answer")).
                                            setFatwa_Question_Eng(jsobj.getString("english_question")).
                                            setFatwa_Answer_Eng(jsobj.getString("english_answer")).
                                            setFatwa_Question_id(jsobj.getString("id")).
                                            setFatwa_SubCategory_name_Eng(jsobj.getString("SubCategoryName")).
                                            setFatwa_SubCategory_name_Urdu(jsobj.getString("SubCategoryNameUrdu")).
                                            setFatwa_Category_name_Eng(jsobj.getString("CategoryName")).
                                            setFatwa_Category_name_Urdu(jsobj.getString("CategoryNameUrdu")).
                                            setTopic_Eng(jsobj.getString("fatwa_topic_eng")).
                                            setTopic_urdu(jsobj.getString("fatwa_topic_urdu")).
                                            setFatwa_number_urdu(jsobj.getString("fatwa_no_urdu")).
                                            setFatwa_Date_urdu(jsobj.getString("date_urdu")).

                                            setMujeeb_Eng(jsobj.getString("Mujeeb_Eng")).
                                            setMujeeb_Urdu(jsobj.getString("Mujeeb_Urdu")).
                                            setFatwa_Category_Id(jsobj.getString("MukhtasirFatwaCategoryId")).
                                            setFatwa_type(jsCategory.getString("FatwaType")).
                                            setFatwa_share(jsobj.getString("total_share_fatwa")).
                                            setFatwa_view(jsobj.getString("total_views_fatwa")).
                                            setPdf_url(jsobj.getString("pdf_url"))
                                            .setFatwa_Question_isenable(jsobj.getString("is_enable"));
                                    // HTML fields are optional. When missing, the model keeps its
                                    // default, and populateField falls back to plain text when
                                    // that value is null.
                                    if (jsobj.has("eng_html")) {
                                        questions_answer_model.setHtml_eng(jsobj.getString("eng_html"));
                                    }
                                    if (jsobj.has("urdu_html")) {
                                        questions_answer_model.setHtml_urdu(jsobj.getString("urdu_html"));
                                    }

                                    // A question marked "2" is deleted from both stores. Any other
                                    // value adds it, with pref passed along to both add calls.
                                    if (jsobj.getString("is_enable").equals("2")) {
                                        database.Delete_Fatwa_Question(jsobj.getString("id"));
                                        downloaddb.Delete_Fatwa_Question(jsobj.getString("id"));
                                    } else {
                                        database.AddFatwaQuestions(questions_answer_model, pref);
                                        downloaddb.AddFatwaQuestions(questions_answer_model, pref);
                                    }

                                }
                            }
                        }
                    }

                } else {
                    // Reads the error object and shows a fixed message. Its contents are not used.
                    JSONObject jsonERR = new JSONObject(resp.getString("error"));
                    toast("No Data Found");
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // Set whether parsing succeeded or not.
            Splash.Mukhtasir_fatwa="1";
            popupdialod1.dismiss();
            // Runs even after a failed fetch, so a copy already stored locally is still shown, or
            // the retry prompt appears.
            populate_question(fatwa_id);

        }
    }

}
