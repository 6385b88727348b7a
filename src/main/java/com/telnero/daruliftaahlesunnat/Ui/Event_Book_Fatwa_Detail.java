/*
 * Shows the details of one event book or PDF fatwa and manages its download. The model comes from
 * a shared singleton, or from notification JSON in the launching intent when
 * Splash.notification_book is set. init binds the views and three dialogs, applies English or Urdu
 * labels, and sets the main button by asking two things: is a stored download ID still active, and
 * is the file already on storage. A click goes through checkdownloadingstatus, which opens the
 * reader, asks to confirm a download or asks to confirm a cancel. Preferences store each download
 * ID under the media title; IsMediaDownloading and the start and cancel handlers all read or write
 * that key.
 */
package com.telnero.daruliftaahlesunnat.Ui;

import android.app.Dialog;
import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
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
import com.telnero.daruliftaahlesunnat.model.Event_model;
import com.telnero.daruliftaahlesunnat.util.Database;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The screen is an Event_Book_Fatwa_Detail activity on the shared base class. The pref, internet,
 * changeFont, getdensity, finished and unregisterIfRegistered members it uses come from that base
 * class.
 */
public class Event_Book_Fatwa_Detail extends DarulIfta {

    MaterialRippleLayout backbtn;
    Button download_buton;
    TextView bookname, filesize, textdescryption, filemb, booksheader;
    ImageView bookimg;
    Event_model currentmodel;
    Database database;
    DisplayMetrics desity;
    /**
     * Holds the ID returned by MediaDownloadManager.startDownload. The same value is also saved in
     * preferences under the media title, and that saved copy is what later code reads.
     */
    long downloadingrefrence;
    private static final int TYPE_HEADER = 0;
    private static final int TYPE_ITEM = 1;
    TextView error_msg;
    Button dialogbtn;
    TextView dialoheadtest;
    MaterialRippleLayout ok_btn, ok_btn1, ok_btn2, cancel_btn, cancel_btn2, refresh, searchripple;
    Dialog popupdialod1, downloadpopup, deletepopup;
    TextView popuphead, popuptxt, popuphead_cancel, popuptxt_cancel;
    Button cancelokbtn, cancelbtn;
    Button bt1, bt2;
    Intent intent;
    /**
     * Storage status from SDCardManager.getPdfStatus1, taken once in init. Only the value
     * "media_available" changes the button label.
     */
    String mediastatus;
    /**
     * True when init found a paused, pending or running download for this title. It is computed
     * once and not refreshed by the click handlers.
     */
    boolean isdownloading;
    LinearLayout download_ripple, booksize;
    /**
     * Guards the confirm-download handler. Each main-button click resets it to 0 and the first
     * confirm sets it to 1, so further confirm taps start no extra download until the main button
     * is clicked again.
     */
    int temp = 0;

    @Override
    public int getLayout(int position) {
        // The same layout is returned for every position.
        return R.layout.book_descryption;
    }

