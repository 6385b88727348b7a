/*
 * Shows a list of notifications, each row with an image loaded through Glide (with a placeholder
 * while it loads) and a name in English or Urdu, chosen by the "Language" preference. Tapping a
 * row starts AfterNotficaiton with that row's data under the "data1" extra and finishes the
 * hosting activity, so the context passed in must be an Activity.
 */
package com.telnero.daruliftaahlesunnat.Adapter;

import android.app.Activity;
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
import com.telnero.daruliftaahlesunnat.Ui.AfterNotficaiton;
import com.telnero.daruliftaahlesunnat.model.NotificationModel;
import com.telnero.daruliftaahlesunnat.util.TypeFace;

import java.util.ArrayList;

public class Notificaion_Update_Adapter extends BaseAdapter {
    Context context;

    ArrayList<NotificationModel> notificaionlist;
    /**
     * Holds the model of the row most recently bound in getView; it is used only within that call.
     */
    NotificationModel model;
    SharedPreferences pref;
    /**
     * Set to the tapped row's position when a row is clicked, just before its data is read.
     */
    int pos;

    public Notificaion_Update_Adapter(Context context, ArrayList<NotificationModel> notificaionlist) {
        this.context = context;
        this.notificaionlist = notificaionlist;
        pref = context.getSharedPreferences("My Pref", context.MODE_PRIVATE);
    }

    public int getCount() {
        return notificaionlist.size();
    }

    /**
     * Unlike getItemId, returns the NotificationModel itself.
     */
    public Object getItem(int position) {
        return notificaionlist.get(position);
    }

    public long getItemId(int position) {
        return position;
    }


    public View getView(final int position, View convertView, ViewGroup parent) {

        if (convertView == null) {
            convertView = View.inflate(context, R.layout.event_customlayout, null);
            new ViewHolder(convertView);
        }
        Typeface font = Typeface.createFromAsset(context.getAssets(), "NafeesWeb.ttf");
        ViewHolder holder = (ViewHolder) convertView.getTag();

        // The date block is always hidden in these rows.
        holder.datelayout.setVisibility(View.GONE);


        model = notificaionlist.get(position);


        // The gumbad image is shown until the notification's image finishes loading.
        Glide.with(context).load(model.getImg()).placeholder(R.mipmap.gumbad).into(holder.videoiamge);


        // Defaults to English when the preference is unset; only the Urdu branch switches the name
        // to the Jameel Noori Nastaleeq font.
        if (pref.getString("Language", "English").equals("English")) {
            holder.eventname.setText(model.getName());
        } else {
            holder.eventname.setText(model.getUrdu_name());
            holder.eventname.setTypeface(TypeFace.get(context, "Jameel_Noori_Nastaleeq.ttf"));
        }




        holder.mainripple.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                // position is final per getView call, so each row's listener uses its own index
                // even after the row's view is recycled.
                pos = position;

                Intent intent = new Intent(context, AfterNotficaiton.class);
                intent.putExtra("data1", notificaionlist.get(pos).getData());
                // FLAG_ACTIVITY_NEW_TASK starts the new screen in its own task; finishing the host
                // activity afterwards removes the list from the back stack, and the cast throws
                // ClassCastException if context is not an Activity.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
                ((Activity) context).finish();
                ((Activity) context).finish();

            }
        });
        return convertView;
    }

    /**
     * Caches the row's views and attaches itself as the view's tag so recycled rows reuse them;
     * the date, month and year views are looked up here as well.
     */
    private class ViewHolder {
        LinearLayout datelayout;
        MaterialRippleLayout mainripple;
        TextView eventname;
        ImageView videoiamge;
        TextView date;
        TextView month;
        TextView year;

        private ViewHolder(View v) {
            eventname = (TextView) v.findViewById(R.id.eventname);
            mainripple = (MaterialRippleLayout) v.findViewById(R.id.mainripple);
            videoiamge = (ImageView) v.findViewById(R.id.videoiamge);
            date = (TextView) v.findViewById(R.id.date);
            month = (TextView) v.findViewById(R.id.month);
            year = (TextView) v.findViewById(R.id.year);

            datelayout = (LinearLayout) v.findViewById(R.id.datelayout);



            v.setTag(this);
        }
    }
}
