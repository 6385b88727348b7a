/*
 * Shows a screen that lists phone numbers and call timings kept in a local database, grouped by
 * country in an expandable list, with one child row per contact. When Splash.Beron_e_mulk_number
 * is "0" and the device is online, two background tasks run in turn. The first downloads countries
 * and stores or deletes them. The second downloads contacts, stores them, rebuilds the list from
 * the database and sets the flag to "1". Otherwise the list is built straight from the database,
 * and a share mode, toggled by a header button, sends the entries that the adapter reports through
 * share() as plain text.
 */
package com.telnero.daruliftaahlesunnat.Ui;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Build;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.app.ActivityCompat;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.balysv.materialripple.MaterialRippleLayout;
import com.telnero.daruliftaahlesunnat.Adapter.Phone_Service_Adapter;
import com.telnero.daruliftaahlesunnat.R;
import com.telnero.daruliftaahlesunnat.base.DarulIfta;
import com.telnero.daruliftaahlesunnat.database.DatabaseHelper;
import com.telnero.daruliftaahlesunnat.model.email_service_model;
import com.telnero.daruliftaahlesunnat.model.phone_Serive_model;
import com.telnero.daruliftaahlesunnat.util.TypeFace;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements the adapter's onlikeclick callback, so selections made inside the list arrive in
 * share() on this activity.
 */
public class Phone_Service extends DarulIfta implements Phone_Service_Adapter.onlikeclick {
    DatabaseHelper databaseHelper;
    MaterialRippleLayout backbtn,shareripple;
    ExpandableListView phone_service_expandible;

    /**
     * Country groups shown in the list. Index i here matches index i in childItems, and both are
     * refilled together in Populate_phonenumber.
     */
    private ArrayList<phone_Serive_model> countrylist;
    Phone_Service_Adapter adapter;
    /**
     * Child rows per group. Each element is a List<String> of "phone,timing,sunday timing" strings
     * for the country at the same index in countrylist.
     */
    ArrayList<Object>childItems;
    /**
     * True while share mode is on. The group click listener then consumes clicks, so groups
     * neither expand nor collapse during selection.
     */
    boolean share_check=false;
    /**
     * Concatenated selection last reported by share(). An empty string means nothing is selected,
     * and Send is refused.
     */
    String temp ="";

