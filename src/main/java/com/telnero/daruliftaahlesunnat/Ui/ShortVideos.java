/*
 * Shows the short video clips of one category in a grid, reading rows from the local database and
 * refreshing that database from a server. init wires the views, two dialogs and a custom on-screen
 * Urdu keyboard. It then starts RetrieveMediaTask when the static Splash.shortback flag is false
 * and the device is online, or fills the grid from the database straight away. The task fetches
 * the clips changed since a stored per-category timestamp, adds or deletes rows, stores the new
 * timestamp and ends in populate_short_video, which also runs on every onResume. Typing in the
 * search box filters the adapter, and clearing it reloads the full list.
 */
package com.telnero.daruliftaahlesunnat.Ui;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.balysv.materialripple.MaterialRippleLayout;
import com.telnero.daruliftaahlesunnat.Adapter.ShortMediaAdapter;
import com.telnero.daruliftaahlesunnat.R;
import com.telnero.daruliftaahlesunnat.base.DarulIfta;
import com.telnero.daruliftaahlesunnat.database.DatabaseHelper;
import com.telnero.daruliftaahlesunnat.model.Video_List_Model;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ShortVideos extends DarulIfta implements TextWatcher,View.OnTouchListener {
    GridView shortmedia;

    EditText searchbox;
    Dialog popupdialod,popupdialod1;
    TextView headertest,dialoheadtest,header,checkupdate,error_msg;
    /**
     * Rows currently behind the grid; each database read replaces this list as a whole rather than
     * changing it in place.
     */
    ArrayList<Video_List_Model> listmodel;
    ShortMediaAdapter adapter;
    DatabaseHelper categorydatabase;
    MaterialRippleLayout ok, searchbutton, backbtn;
    Button dialogbtn;
    Intent i;
    Typeface typeface;
    RelativeLayout urdu_keyboard;
    String name;
    LinearLayout searchlayout;
    ImageView englishsearchicon, urdusearchicon;

    private Button mBChange;
    private Button mBSpace;
    private Button mBdone;
    private Button mBack;
    private Button mNum;
    /**
     * Holds the 46 character keys of the Urdu keyboard, filled in setKeys; every slot must be
     * found in the layout, or the listener loop there throws NullPointerException.
     */
    private Button[] mB = new Button[46];
    private int w;
    private int mWindowWidth;
    /**
     * Category id from the "menuid" extra. It keys both the database query and the
     * "shortmediadate"+id preference, and because it is static it keeps its last value when an
     * intent arrives without the extra.
     */
    public static String id;

    @Override
    public void init() {
        super.init();
        // popupdialod1 is the progress dialog shown while RetrieveMediaTask runs; popupdialod is
        // the no-internet message whose ok button falls back to cached rows.
        popupdialod1=new Dialog(this);
        listmodel = new ArrayList<>();
        popupdialod=new Dialog(ShortVideos.this);
        popupdialod.requestWindowFeature(Window.FEATURE_NO_TITLE);
        popupdialod.setContentView(R.layout.internetpopup);
        headertest = (TextView) findViewById(R.id.header);

        i = getIntent();
        // Without the extra, id is left as it was, which is null if no earlier instance set it.
        if (i.hasExtra("menuid"))
        {
            id =i.getStringExtra("menuid");
        }
        categorydatabase = DatabaseHelper.getInstance(getApplicationContext());
        Splash.temp2 = true;


        /* Update Screen Dialog */
        popupdialod1.requestWindowFeature(Window.FEATURE_NO_TITLE);
        popupdialod1.setContentView(R.layout.updatepopup);

        ok=(MaterialRippleLayout) popupdialod.findViewById(R.id.ok_btn);
        dialoheadtest=(TextView) popupdialod.findViewById(R.id.dialoheadtest);
        error_msg=(TextView) popupdialod.findViewById(R.id.error_msg);
        dialogbtn=(Button)popupdialod.findViewById(R.id.dialogbtn);
        ProgressBar pb= (ProgressBar) popupdialod1.findViewById(R.id.pb);
        checkupdate=(TextView) popupdialod1.findViewById(R.id.updatecheck);

        searchbutton = (MaterialRippleLayout) findViewById(R.id.searchbutton);
        header = (TextView) findViewById(R.id.header);
        backbtn = (MaterialRippleLayout) findViewById(R.id.backbtn);
        searchlayout = (LinearLayout) findViewById(R.id.searchlayout);
        searchbox = (EditText) findViewById(R.id.searchbox);
        englishsearchicon = (ImageView) findViewById(R.id.englishsearchicon);
        urdusearchicon = (ImageView) findViewById(R.id.urdusearchicon);

        urdu_keyboard= (RelativeLayout) findViewById(R.id.urdu_keyboard);
        shortmedia= (GridView) findViewById(R.id.shortmedia);

        /*** Keyboard ***/
        setKeys();

        // When no Language is stored, the default is "English", so the English texts stay.
        if(!(pref.getString("Language","English")).equals("English"))
        {

            // Urdu mode swaps the message dialog's texts and applies the NafeesWeb font, creating
            // a new Typeface from assets on each call.
            dialogbtn.setText("اوکے");
            error_msg.setText("\u06a9\u0648\u0626\u06cc \u0627\u0646\u0679\u0631 \u0646\u06cc\u0679 \u06a9\u0646\u06cc\u06a9\u0634\u0646 \u0646\ufffd?\u06cc\u06ba \u0645\u0644  \u067e\u0627\u06cc\u0627");
            dialoheadtest.setText("پیغام");
            dialoheadtest.setTypeface(Typeface.createFromAsset(getAssets(),"NafeesWeb.ttf"));
            error_msg.setTypeface(Typeface.createFromAsset(getAssets(),"NafeesWeb.ttf"));
            dialogbtn.setTypeface(Typeface.createFromAsset(getAssets(),"NafeesWeb.ttf"));

        }
        searchbox.addTextChangedListener(this);
        searchbox.setOnTouchListener(this);
        searchbutton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggles search: a visible search bar is hidden together with the Urdu keyboard;
                // otherwise the bar is shown with a cleared box. Clearing the box fires
                // onTextChanged with empty text, which reloads the full list, so reopening search
                // always starts unfiltered.
                if (searchlayout.getVisibility() == View.VISIBLE) {
                    searchlayout.setVisibility(View.GONE);
                    urdu_keyboard.setVisibility(View.GONE);
                }
                else {
                    if(pref.getString("Language","English").equals("English"))
                    {

                        urdu_keyboard.setVisibility(View.GONE);
                        urdusearchicon.setVisibility(View.GONE);
                        englishsearchicon.setVisibility(View.VISIBLE);
                        searchbox.setHint("Search by keyword");
                        searchbox.setText("");
                        searchlayout.setVisibility(View.VISIBLE);
                    }else
                    {
                        englishsearchicon.setVisibility(View.GONE);
                        searchlayout.setVisibility(View.VISIBLE);
                        urdu_keyboard.setVisibility(View.VISIBLE);
                        urdusearchicon.setVisibility(View.VISIBLE);
                        searchbox.setHint("\u0645\u0637\u0644\u0648\u0628\ufffd? \u0627\u0644\ufffd?\u0627\u0638 \u06a9\u06cc \u062a\u0644\u0627\u0634");
                        searchbox.setText("");
                        changeFont(R.id.searchbox, 0);
                    }
                }
            }
        });
        backbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finished();
                gotoActivity(AudioVIdeoSection.class);
            }
        });
        // A view keeps one touch listener, so this replaces the Activity listener set above; both
        // have the same body. In non-English mode the touch hides the system soft keyboard, shows
        // the Urdu one and returns true to consume the event, so the EditText's own touch handling
        // never opens the soft keyboard again.
        searchbox.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (!pref.getString("Language", "English").equals("English")) {
                    InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    inputMethodManager.hideSoftInputFromWindow(v.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    urdu_keyboard.setVisibility(View.VISIBLE);
                    return true;
                }
                return false;
            }
        });

        // When Splash.shortback is true the network is skipped and cached rows are shown. Offline,
        // only the message dialog appears, and its ok button loads whatever the database holds.
        if(!Splash.shortback)
        {
            if(internet.isConnectingToInternet())
            {
                new RetrieveMediaTask().execute();
            }
            else
            {
                popupdialod.show();
                popupdialod.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }
        }
        else
        {
            populate_short_video();
        }
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupdialod.dismiss();
                populate_short_video();
            }
        });
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if(s.length()!=0) {
            Splash.search=true;
            adapter.filter(s.toString());
        }
        else
        {
            Splash.search=false;
            listmodel=categorydatabase.getshortmedia(id);
            adapter = new ShortMediaAdapter(this, listmodel);
            shortmedia.setAdapter(adapter);
        }
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (!pref.getString("Language", "English").equals("English")) {
            InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            inputMethodManager.hideSoftInputFromWindow(v.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            urdu_keyboard.setVisibility(View.VISIBLE);

            return true;
        }
        return false;}

    @Override
    protected void onResume() {
        super.onResume();
        populate_short_video();

    }

    private void populate_short_video()
    {
        Splash.playtype="Short";
        Splash.search=false;
        listmodel=categorydatabase.getshortmedia(id);
        if(listmodel.size()!=0)
        {
            if((pref.getString("Language","English")).equals("English"))
            {
                headertest.setText(listmodel.get(0).getCategoryname());
            }
            else
            {
                headertest.setText(listmodel.get(0).getUrducategoryname());
                headertest.setTextSize(20);
                headertest.setTypeface(Typeface.createFromAsset(getAssets(),"NafeesWeb.ttf"));
            }
        }
        adapter=new ShortMediaAdapter(ShortVideos.this,listmodel);
        shortmedia.setAdapter(adapter);
    }


    class RetrieveMediaTask extends AsyncTask<Void, Void, String> {

        private Exception exception;
        /**
         * Request URL built in doInBackground, either for the whole category or for changes after
         * the stored timestamp.
         */
        String urll = null;
        @Override
        protected void onPreExecute() {
            popupdialod1.show();
            popupdialod1.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }

        protected String doInBackground(Void... urls) {

            // With no stored timestamp for this category the whole category is requested.
            // Otherwise the stored value is split on its first space and rejoined with "%" as an
            // extra path segment; for example "d t" becomes "d%t". The stored value must contain a
            // space, or split[1] throws outside the try below and the task fails.
            if (!pref.contains("shortmediadate"+id)) {
                urll = "https://stage.api.example/admin/app/Hierarchy/media_short_clip/"+id;
            } else {
                String datetime = (pref.getString("shortmediadate"+id, null));
                String[] split = datetime.split(" ");
                String date = split[0];
                String time = split[1];
                String newdatetime = date+"%"+time;
                urll = "https://stage.api.example/admin/app/Hierarchy/media_short_clip/"+id+"/"+ newdatetime;
                editor.putString("shortfirsttime","true").commit();
            }
            String date =  pref.getString("shortmediadate", null);

            // Any failure while opening or reading, including an HTTP error status for which
            // getInputStream throws, is logged and turns into a null result. Body lines are joined
            // with "\n", and the connection is disconnected in finally on both paths.
            try {
                URL url = new URL(urll);
                HttpURLConnection urlConnection = (HttpURLConnection) url.openConnection();
                try {
                    BufferedReader reader = new BufferedReader(new InputStreamReader(urlConnection.getInputStream()));
                    StringBuilder stringBuilder = new StringBuilder();
                    String line;
                    while ((line = reader.readLine()) != null) {
                        stringBuilder.append(line).append("\n");
                    }
                    reader.close();
                    return stringBuilder.toString();
                } finally {
                    urlConnection.disconnect();
                }
            } catch (Exception e) {
                Log.e("ERROR", e.getMessage(), e);
                return null;
            }
        }

        /**
         * Runs on the UI thread. A null response is replaced by text that is not JSON, so the
         * JSONObject constructor throws and the catch dismisses the progress dialog; the grid is
         * still repopulated at the end.
         */
        protected void onPostExecute(String response) {


            ArrayList<Video_List_Model> video_list_models = new ArrayList<>();
            Video_List_Model video_list_model = new Video_List_Model();

            if (response == null) {
                response = "THERE WAS AN ERROR";
            }
            Log.d("response", response);
            try {

                JSONObject object = new JSONObject(response);

                // Expected shape: a boolean "status"; a "response" whose "data" holds
                // "category_info" with id, category_name, urdu_title and a "media" array. Reading
                // levels with getString and reparsing accepts both a nested object and the same
                // object sent as an embedded JSON string, because getString returns an object's
                // text.
                if(object.getBoolean("status"))
                {
                    JSONObject catinfo=new JSONObject(object.getString("response"));
                    catinfo=new JSONObject(catinfo.getString("data"));
                    catinfo=catinfo.getJSONObject("category_info");
                    String catid=catinfo.getString("id");
                    String catname=catinfo.getString("category_name");
                    String caturdu=catinfo.getString("urdu_title");
                    // One model object carries the category fields for the whole loop; each
                    // iteration overwrites its media fields before it is handed to the database.
                    video_list_model.setCatid(catid).setCatname(catname).setUrducategoryname(caturdu);

                    JSONArray medi= new JSONArray(catinfo.getString("media"));
                    for (int i = 0; i < medi.length(); i++) {
                        JSONObject media = medi.getJSONObject(i);
                        String mediaid = media.getString("id");
                        String mediastatus = media.getString("is_enable");
                        String videoname = media.getString("video_name");
                        String urdumedianame = media.getString("urdu_title");
                        String iamge = media.getString("video_img_url");
                        String serverdate = media.getString("modify_date");
                        String[] split = serverdate.split(" ");
                        split = split[0].split("-");
                        String year = split[0];
                        String month = split[1];
                        String reverse_month = replecemonth(month);
                        String day = split[2];
                        String serverfinaldate = day + "-" + reverse_month + "-" + year;
                        String videourl = media.getString("video_url");
                        String audio_url = media.getString("audio_url");
                        String videotime = media.getString("video_time");
                        String whatnew = media.getString("what_new");
                        String typee = media.getString("type");

                        String createddate = media.getString("created_date");

                        video_list_model.setmediaid(mediaid).setMediastatus(mediastatus).setvideoname(videoname)
                                .setUrdumedianame(urdumedianame).setvideoiamge(iamge).setModified_date(serverdate)
                                .setvideourl(videourl).setvideotime(videotime).setWhatsnew(whatnew).settype(typee).
                                setcreateddate(createddate).setaudiourl(audio_url);
                        // An is_enable value of "2" deletes the row with that media id; any other
                        // value passes the filled model to Addshortmedia.
                        if(media.getString("is_enable").equals("2"))
                        {
                            categorydatabase.Delshortmedia(media.getString("id"));
                        }
                        else {
                            categorydatabase.Addshortmedia(video_list_model);
                        }

                        // The response's updated_modify becomes the timestamp for the next request
                        // of this category. It is written inside the loop, so an empty media array
                        // leaves the old timestamp in place.
                        String update_current_date=   (object.getString("updated_modify"));
                        editor.putString("shortmediadate"+id,update_current_date).commit();
                        popupdialod1.dismiss();
                    }
                    popupdialod1.dismiss();


                }
                else
                {
                    // A false status reads "error", and a missing key throws into the catch below;
                    // otherwise the user sees "No Data Found".
                    object=new JSONObject(object.getString("error"));
                    toast("No Data Found");
                    popupdialod1.dismiss();
                }


            } catch (JSONException e) {
                e.printStackTrace();
                popupdialod1.dismiss();
            }
            // Runs after every outcome, so the grid always shows what the database holds, whether
            // or not the fetch succeeded.
            populate_short_video();
        }
    }
    @Override
    public void onBackPressed() {
        if(urdu_keyboard.getVisibility()==View.VISIBLE)
        {
            urdu_keyboard.setVisibility(View.GONE);
        }
        else
        {
            super.onBackPressed();
            finished();
        }
    }


    private void setKeys()
    {
        mWindowWidth = getWindowManager().getDefaultDisplay().getWidth();

        mB[0]  = (Button) findViewById(R.id.xA);
        mB[1]  = (Button) findViewById(R.id.xB);
        mB[2]  = (Button) findViewById(R.id.xC);
        mB[3]  = (Button) findViewById(R.id.xD);
        mB[4]  = (Button) findViewById(R.id.xE);
        mB[5]  = (Button) findViewById(R.id.xF);
        mB[6]  = (Button) findViewById(R.id.xG);
        mB[7]  = (Button) findViewById(R.id.xH);
        mB[8]  = (Button) findViewById(R.id.xI);
        mB[9]  = (Button) findViewById(R.id.xJ);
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
        mB[26]  = (Button) findViewById(R.id.xS1);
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
        mBSpace  = (Button) findViewById(R.id.xSpace);
        mBdone  = (Button) findViewById(R.id.xDone);
        mBack = (Button) findViewById(R.id.xBack);
        mNum  = (Button) findViewById(R.id.xNum);
        for (int i = 0; i < mB.length; i++) {
            mB[i].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    addText(v);
                }
            });

        }
        mBSpace.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addText(v);
            }
        });
        mBdone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                urdu_keyboard.setVisibility(View.GONE);
            }
        });
        mBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Deleting rebuilds the text, which fires onTextChanged twice: "abc" first becomes
                // "" and reloads the full list, then "ab" is appended and filters it.
                CharSequence text =searchbox.getText();
                if (text != null && text.length() > 0) {
                    // Remove the last character
                    searchbox.setText("");
                    searchbox.append(text.subSequence(0, text.length() -1));
                }
            }
        });

        mNum.setOnClickListener(this);

    }

    public void addText (View view) {
        // The typed text comes from the view's tag, not its label; a key without a tag appends
        // nothing, and a tag that is not a String throws ClassCastException.
        String text = (String)view.getTag();
        if(text!=null)
        {
            searchbox.append(text);
        }
    }

    private String replecemonth(String s)
    {
        switch (s) {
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

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void afterTextChanged(Editable s) {

    }


    @Override
    public int getLayout(int activityid) {
        return R.layout.libraryshort;
    }

}
