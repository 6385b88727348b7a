/*
 * Shows one event's media in four swipeable tabs (video, audio, books and PDF, with the last
 * labelled Fatawa in English) and keeps the locally stored copy of that media in step with a
 * remote feed. init reads the event id from the launching intent, titles the screen from the
 * database and labels it in English or Urdu according to the "Language" preference. It then either
 * starts RetrieveMediaTask or attaches the pager adapter at once. A sync runs when the device is
 * online and either the event is not yet in the saved "EventList" set or the static
 * Splash.Event_wise_mawaq is "0". When offline, a no-connection dialog is shown over the adapter
 * instead. After a sync attempt the task attaches the adapter, so the tabs fill only once the
 * writes are done. Text typed in the search box is pushed to every live media fragment through
 * ConnectFragment.
 */
package com.telnero.daruliftaahlesunnat.Ui;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Build;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.balysv.materialripple.MaterialRippleLayout;
import com.telnero.daruliftaahlesunnat.Adapter.Event_Pager_Adapter;
import com.telnero.daruliftaahlesunnat.Component.MediaDownloadManager;
import com.telnero.daruliftaahlesunnat.Interface.ConnectFragment;
import com.telnero.daruliftaahlesunnat.R;
import com.telnero.daruliftaahlesunnat.Ui.Fragment.Event_AudioFragment;
import com.telnero.daruliftaahlesunnat.Ui.Fragment.Event_PdfFragement;
import com.telnero.daruliftaahlesunnat.Ui.Fragment.Event_bookFragment;
import com.telnero.daruliftaahlesunnat.Ui.Fragment.Event_video_Fragment;
import com.telnero.daruliftaahlesunnat.base.DarulIfta;
import com.telnero.daruliftaahlesunnat.database.DatabaseHelper;
import com.telnero.daruliftaahlesunnat.model.Event_model;
import com.telnero.daruliftaahlesunnat.util.Database;
import com.telnero.daruliftaahlesunnat.util.TypeFace;
import com.eftimoff.viewpagertransformers.DepthPageTransformer;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Event_Service_Inner_Layout extends DarulIfta implements TextWatcher
{
    public static boolean back;

    /**
     * id holds the "eventid" intent extra. It is copied into Splash.eventtype, which is what the
     * sync task and the saved-list check actually read.
     */
    String id, event_date;
    Intent i;


    ViewPager pager;

    Typeface typeface, typeface1, urdufont;

    TextView update, headertext, headertext1, error_msg;
    MaterialRippleLayout bacbtn, search, ok;

    TabLayout selectiontab;

    Button bt, dialogbtn;
    /**
     * Starts empty on every init and gets only the current event id after a successful sync. The
     * whole set is then saved as "EventList", so the saved set holds what this instance added.
     */
    Set<String> eventarray;


    /**
     * popupdialod is the no-connection message. popupdialod1 is the loading dialog shown while
     * RetrieveMediaTask runs, and the task sets it to null when it finishes.
     */
    Dialog popupdialod, popupdialod1;
    TextView checkupdate, dialoheadtest;

    /**
     * Display metrics, read only to pick the Urdu tab text size on phones.
     */
    DisplayMetrics desity;
    /**
     * Second store that receives the same add and delete calls as database for every synced item.
     */
    Database downloaddb;

    LinearLayout searchlayout;

    EditText searchbox;

    ImageView englishsearchicon, urdusearchicon;
    /**
     * Rows returned for this event id. Element 0 supplies the header title in both languages, so
     * the lookup must return at least one row.
     */
    ArrayList<Event_model> model;
    String heading;
    DatabaseHelper database;

    /**
     * Holds whichever fragment most recently received search text in onTextChanged.
     */
    ConnectFragment getfrag;


    /**
     * Attached to the pager only after a sync attempt finishes or is skipped. Until then the pager
     * has no pages.
     */
    Event_Pager_Adapter adapter;

    @Override
    public void init()
    {
        super.init();
        // The download manager is initialised only on API level 11 or higher.
        if (Build.VERSION.SDK_INT >= 11)
        {
            MediaDownloadManager.init(Event_Service_Inner_Layout.this);
        }


        // Clears the shared Splash.search flag on each entry to this screen.
        Splash.search = false;
        model = new ArrayList<>();
        database=DatabaseHelper.getInstance(Event_Service_Inner_Layout.this);
        downloaddb = new Database(this);
        eventarray = new HashSet<>();


        urdufont = TypeFace.get(getApplicationContext(), "Jameel_Noori_Nastaleeq.ttf");

        selectiontab = (TabLayout) findViewById(R.id.tab_layout);
        bacbtn = (MaterialRippleLayout) findViewById(R.id.backbtn);
        headertext = (TextView) findViewById(R.id.headertext);
        headertext1 = (TextView) findViewById(R.id.headertext1);
        popupdialod1 = new Dialog(this);
        popupdialod = new Dialog(this);
        englishsearchicon = (ImageView) findViewById(R.id.englishsearchicon);
        urdusearchicon = (ImageView) findViewById(R.id.urdusearchicon);

        search = (MaterialRippleLayout) findViewById(R.id.search);


        searchlayout = (LinearLayout) findViewById(R.id.searchlayout);
        searchbox = (EditText) findViewById(R.id.searchbox);
        // The activity is its own TextWatcher, so every edit of the box reaches onTextChanged.
        searchbox.addTextChangedListener(this);


        i = getIntent();
        id = i.getStringExtra("eventid");
        model=database.geEventName(id);
        event_date=i.getStringExtra("eventdate");


        // Must be set before RetrieveMediaTask runs, because the task builds its URL, database
        // lookup and preference keys from this static field.
        Splash.eventtype = id;

        // requestWindowFeature has to come before setContentView, or the platform rejects the
        // feature request.
        popupdialod.requestWindowFeature(Window.FEATURE_NO_TITLE);
        popupdialod.setContentView(R.layout.internetpopup);

        popupdialod1.requestWindowFeature(Window.FEATURE_NO_TITLE);
        popupdialod1.setContentView(R.layout.updatepopup);


        final ProgressBar pb=(ProgressBar)popupdialod1.findViewById(R.id.pb);
        checkupdate = (TextView) popupdialod1.findViewById(R.id.updatecheck);
        update = (TextView) popupdialod1.findViewById(R.id.update);


        ok = (MaterialRippleLayout) popupdialod.findViewById(R.id.ok_btn);
        dialoheadtest = (TextView) popupdialod.findViewById(R.id.dialoheadtest);
        error_msg = (TextView) popupdialod.findViewById(R.id.error_msg);
        dialogbtn = (Button) popupdialod.findViewById(R.id.dialogbtn);

        pager = (ViewPager) findViewById(R.id.pager);

        // Used only for the English tab labels. The Urdu branch uses urdufont instead.
        typeface1 = Typeface.createFromAsset(getAssets(), "Mark Simonson-Proxima Nova Semibold.otf");

        adapter = new Event_Pager_Adapter(getSupportFragmentManager());


        // Tab order Video, Audio, Books, Pdf gives positions 0 to 3. These must match the
        // adapter's page order, because a tab selection moves the pager to the same index.
        selectiontab.addTab(selectiontab.newTab().setText("Video"));
        selectiontab.addTab(selectiontab.newTab().setText("Audio"));
        selectiontab.addTab(selectiontab.newTab().setText("Books"));
        selectiontab.addTab(selectiontab.newTab().setText("Pdf"));


        selectiontab.setTabGravity(TabLayout.GRAVITY_FILL);


        // With four pages and a limit of 4, every page is kept alive. This means the
        // FragmentManager can list all four fragments when search text is forwarded.
        pager.setOffscreenPageLimit(4);
        pager.setPageTransformer(true, new DepthPageTransformer());

        // Custom views replace the default tab text. The labels below are styled and recoloured
        // through these views rather than through the TabLayout.
        selectiontab.getTabAt(0).setCustomView(R.layout.tabtext1);
        selectiontab.getTabAt(1).setCustomView(R.layout.tabtext2);
        selectiontab.getTabAt(2).setCustomView(R.layout.tabtext3);
        selectiontab.getTabAt(3).setCustomView(R.layout.tabtext5);


        // These lookups find the labels inside the custom views, so they only work after
        // setCustomView has run for all four tabs.
        final TextView tv = (TextView) selectiontab.findViewById(R.id.customtab);
        final TextView tv1 = (TextView) selectiontab.findViewById(R.id.customtab1);
        final TextView tv3 = (TextView) selectiontab.findViewById(R.id.customtab2);
        final TextView tv4 = (TextView) selectiontab.findViewById(R.id.customtab5);

        // Tab 0 starts in the selected colour #1b4839 and the rest in #a7921c, matching the
        // pager's initial page.
        tv.setTextColor(Color.parseColor("#1b4839"));
        tv1.setTextColor(Color.parseColor("#a7921c"));
        tv3.setTextColor(Color.parseColor("#a7921c"));
        tv4.setTextColor(Color.parseColor("#a7921c"));

        desity = getdensity();

        // Only the exact value "English" takes this branch. An unset preference
        // defaults to "English" and takes it too.
        if (pref.getString("Language", "English").equals("English"))
        {
            urdusearchicon.setVisibility(View.GONE);
            englishsearchicon.setVisibility(View.VISIBLE);

            searchbox.setHint("Search by keyword");
            searchbox.setText("");
            // The English header uses getEvent_title from the first row for this event.
            headertext.setText(model.get(0).getEvent_title());

            tv.setText("Video");
            tv1.setText("Audio");
            tv3.setText("Books");
            tv4.setText("Fatawa");




            tv.setTypeface(typeface1);
            tv1.setTypeface(typeface1);
            tv3.setTypeface(typeface1);
            tv4.setTypeface(typeface1);

            // Tablets get a 25 header and 20 tabs. Phones get 15 tabs and keep the header size
            // from the layout.
            if (isTablet(getApplicationContext()))
            {
                headertext.setTextSize(25);
                tv.setTextSize(20);
                tv1.setTextSize(20);
                tv3.setTextSize(20);
                tv4.setTextSize(20);

            } else
            {
                tv.setTextSize(15);
                tv1.setTextSize(15);
                tv3.setTextSize(15);
                tv4.setTextSize(15);
            }

            // Text of the loading dialog shown while the sync runs.
            checkupdate.setText("Loading...");
        }
        else
        {
            urdusearchicon.setVisibility(View.VISIBLE);
            englishsearchicon.setVisibility(View.GONE);
            // The Urdu branch swaps the search icon, hint and font, and takes the header from
            // getEvent_title_urdu.
            searchbox.setHint("\u0645\u0637\u0644\u0648\u0628\u06c1 \u0627\u0644\u0641\u0627\u0638 \u06a9\u06cc \u062a\u0644\u0627\u0634");
            searchbox.setText("");
            changeFont(R.id.searchbox,1);
            headertext.setText(model.get(0).getEvent_title_urdu());
            if (isTablet(getApplicationContext()))
            {
                headertext.setTextSize(25);
                tv.setTextSize(20);
                tv1.setTextSize(20);
                tv3.setTextSize(20);
                tv4.setTextSize(20);

            } else {
                // Phones with density at least 3.5 (for example 4.0) get 20 for the header and
                // tabs. Lower densities such as 3.0 get 18 for the tabs and keep the layout's
                // header size.
                if (desity.density >= 3.5) {
                    headertext.setTextSize(20);
                    tv.setTextSize(20);
                    tv1.setTextSize(20);
                    tv3.setTextSize(20);
                    tv4.setTextSize(20);
                } else {
                    tv.setTextSize(18);
                    tv1.setTextSize(18);
                    tv3.setTextSize(18);
                    tv4.setTextSize(18);
                }
            }
            changeFont(R.id.headertext,0);
            dialogbtn.setText("\u0627\u0648\u06a9\u06d2");


            // Localises the no-connection dialog's message, heading and button, and the loading
            // dialog's texts, all in the Urdu font.
            error_msg.setText("\u06a9\u0648\u0626\u06cc \u0627\u0646\u0679\u0631 \u0646\u06cc\u0679 \u06a9\u0646\u06cc\u06a9\u0634\u0646 \u0646\u06c1\u06cc\u06ba \u0645\u0644  \u067e\u0627\u06cc\u0627");
            dialoheadtest.setText("\u067e\u06cc\u063a\u0627\u0645");
            dialoheadtest.setTypeface(urdufont);
            error_msg.setTypeface(urdufont);
            dialogbtn.setTypeface(urdufont);
            checkupdate.setText("Loading");
            checkupdate.setTypeface(urdufont);

            tv.setText("\u0648\u0688\u06cc\u0648");
            tv1.setText("\u0627\u0653\u0688\u06cc\u0648");
            tv3.setText("\u06a9\u062a\u0627\u0628\u06cc\u06ba");
            tv4.setText("\u0641\u062a\u0648\u06cc\u0670");
            update.setText("\u0627\u067e\u0688\u06cc\u0679\u0633");
            update.setTypeface(urdufont);
            tv.setTypeface(urdufont);
            tv1.setTypeface(urdufont);
            tv3.setTypeface(urdufont);
            tv4.setTypeface(urdufont);
        }
        // Sync decision: a sync is needed when the event id is absent from the saved "EventList"
        // set, or present while Splash.Event_wise_mawaq is "0". In either case it runs only if the
        // device is online.
        try
        {

            if (pref.contains("EventList"))
            {

                if (    pref.getStringSet("EventList", null)
                        .contains(Splash.eventtype))
                {

                    // A value of "0" forces a refresh even for an event synced before. The task
                    // sets it to "1" on every outcome, so later visits skip the network until
                    // something sets it back to "0".
                    if ((Splash.Event_wise_mawaq.equals("0")))
                    {

                        if (internet.isConnectingToInternet())
                        {
                            new RetrieveMediaTask().execute();
                        } else
                        {
                            // Offline path: the adapter is attached right away so the tabs show
                            // whatever is already stored, and the no-connection dialog is shown
                            // over them. The window background is cleared after show so only the
                            // dialog layout is visible.
                            pager.setAdapter(adapter);
                            popupdialod.show();
                            popupdialod.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
                        }

                    } else {
                        // Event already synced and no refresh forced, so the stored media is shown
                        // without a network call.
                        pager.setAdapter(adapter);
                    }
                }
                else {
                    if (internet.isConnectingToInternet())
                    {
                        new RetrieveMediaTask().execute();
                    } else {
                        pager.setAdapter(adapter);
                        popupdialod.show();
                        popupdialod.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
                    }
                }
            }
            else
            {
                if (internet.isConnectingToInternet())
                {
                    new RetrieveMediaTask().execute();
                } else {
                    pager.setAdapter(adapter);
                    popupdialod.show();
                    popupdialod.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
                }
            }
        } catch (Exception e)
        {

            // Any exception while reading the saved set or the flag falls back to the same
            // online/offline choice, so the screen still ends up with either a sync or an adapter.
            if (internet.isConnectingToInternet())
            {
                new RetrieveMediaTask().execute();
            } else
            {
                pager.setAdapter(adapter);
                popupdialod.show();
                popupdialod.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
            }
        }


        ok.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                popupdialod.dismiss();
            }
        });

        // Toggles the search bar. Hiding it also empties the box, which sends an empty string to
        // the fragments through onTextChanged.
        search.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                if (searchlayout.getVisibility() == View.VISIBLE)
                {
                    searchlayout.setVisibility(View.GONE);
                    searchbox.setText("");
                } else
                {
                    searchlayout.setVisibility(View.VISIBLE);

                }
            }
        });

        // The custom tab labels are recoloured by hand in the listener below. This call only sets
        // the TabLayout's own text colours.
        selectiontab.setTabTextColors(Color.parseColor("#a48f1c"), Color.parseColor("#2a5950"));
        // Swiping the pager selects the matching tab, and the listener below moves the pager when
        // a tab is tapped, keeping both in step.
        pager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(selectiontab));
        selectiontab.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener()
        {
            @Override
            public void onTabSelected(TabLayout.Tab tab)
            {


                pager.setCurrentItem(tab.getPosition());
                // Only the selected position's label gets #1b4839. For example, position 2 gives
                // Books the selected colour and leaves Video, Audio and Fatawa in #a7921c.
                switch (tab.getPosition())
                {
                    case 0:
                        tv.setTextColor(Color.parseColor("#1b4839"));
                        tv1.setTextColor(Color.parseColor("#a7921c"));
                        tv3.setTextColor(Color.parseColor("#a7921c"));
                        tv4.setTextColor(Color.parseColor("#a7921c"));
                        break;
                    case 1:
                        tv.setTextColor(Color.parseColor("#a7921c"));
                        tv1.setTextColor(Color.parseColor("#1b4839"));
                        tv3.setTextColor(Color.parseColor("#a7921c"));
                        tv4.setTextColor(Color.parseColor("#a7921c"));
                        break;
                    case 2:
                        tv.setTextColor(Color.parseColor("#a7921c"));
                        tv1.setTextColor(Color.parseColor("#a7921c"));
                        tv3.setTextColor(Color.parseColor("#1b4839"));
                        tv4.setTextColor(Color.parseColor("#a7921c"));
                        break;
                    case 3:
                        tv.setTextColor(Color.parseColor("#a7921c"));
                        tv1.setTextColor(Color.parseColor("#a7921c"));
                        tv3.setTextColor(Color.parseColor("#a7921c"));
                        tv4.setTextColor(Color.parseColor("#1b4839"));
                        break;
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab)
            {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab)
            {
            }
        });
        // The header back button goes through the same routing as the system back key.
        bacbtn.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                onBackPressed();
            }
        });

    }

    @Override
    public void onBackPressed()
    {
        // If an AudioVIdeoSection screen is still running, this sets Splash.Event_click and
        // performs a normal back. Otherwise it opens Event_List and closes this screen with the
        // inherited helpers.
        if (isActivityRunning(getApplicationContext(),AudioVIdeoSection.class))
        {
            Splash.Event_click = true;
            super.onBackPressed();
        }
        else {
            gotoActivity(Event_List.class);
            finished();

        }
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count)
    {


        // getFragments lists only fragments already added, so no fragment receives the text before
        // the adapter is attached.
        FragmentManager fm = getSupportFragmentManager();

        List<Fragment> lst = fm.getFragments();


        // Every fragment of the four media types gets the full current text, not just the change.
        // Typing "d" then "u" sends "d" and then "du". The cast requires each of those types to
        // implement ConnectFragment.
        for (Fragment f : lst)
        {
            if (f instanceof Event_video_Fragment)
            {
                getfrag = (ConnectFragment) f;

                if (getfrag instanceof Fragment)
                {

                    getfrag.getFragment((String) s.toString());
                }

            }

            if (f instanceof Event_AudioFragment)
            {

                getfrag = (ConnectFragment) f;

                if (getfrag instanceof Fragment)
                {

                    getfrag.getFragment((String) s.toString());
                }

            }

            if (f instanceof Event_bookFragment)
            {

                getfrag = (ConnectFragment) f;

                if (getfrag instanceof Fragment)
                {

                    getfrag.getFragment((String) s.toString());
                }

            }

            if (f instanceof Event_PdfFragement)
            {

                getfrag = (ConnectFragment) f;

                if (getfrag instanceof Fragment)
                {
                    // Only the PDF fragment's call is wrapped, and any exception it throws is
                    // swallowed. Exceptions from the other three fragments propagate to the text
                    // watcher.
                    try

                    {
                        getfrag.getFragment((String) s.toString());
                    } catch (Exception e)
                    {

                    }

                }

            }


        }


    }

    /**
     * Required by TextWatcher. Filtering happens in onTextChanged alone.
     */
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after)
    {

    }

    @Override
    public void afterTextChanged(Editable s)
    {

    }


    // Fetches the event's media changes since the last sync and stores them locally
    class RetrieveMediaTask extends AsyncTask<Void, Void, String>
    {
        private Exception exception;
        /**
         * Request URL, built in doInBackground from the event id and the last stored modification
         * stamp.
         */
        String urll = null;

        /**
         * Runs on the UI thread before the network work, so the loading dialog is up while the
         * request is in flight.
         */
        protected void onPreExecute()
        {

            popupdialod1.show();
            popupdialod1.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));

        }

        /**
         * The stored modification stamp for this event is split on the space into its date and
         * time parts, then joined with "%" for the URL path. If no stamp is stored or it has fewer
         * than two parts, the exception is caught and the stamp stays empty, leaving the URL
         * ending in a bare slash.
         */
        protected String doInBackground(Void... urls)
        {


            String lastmodifieddate="";
            try
            {

                String[] date = database.getLastModifiedDate(Splash.eventtype,database.EVENT_DETAIL).split(" ");
                lastmodifieddate=date[0]+"%"+date[1];
            } catch (Exception e) {
            }




            // The event id and the stamp form the last two path segments.
            urll = "https://stage.example/islam/admin/darulifta_app/Hierarchy/event_call/" + Splash.eventtype + "/"+lastmodifieddate;


            // Written on the background thread before the request, whether or not the request
            // succeeds. commit blocks until the preference is saved.
            editor.putString("eventdate", "true").commit();

            {
                try
                {
                    URL url = new URL(urll);
                    HttpURLConnection urlConnection = (HttpURLConnection) url.openConnection();
                    try
                    {
                        // Reads the whole body line by line, appending "\n" after each line. The
                        // finally block disconnects whether the read succeeds or throws.
                        BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(urlConnection.getInputStream()));
                        StringBuilder stringBuilder = new StringBuilder();
                        String line;
                        while ((line = bufferedReader.readLine()) != null)
                        {
                            stringBuilder.append(line).append("\n");
                        }
                        bufferedReader.close();
                        return stringBuilder.toString();
                    } finally
                    {
                        urlConnection.disconnect();
                    }
                } catch (Exception e)
                {
                    Log.e("ERROR", e.getMessage(), e);
                    return null;
                }
            }
        }

        /**
         * Runs on the UI thread. A null response is replaced with fixed text that is not JSON, so
         * parsing throws JSONException and the catch path below runs.
         */
        protected void onPostExecute(String response)
        {
            ArrayList<Event_model> eventmodel = new ArrayList<>();
            // One model object is used for every item. Its chained setters overwrite the fields
            // before each add call.
            Event_model em = new Event_model();
            if (response == null) {
                response = "THERE WAS AN ERROR";
            }
            Log.d("response", response);


            try {
                JSONObject main = new JSONObject(response);
                JSONObject Response = null;

                JSONObject data = null;

                JSONObject error = null;

                // With status true, "response" and then "data" are JSON held as strings, each
                // parsed again before event_info is reached.
                if (main.getBoolean("status")) {
                    Response = new JSONObject(main.getString("response"));
                    data = new JSONObject(Response.getString("data"));
                    JSONObject event_info = data.getJSONObject("event_info");


                    final Calendar now = Calendar.getInstance();
                    final SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                    // Server-side modification stamp, saved below under "eventdate" plus the event
                    // id once every media array has been processed.
                    String savedate = main.getString("updated_modify");

                    // Each media key is optional, and its array arrives as a string that is parsed
                    // here.
                    if (event_info.has("Video")) {
                        JSONArray Video = new JSONArray(event_info.getString("Video"));
                        for (int vu = 0; vu < Video.length(); vu++) {
                            JSONObject video = Video.getJSONObject(vu);
                            // Colons are stripped from the English video title, so "Part: 1" is
                            // stored as "Part 1". Each video is marked what's-new "1" with its
                            // modify_date.
                            em.setEventid(video.getString("event_id"))
                                    .setEventMediaId(video.getString("id"))
                                    .setEventVideourl(video.getString("video_url"))
                                    .setEvent_Videoimage(video.getString("video_image_url"))
                                    .setEventVideoTitle(video.getString("video_title_eng").replace(":", ""))
                                    .setEventVideoTitleurdu(video.getString("video_title_urdu"))
                                    .setEvent_videoisenable(video.getString("is_enable"))
                                    .setEvent_videototaldownload(video.getString("total_download"))
                                    .setEvent_videototalshare(video.getString("total_share"))
                                    .setEvent_videototalview(video.getString("total_views"))
                                    .setEventvideo_duration(video.getString("video_duration"))
                                    .setEventMediaType("Video")
                                    .setwhatsnew("1")
                                    .setcreated_date(video.getString("modify_date"))
                                    .setEventvideo_size(video.getString("video_size"));
                            // An is_enable of "2" deletes the item by id and media type from both
                            // stores. Any other value adds it to both, so the two stores receive
                            // the same changes.
                            if (video.getString("is_enable").equals("2")) {
                                database.DelEventvideo_Detail(video.getString("id"),"Video");
                                downloaddb.DelEventvideo_Detail(video.getString("id"),"Video");
                            } else {
                                database.AddEventDetail(em);
                                downloaddb.AddEventDetail(em);
                            }


                        }
                    }

                    // Audio follows the video pattern, including colon stripping of the English
                    // title and the what's-new mark.
                    if (event_info.has("Audio")) {
                        JSONArray Audio = new JSONArray(event_info.getString("Audio"));
                        for (int vu = 0; vu < Audio.length(); vu++)
                        {
                            JSONObject audio = Audio.getJSONObject(vu);

                            em.setEventid(audio.getString("event_id"))
                                    .setEventMediaId(audio.getString("id"))
                                    .setEventAudioUrl(audio.getString("audio_url"))
                                    .setEvent_Audioimage(audio.getString("audio_image_url"))
                                    .setEventAudiotitle(audio.getString("audio_title_eng").replace(":", ""))
                                    .setEventAudiotitleurdu(audio.getString("audio_title_urdu"))
                                    .setcreated_date(audio.getString("modify_date"))
                                    .setwhatsnew("1")
                                    .setEvent_audiototaldownload(audio.getString("total_download"))
                                    .setEvent_audioshare(audio.getString("total_share"))
                                    .setEvent_audiototalview(audio.getString("total_views"))
                                    .setEvent_audioDuaration(audio.getString("audio_duration"))
                                    .setEvent_audioisenable(audio.getString("is_enable"))
                                    .setEventMediaType("Audio")
                                    .setEvent_audiosize(audio.getString("audio_size"));
                            if (audio.getString("is_enable").equals("2")) {
                                database.DelEventaudio_Detail(audio.getString("id"),"Audio");
                                downloaddb.DelEventaudio_Detail(audio.getString("id"),"Audio");
                            } else {
                                database.AddEventDetail(em);
                                downloaddb.AddEventDetail(em);
                            }


                        }
                    }

                    // Books set no created date or what's-new mark, and keep colons in their
                    // titles.
                    if (event_info.has("Book"))
                    {
                        JSONArray booklist = new JSONArray(event_info.getString("Book"));
                        for (int vu = 0; vu < booklist.length(); vu++)
                        {
                            JSONObject book = booklist.getJSONObject(vu);

                            em.setEventid(book.getString("event_id"))
                                    .setEventMediaId(book.getString("id"))
                                    .setEventbookUrl(book.getString("book_url"))
                                    .setEvent_Bookimage(book.getString("book_image_url"))
                                    .setEvent_booktitle(book.getString("book_title_eng"))
                                    .setEvent_booktitle_urdu(book.getString("book_title_urdu"))
                                    .setEventMediaType("Book")
                                    .setEvent_bookisenable(book.getString("is_enable"));

                            if (book.getString("is_enable").equals("2")) {
                                database.DelEventbook_Detail(book.getString("id"),"Book");
                                downloaddb.DelEventbook_Detail(book.getString("id"),"Book");
                            } else {
                                database.AddEventDetail(em);
                                downloaddb.AddEventDetail(em);
                            }


                        }
                    }

                    // PDF items follow the same delete-or-add rule on is_enable.
                    if (event_info.has("Pdf"))
                    {
                        JSONArray pdf = new JSONArray(event_info.getString("Pdf"));
                        for (int vu = 0; vu < pdf.length(); vu++)
                        {
                            JSONObject pdffile = pdf.getJSONObject(vu);

                            em.setEventid(pdffile.getString("event_id"))
                                    .setEventMediaId(pdffile.getString("id"))
                                    .setEventPdfUrl(pdffile.getString("pdf_url"))
                                    .setpdftitle(pdffile.getString("pdf_title_eng"))
                                    .setEventMediaType("Pdf")
                                    .setpdftitle_urdu(pdffile.getString("pdf_title_urdu"))
                                    .setEvent_Pdfimage(pdffile.getString("pdf_image_url"))
                                    .setevent_pdfisenable(pdffile.getString("is_enable"));
                            if (pdffile.getString("is_enable").equals("2")) {
                                database.DelEventpdf_Detail(pdffile.getString("id"),"Pdf");
                                downloaddb.DelEventpdf_Detail(pdffile.getString("id"),"Pdf");
                            } else {
                                database.AddEventDetail(em);
                                downloaddb.AddEventDetail(em);
                            }

                        }
                    }

                    // Reached only if all present arrays parsed without error. The event id is
                    // saved under its own key and added to "EventList", which makes the next init
                    // skip the sync. For event "12", the stamp is stored under "eventdate12".
                    editor.putString(Splash.eventtype, Splash.eventtype).commit();
                    eventarray.add(Splash.eventtype);
                    editor.putStringSet("EventList", eventarray);

                    editor.putString("eventdate" + Splash.eventtype, savedate);
                    editor.commit();

                }
                else {
                    // With status false, only the loading dialog is closed. Nothing is stored and
                    // the event stays out of "EventList", so the next online visit tries again.
                    error = new JSONObject(main.getString("error"));
                    popupdialod1.dismiss();

                }
            }catch (JSONException e)
            {
                e.printStackTrace();
                popupdialod1.dismiss();
                Splash.Event_wise_mawaq = "1";
            }

            // Cleanup for every outcome: the loading dialog is dismissed if still showing, and the
            // field is then set to null.
            try
            {
                if ((popupdialod1 != null) && popupdialod1.isShowing())
                {
                    popupdialod1.dismiss();
                }
            }catch (final Exception e) {

            } finally{
                popupdialod1 = null;
            }
            // Set to "1" whether the sync succeeded or failed. The adapter is attached last, so
            // the fragments read the stores after all writes.
            Splash.Event_wise_mawaq = "1";
            pager.setAdapter(adapter);

        }
    }


    @Override
    public int getLayout(int layout)
    {

        // Supplies this screen's layout resource to the base class. The argument is ignored.
        return R.layout.event_service_inner_layout;
    }
}
