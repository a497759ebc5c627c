package com.obderix.wangwangsocial.view.indicator;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

/**
 * One dot per page of a pager, the current page's dot highlighted; follows the pager's adapter when its
 * pages change (register {@link #getDataSetObserver()} with the adapter).
 */
public class CircleIndicator extends LinearLayout {

    private ViewPager viewPager;
    /**
     * Adapter changes reach the dots only if this observer is registered with the adapter; nothing
     * here registers it.
     */
    private final DataSetObserver dataSetObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            build();
        }
    };

    public CircleIndicator(Context context) {
        this(context, null);
    }

    public CircleIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
    }

    public void setViewPager(ViewPager viewPager) {
        this.viewPager = viewPager;
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                select(position);
            }
        });
        build();
    }

    public ViewPager getViewPager() {
        return viewPager;
    }

    public DataSetObserver getDataSetObserver() {
        return dataSetObserver;
    }

    private void build() {
        // Dots are rebuilt from scratch each time; with no pager or adapter, none are left.
        removeAllViews();
        if (viewPager == null || viewPager.getAdapter() == null) {
            return;
        }
        int size = (int) (6 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < viewPager.getAdapter().getCount(); i++) {
            View dot = new View(getContext());
            LayoutParams lp = new LayoutParams(size, size);
            // Half a dot of margin on each side leaves one dot's width between dots. At density 2
            // that is 12 px dots with 12 px gaps.
            lp.leftMargin = lp.rightMargin = size / 2;
            addView(dot, lp);
        }
        select(viewPager.getCurrentItem());
    }

    /**
     * A position outside the dots leaves every dot dim.
     */
    private void select(int position) {
        for (int i = 0; i < getChildCount(); i++) {
            GradientDrawable dot = new GradientDrawable();
            dot.setShape(GradientDrawable.OVAL);
            // The current dot is opaque white; the others are white at alpha 0x80.
            dot.setColor(i == position ? Color.WHITE : Color.argb(0x80, 0xFF, 0xFF, 0xFF));
            getChildAt(i).setBackground(dot);
        }
    }
}
