package com.obderix.wangwangsocial.commonservice.widget;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * ViewPager whose pages change only through code (tabs), never by swiping.
 */
public class NoSlideViewPager extends ViewPager {

    /** A page asked for by a listener while a jump was telling of its page; taken once that jump is done. */
    private int nextItem = -1;
    private boolean jumping;

    public NoSlideViewPager(Context context) {
        super(context);
    }

    public NoSlideViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Returning false from both touch methods means swipes never move pages.
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return false;
    }

    @Override
    public void setCurrentItem(int item) {
        // A jump tells its listeners of the page before it scrolls there, so a jump they start
        // meanwhile would be scrolled over: it waits until this one is done.
        if (jumping) {
            // Only the latest request made during a jump is kept; a negative item asked for here
            // is dropped.
            nextItem = item;
            return;
        }
        jumping = true;
        // false jumps without a smooth scroll animation.
        super.setCurrentItem(item, false);
        jumping = false;
        // A deferred request runs through setCurrentItem again, so it can defer another request in
        // turn.
        if (nextItem >= 0) {
            int next = nextItem;
            nextItem = -1;
            setCurrentItem(next);
        }
    }
}
