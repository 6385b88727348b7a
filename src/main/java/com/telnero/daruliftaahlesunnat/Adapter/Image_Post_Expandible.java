/*
 * Binds an expandable list whose groups come from catList and whose children are the title strings
 * that childtems holds for the same group position. Each child row finds its thumbnail by matching
 * its title against subdetail, using English or Urdu titles depending on the "Language"
 * preference. A tap on a child looks the entry up again by its displayed text, records it through
 * DatabaseHelper with "download", and opens Full_Image with the image URL. The fields
 * childelement, image_url and currentimage are shared by every row and are overwritten on each
 * bind or click.
 */
package com.telnero.daruliftaahlesunnat.Adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.balysv.materialripple.MaterialRippleLayout;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.telnero.daruliftaahlesunnat.R;
import com.telnero.daruliftaahlesunnat.Ui.Full_Image;
import com.telnero.daruliftaahlesunnat.database.DatabaseHelper;
import com.telnero.daruliftaahlesunnat.model.Image_For_Post_Model;
import com.telnero.daruliftaahlesunnat.model.Video_List_Model;

import java.util.ArrayList;
import java.util.List;

public class Image_Post_Expandible extends BaseExpandableListAdapter {

    /**
     * Assigned in getChildView before any click listener is attached, so the listener can use it.
     */
    DatabaseHelper databaseHelper;

    int isNewShown = 0;
    String status = null;
    String image_url;
    Image_For_Post_Model currentimage;

    private DisplayMetrics metrics_;
    private int temp = 0;

    String subcatid, libsubcat = "test";
    private List<Image_For_Post_Model> catList;
    private Context ctx;
    /**
     * Indexed like catList; each element must be an ArrayList<String> of child titles, or the
     * casts in getChildView and getChildrenCount fail.
     */
    private ArrayList<Object> childtems, childtems1;
    /**
     * Lookup table that child titles are matched against to find the image URL and the ids used
     * for the database update.
     */
    private ArrayList<Image_For_Post_Model> subdetail, subdetail1;

    ArrayList<String> total_video = new ArrayList<>();
    ArrayList<String> total_audio = new ArrayList<>();
    ArrayList<Video_List_Model> totalvideo;

    private ArrayList<String> childelement, whatnewchild;
    public SharedPreferences pref;
    public SharedPreferences.Editor editor;

    private int itemLayoutId = R.layout.child_layout;
    private int groupLayoutId = R.layout.parent_layout;

    private ExpandableListView exList;

    public Image_Post_Expandible(List<Image_For_Post_Model> catList, Context ctx, ArrayList<Object> childItems, ArrayList<Image_For_Post_Model> subdetail) {
        this.catList = catList;

        this.ctx = ctx;
        this.childtems = childItems;
        this.subdetail = subdetail;

        // Read again on every bind and click, so a change to "Language" shows up the next time
        // rows are drawn.
        pref = ctx.getSharedPreferences("My Pref", Context.MODE_PRIVATE);
        editor = pref.edit();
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

    @Override
    public View getChildView(int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {


        if (convertView == null) {

            LayoutInflater inflater = (LayoutInflater) ctx.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = inflater.inflate(R.layout.image_post_expand, parent, false);


        }

        databaseHelper = DatabaseHelper.getInstance(ctx);

        currentimage = new Image_For_Post_Model();

        // Both typefaces are loaded from assets on every child bind; only the Urdu one is applied
        // here.
        final Typeface typefaceforchild = Typeface.createFromAsset(ctx.getAssets(), "Mark Simonson-Proxima Nova Regular.otf");
        final Typeface typefaceforurdu = Typeface.createFromAsset(ctx.getAssets(), "NafeesWeb.ttf");


        final TextView child = convertView.findViewById(R.id.child);

        final MaterialRippleLayout childripple = convertView.findViewById(R.id.childripple);

        final ImageView sub_category_circle = (ImageView) convertView.findViewById(R.id.sub_category_circle);
        final ImageView sub_category_arrow = (ImageView) convertView.findViewById(R.id.sub_category_arrow);


        childelement = (ArrayList<String>) childtems.get(groupPosition);


        // The scan has no break, so every matching entry starts a Glide load into the same
        // ImageView; a later request on that view replaces the earlier one, so the last match is
        // the one shown.
        for (int i = 0; i < subdetail.size(); i++) {


            // Any stored value other than exactly "English", including another spelling, takes the
            // Urdu branch.
            if (pref.getString("Language", "English").equals("English")) {


                if (childelement.get(childPosition).equals(subdetail.get(i).getPost_Image_Title())) {

                    // DiskCacheStrategy.NONE keeps no disk copy, so the image is fetched from its
                    // URL again unless it is still in Glide's memory cache.
                    Glide.with(ctx).load(subdetail.get(i).getPost_Image_Url()).diskCacheStrategy(DiskCacheStrategy.NONE).into(sub_category_circle);


                }


            } else {

                // Set inside the loop, so when subdetail is empty the Urdu typeface is not
                // applied.
                child.setTypeface(typefaceforurdu);

                if (childelement.get(childPosition).equals(subdetail.get(i).getPost_Image_Title_Urdu())) {

                    Glide.with(ctx).load(subdetail.get(i).getPost_Image_Url()).diskCacheStrategy(DiskCacheStrategy.NONE).into(sub_category_circle);

                }

            }

        }

        child.setText(childelement.get(childPosition));


        childripple.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                // Matching uses the row's text at click time rather than childPosition, so the
                // entry is found again by its title; if several titles match, the last one wins.
                for (int j = 0; j < subdetail.size(); j++) {


                    if (pref.getString("Language", "English").equals("English")) {
                        if (child.getText().toString().equals(subdetail.get(j).getPost_Image_Title())) {

                            image_url = subdetail.get(j).getPost_Image_Url();

                            currentimage = subdetail.get(j);

                        }

                    } else {
                        if (child.getText().toString().equals(subdetail.get(j).getPost_Image_Title_Urdu())) {

                            image_url = subdetail.get(j).getPost_Image_Url();

                            currentimage = subdetail.get(j);

                        }


                    }


                }

                Activity activity = (Activity) ctx;


                // Passes the matched entry's category id and post id along with the "download"
                // marker.
                databaseHelper.updateImage_Post(currentimage.getCategory_Imageid(),currentimage.getPost_Image_Id(),"download");

                Intent i = new Intent(ctx, Full_Image.class);

                // Full_Image receives only the URL, under the key "imageurl".
                i.putExtra("imageurl", image_url);


                ctx.startActivity(i);

            }
        });


