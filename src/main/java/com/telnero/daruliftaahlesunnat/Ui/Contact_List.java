/*
 * Shows a list of contact entries, fetched from a remote JSON endpoint when the device reports a
 * connection, saved through DatabaseHelper, and then displayed from the database rather than from
 * the parsed response. init builds two dialogs, a loading popup and a no-connection popup, and
 * switches labels to Urdu when the stored Language preference is not English. It then either
 * starts a RetrieveMediaTask or shows the no-connection popup, and the refresh button makes the
 * same choice again. The task shows the loading popup, downloads the body off the main thread,
 * then parses it, saves each record and calls populate_contactlist. When offline, pressing OK on
 * the popup shows whatever contacts the database already holds.
 */
package com.telnero.daruliftaahlesunnat.Ui;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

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

/**
 * Implements Contact_Adapter.onlikeclick so the activity itself can be handed to the adapter as
 * its callback.
 */
public class Contact_List extends DarulIfta implements Contact_Adapter.onlikeclick {
    MaterialRippleLayout backbutton, ok, refresh;
    ListView list;
    ArrayList<Contact_model> contactlist;
    Contact_Adapter adatper;
    /**
     * popupdialod is the no-connection dialog (internetpopup layout) and popupdialod1 is the
     * loading dialog (updatepopup layout).
     */
    Dialog popupdialod, popupdialod1;
    Typeface urdufont;
    TextView Contacat;
    DatabaseHelper databaseHelper;
    /**
     * checkupdate and update belong to popupdialod1, while dialoheadtest, error_msg and dialogbtn
     * belong to popupdialod, so they are looked up on those dialogs and not on the activity.
     */
    TextView checkupdate, dialoheadtest, error_msg, update;
    Button dialogbtn;
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finished();

    }

    @Override
    public int getLayout(int id) {
        return R.layout.contact_list;
    }

    @Override
    public void init() {
        super.init();
        urdufont = TypeFace.get(getApplicationContext(), "Jameel_Noori_Nastaleeq.ttf");
        backbutton = (MaterialRippleLayout) findViewById(R.id.backbtn);
        refresh = (MaterialRippleLayout) findViewById(R.id.refresh);
        list = (ListView) findViewById(R.id.contactlist);
        contactlist = new ArrayList<>();
        Contacat = (TextView) findViewById(R.id.contact);
        popupdialod1 = new Dialog(this);
        // requestWindowFeature has to come before setContentView, and the dialog's child views can
        // only be found after its content view is set.
        popupdialod1.requestWindowFeature(Window.FEATURE_NO_TITLE);
        popupdialod1.setContentView(R.layout.updatepopup);
        popupdialod = new Dialog(this);
        checkupdate = (TextView) popupdialod1.findViewById(R.id.updatecheck);
        update = (TextView) popupdialod1.findViewById(R.id.update);
        popupdialod.requestWindowFeature(Window.FEATURE_NO_TITLE);
        popupdialod.setContentView(R.layout.internetpopup);
        ok = (MaterialRippleLayout) popupdialod.findViewById(R.id.ok_btn);
        dialoheadtest = (TextView) popupdialod.findViewById(R.id.dialoheadtest);
        error_msg = (TextView) popupdialod.findViewById(R.id.error_msg);
        dialogbtn = (Button) popupdialod.findViewById(R.id.dialogbtn);
        Typeface font = Typeface.createFromAsset(getAssets(), "Font Maker-Proxima Nova Bold.otf");
        databaseHelper = DatabaseHelper.getInstance(getApplicationContext());
        Contacat.setTypeface(font);
        // The default is "English" when the key is missing; any other stored value selects the
        // Urdu strings and the Nastaleeq font.
        if (pref.getString("Language", "English").equals("English")) {
            checkupdate.setText("Loading...");
        } else {
            update.setText("اپڈیٹس");
            checkupdate.setText("Loading");
            checkupdate.setTypeface(urdufont);
            dialogbtn.setText("اوکے");
            error_msg.setText("کوئی انٹر نیٹ کنیکشن نہیں مل  پایا");
            dialoheadtest.setText("پیغام");
            Contacat.setText("رابطہ فرمائیں");
            Contacat.setTextSize(20f);
            Contacat.setTypeface(urdufont);
            dialogbtn.setTypeface(urdufont);
            error_msg.setTypeface(urdufont);
            update.setTypeface(urdufont);
            dialoheadtest.setTypeface(urdufont);
        }
        // On first load, being offline leaves the list empty until the popup's OK button fills it
        // from the database.
        if (internet.isConnectingToInternet()) {
            new RetrieveMediaTask().execute();
        } else {
            popupdialod.show();
            // Clears the dialog window's background so only the inflated content layout is drawn.
            popupdialod.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        backbutton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finished();
            }
        });
        refresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (internet.isConnectingToInternet()) {
                    new RetrieveMediaTask().execute();

                } else {
                    popupdialod.show();
                    popupdialod.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                }
            }
        });


        // Dismissing the popup falls back to locally stored contacts, so the offline path still
        // shows data fetched on earlier runs.
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupdialod.dismiss();

                populate_contactlist();
            }
        });
    }

    /**
     * Reads from the database and not from the task's parsed list, so the screen shows everything
     * DatabaseHelper holds; a new adapter replaces the old one on each call.
     */
    private void populate_contactlist() {
        ArrayList<Contact_model> list1 = databaseHelper.getallcontact();
        adatper = new Contact_Adapter(getApplicationContext(), list1, this);
        list.setAdapter(adatper);

    }

    @Override
    public void share(ArrayList<String> list) {

    }

    /**
     * A non-static inner task, so it can reach the activity's dialogs, databaseHelper and
     * populate_contactlist; onPreExecute and onPostExecute run on the main thread and
     * doInBackground runs on a worker thread.
     */
    class RetrieveMediaTask extends AsyncTask<Void, Void, String> {
        ArrayList<Contact_model> contactlist;
        Contact_model contactmodel;
        String urll = null;

        private Exception exception;

        protected void onPreExecute() {
            popupdialod1.show();
            popupdialod1.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }

        /**
         * Returns the whole body with a "\n" after every line, or null after logging any
         * exception, such as a failed connection or an HTTP error status that makes getInputStream
         * throw.
         */
        protected String doInBackground(Void... urls) {

            urll = "http://stage.api.example/islam/admin/darulifta_app/Hierarchy/contactlist/";
            try {
                URL url = new URL(urll);
                HttpURLConnection urlConnection = (HttpURLConnection) url.openConnection();

                try {
                    BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(urlConnection.getInputStream()));
                    StringBuilder stringBuilder = new StringBuilder();
                    String line;


                    while ((line = bufferedReader.readLine()) != null) {
                        stringBuilder.append(line).append("\n");
                    }
                    bufferedReader.close();
                    return stringBuilder.toString();
                } finally {
                    // The finally block disconnects whether the read succeeded or threw; an
                    // exception then reaches the outer catch and yields null.
                    urlConnection.disconnect();
                }
            } catch (Exception e) {
                Log.e("ERROR", e.getMessage(), e);
                return null;
            }
        }

        protected void onPostExecute(String response) {
            popupdialod1.dismiss();
            contactlist = new ArrayList<Contact_model>();
            ArrayList<Object> list = new ArrayList<Object>();

            // A null body is swapped for a marker string so Log.d gets a non-null message; parsing
            // that string fails into the catch, so only the database refresh runs.
            if (response == null) {
                response = "THERE WAS AN ERROR";
            }
            Log.d("response", response);

            try {


                JSONObject json = new JSONObject(response);
                // Expects {"status":true,"response":{"data":[...]}}; response and data are read
                // with getString and parsed again, so they work either as nested JSON or as JSON
                // text.
                boolean success = json.getBoolean("status");

                if (success) {
                    JSONObject response1 = new JSONObject(json.getString("response"));
                    JSONArray routes = new JSONArray(response1.getString("data"));
                    for (int i = 0; i < routes.length(); i++) {
                        // Every listed key must be present, because getString throws JSONException
                        // on a missing one, which ends the loop; records handled before that point
                        // are already stored.
                        JSONObject c = routes.getJSONObject(i);
                        contactmodel = new Contact_model();

                        contactmodel
                                .setName(c.getString("markaz_name"))
                                .setAddress(c.getString("address"))
                                .setEmail(c.getString("email"))
                                .setTelephone(c.getString("phone"))
                                .setlat(c.getString("latitude"))
                                .setlng(c.getString("longitude"))
                                .setStatus(c.getString("is_enable"))
                                .setId(c.getString("id"));
                        list.add(contactmodel);
                        // Each record is written to the database as soon as it is parsed, so a
                        // partial response still adds what it parsed.
                        databaseHelper.Addcontact(contactmodel);

                    }

                } else {

                    // With a false status, the error key must still exist or JSONException skips
                    // the toast; the parsed error object itself is not used.
                    JSONObject Error = new JSONObject(json.getString("error"));
                    toast("No Data Found");


                }


            } catch (JSONException e) {
                e.printStackTrace();
            }
            // Runs after success, a false status or a parse error alike, so the list always
            // reflects the database contents.
            populate_contactlist();

        }
    }
}
