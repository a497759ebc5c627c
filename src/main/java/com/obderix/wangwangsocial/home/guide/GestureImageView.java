/*
 * Classifies each touch sequence on the image as a horizontal swipe, a vertical swipe or a tap by
 * comparing the up position with the down position, and reports the result to a single listener.
 */
package com.obderix.wangwangsocial.home.guide;

import android.content.Context;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;
import android.view.MotionEvent;

public class GestureImageView extends AppCompatImageView {
    /**
     * Minimum displacement in pixels along either axis, in either direction, for a move to count
     * as a swipe.
     */
    private static final float FLIP_DISTANCE = 100;
    float downX = 0;
    float downY = 0;
    private OnScrollListener onScrollListener;

    public GestureImageView(Context context) {
        this(context, null);
    }

    public GestureImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GestureImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Being clickable makes super.onTouchEvent consume ACTION_DOWN, so the view also receives
        // the matching ACTION_UP.
        setClickable(true);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                break;
            case MotionEvent.ACTION_UP:
                float upX = event.getX();
                float upY = event.getY();
                // Horizontal is tested first, so a diagonal move such as down (10,10) to up
                // (150,300) counts as horizontal; both directions on an axis give the same
                // callback.
                if (upX - downX > FLIP_DISTANCE) {//向右滑动
                    if (onScrollListener != null)
                        onScrollListener.horizontal();
                    // Returning true consumes the up event for swipes; a tap falls through to the
                    // superclass click handling.
                    return true;
                } else if (downX - upX > FLIP_DISTANCE) {
                    if (onScrollListener != null)
                        onScrollListener.horizontal();
                    return true;
                } else if (upY - downY > FLIP_DISTANCE) {
                    if (onScrollListener != null)
                        onScrollListener.vertical();
                    return true;
                } else if (downY - upY > FLIP_DISTANCE) {
                    if (onScrollListener != null)
                        onScrollListener.vertical();
                    return true;
                } else {
                    if (onScrollListener != null)
                        onScrollListener.click();
                }
                break;

        }
        return super.onTouchEvent(event);
    }

    public void setOnScrollListener(OnScrollListener onScrollListener) {
        this.onScrollListener = onScrollListener;
    }

    public interface OnScrollListener {

        boolean horizontal();

        boolean vertical();

        boolean click();

    }
}
