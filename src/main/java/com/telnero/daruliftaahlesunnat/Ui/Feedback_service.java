/*
 * Shows a feedback screen with two mail addresses and an instructions dialog, with text, fonts and
 * sizes picked by the saved language. init finds the screen's views and builds the dialog once. It
 * then wires the floating button to show the dialog and the dialog's continue area to close it.
 * The stored "Language" preference chooses English or Urdu text; in Urdu, tablet status and screen
 * density also set the text sizes. Tapping either address hands that button's label to sendemail,
 * which opens a mail compose screen, and both back paths end through finished().
 */
package com.telnero.daruliftaahlesunnat.Ui;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.support.design.widget.FloatingActionButton;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.balysv.materialripple.MaterialRippleLayout;
import com.telnero.daruliftaahlesunnat.R;
import com.telnero.daruliftaahlesunnat.base.DarulIfta;

public class Feedback_service  extends DarulIfta {

    FloatingActionButton floatingActionButton;
    MaterialRippleLayout backbtn,dawateislamiaddress_text_button_ripple,darumiftaemail_button_ripple;
    /**
     * headertext belongs to the dialog and headertext1 to the screen, although both are found by
     * R.id.headertext; only the tree searched tells them apart.
     */
    TextView headertext,heading1,heading1_detail,heading2,heading2_detail,heading3,heading3_detail,
            heading4,heading4_detail,heading5,heading5_detail,continuetext,heading6,heading6_detail,heading7,heading7_detail,headertext1,darulifta_email
            ,dawateislamiaddress_text;

    Dialog serviceinstructions;
    LinearLayout continue_;

    Button darumiftaemail_button,dawateislamiaddress_text_button;

    /**
     * Display metrics read once in init; only the density field is used, and only for Urdu on
     * phones.
     */
    DisplayMetrics desity;
    /**
     * Returns the same layout whatever the orientation value.
     */
    @Override
    public int getLayout(int orientation) {
        return R.layout.feedback_service;
    }

