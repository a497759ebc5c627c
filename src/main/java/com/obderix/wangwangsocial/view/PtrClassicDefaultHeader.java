package com.obderix.wangwangsocial.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.obderix.wangwangsocial.R;
import com.selbedex.refresh.PtrFrameLayout;
import com.selbedex.refresh.PtrUIHandler;
import com.selbedex.refresh.indicator.PtrIndicator;

/**
 * Pull-to-refresh header that tells in one line what the pull does: pull down, release to
 * refresh, refreshing, done.
 */
public class PtrClassicDefaultHeader extends FrameLayout implements PtrUIHandler {

    private final TextView titleView;

    public PtrClassicDefaultHeader(Context context) {
        this(context, null);
    }

    public PtrClassicDefaultHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        titleView = new TextView(context);
        // The title gets 15 dp of padding above and below.
        int padding = (int) (15 * getResources().getDisplayMetrics().density);
        titleView.setPadding(0, padding, 0, padding);
        titleView.setGravity(Gravity.CENTER);
        addView(titleView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        titleView.setText(R.string.ptr_pull_down);
    }

    @Override
    public void onUIRefreshPrepare(PtrFrameLayout frame) {
        // Resetting to the pull text means a new pull never starts with the previous "done" text.
        titleView.setText(R.string.ptr_pull_down);
    }

    @Override
    public void onUIPositionChange(PtrFrameLayout frame, boolean isUnderTouch, byte status, PtrIndicator ptrIndicator) {
        // The text changes only while the finger is down in the prepare phase; after release,
        // onUIRefreshBegin and the later callbacks set it.
        if (status == PtrFrameLayout.PTR_STATUS_PREPARE && isUnderTouch) {
            // Past the refresh offset, letting go starts a refresh.
            titleView.setText(ptrIndicator.isOverOffsetToRefresh() ? R.string.ptr_release_to_refresh : R.string.ptr_pull_down);
        }
    }

    @Override
    public void onUIRefreshBegin(PtrFrameLayout frame) {
        titleView.setText(R.string.ptr_refreshing);
    }

    @Override
    public void onUIRefreshComplete(PtrFrameLayout frame) {
        // This text stays until onUIReset.
        titleView.setText(R.string.ptr_refresh_complete);
    }

    @Override
    public void onUIReset(PtrFrameLayout frame) {
        titleView.setText(R.string.ptr_pull_down);
    }
}
