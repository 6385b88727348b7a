/*
 * Lists downloaded event media in a grid, re-reading them from the local database on every resume.
 * init hides the top bar, binds the grid and empty-state text, and switches that text to Urdu with
 * the Nastaleeq font when "Language" is not English. Alldownloadedshortvideo then either gives the
 * grid a new LibraryShortMedia adapter over the results, or clears the grid and shows the message.
 */
package com.telnero.daruliftaahlesunnat.Ui.Fragment;

import android.view.View;
import android.widget.GridView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telnero.daruliftaahlesunnat.Adapter.LibraryShortMedia;
import com.telnero.daruliftaahlesunnat.R;
import com.telnero.daruliftaahlesunnat.base.DaruIftaFrag;
import com.telnero.daruliftaahlesunnat.database.DatabaseHelper;
import com.telnero.daruliftaahlesunnat.model.Event_model;
import com.telnero.daruliftaahlesunnat.util.Database;
import com.telnero.daruliftaahlesunnat.util.TypeFace;

import java.util.ArrayList;

public class MylibraryShorVideo extends DaruIftaFrag {

    GridView shortmedia;
    RelativeLayout topbar;
    DatabaseHelper databaseHelper;
    ArrayList<Event_model> downloadedmedia;
    ArrayList<Event_model> downnloadmedia1, downnloadmedia2;

    LibraryShortMedia adapter;
    TextView nomedia;

    @Override
    public void init() {
        super.init();

        databaseHelper = DatabaseHelper.getInstance(getContext());


        downloadedmedia = new ArrayList<Event_model>();
        downnloadmedia1 = new ArrayList<Event_model>();
        downnloadmedia2 = new ArrayList<Event_model>();

        topbar = (RelativeLayout) rootView.findViewById(R.id.topbar);
        // Hiding the top bar leaves only the grid and message visible on this screen.
        topbar.setVisibility(View.GONE);
        shortmedia = (GridView) rootView.findViewById(R.id.shortmedia);
        nomedia = (TextView) rootView.findViewById(R.id.nodata);


        // pref is not declared in this class, so it comes from DaruIftaFrag. A missing Language
        // key counts as English.
        if (!pref.getString("Language", "English").equals("English"))
        {
            nomedia.setText("کوئی میڈیا ابھی تک ڈاؤن لوڈ نہیں کیا گیا۔");
            nomedia.setTypeface(TypeFace.get(getContext(), "Jameel_Noori_Nastaleeq.ttf"));

        }
    }

    @Override
    public int getLayout() {
        return R.layout.libraryshort;
    }


    @Override
    public void onResume() {
        super.onResume();
        // Reloading on resume picks up media downloaded since the grid was last filled.
        Alldownloadedshortvideo();

    }

    private void Alldownloadedshortvideo() {
        downloadedmedia.clear();
        downnloadmedia1.clear();
        downnloadmedia2.clear();
        Database db = new Database(rootView.getContext());
        // Only downloadedmedia feeds the adapter and decides the empty case.
        downloadedmedia = db.getDownloadedeventmedia();
        downnloadmedia2 = db.getDownloadedeventmedia();
        // The adapter is replaced only when something was found; an empty result clears the grid
        // and shows the message.
        if (downloadedmedia.size() != 0) {
            nomedia.setVisibility(View.GONE);
            adapter = new LibraryShortMedia(rootView.getContext(), downloadedmedia);
            shortmedia.setAdapter(adapter);
        } else {
            shortmedia.setAdapter(null);
            nomedia.setVisibility(View.VISIBLE);
        }
    }


}
