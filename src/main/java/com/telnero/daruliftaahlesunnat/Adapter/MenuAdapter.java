/*
 * Supplies the navigation drawer rows, each showing the text and image of one Drawermodel entry.
 * Rows are reused when offered, but their child views are looked up again on each bind and kept in
 * shared fields that hold the last bound row. Only the first item starts another screen, MyLIbNew;
 * taps on any other item do nothing.
 */
package com.telnero.daruliftaahlesunnat.Adapter;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.balysv.materialripple.MaterialRippleLayout;
import com.telnero.daruliftaahlesunnat.R;
import com.telnero.daruliftaahlesunnat.Ui.MyLIbNew;
import com.telnero.daruliftaahlesunnat.model.Drawermodel;

import java.util.ArrayList;

/**
 * List adapter over a caller-owned list of drawer items.
 */
public class MenuAdapter extends BaseAdapter {


    /*
     * views for menu items in drawer
     *
     */
    TextView menutitle;
    ImageView menuimage;

    LinearLayout listlayout;

    /*
     * handle click on drawer item
     *
     */

    MaterialRippleLayout drawerripple;
    /**
     * Starts at 0.
     */
    int index = 0;

    /*
     * varibles to get and save preferences
     *
     */

    public SharedPreferences pref;
    public SharedPreferences.Editor editor;
    TextView hello;

    /*
     * custom dialog box
     *
     */

    Dialog gotodialog;
    EditText pagenumber;
    ImageView done;

    ArrayList<Drawermodel> drawerdata;
    Context context;

    public MenuAdapter(Context context, ArrayList<Drawermodel> drawerdata) {

        this.context = context;
        this.drawerdata = drawerdata;
        this.index = index;

    }


    @Override
    public int getCount() {
        return drawerdata.size();
    }

    @Override
    public Object getItem(int position) {
        return drawerdata.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View view, ViewGroup parent) {
        if (view == null) {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            view = inflater.inflate(R.layout.custom_drawer, null);
        }
        // The preferences and editor are fetched again on every bind.
        pref = context.getSharedPreferences("My Pref", Context.MODE_PRIVATE);
        editor = pref.edit();
        // These fields are overwritten on each bind, so each click listener uses only its captured
        // position, not them.
        menutitle = (TextView) view.findViewById(R.id.menutext);
        menuimage = (ImageView) view.findViewById(R.id.menuimage);
        listlayout = (LinearLayout) view.findViewById(R.id.drawerlayout);
        drawerripple = (MaterialRippleLayout) view.findViewById(R.id.drawerclick);
        menutitle.setText(drawerdata.get(position).getMenutext());
        menuimage.setImageResource(drawerdata.get(position).getImage());


        drawerripple.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The context is cast to Activity, so this adapter expects an Activity context.
                Activity activity = (Activity) context;

                // Only position 0 responds, by opening the library screen MyLIbNew, which holds
                // the MyLibrary fragment. Clicks on the other items do nothing.
                if (position == 0) {
                    // Launched from the adapter's context with no extras.
                    Intent intent = new Intent(context, MyLIbNew.class);
                    context.startActivity(intent);

                }
            }
        });

        return view;
    }
}
