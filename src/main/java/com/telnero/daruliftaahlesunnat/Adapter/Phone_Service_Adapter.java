/*
 * Drives an expandable list in which each group is a phone_Serive_model entry and each child is a
 * comma-separated string from the list at the same index in childitem. Child rows show up to three
 * comma fields and a call button; tapping it shows a notice dialog, and the dialog's OK button
 * dials the first field of the tapped row through makecall. Group rows show a flag image, a name
 * picked by the "Language" preference, and a checkbox that is visible only while check is on.
 * Toggling any checkbox updates checkedItems, rebuilds location_list from every checked group and
 * hands it to the onlikeclick callback. enable_check flips checkbox mode and clears the selection
 * and all text-building state.
 */
package com.telnero.daruliftaahlesunnat.Adapter;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.support.v4.app.ActivityCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.BaseExpandableListAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.balysv.materialripple.MaterialRippleLayout;
import com.telnero.daruliftaahlesunnat.R;
import com.telnero.daruliftaahlesunnat.model.phone_Serive_model;
import com.telnero.daruliftaahlesunnat.util.TypeFace;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

/**
 * childitem must run parallel to phoneservice: element i is an ArrayList<String> holding the
 * children of group i, and getChildrenCount, getChildView, getGroupView and the checkbox listener
 * all cast it that way.
 */
public class Phone_Service_Adapter extends BaseExpandableListAdapter {

    /**
     * One checked flag per group, sized from phoneservice in the constructor, so the group count
     * must not grow after the adapter is built.
     */
    boolean[] checkedItems;
    Context ctx;
    ArrayList<phone_Serive_model> phoneservice;
    ArrayList<Object> childitem;
    private ArrayList<String> childelement;
    /**
     * Receives the rebuilt share lines and caption every time a group checkbox changes state.
     */
    public onlikeclick monclick;
    /**
     * Child position of the most recently tapped call button; the dialog's OK handler reads it to
     * find the row to dial.
     */
    int pos;
    Button dialogbtn;
    /**
     * Together with the three views and ok below, this is replaced on every getChildView call, so
     * these fields always refer to the dialog built for the most recently bound child row.
     */
    Dialog popupdialod;
    TextView dialoheadtest;
    TextView error_msg;
    MaterialRippleLayout ok;
    /**
     * Scratch strings reused while building share text; each is overwritten per child entry and
     * cleared by enable_check.
     */
    String temp = "";
    String country = "";
    String info = "";
    String line = "";
    String day=" ";
    String month=" ";
    String year=" ";
    /**
     * Controls whether group checkboxes are shown; only enable_check changes it.
     */
    boolean check = false;
    /**
     * Preferences file "My Pref"; key "Language" defaults to "English", and any other value
     * switches texts and fonts to the Urdu variants.
     */
    public SharedPreferences pref;
    public SharedPreferences.Editor editor;
    Typeface urdufont;
    CheckBox phonecheck;
    /**
     * Share lines built from the checked groups; cleared before every rebuild and by enable_check.
     */
    ArrayList<String> location_list;

    /**
     * Opens the preferences and loads the Urdu font once so every row reuses them; checkedItems
     * starts all false.
     */
    public Phone_Service_Adapter(Context ctx, ArrayList<phone_Serive_model> phoneservice, ArrayList<Object> childitem, onlikeclick monclick) {
        this.ctx = ctx;
        this.phoneservice = phoneservice;
        this.childitem = childitem;
        this.monclick = monclick;
        pref = ctx.getSharedPreferences("My Pref", Context.MODE_PRIVATE);
        editor = pref.edit();

        checkedItems = new boolean[phoneservice.size()];
        location_list = new ArrayList<>();
        urdufont = TypeFace.get(ctx, "Jameel_Noori_Nastaleeq.ttf");
    }

    @Override
    public int getChildrenCount(int i) {

        // Throws if childitem has no element at i or that element is not an ArrayList.
        return ((ArrayList) childitem.get(i)).size();
    }