    @Override
    public void init() {
        super.init();

        floatingActionButton=(FloatingActionButton)findViewById(R.id.floatingActionButton);
        backbtn=(MaterialRippleLayout) findViewById(R.id.backbtn);
        // Looked up in the activity's own view tree, so this is the screen title rather than the
        // dialog header found at the same id below.
        headertext1=(TextView) findViewById(R.id.headertext);
        darulifta_email=(TextView)findViewById(R.id.darulifta_email);
        dawateislamiaddress_text=(TextView)findViewById(R.id.dawateislamiaddress_text);
        darumiftaemail_button = (Button) findViewById(R.id.darumiftaemail_button);
        dawateislamiaddress_text_button = (Button) findViewById(R.id.dawateislamiaddress_text_button);
        dawateislamiaddress_text_button_ripple = (MaterialRippleLayout) findViewById(R.id.dawateislamiaddress_text_button_ripple);
        darumiftaemail_button_ripple = (MaterialRippleLayout) findViewById(R.id.darumiftaemail_button_ripple);
        desity = getdensity();

        // Built once per init and reused on every button tap, so the texts and fonts set below
        // stay in place across repeated shows.
        serviceinstructions=new Dialog(this);
        // The no-title feature must be requested before setContentView, because Android rejects
        // feature requests once content has been added.
        serviceinstructions.requestWindowFeature(Window.FEATURE_NO_TITLE);
        serviceinstructions.setContentView(R.layout.services_instructions);


        // These lookups go through the dialog, so the ids resolve inside services_instructions and
        // not inside the screen layout.
        headertext=(TextView)serviceinstructions.findViewById(R.id.headertext);
        heading1=(TextView)serviceinstructions.findViewById(R.id.heading1);
        heading1_detail=(TextView)serviceinstructions.findViewById(R.id.heading1_detail);
        heading2=(TextView)serviceinstructions.findViewById(R.id.heading2);
        heading2_detail=(TextView)serviceinstructions.findViewById(R.id.heading2_detail);
        heading3=(TextView)serviceinstructions.findViewById(R.id.heading3);
        heading3_detail=(TextView)serviceinstructions.findViewById(R.id.heading3_detail);
        heading4=(TextView)serviceinstructions.findViewById(R.id.heading4);
        heading4_detail=(TextView)serviceinstructions.findViewById(R.id.heading4_detail);
        heading5=(TextView)serviceinstructions.findViewById(R.id.heading5);
        heading5_detail=(TextView)serviceinstructions.findViewById(R.id.heading5_detail);
        continue_=(LinearLayout) serviceinstructions.findViewById(R.id.continue_);
        continuetext=(TextView)serviceinstructions.findViewById(R.id.continuetext);
        heading6=(TextView)serviceinstructions.findViewById(R.id.heading6);
        heading6_detail=(TextView)serviceinstructions.findViewById(R.id.heading6_detail);
        heading7=(TextView)serviceinstructions.findViewById(R.id.heading7);
        heading7_detail=(TextView)serviceinstructions.findViewById(R.id.heading7_detail);



        floatingActionButton.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#295a50")));

        floatingActionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                serviceinstructions.show();
                // Set after show on each tap, so the dialog window draws no default background and
                // only the layout's own background is visible.
                serviceinstructions.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }
        });
        continue_.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismiss only hides the dialog; the same instance and its views are shown again
                // on the next tap.
                serviceinstructions.dismiss();
            }
        });


        // Details 3 to 7 are hidden in both language branches and also get empty text below, so at
        // most the first two details are shown.
        heading3_detail.setVisibility(View.GONE);
        heading4_detail.setVisibility(View.GONE);
        heading5_detail.setVisibility(View.GONE);
        heading6_detail.setVisibility(View.GONE);
        heading7_detail.setVisibility(View.GONE);

        // A missing key falls back to "English"; any stored value other than exactly "English"
        // (case-sensitive) takes the Urdu branch.
        if(pref.getString("Language","English").equals("English")){
            // All details are cleared first, then only details 1 and 2 get text, so leftover
            // layout text never shows in the hidden entries.
            heading1_detail.setText("");
            heading2_detail.setText("");
            heading3_detail.setText("");
            heading4_detail.setText("");
            heading5_detail.setText("");
            heading6_detail.setText("");
            heading7_detail.setText("");
            headertext.setText("Infromation");
            continuetext.setText("Ok");
            heading2_detail.setText("1.\tSend us your feedback about the issues of I.T and applications on the email I.D given below.");
           heading1_detail.setText("1.\tSend us your valuable feedback regarding the services of Dar-ul-Ifta Ahl-e-Sunnat on the email address given below. Please do not ask " +
                   "religious Problems or Fatawas on this email ID.");

            // createFromAsset throws a RuntimeException if no asset has exactly this name, so
            // renaming the font file breaks init.
            headertext1.setTypeface(Typeface.createFromAsset(getAssets(),"Mark Simonson-Proxima Nova Bold.otf"));
            // In English, sizes change only on tablets; phones keep the layout's sizes.
            // setTextSize(float) takes sp units.
            if(isTablet(getApplicationContext()))
            {
                headertext1.setTextSize(25);
                headertext.setTextSize(20);
                continuetext.setTextSize(120);
            }

        }
        else {
            // The Urdu branch fills the same two dialog details as the English one, with the rest
            // cleared.
            heading1_detail.setText("1. دار الافتاء اہلسنّت کی سروس سے متعلق  آپ اپنے فیڈ بیک درج ذیل ای میل پر ارسال  کریں۔دینی مسائل یا فتوی پوچھنے کے لئے اس ا\u0653ئی ڈی پر ہرگز رابطہ نہ کریں۔");
            heading2_detail.setText("2. اپلیکیشن اور ا\u0653ئی ٹی سے متعلق مسائل کے لئےآپ اپنا فیڈ بیک درج ذیل ا\u0653ئی ڈی پرارسال کریں۔");
            heading3_detail.setText("");
            heading4_detail.setText("");
            heading5_detail.setText("");
            heading6_detail.setText("");
            heading7_detail.setText("");
            continuetext.setText("بند کریں۔");
            headertext.setText("معلومات");
            // Tablets get the same sp sizes as in the English branch.
            if(isTablet(getApplicationContext()))
            {
                headertext1.setTextSize(25);
                headertext.setTextSize(20);
                continuetext.setTextSize(120);
            }
            else {
                // On phones, a density of 3.5 or more (for example 4.0) gives 22/18/18 sp to
                // title, header and continue text. Below that (for example 3.0) they get 18/15/15.
                // A value of exactly 3.5 takes the larger sizes.
                if (desity.density >= 3.5) {
                    headertext1.setTextSize(22);
                    headertext.setTextSize(18);
                    continuetext.setTextSize(18);
                }
                else {
                    continuetext.setTextSize(15);
                    headertext.setTextSize(15);
                    headertext1.setTextSize(18);
                }

            }


            // Every dialog heading, detail and the continue text get the Urdu font here; the
            // English branch leaves dialog fonts at their layout defaults.
            headertext.setTypeface(Typeface.createFromAsset(getAssets(),"NafeesWeb.ttf"));

            heading1.setTypeface(Typeface.createFromAsset(getAssets(),"NafeesWeb.ttf"));
            heading1_detail.setTypeface(Typeface.createFromAsset(getAssets(),"NafeesWeb.ttf"));
            heading2.setTypeface(Typeface.createFromAsset(getAssets(),"NafeesWeb.ttf"));
            heading2_detail.setTypeface(Typeface.createFromAsset(getAssets(),"NafeesWeb.ttf"));
            heading3.setTypeface(Typeface.createFromAsset(getAssets(),"NafeesWeb.ttf"));
            heading3_detail.setTypeface(Typeface.createFromAsset(getAssets(),"NafeesWeb.ttf"));
            heading4.setTypeface(Typeface.createFromAsset(getAssets(),"NafeesWeb.ttf"));
            heading4_detail.setTypeface(Typeface.createFromAsset(getAssets(),"NafeesWeb.ttf"));
            heading5.setTypeface(Typeface.createFromAsset(getAssets(),"NafeesWeb.ttf"));
            heading5_detail.setTypeface(Typeface.createFromAsset(getAssets(),"NafeesWeb.ttf"));
            heading6.setTypeface(Typeface.createFromAsset(getAssets(),"NafeesWeb.ttf"));
            heading6_detail.setTypeface(Typeface.createFromAsset(getAssets(),"NafeesWeb.ttf"));
            heading7.setTypeface(Typeface.createFromAsset(getAssets(),"NafeesWeb.ttf"));
            heading7_detail.setTypeface(Typeface.createFromAsset(getAssets(),"NafeesWeb.ttf"));
            continuetext.setTypeface(Typeface.createFromAsset(getAssets(),"NafeesWeb.ttf"));

            headertext.setTypeface(Typeface.createFromAsset(getAssets(),"NafeesWeb.ttf"));
            continuetext.setTypeface(Typeface.createFromAsset(getAssets(),"NafeesWeb.ttf"));

            changeFont(R.id.headertext,0);
            // Only the Urdu branch replaces the screen title and the two address descriptions; in
            // English they keep their layout text.
            headertext1.setText("فیڈبیک سروس");
            darulifta_email.setText("2-\tدار الافتاء اہلسنّت کی سروس سے متعلق اپنے فیڈ بیک درج ذیل ای میل پر میل ارسال  کریں۔دینی مسائل یا فتوی پوچھنے کے لئے اس ا\u0653ئی ڈی پر ہرگز رابطہ نہ کریں،");
            changeFont(R.id.darulifta_email,0);
            dawateislamiaddress_text.setText("1-\tاپلیکیشن اور ا\u0653ئی ٹی سے متعلق مسائل کے لئے اپنا فیڈ بیک درج ذیل ا\u0653ئی ڈی پرارسال کریں۔");
            changeFont(R.id.dawateislamiaddress_text,0);

        }

        // The ripple wrapper receives the click, not the inner button. The recipient is the
        // button's shown label, so changing that label in the layout changes where mail is sent.
        dawateislamiaddress_text_button_ripple.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendemail(dawateislamiaddress_text_button.getText().toString());
            }
        });
        darumiftaemail_button_ripple.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendemail(darumiftaemail_button.getText().toString());
            }
        });

        // The on-screen back control ends the screen through finished(), the same as the system
        // back key.
        backbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finished();
            }
        });
    }


    @Override
    public void onBackPressed() {
        // The default back handling runs first, then finished().
        super.onBackPressed();
        finished();
    }

    /**
     * Opens a compose screen addressed to one recipient. EXTRA_EMAIL must be a String array. The
     * rfc822 type limits the handlers to mail apps. If no app can handle it, nothing opens.
     */
    public void sendemail(String email){
        Intent email1 = new Intent(Intent.ACTION_SEND);
        email1.putExtra(Intent.EXTRA_EMAIL, new String[]{ email});
        email1.setType("message/rfc822");
        email1.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            startActivity(email1);
        } catch (ActivityNotFoundException e) {
            // No mail app is installed; there is nothing to open.
        }
    }
}
