/*
 * Builds a menu screen whose rows open other activities, an outside web page and a
 * language-selection dialog. init finds the views in rootView and reads the "Language" key from
 * the "My Pref" preferences. When the value is not "English", it switches the labels to Urdu text
 * and an Urdu typeface, with sizes chosen by device type and density. The dialog's two rows only
 * set the pending languagetype. Its OK row calls languagtedone, which saves the choice, finishes
 * the host activity and starts AudioVIdeoSection so the screens are built again. onResume re-arms
 * canOpenFacebook, so the page link launches once per resume.
 */
package com.telnero.daruliftaahlesunnat.Ui.Fragment;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.balysv.materialripple.MaterialRippleLayout;
import com.telnero.daruliftaahlesunnat.R;
import com.telnero.daruliftaahlesunnat.Ui.About;
import com.telnero.daruliftaahlesunnat.Ui.AudioVIdeoSection;
import com.telnero.daruliftaahlesunnat.Ui.Contact_us_Service;
import com.telnero.daruliftaahlesunnat.Ui.Favorite_List;
import com.telnero.daruliftaahlesunnat.Ui.MyLIbNew;
import com.telnero.daruliftaahlesunnat.Ui.Notification_Update;
import com.telnero.daruliftaahlesunnat.Ui.Setting;
import com.telnero.daruliftaahlesunnat.base.DaruIftaFrag;
import com.telnero.daruliftaahlesunnat.util.TypeFace;

public class Menu2 extends DaruIftaFrag {
    TextView facebook;
     /**
      * Starts false, is set true in onResume and is cleared on the first tap of latestclips, so
      * taps before the first resume do nothing and repeated taps launch only once.
      */
     boolean canOpenFacebook;
    MaterialRippleLayout latestclips,ebooklayout,setting,mylibrary,favoriteripple,contactus,languare_option,download_item_ripple,
            languge_ripple,phoneandmail_ripple,english,urud, aboutu;
    TextView latesttext,ebooktext,settingtext,mylibrarytext,favoritetext,darulifta_services,dowanload_itemtext,language_text,abouttext,
            contacttext,urdutext,popuptextlanguage;

    ImageView englishradio,urduradio;
    DisplayMetrics desity;
    Button okbtn,cancelbtn;
    MaterialRippleLayout language_cancel_btn,language_ok_btn;
    Dialog languagepopupdialod;
    /**
     * Holds the choice pending in the language dialog. init sets it from the stored value, the
     * dialog rows change it, and only languagtedone writes it to preferences.
     */
    String languagetype="English";

    public SharedPreferences pref;
    public SharedPreferences.Editor editor;

