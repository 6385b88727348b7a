/*
 * Shows categories as groups of an ExpandableListView and, under each, a list of name strings, in
 * one of two modes chosen by libsubcat. With the default "test" value the children are media
 * items: binding colours each arrow by its "new" flag, and a tap marks the item seen, finds its
 * full record in the database and starts New_Video_Screen. With any other value the children are
 * sub categories, the group shows per-group video and audio counts, and a tap opens VideoList with
 * the matching sub category id. catList, childtems and the count lists are parallel by group
 * index, and subdetail is searched by name to find flags and ids. The "Language" preference picks
 * English or Urdu names everywhere, so the names in childtems must be in the language currently
 * selected.
 */
package com.telnero.daruliftaahlesunnat.Adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.DisplayMetrics;
import android.util.Log;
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
import com.telnero.daruliftaahlesunnat.Ui.MyLIbNew;
import com.telnero.daruliftaahlesunnat.Ui.New_Video_Screen;
import com.telnero.daruliftaahlesunnat.Ui.Splash;
import com.telnero.daruliftaahlesunnat.Ui.VideoList;
import com.telnero.daruliftaahlesunnat.database.DatabaseHelper;
import com.telnero.daruliftaahlesunnat.model.Category;
import com.telnero.daruliftaahlesunnat.model.Video_List_Model;
import com.telnero.daruliftaahlesunnat.model.sub_detail_item;
import com.telnero.daruliftaahlesunnat.util.TypeFace;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows are looked up by display name rather than by id, so two items with equal names in subdetail
 * resolve to whichever comes last in that list.
 */
public class ExpandableAdapter extends BaseExpandableListAdapter {
    /**
     * One Category per group; its index is the group position used with childtems, total_video and
     * total_audio.
     */
    private List<Category> catList;
    private Context ctx;
    /**
     * Each element must be an ArrayList<String> of child names for the group at the same index;
     * the casts in this class fail otherwise.
     */
    private ArrayList<Object> childtems;
    int i = 0;
    Video_List_Model currentvideo;
    /**
     * Holds the mediaisnew value of the most recent name match in getChildView; being a field, it
     * keeps that value between calls.
     */
    String status = null;
    /**
     * Scratch list for the group currently being bound or clicked; it is overwritten by every
     * bind, so click handlers reread it from childtems.
     */
    private ArrayList<String> childelement;
    private ArrayList<String> whatnewchild;
    /**
     * Lookup rows searched by video name, Urdu video name, sub category name or Urdu sub category
     * name, depending on mode and language.
     */
    private ArrayList<sub_detail_item> subdetail;
    private ArrayList<Video_List_Model> subdetail1;
    String subcatid;
    private DisplayMetrics metrics_;
    private int temp = 0;
    DatabaseHelper databaseHelper;
    private List<Category> catLis1t;
    private ArrayList<Object> childtems1;
    /**
     * "test" selects media mode; only the second constructor can replace it and switch to sub
     * category mode.
     */
    String libsubcat = "test";
    ArrayList<Video_List_Model> totalvideo;
    /**
     * Per-group count strings, read only when libsubcat is not "test"; they then need one entry
     * for each group.
     */
    ArrayList<String> total_video = new ArrayList<>();
    ArrayList<String> total_audio = new ArrayList<>();

    private int itemLayoutId = R.layout.child_layout;
    private int groupLayoutId = R.layout.parent_layout;

    /**
     * Shared "My Pref" store; the "Language" key defaults to "English", and any other value is
     * treated as Urdu.
     */
    public SharedPreferences pref;
    public SharedPreferences.Editor editor;
    private ExpandableListView exList;
    /**
     * Loaded only by the second constructor.
     */
    Typeface urdufont;

    //Constructor
    public ExpandableAdapter(List<Category> catList, Context ctx, ArrayList<Object> childtems, DisplayMetrics
            metrics_, ArrayList<sub_detail_item> subdetail) {
        // Keeps libsubcat at "test", so this adapter runs in media mode.
        this.catList = catList;
        this.ctx = ctx;
        this.childtems = childtems;
        this.subdetail = subdetail;
        this.metrics_ = metrics_;
        this.subdetail1 = subdetail1;
        pref = ctx.getSharedPreferences("My Pref", ctx.MODE_PRIVATE);
        editor = pref.edit();
        this.exList = exList;
    }

