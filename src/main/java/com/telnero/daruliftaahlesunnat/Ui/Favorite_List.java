/*
 * Shows the user's favorite media in one list. On each resume it reads favorited completed media
 * and favorited event videos and audios from the local database, turns them into Video_List_Model
 * entries and merges them into favorite_media for a Farorite_Adapter. onResume depends on init
 * having found the views and allocated the lists, since the loaders call clear() on them.
 * onTextChanged switches between the favorites list and a filtered search list built from the same
 * completed-media entries, and setKeys wires an on-screen Urdu keyboard whose keys type into the
 * search box.
 */
package com.telnero.daruliftaahlesunnat.Ui;

import android.graphics.Typeface;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.balysv.materialripple.MaterialRippleLayout;
import com.telnero.daruliftaahlesunnat.Adapter.Farorite_Adapter;
import com.telnero.daruliftaahlesunnat.Adapter.Search_List_Adapter;
import com.telnero.daruliftaahlesunnat.Adapter.VideoListAdapter;
import com.telnero.daruliftaahlesunnat.R;
import com.telnero.daruliftaahlesunnat.base.DarulIfta;
import com.telnero.daruliftaahlesunnat.database.DatabaseHelper;
import com.telnero.daruliftaahlesunnat.model.Event_model;
import com.telnero.daruliftaahlesunnat.model.Video_List_Model;
import com.telnero.daruliftaahlesunnat.model.sub_detail_item;
import com.telnero.daruliftaahlesunnat.util.Database;
import com.telnero.daruliftaahlesunnat.util.TypeFace;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

/**
 * Favorites screen built on the DarulIfta base; it also acts as the TextWatcher whose callbacks
 * swap the favorites list for search results.
 */
public class Favorite_List extends DarulIfta implements TextWatcher {

    TextView maincategoryname,nodata;
    private Button mBChange,mBSpace, mBack,mBdone,mNum;
    MaterialRippleLayout back,search;
    LinearLayout searchlayout,serachlistlayout;
    String showdate,reportDate,reporttime,currenttime,name;
    String subcategoryname;
    String subcategoryid;
    String activitytype;
    ListView videolist;
    RelativeLayout headerlayout, urdu_keyboard;
    DatabaseHelper database;
    String subcatid;
    DisplayMetrics desity;
    /**
     * totalmediadata6 holds the completed-media favorites shown in the list and totalmediadata5
     * the same entries used as the search source; totalmediadata, totalmediadata4 and
     * totalmediadata7 hold separate results of the same favorites query.
     */
    ArrayList<Video_List_Model> medialist,medialist1,meida,totalmediadata,totalmediadata1,totalmediadata3,totalmediadata4,totalmediadata5,totalmediadata6,totalmediadata7;
    /**
     * Raw Event_model rows from the event favorite queries; getfavorite_eventmedia converts each
     * into a Video_List_Model in the matching list below.
     */
    ArrayList<Event_model> totaleventvideo_favorite_temp,totaleventaudio_favorite_temp;
    ArrayList<Video_List_Model> totaleventvideo_favorite,totaleventaudio_favorite;
    public int denstity;
    /**
     * Merged list handed to the adapter, rebuilt from scratch by populate_list on every resume.
     */
    ArrayList<Video_List_Model> favorite_media;
    VideoListAdapter mediaadapter;
    /**
     * Static flag shared across instances, set back to true on each resume.
     */
    public static boolean videolisttype = true;
    Typeface typeface1,typeface2;
    Search_List_Adapter searchadapter;
    EditText searchbox;
    ListView search_list;
    TextView subcat;
    ArrayList<sub_detail_item> Sub_cat_detail;
    private int mWindowWidth;
    private int w;
    /**
     * Forty-six key buttons, filled by setKeys in the same order as the layout ids it looks up.
     */
    private Button[] mB = new Button[46];
    private DisplayMetrics metrics;
    ImageView englishsearchicon, urdusearchicon;
    Video_List_Model model;
    Farorite_Adapter downloadedmedia;
    String firsttime_run;

    /**
     * Returns the videolist layout whatever value is passed in.
     */
    @Override
    public int getLayout(int layout) {
        return R.layout.videolist;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Records this screen in a static field of Splash each time it comes to the front.
        Splash.searchactivity = "Videolist";
        videolisttype = true;

        // Both search panels are hidden on every return, so the screen always reopens on the plain
        // favorites list.
        searchlayout.setVisibility(View.GONE);
        serachlistlayout.setVisibility(View.GONE);

        // Both loaders must run before populate_list, which only merges the lists they fill.
        getfavorite_completedmedia();
        getfavorite_eventmedia();
        populate_list();
    }

