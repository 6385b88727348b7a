/*
 * Page transformer for a ViewPager. Pages at or left of center stay in place at full size. The
 * page entering from the right is held behind the current one while it fades and shrinks toward 75
 * percent.
 */
package com.telnero.daruliftaahlesunnat.Transformation;

import android.view.View;

import com.eftimoff.viewpagertransformers.BaseTransformer;

public class DeptTransformation extends BaseTransformer {

    private static final float MIN_SCALE = 0.75f;

    @Override
    protected void onTransform(View page, float position) {

        if (position <= 0f)
        {
            page.setTranslationX(0f);
            page.setScaleX(1f);
            page.setScaleY(1f);
        }
        else if (position <= 1f)
        {
            // Example: position 0.5 gives 0.75 + 0.25 × 0.5 = 0.875 scale and alpha 0.5; at
            // position 1 the scale is 0.75 and the page is invisible.
            float scaleFactor = MIN_SCALE + (1 - MIN_SCALE) * (1 - Math.abs(position));
            page.setAlpha(1 - position);
            page.setPivotY(0.5f * page.getHeight());
            // Cancels the pager's own horizontal offset, so the page stays under the current one
            // instead of sliding in.
            page.setTranslationX(-position * page.getWidth());
            page.setScaleX(scaleFactor);
            page.setScaleY(scaleFactor);
        }
    }

    @Override
    protected boolean isPagingEnabled() {

        return true;
    }



}
