/*
 * Keeps a header above a content view and moves both by one vertical offset stored in
 * PtrIndicator. dispatchTouchEvent turns downward drags that the PtrHandler allows into movePos
 * calls, and on release onRelease either starts a refresh or moves back. Status goes INIT, then
 * PREPARE (on leaving offset zero or in autoRefresh), LOADING (startRefresh), COMPLETE
 * (refreshComplete), and INIT again once the offset is back at zero; the PtrUIHandlers hear of
 * each step. For RecyclerView content, load more puts a footer in the adapter and calls
 * OnLoadMoreListener when the footer is clicked or the list reaches its end.
 */
package com.selbedex.refresh;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import com.selbedex.refresh.indicator.PtrIndicator;
import com.selbedex.refresh.loadmore.DefaultLoadMoreViewFactory;
import com.selbedex.refresh.loadmore.ILoadMoreViewFactory;
import com.selbedex.refresh.loadmore.LoadMoreHandler;
import com.selbedex.refresh.loadmore.OnLoadMoreListener;
import com.selbedex.refresh.loadmore.OnScrollBottomListener;
import com.selbedex.refresh.loadmore.RecyclerViewHandler;

import java.util.ArrayList;
import java.util.List;

/**
 * 下拉刷新布局: 头部在内容上方, 内容滑到顶部后下拉超过刷新位置松手即开始刷新(PtrHandler.onRefreshBegin),
 * 刷新完成(refreshComplete)后头部收回; 内容是RecyclerView时可以打开上拉加载更多.
 */
public class PtrFrameLayout extends ViewGroup {

    /**
     * Only LOADING counts as refreshing; PREPARE and COMPLETE both go back to INIT only when the
     * offset reaches zero.
     */
    public static final byte PTR_STATUS_INIT = 1;
    public static final byte PTR_STATUS_PREPARE = 2;
    public static final byte PTR_STATUS_LOADING = 3;
    public static final byte PTR_STATUS_COMPLETE = 4;

    /** Finger distance per pixel the header moves. */
    private static final float RESISTANCE = 1.7f;

    /**
     * Current step of the pull cycle; touch handling, onMeasure and load more all read it.
     */
    private byte status = PTR_STATUS_INIT;
    private View headerView;
    private View contentView;
    private PtrHandler ptrHandler;
    private final List<PtrUIHandler> uiHandlers = new ArrayList<>();
    private final PtrIndicator indicator = new PtrIndicator();
    /**
     * Finger travel from the down point, in pixels from the system configuration, before a move
     * may start a drag.
     */
    private final int touchSlop;
    /**
     * downY serves only the slop test; lastY marks the finger position already turned into header
     * movement, so leftover fractions carry into the next move.
     */
    private float downY;
    private float lastY;
    /**
     * True while this layout owns the gesture: the children then receive one cancel and no further
     * moves or the final up.
     */
    private boolean dragging;

    /**
     * loadMoreInit becomes true only after initLoadMore has run on RecyclerView content; until
     * then loadMoreView and loadMoreHandler are null and are checked before use.
     */
    private boolean loadMoreEnable;
    private boolean loadingMore;
    private boolean loadMoreInit;
    private OnLoadMoreListener onLoadMoreListener;
    private final ILoadMoreViewFactory loadMoreViewFactory;
    private ILoadMoreViewFactory.ILoadMoreView loadMoreView;
    private LoadMoreHandler loadMoreHandler;

    public PtrFrameLayout(Context context) {
        this(context, null);
    }

