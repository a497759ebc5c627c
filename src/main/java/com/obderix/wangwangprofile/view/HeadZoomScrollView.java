/*
 * Lets a pull past the top of the scroll view stretch its head view. onFinishInflate picks the
 * head. onTouchEvent starts a zoom on the first move made while scrolled to the top, records the
 * start point and sizes, and sets the head's layout height on each later move. On release or
 * cancel, the saved layout height is put back.
 */
package com.obderix.wangwangprofile.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

/**
 * ScrollView whose head (the first view inside its content) grows when the list is pulled down at
 * its top, and springs back on release. The pull distance times the scale ratio is the growth.
 */
public class HeadZoomScrollView extends ScrollView {

    private float mScaleRatio = 0.4f;
    private float startY;
    /**
     * True from the first move at the top until up or cancel; while it is set, moves are measured
     * from startY.
     */
    private boolean zooming;
    private View headView;
    private int headHeight;
    private int headParamHeight;

    public HeadZoomScrollView(Context context) {
        super(context);
    }

    public HeadZoomScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HeadZoomScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setmScaleRatio(float mScaleRatio) {
        this.mScaleRatio = mScaleRatio;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // The head is found only when the first child is a group with a child of its own.
        // Otherwise headView stays null and touches pass straight to ScrollView.
        if (getChildCount() > 0 && getChildAt(0) instanceof ViewGroup
                && ((ViewGroup) getChildAt(0)).getChildCount() > 0) {
            headView = ((ViewGroup) getChildAt(0)).getChildAt(0);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (headView == null) {
            return super.onTouchEvent(ev);
        }
        switch (ev.getAction()) {
            case MotionEvent.ACTION_MOVE:
                if (!zooming) {
                    if (getScrollY() != 0) {
                        break;
                    }
                    startY = ev.getY();
                    headHeight = headView.getHeight();
                    // The layout height is saved for restoring, and it may be a constant such as
                    // wrap content. The measured height is the base for growth.
                    headParamHeight = headView.getLayoutParams().height;
                    zooming = true;
                }
                // With ratio 0.4, a 100 px pull down gives a distance of 40, so a 300 px head is
                // set to 340 px. Pulling up gives a negative distance, and the event goes to
                // ScrollView.
                int distance = (int) ((ev.getY() - startY) * mScaleRatio);
                if (distance < 0) {
                    break;
                }
                setHeadHeight(headHeight + distance);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (zooming) {
                    zooming = false;
                    setHeadHeight(headParamHeight);
                }
                break;
            default:
                break;
        }
        return super.onTouchEvent(ev);
    }

    private void setHeadHeight(int height) {
        ViewGroup.LayoutParams params = headView.getLayoutParams();
        params.height = height;
        headView.setLayoutParams(params);
    }
}
