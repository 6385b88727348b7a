/*
 * Shows contact locations with a name and weekday and Sunday timings, in English or Urdu depending
 * on the stored "Language" preference. Each row's checkbox adds or removes a maps-link string for
 * that contact in one shared list. After every change, that whole list is passed to the
 * onlikeclick callback. A boolean array keeps the checked state per position, so recycled rows
 * show the right state. Other row buttons open the location in a map app through a geo URI or send
 * a maps link through a share chooser, and emptyCheckedItem clears both the array and the list.
 */
package com.telnero.daruliftaahlesunnat.Adapter;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.balysv.materialripple.MaterialRippleLayout;
import com.telnero.daruliftaahlesunnat.R;
import com.telnero.daruliftaahlesunnat.Ui.Splash;
import com.telnero.daruliftaahlesunnat.model.Contact_model;

import java.util.ArrayList;

public class Contact_Adapter extends BaseAdapter {

   public onlikeclick monclick;
    ArrayList<Contact_model>contactlist;
    Context context;
    SharedPreferences pref;
    SharedPreferences.Editor editor;
    /**
     * Checked state per list position. Its length is fixed from the list size at construction and
     * again in emptyCheckedItem.
     */
    boolean[] checkedItems;
    Double latitude,longitude;
    ArrayList<String>location_list;

    public Contact_Adapter(Context context, ArrayList<Contact_model> contactlist,onlikeclick monclick) {
        this.context=context;
          this.contactlist=contactlist;
        pref = context.getSharedPreferences("My Pref", Context.MODE_PRIVATE);
        editor = pref.edit();
        this.monclick=monclick;
        checkedItems= new boolean[contactlist.size()];
        location_list=new ArrayList<>();
    }

    @Override
    public int getCount() {
        return contactlist.size();
    }

    @Override
    public Object getItem(int i) {
        return contactlist.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(final int position, View view, ViewGroup viewGroup) {

          ViewHolder holder = null;
        if(view==null){
            view= View.inflate(context, R.layout.custom_contact_list,null);
            holder = new ViewHolder(view);

        }
        holder = (ViewHolder) view.getTag();
        final Contact_model model=contactlist.get(position);
        final Typeface simon_name=Typeface.createFromAsset(context.getAssets(),"Mark Simonson-Proxima Nova Bold.otf");
        final Typeface urdu_font=Typeface.createFromAsset(context.getAssets(),"NafeesWeb.ttf");
        // The old listener is removed before the state is restored. Otherwise setChecked on a
        // recycled view would fire the listener bound for its previous row and add or remove that
        // row's link.
        holder.share_contact.setOnCheckedChangeListener(null);
        holder.share_contact.setChecked(checkedItems[position]);


        // English fills name and timings from the English fields. Any other value uses the Urdu
        // fields and the Urdu font for all three.
        if(pref.getString("Language","English").equals("English")){
            holder.name.setTypeface(simon_name);
            holder.name.setText(model.getName());
            holder.mondaytosattiming.setText(model.getMondaytosattiming());
            holder.suntiming.setText(model.getSundaytiming());
        }
        else{
            holder.name.setTypeface(urdu_font);
            holder.mondaytosattiming.setTypeface(urdu_font);
            holder.suntiming.setTypeface(urdu_font);
            holder.name.setText(model.getUrdu_name());
            holder.mondaytosattiming.setText(model.getMondaytosattiming_urdu());
            holder.suntiming.setText(model.getSundaytiming_urdu());
        }


        holder.share_contact.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if(b){

                    String location= model.getName()+"\nhttp://maps.google.com/maps?q="+Double.parseDouble(model.getlat())+","+Double.parseDouble(model.getLng())+"&iwloc=A"+"\n\n";
                    location_list.add(location);
                    // The same list object is passed each time and holds every link currently
                    // selected.
                    monclick.share(location_list);
                    checkedItems[position]=true;
                }
                else{
                    // Unchecking rebuilds the identical string so that remove finds it by
                    // equality. If two rows produce the same string, only one copy is removed.
                    String location= model.getName()+"\nhttp://maps.google.com/maps?q="+Double.parseDouble(model.getlat())+","+Double.parseDouble(model.getLng())+"&iwloc=A"+"\n\n";
                    location_list.remove(location);
                    monclick.share(location_list);
                    checkedItems[position]=false;

                }
            }
        });
        holder.locaion.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tap acts only while the static Splash.fatwaClick flag is true, and it clears
                // the flag. Further taps do nothing until something sets it true again.
                if (Splash.fatwaClick) {
                    Splash.fatwaClick = false;
                    String label = model.getName();
                    // This uses the raw coordinate strings. For lat "24.86", lng "67.01" and name
                    // "Office", the URI is geo:24.86,67.01?q= followed by the encoded
                    // "24.86,67.01(Office)", which asks the map app for a labelled pin at that
                    // point.
                    String uriBegin = "geo:" + model.getlat() + "," + model.getLng();
                    String query = model.getlat() + "," + model.getLng() + "(" + label + ")";
                    String encodedQuery = Uri.encode(query);
                    String uriString = uriBegin + "?q=" + encodedQuery;
                    Uri uri = Uri.parse(uriString);
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    // NEW_TASK lets the start succeed even when the context is not an Activity.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);
                }
            }
        });

        holder.callnow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The coordinates are parsed to Double here, so the shared link carries the same
                // normalised numbers as the checkbox links.
                sharevideo(Double.parseDouble(model.getlat()), Double.parseDouble(model.getLng()), model.getName(), context);

            }
        });
        return view;
    }

    private void sharevideo(Double latitudde, Double longitude2, String name, Context context) {
        // The body matches the checkbox link text without its trailing blank lines and goes out as
        // plain text to whichever app the user picks.
        String shareBody = name+"\nhttp://maps.google.com/maps?q="+latitudde+","+longitude2+"&iwloc=A";
        Intent sharingIntent = new Intent(Intent.ACTION_SEND);
        sharingIntent.setType("text/plain");
        sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
        sharingIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(sharingIntent);
    }

    private class ViewHolder{
        TextView mondaytosattiming,suntiming;
        TextView name;
        MaterialRippleLayout locaion,callnow,email;
        CheckBox share_contact;


        private ViewHolder(View view) {
            mondaytosattiming=(TextView)view.findViewById(R.id.mondaytosattiming);
            suntiming=(TextView)view.findViewById(R.id.suntiming);
            locaion=(MaterialRippleLayout) view.findViewById(R.id.location);
            callnow= (MaterialRippleLayout) view.findViewById(R.id.callnow);
            email=(MaterialRippleLayout) view.findViewById(R.id.email);
            name=(TextView)view.findViewById(R.id.name);
            share_contact=(CheckBox)view.findViewById(R.id.share_contact);


            view.setTag(this);


        }
    }

    /**
     * Receives the full current list of selected link strings after each checkbox change.
     */
    public interface onlikeclick{
        public void share(ArrayList<String> itemid);
    }

    /**
     * Resets every checkbox state and empties the link list without notifying the adapter or the
     * callback, so rows show as unchecked only once they are bound again.
     */
    public void emptyCheckedItem(){
        checkedItems= new boolean[contactlist.size()];
        location_list.clear();
    }
}
