/*
 * Sets per-cell offsets in a GridLayoutManager grid so that the gaps between columns come out
 * even; the first headerCount adapter positions, and grids under any other layout manager, get no
 * offset.
 */
package com.obderix.wangwangsocial.mediaselector.ui.widget;

import android.graphics.Rect;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * 网格缩略图的间距：spacing 像素，includeEdge 时四周也留
 */
public class ThumbnailDecoration extends RecyclerView.ItemDecoration {

    private final int mSpacing;
    private final int mHeaderCount;
    private final boolean mIncludeEdge;

    public ThumbnailDecoration(int spacing, int headerCount, boolean includeEdge) {
        mSpacing = spacing;
        mHeaderCount = headerCount;
        mIncludeEdge = includeEdge;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view) - mHeaderCount;
        if (position < 0 || !(parent.getLayoutManager() instanceof GridLayoutManager)) {
            return;
        }
        int spanCount = ((GridLayoutManager) parent.getLayoutManager()).getSpanCount();
        int column = position % spanCount;
        if (mIncludeEdge) {
            // Example with spacing 12 and 3 columns: columns 0, 1 and 2 get left/right 12/4, 8/8
            // and 4/12, so each inner gap is 4 + 8 = 12, the same as the outer edges.
            outRect.left = mSpacing - column * mSpacing / spanCount;
            outRect.right = (column + 1) * mSpacing / spanCount;
            if (position < spanCount) {
                outRect.top = mSpacing;
            }
            outRect.bottom = mSpacing;
        } else {
            // The same 12 and 3 columns without edges give 0/8, 4/4 and 8/0: the outer edges are 0
            // and the inner gaps are 8 + 4 = 12, with top spacing only from the second row on.
            outRect.left = column * mSpacing / spanCount;
            outRect.right = mSpacing - (column + 1) * mSpacing / spanCount;
            if (position >= spanCount) {
                outRect.top = mSpacing;
            }
        }
    }
}
