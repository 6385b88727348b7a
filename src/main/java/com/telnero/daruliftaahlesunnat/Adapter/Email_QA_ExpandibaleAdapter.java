/*
 * Backs an expandable list in which each group is a fatwa category model from questionlist, and
 * each group's children are the ArrayList<String> at the same index in chilitem. The "Language"
 * value in the "My Pref" preferences decides, in both group and child views, whether English or
 * Urdu text, fonts and count layouts are shown. Expanding a group whose question_isnew is "true"
 * records it as seen in DatabaseHelper and in the model, then redraws the list. Tapping a child
 * starts Fatwa_Question_List with the child's name and its group's fatwa type. chilitem needs an
 * ArrayList<String> entry at every group index of questionlist.
 */
package com.telnero.daruliftaahlesunnat.Adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.balysv.materialripple.MaterialRippleLayout;
import com.telnero.daruliftaahlesunnat.R;
import com.telnero.daruliftaahlesunnat.Ui.Fatwa_Question_List;
import com.telnero.daruliftaahlesunnat.database.DatabaseHelper;
import com.telnero.daruliftaahlesunnat.model.email_service_model;

import java.util.ArrayList;
import java.util.List;

public class Email_QA_ExpandibaleAdapter extends BaseExpandableListAdapter {
    Context context;
    public SharedPreferences pref;
    public SharedPreferences.Editor editor;
    /**
     * One ArrayList<String> per group, in group order; it is typed as Object, so every read casts
     * it back.
     */
    ArrayList<Object> chilitem;
    /**
     * Reassigned to the current group's child list on each group or child view call, so it carries
     * nothing between calls.
     */
    private ArrayList<String> childelement;
    /**
     * Group models; their order sets the group positions used to index chilitem.
     */
    List<email_service_model> questionlist;

    public Email_QA_ExpandibaleAdapter(Context c, List<email_service_model> questionlist,
                                       ArrayList<Object> chilitem) {
        this.context = c;
        this.questionlist=questionlist;
        this.chilitem = chilitem;
        // The "Language" key in this preferences file chooses between English and Urdu rendering
        // in both view methods.
        pref = context.getSharedPreferences("My Pref", Context.MODE_PRIVATE);
        editor = pref.edit();

    }

