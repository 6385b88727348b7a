/*
 * Backs a list of event books in which each row shows a cover image loaded with Glide and a title
 * in English or Urdu, chosen by the "Language" preference. The constructor keeps the caller's list
 * as the live data and copies it into ebookmodel1, so filter can rebuild the live list from that
 * copy. Tapping a row puts the chosen item on the shared Event_model instance and opens
 * Event_Book_Fatwa_Detail. IsMediaDownloading reads a download id saved in the same preferences
 * under a title key and asks MediaDownloadManager for its state.
 */
package com.telnero.daruliftaahlesunnat.Adapter;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.balysv.materialripple.MaterialRippleLayout;
import com.bumptech.glide.Glide;
import com.crystal.androidtoolkit.network.NetAgent;
import com.telnero.daruliftaahlesunnat.Component.MediaDownloadManager;
import com.telnero.daruliftaahlesunnat.R;
import com.telnero.daruliftaahlesunnat.Ui.Event_Book_Fatwa_Detail;
import com.telnero.daruliftaahlesunnat.model.Event_model;
import com.telnero.daruliftaahlesunnat.util.Database;
import com.telnero.daruliftaahlesunnat.util.TypeFace;

import java.util.ArrayList;
import java.util.Locale;

public class Event_Book_Adapter extends BaseAdapter{
    Context context;
    Database databaseHelper;
    long downloadingrefrence;

    public SharedPreferences pref;
    String type;
    Event_model model;
    /**
     * The caller's own list, not a copy: filter clears and refills it in place, so the caller sees
     * the filtered contents too.
     */
    ArrayList<Event_model> ebookmodel;
    /**
     * Full copy taken once in the constructor; filter always rebuilds from it, so items added to
     * the caller's list later never come back after filtering.
     */
    ArrayList<Event_model> ebookmodel1;
    NetAgent internet;
    Dialog popupdialod1;
    Dialog downloadpopup;
    Dialog deletepopup;
    MaterialRippleLayout ok_btn;
    MaterialRippleLayout ok_btn1;
    MaterialRippleLayout ok_btn2;
    MaterialRippleLayout cancel_btn;
    MaterialRippleLayout cancel_btn2;
    Button cancelokbtn;
    Button cancelbtn;
    TextView popuphead_cancel;
    TextView popuptxt_cancel;
    TextView popuphead;

    TextView popuptxt;
    int currentpositon;
    Typeface urdufont;
    public static final int LOCATION_PERMISSION_REQUEST_CODE = 100;

    public Event_Book_Adapter(Context context, ArrayList<Event_model> ebookmodel, String type) {
        this.context = context;
        this.ebookmodel = ebookmodel;
        this.type = type;
        // These preferences hold the "Language" setting, read for every row and in filter, and the
        // download ids keyed by book title.
        pref = context.getSharedPreferences("My Pref", Context.MODE_PRIVATE);
        internet = new NetAgent(context);
        urdufont = TypeFace.get(context, "Jameel_Noori_Nastaleeq.ttf");
        ebookmodel1 = new ArrayList<>();
        ebookmodel1.addAll(ebookmodel);
    }

    @Override
    public int getCount() {
        // Counts the live list, so after filter only the matching items are shown.
        return ebookmodel.size();
    }

    @Override
    public Object getItem(int position) {
        return ebookmodel.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so the same book gets a different id after filtering.
        return position;
    }

