/*
 * Shows a flat list of Category rows in a RecyclerView as collapsible groups, where each HEADER
 * row is followed by its CHILD rows. Tapping a header moves those rows into the header's
 * invisibleChildren list or puts them back. Header rows show localized names, counts, an image and
 * a new badge, while child rows show an arrow whose color comes from a matching entry in
 * subdetail. Tapping a child marks its media as seen in the database and in subdetail, copies its
 * full record from databaseHelper into the Video_List_Model singleton and static Splash fields,
 * then opens New_Video_Screen. The value stored under "Language" in the "My Pref" preferences
 * picks English or Urdu text throughout, and databaseHelper is set only once onCreateViewHolder
 * has run.
 */
package com.telnero.daruliftaahlesunnat.Adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.balysv.materialripple.MaterialRippleLayout;
import com.telnero.daruliftaahlesunnat.R;
import com.telnero.daruliftaahlesunnat.Ui.MainActivity;
import com.telnero.daruliftaahlesunnat.Ui.New_Video_Screen;
import com.telnero.daruliftaahlesunnat.Ui.Splash;
import com.telnero.daruliftaahlesunnat.database.DatabaseHelper;
import com.telnero.daruliftaahlesunnat.model.Category;
import com.telnero.daruliftaahlesunnat.model.Video_List_Model;
import com.telnero.daruliftaahlesunnat.model.sub_detail_item;
import com.telnero.daruliftaahlesunnat.util.TypeFace;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

/**
 * Every row comes from data, and getItemViewType reads each row's own type, so that one list
 * drives layout choice, binding and expand or collapse.
 */