    @Override
    public void init() {
        // Runs first so that the inherited pref and internet fields used below are ready.
        super.init();
        database = new Database(this);
        // Must come before IsMediaDownloading further down, because that method calls
        // MediaDownloadManager.checkStatus.
        MediaDownloadManager.init(this);

        // Without the notification flag, the model is the one stored in the Event_model singleton.
        // With it, a new model is filled from the "data1" JSON extra.
        if (Splash.notification_book != true) {
            currentmodel = Event_model.getInstance().getResourceModel();
        } else {
            currentmodel = new Event_model();
            Splash.notification_book = true;
            intent = getIntent();
            try {
                String notify_data = intent.getStringExtra("data1");
                JSONObject j = new JSONObject(notify_data);
                // Only the category "event_pdf_list" takes the PDF fields. Any other category is
                // treated as a book and reads the book_* keys.
                if (j.getString("notificationcategory_id").equals("event_pdf_list")) {
                    currentmodel.setEventMediaType("Pdf");
                    // The PDF setters return the model, so they can be chained here. The book
                    // branch calls its setters one by one.
                    currentmodel.setpdftitle(j.getString("pdf_title_eng"))
                            .setpdftitle_urdu(j.getString("pdf_title_urdu"))
                            .setEvent_Pdfimage(j.getString("pdf_image_url"))
                            .setEventPdfUrl(j.getString("pdf_url"))
                            .setEventid(j.getString("event_id"));
                } else {
                    currentmodel.setEventMediaType("Book");
                    currentmodel.setEvent_booktitle_urdu(j.getString("book_title_urdu"));
                    currentmodel.setEventbookUrl(j.getString("book_url"));
                    currentmodel.setEvent_booktitle(j.getString("book_title_eng"));
                    currentmodel.setEvent_Bookimage(j.getString("book_image_url"));
                    currentmodel.setEventid(j.getString("event_id"));
                    // The media type is set first. If any key is missing, JSONException is only
                    // printed: the fields read before it stay set.
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        // The file-size row is hidden for every media type.
        booksize = (LinearLayout) findViewById(R.id.booksize);
        booksize.setVisibility(View.GONE);

        backbtn = (MaterialRippleLayout) findViewById(R.id.backbtn);
        download_buton = (Button) findViewById(R.id.download_buton);
        bookname = (TextView) findViewById(R.id.bookname);
        filesize = (TextView) findViewById(R.id.filesize);
        textdescryption = (TextView) findViewById(R.id.textdescryption);
        filemb = (TextView) findViewById(R.id.filemb);
        bookimg = (ImageView) findViewById(R.id.bookimg);
        download_ripple = (LinearLayout) findViewById(R.id.download_ripple);
        booksheader = (TextView) findViewById(R.id.booksheader);

        // The download and cancel dialogs are two instances of the same canceldownloadpopup
        // layout. Their views are looked up per instance, so each handler acts on its own dialog.
        downloadpopup = new Dialog(this);
        downloadpopup.requestWindowFeature(Window.FEATURE_NO_TITLE);
        downloadpopup.setContentView(R.layout.canceldownloadpopup);

        deletepopup = new Dialog(this);
        deletepopup.requestWindowFeature(Window.FEATURE_NO_TITLE);
        deletepopup.setContentView(R.layout.canceldownloadpopup);

        popuphead = (TextView) downloadpopup.findViewById(R.id.popuphead);
        popuptxt = (TextView) downloadpopup.findViewById(R.id.popuptxt);
        ok_btn1 = (MaterialRippleLayout) downloadpopup.findViewById(R.id.ok_btn);
        cancel_btn = (MaterialRippleLayout) downloadpopup.findViewById(R.id.cancel_btn);
        cancelokbtn = (Button) downloadpopup.findViewById(R.id.cancelokbtn);
        cancelbtn = (Button) downloadpopup.findViewById(R.id.cancelbtn);

        popuphead_cancel = (TextView) deletepopup.findViewById(R.id.popuphead);
        popuptxt_cancel = (TextView) deletepopup.findViewById(R.id.popuptxt);
        ok_btn2 = (MaterialRippleLayout) deletepopup.findViewById(R.id.ok_btn);
        cancel_btn2 = (MaterialRippleLayout) deletepopup.findViewById(R.id.cancel_btn);
        bt1 = (Button) deletepopup.findViewById(R.id.cancelokbtn);
        bt2 = (Button) deletepopup.findViewById(R.id.cancelbtn);

        // The density value sets the text sizes here and in ifurdu.
        desity = getdensity();
        try {
            // The language defaults to "English". Any other stored value takes the Urdu path and
            // calls changeFont on the title.
            if (pref.getString("Language", "English").equals("English")) {
                if (currentmodel.getEventMediaType().equals("Book")) {
                    bookname.setText(currentmodel.getEvent_booktitle());
                } else {
                    bookname.setText(currentmodel.getPdftitle());
                }

            } else {
                if (currentmodel.getEventMediaType().equals("Book")) {
                    bookname.setText(currentmodel.getEvent_booktitle_urdu());
                } else {
                    bookname.setText(currentmodel.getPdftitle_urdu());
                }
                changeFont(R.id.bookname, 0);
            }
        } catch (Exception e) {
            Log.d("Exception", e.getMessage());
        }
        // "Book" selects the book fields. Every other media type, "Pdf" included, selects the PDF
        // fields. The same split repeats throughout the class.
        if (currentmodel.getEventMediaType().equals("Book")) {
            Glide.with(this).load(currentmodel.getEvent_book_image()).diskCacheStrategy(DiskCacheStrategy.ALL).into(bookimg);
        } else {
            Glide.with(this).load(currentmodel.getPdftitle_iamge()).diskCacheStrategy(DiskCacheStrategy.ALL).into(bookimg);
        }

        // Offline notice dialog. It is shown from the click handler and from
        // checkdownloadingstatus.
        popupdialod1 = new Dialog(this);
        popupdialod1.requestWindowFeature(Window.FEATURE_NO_TITLE);
        popupdialod1.setContentView(R.layout.internetpopup);
        ok_btn = (MaterialRippleLayout) popupdialod1.findViewById(R.id.ok_btn);
        dialoheadtest = (TextView) popupdialod1.findViewById(R.id.dialoheadtest);
        error_msg = (TextView) popupdialod1.findViewById(R.id.error_msg);
        dialogbtn = (Button) popupdialod1.findViewById(R.id.dialogbtn);


        // The title serves as both the storage lookup name and the preference key for the download
        // ID.
        if (currentmodel.getEventMediaType().equals("Book")) {
            mediastatus = SDCardManager.getPdfStatus1(currentmodel.getEvent_booktitle());
            isdownloading = IsMediaDownloading(currentmodel.getEvent_booktitle());
        } else {
            mediastatus = SDCardManager.getPdfStatus1(currentmodel.getPdftitle());
            isdownloading = IsMediaDownloading(currentmodel.getPdftitle());
        }

        // Example: a density of 4.0 gives 22 for each text size, while 3.0 gives 15.
        if (desity.density >= (3.5)) {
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
        if (pref.getString("Language", "English").equals("English")) {
            ifeng();
            // An active download takes priority over a file on disk. If the file exists but the
            // stored ID is still running, the button shows the cancel label.
            if (isdownloading) {
                download_buton.setText("CANCEL DOWNLOAD");
            } else {
                if (mediastatus.equals("media_available")) {
                    download_buton.setText("READ NOW");
                } else {
                    download_buton.setText("DOWNLOAD NOW");
                }
            }
        } else {
            ifurdu();
            // These set the buttons of the download dialog only. The cancel dialog's bt1 and bt2
            // get their Urdu text in checkdownloadingstatus.
            cancelokbtn.setText("\u0627\u0648\u06a9\u06d2");
            cancelbtn.setText("\u0645\u0646\u0633\u0648\u062e");
            cancelokbtn.setTypeface(Typeface.createFromAsset(getAssets(), "NafeesWeb.ttf"));
            cancelbtn.setTypeface(Typeface.createFromAsset(getAssets(), "NafeesWeb.ttf"));

            if (isdownloading) {
                download_buton.setText("\u0688\u0627\u0626\u0648\u0646 \u0644\u0648\u0688 \u0645\u0646\u0633\u0648\u062e");
            } else {
                if (mediastatus.equals("media_available")) {
                    download_buton.setText("\u067e\u0691\u06be\u0646\u0627");
                } else {
                    download_buton.setText("\u0688\u0627\u0626\u0648\u0646 \u0644\u0648\u0688");
                }
            }
            download_buton.setTypeface(Typeface.createFromAsset(getAssets(), "NafeesWeb.ttf"));
        }

        download_buton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.d("postion", "HSN");
                temp = 0;
                // Connectivity is checked before anything else. Offline, the notice dialog appears
                // unless the file is already on disk.
                if (internet.isConnectingToInternet() || SDCardManager.getPdfStatus1(currentmodel.getEventMediaType().equals("Book") ? currentmodel.getEvent_booktitle() : currentmodel.getPdftitle()).equals("media_available")) {
                    checkdownloadingstatus(currentmodel);
                } else {
                    popupdialod1.show();
                    popupdialod1.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
                }

            }
        });
        ok_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupdialod1.dismiss();
            }
        });
        // Confirms a download. It marks the database row "download", asks SDCardManager for a
        // status to pass into startDownload, and saves the file as the title plus ".PDF".
        ok_btn1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                downloadpopup.dismiss();
                if (temp == 0) {
                    temp = 1;
                    String eventmediatype;
                    if (currentmodel.getEventMediaType().equals("Book")) {
                        database.updateEvent_Ebook(currentmodel.getEvent_booktitle(), "download");
                        eventmediatype = currentmodel.getEvent_booktitle();

                        String status = SDCardManager.getmediastaus1(eventmediatype);
                        downloadingrefrence = MediaDownloadManager.startDownload(eventmediatype + ".PDF", currentmodel.getEvent_bookurl(), status);

                    } else {
                        database.updateEvent_PDF(currentmodel.getPdftitle(), "download");
                        eventmediatype = currentmodel.getPdftitle();
                        String status = SDCardManager.getmediastaus1(eventmediatype);
                        downloadingrefrence = MediaDownloadManager.startDownload(eventmediatype + ".PDF", currentmodel.getEvent_pdfurl(), status);

                    }
                    // commit writes at once, so a later IsMediaDownloading call finds the new ID
                    // under the title key.
                    pref.edit().putLong(eventmediatype, downloadingrefrence).commit();

                    if (pref.getString("Language", "English").equals("English")) {
                        download_buton.setText("CANCEL DOWNLOAD");
                    } else {
                        download_buton.setText("\u0688\u0627\u0626\u0648\u0646 \u0644\u0648\u0688 \u0645\u0646\u0633\u0648\u062e");
                    }
                }
            }
        });
        cancel_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                downloadpopup.dismiss();
            }
        });
        cancel_btn2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                deletepopup.dismiss();
            }
        });

        // Confirms a cancel. It cancels using the stored ID, or -1 when no key exists. The book
        // branch removes the key. For a PDF the key stays until IsMediaDownloading finds that
        // download no longer active and removes it.
        ok_btn2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                deletepopup.dismiss();
                if (currentmodel.getEventMediaType().equals("Book")) {
                    String eventmediatype = currentmodel.getEvent_booktitle();
                    MediaDownloadManager.cancelDownload(pref.getLong(eventmediatype, -1));
                    pref.edit().remove(eventmediatype).commit();
                    database.DeleteEvent_Ebook(currentmodel.getEvent_booktitle());
                } else {
                    String eventmediatype = currentmodel.getPdftitle();
                    MediaDownloadManager.cancelDownload(pref.getLong(eventmediatype, -1));
                    database.updateEvent_PDF(currentmodel.getPdftitle(), "delete");
                    database.DeleteEvent_PDF(eventmediatype);
                }

                // The label goes back to the download text without checking storage again.
                if (pref.getString("Language", "English").equals("English")) {
                    download_buton.setText("DOWNLOAD NOW");
                } else {
                    download_buton.setText("\u0688\u0627\u0626\u0648\u0646 \u0644\u0648\u0688");
                }
            }
        });

        // Event_Service_Inner_Layout.back is set after onBackPressed has started finishing this
        // screen.
        backbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
                Event_Service_Inner_Layout.back = true;
            }
        });

    }

    /**
     * Sets the header by media type, sizes it with the same 3.5 density threshold, and puts Urdu
     * text and the NafeesWeb font on the offline dialog.
     */
    private void ifurdu() {
        if (currentmodel.getEventMediaType().equals("Book")) {
            booksheader.setText("\u06a9\u062a\u0627\u0628 \u06a9\u06cc \u0645\u0639\u0644\u0648\u0645\u0627\u062a");
        } else {
            booksheader.setText("\u0641\u062a\u0648\u06cc\u0670 \u06a9\u06cc \u0645\u0639\u0644\u0648\u0645\u0627\u062a");
        }
        if (desity.density >= (3.5)) {
            booksheader.setTextSize(22);
        } else {
            booksheader.setTextSize(15);
        }
        dialogbtn.setText("\u0627\u0648\u06a9\u06d2");
        error_msg.setText("\u06a9\u0648\u0626\u06cc \u0627\u0646\u0679\u0631 \u0646\u06cc\u0679 \u06a9\u0646\u06cc\u06a9\u0634\u0646 \u0646\u06c1\u06cc\u06ba \u0645\u0644  \u067e\u0627\u06cc\u0627");
        dialoheadtest.setText("\u067e\u06cc\u063a\u0627\u0645");
        dialoheadtest.setTypeface(Typeface.createFromAsset(getAssets(), "NafeesWeb.ttf"));
        error_msg.setTypeface(Typeface.createFromAsset(getAssets(), "NafeesWeb.ttf"));
        dialogbtn.setTypeface(Typeface.createFromAsset(getAssets(), "NafeesWeb.ttf"));
        changeFont(R.id.booksheader);
    }

    /**
     * Only the header is set in English. The dialog texts keep whatever the layouts define.
     */
    private void ifeng() {
        if (currentmodel.getEventMediaType().equals("Book")) {
            booksheader.setText("Book Details");
        } else {
            booksheader.setText("Fatwa Details");
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        try {
            if (downloadReceiver != null) {
                unregisterReceiver(downloadReceiver);
            }
        } catch (Exception e) {
        }

        if (Splash.notification_book != true) {
            finished();
        } else {
            Intent intent = new Intent(this, Event_List.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            finished();
        }
    }

    /**
     * Returns true only when preferences hold an ID of 0 or more whose status is paused, pending
     * or running. A missing key returns false and leaves preferences unchanged. Example: stored 42
     * with "status_successful" returns false and removes the key. A stored negative value returns
     * false and keeps the key.
     */
    public boolean IsMediaDownloading(String drFA) {
        boolean status = false;
        if (pref.contains(drFA)) {
            long l = pref.getLong(drFA, -1);
            if (l > -1) {
                String s = MediaDownloadManager.checkStatus(l);
                // The outer checks only narrow the input. The last condition alone decides the
                // result, so an empty, failed, successful or unknown status gives false.
                if ((!s.equals("status_empty") && !s.equals("status_failed"))) {
                    if (!s.equals("status_successful")) {
                        if (s.equals("status_paused") || s.equals("status_pending") || s.equals("status_running")) {
                            status = true;
                        }
                    }

                }
                // stale download references are dropped
                if (!status) {
                    pref.edit().remove(drFA).commit();
                }
            }


        }
        return status;
    }

    /**
     * The media type is read from currentmodel but the titles from eve, which is always
     * currentmodel here. Steps in order: an active download opens the cancel dialog; otherwise the
     * storage status decides between the reader, the download dialog and the offline dialog.
     */
    private void checkdownloadingstatus(Event_model eve) {
        String eventmediatype = "";
        if (currentmodel.getEventMediaType().equals("Book")) {
            eventmediatype = eve.getEvent_booktitle();
        } else {
            eventmediatype = eve.getPdftitle();
        }

        if (IsMediaDownloading(eventmediatype)) {
            // IsMediaDownloading only returns true for a stored ID of 0 or more, so this check
            // passes whenever it is reached.
            if (pref.getLong(eventmediatype, -1) > -1) {
                if (pref.getString("Language", "English").equals("English")) {
                    popuphead_cancel.setText("Delete");
                    popuptxt_cancel.setText("Do you want to Stop downloading?");
                } else {
                    popuphead_cancel.setText("\u0688\u06cc\u0644\u06cc\u0679");
                    popuphead_cancel.setTypeface(Typeface.createFromAsset(getAssets(), "NafeesWeb.ttf"));
                    bt1.setText("\u0627\u0648\u06a9\u06d2");
                    bt2.setText("\u0645\u0646\u0633\u0648\u062e");
                    bt1.setTypeface(Typeface.createFromAsset(getAssets(), "NafeesWeb.ttf"));
                    bt2.setTypeface(Typeface.createFromAsset(getAssets(), "NafeesWeb.ttf"));
                    popuptxt_cancel.setText("\u06a9\u06cc\u0627 \u0622\u067e \u0688\u0627\u0626\u0648\u0646 \u0644\u0648\u0688 \u06a9\u0648 \u0645\u0646\u0633\u0648\u062e \u06a9\u0631\u0646\u0627 \u0686\u0627\u06c1\u062a\u06d2 \u06c1\u06cc\u06ba\u061f");
                    popuptxt_cancel.setTypeface(Typeface.createFromAsset(getAssets(), "NafeesWeb.ttf"));
                }
                deletepopup.show();
                deletepopup.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
            }
        } else {

            String status = SDCardManager.getPdfStatus1(eventmediatype);

            // When storage reports "sd_card_not_available", the click does nothing and shows no
            // message.
            if (!status.equals("sd_card_not_available")) {
                if (status.equals("media_available")) {
                    // The reader gets the title as its "title" extra. The database row is marked
                    // "download" and Splash.event_cat is set to "Event" before the reader starts.
                    Intent intent = new Intent(this, PDF_Reader.class);
                    if (currentmodel.getEventMediaType().equals("Book")) {
                        intent.putExtra("title", eve.getEvent_booktitle());
                        database.updateEvent_Ebook(eve.getEvent_booktitle(), "download");
                    } else {
                        intent.putExtra("title", eve.getPdftitle());
                        database.updateEvent_PDF(eve.getPdftitle(), "download");
                    }
                    Splash.event_cat = "Event";
                    unregisterReceiver(downloadReceiver);
                    startActivity(intent);
                } else {
                    // The connection is checked again here because the click handler also lets an
                    // offline click through when the file is on disk.
                    if (internet.isConnectingToInternet()) {

                        if (pref.getString("Language", "English").equals("English")) {
                            popuphead.setText("Download");
                            if (currentmodel.getEventMediaType().equals("Book")) {
                                popuptxt.setText("Do you want to Download this Book?");
                            } else {
                                popuptxt.setText("Do you want to Download this Fatwa?");
                            }

                        } else {
                            popuphead.setText("\u0688\u0627\u0626\u0648\u0646 \u0644\u0648\u0688");
                            popuphead.setTypeface(Typeface.createFromAsset(getAssets(), "NafeesWeb.ttf"));

                            if (currentmodel.getEventMediaType().equals("Book")) {
                                popuptxt.setText("\u06a9\u06cc\u0627 \u0622\u067e \u06cc\u06c1 \u06a9\u062a\u0627\u0628 \u0688\u0627\u0626\u0648\u0646 \u0644\u0648\u0688 \u06a9\u0631\u0646\u0627 \u0686\u0627\u06c1\u062a\u06d2 \u06c1\u06d2\u061f");
                            } else {
                                popuptxt.setText("\u06a9\u06cc\u0627 \u0622\u067e \u06cc\u06c1 \u0641\u062a\u0648\u06cc\u0670 \u0688\u0627\u0626\u0648\u0646 \u0644\u0648\u0688 \u06a9\u0631\u0646\u0627 \u0686\u0627\u06c1\u062a\u06d2 \u06c1\u06d2\u061f");
                            }
                            popuptxt.setTypeface(Typeface.createFromAsset(getAssets(), "NafeesWeb.ttf"));


                        }
                        downloadpopup.show();
                        downloadpopup.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
                    } else {
                        popupdialod1.show();
                        popupdialod1.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
                    }
                }

            }

        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Registered on every resume. The matching unregister happens in onPause.
        IntentFilter filter = new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE);
        // The filter matches every download completion on the device, not only this screen's ID,
        // so onreveive checks storage again instead of trusting the broadcast.
        registerReceiver(downloadReceiver, filter);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The base-class helper is used here, unlike the direct unregisterReceiver calls in
        // onBackPressed and when opening the reader.
        unregisterIfRegistered(downloadReceiver);
    }

    /**
     * Kept as a field so that the same receiver instance is registered and unregistered.
     */
    private BroadcastReceiver downloadReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            onreveive();
        }
    };

    /**
     * Dismisses the cancel dialog on any completion broadcast. The label changes to the read text
     * only if the file now exists on storage; otherwise it is left as it was.
     */
    private void onreveive() {
        /* checking media already downloaded or not */
        deletepopup.dismiss();
        String staus = "";
        if (currentmodel.getEventMediaType().equals("Book")) {
            staus = SDCardManager.getPdfStatus1(currentmodel.getEvent_booktitle());
        } else {
            staus = SDCardManager.getPdfStatus1(currentmodel.getPdftitle());
        }
        if (staus.equals("media_available")) {


            if (pref.getString("Language", "English").equals("English")) {

                download_buton.setText("READ NOW");
            } else {
                download_buton.setText("\u067e\u0691\u06be\u0646\u0627");
            }


        }
    }
}
