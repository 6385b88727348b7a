/*
 * Builds the library screen: a TabLayout with five tabs is paired with a ViewPager whose pages
 * come from MylibraryNewAdapter. Each tab gets its own custom layout. The TextView inside each one
 * is then labelled, given a typeface and sized according to the "Language" preference, a tablet
 * check and the screen density. The pager and tabs are linked both ways: swipes move the tab
 * indicator and tab taps move the pager. The selection listener recolours the five labels so the
 * chosen one is #1b4839 and the others #a7921c. The screen also sets static flags on Splash, and
 * both the back button and the back key end in finished().
 */
package com.telnero.daruliftaahlesunnat.Ui;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Build;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.TextView;

import com.balysv.materialripple.MaterialRippleLayout;
import com.telnero.daruliftaahlesunnat.Adapter.MylibraryNewAdapter;
import com.telnero.daruliftaahlesunnat.Component.MediaDownloadManager;
import com.telnero.daruliftaahlesunnat.R;
import com.telnero.daruliftaahlesunnat.base.DarulIfta;
import com.telnero.daruliftaahlesunnat.util.TypeFace;

public class MyLIbNew extends DarulIfta {

    MaterialRippleLayout back;
    Typeface typeface;
    Typeface typeface1;
    DisplayMetrics desity;
    TabLayout selectiontab;
    MylibraryNewAdapter adapter;
    ViewPager pager;
    public static String downloadcategoryname;
    TextView library;
    Typeface typeface3;
    Typeface urdufont;

    @Override
    protected void onResume() {
        super.onResume();
        // Set again on every resume, not only on first creation, so this Splash flag is true
        // whenever this screen comes back to the foreground.
        Splash.tempClick = true;
    }

    @Override
    public void init() {
        super.init();
        // MediaDownloadManager is only initialised on API level 11 (HONEYCOMB) and above; on older
        // devices this step is skipped.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            MediaDownloadManager.init(this);
        }
        urdufont = TypeFace.get(getApplicationContext(), "Jameel_Noori_Nastaleeq.ttf");
        // Static flag on Splash, shared with other screens; it is set here and nothing in this
        // class clears it.
        Splash.mylib = true;
        selectiontab = (TabLayout) findViewById(R.id.tab_layout);
        pager = (ViewPager) findViewById(R.id.pager);
        adapter = new MylibraryNewAdapter(getSupportFragmentManager());

        // The tab order fixes positions 0 to 4. The custom layouts tabtext1 to tabtext5 and the
        // switch in the selection listener both rely on these positions, so adding or reordering a
        // tab means changing all three.
        selectiontab.addTab(selectiontab.newTab().setText("Complete"));
        selectiontab.addTab(selectiontab.newTab().setText("Events"));
        selectiontab.addTab(selectiontab.newTab().setText("Ebooks"));
        selectiontab.addTab(selectiontab.newTab().setText("Fatawa"));
        selectiontab.addTab(selectiontab.newTab().setText("Text Fatawa"));
        selectiontab.setTabGravity(TabLayout.GRAVITY_FILL);

        // With five pages, an offscreen limit of 4 keeps every page alive at once, so moving
        // between tabs never destroys and recreates a page.
        pager.setOffscreenPageLimit(4);
        pager.setAdapter(adapter);
        library = (TextView) findViewById(R.id.library);
        typeface = Typeface.createFromAsset(getAssets(), "Mark Simonson-Proxima Nova Bold.otf");
        typeface1 = Typeface.createFromAsset(getAssets(), "Mark Simonson-Proxima Nova Semibold.otf");
        back = (MaterialRippleLayout) findViewById(R.id.backbtn);

        library.setTypeface(typeface);
        // The custom layouts must be attached before the lookups below, because those label
        // TextViews only exist inside the tab strip once these views are set.
        selectiontab.getTabAt(0).setCustomView(R.layout.tabtext1);
        selectiontab.getTabAt(1).setCustomView(R.layout.tabtext2);
        selectiontab.getTabAt(2).setCustomView(R.layout.tabtext3);
        selectiontab.getTabAt(3).setCustomView(R.layout.tabtext4);
        selectiontab.getTabAt(4).setCustomView(R.layout.tabtext5);

        // findViewById returns the first view with a matching id, so each tab layout needs its own
        // id for these five lookups to reach five different labels; tv3 and tv4 come from
        // customtab4 and customtab5.
        final TextView tv = (TextView) selectiontab.findViewById(R.id.customtab);
        final TextView tv1 = (TextView) selectiontab.findViewById(R.id.customtab1);
        final TextView tv2 = (TextView) selectiontab.findViewById(R.id.customtab2);
        final TextView tv3 = (TextView) selectiontab.findViewById(R.id.customtab4);
        final TextView tv4 = (TextView) selectiontab.findViewById(R.id.customtab5);

        // Screen density is only read in the non-English phone branch below.
        desity = getdensity();