    public ExpandableAdapter(List<Category> catList, Context ctx, ArrayList<Object> childtems, ArrayList<sub_detail_item> subdetail, DisplayMetrics
            metrics_, String libsubcat, ArrayList<String> total_video, ArrayList<String> total_audio) {
        // Sub category mode when libsubcat differs from "test"; total_video and total_audio must
        // hold an entry per group because getGroupView indexes them by group position.
        this.catList = catList;
        this.ctx = ctx;
        this.childtems = childtems;
        this.subdetail = subdetail;
        this.metrics_ = metrics_;
        this.libsubcat = libsubcat;
        this.total_video = total_video;
        this.total_audio = total_audio;
        pref = ctx.getSharedPreferences("My Pref", ctx.MODE_PRIVATE);
        editor = pref.edit();
        this.exList = exList;
        urdufont = TypeFace.get(ctx, "Jameel_Noori_Nastaleeq.ttf");
    }


    //Constructor

    public ExpandableAdapter(List<Category> catList, Context ctx, ArrayList<Object> childtems, ArrayList<sub_detail_item> subdetail, DisplayMetrics
            metrics_, List<Category> catLis1t, ArrayList<Object> childtems1, ArrayList<Video_List_Model> subdetail1) {
        // Keeps libsubcat at "test", so binding and clicks follow media mode.
        this.catList = catList;
        this.ctx = ctx;
        this.childtems = childtems;
        this.subdetail = subdetail;
        this.metrics_ = metrics_;
        this.catLis1t = catLis1t;
        this.childtems1 = childtems1;
        this.subdetail1 = subdetail1;
        pref = ctx.getSharedPreferences("My Pref", ctx.MODE_PRIVATE);
        editor = pref.edit();
        this.exList = exList;
    }

    @Override
    public int getGroupCount() {
        return this.catList.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Throws if childtems has fewer entries than catList, since every group position is looked
        // up here.
        return ((ArrayList<String>) childtems.get(groupPosition)).size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return this.catList.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return null;
    }

