/*
 * Shows a list of events stored in the local database and, when the shared Splash.Event_List flag
 * is "0" and the device is online, first refreshes that database from a remote JSON feed. init
 * builds the dialogs and views, then either starts RetrieveMediaTask or fills the list straight
 * from the database. The task shows a loading dialog, downloads the feed on a background thread,
 * and stores or deletes each event on the UI thread. Every path ends in populate_short_video, so
 * the list always reflects the database contents. Back navigation returns to AudioVIdeoSection.
 */
package com.telnero.daruliftaahlesunnat.Ui;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.balysv.materialripple.MaterialRippleLayout;
import com.telnero.daruliftaahlesunnat.Adapter.Event_ListAdapter;
import com.telnero.daruliftaahlesunnat.R;
import com.telnero.daruliftaahlesunnat.base.DarulIfta;
import com.telnero.daruliftaahlesunnat.database.DatabaseHelper;
import com.telnero.daruliftaahlesunnat.model.Event_model;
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

public class Event_List extends DarulIfta {
    Button dialogbtn;
    Event_ListAdapter adapter;
    MaterialRippleLayout backripple;
    TextView error_msg;
    MaterialRippleLayout ok;
    Dialog popupdialod;
    DatabaseHelper databaseHelper;
    Database downloaddb;
    Dialog popupdialod1;
    TextView heading, update, checkupdate, dialoheadtest;
    Typeface urdufont;
    String name;
    ArrayList<Event_model> listmodel;
    DisplayMetrics desity;
    ListView material_list;

    @Override
    public void onBackPressed() {

        // When isActivityRunning reports AudioVIdeoSection is not running, it is started with
        // clear-top and new-task flags, after Splash.back and Splash.Ticker are set so that screen
        // can read them. Otherwise the default back behaviour applies.
        if (!isActivityRunning(getApplicationContext(), AudioVIdeoSection.class)) {
            Splash.back = true;
            Intent i = new Intent(this, AudioVIdeoSection.class);
            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
            Splash.Ticker = "1";
            startActivity(i);
            finished();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void init() {
        // Base initialization runs first, before any view of this layout is looked up or inherited
        // members such as pref and internet are used below.
        super.init();
        databaseHelper = DatabaseHelper.getInstance(getApplicationContext());
        downloaddb = new Database(this);
        backripple = (MaterialRippleLayout) findViewById(R.id.backripple);
        urdufont = TypeFace.get(getApplicationContext(), "Jameel_Noori_Nastaleeq.ttf");
        material_list = (ListView) findViewById(R.id.material_list);
        heading = (TextView) findViewById(R.id.heading);
        popupdialod1 = new Dialog(Event_List.this);
        listmodel = new ArrayList<>();
        popupdialod1.requestWindowFeature(Window.FEATURE_NO_TITLE);
        popupdialod1.setContentView(R.layout.updatepopup);
        ProgressBar pb = (ProgressBar) popupdialod1.findViewById(R.id.pb);
        checkupdate = (TextView) popupdialod1.findViewById(R.id.updatecheck);
        Splash.Event_click = true;
        popupdialod = new Dialog(Event_List.this);
        popupdialod.requestWindowFeature(Window.FEATURE_NO_TITLE);
        popupdialod.setContentView(R.layout.internetpopup);
        ok = (MaterialRippleLayout) popupdialod.findViewById(R.id.ok_btn);
        dialoheadtest = (TextView) popupdialod.findViewById(R.id.dialoheadtest);
        error_msg = (TextView) popupdialod.findViewById(R.id.error_msg);
        dialogbtn = (Button) popupdialod.findViewById(R.id.dialogbtn);
        popupdialod1 = new Dialog(Event_List.this);
        popupdialod1.requestWindowFeature(Window.FEATURE_NO_TITLE);
        popupdialod1.setContentView(R.layout.updatepopup);
        checkupdate = (TextView) popupdialod1.findViewById(R.id.updatecheck);
        update = (TextView) popupdialod1.findViewById(R.id.update);
        backripple.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        // The "0" flag means the feed has not been stored yet. The task sets it to "1" after a
        // successful parse and back to "0" on a parse failure. When offline, the stored rows are
        // still shown before the no-internet dialog appears.
        if (Splash.Event_List.equals("0")) {
            if (internet.isConnectingToInternet()) {
                new RetrieveMediaTask().execute();
            } else {
                populate_short_video();
                popupdialod.show();
                // ColorDrawable(0) is fully transparent, so only the dialog layout's own
                // background is visible.
                popupdialod.getWindow().setBackgroundDrawable(new ColorDrawable(0));
            }
        } else {
            populate_short_video();
        }
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupdialod.dismiss();
            }
        });
        desity = getdensity();
        // Urdu labels are applied whenever the stored Language is not exactly "English". With no
        // stored value the default is "English", so this branch is skipped.
        if (!pref.getString("Language", "English").equals("English")) {
            // The heading grows on dense screens. For example, a density of 4.0 gives 22sp, while
            // 3.0 gives 18sp.
            if (desity.density >= 3.5) {
                heading.setTextSize(22);
            } else {
                heading.setTextSize(18);
            }
            changeFont(R.id.heading, 0);

            heading.setText("ایونٹ سروس");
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
    }

    /**
     * Replaces listmodel with whatever getshortmedia returns and builds a new adapter on every
     * call. Because of this, it is safe to call again after the database changes.
     */
    private void populate_short_video() {
        listmodel = databaseHelper.getshortmedia();
        adapter = new Event_ListAdapter(this, listmodel);
        material_list.setAdapter(adapter);
    }

