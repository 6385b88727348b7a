/*
 * Gives a ViewPager its pages of event media fragments by position: video, audio, book, PDF and
 * image. Each getItem call builds a new fragment and keeps it in the matching field. The page
 * count comes from the length of TITLES.
 */
package com.telnero.daruliftaahlesunnat.Adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.telnero.daruliftaahlesunnat.Ui.Fragment.Event_AudioFragment;
import com.telnero.daruliftaahlesunnat.Ui.Fragment.Event_PdfFragement;
import com.telnero.daruliftaahlesunnat.Ui.Fragment.Event_bookFragment;
import com.telnero.daruliftaahlesunnat.Ui.Fragment.Event_imageFragement;
import com.telnero.daruliftaahlesunnat.Ui.Fragment.Event_video_Fragment;

public class Event_Pager_Adapter extends FragmentPagerAdapter {
 /**
  * Each field holds the fragment most recently made for its position and is replaced on the next
  * getItem call for that position.
  */
 Event_video_Fragment menu;
 Event_AudioFragment menu1;

 Event_bookFragment menu3;
 Event_PdfFragement menu4;
 Event_imageFragement menu5;
 private final String[] TITLES = {"Complete", "Short", "EBooks", ""};

 public Event_Pager_Adapter(FragmentManager fm) {
  super(fm);
 }

 @Override
 public Fragment getItem(int position)
 {
  // Positions 0 through 4 each map to one fragment type; any other position falls through and
  // returns null.
  switch (position) {
   case 0:
    menu = new Event_video_Fragment();
    return menu;
   case 1:
    menu1 = new Event_AudioFragment();
    return menu1;
   case 2:
    menu3 = new Event_bookFragment();
    return menu3;
   case 3:
    menu4 = new Event_PdfFragement();
    return menu4;
   case 4:
    menu5 = new Event_imageFragement();
    return menu5;
   default:
    break;
  }
  return null;
 }

 @Override
 public int getCount() {
  // TITLES has four entries, so the count is 4.
  return TITLES.length;

 }
}
