/*
 * Stand-in for SmartRefreshLayout (com.scwang.smartrefresh 1.1 API): a layout around one content view with
 * a header above it and a footer below it. Pulling the content down past the header's height (or
 * autoRefresh) refreshes: the header shows "refreshing" and the OnRefreshListener is called until
 * finishRefresh. Pulling up at the end, or scrolling to the end with auto load-more on, loads more the
 * same way until finishLoadMore; setNoMoreData stops load-more and lets the footer say so. Header, footer
 * and the multi-purpose listener are told every state change and the pull offsets.
 */
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.os.SystemClock;
import android.support.annotation.NonNull;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.AbsListView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshInternal;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnMultiPurposeListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

/**
 * This stub extends LinearLayout and shows the header and footer by resizing and hiding them above
 * and below the content. The library's layout extends ViewGroup and moves the content and the
 * indicators by translation instead.
 */
public class SmartRefreshLayout extends LinearLayout implements RefreshLayout {

    private RefreshHeader mRefreshHeader;
    private RefreshFooter mRefreshFooter;
    private View mContent;
    private RefreshState mState = RefreshState.None;

    private OnRefreshListener mRefreshListener;
    private OnLoadMoreListener mLoadMoreListener;
    private OnMultiPurposeListener mMultiPurposeListener;

    private float mDragRate = 0.5f;
    private boolean mEnableRefresh = true;
    private boolean mEnableLoadMore = false;
    private boolean mManualLoadMore = false;
    private boolean mEnableAutoLoadMore = true;
    private boolean mNoMoreData = false;
    private boolean mFooterShowsNoMoreData = false;
    private long mLastOpenTime;
    private boolean mSetUp;

    private final int mTouchSlop;
    private float mDownY;
    private int mDragDirection;
    private int mOffset;

