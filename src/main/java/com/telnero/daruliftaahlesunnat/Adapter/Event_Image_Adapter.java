/*
 * Backs a list of event images in which each row shows the picture from its image URL, loaded with
 * Glide, and an English or Urdu title chosen by the "Language" preference, the Urdu title in the
 * NafeesWeb font. Tapping a row marks the image as "download" in DatabaseHelper under its English
 * title, then opens Full_Image with the URL in the "imageurl" extra.
 */
package com.telnero.daruliftaahlesunnat.Adapter;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.balysv.materialripple.MaterialRippleLayout;
import com.bumptech.glide.Glide;
import com.crystal.androidtoolkit.network.NetAgent;
import com.telnero.daruliftaahlesunnat.R;
import com.telnero.daruliftaahlesunnat.Ui.Full_Image;
import com.telnero.daruliftaahlesunnat.database.DatabaseHelper;
import com.telnero.daruliftaahlesunnat.model.Event_model;

import java.util.ArrayList;

public class Event_Image_Adapter extends BaseAdapter {
    Context context;
    DatabaseHelper db;
    long downloadingrefrence;

    public SharedPreferences pref;
    String type;
    Event_model model;
    /**
     * The caller's list, used directly as the shown data.
     */
    ArrayList<Event_model> ebookmodel;
    /**
     * Copy taken once in the constructor; no method in this class reads it afterwards.
     */
    ArrayList<Event_model> ebookmodel1;
    NetAgent internet;
    Dialog popupdialod1;
    Dialog downloadpopup;
    Dialog deletepopup;
    MaterialRippleLayout ok_btn;
    MaterialRippleLayout ok_btn1;
    MaterialRippleLayout ok_btn2;
    MaterialRippleLayout cancel_btn;
    MaterialRippleLayout cancel_btn2;
    TextView popuphead;

    TextView popuptxt;
    int currentpositon;

    public static final int LOCATION_PERMISSION_REQUEST_CODE = 100;

    public Event_Image_Adapter(Context context, ArrayList<Event_model> ebookmodel, String type) {
        this.context = context;
        this.ebookmodel = ebookmodel;
        this.type = type;
        pref = context.getSharedPreferences("My Pref", Context.MODE_PRIVATE);
        internet = new NetAgent(context);
        ebookmodel1 = new ArrayList<>();
        ebookmodel1.addAll(ebookmodel);
    }

    @Override
    public int getCount() {
        return ebookmodel.size();
    }

    @Override
    public Object getItem(int position) {
        return ebookmodel.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is just the row position.
        return position;
    }

    @Override
    public View getView(final int position, View view, ViewGroup parent) {
        // Recycled rows skip inflation; the new ViewHolder tags itself onto the view so getTag
        // below finds it.
        if (view == null) {
            view = View.inflate(context, R.layout.custom_inner, null);
            new ViewHolder(view);
        }
        // Fetched through getInstance on every bind, before the row click can use it.
        db = DatabaseHelper.getInstance(context);
        final ViewHolder holder = (ViewHolder) view.getTag();
        model = ebookmodel.get(position);
        Typeface ProximaNovaSemibold = Typeface.createFromAsset(context.getAssets(), "Mark Simonson-Proxima Nova Semibold.otf");
        final Typeface font = Typeface.createFromAsset(context.getAssets(), "NafeesWeb.ttf");
        Glide.with(context).load(model.getEvent_img_url()).placeholder(R.mipmap.gumbad).into(holder.image);
        // The default is "English"; any other stored value shows the Urdu title.
        if (pref.getString("Language", "English").equals("English")) {
            holder.text.setText(model.getEventimgtitle());
        } else {
            holder.text.setText(model.getEventimgtitle_urdu());
            holder.text.setTypeface(font);
        }


        // The listener captures this call's position, so each row opens its own image even after
        // its view is recycled.
        holder.main_ripple.setOnClickListener(new OnClickListener() {
            public void onClick(View v) {
                Activity activity = (Activity) context;
                // The English title is the database key, even when the row shows the Urdu title.
                db.updateEvent_Image(ebookmodel.get(position).getEventimgtitle(),"download");
                Intent intent = new Intent(context, Full_Image.class);
                intent.putExtra("imageurl", ebookmodel.get(position).getEvent_img_url());
                context.startActivity(intent);

            }
        });

        return view;
    }

    /**
     * Only image, text and main_ripple are looked up; the other fields stay null.
     */
    private class ViewHolder {
        MaterialRippleLayout deletebook;

        ImageView image;
        TextView text;
        TextView bookname;
        TextView bookname2;
        TextView bookname3;
        MaterialRippleLayout bookripple;
        MaterialRippleLayout main_ripple;

        private ViewHolder(View base) {
            image = (ImageView) base.findViewById(R.id.image);
            text = (TextView) base.findViewById(R.id.text);
            main_ripple=(MaterialRippleLayout)base.findViewById(R.id.main_ripple);
            base.setTag(this);
        }

    }

    private void toast(String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }


}