    @Override
    public View getView(final int position, View view, ViewGroup parent) {
        // Only new rows are inflated; the ViewHolder stores itself as the view's tag, so getTag
        // below works for both new and recycled rows.
        if (view == null) {
            view = View.inflate(context, R.layout.custom_inner, null);
            new ViewHolder(view);
        }
        // The three dialogs are rebuilt on every getView call, and the fields always point at
        // those built for the most recently bound row, so the listeners set below attach to those
        // newest instances.
        popupdialod1 = new Dialog(context);
        popupdialod1.requestWindowFeature(Window.FEATURE_NO_TITLE);
        popupdialod1.setContentView(R.layout.internetpopup);
        downloadpopup = new Dialog(context);
        downloadpopup.requestWindowFeature(Window.FEATURE_NO_TITLE);
        downloadpopup.setContentView(R.layout.canceldownloadpopup);
        deletepopup = new Dialog(context);
        deletepopup.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // deletepopup uses the same layout as downloadpopup, so both dialogs have the same view
        // ids.
        deletepopup.setContentView(R.layout.canceldownloadpopup);
        ok_btn = popupdialod1.findViewById(R.id.ok_btn);
        popuphead_cancel = deletepopup.findViewById(R.id.popuphead);
        popuptxt_cancel = deletepopup.findViewById(R.id.popuptxt);
        ok_btn2 = deletepopup.findViewById(R.id.ok_btn);
        cancel_btn2 = deletepopup.findViewById(R.id.cancel_btn);
        popuphead = downloadpopup.findViewById(R.id.popuphead);

        popuptxt = downloadpopup.findViewById(R.id.popuptxt);
        ok_btn1 = downloadpopup.findViewById(R.id.ok_btn);
        cancel_btn = downloadpopup.findViewById(R.id.cancel_btn);
        cancelokbtn = downloadpopup.findViewById(R.id.cancelokbtn);
        cancelbtn = downloadpopup.findViewById(R.id.cancelbtn);
        final ViewHolder holder = (ViewHolder) view.getTag();
        model = ebookmodel.get(position);
        Typeface ProximaNovaSemibold = Typeface.createFromAsset(context.getAssets(), "Mark Simonson-Proxima Nova Semibold.otf");
        Glide.with(context).load(model.getEvent_book_image()).placeholder(R.mipmap.gumbad).into(holder.image);
        // "English" is the default when no language is stored; any other stored value shows the
        // Urdu title in the Urdu font.
        if (pref.getString("Language", "English").equals("English")) {
            holder.text.setText(model.getEvent_booktitle());
        } else {
            holder.text.setText(model.getEvent_booktitle_urdu());
            holder.text.setTypeface(urdufont);
        }

        holder.main_ripple.setOnClickListener(new OnClickListener() {
            public void onClick(View v) {
                // Remembers the tapped row; the delete handler below reads this field rather than
                // its own position.
                currentpositon = position;
                // Puts the tapped item on the shared Event_model instance before the detail screen
                // starts, since the Intent carries no extras.
                Event_model.getInstance().setResouceModel(ebookmodel.get(currentpositon));
                Intent intent = new Intent(context, Event_Book_Fatwa_Detail.class);
                context.startActivity(intent);

            }
        });

        ok_btn1.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });


        ok_btn.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                popupdialod1.dismiss();

            }
        });

        ok_btn2.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {

                deletepopup.dismiss();

                // Uses the last tapped row, or row 0 if no row was tapped yet; its English title
                // is the key for both the preferences entry and the database row.
                String tag = ebookmodel.get(currentpositon).getEvent_booktitle();
                MediaDownloadManager.cancelDownload(downloadingrefrence);
                // Removing the stored id means IsMediaDownloading finds no key for this title and
                // returns false.
                pref.edit().remove(tag).commit();
                databaseHelper = new Database(context);
                databaseHelper.DeleteEvent_Ebook(tag);
            }
        });
        cancel_btn2.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                deletepopup.dismiss();

            }
        });
        cancel_btn.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                downloadpopup.dismiss();
            }
        });
        return view;
    }

    private class ViewHolder {
        MaterialRippleLayout deletebook;

        ImageView image;
        TextView text;
        TextView bookname;
        TextView bookname2;
        TextView bookname3;
        MaterialRippleLayout bookripple;
        MaterialRippleLayout main_ripple;

        private ViewHolder(View base) {
            image = (ImageView) base.findViewById(R.id.image);
            text = (TextView) base.findViewById(R.id.text);
            main_ripple=(MaterialRippleLayout)base.findViewById(R.id.main_ripple);
            base.setTag(this);
        }

    }

    /**
     * Returns true only when a non-negative id is stored under tag and its status is paused,
     * pending or running. For example, id 42 reporting "status_failed" returns false and removes
     * the key. A missing key returns false with no change, and a stored id of -1 returns false but
     * keeps the key.
     */
    public boolean IsMediaDownloading(String tag) {

        boolean isDownloading = false;
        if (pref.contains(tag)) {
            long downloadId = pref.getLong(tag, -1L);
            if (downloadId > -1) {
                String downloadStatus = MediaDownloadManager.checkStatus(downloadId);

                // The first test rules out the finished and empty states, and the second keeps
                // only the three active ones, so any other status string also counts as not
                // downloading.
                if (!downloadStatus.equals("status_empty") &&
                        !downloadStatus.equals("status_failed") &&
                        !downloadStatus.equals("status_successful")) {

                    if (downloadStatus.equals("status_paused") ||
                            downloadStatus.equals("status_pending") ||
                            downloadStatus.equals("status_running")) {

                        isDownloading = true;
                    }
                }
                // Stale or finished downloads are forgotten
                if (!isDownloading) {
                    pref.edit().remove(tag).commit();
                }
            }
        }
        return isDownloading;
    }

    private void toast(String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    public void filter(String text) {
        // Lowercasing both the query and each title with the same default locale makes the match
        // case-insensitive; for example, "Rama" becomes "rama" and matches the title "Ramadan
        // Guide".
        text = text.toLowerCase(Locale.getDefault());
        // An empty query puts back every item from the full copy.
        if (text.length() == 0) {
            ebookmodel.clear();
            ebookmodel.addAll(ebookmodel1);
            notifyDataSetChanged();
        } else {
            ebookmodel.clear();
            for (Event_model s : ebookmodel1) {
                // The title compared is in the current language, the same one getView shows, so
                // the search matches what the user sees.
                if (pref.getString("Language", "English").equals("English")) {
                    if (s.getEvent_booktitle().toLowerCase(Locale.getDefault()).contains(text)) {
                        ebookmodel.add(s);
                        notifyDataSetChanged();
                    } else {
                        notifyDataSetChanged();
                    }
                } else {
                    if (s.getEvent_booktitle_urdu().toLowerCase(Locale.getDefault()).contains(text)) {
                        ebookmodel.add(s);
                        notifyDataSetChanged();
                    } else {
                        notifyDataSetChanged();
                    }
                }


            }


        }
    }


}
