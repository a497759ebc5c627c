/*
 * A LinearLayoutManager that multiplies each horizontal scroll step by a speed ratio and, by
 * default, gives children match-parent size in both directions.
 */
package com.obderix.wangwangsocial.commonservice.widget;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.ViewGroup;

/**
 * 可按比例调节横向滚动速度的{@link android.support.v7.widget.LinearLayoutManager}
 */
public class MPLinearLayoutManager extends LinearLayoutManager {

    private double speedRatio = 1f;

    public MPLinearLayoutManager(Context context) {
        super(context);
    }

    public MPLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    public MPLinearLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler,
                                    RecyclerView.State state) {

        // The scaled delta is truncated to int, e.g. dx 3 at ratio 0.5 scrolls 1px. If the full
        // scaled amount is consumed, dx is returned so RecyclerView sees the whole step used. At
        // ratio 0.5, dx 40 moves 20px and returns 40, while hitting an edge after 8px returns 8.
        int result = super.scrollHorizontallyBy((int) (dx * speedRatio),
                recycler, state);

        if (result == (int) (dx * speedRatio)) {
            return dx;
        } else {
            return result;
        }
    }

    /**
     * 设置横向滚动速度比例，默认为1
     */
    public void setSpeedRatio(double speedRatio) {
        this.speedRatio = speedRatio;
    }
}
