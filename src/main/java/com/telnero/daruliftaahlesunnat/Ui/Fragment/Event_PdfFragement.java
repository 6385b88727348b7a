/*
 * Shows the PDF fatawa for the event type in Splash.eventtype in a grid, and passes search text
 * from ConnectFragment.getFragment to the adapter. init binds the views and picks the empty
 * message and font by language. populatelist runs on every onResume, queries DatabaseHelper and
 * either sets a new adapter or shows the empty message.
 */
package com.telnero.daruliftaahlesunnat.Ui.Fragment;

import android.graphics.Typeface;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import com.telnero.daruliftaahlesunnat.Adapter.Event_pdf_Adapter;
import com.telnero.daruliftaahlesunnat.Interface.ConnectFragment;
import com.telnero.daruliftaahlesunnat.R;
import com.telnero.daruliftaahlesunnat.Ui.Splash;
import com.telnero.daruliftaahlesunnat.base.DaruIftaFrag;
import com.telnero.daruliftaahlesunnat.database.DatabaseHelper;
import com.telnero.daruliftaahlesunnat.model.Event_model;

import java.util.ArrayList;

public class Event_PdfFragement extends DaruIftaFrag implements ConnectFragment {
    GridView ebooklist;
    Event_pdf_Adapter adapter;
    ArrayList<Event_model> list;
    DatabaseHelper databaseHelper;
    TextView nomedia;

    @Override
    public void init() {
        super.init();
        // This placeholder is replaced by the database result on each resume.
        list = new ArrayList<>();
        nomedia = (TextView) rootView.findViewById(R.id.nodata);
        ebooklist = (GridView) rootView.findViewById(R.id.ebooklist);
        databaseHelper = DatabaseHelper.getInstance(getActivity());

        if (pref.getString("Language", "English").equals("English"))

        {
            nomedia.setText("No Fatawa Found");
        } else {
            nomedia.setText("کوئی فتویٰ موجود نہیں۔");
            nomedia.setTypeface(Typeface.createFromAsset(getActivity().getAssets(), "NafeesWeb.ttf"));
        }
    }

    private void populatelist() {
        // This query takes two values only: the static event type and "Pdf".
        list = databaseHelper.getallselect_pdf_media(Splash.eventtype, "Pdf");
        if (list.size() != 0) {
            // A new adapter is built from the full list each time, so filtering starts from every
            // item again.
            adapter = new Event_pdf_Adapter(getActivity(), list, "Pdf");
            ebooklist.setAdapter(adapter);
            nomedia.setVisibility(View.GONE);
        } else {
            nomedia.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        populatelist();
    }

    @Override
    public void getFragment(String value) {
        // Search text is ignored until a non-empty load has created an adapter.
        if (adapter != null) {
            adapter.filter(value);
        }
    }

    @Override
    public int getLayout() {
        return R.layout.eventstyle;
    }
}
