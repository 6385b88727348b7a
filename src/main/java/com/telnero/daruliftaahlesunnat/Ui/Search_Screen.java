/*
 * Shows a list of media and fatwa records from the local database that the user narrows by
 * category and keyword. init wires the views, builds a category spinner in the chosen language,
 * and registers the screen as the search box's TextWatcher. Picking a category clears every
 * per-source list and calls populatesearchlist, which reloads the chosen sources and joins them
 * into serachlist and serachlist1. Each text change then builds a new Search adapter over those
 * two lists and filters it by the typed string. The category travels as a position string in
 * Splash.Search_Type, so it must be set before populatesearchlist runs.
 */
package com.telnero.daruliftaahlesunnat.Ui;

import android.os.Build;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.balysv.materialripple.MaterialRippleLayout;
import com.telnero.daruliftaahlesunnat.Adapter.Search;
import com.telnero.daruliftaahlesunnat.Adapter.Search_Adapter;
import com.telnero.daruliftaahlesunnat.Adapter.Spinner_textAdapter;
import com.telnero.daruliftaahlesunnat.Component.MediaDownloadManager;
import com.telnero.daruliftaahlesunnat.R;
import com.telnero.daruliftaahlesunnat.base.DarulIfta;
import com.telnero.daruliftaahlesunnat.database.DatabaseHelper;
import com.telnero.daruliftaahlesunnat.model.Search_Model;

import java.util.ArrayList;
import java.util.List;

public class Search_Screen extends DarulIfta implements TextWatcher {

