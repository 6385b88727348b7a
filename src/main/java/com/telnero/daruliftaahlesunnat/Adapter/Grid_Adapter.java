/*
 * Fills a RecyclerView grid of main-menu cells from Main_Menu_Model entries. Each cell shows a
 * Picasso-loaded image with a placeholder and a badge with the update count when it is non-zero.
 * The name is shown in English or Urdu, with its own font and size, according to the "Language"
 * preference. Clicks do not navigate here; the cell's position is passed to the OnItemClick
 * callback. getUpdate rebinds every cell after the caller changes the counts.
 */
package com.telnero.daruliftaahlesunnat.Adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telnero.daruliftaahlesunnat.Interface.OnItemClick;
import com.telnero.daruliftaahlesunnat.R;
import com.telnero.daruliftaahlesunnat.model.Main_Menu_Model;
import com.telnero.daruliftaahlesunnat.util.TypeFace;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class Grid_Adapter extends RecyclerView.Adapter<Grid_Adapter.ViewHolder> {

    ArrayList<Main_Menu_Model> menumodel;
    Context context;
    public SharedPreferences pref;
    /**
     * Receives only the adapter position; the caller decides what each cell opens.
     */
    OnItemClick onItemClick;

    public Grid_Adapter(Context context, ArrayList<Main_Menu_Model> menumodel, OnItemClick onItemClick) {
        this.context = context;
        this.menumodel = menumodel;
        pref = context.getSharedPreferences("My Pref", Context.MODE_PRIVATE);
        this.onItemClick = onItemClick;
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView menuname, total_update;
        LinearLayout videomainlayout, total_update_layout;
        ImageView placeholder;

        public ViewHolder(View convertView) {
            super(convertView);
            menuname = (TextView) convertView.findViewById(R.id.menuname);
            videomainlayout = (LinearLayout) convertView.findViewById(R.id.menulayout);
            placeholder = (ImageView) convertView.findViewById(R.id.placeholder);
            total_update_layout = (LinearLayout) convertView.findViewById(R.id.total_update_layout);
            total_update = (TextView) convertView.findViewById(R.id.total_update);
            convertView.setTag(this);
        }

    }

    /**
     * Builds a plain-text ACTION_SEND whose body starts with a store link made from the running
     * package name. It is started directly, without a chooser.
     */
    private void sharevideo() {
        Intent sharingIntent = new Intent(Intent.ACTION_SEND);
        sharingIntent.setType("text/plain");
        sharingIntent.putExtra(Intent.EXTRA_SUBJECT, "Dar-Ul-Ifta Mobile App for Android Devices:");
        String shareBody = "market://details?id=" + context.getPackageName() + "\n"
                + "The App contains short audio and video files. With the help of this app, you can learn about Shariah rulings brilliantly elaborated by Islamic scholars and Muftis. \nLet other Islamic brothers know about it.";
        sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
        context.startActivity(sharingIntent);
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated without a parent, so the layout attributes on the cell's root are not applied.
        View view = View.inflate(context, R.layout.custom_grid_menu, null);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {

        // Both fonts are created from assets again on every bind.
        Typeface typeface = Typeface.createFromAsset(context.getAssets(), "NafeesWeb.ttf");
        Typeface primiumtext = Typeface.createFromAsset(context.getAssets(), "Mark Simonson-Proxima Nova Bold.otf");

        final Main_Menu_Model model = menumodel.get(position);
        // The cast throws ClassCastException unless context is an Activity, even though the
        // variable is not used.
        Activity activity = (Activity) context;

        // A count of 3 shows the badge with "3", and 0 hides it. A negative count is non-zero, so
        // it is shown too.
        if (model.getUpdate() != 0) {
            holder.total_update_layout.setVisibility(View.VISIBLE);
            holder.total_update.setText(String.valueOf(model.getUpdate()));
        } else {
            holder.total_update_layout.setVisibility(View.GONE);
        }
        Picasso.get().load(model.getPlaceholder()).placeholder(R.mipmap.placeholder).into(holder.placeholder);

        if (pref.getString("Language", "English").equals("English")) {
            holder.menuname.setText(model.getMenuname());
            holder.menuname.setTypeface(primiumtext);
            // setTextSize with a plain number is in sp, so English names use 15sp and Urdu names
            // 20sp.
            holder.menuname.setTextSize(15);
        } else {
            holder.menuname.setText(model.getMenunmaeurdu());
            holder.menuname.setTypeface(typeface);
            // This second call replaces the typeface set on the line before, so the Urdu text ends
            // up in this font.
            holder.menuname.setTypeface(TypeFace.get(context, "Jameel_Noori_Nastaleeq.ttf"));
            holder.menuname.setTextSize(20);
        }

        holder.videomainlayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // position is the value captured at bind time and is passed unchanged to the
                // callback.
                onItemClick.onClick(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return menumodel.size();
    }

    /**
     * Calling notifyDataSetChanged rebinds every cell, which refreshes the badges after their
     * counts change in the models.
     */
    public void getUpdate() {
        notifyDataSetChanged();
    }
}
