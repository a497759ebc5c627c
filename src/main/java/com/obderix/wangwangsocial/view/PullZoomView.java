package com.obderix.wangwangsocial.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

/**
 * A ScrollView whose header (the child tagged "zoom", else the first view of its content) grows while the
 * list is pulled down at the top and springs back when let go; with parallax the header scrolls at half speed.
 */
public class PullZoomView extends ScrollView {

    private boolean isParallax = true;
    private boolean isZoomEnable = true;
    private float sensitive = 1.5f;
    private int zoomTime = 500;

    private View zoomView;
    private int zoomHeight;
    private float downY = -1;

    public PullZoomView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // The tag lookup wins; otherwise the header is the first child of the ScrollView's single
        // content view.
        zoomView = findViewWithTag("zoom");
        if (zoomView == null && getChildCount() > 0 && getChildAt(0) instanceof ViewGroup
                && ((ViewGroup) getChildAt(0)).getChildCount() > 0) {
            zoomView = ((ViewGroup) getChildAt(0)).getChildAt(0);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (zoomView != null && isZoomEnable) {
            // The resting height is taken once, on a touch after layout. Before layout the height
            // is 0 and the next event tries again.
            if (zoomHeight <= 0) {
                zoomHeight = zoomView.getHeight();
            }
            switch (ev.getActionMasked()) {
                case MotionEvent.ACTION_MOVE:
                    if (getScrollY() == 0 && zoomHeight > 0) {
                        // The start point is set on the first move made at the top, not on the
                        // down, so the pull counts from where scrolling reached the top.
                        if (downY < 0) {
                            downY = ev.getY();
                        }
                        // For example, a finger 150 px below downY with sensitive 1.5 makes the
                        // header 100 px taller.
                        int grow = (int) ((ev.getY() - downY) / sensitive);
                        if (grow > 0) {
                            setZoomHeight(zoomHeight + grow);
                            // Consuming the event stops the ScrollView scrolling as well. A pull
                            // upward (grow of 0 or less) falls through to normal scrolling.
                            return true;
                        }
                    }
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    // Clearing the start point makes the next pull take a fresh one.
                    downY = -1;
                    springBack();
                    break;
                default:
                    break;
            }
        }
        return super.onTouchEvent(ev);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (isParallax && zoomView != null) {
            // The header moves down by half the scroll, so it appears to scroll at half speed.
            zoomView.setTranslationY(t / 2f);
        }
    }

    private void springBack() {
        // There is nothing to animate unless the header has grown.
        if (zoomView.getHeight() <= zoomHeight) {
            return;
        }
        ValueAnimator animator = ValueAnimator.ofInt(zoomView.getHeight(), zoomHeight).setDuration(zoomTime);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                setZoomHeight((Integer) animation.getAnimatedValue());
            }
        });
        animator.start();
    }

    private void setZoomHeight(int height) {
        ViewGroup.LayoutParams lp = zoomView.getLayoutParams();
        lp.height = height;
        zoomView.setLayoutParams(lp);
    }

    public void setIsParallax(boolean isParallax) {
        this.isParallax = isParallax;
    }

    public void setIsZoomEnable(boolean isZoomEnable) {
        this.isZoomEnable = isZoomEnable;
    }

    /**
     * Finger pixels per pixel of header growth; 1.5 by default.
     */
    public void setSensitive(float sensitive) {
        this.sensitive = sensitive;
    }

    public void setZoomTime(int zoomTime) {
        this.zoomTime = zoomTime;
    }
}
