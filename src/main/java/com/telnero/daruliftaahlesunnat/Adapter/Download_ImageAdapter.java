/*
 * Lists downloaded images as rows with a thumbnail and a title in English or Urdu, chosen by the
 * stored "Language" preference. Tapping a row opens Full_Image with the item's URL, and the row's
 * delete button opens a confirmation dialog. On confirm, the item is marked "delete" in the
 * DatabaseHelper store, through the post-image or event-image update depending on its type. It is
 * then removed from the list and the rows are refreshed. The tempposition field carries the tapped
 * row from the delete click to the confirm click.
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
import android.widget.ImageView;
import android.widget.TextView;

import com.balysv.materialripple.MaterialRippleLayout;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.telnero.daruliftaahlesunnat.R;
import com.telnero.daruliftaahlesunnat.Ui.Full_Image;
import com.telnero.daruliftaahlesunnat.database.DatabaseHelper;
import com.telnero.daruliftaahlesunnat.model.Ebook_model;

import java.util.ArrayList;

public class Download_ImageAdapter extends BaseAdapter {
    Context context;
    public SharedPreferences pref;
    ArrayList<Ebook_model> model1;
    Ebook_model model;

    /**
     * Index of the row whose delete button was tapped last, read by the confirm handler.
     */
    int tempposition;
   MaterialRippleLayout cancel,ok1;
    Dialog popupdialod2;
    DatabaseHelper db;

    public Download_ImageAdapter(Context context,ArrayList<Ebook_model>model1){
         this.context=context;
         this.model1=model1;
        pref = context.getSharedPreferences("My Pref", Context.MODE_PRIVATE);
    }
    @Override
    public int getCount() {
        return model1.size();
    }

    @Override
    public Object getItem(int i) {
        return model1.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView( final int position, View view, ViewGroup viewGroup) {

        ViewHolder holder = null;
        if(view==null){
            view= View.inflate(context, R.layout.customebooklayout,null);
            holder = new ViewHolder(view);
        }
        // The dialog and its two buttons are rebuilt on every getView call. So popupdialod2,
        // cancel and ok1 always refer to the latest bind's dialog, and the delete click shows that
        // same dialog, whose confirm listener is set below.
        db=DatabaseHelper.getInstance(context);
        popupdialod2=new Dialog(context);
        popupdialod2.requestWindowFeature(Window.FEATURE_NO_TITLE);
        popupdialod2.setContentView(R.layout.deletepopu);
        cancel=(MaterialRippleLayout)popupdialod2.findViewById(R.id.cancel_btn);
        ok1=(MaterialRippleLayout)popupdialod2.findViewById(R.id.ok_btn);
        holder=(ViewHolder)view.getTag();
        // model is overwritten on each bind, so the click handlers below look items up in model1
        // by index instead of through this field.
        model=model1.get(position);

        final Typeface simonFont1=Typeface.createFromAsset(context.getAssets(),"Mark Simonson-Proxima Nova Semibold.otf");
        final Typeface urduFont=Typeface.createFromAsset(context.getAssets(),"NafeesWeb.ttf");
        // An empty image URL skips the download and shows the placeholder instead.
        if(!model.getEbookimage().equals("")) {
            // getEbookimage must be non-null, since equals is called on it. DiskCacheStrategy.ALL
            // keeps both the downloaded data and the decoded image on disk.
            Glide.with(context).load(model.getEbookimage()).diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(R.mipmap.gumbad).into(holder.bookiamge);
        } else {
            Glide.with(context).load((String) null).placeholder(R.mipmap.gumbad).into(holder.bookiamge);
        }
        // English titles use the Proxima font at size 20. Any other language uses the Urdu font at
        // size 18.
        if(pref.getString("Language","English").equals("English")){
            holder.bookname.setTypeface(simonFont1);
            holder.bookname.setText(model.getEbookname());
            holder.bookname.setTextSize(20);


        }

        else{
            holder.bookname.setTypeface(urduFont);
        holder.bookname.setText(model.getEbooknameurdu());
            holder.bookname.setTextSize(18);
        }


        holder.bookripple.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

               Intent intent = new Intent((Activity) context, Full_Image.class);
               intent.putExtra("imageurl", model1.get(position).getEbookurl());
               context.startActivity(intent);
            }
        });
          holder.deletebook.setOnClickListener(new View.OnClickListener() {
              @Override
              public void onClick(View v) {
                  Log.d("position",String.valueOf(position));
                  tempposition=position;
                  popupdialod2.show();
                  // Set after show, the transparent window background leaves only the deletepopu
                  // layout visible.
                  popupdialod2.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));


              }
          });
        ok1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Post images are updated by category id and item id. Any other type is updated by
                // its name alone.
                if(model1.get(tempposition).getType().equals("Image_for_post")) {
                    db.updateImage_Post(model1.get(tempposition).getCategoryid(),model1.get(tempposition).getEbookid(),"delete");
                }else {
                    db.updateEvent_Image(model1.get(tempposition).getEbookname(),"delete");


                }
                // Removing by index shifts later rows up, and notifyDataSetChanged rebinds them so
                // their positions and any later tempposition match the new list.
                model1.remove(tempposition);
                notifyDataSetChanged();



                popupdialod2.dismiss();
            }
        });
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel only closes the dialog, leaving the list and the database untouched.
                popupdialod2.dismiss();

            }
        });
        return view;
    }
    private class ViewHolder{
        ImageView  bookiamge;
        TextView bookname;
        MaterialRippleLayout bookripple,deletebook;

        private ViewHolder(View view) {
            bookiamge=(ImageView)view.findViewById(R.id.bookimage);
            bookname=(TextView)view.findViewById(R.id.bookname);
            bookripple=(MaterialRippleLayout)view.findViewById(R.id.bookripple);
            deletebook=(MaterialRippleLayout)view.findViewById(R.id.deletebook);
            view.setTag(this);

        }
    }
}
