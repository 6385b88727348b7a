/*
 * Supplies five library fragments to a view pager by position. The page count comes from the
 * TITLES array, and getItem maps each position to a fragment type.
 */
package com.telnero.daruliftaahlesunnat.Adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.telnero.daruliftaahlesunnat.Ui.Fragment.EbookLIbrary;
import com.telnero.daruliftaahlesunnat.Ui.Fragment.MyLibrary;
import com.telnero.daruliftaahlesunnat.Ui.Fragment.MylibraryShorVideo;
import com.telnero.daruliftaahlesunnat.Ui.Fragment.Pdf_download_frag;
import com.telnero.daruliftaahlesunnat.Ui.TextFatwaFrag;

public class MylibraryNewAdapter extends FragmentPagerAdapter {


    /**
     * The array length, 5, sets the page count and must match the cases in getItem; the last two
     * titles are empty strings.
     */
    private final String[] TITLES = {"Complete","Short","EBooks","",""};


    public MylibraryNewAdapter(FragmentManager fm) {
        super(fm);
    }

    /**
     * Returns a new fragment for positions 0 to 4 and null for any other position;
     * FragmentPagerAdapter calls this only when it has no fragment for a position yet.
     */
    @Override
    public Fragment getItem(int i) {
        switch (i) {

            case 0 :
                return new MyLibrary();
            case 1 :
                return new MylibraryShorVideo();
            case 2 :
                return new EbookLIbrary();

            case 3 :
                return new Pdf_download_frag();
            case 4 :
                return new TextFatwaFrag();



        }
        return null;
    }

    @Override
    public int getCount() {
        return TITLES.length;
    }
}
