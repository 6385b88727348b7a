/*
 * Supplies two fragment pages: position 0 is Short_Fatawa and position 1 is Long_Fatawa. The page
 * count comes from the length of TITLES, which is 2.
 */
package com.telnero.daruliftaahlesunnat.Adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.telnero.daruliftaahlesunnat.Ui.Fragment.Long_Fatawa;
import com.telnero.daruliftaahlesunnat.Ui.Fragment.Short_Fatawa;

public class Intro_pager_adapter extends FragmentPagerAdapter {

    private final String[] TITLES = {"Complete", "Short"};


    public Intro_pager_adapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {

        // Positions outside 0 and 1 return null; getCount keeps the pager to those two.
        switch (position) {

            case 0:
                return new Short_Fatawa();
            case 1:
                return new Long_Fatawa();


            default:
                return null;

        }


    }

    @Override
    public int getCount() {


        return TITLES.length;
    }


}
