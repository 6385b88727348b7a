/*
 * Backs a list of event PDF entries. Each row shows a cover image loaded with Glide and a title in
 * English or Urdu, chosen by the "Language" preference. Tapping a row puts its model in
 * Event_model's shared instance and opens Event_Book_Fatwa_Detail. A search filter rebuilds the
 * shown list from a full copy taken at construction. Download state lives in SharedPreferences,
 * keyed by PDF title and holding the reference returned by MediaDownloadManager. The confirm
 * buttons act on whichever row position was last stored in currentpositon.
 */
package com.telnero.daruliftaahlesunnat.Adapter;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.balysv.materialripple.MaterialRippleLayout;
import com.bumptech.glide.Glide;
import com.crystal.androidtoolkit.network.NetAgent;
import com.telnero.daruliftaahlesunnat.Component.MediaDownloadManager;
import com.telnero.daruliftaahlesunnat.Component.SDCardManager;
import com.telnero.daruliftaahlesunnat.R;
import com.telnero.daruliftaahlesunnat.Ui.Event_Book_Fatwa_Detail;
import com.telnero.daruliftaahlesunnat.Ui.PDF_Reader;
import com.telnero.daruliftaahlesunnat.database.DatabaseHelper;
import com.telnero.daruliftaahlesunnat.model.Event_model;
import com.telnero.daruliftaahlesunnat.util.TypeFace;

import java.util.ArrayList;
import java.util.Locale;

public class Event_pdf_Adapter extends BaseAdapter {
    /**
     * The list that getCount, getItem and getView read. It is the caller's own ArrayList object,
     * so filter's clear and refill change the caller's list too.
     */
    ArrayList<Event_model> ebookmodel;
    Context context;
    public SharedPreferences pref;
    Typeface urdufont;
    Event_model model;
    /**
     * Full copy made at construction that filter matches against, so items added to the caller's
     * list afterwards never appear in search results.
     */
    ArrayList<Event_model> ebookmodel1;
    String type;
    DatabaseHelper databaseHelper;

    public Event_pdf_Adapter(Context context, ArrayList<Event_model> ebookmodel, String type) {
        this.context = context;
        this.ebookmodel = ebookmodel;
        this.type = type;
        // This one store holds both the "Language" setting and the long download references keyed
        // by PDF title.
        pref = context.getSharedPreferences("My Pref", Context.MODE_PRIVATE);
        internet = new NetAgent(context);
         urdufont = TypeFace.get(context,"Jameel_Noori_Nastaleeq.ttf");
        ebookmodel1 = new ArrayList<Event_model>();
        // addAll copies only the references, so both lists share the same Event_model objects.
        ebookmodel1.addAll(ebookmodel);
        databaseHelper = DatabaseHelper.getInstance(context);
    }

    @Override
    public int getCount() {
        // Counts the current, possibly filtered, list rather than the full copy.
        return ebookmodel.size();
    }

    @Override
    public Object getItem(int position) {
        return ebookmodel.get(position);
    }

    public static final int LOCATION_PERMISSION_REQUEST_CODE = 100;
    /**
     * Set when a row is tapped and read by ok_btn1 and ok_btn2, so those buttons act on the last
     * tapped row, or on row 0 if none has been tapped yet.
     */
    int currentpositon;
    NetAgent internet;
    MaterialRippleLayout ok_btn, cancel_btn, ok_btn1, ok_btn2, cancel_btn2;
    Dialog popupdialod1;
    Dialog downloadpopup;
    Dialog deletepopup;
    TextView popuphead_cancel;
    TextView popuptxt_cancel;
    TextView popuphead;
    TextView popuptxt;
    /**
     * Set by checkdownloadingstatus from the stored preference and passed to cancelDownload by
     * ok_btn2.
     */
    long downloadingrefrence;
    @Override
    public long getItemId(int position) {
        // The id is just the position, so an item's id changes when filter removes the entries
        // before it.
        return position;
    }

