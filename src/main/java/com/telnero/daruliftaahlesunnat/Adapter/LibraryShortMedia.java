/*
 * Binds a list of downloaded event media (audio or video) to list rows. Each row shows a thumbnail
 * loaded by Glide, a title in the language stored in shared preferences, and a duration. getView
 * builds each row, and on every call it also rebuilds a shared delete-confirmation dialog and sets
 * that dialog's listeners. Tapping a row's delete button records the position in temppos and shows
 * the dialog, whose OK handler deletes the database record and local file for temppos. Tapping a
 * row opens Download_play_list with a model copied from the item, unless IsMediaDownloading finds
 * an active download under the item's file name.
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
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.balysv.materialripple.MaterialRippleLayout;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.telnero.daruliftaahlesunnat.Component.MediaDownloadManager;
import com.telnero.daruliftaahlesunnat.Component.SDCardManager;
import com.telnero.daruliftaahlesunnat.R;
import com.telnero.daruliftaahlesunnat.Ui.Download_play_list;
import com.telnero.daruliftaahlesunnat.Ui.Splash;
import com.telnero.daruliftaahlesunnat.model.Event_model;
import com.telnero.daruliftaahlesunnat.model.Video_List_Model;
import com.telnero.daruliftaahlesunnat.util.Database;
import com.telnero.daruliftaahlesunnat.util.TypeFace;

import java.io.File;
import java.util.ArrayList;

/**
 * Rows come from shortmedia in order. The list is held by reference, so a row removed on delete
 * also leaves the caller's list.
 */
public class LibraryShortMedia extends BaseAdapter {

    Context context;
    ArrayList<Event_model> shortmedia;
    public SharedPreferences pref;
    public SharedPreferences.Editor editor;
    /**
     * Snapshot copied in the constructor, so later removals from shortmedia do not change it.
     */
    ArrayList<Event_model> shortmedia1;
    Event_model model;
    Database database;
    Typeface urdufont;
    /**
     * Position of the row whose delete button or body was last tapped. The dialog's OK handler
     * reads it, so it must be set before the dialog is shown.
     */
    int temppos;
    /**
     * A new dialog replaces this one on every getView call. The handlers on the newest dialog read
     * the shared temppos, not a position captured with the row.
     */
    Dialog popupdialod;
    Button cancelbtn, okbtn;
    TextView deletedialoghead, deletetext;
    MaterialRippleLayout cancel, ok;
    /**
     * Result of the latest open tap's IsMediaDownloading check, read right after it in the same
     * handler.
     */
    boolean isdownloading = false;

    public LibraryShortMedia(Context context, ArrayList<Event_model> shortmedia) {
        this.context = context;
        this.shortmedia = shortmedia;
        // The same preferences hold the "Language" choice and the download ids that
        // IsMediaDownloading reads.
        pref = this.context.getSharedPreferences("My Pref", Context.MODE_PRIVATE);
        editor = pref.edit();
        shortmedia1 = new ArrayList<Event_model>();
        shortmedia1.addAll(shortmedia);
        // Loaded once here and used for row titles whenever the language is not English.
        urdufont = TypeFace.get(context, "Jameel_Noori_Nastaleeq.ttf");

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
        // The position doubles as the id, so ids shift when a row is removed.
        return position;
    }

    /**
     * Caches a row's child views. The constructor stores the holder as the view's tag, and getView
     * reads it back for recycled views.
     */
    private class ViewHolder {
        ImageView bookimage;
        ImageView isnew;
        TextView bookname, timer;
        MaterialRippleLayout bookripple;
        MaterialRippleLayout deletebtn;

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


    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        // A recycled view already carries its ViewHolder tag, so only a freshly inflated view gets
        // a new holder.
        View view = convertView;
        if (view == null) {
            view = View.inflate(context, R.layout.customshortlibrary, null);
            // the holder attaches itself to the view as its tag
            new ViewHolder(view);
        }
        database = new Database(context);
        Splash.playtype = "short";
        // The dialog's texts and typefaces are set below only in the non-English branches;
        // otherwise the text from the layout stays.
        popupdialod = new Dialog(context);
        popupdialod.requestWindowFeature(Window.FEATURE_NO_TITLE);
        popupdialod.setContentView(R.layout.deletepopu);

