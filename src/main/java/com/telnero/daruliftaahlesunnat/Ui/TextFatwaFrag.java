/*
 * Lists fatwas stored as downloads in the local Database in a vertical RecyclerView, or shows a
 * no-data message when there are none. init loads all rows once, chooses the message text and font
 * from the Language preference, and attaches the adapter only when rows exist.
 */
package com.telnero.daruliftaahlesunnat.Ui;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.telnero.daruliftaahlesunnat.Adapter.download_TextFatwa_Pdf_Adapter;
import com.telnero.daruliftaahlesunnat.R;
import com.telnero.daruliftaahlesunnat.base.DaruIftaFrag;
import com.telnero.daruliftaahlesunnat.model.email_service_model;
import com.telnero.daruliftaahlesunnat.util.Database;
import com.telnero.daruliftaahlesunnat.util.TypeFace;

import java.util.ArrayList;

public class TextFatwaFrag extends DaruIftaFrag {

    RecyclerView question_list;
    ArrayList<email_service_model> email_question_answer;
    download_TextFatwa_Pdf_Adapter adapter;
    Database database;
    TextView nodata;

    public TextFatwaFrag() {
    }

    @Override
    public void init() {
        super.init();
        // rootView must already hold the inflated text_fatwa_pdf_frag layout here, since both
        // views are looked up in it.
        database = new Database(getContext());
        question_list = rootView.findViewById(R.id.question_list);
        nodata = rootView.findViewById(R.id.nodata);
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getContext());
        question_list.setLayoutManager(mLayoutManager);
        email_question_answer = new ArrayList<>();
        // Rows are read once in init, so fatwas downloaded later appear only after init runs
        // again.
        email_question_answer = database.getallDownloadFatwa();
        // The English message is used when Language is missing or "English"; any other value shows
        // the Unicode-escaped message in the typeface loaded from the named .ttf file through
        // TypeFace's cache.
        if (pref.getString("Language", "English").equals("English")) {
            nodata.setText("No Fatawa has been downloaded yet");
        } else {
            nodata.setText("\u06a9\u0648\u0626\u06cc \u0641\u062a\u0648\u06cc\u0670 \u0627\u0628\u06be\u06cc \u062a\u06a9 \u0688\u0627\u0624\u0646 \u0644\u0648\u0688 \u0646\u06c1\u06cc\u06ba \u06a9\u06cc \u06af\u0626\u06cc\u06d4");
            nodata.setTypeface(TypeFace.get(getContext(), "Jameel_Noori_Nastaleeq.ttf"));
        }
        // With zero rows no adapter is attached and only the no-data text shows; otherwise the
        // text is hidden and the adapter receives the loaded list.
        if (email_question_answer.size() != 0) {
            nodata.setVisibility(View.GONE);
            adapter = new download_TextFatwa_Pdf_Adapter(getActivity(), email_question_answer);
            question_list.setAdapter(adapter);
        } else {
            nodata.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getLayout() {
        // Returns the layout resource for this fragment.
        return R.layout.text_fatwa_pdf_frag;
    }


}
