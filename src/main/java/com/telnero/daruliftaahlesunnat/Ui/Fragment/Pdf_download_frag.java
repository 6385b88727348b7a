/*
 * Shows downloaded event fatwa PDFs in a grid. They are loaded once in init from the local
 * Database rather than on every resume. Pdfdata installs an Event_download_pdf_Adapter and sets
 * Splash.notification_book to false when at least one PDF exists. Otherwise it shows the empty
 * message, whose text and font init chooses from the "Language" preference.
 */
package com.telnero.daruliftaahlesunnat.Ui.Fragment;

import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import com.telnero.daruliftaahlesunnat.Adapter.Event_download_pdf_Adapter;
import com.telnero.daruliftaahlesunnat.R;
import com.telnero.daruliftaahlesunnat.Ui.Splash;
import com.telnero.daruliftaahlesunnat.base.DaruIftaFrag;
import com.telnero.daruliftaahlesunnat.model.Ebook_model;
import com.telnero.daruliftaahlesunnat.util.Database;
import com.telnero.daruliftaahlesunnat.util.TypeFace;

import java.util.ArrayList;

public class Pdf_download_frag extends DaruIftaFrag {

    GridView ebooklist;

    Database databaseHelper;
    Event_download_pdf_Adapter adapter;
    ArrayList<Ebook_model> ebook;
    TextView nodata;

    @Override
    public void init() {
        super.init();
        databaseHelper = new Database(getContext());
        ebooklist = (GridView) rootView.findViewById(R.id.ebooklist);
        nodata = (TextView) rootView.findViewById(R.id.nodata);
        // Visibility is decided here, and the message text is set just after, so the order only
        // affects which text is applied last.
        Pdfdata();

        if (pref.getString("Language", "English").equals("English")) {
            nodata.setText("No Fatawa has been downloaded yet");

        } else {
            nodata.setText("کوئی فتویٰ ابھی تک ڈاؤن لوڈ نہیں کی گئی۔");
            nodata.setTypeface(TypeFace.get(getContext(), "Jameel_Noori_Nastaleeq.ttf"));
        }

    }

    @Override
    public int getLayout() {
        return R.layout.eventstyle;
    }

    private void Pdfdata() {
        ebook = databaseHelper.getalldownlaodEventPdf();
        if (ebook.size() != 0) {
            nodata.setVisibility(View.GONE);
            // The flag is cleared only when a non-empty list is shown. An empty result leaves it
            // as it was.
            Splash.notification_book = false;
            adapter = new Event_download_pdf_Adapter(rootView.getContext(), ebook);
            ebooklist.setAdapter(adapter);
        } else {
            // No adapter is set on this path, so the grid keeps whatever adapter it already had.
            nodata.setVisibility(View.VISIBLE);
        }
    }
}
