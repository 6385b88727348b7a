/*
 * Shows short media items as image tiles that can flag new items and can be narrowed by a search.
 * The constructor copies the incoming list into shortmedia1. filter rebuilds the shown list,
 * shortmedia, from that copy. getView binds each tile and, depending on Splash.playtype and two
 * preference keys, updates the database's new-item state either while binding or when a tile is
 * tapped. A tap stores the tapped item and the current list on the shared Video_List_Model
 * instance, then opens the video screen. convertimestamp gives the age of a timestamp string in
 * milliseconds.
 */
package com.telnero.daruliftaahlesunnat.Adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.balysv.materialripple.MaterialRippleLayout;
import com.bumptech.glide.Glide;
import com.telnero.daruliftaahlesunnat.R;
import com.telnero.daruliftaahlesunnat.Ui.New_Video_Screen;
import com.telnero.daruliftaahlesunnat.Ui.Splash;
import com.telnero.daruliftaahlesunnat.database.DatabaseHelper;
import com.telnero.daruliftaahlesunnat.model.Video_List_Model;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

public class ShortMediaAdapter extends BaseAdapter {
    ArrayList<Video_List_Model> shortmedia;
    Context context;
    public SharedPreferences pref;
    public SharedPreferences.Editor editor;
    Video_List_Model model;
    DatabaseHelper database;
    /**
     * A snapshot taken at construction. filter searches this copy, so items that are later removed
     * from shortmedia by a tap stay here and can be listed again by a non-empty filter.
     */
    ArrayList<Video_List_Model> shortmedia1;

    public ShortMediaAdapter(Context context, ArrayList<Video_List_Model> shortmedia) {
        this.context = context;
        this.shortmedia = shortmedia;
        pref = this.context.getSharedPreferences("My Pref", Context.MODE_PRIVATE);
        editor = pref.edit();
        shortmedia1 = new ArrayList<>();
        shortmedia1.addAll(shortmedia);
        database = DatabaseHelper.getInstance(context);
    }

    @Override
    public int getCount() {
        return shortmedia.size();
    }

