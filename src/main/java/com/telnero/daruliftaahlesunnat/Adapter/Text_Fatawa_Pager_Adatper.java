/*
 * Supplies the fragments for a one-tab text pager. The count comes from the TITLES array, so only
 * position 0, the Short_Fatawa fragment, is ever requested.
 */
package com.telnero.daruliftaahlesunnat.Adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.telnero.daruliftaahlesunnat.Ui.Fragment.Short_Fatawa;

public class Text_Fatawa_Pager_Adatper extends FragmentPagerAdapter {
    private final String[] TITLES = {"Short"};

    public Text_Fatawa_Pager_Adatper(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        // Positions 1 and 2 return null, but they are never asked for while TITLES has one entry.
        switch (position) {
            case 0:
                return new Short_Fatawa();
            case 1:
                return null;
            case 2:
               return null;
        }
        return null;
    }

    @Override
    public int getCount() {
        return TITLES.length;
    }
}
