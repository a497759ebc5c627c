/*
 * Connects load more to a RecyclerView. handleSetAdapter keeps the view, lets the load-more view
 * build its footer and keeps that footer, so addFooter and removeFooter put the same view on or
 * off the RecyclerView's adapter. A scroll listener reports when the list reaches its end.
 * handleSetAdapter has to run first, since the footer methods use the stored RecyclerView; they
 * change nothing unless its current adapter is a RecyclerAdapterWithHF.
 */
package com.selbedex.refresh.loadmore;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;

import com.selbedex.refresh.recyclerview.RecyclerAdapterWithHF;

/**
 * RecyclerView的加载更多: 底部加在RecyclerAdapterWithHF上, 滑到底部时通知
 */
public class RecyclerViewHandler implements LoadMoreHandler {

    private RecyclerView recyclerView;
    private View footer;

    @Override
    public boolean handleSetAdapter(View contentView, ILoadMoreViewFactory.ILoadMoreView loadMoreView,
                                    View.OnClickListener clickListener) {
        recyclerView = (RecyclerView) contentView;
        loadMoreView.init(new ILoadMoreViewFactory.FootViewAdder() {
            @Override
            public View addFootView(View footerView) {
                // The footer is kept before it is added, so later add and remove calls use the
                // same view.
                footer = footerView;
                addFooter();
                return footerView;
            }

            @Override
            public View addFootView(int resId) {
                // Inflating against the RecyclerView without attaching gives the view its layout
                // params but leaves adding to addFootView.
                return addFootView(LayoutInflater.from(recyclerView.getContext()).inflate(resId, recyclerView, false));
            }
        }, clickListener);
        // Always reports success, which PtrFrameLayout keeps as its initialised flag.
        return true;
    }

    @Override
    public void setOnScrollBottomListener(View view, final OnScrollBottomListener onScrollBottomListener) {
        ((RecyclerView) view).addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView rv, int dx, int dy) {
                // Fires on every downward scroll step once the list can't scroll further down, so
                // one arrival may call several times; PtrFrameLayout's loadingMore guard starts
                // just one load.
                if (dy > 0 && !rv.canScrollVertically(1)) {
                    onScrollBottomListener.onScorllBootom();
                }
            }

            @Override
            public void onScrollStateChanged(RecyclerView rv, int newState) {
                // Also fires when scrolling stops at the end, but only if the list can scroll up,
                // so a list too short to scroll does not trigger on idle.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && !rv.canScrollVertically(1)
                        && rv.canScrollVertically(-1)) {
                    onScrollBottomListener.onScorllBootom();
                }
            }
        });
    }

    @Override
    public void addFooter() {
        if (footer != null && recyclerView.getAdapter() instanceof RecyclerAdapterWithHF) {
            ((RecyclerAdapterWithHF) recyclerView.getAdapter()).addFooter(footer);
        }
    }

    @Override
    public void removeFooter() {
        if (footer != null && recyclerView.getAdapter() instanceof RecyclerAdapterWithHF) {
            ((RecyclerAdapterWithHF) recyclerView.getAdapter()).removeFooter(footer);
        }
    }
}
