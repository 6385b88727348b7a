/*
 * Fills a grid of menu tiles from a list of Ebook_model items, loading each tile's image with
 * Picasso and showing its name in English or Urdu based on the "Language" value in the "My Pref"
 * shared preferences. Tapping a tile picks a screen by the item's ebook id, sets static flags on
 * Splash, and for ids 1 to 5 saves the category in preferences. Each getView call also builds a
 * language dialog stored in shared fields and wires up its rows and buttons. languagtedone then
 * saves the chosen language, finishes the host activity and opens AudioVIdeoSection. The context
 * must be an Activity, because the click handlers cast it to one.
 */
package com.telnero.daruliftaahlesunnat.Adapter;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.balysv.materialripple.MaterialRippleLayout;
import com.telnero.daruliftaahlesunnat.R;
import com.telnero.daruliftaahlesunnat.Ui.AudioVIdeoSection;
import com.telnero.daruliftaahlesunnat.Ui.Ebooks;
import com.telnero.daruliftaahlesunnat.Ui.Email_Service_Expandible;
import com.telnero.daruliftaahlesunnat.Ui.Event_List;
import com.telnero.daruliftaahlesunnat.Ui.MainActivity;
import com.telnero.daruliftaahlesunnat.Ui.Search_Screen;
import com.telnero.daruliftaahlesunnat.Ui.Splash;
import com.telnero.daruliftaahlesunnat.model.Ebook_model;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class MenuGridApapter extends BaseAdapter {

    /**
     * Holds the item for the position most recently bound, so it is only meaningful inside the
     * current getView call.
     */
    Ebook_model model;
    Context context;
    ArrayList<Ebook_model> menumodel;
    public SharedPreferences pref;
    public SharedPreferences.Editor editor;



    /**
     * These dialog view fields, and languagepopupdialod below, are replaced on every getView call,
     * so they point at the dialog built for the last tile bound.
     */
    MaterialRippleLayout language_cancel_btn,language_ok_btn,english,urud,languare_option;
    TextView popuptextlanguage,urdutext;
    /**
     * Pending language choice, either "English" or "Urdu". getView resets it from the stored
     * preference, the dialog rows change it, and languagtedone saves it.
     */
    String languagetype="English";
    Button okbtn,cancelbtn;
    ImageView englishradio,urduradio;
    Dialog languagepopupdialod;

    /**
     * Screen densityDpi, read only when a fresh row view is inflated; the value 240 switches
     * Picasso to a resized load.
     */
    public int denstity;





    public MenuGridApapter(Context context, ArrayList<Ebook_model> menumodel) {
        this.context = context;
        this.menumodel = menumodel;
        // The "My Pref" file holds the Language key read in getView and the category keys written
        // on tile clicks; the single editor created here is reused for every write.
        pref = context.getSharedPreferences("My Pref", Context.MODE_PRIVATE);
        editor = pref.edit();

    }

    @Override
    public int getCount() {
        return menumodel.size();
    }

    @Override
    public Object getItem(int i) {
        return menumodel.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(final int position, View view, ViewGroup viewGroup) {

        ViewHolder holder = null;


        // A new view is inflated only when no recycled one is passed in; the ViewHolder
        // constructor sets itself as the view's tag, so the getTag call below works for both new
        // and recycled rows.
        if (view == null) {
            denstity=context.getResources().getDisplayMetrics().densityDpi;
            view = View.inflate(context, R.layout.menugridcustomlayout, null);
            holder = new ViewHolder(view);


        }

        holder = (ViewHolder) view.getTag();
        model = menumodel.get(position);

        // A fresh language dialog is created on every bind and replaces the previous one in the
        // field.
        languagepopupdialod = new Dialog(context);
        languagepopupdialod.requestWindowFeature(Window.FEATURE_NO_TITLE);
        languagepopupdialod.setContentView(R.layout.language_selection_popup);


        english=(MaterialRippleLayout)languagepopupdialod.findViewById(R.id.english);
        urud=(MaterialRippleLayout)languagepopupdialod.findViewById(R.id.urdu);
        englishradio= languagepopupdialod.findViewById(R.id.englishradio);
        urduradio= languagepopupdialod.findViewById(R.id.urduradio);
        urdutext= languagepopupdialod.findViewById(R.id.urdutext);

        language_cancel_btn= languagepopupdialod.findViewById(R.id.language_cancel_btn);
        language_ok_btn= languagepopupdialod.findViewById(R.id.language_ok_btn);

        okbtn= languagepopupdialod.findViewById(R.id.okbtn);
        cancelbtn= languagepopupdialod.findViewById(R.id.cancelbtn);
        popuptextlanguage= languagepopupdialod.findViewById(R.id.popuptextlanguage);


        Typeface proxinovamedium ,ploticsther;
        // Both fonts are loaded from the app assets on each call, so these file names must exist
        // in the assets folder.
        proxinovamedium = Typeface.createFromAsset(context.getAssets(), "Mark Simonson-Proxima Nova Bold.otf");
        ploticsther = Typeface.createFromAsset(context.getAssets(), "NafeesWeb.ttf");


        // At 240 dpi the image is resized to 50 by 20 pixels; at any other density it loads at its
        // natural size. In both cases the gumbad placeholder shows while loading.
        if (denstity == 240){
            Picasso.get()
                    .load(model.getimg())
                    .resize(50,20)
                    .placeholder(R.mipmap.gumbad)
                    .into(holder.menuimage);
        }else {
            Picasso.get()
                    .load(model.getimg())
                    .placeholder(R.mipmap.gumbad)
                    .into(holder.menuimage);
        }



        // A missing key defaults to English, and any stored value other than "English" takes the
        // Urdu branch. The radio icons and languagetype are synced to the stored value so the
        // dialog opens showing the current choice.
        if (pref.getString("Language","English").equals("English")) {
            urduradio.setBackgroundResource(R.mipmap.selector_unselect);
            englishradio.setBackgroundResource(R.mipmap.selector_selected);
            languagetype = "English";
            //text english
            holder.menutext.setTypeface(proxinovamedium);
            holder.menutext.setText(model.getEbookname());

        }else{

            //radio
            englishradio.setBackgroundResource(R.mipmap.selector_unselect);
            urduradio.setBackgroundResource(R.mipmap.selector_selected);
            languagetype="Urdu";
            //Fonts Size Set
            holder.menutext.setTextSize(18);
            //text urdu
            holder.menutext.setTypeface(ploticsther);
            holder.menutext.setText(model.getEbooknameurdu());
        }



        // The listener captures the final position and reads menumodel at click time rather than
        // using the shared model field, which may already point at another item.
        holder.menuripple.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                Log.d("selectionpositon", String.valueOf(position));
                // This cast throws ClassCastException if the adapter was built with a non-Activity
                // context.
                Activity context1= (Activity) context;





                // Ids are compared as strings: "1", "2", "3" and "4" open MainActivity with menuid
                // "22", "29", "35" and "30"; "5" opens Email_Service_Expandible with "23"; "6"
                // opens Ebooks; "7" opens Event_List; "8" opens Search_Screen; any other id does
                // nothing.
                if (menumodel.get(position).getEbookid().equals("2")){


                    Splash.completeback=false;

                    Intent i= new Intent(context, MainActivity.class);
                    i.putExtra("menuid","29");
                    // Splash.categoryname always takes the English name, even when the Urdu name
                    // is displayed. The saved key is "category" plus the id and the value is the
                    // id itself, so id "2" stores category2 = "2".
                    Splash.categoryname=menumodel.get(position).getEbookname();

                    // Ids 1 to 5 each commit the category edit right after queuing it.
                    editor.putString("category"+menumodel.get(position).getEbookid(),menumodel.get(position).getEbookid());
                    editor.commit();
                    
                    context.startActivity(i);


                }
                else if (menumodel.get(position).getEbookid().equals("1")){

                    Splash.completeback=false;

                    Intent i= new Intent(context, MainActivity.class);
                    i.putExtra("menuid","22");
                    Splash.categoryname=menumodel.get(position).getEbookname();

                    editor.putString("category"+menumodel.get(position).getEbookid(),menumodel.get(position).getEbookid());
                    editor.commit();

                    context.startActivity(i);



                }

                else if (menumodel.get(position).getEbookid().equals("3")){

                    Splash.completeback=false;

                    Intent i= new Intent(context, MainActivity.class);
                    i.putExtra("menuid","35");
                    Splash.categoryname=menumodel.get(position).getEbookname();

                    editor.putString("category"+menumodel.get(position).getEbookid(),menumodel.get(position).getEbookid());
                    editor.commit();

                    context.startActivity(i);

                }
                else if (menumodel.get(position).getEbookid().equals("4")){

                    Splash.completeback=false;

                    Intent i= new Intent(context, MainActivity.class);
                    i.putExtra("menuid","30");
                    Splash.categoryname=menumodel.get(position).getEbookname();

                    editor.putString("category"+menumodel.get(position).getEbookid(),menumodel.get(position).getEbookid());
                    editor.commit();

                    context.startActivity(i);


                } else if (menumodel.get(position).getEbookid().equals("5")){


                    // Unlike ids 1 to 4, id 5 clears Splash.shortback rather than completeback.
                    Splash.shortback=false;

                    Intent i= new Intent(context, Email_Service_Expandible.class);
                    Splash.categoryname=menumodel.get(position).getEbookname();
                    i.putExtra("menuid","23");
                    editor.putString("category"+menumodel.get(position).getEbookid(),menumodel.get(position).getEbookid());
                    editor.commit();

                    context.startActivity(i);

                }
                else if (menumodel.get(position).getEbookid().equals("6")){
                    Intent i= new Intent(context, Ebooks.class);
                    context.startActivity(i);
                }

                else if (menumodel.get(position).getEbookid().equals("7")){

                    // Splash.Event_click is set to true before Event_List starts.
                    Splash.Event_click=true;

                    Intent i= new Intent(context, Event_List.class);
                    context.startActivity(i);
                }
                
                else if (menumodel.get(position).getEbookid().equals("8")){

                    Intent i= new Intent(context, Search_Screen.class);
                    context.startActivity(i);
                }

            }
        });




        // Cancel only closes the dialog; the pending languagetype stays as it is until the next
        // bind resets it from preferences.
        language_cancel_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                languagepopupdialod.dismiss();

            }
        });


        language_ok_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                languagtedone();


            }
        });

        // Picking a row only changes the radio icons and the pending choice; nothing is saved
        // until OK calls languagtedone.
        english.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                urduradio.setBackgroundResource(R.mipmap.selector_unselect);
                englishradio.setBackgroundResource(R.mipmap.selector_selected);
                languagetype="English";


            }
        });

        urud.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                englishradio.setBackgroundResource(R.mipmap.selector_unselect);
                urduradio.setBackgroundResource(R.mipmap.selector_selected);
                languagetype="Urdu";


            }
        });






        return view;
    }



    //Change Language

    private void languagtedone() {

        // commit writes synchronously, so the new Language value is stored before the activity is
        // finished and AudioVIdeoSection starts and reads it. If languagetype is neither value,
        // nothing is written but the restart still happens.
        languagepopupdialod.dismiss();


        if (languagetype.equals("English")) {


            editor.putString("Language", "English");
            editor.commit();

        } else if (languagetype.equals("Urdu")) {


            editor.putString("Language", "Urdu");
            editor.commit();

        }

        // Finishing the host activity and starting AudioVIdeoSection rebuilds the screen in the
        // newly chosen language.
        Activity context1 = (Activity) context;
        context1.finish();

        Intent j = new Intent(context, AudioVIdeoSection.class);
        context.startActivity(j);



    }






    /**
     * Caches a row's child views so recycled rows skip the findViewById lookups.
     */
    private class ViewHolder {
        ImageView menuimage;
        TextView menutext;
        LinearLayout headerlayout;
        MaterialRippleLayout menuripple;

        private ViewHolder(View view) {
            menuimage=view.findViewById(R.id.menuimage);
            menutext=view.findViewById(R.id.menutext);
            headerlayout= view.findViewById(R.id.headerlayout);
            menuripple=view.findViewById(R.id.menuripple);

            view.setTag(this);
        }
    }
}
