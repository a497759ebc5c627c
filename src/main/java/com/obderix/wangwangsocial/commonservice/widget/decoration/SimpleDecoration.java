/*
 * Adds RecyclerView item spacing: every item gets the horizontal inset on both sides and the
 * vertical gap above it, and only the last item also gets the vertical gap below, so neighbouring
 * rows are separated by a single gap.
 */
package com.obderix.wangwangsocial.commonservice.widget.decoration;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class SimpleDecoration extends RecyclerView.ItemDecoration {

    private int mHorizontal;
    private int mVertical;

    public SimpleDecoration(int horizontal, int vertical) {
        this.mHorizontal = horizontal;
        this.mVertical = vertical;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);

        outRect.top = mVertical;
        outRect.left = mHorizontal;
        outRect.right = mHorizontal;

        // With 5 items the last position is 4, and 4 >= 5 - 1 adds the bottom gap; the adapter
        // must already be set when offsets are computed.
        int totalCount = parent.getAdapter().getItemCount();
        if (parent.getChildLayoutPosition(view) >= totalCount - 1) {
            outRect.bottom = mVertical;
        }
    }
}