        deletedialoghead = (TextView) popupdialod.findViewById(R.id.deletedialoghead);
        cancel = (MaterialRippleLayout) popupdialod.findViewById(R.id.cancel_btn);
        deletetext = (TextView) popupdialod.findViewById(R.id.deletetext);
        cancelbtn = (Button) popupdialod.findViewById(R.id.cancelbtn);
        okbtn = (Button) popupdialod.findViewById(R.id.okbtn);
        ok = (MaterialRippleLayout) popupdialod.findViewById(R.id.ok_btn);

        final ViewHolder holder = (ViewHolder) view.getTag();

        (model) = shortmedia.get(position);

        Typeface tf = Typeface.createFromAsset(context.getAssets(),
                "Mark Simonson-Proxima Nova Semibold.otf");
        // The new-item badge is hidden for every row.
        holder.isnew.setVisibility(View.GONE);

        // Any media type other than "Audio" is shown with the video image and the video title.
        if (model.getEventMediaType().equals("Audio")) {
            Glide.with(context).load(model.getEvent_Audioimage()).placeholder(R.mipmap.video_bg).diskCacheStrategy(DiskCacheStrategy.ALL).error(R.mipmap.video_bg).into(holder.bookimage);
            // With "English" as the default when nothing is stored, any other stored value selects
            // the Urdu title and the dialog texts.
            if (pref.getString("Language", "English").equals("English")) {
                holder.bookname.setTypeface(tf);
                holder.bookname.setText(model.getEvent_audiotitle());
                holder.bookname.setTextSize(18);
            } else {

                deletedialoghead.setText("ڈیلیٹ");
                okbtn.setText("اوکے");
                deletetext.setText("\u06a9\u06cc\u0627 \u0627\u0653\u067e \u0688\u0627\u0624\u0646 \u0644\u0648\u0688 \u06a9\u0648 \u0645\u0646\u0633\u0648\u062e \u06a9\u0631\u0646\u0627 \u0686\u0627\u06c1\u062a\u06d2 \u06c1\u06cc\u06ba\u061f");
                cancelbtn.setText("منسوخ");

                deletedialoghead.setTypeface(TypeFace.get(context, "Jameel_Noori_Nastaleeq.ttf"));
                okbtn.setTypeface(TypeFace.get(context, "Jameel_Noori_Nastaleeq.ttf"));
                deletetext.setTypeface(TypeFace.get(context, "Jameel_Noori_Nastaleeq.ttf"));
                cancelbtn.setTypeface(TypeFace.get(context, "Jameel_Noori_Nastaleeq.ttf"));

                holder.bookname.setTypeface(urdufont);
                holder.bookname.setText(model.getEvent_audiotitle_urdu());
                holder.bookname.setTextSize(18);


            }
        } else {

            Glide.with(context).load(model.getEvent_videoimage()).placeholder(R.mipmap.video_bg).diskCacheStrategy(DiskCacheStrategy.ALL).error(R.mipmap.video_bg).into(holder.bookimage);


            if (pref.getString("Language", "English").equals("English")) {
                holder.bookname.setTypeface(tf);
                holder.bookname.setText(model.getEvent_videoTitle());
                holder.bookname.setTextSize(18);

            } else {

                deletedialoghead.setText("ڈیلیٹ");
                okbtn.setText("اوکے");
                deletetext.setText("\u06a9\u06cc\u0627 \u0627\u0653\u067e \u0688\u0627\u0624\u0646 \u0644\u0648\u0688 \u06a9\u0648 \u0645\u0646\u0633\u0648\u062e \u06a9\u0631\u0646\u0627 \u0686\u0627\u06c1\u062a\u06d2 \u06c1\u06cc\u06ba\u061f");
                cancelbtn.setText("منسوخ");

                deletedialoghead.setTypeface(TypeFace.get(context, "Jameel_Noori_Nastaleeq.ttf"));
                okbtn.setTypeface(TypeFace.get(context, "Jameel_Noori_Nastaleeq.ttf"));
                deletetext.setTypeface(TypeFace.get(context, "Jameel_Noori_Nastaleeq.ttf"));
                cancelbtn.setTypeface(TypeFace.get(context, "Jameel_Noori_Nastaleeq.ttf"));

                holder.bookname.setTypeface(urdufont);
                holder.bookname.setText(model.getEvent_videotitle_urdu());
                holder.bookname.setTextSize(18);


            }
        }
        // The same "Audio" test picks which duration string is shown.
        holder.timer.setText(model.getEventMediaType().equals("Audio") ? model.getEventaudio_duration() : model.getEventvideo_duration());

