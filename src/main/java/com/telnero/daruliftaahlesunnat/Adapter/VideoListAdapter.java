/*
 * Binds video entries to list rows with a thumbnail, a name, a duration and a date. Rows animate
 * in from the direction of scrolling. Only entries whose media status is "1" are filled and made
 * clickable. A tap either hands the entry and the whole list to the PlayVideo screen through the
 * shared Video_List_Model instance, or passes the entry to an onlikeclick callback. Which path
 * runs depends on the static flag VideoList.videolisttype.
 */
package com.telnero.daruliftaahlesunnat.Adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.telnero.daruliftaahlesunnat.R;
import com.telnero.daruliftaahlesunnat.Ui.PlayVideo;
import com.telnero.daruliftaahlesunnat.Ui.VideoList;
import com.telnero.daruliftaahlesunnat.model.Video_List_Model;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class VideoListAdapter extends BaseAdapter {

    public SharedPreferences pref;
    Context context;
    ArrayList<Video_List_Model> videolist;
    Video_List_Model currentmode;
    private onlikeclick mOnlike;
    /**
     * The last bound position, starting at -1 so that the first row animates downward. It changes
     * only for rows with status "1".
     */
    private int lastPosition = -1;

    /**
     * This constructor sets no callback and no current model, so taps only work while
     * VideoList.videolisttype is true.
     */
    public VideoListAdapter(Context context, ArrayList<Video_List_Model> videolist) {
        this.context = context;
        this.videolist = videolist;
        pref = this.context.getSharedPreferences("My Pref", Context.MODE_PRIVATE);

    }

    /**
     * current is stored in currentmode. onlikeclick receives taps when VideoList.videolisttype is
     * false.
     */
    public VideoListAdapter(Context context, ArrayList<Video_List_Model> videolist, Video_List_Model current, onlikeclick onlikeclick) {
        this.context = context;
        this.videolist = videolist;
        this.mOnlike = onlikeclick;
        this.currentmode = current;
        pref = this.context.getSharedPreferences("My Pref", Context.MODE_PRIVATE);
    }

    @Override
    public int getCount() {
        return videolist.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the model at the position. An index outside the list size throws.
        return videolist.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.video_list_customlayout, null);
            new ViewHolder(convertView);
        }
        final ViewHolder holder = (ViewHolder) convertView.getTag();
        final Video_List_Model model = videolist.get(position);
        // Three fonts are loaded from assets on each bind: regular for the duration and date, bold
        // for English names, and NafeesWeb for Urdu names.
        Typeface englishfont = Typeface.createFromAsset(context.getAssets(), "Mark Simonson-Proxima Nova Regular.otf");
        Typeface englishfont1 = Typeface.createFromAsset(context.getAssets(), "Mark Simonson-Proxima Nova Bold.otf");
        Typeface urdufontcat = Typeface.createFromAsset(context.getAssets(), "NafeesWeb.ttf");

        // Only rows whose media status is "1" are bound. Any other row is returned with its text,
        // image and listener cleared, and no animation set here.
        if (model.getMediastatus().equals("1")) {
            // A null image URL, or an exception thrown while setting up the Glide load, falls back
            // to loading the placeholder through Picasso.
            if (model.getvideoimage() != null) {
                try {
                    Glide.with(context).load(model.getvideoimage()).placeholder(R.mipmap.video_bg).error(R.mipmap.video_bg).into(holder.image);
                } catch (Exception e) {
                    Picasso.get().load(R.mipmap.video_bg).into(holder.image);
                }
            } else {
                Picasso.get().load(R.mipmap.video_bg).into(holder.image);
            }
            // The "Language" preference, which defaults to "English", picks which name field and
            // font the row uses.
            if (pref.getString("Language", "English").equals("English")) {
                holder.videoname.setText(model.getvideoname());
                holder.videoname.setTypeface(englishfont1);
            } else {
                holder.videoname.setText(model.getUrdumedianame());
                holder.videoname.setTypeface(urdufontcat);
            }

            holder.videotime.setText(model.getVideotime());
            holder.day.setText(model.getModified_date());
            holder.videotime.setTypeface(englishfont);
            holder.day.setTypeface(englishfont);

            holder.videomainlayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // When the flag is true the tap opens PlayVideo with this entry and the full
                    // list. When it is false the entry goes to the callback.
                    if (VideoList.videolisttype) {
                        Video_List_Model.getInstance().setResouceModel(model).setAllResouceModel(videolist);
                        final Activity a = (Activity) context;
                        Intent i = new Intent(context, PlayVideo.class);
                        context.startActivity(i);
                    } else {

                        mOnlike.populate(model);
                    }


                }
            });

            // scrolling down animates from below, scrolling up from above
            Animation animation = AnimationUtils.loadAnimation(context, (position > lastPosition) ? R.anim.down_animation : R.anim.up_animation);
            convertView.startAnimation(animation);
            // For example, binding positions 3 then 4 slides row 4 down. Going back to position 2
            // after that slides row 2 up.
            lastPosition = position;
        } else {
            // Recycled rows may still hold an earlier entry's content, so each field is cleared so
            // that stale data does not show.
            holder.videoname.setText("");
            holder.videotime.setText("");
            holder.day.setText("");
            holder.image.setImageDrawable(null);
            holder.videomainlayout.setOnClickListener(null);
        }
        return convertView;
    }

    /**
     * Implemented by the screen that passes it to the four-argument constructor. It receives the
     * tapped entry.
     */
    public interface onlikeclick {
        void populate(Video_List_Model resouce);
    }

    /**
     * Holds the row's views so they are looked up once per inflated row. It is attached to the
     * view as its tag.
     */
    private class ViewHolder {
        ImageView image;
        TextView videoname;
        TextView videotime;
        TextView day;
        TextView month;
        TextView year;
        LinearLayout videomainlayout;

        public ViewHolder(View convertView) {
            image = (ImageView) convertView.findViewById(R.id.videoiamge);
            videoname = (TextView) convertView.findViewById(R.id.videoname);
            videotime = (TextView) convertView.findViewById(R.id.videotime);
            videomainlayout = (LinearLayout) convertView.findViewById(R.id.videomainlayout);
            day = (TextView) convertView.findViewById(R.id.date);
            month = (TextView) convertView.findViewById(R.id.month);
            year = (TextView) convertView.findViewById(R.id.month);
            convertView.setTag(this);
        }
    }
}
