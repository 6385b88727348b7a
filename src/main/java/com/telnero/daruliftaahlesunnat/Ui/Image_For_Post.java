/*
 * Shows image-post categories as an expandable list built from the local database, refreshing that
 * database from a remote feed first when a connection is available. init wires the views and two
 * dialogs, then either starts RetrieveFeedTask or, offline, fills the list straight from the
 * database and shows the no-connection dialog. The task shows the loading dialog, downloads the
 * feed text on a worker thread, and back on the UI thread adds or deletes one row per post before
 * calling Populate_Complete_ImagePost. The list is therefore rebuilt from the database, not from
 * the parsed JSON, and the stored language picks English or Urdu titles.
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
import android.widget.ExpandableListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.balysv.materialripple.MaterialRippleLayout;
import com.telnero.daruliftaahlesunnat.Adapter.Image_Post_Expandible;
import com.telnero.daruliftaahlesunnat.R;
import com.telnero.daruliftaahlesunnat.base.DarulIfta;
import com.telnero.daruliftaahlesunnat.database.DatabaseHelper;
import com.telnero.daruliftaahlesunnat.model.Image_For_Post_Model;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Image_For_Post extends DarulIfta {
    MaterialRippleLayout backbtn;
    DatabaseHelper databaseHelper;
    /**
     * One header model per distinct category title, in the order first met; filled in step with
     * childItems so index i in both lists describes the same group.
     */
    private List<Image_For_Post_Model> catList;
    /**
     * Per-category title list used while grouping; a fresh list is assigned for each new category
     * so titles of earlier groups are not overwritten.
     */
    ArrayList<String> child;
    /**
     * Each element is an ArrayList<String> of post titles for the category at the same index in
     * catList.
     */
    ArrayList<Object> childItems;
    Image_Post_Expandible exAdpt;
    ExpandableListView expendible;
    Button dialogbtn;
    TextView error_msg, dialoheadtest, headertext;
    MaterialRippleLayout ok;
    Dialog popupdialod, popupdialod1;
    TextView checkupdate, update;

    @Override
    public void init() {
        super.init();

        databaseHelper = DatabaseHelper.getInstance(this);

//      INTERNET OFF POPUP 
        popupdialod = new Dialog(this);
        popupdialod.requestWindowFeature(Window.FEATURE_NO_TITLE);
        popupdialod.setContentView(R.layout.internetpopup);
        ok = (MaterialRippleLayout) popupdialod.findViewById(R.id.ok_btn);

        expendible = (ExpandableListView) findViewById(R.id.expendible);

        dialoheadtest = (TextView) popupdialod.findViewById(R.id.dialoheadtest);
        error_msg = (TextView) popupdialod.findViewById(R.id.error_msg);
        dialogbtn = (Button) popupdialod.findViewById(R.id.dialogbtn);
        backbtn = (MaterialRippleLayout) findViewById(R.id.backbtn);


//        UPDATE DIALOG
        popupdialod1 = new Dialog(this);
        popupdialod1.requestWindowFeature(Window.FEATURE_NO_TITLE);
        popupdialod1.setContentView(R.layout.updatepopup);
        ProgressBar pb = (ProgressBar) popupdialod1.findViewById(R.id.pb);
        checkupdate = (TextView) popupdialod1.findViewById(R.id.updatecheck);
        update = (TextView) popupdialod1.findViewById(R.id.update);

        headertext = (TextView) findViewById(R.id.headertext);


        catList = new ArrayList<>();

        childItems = new ArrayList<Object>();


        // Online, the feed task shows the loading dialog and repopulates the list when it
        // finishes; offline, the list is filled from whatever the database already holds and the
        // no-connection dialog is shown on top.
        if (internet.isConnectingToInternet()) {
            new Image_For_Post.RetrieveFeedTask().execute();
        } else {
            Populate_Complete_ImagePost();
            popupdialod.show();
            popupdialod.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        }


//      IF LANGUAGE IS URDU THEN URDU FONT WILL APPEAR
        if (pref.getString("Language", "English").equals("English")) {

        } else {
            // Any language value other than English switches the header to the Urdu font and
            // title; the English branch keeps the layout's defaults.
            changeFont(R.id.headertext, 0);
            headertext.setText("امیج فار پوسٹ");
        }


        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupdialod.dismiss();
            }
        });

        backbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finished();
            }
        });
        expendible.setOnGroupExpandListener(new ExpandableListView.OnGroupExpandListener() {
            // Position of the last expanded group, kept inside the listener itself; -1 means no
            // group has been expanded yet.
            int previousItem = -1;

            @Override
            public void onGroupExpand(int groupPosition) {
                // Expanding a different group collapses the previous one, so at most one group
                // stays open; re-expanding the same group skips the collapse.
                if (groupPosition != previousItem)
                    expendible.collapseGroup(previousItem);
                previousItem = groupPosition;
            }
        });
    }

    /**
     * Groups database rows by category title: the first row of each distinct title becomes a
     * header model, and a second query by that row's category id supplies the group's post titles.
     * For example, rows titled A, A, B give two headers, A and B, each with the posts returned for
     * its own id. If the outer query returns no rows, no adapter is set or replaced.
     */
    private void Populate_Complete_ImagePost() {


        // Titles already turned into headers; contains scans the whole list, so each duplicate
        // check grows with the number of categories.
        ArrayList<String> Catlist = new ArrayList<>();
        Catlist.clear();
        catList.clear();
        childItems.clear();

        ArrayList<Image_For_Post_Model> model = new ArrayList<>();
        // Called here with an empty id for the outer pass; the same method is called below with
        // one category's id to get that category's posts.
        model = databaseHelper.getallImageforpost("");
        if (model.size() != 0) {
            for (int i = 0; i < model.size(); i++) {
                if (!Catlist.contains(model.get(i).getCategory_Image_Title())) {
                    child = new ArrayList<>();

                    Image_For_Post_Model model1 = new Image_For_Post_Model();
                    // Copies only the category fields, so each header model carries no post data.
                    model1.setCategory_Imageid(model.get(i).getCategory_Imageid()).setCateogry_Imagetitle(model.get(i).getCategory_Image_Title()).setCateogry_Imagetitle_Urdu(model.get(i).getCategory_Image_Title_Urdu()).setCategory_Isenable(model.get(i).getCategory_Isenable());
                    ArrayList<Image_For_Post_Model> postModel = new ArrayList<Image_For_Post_Model>();

                    postModel = databaseHelper.getallImageforpost(model1.getCategory_Imageid());

                    for (int k = 0; k < postModel.size(); k++) {

                        // The language is read again for every post; any value other than English
                        // takes the Urdu title.
                        if (pref.getString("Language", "English").equals("English")) {
                            child.add(postModel.get(k).getPost_Image_Title());
                            Log.d("catTitle", postModel.get(k).getPost_Image_Title());
                        } else {
                            child.add(postModel.get(k).getPost_Image_Title_Urdu());
                        }

                    }
                    // Clearing postModel does not touch child, which already holds the title
                    // strings copied out of it.
                    postModel.clear();

                    catList.add(model1);
                    childItems.add(child);
                    Catlist.add(model.get(i).getCategory_Image_Title());
                }
            }
            // The adapter receives the full row list as well as the grouped headers and their
            // titles.
            exAdpt = new Image_Post_Expandible(catList, this, childItems, model);
            expendible.setAdapter(exAdpt);

        }
    }

    @Override
    public int getLayout(int param) {
        return R.layout.image_for_post;
    }


    /**
     * Inner, non-static task so its callbacks can use the activity's dialogs, preferences and
     * database helper; onPreExecute and onPostExecute run on the UI thread, doInBackground on a
     * worker thread.
     */
    class RetrieveFeedTask extends AsyncTask<Void, Void, String> {

        private Exception exception;
        String urll = null;

        @Override
        protected void onPreExecute() {
            popupdialod1.show();
            popupdialod1.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // Both branches set the same label text; only the non-English branch also switches to
            // the Urdu asset font.
            if (pref.getString("Language", "English").equals("English")) {
                checkupdate.setText("Loading...");
            } else {
                checkupdate.setText("Loading");
                checkupdate.setTypeface(Typeface.createFromAsset(getAssets(), "NafeesWeb.ttf"));
            }

        }

        /**
         * Reads the whole response body line by line, appending a newline after each line, and
         * returns it; any exception, including an error HTTP status surfacing from getInputStream,
         * is logged and turned into null.
         */
        protected String doInBackground(Void... urls) {
            urll = "https://stage.example/islam/admin/darulifta_app/Hierarchy/image_post_call";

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
                    // Runs whether reading succeeds or throws, so the connection is released on
                    // both paths.
                    urlConnection.disconnect();
                }
            } catch (Exception e) {
                Log.e("ERROR", e.getMessage(), e);
                return null;
            }
        }

        protected void onPostExecute(String response) {

            // The replacement text is not JSON, so the parse below throws JSONException, the catch
            // dismisses the dialog, and the list is rebuilt from existing database rows.
            if (response == null) {

                response = "THERE WAS AN ERROR";
            }
            Log.d("response", response);
            try {

                JSONObject jo = new JSONObject(response);
                // A single model instance is overwritten for every post, so each database call
                // receives the same object filled with that post's values.
                Image_For_Post_Model model = new Image_For_Post_Model();

                if (jo.getBoolean("status")) {

                    // The nested response and data values are read as strings and parsed again,
                    // which works whether they arrive as embedded JSON text or as JSON objects and
                    // arrays.
                    JSONObject response1 = new JSONObject(jo.getString("response"));
                    JSONArray data1 = new JSONArray(response1.getString("data"));
                    for (int j = 0; j < data1.length(); j++) {
                        JSONObject o4 = data1.getJSONObject(j);
                        JSONObject cat = new JSONObject(o4.getString("category"));
                        JSONArray post = new JSONArray(cat.getString("post"));
                        for (int k = 0; k < post.length(); k++) {
                            JSONObject post1 = post.getJSONObject(k);
                            model.setCategory_Imageid(cat.getString("image_id")).setCateogry_Imagetitle(cat.getString("image_title_eng")).setCateogry_Imagetitle_Urdu(cat.getString("image_title_urdu"))
                                    .setCategory_Isenable(cat.getString("is_enable")).setpostImage_Id(post1.getString("id")).setPost_Image_Isenable(post1.getString("is_enable"))
                                    .setPost_Image_Url(post1.getString("image_url")).setPost_Image_Title(post1.getString("image_title_eng")).setPost_Image_Title_Urdu(post1.getString("image_title_urdu"));
//                                A category flagged "2" is deleted; otherwise the post's own flag decides add or delete
                            if (cat.getString("is_enable").equals("2")) {
                                databaseHelper.DeletepostImage(model, "Category");
                            } else if (post1.getString("is_enable").equals("1")) {
                                databaseHelper.Add_Images_Post(model);
                            } else {
                                databaseHelper.DeletepostImage(model, "Image");

                            }

                        }
                    }
                    popupdialod1.dismiss();

                } else {

                    // If the error value is not a JSON object this parse throws, the toast is
                    // skipped and the catch dismisses the dialog instead.
                    JSONObject jo1 = new JSONObject(jo.getString("error"));
                    toast("No Data Found");
                    popupdialod1.dismiss();

                }
            } catch (JSONException e) {
                // A missing key partway through the loop lands here, leaving every row written
                // before it in the database.
                popupdialod1.dismiss();
            }

            // Runs after success, an error status or a parse failure alike, so the list reflects
            // the database as the task left it.
            Populate_Complete_ImagePost();
        }
    }

}
