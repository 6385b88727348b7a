/*
 * Item decoration for a RecyclerView. It gives every item a top inset equal to the
 * horizontal-margin dimension and a 70 px bottom inset. It draws a drawable divider across the
 * padded width under each attached child.
 */
package com.telnero.daruliftaahlesunnat.Transformation;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.telnero.daruliftaahlesunnat.R;

public class marginDecoration extends RecyclerView.ItemDecoration {

    private Drawable mDivider;
    /**
     * Set only by the resource constructor; with the Drawable constructor it stays 0, so items get
     * no top inset.
     */
    private int margin;

    /**
     * Divider loaded from the given drawable resource
     */
    public marginDecoration(int resId, Context context) {
        mDivider = ContextCompat.getDrawable(context, resId);
        margin = context.getResources().getDimensionPixelSize(R.dimen.activity_horizontal_margin);
    }

    /**
     * Custom divider will be used
     */
    public marginDecoration(Drawable divider) {
        mDivider = divider;
    }

    @Override
    public void getItemOffsets(Rect outRect,View view,RecyclerView parent, RecyclerView.State state) {
        //We can supply forced insets for each item view here in the Rect

            outRect.set(0, margin, 0, 70);

    }

    @Override
    public void onDrawOver(Canvas c,RecyclerView parent,RecyclerView.State state) {
        super.onDrawOver(c, parent, state);
        // Divider width follows the parent's inner width, excluding left and right padding.
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();

        // Only attached, on-screen children are visited.
        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);

            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();

            // Example: child bottom 400, bottom margin 0, intrinsic height 4 gives bounds from 375
            // to 404. Because onDrawOver paints after the items, those 25 px overlap the child
            // itself.
            int top = child.getBottom() + params.bottomMargin;
            int bottom = top + mDivider.getIntrinsicHeight();

            // divider starts 25px above the child's bottom edge
            mDivider.setBounds(left, top - 25, right, bottom);
            mDivider.draw(c);
        }
    }

}