    RecyclerView list1;
    EditText searchbox;
    ImageView englishsearchicon, urdusearchicon;
    /**
     * Per-source result lists; populatesearchlist replaces the ones for the chosen category with
     * fresh database results, and the rest stay as the emptied lists left by the spinner listener,
     * so they add nothing to the merged lists.
     */
    ArrayList<Search_Model> serachlisttemp;
    /**
     * serachlist and serachlist1 are built from the same sources in the same order and are handed
     * together to every non-empty Search adapter.
     */
    ArrayList<Search_Model> serachlist, serachlist1, serachlisttemp1;
    ArrayList<Search_Model> serachlisttemp2;
    ArrayList<Search_Model> serachlisttemp3;
    ArrayList<Search_Model> textfatwa, serachlistteset;
    ArrayList<Search_Model> eventbooks;
    ArrayList<Search_Model> eventpdf, eventaudio, Image;
    /**
     * Holds the 46 character keys of the on-screen keyboard; setKeys fills every slot before
     * attaching listeners, so each index needs a matching view in the layout or the loop fails on
     * a null button.
     */
    private Button[] mB = new Button[46];
    private Button mBSpace, mBdone, mBack, mNum;
    private int w;
    DatabaseHelper db;
    MaterialRippleLayout backbtn;
    LinearLayout searchlayout;
    Search_Adapter adapter;
    Spinner search_type;
    private int mWindowWidth;
    RelativeLayout urdu_keyboard;
    DisplayMetrics desity;
    TextView searchtext;
    @Override
    protected void onResume() {
        super.onResume();
    }
    Search search_adapter;
    @Override
    public int getLayout(int restore) {
        return R.layout.search_screen;
    }
    @Override
    public void init() {
        super.init();
        // MediaDownloadManager is set up only on API level 11 and above; older devices skip it.
        if (Build.VERSION.SDK_INT >= 11) {
            MediaDownloadManager.init(this);
        }
        db = DatabaseHelper.getInstance(this);
        serachlisttemp = new ArrayList();
        serachlisttemp1 = new ArrayList();
        serachlisttemp2 = new ArrayList();
        serachlisttemp3 = new ArrayList();
        serachlisttemp3 = new ArrayList();
        serachlistteset = new ArrayList();
        textfatwa = new ArrayList();
        eventbooks=new ArrayList<>();
        search_type = (Spinner) findViewById(R.id.search_type);
        urdu_keyboard=(RelativeLayout)findViewById(R.id.urdu_keyboard);
        englishsearchicon=(ImageView)findViewById(R.id.englishsearchicon);
        urdusearchicon=(ImageView)findViewById(R.id.urdusearchicon);
        searchlayout=(LinearLayout)findViewById(R.id.searchlayout);
        final List<String> search_list=new ArrayList<>();
        searchbox = (EditText) findViewById(R.id.searchbox);
        searchtext=(TextView)findViewById(R.id.searchtext);
        desity=getdensity();
        list1 = (RecyclerView) findViewById(R.id.list1);
        LinearLayoutManager mLayoutManager =
                new LinearLayoutManager(getApplicationContext());
        list1.setLayoutManager(mLayoutManager);
        // The "Language" preference defaults to "English", so any other stored value switches the
        // label, the spinner entries and the hint to Urdu.
        if (!pref.getString("Language", "English").equals("English")){
            // Dense screens get the larger size: a density of 3.5 or more gives 22, while for
            // example 3.0 gives 18.
            if (desity.density>=3.5){
                searchtext.setTextSize(22);}
            else
            {
                searchtext.setTextSize(18);

            }
            searchtext.setText("سرچ");
            changeFont(R.id.searchtext,0);
            // The spinner position is what gets stored as the search type, so each list must keep
            // this order (all, video, audio, books, fatawa, text fatawa) for populatesearchlist to
            // load the right sources.
            search_list.add("تمام");
            search_list.add("ویڈیو");
            search_list.add("آڈیو");
            search_list.add("کتابیں");
            search_list.add("فتاویٰ");
            search_list.add("تحریری فتاویٰ");
        }else {
            search_list.add("All");
            search_list.add("Video");
            search_list.add("Audio");
            search_list.add("Books");
            search_list.add("Fatawa");
            search_list.add("Text Fatawa");
            }
        Spinner_textAdapter spiAdapter_search = new Spinner_textAdapter(getApplicationContext(), (List<String>) search_list);
        search_type.setAdapter(spiAdapter_search);
         serachlist = new ArrayList();
         serachlist1 = new ArrayList();
        eventaudio=new ArrayList();
        eventpdf=new ArrayList();
        Image=new ArrayList();

        // Records the starting position, 0 for a freshly filled spinner, before any listener can
        // fire, so Search_Type holds a value from the start.
        Splash.Search_Type = String.valueOf(search_type.getSelectedItemPosition());
        searchbox.addTextChangedListener(this);
        backbtn = (MaterialRippleLayout) findViewById(R.id.backbtn);
        this.getCurrentFocus();
        new ArrayAdapter<String>(
                this, android.R.layout.simple_spinner_item, search_list);

        backbtn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                finished();
            }
        });

        search_type.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parentView,
                                       View selectedItemView, int position, long id) {
                // Every list is emptied before reloading because populatesearchlist appends to
                // serachlist and serachlist1; without the clears, each category change would stack
                // the new results on top of the old ones.
                Splash.Search_Type = String.valueOf(search_type
                        .getSelectedItemPosition());
                serachlisttemp.clear();
                serachlisttemp2.clear();
                serachlisttemp1.clear();
                eventbooks.clear();
                serachlisttemp3.clear();
                Image.clear();
                eventpdf.clear();
                eventaudio.clear();
                serachlist.clear();
                serachlist1.clear();
                textfatwa.clear();

				// Reloads for the new category and, if the box already holds text, reapplies that
				// query at once.
				populatesearchlist();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parentView) {

            }
        });
        // Both branches hide the custom keyboard and show the English search icon; the Urdu branch
        // also sets an Urdu hint and font on the search box.
        if (pref.getString("Language", "English").equals("English")) {
            urdu_keyboard.setVisibility(View.GONE);
            urdusearchicon.setVisibility(View.GONE);
            englishsearchicon.setVisibility(View.VISIBLE);
            searchbox.setHint("Search by keyword");
            searchbox.setText("");
            searchlayout.setVisibility(View.VISIBLE);
        }else {
            urdusearchicon.setVisibility(View.GONE);
            englishsearchicon.setVisibility(View.VISIBLE);
            searchlayout.setVisibility(View.VISIBLE);
            urdu_keyboard.setVisibility(View.GONE);
            urdusearchicon.setVisibility(View.GONE);
            searchbox.setHint("مطلوبہ الفاظ کی تلاش");
            searchbox.setText("");
            changeFont(R.id.searchbox,0);

        }
        setKeys();
    }

    /**
     * Loads only the sources for the current Search_Type, so sources from an earlier category stay
     * as empty lists. Category 0 loads all eight sources, category 1 videos, 2 audio, 3 e-books
     * and event books. Category 4 puts event_pdf results into serachlisttemp2, and 5 loads fatwa
     * questions into textfatwa.
     */
    private void populatesearchlist() {
        if (Splash.Search_Type.equals("0")) {
            serachlisttemp = db.serach_completevideo();
            serachlisttemp3 = db.event_video();
            serachlisttemp1 = db.serach_completevideo_audio1();
            eventaudio = db.event_audio("Audio");
            serachlisttemp2 = db.search_llEbooks();
            eventbooks=db.event_books();
            eventpdf = db.event_pdf();
            textfatwa = db.getFatwa_Questions_search();

        }

        if (Splash.Search_Type.equals("1")) {
            serachlisttemp = db.serach_completevideo();
            serachlisttemp3 =db.event_video();}

        if (Splash.Search_Type.equals("2")) {
            serachlisttemp1 = db.serach_completevideo_audio1();
            eventaudio=db.event_audio("Audio");
        }
        if (Splash.Search_Type.equals("3")) {
            serachlisttemp2 = db.search_llEbooks();
            eventbooks=db.event_books();
        }
        if (Splash.Search_Type.equals("4")) {
            serachlisttemp2 = db.event_pdf();
        }

        if (Splash.Search_Type.equals("5")) {
            textfatwa = db.getFatwa_Questions_search();
        }
        if (Splash.Search_Type.equals("6")) {
            textfatwa = db.getFatwa_Questions_search();
        }

        // Concatenates in a fixed order: complete videos, event videos, audio, books or PDFs,
        // event audio, event PDFs, Image, event books, then fatwa text. That order is the order
        // rows keep before filtering.
        serachlist.addAll(serachlisttemp);
        serachlist.addAll(serachlisttemp3);
        serachlist.addAll(serachlisttemp1);
        serachlist.addAll(serachlisttemp2);
        serachlist.addAll(eventaudio);
        serachlist.addAll(eventpdf);
        serachlist.addAll(Image);
        serachlist.addAll(eventbooks);
        serachlist.addAll(textfatwa);
        serachlist1.addAll(serachlisttemp);
        serachlist1.addAll(serachlisttemp3);
        serachlist1.addAll(serachlisttemp1);
        serachlist1.addAll(serachlisttemp2);
        serachlist1.addAll(eventaudio);
        serachlist1.addAll(eventpdf);
        serachlist1.addAll(Image);
        serachlist1.addAll(eventbooks);
        serachlist1.addAll(textfatwa);

        // An empty box leaves the current adapter in place; only a non-empty query gets a new
        // adapter filtered on the freshly merged lists.
        if (searchbox.getText().toString().length() != 0) {
            search_adapter = new Search(this, serachlist, serachlist1);
            list1.setAdapter(search_adapter);
            search_adapter.filter(searchbox.getText().toString());
        }

    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(final CharSequence searchstr, int i, int i1, int i2) {
        if (searchstr.length() != 0) {
            Splash.search = true;
            search_adapter = new Search(this, serachlist, serachlist1);
            list1.setAdapter(search_adapter);
            search_adapter.filter(searchstr.toString());

        } else {
            search_adapter = new Search(this, new ArrayList<Search_Model>(), new ArrayList<Search_Model>());
            list1.setAdapter(search_adapter);

        }
    }

    @Override
    public void afterTextChanged(Editable editable) {

    }

    @Override
    public void onBackPressed() {
        // Back first closes the custom keyboard if it is showing, and leaves the screen only on a
        // later press.
        if (urdu_keyboard.getVisibility() == View.VISIBLE) {
            urdu_keyboard.setVisibility(View.GONE);

        } else {
            super.onBackPressed();
            finished();
        }
    }

    private void setKeys() {

        // Stores the display width in pixels; this stays in mWindowWidth for later use.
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

        // Each character key routes to addText, so the text a key types comes from its view tag,
        // not from its label.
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

                // remove the last character from the search box
                CharSequence cc = searchbox.getText();
                if (cc != null && cc.length() > 0) {
                    // Clearing and then appending the shortened text fires onTextChanged twice:
                    // first with an empty string, which shows empty results, then with the
                    // shortened query, which filters again. For "abc" the box becomes "" and then
                    // "ab".
                    searchbox.setText("");
                    searchbox.append(cc.subSequence(0, cc.length() - 1));
                }


            }
        });
        mNum.setOnClickListener(this);
    }


    /**
     * Appends the tapped view's tag to the search box, which triggers onTextChanged and refilters.
     * A view with no tag adds nothing, and a tag that isn't a String would throw on the cast.
     */
    public void addText(View v) {
        String s = (String) v.getTag();
        if (s != null) {
            searchbox.append(s);
        }
    }



}