        // A missing preference defaults to "English", so only a stored value other than "English"
        // takes the Urdu branch.
        if (pref.getString("Language", "English").equals("English")) {

            tv.setText("Audio/Video");
            tv1.setText("Events");
            tv2.setText("Books");
            tv3.setText("Fatawa");
            tv4.setText("Text Fatwa");

            tv.setTypeface(typeface1);
            tv1.setTypeface(typeface1);
            tv2.setTypeface(typeface1);
            tv3.setTypeface(typeface1);
            tv4.setTypeface(typeface1);

            // Only tablets get larger English text (title 25 sp, labels 20 sp); on phones the
            // sizes from the layouts are kept.
            if (isTablet(getApplicationContext())) {
                library.setTextSize(25);
                tv.setTextSize(20);
                tv1.setTextSize(20);
                tv2.setTextSize(20);
                tv3.setTextSize(20);
                tv4.setTextSize(20);
            }
        } else {
            // Urdu text is always resized. Tablets get 25 sp and 20 sp. Phones with a density of
            // 3.5 or more get a 22 sp title and 20 sp labels, and other phones get 18 sp for
            // everything. For example, a density of 3.0 falls to the 18 sp case, while 4.0 gets 22
            // and 20.
            if (isTablet(getApplicationContext())) {
                library.setTextSize(25);
                tv.setTextSize(20);
                tv1.setTextSize(20);
                tv2.setTextSize(20);
                tv3.setTextSize(20);
                tv4.setTextSize(20);
            } else {

                // larger Urdu text on very high density screens
                if (desity.density >= 3.5) {
                    library.setTextSize(22);
                    tv.setTextSize(20);
                    tv1.setTextSize(20);
                    tv2.setTextSize(20);
                    tv3.setTextSize(20);
                    tv4.setTextSize(20);
                } else {
                    library.setTextSize(18);
                    tv.setTextSize(18);
                    tv1.setTextSize(18);
                    tv2.setTextSize(18);
                    tv3.setTextSize(18);
                    tv4.setTextSize(18);
                }

            }
            tv.setText("آڈیو/ویڈیو");
            tv1.setText("ایونٹس");
            tv2.setText("کتابیں");
            tv3.setText("فتویٰ");
            tv4.setText("تحریری فتویٰ");
            tv.setTypeface(urdufont);
            tv1.setTypeface(urdufont);
            tv2.setTypeface(urdufont);
            tv3.setTypeface(urdufont);
            tv4.setTypeface(urdufont);
            // The title text is replaced only in this branch; in English it keeps the text from
            // the layout and only its typeface changes.
            library.setText("\u0688\u0627\u0648\u0654\u0646 \u0644\u0648\u0688 \u06a9\u0631\u062f\u06c1 \u0645\u0648\u0627\u062f");
            library.setTypeface(urdufont);
        }
        // The pager starts on page 0 and the selection listener only fires on later changes, so
        // the first label is given the selected colour here by hand.
        tv.setTextColor(Color.parseColor("#1b4839"));
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finished();
            }
        });


        // These are the normal and selected text colours for the tab widget itself; the custom
        // labels are coloured separately by the listener below.
        selectiontab.setTabTextColors(Color.parseColor("#a48f1c"), Color.parseColor("#2a5950"));
        // Swiping the pager selects the matching tab, which in turn runs the listener below and
        // asks the pager for the page it already shows.
        pager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(selectiontab));
        selectiontab.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                pager.setCurrentItem(tab.getPosition());
                // Exactly one label gets #1b4839 and the rest get #a7921c. For example, selecting
                // position 2 darkens tv2 and resets tv, tv1, tv3 and tv4. Because onTabUnselected
                // does nothing, this full reset is what keeps a label from staying highlighted
                // after the user moves away. Positions outside 0 to 4 change nothing.
                switch (tab.getPosition()) {
                    case 0:
                        tv.setTextColor(Color.parseColor("#1b4839"));
                        tv1.setTextColor(Color.parseColor("#a7921c"));
                        tv2.setTextColor(Color.parseColor("#a7921c"));
                        tv3.setTextColor(Color.parseColor("#a7921c"));
                        tv4.setTextColor(Color.parseColor("#a7921c"));
                        break;
                    case 1:
                        tv.setTextColor(Color.parseColor("#a7921c"));
                        tv1.setTextColor(Color.parseColor("#1b4839"));
                        tv2.setTextColor(Color.parseColor("#a7921c"));
                        tv3.setTextColor(Color.parseColor("#a7921c"));
                        tv4.setTextColor(Color.parseColor("#a7921c"));
                        break;
                    case 2:
                        tv.setTextColor(Color.parseColor("#a7921c"));
                        tv1.setTextColor(Color.parseColor("#a7921c"));
                        tv2.setTextColor(Color.parseColor("#1b4839"));
                        tv3.setTextColor(Color.parseColor("#a7921c"));
                        tv4.setTextColor(Color.parseColor("#a7921c"));
                        break;
                    case 3:
                        tv.setTextColor(Color.parseColor("#a7921c"));
                        tv1.setTextColor(Color.parseColor("#a7921c"));
                        tv2.setTextColor(Color.parseColor("#a7921c"));
                        tv3.setTextColor(Color.parseColor("#1b4839"));
                        tv4.setTextColor(Color.parseColor("#a7921c"));
                        break;
                    case 4:
                        tv.setTextColor(Color.parseColor("#a7921c"));
                        tv1.setTextColor(Color.parseColor("#a7921c"));
                        tv2.setTextColor(Color.parseColor("#a7921c"));
                        tv3.setTextColor(Color.parseColor("#a7921c"));
                        tv4.setTextColor(Color.parseColor("#1b4839"));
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
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // The base back handling runs first and then finished(), so leaving by the key and by the
        // on-screen back button both pass through finished().
        finished();
    }

    @Override
    public int getLayout(int position) {
        // The same layout is returned for every position.
        return R.layout.mylibnew;
    }
}