        holder.deletebtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                temppos = position;
                popupdialod.show();
                popupdialod.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

            }
        });

        holder.bookripple.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                // This cast requires the adapter to have been built with an Activity as its
                // context.
                final Activity context = (Activity) LibraryShortMedia.this.context;

                temppos = position;
                Video_List_Model shortvideomodel = new Video_List_Model();

                // Only "Video" and "Audio" are handled. Any other type leaves the model empty and
                // keeps isdownloading from the previous tap.
                if (shortmedia.get(temppos).getEventMediaType().equals("Video")) {
                    // Copies the item's video fields into the player model and sets the audio
                    // download flag to an empty string.
                    shortvideomodel
                            .setmediaid(shortmedia.get(temppos).getEvent_mediaid())
                            .setvideotime(shortmedia.get(temppos).getEventvideo_duration())
                            .setvideoname(shortmedia.get(temppos).getEvent_videoTitle())
                            .setvideourl(shortmedia.get(temppos).getEvent_videourl())
                            .setvideoiamge(shortmedia.get(temppos).getEvent_videoimage())
                            .setUrdumedianame(shortmedia.get(temppos).getEvent_videotitle_urdu())
                            .setisvideodownload(shortmedia.get(temppos).getEventVideo_isdownload())
                            .setMediastatus(shortmedia.get(temppos).getEventvideo_isenable())
                            .setVideo_total_size(shortmedia.get(temppos).getEventvideo_size())
                            .setVideo_total_view(shortmedia.get(temppos).getEventVideo_totalviews())
                            .setVideo_total_share(shortmedia.get(temppos).getEventVideo_tatalshare())
                            .setMediatype("Video")
                            .setisvideodownload(shortmedia.get(temppos).getEventVideo_isdownload())
                            .setisaudiodownload("")
                            .setVideo_total_download(shortmedia.get(temppos).getEventVideos_totaldownload());

                    // Download ids are stored in preferences under the title plus an extension,
                    // for example "Lecture.mp4".
                    String medianame = shortmedia.get(temppos).getEvent_videoTitle() + ".mp4";
                    isdownloading = IsMediaDownloading(medianame);


                } else if (shortmedia.get(temppos).getEventMediaType().equals("Audio")) {
                    shortvideomodel
                            .setmediaid(shortmedia.get(temppos).getEvent_mediaid())
                            .setvideotime(shortmedia.get(temppos).getEventaudio_duration())
                            .setvideoname(shortmedia.get(temppos).getEvent_audiotitle())
                            .setaudiourl(shortmedia.get(temppos).getEvent_audiourl())
                            .setUrdumedianame(shortmedia.get(temppos).getEvent_audiotitle_urdu())
                            .setisaudiodownload(shortmedia.get(temppos).getEventaudio_isdownload())
                            .setMediastatus(shortmedia.get(temppos).getEventaudio_isenable())
                            .setAudio_total_size(shortmedia.get(temppos).getEventaudio_size())
                            .setAudio_total_view(shortmedia.get(temppos).getEventaudio_totalview())
                            .setAudio_total_share(shortmedia.get(temppos).getEventaudio_totalshare())
                            .setMediatype("Audio")
                            .setisvideodownload("")
                            .setisaudiodownload(shortmedia.get(temppos).getEventaudio_isdownload())
                            .setAudio_total_download(shortmedia.get(temppos).getEventaudio_totaldownload());
                    String medianame = shortmedia.get(temppos).getEvent_audiotitle() + ".mp3";
                    isdownloading = IsMediaDownloading(medianame);
                }

                // The shared Video_List_Model instance holds the chosen model for the next screen.
                // The static Splash flags are set before that screen is started.
                if (isdownloading == false) {
                    Video_List_Model.getInstance().setResouceModel(shortvideomodel);
                    Splash.playtype = "Event";
                    Splash.search = false;
                    Intent mIntent = new Intent(LibraryShortMedia.this.context, Download_play_list.class);
                    LibraryShortMedia.this.context.startActivity(mIntent);

                } else {
                    Toast.makeText(LibraryShortMedia.this.context, "Please wait while downloading complete", Toast.LENGTH_SHORT).show();
                }

            }
        });

        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Any exception, such as temppos pointing past the end of the list, ends the
                // handler with no message and leaves the dialog open.
                try {
                    // Checks whether the row chosen for deletion is still downloading.
                    String downloadkey = shortmedia.get(temppos).getEventMediaType().equals("Audio")
                            ? shortmedia.get(temppos).getEvent_audiotitle() + ".mp3"
                            : shortmedia.get(temppos).getEvent_videoTitle() + ".mp4";
                    // An item that is still downloading is kept, and a toast asks the user to
                    // wait.
                    if (IsMediaDownloading(downloadkey) == false) {
                        if (shortmedia.get(temppos).getEventMediaType().equals("Video")) {
                            // Failures in the database or file steps are ignored, and the row is
                            // still removed from the list below.
                            try {
                                // Marks the record deleted in the database before the in-memory
                                // item and the file are changed.
                                database.Update_Event_delete_media(shortmedia.get(temppos).getEvent_mediaid(), "Video");

                                shortmedia.get(temppos).setEvent_videoisdownload("False");
                                String check_title = shortmedia.get(temppos).getEvent_videoTitle();
                                // Keeps only the part before the first "?", so "Talk?v=2" becomes
                                // "Talk". The trimmed title is what getmediastaus receives.
                                if (check_title.contains("?")) {
                                    String[] titles = check_title.split("\\?");
                                    String medianame = titles[0];
                                    shortmedia.get(temppos).setEventVideoTitle(medianame);
                                } else {
                                    shortmedia.get(temppos).setEventVideoTitle(shortmedia.get(temppos).getEvent_videoTitle());
                                }
                                // The result of getmediastaus, with ".mp4" appended, is used as
                                // the path of the file to delete.
                                String medianame = SDCardManager.getmediastaus(shortmedia.get(temppos).getEvent_videoTitle(),".mp4");
                                deletefile(medianame +".mp4");

                            } catch (Exception e) {

                            }


                        } else if (shortmedia.get(temppos).getEventMediaType().equals("Audio")) {
                            try {
                                database.Update_Event_delete_media(shortmedia.get(temppos).getEvent_mediaid(), "Audio");
                                shortmedia.get(temppos).setEvent_audioisdownload("False");
                                String check_title = shortmedia.get(temppos).getEvent_audiotitle();
                                // Same "?" trimming as the video branch, applied to the audio
                                // title before the ".mp3" path is built.
                                if (check_title.contains("?")) {
                                    String[] titles = check_title.split("\\?");
                                    String medianame = titles[0];
                                    shortmedia.get(temppos).setEventAudiotitle(medianame);
                                } else {
                                    shortmedia.get(temppos).setEventAudiotitle(shortmedia.get(temppos).getEvent_audiotitle());
                                }
                                String medianame = SDCardManager.getmediastaus(shortmedia.get(temppos).getEvent_audiotitle(),".mp3");
                                deletefile(medianame +".mp3");

                            } catch (Exception e) {

                            }

                        }

                        // Removing the row shifts the later rows up, and notifyDataSetChanged
                        // redraws the list with the new count.
                        shortmedia.remove(temppos);
                        notifyDataSetChanged();
                        popupdialod.dismiss();
                    } else {
                        Toast.makeText(context, "Please wait while downloading complete", Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception ex) {

                }
            }
        });

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupdialod.dismiss();
            }
        });

        return view;
    }


    /**
     * Returns true only if the file existed and File.delete succeeded. A missing file returns
     * false and prints nothing.
     */
    public boolean deletefile(String medianame) {
        File file = new File(medianame);
        boolean deleted = false;
        if (file.exists()) {
            deleted = file.delete();
            if (deleted) {
                System.out.println("file Deleted :");
            } else {
                System.out.println("file not Deleted :");
            }
        }
        return deleted;
    }

    /**
     * Reads the download id stored in preferences under medianame and asks
     * MediaDownloadManager.checkStatus for its state; paused, pending and running count as
     * downloading. For example, "Talk.mp3" stored with id 42 and status "status_running" returns
     * true and keeps the key. With "status_failed" it returns false and removes the key. A missing
     * key or a stored id below 0 returns false and changes nothing.
     */
    public boolean IsMediaDownloading(String medianame) {
        boolean isdownloading = false;

        if (pref.contains(medianame)) {

            long id = pref.getLong(medianame, -1);

            if (id > -1) {

                String status = MediaDownloadManager.checkStatus(id);

                // Empty, failed and successful statuses, and any status not listed here, leave the
                // result false.
                if (status.equals("status_empty")) {

                } else if (status.equals("status_failed")) {

                } else if (status.equals("status_successful")) {

                } else if (status.equals("status_paused") ||
                        status.equals("status_pending") ||
                        status.equals("status_running")) {
                    isdownloading = true;
                }

                // forget the stored download id once it is no longer active
                if (isdownloading == false) {
                    // commit writes synchronously, so a later check in the same tap already sees
                    // the key gone.
                    pref.edit().remove(medianame).commit();

                }
            }

        }


        return isdownloading;
    }


}
