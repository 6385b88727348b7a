/*
 * Lists the books for the event type in Splash.eventtype in a grid, and forwards search text to
 * the adapter through ConnectFragment. init binds the views and sets the empty message and its
 * font from the stored language. Each onResume queries DatabaseHelper again and either shows the
 * items with a fresh adapter or reveals the empty message.
 */
package com.telnero.daruliftaahlesunnat.Ui.Fragment;

import android.graphics.Typeface;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import com.telnero.daruliftaahlesunnat.Adapter.Event_Book_Adapter;
import com.telnero.daruliftaahlesunnat.Interface.ConnectFragment;
import com.telnero.daruliftaahlesunnat.R;
import com.telnero.daruliftaahlesunnat.Ui.Splash;
import com.telnero.daruliftaahlesunnat.base.DaruIftaFrag;
import com.telnero.daruliftaahlesunnat.database.DatabaseHelper;
import com.telnero.daruliftaahlesunnat.model.Event_model;

import java.util.ArrayList;

public class Event_bookFragment extends DaruIftaFrag implements ConnectFragment {
    GridView ebooklist;
    Event_Book_Adapter adapter;
    ArrayList<Event_model> list;
    DatabaseHelper db;
    TextView nomedia;

    @Override
    public void init() {
        super.init();
        // This list is replaced by the query result in populatelist.
        list = new ArrayList<>();
        ebooklist = (GridView) rootView.findViewById(R.id.ebooklist);
        nomedia = (TextView) rootView.findViewById(R.id.nodata);
        db = DatabaseHelper.getInstance(getActivity());

        if (pref.getString("Language", "English").equals("English"))

        {
            nomedia.setText("No Book Found");
        } else {
            nomedia.setText("کوئی کتاب موجود نہیں۔");
            nomedia.setTypeface(Typeface.createFromAsset(getActivity().getAssets(), "NafeesWeb.ttf"));
        }

    }

    private void populatelist() {
        // The query is keyed by the static event type and "Book", and it runs again on every
        // resume.
        list = db.getallselect_book_media(Splash.eventtype, "Book");
        if (list.size() != 0) {
            // The new adapter holds the whole result, and no earlier filter is applied again.
            adapter = new Event_Book_Adapter(getActivity(), list, "Book");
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
        // No adapter exists while there are no items
        if (adapter != null) {
            // Filtering is done entirely by the adapter over the list it was built with.
            adapter.filter(value);
        }
    }

    @Override
    public int getLayout() {
        return R.layout.eventstyle;
    }
}
