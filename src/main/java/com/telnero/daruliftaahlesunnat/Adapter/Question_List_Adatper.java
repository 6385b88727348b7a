/*
 * Adapter for a RecyclerView that inflates child_layout rows, each holding a frame and a text
 * view, with the row count taken from questionlist.
 */
package com.telnero.daruliftaahlesunnat.Adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.telnero.daruliftaahlesunnat.R;
import com.telnero.daruliftaahlesunnat.model.email_service_model;

import java.util.ArrayList;

public class Question_List_Adatper  extends RecyclerView.Adapter<Question_List_Adatper.TextFatwaHolder> {


    ArrayList<email_service_model> questionlist;

    /**
     * Looks up the frame and text view once per inflated row so they can be reused each time the
     * row is bound.
     */
    class TextFatwaHolder extends RecyclerView.ViewHolder{
        FrameLayout frame;
        TextView child;
        public TextFatwaHolder(View view) {
            super(view);
            frame=(FrameLayout)view.findViewById(R.id.frame);
            child=(TextView)view.findViewById(R.id.child);
        }
    }

    @Override
    public TextFatwaHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated against the parent for correct layout parameters but not attached, since
        // RecyclerView adds the view itself.
        View itemview = LayoutInflater.from(parent.getContext()).inflate(R.layout.child_layout,parent,false);
        return new Question_List_Adatper.TextFatwaHolder(itemview);
    }

    @Override
    public void onBindViewHolder(Question_List_Adatper.TextFatwaHolder holder, int position) {

    }

    @Override
    public int getItemCount() {
        // One row per entry in questionlist.
        return questionlist.size();
    }
}
