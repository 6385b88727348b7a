/*
 * Shows the images for the event type in Splash.eventtype in a grid. init binds the views and sets
 * the empty message and its font by language. onResume reloads the items from DatabaseHelper each
 * time. Unlike the other event fragments it does not implement ConnectFragment, so it offers no
 * text filtering.
 */
package com.telnero.daruliftaahlesunnat.Ui.Fragment;

import android.graphics.Typeface;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import com.telnero.daruliftaahlesunnat.Adapter.Event_Image_Adapter;
import com.telnero.daruliftaahlesunnat.R;
import com.telnero.daruliftaahlesunnat.Ui.Splash;
import com.telnero.daruliftaahlesunnat.base.DaruIftaFrag;
import com.telnero.daruliftaahlesunnat.database.DatabaseHelper;
import com.telnero.daruliftaahlesunnat.model.Event_model;

import java.util.ArrayList;

public class Event_imageFragement extends DaruIftaFrag {
    GridView ebooklist;
    Event_Image_Adapter adapter;
    ArrayList<Event_model> list;
    DatabaseHelper databaseHelper;
    TextView nomedia;

    @Override
    public void init() {
        super.init();
        // This list is replaced by the result of each populatelist call.
        list = new ArrayList<>();
        nomedia = (TextView) rootView.findViewById(R.id.nodata);
        ebooklist = (GridView) rootView.findViewById(R.id.ebooklist);
        databaseHelper = DatabaseHelper.getInstance(getActivity());

        if (pref.getString("Language", "English").equals("English"))

        {
            nomedia.setText("No Image Found");
        } else {
            nomedia.setText("کوئی تصویر موجود نہیں۔");
            nomedia.setTypeface(Typeface.createFromAsset(getActivity().getAssets(), "NafeesWeb.ttf"));
        }

    }

    private void populatelist() {
        // The query uses the static event type and "Image", so changing that type between visits
        // changes what the next resume loads.
        list = databaseHelper.getallselect_image_media(Splash.eventtype, "Image");
        if (list.size() != 0) {
            // Each resume swaps in a new adapter over the whole result.
            adapter = new Event_Image_Adapter(getActivity(), list, "Image");
            ebooklist.setAdapter(adapter);
            nomedia.setVisibility(View.GONE);
        } else {
            // The message stays visible until a later resume finds items.
            nomedia.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        populatelist();
    }

    @Override
    public int getLayout() {
        return R.layout.eventstyle;
    }
}
