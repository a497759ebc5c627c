/*
 * Draws a list as a vertical wheel whose middle row is the current one. Touch moves only set
 * dragOffset and redraw. On release the drag is rounded to whole rows and passed to
 * setCurrentPosition, which clamps it, clears the offset and notifies the listener. onDraw reads
 * the list, position and offset on every frame, so each change is followed by an invalidate.
 */
package com.obderix.wangwangprofile.view.dialog;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Vertical wheel of items (each shown by its text), the middle row is the chosen one. Dragging
 * moves the wheel and it settles on the nearest row; a changed row is reported to the listener.
 */
public class WheelPicker<T> extends View {

    /**
     * Rows that fit in the padded height; it sets rowHeight and, halved plus one, how many rows
     * onDraw draws on each side of the middle.
     */
    private static final int VISIBLE_ROWS = 5;

    private List<T> dataList = new ArrayList<>();
    private int currentPosition;
    private OnWheelChangeListener<T> onWheelChangeListener;

    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint selectedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float downY;
    private float dragOffset;

    public WheelPicker(Context context) {
        this(context, null);
    }

    public WheelPicker(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WheelPicker(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        textPaint.setTextSize(15 * density);
        textPaint.setColor(Color.parseColor("#999999"));
        textPaint.setTextAlign(Paint.Align.CENTER);
        selectedPaint.setTextSize(17 * density);
        selectedPaint.setColor(Color.parseColor("#222222"));
        selectedPaint.setTextAlign(Paint.Align.CENTER);
    }

    public interface OnWheelChangeListener<T> {
        void onWheelSelected(T item, int position);
    }

    public List<T> getDataList() {
        return dataList;
    }

    /**
     * The position stays where it was; callers move it back inside a shorter list themselves.
     */
    public void setDataList(List<T> dataList) {
        this.dataList = dataList == null ? new ArrayList<>() : dataList;
        invalidate();
    }

    public int getCurrentPosition() {
        return currentPosition;
    }

    /**
     * Moves to the row (clamped to the list) and reports it when it changed; without smooth the
     * wheel jumps, with it the wheel settles there at the next frame.
     */
    public void setCurrentPosition(int currentPosition, boolean smoothScroll) {
        if (dataList.isEmpty()) {
            return;
        }
        // Clamps into the list: with 10 items, 12 becomes 9 and -3 becomes 0.
        int position = Math.max(0, Math.min(currentPosition, dataList.size() - 1));
        // A request for the row already shown does nothing, so the listener hears only real
        // changes.
        if (position == this.currentPosition) {
            return;
        }
        this.currentPosition = position;
        dragOffset = 0;
        if (smoothScroll) {
            postInvalidateOnAnimation();
        } else {
            invalidate();
        }
        if (onWheelChangeListener != null) {
            onWheelChangeListener.onWheelSelected(dataList.get(position), position);
        }
    }

    public OnWheelChangeListener<T> getOnWheelChangeListener() {
        return onWheelChangeListener;
    }

    public void setOnWheelChangeListener(OnWheelChangeListener<T> onWheelChangeListener) {
        this.onWheelChangeListener = onWheelChangeListener;
    }

    private float rowHeight() {
        int h = getHeight() - getPaddingTop() - getPaddingBottom();
        // Before layout the height is zero, so a row is twice the selected text size instead; with
        // a 200px padded height a row is 40px.
        return h > 0 ? h / (float) VISIBLE_ROWS : selectedPaint.getTextSize() * 2;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float row = rowHeight();
        float centerX = getWidth() / 2f;
        float centerY = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        // 5 / 2 + 1 = 3 rows on each side, one more than fit, so a row sliding in during a drag is
        // already drawn.
        int half = VISIBLE_ROWS / 2 + 1;
        for (int i = -half; i <= half; i++) {
            int index = currentPosition + i;
            if (index < 0 || index >= dataList.size()) {
                continue;
            }
            Paint paint = i == 0 && dragOffset == 0 ? selectedPaint : textPaint;
            // ascent is negative, so subtracting (descent + ascent) / 2 moves the baseline down
            // until the text's middle sits on the row's centre.
            float y = centerY + i * row + dragOffset - (paint.descent() + paint.ascent()) / 2;
            canvas.drawText(String.valueOf(dataList.get(index)), centerX, y, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getY();
                // Keeps a scrolling parent from taking over the vertical drag.
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                dragOffset = event.getY() - downY;
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // The sign is turned so dragging up moves further down the list: with 40px rows, a
                // 90px drag up gives 2.25, which rounds to 2 rows; under half a row rounds to 0
                // and the wheel snaps back.
                int rows = Math.round(-(event.getY() - downY) / rowHeight());
                dragOffset = 0;
                invalidate();
                if (rows != 0) {
                    setCurrentPosition(currentPosition + rows, true);
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
