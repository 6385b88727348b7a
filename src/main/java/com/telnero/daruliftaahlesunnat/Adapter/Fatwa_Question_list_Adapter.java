/*
 * Shows fatwa questions from a list of email_service_model entries as RecyclerView rows. Each row
 * gets a background colour by position, a red arrow when the question is flagged new, and English
 * or Urdu text from the "Language" preference. Tapping a row marks the question as seen in the
 * database and resets its arrow. It then hands the model to the email_service_model singleton,
 * clears Splash.notification_fatwa, and starts the detail page with the fatwa type.
 */
package com.telnero.daruliftaahlesunnat.Adapter;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.balysv.materialripple.MaterialRippleLayout;
import com.crystal.androidtoolkit.network.NetAgent;
import com.telnero.daruliftaahlesunnat.R;
import com.telnero.daruliftaahlesunnat.Ui.Fatwa_Question_detail_page;
import com.telnero.daruliftaahlesunnat.Ui.Splash;
import com.telnero.daruliftaahlesunnat.database.DatabaseHelper;
import com.telnero.daruliftaahlesunnat.model.Ebook_model;
import com.telnero.daruliftaahlesunnat.model.email_service_model;
import com.telnero.daruliftaahlesunnat.util.TypeFace;

import java.util.ArrayList;

public class Fatwa_Question_list_Adapter extends RecyclerView.Adapter<Fatwa_Question_list_Adapter.QuestionsHolder> {

    Dialog popupdialod1;
    TextView popuphead, popuptxt;
    MaterialRippleLayout ok_btn, cancel_btn, ok_btn1, ok_btn2, cancel_btn2;
    int currentpositon;
    long downloadingrefrence;
    public static final int LOCATION_PERMISSION_REQUEST_CODE = 100;
    int temp = 0;
    NetAgent internet;
    private static final int TYPE_HEADER = 0;
    private static final int TYPE_ITEM = 1;
    ArrayList<Ebook_model> ebookmodel1;
    /**
     * Updated on every bind, but the colour choice reads only the position, never these flags.
     */
    boolean pink, yellow, orange;
    /**
     * pref is static, so the value from the most recently constructed adapter is shared by all
     * instances.
     */
    public static SharedPreferences pref;
    Context context;
    ArrayList<email_service_model> questionmodel;
    DatabaseHelper database;
    String Fatwtype;
    Dialog downloadpopup, deletepopup;
    Ebook_model model;
    Typeface typeface2;


    /**
     * Fatwtype is not used for display; it is only forwarded to the detail page as an extra.
     */
    public Fatwa_Question_list_Adapter(Context context, ArrayList<email_service_model> questionmodel, String Fatwtype) {
        this.context = context;
        this.questionmodel = questionmodel;
        this.Fatwtype = Fatwtype;
        pref = context.getSharedPreferences("My Pref", Context.MODE_PRIVATE);
        pink = true;
        yellow = false;
        orange = false;
        database = DatabaseHelper.getInstance(context);
    }

    class QuestionsHolder extends RecyclerView.ViewHolder {
        ImageView sub_category_arrow;
        LinearLayout frame;
        TextView child;
        MaterialRippleLayout childripple;
        LinearLayout childparent;
        WebView web;

        public QuestionsHolder(View view) {
            super(view);
            this.sub_category_arrow = (ImageView) view.findViewById(R.id.sub_category_arrow);
            this.frame = (LinearLayout) view.findViewById(R.id.left_layout);
            this.child = (TextView) view.findViewById(R.id.child);
            this.childripple = (MaterialRippleLayout) view.findViewById(R.id.childripple);
            this.childparent = (LinearLayout) view.findViewById(R.id.childparent);
            this.web = (WebView) view.findViewById(R.id.web);
        }
    }

    @Override
    public void onBindViewHolder(final QuestionsHolder holder, final int position) {

        // TypeFace.get is called on every bind rather than once per adapter.
        typeface2 = TypeFace.get(context, "Jameel_Noori_Nastaleeq.ttf");

        // The embedded WebView is hidden on every row in this list.
        holder.web.setVisibility(View.GONE);

        // Row backgrounds cycle pink -> yellow -> orange
        if (position % 3 == 0) {
            // The colour depends on position, so a row rebound after scrolling keeps its colour.
            holder.childparent.setBackgroundColor(Color.parseColor("#FFC0CB"));
            pink = false;
            orange = false;
            yellow = true;
        } else if (position % 3 == 1) {
            holder.childparent.setBackgroundColor(Color.parseColor("#ffff00"));
            pink = false;
            yellow = false;
            orange = true;
        } else {
            holder.childparent.setBackgroundColor(Color.parseColor("#FFA500"));
            pink = true;
            yellow = false;
            orange = false;
        }


        holder.child.setVisibility(View.VISIBLE);
        holder.child.setTextColor(Color.parseColor("#000000"));

        // The null check comes first so a missing flag shows the normal arrow instead of throwing.
        // Only the exact string "true" gives the red arrow.
        if (questionmodel.get(position).getQuestion_isnew() != null
                && questionmodel.get(position).getQuestion_isnew().equals("true")) {
            holder.sub_category_arrow.setImageResource(R.mipmap.child_arrow_red);
        } else {
            holder.sub_category_arrow.setImageResource(R.mipmap.child_arrow);
        }

        // A missing preference counts as English. Both languages use the same Urdu typeface set
        // after the text.
        if (pref.getString("Language", "English").equals("English")) {
            holder.child.setText(this.questionmodel.get(position).getFatwa_Question_Eng());
        } else {
            String question = this.questionmodel.get(position).getFatwa_Question_Urdu();
            holder.child.setText(question);
        }
        holder.child.setTypeface(typeface2);


        holder.childripple.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The cast throws ClassCastException unless context is an Activity, even though
                // the variable is not used afterwards.
                Activity activity = (Activity) context;
                // The arrow is reset on screen right away, while the database update by fatwa
                // number keeps it reset on later binds.
                holder.sub_category_arrow.setImageResource(R.mipmap.child_arrow);
                // position is the value captured at bind time, so it indexes the list as it was
                // then.
                database.updatenewquestion(questionmodel.get(position).getFatwa_number());
                Intent a = new Intent(context, Fatwa_Question_detail_page.class);
                a.putExtra("Fatwtype", Fatwtype);
                Splash.notification_fatwa = false;
                email_service_model.getInstance().setResouceModel(questionmodel.get(position));
                // NEW_TASK is set on the intent even though the cast above already requires an
                // Activity context.
                a.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(a);
            }
        });
    }

    @Override
    public QuestionsHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Inflating against the parent without attaching applies the row root's layout attributes
        // inside the RecyclerView.
        View child = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.child_layout, viewGroup, false);
        QuestionsHolder titleHolder = new QuestionsHolder(child);
        return titleHolder;
    }


    @Override
    public int getItemCount() {
        return this.questionmodel.size();
    }


}
