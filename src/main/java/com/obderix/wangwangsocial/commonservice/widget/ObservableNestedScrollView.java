/*
 * Passes every scroll position change, with the new and old offsets, to one optional listener
 * after the base class has handled it.
 */
package com.obderix.wangwangsocial.commonservice.widget;

import android.content.Context;
import android.support.v4.widget.NestedScrollView;
import android.util.AttributeSet;

/**
 * 可以监听滚动位置的 NestedScrollView
 */
public class ObservableNestedScrollView extends NestedScrollView {

    /**
     * Holds only one listener: setting another replaces it, and null stops forwarding.
     */
    private ScrollViewListener mScrollViewListener;

    public ObservableNestedScrollView(Context context) {
        super(context);
    }

    public ObservableNestedScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ObservableNestedScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setScrollViewListener(ScrollViewListener scrollViewListener) {
        mScrollViewListener = scrollViewListener;
    }

    @Override
    protected void onScrollChanged(int x, int y, int oldX, int oldY) {
        super.onScrollChanged(x, y, oldX, oldY);
        if (mScrollViewListener != null) {
            // Scrolling down 40 px from the top gives y 40 and oldY 0; x and oldX change only on
            // horizontal scrolls.
            mScrollViewListener.onScrollChanged(x, y, oldX, oldY);
        }
    }

    public interface ScrollViewListener {
        void onScrollChanged(int x, int y, int oldX, int oldY);
    }
}
