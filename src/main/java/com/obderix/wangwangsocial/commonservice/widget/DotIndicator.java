/*
 * Marks exactly one child of the layout as selected so that its selector drawables show the
 * current page, selecting the first child once inflation is done.
 */
package com.obderix.wangwangsocial.commonservice.widget;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * 页面指示点：每个子 View 是一个点，select(position) 只让对应的点处于选中状态
 */
public class DotIndicator extends LinearLayout {

    public DotIndicator(Context context) {
        this(context, null);
    }

    public DotIndicator(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Selects the first dot once the XML children exist; before inflation finishes, the layout
        // has no children to select.
        select(0);
    }

    public void select(int position) {
        for (int i = 0; i < getChildCount(); i++) {
            // A position outside 0 to childCount minus 1 leaves every dot unselected.
            getChildAt(i).setSelected(i == position);
        }
    }
}
