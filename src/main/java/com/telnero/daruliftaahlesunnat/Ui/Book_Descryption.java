/*
 * Shows one e-book's details and drives downloading, cancelling and opening its PDF from a single
 * button. In init, the book comes from the shared Ebook_model singleton, or, when
 * Splash.notification_book is set, from the JSON extra "data1", which is also saved into both
 * local databases. The button's label and action depend on two checks: whether a download id
 * stored in pref under the book name is still paused, pending or running (IsMediaDownloading), and
 * whether SDCardManager reports the PDF as "media_available". A click leads through
 * checkdownloadingstatus to the reader, a cancel-confirmation dialog, a download-confirmation
 * dialog or a no-connection dialog, and the dialogs' OK buttons start or cancel the download
 * through MediaDownloadManager. A receiver registered in onResume for DownloadManager completion
 * broadcasts relabels the button once the file exists.
 */
package com.telnero.daruliftaahlesunnat.Ui;

import android.app.Dialog;
import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.balysv.materialripple.MaterialRippleLayout;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.telnero.daruliftaahlesunnat.Component.MediaDownloadManager;
import com.telnero.daruliftaahlesunnat.Component.SDCardManager;
import com.telnero.daruliftaahlesunnat.R;
import com.telnero.daruliftaahlesunnat.base.DarulIfta;
import com.telnero.daruliftaahlesunnat.database.DatabaseHelper;
import com.telnero.daruliftaahlesunnat.model.Ebook_model;
import com.telnero.daruliftaahlesunnat.util.Database;
import com.telnero.daruliftaahlesunnat.util.TypeFace;

import java.io.File;

import org.json.JSONException;
import org.json.JSONObject;

public class Book_Descryption extends DarulIfta {
    DisplayMetrics desity;
    Intent bookIntent;
    private static final int TYPE_HEADER = 0;
    private static final int TYPE_ITEM = 1;
    TextView bookname,error_msg, filesize, textdescryption, filemb, booksheader;
    ImageView bookimg;
    LinearLayout download_ripple;
    Button download_buton, dialogbtn, dialogbtn1, cancelokbtn, cancelbtn;
    MaterialRippleLayout refresh,cancel_btn, backbtn, ok_btn1, ok_btn2, cancel_btn2, ok_btn, searchripple;
    Typeface urdufont;
    DatabaseHelper database;
    Ebook_model currentmodel;
    /**
     * Gate for ok_btn1: the main button's click resets it to 0 and the first confirm sets it to 1,
     * so repeated confirm taps start at most one download per click.
     */
    int temp = 0;
    Database downloaddb;
    TextView popuphead, popuptxt;
    TextView popuphead_cancel, popuptxt_cancel;
    Dialog downloadpopup, deletepopup;
    /**
     * Download id returned by MediaDownloadManager.startDownload; it is also stored in pref under
     * the book name, which is where IsMediaDownloading and the cancel handler read it back.
     */
    long downloadingrefrence;
    boolean isdownloading, downloadbool = true, dialogbtnbool = true;
    TextView dialoheadtest;
    Dialog popupdialod1;

    Button bt1, bt2;
    /**
     * Status string from SDCardManager.getPdfStatus1, where "media_available" means the PDF is on
     * disk; the offline branch of the main click handler reads this cached value instead of asking
     * again.
     */
    String mediastatus;

    @Override
    public int getLayout(int layoutId) {
        return R.layout.book_descryption;
    }

