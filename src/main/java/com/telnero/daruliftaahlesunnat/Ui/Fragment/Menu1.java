/*
 * Builds the home menu screen as a fragment: six content tiles and a search tile each open their
 * own activity, and small badges show how many items are new in each section. On a normal start
 * (Splash.back false), init() starts one background task per section. Each task sends the last
 * stored date to the server, saves the returned count and date in the private "My Pref"
 * preferences, then calls populateupda() to redraw every badge from those saved counts. The same
 * preferences hold the chosen language, which decides whether labels and the info dialog use
 * English or Urdu text and font, and the first-run flags that show a language picker followed by
 * an info dialog. Tapping a tile clears that section's saved count. The shared click flag, set
 * again in onResume, lets only one tap open a screen until the user comes back.
 */
package com.telnero.daruliftaahlesunnat.Ui.Fragment;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.balysv.materialripple.MaterialRippleLayout;
import com.telnero.daruliftaahlesunnat.R;
import com.telnero.daruliftaahlesunnat.Ui.AudioVIdeoSection;
import com.telnero.daruliftaahlesunnat.Ui.Book_Category;
import com.telnero.daruliftaahlesunnat.Ui.Email_Service_Expandible;
import com.telnero.daruliftaahlesunnat.Ui.Event_List;
import com.telnero.daruliftaahlesunnat.Ui.MainActivity;
import com.telnero.daruliftaahlesunnat.Ui.Search_Screen;
import com.telnero.daruliftaahlesunnat.Ui.Splash;
import com.telnero.daruliftaahlesunnat.base.DaruIftaFrag;
import com.telnero.daruliftaahlesunnat.database.DatabaseHelper;
import com.telnero.daruliftaahlesunnat.model.Ebook_model;
import com.telnero.daruliftaahlesunnat.util.TypeFace;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class Menu1 extends DaruIftaFrag {

    /**
     * Single editor shared by init, the click handlers and all update tasks; values put on it
     * reach the file only when a commit() runs on it.
     */
    public SharedPreferences.Editor editor;
    public SharedPreferences pref;
    public static String updatedate = "";
    public static int darlifta_new_text;
    public static int ahkamtijara_new_text;
    public static int farzulom_new_text;
    public static int tijarat_new_text;
    public static int textfatwa_new_text;
    public static int book_new_text;
    DatabaseHelper menudatabase;
    ArrayList<Ebook_model> populatemenu;
    /**
     * Progress dialog built from the updatepopup layout; every update task shows it before its
     * request and dismisses it after parsing the reply.
     */
    Dialog popupdialod1;
    TextView checkupdate, update;
    String date;
    TextView darulifta_new, ahkametijart_new, farzuloom_new, tijarat_new, textfatwa_new, book_new;
    LinearLayout darulifta_new_layout, ahkametijart_new_layout, farzuloom_new_layout, tijarat_new_layout, textfatwa_new_layout, book_new_layout, continue_;
    /**
     * Language saved when init ran; languagtedone() compares the newly saved language with this
     * value to decide whether to open a fresh screen.
     */
    String languagetype = "English";
    /**
     * Language picked in the language dialog; starts as the saved value and reaches preferences
     * only through changelanguage().
     */
    String languagetype1 = "English";
    Dialog languagepopupdialod, appinfor_dialog;
    Button okbtn, cancelbtn;
    TextView darul_iftatext, ahkame_tijarattext, farzuloom_text, tijaratcourse_text, text_fatwa_text, book_text, eventwise_text, search_text;
    MaterialRippleLayout darulifta_ahlesunnat_ripple, ahkam_e_tijarat_ripple, farz_uloom_ripple, tijarat_course_ripple, text_fatwa_ripple,
            book_ripple, phoneandmail_ripple, search_ripple;
    TextView circle_Right1, text_1, circle_left1, circle_Right12, text_2, circle_left2, circle_Right3, text_3, circle_left3,
            circle_Right4, text_4, circle_left4, circle_Right5, text_5, circle_left5, text_6, text_1_1, circle_left1_1,
            circle_Right1_1, dontshowtext, continuetext, headertext, circle_Right4_1, text_4_1, circle_left4_1,circle_Right4_2, text_4_2, circle_left4_2
            ,circle_Right4_3, text_4_3, circle_left4_3;
    CheckBox checkbox_1;
    MaterialRippleLayout language_cancel_btn, language_ok_btn;
    ImageView englishradio, urduradio;
    TextView urdutext, popuptextlanguage;
    DisplayMetrics desity;
    int denstity;
    MaterialRippleLayout english, urud;

    public Menu1() {

    }

    @Override
    public int getLayout() {
        // Records the screen density in dpi as a side effect before returning the layout id.
        denstity =getResources().getDisplayMetrics().densityDpi;


        return R.layout.menu_1_fixed;
    }

    /**
     * Guard shared by the tile handlers: the first tap clears it, so further taps do nothing until
     * onResume sets it again.
     */
    public boolean click = true;

    @Override
    public void onResume() {
        super.onResume();
        // Re-arms the tile handlers each time the fragment is resumed, for example after the user
        // returns from a screen a tile opened.
        click = true;
    }

    Typeface urdufont;

    @Override
    public void init() {

        // All persistent state for this screen is in "My Pref": saved language, first-run flags,
        // stored server dates and per-section new-item counts.
        pref = getActivity().getSharedPreferences("My Pref", Context.MODE_PRIVATE);
        editor = pref.edit();
        urdufont = TypeFace.get(getContext(), "Jameel_Noori_Nastaleeq.ttf");
        // Both language fields start from the saved value, with English as the default, so
        // pressing OK without touching the picker keeps the current language.
        languagetype = pref.getString("Language", "English");

        languagetype1 = pref.getString("Language", "English");
        darulifta_new = (TextView) rootView.findViewById(R.id.darulifta_new);
        ahkametijart_new = (TextView) rootView.findViewById(R.id.ahkametijart_new);
        farzuloom_new = (TextView) rootView.findViewById(R.id.farzuloom_new);
        tijarat_new = (TextView) rootView.findViewById(R.id.tijarat_new);
        textfatwa_new = (TextView) rootView.findViewById(R.id.textfatwa_new);
        book_new = (TextView) rootView.findViewById(R.id.book_new);
        darulifta_new_layout = (LinearLayout) rootView.findViewById(R.id.darulifta_new_layout);
        ahkametijart_new_layout = (LinearLayout) rootView.findViewById(R.id.ahkametijart_new_layout);
        farzuloom_new_layout = (LinearLayout) rootView.findViewById(R.id.farzuloom_new_layout);
        tijarat_new_layout = (LinearLayout) rootView.findViewById(R.id.tijarat_new_layout);
        textfatwa_new_layout = (LinearLayout) rootView.findViewById(R.id.textfatwa_new_layout);
        book_new_layout = (LinearLayout) rootView.findViewById(R.id.book_new_layout);
        book_new_layout = (LinearLayout) rootView.findViewById(R.id.book_new_layout);
        populatemenu = new ArrayList<>();
        // The progress dialog is built once here and reused by all six update tasks, which share
        // this single instance.
        popupdialod1 = new Dialog(getContext());
        popupdialod1.requestWindowFeature(Window.FEATURE_NO_TITLE);
        popupdialod1.setContentView(R.layout.updatepopup);
        checkupdate = (TextView) popupdialod1.findViewById(R.id.updatecheck);
        update = (TextView) popupdialod1.findViewById(R.id.update);
        ProgressBar pb = (ProgressBar) popupdialod1.findViewById(R.id.pb);
        darulifta_ahlesunnat_ripple = (MaterialRippleLayout) rootView.findViewById(R.id.darulifta_ahlesunnat_ripple);
        ahkam_e_tijarat_ripple = (MaterialRippleLayout) rootView.findViewById(R.id.ahkam_e_tijarat_ripple);
        farz_uloom_ripple = (MaterialRippleLayout) rootView.findViewById(R.id.farz_uloom_ripple);
        tijarat_course_ripple = (MaterialRippleLayout) rootView.findViewById(R.id.tijarat_course_ripple);
        text_fatwa_ripple = (MaterialRippleLayout) rootView.findViewById(R.id.text_fatwa_ripple);
        book_ripple = (MaterialRippleLayout) rootView.findViewById(R.id.book_ripple);
        phoneandmail_ripple = (MaterialRippleLayout) rootView.findViewById(R.id.phoneandmail_ripple);
        search_ripple = (MaterialRippleLayout) rootView.findViewById(R.id.search_ripple);
        search_text = (TextView) rootView.findViewById(R.id.search_text);
        eventwise_text = (TextView) rootView.findViewById(R.id.eventwise_text);
        book_text = (TextView) rootView.findViewById(R.id.book_text);
        text_fatwa_text = (TextView) rootView.findViewById(R.id.text_fatwa_text);
        tijaratcourse_text = (TextView) rootView.findViewById(R.id.tijaratcourse_text);
        farzuloom_text = (TextView) rootView.findViewById(R.id.farzuloom_text);
        ahkame_tijarattext = (TextView) rootView.findViewById(R.id.ahkame_tijarattext);
        darul_iftatext = (TextView) rootView.findViewById(R.id.darul_iftatext);
        // The language picker and info dialog are built even when they are not shown, because the
        // OK, cancel, continue and checkbox handlers below need their views.
        languagepopupdialod = new Dialog(getContext());
        appinfor_dialog = new Dialog(getContext());
        languagepopupdialod.requestWindowFeature(Window.FEATURE_NO_TITLE);
        languagepopupdialod.setContentView(R.layout.language_selection_popup);
        english = (MaterialRippleLayout) languagepopupdialod.findViewById(R.id.english);
        urud = (MaterialRippleLayout) languagepopupdialod.findViewById(R.id.urdu);
        englishradio = (ImageView) languagepopupdialod.findViewById(R.id.englishradio);
        urduradio = (ImageView) languagepopupdialod.findViewById(R.id.urduradio);
        urdutext = (TextView) languagepopupdialod.findViewById(R.id.urdutext);
        language_cancel_btn = (MaterialRippleLayout) languagepopupdialod.findViewById(R.id.language_cancel_btn);
        language_ok_btn = (MaterialRippleLayout) languagepopupdialod.findViewById(R.id.language_ok_btn);
        okbtn = (Button) languagepopupdialod.findViewById(R.id.okbtn);
        cancelbtn = (Button) languagepopupdialod.findViewById(R.id.cancelbtn);
        popuptextlanguage = (TextView) languagepopupdialod.findViewById(R.id.popuptextlanguage);


        appinfor_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        appinfor_dialog.setContentView(R.layout.appinfo_dialog);
        circle_Right1 = (TextView) appinfor_dialog.findViewById(R.id.circle_Right1);
        text_1 = (TextView) appinfor_dialog.findViewById(R.id.text_1);
        circle_left1 = (TextView) appinfor_dialog.findViewById(R.id.circle_left1);
        circle_Right12 = (TextView) appinfor_dialog.findViewById(R.id.circle_Right12);
        text_2 = (TextView) appinfor_dialog.findViewById(R.id.text_2);
        circle_left2 = (TextView) appinfor_dialog.findViewById(R.id.circle_left2);
        circle_Right3 = (TextView) appinfor_dialog.findViewById(R.id.circle_Right3);
        text_3 = (TextView) appinfor_dialog.findViewById(R.id.text_3);
        circle_left3 = (TextView) appinfor_dialog.findViewById(R.id.circle_left3);
        circle_Right4 = (TextView) appinfor_dialog.findViewById(R.id.circle_Right4);
        text_4 = (TextView) appinfor_dialog.findViewById(R.id.text_4);
        circle_left4 = (TextView) appinfor_dialog.findViewById(R.id.circle_left4);
        circle_Right5 = (TextView) appinfor_dialog.findViewById(R.id.circle_Right5);
        text_5 = (TextView) appinfor_dialog.findViewById(R.id.text_5);
        circle_left5 = (TextView) appinfor_dialog.findViewById(R.id.circle_left5);
        text_6 = (TextView) appinfor_dialog.findViewById(R.id.text_6);
        dontshowtext = (TextView) appinfor_dialog.findViewById(R.id.dontshowtext);
        continuetext = (TextView) appinfor_dialog.findViewById(R.id.continuetext);
        continue_ = (LinearLayout) appinfor_dialog.findViewById(R.id.continue_);
        headertext = (TextView) appinfor_dialog.findViewById(R.id.headertext);
        checkbox_1 = (CheckBox) appinfor_dialog.findViewById(R.id.checkbox_1);


        circle_Right4_1 = (TextView) appinfor_dialog.findViewById(R.id.circle_Right4_1);
        text_4_1 = (TextView) appinfor_dialog.findViewById(R.id.text_4_1);
        circle_left4_1 = (TextView) appinfor_dialog.findViewById(R.id.circle_left4_1);
        circle_Right4_2 = (TextView) appinfor_dialog.findViewById(R.id.circle_Right4_2);
        text_4_2 = (TextView) appinfor_dialog.findViewById(R.id.text_4_2);
        circle_left4_2 = (TextView) appinfor_dialog.findViewById(R.id.circle_left4_2);
        circle_Right4_3 = (TextView) appinfor_dialog.findViewById(R.id.circle_Right4_3);
        text_4_3 = (TextView) appinfor_dialog.findViewById(R.id.text_4_3);
        circle_left4_3 = (TextView) appinfor_dialog.findViewById(R.id.circle_left4_3);



        circle_left1_1 = (TextView) appinfor_dialog.findViewById(R.id.circle_left1_1);
        circle_Right1_1 = (TextView) appinfor_dialog.findViewById(R.id.circle_Right1_1);
        text_1_1 = (TextView) appinfor_dialog.findViewById(R.id.text_1_1);
        // When Splash.back is false, each section sends a request with the date stored under its
        // own key, and a section with no stored date is skipped. When it is true, no request is
        // made; the saved count is only copied into the badge text, and badge visibility is left
        // as it is.
        if (!Splash.back) {
            if (pref.contains("currentdate22")) {
                // The task takes the stored date as its only parameter; doInBackground expects it
                // to contain a space separating two parts.
                String array1[] = {pref.getString("currentdate22", "")};
                new checkupdate_darulifta().execute(array1);
            }

        } else {

            int a = pref.getInt("darlifta_new_text", 0);
            darulifta_new.setText(String.valueOf(a));

        }
        // Same pattern for the second section, keyed by currentdate29 and the ahkamtijara_new_text
        // count.
        if (!Splash.back) {
            if (pref.contains("currentdate29")) {
                String array1[] = {pref.getString("currentdate29", "")};
                new checkupdate_ahkametijarat().execute(array1);
            }

        } else {

            int a = pref.getInt("ahkamtijara_new_text", 0);
            ahkametijart_new.setText(String.valueOf(a));
        }
        // Third section: stored date under currentdate30, count under tijarat_new_text.
        if (!Splash.back) {
            if (pref.contains("currentdate30")) {
                String array1[] = {pref.getString("currentdate30", "")};
                new checkupdate_tijaratcourse().execute(array1);
            }

        } else {

            int a = pref.getInt("tijarat_new_text", 0);
            tijarat_new.setText(String.valueOf(a));

        }
        // Fourth section: stored date under currentdate35, count under farzulom_new_text.
        if (!Splash.back) {
            if (pref.contains("currentdate35")) {
                String array1[] = {pref.getString("currentdate35", "")};
                new checkupdate_farzuloom().execute(array1);
            }
        } else {
            int a = pref.getInt("farzulom_new_text", 0);
            farzuloom_new.setText(String.valueOf(a));

        }
        if (!Splash.back) {
            // Books use bookdate, and the request is also skipped when the stored value is empty,
            // not only when the key is absent.
            if (pref.contains("bookdate")) {
                if (!pref.getString("bookdate", "").isEmpty()) {
                    String array1[] = {pref.getString("bookdate", "")};
                    new checkupdate_book().execute(array1);
                }
            }
        } else {
            int a = pref.getInt("book_new_text", 0);
            book_new.setText(String.valueOf(a));

        }
        if (!Splash.back) {

            // Text fatwa uses email_date1 as its stored date and textfatwa_new_text as its count.
            if (pref.contains("email_date1")) {
                String array1[] = {pref.getString("email_date1", "")};
                new checkupdate_fatwa().execute(array1);
            }
        } else {
            int a = pref.getInt("textfatwa_new_text", 0);
            textfatwa_new.setText(String.valueOf(a));

        }
        // Density is read here because the Urdu branch below picks label size from it.
        desity = getdensity();
        // The Urdu option in the picker always uses the Urdu font, whatever language is saved.
        urdutext.setTypeface(TypeFace.get(getContext(), "Jameel_Noori_Nastaleeq.ttf"));


        // With English saved, only the picker radios are set, and the tile labels keep their
        // layout text and size. Any other value swaps every tile label for Urdu text in the Urdu
        // font and sizes it for the device.
        if (pref.getString("Language", "English").equals("English")) {
            urduradio.setBackgroundResource(R.mipmap.selector_unselect);
            englishradio.setBackgroundResource(R.mipmap.selector_selected);
        } else {

            // Label size in sp: 25 when isTablet reports a tablet, 18 when density is 3.5 or more,
            // otherwise 15. A phone at density 3.0 gets 15; one at 4.0 gets 18.
            if (isTablet(getActivity())){
                darul_iftatext.setTextSize(25);
                ahkame_tijarattext.setTextSize(25);
                farzuloom_text.setTextSize(25);
                tijaratcourse_text.setTextSize(25);
                text_fatwa_text.setTextSize(25);
                book_text.setTextSize(25);
                eventwise_text.setTextSize(25);
                search_text.setTextSize(25);


            }else if (desity.density >= 3.5) {

                darul_iftatext.setTextSize(18);
                ahkame_tijarattext.setTextSize(18);
                farzuloom_text.setTextSize(18);
                tijaratcourse_text.setTextSize(18);
                text_fatwa_text.setTextSize(18);
                book_text.setTextSize(18);
                eventwise_text.setTextSize(18);
                search_text.setTextSize(18);

            }else {


                darul_iftatext.setTextSize(15);
                ahkame_tijarattext.setTextSize(15);
                farzuloom_text.setTextSize(15);
                tijaratcourse_text.setTextSize(15);
                text_fatwa_text.setTextSize(15);
                book_text.setTextSize(15);
                eventwise_text.setTextSize(15);
                search_text.setTextSize(15);


            }
            englishradio.setBackgroundResource(R.mipmap.selector_unselect);
            urduradio.setBackgroundResource(R.mipmap.selector_selected);

            darul_iftatext.setText("دارالافتاء اہلسنت");
            darul_iftatext.setTypeface(urdufont);


            ahkame_tijarattext.setText("احکام تجارت");
            ahkame_tijarattext.setTypeface(urdufont);


            farzuloom_text.setText("فرض علوم کورس");
            farzuloom_text.setTypeface(urdufont);

            tijaratcourse_text.setText("تجارت کورس");
            tijaratcourse_text.setTypeface(urdufont);

            text_fatwa_text.setText("تحریری فتاوی");
            text_fatwa_text.setTypeface(urdufont);

            book_text.setText("کتابیں");
            book_text.setTypeface(urdufont);

            eventwise_text.setText("ایونٹ وائز مواد");
            eventwise_text.setTypeface(urdufont);

            search_text.setText("سرچ");
            search_text.setTypeface(urdufont);

        }

        // With no language_popup key, the picker has never been shown: the flag is committed first
        // and the picker opens, and the info dialog waits for OK or cancel. On later starts the
        // info dialog opens only when infodialog is stored and true, so it is skipped here while
        // the checkbox has never been touched.
        if (!pref.contains("language_popup")) {
            editor.putBoolean("language_popup", true).commit();
            languagepopupdialod.show();
            // The transparent window background lets the layout's own shape show in place of the
            // default dialog frame.
            languagepopupdialod.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        } else {

            if (pref.contains("infodialog")) {
                if (pref.getBoolean("infodialog", true)) {
                    appinfor_dialog.show();
                    appinfor_dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    // Texts are filled after show(); introdialog() picks them for the language
                    // saved at this point.
                    introdialog();
                }
            }
        }


        // Every section tile follows one pattern: claim the click flag, commit zero as this
        // section's count so later populateupda() calls keep its badge hidden, hide the badge now,
        // then open the section.
        darulifta_ahlesunnat_ripple.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Menu1.this.click) {
                    Menu1.this.click = false;

                    editor.putInt("darlifta_new_text", 0);
                    editor.commit();

                    darulifta_new_layout.setVisibility(View.GONE);
                    // go() passes 22 as the menuid extra, and the last argument selects the
                    // category1 preference key.
                    go("22", "Darul Ifta Ahlesunnat", "1");

                }
            }
        });
        ahkam_e_tijarat_ripple.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Menu1.this.click) {
                    Menu1.this.click = false;

                    editor.putInt("ahkamtijara_new_text", 0);
                    editor.commit();

                    ahkametijart_new_layout.setVisibility(View.GONE);


                    // Second section: menuid 29, preference key category2.
                    go("29", "Ahkam e Tijarat", "2");

                }
            }
        });
        farz_uloom_ripple.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Menu1.this.click) {
                    Menu1.this.click = false;

                    editor.putInt("farzulom_new_text", 0);
                    editor.commit();

                    farzuloom_new_layout.setVisibility(View.GONE);
                    // Third tile in order: menuid 35, preference key category3.
                    go("35", "Farz Uloom Course", "3");

                }
            }
        });
        tijarat_course_ripple.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Menu1.this.click) {
                    Menu1.this.click = false;

                    editor.putInt("tijarat_new_text", 0);
                    editor.commit();

                    tijarat_new_layout.setVisibility(View.GONE);
                    // Fourth tile: menuid 30, preference key category4.
                    go("30", "Tijarat Course", "4");

                }
            }
        });
        text_fatwa_ripple.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (Menu1.this.click) {
                    Menu1.this.click = false;

                    editor.putInt("textfatwa_new_text", 0);
                    editor.commit();

                    textfatwa_new_layout.setVisibility(View.GONE);
                    // Text fatwa opens its own screen rather than going through go(). It sets
                    // Splash.shortback, the category name, menuid 23 and category5 itself, and
                    // commits before the launch.
                    Splash.shortback = false;
                    Intent intent = new Intent(getContext(), Email_Service_Expandible.class);
                    Splash.categoryname = "Text Fatwa";
                    intent.putExtra("menuid", "23");
                    editor.putString("category5", "5");
                    editor.commit();

                    startActivity(intent);
                }
            }
        });
        book_ripple.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Menu1.this.click) {
                    Menu1.this.click = false;

                    editor.putInt("book_new_text", 0);
                    editor.commit();

                    book_new_layout.setVisibility(View.GONE);
                    // Books, events and search open their screens with no extras and no Splash
                    // state.
                    Intent intent = new Intent(getContext(), Book_Category.class);

                    startActivity(intent);
                }
            }
        });
        phoneandmail_ripple.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Menu1.this.click) {
                    Menu1.this.click = false;

                    Intent intent = new Intent(getContext(), Event_List.class);

                    startActivity(intent);
                }
            }
        });
        search_ripple.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Menu1.this.click) {
                    Menu1.this.click = false;

                    Intent intent = new Intent(getContext(), Search_Screen.class);

                    startActivity(intent);
                }
            }
        });
        // Cancel does the same as OK: it also saves the picker choice through changelanguage()
        // before deciding what to show next.
        language_cancel_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                languagepopupdialod.dismiss();
                changelanguage();
                // The info dialog opens unless infodialog is stored as false; in that case the
                // flow goes straight to languagtedone(), which may open a fresh screen for the new
                // language.
                if (pref.contains("infodialog")) {
                    if (pref.getBoolean("infodialog", true)) {
                        appinfor_dialog.show();
                        appinfor_dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    } else {
                        Menu1.this.languagtedone();
                    }
                } else {
                    appinfor_dialog.show();
                    appinfor_dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                }
                // Fills the info dialog texts after the language has been saved, so they match the
                // choice just made.
                Menu1.this.introdialog();
            }
        });
        language_ok_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                languagepopupdialod.dismiss();


                // Saves the picked language before the checks below read it through introdialog()
                // and languagtedone().
                changelanguage();

                if (pref.contains("infodialog")) {
                    if (pref.getBoolean("infodialog", true)) {
                        appinfor_dialog.show();
                        appinfor_dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    } else {
                        Menu1.this.languagtedone();
                    }
                } else {
                    appinfor_dialog.show();
                    appinfor_dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

                }
                Menu1.this.introdialog();
            }
        });
        // Continue closes the info dialog first and only then applies the language change, so any
        // switch of screen happens after the dialog has been read.
        continue_.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                appinfor_dialog.dismiss();

                Menu1.this.languagtedone();
            }
        });


        // Picker rows only swap the radio images and record the choice; nothing is saved until OK
        // or cancel.
        english.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                urduradio.setBackgroundResource(R.mipmap.selector_unselect);

                englishradio.setBackgroundResource(R.mipmap.selector_selected);

                languagetype1 = "English";
            }
        });

        // Selecting Urdu stores the literal "Urdu", but changelanguage() treats any value other
        // than English as Urdu.
        urud.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                englishradio.setBackgroundResource(R.mipmap.selector_unselect);
                urduradio.setBackgroundResource(R.mipmap.selector_selected);

                languagetype1 = "Urdu";
            }
        });

        // The checkbox state is committed at once under infodialog and decides whether the info
        // dialog appears on later starts.
        checkbox_1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {

                    Menu1.this.editor.putBoolean("infodialog", true).commit();

                } else {
                    Menu1.this.editor.putBoolean("infodialog", false) .commit();

                }
            }
        });

    }

    /**
     * Returns the live display metrics from resources. The caller reads density from it.
     */
    public DisplayMetrics getdensity() {

        return getResources().getDisplayMetrics();
    }

    // Restarts the activity when the chosen language differs from the one the screen was built with.
    private void languagtedone() {
        // Dismisses the picker as well, since this method is reached from the picker buttons as
        // well as from continue.
        languagepopupdialod.dismiss();

        // Compares with the language read at init. For example, English at start and Urdu picked
        // differ, so the activity is finished and AudioVIdeoSection opened; picking the language
        // already in use leaves the screen as it is.
        if (!pref.getString("Language", "English").equals(languagetype)) {

            // Finishing before starting the new activity takes the current one off the back stack,
            // so Back from the new screen does not return to the screen built in the old language.
            getActivity().finish();

            Intent intent = new Intent(getContext(), AudioVIdeoSection.class);
            getActivity().startActivity(intent);
        }
    }

    /**
     * Opens MainActivity for one section. menu becomes the menuid extra, cate is stored in
     * Splash.categoryname, and cate_1 serves as both key suffix and value, so go("30", ..., "4")
     * puts category4 = "4" on the shared editor.
     */
    public void go(String menu, String cate, String cate_1) {
        Splash.completeback = false;
        Intent intent = new Intent(getContext(), MainActivity.class);
        intent.putExtra("menuid", menu);
        Splash.categoryname = cate;
        editor.putString("category" + cate_1, cate_1);
        startActivity(intent);
        Splash.tempClick = false;
    }

    /**
     * Maps the picker choice to one of two stored values: English is kept, and anything else is
     * saved as Urdu.
     */
    private void changelanguage() {

        if (languagetype1.equals("English")) {
            editor.putString("Language", "English");
            editor.commit();
        } else {
            editor.putString("Language", "Urdu");
            editor.commit();
        }
    }

    /**
     * Fills the info dialog for the saved language. Each bullet row has a marker on both sides:
     * English shows the left one and hides the right, and Urdu does the reverse so the marker
     * leads the right-to-left text. Urdu also replaces the header, footer and button texts and
     * sets the Urdu font on them.
     */
    public void introdialog() {
        if (pref.getString("Language", "English").equals("English")) {
            circle_Right1.setVisibility(View.GONE);
            circle_left1.setVisibility(View.VISIBLE);

            text_1_1.setText("Audio/Video Content");
            circle_Right12.setVisibility(View.GONE);
            circle_left2.setVisibility(View.VISIBLE);
            text_2.setText("Books");
            circle_Right3.setVisibility(View.GONE);
            circle_left3.setVisibility(View.VISIBLE);
            text_3.setText("Fatawa Text");
            circle_Right4.setVisibility(View.GONE);
            circle_left4.setVisibility(View.VISIBLE);

            circle_Right4_1.setVisibility(View.GONE);
            circle_left4_1.setVisibility(View.VISIBLE);

            circle_Right4_2.setVisibility(View.GONE);
            circle_left4_2.setVisibility(View.VISIBLE);

            circle_Right4_3.setVisibility(View.GONE);
            circle_left4_3.setVisibility(View.VISIBLE);



            circle_left1_1.setVisibility(View.VISIBLE);
            circle_Right1_1.setVisibility(View.GONE);
            // text_5 gets no text in either branch, so it keeps its layout text; only the Urdu
            // branch changes its font.
            text_4.setText("Important information regarding Dar-ul-Ifta and contact numbers will be added.");
            text_1.setText("App is consisted on four types of contents.");

            text_4_1.setText("Audio/Video media is available online and could be download also");
            text_4_2.setText("If downloaded then media files can be shared otherwise only link could be shared.");
            text_4_3.setText("Books can be read only after downloading.");
            text_6.setText("Note: Internet access is necessary for making use of first two features.");
            headertext.setText("Information");
        } else {


            // Urdu branch: every marker pair is flipped, including the extra rows 1_1 and 4_1 to
            // 4_3, so none is left on the English side.
            circle_left1_1.setVisibility(View.GONE);
            circle_Right1_1.setVisibility(View.VISIBLE);
            circle_Right1.setVisibility(View.VISIBLE);
            circle_left1.setVisibility(View.GONE);
            text_1_1.setText(" آڈیو/ویڈیو مواد");
            circle_Right12.setVisibility(View.VISIBLE);
            circle_left2.setVisibility(View.GONE);
            text_2.setText("کتابیں");
            circle_Right3.setVisibility(View.VISIBLE);
            circle_left3.setVisibility(View.GONE);
            text_3.setText("ٹیکسٹ فتاوی");
            circle_Right4.setVisibility(View.VISIBLE);
            circle_left4.setVisibility(View.GONE);


            circle_Right4_1.setVisibility(View.VISIBLE);
            circle_left4_1.setVisibility(View.GONE);

            circle_Right4_2.setVisibility(View.VISIBLE);
            circle_left4_2.setVisibility(View.GONE);

            circle_Right4_3.setVisibility(View.VISIBLE);
            circle_left4_3.setVisibility(View.GONE);

            text_4.setText(" دارالافتاء کے حوالے سے اہم معلومات،نمبر اور ایڈریسس ہونگے۔");
            text_1.setText("اپلیکیشن چار قسم کے مواد پر مشتمل ہے:");
            text_6.setText("نوٹ: پہلی دو چیزوں سے فائدہ اٹھانے کے لیے ضروری ہے کہ آپ کے پاس انٹرنیٹ موجود ہو۔");
            headertext.setText("معلومات");
            dontshowtext.setText("دوبارہ ظاہر کریں۔");

            text_4_1.setText("آڈیووڈیو کو آن لائن بھی دیکھا سنا جا سکتا ہے اور ڈائون لوڈ بھی کر سکتے ہیں۔");
            text_4_2.setText("آڈیو وڈیو ڈائون لوڈ کی ہیں تو وہ فائل شیئر بھی کی جاسکتی ہے اور ڈائون لوڈ\u200c نہیں\u200c کی تو صرف لنک ہی شیئر کیا جاسکتا ہے۔");
            text_4_3.setText("کتب کو صرف ڈائون لوڈ کر کے ہی پڑھا جا سکتا ہے۔");
            continuetext.setText("جاری");
            // Fonts are set only in this branch; the English branch leaves each view's typeface as
            // it is.
            text_1_1.setTypeface(urdufont);
            text_1.setTypeface(urdufont);
            text_2.setTypeface(urdufont);
            text_3.setTypeface(urdufont);
            text_4.setTypeface(urdufont);

            text_4_1.setTypeface(urdufont);
            text_4_2.setTypeface(urdufont);
            text_4_3.setTypeface(urdufont);

            text_5.setTypeface(urdufont);

            text_6.setTypeface(urdufont);
            dontshowtext.setTypeface(urdufont);
            headertext.setTypeface(urdufont);
            continuetext.setTypeface(urdufont);

        }

    }

    /**
     * Redraws all six badges from the saved counts, not only the section whose task just finished,
     * so every finishing task refreshes every badge. A zero or missing count hides the badge; any
     * other value shows it with that number, for example book_new_text = 3 shows 3 on the book
     * badge.
     */
    public void populateupda() {

        if (pref.getInt("darlifta_new_text", 0) != 0) {

            darulifta_new_layout.setVisibility(View.VISIBLE);

            int a = pref.getInt("darlifta_new_text", 0);
            darulifta_new.setText(String.valueOf(a));
        } else {
            darulifta_new_layout.setVisibility(View.GONE);

        }
        if (pref.getInt("ahkamtijara_new_text", 0) != 0) {

            ahkametijart_new_layout.setVisibility(View.VISIBLE);
            int a = pref.getInt("ahkamtijara_new_text", 0);
            ahkametijart_new.setText(String.valueOf(a));

        } else {
            ahkametijart_new_layout.setVisibility(View.GONE);

        }
        if (pref.getInt("farzulom_new_text", 0) != 0) {
            farzuloom_new_layout.setVisibility(View.VISIBLE);

            int a = pref.getInt("farzulom_new_text", 0);
            farzuloom_new.setText(String.valueOf(a));

        } else {
            farzuloom_new_layout.setVisibility(View.GONE);

        }
        if (pref.getInt("tijarat_new_text", 0) != 0) {
            tijarat_new_layout.setVisibility(View.VISIBLE);

            int a = pref.getInt("tijarat_new_text", 0);
            tijarat_new.setText(String.valueOf(a));

        } else {
            tijarat_new_layout.setVisibility(View.GONE);

        }
        if (pref.getInt("textfatwa_new_text", 0) != 0) {
            textfatwa_new_layout.setVisibility(View.VISIBLE);

            int a = pref.getInt("textfatwa_new_text", 0);
            textfatwa_new.setText(String.valueOf(a));
        } else {
            textfatwa_new_layout.setVisibility(View.GONE);

        }
        if (pref.getInt("book_new_text", 0) != 0) {
            book_new_layout.setVisibility(View.VISIBLE);

            int a = pref.getInt("book_new_text", 0);
            book_new.setText(String.valueOf(a));
        } else {
            book_new_layout.setVisibility(View.GONE);

        }

    }

    // Each update task asks the server how many items were added since the stored date
    // and saves that count, which populateupda() then shows as a badge.
    class checkupdate_darulifta extends AsyncTask<String, String, String> {
        private Exception exception;
        /**
         * Request address, built in doInBackground from the fixed section path and the stored
         * date.
         */
        String urll = null;

        /**
         * Runs on the main thread when execute() is called, so the progress dialog is up before
         * the request starts; it also zeroes the static counters of all six sections.
         */
        protected void onPreExecute() {
            popupdialod1.show();
            popupdialod1.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            darlifta_new_text = 0;
            ahkamtijara_new_text = 0;
            farzulom_new_text = 0;
            tijarat_new_text = 0;
            textfatwa_new_text = 0;
            book_new_text = 0;


        }

        /**
         * Turns the stored date into a path segment by splitting on spaces and joining the first
         * two parts with %, so "A B" becomes "A%B" and anything after a second space is dropped.
         * It then reads the whole body line by line and keeps the line breaks.
         */
        protected String doInBackground(String... date1) {

            String date11[] = date1[0].split(" ");
            String n = date11[0] + "%" + date11[1];
            HttpURLConnection urlConnection = null;
            urll = "http://stage.fatwa-app.example/islam/admin/darulifta_app/Hierarchy/darulifta_ahlesunnat/" + n;
            try {
                URL url = new URL(urll);
                urlConnection = (HttpURLConnection) url.openConnection();
                try {
                    // A failure to connect or read, including an HTTP error status that makes
                    // getInputStream() throw, lands in the catch below and yields null.
                    BufferedReader br = new BufferedReader(new InputStreamReader(urlConnection.getInputStream()));
                    StringBuilder sb = new StringBuilder();
                    String line;
                    while ((line = br.readLine()) != null) {
                        sb.append(line + "\n");
                    }
                    br.close();
                    return sb.toString();
                } finally {
                    // The finally disconnects whether reading succeeded or threw.
                    urlConnection.disconnect();
                }
            } catch (Exception e) {
                Log.e("ERROR", e.getMessage(), e);
                return null;
            }
        }

        protected void onPostExecute(String response) {
            // Null is replaced with text that is not JSON, so the parse below throws and the catch
            // absorbs it. A failed request therefore ends like a malformed reply: no toast and no
            // saved values.
            if (response == null) {
                response = "THERE WAS AN ERROR";
            }
            Log.d("response", response);


            try {
                // Expected reply: a boolean status, and a response field holding a JSON string
                // whose data field is itself a JSON string with the count, hence the two nested
                // parses. updated_modify is read from the top level.
                JSONObject jObj = new JSONObject(response);
                JSONObject jObj1;
                JSONObject jObj2;
                if (jObj.getBoolean("status")) {
                    jObj1 = new JSONObject(jObj.getString("response"));
                    jObj2 = new JSONObject(jObj1.getString("data"));

                    // A zero count does not overwrite the saved one, so an earlier unseen count
                    // stays on the badge until the tile is tapped.
                    if (jObj2.getInt("darulifta_ahlesunnat") != 0) {

                        editor.putInt("darlifta_new_text", jObj2.getInt("darulifta_ahlesunnat"));
                    }


                    // The server's updated_modify is committed under update_date22 together with
                    // any new count.
                    editor.putString("update_date22", jObj.getString("updated_modify"));
                    editor.commit();
                } else {

                    // A false status expects an error field holding JSON; if it is missing or not
                    // JSON, the JSONException skips the toast.
                    jObj2 = new JSONObject(jObj.getString("error"));
                    toast("No Data Found");

                }
            } catch (JSONException ignored) {

            }
            // Runs after any outcome above: the dialog closes, every badge is redrawn from
            // preferences and Splash.update is set to "1".
            popupdialod1.dismiss();
            populateupda();
            Splash.update = "1";

        }
    }

    /**
     * Same request and parse as the first section's task, against the ahkam_tijarat path, saving
     * the ahkam_tijarat count into ahkamtijara_new_text.
     */
    class checkupdate_ahkametijarat extends AsyncTask<String, Void, String> {
        private Exception exception;
        String urll = null;

        protected void onPreExecute() {
            popupdialod1.show();
            popupdialod1.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            darlifta_new_text = 0;
            ahkamtijara_new_text = 0;
            farzulom_new_text = 0;
            tijarat_new_text = 0;
            textfatwa_new_text = 0;
            book_new_text = 0;
        }

        protected String doInBackground(String... date1) {

            String date11[] = date1[0].split(" ");
            String n = date11[0] + "%" + date11[1];
            HttpURLConnection urlConnection = null;
            urll = "http://stage.fatwa-app.example/islam/admin/darulifta_app/Hierarchy/ahkam_tijarat/" + n;
            try {
                URL url = new URL(urll);
                urlConnection = (HttpURLConnection) url.openConnection();
                try {
                    BufferedReader br = new BufferedReader(new InputStreamReader(urlConnection.getInputStream()));
                    StringBuilder sb = new StringBuilder();
                    String line;
                    while ((line = br.readLine()) != null) {
                        sb.append(line + "\n");
                    }
                    br.close();
                    return sb.toString();
                } finally {
                    urlConnection.disconnect();
                }
            } catch (Exception e) {
                Log.e("ERROR", e.getMessage(), e);
                return null;
            }
        }

        protected void onPostExecute(String response) {
            if (response == null) {
                response = "THERE WAS AN ERROR";
            }
            Log.d("response", response);
            JSONObject jObj;
            JSONObject jObj1;
            JSONObject jObj2;


            try {
                jObj = new JSONObject(response);
                if (jObj.getBoolean("status")) {
                    jObj1 = new JSONObject(jObj.getString("response"));
                    jObj2 = new JSONObject(jObj1.getString("data"));
                    // Only a non-zero ahkam_tijarat value replaces the saved count; zero keeps
                    // whatever is already stored.
                    if (jObj2.getInt("ahkam_tijarat") != 0) {

                        editor.putInt("ahkamtijara_new_text", jObj2.getInt("ahkam_tijarat"));
                    }

                    // The reply date goes to update_date29 in the same commit as the count.
                    editor.putString("update_date29", jObj.getString("updated_modify"));
                    editor.commit();
                } else {
                    jObj = new JSONObject(jObj.getString("error"));
                    toast("No Data Found");
                }
            } catch (JSONException ignored) {
            }
            // The shared progress dialog is dismissed here even if other update tasks have not
            // finished yet.
            popupdialod1.dismiss();
            populateupda();
            Splash.update = "1";
        }
    }

    /**
     * Task for the tijarat_course path; its count goes to tijarat_new_text.
     */
    class checkupdate_tijaratcourse extends AsyncTask<String, Void, String> {
        private Exception exception;
        String urll = null;

        protected void onPreExecute() {
            popupdialod1.show();
            popupdialod1.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            darlifta_new_text = 0;
            ahkamtijara_new_text = 0;
            farzulom_new_text = 0;
            tijarat_new_text = 0;
            textfatwa_new_text = 0;
            book_new_text = 0;
        }

        protected String doInBackground(String... date1) {

            String date11[] = date1[0].split(" ");
            String n = date11[0] + "%" + date11[1];
            HttpURLConnection urlConnection = null;
            urll = "http://stage.fatwa-app.example/islam/admin/darulifta_app/Hierarchy/tijarat_course/" + n;
            try {
                URL url = new URL(urll);
                urlConnection = (HttpURLConnection) url.openConnection();
                try {
                    BufferedReader br = new BufferedReader(new InputStreamReader(urlConnection.getInputStream()));
                    StringBuilder sb = new StringBuilder();
                    String line;
                    while ((line = br.readLine()) != null) {
                        sb.append(line + "\n");
                    }
                    br.close();
                    return sb.toString();
                } finally {
                    urlConnection.disconnect();
                }
            } catch (Exception e) {
                Log.e("ERROR", e.getMessage(), e);
                return null;
            }
        }

        protected void onPostExecute(String response) {
            if (response == null) {
                response = "THERE WAS AN ERROR";
            }
            Log.d("response", response);
            JSONObject jObj;
            JSONObject jObj1;
            JSONObject jObj2;


            try {
                jObj = new JSONObject(response);
                if (jObj.getBoolean("status")) {
                    jObj1 = new JSONObject(jObj.getString("response"));
                    jObj2 = new JSONObject(jObj1.getString("data"));
                    // Missing tijarat_course or data fields throw JSONException, so neither the
                    // count nor the date is saved for that reply.
                    if (jObj2.getInt("tijarat_course") != 0) {

                        editor.putInt("tijarat_new_text", jObj2.getInt("tijarat_course"));
                    }

                    // The reply date replaces currentdate30, the key init reads, so the next
                    // normal start sends this reply's date.
                    editor.putString("currentdate30", jObj.getString("updated_modify"));
                    editor.commit();
                } else {
                    jObj = new JSONObject(jObj.getString("error"));
                    toast("No Data Found");
                }
            } catch (JSONException ignored) {
            }
            // Badge refresh covers all six sections, so counts saved earlier by other tasks also
            // appear at this point.
            popupdialod1.dismiss();
            populateupda();
            Splash.update = "1";
        }
    }

    /**
     * Task for the farz_uloom path; the count goes to farzulom_new_text.
     */
    class checkupdate_farzuloom extends AsyncTask<String, Void, String> {
        private Exception exception;
        String urll = null;

        protected void onPreExecute() {
            popupdialod1.show();
            popupdialod1.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            darlifta_new_text = 0;
            ahkamtijara_new_text = 0;
            farzulom_new_text = 0;
            tijarat_new_text = 0;
            textfatwa_new_text = 0;
            book_new_text = 0;
        }

        protected String doInBackground(String... date1) {

            String date11[] = date1[0].split(" ");
            String n = date11[0] + "%" + date11[1];
            HttpURLConnection urlConnection = null;
            urll = "http://stage.fatwa-app.example/islam/admin/darulifta_app/Hierarchy/farz_uloom/" + n;
            try {
                URL url = new URL(urll);
                urlConnection = (HttpURLConnection) url.openConnection();
                try {
                    BufferedReader br = new BufferedReader(new InputStreamReader(urlConnection.getInputStream()));
                    StringBuilder sb = new StringBuilder();
                    String line;
                    while ((line = br.readLine()) != null) {
                        sb.append(line + "\n");
                    }
                    br.close();
                    return sb.toString();
                } finally {
                    urlConnection.disconnect();
                }
            } catch (Exception e) {
                Log.e("ERROR", e.getMessage(), e);
                return null;
            }
        }

        protected void onPostExecute(String response) {
            if (response == null) {
                response = "THERE WAS AN ERROR";
            }
            Log.d("response", response);
            JSONObject jObj;
            JSONObject jObj1;
            JSONObject jObj2;


            try {
                jObj = new JSONObject(response);
                if (jObj.getBoolean("status")) {
                    jObj1 = new JSONObject(jObj.getString("response"));
                    jObj2 = new JSONObject(jObj1.getString("data"));
                    if (jObj2.getInt("farz_uloom") != 0) {
                        editor.putInt("farzulom_new_text", jObj2.getInt("farz_uloom"));
                    }

                    // The reply date replaces currentdate35, the key init reads for this section
                    // on the next start.
                    editor.putString("currentdate35", jObj.getString("updated_modify"));
                    editor.commit();
                } else {
                    jObj = new JSONObject(jObj.getString("error"));
                    toast("No Data Found");
                }
            } catch (JSONException ignored) {
            }
            // As in the other tasks, the dialog closes, badges refresh and Splash.update becomes
            // "1", whatever the parse outcome.
            popupdialod1.dismiss();
            populateupda();
            Splash.update = "1";
        }
    }

    /**
     * Task for the latest_book path, whose reply carries the count under book; init starts it only
     * when bookdate is non-empty.
     */
    class checkupdate_book extends AsyncTask<String, Void, String> {
        private Exception exception;
        String urll = null;

        protected void onPreExecute() {
            popupdialod1.show();
            popupdialod1.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            darlifta_new_text = 0;
            ahkamtijara_new_text = 0;
            farzulom_new_text = 0;
            tijarat_new_text = 0;
            textfatwa_new_text = 0;
            book_new_text = 0;
        }

        protected String doInBackground(String... date1) {

            String date11[] = date1[0].split(" ");
            String n = date11[0] + "%" + date11[1];
            HttpURLConnection urlConnection = null;
            urll = "http://stage.fatwa-app.example/islam/admin/darulifta_app/Hierarchy/latest_book/" + n;
            try {
                URL url = new URL(urll);
                urlConnection = (HttpURLConnection) url.openConnection();
                try {
                    BufferedReader br = new BufferedReader(new InputStreamReader(urlConnection.getInputStream()));
                    StringBuilder sb = new StringBuilder();
                    String line;
                    while ((line = br.readLine()) != null) {
                        sb.append(line + "\n");
                    }
                    br.close();
                    return sb.toString();
                } finally {
                    urlConnection.disconnect();
                }
            } catch (Exception e) {
                Log.e("ERROR", e.getMessage(), e);
                return null;
            }
        }

        protected void onPostExecute(String response) {
            if (response == null) {
                response = "THERE WAS AN ERROR";
            }
            Log.d("response", response);
            JSONObject jObj;
            JSONObject jObj1;
            JSONObject jObj2;


            try {
                jObj = new JSONObject(response);
                if (jObj.getBoolean("status")) {
                    jObj1 = new JSONObject(jObj.getString("response"));
                    jObj2 = new JSONObject(jObj1.getString("data"));
                    // A non-zero book count is saved to book_new_text; zero leaves the saved count
                    // alone.
                    if (jObj2.getInt("book") != 0) {

                        editor.putInt("book_new_text", jObj2.getInt("book"));
                    }

                    // The reply date replaces bookdate, the key init checks and sends on the next
                    // start.
                    editor.putString("bookdate", jObj.getString("updated_modify"));
                    editor.commit();
                } else {
                    jObj = new JSONObject(jObj.getString("error"));
                    toast("No Data Found");
                }
            } catch (JSONException ignored) {
            }
            // Closing, refreshing and setting Splash.update happen here even when the reply could
            // not be parsed.
            popupdialod1.dismiss();
            populateupda();
            Splash.update = "1";
        }
    }

    /**
     * Task for the latest_fatwa path, whose reply carries the count under fatwa for the text fatwa
     * badge.
     */
    class checkupdate_fatwa extends AsyncTask<String, Void, String> {
        private Exception exception;
        String urll = null;

        protected void onPreExecute() {
            popupdialod1.show();
            popupdialod1.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            darlifta_new_text = 0;
            ahkamtijara_new_text = 0;
            farzulom_new_text = 0;
            tijarat_new_text = 0;
            textfatwa_new_text = 0;
            book_new_text = 0;
        }

        protected String doInBackground(String... date1) {

            String date11[] = date1[0].split(" ");
            String n = date11[0] + "%" + date11[1];
            HttpURLConnection urlConnection = null;
            urll = "http://stage.fatwa-app.example/islam/admin/darulifta_app/Hierarchy/latest_fatwa/" + n;
            try {
                URL url = new URL(urll);
                urlConnection = (HttpURLConnection) url.openConnection();
                try {
                    BufferedReader br = new BufferedReader(new InputStreamReader(urlConnection.getInputStream()));
                    StringBuilder sb = new StringBuilder();
                    String line;
                    while ((line = br.readLine()) != null) {
                        sb.append(line + "\n");
                    }
                    br.close();
                    return sb.toString();
                } finally {
                    urlConnection.disconnect();
                }
            } catch (Exception e) {
                Log.e("ERROR", e.getMessage(), e);
                return null;
            }
        }

        protected void onPostExecute(String response) {
            if (response == null) {
                response = "THERE WAS AN ERROR";
            }
            Log.d("response", response);
            JSONObject jObj;
            JSONObject jObj1;
            JSONObject jObj2;


            try {
                jObj = new JSONObject(response);
                if (jObj.getBoolean("status")) {
                    jObj1 = new JSONObject(jObj.getString("response"));
                    jObj2 = new JSONObject(jObj1.getString("data"));
                    // A non-zero fatwa value is saved to textfatwa_new_text; zero keeps the stored
                    // count.
                    if (jObj2.getInt("fatwa") != 0) {

                        editor.putInt("textfatwa_new_text", jObj2.getInt("fatwa"));
                    }

                    // The reply date replaces email_date1, the key init reads for this section on
                    // the next start.
                    editor.putString("email_date1", jObj.getString("updated_modify"));
                    editor.commit();
                } else {
                    // A missing or non-JSON error field throws here, which skips the toast as in
                    // the other tasks.
                    jObj1 = new JSONObject(jObj.getString("error"));
                    toast("No Data Found");
                }
            } catch (JSONException ignored) {
            }
            // The last task in init's order ends like the others: the dialog closes, every badge
            // is redrawn and Splash.update is set to "1".
            popupdialod1.dismiss();
            populateupda();
            Splash.update = "1";
        }
    }
}
