/*
 * Main services menu that reads the "My Pref" preferences, chooses English or Urdu labels and
 * fonts from the Language value, and wires the menu ripples to their actions. Most ripples open
 * other screens, either through startActivity with the application context or through the base
 * class's gotoActivity. Two ripples do something else: one shares a plain-text promotion with
 * ACTION_SEND and one opens the app's store page. All wiring happens once in init, so labels only
 * change when the screen is built again.
 */
package com.telnero.daruliftaahlesunnat.Ui;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import com.balysv.materialripple.MaterialRippleLayout;
import com.telnero.daruliftaahlesunnat.R;
import com.telnero.daruliftaahlesunnat.base.DarulIfta;

public class DarulIftaSerive extends DarulIfta {
    MaterialRippleLayout latestclips, ebooklayout, mylibrary, setting, contactus, aboutus, rateappripple1, sahrelayout, email_serice_ripple, event_service_ripple;
    TextView latesttext, ebooktext, mylibrarytext, settingtext, contacttext, abouttext, rateapp1, share, email_service, event_service;
    /**
     * Set in init from the "My Pref" file; its Language key decides which label set and fonts are
     * used.
     */
    public SharedPreferences pref;
    public SharedPreferences.Editor editor;

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finished();
    }

    @Override
    public int getLayout(int id) {
        return R.layout.daruliftaservices;
    }


    @Override
    public void init() {
        super.init();
        pref = getSharedPreferences("My Pref", MODE_PRIVATE);

        editor = pref.edit();
        // The bold Latin font is used for English labels and NafeesWeb for Urdu labels; both are
        // loaded from assets each time init runs.
        Typeface font = Typeface.createFromAsset(getAssets(), "Font Maker-Proxima Nova Bold.otf");
        Typeface font1 = Typeface.createFromAsset(getAssets(), "NafeesWeb.ttf");
        latestclips = (MaterialRippleLayout) findViewById(R.id.latestclips);
        ebooklayout = (MaterialRippleLayout) findViewById(R.id.ebooklayout);
        mylibrary = (MaterialRippleLayout) findViewById(R.id.mylibrary);
        setting = (MaterialRippleLayout) findViewById(R.id.setting);
        contactus = (MaterialRippleLayout) findViewById(R.id.contactus);
        aboutus = (MaterialRippleLayout) findViewById(R.id.aboutus);
        rateappripple1 = (MaterialRippleLayout) findViewById(R.id.rateappripple1);
        sahrelayout = (MaterialRippleLayout) findViewById(R.id.sahrelayout);
        email_serice_ripple = (MaterialRippleLayout) findViewById(R.id.email_serice_ripple);
        event_service_ripple = (MaterialRippleLayout) findViewById(R.id.event_service_ripple);
        latesttext = (TextView) findViewById(R.id.latesttext);
        ebooktext = (TextView) findViewById(R.id.ebooktext);
        mylibrarytext = (TextView) findViewById(R.id.mylibrarytext);
        contacttext = (TextView) findViewById(R.id.contacttext);
        abouttext = (TextView) findViewById(R.id.abouttext);
        rateapp1 = (TextView) findViewById(R.id.rateapp1);
        share = (TextView) findViewById(R.id.share);
        email_service= (TextView) findViewById(R.id.email_service);
        event_service= (TextView) findViewById(R.id.event_service);
        // A missing Language key counts as "English"; any other value switches to Urdu strings,
        // the NafeesWeb font and an 18sp text size.
        if (!pref.getString("Language", "English").equals("English")) {
            ebooktext.setText("کتابیں");
            contacttext.setText("رابطہ فرمائیں");
            mylibrarytext.setText("لائبریری");
            rateapp1.setText("ریٹ ایپ");
            share.setText("شیئر");
            abouttext.setText("ہمارے متعلق");
            latesttext.setText("تازہ کلپس");
            email_service.setText("ای میل سروس");
            event_service.setText("ایونٹس سروس");
            ebooktext.setTypeface(font1);
            contacttext.setTypeface(font1);
            mylibrarytext.setTypeface(font1);
            abouttext.setTypeface(font1);
            latesttext.setTypeface(font1);
            rateapp1.setTypeface(font1);
            share.setTypeface(font1);
            email_service.setTypeface(font1);
            event_service.setTypeface(font1);
            latesttext.setTextSize(18);
            ebooktext.setTextSize(18);
            contacttext.setTextSize(18);
            abouttext.setTextSize(18);
            abouttext.setTextSize(18);
            mylibrarytext.setTextSize(18);
            rateapp1.setTextSize(18);
            share.setTextSize(18);
            email_service.setTextSize(18);
            event_service.setTextSize(18);
        } else {
            latesttext.setTypeface(font);
            ebooktext.setTypeface(font);
            contacttext.setTypeface(font);
            mylibrarytext.setTypeface(font);
            abouttext.setTypeface(font);
            email_service.setTypeface(font);
            event_service.setTypeface(font);
        }
        // These three screens are started directly with the application context, while the later
        // ones go through gotoActivity.
        ebooklayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getApplicationContext(), Ebooks.class);
                startActivity(intent);
            }
        });
        contactus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getApplicationContext(), Contact_us_Service.class);
                startActivity(intent);
            }
        });
        mylibrary.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getApplicationContext(), MyLIbNew.class);
                startActivity(intent);
            }
        });
        aboutus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                gotoActivity(About.class);
            }
        });
        latestclips.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                gotoActivity(LatestClips.class);


            }
        });
        rateappripple1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                rateapp();
            }
        });
        sahrelayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                shareapp();
            }
        });

        email_serice_ripple.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                gotoActivity(Email_Service_Expandible.class);

            }
        });
        event_service_ripple.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                gotoActivity(Event_Service_Inner_Layout.class);

            }
        });
    }

    /**
     * Sends a text/plain ACTION_SEND with a store link for a fixed package id and a short
     * description; the system picks or asks for the receiving app.
     */
    private void shareapp() {
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("text/plain");
        String Body;
        Body = "Share Application: \n ";
        Body = Body + "https://play.google.com/store/apps/details?id=com.telnero.daruliftaahlesunnat \n";
        Body = Body + "The App contains Dar-ul-Ifta Ahl-e-Sunnat related audio and video files. With the help of this app, you can learn about Shariah rulings brilliantly elaborated by Islamic scholars and Muftis. \n";
        Body = Body + "Let other Islamic brothers know about it.";
        shareIntent.putExtra(Intent.EXTRA_TEXT, Body);
        startActivity(shareIntent);
    }

    /**
     * Builds the store link from getPackageName at runtime, so it follows the installed package
     * id, unlike the fixed id in shareapp.
     */
    private void rateapp() {
        Intent i = new Intent(Intent.ACTION_VIEW);
        i.setData(Uri.parse("http://play.google.com/store/apps/details?id=" + this.getPackageName()));
        startActivity(i);
    }
}
