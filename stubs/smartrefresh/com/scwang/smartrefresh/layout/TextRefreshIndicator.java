/*
 * Part of the SmartRefreshLayout stand-in: the header/footer a SmartRefreshLayout shows when the screen
 * sets none — one line of text that tells the state (pull / release / refreshing / loading / no more).
 */
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;

class TextRefreshIndicator extends TextView implements RefreshHeader, RefreshFooter {

    private boolean noMoreData;

    TextRefreshIndicator(Context context) {
        super(context);
        int padding = (int) (16 * context.getResources().getDisplayMetrics().density);
        setPadding(padding, padding, padding, padding);
        setGravity(Gravity.CENTER);
    }

    @NonNull
    @Override
    public View getView() {
        return this;
    }

    @Override
    public int onFinish(@NonNull RefreshLayout refreshLayout, boolean success) {
        setText(success ? "Done" : "Failed");
        return 300;
    }

    @Override
    public boolean setNoMoreData(boolean noMoreData) {
        this.noMoreData = noMoreData;
        if (noMoreData) {
            setText("No more data");
        }
        return true;
    }

    @Override
    public void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {
        switch (newState) {
            case PullDownToRefresh:
                setText("Pull down to refresh");
                break;
            case ReleaseToRefresh:
                setText("Release to refresh");
                break;
            case Refreshing:
                setText("Refreshing…");
                break;
            case PullUpToLoad:
                setText("Pull up to load more");
                break;
            case ReleaseToLoad:
                setText("Release to load more");
                break;
            case Loading:
                setText("Loading…");
                break;
            case None:
                if (noMoreData) {
                    setText("No more data");
                }
                break;
            default:
                break;
        }
    }
}
