/*
 * Lists the audio items for the event type held in Splash.eventtype in a grid, and narrows them
 * with search text that arrives through ConnectFragment.getFragment. init binds the views and sets
 * the empty message by language. onResume reloads the items from DatabaseHelper each time the
 * fragment comes back, then either builds a new adapter or shows the empty message.
 */
package com.telnero.daruliftaahlesunnat.Ui.Fragment;

import android.graphics.Typeface;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import com.telnero.daruliftaahlesunnat.Adapter.Event_Audo_Adapter;
import com.telnero.daruliftaahlesunnat.Interface.ConnectFragment;
import com.telnero.daruliftaahlesunnat.R;
import com.telnero.daruliftaahlesunnat.Ui.Splash;
import com.telnero.daruliftaahlesunnat.base.DaruIftaFrag;
import com.telnero.daruliftaahlesunnat.database.DatabaseHelper;
import com.telnero.daruliftaahlesunnat.model.Event_model;

import java.util.ArrayList;

public class Event_AudioFragment extends DaruIftaFrag implements ConnectFragment {
    GridView ebooklist;
    Event_Audo_Adapter adapter;
    ArrayList<Event_model> list;
    DatabaseHelper db;
    TextView nomedia;

    @Override
    public void init() {
        // This empty list is replaced by the query result in populatelist.
        list = new ArrayList<>();
        ebooklist = (GridView) rootView.findViewById(R.id.ebooklist);
        db = DatabaseHelper.getInstance(getActivity());
        nomedia = (TextView) rootView.findViewById(R.id.nodata);

        if (pref.getString("Language", "English").equals("English")) {
            nomedia.setText("No Audio Found");
        } else {
            nomedia.setText("کوئی آڈیو موجود نہیں۔");
            nomedia.setTypeface(Typeface.createFromAsset(getActivity().getAssets(), "NafeesWeb.ttf"));
        }
    }

    private void populatelist() {

        // The query uses Splash.eventtype together with the "Audio" and "Event" values. It runs
        // again on every resume, so it picks up any change to that static type.
        list = db.getallselect_audio_media(Splash.eventtype, "Audio", "Event");
        if (list.size() != 0) {
            // Each resume makes a new adapter from the full result, and no earlier filter text is
            // applied again here.
            adapter = new Event_Audo_Adapter(getActivity(), list, "Audio");
            ebooklist.setAdapter(adapter);
            nomedia.setVisibility(View.GONE);
        } else {
            // The empty message is switched on here. A later non-empty result hides it again.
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
            // The search text goes straight to the adapter, which does all the matching.
            adapter.filter(value);
        }
    }

    @Override
    public int getLayout() {
        return R.layout.eventstyle;
    }
}
