/*
 * Lists downloaded text fatwas in a RecyclerView, showing each question's Urdu text with a delete
 * icon and a marker for unread questions. Tapping a row marks the question read in the database,
 * hands the model to Fatwa_Question_detail_page through the email_service_model singleton, and
 * opens that screen. Tapping the delete icon records the row in the shared field pos, checks
 * through shared preferences and MediaDownloadManager whether its media is still downloading, and
 * shows a confirmation dialog. Confirming deletes the stored file, marks the record "del" in
 * Database, and removes the row from the list.
 */
package com.telnero.daruliftaahlesunnat.Adapter;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.balysv.materialripple.MaterialRippleLayout;
import com.crystal.androidtoolkit.network.NetAgent;
import com.telnero.daruliftaahlesunnat.Component.MediaDownloadManager;
import com.telnero.daruliftaahlesunnat.Component.SDCardManager;
import com.telnero.daruliftaahlesunnat.R;
import com.telnero.daruliftaahlesunnat.Ui.Fatwa_Question_detail_page;
import com.telnero.daruliftaahlesunnat.Ui.Splash;
import com.telnero.daruliftaahlesunnat.database.DatabaseHelper;
import com.telnero.daruliftaahlesunnat.model.Ebook_model;
import com.telnero.daruliftaahlesunnat.model.email_service_model;
import com.telnero.daruliftaahlesunnat.util.Database;
import com.telnero.daruliftaahlesunnat.util.TypeFace;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.util.ArrayList;

public class download_TextFatwa_Pdf_Adapter extends RecyclerView.Adapter<download_TextFatwa_Pdf_Adapter.QuestionsHolder> {

    /**
     * Public constant with no use in this adapter.
     */
    public static final int LOCATION_PERMISSION_REQUEST_CODE = 100;
    /**
     * Index of the row whose delete icon was tapped last; the shared dialog's OK handler reads it.
     */
    int pos;
    /**
     * Download state of the row at pos, captured when its delete dialog is opened.
     */
    boolean isdownloading;
    ArrayList<email_service_model> questionmodel;
    Context context;
    private static final int TYPE_HEADER = 0;
    private static final int TYPE_ITEM = 1;
    /**
     * Static, so every instance shares the last-assigned "My Pref" store; it holds the Language
     * setting and download ids keyed by topic.
     */
    public static SharedPreferences pref;
    Dialog deletepopup;
    Button cancelbtn, okbtn;
    TextView deletedialoghead;
    TextView deletetext;
    Dialog downloadpopup;
    MaterialRippleLayout cancel_btn, ok_btn;
    MaterialRippleLayout cancel_btn2, ok_btn2;
    MaterialRippleLayout ok_btn1;
    NetAgent internet;
    MaterialRippleLayout cancel;
    MaterialRippleLayout ok;
    int currentpositon;
    Dialog popupdialod;
    TextView popuphead;
    int temp = 0;
    boolean pink = true;
    boolean yellow = false;
    boolean orange = false;
    TextView popuptxt;
    ArrayList<Ebook_model> ebookmodel1;
    long downloadingrefrence;
    Ebook_model model;
    Dialog popupdialod1;
    Typeface typeface2;
    DatabaseHelper database;
    String Fatwtype;

    /**
     * The list is held by reference, so deleterow's removals change the caller's list too.
     */
    public download_TextFatwa_Pdf_Adapter(Context context, ArrayList<email_service_model> questionmodel) {
        this.context = context;
        this.questionmodel = questionmodel;
        this.Fatwtype = Fatwtype;
        pref = context.getSharedPreferences("My Pref", Context.MODE_PRIVATE);
        database = DatabaseHelper.getInstance(context);
    }