    /**
     * onPreExecute and onPostExecute run on the UI thread and may touch the dialogs and views.
     * doInBackground runs off it and only does network I/O.
     */
    class RetrieveMediaTask extends AsyncTask<Void, Void, String> {

        private Exception exception;
        String urll = null;

        protected void onPreExecute() {
            // Touching outside the dialog cannot close it, so it stays up until onPostExecute
            // dismisses it.
            popupdialod1.setCanceledOnTouchOutside(false);
            popupdialod1.show();
            popupdialod1.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        }

        @Override
        protected String doInBackground(Void... voids) {
            urll = "https://stage.telnero.net/islam/admin/darulifta_app/Hierarchy/event";
            URL url = null;
            try {
                url = new URL(urll);

                // Any failure, including an HTTP error status that makes getInputStream throw,
                // lands in the outer catch. There it is logged and turned into a null result.
                HttpURLConnection urlConnection = (HttpURLConnection) url.openConnection();
                try {
                    BufferedReader reader = new BufferedReader(new InputStreamReader(urlConnection.getInputStream()));
                    StringBuilder stringBuilder = new StringBuilder();
                    String line;
                    while ((line = reader.readLine()) != null) {
                        // Lines are rejoined with "\n". The trailing newline does not affect the
                        // JSON parse.
                        stringBuilder.append(line).append("\n");
                    }
                    reader.close();
                    return stringBuilder.toString();
                } finally {
                    // The connection is released whether reading succeeds or throws.
                    urlConnection.disconnect();
                }
            } catch (Exception e) {
                Log.e("ERROR", e.getMessage(), e);
                return null;
            }
        }

        @Override
        protected void onPostExecute(String response) {
            JSONObject jsresponse = null;
            final Event_model model = new Event_model();

            // A null result from doInBackground becomes this non-JSON text, so Log.d never gets
            // null and the JSONObject parse fails into the JSONException branch. That branch
            // dismisses the loading dialog and leaves the list marked as not fetched.
            if (response == null)
                response = "THERE WAS AN ERROR";
            Log.d("response", response);

            try {
                jsresponse = new JSONObject(response);
                // A true status is treated as success. Fetching "response" and "data" with
                // getString and then parsing them again accepts each field either as nested JSON
                // or as a JSON-encoded string.
                boolean error = jsresponse.getBoolean("status");
                if (error) {
                    JSONObject jsonResponse = new JSONObject(jsresponse.getString("response"));
                    JSONArray jsonArray = new JSONArray(jsonResponse.getString("data"));
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject jsobje = jsonArray.getJSONObject(i);
                        String modify_date = jsobje.getString("modify_date");
                        // modify_date is expected as "YYYY-MM-DD hh:mm:ss". The first
                        // space-separated part is split on '-', so month "03" becomes "MARCH
                        // <day>,<year>". A date without two '-' separators throws
                        // ArrayIndexOutOfBoundsException, which the JSONException handler below
                        // does not catch.
                        String s[] = modify_date.split(" ");
                        String date = s[0];
                        String dt[] = date.split("-");
                        String year = dt[0];
                        String month = dt[1];
                        String day = dt[2];
                        String updateDate = replecemonth(month) + " " + day + "," + year;

                        // Each setter returns the model, which lets the calls chain. A missing key
                        // throws JSONException and stops the loop at that row.
                        model.setEventid(jsobje.getString("id"))
                                .setEventTitle(jsobje.getString("event_title"))
                                .setEventtitleurdu(jsobje.getString("event_title_urdu"))
                                .setEventImag(jsobje.getString("image_url"))
                                .setEventModifieddat(modify_date)
                                .setEventisenable(jsobje.getString("is_enable"));


                        // An is_enable of "2" removes the event by id from databaseHelper only.
                        // Any other value writes the row to both databaseHelper and downloaddb.
                        if (jsobje.getString("is_enable").equals("2")) {
                            databaseHelper.DelEvent(jsobje.getString("id"));
                        } else {
                            databaseHelper.AddEvent(model);
                            downloaddb.AddEvent(model);
                        }
                    }
                        String updated_modify = jsresponse.getString("updated_modify");

                        // commit writes any pending edits held by the inherited editor
                        // synchronously, on the UI thread.
                        editor.commit();
                        try {
                            // The loading dialog is dismissed and nulled once every event is stored.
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
                        // Marks the feed as stored, so later visits while this flag holds skip the
                        // network and read the database.
                        Splash.Event_List = "1";
                } else {
                    // A false status requires an "error" field. If it is absent, a JSONException
                    // goes to the catch below. In either case the flag stays unchanged.
                    JSONObject jsonObject1 = new JSONObject(jsresponse.getString("error"));
                    toast("No Data Found");
                    popupdialod1.dismiss();
                }

            } catch (JSONException e) {
                e.printStackTrace();
                // The null check is needed because a completed earlier success path sets this
                // dialog to null.
                if (popupdialod1 != null) {
                    popupdialod1.dismiss();
                }
                Splash.Event_List = "0";

            }
            // Runs after success, a false status and a parse failure alike. The list then shows
            // whatever the database holds at that point.
            populate_short_video();

        }
    }

    /**
     * Maps a two-digit month "01" to "12" to its label. Input with no matching case, such as "3"
     * without a leading zero, returns the previous value of the name field, which is null if
     * nothing has set it yet.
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

    /**
     * Returns the same layout whatever position is passed.
     */
    @Override
    public int getLayout(int position) {
        return R.layout.event_list;
    }
}
