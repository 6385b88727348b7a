/*
 * Shows the text fatwa categories as an expandable list inside a RecyclerView. init sets up a
 * vertical layout manager and an ExpandableListView with an expand listener that collapses the
 * previously expanded group. It also adds a scroll listener that records the last visible row in
 * the static lastvisible, then calls Populate_Expandible. That method reads categories from
 * DatabaseHelper and keeps one per English category name. It attaches each category's
 * subcategories as type-1 children, labelled in English or Urdu depending on the saved language.
 * Finally it hands the type-0 category items to textfatawa_newAdapter.
 */
package com.telnero.daruliftaahlesunnat.Ui.Fragment;

import android.app.Activity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ExpandableListView;

import com.telnero.daruliftaahlesunnat.Adapter.Email_QA_ExpandibaleAdapter;
import com.telnero.daruliftaahlesunnat.Adapter.textfatawa_newAdapter;
import com.telnero.daruliftaahlesunnat.R;
import com.telnero.daruliftaahlesunnat.Ui.Email_Service_Expandible;
import com.telnero.daruliftaahlesunnat.base.DaruIftaFrag;
import com.telnero.daruliftaahlesunnat.database.DatabaseHelper;
import com.telnero.daruliftaahlesunnat.model.email_service_model;

import java.util.ArrayList;

public class Short_Fatawa extends DaruIftaFrag {
    ExpandableListView exp_list;
    DatabaseHelper databaseHelper;
    Email_QA_ExpandibaleAdapter listadapter;
    ExpandableListView email_service_expandible;
    Activity activity;
    private RecyclerView recyclerview;
    /**
     * One list of subcategory labels per category, in the same order as the category items given
     * to the adapter; it is cleared and rebuilt by Populate_Expandible.
     */
    ArrayList<Object> childitem;
    /**
     * Because this is static, it is shared across instances and outlives them. Every scroll
     * updates it with the adapter position of the last visible row. When no row is visible,
     * LinearLayoutManager reports RecyclerView.NO_POSITION, which is -1.
     */
    public static int lastvisible = 0;

