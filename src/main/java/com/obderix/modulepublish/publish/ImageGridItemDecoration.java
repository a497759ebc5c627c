/*
 * Spaces the cells of a grid RecyclerView evenly. Other layout managers get no offsets.
 */
package com.obderix.modulepublish.publish;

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
        if (parent.getLayoutManager() instanceof GridLayoutManager) {
            spanCount = ((GridLayoutManager) parent.getLayoutManager()).getSpanCount();
            int position = parent.getChildAdapterPosition(view);
            // Example with spacing 12 and 3 spans: the columns get left/right of 0/8, 4/4 and 8/0.
            // Every cell gives up 8 pixels, and each inner gap is 12.
            int column = position % spanCount;
            outRect.left = column * spacing / spanCount;
            outRect.right = spacing - (column + 1) * spacing / spanCount;
            // Only rows after the first get a top gap.
            if (position >= spanCount) {
                outRect.top = spacing;
            }
        }
    }
}
