/*
 * Binds a list of favourite media items, either audio or video, into list rows and handles opening
 * and deleting them. getView fills a recycled row with a thumbnail and a name chosen by the
 * "Language" preference. Tapping a row hands the model to the Video_List_Model singleton and opens
 * New_Video_Screen. Each bind also builds a delete-confirmation dialog whose OK handler resolves a
 * file path through SDCardManager. That handler stores the path in the shared uri field, then
 * calls deleterow, which deletes the file, updates the database and removes the row. The uri must
 * therefore be set before deletefile runs.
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
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.balysv.materialripple.MaterialRippleLayout;
import com.bumptech.glide.Glide;
import com.telnero.daruliftaahlesunnat.Component.SDCardManager;
import com.telnero.daruliftaahlesunnat.R;
import com.telnero.daruliftaahlesunnat.Ui.New_Video_Screen;
import com.telnero.daruliftaahlesunnat.Ui.Splash;
import com.telnero.daruliftaahlesunnat.database.DatabaseHelper;
import com.telnero.daruliftaahlesunnat.model.Video_List_Model;
import com.telnero.daruliftaahlesunnat.util.TypeFace;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.util.ArrayList;

public class Farorite_Adapter extends BaseAdapter {


    Context context;
    /**
     * Held by reference, so the removal in deleterow also shrinks the caller's list.
     */
    ArrayList<Video_List_Model> videolist;
    private int lastPosition = -1;
    String id = "test";
    /**
     * Reads the same "My Pref" file as the other adapters; its "Language" key picks the English or
     * Urdu text.
     */
    public SharedPreferences pref;
    SharedPreferences.Editor editor;
    Dialog popupdialod;
    TextView deletedialoghead, deletetext;
    Button cancelbtn, okbtn;
    Typeface typeface1, tp1, typeface;
    MaterialRippleLayout cancel, ok;
    DatabaseHelper database;
    ListView medialist;
    ArrayList<Video_List_Model> totalmedia;
    /**
     * Written by the OK handler just before deleterow and then read by deletefile, so these fields
     * carry state between the two calls.
     */
    String path;
    public String media_extension;
    String uri;
    /**
     * Row index set by the delete button and later passed to deleterow as the index to remove.
     */
    int pos;
    int totavideo;
    String name;
    int toatlaudio;
    public int i;

    /**
     * Typefaces are loaded once here, while the Urdu dialog font in getView is loaded again from
     * assets on every bind.
     */
    public Farorite_Adapter(Context context, ArrayList<Video_List_Model> enterprisemodels) {
        this.context = context;
        this.videolist = enterprisemodels;
        pref = context.getSharedPreferences("My Pref", Context.MODE_PRIVATE);
        editor = pref.edit();

        typeface = Typeface.createFromAsset(context.getAssets(), "Mark Simonson-Proxima Nova Semibold.otf");
        typeface1 = Typeface.createFromAsset(context.getAssets(), "Mark Simonson-Proxima Nova Regular.otf");
        tp1 = TypeFace.get(context, "Jameel_Noori_Nastaleeq.ttf");

    }

    @Override
    public int getCount() {
        return videolist.size();
    }

    @Override
    public Object getItem(int position) {
        return videolist.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so after a removal every later row reports a different id.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        final ViewHolder holder;
        // A recycled row already carries its ViewHolder as its tag, which the ViewHolder
        // constructor sets, so lookups happen only on first inflation.
        if (convertView != null) {
            holder = (ViewHolder) convertView.getTag();
        } else {
            convertView = View.inflate(context, R.layout.library_video_list, null);
            holder = new ViewHolder(convertView);
        }

        // Each bind replaces the shared dialog fields with a new dialog, so the fields always
        // point at the dialog built for the most recently bound row.
        totalmedia = new ArrayList<>();
        database = DatabaseHelper.getInstance(context);
        popupdialod = new Dialog(context);
        popupdialod.requestWindowFeature(Window.FEATURE_NO_TITLE);
        popupdialod.setContentView(R.layout.deletepopu);
        cancel = (MaterialRippleLayout) popupdialod.findViewById(R.id.cancel_btn);
        ok = (MaterialRippleLayout) popupdialod.findViewById(R.id.ok_btn);
        deletedialoghead = (TextView) popupdialod.findViewById(R.id.deletedialoghead);
        deletetext = (TextView) popupdialod.findViewById(R.id.deletetext);
        cancelbtn = (Button) popupdialod.findViewById(R.id.cancelbtn);
        okbtn = (Button) popupdialod.findViewById(R.id.okbtn);

        final Video_List_Model model = videolist.get(position);
        // The match is exact and case-sensitive: only "True" counts as audio, and those rows get a
        // fixed image and the marker "a". Every other value, including "true", is treated as video
        // and gets "v".
        if (model.getAudio_is_favorite().equals("True")) {
            Picasso.get().load(R.mipmap.audio_bg).into(holder.image);
            id = model.getMediaid();
            holder.isaudio.setText("a");

        } else {
            // An empty image string shows the placeholder, and any exception from loading is
            // swallowed so the row still binds.
            try {
                if (!model.getvideoimage().equals(""))
                    Glide.with(context).load(model.getvideoimage()).placeholder(R.mipmap.gumbad).into(holder.image);
                else
                    Glide.with(context).load(R.mipmap.gumbad).into(holder.image);
            } catch (Exception ignored) {
            }
            holder.isaudio.setText("v");
        }
        holder.videotime.setTypeface(typeface1);
        holder.date.setTypeface(typeface1);
        // A missing preference counts as English. Any other stored value takes the Urdu branch,
        // which also relabels the dialog with fixed escaped strings in a different font.
        if (pref.getString("Language", "English").equals("English")) {
            holder.videoname.setText(model.getvideoname());
            holder.videoname.setTypeface(typeface);
        } else {
            okbtn.setText("\u0627\u0648\u06a9\u06d2");
            cancelbtn.setText("\u0645\u0646\u0633\u0648\u062e");
            deletetext.setText("\u06a9\u06cc\u0627 \u0627\u0653\u067e \u0688\u0627\u0624\u0646 \u0644\u0648\u0688 \u06a9\u0648 \u0645\u0646\u0633\u0648\u062e \u06a9\u0631\u0646\u0627 \u0686\u0627\u06c1\u062a\u06d2 \u06c1\u06cc\u06ba\u061f");
            deletedialoghead.setText("\u0688\u06cc\u0644\u06cc\u0679");
            deletedialoghead.setTypeface(Typeface.createFromAsset(context.getAssets(), "NafeesWeb.ttf"));
            cancelbtn.setTypeface(Typeface.createFromAsset(context.getAssets(), "NafeesWeb.ttf"));
            okbtn.setTypeface(Typeface.createFromAsset(context.getAssets(), "NafeesWeb.ttf"));
            deletetext.setTypeface(Typeface.createFromAsset(context.getAssets(), "NafeesWeb.ttf"));
            holder.videoname.setText(model.getUrdumedianame());
            holder.videoname.setTypeface(tp1);
        }
        holder.videotime.setText(model.getVideotime());

        model.getModified_date();

        // Date, time and the delete button, with their layouts, are hidden on every row whatever
        // the model holds.
        holder.date.setVisibility(View.GONE);
        holder.videotime.setVisibility(View.GONE);
        holder.deletebt1n.setVisibility(View.GONE);
        holder.timelayout.setVisibility(View.GONE);
        holder.datelayout.setVisibility(View.GONE);

        holder.videomainlayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // These static Splash flags are how the next screen learns it was opened from
                // favourites.
                Splash.search = true;
                if (model.getAudio_is_favorite().equals("True")) {
                    editor.putString("searchtype", "Video");
                } else {
                    editor.putString("searchtype", "Audio");
                }
                // commit writes synchronously, so the value is on disk before the next activity
                // can read it.
                editor.commit();
                // The model reaches the next screen through this singleton rather than through
                // intent extras. Only the "a"/"v" marker travels in the intent.
                Video_List_Model.getInstance().setResouceModel(model);
                // The cast throws ClassCastException unless the adapter was built with an Activity
                // context.
                Activity activity = (Activity) context;
                Intent i = new Intent(context, New_Video_Screen.class);
                i.putExtra("isaudio", holder.isaudio.getText().toString());
                Splash.favorite_video = true;
                context.startActivity(i);
                Log.d("Position", String.valueOf(position));
            }
        });

        holder.deletebt1n.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showpopup();
                // pos only matters when OK is pressed later, so setting it after the dialog is
                // shown still works.
                pos = position;
            }
        });

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupdialod.dismiss();
            }
        });

        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The marker set at bind time picks the extension. For an audio row,
                // getmediastaus(name, ".mp3") returns a path, and uri becomes that path with
                // ".mp3" appended.
                if (holder.isaudio.getText().toString().equals("a")) {
                    media_extension = ".mp3";
                    path = SDCardManager.getmediastaus(model.getvideoname(), media_extension);
                    Log.d("path", path);
                    uri = path + ".mp3";
                } else {
                    media_extension = ".mp4";
                    path = SDCardManager.getmediastaus(model.getvideoname(), media_extension);
                    uri = path + ".mp4";
                }
                popupdialod.dismiss();
                // The pos field is passed rather than this row's position, so the index removed is
                // the one stored by the last delete click.
                deleterow(holder.isaudio.getText().toString(), model, pos);
                Log.d("Position", String.valueOf(pos));
            }
        });

        lastPosition = position;
        return convertView;
    }

    private class ViewHolder {

        ImageView image;
        TextView videoname, videotime, isaudio, date;
        LinearLayout videomainlayout, deletebt1n;
        LinearLayout timelayout, datelayout;

        public ViewHolder(View convertView) {
            image = (ImageView) convertView.findViewById(R.id.videoiamge);
            videoname = (TextView) convertView.findViewById(R.id.videoname);
            videotime = (TextView) convertView.findViewById(R.id.videotime);
            videomainlayout = (LinearLayout) convertView.findViewById(R.id.videomainlayout);
            isaudio = (TextView) convertView.findViewById(R.id.isaudio);
            date = (TextView) convertView.findViewById(R.id.date);
            deletebt1n = (LinearLayout) convertView.findViewById(R.id.deletebt1n);
            timelayout = (LinearLayout) convertView.findViewById(R.id.timelayout);
            datelayout = (LinearLayout) convertView.findViewById(R.id.datelayout);
            convertView.setTag(this);
        }

    }

    public void showpopup() {
        popupdialod.show();
        popupdialod.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    /**
     * Steps run in order: delete the file, mark the media id in the database as "Audio" or
     * "Video", remove the entry by index, then refresh the list. A position outside the list
     * throws IndexOutOfBoundsException after the database update has already run.
     */
    public void deleterow(String isaudio, Video_List_Model videolist, int position) {
        deletefile();

        if (isaudio.equals("a")) {
            database.updateCompletevideoafterdelete(videolist.getMediaid(), "Audio");
        } else {
            database.updateCompletevideoafterdelete(videolist.getMediaid(), "Video");
        }

        this.videolist.remove(position);
        notifyDataSetChanged();

    }

    /**
     * Uses the uri field, so the OK handler must set it first. A missing file is skipped silently,
     * and a failed delete is only printed.
     */
    public void deletefile() {
        File file = new File(uri);

        /** Deleting a file */

        if (file.exists()) {
            if (file.delete()) {
                System.out.println("file Deleted :");
            } else {
                System.out.println("file not Deleted :");
            }
        }
    }


    /**
     * Maps "01" to "12" to month labels, for example "03" to "MARCH". Any other input leaves name
     * as it was from the previous call, or null if never set.
     */
    private String replecemonth(String month) {
        switch (month) {
            case "01":
                name = "JAN";
                break;
            case "02":
                name = "FEB";
                break;
            case "03":
                name = "MARCH";
                break;
            case "04":
                name = "APRIL";
                break;
            case "05":
                name = "MAY";
                break;
            case "06":
                name = "JUNE";
                break;
            case "07":
                name = "JULY";
                break;
            case "08":
                name = "AUG";
                break;
            case "09":
                name = "SEP";
                break;
            case "10":
                name = "OCT";
                break;
            case "11":
                name = "NOV";
                break;

            case "12":
                name = "DEC";
                break;

        }
        return name;
    }

}
