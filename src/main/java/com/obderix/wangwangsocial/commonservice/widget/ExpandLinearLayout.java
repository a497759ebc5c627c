/*
 * Measures its children normally and then, when the content is taller than the dp limit and not
 * expanded, clamps its own measured height to that limit. A click on the bound button flips the
 * expanded flag and requests a new layout. Each measure pass shows the button only when there is
 * height to fold.
 */
package com.obderix.wangwangsocial.commonservice.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

/**
 * LinearLayout folded to a limit height (in dp) when its content is taller; the bound button
 * unfolds and folds it, and is shown only when there is something to unfold.
 */
public class ExpandLinearLayout extends LinearLayout {

    /**
     * Limit in dp, converted to pixels on each measure; zero or less turns folding off.
     */
    private int limitHeight;
    private boolean expanded;
    private View expandButton;

    public ExpandLinearLayout(Context context) {
        super(context);
    }

    public ExpandLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public int getLimitHeight() {
        return limitHeight;
    }

    public void setLimitHeight(int limitHeight) {
        this.limitHeight = limitHeight;
        requestLayout();
    }

    public void bindExpandButton(View button) {
        expandButton = button;
        // Binding a button resets the layout to its folded state.
        expanded = false;
        button.setOnClickListener(v -> {
            expanded = !expanded;
            button.setSelected(expanded);
            requestLayout();
        });
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Converts dp to pixels; at density 3.0, a limit of 100 dp is 300 px, so content measured
        // at 450 px is cut to 300 px.
        int limit = (int) (limitHeight * getResources().getDisplayMetrics().density);
        boolean foldable = limit > 0 && getMeasuredHeight() > limit;
        if (expandButton != null) {
            // INVISIBLE instead of GONE keeps the button's space, so showing or hiding it does not
            // shift the views around it.
            expandButton.setVisibility(foldable ? View.VISIBLE : View.INVISIBLE);
        }
        if (foldable && !expanded) {
            setMeasuredDimension(getMeasuredWidth(), limit);
        }
    }
}
