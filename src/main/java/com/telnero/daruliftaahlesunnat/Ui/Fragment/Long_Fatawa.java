/*
 * Builds a list of fatwa categories, each with its subcategories and their question counts, from
 * the local database. It shows the list in a RecyclerView through textfatawa_newAdapter in "long"
 * mode, or a language-dependent message when nothing is found. init sets up the views and
 * listeners, then calls Populate_Expandible once. A scroll listener publishes the last visible row
 * in the static lastvisible. An ExpandableListView is also set up so that only one of its groups
 * stays expanded at a time.
 */
package com.telnero.daruliftaahlesunnat.Ui.Fragment;

import android.graphics.Typeface;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.telnero.daruliftaahlesunnat.Adapter.Email_QA_ExpandibaleAdapter;
import com.telnero.daruliftaahlesunnat.Adapter.textfatawa_newAdapter;
import com.telnero.daruliftaahlesunnat.R;
import com.telnero.daruliftaahlesunnat.base.DaruIftaFrag;
import com.telnero.daruliftaahlesunnat.database.DatabaseHelper;
import com.telnero.daruliftaahlesunnat.model.email_service_model;

import java.util.ArrayList;

public class Long_Fatawa extends DaruIftaFrag {
    /**
     * exp_list and email_service_expandible are looked up by the same id, so both refer to one
     * view.
     */
    ExpandableListView exp_list ;
    /**
     * Holds one list of "name%count" labels per category, in the same order as the groups built by
     * Populate_Expandible.
     */
    ArrayList<Object> childitem;
    Email_QA_ExpandibaleAdapter listadapter;
    ExpandableListView email_service_expandible;
    /**
     * Static, so the value is shared by all instances and kept after the fragment goes. It holds
     * the last position seen by the scroll listener.
     */
    public static int lastvisible ;
    private RecyclerView recyclerview ;
    TextView nofatwa ;
    Typeface urdufont ;

    @Override
    public int getLayout() {
        return  R.layout.short_fatawa_frag ;
    }

