/*
 * Lists every downloaded image, from events and from posts, in one grid, or shows a message when
 * there are none. init finds the views, loads both database lists through Imagedata, then sets the
 * message text and font from the "Language" preference. The lists are read once per init, and
 * nothing here reloads them on resume.
 */
package com.telnero.daruliftaahlesunnat.Ui.Fragment;

import android.graphics.Typeface;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import com.telnero.daruliftaahlesunnat.Adapter.Download_ImageAdapter;
import com.telnero.daruliftaahlesunnat.R;
import com.telnero.daruliftaahlesunnat.base.DaruIftaFrag;
import com.telnero.daruliftaahlesunnat.database.DatabaseHelper;
import com.telnero.daruliftaahlesunnat.model.Ebook_model;

import java.util.ArrayList;

public class Image_download_frag extends DaruIftaFrag {

    GridView ebooklist;
    TextView nodata;
    ArrayList<Ebook_model> image_post_image;
    Download_ImageAdapter adapter;
    ArrayList<Ebook_model> total_images;
    ArrayList<Ebook_model> ebook;
    DatabaseHelper databaseHelper ;

    @Override
    public int getLayout() {
        return R.layout.eventstyle;
    }

    @Override
    public void init() {
        super.init();
        ebooklist = rootView.findViewById(R.id.ebooklist);
        image_post_image = new ArrayList<>();
        // This list is created before Imagedata runs, since that method appends to it. Making a
        // new list on each init keeps a second init from doubling the entries.
        total_images = new ArrayList<>();
        databaseHelper = DatabaseHelper.getInstance(rootView.getContext()) ;
        nodata = rootView.findViewById(R.id.nodata);
        Imagedata();
        if (pref.getString("Language","English").equals("English")){
            nodata.setText("No Images has been downloaded yet");
        }else{
            nodata.setText("\u06a9\u0648\u0626\u06cc \u062a\u0635\u0648\u06cc\u0631 \u0627\u0628\u06be\u06cc \u062a\u06a9 \u0688\u0627\u0624\u0646 \u0644\u0648\u0688 \u0646\u06c1\u06cc\u06ba \u06a9\u06cc \u06af\u0626\u06cc\u06d4");
            nodata.setTypeface(Typeface.createFromAsset(getActivity().getAssets(), "NafeesWeb.ttf"));
        }
    }

    private void Imagedata() {
        ebook = databaseHelper.getalldownlaodEventImages() ;
        image_post_image = databaseHelper.getallDownloadImageforpost() ;
        // Event images come first, then post images. With 3 event and 2 post downloads the grid
        // has 5 cells, and positions 0 to 2 come from events.
        total_images.addAll(ebook) ;
        total_images.addAll(image_post_image) ;
        if (total_images.size() != 0){
            nodata.setVisibility(View.GONE);
            adapter = new Download_ImageAdapter(rootView.getContext(),total_images);
            ebooklist.setAdapter(adapter) ;
        }else{
            nodata.setVisibility(View.VISIBLE);
        }
    }
}
