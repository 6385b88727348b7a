/*
 * Shows the downloaded media library as an expandable list grouped by category, rebuilt from the
 * local database each time the fragment resumes. init binds the views and reads the "Language"
 * preference to choose the header and empty-state text. onResume calls
 * Populate_Expandile_List_Data, which builds one Category per distinct category name, one list of
 * distinct subcategory names per category with matching sub_detail_item records, and audio and
 * video counts per category. These lists line up by group position and are handed together to a
 * new ExpandableAdapter. When nothing is downloaded, an empty adapter and the no-media message are
 * shown instead.
 */
package com.telnero.daruliftaahlesunnat.Ui.Fragment;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.balysv.materialripple.MaterialRippleLayout;
import com.telnero.daruliftaahlesunnat.Adapter.ExpandableAdapter;
import com.telnero.daruliftaahlesunnat.R;
import com.telnero.daruliftaahlesunnat.base.DaruIftaFrag;
import com.telnero.daruliftaahlesunnat.database.DatabaseHelper;
import com.telnero.daruliftaahlesunnat.model.Category;
import com.telnero.daruliftaahlesunnat.model.Video_List_Model;
import com.telnero.daruliftaahlesunnat.model.sub_detail_item;
import com.telnero.daruliftaahlesunnat.util.Database;
import com.telnero.daruliftaahlesunnat.util.TypeFace;

import java.util.ArrayList;
import java.util.List;

public class MyLibrary extends DaruIftaFrag {

    ExpandableAdapter libraryadapter;
    ExpandableListView librarylist;
    ArrayList<String> totalaudio;
    /**
     * Distinct subcategory names for the category being built. Only lists for new categories are
     * kept, in childItems, so childItems holds one list per group in catList order.
     */
    ArrayList<String> child;
    ArrayList<Object> childItems;
    ArrayList<Video_List_Model> categroydata;
    ArrayList<Video_List_Model> categroydata1;
    /**
     * Flat list across all categories holding one detail item per distinct subcategory with a
     * downloaded file, in the same order the groups are built.
     */
    ArrayList<sub_detail_item> Sub_cat_detail;
    ArrayList<Video_List_Model> tempdata;
    ArrayList<Video_List_Model> tempdata1;
    ArrayList<Video_List_Model> tempdata2;
    TextView nomedia;
    DatabaseHelper databaseHelper;
    TextView mylibararyheader;
    int total_audio = 0;
    private DisplayMetrics metrics;
    MaterialRippleLayout backbtn;
    private List<Category> catList;
    Category cat1;
    /**
     * Reads the "My Pref" file for the "Language" key. A missing key counts as "English".
     */
    public SharedPreferences pref;
    ArrayList<sub_detail_item> subcategroydata;
    int total_video = 0;
    ArrayList<String> totalvideo;
    /**
     * Running counts for the category being tallied in the second pass. They are reset before each
     * category.
     */
    int totalvideo1 = 0;
    int totalaudio1 = 0;