    @Override
    public void init() {
        super.init();
        // Initialised here, before IsMediaDownloading further down queries download status through
        // MediaDownloadManager.
        MediaDownloadManager.init(this);
        urdufont = TypeFace.get(getApplicationContext(), "Jameel_Noori_Nastaleeq.ttf");
        database = DatabaseHelper.getInstance(this);
        downloaddb = new Database(this);
        // The false case reuses the model the list screen left in the singleton; otherwise a fresh
        // model is filled from the launching intent.
        if (Splash.notification_book==false) {
            currentmodel = Ebook_model.getINSTANCE().getResmodel();
        } else {
            currentmodel=new Ebook_model();
            Splash.notification_book=true;

            bookIntent=getIntent();
            try{
                // If a key is missing, getString throws JSONException and the model keeps only the
                // fields set before it; the screen still renders with those.
                String    jsonString = bookIntent.getStringExtra("data1");
                JSONObject jsonObject=new JSONObject(jsonString);
                currentmodel.setEbookid(jsonObject.getString("id"));
                currentmodel.setEbooknameurdu(jsonObject.getString("urdu_title"));
                currentmodel.setEbookurl(jsonObject.getString("book_url"));
                currentmodel.setEbookname(jsonObject.getString("book_name"));
                currentmodel.setEbookimageurl(jsonObject.getString("image_url"));
                currentmodel.setCategoryid(jsonObject.getString("bookcategory_id"));
                currentmodel.setBookdescryption(jsonObject.getString("book_description"));
                currentmodel.setBooksize(jsonObject.getString("file_size"));
                // The book is written to both DatabaseHelper and Database, so the later
                // updateEbook calls on downloaddb find a record for it.
                database.AddEbooks(currentmodel);
                downloaddb.AddEbooks(currentmodel);
            }catch (JSONException e) {
                e.printStackTrace();
            }


        }

        backbtn = findViewById(R.id.backbtn);
        download_buton = findViewById(R.id.download_buton);
        bookname = findViewById(R.id.bookname);
        filesize = findViewById(R.id.filesize);
        textdescryption = findViewById(R.id.textdescryption);
        filemb = findViewById(R.id.filemb);
        bookimg = findViewById(R.id.bookimg);
        download_ripple = findViewById(R.id.download_ripple);
        booksheader = findViewById(R.id.booksheader);
        // Both dialogs inflate the same canceldownloadpopup layout, so their views are looked up
        // separately through each dialog: downloadpopup confirms a download and deletepopup
        // confirms cancelling one. Neither closes on an outside touch.
        downloadpopup = new Dialog(this);
        downloadpopup.requestWindowFeature(Window.FEATURE_NO_TITLE);
        downloadpopup.setContentView(R.layout.canceldownloadpopup);
        downloadpopup.setCanceledOnTouchOutside(false);
        deletepopup = new Dialog(this);
        deletepopup.requestWindowFeature(Window.FEATURE_NO_TITLE);
        deletepopup.setContentView(R.layout.canceldownloadpopup);
        deletepopup.setCanceledOnTouchOutside(false);
        popuphead = downloadpopup.findViewById(R.id.popuphead);
        popuptxt = downloadpopup.findViewById(R.id.popuptxt);
        ok_btn1 = downloadpopup.findViewById(R.id.ok_btn);
        cancel_btn = downloadpopup.findViewById(R.id.cancel_btn);
        cancelokbtn = downloadpopup.findViewById(R.id.cancelokbtn);
        cancelbtn = downloadpopup.findViewById(R.id.cancelbtn);
        popuphead_cancel = deletepopup.findViewById(R.id.popuphead);
        popuptxt_cancel = deletepopup.findViewById(R.id.popuptxt);
        ok_btn2 = deletepopup.findViewById(R.id.ok_btn);
        bt1 = deletepopup.findViewById(R.id.cancelokbtn);
        bt2 = deletepopup.findViewById(R.id.cancelbtn);
        cancel_btn2 = deletepopup.findViewById(R.id.cancel_btn);

        desity = getdensity();
        try {
            bookname.setText(currentmodel.getEbookname());
        }
        catch (Exception e)
        {
            Log.d("Exception",e.getMessage());
        }



        filemb.setText(currentmodel.getBooksize());
        textdescryption.setText(currentmodel.getBookdescryption());
        Glide.with(this).load(currentmodel.getEbookimage()).diskCacheStrategy(DiskCacheStrategy.ALL).into(bookimg);
        popupdialod1 = new Dialog(this);
        popupdialod1.requestWindowFeature(Window.FEATURE_NO_TITLE);
        popupdialod1.setContentView(R.layout.internetpopup);
        ok_btn = popupdialod1.findViewById(R.id.ok_btn);
        dialoheadtest = popupdialod1.findViewById(R.id.dialoheadtest);
        error_msg = popupdialod1.findViewById(R.id.error_msg);
        dialogbtn = popupdialod1.findViewById(R.id.dialogbtn);
        dialogbtn1 = popupdialod1.findViewById(R.id.dialogbtn1);
        mediastatus = SDCardManager.getPdfStatus1(currentmodel.getEbookname());
        isdownloading = IsMediaDownloading(currentmodel.getEbookname());
        // Density of 3.5 or more gets 22, so a density of 4.0 gives 22 and a density of 3.0 gives
        // 15.
        if (desity.density >= 3.5) {
            filesize.setTextSize(22);
            bookname.setTextSize(22);
            filemb.setTextSize(22);
            textdescryption.setTextSize(22);
        } else {
            filesize.setTextSize(15);
            bookname.setTextSize(15);
            filemb.setTextSize(15);
            textdescryption.setTextSize(15);
        }
        // Any stored language other than "English" falls through to the Urdu branch; a missing
        // preference counts as English.
        if (pref.getString("Language", "English").equals("English")) {
            ifeng();
            if (isdownloading) {
                download_buton.setText("CANCEL DOWNLOAD");
            } else {
                if (mediastatus.equals("media_available")) {
                    download_buton.setText("READ NOW");
                    // The file is already on disk, so the download record is marked "download"
                    // even though this screen never fetched it.
                    downloaddb.updateEbook(currentmodel, "download");
                } else {
                    download_buton.setText("DOWNLOAD NOW");
                }
            }

        } else {
            ifurdu();
            // Urdu mode relabels downloadpopup's buttons here; deletepopup's buttons get their
            // Urdu labels in checkdownloadingstatus each time it opens.
            cancelokbtn.setText("اوکے");
            cancelbtn.setText("منسوخ");
            cancelokbtn.setTypeface(urdufont);
            cancelbtn.setTypeface(urdufont);

            if (isdownloading) {
                download_buton.setText("\u0688\u0627\u0626\u0648\u0646 \u0644\u0648\u0688 \u0645\u0646\u0633\u0648\u062e");
            } else {
                if (mediastatus.equals("media_available")) {
                    download_buton.setText("پڑھنا");
                    downloaddb.updateEbook(currentmodel, "download");
                } else {
                    download_buton.setText("\u0688\u0627\u0626\u0648\u0646 \u0644\u0648\u0688");
                }
            }
            download_buton.setTypeface(urdufont);
        }
        // With a connection, the decision is left to checkdownloadingstatus. Offline, only an
        // already-saved PDF can be opened; otherwise the no-connection dialog appears.
        download_buton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogbtnbool = true;
                downloadbool = false;
                Log.d("postion", "HSN");
                // Reopens the one-shot gate so the next confirm in downloadpopup can start a
                // download.
                temp = 0;
                if (internet.isConnectingToInternet()) {
                    checkdownloadingstatus(currentmodel);
                } else {

                    if (mediastatus.equals("media_available")) {
                        Intent intent=new Intent(getApplicationContext(),PDF_Reader.class);
                        intent.putExtra("title",currentmodel.getEbookname());
                        Splash.event_cat="Book";
                        // The receiver is removed before leaving for the reader; onResume
                        // registers it again on return.
                        unregisterReceiver(downloadReceiver);
                        startActivity(intent);
                        downloaddb.updateEbook(currentmodel, "download");
                    } else {
                        popupdialod1.show();
                        // The window background is cleared after show(), so only the dialog
                        // layout's own background is visible.
                        popupdialod1.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    }
                }
            }

        });
        ok_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupdialod1.dismiss();
            }
        });
        // Confirms a download: it marks the record "download", starts a download to "<name>.Pdf"
        // with the location status from getmediastaus1, and stores the returned id under the book
        // name. The dialog closes one second later even when the gate has already been used.
        ok_btn1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                downloadbool = true;
                dialogbtnbool = false;
                String name = currentmodel.getEbookname();
                if (temp == 0) {
                    temp = 1;
                    downloaddb.updateEbook(currentmodel, "download");
                    String mediastaus = SDCardManager.getmediastaus1(name);
                    downloadingrefrence = MediaDownloadManager.startDownload(name + ".Pdf", currentmodel.getEbookurl(), mediastaus);
                    // commit() writes synchronously, so an IsMediaDownloading call made right
                    // after this sees the new id.
                    pref.edit().putLong(name, downloadingrefrence).commit();
                    if (pref.getString("Language", "English").equals("English")) {
                        download_buton.setText("CANCEL DOWNLOAD");
                    } else {
                        download_buton.setText("\u0688\u0627\u0626\u0648\u0646 \u0644\u0648\u0688 \u0645\u0646\u0633\u0648\u062e");
                    }
                }
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        downloadpopup.dismiss();
                    }
                }, 1000);
            }
        });
        cancel_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                downloadbool = true;
                dialogbtnbool = true;
                downloadpopup.dismiss();
            }
        });

        // Closes the cancel-confirmation dialog and leaves the running download untouched.
        cancel_btn2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                downloadbool = true;
                dialogbtnbool = true;
                deletepopup.dismiss();
            }
        });

        // Confirms cancelling: it reads the stored id, with -1 as the default when the key is
        // absent, and cancels that download. It then drops the key, refreshes mediastatus, marks
        // the record "delete" and restores the download label. An exception is only logged, and
        // the dialog still closes one second later.
        ok_btn2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    dialogbtnbool = false;
                    downloadbool = true;
                    String name = currentmodel.getEbookname();
                    long id = pref.getLong(name, -1);
                    MediaDownloadManager.cancelDownload(id);
                    pref.edit().remove(name).commit();
                    mediastatus = SDCardManager.getPdfStatus1(currentmodel.getEbookname());
                    downloaddb.updateEbook(currentmodel, "delete");
                    if (pref.getString("Language", "English").equals("English")) {
                        download_buton.setText("DOWNLOAD NOW");
                    } else {
                        download_buton.setText("\u0688\u0627\u0626\u0648\u0646 \u0644\u0648\u0688");
                    }
                } catch (Exception e) {
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            deletepopup.dismiss();
                        }
                    }, 1000);
                    Log.d("text", e.toString());
                }
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        deletepopup.dismiss();
                    }
                }, 1000);
            }
        });

        backbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });


    }

    /**
     * Deletes the file at path only if it exists and prints whether the delete succeeded; a
     * missing file produces no output.
     */
    public void deletefile(String path) {
        File fileTobeDeleted = new File(path);
        if (fileTobeDeleted.exists()) {
            if (fileTobeDeleted.delete()) {
                System.out.println("file Deleted :");
            } else {
                System.out.println("file not Deleted :");
            }
        }
    }

    /**
     * Applies Urdu header text and font, and sets the no-connection dialog's head, message and
     * button to Urdu text in urdufont. The header gets the same 22/15 size split as the other
     * labels.
     */
    private void ifurdu() {


        booksheader.setText("کتاب کی معلومات");
        if (desity.density >= 3.5) {
            booksheader.setTextSize(22);
        } else {
            booksheader.setTextSize(15);
        }
        dialogbtn.setText("اوکے");
        error_msg.setText("\u06a9\u0648\u0626\u06cc \u0627\u0646\u0679\u0631 \u0646\u06cc\u0679 \u06a9\u0646\u06cc\u06a9\u0634\u0646 \u0646\u06c1\u06cc\u06ba \u0645\u0644  \u067e\u0627\u06cc\u0627");
        dialoheadtest.setText("پیغام");
        dialoheadtest.setTypeface(urdufont);
        error_msg.setTypeface(urdufont);
        dialogbtn.setTypeface(urdufont);
        changeFont(R.id.booksheader);
    }

    /**
     * English mode changes only the header; the dialogs keep the text from their layouts.
     */
    private void ifeng() {
        booksheader.setText("Book Details");
    }

    @Override
    public void onBackPressed() {
        // The receiver is unregistered after the back navigation; onDestroy catches the
        // IllegalArgumentException that a second unregister raises.
        super.onBackPressed();
        unregisterReceiver(downloadReceiver);
        if(Splash.notification_book==false)
        {
            finished();
        }
        else {
            // A screen opened from a notification has no list screen beneath it, so Book_Category
            // is started as the root of a cleared task.
            Intent intent = new Intent(this, Book_Category.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            finished();
        }

    }


    /**
     * A download counts as active only when pref holds an id of 0 or more and checkStatus reports
     * paused, pending or running. For example, id 42 with "status_running" returns true and keeps
     * the key, while "status_successful", "status_failed", "status_empty" or any other status
     * returns false and removes the key. A missing key, or a stored -1, returns false and leaves
     * pref unchanged.
     */
    public boolean IsMediaDownloading(String Name) {
        boolean statut = false;
        if (pref.contains(Name)) {
            long referenceid = pref.getLong(Name, -1);
            if (referenceid > -1) {
                String Downloadstaus = MediaDownloadManager.checkStatus(referenceid);
                if (!Downloadstaus.equals("status_empty")
                        && !Downloadstaus.equals("status_failed")
                        && !Downloadstaus.equals("status_successful")) {
                    if (Downloadstaus.equals("status_paused")
                            || Downloadstaus.equals("status_pending")
                            || Downloadstaus.equals("status_running")) {
                        statut = true;
                    }
                } else {
                    statut = false;
                }
                if (!statut)
                    pref.edit().remove(Name).commit();
            }
        }
        return statut;
    }

    /**
     * Takes the first matching case: an active download opens the cancel dialog; a saved PDF opens
     * the reader; when no SD card is available nothing happens; otherwise it shows the download
     * dialog when online or the no-connection dialog when not.
     */
    private void checkdownloadingstatus(Ebook_model currentmodel) {

                String name = currentmodel.getEbookname();
                if (IsMediaDownloading(name)) {
                    long id = pref.getLong(name, -1);
                    // Always true here, because IsMediaDownloading returns true only for a stored
                    // id above -1.
                    if (id > -1) {
                        if (pref.getString("Language", "English").equals("English")) {
                            popuphead_cancel.setText("Delete");
                            popuptxt_cancel.setText("Do you want to Stop downloading?");
                        } else {
                            popuphead_cancel.setText("ڈیلیٹ");
                            popuphead_cancel.setTypeface(urdufont);
                            bt1.setText("اوکے");
                            bt2.setText("منسوخ");
                            bt1.setTypeface(urdufont);
                            bt2.setTypeface(urdufont);
                            popuptxt_cancel.setText("\u06a9\u06cc\u0627 \u0622\u067e \u0688\u0627\u0626\u0648\u0646 \u0644\u0648\u0688 \u06a9\u0648 \u0645\u0646\u0633\u0648\u062e \u06a9\u0631\u0646\u0627 \u0686\u0627\u06c1\u062a\u06d2 \u06c1\u06cc\u06ba\u061f");
                            popuptxt_cancel.setTypeface(urdufont);
                        }
                        deletepopup.show();
                        deletepopup.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    }
                } else {
                    // The status is queried again here rather than taken from the cached
                    // mediastatus, so a file finished since init is found.
                    String status = SDCardManager.getPdfStatus1(name);
                    if (!status.equals("sd_card_not_available")) {
                        if (status.equals("media_available")) {
                            Intent intent=new Intent(this,PDF_Reader.class);
                            intent.putExtra("title",currentmodel.getEbookname());
                            Splash.event_cat="Book";
                            unregisterReceiver(downloadReceiver);
                            startActivity(intent);
                            downloaddb.updateEbook(currentmodel, "download");
                        } else {
                            if (internet.isConnectingToInternet()) {
                                if (pref.getString("Language", "English").equals("English")) {
                                    popuphead.setText("Download");
                                    popuptxt.setText("Do you want to Download this Book?");

                                } else {
                                    popuphead.setText("\u0688\u0627\u0626\u0648\u0646 \u0644\u0648\u0688");
                                    popuphead.setTypeface(urdufont);
                                    popuptxt.setText("\u06a9\u06cc\u0627 \u0622\u067e \u06cc\u06c1 \u06a9\u062a\u0627\u0628 \u0688\u0627\u0626\u0648\u0646 \u0644\u0648\u0688 \u06a9\u0631\u0646\u0627 \u0686\u0627\u06c1\u062a\u06d2 \u06c1\u06d2\u061f");
                                    popuptxt.setTypeface(urdufont);
                                }
                                downloadpopup.show();
                                downloadpopup.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

                            } else {
                                popupdialod1.show();
                                popupdialod1.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                            }

                        }
                    }
                }
            }
            @Override
    protected void onResume() {
        super.onResume();
        dialogbtnbool = true;
        downloadbool = true;
        // This broadcast fires for every DownloadManager download that completes; onreveive does
        // not read the id and simply re-checks this book's file.
        IntentFilter filter = new IntentFilter( DownloadManager.ACTION_DOWNLOAD_COMPLETE);
        // Removing any earlier registration first keeps repeated resumes from registering the same
        // receiver twice.
        unregisterIfRegistered(downloadReceiver);
        registerReceiver(downloadReceiver, filter);

    }

    @Override
    protected void onDestroy() {
        try {
            // unregisterReceiver throws IllegalArgumentException when the receiver is not
            // registered, as happens after onBackPressed or after the reader was opened; the
            // exception is only logged.
            unregisterReceiver(downloadReceiver);
        } catch (IllegalArgumentException e) {
            Log.d("text", e.toString());
        }
        super.onDestroy();
    }
    private BroadcastReceiver downloadReceiver =new  BroadcastReceiver(){
        @Override
        public void onReceive(Context context, Intent intent) {
        onreveive();
        }
    };

    // Called when a download finishes: switches the button to "read" once the PDF is on disk
    private void onreveive() {
        // The status is re-read from storage because the cached mediastatus is not updated here.
        String statuscheck = SDCardManager.getPdfStatus1(currentmodel.getEbookname());
        if (statuscheck.equals("media_available")) {

            if (pref.getString("Language", "English").equals("English")) {
                download_buton.setText("READ NOW");
            } else {
                download_buton.setText("پڑھنا");
            }
        }
        // The cancel dialog is closed one second later whether or not the file is present; an
        // absent file leaves the button label unchanged.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                deletepopup.dismiss();
            }
        }, 1000);
    }

    }
