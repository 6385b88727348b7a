/*
 * Shows event audio entries as rows, each with a Glide-loaded image and a title in English or Urdu
 * depending on the "Language" preference. ebookmodel is the list on screen and is the very object
 * the caller passed in. ebookmodel1 is a snapshot taken at construction, and filter rebuilds
 * ebookmodel from it. Tapping a row copies the event's fields into a new Video_List_Model, places
 * it in the Video_List_Model singleton, sets static fields on Splash and a "searchtype"
 * preference, and then starts New_Video_Screen.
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
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.crystal.androidtoolkit.network.NetAgent;
import com.telnero.daruliftaahlesunnat.R;
import com.telnero.daruliftaahlesunnat.Ui.New_Video_Screen;
import com.telnero.daruliftaahlesunnat.Ui.Splash;
import com.telnero.daruliftaahlesunnat.model.Event_model;
import com.telnero.daruliftaahlesunnat.model.Video_List_Model;
import com.telnero.daruliftaahlesunnat.util.TypeFace;

import java.util.ArrayList;
import java.util.Locale;

public class Event_Audo_Adapter extends BaseAdapter {
    /**
     * filter clears and refills ebookmodel, so it changes the caller's list too, while ebookmodel1
     * keeps the full set.
     */
    ArrayList<Event_model> ebookmodel,ebookmodel1;
    Context context;
    /**
     * Holds the model of the last row bound; the click listener builds its own model from position
     * instead.
     */
    Event_model model;
    String type;
    Dialog deletepopup;
    Dialog popupdialod1;
    TextView popuptxt;
    TextView popuphead;
    MaterialRippleLayout cancel_btn,cancel_btn2;
    MaterialRippleLayout ok_btn,ok_btn1,ok_btn2;
    public SharedPreferences pref;
    NetAgent internet;
    int currentpositon;
    public SharedPreferences.Editor editor;
    public static final int LOCATION_PERMISSION_REQUEST_CODE = 100;
    Dialog downloadpopup;
    long downloadingrefrence;
    public Event_Audo_Adapter(Context context, ArrayList<Event_model> ebookmodel, String type) {
        this.context = context;
        this.ebookmodel = ebookmodel;
        this.type = type;
        pref = context.getSharedPreferences("My Pref",
                Context.MODE_PRIVATE);
        internet = new NetAgent(context);
        editor = pref.edit();
        ebookmodel1 = new ArrayList<Event_model>();
        // The snapshot is taken once, so items added to the caller's list later are not seen by
        // filter and drop out after the first filter call.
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
        // The id is the row's position, so the same item gets a different id after filtering.
        return position;
    }

    @Override
    public View getView(final int position, View avi, ViewGroup parent) {
        if (avi == null) {
            avi = View.inflate(context, R.layout.custom_inner, null);
            // The ViewHolder constructor stores itself as the view's tag, so the getTag below
            // works for new and recycled rows even though viewHolder is not used.
            ViewHolder viewHolder = new ViewHolder(avi);
        }
        final ViewHolder holder = (ViewHolder) avi.getTag();
        model = ebookmodel.get(position);

       Typeface typeface = Typeface.createFromAsset(context.getAssets(), "Mark Simonson-Proxima Nova Semibold.otf");
        Typeface typeface1 = TypeFace.get(context, "Jameel_Noori_Nastaleeq.ttf");
        // Glide caches both the original and transformed images on disk and shows the gumbad
        // mipmap until the load finishes.
        Glide.with(context).load(model.getEvent_Audioimage()).diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(R.mipmap.gumbad).into(holder.image);
        if(pref.getString("Language", "English").equals("English")){
            holder.text.setText(model.getEvent_audiotitle());
        }else{
            // Any language other than English shows the Urdu title in the Nastaleeq font.
            holder.text.setText(model.getEvent_audiotitle_urdu());
            holder.text.setTypeface(typeface1);
        }

        // The listener reads ebookmodel.get(position) when the click happens, so it uses whatever
        // the list holds at that moment.
        holder.main_ripple.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Activity mainactiviy=(Activity)context;
               Video_List_Model model=new Video_List_Model();
                // Copies every event audio field into a fresh model and fixes the media type to
                // "Audio".
                model.setmediaid(ebookmodel.get(position).getEvent_mediaid()).setvideotime(ebookmodel.get(position).getEventaudio_duration()).setvideoname(ebookmodel.get(position).getEvent_audiotitle()).setaudiourl(ebookmodel.get(position).getEvent_audiourl()).setvideoiamge(ebookmodel.get(position).getEvent_Audioimage()).setUrdumedianame(ebookmodel.get(position).getEvent_audiotitle_urdu()).setisaudiodownload(ebookmodel.get(position).getEventaudio_isdownload()).setMediastatus(ebookmodel.get(position).getEventaudio_isenable()).setAudio_total_size(ebookmodel.get(position).getEventaudio_size()).setAudio_total_view(ebookmodel.get(position).getEventaudio_totalview()).setAudio_total_share(ebookmodel.get(position).getEventaudio_totalshare()).setMediatype("Audio").setid(ebookmodel.get(position).getEvent_id()).setaudio_is_favorite(ebookmodel.get(position).getAudio_is_favorite()).setAudio_total_download(ebookmodel.get(position).getEventaudio_totaldownload());
                // The intent below carries no extras; the item and mode are left in this
                // singleton, the static Splash fields and the "searchtype" preference before the
                // activity starts.
                Video_List_Model.getInstance().setResouceModel(model);
                Splash.playtype="Event";
                Splash.search=true;
                // commit writes the preference synchronously, so it is stored before startActivity
                // runs.
                editor.putString("searchtype","Video").commit();
                Intent intent=new Intent(context, New_Video_Screen.class);
                context.startActivity(intent);

            }
        });

        return avi;
    }
    private void toast(String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }
    // Filters the list by title in the selected language
    public void filter(String charText) {
        // Both the query and each title are lowercased with the default locale, so matching
        // ignores case. For example, "NAAT" becomes "naat", which keeps "Naat Night" and drops
        // "Bayan".
        charText = charText.toLowerCase(Locale.getDefault());
        // The list is rebuilt from the snapshot on every call, so narrowing or widening the query
        // both work.
        if (charText.length() != 0) {
            ebookmodel.clear();
            for (Event_model wp : ebookmodel1) {
                // English matches on getEvent_audiotitle. Any other language matches on
                // getEvent_audiotitle_urdu.
                if (pref.getString("Language", "English").equals("English")) {
                    if (wp.getEvent_audiotitle().toLowerCase(Locale.getDefault())
                            .contains(charText)) {
                        ebookmodel.add(wp);
                        notifyDataSetChanged();
                    } else {
                        notifyDataSetChanged();
                    }
                } else {
                    if (wp.getEvent_audiotitle_urdu().toLowerCase(Locale.getDefault())
                            .contains(charText)) {
                        ebookmodel.add(wp);
                        notifyDataSetChanged();
                    } else {
                        notifyDataSetChanged();
                    }
                }

            }
        } else {

            // An empty query restores the full snapshot.
            ebookmodel.clear();
            ebookmodel.addAll(ebookmodel1);
            notifyDataSetChanged();
        }

    }
    /**
     * Caches the image, title and ripple views of one row; only these three are looked up.
     */
    private class ViewHolder {

        TextView text, bookname, bookname2, bookname3;
        ImageView image;
        MaterialRippleLayout main_ripple, deletebook, bookripple;
        private ViewHolder(View v) {
            image = (ImageView) v.findViewById(R.id.image);
            text = (TextView) v.findViewById(R.id.text);
            main_ripple = (MaterialRippleLayout) v.findViewById(R.id.main_ripple);
            v.setTag(this);
        }
    }


}
