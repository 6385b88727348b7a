/*
 * Shows event videos as rows with a thumbnail and a title in the chosen language, and filters them
 * by text. The list passed in is the one displayed, and filter changes it in place, while a copy
 * made in the constructor keeps every item for refills. Tapping a row copies that event's fields
 * into a Video_List_Model, stores it on the shared instance, sets Splash.search and the
 * "searchtype" preference, then opens New_Video_Screen.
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
import android.widget.TextView;
import android.widget.Toast;

import com.balysv.materialripple.MaterialRippleLayout;
import com.bumptech.glide.Glide;
import com.crystal.androidtoolkit.network.NetAgent;
import com.telnero.daruliftaahlesunnat.R;
import com.telnero.daruliftaahlesunnat.Ui.New_Video_Screen;
import com.telnero.daruliftaahlesunnat.Ui.Splash;
import com.telnero.daruliftaahlesunnat.model.Event_model;
import com.telnero.daruliftaahlesunnat.model.Video_List_Model;
import com.telnero.daruliftaahlesunnat.util.TypeFace;

import java.util.ArrayList;
import java.util.Locale;

public class Event_pagesAdapter extends BaseAdapter {
    Context context;
    /**
     * ebookmodel is the caller's own list object and is what the adapter shows; ebookmodel1 is the
     * full copy that filter draws from.
     */
    ArrayList<Event_model> ebookmodel,ebookmodel1;
    Event_model model;
    public SharedPreferences pref;
     Typeface urdufont;
    TextView popuphead,popuptxt;
    Dialog popupdialod1,deletepopup,downloadpopup;
    MaterialRippleLayout cancel_btn,ok_btn,cancel_btn2,ok_btn1,ok_btn2;
    public SharedPreferences.Editor editor;
    NetAgent internet;
    int currentpositon;String type;
    long downloadingrefrence;
    public static final int LOCATION_PERMISSION_REQUEST_CODE = 100;
    public Event_pagesAdapter(Context context, ArrayList<Event_model> ebookmodel,String tab_title) {
        this.context
                =context;
        this.ebookmodel=ebookmodel;
        this.type=tab_title;
        pref = context.getSharedPreferences("My Pref", Context.MODE_PRIVATE);
        internet = new NetAgent(context);
        urdufont = TypeFace.get(context, "Jameel_Noori_Nastaleeq.ttf");
        editor = pref.edit();
        this.ebookmodel1 = new ArrayList<Event_model>();
        // The copy is taken only once, so items added to the caller's list afterwards disappear on
        // the next filter call.
        this.ebookmodel1.addAll(ebookmodel);

    }

    @Override
    public int getCount() {
        return ebookmodel.size();
    }

    @Override
    public Object getItem(int i) {
        return ebookmodel.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(final int position,  View view, ViewGroup viewGroup) {

        // A new row gets a ViewHolder that tags itself on the view; View.inflate is static, so the
        // null reference does not matter.
        if (view == null) {
            view = view.inflate(context, R.layout.custom_inner, null);
            new ViewHolder(view);

        }

        ViewHolder holder = (ViewHolder) view.getTag();
         model = ebookmodel.get(position);
        Typeface typeface = Typeface.createFromAsset(context.getAssets(), "Mark Simonson-Proxima Nova Semibold.otf");
        // Glide shows the placeholder until the thumbnail URL loads.
        Glide.with(context)
                .load(model.getEvent_videoimage())
                .placeholder(R.mipmap.gumbad)
                .into(holder.image);
        // With English, the default, the layout's typeface stays; any other language uses the Urdu
        // title and Urdu font.
        if(pref.getString("Language","English").equals("English")){
            holder.text.setText(model.getEvent_videoTitle());
        }else{
            holder.text.setText(model.getEvent_videotitle_urdu());
            holder.text.setTypeface(urdufont);
        }



        holder.main_ripple.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final Activity activity = (Activity) context;

                // Copies the event's fields into a new model with media type "Video";
                // ebookmodel.get(position) is read when tapped, so after filtering it is the item
                // now at that position.
                Video_List_Model model=new Video_List_Model();
                model.setmediaid(ebookmodel.get(position).getEvent_mediaid())
                        .setvideotime(ebookmodel.get(position).getEventvideo_duration()).
                        setvideoname(ebookmodel.get(position).getEvent_videoTitle()).
                        setvideourl(ebookmodel.get(position).getEvent_videourl()).
                        setvideoiamge(ebookmodel.get(position).getEvent_videoimage()).
                        setUrdumedianame(ebookmodel.get(position).getEvent_videotitle_urdu())
                        .setisvideodownload(ebookmodel.get(position).getEventVideo_isdownload()).setMediastatus(ebookmodel.get(position).getEventvideo_isenable())
                        .setVideo_total_size(ebookmodel.get(position).getEventvideo_size())
                        .setVideo_total_view(ebookmodel.get(position).getEventVideo_totalviews())
                        .setVideo_total_share(ebookmodel.get(position).getEventVideo_tatalshare())
                        .setMediatype("Video").setvideo_is_favorite(ebookmodel.get(position).getVideo_is_favorite())
                        .setaudio_is_favorite(ebookmodel.get(position).getAudio_is_favorite())
                        .setid(ebookmodel.get(position).getEvent_id())
                        .setVideo_total_download(ebookmodel.get(position).getEventVideos_totaldownload());
                // The intent carries no extras; the chosen model is passed through the
                // Video_List_Model instance instead.
                Video_List_Model.getInstance().setResouceModel(model);
                Splash.search=true;
                // commit writes synchronously, so the value is stored before the next screen is
                // started.
                editor.putString("searchtype","Audio").commit();
                Intent intent = new Intent(context, New_Video_Screen.class);
                context.startActivity(intent);

            }});

        return view;

    }

    private class ViewHolder {
        TextView bookname2, text,bookname,bookname3;
        ImageView image;
        MaterialRippleLayout bookripple,deletebook,main_ripple;
        /**
         * Only the image, title and ripple are looked up; the other fields stay null.
         */
        private ViewHolder(View v) {
            image = (ImageView) v.findViewById(R.id.image);
            text = (TextView) v.findViewById(R.id.text);
            main_ripple=(MaterialRippleLayout) v.findViewById(R.id.main_ripple);
            v.setTag(this);
        }
    }



    private void toast(String string){
        Toast.makeText(context,string,Toast.LENGTH_SHORT).show();
    }
    /**
     * Lowercases the query with the default locale and, if it is non-empty, refills the displayed
     * list from the full copy with items whose title in the current language contains it. For
     * example, "ab" keeps "Kabir" because "kabir" contains "ab". An empty query restores every
     * item. The language is read for each item, and notifyDataSetChanged runs after each item is
     * checked.
     */
    public void filter(String text) {
        text = text.toLowerCase(Locale.getDefault());
           if (text.length() != 0) {
            ebookmodel.clear();

            for (Event_model mo : ebookmodel1) {
                if(pref.getString("Language","English").equals("English")){
                if (mo.getEvent_videoTitle().toLowerCase(Locale.getDefault()).contains(text)) {
                    ebookmodel.add(mo);
                    notifyDataSetChanged();
                }else
                    notifyDataSetChanged();
            }else{
                    if (mo.getEvent_videotitle_urdu().toLowerCase(Locale.getDefault()).contains(text)) {
                        ebookmodel.add(mo);
                        notifyDataSetChanged();
                    }else
                        notifyDataSetChanged();
                }
            }

        } else {
            ebookmodel.clear();

            ebookmodel.addAll(ebookmodel1);
            notifyDataSetChanged();

        }
    }
}
