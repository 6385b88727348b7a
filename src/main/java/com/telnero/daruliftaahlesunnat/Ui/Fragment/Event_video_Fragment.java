/*
 * Shows the event videos stored in the local database as a grid, or a message in place of the grid
 * when there are none. init finds the views and picks the message text from the "Language"
 * preference. onResume reloads the list each time the fragment comes back. getFragment passes
 * search text from ConnectFragment callers to the adapter's filter.
 */
package com.telnero.daruliftaahlesunnat.Ui.Fragment;

import android.graphics.Typeface;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import com.telnero.daruliftaahlesunnat.Adapter.Event_pagesAdapter;
import com.telnero.daruliftaahlesunnat.Interface.ConnectFragment;
import com.telnero.daruliftaahlesunnat.R;
import com.telnero.daruliftaahlesunnat.Ui.Splash;
import com.telnero.daruliftaahlesunnat.base.DaruIftaFrag;
import com.telnero.daruliftaahlesunnat.database.DatabaseHelper;
import com.telnero.daruliftaahlesunnat.model.Event_model;

import java.util.ArrayList;

public class Event_video_Fragment extends DaruIftaFrag implements ConnectFragment{

    GridView ebooklist;
    ArrayList<Event_model> list;
    TextView nomedia ;
    Event_pagesAdapter adapter ;
    DatabaseHelper db ;

    @Override
    public int getLayout() {
        return R.layout.eventstyle;
    }

    @Override
    public void init() {
        super.init();
        list = new ArrayList<>();
        nomedia = rootView.findViewById(R.id.nodata);
        ebooklist = rootView.findViewById(R.id.ebooklist);
        db = DatabaseHelper.getInstance(getActivity());

        // Only the exact value "English" takes this branch. A missing key defaults to "English".
        // Any other value gets the escaped text and the NafeesWeb.ttf asset font.
        if (pref.getString("Language", "English").equals("English")) {
            nomedia.setText("No Video Found");

        } else {
            nomedia.setText("\u06a9\u0648\u0626\u06cc \u0648\u0688\u06cc\u0648 \u0645\u0648\u062c\u0648\u062f \u0646\u06c1\u06cc\u06ba\u06d4");
            nomedia.setTypeface(Typeface.createFromAsset(getActivity().getAssets(), "NafeesWeb.ttf"));
        }

    }


    private void populatelist() {
        // The list is queried again on every resume. A non-empty result replaces the adapter with
        // a new one built from the fresh list.
        list = db.getallselect_video_media(Splash.eventtype,"Video","Event");
        if (list.size() != 0) {
            adapter = new Event_pagesAdapter(getActivity(), list,"Video");
            ebooklist.setAdapter(adapter);
            nomedia.setVisibility(View.GONE);
        } else {
            nomedia.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        populatelist() ;
    }

    @Override
    public void getFragment(String text) {
       // No adapter exists while there are no videos
       if (adapter != null) {
           adapter.filter(text);
       }
    }

    public void test() {
    }
}
