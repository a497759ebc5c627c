/*
 * Spaces a grid evenly: an item's column decides how the space gap is split between its left and
 * right insets, and every row after the first gets space on top.
 */
package com.selbedex.wang.widget;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * 网格列表的间距：列与列、行与行之间 space 像素
 */
public class GridItemDecoration extends RecyclerView.ItemDecoration {

    private final int space;
    private final int spanCount;

    public GridItemDecoration(int space, int spanCount) {
        this.space = space;
        this.spanCount = spanCount;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        int column = position % spanCount;
        // With space=10 and spanCount=3, column 0 gets left 0 and right 7, column 1 gets 3 and 4,
        // and column 2 gets 6 and 0, so each gap between neighbours sums to 10.
        outRect.left = column * space / spanCount;
        outRect.right = space - (column + 1) * space / spanCount;
        // Positions 0 to spanCount-1 form the first row, which gets no top inset.
        if (position >= spanCount) {
            outRect.top = space;
        }
    }
}
