/*
 * Binds downloaded audio and video entries to list rows, each showing a thumbnail, a name in
 * English or Urdu, a duration and a reordered date. Tapping a row opens Download_play_list unless
 * that media is still downloading; the download id is looked up in shared preferences under the
 * name plus ".mp3" or ".mp4". The delete button stores the row index and download state in fields
 * and shows a confirmation dialog. Confirming builds the file path through SDCardManager, deletes
 * the file, updates the database record and removes the row. The dialog, its views and the
 * database helper are rebuilt on every getView call, so they belong to the most recently bound
 * row.
 */
package com.telnero.daruliftaahlesunnat.Adapter;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.balysv.materialripple.MaterialRippleLayout;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.telnero.daruliftaahlesunnat.Component.MediaDownloadManager;
import com.telnero.daruliftaahlesunnat.Component.SDCardManager;
import com.telnero.daruliftaahlesunnat.R;
import com.telnero.daruliftaahlesunnat.Ui.Download_play_list;
import com.telnero.daruliftaahlesunnat.model.Video_List_Model;
import com.telnero.daruliftaahlesunnat.util.Database;

import java.io.File;
import java.util.ArrayList;

/**
 * List adapter over a caller-owned list of Video_List_Model; deleting a row removes that entry
 * from the same list object.
 */
public class Mediavideolist extends BaseAdapter {
    /*
     * variables for deletedialog and alias
    * */
    Dialog popupdialod;
    MaterialRippleLayout ok;
    MaterialRippleLayout cancel;
    TextView deletedialoghead;
    TextView deletetext;
    Button cancelbtn;
    Button okbtn;
    public int i;
    Context context;
    public String media_extension;
    ArrayList<Video_List_Model> videolist;
    /**
     * Preferences file "My Pref", read for the "Language" key and for download ids stored under
     * keys such as a name plus ".mp4".
     */
    public SharedPreferences pref;
    String name;
    /**
     * Set when the delete button is tapped and read later by the dialog's OK handler, so it
     * reflects the row whose delete button was tapped last.
     */
    boolean isdownloading;
    String path;
    /**
     * Index of the row whose delete button was tapped last; the OK handler and deleterow both read
     * it.
     */
    int pos;
    /**
     * Full path of the file to delete, built by the OK handler and consumed by deletefile.
     */
    String uri;

    /*
    * variables to show total video and audio
    * */


    int totavideo;
    int toatlaudio;
    String mediaextnsn;
    ArrayList<Video_List_Model> totalmedia;
    ListView medialist;
    Database database;

    public Mediavideolist(Context context, ArrayList<Video_List_Model> videolist) {
        this.context = context;
        this.videolist = videolist;
        pref = context.getSharedPreferences("My Pref", Context.MODE_PRIVATE);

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
        return position;
    }

    private class ViewHolder {
        ImageView image;
        TextView videoname;
        TextView videotime;
        LinearLayout videomainlayout;
        TextView isaudio;
        TextView date;
        LinearLayout deletebt1n;
        public ViewHolder(View view) {
            image = (ImageView) view.findViewById(R.id.videoiamge);
            videoname = (TextView) view.findViewById(R.id.videoname);
            videotime = (TextView) view.findViewById(R.id.videotime);
            videomainlayout = (LinearLayout) view.findViewById(R.id.videomainlayout);
            isaudio = (TextView) view.findViewById(R.id.isaudio);
            date = (TextView) view.findViewById(R.id.date);
            deletebt1n = (LinearLayout) view.findViewById(R.id.deletebt1n);
            view.setTag(this);
        }
    }

    /*
    * variables for list animation
    * */
    private int lastPosition = -1;


    /*
    * set values to the listview item at particular position
    * @param posistion
    * @return convertview
    * */

    String id = "test";

