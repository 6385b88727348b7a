/*
 * Supplies two fragment pages: position 0 is completelatest and position 1 is ShortLatest. The
 * page count comes from the length of TITLES, which is 2.
 */
package com.telnero.daruliftaahlesunnat.Adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.telnero.daruliftaahlesunnat.Ui.Fragment.ShortLatest;
import com.telnero.daruliftaahlesunnat.Ui.Fragment.completelatest;

public class LatestClipsAdapter extends FragmentPagerAdapter {
    private final String[] TITLES = {"Complete", "Short"};


    public LatestClipsAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {

        // Any position other than 0 or 1 returns null; getCount limits the pager to those two.
        switch (position) {

            case 0:
                return new completelatest();
            case 1:
                return new ShortLatest();

            default:
                return null;

        }


    }

    @Override
    public int getCount() {


        return TITLES.length;
    }
}
