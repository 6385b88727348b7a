/*
 * Shows the main menu as pages in a ViewPager supplied by MainMenuAdapter, with a CircleIndicator
 * bound to the pager to mark the current page. Pressing back closes every activity in the task and
 * then ends the process.
 */
package com.telnero.daruliftaahlesunnat.Ui;

import android.annotation.TargetApi;
import android.os.Build;
import android.support.v4.view.ViewPager;
import android.widget.GridView;
import android.widget.LinearLayout;

import com.telnero.daruliftaahlesunnat.Adapter.MainMenuAdapter;
import com.telnero.daruliftaahlesunnat.R;
import com.telnero.daruliftaahlesunnat.base.DarulIfta;
import com.telnero.daruliftaahlesunnat.model.Main_Menu_Model;

import java.util.ArrayList;

import me.relex.circleindicator.CircleIndicator;

public class Main_Menu extends DarulIfta {
    ViewPager viewpager;
    ArrayList<Main_Menu_Model> menulist;
    MainMenuAdapter menuadapter;
    ViewPager menupager;
    GridView gridView;
    LinearLayout headerend;
    int i;
    CircleIndicator indicator;

    @Override
    public void init() {
        super.init();

        menulist = new ArrayList<>();
        menuadapter = new MainMenuAdapter(getSupportFragmentManager(), this);
        menupager = (ViewPager) findViewById(R.id.menupager);
        indicator = (CircleIndicator) findViewById(R.id.indicator_custom);
        menupager.setAdapter(menuadapter);
        // The indicator is bound after the adapter is set, so it can read the page count from the
        // pager.
        indicator.setViewPager(menupager);

    }

    @Override
    protected void onResume() {
        super.onResume();
        menulist.clear();

    }

    /**
     * finishAffinity requires API 16, which the annotation declares; System.exit(0) then
     * terminates the whole process, so no in-memory state survives to a later launch.
     */
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finishAffinity();
        System.exit(0);
    }

    @Override
    public int getLayout(int param) {
        return R.layout.startmenu;
    }

}
