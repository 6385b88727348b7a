/*
 * Shows one menu's sub-categories and their audio and video items as an expandable list, built
 * from the local database and refreshed from a remote JSON service. init wires the views, dialogs
 * and on-screen keyboard, then calls initData. For a known menu id, initData either starts
 * RetrieveFeedTask or fills the list straight from the database. The task writes the parsed
 * records through DatabaseHelper, marks the menu as fetched in a static Splash flag, and always
 * ends by calling Populate_Complete_Expandible. The static menuid and the shared-preference keys
 * suffixed with it tie these steps together. Typing in the search box filters a separate search
 * list through the TextWatcher callbacks.
 */
package com.telnero.daruliftaahlesunnat.Ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaPlayer;
import android.os.AsyncTask;
import android.os.Handler;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.balysv.materialripple.MaterialRippleLayout;
import com.telnero.daruliftaahlesunnat.Adapter.ExpandableAdapter;
import com.telnero.daruliftaahlesunnat.Adapter.ExpandableListAdapterextends;
import com.telnero.daruliftaahlesunnat.Adapter.MenuAdapter;
import com.telnero.daruliftaahlesunnat.Adapter.Search_List_Adapter;
import com.telnero.daruliftaahlesunnat.R;
import com.telnero.daruliftaahlesunnat.base.BaseActivity;
import com.telnero.daruliftaahlesunnat.base.DarulIfta;
import com.telnero.daruliftaahlesunnat.database.DatabaseHelper;
import com.telnero.daruliftaahlesunnat.model.Category;
import com.telnero.daruliftaahlesunnat.model.Drawermodel;
import com.telnero.daruliftaahlesunnat.model.Video_List_Model;
import com.telnero.daruliftaahlesunnat.model.sub_detail_item;
import com.telnero.daruliftaahlesunnat.util.TypeFace;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MainActivity extends DarulIfta implements TextWatcher {
    /**
     * Set by both date helpers to the current date and time joined by a percent sign, in the form
     * yyyy-MM-dd%HH:mm:ss.
     */
    String currenttime;
    public static String tempactivity = "Mainactivity";
    ArrayList<String> child;
    public String firsttime;
    ImageView englishsearchicon, urdusearchicon, listarrow;
    DrawerLayout drawerLayout;
    ListView listView;
    MenuAdapter adapter;
    MaterialRippleLayout search, menuicon, refresh, msgicon, cancel_btn, ok_btn;
    LinearLayout searchlayout;
    ArrayList<Drawermodel> menudata;
    ImageView comingsoon;
    /**
     * Points at the same list object as childItems once init runs, so other classes see the
     * contents that each fill clears and rebuilds.
     */
    public static ArrayList<Object> static_child_item;
    private List<Category> catList;
    private List<Category> catList2;
    Dialog popupdialod, popupdialod1, exitpopup;
    MaterialRippleLayout ok;
    TextView error_msg;
    Button dialogbtn;
    ArrayList<Video_List_Model> whatsnewdata;
    ArrayList<String> whatsnewchild;
    ListView search_list;
    EditText searchbox;
    ArrayList<Video_List_Model> allmedia1;
    Category cat1;
    Category cat2;
    TextView header,notification_tab;
    ExpandableAdapter exAdpt;
    ExpandableListView exList, whatsnew;
    LinearLayout listsearch;
    ArrayList<sub_detail_item> categroydata;
    ArrayList<sub_detail_item> catdetail;
    ArrayList<sub_detail_item> subcatdetail;
    ArrayList<sub_detail_item> subcategroydata;
    private RecyclerView recyclerview;
    ProgressBar progressbar1;
    DatabaseHelper databaseHelper;
    ArrayList<sub_detail_item> videolist, videolist1;
    sub_detail_item categorydetail;
    String reportDate, reporttime;
    String showdate;
    String name;
    /**
     * Created empty in init. onPostExecute declares a local with the same name, which hides this
     * field inside that method.
     */
    public static ArrayList<String> duplicatedata;
    String date;
    ArrayList<Video_List_Model> videomodel;
    ArrayList<Video_List_Model> videomodel1;
    ArrayList<Video_List_Model> allmedia;
    Video_List_Model mediacategorydetail;
    ArrayList<sub_detail_item> temparray;
    ArrayList<sub_detail_item> Sub_cat_detail;
    /**
     * Static, so it keeps its value across activity instances. init replaces it only when the
     * intent carries a "menuid" extra, and initData finishes the activity when it is still null.
     */
    static String menuid;
    Intent i;
    ArrayList<String> originaldata;
    ArrayList<String> orignaldata1;
    Search_List_Adapter searchadapter;
    TextView dialoheadtest;
    Video_List_Model model;
    TextView checkupdate, update;
    ArrayList<Object> childItems;
    /**
     * Set to 0 when the server response cannot be parsed as JSON.
     */
    int catstatus = 1;
    int mediasttaus = 1;
    Typeface urdufont;
    /**
     * Holds the 46 key buttons of the on-screen keyboard, filled by setKeys. Every slot must
     * resolve to a view, because the listener loop calls a method on each element and a null
     * element throws.
     */
    private Button mB[] = new Button[46];
    private int w;
    private int mWindowWidth;
    // Keyboard Buttons
    private Button mBSpace;
    private Button mBdone;
    private Button mBack;
    private Button mBChange;
    private Button mNum;
    DisplayMetrics desity;
    private DisplayMetrics metrics;

    /**
     * Static and rewritten on every scroll event with the adapter position of the last item shown
     * on screen.
     */
    public static int lastVisible;
    RelativeLayout urdu_keyboard;
    int subcategoryid;

    @Override
    public void init() {
        // The parent's init must run first. pref, editor and internet used below are inherited
        // members, not fields declared here.
        super.init();
        databaseHelper = DatabaseHelper.getInstance(this);
        Log.d("screendensity", String.valueOf(getResources().getDisplayMetrics().densityDpi));
        // Kept for Populate_Complete_Expandible, which reads its density to size the Urdu header
        // on phones.
        desity = getdensity();
        Splash.temp1 = true;
        urdufont = TypeFace.get(getApplicationContext(), "Jameel_Noori_Nastaleeq.ttf");
        metrics = new DisplayMetrics();
        whatsnewdata = new ArrayList<Video_List_Model>();
        whatsnewchild = new ArrayList<String>();
        header = (TextView) findViewById(R.id.header);
        i = getIntent();
        // Without the extra, menuid keeps the static value left by an earlier launch.
        if (i.hasExtra("menuid")) {
            menuid = i.getStringExtra("menuid");
        }
        recyclerview = (RecyclerView) findViewById(R.id.recyclerview);
        recyclerview.setLayoutManager(new LinearLayoutManager(MainActivity.this, LinearLayoutManager.VERTICAL, false));
        childItems = new ArrayList<Object>();
        videolist = new ArrayList<sub_detail_item>();
        videolist1 = new ArrayList<sub_detail_item>();
        // popupdialod is the no-internet message, popupdialod1 is the loading popup shown by
        // RetrieveFeedTask, and exitpopup asks before closing the app.
        popupdialod = new Dialog(MainActivity.this);
        progressbar1 = (ProgressBar) findViewById(R.id.pb);
        popupdialod.requestWindowFeature(Window.FEATURE_NO_TITLE);
        popupdialod.setContentView(R.layout.internetpopup);
        popupdialod1 = new Dialog(MainActivity.this);
        popupdialod1.requestWindowFeature(Window.FEATURE_NO_TITLE);
        popupdialod1.setContentView(R.layout.updatepopup);
        exitpopup = new Dialog(MainActivity.this);
        ProgressBar progressbar = (ProgressBar) popupdialod1.findViewById(R.id.pb);
        // Tints the loading spinner white by multiplying its drawable with the colour.
        progressbar.getIndeterminateDrawable().setColorFilter(Color.parseColor("#ffffff"), PorterDuff.Mode.MULTIPLY);
        exitpopup.requestWindowFeature(Window.FEATURE_NO_TITLE);
        exitpopup.setContentView(R.layout.exitpopup);
        cancel_btn = (MaterialRippleLayout) exitpopup.findViewById(R.id.cancel_btn);
        ok_btn = (MaterialRippleLayout) exitpopup.findViewById(R.id.ok_btn);
        ok = (MaterialRippleLayout) popupdialod.findViewById(R.id.ok_btn);
        dialoheadtest = (TextView) popupdialod.findViewById(R.id.dialoheadtest);
        error_msg = (TextView) popupdialod.findViewById(R.id.error_msg);
        dialogbtn = (Button) popupdialod.findViewById(R.id.dialogbtn);
        checkupdate = (TextView) popupdialod1.findViewById(R.id.updatecheck);
        update = (TextView) popupdialod1.findViewById(R.id.update);
        // Fills metrics with the default display's size and density.
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        originaldata = new ArrayList<String>();
        orignaldata1 = new ArrayList<String>();
        videomodel = new ArrayList<Video_List_Model>();
        videomodel1 = new ArrayList<Video_List_Model>();
        allmedia = new ArrayList<Video_List_Model>();
        allmedia1 = new ArrayList<Video_List_Model>();
        categroydata = new ArrayList<sub_detail_item>();
        catList = new ArrayList<Category>();
        catdetail = new ArrayList<sub_detail_item>();
        subcatdetail = new ArrayList<sub_detail_item>();
        exList = (ExpandableListView) findViewById(R.id.expendible);
        whatsnew = (ExpandableListView) findViewById(R.id.whatsnew);
        duplicatedata = new ArrayList<String>();
        Sub_cat_detail = new ArrayList<sub_detail_item>();
        msgicon = (MaterialRippleLayout) findViewById(R.id.msgicon);
        notification_tab=(TextView) findViewById(R.id.notification_tab);
        // Both helpers set reportDate, reporttime and currenttime in the same format, so the
        // second call simply overwrites the first with a fresh time.
        convert_date_into_string();
        media_convert_date_into_string();
        temparray = new ArrayList<sub_detail_item>();
        englishsearchicon = (ImageView) findViewById(R.id.englishsearchicon);
        urdusearchicon = (ImageView) findViewById(R.id.urdusearchicon);
        listarrow = (ImageView) findViewById(R.id.listarrow);
        searchlayout = (LinearLayout) findViewById(R.id.searchlayout);
        drawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);
        listView = (ListView) findViewById(R.id.menulist);
        search = (MaterialRippleLayout) findViewById(R.id.searchripple);
        menuicon = (MaterialRippleLayout) findViewById(R.id.menuicon);
        refresh = (MaterialRippleLayout) findViewById(R.id.refresh);
        menudata = new ArrayList<Drawermodel>();
        comingsoon = (ImageView) findViewById(R.id.cominsoon);
        search_list = (ListView) findViewById(R.id.search_list);
        searchbox = (EditText) findViewById(R.id.searchbox);
        // Shares the childItems list object rather than copying it, so later clear calls empty
        // both names at once.
        static_child_item = childItems;
        listsearch = (LinearLayout) findViewById(R.id.serachlistlayout);
        urdu_keyboard = (RelativeLayout) findViewById(R.id.urdu_keyboard);
        // Must run after the layout is inflated, because it looks up every keyboard button by id.
        setKeys();
        // For any language other than English, the dialog texts are replaced with fixed Unicode
        // strings and drawn in the Urdu typeface.
        if (!pref.getString("Language", "English").equals("English")) {
            update.setText("\u0627\u067e\u0688\u06cc\u0679\u0633");
            dialogbtn.setText("\u0627\u0648\u06a9\u06d2");
            error_msg.setText("\u06a9\u0648\u0626\u06cc \u0627\u0646\u0679\u0631 \u0646\u06cc\u0679 \u06a9\u0646\u06cc\u06a9\u0634\u0646 \u0646\u06c1\u06cc\u06ba \u0645\u0644  \u067e\u0627\u06cc\u0627");
            dialoheadtest.setText("\u067e\u06cc\u063a\u0627\u0645");
            update.setTypeface(urdufont);
            dialoheadtest.setTypeface(urdufont);
            error_msg.setTypeface(urdufont);
            dialogbtn.setTypeface(urdufont);
        }
        // Registers this activity as the watcher, so each edit of the search text reaches
        // onTextChanged.
        searchbox.addTextChangedListener(this);
        exList.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
                // Returning false leaves the child click unconsumed, so the list's default
                // handling still runs.
                return false;
            }
        });
        // Keeps only one group expanded at a time
        exList.setOnGroupExpandListener(new ExpandableListView.OnGroupExpandListener() {
            // Remembers the last expanded group. For example, expanding group 2 and then group 5
            // collapses group 2.
            int previousItem = -1;

            @Override
            public void onGroupExpand(int groupPosition) {
                if (groupPosition != previousItem)
                    exList.collapseGroup(previousItem);
                previousItem = groupPosition;
            }
        });
        // The drawer menu holds a single entry.
        menudata.add(new Drawermodel("My Library", R.mipmap.mydownload_icon));
        adapter = new MenuAdapter(MainActivity.this, menudata);
        listView.setAdapter(adapter);
        search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A second tap closes search: the drawer closes, the search views and the keyboard
                // hide, and the main list shows again.
                if (searchlayout.getVisibility() == View.VISIBLE) {
                    drawerLayout.closeDrawers();
                    searchlayout.setVisibility(View.GONE);
                    listsearch.setVisibility(View.GONE);
                    recyclerview.setVisibility(View.VISIBLE);
                    urdu_keyboard.setVisibility(View.GONE);
                } else {
                    if (pref.getString("Language", "English").equals("English")) {
                        urdusearchicon.setVisibility(View.GONE);
                        englishsearchicon.setVisibility(View.VISIBLE);
                        searchbox.setHint("Search by keyword");
                        searchbox.setText("");
                        // Two separate database calls give the search adapter its two media lists
                        // for the current menu.
                        allmedia = databaseHelper.getcompletemedia1(menuid);
                        allmedia1 = databaseHelper.getcompletemedia1(menuid);
                        drawerLayout.closeDrawers();
                        searchlayout.setVisibility(View.VISIBLE);
                    } else {
                        BaseActivity.isTablet(getApplicationContext());
                        urdusearchicon.setVisibility(View.VISIBLE);
                        englishsearchicon.setVisibility(View.GONE);
                        searchbox.setHint("\u0645\u0637\u0644\u0648\u0628\u06c1 \u0627\u0644\u0641\u0627\u0638 \u06a9\u06cc \u062a\u0644\u0627\u0634");
                        searchbox.setText("");
                        // The Urdu path switches the search box to the alternate font through the
                        // inherited changeFont.
                        changeFont(R.id.searchbox, 1);
                        allmedia = databaseHelper.getcompletemedia1(menuid);
                        allmedia1 = databaseHelper.getcompletemedia1(menuid);
                        drawerLayout.closeDrawers();
                        searchlayout.setVisibility(View.VISIBLE);
                    }
                }

            }
        });
        refresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With a connection, the in-memory lists are cleared and the server is asked
                // again; the task repopulates the list when it finishes.
                if (internet.isConnectingToInternet()) {
                    categroydata.clear();
                    catList.clear();
                    childItems.clear();
                    Sub_cat_detail.clear();
                    new RetrieveFeedTask().execute();
                } else {
                    popupdialod.show();
                    // A transparent window background lets only the dialog layout's own shape
                    // show.
                    popupdialod.getWindow().setBackgroundDrawable(
                            new ColorDrawable(android.graphics.Color.TRANSPARENT));
                }
            }
        });
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupdialod.dismiss();
            }
        });
        cancel_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                exitpopup.dismiss();
            }
        });
        ok_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // finishAffinity closes every activity in this task, and System.exit(0) then ends
                // the process.
                finishAffinity();
                System.exit(0);
            }
        });
        menuicon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The menu icon behaves exactly like the back key.
                onBackPressed();
            }
        });
        msgicon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                comingsoon.setVisibility(View.VISIBLE);
                // The "coming soon" image stays visible for 2000 ms and is then hidden again.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        comingsoon.setVisibility(View.GONE);
                    }
                }, 2000);
            }
        });
        // Clears the lists before the first load so that initData starts from empty data.
        categroydata.clear();
        catList.clear();
        childItems.clear();
        Sub_cat_detail.clear();
        initData();
        recyclerview.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // The cast holds because a LinearLayoutManager is set on this list in init.
                LinearLayoutManager layoutManager = LinearLayoutManager.class.cast(recyclerView.getLayoutManager());
                int totalItemCount = recyclerView.getAdapter().getItemCount();
                lastVisible = layoutManager.findLastVisibleItemPosition();
                Log.d("HSN", "lastVisible " + lastVisible);
            }
        });
    }

    /**
     * Needs a focused view; with no current focus, getCurrentFocus returns null and the call
     * throws.
     */
    public static void hideKeyboardwithoutPopulate(Activity activity) {
        InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
        inputMethodManager.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(), 0);
    }

    /**
     * Formats a single Date instance for both parts, so the date and the time always come from the
     * same moment.
     */
    private void convert_date_into_string() {
        DateFormat datatoonline = new SimpleDateFormat("yyyy-MM-dd");
        DateFormat timetoonline = new SimpleDateFormat("HH:mm:ss");
        Date date = Calendar.getInstance().getTime();
        reportDate = datatoonline.format(date);
        reporttime = timetoonline.format(date);
        Log.d("currentdate", reportDate);
        currenttime = reportDate + "%" + reporttime;
    }

    private void media_convert_date_into_string() {
        DateFormat datatoonline = new SimpleDateFormat("yyyy-MM-dd");
        DateFormat timetoonline = new SimpleDateFormat("HH:mm:ss");
        Date date = Calendar.getInstance().getTime();
        reportDate = datatoonline.format(date);
        reporttime = timetoonline.format(date);
        Log.d("mediacurrentdate", reportDate);
        currenttime = reportDate + "%" + reporttime;
    }

    /**
     * Returns the same layout whatever pos is passed.
     */
    @Override
    public int getLayout(int pos) {
        return R.layout.content_main;
    }

    /**
     * The search ripple's id is handled here, and the number key also uses this method as its
     * listener. Ids not listed in the switch are handled only by the parent.
     */
    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.searchripple:
                if (searchlayout.getVisibility() == View.VISIBLE) {
                    drawerLayout.closeDrawers();
                    searchlayout.setVisibility(View.GONE);
                } else {
                    drawerLayout.closeDrawers();
                    searchlayout.setVisibility(View.VISIBLE);
                }
                break;
        }
    }

    /**
     * The checks run in order. An open Urdu keyboard is closed first. If the audio and video
     * section is still running, back works normally. Otherwise that section is started fresh with
     * NEW_TASK and CLEAR_TOP, Splash.back is set, and this screen is finished.
     */
    @Override
    public void onBackPressed() {
        if (urdu_keyboard.getVisibility() == View.VISIBLE) {
            urdu_keyboard.setVisibility(View.GONE);
        } else if (isActivityRunning(getApplicationContext(), AudioVIdeoSection.class)) {
            super.onBackPressed();
        } else {
            Splash.back = true;
            Intent i = new Intent(MainActivity.this, AudioVIdeoSection.class);
            i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                    Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(i);
            finished();
        }
    }

    /**
     * Each of the six known menu ids has its own static Splash flag. "0" means the menu has not
     * been fetched in this process yet: with a connection the task fetches it and fills the list
     * when done, and without one the no-internet dialog shows over the local data. Any other flag
     * value fills straight from the database. An unknown id does nothing, and a null id finishes
     * the activity.
     */
    private void initData() {
        ArrayList<Video_List_Model> whatsnewdata = new ArrayList<Video_List_Model>();
        ArrayList<String> whatsnewchild = new ArrayList<String>();
        if (menuid != null) {
            if (menuid.equals("22")) {
                if (Splash.Audio_Video_fatwa_Darulifta.equals("0")) {
                    if (internet.isConnectingToInternet()) {
                        new RetrieveFeedTask().execute();
                    } else {
                        popupdialod.show();
                        popupdialod.getWindow().setBackgroundDrawable(
                                new ColorDrawable(android.graphics.Color.TRANSPARENT));
                        Populate_Complete_Expandible();
                    }
                } else {
                    Populate_Complete_Expandible();
                }
            } else if (MainActivity.menuid.equals("29")) {
                if (Splash.Audio_Video_fatwa_Ahkametijarat.equals("0")) {
                    if (internet.isConnectingToInternet()) {
                        new RetrieveFeedTask().execute();
                    } else {
                        popupdialod.show();
                        popupdialod.getWindow().setBackgroundDrawable(
                                new ColorDrawable(android.graphics.Color.TRANSPARENT));
                        Populate_Complete_Expandible();
                    }
                } else {
                    Populate_Complete_Expandible();
                }
            } else if (MainActivity.menuid.equals("35")) {
                if (Splash.Audio_Video_fatwa_farzuloom.equals("0")) {
                    if (internet.isConnectingToInternet()) {
                        new RetrieveFeedTask().execute();
                    } else {
                        popupdialod.show();
                        popupdialod.getWindow().setBackgroundDrawable(
                                new ColorDrawable(android.graphics.Color.TRANSPARENT));
                        Populate_Complete_Expandible();
                    }
                } else {
                    Populate_Complete_Expandible();
                }
            } else if (MainActivity.menuid.equals("30")) {
                if (Splash.Audio_Video_fatwa_tijaratcourse.equals("0")) {
                    if (internet.isConnectingToInternet()) {
                        new RetrieveFeedTask().execute();
                    } else {
                        popupdialod.show();
                        popupdialod.getWindow().setBackgroundDrawable(
                                new ColorDrawable(android.graphics.Color.TRANSPARENT));
                        Populate_Complete_Expandible();
                    }
                } else {
                    Populate_Complete_Expandible();
                }
            } else if (MainActivity.menuid.equals("37")) {
                if (Splash.Audio_Video_ahkam_e_hajj.equals("0")) {
                    if (internet.isConnectingToInternet()) {
                        new RetrieveFeedTask().execute();
                    } else {
                        popupdialod.show();
                        popupdialod.getWindow().setBackgroundDrawable(
                                new ColorDrawable(android.graphics.Color.TRANSPARENT));
                        Populate_Complete_Expandible();
                    }
                } else {
                    Populate_Complete_Expandible();
                }
            } else if (MainActivity.menuid.equals("36")) {
                if (Splash.Audio_Video_libralism.equals("0")) {
                    if (internet.isConnectingToInternet()) {
                        new RetrieveFeedTask().execute();
                    } else {
                        popupdialod.show();
                        popupdialod.getWindow().setBackgroundDrawable(
                                new ColorDrawable(android.graphics.Color.TRANSPARENT));
                        Populate_Complete_Expandible();
                    }
                } else {
                    Populate_Complete_Expandible();
                }
            }
        } else finished();
    }

    private void getallmedia() {
    }

    /**
     * A new adapter is built on each edit and filtered with the whole current text. Empty text
     * hides the search list and shows the main list again. Splash.playtype is set to "Complete"
     * whatever the text is.
     */
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (s.length() != 0) {
            Splash.search = true;
            listsearch.setVisibility(View.VISIBLE);
            recyclerview.setVisibility(View.GONE);
            searchadapter = new Search_List_Adapter(MainActivity.this, allmedia, allmedia1, "mylib2");
            search_list.setAdapter(searchadapter);
            searchadapter.filter(s.toString());
        } else {
            Splash.search = false;
            listsearch.setVisibility(View.GONE);
            recyclerview.setVisibility(View.VISIBLE);
        }
        Splash.playtype = "Complete";
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void afterTextChanged(Editable s) {
    }

    /**
     * Rebuilds the groups from the database. Only the first row for each sub-category name is
     * used, and only sub-categories whose enable flag is "1" are built. Each media item becomes
     * one child, and groups with no children are dropped. For example, rows A, A and B, where A
     * has 3 media and B has none, give one group A with a total of 3.
     */
    private void Populate_Complete_Expandible() {
        listsearch.setVisibility(View.GONE);
        recyclerview.setVisibility(View.VISIBLE);
        ArrayList<String> duplicatedata1 = new ArrayList<String>();
        categroydata.clear();
        catList.clear();
        childItems.clear();
        Sub_cat_detail.clear();
        videolist1.clear();
        // The cleared list is then replaced by the fresh query result for the current menu.
        categroydata = databaseHelper.getcompletesubcateory(menuid);
        // With no rows, the header, the adapter and the preferences are all left unchanged.
        if (categroydata.size() != 0) {
            if (pref.getString("Language", "English").equals("English")) {
                header.setText(categroydata.get(0).getCat_name());
            } else {
                header.setText(categroydata.get(0).getUrducategoryname());
                header.setTypeface(urdufont);
                if (!isTablet(getApplicationContext())) {
                    // Phones with a density of at least 3.5 get a smaller 22 sp Urdu header.
                    if (desity.density >= 3.5) {
                        header.setTextSize(22f);
                    }
                }
            }

            for (int i = 0; i < categroydata.size(); i++) {

                if (!duplicatedata1.contains(categroydata.get(i).getSub_cat_name())) {
                    child = new ArrayList<String>();
                    if (categroydata.get(i).getSubcategoryisenable().equals("1")) {
                        cat1 = new Category();
                        cat2 = new Category();
                        catList2 = new ArrayList<Category>();
                        cat1.invisibleChildren = new ArrayList<>();
                        // On the first fill for this menu, no preference key exists yet. The
                        // sub-category and its media are marked not new in the database, and the
                        // group is built with its new flags set to "false".
                        if (!pref.contains("firsttime" + menuid)) {
                            cat1.setName(categroydata.get(i).getSub_cat_name());
                            cat1.setUrducatname(categroydata.get(i).getUrdusubcategoryname());
                            cat1.setvideoisnew("false");
                            cat1.setSubcategoryimage(categroydata.get(i).getSubcategoryimageurl());
                            cat1.setOrderby(categroydata.get(i).getOrderby());
                            cat1.setType(0);
                            cat1.setSubcatisnew("false");
                            databaseHelper.updatesubcateogryisnew(categroydata.get(i).getSub_cat_name());
                            databaseHelper.updatemediaisnew(categroydata.get(i).getVideoname());
                            // The boolean passed here differs between the first-fill path (false)
                            // and later fills (true).
                            videolist = databaseHelper.getcompletemedia(cat1.getName(), false);
                            for (int j = 0; j < videolist.size(); j++) {
                                databaseHelper.updatemediaisnew(videolist.get(j).getVideoname());
                            }
                        } else {
                            cat1.setName(categroydata.get(i).getSub_cat_name());
                            cat1.setUrducatname(categroydata.get(i).getUrdusubcategoryname());
                            cat1.setvideoisnew(categroydata.get(i).getMediaisnew());
                            cat1.setType(0);
                            cat1.setSubcategoryimage(categroydata.get(i).getSubcategoryimageurl());
                            cat1.setSubcatisnew(categroydata.get(i).getSub_category_isnew());
                            // Later fills copy the stored new flags of the sub-category and its
                            // media into the group.
                            videolist = databaseHelper.getcompletemedia(cat1.getName(), true);
                        }
                        // Collects every group's media into one list, which the adapter receives
                        // alongside the groups.
                        videolist1.addAll(videolist);
                        for (int j = 0; j < videolist.size(); j++) {
                            if (pref.getString("Language", "English").equals("English")) {
                                // The child label is the English or the Urdu media name, depending
                                // on the saved language.
                                cat1.getInvisibleChildren().add(new Category().setType(1).setChildans(videolist.get(j).getVideoname()).setName(videolist.get(j).getSub_cat_name()));
                            } else {
                                cat1.getInvisibleChildren().add(new Category().setType(1).setChildans(videolist.get(j).getUrduvideoname()).setName(videolist.get(j).getSub_cat_name()));
                            }
                            // Updated on each child, so the final value equals the child count. A
                            // group with no media never has it set.
                            cat1.setTotal_video(cat1.getInvisibleChildren().size());
                        }
                        if (cat1.getInvisibleChildren().size() != 0) {
                            catList.add(cat1);
                        }
                        // Clears the list that was just returned, since videolist is reassigned on
                        // the next pass.
                        videolist.clear();
                    }
                    String s = categroydata.get(i).getSub_cat_name();
                    // Recording the name means later rows with the same sub-category name are
                    // skipped.
                    duplicatedata1.add(categroydata.get(i).getSub_cat_name());
                }
            }
            Splash.search = false;
            // This file only checks whether the firsttime key exists, so the stored text does not
            // matter. Writing it switches later fills to the non-first path.
            editor.putString("firsttime" + menuid, "fals");
            editor.putString("newdb" + menuid, "fals");
            editor.commit();
            // videolist1 is cleared at the start of each fill, so it holds only this fill's media.
            ExpandableListAdapterextends expandableListAdapterextends = new ExpandableListAdapterextends(catList, MainActivity.this, videolist1,recyclerview);
            recyclerview.setAdapter(expandableListAdapterextends);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Set on every resume so that other screens can tell which activity started the search.
        Splash.searchactivity = "Mainactivity";
        if (exAdpt != null)
            exAdpt.notifyDataSetChanged();
    }

    /**
     * onPreExecute and onPostExecute run on the UI thread, and doInBackground does the network
     * read off it. The finished task always repopulates the list from the database.
     */
    class RetrieveFeedTask extends AsyncTask<Void, Void, String> {
        private Exception exception;
        String urll = null;

        protected void onPreExecute() {
            // Every finished task sets popupdialod1 to null, so on a later refresh in the same
            // activity this check skips the loading popup.
            if (popupdialod1 != null) {
                popupdialod1.show();
                popupdialod1.getWindow().setBackgroundDrawable(
                        new ColorDrawable(android.graphics.Color.TRANSPARENT));
            }
            // Sets the loading text, in the Urdu typeface for non-English languages.
            if (!pref.getString("Language", "English").equals("English")) {
                checkupdate.setText("Loading");
                checkupdate.setTypeface(urdufont);
            } else {
                checkupdate.setText("Loading...");
            }
        }

        /**
         * Sends the last stored modified date with its date and time joined by "%": the value "X
         * Y" becomes "X%Y". When no date can be read or split, tempdate stays empty and the URL
         * ends with a slash. Lines of the response are joined with a newline, and any exception
         * returns null.
         */
        protected String doInBackground(Void... urls) {
            String tempdate = "";
            try {
                date = databaseHelper.getLastModifiedDate(menuid, DatabaseHelper.CATEGORY_TABLE);
                String lastsplited_str[] = date.split(" ");
                tempdate = lastsplited_str[0] + "%" + lastsplited_str[1];
            } catch (Exception e) {

            }
            urll = "https://stage.media-service.example/islam/admin/darulifta_app/Hierarchy/media_call/" + menuid + "/" + tempdate + "";
            String response = "";
            String currentdate = pref.getString("currentdate", null);
            try {
                URL url = new URL(urll);
                HttpURLConnection urlConnection = (HttpURLConnection) url.openConnection();
                try {
                    BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(urlConnection.getInputStream()));
                    StringBuilder stringBuilder = new StringBuilder();
                    String line;
                    // Populate the String
                    while ((line = bufferedReader.readLine()) != null) {
                        stringBuilder.append(line).append("\n");
                    }
                    bufferedReader.close();
                    response = stringBuilder.toString();
                } finally {
                    // Disconnects in finally, so the connection is closed whether the read
                    // succeeds or throws.
                    urlConnection.disconnect();
                }
            } catch (Exception e) {
                Log.e("ERROR", e.getMessage(), e);
                return null;
            }
            return response;
        }

        /**
         * A null response becomes a string that is not valid JSON. That sends control to the
         * JSONException branch, which still marks the menu as fetched, closes the popup, and
         * repopulates from the database.
         */
        protected void onPostExecute(String response) {
            ArrayList<String> duplicatedata = new ArrayList<String>();
            ArrayList<String> duplicatemediadata = new ArrayList<String>();
            if (response == null)
                response = "THERE WAS AN ERROR";
            Log.d("response", "" + response);
            try {
                JSONObject obj = new JSONObject(response);
                // The same object is reused for every category, sub-category and media record.
                // Each setter chain overwrites its fields before the object is written to the
                // database.
                categorydetail = new sub_detail_item();
                if (obj.getBoolean("status") == true) {
                    JSONObject jsonresponse = new JSONObject(obj.getString("response"));
                    JSONObject jsonObj_data = new JSONObject(jsonresponse.getString("data"));
                    JSONArray maincategory = new JSONArray(jsonObj_data.getString("main_category"));
                    // All main categories are applied to the same object, so only the last entry's
                    // values remain for the records below.
                    for (int subCatid = 0; subCatid < maincategory.length(); subCatid++) {
                        JSONObject categoryobj = maincategory.getJSONObject(subCatid);
                        categorydetail.setCatid(categoryobj.getString("id")).setCat_name(categoryobj.getString("category_name")).seturducategoryname(categoryobj.getString("urdu_title"));
                    }
                    JSONArray subcategory = new JSONArray(jsonObj_data.getString("sub_category"));
                    for (int i = 0; i < subcategory.length(); i++) {
                        JSONObject categoryobj = subcategory.getJSONObject(i);
                        JSONObject categoryobj1 = new JSONObject(categoryobj.getString("sub_category"));
                        // Sub-categories whose enable flag is "2" are skipped entirely, so nothing
                        // is written for them.
                        if (!categoryobj1.getString("is_enable").equals("2")) {
                            categorydetail.setSubcatid(categoryobj1.getString("id")).setSub_cat_name(categoryobj1.getString("subcategory_name")).seturdusubcategoryname(categoryobj1.getString("urdu_title")).setsubcategoryimageurl(categoryobj1.getString("image_url")).setOrderby(Float.parseFloat(categoryobj1.getString("order"))).setsubcategoryisenable(categoryobj1.getString("is_enable"));
                            if (categoryobj1.has("media")) {
                                JSONArray media = new JSONArray(categoryobj1.getString("media"));
                                for (int j = 0; j < media.length(); j++) {
                                    JSONObject mediaobj = media.getJSONObject(j);
                                    String modifieddate = mediaobj.getString("modify_date");
                                    // Splits the date part on hyphens into year, month and day,
                                    // then rebuilds it as day-MON-year. For example, month "03"
                                    // becomes "MARCH".
                                    String[] datesplit = modifieddate.split(" ");
                                    String[] dateonly = datesplit[0].split("-");
                                    String year = dateonly[0];
                                    String month = dateonly[1];
                                    String mon = replecemonth(month);
                                    String formatteddate = dateonly[2] + "-" + mon + "-" + year;
                                    categorydetail.setMediaid(mediaobj.getString("id")).setmediaisenable(mediaobj.getString("is_enable")).setvideoname(mediaobj.getString("video_name")).seturduvideoname(mediaobj.getString("urdu_title")).setvideoimage(mediaobj.getString("video_img_url")).setvideourl(mediaobj.getString("video_url")).setaudiourl(mediaobj.getString("audio_url")).setmodifieddate(modifieddate).settype1(mediaobj.getString("type")).setcreateddate(mediaobj.getString("created_date")).setVideo_total_downlaod(mediaobj.getString("total_download_video")).setvideo_total_view(mediaobj.getString("total_views_video")).setVideo_total_share(mediaobj.getString("total_share_video")).setvideo_total_size(mediaobj.getString("video_size")).setvideotime(mediaobj.getString("video_duration")).setaudio_total_views(mediaobj.getString("total_views_audio")).setaudio_total_size(mediaobj.getString("audio_size")).setaudio_total_share(mediaobj.getString("total_share_audio")).setaudio_total_download(mediaobj.getString("total_download_audio")).setMedia_sorting(Float.parseFloat(mediaobj.getString("sorting"))).setwhhatsnew(mediaobj.getString("what_new"));
                                    // A video name not yet in the database is added with
                                    // AddCompletevideo, and its sub-category is updated too, but
                                    // only once this menu has been filled before. On the first
                                    // run, or for a known name, AddCompletevideo1 is used instead.
                                    if (databaseHelper.getselectedmedia(mediaobj.getString("video_name")).size() == 0) {
                                        if (pref.contains("firsttime" + menuid)) {
                                            databaseHelper.AddCompletevideo(categorydetail);
                                            databaseHelper.updatesubcateogry(categorydetail.getSub_cat_name());
                                        } else {
                                            databaseHelper.AddCompletevideo1(categorydetail);
                                        }
                                    } else {
                                        databaseHelper.AddCompletevideo1(categorydetail);
                                    }
                                }
                            } else {
                                // A sub-category without a "media" key only has its own row
                                // updated.
                                databaseHelper.updatesubcategoryitem(categorydetail);
                            }
                        }
                    }
                    editor.putString("categoryid", menuid);
                    // The server's update time is stored only the first time for each menu and
                    // never overwritten afterwards.
                    if (!pref.contains("currentdate" + menuid)) {
                        editor.putString("currentdate" + menuid, obj.getString("updated_modify"));
                    }
                    editor.commit();
                    // Marks this menu as fetched in the static flag, so initData goes straight to
                    // the database on later opens within the same process.
                    if (MainActivity.menuid.equals("22")) {
                        Splash.Audio_Video_fatwa_Darulifta = "1";
                    } else if (MainActivity.menuid.equals("29")) {
                        Splash.Audio_Video_fatwa_Ahkametijarat = "1";
                    } else if (MainActivity.menuid.equals("30")) {
                        Splash.Audio_Video_fatwa_tijaratcourse = "1";
                    } else if (MainActivity.menuid.equals("35")) {
                        Splash.Audio_Video_fatwa_farzuloom = "1";
                    } else if (MainActivity.menuid.equals("37")) {
                        Splash.Audio_Video_ahkam_e_hajj = "1";
                    } else if (MainActivity.menuid.equals("36")) {
                        Splash.Audio_Video_libralism = "1";
                    }
                    // Dismissing is wrapped so that a failure here cannot stop the list from being
                    // repopulated. The finally block clears the reference either way.
                    try {
                        if (popupdialod1 != null && popupdialod1.isShowing()) {
                            popupdialod1.dismiss();
                        }
                    } catch (final IllegalArgumentException e) {
                        // Do nothing.
                    } catch (final Exception e) {
                        // Do nothing.
                    } finally {
                        popupdialod1 = null;
                    }

                } else {
                    // The error value is parsed as JSON. If that fails, control moves to the
                    // JSONException branch below.
                    String errorstring = obj.getString("error");
                    JSONObject jError1 = new JSONObject(errorstring);
                    toast("No Data Found");
                    try {
                        if (popupdialod1 != null && popupdialod1.isShowing()) {
                            popupdialod1.dismiss();
                        }
                    } catch (final IllegalArgumentException e) {
                        // Do nothing.
                    } catch (final Exception e) {
                        // Do nothing.
                    } finally {
                        popupdialod1 = null;
                    }
                }
                editor.putString("categoryid", menuid);
                editor.commit();
            } catch (JSONException e) {

                e.printStackTrace();
                // A parse failure still sets the menu's flag to "1", so initData will not retry
                // the fetch automatically in this process.
                catstatus = 0;
                if (MainActivity.menuid.equals("22")) {
                    Splash.Audio_Video_fatwa_Darulifta = "1";
                } else if (MainActivity.menuid.equals("29")) {
                    Splash.Audio_Video_fatwa_Ahkametijarat = "1";
                } else if (MainActivity.menuid.equals("30")) {
                    Splash.Audio_Video_fatwa_tijaratcourse = "1";
                } else if (MainActivity.menuid.equals("35")) {
                    Splash.Audio_Video_fatwa_farzuloom = "1";
                } else if (MainActivity.menuid.equals("37")) {
                    Splash.Audio_Video_ahkam_e_hajj = "1";
                } else if (MainActivity.menuid.equals("36")) {
                    Splash.Audio_Video_libralism = "1";
                }
                try {
                    if (popupdialod1 != null && popupdialod1.isShowing()) {
                        popupdialod1.dismiss();
                    }
                } catch (final Exception e1) {

                } finally {
                    popupdialod1 = null;
                }
                editor.commit();
            }
            // Runs after success, server error and parse failure alike, so the list always
            // reflects the database.
            Populate_Complete_Expandible();
        }
    }


    /**
     * Maps a two-digit month to its abbreviation. Input outside "01" to "12" returns whatever the
     * name field held from the previous call, or null if it was never set.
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

    private void setKeys() {

        // Stores the display width in pixels from the default display.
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

        // All 46 keys share one handler that appends the tapped button's tag to the search box.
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
        // Done only hides the keyboard; the search text is kept as it is.
        mBdone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                urdu_keyboard.setVisibility(View.GONE);
            }
        });
        // Deletes the last character of the search text
        mBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CharSequence chars_bmp = searchbox.getText();

                if (chars_bmp != null && chars_bmp.length() > 0
                        ) {
                    // Clearing and then appending fires the TextWatcher twice. The empty text
                    // first restores the main list, then the shortened text filters again.
                    searchbox.setText("");
                    searchbox.append(chars_bmp.subSequence(0, chars_bmp.length() - 1));
                }
            }
        });
        // The number key is handled by this activity's onClick, which passes it to the parent.
        mNum.setOnClickListener(this);
    }

    /**
     * Appends the button's tag text. A button with no tag adds nothing, and a tag that is not a
     * String makes the cast throw.
     */
    public void addText(View view) {
        String strValue = (String) view.getTag();
        if (strValue != null) {
            searchbox.append(strValue);
        }
    }

    /**
     * The player is released in finally whether or not setting the data source succeeds.
     */
    public void onRadioClick(String path) {
        MediaPlayer player = new MediaPlayer();
        try {
            player.setDataSource("");
            Log.d("Duration", String.valueOf(player.getDuration()));
        } catch (IOException e) {
            Log.e("LOG_TAG", "prepare() failed");
        } finally {
            player.release();
        }
    }
}
