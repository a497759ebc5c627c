/*
 * Adds spacing between items of a RecyclerView grid. With a GridLayoutManager, it splits the
 * spacing across each row's columns so every item loses about the same width, and it adds a top
 * gap to every row but the first. Other layout managers get no offsets from this code.
 */
package com.obderix.wangwangpersonal.personal;

import android.graphics.Rect;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class ImageGridItemDecoration extends RecyclerView.ItemDecoration {
    private int spacing;
    private int spanCount;

    public ImageGridItemDecoration(int spacing) {
        this.spacing = spacing;

    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        int position = parent.getChildAdapterPosition(view);
        if (layoutManager instanceof GridLayoutManager) {
            spanCount = ((GridLayoutManager) parent.getLayoutManager()).getSpanCount();
            int column = position % spanCount; // item column
            // Example with spacing 30 and 3 columns: column 0 gets left 0 and right 20, column 1
            // gets 10 and 10, and column 2 gets 20 and 0. That leaves gaps of 30 between items and
            // none at the outer edges.
            outRect.left = spacing * column / spanCount;
            outRect.right = spacing - (column + 1) * spacing / spanCount;
            // Positions below spanCount fill the first row, which gets no top offset.
            if (position >= spanCount) {
                outRect.top = spacing; // item   top
            }
        }
    }
}
