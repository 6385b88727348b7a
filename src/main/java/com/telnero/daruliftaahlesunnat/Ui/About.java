/*
 * Shows the about screen: a paged view with a heading and image, styled by the saved language.
 * init finds the views, wires the back control, sets fonts and fills the pager, and getLayout
 * supplies the layout. The back control and the system back key both end the screen through
 * finished().
 */
package com.telnero.daruliftaahlesunnat.Ui;

import android.content.pm.ActivityInfo;
import android.graphics.Typeface;
import android.support.v4.view.ViewPager;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.balysv.materialripple.MaterialRippleLayout;
import com.telnero.daruliftaahlesunnat.Adapter.About_adatper;
import com.telnero.daruliftaahlesunnat.R;
import com.telnero.daruliftaahlesunnat.base.DarulIfta;
import com.telnero.daruliftaahlesunnat.util.TypeFace;
import com.squareup.picasso.Picasso;

public class About extends DarulIfta {

    ImageView main_menu_logo;
    MaterialRippleLayout backbutton;
    ImageView menubutton;
    DisplayMetrics desity;
    ViewPager pager;
    About_adatper mCustomPagerAdapter;
    TextView aboutus;
    ImageView aboutimg;

    @Override
    public void init() {
        super.init();

        // Tablets are shown in landscape
        if (check_tablet()) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }

        mCustomPagerAdapter = new About_adatper(About.this);
        pager = (ViewPager) findViewById(R.id.pager);
        aboutus = (TextView) findViewById(R.id.aboutus);
        // The bold asset font is applied first; the non-English branch later replaces it with the
        // Nastaleeq font.
        Typeface tf = Typeface.createFromAsset(getAssets(), "Mark Simonson-Proxima Nova Bold.otf");
        backbutton = (MaterialRippleLayout) findViewById(R.id.backbtn);
        aboutimg = (ImageView) findViewById(R.id.aboutimg);

        backbutton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finished();
            }
        });

        aboutus.setTypeface(tf);

        desity = getdensity();

        // A missing Language key counts as English. Both paths attach the same adapter, keep one
        // page on each side loaded and smooth-scroll to page index 14.
        if (pref.getString("Language", "English").equals("English")) {
            pager.setAdapter(mCustomPagerAdapter);
            pager.setOffscreenPageLimit(1);
            pager.setCurrentItem(14, true);
        } else {
            pager.setAdapter(mCustomPagerAdapter);
            pager.setOffscreenPageLimit(1);
            pager.setCurrentItem(14, true);

            // Heading size in sp depends on screen density: a density of 4.0 gives 22, while 3.0
            // gives 18.
            if (desity.density >= 3.5) {
                aboutus.setTextSize(22);
            } else {
                aboutus.setTextSize(18);
            }

            // The Urdu image, heading text and Nastaleeq font replace the English defaults
            // together.
            Picasso.get().load(R.mipmap.about_urdu).into(aboutimg);

            aboutus.setText("دارالافتاء اہلسنت کا تعارف");
            Typeface font = TypeFace.get(getApplicationContext(), "Jameel_Noori_Nastaleeq.ttf");
            aboutus.setTypeface(font);
        }
    }

    @Override
    public int getLayout(int layout_type) {
        return R.layout.about;
    }

    public void onBackPressed() {
        // The platform back handling runs first, then finished() as for the on-screen back
        // control.
        super.onBackPressed();
        finished();
    }
}