    @Override
    public long getGroupId(int groupPosition) {
        // The id comes from Category.hashCode, which hasStableIds below reports as stable across
        // data changes.
        return this.catList.get(groupPosition).hashCode();
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Child ids are only unique within one group, as they are just the position.
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public View getGroupView(final int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        View v = convertView;
        // Recycled rows are reused, so every visible property is reset below rather than assumed
        // from the layout.
        if (v == null) {
            LayoutInflater inflater = (LayoutInflater) ctx.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            v = inflater.inflate(groupLayoutId, parent, false);
        }
        // Fetched on each bind because the expanded branch may write to the database.
        databaseHelper = DatabaseHelper.getInstance(ctx);
        // Both fonts are created from assets on every bind of a group row.
        Typeface banner = Typeface.createFromAsset(ctx.getAssets(), "Mark Simonson-Proxima Nova Bold.otf");
        Typeface normal = Typeface.createFromAsset(ctx.getAssets(), "Mark Simonson-Proxima Nova Regular.otf");
        TextView parent_body_title = (TextView) v.findViewById(R.id.parent_text);
        final ImageView listarrow = (ImageView) v.findViewById(R.id.listarrow);
        final ImageView yellowcorner = (ImageView) v.findViewById(R.id.yellowcorner);
        final LinearLayout newcategory = (LinearLayout) v.findViewById(R.id.newcategory);
        LinearLayout mainlayout = (LinearLayout) v.findViewById(R.id.mainlayout);
        TextView parent_rightvideo = (TextView) v.findViewById(R.id.totalvideo);
        ImageView parent_imagecontainer = (ImageView) v.findViewById(R.id.imagecontainer);
        TextView parent_rightaudio = (TextView) v.findViewById(R.id.totalaudio);
        ImageView category_imagecontainer = (ImageView) v.findViewById(R.id.subcateogryimage);
        LinearLayout category_imagecontainer_layout = (LinearLayout) v.findViewById(R.id.imagelayout);
        parent_rightaudio.setTypeface(normal);
        parent_rightvideo.setTypeface(normal);


        //for hide
        LinearLayout video_layout = (LinearLayout) v.findViewById(R.id.totalvideolayout);
        LinearLayout audio_layout = (LinearLayout) v.findViewById(R.id.totalaudeolayout);
        final LinearLayout whatnewlayout = (LinearLayout) v.findViewById(R.id.whatsnewlayout);
        final TextView whatsnew = (TextView) v.findViewById(R.id.mediafiletext);
        final TextView totalmedia = (TextView) v.findViewById(R.id.totalmedia);
        // Resets colour and visibility that a recycled row may carry from another group.
        parent_body_title.setTextColor(Color.parseColor("#000000"));
        video_layout.setVisibility(View.VISIBLE);
        audio_layout.setVisibility(View.VISIBLE);
        whatnewlayout.setVisibility(View.GONE);
        Category category = catList.get(groupPosition);
        // English shows the category name in the bold font; otherwise the Urdu name is shown
        // right-aligned at size 18.
        if (pref.getString("Language", "English").equals("English")) {
            parent_body_title.setTypeface(banner);
            parent_body_title.setText(category.getName());
        } else {
            parent_body_title.setTextSize(18);
            parent_body_title.setTypeface(urdufont);
            parent_body_title.setGravity(Gravity.RIGHT);
            parent_body_title.setText(category.getUrducategoryname());
        }
        this.childelement = (ArrayList<String>) childtems.get(groupPosition);
        // In media mode both counters show the number of children; for example a group with 5
        // names shows "5" as its audio count and "5" as its video count.
        if (libsubcat.equals("test")) {
            // A null image URL skips loading, so the image view keeps whatever the recycled row
            // showed.
            if (category.getSubcateogryimage() != null) {
                Glide
                        .with(ctx)
                        .load(category.getSubcateogryimage())
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .placeholder(R.mipmap.gumbad)
                        .into(category_imagecontainer);
            }
            parent_rightaudio.setText(String.valueOf(childelement.size()));
            parent_rightvideo.setText(String.valueOf(childelement.size()));
        } else {
            // Sub category mode shows the image layout and takes each count from the list entry at
            // this group position.
            category_imagecontainer_layout.setVisibility(View.VISIBLE);
            parent_rightaudio.setText(String.valueOf(total_audio.get(groupPosition)));
            parent_rightvideo.setText(String.valueOf(total_video.get(groupPosition)));
        }

        // getSub_cat_isnew must not be null; only the exact string "true" shows the new badge.
        if (category.getSub_cat_isnew().equals("true")) {
            newcategory.setVisibility(View.VISIBLE);
        } else {
            newcategory.setVisibility(View.GONE);
        }
        // Expanding clears the new flag in three places: the database row by category name, the
        // badge, and the in-memory Category. The rebind triggered by notifyDataSetChanged then
        // sees "false", so the update runs once.
        if (isExpanded) {
            listarrow.setImageResource(R.mipmap.arrow_up);
            yellowcorner.setBackground(ctx.getResources().getDrawable(R.mipmap.gray_corner));
            if (category.getSub_cat_isnew().equals("true")) {
                databaseHelper.updatesubcateogryisnew(category.getName());
                newcategory.setVisibility(View.GONE);
                catList.get(groupPosition).setSubcatisnew("false");
                notifyDataSetChanged();
            }
        } else {
            // A collapsed group gets the down arrow and yellow corner, undoing the expanded look
            // on recycled rows.
            listarrow.setImageResource(R.mipmap.arrow_down);
            yellowcorner.setBackground(ctx.getResources().getDrawable(R.mipmap.yellow_corner));
        }
        return v;
    }

    @Override
    public View getChildView(final int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        View v = convertView;
        if (v == null) {
            LayoutInflater inflater = (LayoutInflater) ctx.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            v = inflater.inflate(R.layout.child_layout, parent, false);
        }
        Typeface normal = Typeface.createFromAsset(ctx.getAssets(), "Mark Simonson-Proxima Nova Regular.otf");
        TextView subItem = (TextView) v.findViewById(R.id.child);
        MaterialRippleLayout materialRippleLayout = (MaterialRippleLayout) v.findViewById(R.id.childripple);
        final ImageView subcategorycircle = (ImageView) v.findViewById(R.id.sub_category_circle);
        final ImageView subarrow = (ImageView) v.findViewById(R.id.sub_category_arrow);
        // Reread for this group because the field may hold another group's names from an earlier
        // bind.
        childelement = (ArrayList<String>) childtems.get(groupPosition);
        // Scans all of subdetail; with several matches the last one sets status. The regular font
        // is applied only when English is selected.
        for (int i = 0; i < subdetail.size(); i++) {
            if (pref.getString("Language", "English").equals("English")) {
                if (childelement.get(childPosition).equals(subdetail.get(i).getVideoname())) {
                    status = subdetail.get(i).getMediaisnew();
                    subItem.setTypeface(normal);
                    Log.d("sub_cat_status ", childPosition + status);
                }
            } else {
                if (childelement.get(childPosition).equals(subdetail.get(i).getUrduvideoname())) {
                    status = subdetail.get(i).getMediaisnew();
                    Log.d("sub_cat_status ", childPosition + status);
                }
            }
        }
        final String childname = childelement.get(childPosition);
        // In media mode child 0 and the other children get the same look: circle hidden, arrow
        // shown, text size 18.
        if (libsubcat.equals("test")) {

            if (childPosition == 0) {
                subcategorycircle.setVisibility(View.GONE);
                subarrow.setVisibility(View.VISIBLE);
                subItem.setTextSize(18);
                // Any status other than "false", including "true", gives the red arrow; for
                // example mediaisnew "true" loads child_arrow_red, while "false" loads
                // child_arrow.
                if (!status.equals("false")) {
                    Picasso.get()
                            .load(R.mipmap.child_arrow_red)
                            .into(subarrow);
                } else {
                    Picasso.get()
                            .load(R.mipmap.child_arrow)
                            .into(subarrow);
                }
            } else {
                subcategorycircle.setVisibility(View.GONE);
                subarrow.setVisibility(View.VISIBLE);
                subItem.setTextSize(18);
                if (!status.equals("false")) {
                    Picasso.get()
                            .load(R.mipmap.child_arrow_red)
                            .into(subarrow);
                } else {
                    Picasso.get()
                            .load(R.mipmap.child_arrow)
                            .into(subarrow);
                }
            }
        } else {
            // Sub category mode sets the play type already during binding and hides the arrow.
            Splash.playtype = "Complete";
            subarrow.setVisibility(View.GONE);
        }
        subItem.setText(childelement.get(childPosition));
        // Urdu text gets the Nastaleeq font.
        if (!pref.getString("Language", "English").equals("English")) {
            subItem.setTypeface(urdufont);
        }
        // The listener captures the final group and child positions of this bind, so it acts on
        // the row as it was when bound.
        materialRippleLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Splash.tempClick=true;
                Splash.tempClick=false;
                // These static Splash flags are set before either branch runs.
                Splash.search = true;
                if (libsubcat.equals("test")) {
                    // Mark the tapped media as seen and open it in the player
                    for (int i = 0; i < subdetail.size(); i++) {
                        if (pref.getString("Language", "English").equals("English")) {
                            // childtems is read again inside the click because the shared field
                            // may now point at a different group.
                            childelement = (ArrayList<String>) childtems.get(groupPosition);
                            if (childelement.get(childPosition).equals(subdetail.get(i).getVideoname())) {
                                // The last match wins; the same name test is repeated in the loop
                                // below.
                                subcatid = String.valueOf(subdetail.get(i).getSubcatid());
                                Log.d("sub_cat_status ", childPosition + status);
                            }
                        } else {
                            childelement = (ArrayList<String>) childtems.get(groupPosition);
                            if (childelement.get(childPosition).equals(subdetail.get(i).getUrduvideoname())) {
                                subcatid = String.valueOf(subdetail.get(i).getSubcatid());
                                Log.d("sub_cat_status ", childPosition + status);
                            }
                        }
                    }
                    Activity activity = ((Activity) ctx);
                    totalvideo = new ArrayList<>();
                    currentvideo = new Video_List_Model();
                    databaseHelper = DatabaseHelper.getInstance(ctx);
                    Splash.whatsnew = "false";
                    // Persists the seen state for this name in the currently selected language.
                    databaseHelper.updatenewmedia(childelement.get(childPosition), pref.getString("Language", "English"));
                    for (int i = 0; i < subdetail.size(); i++) {
                        if (pref.getString("Language", "English").equals("English")) {
                            if (childelement.get(childPosition).equals(subdetail.get(i).getVideoname())) {
                                // Also clears the flag in memory so the rebind requested below
                                // draws the plain arrow without reloading data.
                                subdetail.get(i).setmediaisnew("false");
                                Log.d("sub_cat_status ", childPosition + status);
                            }
                        } else {
                            if (childelement.get(childPosition).equals(subdetail.get(i).getUrduvideoname())) {
                                subdetail.get(i).setmediaisnew("false");
                                Log.d("sub_cat_status ", childPosition + status);
                            }
                        }
                    }
                    Picasso.get()
                            .load(R.mipmap.serial_circle)
                            .into(subcategorycircle);
                    notifyDataSetChanged();
                    // Loads every media record of the category by its English name, even when Urdu
                    // is selected.
                    totalvideo = databaseHelper.gettotalvideos(catList.get(groupPosition).getName());
                    if (pref.getString("Language", "English").equals("English")) {
                        // Copies all fields of the record whose video name equals the tapped name
                        // into currentvideo, marking it "Long"; with no match currentvideo stays
                        // an empty model.
                        for (int i = 0; i < totalvideo.size(); i++) {
                            if (totalvideo.get(i).getvideoname().equals(childelement.get(childPosition))) {
                                currentvideo.setCatid(totalvideo.get(i).getCatid()).setmediaid(totalvideo.get(i).getMediaid())
                                        .setvideotime(totalvideo.get(i).getVideotime()).setvideoname(totalvideo.get(i).getvideoname())
                                        .setvideourl(totalvideo.get(i).getVideourl()).setaudiourl(totalvideo.get(i).getAudiourl())
                                        .setvideourl(totalvideo.get(i).getVideourl()).setvideoiamge(totalvideo.get(i).getvideoimage())
                                        .setUrdumedianame(totalvideo.get(i).getUrdumedianame())
                                        .setModified_date(totalvideo.get(i).getModified_date())
                                        .setisaudiodownload(totalvideo.get(i).getIsaudiodownload())
                                        .setisvideodownload(totalvideo.get(i).getIsvideodownload())
                                        .setMediastatus(totalvideo.get(i).getMediastatus()).setsubcategoryname(totalvideo.get(i).getSubcategoryname())
                                        .setCatname(totalvideo.get(i).getCategoryname()).setUrducategoryname(totalvideo.get(i).getUrducategoryname()).setmediaisnew(totalvideo.get(i).getMediaisnew()).setMediatype("Long")
                                        .setVideo_total_download(totalvideo.get(i).getVideo_totaldownload())
                                        .setVideo_total_share(totalvideo.get(i).getVideo_total_Share()).setVideo_total_time(totalvideo.get(i).getVideotime())
                                        .setVideo_total_size(totalvideo.get(i).getVideo_total_size()).setVideo_total_view(totalvideo.get(i).getVideo_total_view())
                                        .setAudio_total_download(totalvideo.get(i).getAudio_totaldownload()).setAudio_total_share(totalvideo.get(i).getAudio_total_Share())
                                        .setAudio_total_view(totalvideo.get(i).getAudio_total_View()).setAudio_total_size(totalvideo.get(i).getAudio_total_size())
                                        .setvideo_is_favorite(totalvideo.get(i).getVideo_is_favorite()).setaudio_is_favorite(totalvideo.get(i).getAudio_is_favorite())
                                        .setUrdusubcategoryname(totalvideo.get(i).getUrdusubcategoryname());
                            }
                        }
                    } else {
                        // The Urdu branch matches on the Urdu media name and copies the same
                        // fields except mediaisnew.
                        for (int i = 0; i < totalvideo.size(); i++) {
                            if (totalvideo.get(i).getUrdumedianame().equals(childelement.get(childPosition))) {
                                currentvideo.setCatid(totalvideo.get(i).getCatid()).setmediaid(totalvideo.get(i).getMediaid())
                                        .setvideotime(totalvideo.get(i).getVideotime()).setvideoname(totalvideo.get(i).getvideoname())
                                        .setvideourl(totalvideo.get(i).getVideourl()).setaudiourl(totalvideo.get(i).getAudiourl())
                                        .setvideourl(totalvideo.get(i).getVideourl()).setvideoiamge(totalvideo.get(i).getvideoimage())
                                        .setUrdumedianame(totalvideo.get(i).getUrdumedianame())
                                        .setModified_date(totalvideo.get(i).getModified_date())
                                        .setisaudiodownload(totalvideo.get(i).getIsaudiodownload())
                                        .setisvideodownload(totalvideo.get(i).getIsvideodownload())
                                        .setMediastatus(totalvideo.get(i).getMediastatus()).setsubcategoryname(totalvideo.get(i).getSubcategoryname())
                                        .setCatname(totalvideo.get(i).getCategoryname()).setUrducategoryname(totalvideo.get(i).getUrducategoryname()).setMediatype("Long").setVideo_total_download(totalvideo.get(i).getVideo_totaldownload())
                                        .setVideo_total_share(totalvideo.get(i).getVideo_total_Share()).setVideo_total_time(totalvideo.get(i).getVideotime())
                                        .setVideo_total_size(totalvideo.get(i).getVideo_total_size()).setVideo_total_view(totalvideo.get(i).getVideo_total_view())
                                        .setAudio_total_download(totalvideo.get(i).getAudio_totaldownload()).setAudio_total_share(totalvideo.get(i).getAudio_total_Share())
                                        .setAudio_total_view(totalvideo.get(i).getAudio_total_View()).setAudio_total_size(totalvideo.get(i).getAudio_total_size())
                                        .setvideo_is_favorite(totalvideo.get(i).getVideo_is_favorite()).setaudio_is_favorite(totalvideo.get(i).getAudio_is_favorite())
                                        .setUrdusubcategoryname(totalvideo.get(i).getUrdusubcategoryname());
                            }
                        }
                    }
                    // The selected record and the whole category list are handed on through the
                    // shared singleton, not through Intent extras.
                    Video_List_Model.getInstance().setResouceModel(currentvideo).setAllResouceModel(totalvideo);
                    Splash.playtype="Complete";
                    // commit writes synchronously, so the value is stored before the next screen
                    // starts.
                    editor.putString("searchtype", "Audio").commit();
                    Intent new_screen = new Intent(ctx, New_Video_Screen.class);
                    ctx.startActivity(new_screen);
                } else {
                    // Open the video list of the tapped sub category
                    for (int i = 0; i < subdetail.size(); i++) {
                        if (pref.getString("Language", "English").equals("English")) {
                            childelement = (ArrayList<String>) childtems.get(groupPosition);
                            // Matches English sub category names and records the English category
                            // name for MyLIbNew; the Urdu branch uses Urdu names for both.
                            if (childelement.get(childPosition).equals(subdetail.get(i).getSub_cat_name())) {
                                subcatid = String.valueOf(subdetail.get(i).getSubcatid());
                                Log.d("sub_cat_status ", childPosition + status);
                                MyLIbNew.downloadcategoryname = catList.get(groupPosition).getName();
                            }
                        } else {
                            childelement = (ArrayList<String>) childtems.get(groupPosition);
                            if (childelement.get(childPosition).equals(subdetail.get(i).getUrdusubcategoryname())) {
                                subcatid = String.valueOf(subdetail.get(i).getSubcatid());
                                Log.d("sub_cat_status ", childPosition + status);
                                MyLIbNew.downloadcategoryname = catList.get(groupPosition).getUrducategoryname();
                            }
                        }
                    }
                    // ctx must be an Activity here; the cast throws otherwise.
                    Activity activity = ((Activity) ctx);
                    Intent videolistintent = new Intent(ctx, VideoList.class);
                    // With no match, subcatid keeps its previous value, which is null before any
                    // earlier match.
                    videolistintent.putExtra("subcategoryid", subcatid);
                    ctx.startActivity(videolistintent);
                }
            }
        });
        return v;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Every child reports itself selectable; taps themselves are handled by the ripple layout
        // listener.
        return true;
    }
}