    @Override
    public Object getItem(int position) {
        return shortmedia.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.customshortlibrary, null);
            new ViewHolder(convertView);
        }

        ViewHolder holder = (ViewHolder) convertView.getTag();
        // model is a field that is overwritten on every bind. The click listener below reads the
        // list by position instead of using this field.
        model = shortmedia.get(position);
        Typeface englishfont = Typeface.createFromAsset(context.getAssets(), "Mark Simonson-Proxima Nova Semibold.otf");
        Typeface urdufontcat = Typeface.createFromAsset(context.getAssets(), "NafeesWeb.ttf");

        // The delete control is hidden on every tile, whatever the play type.
        holder.deletebtn.setVisibility(View.INVISIBLE);
        // In "Latest" mode the new-item badge is always hidden and the database is not touched
        // while binding.
        if (Splash.playtype.equals("Latest")) {
            holder.isnew.setVisibility(View.GONE);
            Glide.with(context).load(model.getvideoimage()).placeholder(R.mipmap.video_bg).error(R.mipmap.video_bg).into(holder.bookimage);
            holder.timer.setText(model.getVideotime());

            if (pref.getString("Language", "English").equals("English")) {
                holder.bookname.setTypeface(englishfont);
                holder.bookname.setText(model.getvideoname());
                holder.bookname.setTextSize(15);
            } else {
                holder.bookname.setTypeface(urdufontcat);
                holder.bookname.setText(model.getUrdumedianame());
                holder.bookname.setTextSize(12);

            }

        } else {
            // Until the "shortfirsttime" key exists, each bind marks the item through
            // updateshortmedia and hides its badge. This key is not written in this class.
            if (!pref.contains("shortfirsttime")) {

                database.updateshortmedia(model.getMediaid());

                holder.isnew.setVisibility(View.GONE);

            } else {

                // Once the key exists, the badge shows only when the stored flag is exactly the
                // string "true".
                if (model.getMediaisnew().equals("true")) {
                    holder.isnew.setVisibility(View.VISIBLE);

                } else {

                    holder.isnew.setVisibility(View.GONE);


                }
            }
            Glide.with(context).load(model.getvideoimage()).placeholder(R.mipmap.video_bg).error(R.mipmap.video_bg).into(holder.bookimage);
            holder.timer.setText(model.getVideotime());

            if (pref.getString("Language", "English").equals("English")) {
                holder.bookname.setTypeface(englishfont);
                holder.bookname.setText(model.getvideoname());
                holder.bookname.setTextSize(15);

            } else {
                holder.bookname.setTypeface(urdufontcat);
                holder.bookname.setText(model.getUrdumedianame());
                holder.bookname.setTextSize(12);

            }


        }

        holder.bookripple.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // keep the tapped item, the list may shrink below
                final Video_List_Model clicked = shortmedia.get(position);
                // The default is true, so no database update or removal happens unless
                // "latestclips_check" was saved as false.
                if (!pref.getBoolean("latestclips_check", true)) {

                    // "Video" and "Audio" items update the event record with their type. Any other
                    // type uses updatewhatsnew instead.
                    if (clicked.getMediaType().equals("Video")) {
                        database.updatewhatsnewevent(shortmedia.get(position).getMediaid(), "Video");


                    } else if (clicked.getMediaType().equals("Audio")) {
                        database.updatewhatsnewevent(shortmedia.get(position).getMediaid(), "Audio");

                    } else {
                        database.updatewhatsnew(shortmedia.get(position).getMediaid());
                    }
                    // The item is removed by object rather than by index, and the clicked variable
                    // keeps it for the hand-off below.
                    shortmedia.remove(clicked);
                    notifyDataSetChanged();

                }

                // The full list handed to the next screen is the list after removal, so a
                // just-opened item is not in it when that branch ran.
                Video_List_Model.getInstance().setResouceModel(clicked).setAllResouceModel(shortmedia);
                final Activity a = (Activity) context;

                Intent i = new Intent(context, New_Video_Screen.class);
                context.startActivity(i);

            }
        });
        return convertView;
    }

    /**
     * Returns the current time minus the parsed time, in milliseconds. The result is positive for
     * past timestamps.
     */
    public long convertimestamp(String md) {
        Date date = null;
        // The pattern is "yyyy-MM-dd HH:mm:ss" with the default locale and time zone. The input
        // must match it.
        DateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");


        try {
            date = formatter.parse(md);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        long timeMilliseconds = date.getTime();
        Log.d("timestamp", String.valueOf(timeMilliseconds));
        System.out.println("Today is " + timeMilliseconds);
        // The current time is formatted and parsed again with the same pattern. This drops the
        // milliseconds, so both values are whole seconds.
        String currentDateandTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
        try {
            date = formatter.parse(currentDateandTime);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        Log.d("timestamp", String.valueOf(date.getTime()));
        long timeMilliseconds1 = date.getTime();

        // For example, a timestamp exactly one hour before now returns 3,600,000.
        return timeMilliseconds1 - timeMilliseconds;
    }

    /**
     * Matching is case-insensitive. English names match a substring anywhere, while Urdu names
     * must start with the query.
     */
    public void filter(String text) {
        text = text.toLowerCase(Locale.getDefault());

        // An empty query returns without changing the list. The full snapshot is not restored
        // here.
        if (text.length() != 0) {

            // The shown list is emptied and refilled from the snapshot in snapshot order.
            shortmedia.clear();
            for (Video_List_Model wp : shortmedia1) {
                if (pref.getString("Language", "English").equals("English")) {
                    if (wp.getvideoname().toLowerCase(Locale.getDefault()).contains(text)) {
                        shortmedia.add(wp);
                        notifyDataSetChanged();
                    } else {
                        notifyDataSetChanged();

                    }
                } else {
                    if (wp.getUrdumedianame().toLowerCase(Locale.getDefault()).startsWith(text)) {
                        shortmedia.add(wp);
                        notifyDataSetChanged();
                    } else {
                        notifyDataSetChanged();

                    }

                }

            }

        }

    }

    private class ViewHolder {
        ImageView bookimage;
        TextView bookname;
        TextView timer;
        ImageView isnew;
        MaterialRippleLayout bookripple;
        MaterialRippleLayout deletebtn;

        /**
         * Looks up the tile's views once and attaches itself to the view as its tag, so recycled
         * tiles reuse these references.
         */
        private ViewHolder(View view) {
            bookimage = (ImageView) view.findViewById(R.id.bookimage);
            isnew = (ImageView) view.findViewById(R.id.isnew);
            bookname = (TextView) view.findViewById(R.id.bookname);
            timer = (TextView) view.findViewById(R.id.timer);
            deletebtn = (MaterialRippleLayout) view.findViewById(R.id.deletebtn);
            bookripple = (MaterialRippleLayout) view.findViewById(R.id.bookripple);
            view.setTag(this);
        }
    }
}
