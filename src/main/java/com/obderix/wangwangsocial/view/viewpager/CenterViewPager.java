package com.obderix.wangwangsocial.view.viewpager;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;

/**
 * A ViewPager that can keep its current page in the middle with the neighbours peeking in at the
 * sides.
 */
public class CenterViewPager extends ViewPager {

    private boolean centerLock;

    public CenterViewPager(Context context) {
        super(context);
    }

    public CenterViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Pages take the middle three fifths of the width; the rest shows the pages beside them.
     */
    public void enableCenterLockOfChilds() {
        centerLock = true;
        // Without clipping, the neighbouring pages drawn in the padding stay visible.
        setClipToPadding(false);
        setClipChildren(false);
        // Before layout the width is 0 and nothing is set; onSizeChanged applies the padding once
        // the width is known.
        applyPadding(getWidth());
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        applyPadding(w);
    }

    private void applyPadding(int width) {
        // Padding is touched only after enableCenterLockOfChilds.
        if (centerLock && width > 0) {
            // One fifth on each side leaves three fifths: a width of 1000 gives 200 px padding and
            // a 600 px page.
            setPadding(width / 5, getPaddingTop(), width / 5, getPaddingBottom());
        }
    }
}
