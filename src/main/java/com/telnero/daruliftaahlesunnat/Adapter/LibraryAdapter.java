/*
 * Shows categories as groups, each with its name, audio count, video count and a "new" badge on
 * the first category flagged "update". Children are sub-category names from childtems; each
 * child's status is looked up by name in subdetail to choose the circle icon. Expanding a group
 * calls DatabaseHelper.updateRow with the category name and hides the badge when it returns 1.
 * Tapping a child that is not "old" calls Updatesubcat, and if that returns 1 it swaps in the
 * plain circle and sets the static temp flag. Every child tap then opens VideoList with the
 * sub-category name.
 */
package com.telnero.daruliftaahlesunnat.Adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.balysv.materialripple.MaterialRippleLayout;
import com.telnero.daruliftaahlesunnat.R;
import com.telnero.daruliftaahlesunnat.Ui.VideoList;
import com.telnero.daruliftaahlesunnat.database.DatabaseHelper;
import com.telnero.daruliftaahlesunnat.model.Category;
import com.telnero.daruliftaahlesunnat.model.sub_detail_item;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

public class LibraryAdapter extends BaseExpandableListAdapter {

    DatabaseHelper databaseHelper;

    /**
     * This field belongs to the adapter and is never reset in this class. It records that an
     * updated group has shown the badge; the badge itself goes to the first updated group by position.
     */
    int isNewShown = 0;
    String status = null;

    private List<Category> catList;
    private Context ctx;
    /**
     * Indexed like catList; each element must be an ArrayList<String> of child names.
     */
    private ArrayList<Object> childtems;
    private ArrayList<sub_detail_item> subdetail;


    private ArrayList<String> childelement;
    public SharedPreferences pref;

    private int itemLayoutId = R.layout.child_layout;
    private int groupLayoutId = R.layout.parent_layout;

    private ExpandableListView exList;

    public LibraryAdapter(List<Category> catList, Context ctx, ArrayList<Object> childItems, ArrayList<sub_detail_item> subdetail) {
        this.catList = catList;
        this.ctx = ctx;
        this.childtems = childItems;
        this.subdetail = subdetail;
        exList = exList;
    }


    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return null;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    // Set to 1 once an updated sub-category has been opened; later children then show the regular circle
    private static int temp = 0;

