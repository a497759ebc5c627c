/*
 * Stand-in for tubb's SwipeHorizontalMenuLayout (com.tubb.smrv): a row with a content view and a menu
 * behind it (children named smContentView / smMenuViewRight / smMenuViewLeft, or else content first and
 * right menu second). Swiping the content sideways uncovers the menu; it settles open or closed on
 * release, and smoothOpenMenu / smoothCloseMenu move it over the given time.
 */
package com.tubb.smrv;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;
import android.widget.OverScroller;

public class SwipeHorizontalMenuLayout extends FrameLayout {

    private static final int DEFAULT_DURATION = 250;

    private View mContentView;
    private View mRightMenu;
    private View mLeftMenu;
    private final OverScroller mScroller;
    private final int mTouchSlop;
    private float mDownX;
    private float mDownY;
    private int mDownScrollX;
    private boolean mDragging;
    private boolean mSwipeEnable = true;

    public SwipeHorizontalMenuLayout(Context context) {
        this(context, null);
    }

    public SwipeHorizontalMenuLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwipeHorizontalMenuLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mScroller = new OverScroller(context);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            String name = idName(child);
            if ("smContentView".equals(name)) {
                mContentView = child;
            } else if ("smMenuViewRight".equals(name)) {
                mRightMenu = child;
            } else if ("smMenuViewLeft".equals(name)) {
                mLeftMenu = child;
            }
        }
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child == mContentView || child == mRightMenu || child == mLeftMenu) {
                continue;
            }
            if (mContentView == null) {
                mContentView = child;
            } else if (mRightMenu == null) {
                mRightMenu = child;
            }
        }
    }

    private String idName(View view) {
        if (view.getId() == NO_ID) {
            return null;
        }
        try {
            return getResources().getResourceEntryName(view.getId());
        } catch (Resources.NotFoundException e) {
            return null;
        }
    }

    public void setSwipeEnable(boolean swipeEnable) {
        mSwipeEnable = swipeEnable;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        int width = right - left;
        int height = bottom - top;
        if (mContentView != null) {
            mContentView.layout(0, 0, width, Math.max(height, mContentView.getMeasuredHeight()));
        }
        if (mRightMenu != null) {
            mRightMenu.layout(width, 0, width + mRightMenu.getMeasuredWidth(), height);
        }
        if (mLeftMenu != null) {
            mLeftMenu.layout(-mLeftMenu.getMeasuredWidth(), 0, 0, height);
        }
    }

    private int maxScroll() {
        return mRightMenu == null ? 0 : mRightMenu.getWidth();
    }

    private int minScroll() {
        return mLeftMenu == null ? 0 : -mLeftMenu.getWidth();
    }

    public boolean isMenuOpen() {
        return getScrollX() != 0;
    }

    public void smoothOpenMenu(int duration) {
        if (mRightMenu != null) {
            smoothScrollTo(maxScroll(), duration);
        } else if (mLeftMenu != null) {
            smoothScrollTo(minScroll(), duration);
        }
    }

    public void smoothOpenMenu() {
        smoothOpenMenu(DEFAULT_DURATION);
    }

    public void smoothCloseMenu(int duration) {
        smoothScrollTo(0, duration);
    }

    public void smoothCloseMenu() {
        smoothCloseMenu(DEFAULT_DURATION);
    }

    private void smoothScrollTo(int x, int duration) {
        mScroller.abortAnimation();
        mScroller.startScroll(getScrollX(), 0, x - getScrollX(), 0, duration);
        postInvalidateOnAnimation();
    }

    @Override
    public void computeScroll() {
        if (mScroller.computeScrollOffset()) {
            scrollTo(mScroller.getCurrX(), 0);
            postInvalidateOnAnimation();
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = ev.getX();
                mDownY = ev.getY();
                mDownScrollX = getScrollX();
                mDragging = false;
                if (isMenuOpen() && mContentView != null
                        && ev.getX() + getScrollX() >= mContentView.getLeft()
                        && ev.getX() + getScrollX() < mContentView.getRight()) {
                    // a tap on the uncovered content closes the menu
                    return true;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = ev.getX() - mDownX;
                float dy = ev.getY() - mDownY;
                if (mSwipeEnable && Math.abs(dx) > mTouchSlop && Math.abs(dx) > Math.abs(dy)) {
                    mDragging = true;
                    if (getParent() != null) {
                        getParent().requestDisallowInterceptTouchEvent(true);
                    }
                    return true;
                }
                break;
            default:
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = ev.getX();
                mDownScrollX = getScrollX();
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!mSwipeEnable) {
                    break;
                }
                int x = (int) (mDownScrollX - (ev.getX() - mDownX));
                scrollTo(Math.max(minScroll(), Math.min(maxScroll(), x)), 0);
                mDragging |= Math.abs(ev.getX() - mDownX) > mTouchSlop;
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (!mDragging) {
                    // a tap on the closed row's content that no child took goes to the row's own listener
                    if (ev.getActionMasked() == MotionEvent.ACTION_UP && mDownScrollX == 0) {
                        performClick();
                    }
                    smoothCloseMenu();
                } else if (getScrollX() > 0 && getScrollX() > maxScroll() / 2) {
                    smoothScrollTo(maxScroll(), DEFAULT_DURATION);
                } else if (getScrollX() < 0 && getScrollX() < minScroll() / 2) {
                    smoothScrollTo(minScroll(), DEFAULT_DURATION);
                } else {
                    smoothCloseMenu();
                }
                mDragging = false;
                return true;
            default:
                break;
        }
        return super.onTouchEvent(ev);
    }
}
