/*
 * Offsets each child by whole panel widths relative to the current position, so only the child at
 * that index is in view.
 */
package com.obderix.wangwangsocial.ui.story.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * A panel whose children are pages side by side; setPosition slides the given page into view.
 */
public class HorizontalSlide extends FrameLayout {

    private int position;

    public HorizontalSlide(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
        for (int i = 0; i < getChildCount(); i++) {
            // Child i moves to (i - position) widths over 300 ms. With position 1 and a width of
            // 400, child 0 goes to -400 and child 2 to 400.
            getChildAt(i).animate().translationX((i - position) * getWidth()).setDuration(300).start();
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        for (int i = 0; i < getChildCount(); i++) {
            // Relayout sets the offsets without animation, so the pages keep their places after a
            // size change.
            getChildAt(i).setTranslationX((i - position) * (right - left));
        }
    }
}
