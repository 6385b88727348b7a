/*
 * Feeds a ViewPager one full-size ImageView per entry of pages, built only when the pager asks for
 * that position. The ImageView that instantiateItem returns is also the page's key:
 * isViewFromObject matches it by identity and destroyItem removes it from the container.
 */
package com.telnero.daruliftaahlesunnat.Adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.telnero.daruliftaahlesunnat.R;

/**
 * Pager for the About screen: fifteen pages, each one image. About opens it on page 14, the
 * last one.
 */
public class About_adatper extends PagerAdapter {

    /**
     * Array order is page order: position 0 shows about_page_1 and position 14, the last, shows
     * about_page_15.
     */
    private final int[] pages = {
            R.drawable.about_page_1, R.drawable.about_page_2, R.drawable.about_page_3,
            R.drawable.about_page_4, R.drawable.about_page_5, R.drawable.about_page_6,
            R.drawable.about_page_7, R.drawable.about_page_8, R.drawable.about_page_9,
            R.drawable.about_page_10, R.drawable.about_page_11, R.drawable.about_page_12,
            R.drawable.about_page_13, R.drawable.about_page_14, R.drawable.about_page_15};

    Context mContext;

    public About_adatper(Context context) {
        this.mContext = context;
    }

    @Override
    public int getCount() {
        return pages.length;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ImageView imageView = new ImageView(mContext);
        imageView.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // FIT_CENTER scales the whole image into the page without cropping and keeps its
        // proportions.
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        imageView.setImageResource(pages[position]);
        // The pager shows only the views the adapter adds to the container itself.
        container.addView(imageView);
        return imageView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
