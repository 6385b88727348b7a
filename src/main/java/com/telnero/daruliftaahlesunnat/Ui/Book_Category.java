/*
 * Shows the e-book categories for the book language saved in preferences, offers keyword search
 * over all e-books, and lets the user pick another book language. init wires the views and the two
 * dialogs. When Splash.Kitabay is "0" and the device is online, it downloads the book list in
 * RetrieveFeedTask; otherwise it builds the list from the local database at once. The download
 * writes each book into two local stores, updates Splash.Kitabay and the saved "bookdate", then
 * reloads the languages and rebuilds the list. popupdialod is both the no-internet message and the
 * language picker, and popupdialod1 is a loading popup that populatebook_category dismisses and
 * then drops.
 */
package com.telnero.daruliftaahlesunnat.Ui;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import com.balysv.materialripple.MaterialRippleLayout;
import com.telnero.daruliftaahlesunnat.Adapter.Book_Category_Adapter;
import com.telnero.daruliftaahlesunnat.Adapter.New_Search_list;
import com.telnero.daruliftaahlesunnat.Adapter.Spinner_textAdapter;
import com.telnero.daruliftaahlesunnat.R;
import com.telnero.daruliftaahlesunnat.base.DarulIfta;
import com.telnero.daruliftaahlesunnat.database.DatabaseHelper;
import com.telnero.daruliftaahlesunnat.model.Ebook_model;
import com.telnero.daruliftaahlesunnat.model.Search_Model;
import com.telnero.daruliftaahlesunnat.util.Database;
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
 * Extends DarulIfta, which supplies the pref, editor, internet, toast, changeFont, getdensity and
 * finished members used here. It implements TextWatcher so the search box reports its edits
 * straight to this activity.
 */
public class Book_Category extends DarulIfta implements TextWatcher {
    Book_Category_Adapter adapter;
    ListView categorylist;
    /**
     * Holds the rows shown in categorylist, at most one per category id; populatebook_category
     * rebuilds it in place.
     */
    ArrayList<Ebook_model> ebook;
    DatabaseHelper databaseHelper;
    /**
     * Raw category rows for the current language before duplicates and empty categories are
     * removed.
     */
    ArrayList<Ebook_model> tempebook;
    TextView booksheader;
    ImageView alerimg;
    DisplayMetrics desity;
    Dialog popupdialod, popupdialod1;
    TextView error_msg, dialoheadtest, update, checkupdate, Language;
    Button dialogbtn;
    MaterialRippleLayout ok, backbtn, language_ripple, search;
    Database downoaddb;
    /**
     * Two separate results of search_llEbooks, both handed to the search adapter on every edit.
     */
    ArrayList<Search_Model> booklist, booklist1;
    New_Search_list searchadapter;
    ListView search_list_data;
    Typeface urdufont;
    Ebook_model ebookmodel;
    Dialog languagedialog;
    /**
     * Language names for the spinner, loaded from the database; a spinner position indexes
     * straight into this list.
     */
    ArrayList<String> languages;
    Spinner language_spinner;
    Spinner_textAdapter languageadapter;
    EditText searchbox;
    LinearLayout searchlayout;

    @Override
    public void onBackPressed() {
        // Back closes an open search panel first, together with its result list, before it leaves
        // the screen.
        if (searchlayout.getVisibility() == View.VISIBLE) {
            searchlayout.setVisibility(View.GONE);
            search_list_data.setVisibility(View.GONE);
        } else if (isActivityRunning(getApplicationContext(), AudioVIdeoSection.class)) {
            super.onBackPressed();
        } else {
            Splash.back = true;
            Intent theapp = new Intent(Book_Category.this, AudioVIdeoSection.class);
            theapp.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            theapp.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(theapp);
            finished();
        }
    }

