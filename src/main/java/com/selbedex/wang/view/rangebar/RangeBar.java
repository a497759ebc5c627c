/*
 * Draws a horizontal track with tickCount evenly spaced ticks and two thumbs, each resting on a
 * tick index. A touch picks the thumb nearer the finger and moves it to the nearest tick on down,
 * move and up. The thumbs may pass each other, so drawing orders the highlighted span by min and
 * max.
 */
package com.selbedex.wang.view.rangebar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

/**
 * 两个滑块在若干刻度上选出一个区间（左、右刻度的序号）
 */
public class RangeBar extends View {

    /**
     * Starts at 5 ticks with the thumbs at both ends; setTickCount keeps the count at least 2,
     * which keeps the division in tickX away from zero.
     */
    private int tickCount = 5;
    private int leftIndex = 0;
    private int rightIndex = 4;
    private final Paint barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint rangePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint thumbPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean draggingLeft;

    public RangeBar(Context context) {
        this(context, null);
    }

    public RangeBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        barPaint.setColor(Color.LTGRAY);
        barPaint.setStrokeWidth(dp(2));
        TypedValue value = new TypedValue();
        context.getTheme().resolveAttribute(android.R.attr.colorAccent, value, true);
        // A theme without colorAccent leaves data at 0, and the fixed color is used instead.
        int accent = value.data != 0 ? value.data : Color.parseColor("#FF4081");
        rangePaint.setColor(accent);
        rangePaint.setStrokeWidth(dp(3));
        thumbPaint.setColor(accent);
    }

    private float dp(float v) {
        return v * getResources().getDisplayMetrics().density;
    }

    public void setTickCount(int tickCount) {
        this.tickCount = Math.max(2, tickCount);
        // Pulls any index past the new last tick back onto it.
        leftIndex = Math.min(leftIndex, this.tickCount - 1);
        rightIndex = Math.min(rightIndex, this.tickCount - 1);
        invalidate();
    }

    public int getLeftIndex() {
        return leftIndex;
    }

    public void setLeftIndex(int leftIndex) {
        this.leftIndex = clamp(leftIndex);
        invalidate();
    }

    public int getRightIndex() {
        return rightIndex;
    }

    public void setRightIndex(int rightIndex) {
        this.rightIndex = clamp(rightIndex);
        invalidate();
    }

    private int clamp(int index) {
        return Math.max(0, Math.min(tickCount - 1, index));
    }

    private float tickX(int index) {
        // The ticks span the width less 12dp on each side. Example at density 1 with width 224 and
        // 5 ticks: pad is 12, span is 200, and index 2 lands at 12 + 200 * 2 / 4 = 112.
        float pad = dp(12);
        return pad + (getWidth() - 2 * pad) * index / (tickCount - 1);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = (int) dp(32);
        // The height is 32dp unless the parent's spec forces another; the width follows the spec.
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cy = getHeight() / 2f;
        canvas.drawLine(tickX(0), cy, tickX(tickCount - 1), cy, barPaint);
        for (int i = 0; i < tickCount; i++) {
            canvas.drawCircle(tickX(i), cy, dp(2), barPaint);
        }
        canvas.drawLine(tickX(Math.min(leftIndex, rightIndex)), cy, tickX(Math.max(leftIndex, rightIndex)), cy, rangePaint);
        canvas.drawCircle(tickX(leftIndex), cy, dp(8), thumbPaint);
        canvas.drawCircle(tickX(rightIndex), cy, dp(8), thumbPaint);
    }

    private int nearestIndex(float x) {
        int best = 0;
        // Linear scan over the ticks; on an equal distance the lower index wins.
        for (int i = 1; i < tickCount; i++) {
            if (Math.abs(tickX(i) - x) < Math.abs(tickX(best) - x)) best = i;
        }
        return best;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) return false;
        float x = event.getX();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Ties go to the left thumb, so when both thumbs share a tick the left one moves.
                draggingLeft = Math.abs(x - tickX(leftIndex)) <= Math.abs(x - tickX(rightIndex));
                // Keeps a scrolling parent from taking over a horizontal drag.
                getParent().requestDisallowInterceptTouchEvent(true);
                // fall through
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_UP:
                // Because down falls through, the chosen thumb jumps to the touched tick at once;
                // up applies the last position.
                if (draggingLeft) {
                    leftIndex = nearestIndex(x);
                } else {
                    rightIndex = nearestIndex(x);
                }
                invalidate();
                return true;
            // Cancel and other actions go to View's default handling and leave the indices as they
            // were.
            default:
                return super.onTouchEvent(event);
        }
    }
}
