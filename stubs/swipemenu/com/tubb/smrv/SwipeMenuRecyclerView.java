/*
 * Stand-in for tubb's SwipeMenuRecyclerView (com.tubb.smrv): a RecyclerView whose rows are
 * SwipeHorizontalMenuLayouts; touching one row closes the menu left open in any other row.
 */
package com.tubb.smrv;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

public class SwipeMenuRecyclerView extends RecyclerView {

    public SwipeMenuRecyclerView(Context context) {
        this(context, null);
    }

    public SwipeMenuRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwipeMenuRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        if (e.getActionMasked() == MotionEvent.ACTION_DOWN) {
            View touched = findChildViewUnder(e.getX(), e.getY());
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                if (child == touched) {
                    continue;
                }
                SwipeHorizontalMenuLayout menu = findMenu(child);
                if (menu != null && menu.isMenuOpen()) {
                    menu.smoothCloseMenu();
                }
            }
        }
        return super.onInterceptTouchEvent(e);
    }

    private static SwipeHorizontalMenuLayout findMenu(View view) {
        if (view instanceof SwipeHorizontalMenuLayout) {
            return (SwipeHorizontalMenuLayout) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                SwipeHorizontalMenuLayout found = findMenu(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
