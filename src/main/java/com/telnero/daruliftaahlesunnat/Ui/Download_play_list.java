/*
 * Shows one downloaded audio or video item and lets the user play, share or delete its stored
 * file. init reads the item from the Video_List_Model singleton and lays out names, fonts and dot
 * icons for English or Urdu from the "Language" preference. It also builds the file location once
 * into the uri field, which playback, media sharing and deletion all reuse. Audio plays in this
 * screen's own MediaPlayer, with a seek bar refreshed once a second through the handler; video is
 * handed to another app through a FileProvider content URI. Deleting goes through a confirmation
 * dialog, then deleterow removes the file and updates the database before the screen ends.
 */
package com.telnero.daruliftaahlesunnat.Ui;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Handler;
import android.support.v4.content.FileProvider;
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.balysv.materialripple.MaterialRippleLayout;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.telnero.daruliftaahlesunnat.Component.SDCardManager;
import com.telnero.daruliftaahlesunnat.R;
import com.telnero.daruliftaahlesunnat.base.DarulIfta;
import com.telnero.daruliftaahlesunnat.model.Video_List_Model;
import com.telnero.daruliftaahlesunnat.util.Database;
import com.telnero.daruliftaahlesunnat.util.TypeFace;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

/**
 * The activity is itself the seek bar's touch listener and the player's buffering and completion
 * listener, so all playback callbacks land on this object.
 */
public class Download_play_list extends DarulIfta implements View.OnTouchListener, MediaPlayer.OnBufferingUpdateListener, MediaPlayer.OnCompletionListener {
    TextView categoryname;
    TextView subcategoryname;
    TextView videoname;
    TextView video_time;
    MaterialRippleLayout playvideo;
    MaterialRippleLayout sharemedia_ripple, delete_btn;
    MaterialRippleLayout share1;
    TextView totaltime, totalsize, totalview, totalshare, totadownload;
    Typeface urdufont, typeface, typface2, typface3;
    /**
     * Location returned by SDCardManager.getmediastaus for the trimmed media name and extension,
     * before the extension is appended again into uri.
     */
    String path;
    TextView mediatype;
    ArrayList<Video_List_Model> totalmedia;
    Database databaseHelper;
    /**
     * path plus ".mp3" or ".mp4"; the single file location that playaudio, the video viewer, the
     * media share and deletefile all open.
     */
    String uri;
    int totavideo, toatlaudio;
    MaterialRippleLayout audio_ripple, cancel;
    TextView audiotext, Sharetext, delete;
    ImageView playimage, playicon;
    private Video_List_Model currentvideomodel;
    MaterialRippleLayout backbtn;
    boolean isaudio;
    ImageView sharemedia_image, videoicon;
    FrameLayout silsilayname;
    TextView header;
    Button okbtn, cancelbtn;
    TextView deletedialoghead, deletetext;

    public String media_extension;
    ImageView english_timmer, urdu_timmer, english_categorydot, english_subcategorydot, urdu_categorydot, urdu_subcategorydot;
    MaterialRippleLayout ok;
    Intent i;
    Dialog popupdialod;
    /**
     * Duration of the loaded audio, set by playaudio after prepare; it stays 0 until audio has
     * been prepared once.
     */
    private int mediaFileLengthInMilliseconds;
    /**
     * Created when the activity is constructed on the main thread, so posted progress updates run
     * on the UI thread.
     */
    private final Handler handler = new Handler();
    private MediaPlayer mp;
    private SeekBar seekBarProgress;

    /**
     * Requires playaudio to have set mediaFileLengthInMilliseconds first. It reschedules itself
     * only while the player is playing, so after a pause or the end of the track the loop stops,
     * and a new call from playaudio is needed to restart it.
     */
    private void primarySeekBarProgressUpdater() {
        // For example, 45,000 ms played of a 180,000 ms file gives 0.25 × 100 = progress 25.
        seekBarProgress.setProgress((int) (((float) mp.getCurrentPosition() / mediaFileLengthInMilliseconds) * 100)); // This math construction give a percentage of "was playing"/"song length"
        if (mp.isPlaying()) {
            Runnable notification = new Runnable() {
                public void run() {
                    primarySeekBarProgressUpdater();
                }
            };
            // One-second refresh interval; onDestroy removes any still-pending post before the
            // player is released.
            handler.postDelayed(notification, 1000);
        }
    }

