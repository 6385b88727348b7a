/*
 * Builds a grid of media added in the last seven days. init binds the grid and the empty-state
 * label, sets the Urdu empty message when the saved language is not English, then calls populate.
 * populate reads video rows and then audio rows from DatabaseHelper and maps each into a
 * Video_List_Model, with videos placed before audios. It keeps the entries whose created date is
 * at most seven days before today, as measured by convertimestamp. The kept entries feed a
 * ShortMediaAdapter; when none are kept, the nodata label is shown instead.
 */
package com.telnero.daruliftaahlesunnat.Ui.Fragment;

import android.graphics.Typeface;
import android.util.Log;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import com.telnero.daruliftaahlesunnat.Adapter.ShortMediaAdapter;
import com.telnero.daruliftaahlesunnat.R;
import com.telnero.daruliftaahlesunnat.Ui.Splash;
import com.telnero.daruliftaahlesunnat.base.DaruIftaFrag;
import com.telnero.daruliftaahlesunnat.database.DatabaseHelper;
import com.telnero.daruliftaahlesunnat.model.Event_model;
import com.telnero.daruliftaahlesunnat.model.Video_List_Model;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.concurrent.TimeUnit;

public class ShortLatest extends DaruIftaFrag {

    /**
     * Holds the raw rows of whichever query populate ran last; it is reused first for the video
     * rows and then for the audio rows.
     */
    ArrayList<Event_model> completevideo;
    /**
     * The final list shown in the grid: the entries of tempcompletevideo1 that pass the seven-day
     * check.
     */
    ArrayList<Video_List_Model> tempcompletevideo;
    /**
     * All mapped entries, videos first and then audios, before the age filter is applied.
     */
    ArrayList<Video_List_Model> tempcompletevideo1;
    /**
     * Mapped audio entries, filled in populate and appended after temp_video so that audios follow
     * videos in the grid.
     */
    ArrayList<Video_List_Model> temp_audio;
    ArrayList<Video_List_Model> temp_video;
    ShortMediaAdapter adapter;
    GridView medialist;
    TextView nodata;
    Video_List_Model list, list1;
    DatabaseHelper databaseHelper;