public class ExpandableListAdapterextends extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * View type values: every Category in data must report one of these from getType, since
     * onCreateViewHolder and onBindViewHolder handle no others.
     */
    public static final int HEADER = 0;
    public static final int CHILD = 1;
    /**
     * Private preferences file "My Pref". Its "Language" key, default "English", picks English or
     * Urdu text, and the editor writes "searchtype" before playback starts.
     */
    public SharedPreferences pref;
    public SharedPreferences.Editor editor;
    /**
     * Newness flag of the child row being bound, recomputed on each child bind.
     */
    public String status = null;
    ArrayList<sub_detail_item> subdetail;
    ArrayList<Object> childItems;
    ArrayList<String> total_video = new ArrayList<>();
    ArrayList<String> total_audio = new ArrayList<>();
    /**
     * Filled on each child tap with the fields of the one record that matches the tapped child.
     */
    Video_List_Model currentvideo;
    /**
     * Last position passed to onBindViewHolder, read only for logging in the child click handler.
     */
    int pos;
    Typeface typeface;
    String total_media;
    /**
     * Filled on each child tap with the rows gettotalvideos returns for the child's name.
     */
    ArrayList<Video_List_Model> totalvideo;
    /**
     * Obtained in onCreateViewHolder, so ifexpand and both click handlers rely on at least one
     * view holder having been created first.
     */
    DatabaseHelper databaseHelper;
    String heading_name;
    String temp;
    Context context;
    RecyclerView recyclerView;
    /**
     * The caller's list itself, not a copy. Collapsing removes child rows from it and expanding
     * inserts them back, so the caller sees the same changes and positions shift.
     */
    private List<Category> data;

    /**
     * Keeps the RecyclerView so the list can scroll after an expand, and loads the Urdu display
     * typeface used for non-English text.
     */
    public ExpandableListAdapterextends(List<Category> data, Context context, ArrayList<sub_detail_item> subdetail, RecyclerView recyclerView) {
        this.data = data;
        this.context = context;
        this.recyclerView = recyclerView;
        this.subdetail = subdetail;
        this.childItems = childItems;
        pref = this.context.getSharedPreferences("My Pref", Context.MODE_PRIVATE);
        editor = pref.edit();
        typeface = TypeFace.get(context, "Jameel_Noori_Nastaleeq.ttf");

    }

    /**
     * A header and its children are told apart only by this value, which also selects the layout
     * in onCreateViewHolder.
     */
    @Override
    public int getItemViewType(int position) {
        return data.get(position).getType();
    }

    /**
     * Second constructor, taking a child list; it stores no RecyclerView and loads no typeface,
     * leaving those fields unset.
     */
    public ExpandableListAdapterextends(List<Category> data, ArrayList<Object> childItems, Context context, ArrayList<sub_detail_item> subdetail) {
        this.data = data;
        this.context = context;
        this.subdetail = subdetail;
        this.childItems = childItems;
        pref = this.context.getSharedPreferences("My Pref", Context.MODE_PRIVATE);
        editor = pref.edit();

    }

    /**
     * Both view types use ListHeaderViewHolder and differ only in the inflated layout; any
     * viewType other than HEADER or CHILD yields null.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        Context context = parent.getContext();
        float dip = context.getResources().getDisplayMetrics().density;
        // Sets the shared databaseHelper field here rather than in a constructor, using the
        // parent's context.
        databaseHelper = DatabaseHelper.getInstance(context);

        switch (viewType) {
            case HEADER:
                final LayoutInflater layoutInflater = (LayoutInflater) parent.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                View listItem = layoutInflater.inflate(R.layout.parent_layout, parent, false);
                ListHeaderViewHolder header = new ListHeaderViewHolder(listItem);

                return header;
            case CHILD:
                final LayoutInflater layoutInflater1 = (LayoutInflater) parent.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                View listItem1 = layoutInflater1.inflate(R.layout.child_layout, parent, false);
                ListHeaderViewHolder header1 = new ListHeaderViewHolder(listItem1);

                return header1;
        }

        return null;
    }


    /**
     * Binds by the row's type from data, which matches the holder's view type because both come
     * from getType.
     */
    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {

        final Category item = data.get(position);
        pos = position;
        switch (item.getType()) {
            case HEADER:

                final ListHeaderViewHolder itemController = (ListHeaderViewHolder) holder;

                // Arrow and corner follow the stored expand flag, so a recycled view shows the
                // right state when notifyDataSetChanged rebinds every row.
                if (item.getIsexpand()) {
                    itemController.arrowimage.setImageResource(R.mipmap.arrow_up);
                    itemController.yellowcorner.setBackground(context.getResources().getDrawable(R.mipmap.gray_corner));
                } else {
                    itemController.arrowimage.setImageResource(R.mipmap.arrow_down);
                    itemController.yellowcorner.setBackground(context.getResources().getDrawable(R.mipmap.yellow_corner));
                }


                // Only the exact value "English" shows getName; any other value switches to the
                // Urdu typeface and the Urdu name.
                if (pref.getString("Language", "English").equals("English")) {
                    itemController.parentt.setText(item.getName());
                } else {

                    itemController.parentt.setTypeface(typeface);
                    itemController.parentt.setText(item.getUrducategoryname());
                }

                // With a null image URL Picasso is not called and the view is left as it was;
                // otherwise the placeholder shows while the image loads.
                if (item.getSubcateogryimage() != null) {

                    Picasso.get().load(item.getSubcateogryimage()).placeholder(R.mipmap.gumbad).into(itemController.subcateogryimage);
                }

                // Only the exact string "true" shows the new badge.
                if (item.getSub_cat_isnew().equals("true")) {
                    itemController.newcategory.setVisibility(View.VISIBLE);

                } else {
                    itemController.newcategory.setVisibility(View.GONE);
                }

                itemController.total_video.setText(String.valueOf(item.getTotal_video()));
                itemController.total_audio.setText(String.valueOf(item.getAudio()));

                // The listener keeps this bind's position and item. Each toggle calls
                // notifyDataSetChanged, so every row is rebound and gets a listener with its
                // updated position.
                itemController.mainlayout.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {

                        total_media = itemController.total_video.getText().toString();

                        // A null invisibleChildren means the children are currently in data, so
                        // the tap collapses; a non-null list means they are hidden, so the tap
                        // expands.
                        if (item.invisibleChildren == null) {
                            // collapse action: move the following child rows into invisibleChildren
                            ifexpand(itemController.yellowcorner, itemController.arrowimage, item.getName(), itemController.newcategory, item, "collapse");
                            item.invisibleChildren = new ArrayList<Category>();
                            int pos = data.indexOf(data.get(position));
                            // Removing at pos + 1 pulls the next row up each time, so the loop
                            // stops at the next header or the end of data. For example, with H0,
                            // C, C, H1 and H0 at 0, two children are removed, leaving H0, H1.
                            while (data.size() > pos + 1 && data.get(pos + 1).getType() == CHILD) {
                                item.invisibleChildren.add(data.remove(pos + 1));
                            }

                            notifyDataSetChanged();
                        } else {


                            // Expanding also clears the category's new flag, in the database and
                            // on the item, through ifexpand.
                            ifexpand(itemController.yellowcorner, itemController.arrowimage, item.getName(), itemController.newcategory, item, "Expand");

                            int insertIndex = data.indexOf(data.get(position));
                            // Children go back right after the header in their stored order. With
                            // H0, H1 and two hidden rows, ct runs 1 then 2, giving H0, C, C, H1.
                            int ct = insertIndex + 1;
                            for (Category i : item.invisibleChildren) {
                                data.add(ct, i);
                                ct++;
                            }
                            notifyDataSetChanged();
                            // Reset to null so the next tap on this header collapses it again.
                            item.invisibleChildren = null;


                            // When the header sits at or past one before MainActivity.lastVisible,
                            // the list scrolls two past that header index. For example, with
                            // lastVisible 8 and the header at 7, it scrolls to position 9.
                            if (insertIndex >= MainActivity.lastVisible - 1) {

                                recyclerView.scrollToPosition(MainActivity.lastVisible + 1);
                            }

                        }
                    }
                });

                break;
            case CHILD:
                final ListHeaderViewHolder itemController1 = (ListHeaderViewHolder) holder;
                status = "false";
                // The first subdetail entry whose video name equals the child text supplies the
                // flag (the Urdu name when the language isn't English). Later matches are ignored.
                for (int j = 0; j < subdetail.size(); j++) {

                    if (pref.getString("Language", "English").equals("English")) {

                        if (data.get(position).getChildans().equals(subdetail.get(j).getVideoname())) {
                            status = subdetail.get(j).getMediaisnew();
                            break;
                        }
                    } else {
                        if (data.get(position).getChildans().equals(subdetail.get(j).getUrduvideoname())) {
                            status = subdetail.get(j).getMediaisnew();
                            break;


                        }
                    }

                }

                // status is a field, not a local, and is reset per bind. A child whose text
                // matches no subdetail entry shows the plain arrow. Only the exact string "false"
                // gives the plain arrow; any other value gives the red one.
                if ("false".equals(status)) {
                    Picasso.get().load(R.mipmap.child_arrow).into(itemController1.sub_category_arrow);

                } else {
                    Picasso.get().load(R.mipmap.child_arrow_red).into(itemController1.sub_category_arrow);
                }
                // The child text is also the key matched against subdetail, the database update
                // and the video list when the row is tapped.
                itemController1.child.setText(data.get(position).getChildans());


                // Only a non-English language sets the Urdu typeface on the child text.
                if (!pref.getString("Language", "English").equals("English")) {
                    itemController1.child.setTypeface(typeface);
                }

                itemController1.childripple.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {


                        try {
                            // Splash.tempClick acts as a one-shot guard. This handler only sets
                            // it, so while it stays true, further child taps do nothing.
                            if (Splash.tempClick) {
                            } else {
                                Splash.tempClick = true;
                                // The child row's own name is the key that gettotalvideos is
                                // queried with below.
                                heading_name = data.get(position).getName();

                                // If context isn't an Activity, this cast throws; the catch below
                                // logs it and nothing is launched.
                                Activity context1 = (Activity) context;

                                totalvideo = new ArrayList<>();
                                currentvideo = new Video_List_Model();

                                Splash.whatsnew = "false";
                                // Marks the media as seen in the database, keyed by the child text
                                // and the current language.
                                databaseHelper.updatenewmedia(data.get(position).getChildans(), pref.getString("Language", "English"));

                                // Mirrors that change in subdetail so the next bind finds
                                // mediaisnew "false" and shows the plain arrow. Unlike the bind
                                // loop, this updates every matching entry.
                                for (int i = 0; i < subdetail.size(); i++) {
                                    if (pref.getString("Language", "English").equals("English")) {
                                        if (data.get(position).getChildans().equals(subdetail.get(i).getVideoname())) {

                                            subdetail.get(i).setmediaisnew("false");
                                        }
                                    } else {
                                        if (data.get(position).getChildans().equals(subdetail.get(i).getUrduvideoname())) {

                                            subdetail.get(i).setmediaisnew("false");
                                        }

                                    }
                                }
                                // Rebinds all rows so the tapped child's arrow changes at once.
                                notifyDataSetChanged();
                                totalvideo = databaseHelper.gettotalvideos(heading_name);

                                // Finds the record whose English video name equals the child text
                                // and copies every field into currentvideo, with media type
                                // "Long". There is no break, so the last match wins; with no
                                // match, currentvideo stays an empty model.
                                if (pref.getString("Language", "English").equals("English")) {

                                    for (int i = 0; i < totalvideo.size(); i++) {

                                        Log.d("HSN", "POSiTION:" + holder.getPosition());
                                        Log.d("HSN", "pos:" + pos);


                                        // holder.getPosition() reads the holder's current position
                                        // rather than the position captured at bind time.
                                        if (data.get(holder.getPosition()).getChildans().equals(totalvideo.get(i).getvideoname())) {

                                            currentvideo.setsubcategoryid(totalvideo.get(i).getSetsubcategoryid())
                                                    .setCatid(totalvideo.get(i).getCatid())
                                                    .setmediaid(totalvideo.get(i).getMediaid())
                                                    .setvideotime(totalvideo.get(i).getVideotime())
                                                    .setvideoname(totalvideo.get(i).getvideoname())
                                                    .setvideourl(totalvideo.get(i).getVideourl())
                                                    .setaudiourl(totalvideo.get(i).getAudiourl())
                                                    .setvideourl(totalvideo.get(i).getVideourl())
                                                    .setvideoiamge(totalvideo.get(i).getvideoimage())
                                                    .setUrdumedianame(totalvideo.get(i).getUrdumedianame())
                                                    .setModified_date(totalvideo.get(i).getModified_date())
                                                    .setisaudiodownload(totalvideo.get(i).getIsaudiodownload())
                                                    .setisvideodownload(totalvideo.get(i).getIsvideodownload())
                                                    .setMediastatus(totalvideo.get(i).getMediastatus())
                                                    .setsubcategoryname(totalvideo.get(i).getSubcategoryname())
                                                    .setCatname(totalvideo.get(i).getCategoryname())
                                                    .setUrducategoryname(totalvideo.get(i).getUrducategoryname())
                                                    .setmediaisnew(totalvideo.get(i).getMediaisnew())

                                                    .setMediatype("Long")
                                                    .setVideo_total_download(totalvideo.get(i).getVideo_totaldownload())
                                                    .setVideo_total_share(totalvideo.get(i).getVideo_total_Share())
                                                    .setVideo_total_time(totalvideo.get(i).getVideotime())
                                                    .setVideo_total_size(totalvideo.get(i).getVideo_total_size())
                                                    .setVideo_total_view(totalvideo.get(i).getVideo_total_view())
                                                    .setAudio_total_download(totalvideo.get(i).getAudio_totaldownload())
                                                    .setAudio_total_share(totalvideo.get(i).getAudio_total_Share())
                                                    .setAudio_total_view(totalvideo.get(i).getAudio_total_View())
                                                    .setAudio_total_size(totalvideo.get(i).getAudio_total_size())
                                                    .setvideo_is_favorite(totalvideo.get(i).getVideo_is_favorite())
                                                    .setaudio_is_favorite(totalvideo.get(i).getAudio_is_favorite())
                                                    .setUrdusubcategoryname(totalvideo.get(i).getUrdusubcategoryname());


                                        }
                                    }

                                } else {


                                    // Same copy for Urdu, matching the Urdu media name against the
                                    // child text instead.
                                    for (int i = 0; i < totalvideo.size(); i++) {
                                        if (totalvideo.get(i).getUrdumedianame().equals(data.get(holder.getPosition()).getChildans())) {
                                            currentvideo.setsubcategoryid(totalvideo.get(i).getSetsubcategoryid())
                                                    .setCatid(totalvideo.get(i).getCatid())
                                                    .setmediaid(totalvideo.get(i).getMediaid())
                                                    .setvideotime(totalvideo.get(i).getVideotime())
                                                    .setvideoname(totalvideo.get(i).getvideoname())
                                                    .setvideourl(totalvideo.get(i).getVideourl())
                                                    .setaudiourl(totalvideo.get(i).getAudiourl())
                                                    .setvideoiamge(totalvideo.get(i).getvideoimage())
                                                    .setUrdumedianame(totalvideo.get(i).getUrdumedianame())
                                                    .setModified_date(totalvideo.get(i).getModified_date())
                                                    .setisaudiodownload(totalvideo.get(i).getIsaudiodownload())
                                                    .setisvideodownload(totalvideo.get(i).getIsvideodownload())
                                                    .setMediastatus(totalvideo.get(i).getMediastatus())
                                                    .setsubcategoryname(totalvideo.get(i).getSubcategoryname())
                                                    .setCatname(totalvideo.get(i).getCategoryname())
                                                    .setUrducategoryname(totalvideo.get(i).getUrducategoryname())
                                                    .setMediatype("Long")
                                                    .setVideo_total_download(totalvideo.get(i).getVideo_totaldownload())
                                                    .setVideo_total_share(totalvideo.get(i).getVideo_total_Share())
                                                    .setVideo_total_time(totalvideo.get(i).getVideotime())
                                                    .setVideo_total_size(totalvideo.get(i).getVideo_total_size())
                                                    .setVideo_total_view(totalvideo.get(i).getVideo_total_view())
                                                    .setAudio_total_download(totalvideo.get(i).getAudio_totaldownload())
                                                    .setAudio_total_share(totalvideo.get(i).getAudio_total_Share())
                                                    .setAudio_total_view(totalvideo.get(i).getAudio_total_View())
                                                    .setAudio_total_size(totalvideo.get(i).getAudio_total_size())
                                                    .setvideo_is_favorite(totalvideo.get(i).getVideo_is_favorite())
                                                    .setaudio_is_favorite(totalvideo.get(i).getAudio_is_favorite())
                                                    .setUrdusubcategoryname(totalvideo.get(i).getUrdusubcategoryname());


                                        }
                                    }
                                }

                                // The selection and the whole list reach the next screen only
                                // through this singleton and the static Splash fields. The Intent
                                // carries no extras, so these must be set before startActivity.
                                Video_List_Model.getInstance().setResouceModel(currentvideo).setAllResouceModel(totalvideo);
                                Splash.playtype = "Complete";
                                // commit writes the preference synchronously, before the screen
                                // starts.
                                editor.putString("searchtype", "Audio").commit();
                                Splash.search = false;
                                Intent mediaplay = new Intent(context, New_Video_Screen.class);
                                context.startActivity(mediaplay);

                            }
                        } catch (Exception e) {

                            // Any exception during the launch is only logged under "REPORT".
                            // tempClick, already set to true, stays that way, since nothing in
                            // this handler resets it.
                            Log.d("REPORT", e.toString());
                        }


                    }
                });

                break;

        }
    }

    /**
     * Counts the rows currently in data, which shrinks and grows as headers collapse and expand.
     */
    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * Applies expand or collapse to a header's views and item. Only the exact string "Expand"
     * expands; any other value, such as "collapse", collapses. Expanding also calls
     * updatesubcateogryisnew with the header's name, hides the new badge and sets subcatisnew to
     * "false". Collapsing touches neither the database nor the badge.
     */
    public void ifexpand(ImageView yellowcorner, ImageView arrow, String parent_text, LinearLayout newcategory, Category item, String iscollapse) {

        if (iscollapse.equals("Expand")) {
            item.setIsexpand(true);
            arrow.setImageResource(R.mipmap.arrow_up);
            yellowcorner.setBackground(context.getResources().getDrawable(R.mipmap.gray_corner));
            databaseHelper.updatesubcateogryisnew(parent_text);
            newcategory.setVisibility(View.GONE);
            item.setSubcatisnew("false");

        } else {
            item.setIsexpand(false);
            arrow.setImageResource(R.mipmap.arrow_down);
            yellowcorner.setBackground(context.getResources().getDrawable(R.mipmap.yellow_corner));


        }

    }

    /**
     * Plain holder of a row type, its text and a list of hidden Items. The adapter's rows are
     * Category objects, not Items.
     */
    public static class Item {

        public int type;
        public String text;
        public List<Item> invisibleChildren;

        public Item() {
        }

        public Item(int type, String text) {
            this.type = type;
            this.text = text;
        }
    }

    /**
     * Holds the views of both row layouts. findViewById returns null for any id the inflated
     * layout lacks, so header binds use only the header fields, and child binds use only child,
     * childripple and sub_category_arrow.
     */
    private static class ListHeaderViewHolder extends RecyclerView.ViewHolder {
        public Item refferalItem;
        TextView parentt;
        TextView total_video;
        TextView total_audio;
        ImageView subcateogryimage;
        ImageView subcategorycircle;
        LinearLayout imagelayout;
        LinearLayout newcategory;
        LinearLayout mainlayout;
        ImageView imagecontainer;
        TextView child;
        ImageView sub_category_arrow;
        final ImageView yellowcorner;
        final ImageView arrowimage;
        MaterialRippleLayout childripple;

        public ListHeaderViewHolder(View itemView) {
            super(itemView);
            parentt = (TextView) itemView.findViewById(R.id.parent_text);
            arrowimage = (ImageView) itemView.findViewById(R.id.listarrow);
            yellowcorner = (ImageView) itemView.findViewById(R.id.yellowcorner);
            newcategory = (LinearLayout) itemView.findViewById(R.id.newcategory);
            mainlayout = (LinearLayout) itemView.findViewById(R.id.mainlayout);
            total_video = (TextView) itemView.findViewById(R.id.totalvideo);
            imagecontainer = (ImageView) itemView.findViewById(R.id.imagecontainer);
            total_audio = (TextView) itemView.findViewById(R.id.totalaudio);
            subcateogryimage = (ImageView) itemView.findViewById(R.id.subcateogryimage);
            imagelayout = (LinearLayout) itemView.findViewById(R.id.imagelayout);


            child = (TextView) itemView.findViewById(R.id.child);
            childripple = (MaterialRippleLayout) itemView.findViewById(R.id.childripple);
            sub_category_arrow = (ImageView) itemView.findViewById(R.id.sub_category_arrow);


        }
    }
}
