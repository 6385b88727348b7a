/*
 * Shows the downloaded videos and audio of one subcategory, with a keyword search typed on the
 * system keyboard when the Language preference is English and on an on-screen key grid otherwise.
 * init reads the subcategory id and name from the launching intent, binds views and listeners and
 * wires the key grid. Each onResume rebuilds the list from the local Database, splitting items
 * into separate video and audio rows, and leaves for MyLIbNew when none remain. Typing in the
 * search box swaps that list for a filtered Search_List_Adapter over the same rows.
 * RetrieveFeedTask, getsubcatdetail and getmedia form a second path that fetches a subcategory's
 * media from a server, stores it through DatabaseHelper and shows it with VideoListAdapter.
 */
package com.telnero.daruliftaahlesunnat.Ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.AsyncTask;
import android.os.Build;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.balysv.materialripple.MaterialRippleLayout;
import com.telnero.daruliftaahlesunnat.Adapter.Mediavideolist;
import com.telnero.daruliftaahlesunnat.Adapter.Search_List_Adapter;
import com.telnero.daruliftaahlesunnat.Adapter.VideoListAdapter;
import com.telnero.daruliftaahlesunnat.Component.MediaDownloadManager;
import com.telnero.daruliftaahlesunnat.R;
import com.telnero.daruliftaahlesunnat.base.DarulIfta;
import com.telnero.daruliftaahlesunnat.database.DatabaseHelper;
import com.telnero.daruliftaahlesunnat.model.Video_List_Model;
import com.telnero.daruliftaahlesunnat.model.sub_detail_item;
import com.telnero.daruliftaahlesunnat.util.Database;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Takes its layout, the inherited pref, finished() and its lifecycle from DarulIfta, and acts as
 * the TextWatcher of its own search box.
 */
public class VideoList extends DarulIfta implements TextWatcher {

    ListView videolist;
    ImageView englishsearchicon, urdusearchicon;
    MaterialRippleLayout back, search;
    String activitytype, name;
    /**
     * Adapter over totalmediadata6, the split video and audio rows, shown in videolist.
     */
    Mediavideolist downloadedmedia;
    String firsttime_run;
    TextView maincategoryname, subcat;
    /**
     * Filled only by getsubcatdetail from the first database row; it goes into the feed URL and is
     * distinct from subcatid, which comes from the intent.
     */
    String subcategoryid;
    ArrayList<Video_List_Model> medialist;
    ArrayList<Video_List_Model> medialist1;
    ArrayList<sub_detail_item> Sub_cat_detail;
    VideoListAdapter mediaadapter;
    Video_List_Model model;
    ArrayList<Video_List_Model> meida;
    DatabaseHelper database;
    String reportDate, reporttime, currenttime;
    String showdate;
    String subcategoryname;
    /**
     * The "subcategoryid" intent extra, used as the key for every database query in this screen.
     */
    String subcatid;
    /**
     * totalmediadata and totalmediadata4 hold two separate query results for the same subcategory;
     * totalmediadata5 and totalmediadata6 receive the same split rows; totalmediadata1 is a third
     * query whose rows are added into totalmediadata3.
     */
    ArrayList<Video_List_Model> totalmediadata, totalmediadata1, totalmediadata3, totalmediadata4, totalmediadata5, totalmediadata6;
    RelativeLayout headerlayout;
    // KeyBoard Starts
    private Button[] mB = new Button[46];
    private int w;
    private DisplayMetrics metrics;
    private Button mBChange, mBSpace, mBack;
    private Button mNum, mBdone;
    private int mWindowWidth;
    // KeyBoard Ends
    Typeface typeface1, typeface2;
    public int denstity;
    Search_List_Adapter searchadapter;
    LinearLayout searchlayout;
    EditText searchbox;
    ListView search_list;
    RelativeLayout urdu_keyboard;
    LinearLayout serachlistlayout;
    /**
     * Static flag, set back to true on every resume.
     */
    public static boolean videolisttype = true;

