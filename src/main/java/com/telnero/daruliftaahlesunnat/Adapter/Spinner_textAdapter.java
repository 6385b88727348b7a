/*
 * Binds a list of strings to single text rows for a spinner. Every row is drawn in black with a
 * Nastaleeq font, and the drop-down rows reuse the same view code.
 */
package com.telnero.daruliftaahlesunnat.Adapter;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.telnero.daruliftaahlesunnat.R;
import com.telnero.daruliftaahlesunnat.util.TypeFace;

import java.util.List;

public class Spinner_textAdapter extends BaseAdapter {
    Context context;
    List<String> type;
    List<String> language;
    String[] country;
    String screen = "";

    public SharedPreferences pref;

    /**
     * Only the list of strings is used for display. The shared "My Pref" preferences are opened
     * but not read in this class.
     */
    public Spinner_textAdapter(Context context, List<String> type) {
        this.context = context;
        this.type = type;
        pref = context.getSharedPreferences("My Pref", Context.MODE_PRIVATE);
    }

    @Override
    public int getCount() {
        return type.size();
    }

    @Override
    public Object getItem(int position) {
        return type.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        return super.getDropDownView(position, convertView, parent);
    }


    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.custom_text, null);
            new ViewHolder(convertView);

        }
        ViewHolder holder = (ViewHolder) convertView.getTag();
        holder.search_cat.setText(type.get(position));
        // The font is set on every bind through the TypeFace helper, keyed by the asset file name.
        holder.search_cat.setTypeface(TypeFace.get(context, "Jameel_Noori_Nastaleeq.ttf"));
        holder.search_cat.setTextColor(Color.parseColor("#000000"));

        return convertView;
    }

    private class ViewHolder {
        TextView search_cat;

        public ViewHolder(View convertView) {
            search_cat = (TextView) convertView.findViewById(R.id.search_cat);
            // Tags the view with this holder so getView can read it back from recycled rows.
            convertView.setTag(this);
        }
    }
}
