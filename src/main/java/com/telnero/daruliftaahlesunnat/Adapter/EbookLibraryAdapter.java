/*
 * Shows downloaded ebooks in a grid, opens one in the PDF reader on tap, and deletes one after a
 * confirm dialog. Both actions first ask IsMediaDownloading, which looks up a download id stored
 * in the "My Pref" preferences under the book's English name and asks MediaDownloadManager for its
 * status. Deleting marks the book in Database, removes its file at the path SDCardManager gives,
 * and drops it from the caller's list. Cell text and dialog labels follow the "Language"
 * preference.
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

public class EbookLibraryAdapter extends BaseAdapter
{
    Context context;
    Ebook_model model;
    /**
     * The caller's list; deletion removes entries from it directly.
     */
    ArrayList<Ebook_model> model1;
    public SharedPreferences pref;
    TextView deletetext,deletedialoghead;
    Typeface urdufont;
    MaterialRippleLayout ok1,cancel;
    Button okbtn,cancelbtn;
    /**
     * Row chosen by the last delete tap. The dialog's OK handler reads it, because that handler is
     * wired once per getView call rather than per tap.
     */
    int tempposition;
    /**
     * Rebuilt on every getView call. Because it is a field, a delete tap shows the dialog from the
     * most recent call, whose OK and cancel buttons were wired in that same call.
     */
    Dialog popupdialod2;
    public EbookLibraryAdapter(Context context, ArrayList<Ebook_model> model1)
    {
        this.context = context;
        this.model1 = model1;
        pref = context.getSharedPreferences("My Pref", Context.MODE_PRIVATE);
        urdufont= TypeFace.get(context, "Jameel_Noori_Nastaleeq.ttf");

    }
    @Override
    public int getCount() {
        return model1.size();
    }
    @Override
    public Object getItem(int position)
    {
        return model1.get(position);
    }
    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        //define layout of every grid cell
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.customebooklayout, null);
            // The ViewHolder stores itself as the view's tag, so this local can be dropped; the
            // holder is fetched back below for new and recycled cells alike.
            ViewHolder holder = new ViewHolder(convertView);
        }
        popupdialod2 = new Dialog(context);
        popupdialod2.requestWindowFeature(Window.FEATURE_NO_TITLE);
        popupdialod2.setContentView(R.layout.deletepopu);
        cancel = (MaterialRippleLayout) popupdialod2.findViewById(R.id.cancel_btn);
        ok1 = (MaterialRippleLayout) popupdialod2.findViewById(R.id.ok_btn);
        deletetext = (TextView) popupdialod2.findViewById(R.id.deletetext);
        deletedialoghead = (TextView) popupdialod2.findViewById(R.id.deletedialoghead);
        okbtn = (Button) popupdialod2.findViewById(R.id.okbtn);
        cancelbtn = (Button) popupdialod2.findViewById(R.id.cancelbtn);

        ViewHolder holder = (ViewHolder) convertView.getTag();

        model = model1.get(position);
        // The font is loaded from assets again on each call.
        Typeface face = Typeface.createFromAsset(context.getAssets(), "Mark Simonson-Proxima Nova Semibold.otf");
        if (!model.getEbookimage().equals("")) {
            Glide.with(context).load(model.getEbookimage()).diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(R.mipmap.gumbad).into(holder.bookiamge);
        } else {
            Glide.with(context).load(R.mipmap.gumbad).into(holder.bookiamge);
        }
        if(pref.getString("Language","English").equals("English")) {
            holder.bookname.setTypeface(face);
            holder.bookname.setText(model.getEbookname());
            holder.bookname.setTextSize(20);
        }
        else{
            // Only the Urdu branch relabels the delete dialog; in English it keeps the layout's
            // own text.
            deletedialoghead.setText("ڈیلیٹ");
            deletetext.setTypeface(urdufont);
            deletetext.setText("کیا آپ منسوخ کرنا چاہتے ہے");
            deletedialoghead.setTypeface(urdufont);
            okbtn.setText("اوکے");
            okbtn.setTypeface(urdufont);
            cancelbtn.setText("منسوخ");
            cancelbtn.setTypeface(urdufont);
            holder.bookname.setTypeface(urdufont);
            holder.bookname.setText(model.getEbooknameurdu());
            holder.bookname.setTextSize(18);
        }
        holder.bookripple.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Activity activity = (Activity) context;
                // Taps are refused with a toast while the book's download is still active.
                // Otherwise PDF_Reader opens with the English name as the "title" extra.
                if(!checkdownloading(model1.get(position).getEbookname())) {
                    Intent i = new Intent(context, PDF_Reader.class);
                    i.putExtra("title", model1.get(position).getEbookname());
                    context.startActivity(i);
                    Log.d("position", String.valueOf(position));
                }
            }
        });
        holder.deletebook.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Log.d("position", String.valueOf(position));

                tempposition=position;
                // Records the row before the download check, so tempposition changes even when the
                // dialog is then refused.
                if(!checkdownloading(model1.get(position).getEbookname())){
                    popupdialod2.show();
                    popupdialod2.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                }
            }
        });
        // Marks the book deleted in the database, then deletes its file and its row. Any exception
        // is swallowed and the remaining steps are skipped, so a failed step leaves the dialog
        // open and the row still listed.
        ok1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                try {
                    Database database=new Database(context);

                    // Books of type "eventlib" are updated by name; all others are updated with
                    // the whole model.
                    if(model1.get(tempposition).getType().equals("eventlib")){
                        database.updateEvent_Ebook(model1.get(tempposition).getEbookname(),"delete");
                    }
                    else{
                        database.updateEbook(model1.get(tempposition),"delete");
                    }


                    String path_name=SDCardManager.getmediastaus1(model1.get(tempposition).getEbookname());
                    Log.d("path",path_name);
                    deletefile(path_name);
                    popupdialod2.dismiss();
                    // Removal shifts later rows up by one. tempposition then no longer matches its
                    // book until the next delete tap sets it.
                    model1.remove(tempposition);
                    notifyDataSetChanged();
                }
                catch (Exception e){

                }

            }
        });
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupdialod2.dismiss();
            }
        });
        return convertView;
    }
    private class ViewHolder {
        ImageView bookiamge;
        TextView bookname;
        MaterialRippleLayout bookripple,deletebook;


        private ViewHolder(View v) {
            bookiamge = (ImageView) v.findViewById(R.id.bookimage);
            bookname = (TextView) v.findViewById(R.id.bookname);
            bookripple = (MaterialRippleLayout) v.findViewById(R.id.bookripple);
            deletebook = (MaterialRippleLayout) v.findViewById(R.id.deletebook);
            v.setTag(this);

        }
    }

    //Delete File on booklibrary delete button click
    public void deletefile(String target_path) {

        File fdelete = new File(target_path);
        if (fdelete.exists()) {
            if (fdelete.delete()) {
                System.out.println("file Deleted :" );
            } else {
                System.out.println("file not Deleted :");
            }
        }
    }
    /**
     * Callers pass the book's English name. Returns true and shows a toast when IsMediaDownloading
     * reports an active download.
     */
    public boolean checkdownloading(String percentage){

        if(IsMediaDownloading(percentage)){
            Toast.makeText(context,"Download is in Progress", Toast.LENGTH_SHORT).show();
            return true;
        }

        return false;

    }
    /**
     * The preference entry keyed by the name holds a download id, and a missing entry or a
     * negative id counts as not downloading. Paused, pending and running count as downloading;
     * empty, failed, successful or any other status count as not.
     */
    public boolean IsMediaDownloading(String unique){

        boolean mediadownalod=false;

        if(pref.contains(unique)){
            long downloadid= pref.getLong(unique,-1);
            if(downloadid>-1){
                String downloadingstatus= MediaDownloadManager.checkStatus(downloadid);
                if(downloadingstatus.equals("status_empty")){
                    mediadownalod=false;
                }
                else if(downloadingstatus.equals("status_failed"))
                {
                    mediadownalod=false;
                }
                else if(downloadingstatus.equals("status_successful")){
                    mediadownalod=false;
                }
                else if(downloadingstatus.equals("status_paused")){
                    mediadownalod=true;
                }
                else if(downloadingstatus.equals("status_pending"))
                {
                    mediadownalod=true;
                }
                else if(downloadingstatus.equals("status_running"))
                {
                    mediadownalod=true;
                }

                // Finished or unknown ids are removed synchronously with commit, so the next check
                // for that name returns false straight from contains. Example: a stored id whose
                // status is status_successful is removed here, and the call returns false.
                if(!mediadownalod)
                    pref.edit().remove(unique).commit();

            }

        }

        return mediadownalod;

    }
}