        return convertView;
    }

    @Override
    public int getChildrenCount(int groupPosition) {

        // Uses a raw cast to ArrayList; an empty list gives a group with zero children.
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
        // Ids come from hashCode while hasStableIds returns true, so each model must keep the same
        // hash for as long as it is in the list.
        return catList.get(groupPosition).hashCode();
    }

    @Override

    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {

        View row = convertView;

        if (row == null) {
            LayoutInflater inflater = (LayoutInflater) ctx.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            row = inflater.inflate(R.layout.parent_layout, parent, false);

        }

        final Typeface typefaceforparent = Typeface.createFromAsset(ctx.getAssets(), "Mark Simonson-Proxima Nova Bold.otf");
        final Typeface typefaceforparentchildren = Typeface.createFromAsset(ctx.getAssets(), "Mark Simonson-Proxima Nova Regular.otf");

        final Typeface typefaceforurdu = Typeface.createFromAsset(ctx.getAssets(), "NafeesWeb.ttf");

        final TextView parenttext = row.findViewById(R.id.parent_text);


        final ImageView listarrow = row.findViewById(R.id.listarrow);

        final ImageView yellowcorner = row.findViewById(R.id.yellowcorner);

        final LinearLayout newcategory = row.findViewById(R.id.newcategory);

        final LinearLayout mainlayout = row.findViewById(R.id.mainlayout);


        final TextView totalvideo = row.findViewById(R.id.totalvideo);

        final ImageView imagecontainer = row.findViewById(R.id.imagecontainer);

        final TextView totaloaudio = row.findViewById(R.id.totalaudio);

        final ImageView subcateogryimage = row.findViewById(R.id.subcateogryimage);


        final LinearLayout testimage = row.findViewById(R.id.imagelayout);

        final LinearLayout totalvideolayout = row.findViewById(R.id.totalvideolayout);

        final LinearLayout audiolayout = row.findViewById(R.id.totalaudeolayout);


        // The image, video count and audio count sections are always hidden for these groups.
        testimage.setVisibility(View.GONE);

        totalvideolayout.setVisibility(View.GONE);

        audiolayout.setVisibility(View.GONE);


        parenttext.setTextColor(Color.parseColor("#000000"));


        Image_For_Post_Model category = catList.get(groupPosition);


        if (pref.getString("Language", "English").equals("English")) {


            parenttext.setTypeface(typefaceforparent);
            parenttext.setText(category.getCategory_Image_Title());

        } else {

            // Urdu titles use size 18 and right gravity; the English branch does not reset these,
            // so a recycled row can keep them after a language switch.
            parenttext.setTextSize(18);
            parenttext.setTypeface(typefaceforurdu);
            parenttext.setGravity(Gravity.RIGHT);
            parenttext.setText(category.getCategory_Image_Title_Urdu());


        }


        childelement = (ArrayList<String>) childtems.get(groupPosition);


        // Expanding hides the new-category badge; collapsing changes only the arrow and the corner
        // image.
        if (isExpanded) {
            listarrow.setImageResource(R.mipmap.arrow_up);
            yellowcorner.setImageResource(R.mipmap.gray_corner);
            newcategory.setVisibility(View.GONE);


        } else {
            listarrow.setImageResource(R.mipmap.arrow_down);
            yellowcorner.setImageResource(R.mipmap.yellow_corner);
        }

        return row;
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
