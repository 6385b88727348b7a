/*
 * Drives a RecyclerView that shows fatwa categories as header rows (type 0) and their
 * subcategories as child rows (type 1), all held in one flat list of email_service_model. Tapping
 * a header collapses it by moving the child rows after it into that item's invisibleChildren list,
 * and tapping again expands it by putting them back in the same place. A stored "Language"
 * preference picks English or Urdu views and fonts for both row kinds. Tapping a child clears its
 * "new" mark in memory and in DatabaseHelper, then opens Fatwa_Question_List, but only while the
 * static Splash.fatwaClick flag is set.
 */
package com.telnero.daruliftaahlesunnat.Adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.balysv.materialripple.MaterialRippleLayout;
import com.telnero.daruliftaahlesunnat.R;
import com.telnero.daruliftaahlesunnat.Ui.Fatwa_Question_List;
import com.telnero.daruliftaahlesunnat.Ui.Fragment.Long_Fatawa;
import com.telnero.daruliftaahlesunnat.Ui.Fragment.Short_Fatawa;
import com.telnero.daruliftaahlesunnat.Ui.Splash;
import com.telnero.daruliftaahlesunnat.database.DatabaseHelper;
import com.telnero.daruliftaahlesunnat.model.Video_List_Model;
import com.telnero.daruliftaahlesunnat.model.email_service_model;
import com.telnero.daruliftaahlesunnat.util.TypeFace;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class textfatawa_newAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    /**
     * Row type codes that match email_service_model.getType(); the switches below test the
     * literals 0 and 1 directly.
     */
    public static final int HEADER = 0;
    public static final int CHILD = 1;
    ArrayList<Object> childItems;
    Context context;
    /**
     * Set from whichever header was bound most recently, and sent as the "FatwaType" extra when
     * any child row is tapped.
     */
    String fatwatype;
    Video_List_Model currentvideo;
    ArrayList<Video_List_Model> totalvideo;
    public String status = null;
    public SharedPreferences pref;
    public SharedPreferences.Editor editor;
    DatabaseHelper database1;
    String heading_name;
    RecyclerView recyclerView;
    ArrayList<email_service_model> email_question_answer;
    String total_media;
    String temp;
    ArrayList<String> total_video;
    ArrayList<String> total_audio;
    String type;
    /**
     * Replaced on every header bind; the click listener uses the local copy "header" instead, so
     * each listener keeps its own row's holder.
     */
    ListHeaderViewHolder itemController;
    ArrayList<email_service_model> subdetail;
    Typeface urdufont;

    /**
     * The list passed in is stored as subdetail, not copied, so expand and collapse change the
     * caller's list in place. When type is "Short", Short_Fatawa.lastvisible guides scrolling
     * after an expand; any other value uses Long_Fatawa.lastvisible.
     */
    public textfatawa_newAdapter(Context context, ArrayList<email_service_model> body_subcategories, RecyclerView recyclerView, String type) {
        this.total_video = new ArrayList<>();
        this.total_audio = new ArrayList<>();
        this.context = context;
        this.type = type;
        this.recyclerView = recyclerView;
        subdetail = body_subcategories;
        // The "Language" key in this file picks between the English and Urdu layouts.
        pref = context.getSharedPreferences("My Pref", Context.MODE_PRIVATE);
        editor = pref.edit();
        urdufont = TypeFace.get(context, "Jameel_Noori_Nastaleeq.ttf");
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder result;
        Context context = parent.getContext();
        float dp = context.getResources().getDisplayMetrics().density;
        // database1 is set here, before any bind can run, and child binding and the click handlers
        // depend on it.
        database1 = DatabaseHelper.getInstance(context);
        email_question_answer = new ArrayList<>();
        // Both view types use ListHeaderViewHolder, so fields whose ids are missing from the
        // inflated layout stay null. Any view type other than 0 or 1 returns null.
        switch (viewType) {
            case 0:
                LayoutInflater inflater = (LayoutInflater) parent.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                View orderView = inflater.inflate(R.layout.parent2, parent, false);
                result = new ListHeaderViewHolder(orderView);
                break;
            case 1:
                LayoutInflater infalter1 = (LayoutInflater) parent.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                View order1 = infalter1.inflate(R.layout.child_layout2, parent, false);
                result = new ListHeaderViewHolder(order1);
                break;
            default:
                result = null;
        }

        return result;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {


        // The item's own type picks the branch, so it must agree with getItemViewType, which reads
        // the same value.
        final email_service_model item = subdetail.get(position);
        switch (item.getType()) {
            case 0:

                Typeface heavy = Typeface.createFromAsset(context.getAssets(), "Mark Simonson-Proxima Nova Bold.otf");
                Typeface.createFromAsset(context.getAssets(), "Mark Simonson-Proxima Nova Regular.otf");
                fatwatype = item.getFatwa_type();
                itemController = (ListHeaderViewHolder) holder;

                // Views are recycled, so the arrow and corner are reset from the stored expand
                // state on every bind rather than kept from the last click.
                if (item.getisexpand()) {
                    itemController.arrowimage.setImageResource(R.mipmap.arrow_up);
                    itemController.yellowcorner.setBackground(context.getResources().getDrawable(R.mipmap.gray_corner));

                } else {
                    itemController.arrowimage.setImageResource(R.mipmap.arrow_down);
                    itemController.yellowcorner.setBackground(context.getResources().getDrawable(R.mipmap.yellow_corner));
                }

                itemController.parentt.setTextColor(Color.parseColor("#000000"));
                itemController.totalvideolayout.setVisibility(View.GONE);
                itemController.totalaudeolayout.setVisibility(View.GONE);
                itemController.whatsnewlayout.setVisibility(View.GONE);

                // If the key is missing, the value counts as "English"; any other stored value
                // takes the Urdu branch.
                if (pref.getString("Language", "English").equals("English")) {

                    itemController.Totalfatwa_english_layout.setVisibility(View.VISIBLE);
                    itemController.parentt.setTypeface(heavy);
                    itemController.parentt.setText(item.getFatwa_Category_name_Eng());
                    itemController.total_fatwa_number_english.setText(item.getTotal_category_fatwa());

                } else {
                    itemController.Totalfatwa_urdu.setVisibility(View.VISIBLE);
                    itemController.parentt.setTextSize(18);
                    itemController.parentt.setTypeface(urdufont);
                    itemController.parentt.setGravity(Gravity.RIGHT);
                    itemController.parentt.setText(item.getFatwa_Category_name_Urdu());
                    itemController.total_fatwa_number_urdu.setText(item.getTotal_category_fatwa());
                    itemController.totalfatwa_text.setTypeface(urdufont);
                    itemController.Totalfatwa_english_layout.setVisibility(View.GONE);

                }


                // The badge shows only for the exact string "true"; any other value hides it.
                if (item.getQuestion_isnew().equals("true")) {
                    itemController.imagecontainer.setVisibility(View.VISIBLE);
                    itemController.newcategory.setVisibility(View.VISIBLE);
                } else {
                    itemController.imagecontainer.setVisibility(View.GONE);
                    itemController.newcategory.setVisibility(View.GONE);
                }
                final ListHeaderViewHolder header = itemController;
                itemController.mainlayout.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View view) {
                        // A null invisibleChildren means the children are in the list (expanded),
                        // and a non-null one means they are hidden (collapsed). Any status other
                        // than "Expand" makes ifexpand collapse.
                        if (item.invisibleChildren == null) {
                            ifexpand(header.yellowcorner,header.arrowimage,item.getFatwa_Category_Id(),header.newcategory, item, "collapse");
                            item.invisibleChildren = new ArrayList<>();
                            // position was captured at bind time; notifyDataSetChanged below
                            // rebinds every row, so later clicks use fresh positions.
                            int pos = subdetail.indexOf(subdetail.get(position));
                            // Move the child rows following this header into its hidden list
                            while (subdetail.size() > pos + 1 && subdetail.get(pos + 1).getType() ==1) {
                                item.invisibleChildren.add(subdetail.remove(pos + 1));
                            }
                            notifyItemRemoved(pos);
                            notifyItemRangeChanged(pos, subdetail.size());
                            // A full refresh follows the finer notifications so every row rebinds
                            // and its position is recaptured.
                            notifyDataSetChanged();
                        } else {
                            ifexpand(header.yellowcorner,header.arrowimage,item.getFatwa_Category_Id(),header.newcategory, item, "Expand");
                            // Children go back in their saved order just after the header.
                            // Example: [H0, H1, C3] with hidden [C1, C2] becomes [H0, C1, C2, H1,
                            // C3].
                            int pos = subdetail.indexOf(subdetail.get(position));
                            int index = pos + 1;
                            for (Iterator iterator = item.invisibleChildren.iterator(); iterator.hasNext(); ) {
                                email_service_model currentChild = (email_service_model) iterator.next();

                                subdetail.add(index, currentChild);
                                index++;
                            }
                            notifyItemInserted(pos);
                            notifyItemRangeChanged(pos, subdetail.size());
                            notifyDataSetChanged();
                            // Reset to null so the next tap on this header collapses it again.
                            item.invisibleChildren = null;

                            if (type.equals("Short")) {

                                // Scrolls only when the header sits at or past lastvisible - 1.
                                // Example: with lastvisible 7 and the header at 6, the list
                                // scrolls to position 8.
                                if (pos >= Short_Fatawa.lastvisible - 1) {

                                    recyclerView.scrollToPosition(Short_Fatawa.lastvisible + 1);
                                }
                            } else {
                                if (pos >= Long_Fatawa.lastvisible - 1) {

                                    recyclerView.scrollToPosition(Long_Fatawa.lastvisible + 1);
                                }

                            }
                        }
                    }
                });
                break;
            case 1:
                final ListHeaderViewHolder controller = (ListHeaderViewHolder) holder;
                // Only the text before the first "%" is shown. For example, "abc%def" shows "abc",
                // and a string with no "%" shows whole.
                String data = subdetail.get(position).getChildans();
                String[] temp = data.split("%");
                String firsthalf = temp[0];
                // The count is read from the database on every bind, from the questions stored
                // under this subcategory id, not from the model.
                email_question_answer = database1.getFatwa_Questions(subdetail.get(position).getFatwa_SubCategory_name_id());
                String num = String.valueOf(email_question_answer.size());
                controller.child.setText(firsthalf);
                if (pref.getString("Language", "English").equals("English")) {
                    controller.child.setTextSize(18);
                    controller.total_fatwa_number_sub_eng.setText(num);
                    controller.total_fatwa_number_sub_eng.setTextSize(18);
                    controller.Totalfatwa_sub_eng.setTextSize(15);
                    controller.Totalfatwa_sub_urdu.setVisibility(View.GONE);
                    controller.Totalfatwa_sub_.setVisibility(View.VISIBLE);

                } else {
                    controller.total_fatwa_number_sub_urdu.setText(num);
                    controller.Totalfatwa_sub_.setVisibility(View.GONE);
                    controller.Totalfatwa_sub_urdu.setVisibility(View.VISIBLE);
                    controller.child.setTextSize(18);
                    controller.totalfatwa_sub_text.setTextSize(15);
                    controller.totalfatwa_sub_text.setTypeface(urdufont);
                    controller.child.setTypeface(urdufont);
                }

                controller.childripple.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        // The flag is cleared before the activity starts, so further taps do
                        // nothing until it is true again.
                        if (Splash.fatwaClick) {
                            // The "new" mark is cleared in memory and in the database, so later
                            // binds and later sessions both hide the badge.
                            subdetail.get(position).setFatwa_subcat_isnew("false");
                            controller.chinld_imagecontainer.setVisibility(View.GONE);
                            database1.update_subcat(subdetail.get(position).getFatwa_SubCategory_name_id());


                                Splash.fatwaClick=false;
                                Activity activity = (Activity) context;
                                Intent childintent = new Intent(context, Fatwa_Question_List.class);
                                // The subcategory name sent is the displayed text, which is the
                                // part before the first "%", not the full getChildans value.
                                childintent.putExtra("Fatwa_subcategory_name", controller.child.getText().toString());
                                childintent.putExtra("FatwaType", fatwatype);
                                context.startActivity(childintent);

                        }
                    }
                });
                // The child badge is set from the model on every bind, so a recycled view does not
                // keep another row's badge.
                if (subdetail.get(position).getFatwa_subcat_isnew().equals("true")) {
                    controller.chinld_imagecontainer.setVisibility(View.VISIBLE);
                } else {
                    controller.chinld_imagecontainer.setVisibility(View.GONE);
                }

                break;
        }
    }

    /**
     * Only the exact string "Expand" expands; anything else collapses. Expanding also marks the
     * category as no longer new, both in the database through update_question and on the item, and
     * hides the badge. Collapsing changes only the arrow and corner and the in-memory expand flag.
     */
    public void ifexpand(ImageView yellowcorner,ImageView arrowimage,String question_catid,LinearLayout newcategory, email_service_model item, String status) {
        if(status.equals("Expand")) {
            item.setIsexpand(true);
            arrowimage.setImageResource(R.mipmap.arrow_up);
            yellowcorner.setBackground(context.getResources().getDrawable(R.mipmap.gray_corner));
            database1.update_question(question_catid);
            newcategory.setVisibility(View.GONE);
            item.setquestion_isnew("false");
        }else{
            item.setIsexpand(false);
            arrowimage.setImageResource(R.mipmap.arrow_down);
            yellowcorner.setBackground(context.getResources().getDrawable(R.mipmap.yellow_corner));

        }
    }


    @Override
    public int getItemViewType(int position) {
        // Returns the stored type, 0 for a header or 1 for a child, which onCreateViewHolder uses
        // to pick the layout.
        return subdetail.get(position).getType();
    }


    @Override
    public int getItemCount() {

        return subdetail.size();
    }


    /**
     * A plain holder of a type code, a text and a list of hidden children, with an empty
     * constructor and one that sets the type and text.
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
     * One holder class serves both layouts, so each bind reads only the fields that exist in its
     * row's layout.
     */
    private static class ListHeaderViewHolder extends RecyclerView.ViewHolder {
        public ExpandableListAdapterextends.Item refferalItem;
        TextView parentt;
        TextView totalvideo;
        TextView totalaudio;
        TextView totalfatwa_text;
        TextView total_fatwa_number_english;
        TextView total_fatwa_number_urdu;
        TextView total_fatwa_number_sub_eng;
        TextView total_fatwa_number_sub_urdu;
        TextView Totalfatwa_sub_eng;
        TextView totalfatwa_sub_text;
        ImageView imagecontainer,chinld_imagecontainer;
        MaterialRippleLayout childripple;
        LinearLayout newcategory;

        final ImageView arrowimage;
        final ImageView yellowcorner;

        LinearLayout Totalfatwa_english_layout;
        RelativeLayout Totalfatwa_urdu;
        LinearLayout Totalfatwa_sub_;
        RelativeLayout Totalfatwa_sub_urdu;
        LinearLayout totalvideolayout;
        LinearLayout totalaudeolayout;
        LinearLayout whatsnewlayout;
        LinearLayout mainlayout;
        final TextView child;

        public ListHeaderViewHolder(View itemView) {
            super(itemView);
            parentt = (TextView) itemView.findViewById(R.id.parent_text);
            arrowimage=(ImageView)itemView.findViewById(R.id.listarrow);
            yellowcorner=(ImageView)itemView.findViewById(R.id.yellowcorner);
            totalvideo = (TextView) itemView.findViewById(R.id.totalvideo);
            imagecontainer = (ImageView) itemView.findViewById(R.id.imagecontainer);
            // Looks up the same id as imagecontainer, so in a child row both fields refer to the
            // same view.
            chinld_imagecontainer = (ImageView) itemView.findViewById(R.id.imagecontainer);
            totalaudio = (TextView) itemView.findViewById(R.id.totalaudio);
            Totalfatwa_english_layout = (LinearLayout) itemView.findViewById(R.id.Totalfatwa_english_layout);
            Totalfatwa_urdu = (RelativeLayout) itemView.findViewById(R.id.Totalfatwa_urdu);
            totalfatwa_text = (TextView) itemView.findViewById(R.id.totalfatwa_text);
            total_fatwa_number_english = (TextView) itemView.findViewById(R.id.total_fatwa_number_english);
            total_fatwa_number_urdu = (TextView) itemView.findViewById(R.id.total_fatwa_number_urdu);
            totalvideolayout = (LinearLayout) itemView.findViewById(R.id.totalvideolayout);
            totalaudeolayout = (LinearLayout) itemView.findViewById(R.id.totalaudeolayout);
            whatsnewlayout = (LinearLayout) itemView.findViewById(R.id.whatsnewlayout);
            childripple = (MaterialRippleLayout) itemView.findViewById(R.id.childripple);
            Totalfatwa_sub_ = (LinearLayout) itemView.findViewById(R.id.Totalfatwa_sub_);
            Totalfatwa_sub_eng = (TextView) itemView.findViewById(R.id.Totalfatwa_sub_eng);
            total_fatwa_number_sub_eng = (TextView) itemView.findViewById(R.id.total_fatwa_number_sub_eng);
            Totalfatwa_sub_urdu = (RelativeLayout) itemView.findViewById(R.id.Totalfatwa_sub_urdu);
            totalfatwa_sub_text = (TextView) itemView.findViewById(R.id.totalfatwa_sub_text);
            total_fatwa_number_sub_urdu = (TextView) itemView.findViewById(R.id.total_fatwa_number_sub_urdu);
            mainlayout = (LinearLayout) itemView.findViewById(R.id.mainlayout);
            newcategory=(LinearLayout)itemView.findViewById(R.id.newcategory);
            // child, arrowimage and yellowcorner are final because the click listeners read them.
            child = (TextView) itemView.findViewById(R.id.child);
        }


    }
}