    @Override
    public int getGroupCount() {
        return questionlist.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {

        // The cast relies on the entry being an ArrayList<String>; any other type throws
        // ClassCastException here.
        return ((ArrayList<String>) chilitem.get(groupPosition)).size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return questionlist.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {

        return null;

    }

    @Override
    public long getGroupId(int groupPosition) {
        // The group id comes from the model object's hashCode, so it follows the object rather
        // than its position.
        return questionlist.get(groupPosition).hashCode();
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // A child id is only its index within its group, so ids repeat across groups.
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {

        // A recycled row is reused as is; parent2 is inflated only when none is passed in.
        if (convertView == null) {
            LayoutInflater inflate = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = inflate.inflate(R.layout.parent2, parent, false);
        }
        DatabaseHelper databaseHelper = DatabaseHelper.getInstance(context);
        // Three typefaces are created from assets on every call: bold and regular Latin fonts for
        // English and a Urdu font.
        Typeface typeface = Typeface.createFromAsset(context.getAssets(), "Mark Simonson-Proxima Nova Bold.otf");
        Typeface typeface1 = Typeface.createFromAsset(context.getAssets(), "Mark Simonson-Proxima Nova Regular.otf");
        Typeface typeface2 = Typeface.createFromAsset(context.getAssets(), "NafeesWeb.ttf");
        TextView lblListHeader = (TextView) convertView.findViewById(R.id.parent_text);
        ImageView image = (ImageView) convertView.findViewById(R.id.listarrow);
        ImageView colorimage = (ImageView) convertView.findViewById(R.id.yellowcorner);
        LinearLayout newCategory = convertView.findViewById(R.id.newcategory);
        LinearLayout linearLayout=convertView.findViewById(R.id.mainlayout);
        TextView total_video_txt = (TextView) convertView.findViewById(R.id.totalvideo);
        ImageView imagecontainer=convertView.findViewById(R.id.imagecontainer);
        TextView total_audio_txt = (TextView) convertView.findViewById(R.id.totalaudio);
        ImageView subcateogryimage=convertView.findViewById(R.id.subcateogryimage);
        LinearLayout imagelayout=convertView.findViewById(R.id.imagelayout);
        LinearLayout totalfatwa_english_layout = convertView.findViewById(R.id.Totalfatwa_english_layout);
        RelativeLayout totalfatwa_urdu_layout=convertView.findViewById(R.id.Totalfatwa_urdu);
        TextView total_fatwa_text=convertView.findViewById(R.id.totalfatwa_text);
        TextView total_fatwa_number_english=convertView.findViewById(R.id.total_fatwa_number_english);
        TextView total_fatwa_number_urdu=convertView.findViewById(R.id.total_fatwa_number_urdu);
        TextView total_fatwa_text_english=convertView.findViewById(R.id.totalfatwa_text_english);
        total_audio_txt.setTypeface(typeface1);
        total_video_txt.setTypeface(typeface1);
        LinearLayout totalvideolayout=convertView.findViewById(R.id.totalvideolayout);
        LinearLayout totalaudeolayout=convertView.findViewById(R.id.totalaudeolayout);
        LinearLayout whatsnewlayout = convertView.findViewById(R.id.whatsnewlayout);
        TextView whatnew_text = (TextView) convertView.findViewById(R.id.mediafiletext);
        TextView whatnew_number = (TextView) convertView.findViewById(R.id.totalmedia);
        lblListHeader.setTextColor(Color.parseColor("#000000"));
        // These three rows of the shared parent2 layout are always hidden by this adapter.
        totalvideolayout.setVisibility(View.GONE);
        totalaudeolayout.setVisibility(View.GONE);
        whatsnewlayout.setVisibility(View.GONE);
        email_service_model headerTitle = (email_service_model) getGroup(groupPosition);
        // A missing "Language" value counts as English, and any value other than "English" takes
        // the Urdu branch.
        if (pref.getString("Language", "English").equals("English")) {

            totalfatwa_english_layout.setVisibility((View.VISIBLE));
            lblListHeader.setTypeface(typeface);
            lblListHeader.setText(headerTitle.getFatwa_Category_name_Eng());
            total_fatwa_number_english.setText(questionlist.get(groupPosition).getTotal_category_fatwa());

        } else {
            totalfatwa_urdu_layout.setVisibility(View.VISIBLE);
            lblListHeader.setTextSize(18);
            lblListHeader.setTypeface(typeface2);
            // Urdu text is right-aligned and enlarged to 18 for right-to-left reading.
            lblListHeader.setGravity(Gravity.RIGHT);
            lblListHeader.setText(headerTitle.getFatwa_Category_name_Urdu());
            total_fatwa_number_urdu.setText(questionlist.get(groupPosition).getTotal_category_fatwa());
            total_fatwa_text.setTypeface(typeface2);
            totalfatwa_english_layout.setVisibility(View.GONE);

        }
        childelement = (ArrayList<String>) chilitem.get(groupPosition);
        // The flag is a string, so only the exact value "true" shows the new-item badge.
        if (headerTitle.getQuestion_isnew().equals("true")) {
            imagecontainer.setVisibility(View.VISIBLE);
        } else {
            imagecontainer.setVisibility(View.GONE);
        }
        // Expanded groups show the up arrow and gray corner, and collapsed groups show the down
        // arrow and yellow corner.
        if (isExpanded) {
            image.setImageResource(R.mipmap.arrow_up);
            colorimage.setBackground(context.getResources().getDrawable(R.mipmap.gray_corner));
            // Opening a category marks its questions as seen
            if (headerTitle.getQuestion_isnew().equals("true")) {
                // The category id is written to the database first. Once the model flag below
                // becomes "false", the redraw takes no branch here, so each category is written
                // once per adapter instance.
                databaseHelper.update_question(headerTitle.getFatwa_Category_Id());

                imagecontainer.setVisibility(View.GONE);
                questionlist.get(groupPosition).setquestion_isnew("false");
                // The redraw makes the list show the cleared badge and flag on every visible row.
                notifyDataSetChanged();
            }

        } else {

            image.setImageResource(R.mipmap.arrow_down);
            colorimage.setBackground(context.getResources().getDrawable(R.mipmap.yellow_corner));
        }
        return convertView;
    }

    @Override
    public View getChildView(final int groupPosition, final int childPosition,
                             boolean isLastChild, View convertView, ViewGroup parent) {

        if (convertView == null) {
            LayoutInflater inflate = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = inflate.inflate(R.layout.child_layout2, parent, false);
        }
        Typeface typeface = Typeface.createFromAsset(context.getAssets(), "Mark Simonson-Proxima Nova Regular.otf");
        Typeface typeface1 = Typeface.createFromAsset(context.getAssets(), "NafeesWeb.ttf");
        final TextView child = (TextView) convertView.findViewById(R.id.child);
        MaterialRippleLayout childripple=(MaterialRippleLayout)convertView.findViewById(R.id.childripple);
        ImageView circleicon = (ImageView) convertView.findViewById(R.id.sub_category_circle);
        ImageView imageArrow= (ImageView) convertView.findViewById(R.id.sub_category_arrow);
        ImageView arrowimg = (ImageView) convertView.findViewById(R.id.arrowimg);
        // The child list is reread for this child's group, because the field may last have been
        // set by another group's call.
        childelement = (ArrayList<String>) chilitem.get(groupPosition);
        LinearLayout bottomline = (LinearLayout) convertView.findViewById(R.id.border_line);
        LinearLayout totalfatwa_arrow = (LinearLayout) convertView.findViewById(R.id.arrowimglayout);
        LinearLayout totalfatwa_english_sub_layout=convertView.findViewById(R.id.Totalfatwa_sub_);
        TextView total_fatwa_text_english=convertView.findViewById(R.id.Totalfatwa_sub_eng);
        TextView total_fatwa_number_english_sub=convertView.findViewById(R.id.total_fatwa_number_sub_eng);

        //fatwa category urdu layout

        RelativeLayout totalfatwa_sub_urdu_layout=convertView.findViewById(R.id.Totalfatwa_sub_urdu);
        TextView total_fatwa_text_urdu=convertView.findViewById(R.id.totalfatwa_sub_text);
       TextView total_fatwa_number_urdu_sub=convertView.findViewById(R.id.total_fatwa_number_sub_urdu);

// fatwa category layout end


        // Child entries have the form "name-count"
        String[] ChildName = childelement.get(childPosition).split("-(?=[^-]*$)");
        // The entry is split at its last "-". "Namaz-12" gives name "Namaz" and count "12", while
        // "Eid-ul-Fitr-5" gives "Eid-ul-Fitr" and "5". An entry with no "-" throws
        // ArrayIndexOutOfBoundsException at ChildName[1].
        final String FatwaCategoryName=ChildName[0];
        final String Total_fatwa_category=ChildName[1];
        child.setText(FatwaCategoryName);
        // The English branch shows the English count layout. The Urdu branch shows the Urdu one
        // and also puts the Urdu font on the child name.
        if(pref.getString("Language", "English").equals("English")){

            child.setTextSize(18);
            total_fatwa_number_english_sub.setText(Total_fatwa_category);
            total_fatwa_number_english_sub.setTextSize(18);
            total_fatwa_text_english.setTextSize(15);
            totalfatwa_sub_urdu_layout.setVisibility(View.GONE);
            totalfatwa_english_sub_layout.setVisibility(View.VISIBLE);
        }else{

            total_fatwa_number_urdu_sub.setText(Total_fatwa_category);
            totalfatwa_english_sub_layout.setVisibility(View.GONE);
            totalfatwa_sub_urdu_layout.setVisibility(View.VISIBLE);

            child.setTextSize(18);
            total_fatwa_text_urdu.setTextSize(15);
            total_fatwa_text_urdu.setTypeface(typeface1);
            child.setTypeface(typeface1);
        }

        // The listener is replaced each time the row is bound, so a recycled row always opens the
        // group and child it currently shows.
        childripple.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Activity mainactiviy=(Activity)context;
                Intent intent=new Intent(context, Fatwa_Question_List.class);
                // Passes the displayed name, the part before the last "-", not the raw
                // "name-count" entry.
                intent.putExtra("Fatwa_subcategory_name", child.getText().toString());
                // groupPosition is captured as final, so the fatwa type comes from the group this
                // row was bound for.
                intent.putExtra("FatwaType",questionlist.get(groupPosition).getFatwa_type());
                context.startActivity(intent);
            }
        });

        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Every child reports as selectable, although the tap is handled by the ripple's click
        // listener.
        return true;
    }
}
