/*
 * Backs a search result list that shows either fatwa questions or book names, choosing the text
 * from the stored "Language" preference and the global Splash.Search_Type. getCount reads the
 * visible list subcat, and filter rebuilds subcat from the full list subcat3 by a lowercase
 * substring match, then calls notifyDataSetChanged. Tapping a row copies the selected Search_Model
 * into a shared singleton (email_service_model or Ebook_model) and starts the matching detail
 * screen. The download, stop-download and no-internet dialogs are built in getView and stored in
 * fields shared with checkdownloadingstatus. That method picks one of them using download ids kept
 * in SharedPreferences under a book title key, which IsMediaDownloading checks.
 */
package com.telnero.daruliftaahlesunnat.Adapter;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.balysv.materialripple.MaterialRippleLayout;
import com.crystal.androidtoolkit.network.NetAgent;
import com.telnero.daruliftaahlesunnat.Component.MediaDownloadManager;
import com.telnero.daruliftaahlesunnat.Component.SDCardManager;
import com.telnero.daruliftaahlesunnat.R;
import com.telnero.daruliftaahlesunnat.Ui.Book_Descryption;
import com.telnero.daruliftaahlesunnat.Ui.Fatwa_Question_detail_page;
import com.telnero.daruliftaahlesunnat.Ui.PDF_Reader;
import com.telnero.daruliftaahlesunnat.Ui.Splash;
import com.telnero.daruliftaahlesunnat.database.DatabaseHelper;
import com.telnero.daruliftaahlesunnat.model.Ebook_model;
import com.telnero.daruliftaahlesunnat.model.Search_Model;
import com.telnero.daruliftaahlesunnat.model.email_service_model;
import com.telnero.daruliftaahlesunnat.util.TypeFace;

import java.util.ArrayList;
import java.util.Locale;

public class New_Search_list extends BaseAdapter {
    Context context;
    ArrayList<Object> childitem;
    /**
     * subcat is the list the adapter displays. filter clears and refills it in place, so the list
     * object the caller passed to the constructor changes as well.
     */
    ArrayList<Search_Model> subcat;
    ArrayList<Search_Model> subcat2;
    /**
     * subcat3 is the unfiltered source that filter copies matches from; this class only reads it.
     */
    ArrayList<Search_Model> subcat3;
    ArrayList<Search_Model> tempsubcat;
    ArrayList<String> childitem2;
    ArrayList<Object> childitem1;
    NetAgent internet;
    public SharedPreferences pref;
    Typeface urdufont;

    Dialog popupdialod1;
    TextView dialogbtn;
    MaterialRippleLayout ok_btn;
    TextView error_msg;
    TextView dialoheadtest;
    DatabaseHelper databaseHelper;
    TextView popuphead;
    TextView popuptxt;
    Dialog downloadpopup;
    Button cancelbtn;
    Button cancelokbtn;
    MaterialRippleLayout ok_btn1;
    MaterialRippleLayout cancel_btn;
    Intent i;
    /**
     * Holds the id returned by MediaDownloadManager.startDownload; the same id is also written to
     * preferences under the file name so later checks can find it.
     */
    long downloadrefrence;
    /**
     * Loaded from preferences in checkdownloadingstatus and read by the stop-download button, so
     * that method must run before the button is pressed.
     */
    long downloadingrefrence;
    String mode;
    Dialog deletepopup;
    Button cancelbtn_del;
    Button cancelokbtn_del;
    MaterialRippleLayout ok_btn2;
    MaterialRippleLayout cancel_btn2;
    TextView popuphead_del;
    TextView popuptxt_del;
    /**
     * Used as the download file name and as the preference key for its download id by both dialog
     * confirm handlers.
     */
    String name;

    private LayoutInflater inflater = null;

    public New_Search_list(Context context, ArrayList<Search_Model> subcat,ArrayList<Search_Model> subcat3,String mode) {
        this.context = context;
        this.childitem = childitem;
        this.subcat = subcat;
        this.subcat3 = subcat3;
        // Stored per adapter instance, so it lives only as long as this adapter.
        inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.tempsubcat=new ArrayList<>();
        this.childitem2=new ArrayList<>();
        this.mode=mode;
        // "My Pref" holds the "Language" setting and the per-title download ids;
        // Notificaion_Update_Adapter reads the same file for "Language".
        pref=context.getSharedPreferences("My Pref",Context.MODE_PRIVATE);
        internet=new NetAgent(context);
        urdufont = TypeFace.get(context, "Jameel_Noori_Nastaleeq.ttf");
        databaseHelper = DatabaseHelper.getInstance(context);


    }

