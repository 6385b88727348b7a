/*
 * Activity that lists contact branches and lets the user share the ones they select. When
 * Splash.Physical_contact is "0", init starts RetrieveMediaTask, which downloads the JSON list,
 * saves each entry through DatabaseHelper.Addcontact and sets the flag to "1". Otherwise init
 * reads the stored contacts straight away. populate_contactlist always shows what the database
 * holds. Checking items in Contact_Adapter calls share, which builds temp. The share button sends
 * temp as plain text, and onResume clears both the checks and temp.
 */
package com.telnero.daruliftaahlesunnat.Ui;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.balysv.materialripple.MaterialRippleLayout;
import com.telnero.daruliftaahlesunnat.Adapter.Contact_Adapter;
import com.telnero.daruliftaahlesunnat.R;
import com.telnero.daruliftaahlesunnat.base.DarulIfta;
import com.telnero.daruliftaahlesunnat.database.DatabaseHelper;
import com.telnero.daruliftaahlesunnat.model.Contact_model;
import com.telnero.daruliftaahlesunnat.util.TypeFace;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class physical_Contact_List extends DarulIfta implements Contact_Adapter.onlikeclick {
    ListView list;
    Contact_Adapter adatper;
    TextView contact;
    TextView error_msg;
    TextView Contacat;
    Button dialogbtn;
    /**
     * Each populate_contactlist call appends one entry per contact to this text without clearing
     * it first.
     */
    String allcontactlist = "";
    Dialog popupdialod;
    Dialog popupdialod1;
    TextView checkupdate;
    TextView update;
    MaterialRippleLayout ok;
    MaterialRippleLayout backbutton;
    DatabaseHelper databaseHelper;
    MaterialRippleLayout share_link;
    Typeface urdufont;
    ArrayList<Contact_model> contactlist;
    TextView dialoheadtest;
    DisplayMetrics desity;

    /**
     * The text that will be shared. An empty value means nothing is selected.
     */
    String temp = "";

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finished();
    }

    @Override
    public void init() {
        super.init();
        // popupdialod holds the internetpopup layout, and its ok button only dismisses it.
        popupdialod = new Dialog(this);
        popupdialod.requestWindowFeature(Window.FEATURE_NO_TITLE);
        popupdialod.setContentView(R.layout.internetpopup);
        databaseHelper = DatabaseHelper.getInstance(getApplicationContext());
        ok = (MaterialRippleLayout) popupdialod.findViewById(R.id.ok_btn);
        dialoheadtest = (TextView) popupdialod.findViewById(R.id.dialoheadtest);
        error_msg = (TextView) popupdialod.findViewById(R.id.error_msg);
        dialogbtn = (Button) popupdialod.findViewById(R.id.dialogbtn);
        urdufont = TypeFace.get(getApplicationContext(), "Jameel_Noori_Nastaleeq.ttf");
        backbutton = (MaterialRippleLayout) findViewById(R.id.backbtn);
        share_link = (MaterialRippleLayout) findViewById(R.id.share_link);
        list = (ListView) findViewById(R.id.contactlist);
        contact = (TextView) findViewById(R.id.contact);
        contactlist = new ArrayList<Contact_model>();
        // Contacat and contact point to the same view id, so this font and the later size and text
        // changes all act on one view.
        Contacat = (TextView) findViewById(R.id.contact);
        // popupdialod1 is the loading dialog that is shown while RetrieveMediaTask runs.
        popupdialod1 = new Dialog(this);
        popupdialod1.requestWindowFeature(Window.FEATURE_NO_TITLE);
        popupdialod1.setContentView(R.layout.updatepopup);
        checkupdate = (TextView) popupdialod1.findViewById(R.id.updatecheck);
        update = (TextView) popupdialod1.findViewById(R.id.update);
        Typeface type = Typeface.createFromAsset(getAssets(), "Mark Simonson-Proxima Nova Bold.otf");
        Contacat.setTypeface(type);
        desity = getdensity();

        // "0" means the contacts have not been fetched yet in this process. The task sets "1" even
        // when parsing fails, so later openings read the database instead.
        if (Splash.Physical_contact.equals("0")) {
            new RetrieveMediaTask().execute();
        } else {
            populate_contactlist();
        }
        // With no stored language the default is "English", so this Urdu-styled branch is skipped.
        if (!pref.getString("Language", "English").equals("English")) {
            // Example: a density of 4.0 gives size 22, or 25 on a tablet, and 3.0 gives 18. The
            // English path leaves the size unchanged.
            if (desity.density >= 3.5) {
                contact.setTextSize(22);
                if (isTablet(getApplicationContext())) {
                    contact.setTextSize(25);
                }
            } else {
                contact.setTextSize(18);
            }
            update.setText("\u0627\u067e\u0688\u06cc\u0679\u0633");
            dialogbtn.setText("\u0627\u0648\u06a9\u06d2");
            error_msg.setText("\u06a9\u0648\u0626\u06cc \u0627\u0646\u0679\u0631 \u0646\u06cc\u0679 \u06a9\u0646\u06cc\u06a9\u0634\u0646 \u0646\u06c1\u06cc\u06ba \u0645\u0644  \u067e\u0627\u06cc\u0627");
            dialoheadtest.setText("\u067e\u06cc\u063a\u0627\u0645");
            // This word stays in Latin letters but is given the urdufont set just below.
            checkupdate.setText("Loading");

            checkupdate.setTypeface(urdufont);
            update.setTypeface(urdufont);
            dialoheadtest.setTypeface(urdufont);
            error_msg.setTypeface(urdufont);
            dialogbtn.setTypeface(urdufont);
            contact.setText("دارالافتاء اہلسنت کی شاخیں");
            changeFont(R.id.contact, 0);
        }
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupdialod.dismiss();
            }
        });
        backbutton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finished();
            }
        });
        share_link.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    // The share runs only when something is checked. Any exception raised while
                    // starting the share is caught and dropped.
                    if (!temp.equals("")) {
                        sharevideo(temp);
                    } else {
                        Toast.makeText(getApplicationContext(), "No Selection Found", Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {

                }
            }
        });
    }

    private void populate_contactlist() {
        // All stored contacts are read, including any that were just saved by the task.
        ArrayList<Contact_model> data = databaseHelper.getallcontact();
        String lat = "";
        String lng = "";
        String name = "";
        for (int i = 0; i < data.size(); i++) {
            lat = data.get(i).getlat();
            lng = data.get(i).getLng();
            name = data.get(i).getName();
            // Example: name "A" with lat "1" and lng "2" adds "A", a blank line, a map link
            // querying 1,2, and a separator line.
            allcontactlist = allcontactlist + name
                    + "\n\nhttp://maps.google.com/maps?q=" + lat + "," + lng + "&iwloc=A" + "\n_________________________________\n\n";
        }

        // Passing this activity as the onlikeclick listener means checking items in the adapter
        // calls share.
        adatper = new Contact_Adapter(getApplicationContext(), data, this);
        list.setAdapter(adatper);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Splash.fatwaClick is set to true every time this screen comes to the front.
        Splash.fatwaClick = true;
        // Checked items are cleared and temp is reset, so the share button shows the toast until a
        // new selection is made.
        if (adatper != null) {
            adatper.emptyCheckedItem();
            temp = "";
        }
        // While the first download is still running, adatper is null here, and
        // populate_contactlist sets the real adapter later.
        list.setAdapter(adatper);
    }

    private void sharevideo(String videoname) {
        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.putExtra(Intent.EXTRA_TEXT, videoname);
        sendIntent.setType("text/plain");
        // FLAG_ACTIVITY_NEW_TASK is set on the chooser-less send intent before it starts.
        sendIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(sendIntent);
    }

    @Override
    public void share(ArrayList<String> addressList) {
        temp = "";
        // Addresses are joined with no separator, so ["a", "b"] gives "ab".
        if (addressList.size() != 0) {
            for (int i = 0; i < addressList.size(); i++) {
                temp = temp + addressList.get(i);
            }
        } else {
            temp = "";
        }
    }

    class RetrieveMediaTask extends AsyncTask<Void, Void, String> {
        ArrayList<Contact_model> contactlist;
        Contact_model contactmodel;
        String urll = null;
        private Exception exception;

        @Override
        protected void onPreExecute() {
            // The loading dialog appears before the request. Its background is made transparent
            // after show, once the window exists.
            popupdialod1.show();
            popupdialod1.getWindow().setBackgroundDrawable(
                    new ColorDrawable(Color.TRANSPARENT));
        }

        @Override
        protected String doInBackground(Void... params) {
            // Each line read is ended again with "\n", so the JSON text keeps its line breaks.
            StringBuilder result = new StringBuilder();
            urll = "http://stage.example/admin/app/Hierarchy/contactlist/";
            URL url;
            try {
                url = new URL(urll);
                HttpURLConnection urlConnection = (HttpURLConnection) url
                        .openConnection();
                try {
                    BufferedReader bufferedReader = new BufferedReader(
                            new InputStreamReader(urlConnection.getInputStream()));
                    String line;
                    while ((line = bufferedReader.readLine()) != null) {
                        result.append(line).append("\n");
                    }
                    bufferedReader.close();
                    return result.toString();
                } finally {
                    // The connection is closed whether reading returns normally or throws.
                    urlConnection.disconnect();
                }
            } catch (Exception e) {
                Log.e("ERROR", e.getMessage(), e);
                // A null result signals any network or read failure to onPostExecute.
                return null;
            }
        }

        @Override
        protected void onPostExecute(String response) {
            popupdialod1.dismiss();
            contactlist = new ArrayList<Contact_model>();
            ArrayList<Contact_model> newList = new ArrayList<>();
            if (response == null) {
                // A null result becomes text that is not JSON, so the parse below throws and the
                // screen falls back to the database.
                response = "THERE WAS AN ERROR";
            }
            Log.d("response", response);
            JSONObject json = null;
            try {
                json = new JSONObject(response);
                // The expected shape is a boolean "status", then a "response" string holding JSON
                // whose "data" string holds the array of contacts.
                if (json.getBoolean("status")) {
                    json = new JSONObject(json.getString("response"));
                    JSONArray jArray = new JSONArray(json
                            .getString("data"));
                    for (int i = 0; i < jArray.length(); i++) {
                        JSONObject jsn = jArray.getJSONObject(i);
                        contactmodel = new Contact_model();
                        // Every key is read with getString. A missing key throws JSONException and
                        // stops the loop, and entries saved before it stay in the database.
                        contactmodel.setName(jsn.getString("markaz_name"))
                                .setAddress(jsn.getString("address"))
                                .setEmail(jsn.getString("email"))
                                .setTelephone(jsn.getString("phone"))
                                .setlat(String.valueOf(jsn.getString("latitude")))
                                .setlng(String.valueOf(jsn.getString("longitude")))
                                .setStatus(jsn.getString("is_enable"))
                                .setMondaytoSatTIming(jsn.getString("mon_to_sat"))
                                .setSundaytiming(jsn.getString("sunday"))
                                .setUrdu_name(jsn.getString("markaz_name_urdu"))
                                .setMondaytosattiming_urdu(jsn.getString("mon_to_sat_urdu"))
                                .setSundaytiming_urdu(jsn.getString("sunday_urdu"))
                                .setId(jsn.getString("id"))
                        ;

                        newList.add(contactmodel);
                        // Each contact is written as soon as it is parsed, and the screen later
                        // shows it by reading the database back.
                        databaseHelper.Addcontact(contactmodel);
                    }
                } else {

                    // "error" must itself be a JSON object string. If it is not, the exception
                    // skips the toast and goes to the catch.
                    new JSONObject(json.getString("error"));
                    toast("No Data Found");
                }
            } catch (JSONException e) {
                e.printStackTrace();
                Splash.Physical_contact = "1";
            }
            // The flag is set whatever the outcome, so the download is tried only once while the
            // static value lasts.
            Splash.Physical_contact = "1";
            // Called after the dialog is dismissed, so the list fills from whatever the database
            // now holds.
            populate_contactlist();
        }
    }

    @Override
    public int getLayout(int lang) {
        // The same layout is returned whatever the lang value is.
        return R.layout.contact_list;
    }

}