    @Override
    public Object getChild(int i, int i1) {
        return null;
    }

    @Override
    public long getChildId(int i, int i1) {
        // Child ids are plain positions, so the same id repeats in every group.
        return i1;
    }

    @Override
    public View getChildView(final int groupPosition, final int childPosition, boolean b, View view, final ViewGroup viewGroup) {

        // Recycled rows are reused; a new row is inflated only when none is passed in.
        if (view == null) {
            LayoutInflater inflater = (LayoutInflater) ctx.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            view = inflater.inflate(R.layout.phone_service_child, viewGroup, false);
        }
        // A fresh dialog is built and wired on each bind, replacing the previous one in the shared
        // fields.
        popupdialod = new Dialog(ctx);
        popupdialod.requestWindowFeature(Window.FEATURE_NO_TITLE);
        popupdialod.setContentView(R.layout.internetpopup);
        ok = (MaterialRippleLayout) popupdialod.findViewById(R.id.ok_btn);
        dialoheadtest = (TextView) popupdialod.findViewById(R.id.dialoheadtest);
        error_msg = (TextView) popupdialod.findViewById(R.id.error_msg);
        dialogbtn = (Button) popupdialod.findViewById(R.id.dialogbtn);
        Typeface regularfont = Typeface.createFromAsset(ctx.getAssets(), "Mark Simonson-Proxima Nova Regular.otf");
        TextView txtccontact = (TextView) view.findViewById(R.id.contact_detail);
        TextView contact_detail1 = (TextView) view.findViewById(R.id.contact_detail1);
        TextView contact_detail11 = (TextView) view.findViewById(R.id.contact_detail11);
        MaterialRippleLayout callmaterial = (MaterialRippleLayout) view.findViewById(R.id.call_ripple);

        childelement = (ArrayList<String>) childitem.get(groupPosition);
        // Example: "111,Mon-Fri,Sun off" gives three fields shown as "111", "Mon-Fri" and "Sun
        // off"; String.split drops trailing empty strings, so "111,," yields only one field.
        String[] split = childelement.get(childPosition).split(",");
        String country = split[0];
        String number = split[0];
        String social_number=null;
        String social_number1=null;
        // Entries missing the second or third field leave these null
        try{
            social_number = split[1];
            social_number1 = split[2];
        }catch (Exception e){

        }



        // Only the two detail lines switch to the Urdu font; the first field keeps the layout's
        // font.
        if (!pref.getString("Language", "English").equals("English")) {
            contact_detail1.setTypeface(urdufont);
            contact_detail11.setTypeface(urdufont);
        }


        txtccontact.setText(country.toString());
        contact_detail1.setText(social_number);
        contact_detail11.setText(social_number1);
        // The comparison always uses the English name, whatever the language setting; a match
        // hides the call button for every child of that group.
        if(phoneservice.get(groupPosition).getCountry_name().equals("WhatsApp")){
            callmaterial.setVisibility(View.GONE);

        }else {
            callmaterial.setVisibility(View.VISIBLE);

        }

        callmaterial.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Saved so the OK handler dials this row even though its listener was attached in
                // a later bind.
                pos = childPosition;
                if(phoneservice.get(groupPosition).getCountry_name().equals("WhatsApp")){

                    PackageManager packageManager = ctx.getPackageManager();

                }
                else {

                    // In English only the message changes; the dialog title and button keep the
                    // layout's texts.
                    if (pref.getString("Language", "English").equals("English")) {
                        error_msg.setText("Please do not complain if your calls are not attended during break/off time.");
                    } else {
                        dialogbtn.setText("او کے");
                        dialoheadtest.setText("پیغام");
                        error_msg.setText("اگر ٹائمنگز کے بعد کال رسیو نہ ہو پائے تو فون بند ہونے کا شکوہ نہ کریں");
                        error_msg.setTypeface(urdufont);
                        dialoheadtest.setTypeface(urdufont);
                        dialogbtn.setTypeface(urdufont);
                    }

                    popupdialod.show();
                    // The window background is made transparent so only the layout's own shape
                    // shows around the dialog.
                    popupdialod.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                }
            }
        });

        // Dismisses the notice, then re-splits the child at pos within this bind's group and dials
        // its first field; the call happens only after the user confirms.
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                popupdialod.dismiss();
                childelement = (ArrayList<String>) childitem.get(groupPosition);
                String[] split = childelement.get(pos).split(",");
                String country = split[0];
                String number = split[0];
                makecall(number);

            }
        });

        return view;
    }




    /**
     * Starts a direct call only when the device reports telephony and CALL_PHONE is granted;
     * without permission it returns silently, without telephony it shows a toast, and any
     * exception from starting the call is swallowed.
     */
    public void makecall(String number) {


        boolean isPhone = false;
        isPhone = ctx.getPackageManager().hasSystemFeature(PackageManager.FEATURE_TELEPHONY);

        if (isPhone) {

            try {
                Intent i = new Intent(Intent.ACTION_CALL);
                i.setData(Uri.parse("tel:" + number));
                // NEW_TASK lets startActivity work when ctx is not an Activity.
                i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // Without the call permission nothing is started
                if (ActivityCompat.checkSelfPermission(ctx, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                    return;
                }
                ctx.startActivity(i);
            } catch (Exception e) {

            }

        } else {

            Toast.makeText(ctx, "This device does not support sim.", Toast.LENGTH_LONG).show();
        }


    }


    @Override
    public int getGroupCount() {
        // One group per phone_Serive_model entry.
        return phoneservice.size();
    }

    @Override
    public Object getGroup(int i) {
        return phoneservice.get(i);
    }

    @Override
    public long getGroupId(int i) {
        // Group ids come from the model's hashCode, so with hasStableIds returning true they stay
        // stable only as long as that hashCode does.
        return (long) phoneservice.get(i).hashCode();
    }

    @Override
    public View getGroupView(final int i, boolean b, View view, ViewGroup viewGroup) {
        if (view == null) {
            LayoutInflater inflater = (LayoutInflater) ctx.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            view = inflater.inflate(R.layout.parent_layout, viewGroup, false);
        }

        Typeface typeFace = Typeface.createFromAsset(ctx.getAssets(), "Mark Simonson-Proxima Nova Bold.otf");
        Typeface regularfont = Typeface.createFromAsset(ctx.getAssets(), "Mark Simonson-Proxima Nova Regular.otf");


        TextView category_name = (TextView) view.findViewById(R.id.parent_text);
        final ImageView listarrow = (ImageView) view.findViewById(R.id.listarrow);
        final ImageView yellowcorner = (ImageView) view.findViewById(R.id.yellowcorner);
        LinearLayout newcategory = (LinearLayout) view.findViewById(R.id.newcategory);
        LinearLayout mainlayout = (LinearLayout) view.findViewById(R.id.mainlayout);

        TextView total_videos = (TextView) view.findViewById(R.id.totalvideo);
        ImageView imagecontainer = (ImageView) view.findViewById(R.id.imagecontainer);
        TextView total_audios = (TextView) view.findViewById(R.id.totalaudio);
        ImageView img = (ImageView) view.findViewById(R.id.subcateogryimage);
        LinearLayout imagelayout = (LinearLayout) view.findViewById(R.id.imagelayout);
        phonecheck = (CheckBox) view.findViewById(R.id.phonecheck);
        // Recycled rows get their visibility reset here, so toggling check takes effect on the
        // next redraw.
        if(check){
            phonecheck.setVisibility(View.VISIBLE);
        }
        else {
            phonecheck.setVisibility(View.GONE);
            
        }

        total_audios.setTypeface(regularfont);
        total_videos.setTypeface(regularfont);

        LinearLayout total_videolayout = (LinearLayout) view.findViewById(R.id.totalvideolayout);
        LinearLayout total_audiolayout = (LinearLayout) view.findViewById(R.id.totalaudeolayout);
        LinearLayout whatsnew_layout = (LinearLayout) view.findViewById(R.id.whatsnewlayout);
        TextView mediafiletext = (TextView) view.findViewById(R.id.mediafiletext);
        TextView totalmedia = (TextView) view.findViewById(R.id.totalmedia);

        category_name.setTextColor(Color.parseColor("#000000"));
        // These count and "new" sections of the shared parent layout are always hidden in this
        // list.
        total_videolayout.setVisibility(View.GONE);
        total_audiolayout.setVisibility(View.GONE);
        whatsnew_layout.setVisibility(View.GONE);

        final phone_Serive_model phone_Serive_model_object = phoneservice.get(i);
        // The old listener is removed before restoring the saved state, so setChecked on a
        // recycled row cannot fire a rebuild for the wrong group.
        phonecheck.setOnCheckedChangeListener(null);
        phonecheck.setChecked(checkedItems[i]);

        // Picasso shows the placeholder while the flag loads and scales it to 100x90 pixels.
        Picasso.get().load(phone_Serive_model_object.getCountry_flag()).resize(100, 90).placeholder(R.mipmap.gumbad).into(img);

        if (pref.getString("Language", "English").equals("English")) {

            category_name.setTypeface(typeFace);
            category_name.setText(phone_Serive_model_object.getCountry_name());
        } else {
            category_name.setText(phone_Serive_model_object.getContry_name_urdu());
            category_name.setTypeface(urdufont);
        }

        childelement = (ArrayList<String>) childitem.get(i);


        // b is the expanded flag: expanded rows get the up arrow and gray corner, collapsed rows
        // the down arrow and yellow corner.
        if (b) {
            listarrow.setImageResource(R.mipmap.arrow_up);
            yellowcorner.setBackground(ctx.getResources().getDrawable(R.mipmap.gray_corner));
        } else {
            listarrow.setImageResource(R.mipmap.arrow_down);
            yellowcorner.setBackground(ctx.getResources().getDrawable(R.mipmap.yellow_corner));
        }

        // Rebuilds the shared text from every checked group whenever a checkbox changes
        phonecheck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {

                // Checked and unchecked branches differ only in the flag they store; both rebuild
                // the whole list from scratch.
                if (b) {

                    for (int number_of_data = 0; number_of_data < ((ArrayList) childitem.get(i)).size(); number_of_data++) {

                    }
                    // Cleared before rebuilding so entries from earlier selections are not
                    // duplicated.
                    location_list.clear();

                    // The flag is set before the scan so the group just checked is included.
                    checkedItems[i] = true;
                    // Groups are scanned in index order, so the shared text follows list order,
                    // not the order in which boxes were ticked.
                    for (int loop = 0; loop < checkedItems.length; loop++) {
                        if (checkedItems[loop] == true) {
                            for (int secondloop = 0; secondloop < ((ArrayList) childitem.get(loop)).size(); secondloop++) {
                                String[] temparray = ((ArrayList<String>) childitem.get(loop)).get(secondloop).toString().split(",");
                                day = " ";
                                month = " ";
                                year = " ";
                                try{
                                    // Fields missing from the entry keep the single-space default,
                                    // because the exception stops the assignments at the first
                                    // absent index.
                                    day = temparray[0];
                                    month = temparray[1];
                                    year = temparray[2];
                                   }catch (Exception e){

                                }

                                temp = "";
                                line = "_________________________________";
                                if (pref.getString("Language", "English").equals("English")) {

                                    country = phoneservice.get(loop).getCountry_name();
                                    // info is reassigned for every entry, so it reflects the
                                    // language setting at the time of the last rebuild.
                                    info = "Daul-ifta-Ahlesunnat contact numbers";
                                } else {
                                    country = phoneservice.get(loop).getContry_name_urdu();
                                    info = "\u062f\u0627\u0631\u0644\u0627\u0641\u062a\u0627\u0621 \u0627\u06c1\u0644\u0633\u0646\u062a \u06a9\u06d2 \u0641\u0648\u0646 \u0646\u0645\u0628\u0631\u0632";

                                }
                                if (((ArrayList) childitem.get(loop)).size() > 1) {
                                    temp = temp + day + "\n" + month + "\n" + year + "\n";
                                    

                                } else {
                                    temp = day + "\n" + month + "\n" + year + "\n";
                                }


                                // Example: group "X" with child "111,Mon-Fri" gives day "111",
                                // month "Mon-Fri", year " ", so the entry is "X\n111\nMon-Fri\n
                                // \n\n" followed by the underline and a newline; each child
                                // becomes its own entry headed by its group name.
                                temp = country + "\n" + temp + "\n" + line + "\n";


                                location_list.add(temp);
                            }
                        }
                    }

                    // The callback receives the adapter's own location_list object, which the next
                    // rebuild or enable_check clears and refills.
                    monclick.share(location_list, info);
                } else {

                    location_list.clear();
                    // Unticking only clears this group's flag; the remaining checked groups are
                    // rebuilt below.
                    checkedItems[i] = false;

                    for (int loop = 0; loop < checkedItems.length; loop++) {
                        if (checkedItems[loop] == true) {
                            for (int secondloop = 0; secondloop < ((ArrayList) childitem.get(loop)).size(); secondloop++) {
                                String[] temparray = ((ArrayList<String>) childitem.get(loop)).get(secondloop).toString().split(",");
                                day = " ";
                                month = " ";
                                year = " ";
                                try{
                                    day = temparray[0];
                                    month = temparray[1];
                                    year = temparray[2];
                                }
                                catch (Exception e){

                                }


                                temp = "";
                                line = "_________________________________";
                                if (pref.getString("Language", "English").equals("English")) {

                                    country = phoneservice.get(loop).getCountry_name();
                                    info = "Daul-ifta-Ahlesunnat contact numbers";
                                } else {
                                    country = phoneservice.get(loop).getContry_name_urdu();
                                    info = "\u062f\u0627\u0631\u0644\u0627\u0641\u062a\u0627\u0621 \u0627\u06c1\u0644\u0633\u0646\u062a \u06a9\u06d2 \u0641\u0648\u0646 \u0646\u0645\u0628\u0631\u0632";

                                }
                                if (((ArrayList) childitem.get(loop)).size() > 1) {
                                    temp = temp + day + "\n" + month + "\n" + year + "\n";
                                } else {
                                    temp = day + "\n" + month + "\n" + year + "\n";
                                }


                                temp = country + "\n" + temp + "\n" + line + "\n";


                                location_list.add(temp);
                            }
                        }
                    }



                    // When no group is left checked, the list passed is empty and info keeps the
                    // value from the last rebuild, or "" after enable_check.
                    monclick.share(location_list, info);
                }
            }
        });
        return view;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public boolean isChildSelectable(int i, int i1) {
        // Every child row accepts clicks.
        return true;
    }

    /**
     * Implemented by the host to receive the selected groups' lines and a caption in the current
     * language.
     */
    public interface onlikeclick {

        void share(ArrayList<String> results, String info);
    }

    /**
     * Each call flips checkbox mode and, in either direction, unchecks every group and empties the
     * share text; notifyDataSetChanged redraws the groups so the checkboxes appear or disappear
     * unticked.
     */
    public void enable_check(){
        if (!check)
            check = true;
        else
            check = false;

        for (int i=0;i<checkedItems.length;i++){
            checkedItems[i]=false;
        }
        country = "";
        temp = "";
        info = "";
        line = "";
        location_list.clear();


        notifyDataSetChanged();

    }
}
