/*
 * Shows a list of downloaded PDF books, each row with a cover image, a title in the chosen
 * language and a delete control. getView binds a row and, on every call, rebuilds a shared
 * confirmation dialog whose OK handler marks event books deleted in the database, deletes the file
 * and drops the item from the list. Opening or deleting a book is blocked while IsMediaDownloading
 * finds an active download for that book name. The delete tap stores its position in tempposition,
 * which the later OK tap reads.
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
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.balysv.materialripple.MaterialRippleLayout;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.telnero.daruliftaahlesunnat.Component.MediaDownloadManager;
import com.telnero.daruliftaahlesunnat.Component.SDCardManager;
import com.telnero.daruliftaahlesunnat.R;
import com.telnero.daruliftaahlesunnat.Ui.PDF_Reader;
import com.telnero.daruliftaahlesunnat.model.Ebook_model;
import com.telnero.daruliftaahlesunnat.util.Database;
import com.telnero.daruliftaahlesunnat.util.TypeFace;

import java.io.File;
import java.util.ArrayList;

public class Event_download_pdf_Adapter extends BaseAdapter {
    Context context;
    ArrayList<Ebook_model> model1;
    /**
     * Holds the item bound by the latest getView call; the click handlers read
     * model1.get(position) instead.
     */
    Ebook_model  model;
    Dialog popupdialod2;
    Database databaseHelper;
    public SharedPreferences pref;
    Typeface urdufont;
    MaterialRippleLayout cancel,ok1;
    TextView deletetext,deletedialoghead;
    Button okbtn,cancelbtn;
    /**
     * Holds the position of the row whose delete control was tapped last, because the dialog's OK
     * handler has no position of its own.
     */
    int  tempposition;
    public Event_download_pdf_Adapter(Context context, ArrayList<Ebook_model> model) {
        this.context=context;
        this.model1=model;
        // These preferences hold the display language under "Language" and, keyed by book name,
        // the download references that IsMediaDownloading reads.
        pref = context.getSharedPreferences("My Pref", Context.MODE_PRIVATE);
        urdufont = TypeFace.get(context, "Jameel_Noori_Nastaleeq.ttf");

    }

    @Override
    public int getCount() {

        return model1.size();
    }

    @Override
    public Object getItem(int position) {
        return model1.get(position);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(final int position, View view, ViewGroup viewGroup) {
        // A new row gets a ViewHolder that tags itself on the view; View.inflate is static, so
        // calling it through the null reference works.
        if(view==null){
            view= view.inflate(context, R.layout.customebooklayout,null);
           new  ViewHolder(view);

        }
        // Each call creates a new Database helper and dialog in shared fields, so handlers that
        // read these fields when tapped use those from the most recent getView call.
        databaseHelper = new Database(context);
        popupdialod2=new Dialog(context);
        popupdialod2.requestWindowFeature(Window.FEATURE_NO_TITLE);
        popupdialod2.setContentView(R.layout.deletepopu);
        cancel=(MaterialRippleLayout) popupdialod2.findViewById(R.id.cancel_btn);
        ok1=(MaterialRippleLayout) popupdialod2.findViewById(R.id.ok_btn);
        deletetext=(TextView)popupdialod2.findViewById(R.id.deletetext);
        deletedialoghead=(TextView)popupdialod2.findViewById(R.id.deletedialoghead);
        okbtn=(Button)popupdialod2.findViewById(R.id.okbtn);
        cancelbtn=(Button)popupdialod2.findViewById(R.id.cancelbtn);



        ViewHolder holder = (ViewHolder) view.getTag();
        model = model1.get(position);
        Typeface typeface = Typeface.createFromAsset(context.getAssets(), "Mark Simonson-Proxima Nova Semibold.otf");
        // A non-empty image URL loads with full disk caching behind the placeholder; an empty one
        // shows only the placeholder.
        if (!model.getEbookimage().equals("")) {
            Glide.with(context).load(model.getEbookimage()).diskCacheStrategy(DiskCacheStrategy.ALL).fitCenter().placeholder(R.mipmap.gumbad).into(holder.bookiamge);
        } else {
            Glide.with(context).load(R.mipmap.gumbad).into(holder.bookiamge);
        }
        // The language defaults to English when unset; any other value switches to the Urdu name,
        // the Urdu font and size 18, and sets fixed strings in that font on the delete dialog.
        if(pref.getString("Language","English").equals("English")){
            holder.bookname.setTypeface(typeface);
            holder.bookname.setText(model.getEbookname());
            holder.bookname.setTextSize(20.0f);
        }else{
            deletedialoghead.setText("\u0688\u06cc\u0644\u06cc\u0679");
            deletetext.setTypeface(urdufont);
            deletetext.setText("\u06a9\u06cc\u0627 \u0622\u067e \u0645\u0646\u0633\u0648\u062e \u06a9\u0631\u0646\u0627 \u0686\u0627\u06c1\u062a\u06d2 \u06c1\u06d2");
            deletedialoghead.setTypeface(urdufont);
            okbtn.setText("\u0627\u0648\u06a9\u06d2") ;
            okbtn.setTypeface(urdufont);
            cancelbtn.setText("\u0645\u0646\u0633\u0648\u062e");
            cancelbtn.setTypeface(urdufont);

            holder.bookname.setTypeface(urdufont);
            holder.bookname.setText(model.getEbooknameurdu());
            holder.bookname.setTextSize(18.0f);
        }
        holder.bookripple.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final Activity    activity = (Activity) context;
                // While the book is still downloading nothing opens, and checkdownloading shows a
                // toast instead.
                if (!(checkdownloading(model1.get(position).getEbookname()))) {
                    Intent intent = new Intent(context, PDF_Reader.class);
                    intent.putExtra("title", model1.get(position).getEbookname());
                    context.startActivity(intent);
                    Log.d("position", String.valueOf(position));
                }


            }});
        holder.deletebook.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Log.d("position", String.valueOf(position));
                tempposition=position;
                if (!(checkdownloading(model1.get(position).getEbookname()))) {
                    popupdialod2.show();
                    popupdialod2.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                }
            }
        });
        ok1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    // Only items of type "eventlib" get their database record marked "delete", but
                    // every item has its file deleted.
                    if (model1.get(tempposition).getType().equals("eventlib")) {
                        databaseHelper.updateEvent_PDF(model1.get(tempposition).getEbookname(), "delete");
                    }



                    String path = SDCardManager.getmediastaus1(model1.get(tempposition).getEbookname());
                    Log.d("path", path);
                    deletefile(path);
                    popupdialod2.dismiss();
                    // Removing by tempposition and notifying redraws the list; an exception before
                    // this point is caught and ignored, so the item stays listed.
                    model1.remove(tempposition);
                    notifyDataSetChanged();

                }catch(Exception ex) {

                }

            }
        });
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupdialod2.dismiss();
            }
        });

        return view;
    }
    /**
     * Returns true and shows a toast when the named media is still downloading, otherwise returns
     * false silently.
     */
    public boolean checkdownloading(String mediaid) {
        boolean checkdownloading = false;
        if(IsMediaDownloading(mediaid)) {
            Toast.makeText(context,"Download is in Progress", Toast.LENGTH_SHORT).show();
            checkdownloading=true;
        }
return checkdownloading;
    }

    /**
     * Reads a download reference stored under the media id and checks it only when it is 0 or
     * more. Paused, pending or running counts as downloading; any other status, such as
     * "status_failed", removes the key with a synchronous commit and returns false. A missing key
     * or a stored -1 returns false without touching preferences.
     */
    public boolean IsMediaDownloading(String mediaID) {
        boolean isDownloading = false;
        if (pref.contains(mediaID)) {
            long downloadingrefrence = pref.getLong(mediaID, -1);
            if (downloadingrefrence > -1) {
                String checkstatus = MediaDownloadManager.checkStatus(downloadingrefrence);
                if (!checkstatus.equals("status_empty") && !checkstatus.equals("status_failed") && !checkstatus.equals("status_successful"))
                    if (checkstatus.equals("status_paused") || checkstatus.equals("status_pending") || checkstatus.equals("status_running"))
                        isDownloading = true;


                if (isDownloading == false)
                    pref.edit().remove(mediaID).commit();
            }
        }
        return isDownloading;
    }

    /**
     * Deletes only an existing file and prints the outcome; a failed delete throws nothing, so the
     * caller carries on.
     */
    public  void  deletefile(String path)
    {
        File file = new File(path);
        if (file.exists()) {
            if (file.delete()) {
                System.out.println("file Deleted :");
            } else {
                System.out.println("file not Deleted :");
            }
        }
    }

    /**
     * Looks up the row's child views once and tags itself on the row, so reused views skip the
     * lookups.
     */
    private class ViewHolder {
        ImageView bookiamge;
        TextView  bookname;

        MaterialRippleLayout deletebook,bookripple;
        private ViewHolder(View v) {
            bookiamge=(ImageView) v.findViewById(R.id.bookimage);
            bookname=(TextView) v.findViewById(R.id.bookname);
            bookripple=(MaterialRippleLayout) v.findViewById(R.id.bookripple);
            deletebook=(MaterialRippleLayout) v.findViewById(R.id.deletebook);
            v.setTag(this);
        }
    }
}