    @Override
    public void init() {
        super.init();
        databaseHelper = DatabaseHelper.getInstance(getContext());
        categroydata = new ArrayList<Video_List_Model>();
        tempdata = new ArrayList<Video_List_Model>();
        tempdata1 = new ArrayList<Video_List_Model>();
        tempdata2 = new ArrayList<Video_List_Model>();
        pref = getActivity().getSharedPreferences("My Pref", Context.MODE_PRIVATE);
        categroydata1 = new ArrayList<Video_List_Model>();
        backbtn = (MaterialRippleLayout) rootView.findViewById(R.id.backbtn);
        librarylist = (ExpandableListView) rootView.findViewById(R.id.expendible);
        metrics = new DisplayMetrics();
        nomedia = (TextView) rootView.findViewById(R.id.nodata);
        mylibararyheader = (TextView) rootView.findViewById(R.id.mylibararyheader);
        // Fills metrics with the default display size. metrics is passed to the adapter each time
        // the list is built.
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);
        backbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        // Any language other than English switches the header and empty message to the Urdu text.
        // The message also gets the Nastaleeq font.
        if (!pref.getString("Language", "English").equals("English"))
        {
            mylibararyheader.setText("میری لائبریری");
            mylibararyheader.setTextSize(18);
            nomedia.setText("کوئی میڈیا ابھی تک ڈاؤن لوڈ نہیں کیا گیا۔");
            nomedia.setTypeface(TypeFace.get(getContext(), "Jameel_Noori_Nastaleeq.ttf"));

        }
    }

    @Override
    public int getLayout() {
        return R.layout.mylibrary;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Rebuilding on resume rather than in init makes the list reflect downloads made while the
        // fragment was not visible.
        Populate_Expandile_List_Data();
    }
    /**
     * Builds the adapter's parallel lists in two passes. The first pass creates groups and their
     * subcategory children. The second pass counts video and audio rows per group by category
     * name.
     */
    private void Populate_Expandile_List_Data() {
        Database db = new Database(getContext());
        categroydata.clear();
        tempdata.clear();
        tempdata2.clear();
        tempdata1.clear();
        totalaudio1 = 0;
        totalvideo1 = 0;
        ArrayList<String> existedsub = new ArrayList<String>();
        catList = new ArrayList<Category>();
        subcategroydata = new ArrayList<sub_detail_item>();
        Sub_cat_detail = new ArrayList<>();
        childItems = new ArrayList<Object>();
        totalvideo = new ArrayList<String>();
        totalaudio = new ArrayList<>();
        // A category name can repeat across rows. Only its first row creates a group, and that row
        // also supplies the group's audio and video totals.
        categroydata = db.getalldownloadedmedia1();
        if (categroydata.size() != 0) {
            nomedia.setVisibility(View.GONE);
            ArrayList<String> existedcat = new ArrayList<>();
            for (int i = 0; i < categroydata.size(); i++) {
                // A new list is made for every row. It is only kept when the row starts a new
                // category.
                child = new ArrayList<>();
                if (!existedcat.contains(categroydata.get(i).getCategoryname())) {

                    cat1 = new Category();
                    cat1.setName(categroydata.get(i).getCategoryname()).setAudio(categroydata.get(i).getTotal_audio()).setCatisnew("old").setSubcatisnew("old").setUrducatname(categroydata.get(i).getUrducategoryname()).setVideo(categroydata.get(i).getTotal_video());
                    catList.add(cat1);
                    // Rows for this category are fetched again by category id, so its
                    // subcategories come from this query rather than from the outer list.
                    categroydata1 = db.getalldownloadedmedia1(categroydata.get(i).getCatid());
                    // In English the children are deduplicated by English subcategory name,
                    // otherwise by Urdu name. Each item still stores both names. The language is
                    // read again for every category.
                    if (pref.getString("Language", "English").equals("English")) {
                        for (int j = 0; j < categroydata1.size(); j++) {
                            // Each flag check has its own try, so a null flag skips only that
                            // check for that row. A null flag throws NullPointerException from
                            // equals, which is swallowed here.
                            try {

                                // A subcategory enters once even when it has both audio and video
                                // rows. For example, two rows in subcategory X, one audio and one
                                // video, give one child "X" and one detail item.
                                if (categroydata1.get(j).getIsaudiodownload().equals("True")) {
                                    if (!child.contains(categroydata1.get(j).getSubcategoryname())) {
                                        child.add(categroydata1.get(j).getSubcategoryname());
                                        sub_detail_item item = new sub_detail_item();
                                        item.setSub_cat_name(categroydata1.get(j).getSubcategoryname()).setCat_status("old").setSubcatid(categroydata1.get(j).getSetsubcategoryid()).setCat_name(categroydata1.get(j).getCategoryname()).seturducategoryname(categroydata1.get(j).getUrducategoryname()).seturdusubcategoryname(categroydata1.get(j).getUrdusubcategoryname()).setvideoname(categroydata1.get(j).getvideoname()).seturduvideoname(categroydata1.get(j).getUrdumedianame()).setSub_cat_status("old");
                                        Sub_cat_detail.add(item);

                                    }
                                }
                            } catch (Exception e) {

                            }
                            try {

                                if (categroydata1.get(j).getIsvideodownload().equals("True")) {
                                    if (!child.contains(categroydata1.get(j).getSubcategoryname())) {
                                        child.add(categroydata1.get(j).getSubcategoryname());
                                        sub_detail_item item = new sub_detail_item();
                                        item.setSub_cat_name(categroydata1.get(j).getSubcategoryname()).setCat_status("old").setSubcatid(categroydata1.get(j).getSetsubcategoryid()).setCat_name(categroydata1.get(j).getCategoryname()).seturducategoryname(categroydata1.get(j).getUrducategoryname()).seturdusubcategoryname(categroydata1.get(j).getUrdusubcategoryname()).setvideoname(categroydata1.get(j).getvideoname()).seturduvideoname(categroydata1.get(j).getUrdumedianame()).setSub_cat_status("old");
                                        Sub_cat_detail.add(item);

                                    }
                                }
                            } catch (Exception e) {

                            }
                        }
                    } else {
                        // Same as the English branch, except the key used to detect repeats is the
                        // Urdu subcategory name.
                        for (int j = 0; j < categroydata1.size(); j++) {
                            try {

                                if (categroydata1.get(j).getIsaudiodownload().equals("True")) {
                                    if (!child.contains(categroydata1.get(j).getUrdusubcategoryname())) {
                                        child.add(categroydata1.get(j).getUrdusubcategoryname());
                                        sub_detail_item item = new sub_detail_item();
                                        item.setSub_cat_name(categroydata1.get(j).getSubcategoryname()).setCat_status("old").setSubcatid(categroydata1.get(j).getSetsubcategoryid()).setCat_name(categroydata1.get(j).getCategoryname()).seturducategoryname(categroydata1.get(j).getUrducategoryname()).seturdusubcategoryname(categroydata1.get(j).getUrdusubcategoryname()).setvideoname(categroydata1.get(j).getvideoname()).seturduvideoname(categroydata1.get(j).getUrdumedianame()).setSub_cat_status("old");
                                        Sub_cat_detail.add(item);

                                    }
                                }
                            } catch (Exception e) {

                            }
                            try {

                                if (categroydata1.get(j).getIsvideodownload().equals("True")) {
                                    if (!child.contains(categroydata1.get(j).getUrdusubcategoryname())) {
                                        child.add(categroydata1.get(j).getUrdusubcategoryname());
                                        sub_detail_item item = new sub_detail_item();
                                        item.setSub_cat_name(categroydata1.get(j).getSubcategoryname()).setCat_status("old").setSubcatid(categroydata1.get(j).getSetsubcategoryid()).setCat_name(categroydata1.get(j).getCategoryname()).seturducategoryname(categroydata1.get(j).getUrducategoryname()).seturdusubcategoryname(categroydata1.get(j).getUrdusubcategoryname()).setvideoname(categroydata1.get(j).getvideoname()).seturduvideoname(categroydata1.get(j).getUrdumedianame()).setSub_cat_status("old");
                                        Sub_cat_detail.add(item);

                                    }
                                }
                            } catch (Exception e) {

                            }
                        }
                    }
                    // Recording the name stops later rows of the same category from creating a
                    // second group.
                    existedcat.add(categroydata.get(i).getCategoryname());
                    existedsub.add(categroydata.get(i).getSubcategoryname());
                    categroydata.get(i).getCategoryname();
                    categroydata.get(i).getSubcategoryname();
                    // Added only for new categories, so childItems index i matches catList index
                    // i.
                    childItems.add(child);
                }
            }
            // Second pass: tallies downloaded video and audio rows for each group, fetched by
            // category name.
            for (int i = 0; i < catList.size(); i++) {
                totalvideo1 = 0;
                totalaudio1 = 0;
                try {
                    // tempdata drives the loop and supplies the flags that are counted. Entries
                    // with rewritten flags are appended to tempdata2.
                    tempdata = db.getcategorydownloadedmedia1(catList.get(i).getName());
                    tempdata1 = db.getcategorydownloadedmedia1(catList.get(i).getName());
                    tempdata2 = db.getcategorydownloadedmedia1(catList.get(i).getName());
                    for (int j = 0; j < tempdata.size(); j++) {
                        try {
                            // For example, rows flagged audio, video and audio give totalvideo1 1
                            // and totalaudio1 2.
                            if (tempdata.get(j).getIsvideodownload().equals("True")) {

                                tempdata2.add(tempdata1.get(j).setisaudiodownload("false").setisvideodownload("True"));
                                totalvideo1+=1;
                            }

                        } catch (Exception e) {

                        }
                        try
                        {
                            if (tempdata.get(j).getIsaudiodownload().equals("True")) {

                                tempdata2.add(tempdata.get(j).setisvideodownload("false").setisaudiodownload("True"));
                                totalaudio1+=1;
                            }

                        } catch (Exception e) {

                        }
                    }
                    // Counts are stored as strings, one per category in catList order, next to the
                    // group lists.
                    totalvideo.add(String.valueOf(totalvideo1));
                    totalaudio.add(String.valueOf(totalaudio1));

                } catch (Exception e) {


                    // A failing query shows the no-media message, but the adapter below is still
                    // built from whatever lists were filled.
                    nomedia.setVisibility(View.VISIBLE);
                }

            }
            // The adapter receives the groups, the child name lists, the flat detail items,
            // display metrics, a "mylib" tag and the per-group counts.
            libraryadapter = new ExpandableAdapter(catList, rootView.getContext(), childItems, Sub_cat_detail, metrics,"mylib",totalvideo,totalaudio);
            librarylist.setAdapter(libraryadapter);
        } else {
            // An empty adapter replaces any groups shown after an earlier resume, and the
            // empty-state message becomes visible.
            catList.clear();
            childItems.clear();
            Sub_cat_detail.clear();
            totalvideo.clear();
            totalaudio.clear();
            libraryadapter = new ExpandableAdapter(catList, rootView.getContext(), childItems, Sub_cat_detail, metrics,"mylib",totalvideo,totalaudio);
            librarylist.setAdapter(libraryadapter);
            nomedia.setVisibility(View.VISIBLE);
        }
    }
    @Override
    public void onBackPressed() {

    }


}
