/*
 * Builds a contact-services screen that sends taps to other activities, to a social-media
 * registration chooser, and to a WhatsApp share that is withheld when the device appears to be in
 * Pakistan. init wires every view, creates four dialogs once for reuse, then sets texts, fonts and
 * sizes from the "Language" preference. The country is judged either from the English display name
 * of the time zone or, in RetrieveFeedTask, from the "country" field of a JSON reply fetched over
 * HTTP. Both paths end in openwhatsapp or in the shared message dialog popupdialod, and each path
 * sets ok_bt1n's visibility before showing it. A location-permission helper requests access and
 * ends the task's activities if the user refuses.
 */
package com.telnero.daruliftaahlesunnat.Ui;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.app.ActivityCompat;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.balysv.materialripple.MaterialRippleLayout;
import com.telnero.daruliftaahlesunnat.Component.GPSTracker;
import com.telnero.daruliftaahlesunnat.R;
import com.telnero.daruliftaahlesunnat.base.DarulIfta;
import com.telnero.daruliftaahlesunnat.util.TypeFace;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;
import java.util.TimeZone;

import org.json.JSONException;
import org.json.JSONObject;

public class Contact_us_Service extends DarulIfta {

    /**
     * Ripple-wrapped tap targets: ok and ok_bt1n are looked up in popupdialod, and all the others
     * come from the activity layout.
     */
    MaterialRippleLayout abraodripple,feedback, ok, ok_bt1n, phoneservice, backbtn,iftawebsite,whatsappfatwa,whatsapp_register;
    TextView whatsapp_register_text;
    /**
     * update belongs to popupdialod1 and soicaldialohead to socialMediaDilaod. The rest are the
     * tile labels on the main layout, which get localized text and sizes in init.
     */
    TextView phone_icontext, service, update, audiovideotext,ifta_website,soicaldialohead,whatsappfatwa_text;
    Typeface typeface,urdufont;
   /**
    * continue_ sits in serviceinstructions; whatapp, telegram and googleplus are the three choices
    * inside socialMediaDilaod.
    */
   LinearLayout continue_,whatapp,telegram,googleplus;
    /**
     * Each dialog is built once in init and shown again on every tap. popupdialod is the message
     * dialog shared by both WhatsApp country checks, and popupdialod1 is the loading dialog of
     * RetrieveFeedTask.
     */
    Dialog popupdialod, popupdialod1, serviceinstructions, socialMediaDilaod;
    FloatingActionButton floatingActionButton;
    GPSTracker gp;
    Button dialogbtn1, dialogbtn;
    /**
     * All of these live in the serviceinstructions dialog, so they are looked up on that dialog
     * rather than on the activity.
     */
    TextView heading1, heading2, heading3, heading4, heading5, continuetext, heading1_detail, heading2_detail, heading3_detail, heading4_detail, heading5_detail, heading6, heading6_detail, heading7, heading7_detail;
    /**
     * headertext is in serviceinstructions, dialoheadtest and error_msg are in popupdialod, and
     * checkupdate is in popupdialod1.
     */
    TextView headertext, dialoheadtest, error_msg, checkupdate;
    /**
     * Written only by RetrieveFeedTask.onPostExecute. It starts empty and falls back to empty when
     * parsing fails, and any value other than exactly "Pakistan" lets WhatsApp open.
     */
    String countryname ="";
    Double lat = null,lng =null;
    /**
     * Read once in init; its density value chooses the text size for the non-English layout.
     */
    DisplayMetrics desity;

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void init() {
        super.init();

        typeface = Typeface.createFromAsset(getAssets(), "Mark Simonson-Proxima Nova Regular.otf");
        backbtn = findViewById(R.id.backbtn);
        backbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finished();
            }
        });
        urdufont = TypeFace.get(getApplicationContext(), "Jameel_Noori_Nastaleeq.ttf");
        phoneservice = findViewById(R.id.phoneservice);
        feedback = findViewById(R.id.feedback);
        abraodripple = findViewById(R.id.abraodripple);
        iftawebsite = findViewById(R.id.iftawebsite);
        audiovideotext = findViewById(R.id.audiovideotext);
        phone_icontext = findViewById(R.id.phone_icontext);
        service = findViewById(R.id.service);
        ifta_website = findViewById(R.id.ifta_website);
        whatsapp_register_text = findViewById(R.id.whatsapp_register_text);
        whatsapp_register = findViewById(R.id.whatsapp_register);
        whatsappfatwa = findViewById(R.id.whatsappfatwa);
        whatsappfatwa_text = findViewById(R.id.whatsappfatwa_text);
        floatingActionButton =findViewById(R.id.floatingActionButton);


        //All DiaLog Start Here
        popupdialod = new Dialog(this);
        // requestWindowFeature has to come before setContentView, because Android rejects feature
        // requests once content has been added. The findViewById calls on the dialog only work
        // after setContentView has inflated its layout.
        popupdialod.requestWindowFeature(Window.FEATURE_NO_TITLE);
        popupdialod.setContentView(R.layout.internetpopup);
        // These ids are in the dialog's layout, so they are looked up on the dialog; the
        // activity's findViewById would not reach them.
        ok = (MaterialRippleLayout) popupdialod.findViewById(R.id.ok_btn);
        dialogbtn1 = (Button) popupdialod.findViewById(R.id.dialogbtn1);
        dialoheadtest=popupdialod.findViewById(R.id.dialoheadtest);
        error_msg=popupdialod.findViewById(R.id.error_msg);
        dialogbtn=popupdialod.findViewById(R.id.dialogbtn);
        ok_bt1n = (MaterialRippleLayout) popupdialod.findViewById(R.id.ok_bt1n);

        // The instructions dialog is opened by the floating action button, and continue_ dismisses
        // it.
        serviceinstructions = new Dialog(this);
        serviceinstructions.requestWindowFeature(Window.FEATURE_NO_TITLE);
        serviceinstructions.setContentView(R.layout.services_instructions);


        headertext=serviceinstructions.findViewById(R.id.headertext);

        heading1 = (TextView) serviceinstructions.findViewById(R.id.heading1);
        heading1_detail = (TextView) serviceinstructions.findViewById(R.id.heading1_detail);
        heading2 = (TextView) serviceinstructions.findViewById(R.id.heading2);
        heading2_detail = (TextView) serviceinstructions.findViewById(R.id.heading2_detail);
        heading3 = (TextView) serviceinstructions.findViewById(R.id.heading3);
        heading3_detail = (TextView) serviceinstructions.findViewById(R.id.heading3_detail);
        heading4 = (TextView) serviceinstructions.findViewById(R.id.heading4);
        heading4_detail = (TextView) serviceinstructions.findViewById(R.id.heading4_detail);
        heading5 = (TextView) serviceinstructions.findViewById(R.id.heading5);
        heading5_detail = (TextView) serviceinstructions.findViewById(R.id.heading5_detail);
        heading6 = (TextView) serviceinstructions.findViewById(R.id.heading6);
        heading6_detail = (TextView) serviceinstructions.findViewById(R.id.heading6_detail);
        heading7 = (TextView) serviceinstructions.findViewById(R.id.heading7);
        heading7_detail = (TextView) serviceinstructions.findViewById(R.id.heading7_detail);
        continue_ =  serviceinstructions.findViewById(R.id.continue_);

        continuetext= serviceinstructions.findViewById(R.id.continuetext);

        // Tints the floating action button with a fixed colour in place of the theme's accent.
        floatingActionButton.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#295a50")));

        // The social-media chooser is opened by the whatsapp_register tile.
        socialMediaDilaod = new Dialog(this);
        socialMediaDilaod.requestWindowFeature(Window.FEATURE_NO_TITLE);
        socialMediaDilaod.setContentView(R.layout.socialmedia_popup);
        soicaldialohead=socialMediaDilaod.findViewById(R.id.dialohead);

        whatapp=socialMediaDilaod.findViewById(R.id.whatapp);
        telegram=socialMediaDilaod.findViewById(R.id.telegram);
        googleplus=socialMediaDilaod.findViewById(R.id.googleplus);


        // The loading dialog is shown in RetrieveFeedTask.onPreExecute and dismissed in
        // onPostExecute.
        popupdialod1 = new Dialog(this);
        popupdialod1.requestWindowFeature(Window.FEATURE_NO_TITLE);
        popupdialod1.setContentView(R.layout.updatepopup);
        ProgressBar bar = (ProgressBar) popupdialod1.findViewById(R.id.pb);
        update = (TextView) popupdialod1.findViewById(R.id.update);
        checkupdate = (TextView) popupdialod1.findViewById(R.id.updatecheck);

        phoneservice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tile starts a separate activity with no extras, and this screen stays below
                // it on the back stack.
                Intent intent = new Intent(getApplicationContext(), Phone_Service.class);
                startActivity(intent);

            }
        });
        feedback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getApplicationContext(), Feedback_service.class);
                startActivity(intent);
            }
        });
        abraodripple.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               Intent intent = new Intent(getApplicationContext(), physical_Contact_List.class);
               startActivity(intent);

            }
        });
        iftawebsite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent= new Intent(getApplicationContext(),Email_Service.class);
                startActivity(intent);
            }
        });
        floatingActionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                serviceinstructions.show();
                // The window background is cleared after show() so only the layout's own drawing
                // appears, without the default dialog frame behind it.
                serviceinstructions.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }
        });
        whatapp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissing first keeps the chooser from still being open when the user comes
                // back to this screen.
                socialMediaDilaod.dismiss();
                Intent i = new Intent(getApplicationContext(),Register_WhatsApp.class);
                // The "type" extra is the only difference between this choice and the googleplus
                // one; both start the same activity.
                i.putExtra("type","whatsapp");
                startActivity(i);
            }
        });
        telegram.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                socialMediaDilaod.dismiss();
                // ACTION_VIEW on the parsed URI lets whichever installed app handles that link
                // open it.
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://t.me/Dar_ul_ifta_Ahlesunnat_official"));
                startActivity(intent);

            }
        });
        googleplus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                socialMediaDilaod.dismiss();
                Intent i = new Intent(getApplicationContext(),Register_WhatsApp.class);
                i.putExtra("type","googleplus");
                startActivity(i);

            }
        });
        continue_.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                serviceinstructions.dismiss();
            }
        });
        ok_bt1n.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                popupdialod.dismiss();
                // ok_bt1n is visible only when RetrieveFeedTask showed the dialog. Installation is
                // checked here, and openwhatsapp checks it again with a different PackageManager
                // call.
                if (isAppInstalled(getApplicationContext(),"com.whatsapp")){
                    openwhatsapp();
                }else {
                    toast("You dont have whatsapp install in your mobile");
                }

            }
        });
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupdialod.dismiss();
            }
        });
        whatsappfatwa.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The time zone comes from the device's default, so the result follows the phone's
                // time-zone setting and not its real location.
                Calendar calendar = Calendar.getInstance();
                TimeZone tz = calendar.getTimeZone();
                // the first word of the time zone's display name tells the country
                String tz_long = tz.getDisplayName(Locale.ENGLISH);

                // The name is taken in English whatever the device's default locale, so the first
                // word equals "Pakistan" for Pakistan's zone.
                Log.d("Time_zone","="+tz.getDisplayName());
                // For example, "Gulf Standard Time" splits into "Gulf", "Standard", "Time". Its
                // first word is not "Pakistan", so openwhatsapp runs at once; the comparison is
                // exact and case-sensitive.
                String time_zone[]=tz_long.split(" ");
                time_zone[0]=time_zone[0].trim();
                if(!time_zone[0].equals("Pakistan"))
                    openwhatsapp();
                else {
                    // ok_bt1n is hidden so the only way out is ok, which just dismisses. This has
                    // to be set each time because RetrieveFeedTask makes it visible on the same
                    // dialog.
                    ok_bt1n.setVisibility(View.GONE);
                    // An unset "Language" preference counts as "English", so only an explicit
                    // non-English value switches to the alternate text.
                    if (pref.getString("Language", "English").equals("English"))
                        error_msg.setText("This Service is not available in pakistan");
                    else
                        error_msg.setText("\u06cc\u06c1 \u0633\u0631\u0648\u0633 \u067e\u0627\u06a9\u0633\u062a\u0627\u0646 \u06a9\u06d2 \u0644\u06cc\u06d2 \u0645\u0648\u062c\u0648\u062f \u0646\u06c1\u06cc\u06ba\u06d4");
                    popupdialod.show();
                    popupdialod.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                }
            }
        });

        whatsapp_register.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                socialMediaDilaod.show();
                socialMediaDilaod.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }
        });

        // getdensity's result is needed before the language branch, where density 3.5 or more
        // picks the middle text size.
        desity=getdensity();
        // These visibility settings apply in both languages: heading1 is shown and headings 5 to 7
        // are hidden, so only their detail views can carry text.
        heading1.setVisibility(View.VISIBLE);
        heading5.setVisibility(View.GONE);
        heading6.setVisibility(View.GONE);
        heading7.setVisibility(View.GONE);

        if (pref.getString("Language", "English").equals("English")) {

            checkupdate.setText("Loading...");

            headertext.setText("Infromation");

            continuetext.setText("Ok");
            continuetext.setText("Ok");
            headertext.setTypeface(Typeface.createFromAsset(getAssets(), "Mark Simonson-Proxima Nova Bold.otf"));
            headertext.setText("Phone Services");


            // In English, heading1 holds item 1 and its lead-in, and the numbered items 2 to 5
            // continue in heading1_detail through heading4_detail.
            heading1.setText("1.You are having four numbers of Dar-ul-Ifta Ahl-e-Sunnat\nFirst of all be sure that you make call during the mentioned time\nSecondly, please do not make call during the break time. Moreover, you might get the phone line busy when multiple callers are making calls. But if during the time mentioned you find the phone switched off or in spite of ringing phone, your call is not attended, you can submit your complaint by mentioning the time of call in your feedback.\nNote: Call from overseas numbers should be done at the time fixed. Special care should be taken in this regard.\nWhile Using Feedback Service:\n");
            heading1_detail.setText("2.\tIf there is any technical issue in the app, you can inform at the feedback email ID of IT.");

            heading2_detail.setText("3.\tIf you want to discuss about Deeni problems or about Ifta service, you can send us mail on Ifta feedback I.D");
            heading3_detail.setText("4.\tOnly overseas numbers are replied through Whatsapp by Dar-ul-Ifta Ahl-e-Sunnat. Therefore please do not contact through Pakistan\u2019s number.");
            heading4_detail.setText("5.\tIf the overseas Islamic brothers save Whatsapp number of Dar-ul-Ifta Ahl-e-Sunnat in their mobile phone, then by clicking on the icon of Whatsapp available in the app, they can write live text messages through Whatsapp. Whereas if, those having Pakistan number, click on this icon then this icon will not be functioning. ");
            // The remaining detail views are emptied so that no text left over from the layout
            // shows under the hidden headings.
            heading5_detail.setText("");
            heading6_detail.setText("");
            heading7_detail.setText("");

        } else {

            // Only the non-English branch retitles the social-media chooser; in English it keeps
            // the layout's own heading.
            soicaldialohead.setText("\u0633\u0648\u0634\u0644 \u0645\u06cc\u0688\u06cc\u0627 \u0631\u062c\u0633\u0679\u0631\u06cc\u0634\u0646");


            // heading1 is blanked here, so numbering starts in heading1_detail and runs 1 to 6
            // across the detail views, with heading7_detail left empty.
            heading1.setText("");
            heading1_detail.setText("1. \u062f\u0627\u0631\u0627\u0644\u0627\u0641\u062a\u0627\u0621 \u0627\u06c1\u0644\u0633\u0646\u062a \u06a9\u06d2 \u0686\u0627\u0631 \u0646\u0645\u0628\u0631  \u0622\u067e \u06a9\u06d2 \u067e\u0627\u0633 \u06c1\u06cc\u06ba\u06d4\n\u0627\u0648\u0644 \u062a\u0648 \u0627\u0633 \u0628\u0627\u062a \u06a9\u0627 \u062e\u06cc\u0627\u0644 \u0631\u06a9\u06be\u06cc\u06ba \u06a9\u06c1 \u0645\u0642\u0631\u0631\u06c1 \u0627\u0648\u0642\u0627\u062a  \u06c1\u06cc \u0645\u06cc\u06ba \u0641\u0648\u0646 \u06a9\u0631\u06cc\u06ba  \u06d4\n\u062f\u0648\u0645 \u06cc\u06c1 \u06c1\u06d2 \u06a9\u06c1 \u062f\u0631\u0645\u06cc\u0627\u0646 \u0645\u06cc\u06ba \u062c\u0648 \u0648\u0642\u0641\u06c1 \u06c1\u06d2 \u0627\u0633 \u0645\u06cc\u06ba \u0641\u0648\u0646 \u0646\u06c1 \u06a9\u0631\u06cc\u06ba\u06d4  \u062c\u0628 \u0628\u06c1\u062a \u0633\u0627\u0631\u06d2 \u0644\u0648\u06af \u0627\u0646 \u0646\u0645\u0628\u0631\u0648\u06ba \u067e\u0631 \u0641\u0648\u0646 \u06a9\u0631\u0631\u06c1\u06d2 \u06c1\u0648\u06ba \u06af\u06d2 \u062a\u0648 \u0645\u0645\u06a9\u0646 \u06c1\u06d2 \u06a9\u06c1 \u0622\u067e \u06a9\u0648 \u0644\u0627\u0626\u0646 \u0645\u0635\u0631\u0648\u0641 \u0645\u0644\u06d2 \u06af\u06cc \u06d4 \u0627\u0644\u0628\u062a\u06c1 \u0627\u06af\u0631  \u0645\u0642\u0631\u0631\u06c1 \u0627\u0648\u0642\u0627\u062a \u0645\u06cc\u06ba \u06a9\u0648\u0626\u06cc \u0641\u0648\u0646 \u0628\u0646\u062f \u06c1\u0648 \u06cc\u0627 \u0631\u0646\u06af \u062c\u0627\u0646\u06d2  \u06a9\u06d2 \u0628\u0627\u0648\u062c\u0648\u062f \u0646\u06c1 \u0627\u064f\u0679\u06be\u06d2 \u062a\u0648 \u0641\u06cc\u0688\u0628\u06cc\u06a9 \u067e\u0631 \u0622\u067e \u0679\u0627 \u0626\u0645\u0646\u06af \u06a9\u06d2 \u0633\u0627\u062a\u06be \u0634\u06a9\u0627\u06cc\u062a \u062f\u0631\u062c \u06a9\u0631 \u0633\u06a9\u062a\u06d2 \u06c1\u06cc\u06ba\u06d4");
            heading2_detail.setText("2. \u062f\u06cc\u06af\u0631 \u0645\u0645\u0627\u0644\u06a9 \u06a9\u06d2 \u062c\u0648 \u0646\u0645\u0631 \u062f\u06cc\u06d2 \u06af\u0626\u06d2 \u06c1\u06cc\u06ba \u0627\u0646 \u06a9\u06d2  \u062c\u0648 \u0627\u0648\u0642\u0627\u062a  \u0628\u06cc\u0627\u0646 \u06a9\u06cc\u06d2 \u06af\u0626\u06d2 \u06c1\u06cc\u06ba \u0635\u0631\u0641 \u0627\u0646\u06c1\u06cc\u06ba \u0627\u0648\u0642\u0627\u062a \u0645\u06cc\u06ba \u0641\u0648\u0646 \u06a9\u0631\u06cc\u06ba\u06d4");
            heading3_detail.setText("3. \u0627\u06af\u0631  \u0627\u067e\u0644\u06cc\u06a9\u06cc\u0634\u0646 \u0645\u06cc\u06ba \u06a9\u0648\u0626\u06cc \u062a\u06a9\u0646\u06cc\u06a9\u06cc \u0645\u0633\u0627\u0626\u0644 \u06c1\u0648\u06ba \u062a\u0648 \u0622\u0626\u06cc \u0679\u06cc \u06a9\u06cc \u0641\u06cc\u0688\u0628\u06cc\u06a9  \u0622\u0626\u06cc \u0688\u06cc \u067e\u0631 \u0622\u067e \u0628\u062a\u0627\u0633\u06a9\u062a\u06d2 \u06c1\u06cc\u06ba \u06d4");
            heading4_detail.setText("4. \u0627\u0648\u0631 \u0627\u06af\u0631 \u062f\u06cc\u0646\u06cc \u0645\u0633\u0627\u0626\u0644  \u06a9\u06d2 \u062d\u0648\u0627\u0644\u06d2 \u0633\u06d2 \u06cc\u0627 \u062f\u0627\u0631\u0627\u0644\u0627\u0641\u062a\u0627\u0621 \u0627\u06c1\u0644\u0633\u0646\u062a \u06a9\u06cc \u0633\u0631\u0648\u0633 \u06a9\u06d2 \u062d\u0648\u0627\u0644\u06d2 \u0633\u06d2 \u06a9\u0648\u0626\u06cc \u0628\u0627\u062a \u06a9\u0631\u0646\u06cc \u06c1\u0648 \u062a\u0648 \u062f\u0631\u0627\u0631\u0644\u0627\u0641\u062a\u0627\u0621 \u0627\u06c1\u0644\u0633\u0646\u062a  \u06a9\u06cc \u0641\u06cc\u0688\u0628\u06cc\u06a9 \u0622\u0626\u06cc \u0688\u06cc  \u067e\u0631 \u0622\u067e \u0645\u06cc\u0644 \u06a9\u0631 \u0633\u06a9\u062a\u06d2 \u06c1\u06cc\u06ba\u06d4");
            heading5_detail.setText("5. \u062f\u0627\u0631\u0627\u0644\u0627\u0641\u062a\u0627\u0621 \u0627\u06c1\u0644\u0633\u0646\u062a \u06a9\u06cc \u0637\u0631\u0641 \u0633\u06d2 \u0648\u0627\u0679\u0633 \u0627\u06cc\u067e \u067e\u0631 \u062c\u0648\u062c\u0648\u0627\u0628\u0627\u062a \u062f\u06cc\u0626\u06d2 \u062c\u0627\u062a\u06d2 \u06c1\u06cc\u06ba \u0648\u06c1  \u0635\u0631\u0641 \u0628\u06cc\u0631\u0648\u0646 \u0645\u0644\u06a9 \u06a9\u06d2 \u0646\u0645\u0628\u0631\u0632 \u067e\u0631 \u062f\u06cc\u0626\u06d2 \u062c\u0627\u062a\u06d2 \u06c1\u06cc\u06ba \u0644\u06c1\u0670\u0630\u0627 \u06a9\u0633\u06cc \u0628\u06be\u06cc \u067e\u0627\u06a9\u0633\u062a\u0627\u0646\u06cc \u0646\u0645\u0628\u0631 \u0633\u06d2 \u0631\u0627\u0628\u0637\u06c1 \u0646\u06c1 \u06a9\u0631\u06cc\u06ba\u06d4");
            heading6_detail.setText("6. \u0628\u06cc\u0631\u0648\u0646 \u0645\u0644\u06a9 \u0648\u0627\u0644\u06d2 \u0627\u06af\u0631 \u0627\u067e\u0646\u06d2 \u0646\u0645\u0628\u0631\u0648\u06ba \u0645\u06cc\u06ba \u062f\u0627\u0631\u0627\u0644\u0627\u0641\u062a\u0627\u0621 \u0627\u06c1\u0644\u0633\u0646\u062a \u06a9\u0627 \u0648\u0627\u0679\u0633 \u0627\u06cc\u067e \u0646\u0645\u0628\u0631 \u0633\u06cc\u0648 \u06a9\u0631 \u0644\u06cc\u06ba \u06af\u06d2  \u062a\u0648 \u0627\u067e\u0644\u06cc\u06a9\u06cc\u0634\u0646 \u067e\u0631 \u0648\u0627\u0679\u0633 \u0627\u06cc\u067e \u06a9\u06d2 \u0622\u0626\u06cc\u06a9\u0646 \u067e\u0631  \u06a9\u0644\u06a9 \u06a9\u0631\u062a\u06d2 \u06c1\u06cc \u0628\u0631\u0627\u06c1\u0650 \u0631\u0627\u0633\u062a \u0622\u067e \u0648\u0627\u0679\u0633 \u0627\u06cc\u067e   \u0645\u06cc\u06ba \u062c\u0627\u06a9\u0631 \u0645\u06cc\u0633\u062c \u0644\u06a9\u06be \u0633\u06a9\u062a\u06d2 \u06c1\u06cc\u06ba \u062c\u0628\u06a9\u06c1 \u067e\u0627\u06a9\u0633\u062a\u0627\u0646\u06cc \u0646\u0645\u0628\u0631 \u0631\u06a9\u06be\u0646\u06d2 \u0648\u0627\u0644\u06d2 \u0627\u0633 \u0622\u0626\u06cc\u06a9\u0646 \u067e\u0631 \u06a9\u0644\u06a9 \u06a9\u0631\u06cc\u0646\u06af\u06d2 \u062a\u0648 \u06cc\u06c1 \u0622\u0626\u06cc\u06a9\u0646 \u06a9\u0627\u0645 \u0646\u06c1\u06cc\u06ba \u06a9\u0631\u06d2 \u06af\u0627\u06d4");
            heading7_detail.setText("");


            continuetext.setText("\u0628\u0646\u062f \u06a9\u0631\u06cc\u06ba");
            headertext.setText("\u0645\u0639\u0644\u0648\u0645\u0627\u062a");


            // A tablet takes precedence and gets 25sp. Otherwise density decides: 4.0 gets 18sp,
            // while 3.0 falls through to 15sp. setTextSize with a single float uses scaled pixels.
            if (isTablet(getApplicationContext())) {

                soicaldialohead.setTextSize(25);
               whatsappfatwa_text.setTextSize(25);
                service.setTextSize(25);
                audiovideotext.setTextSize(25);
                ifta_website.setTextSize(25);
                phone_icontext.setTextSize(25);
                whatsapp_register_text.setTextSize(25);
                headertext.setTextSize(25);
                continuetext.setTextSize(25);

            }
            else if (desity.density>=3.5){
                soicaldialohead.setTextSize(18);
                whatsappfatwa_text.setTextSize(18);
                service.setTextSize(18);
                audiovideotext.setTextSize(18);
                ifta_website.setTextSize(18);
                phone_icontext.setTextSize(18);
                whatsapp_register_text.setTextSize(18);
                headertext.setTextSize(18);
                continuetext.setTextSize(18);
            } else {

                soicaldialohead.setTextSize(15);
                continuetext.setTextSize(15);
                headertext.setTextSize(15);

                whatsappfatwa_text.setTextSize(15);
                service.setTextSize(15);
                audiovideotext.setTextSize(15);
                ifta_website.setTextSize(15);
                phone_icontext.setTextSize(15);
                whatsapp_register_text.setTextSize(15);
            }

            // These two are assigned again after the size block; the last assignment is the text
            // that shows.
            continuetext.setText("\u0628\u0646\u062f \u06a9\u0631\u06cc\u06ba\u06d4");
            headertext.setText("\u0645\u0639\u0644\u0648\u0645\u0627\u062a");

            // Localizes the shared message dialog's title and both of its button labels. The
            // English branch leaves these to the layout.
            dialoheadtest.setText("\u067e\u06cc\u063a\u0627\u0645");
            dialogbtn1.setText("\u0645\u0646\u0633\u0648\u062e");
            dialogbtn.setText("\u0627\u0648\u06a9\u06d2");


            whatsappfatwa_text.setText("\u0648\u0627\u0679\u0633 \u0627\u06cc\u067e \u0633\u0631\u0648\u0633");


            audiovideotext.setText("\u067e\u0627\u06a9\u0633\u062a\u0627\u0646 \u0648 \u0628\u06cc\u0631\u0648\u0646 \u0645\u0645\u0627\u0644\u06a9 \u06a9\u06d2 \u0645\u062e\u062a\u0644\u0641 \u0646\u0645\u0628\u0631\u0632");
            service.setText("\u0641\u06cc\u0688\u0628\u06cc\u06a9 \u0633\u0631\u0648\u0633");
            ifta_website.setText("\u0627\u06cc \u0645\u06cc\u0644 \u0633\u0631\u0648\u0633");
            phone_icontext.setText("\u062f\u0627\u0631\u0627\u0644\u0627\u0641\u062a\u0627\u0621 \u0627\u06c1\u0644\u0633\u0646\u062a \u06a9\u06cc \u0634\u0627\u062e\u06cc\u06ba");
            whatsapp_register_text.setText("\u0631\u062c\u0633\u0679\u0631 \u0628\u0631\u0627\u0626\u06d2 \u0633\u0648\u0634\u0644 \u0645\u06cc\u0688\u06cc\u0627");

            update.setText("\u0627\u067e\u0688\u06cc\u0679\u0633");
            // In this branch checkupdate gets the urdufont typeface below, while update gets a
            // localized title.
            checkupdate.setText("Loading");
            checkupdate.setTypeface(urdufont);
            update.setTypeface(urdufont);
            // The six main tile labels are passed by id, with 0, to the inherited changeFont
            // helper. The dialog views below get urdufont set directly instead.
            changeFont(R.id.ifta_website, 0);
            changeFont(R.id.service, 0);
            changeFont(R.id.audiovideotext, 0);
            changeFont(R.id.phone_icontext, 0);
            changeFont(R.id.whatsapp_register_text, 0);
            changeFont(R.id.whatsappfatwa_text, 0);

            headertext.setTypeface(urdufont);

            heading1.setTypeface(urdufont);
            heading1_detail.setTypeface(urdufont);
            heading2.setTypeface(urdufont);
            heading2_detail.setTypeface(urdufont);
            heading3.setTypeface(urdufont);
            heading3_detail.setTypeface(urdufont);
            heading4.setTypeface(urdufont);
            heading4_detail.setTypeface(urdufont);
            heading5.setTypeface(urdufont);
            heading5_detail.setTypeface(urdufont);
            heading6_detail.setTypeface(urdufont);
            continuetext.setTypeface(urdufont);
            headertext.setTypeface(urdufont);
            continuetext.setTypeface(urdufont);

            // The message dialog's views get the same typeface because both WhatsApp checks may
            // fill error_msg with alternate-language text.
            dialogbtn.setTypeface(urdufont);
            dialogbtn1.setTypeface(urdufont);
            error_msg.setTypeface(urdufont);
            dialoheadtest.setTypeface(urdufont);
            soicaldialohead.setTypeface(urdufont);
        }


    }

    /**
     * Checks ACCESS_FINE_LOCATION, whatever the method's name suggests. Below API 23 permissions
     * are granted at install, so it returns true. On 23 and above it returns false after starting
     * the request with code 1; the answer arrives later in onRequestPermissionsResult, so a false
     * return is not a final refusal.
     */
    public boolean isStoragePermissionGranted() {
        if (Build.VERSION.SDK_INT >= 23) {
            if (checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION)
                    == PackageManager.PERMISSION_GRANTED) {
                Log.v("TAG", "Permission is granted");
                return true;
            } else {
                Log.v("TAG", "Permission is revoked");
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 1);
                return false;
            }
        } else { //permission is automatically granted on sdk<23 upon installation
            Log.v("TAG", "Permission is granted");
            return true;
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finished();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the first entry is read because the one request made in this class asks for a
        // single permission.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) { //only one permission is passed to the method, so known that it was for this
            Log.v("TAG", "Permission: " + permissions[0] + "was " + grantResults[0]);
        } else {
            finishAffinity();
        }
    }



    /**
     * Builds a send intent tied to the WhatsApp package with setPackage, so no chooser is offered.
     * The intent carries only a fixed type string and no extras or stream. If the package is not
     * found, a toast is shown instead.
     */
    public void openwhatsapp()
    {
        Intent sendIntent = new Intent(Intent.ACTION_SEND);
        if (appInstalledOrNot("com.whatsapp")) {
            sendIntent.setType("video/.mp4");
            sendIntent.setPackage("com.whatsapp");
            startActivity(sendIntent);
        } else {
            toast("Application is not currently installed.");
        }
    }
    /**
     * Static and given an explicit Context, so it can be called with the application context, as
     * ok_bt1n's listener does. getApplicationInfo throws NameNotFoundException for an unknown
     * package, and that becomes false.
     */
    public static boolean isAppInstalled(Context context, String packageName) {
        try {
            context.getPackageManager().getApplicationInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * This is the same existence test as isAppInstalled, done through getPackageInfo with
     * GET_ACTIVITIES. Any NameNotFoundException gives false, and any lookup that succeeds gives
     * true.
     */
    private boolean appInstalledOrNot (String url){
        PackageManager pm = getPackageManager();
        boolean appInstalled = false;
        try {
            pm.getPackageInfo(url, PackageManager.GET_ACTIVITIES);
            appInstalled = true;
        } catch (PackageManager.NameNotFoundException exception) {
            appInstalled = false;
        }
        return appInstalled;
    }
    /**
     * An inner, non-static class, so its callbacks use the activity's dialogs, preferences and
     * countryname directly. onPreExecute and onPostExecute run on the UI thread, and
     * doInBackground runs on a worker thread.
     */
    class RetrieveFeedTask extends AsyncTask<Void, Void, String> {
        private Exception exception;

        String urll = null;

        @Override
        protected void onPreExecute() {
            // Shows the loading dialog before any network work starts; onPostExecute dismisses it
            // whatever the outcome.
            popupdialod1.show();
            popupdialod1.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }

        @Override
        protected String doInBackground(Void... urls) {
            // The address is fixed; no parameters are passed in, so the reply depends only on the
            // network address the request comes from.
            urll = "http://ip-api.com/json";
            pref.getString("currentdate", null);

            try {
                URL url = new URL(urll);
                HttpURLConnection urlConnection = (HttpURLConnection) url.openConnection();
                try {
                    // Reads the whole body line by line and appends a newline after each line, so
                    // a one-line JSON reply ends with a trailing "\n", which JSONObject accepts.
                    BufferedReader reader = new BufferedReader(new InputStreamReader(urlConnection.getInputStream()));
                    StringBuilder stringBuilder = new StringBuilder();
                    String line;
                    while ((line = reader.readLine()) != null) {
                        stringBuilder.append(line).append("\n");
                    }
                    reader.close();

                    return stringBuilder.toString();
                } finally {
                    // Runs after both the return and any exception, so the connection is released
                    // in every case.
                    urlConnection.disconnect();
                }
            } catch (Exception e) {

                Log.e("ERROR", e.getMessage(), e);
                return null;
            }
        }

        @Override
        protected void onPostExecute(String response) {
            popupdialod1.dismiss();
            ArrayList<String> arrlist2 = new ArrayList<>();
            ArrayList<String> arrayList = new ArrayList<>();
            // A null result is replaced by text that is not JSON. The JSONObject constructor then
            // throws, countryname becomes "", and since "" is not "Pakistan" the flow goes on to
            // openwhatsapp. A failed lookup therefore never blocks the service.
            if (response == null) {
                response = "THERE WAS AN ERROR";
            }
            Log.d("response", response);
            try {
                JSONObject object = new JSONObject(response);
                // getString throws JSONException when "country" is missing, which takes the same
                // empty-string fallback as unparsable text.
                countryname =object.getString("country");

            }catch (JSONException e) {
                e.printStackTrace();
                countryname = "";
            }
            // Exact, case-sensitive match on the returned country name: "Pakistan" shows the
            // message dialog, and every other value opens WhatsApp at once.
            if(!countryname.equals("Pakistan"))
                openwhatsapp();
            else {
                // Unlike the time-zone path, this shows ok_bt1n, whose listener still tries
                // WhatsApp after dismissing the dialog.
                ok_bt1n.setVisibility(View.VISIBLE);
                if (pref.getString("Language", "English").equals("English"))
                    error_msg.setText("This Service is not available in pakistan");
                else {
                    // Only this path passes error_msg to changeFont before filling it; the
                    // time-zone path relies on the urdufont set on error_msg in init.
                    changeFont(R.id.error_msg,0);
                    error_msg.setText("\u06cc\u06c1 \u0633\u0631\u0648\u0633 \u067e\u0627\u06a9\u0633\u062a\u0627\u0646 \u06a9\u06d2 \u0644\u06cc\u06d2 \u0645\u0648\u062c\u0648\u062f \u0646\u06c1\u06cc\u06ba\u06d4");
                }
                // The window background is cleared after show() here too, matching the other
                // dialogs.
                popupdialod.show();
                popupdialod.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }

        }
    }

    @Override
    public int getLayout(int i) {
        return R.layout.contact_us_service;
    }
}
