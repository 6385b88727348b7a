/*
 * Shows a grid of the rows returned by databaseHelper.getwhatsnewalldownloadedmedia() whose
 * created date is at most seven days before today. All of the work happens in init. It applies the
 * Urdu empty text when the language is not English and filters the rows through convertimestamp.
 * The kept rows feed a ShortMediaAdapter; when none qualify, the nodata label is shown.
 */
package com.telnero.daruliftaahlesunnat.Ui.Fragment;

import android.graphics.Typeface;
import android.util.Log;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import com.telnero.daruliftaahlesunnat.Adapter.ShortMediaAdapter;
import com.telnero.daruliftaahlesunnat.R;
import com.telnero.daruliftaahlesunnat.Ui.Splash;
import com.telnero.daruliftaahlesunnat.base.DaruIftaFrag;
import com.telnero.daruliftaahlesunnat.database.DatabaseHelper;
import com.telnero.daruliftaahlesunnat.model.Video_List_Model;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.concurrent.TimeUnit;

public class completelatest extends DaruIftaFrag {
    ArrayList<Video_List_Model> completevideo;
    ArrayList<Video_List_Model> tempcompletevideo;
    ShortMediaAdapter adapter;
    GridView medialist;
    TextView nodata;
    DatabaseHelper databaseHelper;

    @Override
    public void init() {
        super.init();
        // These shared static Splash fields are overwritten on every init and keep their values
        // after this fragment is gone; playtype matches the value ShortLatest sets.
        Splash.playtype = "Latest";
        Splash.whatsnewtype = "Completelatest";
        completevideo = new ArrayList<>();
        tempcompletevideo = new ArrayList<>();
        medialist = (GridView) rootView.findViewById(R.id.medialist);
        nodata = (TextView) rootView.findViewById(R.id.nodata);
        // As in ShortLatest, only an exact "English" keeps the layout text. A missing key falls
        // back to "English"; any other value gets the Urdu message.
        if (!(pref.getString("Language", "English").equals("English"))) {
            nodata.setText("کوئی کلپ موجود نہیں");
            Typeface NafeesWeb = Typeface.createFromAsset(getActivity().getAssets(),
                    "NafeesWeb.ttf");
            nodata.setTypeface(NafeesWeb);
        }
        completevideo.clear();
        databaseHelper = DatabaseHelper.getInstance(getContext());
        completevideo = databaseHelper.getwhatsnewalldownloadedmedia();
        // Rows keep their query order and stay if convertimestamp returns 7 or less. That covers
        // today through seven days back, later-dated rows (negative result) and rows whose date
        // fails to parse (0). A row from eight days back is dropped.
        for (int i = 0; i < completevideo.size(); i++) {
            long diffrnt = 0;
            diffrnt = convertimestamp(completevideo.get(i).getCreateddate());
            if (diffrnt <= 7) {
                tempcompletevideo.add(completevideo.get(i));
            }
        }
        // adapter is set only when rows qualify. Otherwise it is cleared and setAdapter receives
        // null.
        if (!(tempcompletevideo.size() == 0)) {
            adapter = new ShortMediaAdapter(rootView.getContext(), tempcompletevideo);
            nodata.setVisibility(View.GONE);
        } else {
            adapter = null;
            nodata.setVisibility(View.VISIBLE);
        }
        medialist.setAdapter(adapter);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Computes the same day count as ShortLatest.convertimestamp. Only the part of serverdate
     * before the first space is parsed, as yyyy-MM-dd. Today is formatted and reparsed to local
     * midnight, and the millisecond gap is truncated to whole days. For example, two days back
     * gives 172,800,000 ms, which becomes 2. A parse failure is caught and 0 is returned.
     */
    public long convertimestamp(String serverdate) {
        String dates[] = serverdate.split(" ");
        String dateFormatPattern = "yyyy-MM-dd";
        SimpleDateFormat inputFormat = new SimpleDateFormat(dateFormatPattern);
        String currentdate = inputFormat.format(new Date());
        long difference = 0, differenceDates = 0;
        try {
            Date mDate = inputFormat.parse(dates[0]);
            Date cDate = inputFormat.parse(currentdate);
            difference = cDate.getTime() - mDate.getTime();
            differenceDates = TimeUnit.DAYS.convert(difference, TimeUnit.MILLISECONDS);
            // Repeats the same conversion only for the debug log.
            Log.d("CONVETTED_DAYS_long", "Days: " + TimeUnit.DAYS.convert(difference, TimeUnit.MILLISECONDS));

        } catch (ParseException e) {
            e.printStackTrace();
        }
        return differenceDates;

    }

    @Override
    public int getLayout() {
        return R.layout.completelatest;
    }
}
