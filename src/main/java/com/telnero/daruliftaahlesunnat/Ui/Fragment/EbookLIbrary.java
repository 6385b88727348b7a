/*
 * Shows the downloaded ebooks in a grid. init binds the views, hides the top bar and calls
 * ebookdata. ebookdata reads two downloaded lists from Database, joins them and either sets an
 * adapter on the grid or shows the empty message. After that, init sets the empty message's text
 * and font from the stored language.
 */
package com.telnero.daruliftaahlesunnat.Ui.Fragment;

import android.view.View;
import android.widget.GridView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telnero.daruliftaahlesunnat.Adapter.EbookLibraryAdapter;
import com.telnero.daruliftaahlesunnat.R;
import com.telnero.daruliftaahlesunnat.Ui.Splash;
import com.telnero.daruliftaahlesunnat.base.DaruIftaFrag;
import com.telnero.daruliftaahlesunnat.model.Ebook_model;
import com.telnero.daruliftaahlesunnat.util.Database;
import com.telnero.daruliftaahlesunnat.util.TypeFace;

import java.util.ArrayList;

public class EbookLIbrary extends DaruIftaFrag {


    GridView ebooklist;

    ArrayList<Ebook_model> ebook;
    ArrayList<Ebook_model> eventebook;
    EbookLibraryAdapter adapter;
    RelativeLayout topbar;
    TextView nodata;
    ArrayList<Ebook_model> totalebooks;

    @Override
    public void init() {
        super.init();
        ebooklist = (GridView) rootView.findViewById(R.id.ebooklist);
        topbar = (RelativeLayout) rootView.findViewById(R.id.topbar);
        topbar.setVisibility(View.GONE);
        // totalebooks must exist before ebookdata appends to it. Because init makes a new list,
        // calling init again does not double the items.
        totalebooks = new ArrayList<>();
        // nodata must be bound before ebookdata runs, since ebookdata changes its visibility.
        nodata = (TextView) rootView.findViewById(R.id.nodata);
        ebookdata();

        // With no language stored the default is "English", so the English text is used.
        if (pref.getString("Language", "English").equals("English")) {
            nodata.setText("No Book has been downloaded yet");
        } else {
            nodata.setText("کوئی کتاب ابھی تک ڈاؤن لوڈ نہیں کی گئی۔");
            nodata.setTypeface(TypeFace.get(getContext(), "Jameel_Noori_Nastaleeq.ttf"));
        }

    }

    private void ebookdata() {
        Database getEbook = new Database(rootView.getContext());
        ebook = getEbook.getalldownlaodEbooks();
        eventebook = getEbook.getalldownlaodEventEbooks();
        // Regular downloads come first and event downloads after them. For example, 2 regular and
        // 3 event books give 5 cells, with the event books in cells 3 to 5.
        totalebooks.addAll(ebook);
        totalebooks.addAll(eventebook);
        if (totalebooks.size() != 0) {
            nodata.setVisibility(View.GONE);
            // The Splash.notification_book flag is cleared only when at least one downloaded book
            // exists.
            Splash.notification_book = false;
            adapter = new EbookLibraryAdapter(rootView.getContext(), totalebooks);
            ebooklist.setAdapter(adapter);
        } else {
            nodata.setVisibility(View.VISIBLE);
        }


    }

    @Override
    public int getLayout() {
        return R.layout.ebooklist2;
    }
}