    /**
     * Because temp is static, one opened sub-category affects the icons of children in every
     * LibraryAdapter instance for the life of the process.
     */
    @Override
    public View getChildView(int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {


        if (convertView == null) {

            LayoutInflater inflater = (LayoutInflater) ctx.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = inflater.inflate(R.layout.child_layout, parent, false);


        }

        final TextView child = convertView.findViewById(R.id.child);

        final MaterialRippleLayout childripple = convertView.findViewById(R.id.childripple);

        final ImageView sub_category_circle = (ImageView) convertView.findViewById(R.id.sub_category_circle);


        childelement = (ArrayList<String>) childtems.get(groupPosition);


        // status is a field and keeps the value from the last matching entry. It is cleared
        // first, so a child that matches no entry has a null status.
        status = null;
        for (int i = 0; i < subdetail.size(); i++) {

            if (childelement.get(childPosition).equals(subdetail.get(i).getSub_cat_name())) {

                status = subdetail.get(i).getSub_cat_status();

                Log.d("sub_cat_status ",childPosition+status);
            }


        }

        // Final copies are captured by the click listener, because status is a field that later
        // binds overwrite.
        final String subtext = childelement.get(childPosition);
        final String childStatus = status;


        child.setText(childelement.get(childPosition));


        // A null status fails this test and is handled like an updated entry; for example, null
        // with temp 0 shows update_circle.
        if ("old".equals(status)) {


            Picasso.get().load(R.mipmap.serial_circle).into(sub_category_circle);
        } else {

            if (temp == 0) {

                Picasso.get().load(R.mipmap.update_circle).into(sub_category_circle);

            } else {

                Picasso.get().load(R.mipmap.serial_circle).into(sub_category_circle);
            }
        }


        childripple.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                Activity activity = (Activity) ctx;


                Intent i = new Intent(ctx, VideoList.class);

                databaseHelper = DatabaseHelper.getInstance(ctx);


                // Entries that are "old" skip the database call and go straight to VideoList.
                if (!"old".equals(childStatus)) {

                    int update = databaseHelper.Updatesubcat(subtext, "");

                    if (update == 1) {

                        // Only this row's icon changes at once; other rows already drawn keep
                        // update_circle until they are bound again.
                        Picasso.get().load(R.mipmap.serial_circle).into(sub_category_circle);

                        temp =1;

                    }

                }


                // VideoList receives the tapped name under the key "subcategoryname".
                i.putExtra("subcategoryname", subtext);
                ctx.startActivity(i);

            }
        });


        return convertView;
    }

    @Override
    public int getChildrenCount(int groupPosition) {

        // Uses a raw cast to ArrayList; an empty list gives the group zero children.
        return ((ArrayList) childtems.get(groupPosition)).size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return catList.get(groupPosition);
    }

    @Override
    public int getGroupCount() {
        return catList.size();
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Ids come from hashCode while hasStableIds returns true, so each Category must keep the
        // same hash while it is listed.
        return catList.get(groupPosition).hashCode();
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {

        View row = convertView;

        if (row == null) {
            LayoutInflater inflater = (LayoutInflater) ctx.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            row = inflater.inflate(R.layout.parent_layout, parent, false);
        }


        final TextView parenttext = row.findViewById(R.id.parent_text);
        final ImageView listarrow = row.findViewById(R.id.listarrow);

        final ImageView yellowcorner = row.findViewById(R.id.yellowcorner);

        final LinearLayout newcategory = row.findViewById(R.id.newcategory);

        final LinearLayout mainlayout = row.findViewById(R.id.mainlayout);


        final TextView totalvideo = row.findViewById(R.id.totalvideo);

        final ImageView imagecontainer = row.findViewById(R.id.imagecontainer);

        final TextView totaloaudio = row.findViewById(R.id.totalaudio);


        Category category = catList.get(groupPosition);
        parenttext.setText(category.getName());
        // The counts are shown as text through String.valueOf.
        totaloaudio.setText(String.valueOf(category.getAudio()));
        totalvideo.setText(String.valueOf(category.getVideo()));


        // getCat_isnew must not be null here, because equals is called on it directly.
        if (category.getCat_isnew().equals("update")) {

            // Only the first updated category shows the "new" badge
            if (isFirstUpdated(groupPosition)) {

                newcategory.setVisibility(View.VISIBLE);
                isNewShown = 1;
            } else {

                newcategory.setVisibility(View.GONE);
            }

        } else {

            newcategory.setVisibility(View.GONE);
        }


        // An expanded group is redrawn on every layout pass, so updateRow can run many times for
        // the same category.
        if (isExpanded) {


            listarrow.setImageResource(R.mipmap.arrow_up);
            yellowcorner.setImageResource(R.mipmap.gray_corner);

            databaseHelper = DatabaseHelper.getInstance(ctx);

            int updatemain =databaseHelper.updateRow(category.getName());

            if (updatemain==1){


                newcategory.setVisibility(View.GONE);

            }

        } else {
            listarrow.setImageResource(R.mipmap.arrow_down);
            yellowcorner.setImageResource(R.mipmap.yellow_corner);
        }

        return row;
    }


    /**
     * Scans only the groups before this position. For flags [none, update, update], position 1
     * returns true and position 2 returns false because index 1 is already "update".
     */
    private boolean isFirstUpdated(int groupPosition) {
        for (int i = 0; i < groupPosition; i++) {
            if ("update".equals(catList.get(i).getCat_isnew())) {
                return false;
            }
        }
        return true;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }


}