    private final ViewTreeObserver.OnScrollChangedListener mScrollListener = new ViewTreeObserver.OnScrollChangedListener() {
        @Override
        public void onScrollChanged() {
            View target = scrollTarget();
            if (mEnableAutoLoadMore && mState == RefreshState.None && target != null
                    && target.canScrollVertically(-1) && !target.canScrollVertically(1)) {
                startLoadMore();
            }
        }
    };

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        setUp();
    }

    /** Finds the content, header and footer among the children; adds a default header/footer if none. */
    private void setUp() {
        mSetUp = true;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if ((mRefreshHeader != null && child == mRefreshHeader.getView())
                    || (mRefreshFooter != null && child == mRefreshFooter.getView())) {
                continue;
            }
            if (child instanceof RefreshHeader && mRefreshHeader == null) {
                mRefreshHeader = (RefreshHeader) child;
            } else if (child instanceof RefreshFooter && mRefreshFooter == null) {
                mRefreshFooter = (RefreshFooter) child;
            } else if (mContent == null) {
                mContent = child;
            }
        }
        if (mContent != null) {
            mContent.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f));
        }
        if (mRefreshHeader == null) {
            // With no header child, this stub adds its own text indicator. The library instead
            // uses the header its default creator supplies.
            setRefreshHeader(new TextRefreshIndicator(getContext()));
        } else {
            placeIndicator(mRefreshHeader.getView(), true);
        }
        if (mRefreshFooter == null) {
            setRefreshFooter(new TextRefreshIndicator(getContext()));
        } else {
            placeIndicator(mRefreshFooter.getView(), false);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (!mSetUp) {
            setUp();
        }
        getViewTreeObserver().addOnScrollChangedListener(mScrollListener);
    }

    @Override
    protected void onDetachedFromWindow() {
        getViewTreeObserver().removeOnScrollChangedListener(mScrollListener);
        super.onDetachedFromWindow();
    }

    private void placeIndicator(View view, boolean header) {
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        LayoutParams lp = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        if (header) {
            addView(view, 0, lp);
        } else {
            addView(view, lp);
        }
        updateIndicators();
    }

    // ---- settings ----

    @Override
    public SmartRefreshLayout setRefreshHeader(@NonNull RefreshHeader header) {
        if (mRefreshHeader != null) {
            removeView(mRefreshHeader.getView());
        }
        mRefreshHeader = header;
        placeIndicator(header.getView(), true);
        return this;
    }

    @Override
    public SmartRefreshLayout setRefreshFooter(@NonNull RefreshFooter footer) {
        if (mRefreshFooter != null) {
            removeView(mRefreshFooter.getView());
        }
        mRefreshFooter = footer;
        mFooterShowsNoMoreData = footer.setNoMoreData(mNoMoreData) && mNoMoreData;
        placeIndicator(footer.getView(), false);
        return this;
    }

    @Override
    public SmartRefreshLayout setDragRate(float rate) {
        mDragRate = rate;
        return this;
    }

    @Override
    public SmartRefreshLayout setEnableLoadMore(boolean enabled) {
        mManualLoadMore = true;
        mEnableLoadMore = enabled;
        updateIndicators();
        return this;
    }

    @Override
    public SmartRefreshLayout setEnableAutoLoadMore(boolean enabled) {
        mEnableAutoLoadMore = enabled;
        return this;
    }

    @Override
    public SmartRefreshLayout setNoMoreData(boolean noMoreData) {
        mNoMoreData = noMoreData;
        mFooterShowsNoMoreData = mRefreshFooter != null && mRefreshFooter.setNoMoreData(noMoreData) && noMoreData;
        updateIndicators();
        return this;
    }

    @Override
    public SmartRefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        mRefreshListener = listener;
        return this;
    }

    @Override
    public SmartRefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        mLoadMoreListener = listener;
        if (!mManualLoadMore) {
            mEnableLoadMore = listener != null;
        }
        return this;
    }

    @Override
    public SmartRefreshLayout setOnRefreshLoadMoreListener(OnRefreshLoadMoreListener listener) {
        setOnRefreshListener(listener);
        setOnLoadMoreListener(listener);
        return this;
    }

    @Override
    public SmartRefreshLayout setOnMultiPurposeListener(OnMultiPurposeListener listener) {
        mMultiPurposeListener = listener;
        return this;
    }

    @NonNull
    @Override
    public RefreshState getState() {
        return mState;
    }

    @NonNull
    @Override
    public ViewGroup getLayout() {
        return this;
    }

    // ---- refresh ----

    @Override
    public boolean autoRefresh() {
        return autoRefresh(0);
    }

    @Override
    public boolean autoRefresh(int delayed) {
        if (mState != RefreshState.None || !mEnableRefresh) {
            return false;
        }
        // This stub jumps straight to Refreshing with no opening animation. The library's
        // autoRefresh first animates the header open, passing through the pull and release states.
        postDelayed(new Runnable() {
            @Override
            public void run() {
                if (mState == RefreshState.None && isAttachedToWindow()) { // a screen closed meanwhile doesn't refresh
                    startRefresh();
                }
            }
        }, delayed);
        return true;
    }

    private void startRefresh() {
        mLastOpenTime = SystemClock.uptimeMillis();
        setState(RefreshState.Refreshing);
        int height = indicatorHeight(mRefreshHeader);
        if (mMultiPurposeListener != null) {
            mMultiPurposeListener.onHeaderMoving(mRefreshHeader, false, 1f, height, height, height);
        }
        if (mRefreshListener != null) {
            mRefreshListener.onRefresh(this);
        }
        if (mMultiPurposeListener != null) {
            mMultiPurposeListener.onRefresh(this);
        }
    }

    @Override
    public SmartRefreshLayout finishRefresh() {
        return finishRefresh(remainingOpenTime());
    }

    @Override
    public SmartRefreshLayout finishRefresh(int delayed) {
        postDelayed(new Runnable() {
            @Override
            public void run() {
                finish(RefreshState.Refreshing, RefreshState.RefreshFinish, mRefreshHeader);
            }
        }, delayed);
        return this;
    }

    // ---- load more ----

    private void startLoadMore() {
        if (mState != RefreshState.None || !mEnableLoadMore || mNoMoreData) {
            return;
        }
        mLastOpenTime = SystemClock.uptimeMillis();
        setState(RefreshState.Loading);
        if (mLoadMoreListener != null) {
            mLoadMoreListener.onLoadMore(this);
        }
        if (mMultiPurposeListener != null) {
            mMultiPurposeListener.onLoadMore(this);
        }
    }

    @Override
    public SmartRefreshLayout finishLoadMore() {
        return finishLoadMore(remainingOpenTime());
    }

    @Override
    public SmartRefreshLayout finishLoadMore(int delayed) {
        postDelayed(new Runnable() {
            @Override
            public void run() {
                finish(RefreshState.Loading, RefreshState.LoadFinish, mRefreshFooter);
            }
        }, delayed);
        return this;
    }

    private int remainingOpenTime() {
        long elapsed = SystemClock.uptimeMillis() - mLastOpenTime;
        return (int) Math.min(Math.max(0, 300 - elapsed), 300);
    }

    private void finish(RefreshState running, final RefreshState finished, RefreshInternal indicator) {
        if (mState != running) {
            return;
        }
        int linger = indicator == null ? 0 : indicator.onFinish(this, true);
        setState(finished);
        postDelayed(new Runnable() {
            @Override
            public void run() {
                if (mState == finished) {
                    setState(RefreshState.None);
                }
            }
        }, Math.max(0, linger));
    }

    // ---- state ----

    private void setState(RefreshState state) {
        RefreshState old = mState;
        if (old == state) {
            return;
        }
        mState = state;
        if (mRefreshHeader != null) {
            mRefreshHeader.onStateChanged(this, old, state);
        }
        if (mRefreshFooter != null) {
            mRefreshFooter.onStateChanged(this, old, state);
        }
        if (mMultiPurposeListener != null) {
            mMultiPurposeListener.onStateChanged(this, old, state);
        }
        if (state == RefreshState.None) {
            mOffset = 0;
        }
        updateIndicators();
    }

    private void updateIndicators() {
        if (mRefreshHeader != null) {
            View header = mRefreshHeader.getView();
            boolean dragging = mState == RefreshState.PullDownToRefresh || mState == RefreshState.ReleaseToRefresh;
            boolean shown = dragging || mState == RefreshState.Refreshing || mState == RefreshState.RefreshFinish;
            setIndicatorHeight(header, dragging ? mOffset : ViewGroup.LayoutParams.WRAP_CONTENT);
            header.setVisibility(shown ? VISIBLE : GONE);
        }
        if (mRefreshFooter != null) {
            View footer = mRefreshFooter.getView();
            boolean dragging = mState == RefreshState.PullUpToLoad || mState == RefreshState.ReleaseToLoad;
            boolean shown = dragging || mState == RefreshState.Loading || mState == RefreshState.LoadFinish
                    || (mEnableLoadMore && mNoMoreData && mFooterShowsNoMoreData);
            setIndicatorHeight(footer, dragging ? mOffset : ViewGroup.LayoutParams.WRAP_CONTENT);
            footer.setVisibility(shown ? VISIBLE : GONE);
        }
    }

    private static void setIndicatorHeight(View view, int height) {
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        if (lp != null && lp.height != height) {
            lp.height = height;
            view.setLayoutParams(lp);
        }
    }

    private int indicatorHeight(RefreshInternal indicator) {
        int fallback = (int) (60 * getResources().getDisplayMetrics().density);
        if (indicator == null) {
            return fallback;
        }
        View view = indicator.getView();
        view.measure(MeasureSpec.makeMeasureSpec(Math.max(getWidth(), 1), MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        int height = view.getMeasuredHeight();
        return height > 0 ? height : fallback;
    }

    // ---- pulling ----

    /** The view that scrolls: the content itself or the first list/scroll view inside it. */
    private View scrollTarget() {
        return findScrollable(mContent);
    }

    private static View findScrollable(View view) {
        if (view == null) {
            return null;
        }
        if (view instanceof android.support.v7.widget.RecyclerView || view instanceof AbsListView
                || view instanceof ScrollView || view instanceof android.support.v4.widget.NestedScrollView
                || view instanceof android.webkit.WebView) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = findScrollable(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return view;
    }

    /**
     * This stub starts pulls only from touches it intercepts. The library is a
     * NestedScrollingParent and also takes pulls from nested-scrolling children.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = ev.getY();
                mDragDirection = 0;
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - mDownY;
                if (mState != RefreshState.None || Math.abs(dy) < mTouchSlop) {
                    break;
                }
                View target = scrollTarget();
                if (dy > 0 && mEnableRefresh && (target == null || !target.canScrollVertically(-1))) {
                    mDragDirection = 1;
                    return true;
                }
                if (dy < 0 && mEnableLoadMore && !mNoMoreData && (target == null || !target.canScrollVertically(1))) {
                    mDragDirection = -1;
                    return true;
                }
                break;
            default:
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mDragDirection == 0) {
            return super.onTouchEvent(event);
        }
        boolean down = mDragDirection > 0;
        RefreshInternal indicator = down ? mRefreshHeader : mRefreshFooter;
        int height = indicatorHeight(indicator);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                int maxDrag = height * 3;
                // The offset grows in a straight line with the finger and stops at three header
                // heights. The library damps the pull, so the offset slows as it nears its maximum
                // drag height.
                mOffset = Math.min(maxDrag, (int) (Math.abs(event.getY() - mDownY) * mDragRate));
                boolean release = mOffset >= height;
                if (down) {
                    setState(release ? RefreshState.ReleaseToRefresh : RefreshState.PullDownToRefresh);
                } else {
                    setState(release ? RefreshState.ReleaseToLoad : RefreshState.PullUpToLoad);
                }
                updateIndicators();
                if (mMultiPurposeListener != null) {
                    float percent = mOffset * 1f / height;
                    if (down) {
                        mMultiPurposeListener.onHeaderMoving(mRefreshHeader, true, percent, mOffset, height, maxDrag);
                    } else {
                        mMultiPurposeListener.onFooterMoving(mRefreshFooter, true, percent, mOffset, height, maxDrag);
                    }
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mDragDirection = 0;
                // On release, listeners see ReleaseToRefresh go straight to Refreshing, and
                // ReleaseToLoad go to None and then Loading. The library passes through its
                // RefreshReleased and LoadReleased states instead.
                if (mState == RefreshState.ReleaseToRefresh) {
                    startRefresh();
                } else if (mState == RefreshState.ReleaseToLoad) {
                    setState(RefreshState.None);
                    startLoadMore();
                } else {
                    setState(RefreshState.None);
                }
                if (mMultiPurposeListener != null && mState == RefreshState.None) {
                    if (down) {
                        mMultiPurposeListener.onHeaderMoving(mRefreshHeader, false, 0f, 0, height, height * 3);
                    } else {
                        mMultiPurposeListener.onFooterMoving(mRefreshFooter, false, 0f, 0, height, height * 3);
                    }
                }
                return true;
            default:
                return true;
        }
    }
}
