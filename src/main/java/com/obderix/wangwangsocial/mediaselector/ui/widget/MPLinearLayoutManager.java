/*
 * A LinearLayoutManager that changes only the default layout params it hands to child views that
 * arrive without their own. Those children now fill the RecyclerView in both directions instead of
 * the stock wrap-content default.
 */
package com.obderix.wangwangsocial.mediaselector.ui.widget;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

public class MPLinearLayoutManager extends LinearLayoutManager {
    public MPLinearLayoutManager(Context context) {
        super(context);
    }

    public MPLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    public MPLinearLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        // MATCH_PARENT on both axes sizes each such item to the RecyclerView's own width and
        // height.
        return new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.MATCH_PARENT);
    }

}
