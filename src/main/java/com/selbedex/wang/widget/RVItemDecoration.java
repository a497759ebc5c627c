/*
 * Separates the items of a vertical or horizontal list with a Drawable supplied by the caller.
 * size() takes the divider's thickness from the drawable's intrinsic height or width,
 * getItemOffsets reserves that much after each item, and onDraw stretches the drawable across that
 * gap. Until setDivider is called the divider is null, so no space is reserved and nothing is
 * drawn.
 */
package com.selbedex.wang.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * 以一个 Drawable 作为条目分割线（横向或竖直列表）
 */
public class RVItemDecoration extends RecyclerView.ItemDecoration {

    private Drawable divider;
    /**
     * Compared only with LinearLayoutManager.VERTICAL; any other value lays dividers out
     * horizontally.
     */
    private final int orientation;

    public RVItemDecoration(Context context, int orientation) {
        this.orientation = orientation;
    }

    public Drawable getDivider() {
        return divider;
    }

    public void setDivider(Drawable divider) {
        this.divider = divider;
    }

    /**
     * Gives the thickness in pixels along the list's direction. No drawable gives 0, and a
     * drawable without an intrinsic size (a ColorDrawable reports -1) still gets 1 pixel.
     */
    private int size() {
        if (divider == null) return 0;
        int s = orientation == LinearLayoutManager.VERTICAL ? divider.getIntrinsicHeight() : divider.getIntrinsicWidth();
        return s > 0 ? s : 1;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (orientation == LinearLayoutManager.VERTICAL) {
            outRect.set(0, 0, 0, size());
        } else {
            outRect.set(0, 0, size(), 0);
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        if (divider == null) return;
        // Every attached child, the last included, gets a divider after it.
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (orientation == LinearLayoutManager.VERTICAL) {
                int top = child.getBottom();
                // In a vertical list the divider spans the padded width below the child: a child
                // ending at y=200 with a 2px drawable is drawn from 200 to 202.
                divider.setBounds(parent.getPaddingLeft(), top, parent.getWidth() - parent.getPaddingRight(), top + size());
            } else {
                int left = child.getRight();
                // In a horizontal list it sits to the right of the child and spans the padded
                // height.
                divider.setBounds(left, parent.getPaddingTop(), left + size(), parent.getHeight() - parent.getPaddingBottom());
            }
            divider.draw(c);
        }
    }
}