    @Override
    public void init() {
        super.init();
        MainActivity.tempactivity = "VideoList";
        // densityDpi is the screen's dots-per-inch bucket, kept in a public field.
        denstity =
                getResources().getDisplayMetrics().densityDpi;
        Log.d("screendensity", String.valueOf(getResources().getDisplayMetrics().densityDpi));
        convert_date_into_string();
        nodata =(TextView) findViewById(R.id.nodata) ;

        typeface1 = Typeface.createFromAsset(getAssets(), "Mark Simonson-Proxima Nova Bold.otf");
        typeface2 = Typeface.createFromAsset(getAssets(), "Mark Simonson-Proxima Nova Regular Italic.otf");

        // Shared helper used by getmedia; the favorite loaders open their own Database object on
        // each call.
        database = DatabaseHelper.getInstance(getApplicationContext());
        // These lists must exist before onResume, because the loaders call clear() on them and
        // populate_list reads them.
        totalmediadata = new ArrayList<>();
        totalmediadata1 = new ArrayList<>();
        totalmediadata3 = new ArrayList<>();
        totalmediadata4 = new ArrayList<>();
        totalmediadata5 = new ArrayList<>();
        totalmediadata6 = new ArrayList<>();
        totalmediadata7 = new ArrayList<>();
        totaleventvideo_favorite = new ArrayList<>();
        totaleventaudio_favorite = new ArrayList<>();
        totaleventvideo_favorite_temp = new ArrayList<>();
        totaleventaudio_favorite_temp = new ArrayList<>();
        favorite_media = new ArrayList<>();

        searchlayout = (LinearLayout) findViewById(R.id.searchlayout);
        searchbox = (EditText) findViewById(R.id.searchbox);
        serachlistlayout = (LinearLayout) findViewById(R.id.serachlistlayout);
        search_list = (ListView) findViewById(R.id.search_list);

        medialist1 = new ArrayList<>();
        getIntent();

        maincategoryname = (TextView) findViewById(R.id.maincategoryname);
        subcat = (TextView) findViewById(R.id.subcategoryname);
        headerlayout = (RelativeLayout) findViewById(R.id.headerlayout);

        subcat.setTextSize(20);
        maincategoryname.setTypeface(typeface1);
        subcat.setTypeface(typeface2);
        desity = getdensity();

        // The English branch keeps the layout's texts; any other stored language, or none stored,
        // falls back as follows: the key defaults to "English", so only a different saved value
        // switches to the Urdu texts and the Nastaleeq font.
        if(pref.getString("Language","English").equals("English")){
        }else{
            // density is the scale factor, not dpi; a screen at 3.0 gets 18 and one at 3.5 or
            // above gets 22.
            if(desity.density >= 3.5){
                maincategoryname.setTextSize(22);
            }else {
                maincategoryname.setTextSize(18);
            }
            nodata.setText("کوئی فیورٹ موجود نہیں ");
            nodata.setTypeface(TypeFace.get(getApplicationContext(), "Jameel_Noori_Nastaleeq.ttf"));
            this.maincategoryname.setText("پسندیدہ");
            changeFont(R.id.maincategoryname, 0);
        }

        englishsearchicon = (ImageView) findViewById(R.id.englishsearchicon);
        urdusearchicon = (ImageView) findViewById(R.id.urdusearchicon);
        urdu_keyboard = (RelativeLayout) findViewById(R.id.urdu_keyboard);

        Sub_cat_detail = new ArrayList<>();
        back = (MaterialRippleLayout) findViewById(R.id.videolistbackbutton);
        search = (MaterialRippleLayout) findViewById(R.id.videolistsearchbtn);

        videolist = (ListView) findViewById(R.id.videolist);

        // The back button in the header leaves through finished(), the same path as the system
        // back key.
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finished();
            }
        });
    }

    /**
     * Merge order sets display order: completed-media favorites first, then event videos, then
     * event audios.
     */
    private void populate_list() {
        favorite_media.clear();
        favorite_media.addAll(totalmediadata6);
        favorite_media.addAll(totaleventvideo_favorite);
        favorite_media.addAll(totaleventaudio_favorite);

        // A new adapter is built only when something was found; on an empty result the "no data"
        // text is shown and downloadedmedia keeps whatever it last held.
        if (favorite_media.size() != 0) {
            downloadedmedia = new Farorite_Adapter(this, favorite_media);
            nodata.setVisibility(View.GONE);
        } else {
            nodata.setVisibility(View.VISIBLE);
        }
        videolist.setAdapter(downloadedmedia);

    }

    /**
     * Loads favorited completed media and splits each row by which kind of favorite it is. A row
     * whose audio flag is "True" is added flagged audio-only, and one whose video flag is "True"
     * is added flagged video-only, so a row favorited both ways gives two entries. Each entry goes
     * into both totalmediadata5, the search source, and totalmediadata6, the displayed list.
     */
    private void getfavorite_completedmedia() {
        Database database = new Database(this);
        // totalmediadata5 and totalmediadata6 are only appended to, so clearing them keeps entries
        // from piling up across resumes; the other three are replaced by the query results below.
        totalmediadata.clear();
        totalmediadata4.clear();
        totalmediadata5.clear();
        totalmediadata6.clear();
        totalmediadata7.clear();
        totalmediadata = database.getallcomplete_favoritemedia();
        totalmediadata4 = database.getallcomplete_favoritemedia();
        totalmediadata7 = database.getallcomplete_favoritemedia();

        // Flags are read from totalmediadata7 while the audio entry comes from totalmediadata and
        // the video entry from totalmediadata4, so the two setter chains run on elements of
        // different result lists. The match is a case-sensitive equals on "True".
        for (int j = 0; j < totalmediadata.size(); j++) {
            // An exception here, such as a null audio flag, is swallowed so the video check for
            // the same row still runs.
            try {
                if (totalmediadata7.get(j).getAudio_is_favorite().equals("True")) {
                    totalmediadata5.add(totalmediadata.get(j).setvideo_is_favorite("").setaudio_is_favorite("True"));
                    totalmediadata6.add(totalmediadata.get(j).setvideo_is_favorite("").setaudio_is_favorite("True"));
                }
            } catch (Exception e) {

            }

            try {
                if (totalmediadata7.get(j).getVideo_is_favorite().equals("True")) {
                    totalmediadata5.add(totalmediadata4.get(j).setaudio_is_favorite("").setvideo_is_favorite("True"));
                    totalmediadata6.add(totalmediadata4.get(j).setaudio_is_favorite("").setvideo_is_favorite("True"));

                }
            } catch (Exception e) {
            }

        }

    }


    /**
     * Rebuilds the event favorites: each favorited event video becomes a Video_List_Model with
     * media type "Video" and audio favorite "False", and each favorited event audio becomes one
     * with media type "Audio" and video favorite "False".
     */
    private void getfavorite_eventmedia() {

        Database database = new Database(this);
        totaleventvideo_favorite_temp.clear();
        totaleventaudio_favorite.clear();
        // The output lists are appended to in the loops, so they are emptied first to keep one
        // copy per resume.
        totaleventvideo_favorite.clear();
        totaleventaudio_favorite_temp.clear();

        totaleventvideo_favorite_temp = database.getevent_favorite_video();
        for (int i = 0; i < totaleventvideo_favorite_temp.size(); i++) {
            Video_List_Model model = new Video_List_Model();
            // Duration, title and download counts are copied from the event video fields; the
            // event id goes into setid and the event media id into setmediaid.
            model.setmediaid(totaleventvideo_favorite_temp.get(i).getEvent_mediaid()).setvideotime(totaleventvideo_favorite_temp.get(i).getEventvideo_duration())
            .setvideoname(totaleventvideo_favorite_temp.get(i).getEvent_videoTitle())
            .setvideourl(totaleventvideo_favorite_temp.get(i).getEvent_videourl()).setvideoiamge(totaleventvideo_favorite_temp.get(i).getEvent_videoimage())
            .setUrdumedianame(totaleventvideo_favorite_temp.get(i).getEvent_videotitle_urdu()).setisvideodownload(totaleventvideo_favorite_temp.get(i).getEventVideo_isdownload())
            .setMediastatus(totaleventvideo_favorite_temp.get(i).getEventvideo_isenable()).setVideo_total_size(totaleventvideo_favorite_temp.get(i).getEventvideo_size())
            .setVideo_total_view(totaleventvideo_favorite_temp.get(i).getEventVideo_totalviews()).setVideo_total_share(totaleventvideo_favorite_temp.get(i).getEventVideo_tatalshare())
            .setMediatype("Video").setvideo_is_favorite(totaleventvideo_favorite_temp.get(i).getVideo_is_favorite()).setaudio_is_favorite("False").setid(totaleventvideo_favorite_temp.get(i).getEvent_id()).setVideo_total_download(totaleventvideo_favorite_temp.get(i).getEventVideos_totaldownload());
            totaleventvideo_favorite.add(model);
        }


        totaleventaudio_favorite_temp = database.getevent_favorite_audio();
        for (int i = 0; i < totaleventaudio_favorite_temp.size(); i++) {
            Video_List_Model model = new Video_List_Model();
            // Audio rows reuse the video-named setters for duration and title, setvideotime and
            // setvideoname, alongside the audio-specific url, size, view, share and download
            // setters.
            model.setmediaid(totaleventaudio_favorite_temp.get(i).getEvent_mediaid()).setvideotime(totaleventaudio_favorite_temp.get(i).getEventaudio_duration())
            .setvideoname(totaleventaudio_favorite_temp.get(i).getEvent_audiotitle()).setaudiourl(totaleventaudio_favorite_temp.get(i).getEvent_audiourl())
            .setvideo_is_favorite("False").setaudio_is_favorite(totaleventaudio_favorite_temp.get(i).getAudio_is_favorite()).setUrdumedianame(totaleventaudio_favorite_temp.get(i).getEvent_audiotitle_urdu())
            .setisaudiodownload(totaleventaudio_favorite_temp.get(i).getEventaudio_isdownload()).setMediastatus(totaleventaudio_favorite_temp.get(i).getEventaudio_isenable())
            .setAudio_total_size(totaleventaudio_favorite_temp.get(i).getEventaudio_size()).setAudio_total_view(totaleventaudio_favorite_temp.get(i).getEventaudio_totalview())
            .setAudio_total_share(totaleventaudio_favorite_temp.get(i).getEventaudio_totalshare()).setMediatype("Audio").setid(totaleventaudio_favorite_temp.get(i).getEvent_id()).setAudio_total_download(totaleventaudio_favorite_temp.get(i).getEventaudio_totaldownload());
            totaleventaudio_favorite.add(model);
        }


    }

    /**
     * Takes the current time once so the date and the time come from the same instant. It stores
     * the "yyyy-MM-dd" date in reportDate and the "HH:mm:ss" time, such as 14:05:09, in
     * reporttime. currenttime is the two joined by a percent sign.
     */
    private void convert_date_into_string() {
        DateFormat df = new SimpleDateFormat("yyyy-MM-dd");
        DateFormat tf = new SimpleDateFormat("HH:mm:ss");
        Date date = Calendar.getInstance().getTime();
        reportDate = df.format(date);
        reporttime = tf.format(date);
        Log.d("currentdate", reportDate);
        currenttime = reportDate + "%" + reporttime;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    /**
     * Non-empty text hides the favorites list and shows a new Search_List_Adapter over the
     * completed-media favorites in "mylib" mode, filtered by the full current text. Empty text
     * builds a Farorite_Adapter over totalmediadata6 and swaps the search panel back out for the
     * main list.
     */
    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        if (charSequence.length() != 0) {
            videolist.setVisibility(View.GONE);
            serachlistlayout.setVisibility(View.VISIBLE);
            // A fresh adapter is built on each keystroke, so the filter always starts from the
            // complete totalmediadata5 and totalmediadata6 lists.
            searchadapter = new Search_List_Adapter(this, totalmediadata5, totalmediadata6, "mylib");
            search_list.setAdapter(searchadapter);
            searchadapter.filter(charSequence.toString());
        } else {
            downloadedmedia = new Farorite_Adapter(this, totalmediadata6);
            serachlistlayout.setVisibility(View.GONE);
            videolist.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void afterTextChanged(Editable editable) {
        Log.d("aftertextchagned", String.valueOf(editable));
    }



    /**
     * The base handler runs first, then finished() does this screen's own exit handling.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finished();
    }

    /**
     * Loads media for subcatid through the shared DatabaseHelper and replaces the list's adapter
     * with a VideoListAdapter over medialist; medialist1 is loaded by a second query but is not
     * bound.
     */
    public void getmedia() {

        medialist = database.getallmediamedialist(subcatid, "", "");
        medialist1 = database.getallmedia(subcatid);
        mediaadapter = new VideoListAdapter(this, medialist);
        videolist.setAdapter(mediaadapter);
    }


    /**
     * Maps a two-digit month string to its label, for example "03" gives "MARCH". Input outside
     * "01" to "12", such as "3", matches no case and returns whatever name last held, or null if
     * it was never set.
     */
    private String replecemonth(String month) {
        switch (month){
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



    // Binds the on-screen Urdu keyboard keys to the search box
    private void setKeys() {
        // The display width is stored in mWindowWidth.
        mWindowWidth = getWindowManager().getDefaultDisplay().getWidth();

        mB[0] = (Button) findViewById(R.id.xA);
        mB[1] = (Button) findViewById(R.id.xB);
        mB[2] = (Button) findViewById(R.id.xC);
        mB[3] = (Button) findViewById(R.id.xD);
        mB[4] = (Button) findViewById(R.id.xE);
        mB[5] = (Button) findViewById(R.id.xF);
        mB[6] = (Button) findViewById(R.id.xG);
        mB[7] = (Button) findViewById(R.id.xH);
        mB[8] = (Button) findViewById(R.id.xI);
        mB[9] = (Button) findViewById(R.id.xJ);
        mB[10] = (Button) findViewById(R.id.xK);
        mB[11] = (Button) findViewById(R.id.xL);
        mB[12] = (Button) findViewById(R.id.xM);
        mB[13] = (Button) findViewById(R.id.xN);
        mB[14] = (Button) findViewById(R.id.xO);
        mB[15] = (Button) findViewById(R.id.xP);
        mB[16] = (Button) findViewById(R.id.xQ);
        mB[17] = (Button) findViewById(R.id.xR);
        mB[18] = (Button) findViewById(R.id.xS);
        mB[19] = (Button) findViewById(R.id.xT);
        mB[20] = (Button) findViewById(R.id.xU);
        mB[21] = (Button) findViewById(R.id.xV);
        mB[22] = (Button) findViewById(R.id.xW);
        mB[23] = (Button) findViewById(R.id.xX);
        mB[24] = (Button) findViewById(R.id.xY);
        mB[25] = (Button) findViewById(R.id.xZ);
        mB[26] = (Button) findViewById(R.id.xS1);
        mB[27] = (Button) findViewById(R.id.xS2);
        mB[28] = (Button) findViewById(R.id.xS3);
        mB[29] = (Button) findViewById(R.id.xS4);
        mB[30] = (Button) findViewById(R.id.xS5);
        mB[31] = (Button) findViewById(R.id.xS6);
        mB[32] = (Button) findViewById(R.id.xS21);
        mB[33] = (Button) findViewById(R.id.xZ1);
        mB[34] = (Button) findViewById(R.id.xX1);
        mB[35] = (Button) findViewById(R.id.xC1);
        mB[36] = (Button) findViewById(R.id.xV1);
        mB[37] = (Button) findViewById(R.id.xB1);
        mB[38] = (Button) findViewById(R.id.xN1);
        mB[39] = (Button) findViewById(R.id.xM1);
        mB[40] = (Button) findViewById(R.id.xS31);
        mB[41] = (Button) findViewById(R.id.xBack1);
        mB[42] = (Button) findViewById(R.id.x40);
        mB[43] = (Button) findViewById(R.id.xS4);
        mB[44] = (Button) findViewById(R.id.xS41);
        mB[45] = (Button) findViewById(R.id.xS42);

        mBSpace = (Button) findViewById(R.id.xSpace);
        mBdone = (Button) findViewById(R.id.xDone);
        mBack = (Button) findViewById(R.id.xBack);
        mNum = (Button) findViewById(R.id.xNum);

        // Every letter and symbol key shares one listener that appends the button's tag text.
        for (int i = 0; i < mB.length; i++) {
            mB[i].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    addText(v);
                }
            });
        }

        // Space also goes through addText, so its tag supplies the text it types.
        mBSpace.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addText(v);
            }
        });

        // Done only hides the keyboard panel; the text typed so far stays in the search box.
        mBdone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                urdu_keyboard.setVisibility(View.GONE);
            }
        });

        mBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Remove the last character from the search box
                CharSequence n = searchbox.getText();
                if (n != null && n.length() > 0) {
                    // Clearing and then appending the shortened text leaves the cursor at the end,
                    // for example "abc" becomes "ab".
                    searchbox.setText("");
                    searchbox.append(n.subSequence(0, n.length() - 1));
                }
            }
        });

        mNum.setOnClickListener(this);
    }

    /**
     * Appends the text stored in the key's tag; a key with no tag adds nothing, and a tag that is
     * not a String throws ClassCastException at the cast.
     */
    public void addText(View v) {
        String aText = (String) v.getTag();
        if (aText != null)
            searchbox.append(aText);
    }

}
