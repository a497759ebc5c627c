/*
 * Draws a one-pixel line in the divider_line color under the children of a vertical RecyclerView.
 * getItemOffsets reserves height pixels at the bottom of every item, and onDraw paints into that
 * gap, inset by the parent's left and right padding.
 */
package com.selbedex.wang.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.selbedex.wang.R;

/**
 * 竖直列表条目之间的 1px 分割线
 */
public class DividerItemDecoration extends RecyclerView.ItemDecoration {

    private final Paint paint = new Paint();
    private final int height = 1;

    public DividerItemDecoration(Context context) {
        paint.setColor(ContextCompat.getColor(context, R.color.divider_line));
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.set(0, 0, 0, height);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        // Stops one short of the child count, so the last attached child is offset but gets no
        // line, and with zero or one child nothing is drawn.
        for (int i = 0; i < parent.getChildCount() - 1; i++) {
            View child = parent.getChildAt(i);
            // The line starts at the child's bottom edge, inside the reserved gap: a child ending
            // at y=120 gets a line from 120 to 121.
            int top = child.getBottom();
            c.drawRect(left, top, right, top + height, paint);
        }
    }
}