    @Override
    public void init() {
        super.init();
        backbtn = (MaterialRippleLayout) findViewById(R.id.backbtn);

        Language = (TextView) findViewById(R.id.Language);
        urdufont = TypeFace.get(getApplicationContext(), "Jameel_Noori_Nastaleeq.ttf");

        search = (MaterialRippleLayout) findViewById(R.id.search);
        search_list_data = (ListView) findViewById(R.id.search_list);
        searchbox = (EditText) findViewById(R.id.searchbox);
        searchlayout = (LinearLayout) findViewById(R.id.searchlayout);

        // On the first run, the text the Language label has from the layout becomes the saved book
        // language. Later runs restore the saved value and fall back to "Urdu".
        if (pref.contains("booklanguage")) {
            Language.setText(pref.getString("booklanguage", "Urdu"));

        } else {
            editor.putString("booklanguage", Language.getText().toString());
            editor.commit();
        }
        popupdialod1 = new Dialog(Book_Category.this);
        databaseHelper = DatabaseHelper.getInstance(getApplicationContext());
        downoaddb = new Database(Book_Category.this);
        categorylist = (ListView) findViewById(R.id.categorylist);
        ebook = new ArrayList<Ebook_model>();
        booksheader = (TextView) findViewById(R.id.booksheader);
        popupdialod1.requestWindowFeature(Window.FEATURE_NO_TITLE);
        popupdialod1.setContentView(R.layout.updatepopup);
        // The progress bar belongs to the loading popup, not to the activity layout.
        ProgressBar pb = (ProgressBar) popupdialod1.findViewById(R.id.pb);
        language_ripple = (MaterialRippleLayout) findViewById(R.id.language_ripple);
        popupdialod = new Dialog(Book_Category.this);
        popupdialod.requestWindowFeature(Window.FEATURE_NO_TITLE);
        popupdialod.setContentView(R.layout.internetpopup);
        alerimg = (ImageView) popupdialod.findViewById(R.id.alerimg);
        language_spinner = (Spinner) popupdialod.findViewById(R.id.language_spinner);
        ok = (MaterialRippleLayout) popupdialod.findViewById(R.id.ok_btn);
        dialoheadtest = (TextView) popupdialod.findViewById(R.id.dialoheadtest);
        error_msg = (TextView) popupdialod.findViewById(R.id.error_msg);
        dialogbtn = (Button) popupdialod.findViewById(R.id.dialogbtn);
        update = (TextView) popupdialod1.findViewById(R.id.update);
        pb.getIndeterminateDrawable().setColorFilter(Color.parseColor("#ffffff"), android.graphics.PorterDuff.Mode.MULTIPLY);
        checkupdate = (TextView) popupdialod1.findViewById(R.id.updatecheck);
        desity = getdensity();
        languages = new ArrayList<String>();

        // The interface language ("Language") is a separate setting from the book language
        // ("booklanguage"). English keeps the English texts; any other value switches the labels
        // to Urdu text in the Urdu typeface.
        if (pref.getString("Language", "English").equals("English")) {
            searchbox.setHint("Search by keyword");
            searchbox.setText("");
            checkupdate.setText("Loading...");
        } else {
            searchbox.setHint("مطلوبہ الفاظ کی تلاش");
            searchbox.setText("");
            changeFont(R.id.searchbox, 1);
            // Larger header on very dense screens: a density of 4.0 gives 22sp and 3.0 gives 18sp.
            if (desity.density >= 3.5) {
                booksheader.setTextSize(22);
            } else {
                booksheader.setTextSize(18);
            }
            dialogbtn.setText("اوکے");
            error_msg.setText("کوئی انٹر نیٹ کنیکشن نہیں مل  پایا");
            dialoheadtest.setText("پیغام");
            booksheader.setText("کتابیں");
            dialoheadtest.setTypeface(urdufont);
            error_msg.setTypeface(urdufont);
            dialogbtn.setTypeface(urdufont);
            update.setText("اپڈیٹس");
            checkupdate.setText("Loading");
            checkupdate.setTypeface(urdufont);

            update.setTypeface(urdufont);


            changeFont(R.id.booksheader, 0);
        }
        // Toggles the search panel; hiding it also hides the result list so old results don't stay
        // on screen.
        search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (searchlayout.getVisibility() == View.VISIBLE) {
                    searchlayout.setVisibility(View.GONE);
                    search_list_data.setVisibility(View.GONE);
                } else {
                    searchlayout.setVisibility(View.VISIBLE);
                }
            }
        });
        backbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // Reuses the message dialog as a language picker by hiding its image and message and
        // showing the spinner instead.
        language_ripple.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alerimg.setVisibility(View.GONE);

                if (pref.getString("Language", "English").equals("English")) {
                    dialoheadtest.setText("Select Language");
                } else {
                    dialoheadtest.setText("زبان منتخب کریں");
                }
                error_msg.setVisibility(View.GONE);
                language_spinner.setVisibility(View.VISIBLE);

                // Creating adapter for spinner
                languageadapter = new Spinner_textAdapter(getApplicationContext(), languages);
                // attaching data adapter to spinner
                language_spinner.setSelection(0, false);
                language_spinner.setAdapter(languageadapter);

                // Preselects the entry that equals the saved booklanguage. If several match, the
                // last one wins; if none match, the first entry stays selected.
                for (int i = 0; i < languages.size(); i++) {
                    if (languages.get(i).equals(pref.getString("booklanguage", ""))) {
                        language_spinner.setSelection(i);
                    }
                }

                popupdialod.show();
            }
        });
        // Applies the language the spinner already saved: it updates the label, rebuilds the list
        // for it and closes the dialog. In the offline case the same button just closes the
        // message after a rebuild.
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Language.setText(pref.getString("booklanguage", "Urdu"));
                populatebook_category();
                popupdialod.dismiss();

            }
        });
        // Spinner item selection Listener

        language_spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            // Every selection writes booklanguage at once, but the label and the list change only
            // when OK is pressed.
            @Override
            public void onItemSelected(AdapterView<?> adapter, View v, int position, long id) {
                editor.putString("booklanguage", languages.get(position));
                editor.commit();
            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {

            }
        });
        // Kitabay is set to "1" once a server reply has been parsed and back to "0" when parsing
        // fails. A fetch therefore happens only while it is still "0".
        if (Splash.Kitabay.equals("0")) {
            if (internet.isConnectingToInternet()) {
                new RetrieveFeedTask().execute();

            } else {
                // Offline: shows the cached data and the no-internet message.
                populatelanguage();
                populatebook_category();
                popupdialod.show();
                popupdialod.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
            }
        } else {
            populatelanguage();
            populatebook_category();
        }


        // searchtextchange
        searchbox.addTextChangedListener(Book_Category.this);

    }

    private void populatelanguage() {
        new Thread(new Runnable() {
            @Override
            public void run() {

            }
        }).start();
        // The query runs on the caller's thread, so languages is filled when this method returns.
        languages = databaseHelper.getLanuages();
    }
    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Dismisses and discards the loading popup, then lists the categories for the language on the
     * label. It also refreshes the search lists.
     */
    private void populatebook_category() {
        try {
            if (popupdialod1 != null && popupdialod1.isShowing()) {
                popupdialod1.dismiss();
            }
        } catch (final Exception e) {

        } finally {
            // The popup is set to null in finally even when dismiss throws, so every later call
            // skips it through the null check.
            popupdialod1 = null;
        }
        tempebook = new ArrayList<Ebook_model>();
        tempebook = databaseHelper.getbook_Category(Language.getText().toString());
        // for search
        booklist = databaseHelper.search_llEbooks();
        booklist1 = databaseHelper.search_llEbooks();

        // Keeps the first row of each category id that has a non-zero total. For example, rows
        // (5,"3"), (5,"3"), (7,"0"), (9,"2") give categories 5 and 9. Category 7 is not recorded
        // in cats, so a later row for 7 with a non-zero total would still be added.
        List cats = new ArrayList();
        ebook.clear();
        for (int i = 0; i < tempebook.size(); i++) {
            if (!cats.contains(tempebook.get(i).getCategoryid())) {
                // The total is compared as a string, so only the exact text "0" counts as empty.
                if (!tempebook.get(i).getTotal_books().equals("0")) {
                    if (tempebook.get(i).getStatus().equals("1")) {

                    }
                    ebook.add(tempebook.get(i));
                    cats.add(tempebook.get(i).getCategoryid());
                }
            }
        }
        adapter = new Book_Category_Adapter(Book_Category.this, ebook);
        categorylist.setAdapter(adapter);
    }

    /**
     * Downloads the book list as JSON. doInBackground runs off the UI thread, while onPreExecute
     * and onPostExecute run on it and touch the views and databases.
     */
    class RetrieveFeedTask extends AsyncTask<Void, Void, String> {
        private Exception exception;
        String urll = null;

        /**
         * Shows the loading popup, which populatebook_category later dismisses.
         */
        protected void onPreExecute() {
            popupdialod1.show();
            popupdialod1.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        }

        protected String doInBackground(Void... urls) {

            if (!pref.contains("bookdate")) {
                urll = "http://stage.fatwa-portal.example/islam/admin/darulifta_app/Hierarchy/book_list_android/";
            } else {
                if (pref.getString("bookdate", "") != null) {
                    urll = "http://stage.fatwa-portal.example/islam/admin/darulifta_app/Hierarchy/book_list_android/";
                } else {
                    String newupdatedata = "";
                    String[] datestr = pref.getString("bookdate", "").split(" ");
                    newupdatedata = datestr[0] + "%" + datestr[1];
                    urll = "http://stage.fatwa-portal.example/islam/admin/darulifta_app/Hierarchy/book_list_android/" + newupdatedata;
                }
            }
            // Reads the whole body line by line and joins the lines with newlines. Any failure,
            // including the exception getInputStream throws for HTTP error codes, is logged and
            // returns null.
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
                    // The connection is closed in finally whether reading succeeded or not.
                    urlConnection.disconnect();
                }
            } catch (Exception e) {
                Log.e("ERROR", e.getMessage(), e);
                return null;
            }
        }

        // onPostExecute displays the results of the AsyncTask.
        @Override
        protected void onPostExecute(String response) {
            List logos = new ArrayList();
            List desc = new ArrayList();
            // A null body becomes non-JSON text, so the JSONObject constructor throws and the
            // catch block sets Kitabay back to "0" with jsonobj still null.
            if (response == null) {
                response = "THERE WAS AN ERROR";
            }
            Log.d("response", response);
            JSONObject jsonobj = null;
            try {

                jsonobj = new JSONObject(response);

                // Expects "status", then "response" holding "data", an array of items, each with a
                // "category" object that carries a "book" array. getString also returns nested
                // objects and arrays as text, so these fields parse whether they are sent as
                // strings or as nested JSON.
                if (jsonobj.getBoolean("status")) {
                    JSONObject jsonObject = new JSONObject(jsonobj.getString("response"));

                    JSONArray jsondata = new JSONArray(jsonObject.getString("data"));

                    for (int i = 0; i < jsondata.length(); i++) {
                        JSONObject e = jsondata.getJSONObject(i);

                        ebookmodel = new Ebook_model();
                        JSONObject category = new JSONObject(e.getString("category"));

                        // The setters chain, each returning the same model.
                        ebookmodel.setCategoryid(category.getString("category_id"))
                                .setCategoryName_eng(category.getString("category_name"))
                                .setCategory_Name_urdu(category.getString("urdu_title"))
                                .setCategory_image(category.getString("ImageUrl"))
                                .setTotal_books(category.getString("totalbook"))
                                .setCategory_language(category.getString("language_name"))
                                .setCateory_isenable(category.getString("is_enable"));
                        JSONArray jsonArray = new JSONArray(category.getString("book"));

                        // One Ebook_model per category is reused: each book overwrites the book
                        // fields while the category fields stay, and the same object goes to
                        // AddEbooks for every book.
                        for (int j = 0; j < jsonArray.length(); j++) {
                            JSONObject object = jsonArray.getJSONObject(j);
                            ebookmodel.setEbookname(object.getString("book_name"))
                                    .setEbookurl(object.getString("book_url"))
                                    .setEbooknameurdu(object.getString("urdu_title"))
                                    .setStatus(object.getString("is_enable"))
                                    .setBook_language(category.getString("language_name"))
                                    .setEbookimageurl(object.getString("image_url"))
                                    .setBookdescryption(object.getString("book_description"))
                                    .setBooksize(object.getString("file_size"))
                                    .setSorting(Float.parseFloat(object.getString("sorting")))
                                    .setEbookid(object.getString("id"));

                            // An is_enable of "2" means removal. A category with "2" deletes by
                            // category id once per book, and does nothing if it has no books.
                            // Otherwise a book with "2" is deleted by its id, and any other value
                            // is added to both databaseHelper and downoaddb.
                            if (category.getString("is_enable").equals("2")) {
                                databaseHelper.DeleteEbook(ebookmodel.getCategoryid(), "Category");
                            } else {
                                if (object.getString("is_enable").equals("2")) {

                                    Log.d("Delete", String.valueOf(databaseHelper.DeleteEbook(ebookmodel.getEbookid(), "Books")));
                                } else {
                                    databaseHelper.AddEbooks(ebookmodel);
                                    downoaddb.AddEbooks(ebookmodel);
                                }
                            }
                        }
                    }

                } else {
                    // The error object is parsed but only a toast is shown; Kitabay still becomes
                    // "1" because the reply was valid JSON.
                    JSONObject jsonObject = new JSONObject(jsonobj.getString("error"));
                    toast("No Data Found");
                }
                Splash.Kitabay = "1";


            } catch (JSONException e) {
                e.printStackTrace();
                Splash.Kitabay = "0";
            }
            // Runs whether the fetch worked or not, so the languages and the cached list always
            // load and the loading popup always closes.
            languages = databaseHelper.getLanuages();
            populatebook_category();
            // jsonobj stays null when the response could not be parsed
            if (jsonobj != null) {
                try {
                    // A reply without "updated_modify" throws here and is caught, which leaves the
                    // saved bookdate unchanged.
                    editor.putString("bookdate", jsonobj.getString("updated_modify"));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            // Commits whatever was put above; with no new date this writes nothing new.
            editor.commit();
        }
    }

    /**
     * Always returns the book category layout and ignores its argument.
     */
    @Override
    public int getLayout(int layout) {
        return R.layout.book_category;
    }

    /**
     * Sets the shared Splash search flags, then builds a new adapter from both lists on every
     * non-empty edit and filters it by the full text. Clearing the box hides the results.
     */
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        Splash.Search_Type = "book";
        if (s.length() != 0) {
            Splash.search = true;
            search_list_data.setVisibility(View.VISIBLE);
            searchadapter = new New_Search_list(Book_Category.this, booklist, booklist1, "book");
            search_list_data.setAdapter(searchadapter);
            searchadapter.filter(s.toString());
        } else {
            Splash.search = false;
            search_list_data.setVisibility(View.GONE);
        }
    }

    /**
     * Nothing to do before or after an edit; all search work happens in onTextChanged.
     */
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
