/*
 * Sets up a two-tab screen whose pages come from LatestClipsAdapter, styling the header and tab
 * labels by language and screen size. Each tab gets a custom view, and the two TextViews inside
 * them are recolored on selection so the active label takes one color and the other label a
 * second. Selecting a tab moves the pager, and swiping the pager selects the matching tab through
 * the page-change listener, keeping both in step. Back, from the on-screen button or the system
 * key, ends with finished().
 */
package com.telnero.daruliftaahlesunnat.Ui;

import android.graphics.Color;
import android.graphics.Typeface;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.TextView;

import com.balysv.materialripple.MaterialRippleLayout;
import com.telnero.daruliftaahlesunnat.Adapter.LatestClipsAdapter;
import com.telnero.daruliftaahlesunnat.R;
import com.telnero.daruliftaahlesunnat.base.DarulIfta;

public class LatestClips extends DarulIfta {
    DisplayMetrics desity;
    TabLayout selectiontab;
    ViewPager pager;
    LatestClipsAdapter adapter;
    TextView library;
    Typeface typeface, typeface1, typeface2;
    MaterialRippleLayout backbtn, back;

    @Override
    public void init() {
        super.init();
        selectiontab = (TabLayout) findViewById(R.id.tab_layout);
        backbtn = (MaterialRippleLayout) findViewById(R.id.backbtn);
        pager = (ViewPager) findViewById(R.id.pager);
        adapter = new LatestClipsAdapter(getSupportFragmentManager());

        // The visible labels come from the TextViews inside the custom views set below, which this
        // method fills by language.
        selectiontab.addTab(selectiontab.newTab().setText("Complete"));
        selectiontab.addTab(selectiontab.newTab().setText("Short"));
        selectiontab.setTabGravity(TabLayout.GRAVITY_FILL);

        // A limit of 2 keeps up to two pages on each side alive; with two tabs, both pages stay
        // created while switching.
        pager.setOffscreenPageLimit(2);
        pager.setAdapter(adapter);

        library = (TextView) findViewById(R.id.latestclips);
        typeface = Typeface.createFromAsset(getAssets(), "Mark Simonson-Proxima Nova Bold.otf");
        typeface1 = Typeface.createFromAsset(getAssets(), "Mark Simonson-Proxima Nova Semibold.otf");
        typeface2 = Typeface.createFromAsset(getAssets(), "NafeesWeb.ttf");
        back = (MaterialRippleLayout) findViewById(R.id.backbtn);
        selectiontab.getTabAt(0).setCustomView(R.layout.tabtext1);
        selectiontab.getTabAt(1).setCustomView(R.layout.tabtext2);


        // These lookups search the TabLayout's children, so they find the labels only after
        // setCustomView has inflated the custom layouts into the tabs.
        final TextView tv = (TextView) selectiontab.findViewById(R.id.customtab);
        final TextView tv1 = (TextView) selectiontab.findViewById(R.id.customtab1);
        // Display density is only consulted in the Urdu branch below.
        desity = getdensity();
//      SET TAB BUTTON
        if (pref.getString("Language", "English").equals("English")) {
            tv.setText("Audio/Video");
            tv1.setText("Events Clips");
            tv.setTypeface(typeface1);
            tv1.setTypeface(typeface1);
            library.setTypeface(typeface);
            library.setText("Latest Clips");

            // In English only tablet versus phone changes the header size; the tab labels are 20
            // either way.
            if (isTablet(this.getApplicationContext())) {
                library.setTextSize(25);
                tv.setTextSize(20);
                tv1.setTextSize(20);
            } else {
                library.setTextSize(22);
                tv.setTextSize(20);
                tv1.setTextSize(20);
            }
        } else {
            // The Urdu branch adds a middle case: non-tablet screens with a density factor of at
            // least 3.5 keep the phone sizes of 22 and 20, while lower densities drop all three
            // texts to 18.
            if (isTablet(this.getApplicationContext())) {
                library.setTextSize(25);
                tv.setTextSize(20);
                tv1.setTextSize(20);
            } else if (desity.density >= 3.5) {
                library.setTextSize(22);
                tv.setTextSize(20);
                tv1.setTextSize(20);
            } else {
                library.setTextSize(18);
                tv.setTextSize(18);
                tv1.setTextSize(18);
            }

            tv.setText(" \u0622\u0688\u06cc\u0648/\u0648\u0688\u06cc\u0648");
            tv1.setText("ایونٹسس");
            tv.setTypeface(typeface2);
            tv1.setTypeface(typeface2);
            library.setTypeface(Typeface.createFromAsset(getAssets(), "NafeesWeb.ttf"));
            library.setText("تازہ کلپس ");
        }

        // Colors the first label as active at start, matching tab 0 being selected by default; the
        // second label keeps its layout color until a selection happens.
        tv.setTextColor(Color.parseColor("#1b4839"));
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finished();
            }
        });

        selectiontab.setTabTextColors(Color.parseColor("#a48f1c"), Color.parseColor("#2a5950"));

        // Forwards pager swipes to the TabLayout so the selected tab follows the pager; the tab
        // listener below drives the opposite direction.
        pager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(selectiontab));
        selectiontab.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                pager.setCurrentItem(tab.getPosition());
                // Tabs 0 and 1 swap the two colors so the selected label is always the one given
                // the active color.
                switch (tab.getPosition()) {

                    case 0:
                        tv.setTextColor(Color.parseColor("#1b4839"));
                        tv1.setTextColor(Color.parseColor("#a7921c"));
                        break;

                    case 1:
                        tv.setTextColor(Color.parseColor("#a7921c"));
                        tv1.setTextColor(Color.parseColor("#1b4839"));
                        break;

                    case 2:
                        tv.setTextColor(Color.parseColor("#a7921c"));
                        tv1.setTextColor(Color.parseColor("#a7921c"));
                        break;
                }

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finished();
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Runs the base back handling and then finished(), the same exit the on-screen back button
        // uses.
        super.onBackPressed();
        finished();
    }

    @Override
    public int getLayout(int param) {

        return R.layout.latestclips;
    }
}
