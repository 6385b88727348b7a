/*
 * Shows a list of video titles that a search box can narrow, and opens a player screen when a
 * title is tapped. The list on screen, subcat, is rebuilt by filter from the full list, subcat3,
 * so the shown rows always come from that second list. On a tap, getView's listener loads every
 * media entry for the tapped title from the database and stores them on the shared
 * Video_List_Model instance. It then starts either the downloads screen or the video screen,
 * depending on mode. The saved "Language" preference decides whether English or Urdu names are
 * shown and searched.
 */
package com.telnero.daruliftaahlesunnat.Adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.balysv.materialripple.MaterialRippleLayout;
import com.telnero.daruliftaahlesunnat.R;
import com.telnero.daruliftaahlesunnat.Ui.Download_play_list;
import com.telnero.daruliftaahlesunnat.Ui.New_Video_Screen;
import com.telnero.daruliftaahlesunnat.Ui.Splash;
import com.telnero.daruliftaahlesunnat.database.DatabaseHelper;
import com.telnero.daruliftaahlesunnat.model.Video_List_Model;

import java.util.ArrayList;
import java.util.Locale;

/**
 * Rows come from subcat. Filtering changes the contents of that list in place and never swaps in a
 * new list object.
 */
public class Search_List_Adapter extends BaseAdapter {
    private LayoutInflater inflater = null;
    Context context;
    Intent i;
    ArrayList<Object> childitem;
    ArrayList<Video_List_Model> subcat;
    /**
     * Full result set that filter copies from. It is read here and never changed.
     */
    ArrayList<Video_List_Model> subcat3;
    ArrayList<Video_List_Model> tempsubcat;
    ArrayList<Video_List_Model> subcat2;
    ArrayList<Object> childitem1;
    ArrayList<String> childitem2;
    public SharedPreferences pref;
    /**
     * "mylib" sends taps to the downloads screen. Any other value sends them to the video screen.
     */
    String mode;
    DatabaseHelper databaseHelper;

    public Search_List_Adapter(Context context, ArrayList<Video_List_Model> subcat, ArrayList<Video_List_Model> subcat3, String mode
    ) {
        this.context = context;
        this.childitem = childitem;
        this.subcat = subcat;
        this.subcat3 = subcat3;
        inflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        tempsubcat = new ArrayList<>();
        childitem2 = new ArrayList<>();
        this.mode = mode;
        // Shared with the other adapters through the "My Pref" file. Its "Language" key picks the
        // name field that is shown and searched.
        pref = context.getSharedPreferences("My Pref", Context.MODE_PRIVATE);
        databaseHelper = DatabaseHelper.getInstance(context);
    }

    @Override
    public int getCount() {
        // The count follows subcat, so every filter call changes how many rows the list asks for.
        return subcat.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the position itself rather than the model at that position.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // A new row is inflated only when there is no recycled view. The ViewHolder tags itself
        // onto the view, so the getTag call below works for both new and recycled rows.
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.child_layout, null);
            new ViewHolder(convertView);
        }

        // The font file is loaded from assets on every bind. It is used only in the Urdu branch.
        Typeface urdufontcat = Typeface.createFromAsset(context.getAssets(), "NafeesWeb.ttf");

        subcat2 = new ArrayList<>();
        final ViewHolder holder = (ViewHolder) convertView.getTag();
        holder.sub_category_arrow.setVisibility(View.GONE);

        if (pref.getString("Language", "English").equals("English")) {
            holder.child.setText(subcat.get(position).getvideoname());
        } else {
            holder.child.setTypeface(urdufontcat);
            holder.child.setTextSize(18);
            holder.child.setText(subcat.get(position).getUrdumedianame());
        }
        holder.childripple.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Runs at tap time rather than at bind time. It fetches every media entry stored
                // under the tapped row's English video name, even when the row shows the Urdu
                // name.
                subcat2 = databaseHelper.getallmedia(subcat.get(position).getvideoname());
                // The tapped item receives the fetched list, and the result of that call is stored
                // on the shared Video_List_Model singleton for the next screen to read.
                Video_List_Model.getInstance().setResouceModel(subcat.get(position).setAllResouceModel(subcat2));

                final Activity a = (Activity) context;
                if (mode.equals("mylib")) {
                    i = new Intent(context, Download_play_list.class);
                } else {
                    Splash.whatsnew = "false";
                    i = new Intent(context, New_Video_Screen.class);
                }
                // Unless the search was opened from "Mainactivity", the current screen is finished
                // before the new one starts, so Back skips it.
                if (!Splash.searchactivity.equals("Mainactivity")) {
                    ((Activity) context).finish();
                }
                context.startActivity(i);

            }
        });


        return convertView;
    }

    /**
     * Matching is a case-insensitive substring test against the name for the current language. For
     * example, "du" matches "Wudu".
     */
    public void filter(String text) {
        text = text.toLowerCase(Locale.getDefault());
        // An empty query restores every item from subcat3 in its original order.
        if (text.length() != 0) {

            subcat.clear();

            for (int i = 0; i < subcat3.size(); i++) {

                if (pref.getString("Language", "English").equals("English")) {
                    if (subcat3.get(i).getvideoname().toLowerCase(Locale.getDefault()).contains(text)) {
                        subcat.add(subcat3.get(i));
                        // The adapter is notified after each match and once more after the loop,
                        // so the list may redraw several times during one filter call.
                        notifyDataSetChanged();
                    }
                } else {
                    if (subcat3.get(i).getUrdumedianame().toLowerCase(Locale.getDefault()).contains(text)) {
                        subcat.add(subcat3.get(i));
                        notifyDataSetChanged();
                    }

                }

            }
            notifyDataSetChanged();
        } else {
            subcat.clear();
            subcat.addAll(subcat3);
            notifyDataSetChanged();
        }


    }

    private class ViewHolder {
        MaterialRippleLayout childripple;
        TextView child;
        ImageView sub_category_arrow;

        private ViewHolder(View view) {
            child = (TextView) view.findViewById(R.id.child);
            childripple = (MaterialRippleLayout) view.findViewById(R.id.childripple);
            sub_category_arrow = (ImageView) view.findViewById(R.id.sub_category_arrow);

            view.setTag(this);
        }
    }
}