    @Override
    protected void onResume() {
        super.onResume();
        // Writes "Videolist" into the shared static Splash.searchactivity each time the screen
        // comes to the front.
        Splash.searchactivity = "Videolist";
        videolisttype = true;
        // Both search panels close on every return, so the list comes back unfiltered.
        searchlayout.setVisibility(View.GONE);
        serachlistlayout.setVisibility(View.GONE);
        // Requeries the downloads on every resume, so changes made while away show up; it relies
        // on the lists and views that init creates.
        getdownloadedmedia();
    }

    @Override
    public void init() {
        super.init();
        // MediaDownloadManager is initialised only on API level 11 and above.
        if (Build.VERSION.SDK_INT >= 11) {
            MediaDownloadManager.init(this);

        }
        MainActivity.tempactivity = "VideoList";
        denstity = getResources().getDisplayMetrics().densityDpi;
        Log.d("screendensity", String.valueOf(getResources().getDisplayMetrics().densityDpi));
        // Fills reportDate, reporttime and currenttime with the moment init runs.
        convert_date_into_string();
        typeface1 = Typeface.createFromAsset(getAssets(), "Mark Simonson-Proxima Nova Bold.otf");
        typeface2 = Typeface.createFromAsset(getAssets(), "Mark Simonson-Proxima Nova Regular Italic.otf");
        database = DatabaseHelper.getInstance(getApplicationContext());
        totalmediadata = new ArrayList<>();
        totalmediadata1 = new ArrayList<>();
        totalmediadata3 = new ArrayList<>();
        totalmediadata4 = new ArrayList<>();
        totalmediadata5 = new ArrayList<>();
        totalmediadata6 = new ArrayList<>();
        searchlayout = (LinearLayout) findViewById(R.id.searchlayout);
        searchbox = (EditText) findViewById(R.id.searchbox);
        serachlistlayout = (LinearLayout) findViewById(R.id.serachlistlayout);
        search_list = (ListView) findViewById(R.id.search_list);
        medialist1 = new ArrayList<>();
        // A missing extra leaves the matching field null; subcatid in particular feeds every later
        // query.
        Intent i = getIntent();
        maincategoryname = (TextView) findViewById(R.id.maincategoryname);
        subcat = (TextView) findViewById(R.id.subcategoryname);
        subcategoryname = i.getStringExtra("subcategoryname");
        subcatid = i.getStringExtra("subcategoryid");
        activitytype = i.getStringExtra("activity");
        headerlayout = (RelativeLayout) findViewById(R.id.headerlayout);

        // The header starts with the static category name held by MyLIbNew.
        maincategoryname.setText(MyLIbNew.downloadcategoryname);

        // Tablets get size 25 in either language; in other languages a phone gets 22 when the
        // density factor is at least 3.5 and 18 otherwise (3.0 gives 18); English phones keep the
        // layout's size.
        if (pref.getString("Language", "English").equals("English")) {
            if (isTablet(getApplicationContext())) {
                maincategoryname.setTextSize(25);
            }
        } else {
            if (isTablet(getApplicationContext())) {
                maincategoryname.setTextSize(25);
            } else {
                if (getdensity().density >= 3.5) {
                    maincategoryname.setTextSize(22);
                } else {
                    maincategoryname.setTextSize(18);
                }
            }
        }

        subcat.setTextSize(20);
        maincategoryname.setTypeface(typeface1);
        subcat.setTypeface(typeface2);
        englishsearchicon = (ImageView) findViewById(R.id.englishsearchicon);
        urdusearchicon = (ImageView) findViewById(R.id.urdusearchicon);
        urdu_keyboard = (RelativeLayout) findViewById(R.id.urdu_keyboard);

        Sub_cat_detail = new ArrayList<sub_detail_item>();

        back = (MaterialRippleLayout) findViewById(R.id.videolistbackbutton);
        search = (MaterialRippleLayout) findViewById(R.id.videolistsearchbtn);
        videolist = (ListView) findViewById(R.id.videolist);

        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Back button leaves through the base class's finished().
                finished();
            }
        });
        search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A second tap closes the search: list back, system keyboard hidden, on-screen
                // keyboard hidden.
                if (searchlayout.getVisibility() == View.VISIBLE) {
                    searchlayout.setVisibility(View.GONE);
                    videolist.setVisibility(View.VISIBLE);
                    serachlistlayout.setVisibility(View.GONE);

                    InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    inputManager.hideSoftInputFromWindow(v.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    urdu_keyboard.setVisibility(View.GONE);
                } else {
                    // Opening the search sets the icon and hint for the language; setText("")
                    // fires onTextChanged with empty text, so the full list stays shown until
                    // something is typed.
                    if (pref.getString("Language", "English").equals("English")) {
                        urdusearchicon.setVisibility(View.GONE);
                        englishsearchicon.setVisibility(View.VISIBLE);
                        searchbox.setHint("Search by keyword");
                        searchbox.setText("");
                        searchlayout.setVisibility(View.VISIBLE);
                    } else {
                        changeFont(R.id.searchbox, 1);
                        searchbox.setHint("مطلوبہ الفاظ کی تلاش");
                        searchbox.setText("");
                        urdusearchicon.setVisibility(View.VISIBLE);
                        englishsearchicon.setVisibility(View.GONE);
                        searchlayout.setVisibility(View.VISIBLE);
                    }
                }
            }
        });

        // Every edit of the box, including those from the on-screen keys, goes through
        // onTextChanged.
        searchbox.addTextChangedListener(this);
        // Non-English users type with the on-screen Urdu keyboard instead of the system one
        searchbox.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (!pref.getString("Language", "English").equals("English")) {
                    InputMethodManager inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    inputManager.hideSoftInputFromWindow(v.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    urdu_keyboard.setVisibility(View.VISIBLE);
                    // Returning true consumes the touch, so the box's own touch handling does not
                    // run and the system keyboard is not raised.
                    return true;
                }
                return false;
            }
        });
        // Needs searchbox and urdu_keyboard, which are found above.
        setKeys();
    }

    /**
     * Looks up the subcategory for subcatid and uses only its first row; an empty result throws
     * IndexOutOfBoundsException at get(0).
     */
    private void getsubcatdetail() {

        Sub_cat_detail = database.findsubcategoryid(subcatid);
        subcategoryid = Sub_cat_detail.get(0).getSubcatid();

        // The header shows the English or the Urdu category name, chosen by the Language
        // preference.
        if (pref.getString("Language", "English").equals("English")) {
            maincategoryname.setText(Sub_cat_detail.get(0).getCat_name().toString());
        } else {
            maincategoryname.setText(Sub_cat_detail.get(0).getUrducategoryname().toString());
        }
        subcat.setText(subcategoryname);
        Log.d("subcategoryid", "" + subcategoryid);

    }

    /**
     * Builds the rows for the downloaded list and the search from the local Database, or leaves
     * the screen when there are none.
     */
    private void getdownloadedmedia() {
        Database databse = new Database(this);
        // totalmediadata5 and totalmediadata6 are only appended to below, so clearing them keeps a
        // resume from doubling rows.
        totalmediadata.clear();
        totalmediadata4.clear();
        totalmediadata5.clear();
        totalmediadata6.clear();
        // Two calls give two lists, so an item's video row is taken from totalmediadata4 and its
        // audio row from totalmediadata.
        totalmediadata = databse.getalldownloadedmedia(subcatid);
        totalmediadata4 = databse.getalldownloadedmedia(subcatid);

        // Split each downloaded item into a video entry and/or an audio entry
        for (int i = 0; i < totalmediadata.size(); i++) {
            try {
                // Flags are compared with equals, so a null video or audio flag throws
                // NullPointerException, and the catch below retries the item with the checks made
                // one at a time.
                if (totalmediadata.get(i).getIsvideodownload().equals("True") && totalmediadata.get(i).getIsaudiodownload().equals("True")) {
                    totalmediadata5.add(totalmediadata4.get(i).setisaudiodownload("false").setisvideodownload("True"));
                    totalmediadata6.add(totalmediadata4.get(i).setisaudiodownload("false").setisvideodownload("True"));
                    totalmediadata5.add(totalmediadata.get(i).setisvideodownload("false").setisaudiodownload("True"));
                    totalmediadata6.add(totalmediadata.get(i).setisvideodownload("false").setisaudiodownload("True"));
                } else {
                    try {
                        // Reached when not both flags are "True": a video flag of "True" yields
                        // only a video row, even if audio is also downloaded in another spelling.
                        if (totalmediadata.get(i).getIsvideodownload().equals("True")) {
                            totalmediadata5.add(totalmediadata4.get(i).setisaudiodownload("false").setisvideodownload("True"));
                            totalmediadata6.add(totalmediadata4.get(i).setisaudiodownload("false").setisvideodownload("True"));
                        } else {
                            // Audio accepts "True" or "true" here, while video accepts only
                            // "True".
                            if (totalmediadata.get(i).getIsaudiodownload().equals("True") || totalmediadata.get(i).getIsaudiodownload().equals("true")) {
                                totalmediadata5.add(totalmediadata.get(i).setisvideodownload("false").setisaudiodownload("True"));

                                totalmediadata6.add(totalmediadata.get(i).setisvideodownload("false").setisaudiodownload("True"));
                            }
                        }
                    } catch (Exception e) {
                        // A null video flag lands here, and the item can still give an audio row.
                        if (totalmediadata.get(i).getIsaudiodownload().equals("True") || totalmediadata.get(i).getIsaudiodownload().equals("true")) {
                            totalmediadata5.add(totalmediadata.get(i).setisvideodownload("false").setisaudiodownload("True"));

                            totalmediadata6.add(totalmediadata.get(i).setisvideodownload("false").setisaudiodownload("True"));
                        }
                    }
                }
            } catch (Exception e) {
                // Same one-at-a-time checks as above, but the audio test here accepts only "True".
                try {
                    if (totalmediadata.get(i).getIsvideodownload().equals("True")) {
                        totalmediadata5.add(totalmediadata4.get(i).setisaudiodownload("false").setisvideodownload("True"));
                        totalmediadata6.add(totalmediadata4.get(i).setisaudiodownload("false").setisvideodownload("True"));
                    } else {
                        if (totalmediadata.get(i).getIsaudiodownload().equals("True")) {
                            totalmediadata5.add(totalmediadata.get(i).setisvideodownload("false").setisaudiodownload("True"));
                            totalmediadata6.add(totalmediadata.get(i).setisvideodownload("false").setisaudiodownload("True"));
                        }
                    }
                } catch (Exception ex) {

                    if (totalmediadata.get(i).getIsaudiodownload().equals("True")) {
                        totalmediadata5.add(totalmediadata.get(i).setisvideodownload("false").setisaudiodownload("True"));
                        totalmediadata6.add(totalmediadata.get(i).setisvideodownload("false").setisaudiodownload("True"));
                    }
                }


            }
        }
        // A third query of the same subcategory, feeding totalmediadata3.
        totalmediadata1 = databse.getalldownloadedmedia(subcatid);
        // With no downloaded item left in this subcategory the screen closes and opens the
        // library. Because onResume reruns this, coming back after the last item was removed
        // elsewhere also leaves.
        if (totalmediadata6.size()!=0) {
            // Non-English headers switch to the NafeesWeb font.
            if (!pref.getString("Language", "English").equals("English")) {
                Typeface t_libraryname = Typeface.createFromAsset(getAssets(), "NafeesWeb.ttf");
                maincategoryname.setTypeface(t_libraryname);
            }
            subcat.setText(subcategoryname);
            totalmediadata3.addAll(totalmediadata1);
            // A fresh adapter on each resume, built on the split rows.
            downloadedmedia = new Mediavideolist(this, totalmediadata6);
            videolist.setAdapter(downloadedmedia);
        }else{
            // finished() comes before startActivity, so this screen is closing while the library
            // opens.
            finished();
            Intent i = new Intent(this, MyLIbNew.class);
            startActivity(i);
        }
        }

    /**
     * Formats the current moment in the default locale and time zone; currenttime joins date and
     * time with '%', giving the shape yyyy-MM-dd%HH:mm:ss.
     */
    private void convert_date_into_string() {
        DateFormat dfDate = new SimpleDateFormat("yyyy-MM-dd");
        DateFormat dfTime = new SimpleDateFormat("HH:mm:ss");
        Date date = Calendar.getInstance().getTime();
        reportDate = dfDate.format(date);
        reporttime = dfTime.format(date);
        Log.d("currentdate", reportDate);
        currenttime = reportDate + "%" + reporttime;
    }

    @Override
    public int getLayout(int layoutId) {
        return R.layout.videolist;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Each non-empty change builds a new Search_List_Adapter over totalmediadata5 and
        // totalmediadata6 in "mylib" mode and filters it by the whole current text, not just the
        // last key.
        if (s.length() != 0) {
            videolist.setVisibility(View.GONE);
            serachlistlayout.setVisibility(View.VISIBLE);
            searchadapter = new Search_List_Adapter(this, totalmediadata5, totalmediadata6, "mylib");
            search_list.setAdapter(searchadapter);
            searchadapter.filter(s.toString());
        } else {
            // Empty text hides the search results and shows videolist with the adapter it already
            // has.
            downloadedmedia = new Mediavideolist(this, totalmediadata6);
            serachlistlayout.setVisibility(View.GONE);
            videolist.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Only logs the text.
        Log.d("aftertextchagned", String.valueOf(s));

    }

    @Override
    public void onBackPressed() {
        // Runs the default back handling, then the base class's finished().
        super.onBackPressed();
        finished();
    }

    /**
     * Downloads the media listing for subcategoryid off the main thread and stores it, then shows
     * the stored list.
     */
    class RetrieveFeedTask extends AsyncTask<Void, Void, String> {
        String urll = null;
        private Exception exception;

        protected void onPreExecute() {

        }

        protected String doInBackground(Void... urls) {
            // The path holds subcategoryid and a fixed timestamp; a null subcategoryid is written
            // into the path as "null".
            urll = "http://stage.example/islam/admin/darulifta_app/Hierarchy/listofvalue/" + subcategoryid + "/2016-06-20 13:00:20";
            try {
                URL url = new URL(urll);
                HttpURLConnection urlConnection = (HttpURLConnection) url.openConnection();
                try {
                    // Reads the body line by line, ending each line with "\n"; the finally block
                    // disconnects even when reading fails.
                    BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(urlConnection.getInputStream()));
                    StringBuilder stringBuilder = new StringBuilder();
                    String line;
                    while ((line = bufferedReader.readLine()) != null) {
                        stringBuilder.append(line).append("\n");
                    }
                    bufferedReader.close();
                    return stringBuilder.toString();
                } finally {
                    urlConnection.disconnect();
                }
            } catch (Exception e) {
                // Any failure in connecting or reading is logged and turned into a null result.
                Log.e("ERROR", e.getMessage(), e);
                return null;
            }
        }

        /**
         * Runs on the main thread after doInBackground, so it can touch the database and views.
         */
        protected void onPostExecute(String response) {
            ArrayList<Video_List_Model> categorylist = new ArrayList<>();
            // The placeholder text is not JSON, so the JSONObject constructor throws, the catch
            // logs it, and only the stored list is shown.
            if (response == null) {
                response = "THERE WAS AN ERROR";
            }
            Log.d("response", response);
            JSONObject jsonObject = null;
            try {
                jsonObject = new JSONObject(response);
                // Expected shape: status, then results and response each holding JSON as a string,
                // then a data array whose entries carry sub_category_name and a
                // sub-category-media-info array.
                if (jsonObject.getBoolean("status")) {
                    JSONObject jobj1 = new JSONObject(jsonObject.getString("results"));
                    JSONObject jobj3 = new JSONObject(jobj1.getString("response"));
                    JSONArray jArray2 = new JSONArray(jobj3.getString("data"));
                    for (int j = 0; j < jArray2.length(); j++) {
                        JSONObject jsonObject5 = jArray2.getJSONObject(j);
                        JSONArray jArray4 = new JSONArray(jsonObject5.getString("sub-category-media-info"));
                        for (int k = 0; k < jArray4.length(); k++) {
                            JSONObject jsonObject2 = jArray4.getJSONObject(k);
                            // Keeps the date part of modify_date and reorders it; a value shaped
                            // YYYY-07-DD hh:mm:ss becomes DD-JULY-YYYY.
                            String t_date = jsonObject2.getString("modify_date").split(" ")[0];
                            String[] t = t_date.split("-");
                            String t_year = t[0];
                            String t_month = t[1];
                            String replecedmonth = replecemonth(t_month);
                            String t_day = t[2];
                            showdate = t_day + "-" + replecedmonth + "-" + t_year;
                            model = new Video_List_Model();
                            model.setsubcategoryname(jsonObject5.getString("sub_category_name")).setmediaid(jsonObject2.getString("id")).setvideoname(jsonObject2.getString("video_name"))
                                    .setvideoiamge(jsonObject2.getString("video_img_url")).setvideoimagethumbial(jsonObject2.getString("video_thumnail_url")).setvideotime(jsonObject2.getString("video_time"))
                                    .setvideourl(jsonObject2.getString("video_url")).setModified_date(showdate).setaudiourl(jsonObject2.getString("audio_url"));
                            categorylist.add(model);
                            // Every parsed item is written through AddMedia, so the list shown
                            // afterwards comes from the database; categorylist only gathers the
                            // models.
                            database.AddMedia(model);
                        }
                    }
                } else {
                    // The toast appears only when the error field parses as a JSON object;
                    // otherwise the constructor throws and the catch skips it.
                    new JSONObject(jsonObject.getString("error"));
                    toast("No Data Found");
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // Runs after success, after the error branch and after a parse failure.
            Populate_Media_List_Data();
        }
    }

    private void Populate_Media_List_Data() {
        getmedia();
    }

    public void getmedia() {
        // Empty strings are passed for both extra filters; only medialist goes into the adapter.
        medialist = database.getallmediamedialist(subcatid, "", "");
        medialist1 = database.getallmedia(subcatid);
        mediaadapter = new VideoListAdapter(VideoList.this, medialist);
        videolist.setAdapter(mediaadapter);
    }

    /**
     * Maps a two-digit month to a name: "08" gives "AUG", "03" gives "MARCH".
     */
    private String replecemonth(String t_month) {
        switch (t_month) {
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
            // Any other value leaves the field name unchanged, so the last matched name is
            // returned, or null before the first match.
            default:
                // if nothing matches the value
                break;
        }
        return name;
    }

    // Key board styles starts

    private void setKeys() {
        // Window width in pixels, kept in mWindowWidth.
        mWindowWidth = getWindowManager().getDefaultDisplay().getWidth();
        // Every id below must exist in the current layout, or its slot is null and the listener
        // loop throws NullPointerException.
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

        int mLoop;
        for (mLoop = 0; mLoop < mB.length; mLoop++) {
            // All 46 character keys share one behaviour: append the key's tag.
            mB[mLoop].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    addText(v);
                }
            });
        }

        // The space key also works through its tag, so the tag supplies the text it inserts.
        mBSpace.setOnClickListener(new View.OnClickListener() {
                                       @Override
                                       public void onClick(View v) {
                                           addText(v);
                                       }
                                   }
        );

        mBdone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Done only hides the on-screen keyboard; the typed text and filter stay.
                urdu_keyboard.setVisibility(View.GONE);
            }
        });

        // Deletes the last character of the search box
        mBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CharSequence currentText = searchbox.getText();
                if (currentText != null && currentText.length() > 0) {
                    // Rebuilding the text with setText and append leaves the cursor after the last
                    // character; both calls fire onTextChanged, so the list briefly switches to
                    // unfiltered and is then filtered again.
                    searchbox.setText("");
                    searchbox.append(currentText.subSequence(0, currentText.length() - 1));
                }

            }
        });
        // The activity itself is passed as the number key's listener.
        mNum.setOnClickListener(this);
    }


    // Appends the key's tag text to the search box
    public void addText(View v) {
        // The tag is cast to String, so a key with a non-String tag throws ClassCastException; a
        // key with no tag adds nothing.
        String txt = (String) v.getTag();

        if (txt != null) {
            searchbox.append(txt);

        }
    }
}