    @Override
    public download_TextFatwa_Pdf_Adapter.QuestionsHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.textfatwa_custom, parent, false);

        return new download_TextFatwa_Pdf_Adapter.QuestionsHolder(itemView);
    }


    @Override
    public void onBindViewHolder(download_TextFatwa_Pdf_Adapter.QuestionsHolder holder, final int position) {
        // Every bind rebuilds the delete dialog and reassigns the shared dialog fields, so the
        // dialog that is shown and its listeners come from the most recent bind.
        typeface2 = TypeFace.get(context, "Jameel_Noori_Nastaleeq.ttf");
        popupdialod = new Dialog(context);
        popupdialod.requestWindowFeature(Window.FEATURE_NO_TITLE);
        popupdialod.setContentView(R.layout.deletepopu);
        cancel = (MaterialRippleLayout) popupdialod.findViewById(R.id.cancel_btn);
        ok = (MaterialRippleLayout) popupdialod.findViewById(R.id.ok_btn);
        deletedialoghead = (TextView) popupdialod.findViewById(R.id.deletedialoghead);
        deletetext = (TextView) popupdialod.findViewById(R.id.deletetext);
        cancelbtn = (Button) popupdialod.findViewById(R.id.cancelbtn);
        okbtn = (Button) popupdialod.findViewById(R.id.okbtn);


        // Each row hides its WebView and shows the question TextView in black, with the small
        // delete image loaded by Picasso.
        holder.web.setVisibility(View.GONE);
        Picasso.get().load(R.mipmap.delete_btn_small).into(holder.arrowimg);
        holder.child.setVisibility(View.VISIBLE);
        holder.child.setTextColor(Color.parseColor("#000000"));
        // Only the exact string "true" gives the red arrow; null or any other value gives the
        // plain arrow.
        if (questionmodel.get(position).getQuestion_isnew() != null) {
            if (questionmodel.get(position).getQuestion_isnew().equals("true")) {
                holder.sub_category_arrow.setImageResource(R.mipmap.child_arrow_red);
            } else {
                holder.sub_category_arrow.setImageResource(R.mipmap.child_arrow);
            }
        } else {
            holder.sub_category_arrow.setImageResource(R.mipmap.child_arrow);
        }
        // For any language setting other than "English", including a missing key that defaults to
        // "English" and so is skipped, the dialog labels are replaced with the escaped texts and
        // set in the Nastaleeq typeface.
        if (!pref.getString("Language", "English").equals("English")) {
            okbtn.setText("\u0627\u0648\u06a9\u06d2");
            cancelbtn.setText("\u0645\u0646\u0633\u0648\u062e");
            deletetext.setText("\u06a9\u06cc\u0627 \u0627\u0653\u067e \u0688\u0627\u0624\u0646 \u0644\u0648\u0688 \u06a9\u0648 \u0645\u0646\u0633\u0648\u062e \u06a9\u0631\u0646\u0627 \u0686\u0627\u06c1\u062a\u06d2 \u06c1\u06cc\u06ba\u061f");
            deletedialoghead.setText("\u0688\u06cc\u0644\u06cc\u0679");
            deletedialoghead.setTypeface(TypeFace.get(context, "Jameel_Noori_Nastaleeq.ttf"));
            cancelbtn.setTypeface(TypeFace.get(context, "Jameel_Noori_Nastaleeq.ttf"));
            okbtn.setTypeface(TypeFace.get(context, "Jameel_Noori_Nastaleeq.ttf"));
            deletetext.setTypeface(TypeFace.get(context, "Jameel_Noori_Nastaleeq.ttf"));
        }

        holder.child.setText(questionmodel.get(position).getFatwa_Question_Urdu());
        holder.child.setTypeface(typeface2);
        holder.arrowimglayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {

                    // The download check runs on each tap, so the dialog decides from the state at
                    // the moment it opens, not at bind time.
                    pos = position;
                    // Any exception here is caught and dropped, so the dialog simply does not
                    // open.
                    isdownloading = IsMediaDownloading(questionmodel.get(position).getTopic_Eng());
                    showpopup();


                } catch (Exception e) {

                }
            }
        });
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupdialod.dismiss();
            }
        });

        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // Deletion is refused with a toast while the download is paused, pending or
                    // running.
                    if (!isdownloading) {
                        // Takes the text after the last dot as the extension, e.g. "x/fatwa.pdf"
                        // gives "pdf"; a URL with no dot yields the whole URL.
                        String arr[] = questionmodel.get(pos).getPdf_url().split("\\.");
                        // The returned string is used by deletefile as a file path.
                        String a = SDCardManager.getmediastaus2(questionmodel.get(pos).getTopic_Eng(), arr[arr.length - 1]);
                        popupdialod.dismiss();
                        deleterow(questionmodel.get(pos), pos, a);
                        Log.d("Position", String.valueOf(pos));
                    } else {
                        Toast.makeText(context, "Please wait while downloading complete", Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {

                }
            }
        });


        holder.childripple.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This cast throws if the context is not an Activity, before any of the steps
                // below run.
                Activity activity = (Activity) context;
                holder.sub_category_arrow.setImageResource(R.mipmap.child_arrow);
                // Clears the question's new flag by fatwa number, matching the plain arrow set
                // just above.
                database.updatenewquestion(questionmodel.get(position).getFatwa_number());
                Intent intent = new Intent(context, Fatwa_Question_detail_page.class);
                intent.putExtra("Fatwtype", Fatwtype);
                Splash.notification_fatwa = false;
                // The detail screen receives the selected model through this singleton rather than
                // through intent extras.
                email_service_model.getInstance().setResouceModel(questionmodel.get(position));
                // NEW_TASK allows starting the activity from a context that need not be an
                // Activity.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);


            }
        });


    }

    /**
     * Does nothing if the path does not exist; the outcome of delete is only printed.
     */
    public void deletefile(String str) {
        File file = new File(str);
        if (file.exists()) {
            boolean isDeleted = file.delete();
            if (isDeleted) {
                System.out.println("file Deleted :" + "");
            } else {
                System.out.println("file not Deleted :" + "");
            }
        }
    }

    /**
     * Order matters: the file and database record are handled before the row is removed, and
     * notifyDataSetChanged rebinds every row so the positions captured by the click listeners
     * match the shortened list.
     */
    public void deleterow(email_service_model pos, int position, String a) {
        Database database = new Database(context);
        deletefile(a);
        database.updateTextFatwPDF(pos, "del");
        questionmodel.remove(position);
        notifyDataSetChanged();
    }


    /**
     * Returns true only while a download id stored under media_topic reports paused, pending or
     * running status. For example, a stored id whose status is "status_running" gives true, while
     * "status_successful" gives false and removes the key. A missing key or a stored value of -1
     * gives false without touching preferences.
     */
    public boolean IsMediaDownloading(String media_topic) {
        boolean contains = pref.contains(media_topic);
        boolean isDownloading = false;
        if (contains) {
            long id = pref.getLong(media_topic, -1);
            if (id > -1l) {
                String status = MediaDownloadManager.checkStatus(id);
                if (!status.equals("status_empty") && !status.equals("status_failed") && !status.equals("status_successful")) {
                    isDownloading = status.equals("status_paused") || status.equals("status_pending") || status.equals("status_running");
                } else {
                    isDownloading = false;
                }

                if (!isDownloading) {
                    // Clears the finished, failed or empty download id so later checks skip the
                    // status query.
                    pref.edit().remove(media_topic).commit();
                }
            }
        }
        return isDownloading;

    }

    /////////////show pop up////////////////
    public void showpopup() {
        popupdialod.show();
        // The transparent background is set after show, so the layout's own drawable forms the
        // visible shape.
        popupdialod.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }


    @Override
    public int getItemCount() {

        // Shrinks by one after each deleterow.
        return questionmodel.size();
    }

    /**
     * Holds the views of one textfatwa_custom row; childparent and frame are never looked up here.
     */
    class QuestionsHolder extends RecyclerView.ViewHolder {
        ImageView sub_category_arrow;
        TextView child;
        LinearLayout childparent, frame;
        WebView web;
        MaterialRippleLayout childripple;
        ImageView arrowimg;
        LinearLayout arrowimglayout;


        public QuestionsHolder(View itemView) {
            super(itemView);
            sub_category_arrow = (ImageView) itemView.findViewById(R.id.sub_category_arrow);
            child = (TextView) itemView.findViewById(R.id.child);
            childripple = (MaterialRippleLayout) itemView.findViewById(R.id.childripple1);
            web = (WebView) itemView.findViewById(R.id.web);
            arrowimg = (ImageView) itemView.findViewById(R.id.arrowimg);
            arrowimglayout = (LinearLayout) itemView.findViewById(R.id.arrowimglayout);
        }
    }

}
