/*
 * Binds a list of e-book categories into rows of the event_customlayout layout, with the date
 * block hidden and the book count shown. Each row's title comes from the English or Urdu category
 * name, chosen by the "Language" value in the "My Pref" preferences, and its image is loaded with
 * Glide. Tapping a row opens the Ebooks screen with that category's id.
 */
package com.telnero.daruliftaahlesunnat.Adapter;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.balysv.materialripple.MaterialRippleLayout;
import com.bumptech.glide.Glide;
import com.telnero.daruliftaahlesunnat.R;
import com.telnero.daruliftaahlesunnat.Ui.Ebooks;
import com.telnero.daruliftaahlesunnat.model.Ebook_model;
import com.telnero.daruliftaahlesunnat.model.Search_Model;
import com.telnero.daruliftaahlesunnat.util.TypeFace;

import java.util.ArrayList;

public class Book_Category_Adapter extends BaseAdapter {
    ArrayList<Ebook_model>searchlist;
    ArrayList<Search_Model>searchlist1;
    public SharedPreferences pref;
    public SharedPreferences.Editor editor;
    public int  pos,denstity;
    Ebook_model model;
    Dialog languagepopupdialod;
    Context context;
    android.graphics.Typeface urdufont;
    /**
     * The Urdu typeface is loaded once and reused for every row, while the language preference is
     * read again on each getView call.
     */
    public Book_Category_Adapter(Context context, ArrayList<Ebook_model>searchlist){
          this.context=context;
          this.searchlist=searchlist;
           urdufont= TypeFace.get(context,"Jameel_Noori_Nastaleeq.ttf");

        pref = context.getSharedPreferences("My Pref", Context.MODE_PRIVATE);
        editor = pref.edit();
    }
    @Override
    public int getCount() {
        return searchlist.size();
    }

    @Override
    public Object getItem(int i) {
        return searchlist.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(final int position, View view, ViewGroup viewGroup) {
        ViewHolder holder = null;
        // Only a fresh inflate builds a ViewHolder, and its constructor stores itself as the
        // view's tag, so the getTag below works for both new and recycled rows.
        if(view==null){
            view= View.inflate(context, R.layout.event_customlayout,null);
            holder = new ViewHolder(view);
        }
        holder = (ViewHolder) view.getTag();
        // Both blocks are set on every bind, so each row shows the book count with no date block.
        holder.datelayout.setVisibility(View.GONE);
        holder.no_of_books.setVisibility(View.VISIBLE);
      model=searchlist.get(position);
        holder.totalbooks.setText(model.getTotal_books());
        Glide.with(context).load(model.getCategory_image()).placeholder(R.mipmap.gumbad).into(holder.videoiamge);
             // A missing value counts as "English". Any other stored value selects the Urdu name
             // and the Urdu font.
             if(pref.getString("Language","English").equals("English")){
                 holder.eventname.setText(model.getCategoryName_eng());
             }
             else{
                 holder.eventname.setText(model.getCategory_Name_urdu());
                 holder.eventname.setTypeface(urdufont);
             }


        holder.mainripple.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // position is final, so each listener keeps the row it was bound for, and pos
                // records the row tapped last.
                pos=position;

                // The context is cast to Activity, so the adapter must be built with an Activity
                // context or the tap throws ClassCastException.
                Intent intent = new Intent((Activity) context, Ebooks.class);
                intent.putExtra("book_category_id", searchlist.get(pos).getCategoryid());
                context.startActivity(intent);
            }

        });

        return view;
    }
    private class ViewHolder{
        private TextView date, year,month;
        private TextView eventname,totalbooks;
        private ImageView videoiamge;
        private MaterialRippleLayout mainripple;
        private LinearLayout datelayout,no_of_books;


        private ViewHolder(View view) {
            eventname = (TextView) view.findViewById(R.id.eventname);
            mainripple=(MaterialRippleLayout)view.findViewById(R.id.mainripple);
            videoiamge=(ImageView)view.findViewById(R.id.videoiamge);
            date=(TextView)view.findViewById(R.id.date);
            month=(TextView)view.findViewById(R.id.month);
            year=(TextView)view.findViewById(R.id.year);
            datelayout=(LinearLayout)view.findViewById(R.id.datelayout);
            no_of_books=(LinearLayout)view.findViewById(R.id.no_of_books);
            totalbooks=(TextView)view.findViewById(R.id.totalbooks);

            view.setTag(this);

        }
    }
}