    TextView headertext,sharing_text,update,checkupdate,dialoheadtest,error_msg, headertext1,
            heading1, heading1_detail,
            heading2,heading2_detail,
            heading3,heading3_detail,
            heading4,heading4_detail,
            heading5,heading5_detail,
            heading6,heading6_detail,
            heading7,heading7_detail,
            continuetext;
    FloatingActionButton floatingActionButton;
    DisplayMetrics desity;
    Typeface urdufont;
    /**
     * Three dialogs built once in init: the instruction sheet opened by the floating button, the
     * no-internet message, and the loading popup shown during download. The loading popup is set
     * to null when the contact download finishes.
     */
    Dialog serviceinstructions,popupdialod,popupdialod1;
    LinearLayout continue_;
    MaterialRippleLayout ok;
    Button dialogbtn;
    /**
     * Heading text passed in with the latest selection. It is placed above the separator line in
     * the shared text.
     */
    String info;
    @Override
    public void init() {
        // The base init runs first. pref, internet, getdensity, isTablet, changeFont and toast are
        // used below but are not declared in this class.
        super.init();
        databaseHelper = DatabaseHelper.getInstance(getApplicationContext());
        backbtn = (MaterialRippleLayout) findViewById(R.id.backbtn);
        headertext = (TextView) findViewById(R.id.headertext);
        phone_service_expandible = (ExpandableListView) findViewById(R.id.email_service_expandible);
        shareripple = (MaterialRippleLayout) findViewById(R.id.shareripple);


        desity = getdensity();
        sharing_text = (TextView) findViewById(R.id.sharing_text);
        floatingActionButton = (FloatingActionButton) findViewById(R.id.floatingActionButton);
        // Loaded once and applied to every Urdu text view below.
        urdufont = TypeFace.get(getApplicationContext(),"Jameel_Noori_Nastaleeq.ttf");
        // Its views are looked up through the dialog rather than the activity, because they belong
        // to the services_instructions layout set as its content.
        serviceinstructions = new Dialog(this);

        serviceinstructions.requestWindowFeature(Window.FEATURE_NO_TITLE);
        serviceinstructions.setContentView(R.layout.services_instructions);
        headertext1 = (TextView) serviceinstructions.findViewById(R.id.headertext);

        heading1 = (TextView) serviceinstructions.findViewById(R.id.heading1);
        heading1_detail = (TextView) serviceinstructions.findViewById(R.id.heading1_detail);

        heading2 = (TextView) serviceinstructions.findViewById(R.id.heading2);
        heading2_detail = (TextView) serviceinstructions.findViewById(R.id.heading2_detail);

        heading3 = (TextView) serviceinstructions.findViewById(R.id.heading3);
        heading3_detail = (TextView) serviceinstructions.findViewById(R.id.heading3_detail);

        heading4 = (TextView) serviceinstructions.findViewById(R.id.heading4);
        heading4_detail = (TextView) serviceinstructions.findViewById(R.id.heading4_detail);

        heading5 = (TextView) serviceinstructions.findViewById(R.id.heading5);
        heading5_detail = (TextView) serviceinstructions.findViewById(R.id.heading5_detail);

        heading6 = (TextView) serviceinstructions.findViewById(R.id.heading6);
        heading6_detail = (TextView) serviceinstructions.findViewById(R.id.heading6_detail);

        heading7 = (TextView) serviceinstructions.findViewById(R.id.heading7);
        heading7_detail = (TextView) serviceinstructions.findViewById(R.id.heading7_detail);

        continue_ = (LinearLayout) serviceinstructions.findViewById(R.id.continue_);
        continuetext = (TextView) serviceinstructions.findViewById(R.id.continuetext);

        // Only the first four heading and detail pairs carry text. Headings 5 to 7 are hidden, and
        // their details are set empty in both languages.
        heading1.setVisibility(View.VISIBLE);
        heading5.setVisibility(View.GONE);
        heading6.setVisibility(View.GONE);
        heading7.setVisibility(View.GONE);

        floatingActionButton.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#295a50")));
        // getString falls back to "English" when the key is missing, so only a stored value other
        // than "English" selects the Urdu texts and fonts.
        if (pref.getString("Language","English").equals("English")){

            headertext1.setText("Infromation");
            continuetext.setText("Ok");

            headertext.setTypeface(Typeface.createFromAsset(getAssets(),"Proxima Nova Bold.otf"));
            headertext.setText("Information");

            heading1.setText("You are having four numbers of Dar-ul-Ifta Ahl-e-Sunnat\n" +
                    "First of all be sure that you make call during the mentioned time\n" +
                    "Secondly, please do not make call during the break time. Moreover, you might get the phone line busy when multiple callers are making calls. But if during the time mentioned you find the phone switched off or in spite of ringing phone, your call is not attended, you can submit your complaint by mentioning the time of call in your feedback.\n" +
                    "Note: Call from overseas numbers should be done at the time fixed. Special care should be taken in this regard.\n" +
                    "While Using Feedback Service:\n");
            heading1_detail.setText("1.\tIf there is any technical issue in the app, you can inform at the feedback email ID of IT.");
            heading2_detail.setText("2.\tIf you want to discuss about Deeni problems or about Ifta service, you can send us mail on Ifta feedback I.D");
            heading3_detail.setText("3.\tOnly overseas numbers are replied through Whatsapp by Dar-ul-Ifta Ahl-e-Sunnat. Therefore please do not contact through Pakistan’s number.");
            heading4_detail.setText("4.\tIf the overseas Islamic brothers save Whatsapp number of Dar-ul-Ifta Ahl-e-Sunnat in their mobile phone, then by clicking on the icon of Whatsapp available in the app, they can write live text messages through Whatsapp. Whereas if, those having Pakistan number, click on this icon then this icon will not be functioning. ");
            heading5_detail.setText("");
            heading6_detail.setText("");
            heading7_detail.setText("");

            // In English only tablets change text sizes. Phones keep the sizes defined in the
            // layouts.
            if (isTablet(getApplicationContext())){
                headertext1.setTextSize(25);
                headertext.setTextSize(22);
                continuetext.setTextSize(22);

            }

        }
        else {

            heading1.setText("");
            heading1_detail.setText("1. اگر  اپلیکیشن میں کوئی تکنیکی مسائل ہوں تو آئی ٹی کی فیڈبیک  آئی ڈی پر آپ بتاسکتے ہیں ۔");
            heading2_detail.setText("2. اور اگر دینی مسائل  کے حوالے سے یا دارالافتاء اہلسنت کی سروس کے حوالے سے کوئی بات کرنی ہو تو درارلافتاء اہلسنت  کی فیڈبیک آئی ڈی  پر آپ میل کر سکتے ہیں۔");
            heading3_detail.setText("3. دارالافتاء اہلسنت کی طرف سے واٹس ایپ پر جوجوابات دیئے جاتے ہیں وہ  صرف بیرون ملک کے نمبرز پر دیئے جاتے ہیں لہٰذا کسی بھی پاکستانی نمبر سے رابطہ نہ کریں۔");
            heading4_detail.setText("4. بیرون ملک والے اگر اپنے نمبروں میں دارالافتاء اہلسنت کا واٹس ایپ نمبر سیو کر لیں گے  تو اپلیکیشن پر واٹس ایپ کے آئیکن پر  کلک کرتے ہی براہِ راست آپ واٹس ایپ   میں جاکر میسج لکھ سکتے ہیں جبکہ پاکستانی نمبر رکھنے والے اس آئیکن پر کلک کرینگے تو یہ آئیکن کام نہیں کرے گا۔");
            heading5_detail.setText("");
            heading6_detail.setText("");
            heading7_detail.setText("");

            continuetext.setText("اوکے");
            headertext1.setText("معلومات");

            // Urdu sizes step down by device, given as dialog header, screen header and button
            // text. Tablets get 25/22/22, density 3.5 or above gets 22/18/18, and all other phones
            // get 18/15/15.
            if (isTablet(getApplicationContext())){
                headertext1.setTextSize(25);
                headertext.setTextSize(22);
                continuetext.setTextSize(22);

            }else if (desity.density >=3.5){

                headertext1.setTextSize(22);
                headertext.setTextSize(18);
                continuetext.setTextSize(18);
            }else {

                headertext.setTextSize(18);
                continuetext.setTextSize(15);
                headertext1.setTextSize(15);

            }

            changeFont(R.id.headertext, 0);
            headertext.setText("فون سروس");
            headertext1.setTypeface(urdufont);
            heading1.setTypeface(urdufont);
            heading1_detail.setTypeface(urdufont);

            heading2.setTypeface(urdufont);
            heading2_detail.setTypeface(urdufont);

            heading3.setTypeface(urdufont);
            heading3_detail.setTypeface(urdufont);

            heading4.setTypeface(urdufont);
            heading4_detail.setTypeface(urdufont);

            heading5.setTypeface(urdufont);
            heading5_detail.setTypeface(urdufont);

            heading6.setTypeface(urdufont);
            heading6_detail.setTypeface(urdufont);

            heading7.setTypeface(urdufont);
            heading7_detail.setTypeface(urdufont);

            continuetext.setTypeface(urdufont);
        }

        phone_service_expandible.setIndicatorBounds(5, 5);
        phone_service_expandible.setIndicatorBounds(0, 20);
        phone_service_expandible.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView parent, View v,
                                        int groupPosition, int childPosition, long id) {
                return false;
            }
        });

        // Keep only one group expanded at a time
        phone_service_expandible.setOnGroupExpandListener(new ExpandableListView.OnGroupExpandListener() {
            // Keeps the last expanded group. For example, expanding group 2 and then group 5
            // collapses 2 and stores 5. Expanding the stored group again skips the collapse.
            int previousItem = -1;

            @Override
            public void onGroupExpand(int groupPosition) {
                if (groupPosition != previousItem)
                    phone_service_expandible.collapseGroup(previousItem);
                previousItem = groupPosition;
            }
        });


        phone_service_expandible.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {

            @Override
            public boolean onGroupClick(ExpandableListView parent, View v,
                                        int groupPosition, long id) {

                // Returning true marks the click as handled, so the list leaves the group as it is
                // while share mode is on. Returning false keeps the normal expand and collapse
                // behaviour.
                if (share_check==true) {
                    return true;
                }else
                {

                    return false;
                }
            }
        });
        // No-internet dialog. Only the Urdu branch below sets its texts; in English they stay as
        // the internetpopup layout defines them.
        popupdialod = new Dialog(this);

        popupdialod.requestWindowFeature(Window.FEATURE_NO_TITLE);
        popupdialod.setContentView(R.layout.internetpopup);
        ok = (MaterialRippleLayout) popupdialod.findViewById(R.id.ok_btn);
        dialoheadtest = (TextView) popupdialod.findViewById(R.id.dialoheadtest);
        error_msg = (TextView) popupdialod.findViewById(R.id.error_msg);
        dialogbtn = (Button) popupdialod.findViewById(R.id.dialogbtn);

        // Loading popup. The two download tasks show it and dismiss it.
        popupdialod1 = new Dialog(this);

        popupdialod1.requestWindowFeature(Window.FEATURE_NO_TITLE);
        popupdialod1.setContentView(R.layout.updatepopup);
        checkupdate = (TextView) popupdialod1.findViewById(R.id.updatecheck);
        update = (TextView) popupdialod1.findViewById(R.id.update);

        if (pref.getString("Language","English").equals("English")){

            checkupdate.setText("Loading...");

        }else {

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

        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupdialod.dismiss();
            }
        });
        // With "0", a download starts when online, and the contact task sets the flag to "1"
        // whatever its outcome, so later opens read only the database. When offline, the flag
        // stays "0", the list is built from stored rows, and the no-internet dialog appears.
        if (Splash.Beron_e_mulk_number.equals("0")){
            if (internet.isConnectingToInternet()){
                // Only the country task is started here. Its onPostExecute starts the contact
                // task, so countries are stored before contacts and before the list is rebuilt.
                new Phone_Service.RetrieveMediaTask().execute();
            }else {
                Populate_phonenumber();

                popupdialod.show();
                // The window background is replaced after show(), so only the dialog layout is
                // drawn without the default window background.
                popupdialod.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }
        }else {
            Populate_phonenumber();
        }


        shareripple.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps before the list exists are ignored, since the adapter is created only in
                // Populate_phonenumber.
                if (adapter == null) return;
                // The button label doubles as the mode state. "Share" enters selection mode;
                // "Send" sends the current selection and goes back to "Share".
                if(sharing_text.getText().toString().equals("Share")){

                    sharing_text.setText("Send");
                    share_check=true;
                    adapter.enable_check();

                }else {

                    try {

                        // With no selection, share mode stays on and a "No Selection Found" toast
                        // appears. If sending throws, the exception is swallowed before the label
                        // and flag are reset, so the screen stays in Send mode.
                        if (!temp.equals("")){
                            sharevideo(temp);
                            sharing_text.setText("Share");
                            share_check=false;
                            adapter.enable_check();
                        }else {
                            share_check=true;
                            Toast.makeText(getApplicationContext(),"No Selection Found",Toast.LENGTH_SHORT).show();
                        }
                    }catch (Exception e){

                    }

                }
            }
        });

        backbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        floatingActionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                serviceinstructions.show();
                serviceinstructions.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }
        });
        continue_.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                serviceinstructions.dismiss();
            }
        });

        // Asks for the phone-call permission when the screen opens. The returned boolean is not
        // used here.
        isStoragePermissionGranted();
    }
    @Override
    public void onBackPressed() {
        // In share mode, Back leaves share mode the same way Send does, including the
        // adapter.enable_check() call, instead of closing the screen.
        if(sharing_text.getText().toString().equals("Send")){
            sharing_text.setText("Share");
            share_check=false;
            adapter.enable_check();
        }else {
            super.onBackPressed();
            finish();
        }
    }
    @Override
    public void share(ArrayList<String> list,String info){
        // temp is rebuilt from scratch on every callback, and items are joined with no separator,
        // so ["a","b"] gives "ab". An empty list leaves temp empty, which the Send path treats as
        // no selection.
        temp ="";
        if(list.size()!= 0) {
            for (int i = 0; i < list.size(); i++) {
                temp += list.get(i);
            }
        }else {
            temp = "";
        }
        this.info = info;
    }

    /**
     * Builds the shared text as heading, a separator line, then the selection; info "X" with
     * selection "Y" gives "X", the line, then "Y". ACTION_SEND with text/plain lets the system
     * offer any app that accepts plain text.
     */
    private void sharevideo(String video){
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        String text = info+"\n_________________________________\n"+video;



        intent.putExtra(Intent.EXTRA_TEXT, text);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    /**
     * Rebuilds both lists from the database on each call, so it serves after a sync and when
     * offline alike. A new adapter replaces any earlier one, which also ends any selection held by
     * the old adapter.
     */
    private void Populate_phonenumber(){

        ArrayList<String> gettings = new ArrayList<String>();
        ArrayList<String> gettings2 = new ArrayList<String>();
        ArrayList<String> gettings3 = new ArrayList<String>();
        ArrayList<String> gettings4 = new ArrayList<String>();
        childItems = new ArrayList<Object>();

        countrylist = new ArrayList<>();

        // Each stored country is copied into a fresh model that carries only its id, names and
        // flag. Its contacts are then looked up by that id.
        ArrayList<phone_Serive_model> get = databaseHelper.getcountyr_data();

        for (int i =0;i<get.size();i++){

            phone_Serive_model phoneserivemodel = new phone_Serive_model();
            List<String> mentors = new ArrayList<String>();

            phoneserivemodel.setCountryid(get.get(i).getCountryid());

            phoneserivemodel.setCountyname(get.get(i).getCountry_name());

            phoneserivemodel.setCountyflag(get.get(i).getCountry_flag());

            phoneserivemodel.setContry_name_urdu(get.get(i).getContry_name_urdu());

            List<phone_Serive_model> dada = databaseHelper.getcontact_detail(phoneserivemodel.getCountryid());

            // Each contact becomes one child string "phone,timing,sunday timing", using the Urdu
            // timing fields when the language is not English. Two contacts give the group two
            // rows, and a country with no contacts still gets a group with an empty child list.
            for (int j = 0; j< dada.size(); j++){
                if (pref.getString("Language","English").equals("English")){

                    mentors.add( dada.get(j).getPhonenumber()+","+dada.get(j).getDate_timing()+","+dada.get(j).getSun_date_timing());
                }else {
                    mentors.add( dada.get(j).getPhonenumber()+","+dada.get(j).getDate_timing_urdu() +","+dada.get(j).getSun_date_timing_urdu());
                }
            }
            // Both lists are added to in the same iteration, which keeps group i and its children
            // at the same index.
            countrylist.add(phoneserivemodel);

            childItems.add(mentors);
        }


        adapter = new Phone_Service_Adapter(Phone_Service.this,countrylist,childItems,this);
        phone_service_expandible.setAdapter(adapter);

    }

    /**
     * On API 23 and above, checks CALL_PHONE at run time. If it is missing, starts the system
     * request with request code 2 and returns false; the user's answer arrives later through the
     * activity's permission callback.
     */
    public  boolean isStoragePermissionGranted() {
        if (Build.VERSION.SDK_INT >= 23) {
            if (checkSelfPermission(Manifest.permission.CALL_PHONE)
                    == PackageManager.PERMISSION_GRANTED) {
                Log.v("TAG","Permission is granted");
                return true;
            } else {

                Log.v("TAG","Permission is revoked");
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CALL_PHONE}, 2);
                return false;
            }
        }
        else { //permission is automatically granted on sdk<23 upon installation
            Log.v("TAG","Permission is granted");
            return true;
        }
    }




    /**
     * Downloads the country list in the background and, from onPostExecute, starts
     * RetrieveMediaTask_phone.
     */
    class RetrieveMediaTask extends AsyncTask<Void, Void, String> {

        String urll = null;

        phone_Serive_model phoneservice;
        ArrayList<email_service_model> email_question_answer;
        private Exception exception;

        @Override
        protected void onPreExecute() {
            // The loading popup appears before the download and stays up through both tasks until
            // the contact task dismisses it.
            popupdialod1.show();
            popupdialod1.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }

        @Override
        protected String doInBackground(Void... urls) {
            urll ="https://stage.service.example/islam/admin/darulifta_app/Hierarchy/country_android/";
            try {
                URL url = new URL(urll);
                HttpURLConnection urlConnection = (HttpURLConnection) url.openConnection();
                try {
                    // Reads the whole body line by line, re-adding "\n" after each line. The
                    // connection is closed in finally whether reading succeeds or throws.
                    BufferedReader reader = new BufferedReader(new InputStreamReader(urlConnection.getInputStream()));
                    StringBuilder stringBuilder = new StringBuilder();
                    String line;
                    while ((line = reader.readLine()) != null) {
                        stringBuilder.append(line).append("\n");
                    }
                    reader.close();
                    return stringBuilder.toString();
                } finally{
                    urlConnection.disconnect();
                }
            }
            catch(Exception e) {
                Log.e("ERROR", e.getMessage(), e);
                return null;
            }
        }

        @Override
        protected void onPostExecute(String response) {

            email_question_answer = new ArrayList<email_service_model>();

            ArrayList<String> answer = new ArrayList<String>();
            // A null result becomes a non-JSON string, so the JSONObject constructor throws and
            // the catch only prints it. The chain still goes on to the contact task.
            if(response == null) {
                response = "THERE WAS AN ERROR";
            }
            Log.d("response", response);

            try {
                JSONObject jsonObject = new JSONObject(response);

                // Expects a boolean "status" and a "response" holding a "data" array. Reading each
                // with getString and parsing again accepts them either as nested JSON or as JSON
                // text inside strings.
                if (jsonObject.getBoolean("status")){

                    JSONObject jsonObject1 = new JSONObject(jsonObject.getString("response"));

                    JSONArray jsonArray = new JSONArray(jsonObject1.getString("data"));
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject jObj = jsonArray.getJSONObject(i);
                        phoneservice = new phone_Serive_model();
                        // Any missing key throws JSONException, which ends the loop. Countries
                        // handled before that point stay written.
                        phoneservice
                                .setCountryid(jObj.getString("id"))
                                .setCountyname(jObj.getString("country_title"))
                                .setenable(jObj.getString("is_enable"))
                                .setContry_name_urdu(jObj.getString("country_urdu"))
                                .setCountyflag(jObj.getString("image_url"));

                        // "2" marks a country that has been removed on the server
                        if (jObj.getString("is_enable").equals("2")){
                            databaseHelper.Delete_phoneService(jObj.getString("id"));
                        }else {
                            // Any is_enable value other than "2" is passed to Addphone_service.
                            databaseHelper.Addphone_service(phoneservice);
                        }
                    }
                }else {

                    // With status false, "error" must itself parse as a JSON object; otherwise the
                    // JSONException skips the toast.
                    JSONObject jobject = new JSONObject(jsonObject.getString("error"));

                    toast("No Data Found");
                }

            }catch (JSONException e1) {
                e1.printStackTrace();
            }
            popupdialod1.show();
            popupdialod1.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // Starting the contact task here, on the UI thread after the country rows are written,
            // orders country storage before contact storage.
            new Phone_Service.RetrieveMediaTask_phone().execute();        }
    }


    /**
     * Downloads contacts, stores each one, then rebuilds the list from the database and marks the
     * sync as done.
     */
    class RetrieveMediaTask_phone extends AsyncTask<Void, Void, String> {

        String urll = null;

        phone_Serive_model phoneservice;
        ArrayList<email_service_model> email_question_answer;
        private Exception exception;

        @Override
        protected void onPreExecute() {

        }

        @Override
        protected String doInBackground(Void... urls) {
            urll ="https://stage.service.example/islam/admin/darulifta_app/Hierarchy/phone_android/";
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
                } finally{
                    urlConnection.disconnect();
                }
            }
            catch(Exception e) {
                Log.e("ERROR", e.getMessage(), e);
                return null;
            }
        }

        @Override
        protected void onPostExecute(String response) {
            try {
                // Dismisses the loading popup if it is still showing, and nulls the field in
                // finally even if dismissing throws, so the popup is not reused after this point.
                if(popupdialod1 != null && popupdialod1.isShowing())
                    popupdialod1.dismiss();
            } catch (final Exception e) {
            } finally {
                popupdialod1 = null;
            }

            email_question_answer = new ArrayList<email_service_model>();

            ArrayList<String> answer = new ArrayList<String>();
            if(response == null) {
                response = "THERE WAS AN ERROR";
            }
            Log.d("response", response);

            try {

                JSONObject jsonObject = new JSONObject(response);

                if (jsonObject.getBoolean("status")){

                    JSONObject jsonObject1 = new JSONObject(jsonObject.getString("response"));

                    JSONArray jsonArray = new JSONArray(jsonObject1.getString("data"));

                    for (int i = 0; i < jsonArray.length(); i++) {

                        JSONObject jObj = jsonArray.getJSONObject(i);

                        phoneservice = new phone_Serive_model();
                        // country_id links each contact to its country for the later
                        // getcontact_detail lookup. Both English and Urdu timings are stored, so
                        // either language can be shown without another download.
                        phoneservice
                                .setCountryid(jObj.getString("country_id"))
                                .setcontactid(jObj.getString("id"))

                                .set_phonenumber(jObj.getString("phone"))
                                .setdate_time(jObj.getString("date_time"))
                                .setcontact_isenable(jObj.getString("is_enable"))
                                .setDate_timing_urdu(jObj.getString("date_time_urdu"))
                                .setSun_date_timing_urdu(jObj.getString("sun_date_time_urdu"))
                                .setsun_date(jObj.getString("sun_date_time"));

                        // Each entry goes to AddContact_detail whatever its is_enable value.
                        Phone_Service.this.databaseHelper.AddContact_detail(phoneservice);
                    }
                }else {

                    JSONObject jobject = new JSONObject(jsonObject.getString("error"));

                    toast("No Data Found");
                }

            }catch (JSONException e1) {
                e1.printStackTrace();
                Splash.Beron_e_mulk_number="1";
            }
            // Runs whether the download succeeded or not, so the list shows whatever the database
            // holds. The flag is then set to "1" so later opens skip the download.
            Populate_phonenumber();
            Splash.Beron_e_mulk_number="1";
        }
    }

    @Override
    public int getLayout(int id) {
        return R.layout.phone_service_list;
    }

}