    @Override
    public View getView(final int position, View convertView, final ViewGroup parent) {
        ViewHolder holder = null;

        // Only a freshly inflated row gets a ViewHolder; its constructor stores itself as the
        // view's tag, which a recycled row already carries.
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.library_video_list, null);
            holder = new ViewHolder(convertView);

        }
        // The three typefaces are loaded from assets again on every bind.
        Typeface tf = Typeface.createFromAsset(context.getAssets(), "Mark Simonson-Proxima Nova Semibold.otf");
        Typeface tf1 = Typeface.createFromAsset(context.getAssets(), "Mark Simonson-Proxima Nova Regular.otf");
        Typeface tfurdu = Typeface.createFromAsset(context.getAssets(), "NafeesWeb.ttf");
        totalmedia = new ArrayList<>();

        database = new Database(context);


        // A new delete dialog is built for each bound row and replaces the previous one in the
        // shared fields.
        popupdialod = new Dialog(context);
        popupdialod.requestWindowFeature(Window.FEATURE_NO_TITLE);
        popupdialod.setContentView(R.layout.deletepopu);
        cancel = (MaterialRippleLayout) popupdialod.findViewById(R.id.cancel_btn);
        ok = (MaterialRippleLayout) popupdialod.findViewById(R.id.ok_btn);
        deletedialoghead = (TextView) popupdialod.findViewById(R.id.deletedialoghead);
        deletetext = (TextView) popupdialod.findViewById(R.id.deletetext);

        cancelbtn = (Button) popupdialod.findViewById(R.id.cancelbtn);
        okbtn = (Button) popupdialod.findViewById(R.id.okbtn);


        // Reading the tag gives the holder for both new and recycled rows.
        holder = (ViewHolder) convertView.getTag();
        final Video_List_Model model = videolist.get(position);
        // The audio flag is the string "True"; any other value is treated as video. The letter put
        // in isaudio, "a" or "v", is later sent to the player as the "isaudio" extra.
        if (model.getIsaudiodownload().equals("True")) {
            Glide.with(context)
                    .load(R.mipmap.audio_bg)
                    .into(holder.image);
            id = model.getMediaid();
            holder.isaudio.setText("a");
        } else {

            // With an empty image URL the placeholder image is shown instead.
            if (!model.getvideoimage().equals("")) {
                Glide.with(context)
                        .load(model.getvideoimage())
                        .placeholder(R.mipmap.gumbad)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .into(holder.image);
            } else {
                Glide.with(context)
                        .load(R.mipmap.gumbad)
                        .into(holder.image);
            }
            holder.isaudio.setText("v");
        }

        holder.videotime.setTypeface(tf1);
        holder.date.setTypeface(tf1);
        // Any language other than "English" shows the Urdu name and also switches the delete
        // dialog's texts and typefaces.
        if (pref.getString("Language", "English").equals("English")) {
            holder.videoname.setText(model.getvideoname());
            holder.videoname.setTypeface(tf);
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
            holder.videoname.setTypeface(tfurdu);
        }


        holder.videotime.setText(model.getVideotime());

        /*
        result is an array of String each having
        index   0 ->  year
        index   1 ->  month
        index   2 ->  day

        * */
        try {

            // Expects a date of the form "yyyy-MM-dd ..." and prints it as day-month-year. For
            // example, "2019-03-07 10:20:00" is shown as "07-03-2019". Input that is null or
            // malformed is swallowed, and the date view is cleared.
            String result[] = model.getModified_date().split(" ");
            String date[] = result[0].split("-");
            String y = date[0];
            String tempmonth = date[1];
            replecemonth(tempmonth);
            String d = date[2];
            String modifieddate = d + "-" + tempmonth + "-" + y;
            holder.date.setText(modifieddate);
        } catch (Exception e) {
            holder.date.setText("");
        }

       /*
       * set click listener to the list item
       * @showing delete popup to the listbucket delete button
       * */


        final ViewHolder finalHolder = holder;
        // The extension decides the preferences key; a still-downloading "Lecture.mp4" shows a
        // toast instead of opening the player.
        holder.videomainlayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (model.getIsaudiodownload().equals("True")) {
                    mediaextnsn = ".mp3";
                } else {
                    mediaextnsn = ".mp4";
                }
                isdownloading = IsMediaDownloading(model.getvideoname() + mediaextnsn);
                if (!isdownloading) {
                    // The model is handed to the next screen through the Video_List_Model
                    // singleton, not through the intent.
                    Video_List_Model.getInstance().setResouceModel(model);
                    Activity service = (Activity) context;
                    Intent intent = new Intent(context, Download_play_list.class);
                    intent.putExtra("isaudio", finalHolder.isaudio.getText().toString());
                    context.startActivity(intent);

                    Log.d("Position", String.valueOf(position));
                } else {
                    Toast.makeText(context, "Please wait while downloading complete", Toast.LENGTH_SHORT).show();
                }

            }
        });

        // Records which row and whether its media is downloading before the dialog opens; any
        // exception here is swallowed, so the dialog then stays closed.
        holder.deletebt1n.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {

                    pos = position;
                    if (videolist.get(pos).getIsaudiodownload().equals("True")) {
                        mediaextnsn = ".mp3";
                    } else {
                        mediaextnsn = ".mp4";
                    }
                    isdownloading = IsMediaDownloading(videolist.get(pos).getvideoname() + mediaextnsn);
                    showpopup();


                } catch (Exception e) {
                }
            }
        });

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupdialod.dismiss();
            }
        });
        // Uses pos and isdownloading as set by the last delete tap, not the position of the row
        // that created this listener.
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    if (!isdownloading) {
                        if (videolist.get(pos).getIsaudiodownload().equals("True")) {

                            media_extension = ".mp3";
                            // The returned path is extended with the extension again to form uri;
                            // for audio it is logged first.
                            path = SDCardManager.getmediastaus(videolist.get(pos).getvideoname(), media_extension);
                            Log.d("path", path);
                            uri = path + ".mp3";

                        } else {
                            media_extension = ".mp4";
                            path = SDCardManager.getmediastaus(videolist.get(pos).getvideoname(), media_extension);
                            uri = path + ".mp4";
                        }

                        // The dialog is dismissed before the row is removed and the list redrawn.
                        popupdialod.dismiss();
                        deleterow(finalHolder.isaudio.getText().toString(), videolist.get(pos), pos);
                        Log.d("Position", String.valueOf(pos));


                    } else {

                        Toast.makeText(context, "Please wait while downloading complete", Toast.LENGTH_SHORT).show();
                    }


                } catch (Exception e) {
                }
            }
        });
    /*
    * loading animation to the listview
    * @param animationResourceFiles
    * @param postion
    * */

        // Here you apply the animation when the view is bound
        Animation animation = AnimationUtils.loadAnimation(context, (position > lastPosition) ? R.anim.down_animation : R.anim.up_animation);
        convertView.startAnimation(animation);
        // Every bind moves lastPosition, even when the list jumps backwards.
        lastPosition = position;

        return convertView;
    }


    /*
    *@showpopup
    * showing popup
    * */

    public void showpopup() {

        // The transparent background is applied after show, on the dialog's window.
        popupdialod.show();
        popupdialod.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
    }

    /**
     * Returns true only for a download id stored under title whose status is paused, pending or
     * running. Every other status, including empty, failed and successful, removes the key with a
     * synchronous commit and returns false. A missing key or a stored id of -1 or lower returns
     * false without touching preferences.
     */
    public boolean IsMediaDownloading(String title) {

        if (pref.contains(title)) {

            long downloadid = pref.getLong(title, -1);
            if (downloadid > -1) {

                String status = MediaDownloadManager.checkStatus(downloadid);
                boolean downloading = false;

                if (status.equals("status_empty") || status.equals("status_failed")) {
                    downloading = false;
                } else if (status.equals("status_successful")) {

                    downloading = false;
                } else {

                    downloading = status.equals("status_paused") || status.equals("status_pending") || status.equals("status_running") ? true : false;

                }

                if (!downloading) {
                    pref.edit().remove(title).commit();
                }

                return downloading;
            }


        }


        return false;
    }

    /**
     * The audio or video choice comes from the entry at the field pos, while removal uses the
     * position argument; the OK handler passes pos for both.
     */
    public void deleterow(String isdownload, Video_List_Model model, int position) {


        // Deletes the file at uri first, then marks the record by media id as "Audio" or "Video".
        deletefile();
        if (videolist.get(pos).getIsaudiodownload().equals("True")) {
            database.updateCompletevideoafterdelete(model.getMediaid(), "Audio");
        } else {
            database.updateCompletevideoafterdelete(model.getMediaid(), "Video");
        }
        videolist.remove(position);
        // Refreshes the ListView so the removed row disappears and indexes shift down.
        notifyDataSetChanged();


    }

    /**
     * Does nothing when no file exists at uri; otherwise the delete result is only printed.
     */
    public void deletefile() {
        File file = new File(uri);
        if (file.exists()) {
            if (file.delete()) {
                System.out.println("file Deleted :");
            } else {
                System.out.println("file not Deleted :");
            }
        }
    }

    /**
     * Maps "01" to "12" to month names and stores the result in the field name. Any other input,
     * such as "1" or "13", leaves name unchanged, so the previous value, or null at first, is
     * returned.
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