    /**
     * The count comes from the filtered list, so after filter the list view shows only the
     * matching rows.
     */
    public int getCount() {
        return subcat.size();
    }

    /**
     * Returns the position itself rather than the model, so callers must index subcat themselves.
     */
    public Object getItem(int position) {
        return position;
    }

    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        // A row is inflated only when there is no recycled view; the ViewHolder constructor stores
        // itself as the view's tag, which getTag reads back below.
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.child_layout, null);
            new ViewHolder(convertView);
        }
        // The three dialogs and their buttons are rebuilt on every getView call and assigned to
        // shared fields, so the button listeners and checkdownloadingstatus act on the dialogs
        // from the most recently drawn row.
        deletepopup=new Dialog(context);
        deletepopup.requestWindowFeature(Window.FEATURE_NO_TITLE);
        deletepopup.setContentView(R.layout.canceldownloadpopup);
        popuphead_del = (TextView) deletepopup.findViewById(R.id.popuphead);
        popuptxt_del = (TextView) deletepopup.findViewById(R.id.popuptxt);
        cancelbtn_del = (Button) deletepopup.findViewById(R.id.cancelbtn);
        cancelokbtn_del = (Button) deletepopup.findViewById(R.id.cancelokbtn);


        downloadpopup = new Dialog(context);
        downloadpopup.requestWindowFeature(Window.FEATURE_NO_TITLE);
        downloadpopup.setContentView(R.layout.canceldownloadpopup);
        popuphead = (TextView) downloadpopup.findViewById(R.id.popuphead);
        popuptxt = (TextView) downloadpopup.findViewById(R.id.popuptxt);
        cancelbtn = (Button) downloadpopup.findViewById(R.id.cancelbtn);
        cancelokbtn = (Button) downloadpopup.findViewById(R.id.cancelokbtn);
        ok_btn1=(MaterialRippleLayout)downloadpopup.findViewById(R.id.ok_btn);
        cancel_btn=(MaterialRippleLayout)downloadpopup.findViewById(R.id.cancel_btn);
        popupdialod1 = new Dialog(context);
        popupdialod1.requestWindowFeature(Window.FEATURE_NO_TITLE);
        popupdialod1.setContentView(R.layout.internetpopup);
        ok_btn = (MaterialRippleLayout) popupdialod1.findViewById(R.id.ok_btn);
        dialoheadtest = (TextView) popupdialod1.findViewById(R.id.dialoheadtest);
        error_msg = (TextView) popupdialod1.findViewById(R.id.error_msg);
        dialogbtn = (Button) popupdialod1.findViewById(R.id.dialogbtn);

        ok_btn2=(MaterialRippleLayout)deletepopup.findViewById(R.id.ok_btn);
        cancel_btn2=(MaterialRippleLayout)deletepopup.findViewById(R.id.cancel_btn);

        Typeface font = Typeface.createFromAsset(context.getAssets(), "NafeesWeb.ttf");
        subcat2 = new ArrayList<>();
        final ViewHolder holder = (ViewHolder) convertView.getTag();
        // Search result rows always hide the sub-category arrow.
        holder.sub_category_arrow.setVisibility(View.GONE);


        // Language falls back to "English" when unset; any other stored value takes the Urdu
        // branch, which also switches to the Nafees font at size 18. If Search_Type is neither
        // "text_fatwa" nor "book", the row keeps whatever text the recycled view already had.
        if (pref.getString("Language", "English").equals("English")) {

            if (Splash.Search_Type.equals("text_fatwa")) {
                holder.child.setText(subcat.get(position).getFatwa_Question_Eng());
            }
            else if (Splash.Search_Type.equals("book")) {
                holder.child.setText(subcat.get(position).getBookname());
            }
        } else {

            if (Splash.Search_Type.equals("text_fatwa")) {
                holder.child.setText(subcat.get(position).getFatwa_Question_Urdu());

            }
            else if (Splash.Search_Type.equals("book")) {
                holder.child.setText(subcat.get(position).getBookname_urdu());
            }

            holder.child.setTypeface(font);
            holder.child.setTextSize(18);
        }

        holder.childripple.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Search_Type is read when the row is clicked, not when it was drawn.
                if (Splash.Search_Type.equals("text_fatwa")) {
                    email_service_model email_service_model1 = new email_service_model();
                    // Copies every field of the selected Search_Model into a fresh
                    // email_service_model; a few setters appear twice in the chain with the same
                    // values, which leaves the result unchanged.
                    email_service_model1.setFatwa_SubCategory_name_id(subcat.get(position).getFatwa_SubCategory_name_id())
                            .setFatwa_number(subcat.get(position).getFatwa_number())
                            .setFatwa_Mufti_Name_Urdu(subcat.get(position).getFatwa_Mufti_Name_Urdu())
                            .setFatwa_Musfti_Name_Eng(subcat.get(position).getFatwa_Musfti_Name_Eng())
                            .setFatwa_Date(subcat.get(position).getFatwa_Date())
                            .setFatwa_Question_Eng(subcat.get(position).getFatwa_Question_Eng())
                            .setFatwa_Question_Urdu(subcat.get(position).getFatwa_Question_Urdu())
                            .setFatwa_Answer_Urdu(subcat.get(position).getFatwa_Answer_Urdu())
                            .setFatwa_Answer_Eng(subcat.get(position).getFatwa_Answer_Eng())
                            .setFatwa_Question_id(subcat.get(position).getFatwa_Question_id())
                            .setFatwa_SubCategory_name_Eng(subcat.get(position).getFatwa_SubCategory_name_Eng())
                            .setFatwa_SubCategory_name_Urdu(subcat.get(position).getFatwa_SubCategory_name_Urdu())
                            .setFatwa_Category_name_Eng(subcat.get(position).getFatwa_Category_name_Eng())
                            .setFatwa_Category_name_Urdu(subcat.get(position).getFatwa_Category_name_Urdu())
                            .setTopic_Eng(subcat.get(position).getTopic_Eng())
                            .setTopic_urdu(subcat.get(position).getTopic_urdu())
                            .setFatwa_number_urdu(subcat.get(position).getFatwa_number_urdu())
                            .setFatwa_Date_urdu(subcat.get(position).getFatwa_Date_urdu())
                            .setMujeeb_Eng(subcat.get(position).getMujeeb_Eng())
                            .setHtml_urdu(subcat.get(position).getHtml_urdu())
                            .setFatwa_share(subcat.get(position).getFatwa_share())
                            .setFatwa_view(subcat.get(position).getFatwa_view())
                            .setHtml_eng(subcat.get(position).getHtml_eng())
                            .setMujeeb_Urdu(subcat.get(position).getMujeeb_Urdu())
                     .setFatwa_Category_Id(subcat.get(position).getFatwa_Category_Id())
                    .setFatwa_SubCategory_name_id(subcat.get(position).getFatwa_SubCategory_name_id())
                        .setFatwa_Question_id(subcat.get(position).getFatwa_Question_id())
                            .setFatwa_Question_isenable(subcat.get(position).getFatwa_Question_isenable());

                    Intent intent = new Intent(context, Fatwa_Question_detail_page.class);
                    // The detail page gets the fatwa through this shared singleton rather than
                    // intent extras, so the model must be set before startActivity.
                    email_service_model.getInstance().setResouceModel(email_service_model1);
                    Splash.notification_fatwa=false;
                    // FLAG_ACTIVITY_NEW_TASK allows the start to succeed even when context is not
                    // an Activity.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);


                } else if (Splash.Search_Type.equals("book")) {
                    Ebook_model ebook_model=new Ebook_model();

                    ebook_model.setEbookid(subcat.get(position).getBookid());
                    ebook_model.setEbooknameurdu(subcat.get(position).getBookname_urdu());
                    ebook_model.setEbookurl(subcat.get(position).getBookurl());
                    ebook_model.setIsdownload(subcat.get(position).getBookisdownload());
                    ebook_model.setEbookname(subcat.get(position).getBookname());
                    ebook_model.setStatus(subcat.get(position).getStatus());
                    ebook_model.setEbookimageurl(subcat.get(position).getImageurl());
                    ebook_model.setCategoryid(subcat.get(position).getBookcategory());
                    ebook_model.setBookdescryption(subcat.get(position).getBookdescryption());
                    ebook_model.setBooksize(subcat.get(position).getFilesize());
                    final Activity activity = (Activity) context;
                    // Book_Descryption likewise reads the selected book from the Ebook_model
                    // singleton instead of intent extras.
                    Ebook_model.getINSTANCE().setResmodel(ebook_model);

                    Splash.notification_book=false;
                    Intent intent = new Intent(context, Book_Descryption.class);
                    // This start has no FLAG_ACTIVITY_NEW_TASK, so it relies on context being an
                    // Activity, which the cast above also requires (otherwise ClassCastException).
                    context.startActivity(intent);
                }

            }

        });
        ok_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                popupdialod1.dismiss();
            }
        });

        // Confirming a download marks the book as "download" in the database, starts a download of
        // name + ".PDF" from this row's URL, and saves the returned id under name so
        // IsMediaDownloading can find it later; commit writes synchronously.
        ok_btn1.setOnClickListener(new View.OnClickListener() {


            @Override
            public void onClick(View v) {
                downloadpopup.dismiss();

                final String filename = name;
                // The title handed to the download manager is whatever
                // SDCardManager.getmediastaus1 returns for this file name.
                final String title = SDCardManager.getmediastaus1(filename);

databaseHelper.updateEbook(subcat.get(position).getBookid(),"download");

                downloadrefrence = MediaDownloadManager.startDownload(filename + ".PDF", subcat.get(position).getBookurl(), title);
                pref.edit().putLong(filename, downloadrefrence).commit();

            }
        });
        cancel_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                downloadpopup.dismiss();

            }
        });
        // Confirming a stop cancels the id loaded by checkdownloadingstatus, then removes the
        // preference key and the ebook database record for that name.
        ok_btn2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                deletepopup.dismiss();
                String title=name;

                MediaDownloadManager.cancelDownload(downloadingrefrence);
                pref.edit().remove(title).commit();
                databaseHelper.DeleteEvent_Ebook(title);

            }
        });
        cancel_btn2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                deletepopup.dismiss();

            }
        });


        return convertView;
    }
    /**
     * Three-way decision for a book title. If a download is active, the stop dialog is shown.
     * Otherwise SDCardManager decides: with no card the method returns silently; if the file is
     * present it opens PDF_Reader with the title and marks the book as downloaded; otherwise it
     * shows the download prompt when online, or the no-internet dialog when offline.
     */
    private void checkdownloadingstatus(Search_Model model,String object) {
        if (IsMediaDownloading(object) != false) {
            
            // -1 is the default meaning no stored id; a true result from IsMediaDownloading
            // implies an id above -1 is stored.
            downloadingrefrence = pref.getLong(object, -1);
            
            if (downloadingrefrence > -1){
                
                if (pref.getString("Language", "English").equals("English")){
                    popuphead_del.setText("Delete");
                    popuptxt_del.setText("Do you want to Stop downloading?");
                }else {
                    popuphead_del.setText("\u0688\u06cc\u0644\u06cc\u0679");
                    popuptxt_del.setText("\u06a9\u06cc\u0627 \u0622\u067e \u0688\u0627\u0626\u0648\u0646 \u0644\u0648\u0688 \u06a9\u0648 \u0645\u0646\u0633\u0648\u062e \u06a9\u0631\u0646\u0627 \u0686\u0627\u06c1\u062a\u06d2 \u06c1\u06cc\u06ba\u061f");
                }
                deletepopup.show();
                deletepopup.getWindow().setBackgroundDrawable(new ColorDrawable(0));
            }
        } else {
            String result = SDCardManager.getPdfStatus1(object);
            if (result.equals("sd_card_not_available")) {
                return;
            } else if (result.equals("media_available")) {
                final Activity activity = (Activity) context;


                Intent intent = new Intent(context, PDF_Reader.class);
                intent.putExtra("title", object);
                context.startActivity(intent);
                databaseHelper.updateEbook(model.getBookid(), "download");
            } else {

                if (internet.isConnectingToInternet()) {
                    if (pref.getString("Language", "English").equals("English")){
                        popuphead.setText("Download");
                        popuptxt.setText("Do you want to Download this Book?");
                    }else {
                        popuphead.setText("\u0688\u0627\u0626\u0648\u0646 \u0644\u0648\u0688");
                        popuptxt.setText("\u06a9\u06cc\u0627 \u0622\u067e \u06cc\u06c1 \u06a9\u062a\u0627\u0628 \u0688\u0627\u0626\u0648\u0646 \u0644\u0648\u0688 \u06a9\u0631\u0646\u0627 \u0686\u0627\u06c1\u062a\u06d2 \u06c1\u06d2\u061f");
                    }
                    downloadpopup.show();
                    downloadpopup.getWindow().setBackgroundDrawable(new ColorDrawable(0));

                } else {
                    // Only Urdu mode rewrites the no-internet dialog's texts and fonts; English
                    // mode shows the layout's own text.
                    if (!pref.getString("Language", "English").equals("English")){
                        dialogbtn.setText("\u0627\u0648\u06a9\u06d2");
                        error_msg.setText("\u06a9\u0648\u0626\u06cc \u0627\u0646\u0679\u0631 \u0646\u06cc\u0679 \u06a9\u0646\u06cc\u06a9\u0634\u0646 \u0646\u06c1\u06cc\u06ba \u0645\u0644  \u067e\u0627\u06cc\u0627");
                        dialoheadtest.setText("\u067e\u06cc\u063a\u0627\u0645");
                        dialoheadtest.setTypeface(urdufont);
                        error_msg.setTypeface(urdufont);
                        dialogbtn.setTypeface(urdufont);
                    }
                    popupdialod1.show();
                    popupdialod1.getWindow().setBackgroundDrawable(new ColorDrawable(0));

                }
            }

        }
    }

    /**
     * Caches the row's three views and attaches itself as the view's tag, so recycled rows skip
     * the findViewById lookups.
     */
    private class ViewHolder {
        TextView child;
        MaterialRippleLayout childripple;
        ImageView sub_category_arrow;

        private ViewHolder(View v) {
            child = (TextView) v.findViewById(R.id.child);
            childripple = (MaterialRippleLayout) v.findViewById(R.id.childripple);
            sub_category_arrow = (ImageView) v.findViewById(R.id.sub_category_arrow);


            v.setTag(this);
        }
    }
    /**
     * Returns true only when the stored id maps to a paused, pending or running status. Any other
     * status, including an unrecognised string, gives false and removes the key, so a finished or
     * failed download is forgotten and the next check falls through to the SD card status. For
     * example, "status_successful" returns false and deletes the entry.
     */
    public boolean IsMediaDownloading(String title) {

        boolean result = false;

        if(pref.contains(title)) {

            long downloadID = pref.getLong(title, -1);

            // When the key exists but holds -1 or less, the status is not checked and the key is
            // left in place, giving false.
            if(downloadID > -1) {

                String status = MediaDownloadManager.checkStatus(downloadID);

                if(status.equals("status_empty")) {
                    result = false;

                } else if(status.equals("status_failed")) {
                    result = false;

                } else if(status.equals("status_successful")) {
                    result = false;

                } else if(status.equals("status_paused")) {
                    result = true;

                } else if(status.equals("status_pending")) {
                    result = true;

                } else if(status.equals("status_running")) {
                    result = true;
                }

                if(result != true) {
                    pref.edit().remove(title).commit();
                }
            }
        }

        return result;
    }
    // Filter Class
    public void filter(String charText) {
        // The query and every candidate are lowercased with the default locale, so matching
        // ignores case; an empty query restores the full list.
        charText = charText.toLowerCase(Locale.getDefault());

        if (charText.length() != 0) {
            subcat.clear();
            // notifyDataSetChanged runs after each match and once more after the loop, so the view
            // refreshes at least once even with no matches.
            for (int i = 0; i < subcat3.size(); i++) {


                // English mode tests only the field for the current Search_Type. Urdu mode ignores
                // Search_Type: it tests the Urdu question when that is non-empty, otherwise the
                // Urdu book name. For example, the query "Zakat" becomes "zakat" and matches
                // "Rules of Zakat" in English fatwa mode.
                if (pref.getString("Language", "English").equals("English")) {
                    if (Splash.Search_Type.equals("text_fatwa")) {
                        if (subcat3.get(i).getFatwa_Question_Eng().toLowerCase(Locale.getDefault()).contains(charText)) {
                            subcat.add(subcat3.get(i));
                            notifyDataSetChanged();
                        }
                    }
                     else if (Splash.Search_Type.equals("book")) {
                        if (subcat3.get(i).getBookname().toLowerCase(Locale.getDefault()).contains(charText)) {
                            subcat.add(subcat3.get(i));
                            notifyDataSetChanged();
                        }
                    }

                } else {
                    // A record with a non-empty Urdu question is never matched by its Urdu book
                    // name.
                    if (!subcat3.get(i).getFatwa_Question_Urdu().equals("")) {

                        Log.d("HSn", subcat3.get(i).getFatwa_Question_Urdu());
                        if (subcat3.get(i).getFatwa_Question_Urdu().toLowerCase(Locale.getDefault()).contains(charText)) {

                            subcat.add(subcat3.get(i));
                            notifyDataSetChanged();
                        }
                    }
                    else if (!subcat3.get(i).getBookname_urdu().equals("")) {
                        if (subcat3.get(i).getBookname_urdu().toLowerCase(Locale.getDefault()).contains(charText)) {
                            subcat.add(subcat3.get(i));
                            notifyDataSetChanged();
                        }
                    }
                }

            }

            notifyDataSetChanged();
        } else {

            // An empty query replaces the visible list with every item of subcat3.
            subcat.clear();
            subcat.addAll(subcat3);
            notifyDataSetChanged();
        }
    }
}
