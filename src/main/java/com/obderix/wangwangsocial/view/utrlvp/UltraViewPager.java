package com.obderix.wangwangsocial.view.utrlvp;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;

/**
 * Pager of the recommendation cards.
 */
public class UltraViewPager extends ViewPager {

    /**
     * Adds nothing to ViewPager; both constructors pass through.
     */
    public UltraViewPager(Context context) {
        super(context);
    }

    public UltraViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