    public PtrFrameLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PtrFrameLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        // The factory is built here, but a footer view is made only when load more is first turned
        // on.
        loadMoreViewFactory = new DefaultLoadMoreViewFactory(context);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // With one child it is the content and the header has to come from setHeaderView; with two
        // or more, the first is the header and the second the content, and any further child is
        // neither measured nor laid out here.
        int count = getChildCount();
        if (count == 1) {
            contentView = getChildAt(0);
        } else if (count >= 2) {
            headerView = getChildAt(0);
            contentView = getChildAt(1);
        }
    }

    /**
     * The previous header is removed before the new one is stored, so only one header view is used
     * at a time.
     */
    public void setHeaderView(View header) {
        if (headerView != null && headerView != header) {
            removeView(headerView);
        }
        headerView = header;
        // A header with no parent is added with match-parent width and wrap-content height unless
        // it brings params; addView converts params that are not MarginLayoutParams through
        // generateLayoutParams, which the casts in onMeasure and onLayout need. A header that
        // already has a parent is not added again.
        if (header.getParent() == null) {
            ViewGroup.LayoutParams lp = header.getLayoutParams();
            if (lp == null) {
                lp = new MarginLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
            }
            addView(header, lp);
        }
    }

    public void setPtrHandler(PtrHandler ptrHandler) {
        this.ptrHandler = ptrHandler;
    }

    /**
     * Null and repeated handlers are skipped, so each handler is told once per event.
     */
    public void addPtrUIHandler(PtrUIHandler handler) {
        if (handler != null && !uiHandlers.contains(handler)) {
            uiHandlers.add(handler);
        }
    }

    public boolean isRefreshing() {
        return status == PTR_STATUS_LOADING;
    }

    /**
     * Shows the header and starts a refresh as if the user had pulled (on the next turn of the
     * main loop, so a handler set just after this call is used).
     */
    public void autoRefresh() {
        // Posting runs the refresh on a later turn of the main loop, after a PtrHandler set right
        // after this call.
        post(new Runnable() {
            @Override
            public void run() {
                // A pull or refresh already under way wins; a second autoRefresh posted in the
                // same turn also finds LOADING and does nothing.
                if (status != PTR_STATUS_INIT) {
                    return;
                }
                // prepare before startRefresh gives the UI handlers the same prepare-then-begin
                // order as a pull.
                prepare();
                startRefresh();
            }
        });
    }

    /** Ends the refresh: the header goes back and the handlers are told. */
    public void refreshComplete() {
        // The handlers are told only when a refresh was really running; a call in any other status
        // skips to the move back.
        if (status == PTR_STATUS_LOADING) {
            status = PTR_STATUS_COMPLETE;
            for (PtrUIHandler handler : uiHandlers) {
                handler.onUIRefreshComplete(this);
            }
        }
        // While a finger holds the header it stays put; the later release finds COMPLETE, so
        // onRelease moves it to zero and resets.
        if (!dragging) {
            moveTo(0);
            // moveTo(0) jumps without animation, so the offset is already zero here and
            // resetIfAtTop turns COMPLETE into INIT and sends onUIReset.
            resetIfAtTop();
        }
    }

    // ---------------------------------------------------------------- load more

    public void setOnLoadMoreListener(OnLoadMoreListener onLoadMoreListener) {
        this.onLoadMoreListener = onLoadMoreListener;
    }

    public boolean isLoadMoreEnable() {
        return loadMoreEnable;
    }

    public boolean isLoadingMore() {
        return loadingMore;
    }

    /** Turns loading more at the end of the content on or off (adds or removes the footer). */
    public void setLoadMoreEnable(boolean enable) {
        // Setting the current value again changes nothing.
        if (loadMoreEnable == enable) {
            return;
        }
        loadMoreEnable = enable;
        // Before initialisation, enabling runs initLoadMore, whose footer is added as it is
        // created, and disabling only records the flag. With content that is not a RecyclerView,
        // initLoadMore does nothing, so the flag changes but no footer appears.
        if (!loadMoreInit) {
            if (enable) {
                initLoadMore();
            }
            return;
        }
        if (enable) {
            loadMoreHandler.addFooter();
        } else {
            loadMoreHandler.removeFooter();
        }
    }

    /** Ends a load: the footer offers more, or tells that there is no more. */
    public void loadMoreComplete(boolean hasMore) {
        // With hasMore false, loadMoreEnable turns false, so startLoadMore ignores later triggers
        // while the footer shows that there is no more.
        loadingMore = false;
        loadMoreEnable = hasMore;
        // The first call with hasMore true sets up load more even if setLoadMoreEnable was never
        // called.
        if (hasMore && !loadMoreInit) {
            initLoadMore();
        }
        // loadMoreView is still null when the content is not a RecyclerView, so only the flags
        // change.
        if (loadMoreView == null) {
            return;
        }
        // addFooter skips a footer already in the adapter, so re-adding here only matters after it
        // was removed.
        if (hasMore) {
            loadMoreHandler.addFooter();
            loadMoreView.showNormal();
        } else {
            loadMoreView.showNomore();
        }
    }

    /** Like {@link #loadMoreComplete(boolean)}, but with no more the footer is taken away. */
    public void loadMoreCompleteNoFooter(boolean hasMore) {
        // With more to load this is exactly loadMoreComplete(true).
        if (hasMore) {
            loadMoreComplete(true);
            return;
        }
        loadingMore = false;
        loadMoreEnable = false;
        // Before load more is set up there is no handler and no footer to remove.
        if (loadMoreHandler != null) {
            loadMoreHandler.removeFooter();
        }
    }

    /**
     * Visibility uses GONE, so a hidden footer keeps its adapter position but takes no space.
     */
    public void setFooterVisible(boolean visible) {
        if (loadMoreView != null) {
            loadMoreView.setFooterVisibility(visible);
        }
    }

    /**
     * Works only for RecyclerView content; otherwise nothing is set up and loadMoreInit stays
     * false.
     */
    private void initLoadMore() {
        if (!(contentView instanceof RecyclerView)) {
            return;
        }
        loadMoreView = loadMoreViewFactory.madeLoadMoreView();
        loadMoreHandler = new RecyclerViewHandler();
        // loadMoreInit takes handleSetAdapter's result; the footer only shows if the
        // RecyclerView's adapter is a RecyclerAdapterWithHF at that time. A footer click and a
        // scroll to the end both lead to startLoadMore.
        loadMoreInit = loadMoreHandler.handleSetAdapter(contentView, loadMoreView, new OnClickListener() {
            @Override
            public void onClick(View v) {
                startLoadMore();
            }
        });
        loadMoreHandler.setOnScrollBottomListener(contentView, new OnScrollBottomListener() {
            @Override
            public void onScorllBootom() {
                startLoadMore();
            }
        });
    }

    /**
     * Triggers are ignored while disabled, already loading, refreshing, or without a listener, so
     * the repeated end-of-list scroll callbacks start one load. The listener has to call
     * loadMoreComplete or loadMoreCompleteNoFooter to clear loadingMore.
     */
    private void startLoadMore() {
        if (!loadMoreEnable || loadingMore || isRefreshing() || onLoadMoreListener == null) {
            return;
        }
        loadingMore = true;
        // Puts the footer back if it was removed while load more stayed enabled.
        loadMoreHandler.addFooter();
        loadMoreView.showLoading();
        onLoadMoreListener.loadMore();
    }

    // ---------------------------------------------------------------- pulling

    private void prepare() {
        // Called from movePos on leaving offset zero in INIT and from autoRefresh.
        status = PTR_STATUS_PREPARE;
        for (PtrUIHandler handler : uiHandlers) {
            handler.onUIRefreshPrepare(this);
        }
    }

    /**
     * The offset jumps to exactly the header height, showing the whole header, before the UI
     * handlers and then the PtrHandler are told.
     */
    private void startRefresh() {
        status = PTR_STATUS_LOADING;
        moveTo(indicator.getHeaderHeight());
        for (PtrUIHandler handler : uiHandlers) {
            handler.onUIRefreshBegin(this);
        }
        if (ptrHandler != null) {
            ptrHandler.onRefreshBegin(this);
        }
    }

    /**
     * Only PREPARE or COMPLETE return to INIT, and only once the header is fully hidden; a running
     * refresh keeps LOADING at any offset.
     */
    private void resetIfAtTop() {
        if (indicator.getCurrentPosY() == 0 && status != PTR_STATUS_INIT && status != PTR_STATUS_LOADING) {
            status = PTR_STATUS_INIT;
            for (PtrUIHandler handler : uiHandlers) {
                handler.onUIReset(this);
            }
        }
    }

    /**
     * Turns an absolute offset into a relative move so all movement goes through movePos.
     */
    private void moveTo(int posY) {
        movePos(posY - indicator.getCurrentPosY());
    }

    /**
     * Offset, state and callbacks change only in this method, so header, content and handlers
     * agree.
     */
    private void movePos(int delta) {
        int current = indicator.getCurrentPosY();
        // The offset is clamped at zero: at 10 a delta of -25 ends at 0, a real move of -10; no
        // move means no callbacks.
        int to = Math.max(0, current + delta);
        if (to == current) {
            return;
        }
        // Leaving zero from INIT is how a pull enters PREPARE.
        if (status == PTR_STATUS_INIT && current == 0) {
            prepare();
        }
        // Header and content are shifted in place instead of laid out again; onLayout reads the
        // same stored offset, so a later layout puts them in the same place.
        indicator.setCurrentPos(to);
        if (headerView != null) {
            headerView.offsetTopAndBottom(to - current);
        }
        if (contentView != null) {
            contentView.offsetTopAndBottom(to - current);
        }
        invalidate();
        for (PtrUIHandler handler : uiHandlers) {
            // Handlers see the new offset, the dragging flag and the status after both views have
            // moved.
            handler.onUIPositionChange(this, dragging, status, indicator);
        }
    }

    /**
     * Refresh starts only from PREPARE at 1.2 times the header height or more. With a 100 px
     * header, release at 120 starts it and moves to 100; release at 119 moves to 0. A running
     * refresh settles back to the header height.
     */
    private void onRelease() {
        if (status == PTR_STATUS_PREPARE && indicator.isOverOffsetToRefresh()) {
            startRefresh();
        } else if (status == PTR_STATUS_LOADING) {
            moveTo(indicator.getHeaderHeight());
        } else {
            moveTo(0);
            resetIfAtTop();
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent e) {
        // Disabled, or without both header and content, this behaves as a plain ViewGroup.
        if (!isEnabled() || contentView == null || headerView == null) {
            return super.dispatchTouchEvent(e);
        }
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // DOWN always reaches the children and is always reported as handled, so this
                // layout receives the rest of the gesture even if no child wants it.
                downY = lastY = e.getY();
                dragging = false;
                super.dispatchTouchEvent(e);
                return true;
            case MotionEvent.ACTION_MOVE:
                float y = e.getY();
                float dy = y - lastY;
                if (!dragging) {
                    // Moves within the slop of the down point, and every move during a refresh, go
                    // to the children, so a refreshing list scrolls normally.
                    if (Math.abs(y - downY) < touchSlop || status == PTR_STATUS_LOADING) {
                        return super.dispatchTouchEvent(e);
                    }
                    // A drag starts only on a downward move with the header hidden and the
                    // PtrHandler agreeing (PtrDefaultHandler agrees once the content can't scroll
                    // further up); with no PtrHandler no pull ever starts.
                    boolean pullDown = dy > 0 && indicator.getCurrentPosY() == 0;
                    if (!pullDown || ptrHandler == null
                            || !ptrHandler.checkCanDoRefresh(this, contentView, headerView)) {
                        // lastY follows the finger while the children own the move, so a later
                        // drag measures from the latest point rather than the down point.
                        lastY = y;
                        return super.dispatchTouchEvent(e);
                    }
                    dragging = true;
                    // A cancel copy tells the children the gesture is gone, so they drop pressed
                    // states and their own scrolling; the copy is then recycled.
                    MotionEvent cancel = MotionEvent.obtain(e);
                    cancel.setAction(MotionEvent.ACTION_CANCEL);
                    super.dispatchTouchEvent(cancel);
                    cancel.recycle();
                }
                // The header moves finger travel divided by 1.7, cut toward zero, and lastY
                // advances only by the travel used: dy 10 gives step 5 and lastY plus 8.5, leaving
                // 1.5 px for the next move. Upward moves give negative steps that push the header
                // back, stopping at zero.
                int step = (int) (dy / RESISTANCE);
                lastY += step * RESISTANCE;
                movePos(step);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Up or cancel ends this layout's own drag and settles the header; the children
                // never see it.
                if (dragging) {
                    dragging = false;
                    onRelease();
                    return true;
                }
                return super.dispatchTouchEvent(e);
            default:
                return super.dispatchTouchEvent(e);
        }
    }

    // ---------------------------------------------------------------- measure and layout

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // super sets this layout's own size from the specs; children are measured below.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (headerView != null) {
            measureChildWithMargins(headerView, widthMeasureSpec, 0, heightMeasureSpec, 0);
            MarginLayoutParams lp = (MarginLayoutParams) headerView.getLayoutParams();
            // The stored header height includes its vertical margins, so onRelease, startRefresh
            // and onLayout all use margin-inclusive heights.
            indicator.setHeaderHeight(headerView.getMeasuredHeight() + lp.topMargin + lp.bottomMargin);
            // While refreshing without a finger, the offset follows a header whose height changed,
            // so the whole header stays shown; onLayout then places both views from it.
            if (status == PTR_STATUS_LOADING && !dragging) {
                indicator.setCurrentPos(indicator.getHeaderHeight());
            }
        }
        if (contentView != null) {
            measureChildWithMargins(contentView, widthMeasureSpec, 0, heightMeasureSpec, 0);
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int offset = indicator.getCurrentPosY();
        int paddingLeft = getPaddingLeft();
        int paddingTop = getPaddingTop();
        if (headerView != null) {
            MarginLayoutParams lp = (MarginLayoutParams) headerView.getLayoutParams();
            int left = paddingLeft + lp.leftMargin;
            // Subtracting the header height puts the header directly above the content: with a 100
            // px header, no padding or margins and offset 0 it spans -100 to 0 with content from
            // 0; at offset 100 it spans 0 to 100 and content starts at 100.
            int top = paddingTop + lp.topMargin + offset - indicator.getHeaderHeight();
            headerView.layout(left, top, left + headerView.getMeasuredWidth(), top + headerView.getMeasuredHeight());
        }
        if (contentView != null) {
            MarginLayoutParams lp = (MarginLayoutParams) contentView.getLayoutParams();
            int left = paddingLeft + lp.leftMargin;
            int top = paddingTop + lp.topMargin + offset;
            contentView.layout(left, top, left + contentView.getMeasuredWidth(), top + contentView.getMeasuredHeight());
        }
    }

    /**
     * Children must have MarginLayoutParams because measure and layout cast to it.
     */
    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof MarginLayoutParams;
    }

    @Override
    protected ViewGroup.LayoutParams generateDefaultLayoutParams() {
        // A child added without params fills the layout in both directions.
        return new MarginLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }

    @Override
    protected ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        return new MarginLayoutParams(p);
    }

    @Override
    public ViewGroup.LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }
}
