/*
 * Shows a single-tab pager of short fatawa with a keyword search over locally stored fatwa
 * questions, and syncs that local data from a remote JSON service. init wires the views and
 * translates their text by the "Language" preference. It builds a no-internet dialog and a loading
 * dialog, then uses static Splash flags to decide whether to fetch before attaching the pager
 * adapter. RetrieveMediaTask downloads JSON newer than the last stored modified date. On the main
 * thread it walks categories, subcategories and their questions, deleting entries whose is_enable
 * is "2" and writing the rest into both DatabaseHelper and Database, then attaches the adapter and
 * reloads the search lists through searchList. The isfresh flag blocks repeat refreshes until two
 * seconds after a fetch finishes.
 */
package com.telnero.daruliftaahlesunnat.Ui;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Handler;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.android.volley.Response;
import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.balysv.materialripple.MaterialRippleLayout;
import com.telnero.daruliftaahlesunnat.Adapter.New_Search_list;
import com.telnero.daruliftaahlesunnat.Adapter.Text_Fatawa_Pager_Adatper;
import com.telnero.daruliftaahlesunnat.R;
import com.telnero.daruliftaahlesunnat.Services.AppController;
import com.telnero.daruliftaahlesunnat.base.DarulIfta;
import com.telnero.daruliftaahlesunnat.database.DatabaseHelper;
import com.telnero.daruliftaahlesunnat.model.Search_Model;
import com.telnero.daruliftaahlesunnat.model.email_service_model;
import com.telnero.daruliftaahlesunnat.util.Database;
import com.telnero.daruliftaahlesunnat.util.TypeFace;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The activity is its own TextWatcher for searchbox, so each edit rebuilds the search adapter; all
 * view setup lives in the init override, and getLayout supplies the content layout.
 */
public class Email_Service_Expandible extends DarulIfta implements TextWatcher {

    JSONObject subcategory_obj = null;
    TabLayout selectiontab;
    ViewPager pager;
    public static int lastvisible;
    DatabaseHelper database;
    Database downloaddb;
    /**
     * Guards the refresh button: set true when a refresh starts, set back to false at once when
     * offline, or two seconds after RetrieveMediaTask finishes.
     */
    private boolean isfresh = false;
    DisplayMetrics desity;
    TextView checkupdate;
    /**
     * ok closes the no-internet dialog, backbtn runs the same logic as onBackPressed, refresh
     * starts a re-sync, and search shows or hides the search bar.
     */
    MaterialRippleLayout ok, backbtn, refresh, search;
    TextView dialoheadtest;
    Button dialogbtn;
    TextView error_msg;
    LinearLayout searchlayout;
    EditText searchbox;
    Typeface typeface1, typeface3;
    TextView headertext, update;
    email_service_model question_answer_model;
    ListView search_list_data;
    New_Search_list searchadapter;
    /**
     * textfatwa1 and textfatwa both receive the result of the same query in searchList and are
     * handed together to New_Search_list; until the first load finishes they are the empty lists
     * created here.
     */
    ArrayList<Search_Model> textfatwa1 = new ArrayList<>();
    ArrayList<Search_Model> textfatwa = new ArrayList<>();
    /**
     * Fatwa type passed to getFatwa_Questions_search; init sets it to "1" before searchList
     * starts.
     */
    String fatwatype;
    Text_Fatawa_Pager_Adatper adapter;
    /**
     * popupdialod is the no-internet message, reused by startup and by refresh; popupdialod1 is
     * the loading dialog shown while a fetch runs.
     */
    Dialog popupdialod, popupdialod1;

    @Override
    protected void onResume() {
        super.onResume();
        // Set again on every resume, including the first one after init.
        Splash.fatwaClick = true;
    }

