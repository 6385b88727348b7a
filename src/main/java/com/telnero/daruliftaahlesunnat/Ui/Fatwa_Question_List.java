/*
 * Shows the fatwa questions for one sub-category, chosen by the intent extras, and keeps two local
 * stores in step with a web service. init wires the views and two dialogs (a no-connection notice
 * and a loading notice), sets the header and dialog text for English or Urdu from the stored
 * language, and then fills the list from the local database through populate. getsubcategory_id
 * chooses between showing cached rows and starting RetrieveMediaTask, based on shared preferences
 * and static flags on Splash. The task downloads the questions, writes or deletes them in both
 * stores, records the sub-category and a timestamp in preferences, and calls populate again.
 * populate must run before the task, because the task's URL uses the sub-category rows that
 * populate loads.
 */
package com.telnero.daruliftaahlesunnat.Ui;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.balysv.materialripple.MaterialRippleLayout;
import com.telnero.daruliftaahlesunnat.Adapter.Fatwa_Question_list_Adapter;
import com.telnero.daruliftaahlesunnat.R;
import com.telnero.daruliftaahlesunnat.base.DarulIfta;
import com.telnero.daruliftaahlesunnat.database.DatabaseHelper;
import com.telnero.daruliftaahlesunnat.model.email_service_model;
import com.telnero.daruliftaahlesunnat.util.Database;
import com.telnero.daruliftaahlesunnat.util.TypeFace;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Fatwa_Question_List  extends DarulIfta{
    RecyclerView question_list;
    Fatwa_Question_list_Adapter adapter;
    Intent i;
    Typeface urdufont;
    /**
     * Sub-category rows that match the name, language and type. populate refills it, and only
     * element 0 is used, for its sub-category id.
     */
    ArrayList<email_service_model> sub_cateogry_model;
    /**
     * Questions currently bound to the adapter; each populate call replaces the list.
     */
    ArrayList<email_service_model> email_question_answer;
    ArrayList<email_service_model> email_question_answer1;
    /**
     * Sub-category names merged from the QuestionArray preference. As a field, it keeps names
     * added by one download for later downloads from the same screen.
     */
    Set<String> questionarray;
    /**
     * FatwaType extra: "1" and "2" select different preference keys and Splash flags, and the
     * value is passed unchanged to the sub-category lookup and to the adapter.
     */
    String Fatwtype;
    email_service_model fatwaquestons;
    String subcategoryname;
    DatabaseHelper databaseHelper;
    /**
     * Second local store; every add and delete made during a download is applied here as well as
     * to databaseHelper.
     */
    Database downloaddb;
    MaterialRippleLayout backbtn;
    TextView headertext;
    /**
     * popupdialod is the no-connection notice built from internetpopup; popupdialod1 is the
     * loading notice built from updatepopup and shown while the task runs.
     */
    Dialog  popupdialod,popupdialod1;
    TextView dialoheadtest,error_msg;
    Button dialogbtn;
    TextView update;
    TextView checkupdate;
    MaterialRippleLayout ok;
    /**
     * Either "English" or "Urdu", set in init from the Language preference and passed to the
     * sub-category lookup in populate.
     */
    String language_type;
    @Override
    public int getLayout(int layout) {
        return R.layout.fatwa_question_list;

    }

    @Override
    public void init() {
        super.init();
        i = getIntent();
        Fatwtype = i.getStringExtra("FatwaType");
        urdufont = TypeFace.get(getApplicationContext(), "Jameel_Noori_Nastaleeq.ttf");
        subcategoryname = i.getStringExtra("Fatwa_subcategory_name");
        questionarray = new HashSet<>();
        email_question_answer1 = new ArrayList<>();
        sub_cateogry_model = new ArrayList<>();
        databaseHelper = DatabaseHelper.getInstance(this);
        downloaddb = new Database(this);
        backbtn = (MaterialRippleLayout) findViewById(R.id.backbtn);
        headertext = (TextView) findViewById(R.id.headertext);
        question_list = (RecyclerView) findViewById(R.id.question_list);
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getApplicationContext());
        question_list.setLayoutManager(layoutManager);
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
        update = (TextView)popupdialod1.findViewById(R.id.update);
        // Any stored Language value other than "English" takes the Urdu branch, which switches the
        // dialog texts to Urdu and applies the Nastaleeq font loaded above. The header shows the
        // sub-category name in both branches.
        if (pref.getString("Language", "English").equals("English")) {
            checkupdate.setText("Loading...");
            headertext.setText(i.getStringExtra("Fatwa_subcategory_name"));
            language_type = "English";
        } else {
            language_type = "Urdu";
            headertext.setText(i.getStringExtra("Fatwa_subcategory_name"));
            headertext.setTextSize(18);
            changeFont(R.id.headertext, Typeface.NORMAL);
            dialogbtn.setText("اوکے");
            error_msg.setText("کوئی انٹر نیٹ کنیکشن نہیں مل  پایا");
            dialoheadtest.setText("پیغام");
            dialoheadtest.setTypeface(urdufont);
            error_msg.setTypeface(urdufont);
            dialogbtn.setTypeface(urdufont);
            update.setText("اپڈیٹس");
            checkupdate.setText("Loading");
            checkupdate.setTypeface(urdufont);
            update.setTypeface(urdufont);

        }

        // OK on the no-connection dialog only closes it; the list already shows whatever populate
        // loaded from the local store.
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupdialod.dismiss();
            }
        });

        // Routing through onBackPressed makes the header button and the system back key leave the
        // screen the same way.
        backbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                onBackPressed();
            }
        });

        populate();
    }

    @Override
    public void onBackPressed() {

            // The default back handling is replaced by finished().
            finished();

    }

    /**
     * Decides whether to download or to show only local rows. For example, with type "1", the name
     * already in QuestionArray and Splash.Short_fatwa_list set to "1", it just calls populate.
     * With that flag at "0", or with the name not yet recorded, it starts a download when online.
     * When offline, it shows local rows plus the no-connection dialog.
     */
    public void getsubcategory_id() {
        if (Fatwtype.equals("1")) {

            // QuestionArray holds the names of sub-categories whose download completed;
            // onPostExecute writes it.
            if (pref.contains("QuestionArray")) {

                Set<String> qort = pref.getStringSet("QuestionArray", null);
                if (qort.contains(subcategoryname)) {
                    // onPostExecute sets this flag to "1" after a download. While it is "0", even
                    // a recorded sub-category is refreshed from the server.
                    if(Splash.Short_fatwa_list.equals("0")) {
                        if (internet.isConnectingToInternet()) {
                            new RetrieveMediaTask().execute();

                        } else {
                            // When offline, local rows are shown anyway, then the notice. The
                            // transparent background is set after show(), once the window exists.
                            populate();
                            popupdialod.show();
                            popupdialod.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                        }
                    }else{
                        populate();
                    }

                } else {

                    if (internet.isConnectingToInternet()) {
                        new RetrieveMediaTask().execute();

                    } else {
                        populate();
                        popupdialod.show();
                        popupdialod.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    }
                }


            } else {

                if (internet.isConnectingToInternet()) {
                    new RetrieveMediaTask().execute();
                } else {
                    populate();
                    popupdialod.show();
                    popupdialod.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

                }
            }
        } else if (Fatwtype.equals("2")) {
            // Type "2" reads a preference keyed by the sub-category name itself. Only when its
            // value equals the name and Splash.Detail_fatwa_list is not "0" are the cached rows
            // used; any other value leads to a download when online.
            if (pref.contains(subcategoryname)) {

                String cateiid = pref.getString(subcategoryname, "id");

                if (cateiid.equals(subcategoryname)) {

                    if(Splash.Detail_fatwa_list.equals("0")) {
                        if (internet.isConnectingToInternet()) {
                            new RetrieveMediaTask().execute();

                        } else {
                            populate();
                            popupdialod.show();
                            popupdialod.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                        }
                    }else{
                        populate();
                    }
                } else {
                    if (internet.isConnectingToInternet()) {
                        new RetrieveMediaTask().execute();

                    } else {
                        populate();
                        popupdialod.show();
                        popupdialod.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    }
                }
            } else {
                if (internet.isConnectingToInternet()) {
                    new RetrieveMediaTask().execute();
                } else {
                    populate();
                    popupdialod.show();
                    popupdialod.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                }
            }
        }
    }


    /**
     * Looks up the sub-category rows by the intent's name, language and type, loads the questions
     * for the id of the first row, and binds them. It assumes the lookup returns at least one row,
     * because get(0) on an empty list throws IndexOutOfBoundsException.
     */
    public void populate() {

        sub_cateogry_model = databaseHelper.getFatwa_Subcategory_id(i.getStringExtra("Fatwa_subcategory_name"),
                language_type, Fatwtype);

        email_question_answer = new ArrayList<>();
        email_question_answer = databaseHelper.getFatwa_Questions(sub_cateogry_model.get(0).getFatwa_SubCategory_name_id());

            // A new adapter is created on every call rather than updating the old one, so calling
            // this after a download shows the rows just written.
            adapter = new Fatwa_Question_list_Adapter(this, email_question_answer, Fatwtype);
            question_list.setAdapter(adapter);

    }

    /**
     * Downloads the question list for the current sub-category off the main thread and merges it
     * into both local stores. As an inner class it reads the activity's fields directly. An
     * AsyncTask instance runs only once, so each caller creates a new one.
     */
    class RetrieveMediaTask extends AsyncTask<Void, Void, String> {
        String urll=null;

        email_service_model questions;

        @Override
        protected void onPreExecute(){
            popupdialod1.show();
            popupdialod1.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }

        @Override
        protected String doInBackground(Void... params){

            // Each branch ends the URL with the id from the first sub-category row, so
            // sub_cateogry_model must already be filled by populate or get(0) throws.
            if (Fatwtype.equals("1")) {
                if (pref.contains("QuestionArray")) {

                    Set<String> qort = pref.getStringSet("QuestionArray", null);
                    if (qort.contains(subcategoryname)) {
                        if (pref.contains("email_date2")) {

                            String email_datetime = pref.getString("email_date2", "date");

                            String[] splitstr = email_datetime.split(" ");
                            String date = splitstr[0] + "%" + splitstr[1];


                            urll = "http://api.example/islam/admin/darulifta_app/Hierarchy/mukhtaser_fatwa_service_QA/AND/" + sub_cateogry_model.get(0).getFatwa_SubCategory_name_id();

                        } else {

                            urll = "http://api.example/islam/admin/darulifta_app/Hierarchy/mukhtaser_fatwa_service_QA/AND/" + sub_cateogry_model.get(0).getFatwa_SubCategory_name_id();

                        }

                    } else {

                        urll = "http://api.example/islam/admin/darulifta_app/Hierarchy/mukhtaser_fatwa_service_QA/AND/" + sub_cateogry_model.get(0).getFatwa_SubCategory_name_id();

                    }


                } else {

                    urll = "http://api.example/islam/admin/darulifta_app/Hierarchy/mukhtaser_fatwa_service_QA/AND/" + sub_cateogry_model.get(0).getFatwa_SubCategory_name_id();

                }

            }else{

                if ( pref.contains("QuestionArray")) {

                    Set<String> qort = pref.getStringSet("QuestionArray", null);
                    if (qort.contains(subcategoryname)) {
                        if ( pref.contains("email_date3")) {

                            String email_datetime = pref.getString("email_date3", "date");

                            String[] splitstr = email_datetime.split(" ");
                            String date = splitstr[0] + "%" + splitstr[1];


                            urll = "http://api.example/islam/admin/darulifta_app/Hierarchy/mukhtaser_fatwa_service_QA/AND/" + sub_cateogry_model.get(0).getFatwa_SubCategory_name_id();

                        } else {

                            urll = "http://api.example/islam/admin/darulifta_app/Hierarchy/mukhtaser_fatwa_service_QA/AND/" + sub_cateogry_model.get(0).getFatwa_SubCategory_name_id();

                        }

                    } else {

                        urll = "http://api.example/islam/admin/darulifta_app/Hierarchy/mukhtaser_fatwa_service_QA/AND/" + sub_cateogry_model.get(0).getFatwa_SubCategory_name_id();

                    }


                } else {

                    urll = "http://api.example/islam/admin/darulifta_app/Hierarchy/mukhtaser_fatwa_service_QA/AND/" + sub_cateogry_model.get(0).getFatwa_SubCategory_name_id();

                }

            }


            // Reads the whole body line by line, adding a newline after each line. Any failure,
            // including an HTTP error status that makes getInputStream throw, is logged and
            // becomes a null result. The finally block disconnects on both paths.
            HttpURLConnection urlConnection = null;
            try {
                URL url = new URL(urll);
                urlConnection = (HttpURLConnection) url.openConnection();

                BufferedReader reader = new BufferedReader(new InputStreamReader(urlConnection.getInputStream()));

                StringBuilder buffer = new StringBuilder();
                String line = null;
                while ((line = reader.readLine()) != null) {
                    buffer.append(line).append("\n");

                }

                reader.close();
                String returnresp = buffer.toString();
                return returnresp;
            }catch(Exception e)
            {
                Log.e("ERROR", e.getMessage(), e);
                return null;
            }
            finally{
                if (urlConnection != null) {
                    urlConnection.disconnect();
                }
            }

        }

        @Override
        protected void onPostExecute(String response){
            // Runs on the main thread. The loading dialog is closed first so it goes away on every
            // path, including the early return after a parse error.
            popupdialod1.dismiss();
            ArrayList<String> filelist = new ArrayList<>();
            // Worked case: a failed request returns null, and this placeholder is not JSON. The
            // new JSONObject below then throws, the catch calls populate and returns, and no
            // preference or Splash flag changes.
            if (response == null) {
                response = "THERE WAS AN ERROR";
            }
            Log.d("response", response);

            JSONObject obj1 = null;
            JSONObject obj2 = null;
            try {
                // Expected shape: a top-level object with a boolean "status", a "response" that
                // holds a "data" array, and an "updated_modify" value read further down.
                obj1 = new JSONObject(response);
                if (obj1.getBoolean("status")) {
                    // "response" and "data" are read as strings and parsed again, so they work
                    // whether the server sends them as nested JSON or as JSON-encoded text.
                    obj2 = new JSONObject(obj1.getString("response"));
                    JSONArray obj = new JSONArray(obj2.getString("data"));
                    for (int i = 0; i < obj.length(); i++) {

                        JSONObject pObj5 = obj.getJSONObject(i);

                        // Each element becomes a fresh model through the chained setters. A
                        // missing key throws JSONException, which ends the loop and jumps to the
                        // catch: elements already stored stay stored, but the preferences below
                        // are not updated.
                        questions = new email_service_model();
                        questions.setFatwa_SubCategory_name_id(pObj5.getString("MukhtasirFatwaSubCategoryId"))
                                .setFatwa_number(pObj5.getString("fatwa_no_eng"))
                                .setFatwa_Musfti_Name_Eng(pObj5.getString("mufti_eng"))
                                .setFatwa_Mufti_Name_Urdu(pObj5.getString("mufti_urdu"))
                                .setFatwa_Date(pObj5.getString("date_eng"))
                                .setFatwa_Question_Eng(pObj5.getString("english_question"))
                                .setFatwa_Question_Urdu(pObj5.getString("urdu_question"))
                                .setFatwa_Answer_Eng(pObj5.getString("english_answer"))
                                .setFatwa_Answer_Urdu(pObj5.getString("urdu_answer"))
                                .setFatwa_Question_id(pObj5.getString("id"))
                                .setFatwa_SubCategory_name_Eng(pObj5.getString("SubCategoryName"))
                                .setFatwa_SubCategory_name_Urdu(pObj5.getString("SubCategoryNameUrdu"))
                                .setFatwa_Category_name_Eng(pObj5.getString("CategoryName"))
                                .setFatwa_Category_name_Urdu(pObj5.getString("CategoryNameUrdu"))
                                .setTopic_Eng(pObj5.getString("fatwa_topic_eng"))
                                .setTopic_urdu(pObj5.getString("fatwa_topic_urdu"))
                                .setFatwa_number_urdu(pObj5.getString("fatwa_no_urdu"))
                                .setFatwa_Date_urdu(pObj5.getString("date_urdu"))
                                .setMujeeb_Eng(pObj5.getString("Mujeeb_Eng"))
                                .setMujeeb_Urdu(pObj5.getString("Mujeeb_Urdu"))
                                .setFatwa_Question_isenable(pObj5.getString("is_enable"));
                        // "2" marks a question that was removed on the server
                        if (pObj5.getString("is_enable").equals("2")) {

                            databaseHelper.Delete_Fatwa_Question(pObj5.getString("id"));
                            downloaddb.Delete_Fatwa_Question(pObj5.getString("id"));


                        } else {
                            // Rows are flagged as new only when the Question_List preference
                            // exists.
                            if (pref.contains("Question_List")) {
                                questions.setquestion_isnew("true");
                            }
                            // Written to both stores with the same preferences object, just as
                            // deletions above go to both stores.
                            databaseHelper.AddFatwaQuestions(questions,pref);
                            downloaddb.AddFatwaQuestions(questions,pref);

                        }

                    }

                } else {
                    // When status is false, "error" must parse as a JSON object, or the catch path
                    // runs. If it parses, the toast appears and the bookkeeping below still
                    // records the sub-category and timestamp.
                    JSONObject object2 = new JSONObject(obj1.getString("error"));
                    toast("No Data Found");

                }


            } catch (JSONException e) {
                // Falls back to the local rows and returns early, so a bad payload leaves
                // QuestionArray, the stored dates and the Splash flags untouched.
                e.printStackTrace();
                populate();
                return;
            }
            if (Fatwtype.equals("1")) {

                // The stored set is copied into the field rather than added to directly, because
                // SharedPreferences forbids modifying the set returned by getStringSet.
                questionarray.addAll(pref.getStringSet("QuestionArray", new HashSet<String>()));
                questionarray.add(subcategoryname);

                // commit writes synchronously, so the name is recorded before the list is
                // refreshed below.
                editor.putStringSet("QuestionArray", questionarray).commit();


                if (obj1 != null) {
                    try {
                        // "updated_modify" is read from the top-level object. If it is absent, the
                        // stack trace is printed and the flag and list refresh still happen.
                        editor.putString("email_date2", obj1.getString("updated_modify")).commit();
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                // Lets getsubcategory_id take the cached path for recorded short-fatwa
                // sub-categories from now on.
                Splash.Short_fatwa_list="1";

            } else {
                // Same bookkeeping for the other type, storing the timestamp under email_date3 and
                // setting the detail flag.
                questionarray.addAll(pref.getStringSet("QuestionArray", new HashSet<String>()));
                questionarray.add(subcategoryname);

                editor.putStringSet("QuestionArray", questionarray).commit();

                if (obj1 != null) {
                    try {
                        editor.putString("email_date3", obj1.getString("updated_modify")).commit();
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                Splash.Detail_fatwa_list="1";
            }

            // Rebuilds the list from the local store so it shows the rows merged above.
            populate();

        }

    }
}