    @Override
    public void init() {
        super.init();
        urdufont = Typeface.createFromAsset(getContext().getAssets(), "NafeesWeb.ttf");
        childitem = new ArrayList<>();
        recyclerview = rootView.findViewById(R.id.recyclerview);
        recyclerview.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        nofatwa = rootView.findViewById(R.id.nofatwa);
        exp_list = rootView.findViewById(R.id.email_service_expandible);
        email_service_expandible = rootView.findViewById(R.id.email_service_expandible);
        email_service_expandible.setIndicatorBounds(5, 5);
        email_service_expandible.setIndicatorBounds(0, 20);

        email_service_expandible.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {

                // Returning false leaves the child click unconsumed, so default handling goes on.
                return false;
            }
        });

        email_service_expandible.setOnGroupExpandListener(new ExpandableListView.OnGroupExpandListener() {
            // Index of the group expanded last, where -1 means none yet. Expanding group 5 after
            // group 2 collapses 2, so at most one group is open.
            int previousItem = -1;

            @Override
            public void onGroupExpand(int groupPosition) {
                if (groupPosition != previousItem)
                    email_service_expandible.collapseGroup(previousItem);
                previousItem = groupPosition;
            }
        });

        recyclerview.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // The cast holds because the layout manager set in init is a LinearLayoutManager.
                // Any other kind would throw ClassCastException here.
                LinearLayoutManager layoutManager = LinearLayoutManager.class.cast(recyclerView.getLayoutManager());
                recyclerView.getAdapter().getItemCount();
                // findLastVisibleItemPosition gives RecyclerView.NO_POSITION (-1) when no row is
                // visible.
                lastvisible = layoutManager.findLastVisibleItemPosition();
                Log.d("HSN", "lastVisible " + lastvisible);
            }
        });
        Populate_Expandible() ;

    }

    /**
     * Reads the category rows and keeps one group per English category name. For each group it
     * asks the database for that category's subcategories, then for each subcategory's questions,
     * to build one child entry with a count label and a new-flag. Each subcategory costs one extra
     * query, so the query count grows with the number of subcategories.
     */
    private void Populate_Expandible() {
        ArrayList<email_service_model> data = new ArrayList<>();
        ArrayList<String> grouplist = new ArrayList<>();


        // Cleared so that a repeat call does not add the labels a second time.
        childitem.clear();
        DatabaseHelper databaseHelper = DatabaseHelper.getInstance(getContext()) ;
        ArrayList<email_service_model> list = databaseHelper.getText_Category("2") ;

        for (int i = 0; i < list.size(); i++) {
            // Rows for the same category are merged by English name even when the language is not
            // English. Only the first row's fields are copied into the group.
            if (!grouplist.contains(list.get(i).getFatwa_Category_name_Eng())) {
                email_service_model exp = new email_service_model();
                exp.invisibleChildren = new ArrayList<>();
                ArrayList<String> list1 = new ArrayList<String>();
                exp.setFatwa_Category_name_Eng(list.get(i).getFatwa_Category_name_Eng());
                exp.setFatwa_Category_name_Urdu(list.get(i).getFatwa_Category_name_Urdu());
                exp.setFatwa_Category_Id(list.get(i).getFatwa_Category_Id());
                exp.setFatwa_Cateory_isenable(list.get(i).getFatwa_Cateory_isenable());
                exp.setFatwa_type(list.get(i).getFatwa_type());
                exp.setFatwa_SubCategory_name_Eng(list.get(i).getFatwa_SubCategory_name_Eng());
                exp.setFatwa_SubCategory_name_Urdu(list.get(i).getFatwa_SubCategory_name_Urdu());
                exp.setFatwa_SubCategory_name_id(list.get(i).getFatwa_SubCategory_name_id());
                exp.setFatwa_SubCagegory_name_isenable(list.get(i).getFatwa_SubCagegory_name_isenable());
                exp.setquestion_isnew(list.get(i).getQuestion_isnew());
                exp.setTotal_category_fatwa(list.get(i).getTotal_category_fatwa());
                exp.setTotal_subcategory_fatwa(list.get(i).getTotal_subcategory_fatwa());

                ArrayList<email_service_model> grouplist2 = databaseHelper.getFatwa_Subcategory(list.get(i).getFatwa_Category_Id(), "2");
                for (int j = 0; j < grouplist2.size(); j++) {
                    ArrayList<email_service_model> childlist = databaseHelper.getFatwa_Questions(grouplist2.get(j).getFatwa_SubCategory_name_id());
                    // Reset for each subcategory. It becomes "true" as soon as one question's flag
                    // equals "true", and the loop stops there.
                    String isnew = "false";
                    if (pref.getString("Language", "English").equals("English")) {
                        String a = grouplist2.get(j).getFatwa_SubCategory_name_Eng();
                        String b = String.valueOf(childlist.size());
                        // The label is the name, a percent sign and the question count. For
                        // example, a subcategory named Salah with 4 questions gives "Salah%4".
                        String s = a + "%" + b;
                        list1.add(s);
                        email_service_model expcount = new email_service_model().setType(1).setChildans(s);
                        for (int k =0 ;k<childlist.size();k++){
                            // A question whose flag is null throws here. The exception is
                            // swallowed, and that question simply counts as not new.
                            try{
                                if (childlist.get(k).getFatwa_subcat_isnew().equals("true")){
                                    isnew = "true" ;
                                    break;
                                }
                            }catch (Exception e){

                            }
                        }
                        expcount.setFatwa_subcat_isnew(isnew);
                        expcount.setFatwa_SubCategory_name_id(grouplist2.get(j).getFatwa_SubCategory_name_id());
                        exp.invisibleChildren.add(expcount);
                    } else {
                        // Same as the English branch, except that the label uses the Urdu
                        // subcategory name.
                        String a = grouplist2.get(j).getFatwa_SubCategory_name_Urdu();
                        String b = String.valueOf(childlist.size());
                        String s = a + "%" + b;
                        list1.add(s);
                        email_service_model expcount = new email_service_model().setType(1).setChildans(s);
                        for (int k =0 ;k<childlist.size();k++){
                            try{
                                if (childlist.get(k).getFatwa_subcat_isnew().equals("true")){
                                    isnew = "true" ;
                                    break;
                                }
                            }catch (Exception e){

                            }
                        }
                        expcount.setFatwa_subcat_isnew(isnew);
                        expcount.setFatwa_SubCategory_name_id(grouplist2.get(j).getFatwa_SubCategory_name_id());
                        exp.invisibleChildren.add(expcount);
                    }
                }

                childitem.add(list1);
                data.add(exp);
                grouplist.add(list.get(i).getFatwa_Category_name_Eng());
            }

        }

        // An empty result leaves the RecyclerView without an adapter and shows the message
        // instead.
        if (data.size() != 0) {
            recyclerview.setAdapter(new textfatawa_newAdapter(getContext(), data, recyclerview, "long"));
        } else {
            nofatwa.setVisibility(View.VISIBLE);
            if (pref.getString("Language", "English").equals("English")) {
                nofatwa.setText("No Detail Fatwa");
            } else {
                nofatwa.setText("\u06a9\u0648\u0626\u06cc \u062a\u0641\u0635\u06cc\u0644\u06cc \u0641\u062a\u0627\u0648\u06cc\u0670 \u0645\u0648\u062c\u0648\u062f \u0646\u06c1\u06cc\u06ba \u06c1\u06d2");
                nofatwa.setTypeface(urdufont);
                // setTextSize(float) takes scaled pixels, so this is 25sp.
                nofatwa.setTextSize(25);
            }
        }


    }

}