    @Override
    public View getView(final int position, View view, ViewGroup viewGroup) {

        if (view == null) {
            view = View.inflate(context, R.layout.custom_inner, null);
            new ViewHolder(view);

        }

        // The three dialogs and their buttons are rebuilt on every getView call and kept in
        // fields, so the listeners set below belong to the latest set, which all rows share.
        popupdialod1 = new Dialog(context);
        popupdialod1.requestWindowFeature(Window.FEATURE_NO_TITLE);
        popupdialod1.setContentView(R.layout.internetpopup);


        downloadpopup = new Dialog(context);
        downloadpopup.requestWindowFeature(Window.FEATURE_NO_TITLE);
        downloadpopup.setContentView(R.layout.canceldownloadpopup);

        deletepopup = new Dialog(context);
        deletepopup.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Uses the same layout as downloadpopup; checkdownloadingstatus sets different texts on
        // each.
        deletepopup.setContentView(R.layout.canceldownloadpopup);

         ok_btn = (MaterialRippleLayout) popupdialod1.findViewById(R.id.ok_btn);

        popuphead_cancel = (TextView)deletepopup.findViewById(R.id.popuphead);
        popuptxt_cancel = (TextView)deletepopup.findViewById(R.id.popuptxt);

        ok_btn2 = (MaterialRippleLayout) deletepopup.findViewById(R.id.ok_btn);
        cancel_btn2 = (MaterialRippleLayout) deletepopup.findViewById(R.id.cancel_btn);


        popuphead = (TextView)downloadpopup.findViewById(R.id.popuphead);
        popuptxt = (TextView)downloadpopup.findViewById(R.id.popuptxt);

        ok_btn1 = (MaterialRippleLayout) downloadpopup.findViewById(R.id.ok_btn);
        cancel_btn = (MaterialRippleLayout) downloadpopup.findViewById(R.id.cancel_btn);

        final ViewHolder tag = (ViewHolder) view.getTag();

        // Holds the row being bound and is overwritten on every call, so the click listeners read
        // ebookmodel by position instead.
        model = ebookmodel.get(position);


        Typeface myFont1 = Typeface.createFromAsset(context.getAssets(), "Mark Simonson-Proxima Nova Semibold.otf");



        Glide.with(context).load(model.getPdftitle_iamge()).placeholder(R.mipmap.gumbad).into(tag.image);

        // A missing setting counts as English; any other stored value shows the Urdu title in the
        // Nastaleeq font.
        if(pref.getString("Language", "English").equals("English")){
            tag.text.setText(model.getPdftitle());
        }else{
           tag.text.setText(model.getPdftitle_urdu());
            tag.text.setTypeface(urdufont);
        }

        tag.main_ripple.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {

                currentpositon = position;

                // The chosen model is handed to the detail screen through this shared instance,
                // not as an Intent extra, so it must be set before startActivity.
                Event_model.getInstance().setResouceModel((Event_model) ebookmodel.get(currentpositon));
                Intent intent = new Intent(context, Event_Book_Fatwa_Detail.class);

                context.startActivity(intent);

            }
        });

        ok_btn1.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {

                    String mediaStatus;
                    long reference;

                    // Marks the entry as "download" in the database, then starts the download and
                    // stores the returned reference under the title so IsMediaDownloading can
                    // query its status later.
                    databaseHelper.updateEvent_PDF(ebookmodel.get(currentpositon).getPdftitle(),"download");
                    downloadpopup.dismiss();

                    mediaStatus = SDCardManager.getmediastaus1(ebookmodel.get(currentpositon).getPdftitle());

                    // The file name is the title plus ".PDF", for example title "Event1" gives
                    // "Event1.PDF", and the status from SDCardManager is passed along.
                    reference = MediaDownloadManager.startDownload(ebookmodel.get(currentpositon).getPdftitle() + ".PDF", ebookmodel.get(currentpositon).getEvent_pdfurl(), mediaStatus);
                    // commit writes synchronously, so the reference is stored before this click
                    // handler returns.
                    pref.edit().putLong(ebookmodel.get(currentpositon).getPdftitle(), reference).commit();

            }
        });
        ok_btn2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                deletepopup.dismiss();



                String bookTitle = ebookmodel.get(currentpositon).getPdftitle();

                // Cancels the download found by checkdownloadingstatus, then drops the title's key
                // so IsMediaDownloading reports false for it.
                MediaDownloadManager.cancelDownload(downloadingrefrence);
                pref.edit().remove(bookTitle).commit();

                // Marks the entry as "delete", then deletes its database row; both calls use the
                // title as the key.
                databaseHelper.updateEvent_PDF(ebookmodel.get(currentpositon).getPdftitle(),"delete");
                databaseHelper.DeleteEvent_PDF(bookTitle);
            }
        });

        cancel_btn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                downloadpopup.dismiss();
            }
        });

        cancel_btn2.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                deletepopup.dismiss();
            }
        });

        return view;
    }

    /**
     * Looks up the image, title and ripple views once per inflated row and attaches itself to the
     * row as its tag.
     */
    private class ViewHolder {
        MaterialRippleLayout bookripple, deletebook,main_ripple;
        TextView bookname2, bookname, bookname3,text;
        ImageView image;

        private ViewHolder(View view) {
             image = (ImageView) view.findViewById(R.id.image);
            text = (TextView) view.findViewById(R.id.text);
            main_ripple = (MaterialRippleLayout) view.findViewById(R.id.main_ripple);
            view.setTag(this);
        }
    }


    /**
     * Returns true only when a reference above -1 is stored under the title and its status is
     * paused, pending or running. Any other status, including one not listed here, leaves the
     * result false and removes the key, so later calls return false without a query. For example,
     * stored 42 with "status_failed" gives false and deletes the key. A missing key or a value of
     * -1 gives false and leaves the store as it is.
     */
    public boolean IsMediaDownloading(String title) {
        boolean toShowProgressBar = false;
        String objectKey="";
        objectKey = title;

        if(pref.contains(objectKey)) {
            long reference =pref.getLong(objectKey, -1);
            if(reference > -1){
                String status = MediaDownloadManager.checkStatus(reference);
                // checkStatus must return non-null here, or equals throws.
                if(status.equals("status_empty") || status.equals("status_failed")|| status.equals("status_successful")) {
                    toShowProgressBar = false;
                }
                else if(status.equals("status_paused") || status.equals("status_pending")|| status.equals("status_running")) {
                    toShowProgressBar = true;
                }
                // Forget the stored download reference once it is no longer active
                if(!toShowProgressBar){
                    pref.edit().remove(objectKey).commit();
                }
            }

        }
        return toShowProgressBar;
    }


    /**
     * Picks one of five outcomes for the model. An active download asks to stop it through
     * deletepopup. A file already present opens PDF_Reader with the title as the "title" extra. A
     * missing SD card shows a toast. Otherwise it shows the download prompt when online and the
     * internet popup when offline. It reads dialog fields set in getView, so getView must have run
     * first.
     */
    private void checkdownloadingstatus(Event_model model) {
        String objectKey;

        objectKey = model.getPdftitle();


        if (IsMediaDownloading(objectKey)) {
            // IsMediaDownloading keeps the key only while the download is active, so this read
            // gets the live reference.
            downloadingrefrence = pref.getLong(objectKey, -1);
            if (downloadingrefrence > -1) {

                if (pref.getString("Language", "English").equals("English")) {

                    popuphead_cancel.setText("Delete");
                    popuptxt_cancel.setText("Do you want to Stop downloading?");

                } else {
                    popuphead_cancel.setText("\u0688\u06cc\u0644\u06cc\u0679");
                    popuphead_cancel.setTypeface(urdufont);
                    popuptxt_cancel.setText("\u06a9\u06cc\u0627 \u0622\u067e \u0688\u0627\u0626\u0648\u0646 \u0644\u0648\u0688 \u06a9\u0648 \u0645\u0646\u0633\u0648\u062e \u06a9\u0631\u0646\u0627 \u0686\u0627\u06c1\u062a\u06d2 \u06c1\u06cc\u06ba\u061f");
                    popuptxt_cancel.setTypeface(urdufont);
                }
                deletepopup.show();

                // Replaces the dialog window's default background with transparent once it is
                // shown, so only the layout's own content is drawn.
                deletepopup.getWindow().setBackgroundDrawable(new ColorDrawable(
                        Color.TRANSPARENT));
            }

        } else {
            String pdfStatus;
            pdfStatus = SDCardManager.getPdfStatus1(model.getPdftitle());
            if (pdfStatus.equals("sd_card_not_available")) {


                toast("Error! SD card is not available.");
            } else if (pdfStatus.equals("media_available")) {
                // This cast requires the adapter to be built with an Activity context; any other
                // Context type throws ClassCastException.
                Activity activity = (Activity) context;
                (activity).startActivity(new Intent(context, PDF_Reader.class).putExtra("title", model.getPdftitle()));
                // Opening a local copy also marks the entry as "download" in the database.
                databaseHelper.updateEvent_PDF(model.getPdftitle(),"download");

            } else {
                if (internet.isConnectingToInternet()) {

                    if (pref.getString("Language", "English").equals("English")) {
                        popuphead.setText("Download");
                        popuptxt.setText("Do you want to Download this Fatwa?");

                    } else {
                        popuphead.setText("\u0688\u0627\u0626\u0648\u0646 \u0644\u0648\u0688");

                        // The Urdu download prompt loads NafeesWeb from assets on each call,
                        // unlike the stop prompt, which uses the cached urdufont.
                        popuphead.setTypeface(Typeface.createFromAsset(context.getAssets(), "NafeesWeb.ttf"));
                        popuptxt.setText("\u06a9\u06cc\u0627 \u0622\u067e \u06cc\u06c1 \u0641\u062a\u0648\u06cc\u0670 \u0688\u0627\u0626\u0648\u0646 \u0644\u0648\u0688 \u06a9\u0631\u0646\u0627 \u0686\u0627\u06c1\u062a\u06d2 \u06c1\u06d2\u061f");
                        popuptxt.setTypeface(Typeface.createFromAsset(context.getAssets(), "NafeesWeb.ttf"));
                    }
                    downloadpopup.show();
                    downloadpopup.getWindow().setBackgroundDrawable(new ColorDrawable(
                            Color.TRANSPARENT));

                } else {
                    popupdialod1.show();
                    popupdialod1.getWindow().setBackgroundDrawable(new ColorDrawable(
                            Color.TRANSPARENT));
                }
            }

        }

    }

    private void toast(String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * Lowercases the query with the default locale. An empty query restores the full copy.
     * Otherwise it keeps each entry whose title in the current language contains the query, so
     * "AB" becomes "ab" and matches "Lab Event". The language is checked again for each entry, and
     * notifyDataSetChanged runs for every entry, whether or not it matched.
     */
    public void filter(String charText) {
        charText = charText.toLowerCase(Locale.getDefault());
        if (charText.length() == 0) {
            ebookmodel.clear();
            this.ebookmodel.addAll(ebookmodel1);
            notifyDataSetChanged();
        } else {
            ebookmodel.clear();
            for (Event_model wp : ebookmodel1) {

                 if (pref.getString("Language", "English").equals("English")) {

                     if (wp.getPdftitle().toLowerCase(Locale.getDefault())
                        .contains(charText)) {
                    ebookmodel.add(wp);
                    notifyDataSetChanged();
                } else {
                    notifyDataSetChanged();

                }
            } else {
                // getPdftitle_urdu must be non-null here, as must getPdftitle in the English
                // branch, or toLowerCase throws.
                if (wp.getPdftitle_urdu().toLowerCase(Locale.getDefault())
                        .contains(charText)) {
                    ebookmodel.add(wp);
                    notifyDataSetChanged();

                } else {
                    notifyDataSetChanged();

                }

            }


        }

    }
}}