    @Override
    public void init() {
        super.init();
        databaseHelper = DatabaseHelper.getInstance(getContext());

        // These static fields on Splash are overwritten each time this fragment initialises, and
        // they keep their values after the fragment is gone.
        Splash.playtype = "Latest";
        Splash.whatsnewtype = "Shortlatest";
        completevideo = new ArrayList<>();
        tempcompletevideo = new ArrayList<>();
        tempcompletevideo1 = new ArrayList<>();
        temp_audio = new ArrayList<>();
        temp_video = new ArrayList<>();
        medialist = (GridView) rootView.findViewById(R.id.medialist);
        nodata = (TextView) rootView.findViewById(R.id.nodata);
        // Only the exact stored value "English" keeps the layout text. A missing key defaults to
        // "English"; any other value gets the Urdu message and font.
        if (!(pref.getString("Language", "English").equals("English"))) {
            nodata.setText("کوئی کلپ موجود نہیں");
            Typeface NafeesWeb = Typeface.createFromAsset(getActivity().getAssets(),
                    "NafeesWeb.ttf");
            nodata.setTypeface(NafeesWeb);
        }
        completevideo.clear();
        tempcompletevideo.clear();
        populate();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Returns whole days from the date part of serverdate to today. Only the first space-separated
     * token of serverdate is parsed, as yyyy-MM-dd. If that token fails to parse, the exception is
     * caught and 0 is returned. A date later than today gives a negative count.
     */
    public long convertimestamp(String serverdate) {
        String dates[] = serverdate.split(" ");
        String dateFormatPattern = "yyyy-MM-dd";
        SimpleDateFormat inputFormat = new SimpleDateFormat(dateFormatPattern);
        // Today is formatted and then parsed back, which drops the time of day, so both sides are
        // local midnight and the gap is a whole number of days.
        String currentdate = new SimpleDateFormat(dateFormatPattern).format(new Date());
        Date d = null;
        try {
            d = inputFormat.parse(currentdate);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // Debug log of today's midnight in epoch milliseconds; d is not used after this.
        Log.d("timestamp", String.valueOf(d.getTime()));

        long difference = 0, differenceDates = 0;
        try {
            Date mDate, cDate;
            mDate = inputFormat.parse(dates[0]);


            cDate = inputFormat.parse(currentdate);
            difference = cDate.getTime() - mDate.getTime();

            // Truncates toward zero. For example, a token three days before today gives
            // 259,200,000 ms, which becomes 3.
            differenceDates = TimeUnit.DAYS.convert(difference, TimeUnit.MILLISECONDS);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return differenceDates;

    }


    /**
     * Loads and shows the list. The steps run in order: video rows, then audio rows, then the age
     * filter, then adapter binding. Because of this order, recent videos are listed ahead of
     * recent audios.
     */
    public void populate() {
        completevideo = databaseHelper.getallselect_video_media("","","Latest");

        // Keeps only rows whose media type is exactly "Video". It copies the video duration,
        // title, URL, image and counters into the model, and sets the type to "Video".
        for (int i = 0; i < completevideo.size(); i++) {
            if (completevideo.get(i).getEventMediaType().equals("Video")) {
                list = new Video_List_Model();
                list.setmediaid(completevideo.get(i).getEvent_mediaid())
                        .setvideotime(completevideo.get(i).getEventvideo_duration())
                        .setvideoname(completevideo.get(i).getEvent_videoTitle())
                        .setvideourl(completevideo.get(i).getEvent_videourl())
                        .setvideoiamge(completevideo.get(i).getEvent_videoimage())
                        .setUrdumedianame(completevideo.get(i).getEvent_videotitle_urdu())
                        .setisvideodownload(completevideo.get(i).getEventVideo_isdownload())
                        .setMediastatus(completevideo.get(i).getEventvideo_isenable())
                        .setVideo_total_size(completevideo.get(i).getEventvideo_size())
                        .setVideo_total_view(completevideo.get(i).getEventVideo_totalviews())
                        .setVideo_total_share(completevideo.get(i).getEventVideo_tatalshare())
                        .setMediatype("Video")
                        .setvideo_is_favorite(completevideo.get(i).getVideo_is_favorite())
                        .setaudio_is_favorite(completevideo.get(i).getAudio_is_favorite())
                        .setcreateddate(completevideo.get(i).getCreated_date())
                        .setVideo_total_download(completevideo.get(i).getEventVideos_totaldownload());
                temp_video.add(list);
            }
        }
        // completevideo is reused for the audio query; the video models are already held in
        // temp_video.
        completevideo.clear();
        completevideo = databaseHelper.getallselect_audio_media("","","Latest");
        for (int i = 0; i < completevideo.size(); i++) {
            // Keeps rows typed exactly "Audio" and maps their audio-specific fields. setaudiourl
            // is used where the video branch sets the video URL, and no image is set.
            if (completevideo.get(i).getEventMediaType().equals("Audio")) {
                list1 = new Video_List_Model();
                list1.setmediaid(completevideo.get(i).getEvent_mediaid())
                        .setvideotime(completevideo.get(i).getEventaudio_duration())
                        .setvideoname(completevideo.get(i).getEvent_audiotitle())
                        .setaudiourl(completevideo.get(i).getEvent_audiourl())
                        .setUrdumedianame(completevideo.get(i).getEvent_audiotitle_urdu())
                        .setisaudiodownload(completevideo.get(i).getEventaudio_isdownload())
                        .setMediastatus(completevideo.get(i).getEventaudio_isenable())
                        .setAudio_total_size(completevideo.get(i).getEventaudio_size())
                        .setAudio_total_view(completevideo.get(i).getEventaudio_totalview())
                        .setAudio_total_share(completevideo.get(i).getEventaudio_totalshare())
                        .setMediatype(completevideo.get(i).getEventMediaType())
                        .setcreateddate(completevideo.get(i).getCreated_date())
                        .setaudio_is_favorite(completevideo.get(i).getAudio_is_favorite())
                        .setAudio_total_download(completevideo.get(i).getEventaudio_totaldownload());
                temp_audio.add(list1);
            }
        }
        tempcompletevideo1.addAll(temp_video);
        tempcompletevideo1.addAll(temp_audio);
        // A row stays if convertimestamp returns 7 or less. That covers rows from today back to
        // seven days ago, rows dated after today, and rows whose date fails to parse (these return
        // 0). A row from eight days back returns 8 and is dropped.
        for (int i = 0; i < tempcompletevideo1.size(); i++) {
            long diffrnt = 0;
            diffrnt = convertimestamp(tempcompletevideo1.get(i).getCreateddate());
            if (diffrnt <= 7) {
                tempcompletevideo.add(tempcompletevideo1.get(i));
            }
        }


        // adapter is assigned only when something qualifies. Otherwise it is cleared and
        // setAdapter gets null.
        if (!(tempcompletevideo.size() == 0)) {
            adapter = new ShortMediaAdapter(rootView.getContext(), tempcompletevideo);
            nodata.setVisibility(View.GONE);
        } else {
            adapter = null;
            nodata.setVisibility(View.VISIBLE);
        }
        medialist.setAdapter(adapter);
    }


    /**
     * This fragment and completelatest inflate the same layout, which must supply the medialist
     * and nodata views that init looks up.
     */
    @Override
    public int getLayout() {
        return R.layout.completelatest;
    }

}