    @Override
    public void init() {
        super.init();

        // Same "My Pref" file and "Language" key as Menu3.
        pref = getActivity().getSharedPreferences("My Pref", Context.MODE_PRIVATE);
        editor = pref.edit();
        // Typeface for the English labels. tfname below is used for the Urdu labels and for the
        // Urdu option in the dialog.
        Typeface tfold = Typeface.createFromAsset(getActivity().getAssets(),
                "Mark Simonson-Proxima Nova Bold.otf");
        Typeface tfname = TypeFace.get(getContext(), "Jameel_Noori_Nastaleeq.ttf");
        download_item_ripple=(MaterialRippleLayout)rootView.findViewById(R.id.download_item_ripple);
        languge_ripple=(MaterialRippleLayout)rootView.findViewById(R.id.languge_ripple);
        phoneandmail_ripple=(MaterialRippleLayout)rootView.findViewById(R.id.phoneandmail_ripple);
        dowanload_itemtext=(TextView)rootView.findViewById(R.id.dowanload_itemtext);
        language_text=(TextView)rootView.findViewById(R.id.language_text);
        darulifta_services=(TextView)rootView.findViewById(R.id.darulifta_services);
        latestclips=(MaterialRippleLayout)rootView.findViewById(R.id.latestclips);
        ebooklayout=(MaterialRippleLayout)rootView.findViewById(R.id.ebooklayout);
        mylibrary=(MaterialRippleLayout)rootView.findViewById(R.id.mylibrary);
        setting=(MaterialRippleLayout)rootView.findViewById(R.id.setting);
        contactus=(MaterialRippleLayout)rootView.findViewById(R.id.contactus);
        // facebook and latesttext are looked up from the same id, so both fields refer to one
        // TextView.
        facebook=(TextView)rootView.findViewById(R.id.latesttext);
        latesttext=(TextView)rootView.findViewById(R.id.latesttext);
        ebooktext=(TextView)rootView.findViewById(R.id.ebooktext);
        mylibrarytext=(TextView)rootView.findViewById(R.id.mylibrarytext);
        settingtext=(TextView)rootView.findViewById(R.id.settingtext);
        favoriteripple=(MaterialRippleLayout)rootView.findViewById(R.id.favoriteripple);
        favoritetext=(TextView)rootView.findViewById(R.id.favoritetext);


        //popup layout

        languagepopupdialod = new Dialog(rootView.getContext());
        languagepopupdialod.requestWindowFeature(Window.FEATURE_NO_TITLE);
        languagepopupdialod.setContentView(R.layout.language_selection_popup);

        english=(MaterialRippleLayout)languagepopupdialod.findViewById(R.id.english);
        urud=(MaterialRippleLayout)languagepopupdialod.findViewById(R.id.urdu);
        englishradio=(ImageView)languagepopupdialod.findViewById(R.id.englishradio);
        urduradio=(ImageView)languagepopupdialod.findViewById(R.id.urduradio);
        urdutext=(TextView)languagepopupdialod.findViewById(R.id.urdutext);
        language_cancel_btn=(MaterialRippleLayout)languagepopupdialod.findViewById(R.id.language_cancel_btn);
        language_ok_btn=(MaterialRippleLayout)languagepopupdialod.findViewById(R.id.language_ok_btn);

        okbtn=(Button)languagepopupdialod.findViewById(R.id.okbtn);
        cancelbtn=(Button)languagepopupdialod.findViewById(R.id.cancelbtn);
        popuptextlanguage=(TextView)languagepopupdialod.findViewById(R.id.popuptextlanguage);

        // The Urdu option label always gets the Urdu typeface, whatever language is stored, so it
        // shows in its own script in both modes.
        urdutext.setTypeface(tfname);

        // Read only by the phone branch below to pick between two text sizes.
        desity = getdensity();
        // A missing key counts as "English". Any stored value other than exactly "English", such
        // as "Urdu", takes this branch. setTextSize(float) sizes below are in sp.
        if (!pref.getString("Language", "English").equals("English")) {
            // Tablets get 25sp on every label regardless of density.
            if  (isTablet(getActivity())){
                latesttext.setTextSize(25);
                ebooktext.setTextSize(25);

                settingtext.setTextSize(25);
                favoritetext.setTextSize(25);
                dowanload_itemtext.setTextSize(25);
                darulifta_services.setTextSize(25);
                language_text.setTextSize(25);
                mylibrarytext.setTextSize(25);
            }//tablet



            else
            {
                // On phones, a density of 4.0 passes the 3.5 check and gets 18sp, while 3.0 falls
                // through to 15sp.
                if (desity.density>=3.5)
                {
                    latesttext.setTextSize(18);
                    ebooktext.setTextSize(18);
                    settingtext.setTextSize(18);
                    favoritetext.setTextSize(18);
                    dowanload_itemtext.setTextSize(18);
                    darulifta_services.setTextSize(18);
                    language_text.setTextSize(18);
                    mylibrarytext.setTextSize(18);



                }
                else
                {
                    latesttext.setTextSize(15);
                    ebooktext.setTextSize(15);
                    settingtext.setTextSize(15);
                    favoritetext.setTextSize(15);
                    mylibrarytext.setTextSize(15);
                    dowanload_itemtext.setTextSize(15);
                    darulifta_services.setTextSize(15);
                    language_text.setTextSize(15);
                }





            }//mobile


            // Urdu labels are set only in this branch. The English branch keeps the text from the
            // layout.
            ebooktext.setText("ترتیب و متفرقات");
            settingtext.setText("دارالافتاء کا تعارف");
            mylibrarytext.setText("تازہ ترین");
            dowanload_itemtext.setText("\u0688\u0627\u0648\u0654\u0646 \u0644\u0648\u0688 \u06a9\u0631\u062f\u06c1 \u0645\u0648\u0627\u062f");
            language_text.setText("زبان");
            darulifta_services.setText("فون و دیگر سروسز");
            latesttext.setText("دارالافتاء ویب سائٹ");
            favoritetext.setText("پسندیدہ");
            // latesttext is set twice in this branch, so the label shows this second text.
            latesttext.setText("دارالافتاءفیس بک");
            // The dialog's own title and buttons are translated as well, so the popup matches the
            // rest of the screen.
            cancelbtn.setText("منسوخ");
            popuptextlanguage.setText("زبان");
            okbtn.setText("اوکے");


            ebooktext.setTypeface(tfname);
            settingtext.setTypeface(tfname);
            mylibrarytext.setTypeface(tfname);
            latesttext.setTypeface(tfname);
            popuptextlanguage.setTypeface(tfname);
            cancelbtn.setTypeface(tfname);
            okbtn.setTypeface(tfname);
            dowanload_itemtext.setTypeface(tfname);
            language_text.setTypeface(tfname);
            darulifta_services.setTypeface(tfname);
            favoritetext.setTypeface(tfname);
            latesttext.setTypeface(tfname);
        }


        else {
            // In English mode only the typefaces change, and text sizes stay as the layout defines
            // them.
            latesttext.setTypeface(tfold);
            ebooktext.setTypeface(tfold);
            settingtext.setTypeface(tfold);
            mylibrarytext.setTypeface(tfold);
            dowanload_itemtext.setTypeface(tfold);
            darulifta_services.setTypeface(tfold);
            language_text.setTypeface(tfold);
            favoritetext.setTypeface(tfold);


        }

        // Syncs the radio images and languagetype with the stored value, so the dialog opens
        // showing the current language as selected.
        if (pref.getString("Language", "English").equals("English")){
            urduradio.setBackgroundResource(R.mipmap.selector_unselect);
            englishradio.setBackgroundResource(R.mipmap.selector_selected);
            languagetype="English";

        }
        else
        {
            englishradio.setBackgroundResource(R.mipmap.selector_unselect);
            urduradio.setBackgroundResource(R.mipmap.selector_selected);
            languagetype="Urdu";

        }
        // Tapping a language row only swaps the radio images and sets languagetype. Nothing is
        // saved until the OK row is tapped.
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

        // This row finishes the host activity after starting Setting, so going back does not
        // return to this screen. The other rows leave the host activity on the stack.
        ebooklayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent i = new Intent(rootView.getContext(), Setting.class);
                rootView.getContext().startActivity(i);
                getActivity().finish();
            }
        });
        download_item_ripple.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {



                Intent i = new Intent(rootView.getContext(), MyLIbNew.class);
                rootView.getContext().startActivity(i);



            }
        });
        languge_ripple.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                languagepopupdialod.show();
                // The background drawable is replaced after show() so the dialog window draws
                // transparent around the popup layout.
                languagepopupdialod.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

            }
        });
        phoneandmail_ripple.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent i = new Intent(rootView.getContext(), Contact_us_Service.class);
                rootView.getContext().startActivity(i);

            }
        });

        mylibrary.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent i = new Intent(rootView.getContext(), Notification_Update.class);
                rootView.getContext().startActivity(i);


            }
        });
        favoriteripple.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(rootView.getContext(), Favorite_List.class);
                rootView.getContext().startActivity(i);

            }
        });
        setting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {



                Intent i = new Intent(rootView.getContext(), About.class);
                rootView.getContext().startActivity(i);


            }
        });


        latestclips.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Only one launch until the fragment is resumed again
                if (canOpenFacebook)
                {
                    canOpenFacebook = false;

                    // The page path is appended to the base site address to form the URI opened
                    // with ACTION_VIEW.
                    String facebookID = "ExamplePage/";
                    Intent intent = new Intent(Intent.ACTION_VIEW,
                            Uri.parse("https://www.facebook.com/" + facebookID));
                    // Uses the fragment's own startActivity, and the URI is handed to whatever app
                    // handles that view intent.
                    startActivity(intent);
                }

            }
        });

        language_cancel_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel only closes the dialog and does not save anything to preferences.
                languagepopupdialod.dismiss();
            }
        });
        language_ok_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                languagtedone();


            }
        });

    }

    @Override
    public void onResume() {
        // Re-arms the page link each time the fragment returns to the foreground, including the
        // first time.
        super.onResume();
        canOpenFacebook = true;
    }

    /**
     * Display metrics of the current resources; init uses density to choose the phone text
     * size.
     */
    public DisplayMetrics getdensity() {
      return   getResources().getDisplayMetrics();
    }



    /**
     * Closes the dialog, saves languagetype under "Language", then finishes the host activity and
     * starts AudioVIdeoSection so screens rebuild with the new language. In this class
     * languagetype is only ever assigned "English" or "Urdu".
     */
    private void languagtedone() {
        languagepopupdialod.dismiss();
        if (languagetype.equals("English")){

            editor.putString("Language", "English");
            // commit() writes synchronously, so the value is stored before the activity restarts
            // and the next init reads it.
            editor.commit();
        }
        else if (languagetype.equals("Urdu")) {

            editor.putString("Language", "Urdu");
            editor.commit();

        }


        // The host activity is finished before the next one starts, so the screen with the old
        // labels does not stay on the back stack.
        getActivity().finish();
        Intent i = new Intent(rootView.getContext(), AudioVIdeoSection.class);
        getActivity().startActivity(i);

    }

    @Override
    public int getLayout() {
        return R.layout.menu2;
    }
}