    /**
     * The argument is ignored; this screen always uses the same layout.
     */
    @Override
    public int getLayout(int i) {
        return R.layout.download_play_list;
    }

    @Override
    public void init() {
        super.init();

        // Bold, regular and italic Latin faces are loaded from assets; the Urdu face is loaded
        // through the TypeFace helper just below.
        typeface = Typeface.createFromAsset(getAssets(), "Mark Simonson-Proxima Nova Bold.otf");
        typface2 = Typeface.createFromAsset(getAssets(), "Mark Simonson-Proxima Nova Regular.otf");
        typface3 = Typeface.createFromAsset(getAssets(), "Mark Simonson-Proxima Nova Regular Italic.otf");

        urdufont = TypeFace.get(getApplicationContext(), "Jameel_Noori_Nastaleeq.ttf");

        header = (TextView) findViewById(R.id.header);
        playvideo = (MaterialRippleLayout) findViewById(R.id.play_video);
        playimage = (ImageView) findViewById(R.id.playimage);
        videoname = (TextView) findViewById(R.id.videoname);
        video_time = (TextView) findViewById(R.id.videotime);
        sharemedia_ripple = (MaterialRippleLayout) findViewById(R.id.sharemedia_ripple);
        sharemedia_image = (ImageView) findViewById(R.id.sharemedia_image);
        delete_btn = (MaterialRippleLayout) findViewById(R.id.delete_btn);
        totaltime = (TextView) findViewById(R.id.totaltime);
        totalsize = (TextView) findViewById(R.id.totalsize);
        totalview = (TextView) findViewById(R.id.totalviews);
        totalshare = (TextView) findViewById(R.id.totalshare);
        totadownload = (TextView) findViewById(R.id.totaldownload);
        delete = (TextView) findViewById(R.id.delete);
        audiotext = (TextView) findViewById(R.id.audiotext);
        Sharetext = (TextView) findViewById(R.id.sharetext);


        categoryname = (TextView) findViewById(R.id.categoryname);
        // The delete confirmation dialog is built once here and reused by every press of
        // delete_btn; its views are looked up in the dialog, not in the activity.
        popupdialod = new Dialog(this);
        popupdialod.requestWindowFeature(Window.FEATURE_NO_TITLE);
        popupdialod.setContentView(R.layout.deletepopu);
        cancel = (MaterialRippleLayout) popupdialod.findViewById(R.id.cancel_btn);
        ok = (MaterialRippleLayout) popupdialod.findViewById(R.id.ok_btn);
        deletedialoghead = (TextView) popupdialod.findViewById(R.id.deletedialoghead);
        deletetext = (TextView) popupdialod.findViewById(R.id.deletetext);
        cancelbtn = (Button) popupdialod.findViewById(R.id.cancelbtn);
        okbtn = (Button) popupdialod.findViewById(R.id.okbtn);
        subcategoryname = (TextView) findViewById(R.id.subcategoryname);
        playicon = (ImageView) findViewById(R.id.playicon);
        // The item to show is taken from the singleton's resource model; the name trimming below
        // writes back into that same object.
        currentvideomodel = Video_List_Model.getInstance().getResourceModel();
        backbtn = (MaterialRippleLayout) findViewById(R.id.backbtn);

        video_time.setText(currentvideomodel.getVideotime());
        silsilayname = (FrameLayout) findViewById(R.id.silsilayname);
        share1 = (MaterialRippleLayout) findViewById(R.id.share1);
        audio_ripple = (MaterialRippleLayout) findViewById(R.id.audio_ripple);
        videoicon = (ImageView) findViewById(R.id.videoicon);
        mediatype = (TextView) findViewById(R.id.audiotext);

        totalmedia = new ArrayList<Video_List_Model>();
        databaseHelper = new Database(this);
        english_timmer = (ImageView) findViewById(R.id.english_timmer);
        urdu_timmer = (ImageView) findViewById(R.id.urdu_timmer);

        english_categorydot = (ImageView) findViewById(R.id.english_categorydot);
        urdu_categorydot = (ImageView) findViewById(R.id.urdu_categorydot);

        english_subcategorydot = (ImageView) findViewById(R.id.english_subcategorydot);
        urdu_subcategorydot = (ImageView) findViewById(R.id.urdu_subcategorydot);


        header.setText(MyLIbNew.downloadcategoryname);
        // Only the exact value "English" (also the default) takes this branch; any other stored
        // language takes the Urdu layout.
        if (pref.getString("Language", "English").equals("English")) {
            videoname.setText(currentvideomodel.getvideoname());
            videoname.setTypeface(typeface);
            english_timmer.setVisibility(View.VISIBLE);
            urdu_timmer.setVisibility(View.GONE);

            english_categorydot.setVisibility(View.VISIBLE);
            urdu_categorydot.setVisibility(View.GONE);

            english_subcategorydot.setVisibility(View.VISIBLE);
            urdu_subcategorydot.setVisibility(View.GONE);

            categoryname.setTypeface(typface2);
            subcategoryname.setTypeface(typface2);

            videoname.setTextSize(20);
            categoryname.setTextSize(15);
            subcategoryname.setTextSize(12);

            categoryname.setText(currentvideomodel.getCategoryname());
            subcategoryname.setText(currentvideomodel.getSubcategoryname());

            // When the item has no subcategory, the frame holding that line is hidden rather than
            // left showing an empty label.
            if (subcategoryname.getText().toString().equals("")) {
                silsilayname.setVisibility(View.GONE);
            }
        } else {
            // The escaped strings are the dialog's fixed button, message and heading texts for the
            // non-English layout, drawn in the Urdu font below.
            okbtn.setText("\u0627\u0648\u06a9\u06d2");
            cancelbtn.setText("\u0645\u0646\u0633\u0648\u062e");
            deletetext.setText("\u06a9\u06cc\u0627 \u0627\u0653\u067e \u0688\u0627\u0624\u0646 \u0644\u0648\u0688 \u06a9\u0648 \u0645\u0646\u0633\u0648\u062e \u06a9\u0631\u0646\u0627 \u0686\u0627\u06c1\u062a\u06d2 \u06c1\u06cc\u06ba\u061f");
            deletedialoghead.setText("\u0688\u06cc\u0644\u06cc\u0679");


            deletedialoghead.setTypeface(urdufont);
            deletetext.setTypeface(urdufont);
            cancelbtn.setTypeface(urdufont);
            okbtn.setTypeface(urdufont);


            videoname.setText(currentvideomodel.getUrdumedianame());
            videoname.setTypeface(urdufont);

            english_timmer.setVisibility(View.GONE);
            urdu_timmer.setVisibility(View.VISIBLE);

            english_categorydot.setVisibility(View.GONE);
            urdu_categorydot.setVisibility(View.VISIBLE);

            english_subcategorydot.setVisibility(View.GONE);
            urdu_subcategorydot.setVisibility(View.VISIBLE);


            categoryname.setTypeface(urdufont);
            subcategoryname.setTypeface(urdufont);


            videoname.setTextSize(18);
            categoryname.setTextSize(18);
            subcategoryname.setTextSize(18);

            categoryname.setText(currentvideomodel.getUrducategoryname());
            subcategoryname.setText(currentvideomodel.getUrdusubcategoryname());
            if (subcategoryname.getText().toString().equals("")) {
                silsilayname.setVisibility(View.GONE);
            }
            // Right gravity lines the duration text up with the right-to-left layout of this
            // branch.
            video_time.setGravity(Gravity.RIGHT);
            header.setTypeface(urdufont);


        }

        // These labels use the Latin regular face in both languages, because this runs after the
        // language branch.
        video_time.setTypeface(typface2);
        delete.setTypeface(typface2);
        audiotext.setTypeface(typface2);
        Sharetext.setTypeface(typface2);
        totalmedia = databaseHelper.getalldownlaodedmedianame();


        seekBarProgress = (SeekBar) findViewById(R.id.SeekBarTestPlay);
        // A 0–99 range is the same percentage scale that primarySeekBarProgressUpdater writes and
        // onTouch converts back to milliseconds.
        seekBarProgress.setMax(99);

        seekBarProgress.setOnTouchListener(this);

        // One player serves this whole screen; play and pause reuse it, and the back, delete and
        // destroy paths reset or release it.
        mp = new MediaPlayer();
        mp.setOnBufferingUpdateListener(this);
        mp.setOnCompletionListener(this);


        i = getIntent();

        // The audio flag is checked first, so an item marked as downloaded in both forms is
        // treated as audio here and in the play button.
        if (currentvideomodel.getIsaudiodownload().equals("True")) {

            seekBarProgress.setVisibility(View.VISIBLE);
            isaudio = true;
            Picasso.get().load(R.mipmap.audio_bg).into(playimage);
            media_extension = ".mp3";


            String a = currentvideomodel.getvideoname();

            // keep only the part of the name before any "?"
            if (a.contains("?")) {

                // For example, "talk?x=1" splits into ["talk", "x=1"] and the stored name becomes
                // "talk".
                String[] temp = a.split("\\?");
                currentvideomodel.setvideoname(temp[0]);
            } else {
                currentvideomodel.setvideoname(currentvideomodel.getvideoname());
            }

            path = SDCardManager.getmediastaus(currentvideomodel.getvideoname(), media_extension);
            Log.d("path", path);
            // The extension is appended to whatever getmediastaus returned, giving the exact file
            // that is played, shared and deleted.
            uri = path + ".mp3";
            mediatype.setText("Audio");

            Picasso.get().load(R.mipmap.disable_audio_disable).into(videoicon);

        } else if (currentvideomodel.getIsvideodownload().equals("True")) {
            // Video plays in an external app, so the in-screen seek bar is hidden.
            seekBarProgress.setVisibility(View.GONE);
            media_extension = ".mp4";
            String a = currentvideomodel.getvideoname();
            if (a.contains("?")) {
                String[] temp = a.split("\\?");
                currentvideomodel.setvideoname(temp[0]);
            } else {
                currentvideomodel.setvideoname(currentvideomodel.getvideoname());
            }
            path = SDCardManager.getmediastaus(currentvideomodel.getvideoname(), media_extension);
            uri = path + ".mp4";
            isaudio = false;
            // The thumbnail shows the placeholder while loading and the error image if the load
            // fails, and is cached on disk.
            Glide.with(getApplicationContext())
                    .load((currentvideomodel.getvideoimage()))
                    .placeholder(R.mipmap.video_bg)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .error(R.mipmap.main_bg)
                    .into(playimage);
            mediatype.setText("Video");


            Picasso.get().load(R.mipmap.disable_video_disable).into(videoicon);


        }


        sharemedia_ripple.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The display name for the current language is trimmed in place on the shared
                // model, in the same way sharevideo does it.
                if (pref.getString("Language", "English").equals("English")) {


                    String b = currentvideomodel.getvideoname();


                    if (b.contains("?")) {

                        String[] temp = b.split("\\?");
                        currentvideomodel.setvideoname(temp[0]);
                    } else {
                        currentvideomodel.setvideoname(currentvideomodel.getvideoname());
                    }

                } else {
                    String a = currentvideomodel.getUrdumedianame();

                    if (a.contains("?")) {

                        String[] temp = a.split("\\?");
                        currentvideomodel.setUrdumedianame(temp[0]);
                    } else {
                        currentvideomodel.setUrdumedianame(currentvideomodel.getUrdumedianame());
                    }

                }


                // This is the stored file that init built for playback and delete.
                String fullpath = Download_play_list.this.uri;
                String uri = fullpath + ".mp4";


                // The media share attaches the stored file itself, and the read-URI flag lets the
                // receiving app open the content URI.
                Intent share = new Intent(android.content.Intent.ACTION_SEND);
                share.setType(isaudio ? "audio/*" : "video/*");
                share.putExtra(android.content.Intent.EXTRA_STREAM, FileProvider.getUriForFile(Download_play_list.this, "com.telnero.daruliftaahlesunnat.provider", new File(fullpath)));
                share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                // Restricting to a single package means only that app can be offered in the
                // chooser.
                share.setPackage("com.whatsapp");

                startActivity(Intent.createChooser(share, ""));

            }
        });
        playvideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                // Audio toggles: a playing track is paused and its icon switched back to play;
                // otherwise the pause icon is shown and playaudio starts or resumes playback.
                if (currentvideomodel.getIsaudiodownload().equals("True")) {

                    if (mp.isPlaying()) {

                        Picasso.get().load(R.mipmap.video_play_icon).into(playicon);

                        mp.pause();

                    } else {

                        try {
                            Picasso.get().load(R.mipmap.pause_btn).into(playicon);
                            playaudio(uri);

                        } catch (Exception ex) {


                        }
                    }
                } else if (currentvideomodel.getIsvideodownload().equals("True")) {

                    // Video opens in an external viewer through a FileProvider content URI, so no
                    // raw file path leaves the app.
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_VIEW);
                    intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    File videoFile = new File(uri);

                    Uri videoURI = FileProvider.getUriForFile(Download_play_list.this, "com.telnero.daruliftaahlesunnat.provider", videoFile);
                    intent.setDataAndType(videoURI, "video/*");

                    // Starting only when some app resolves the intent avoids an
                    // ActivityNotFoundException on devices without a video player.
                    if (intent.resolveActivity(getPackageManager()) != null) {
                        startActivity(intent);
                    }

                }


            }
        });


        share1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                sharevideo();
            }
        });


        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                popupdialod.dismiss();

            }
        });
        // The dialog is dismissed before deleterow runs, so it is closed whichever way the
        // deletion turns out.
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                popupdialod.dismiss();

                deleterow();

            }
        });
        delete_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                popupdialod.show();
                // The window background is set after show, making the area around the popup layout
                // transparent.
                popupdialod.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

            }
        });

        backbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Resetting stops any audio and returns the player to its idle state before
                // leaving the screen.
                mp.reset();

                finished();
                Intent intent = new Intent(getApplicationContext(),
                        VideoList.class);
                intent.putExtra("activity", "mylib");

                if (pref.getString("Language", "English").equals("English")) {
                    intent.putExtra("subcategoryname", currentvideomodel.getSubcategoryname());
                } else {
                    intent.putExtra("subcategoryname", currentvideomodel.getUrdusubcategoryname());
                }
                intent.putExtra("subcategoryid", currentvideomodel.getSetsubcategoryid());
            }
        });


    }

    /**
     * Loads the file into the player and starts it, then starts the progress loop.
     */
    public void playaudio(String uri) {

        Uri u = Uri.parse(uri);

        try {
            // setDataSource is valid only in the player's idle state; on a resume after pause it
            // throws IllegalStateException instead.
            mp.setDataSource(String.valueOf(u));
            mp.prepare();

        } catch (IOException e) {
            e.printStackTrace();
            toast("Media is not supported");
            mp.reset();
            Picasso.get().load(R.mipmap.video_play_icon).into(playicon);
            return;
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The duration is read after prepare so that the progress and seek conversions have a
        // non-zero length.
        mediaFileLengthInMilliseconds = mp.getDuration();
        if (!mp.isPlaying()) {
            mp.start();

        }
        // Each start or resume restarts the once-a-second updater that stopped when playback
        // paused.
        primarySeekBarProgressUpdater();


    }

    /**
     * Removes the file first, then records the deletion in the database by media type. Only the
     * "Video" and "Audio" branches also clear the matching download flag on the shared model.
     */
    public void deleterow() {
        deletefile();

        if (currentvideomodel.getMediaType().equals("Video")) {

            databaseHelper.Update_Event_delete_media(currentvideomodel, "Video");
            currentvideomodel.setisvideodownload("False");


        } else if (currentvideomodel.getMediaType().equals("Audio")) {
            databaseHelper.Update_Event_delete_media(currentvideomodel, "Audio");
            currentvideomodel.setisaudiodownload("False");

        } else {
            // For any other media type, the download flags choose which kind is recorded as
            // deleted by media id, with audio checked first as in init.
            if (currentvideomodel.getIsaudiodownload().equals("True")) {
                databaseHelper.updateCompletevideoafterdelete(currentvideomodel.getMediaid(), "Audio");

            } else if (currentvideomodel.getIsvideodownload().equals("True")) {

                databaseHelper.updateCompletevideoafterdelete(currentvideomodel.getMediaid(), "Video");
            }
        }

        // The player is reset before the screen ends so no audio keeps playing from the deleted
        // file.
        mp.reset();
        finished();


    }


    /**
     * Shares a text message with the name and the online link rather than the file, choosing the
     * audio or video link from the label init set.
     */
    private void sharevideo() {

        // This reads the same view as audiotext, so it holds "Audio" or "Video" when init matched
        // a download flag.
        String mediatype = this.mediatype.getText().toString();

        Intent share = new Intent(android.content.Intent.ACTION_SEND);
        share.setType("text/plain");
        if (pref.getString("Language", "English").equals("English")) {
            String b = currentvideomodel.getvideoname();


            if (b.contains("?")) {

                String[] temp = b.split("\\?");
                currentvideomodel.setvideoname(temp[0]);
            } else {
                currentvideomodel.setvideoname(currentvideomodel.getvideoname());
            }

            //now put the data:
            share.putExtra(android.content.Intent.EXTRA_SUBJECT, currentvideomodel.getvideoname());
            // For example, an audio item named "talk" sends "talk", the audio line of text and
            // then getAudiourl, each on its own line.
            if (mediatype.equals("Audio")) {
                share.putExtra(android.content.Intent.EXTRA_TEXT, currentvideomodel.getvideoname() + "\n An informative audio of Dar-ul-Ifta Ahl-e-Sunnat. \n" + currentvideomodel.getAudiourl());
            } else {
                share.putExtra(android.content.Intent.EXTRA_TEXT, currentvideomodel.getvideoname() + "\n An Inspiring Video of Dar-ul-Ifta Ahl-e-Sunnat \n " + currentvideomodel.getVideourl());
            }
        } else {


            String a = currentvideomodel.getUrdumedianame();

            if (a.contains("?")) {

                String[] temp = a.split("\\?");
                currentvideomodel.setUrdumedianame(temp[0]);
            } else {
                currentvideomodel.setUrdumedianame(currentvideomodel.getUrdumedianame());
            }

            //now put the data:
            share.putExtra(android.content.Intent.EXTRA_SUBJECT, currentvideomodel.getUrdumedianame());
            if (mediatype.equals("Audio")) {
                share.putExtra(android.content.Intent.EXTRA_TEXT, currentvideomodel.getUrdumedianame() + "\n An informative audio of Dar-ul-Ifta Ahl-e-Sunnat. \n" + currentvideomodel.getAudiourl());
            } else {
                share.putExtra(android.content.Intent.EXTRA_TEXT, currentvideomodel.getUrdumedianame() + "\n An Inspiring Video of Dar-ul-Ifta Ahl-e-Sunnat \n " + currentvideomodel.getVideourl());
            }
        }

        // Unlike the media share, no chooser or target package is set, so the system picks how to
        // resolve the plain-text intent.
        startActivity(share);


    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // The player is reset after the default back handling, so audio stops whenever this screen
        // is left with the back key.
        mp.reset();

        finished();
        Intent intent = new Intent(this,
                VideoList.class);
        intent.putExtra("activity", "mylib");

        if (pref.getString("Language", "English").equals("English")) {
            intent.putExtra("subcategoryname", currentvideomodel.getSubcategoryname());
        } else {
            intent.putExtra("subcategoryname", currentvideomodel.getUrdusubcategoryname());
        }
        intent.putExtra("subcategoryid", currentvideomodel.getSetsubcategoryid());

    }

    /**
     * Deletes the file at uri only when it exists; the outcome is only printed, and a missing or
     * undeletable file raises nothing, so deleterow still goes on to update the database.
     */
    public void deletefile() {
        File file = new File(uri);

        boolean deleted = false;
        if (file.exists()) {
            deleted = file.delete();
            if (deleted) {
                System.out.println("file Deleted :");
            } else {
                System.out.println("file not Deleted :");
            }
        }
    }


    @Override
    public boolean onTouch(View view, MotionEvent event) {
        // Converts the bar's percentage back to milliseconds with integer steps, for example
        // 180,000 / 100 = 1,800 × 25 = 45,000 ms. Because this listener runs before the SeekBar
        // applies the same event, the progress read is the value from before this touch.
        if (view.getId() == R.id.SeekBarTestPlay) {
            /** Seek bar for which we will set progress of the playing song */
            SeekBar sb = (SeekBar) view;
            /** We're converting the progress value percentage to current seek bar time **/
            int playPositionInMillisecconds = (mediaFileLengthInMilliseconds / 100) * sb.getProgress();

            // Seeking happens only while playing, so touches before the first play, when the
            // length is still 0, move the thumb without seeking.
            if (mp.isPlaying()) {
                mp.seekTo(playPositionInMillisecconds);
            }
        }
        // Returning false leaves the event for the SeekBar itself, so its thumb still moves under
        // the finger.
        return false;
    }


    /**
     * Registered in init but does nothing; audio here comes from a local file.
     */
    @Override
    public void onBufferingUpdate(MediaPlayer mp, int percent) {

    }

    /**
     * Nothing runs at the end of a track; the progress loop stops only because isPlaying turns
     * false, and the icon is left unchanged.
     */
    @Override
    public void onCompletion(MediaPlayer mp) {

    }

    @Override
    protected void onDestroy() {
        // Pending progress posts are removed before release, because a queued run would otherwise
        // call getCurrentPosition on a released player.
        handler.removeCallbacksAndMessages(null);
        mp.release();
        super.onDestroy();
    }


}
