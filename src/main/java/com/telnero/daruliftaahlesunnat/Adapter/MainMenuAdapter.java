/*
 * Supplies the pages of a fragment view pager, creating Menu1, Menu2 and Menu3 for positions 0, 1
 * and 2.
 */
package com.telnero.daruliftaahlesunnat.Adapter;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.telnero.daruliftaahlesunnat.Ui.Fragment.Menu1;
import com.telnero.daruliftaahlesunnat.Ui.Fragment.Menu2;
import com.telnero.daruliftaahlesunnat.Ui.Fragment.Menu3;

public class MainMenuAdapter extends FragmentPagerAdapter {

    protected Context mContext;

    public MainMenuAdapter(FragmentManager fm, Context context) {
        super(fm);
        this.mContext = context;
    }

    @Override
    public Fragment getItem(int position) {
        // Each call builds a new fragment instance, and positions outside 0 to 2 return null.
        if (position == 0) {
            Fragment fragment = new Menu1();
            return fragment;
        } else if (position == 1) {
            Fragment fragment = new Menu2();
            return fragment;
        } else if (position == 2) {
            Fragment fragment = new Menu3();
            return fragment;
        }
        return null;
    }

    @Override
    public int getCount() {

        // Fixed at three pages, matching the three cases in getItem.
        return 3;
    }

}