    @Override
    public void init() {
        super.init();
        childitem = new ArrayList<>();
        recyclerview = (RecyclerView) rootView.findViewById(R.id.recyclerview);
        // The cast in the scroll listener below depends on this being a LinearLayoutManager.
        recyclerview.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        databaseHelper = DatabaseHelper.getInstance(getContext());
        exp_list = (ExpandableListView) rootView.findViewById(R.id.email_service_expandible);
        email_service_expandible = (ExpandableListView) rootView.findViewById(R.id.email_service_expandible);
        email_service_expandible.setIndicatorBounds(5, 5);
        email_service_expandible.setIndicatorBounds(0, 20);
        email_service_expandible.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
                return false;
            }
        });
        // previousItem belongs to this listener instance and starts at -1. Expanding a group other
        // than the last one expanded collapses that earlier group. Re-expanding the same group
        // collapses nothing.
        email_service_expandible.setOnGroupExpandListener(new ExpandableListView.OnGroupExpandListener() {
            int previousItem = -1;

            @Override
            public void onGroupExpand(int groupPosition) {
                if (groupPosition != previousItem)
                    // Collapse the expanded group
                    email_service_expandible.collapseGroup(previousItem);
                previousItem = groupPosition;
            }
        });
        recyclerview.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Runs on every scroll event in either direction, so lastvisible follows the
                // current bottom row.
                LinearLayoutManager mLayoutManager = (LinearLayoutManager) LinearLayoutManager.class.cast(recyclerView.getLayoutManager());

                int totalItemCount = recyclerView.getAdapter().getItemCount();

                lastvisible = mLayoutManager.findLastVisibleItemPosition();
                Log.d("HSN", "lastVisible " + lastvisible);
            }
        });

        Populate_Expandible();

    }

    /**
     * Categories come from getText_Category("1"). The same English category name can appear in
     * several rows, so listviewsub records names already handled and later rows with that name are
     * skipped; the first row wins. Each kept category then triggers one getFatwa_Subcategory
     * query.
     */
    private void Populate_Expandible() {
        email_service_model child;
        ArrayList<Object> subcategoryItems = new ArrayList<>();
        ArrayList<Object> childans;

        ArrayList<String> listviewsub = new ArrayList<>();
        ArrayList<email_service_model> categoryItems = new ArrayList<>();
        ArrayList<email_service_model> text_category_model;
        ArrayList<email_service_model> category;
        childitem.clear();
        category = databaseHelper.getText_Category("1");

        for (int j = 0; j < category.size(); j++) {
            if (!listviewsub.contains(category.get(j).getFatwa_Category_name_Eng())) {
                email_service_model item = new email_service_model();
                // invisibleChildren and subcategoryItems are created fresh for each category, so
                // children are not shared between groups.
                item.invisibleChildren = new ArrayList<email_service_model>();
                subcategoryItems = new ArrayList<Object>();
                item.setFatwa_Category_name_Eng(category.get(j).getFatwa_Category_name_Eng());
                item.setFatwa_Category_name_Urdu(category.get(j).getFatwa_Category_name_Urdu());
                item.setFatwa_Category_Id(category.get(j).getFatwa_Category_Id());
                item.setFatwa_Cateory_isenable(category.get(j).getFatwa_Cateory_isenable());
                item.setFatwa_type(category.get(j).getFatwa_type());
                item.setFatwa_SubCategory_name_Eng(category.get(j).getFatwa_SubCategory_name_Eng());
                item.setFatwa_SubCategory_name_Urdu(category.get(j).getFatwa_SubCategory_name_Urdu());
                item.setFatwa_SubCategory_name_id(category.get(j).getFatwa_SubCategory_name_id());
                item.setFatwa_SubCagegory_name_isenable(category.get(j).getFatwa_SubCagegory_name_isenable());
                item.setModified_date(category.get(j).getModified_date());
                item.setquestion_isnew(category.get(j).getQuestion_isnew());
                item.setTotal_category_fatwa(category.get(j).getTotal_category_fatwa());
                // Type 0 marks a category header; the subcategory children created below use type
                // 1.
                item.setType(0);
                item.setTotal_subcategory_fatwa(category.get(j).getTotal_subcategory_fatwa());

                // Subcategories are fetched by this category's id, passing the same "1" argument
                // as the category query.
                text_category_model = databaseHelper.getFatwa_Subcategory(category.get(j).getFatwa_Category_Id(), "1");

                for (int k = 0; k < text_category_model.size(); k++) {
                    // Each subcategory gets its own childans list. The label is built as the
                    // subcategory name, then '%', then childans.size().
                    childans = new ArrayList<>();
                    boolean is_newsubcat = false;
                    // An exact "English" value, which is also the default when the key is missing,
                    // selects the English subcategory name. Any other stored value selects the
                    // Urdu name. Apart from the name, both branches build the same child.
                    if (pref.getString("Language", "English").equals("English")) {
                        subcategoryItems.add(text_category_model.get(k).getFatwa_SubCategory_name_Eng() + "%" +
                                childans.size());
                        for (int l = 0; l < childans.size(); l++) {
                            try {
                                if (((email_service_model) childans.get(l)).getFatwa_subcat_isnew().equals("true")) {
                                    is_newsubcat = true;
                                    break;
                                } else {
                                    is_newsubcat = false;
                                }
                            } catch (Exception e) {

                            }
                        }
                        // The child carries the label, the new-flag as the string "true" or
                        // "false", and the subcategory id.
                        child = new email_service_model().setType(1).setChildans(text_category_model.get(k).getFatwa_SubCategory_name_Eng() + "%" +
                                childans.size())
                                .setFatwa_subcat_isnew(String.valueOf(is_newsubcat))
                                .setFatwa_SubCategory_name_id(text_category_model.get(k).getFatwa_SubCategory_name_id());
                        item.invisibleChildren.add(child);
                    } else {
                        subcategoryItems.add(text_category_model.get(k).getFatwa_SubCategory_name_Urdu() + "%" +
                                childans.size());
                        for (int l = 0; l < childans.size(); l++) {
                            try {
                                if (((email_service_model) childans.get(l)).getFatwa_subcat_isnew().equals("true")) {
                                    is_newsubcat = true;
                                    break;
                                } else {
                                    is_newsubcat = false;
                                }
                            } catch (Exception e) {

                            }
                        }
                        child = new email_service_model().setType(1).setChildans(text_category_model.get(k).getFatwa_SubCategory_name_Urdu() + "%" +
                                childans.size())
                                .setFatwa_subcat_isnew(String.valueOf(is_newsubcat))
                                .setFatwa_SubCategory_name_id(text_category_model.get(k).getFatwa_SubCategory_name_id());
                        item.invisibleChildren.add(child);
                    }
                }
                // childitem and categoryItems are appended together, so their indexes stay
                // aligned. listviewsub is updated last, so later rows with this English name are
                // skipped.
                childitem.add(subcategoryItems);
                categoryItems.add(item);
                listviewsub.add(category.get(j).getFatwa_Category_name_Eng());

            }

        }
        // The adapter receives the header items with their invisibleChildren, the RecyclerView
        // itself, and the "Short" tag.
        textfatawa_newAdapter textfatawa_newAdapter = new textfatawa_newAdapter(getContext(), categoryItems, recyclerview, "Short");
        recyclerview.setAdapter(textfatawa_newAdapter);

    }

    /**
     * The layout must contain both recyclerview and email_service_expandible, because init looks
     * up both.
     */
    @Override
    public int getLayout() {
        return R.layout.short_fatawa_frag;
    }
}