    @Override
    public void init() {
        super.init();
        database = DatabaseHelper.getInstance(getApplicationContext());
        downloaddb = new Database(getApplicationContext());
        // Must be assigned before searchList starts, because its doInBackground reads fatwatype.
        fatwatype = "1";
        // The search lists load in the background and are swapped in only in onPostExecute, so a
        // search typed before then filters the initial empty lists.
        new searchList().execute();
        typeface1 = Typeface.createFromAsset(getAssets(), "Mark Simonson-Proxima Nova Semibold.otf");
        typeface3 = TypeFace.get(getApplicationContext(), "Jameel_Noori_Nastaleeq.ttf");
        selectiontab = (TabLayout) findViewById(R.id.tab_layout);
        pager = (ViewPager) findViewById(R.id.pager);
        search_list_data = (ListView) findViewById(R.id.search_list);
        searchlayout = (LinearLayout) findViewById(R.id.searchlayout);
        adapter = new Text_Fatawa_Pager_Adatper(getSupportFragmentManager());
        selectiontab.setTabGravity(TabLayout.GRAVITY_FILL);
        // The single tab gets empty text, because the custom view set below supplies its label.
        selectiontab.addTab(selectiontab.newTab().setText(""));
        searchbox = (EditText) findViewById(R.id.searchbox);
        selectiontab.getTabAt(0).setCustomView(R.layout.tabtext1);
        // This lookup finds the tab's label only because setCustomView has already inflated
        // tabtext1 into the tab.
        TextView textView = (TextView) selectiontab.findViewById(R.id.customtab);
        selectiontab.setTabTextColors(Color.parseColor("#a48f1c"), Color.parseColor("#2a5950"));
        desity = getdensity();
        headertext = (TextView) findViewById(R.id.headertext);

        // The default is "English", so a missing preference takes this branch; any other stored
        // value takes the Urdu branch.
        if (pref.getString("Language", "English").equals("English")) {

            searchbox.setHint("Search by keyword");
            searchbox.setText("");
            headertext.setTypeface(Typeface.createFromAsset(getAssets(), "Mark Simonson-Proxima Nova Bold.otf"));
            textView.setText("Short Fatawa");
            if (isTablet(getApplicationContext())) {
                textView.setTextSize(20f);
            } else {
                textView.setTextSize(15f);
            }
            textView.setTypeface(typeface1);

            findViewById(R.id.englishsearchicon).setVisibility(View.VISIBLE);
            findViewById(R.id.urdusearchicon).setVisibility(View.GONE);

        } else {

            findViewById(R.id.englishsearchicon).setVisibility(View.GONE);
            findViewById(R.id.urdusearchicon).setVisibility(View.VISIBLE);

            searchbox.setHint("مطلوبہ الفاظ کی تلاش");
            searchbox.setText("");
            changeFont(R.id.searchbox, 1);
            if (isTablet(getApplicationContext())) {
                textView.setTextSize(23f);
            } else {
                // On Urdu phones, a density of 3.5 or more gets the larger sizes (22 and 20); a
                // density of 3.0, for example, falls to 18 for both.
                if (desity.density >= 3.5) {
                    headertext.setTextSize(22f);
                    textView.setTextSize(20f);
                } else {
                    headertext.setTextSize(18f);
                    textView.setTextSize(18f);
                }
            }

            headertext.setText("تحریری فتاویٰ");
            changeFont(R.id.headertext, 0);
            textView.setText("مختصر فتاویٰ");
            textView.setTypeface(typeface3);
        }


        backbtn = (MaterialRippleLayout) findViewById(R.id.backbtn);
        backbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        refresh = (MaterialRippleLayout) findViewById(R.id.refresh);
        search = (MaterialRippleLayout) findViewById(R.id.search);
        // Both dialogs are built once here and only shown or dismissed afterwards, so their labels
        // are set a single time per init.
        popupdialod = new Dialog(this);
        popupdialod.requestWindowFeature(Window.FEATURE_NO_TITLE);
        popupdialod.setContentView(R.layout.internetpopup);
        ok = (MaterialRippleLayout) popupdialod.findViewById(R.id.ok_btn);
        dialoheadtest = (TextView) popupdialod.findViewById(R.id.dialoheadtest);
        error_msg = (TextView) popupdialod.findViewById(R.id.error_msg);
        dialogbtn = (Button) popupdialod.findViewById(R.id.dialogbtn);
        popupdialod1 = new Dialog(this);
        popupdialod1.requestWindowFeature(Window.FEATURE_NO_TITLE);
        popupdialod1.setContentView(R.layout.updatepopup);
        checkupdate = (TextView) popupdialod1.findViewById(R.id.updatecheck);
        update = (TextView) popupdialod1.findViewById(R.id.update);
        // The English branch sets only the loading text; the other dialog labels keep whatever the
        // layouts define.
        if (pref.getString("Language", "English").equals("English")) {
            checkupdate.setText("Loading...");
        } else {
            dialogbtn.setText("اوکے");
            error_msg.setText("کوئی انٹر نیٹ کنیکشن نہیں مل  پایا");
            dialoheadtest.setText("پیغام");
            dialoheadtest.setTypeface(typeface3);
            error_msg.setTypeface(typeface3);
            dialogbtn.setTypeface(typeface3);
            update.setText("اپڈیٹس");
            checkupdate.setText("Loading");
            checkupdate.setTypeface(typeface3);
            update.setTypeface(typeface3);
        }
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupdialod.dismiss();
            }
        });

        refresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps while a refresh is running, or within two seconds after it ends, are
                // ignored because isfresh is still true.
                if (!isfresh) {
                    isfresh = true;
                    if (internet.isConnectingToInternet()) {
                        // An open search is closed before the re-sync, and toggleSoftInput flips
                        // the keyboard state as part of that.
                        if (searchlayout.getVisibility() == View.VISIBLE) {
                            searchlayout.setVisibility(View.GONE);
                            search_list_data.setVisibility(View.GONE);
                            InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                            inputMethodManager.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);
                        }
                        new RetrieveMediaTask().execute();
                    } else {
                        // No task was started, so nothing else would clear the flag; it is cleared
                        // here so the next tap can try again.
                        isfresh = false;
                        popupdialod.show();
                        popupdialod.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    }
                }
            }
        });


        // Hiding the search bar also clears the text, and the resulting onTextChanged with empty
        // text sets Splash.search to false.
        search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (searchlayout.getVisibility() == View.VISIBLE) {
                    searchlayout.setVisibility(View.GONE);
                    search_list_data.setVisibility(View.GONE);
                    searchbox.setText("");
                } else {
                    searchlayout.setVisibility(View.VISIBLE);
                }
            }
        });

        // Startup cases: Mukhtasir_fatwa "0", online and Text_fatawa "0" starts a fetch, and its
        // onPostExecute attaches the adapter. Online with Text_fatawa not "0" attaches the adapter
        // without fetching. Offline attaches it and shows the no-internet dialog. Any other
        // Mukhtasir_fatwa value attaches it directly. A finished fetch sets Mukhtasir_fatwa to
        // "1", so later inits skip the fetch while that static keeps the value.
        if (Splash.Mukhtasir_fatwa.equals("0")) {
            if (internet.isConnectingToInternet()) {
                if (Splash.Text_fatawa.equals("0")) {
                    new RetrieveMediaTask().execute();
                } else {
                    pager.setAdapter(adapter);
                }
            } else {

                pager.setAdapter(adapter);
                popupdialod.show();
                popupdialod.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }

        } else {
            pager.setAdapter(adapter);
        }
        // The listener is registered last, so the setText("") calls earlier in init do not run
        // onTextChanged.
        searchbox.addTextChangedListener(this);
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Set on every change, empty or not, so other screens reading Splash.Search_Type see
        // "text_fatwa" once the user has typed here.
        Splash.Search_Type = "text_fatwa";

        if (s.length() != 0) {
            Splash.search = true;
            search_list_data.setVisibility(View.VISIBLE);
            searchadapter = new New_Search_list(Email_Service_Expandible.this, textfatwa1, textfatwa, "");
            search_list_data.setAdapter(searchadapter);
            String text = s.toString();
            searchadapter.filter(text);
        } else {
            Splash.search = false;
            search_list_data.setVisibility(View.GONE);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    /**
     * Fetches the short-fatwa JSON over HttpURLConnection in the background, then parses it and
     * writes it to both databases in onPostExecute on the main thread.
     */
    class RetrieveMediaTask extends AsyncTask<Void, Void, String> {
        ArrayList<email_service_model> email_question_answer;
        String url = null;
        private Exception exception;
        /**
         * This field hides the activity field of the same name, so onPostExecute below fills this
         * task's copy and not the outer one.
         */
        email_service_model question_answer_model;

        @Override
        protected void onPreExecute() {
            // Runs on the main thread before doInBackground; the null check matters because
            // createCategoryRequest sets popupdialod1 to null after its response.
            if (popupdialod1 != null) {
                popupdialod1.show();
                popupdialod1.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }
        }

        @Override
        protected String doInBackground(Void... urls) {
            String last_modified_date = "";
            try {
                // The stored date is split on a space and rejoined with "%", so a value "X Y"
                // becomes "X%Y". Any exception, such as a value with no space that makes index 1
                // out of range, leaves the date segment empty.
                String[] splitString = database.getLastModifiedDate("", DatabaseHelper.TEXT_FATWA_QUESTIONS).split(" ");
                last_modified_date = splitString[0] + "%" + splitString[1];
            } catch (Exception e) {
                last_modified_date = "";
            }

            // The date is one path segment, followed by five fixed "0" segments and "detail".
            url = "http://stage.fatwa-app.example/islam/admin/darulifta_app/Hierarchy/mukhtaser_fatwa_service_and/" + last_modified_date + "/0/0/0/0/0/detail";
            try {
                HttpURLConnection urlConnection = (HttpURLConnection) new URL(url).openConnection();
                try {
                    // The whole body is read line by line, with "\n" added after each line, and
                    // returned as one string for onPostExecute.
                    BufferedReader reader = new BufferedReader(new InputStreamReader(urlConnection.getInputStream()));
                    StringBuilder builder = new StringBuilder();
                    String inputString;
                    while ((inputString = reader.readLine()) != null) {
                        builder.append(inputString).append("\n");
                    }

                    reader.close();

                    return builder.toString();
                } finally {
                    // Disconnect runs in finally, so the connection is released whether reading
                    // succeeds or throws.
                    urlConnection.disconnect();
                }
            } catch (Exception e) {
                // Any network or read failure is logged and reported to onPostExecute as null.
                Log.e("ERROR", e.getMessage(), e);
                return null;
            }

        }

        @Override
        protected void onPostExecute(String response) {
            // Every database write in this task happens here on the main thread, after the
            // download is finished.
            email_question_answer = new ArrayList<>();
            ArrayList<email_service_model> email_subcategory = new ArrayList<>();
            // A null result is replaced with text that is not JSON, so the JSONObject constructor
            // throws, the catch below skips the parse, and the pager is still attached and the
            // dialog dismissed.
            if (response == null) {
                response = "THERE WAS AN ERROR";
            }
            Log.d("response", response);
            try {
                JSONObject jsonObject = new JSONObject(response);
                // Each nested level is read with getString and parsed again, which works whether
                // the server sends that value as a nested object or as JSON text.
                if (jsonObject.getBoolean("status")) {
                    JSONObject response_obj = new JSONObject(jsonObject.getString("response"));
                    JSONObject data_obj = new JSONObject(response_obj.getString("data"));
                    JSONArray Category_array = new JSONArray(data_obj.getString("Category"));
                    for (int i = 0; i < Category_array.length(); i++) {
                        JSONObject category_obj = Category_array.getJSONObject(i);
                        JSONObject category = new JSONObject(category_obj.getString("Category"));
                        // One model per category is reused for each of its subcategories: the
                        // subcategory setters overwrite the previous values, and the same object
                        // is passed to AddEmailQuestion once per subcategory.
                        question_answer_model = new email_service_model();
                        // Sorting arrives as a string and is parsed to a float, so "2.5" becomes
                        // 2.5f; FatwaType is also copied onto each question below.
                        question_answer_model.setFatwa_Category_name_Eng(category.getString("category_name")).
                                setFatwa_Category_name_Urdu(category.getString("urdu_title")).
                                setFatwa_Category_Id(category.getString("id")).
                                setFatwa_Cateory_isenable(category.getString("is_enable")).
                                setTotal_category_fatwa(category.getString("TotalSubCategory_QA")).
                                setFatwa_Category_Sorting(Float.parseFloat(category.getString("sorting"))).
                                setFatwa_type(category.getString("FatwaType"));

                        // A missing or JSON-null SubCategory skips the whole subcategory loop, so
                        // that category writes nothing.
                        if (!category.isNull("SubCategory")) {
                            JSONArray Subcategory_array = new JSONArray(category.getString("SubCategory"));
                            for (int j = 0; j < Subcategory_array.length(); j++) {
                                JSONObject subcategory_obj = Subcategory_array.getJSONObject(j);
                                question_answer_model.setFatwa_SubCategory_name_Eng(subcategory_obj.getString("category_name")).setFatwa_SubCategory_name_Urdu(subcategory_obj.getString("urdu_title")).setFatwa_SubCategory_name_id(subcategory_obj.getString("id")).setFatwa_Subcategory_Sorting(Float.parseFloat(subcategory_obj.getString("sorting"))).setFatwa_SubCagegory_name_isenable(subcategory_obj.getString("is_enable"));
                                // A Total_QA of "0" is stored as null rather than "0".
                                if (!subcategory_obj.getString("Total_QA").equals("0")) {
                                    question_answer_model.setTotal_subcategory_fatwa(subcategory_obj.getString("Total_QA"));
                                } else {
                                    question_answer_model.setTotal_subcategory_fatwa(null);
                                }
                                // An is_enable of "2" means delete. A category marked "2" deletes
                                // by category id in both stores, once per subcategory. Otherwise a
                                // subcategory marked "2" deletes that subcategory, and any other
                                // value inserts the model.
                                if (category.getString("is_enable").equals("2")) {
                                    database.DeleteQuestion(category.getString("id"));
                                    downloaddb.DeleteQuestion(category.getString("id"));
                                } else {
                                    if (subcategory_obj.getString("is_enable").equals("2")) {
                                        database.DeleteFatwa_Subcategory(subcategory_obj.getString("id"));
                                        downloaddb.DeleteFatwa_Subcategory(subcategory_obj.getString("id"));
                                    } else {
                                        // Traced: preference absent gives isnew "false", stored
                                        // "true" gives "false", and any other stored value gives
                                        // "true"; a successful sync writes "true" below.
                                        if (pref.contains("Email_QA_firsttime")) {
                                            String Email_QA_firsttime = pref.getString("Email_QA_firsttime", "false");
                                            if (Email_QA_firsttime.equals("true")) {
                                                question_answer_model.setquestion_isnew("false");
                                            } else {
                                                question_answer_model.setquestion_isnew("true");
                                            }
                                        } else {
                                            question_answer_model.setquestion_isnew("false");
                                        }
                                        database.AddEmailQuestion(question_answer_model);
                                        downloaddb.AddEmailQuestion(question_answer_model);
                                    }
                                }

                                // The question array is processed even when its category or
                                // subcategory was just deleted, so questions marked for insert are
                                // still written.
                                JSONArray data_sub_array = new JSONArray(subcategory_obj.getString("Data"));
                                for (int l = 0; l < data_sub_array.length(); l++) {
                                    // data_obj is reused as the loop variable; Category_array was
                                    // already taken from it, so overwriting it does not affect the
                                    // outer loops.
                                    data_obj = data_sub_array.getJSONObject(l);
                                    email_service_model fatwa_txt_model = new email_service_model();
                                    fatwa_txt_model.setFatwa_SubCategory_name_id(data_obj.getString("MukhtasirFatwaSubCategoryId"));
                                    // This path stores no answer text; createCategoryRequest also
                                    // reads english_answer and urdu_answer. FatwaType comes from
                                    // the parent category, not from the question.
                                    fatwa_txt_model.setFatwa_number(data_obj.getString("fatwa_no_eng")).setFatwa_Musfti_Name_Eng(data_obj.getString("mufti_eng")).setFatwa_Mufti_Name_Urdu(data_obj.getString("mufti_urdu")).setFatwa_Date(data_obj.getString("date_eng")).setFatwa_Question_Eng(data_obj.getString("english_question")).setFatwa_Question_Urdu(data_obj.getString("urdu_question")).setFatwa_Question_id(data_obj.getString("id")).setFatwa_SubCategory_name_Eng(data_obj.getString("SubCategoryName")).setFatwa_SubCategory_name_Urdu(data_obj.getString("SubCategoryNameUrdu")).setFatwa_Category_name_Eng(data_obj.getString("CategoryName")).setFatwa_Category_name_Urdu(data_obj.getString("CategoryNameUrdu")).setTopic_Eng(data_obj.getString("fatwa_topic_eng")).setTopic_urdu(data_obj.getString("fatwa_topic_urdu")).setFatwa_number_urdu(data_obj.getString("fatwa_no_urdu")).setFatwa_Date_urdu(data_obj.getString("date_urdu")).setMujeeb_Eng(data_obj.getString("Mujeeb_Eng")).setMujeeb_Urdu(data_obj.getString("Mujeeb_Urdu")).setFatwa_Category_Id(data_obj.getString("MukhtasirFatwaCategoryId")).setFatwa_type(category.getString("FatwaType")).setFatwa_share(data_obj.getString("total_share_fatwa")).setFatwa_view(data_obj.getString("total_views_fatwa")).setPdf_url(data_obj.getString("pdf_url")).setModified_date(data_obj.getString("modify_date")).setFatwa_Question_isenable(data_obj.getString("is_enable"));

                                    // The HTML fields are optional and are set only when the key
                                    // is present.
                                    if (data_obj.has("eng_html")) {
                                        fatwa_txt_model.setHtml_eng(data_obj.getString("eng_html"));
                                    }
                                    if (data_obj.has("urdu_html")) {
                                        fatwa_txt_model.setHtml_urdu(data_obj.getString("urdu_html"));
                                    }
                                    // Unlike the subcategory rule above, only the presence of the
                                    // key is checked: on the first sync nothing is marked new, and
                                    // on every later sync each stored question is marked new.
                                    if (pref.contains("Email_QA_firsttime")) {
                                        fatwa_txt_model.setquestion_isnew("true").setFatwa_subcat_isnew("true");
                                    } else {
                                        fatwa_txt_model.setquestion_isnew("false").setFatwa_subcat_isnew("false");
                                    }
                                    // A question marked "2" is removed from both stores; any other
                                    // value is added to both, so the two stores are kept in step.
                                    if (data_obj.getString("is_enable").equals("2")) {
                                        database.Delete_Fatwa_Question(data_obj.getString("id"));
                                        downloaddb.Delete_Fatwa_Question(data_obj.getString("id"));
                                    } else {
                                        database.AddFatwaQuestions(fatwa_txt_model, pref);
                                        downloaddb.AddFatwaQuestions(fatwa_txt_model, pref);
                                    }
                                }
                            }
                        }
                    }
                    // Reached only when status is true and the whole parse finished without a
                    // JSONException; commit writes synchronously before the next line runs.
                    editor.putString("email_date11", jsonObject.getString("updated_modify")).commit();
                    editor.putString("Email_QA_firsttime", "true").commit();
                } else {
                    // The error object must exist and be JSON, or this throws into the catch;
                    // otherwise the user only sees the toast.
                    JSONObject error = new JSONObject(jsonObject.getString("error"));
                    toast("No Data Found");
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }

            // Reached after both success and failure, so the pager always gets its adapter once a
            // fetch ends.
            pager.setAdapter(adapter);
            // Reloads the search lists from the database so rows written above become searchable.
            new searchList().execute();
            // Marks the sync as done, so later inits attach the adapter without fetching.
            Splash.Mukhtasir_fatwa = "1";
            try {
                if (popupdialod1 != null && popupdialod1.isShowing()) {
                    popupdialod1.dismiss();
                }
            } catch (Exception e) {
                // nothing
            }

            // allow another refresh after a short delay
            new Handler().postDelayed(new Runnable() {
                // The Handler is created in onPostExecute on the main thread, so the reset also
                // runs there, 2000 ms later.
                @Override
                public void run() {
                    isfresh = false;
                }
            }, 2000);
        }
    }

    /**
     * Loads the searchable questions for fatwatype in the background and swaps them into the
     * activity's lists on the main thread.
     */
    class searchList extends AsyncTask<Void, Void, String> {
        ArrayList<Search_Model> loaded1;
        ArrayList<Search_Model> loaded;

        @Override
        protected void onPreExecute() {

        }

        @Override
        protected String doInBackground(Void... voids) {
            // The query runs twice, so each list field gets its own return value rather than a
            // shared reference.
            loaded1 = database.getFatwa_Questions_search(fatwatype);
            loaded = database.getFatwa_Questions_search(fatwatype);
            return null;
        }

        @Override
        protected void onPostExecute(String s) {
            // The swap affects only adapters built later; an adapter already on screen keeps the
            // old lists until the next keystroke rebuilds it.
            textfatwa1 = loaded1;
            textfatwa = loaded;
        }
    }

    /**
     * A Volley form of the same sync. The URL ends at the date, with no extra segments. Volley
     * delivers the response on the main thread, where it is parsed with the same rules as
     * RetrieveMediaTask.
     */
    private void createCategoryRequest() {
        if (popupdialod1 != null) {
            popupdialod1.show();
            popupdialod1.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        String url = "http://stage.fatwa-app.example/islam/admin/darulifta_app/Hierarchy/mukhtaser_fatwa_service_and/", last_modified_date = "";

        try {
            // Same date rule as in RetrieveMediaTask: "X Y" becomes "X%Y", and any exception
            // leaves the segment empty.
            String[] splitString = database.getLastModifiedDate("", DatabaseHelper.TEXT_FATWA_QUESTIONS).split(" ");
            last_modified_date = splitString[0] + "%" + splitString[1];
        } catch (Exception e) {
            last_modified_date = "";
        }

        url += last_modified_date;
        JsonObjectRequest jsonObjectRequest1 = new JsonObjectRequest(url, null, new Response.Listener<JSONObject>() {

            @Override
            public void onResponse(JSONObject jsonObject) {

                try {
                    if (jsonObject.getBoolean("status")) {
                        JSONObject response_obj = new JSONObject(jsonObject.getString("response"));
                        JSONObject data_obj = new JSONObject(response_obj.getString("data"));
                        JSONArray Category_array = new JSONArray(data_obj.getString("Category"));
                        for (int i = 0; i < Category_array.length(); i++) {
                            JSONObject category_obj = Category_array.getJSONObject(i);
                            JSONObject category = new JSONObject(category_obj.getString("Category"));
                            question_answer_model = new email_service_model();
                            question_answer_model.setFatwa_Category_name_Eng(category.getString("category_name")).
                                    setFatwa_Category_name_Urdu(category.getString("urdu_title")).
                                    setFatwa_Category_Id(category.getString("id")).
                                    setFatwa_Cateory_isenable(category.getString("is_enable")).
                                    setTotal_category_fatwa(category.getString("TotalSubCategory_QA")).
                                    setFatwa_Category_Sorting(Float.parseFloat(category.getString("sorting"))).
                                    setFatwa_type(category.getString("FatwaType"));

                            if (!category.isNull("SubCategory")) {
                                JSONArray Subcategory_array = new JSONArray(category.getString("SubCategory"));
                                for (int j = 0; j < Subcategory_array.length(); j++) {
                                    // This assigns the activity field subcategory_obj, not a
                                    // local, so the field keeps the last subcategory seen.
                                    subcategory_obj = Subcategory_array.getJSONObject(j);
                                    question_answer_model.setFatwa_SubCategory_name_Eng(subcategory_obj.getString("category_name")).setFatwa_SubCategory_name_Urdu(subcategory_obj.getString("urdu_title")).setFatwa_SubCategory_name_id(subcategory_obj.getString("id")).setFatwa_Subcategory_Sorting(Float.parseFloat(subcategory_obj.getString("sorting"))).setFatwa_SubCagegory_name_isenable(subcategory_obj.getString("is_enable"));
                                    if (!subcategory_obj.getString("Total_QA").equals("0")) {
                                        question_answer_model.setTotal_subcategory_fatwa(subcategory_obj.getString("Total_QA"));
                                    } else {
                                        question_answer_model.setTotal_subcategory_fatwa(null);
                                    }
                                    if (category.getString("is_enable").equals("2")) {
                                        database.DeleteQuestion(category.getString("id"));
                                        downloaddb.DeleteQuestion(category.getString("id"));
                                    } else {
                                        if (subcategory_obj.getString("is_enable").equals("2")) {
                                            database.DeleteFatwa_Subcategory(subcategory_obj.getString("id"));
                                            downloaddb.DeleteFatwa_Subcategory(subcategory_obj.getString("id"));
                                        } else {
                                            if (pref.contains("Email_QA_firsttime")) {
                                                String Email_QA_firsttime = pref.getString("Email_QA_firsttime", "false");
                                                if (Email_QA_firsttime.equals("true")) {
                                                    question_answer_model.setquestion_isnew("false");
                                                } else {
                                                    question_answer_model.setquestion_isnew("true");
                                                }
                                            } else {
                                                question_answer_model.setquestion_isnew("false");
                                            }
                                            database.AddEmailQuestion(question_answer_model);
                                            downloaddb.AddEmailQuestion(question_answer_model);
                                        }
                                    }

                                    JSONArray data_sub_array = new JSONArray(subcategory_obj.getString("Data"));
                                    for (int l = 0; l < data_sub_array.length(); l++) {
                                        data_obj = data_sub_array.getJSONObject(l);
                                        email_service_model fatwa_txt_model = new email_service_model();
                                        fatwa_txt_model.setFatwa_SubCategory_name_id(data_obj.getString("MukhtasirFatwaSubCategoryId"));
                                        // This path also stores english_answer and urdu_answer,
                                        // which RetrieveMediaTask does not.
                                        fatwa_txt_model.setFatwa_number(data_obj.getString("fatwa_no_eng")).setFatwa_Musfti_Name_Eng(data_obj.getString("mufti_eng")).setFatwa_Mufti_Name_Urdu(data_obj.getString("mufti_urdu")).setFatwa_Date(data_obj.getString("date_eng")).setFatwa_Question_Eng(data_obj.getString("english_question")).setFatwa_Question_Urdu(data_obj.getString("urdu_question")).setFatwa_Answer_Eng(data_obj.getString("english_answer")).setFatwa_Answer_Urdu(data_obj.getString("urdu_answer")).setFatwa_Question_id(data_obj.getString("id")).setFatwa_SubCategory_name_Eng(data_obj.getString("SubCategoryName")).setFatwa_SubCategory_name_Urdu(data_obj.getString("SubCategoryNameUrdu")).setFatwa_Category_name_Eng(data_obj.getString("CategoryName")).setFatwa_Category_name_Urdu(data_obj.getString("CategoryNameUrdu")).setTopic_Eng(data_obj.getString("fatwa_topic_eng")).setTopic_urdu(data_obj.getString("fatwa_topic_urdu")).setFatwa_number_urdu(data_obj.getString("fatwa_no_urdu")).setFatwa_Date_urdu(data_obj.getString("date_urdu")).setMujeeb_Eng(data_obj.getString("Mujeeb_Eng")).setMujeeb_Urdu(data_obj.getString("Mujeeb_Urdu")).setFatwa_Category_Id(data_obj.getString("MukhtasirFatwaCategoryId")).setFatwa_type(category.getString("FatwaType")).setFatwa_share(data_obj.getString("total_share_fatwa")).setFatwa_view(data_obj.getString("total_views_fatwa")).setPdf_url(data_obj.getString("pdf_url")).setModified_date(data_obj.getString("modify_date")).setFatwa_Question_isenable(data_obj.getString("is_enable"));

                                        if (data_obj.has("eng_html")) {
                                            fatwa_txt_model.setHtml_eng(data_obj.getString("eng_html"));
                                        }
                                        if (data_obj.has("urdu_html")) {
                                            fatwa_txt_model.setHtml_urdu(data_obj.getString("urdu_html"));
                                        }
                                        if (pref.contains("Email_QA_firsttime")) {
                                            fatwa_txt_model.setquestion_isnew("true").setFatwa_subcat_isnew("true");
                                        } else {
                                            fatwa_txt_model.setquestion_isnew("false").setFatwa_subcat_isnew("false");
                                        }
                                        if (data_obj.getString("is_enable").equals("2")) {
                                            database.Delete_Fatwa_Question(data_obj.getString("id"));
                                            downloaddb.Delete_Fatwa_Question(data_obj.getString("id"));
                                        } else {
                                            database.AddFatwaQuestions(fatwa_txt_model, pref);
                                            downloaddb.AddFatwaQuestions(fatwa_txt_model, pref);
                                        }
                                    }
                                }
                            }
                        }
                        editor.putString("email_date11", jsonObject.getString("updated_modify")).commit();
                        editor.putString("Email_QA_firsttime", "true").commit();
                    } else {
                        JSONObject error = new JSONObject(jsonObject.getString("error"));
                        toast("No Data Found");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                // Unlike RetrieveMediaTask, this does not reload the search lists or reset
                // isfresh.
                pager.setAdapter(adapter);
                Splash.Mukhtasir_fatwa = "1";
                try {
                    if (popupdialod1 != null && popupdialod1.isShowing()) {
                        popupdialod1.dismiss();
                    }
                } catch (Exception e) {
                    // nothing
                } finally {
                    // Set to null whatever happens, so later onPreExecute calls skip showing the
                    // loading dialog.
                    popupdialod1 = null;
                }

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Log.e("HSN", "", error);
            }
        });
        // Each attempt gets a 50000 ms timeout, and retry neither throws nor changes any value.
        jsonObjectRequest1.setRetryPolicy(new RetryPolicy() {
            @Override
            public int getCurrentTimeout() {
                return 50000;
            }

            @Override
            public int getCurrentRetryCount() {
                return 50000;
            }

            @Override
            public void retry(VolleyError error) throws VolleyError {
            }
        });
        // Adding request to request queue
        AppController.getInstance().

                addToRequestQueue(jsonObjectRequest1);
    }


    @Override
    public void onBackPressed() {
        if (searchlayout.getVisibility() == View.VISIBLE) {
            searchlayout.setVisibility(View.GONE);
            search_list_data.setVisibility(View.GONE);
            searchbox.setText("");
        } else {
            if (isActivityRunning(getApplicationContext(), AudioVIdeoSection.class)) {
                super.onBackPressed();
            } else {
                Splash.back = true;
                Intent intent = new Intent(Email_Service_Expandible.this, AudioVIdeoSection.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                finished();
            }
        }

    }

    /**
     * The position argument is ignored; the same layout is always returned.
     */
    @Override
    public int getLayout(int postition) {

        return R.layout.email_service_expandible;

    }
}
