/*
 * AdapterView that shows one child per adapter item, either as an overlapping stack of heads or
 * spread into a spaced horizontal row. In the stack each head is mHeadSize wide and overlaps the
 * next by mItemOffset. A tap while collapsed calls expand; a tap while expanded brings that child
 * to the front, collapses the row and reports the child's adapter position. expand and collapse
 * set flags and request a layout; onMeasure then sizes the content for the new state and onLayout
 * starts the matching animation. While expanded and wider than the view, the row scrolls and
 * flings through the Scroller and the touch overrides.
 */
package com.obderix.wangwangsocial.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.animation.OvershootInterpolator;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Scroller;

import com.obderix.wangwangsocial.R;

/**
 * 表单模式的view,可以设置到适配器模式展开或关闭
 */

public class FormView extends AdapterView<BaseAdapter>
{

    /**
     * Milliseconds the Scroller takes to bounce back when a drag ends past either edge of the row.
     */
    private static final int REGRESS_TIME = 400;

    /**
     * Milliseconds for each child's expand or collapse move.
     */
    private static final int ANIM_DURATION = 600;

    private BaseAdapter mAdapter;

    /**
     * This field and the next four are read from the FormView styleable by index, with pixel
     * defaults 20, 20, 120 and 38, and expanding enabled by default.
     */
    private int mItemSpacing;

    private int mItemOffset;

    private int mMaxWidth;

    /**
     * Width of each child's visible slot in the collapsed stack, and the content height used while
     * collapsed.
     */
    private int mHeadSize;

    private boolean mExpandEnable;

    private float mLastTouchX = 0;

    private boolean isExpanded;

    /**
     * Content width computed in onMeasure for the current state; compared with the measured width
     * to decide whether the row can scroll.
     */
    private int realWidth;

    private int realHeight;

    private Scroller mScroller;

    private VelocityTracker mVt;

    private int minVt;

    private int maxVt;

    /**
     * Touch distance since mLastTouchX, positive when the finger moves left.
     */
    private int offsetX;

    /**
     * Once true, onLayout no longer places children itself and only starts animations.
     */
    private boolean initLayout;

    private boolean doAnim;

    /**
     * Set by expand and collapse so that the next onLayout starts an animation, then cleared
     * there.
     */
    private boolean callFromHandle;

    private OnExpandChangeListener expandChangeListener;

    private OnItemSelectedListener itemSelectedListener;

    public FormView(Context context)
    {
        this(context, null);
    }

    public FormView(Context context, AttributeSet attrs)
    {
        this(context, attrs, 0);
    }

    public FormView(Context context, AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.FormView, 0, 0);
        mItemSpacing = typedArray.getDimensionPixelSize(0, 20);
        mItemOffset = typedArray.getDimensionPixelSize(1, 20);
        mMaxWidth = typedArray.getDimensionPixelSize(2, 120);
        mHeadSize = typedArray.getDimensionPixelSize(3, 38);
        mExpandEnable = typedArray.getBoolean(4, true);
        typedArray.recycle();

        mScroller = new Scroller(context);
        ViewConfiguration configuration = ViewConfiguration.get(context);
        minVt = configuration.getScaledMinimumFlingVelocity();
        maxVt = configuration.getScaledMaximumFlingVelocity();
    }

    @Override
    public BaseAdapter getAdapter()
    {
        return mAdapter;
    }

    @Override
    public void setAdapter(BaseAdapter baseAdapter)
    {
        // Clearing initLayout makes the next onLayout place the new children in the collapsed
        // stack from scratch.
        initLayout = false;
        doAnim = false;
        isExpanded = false;
        mAdapter = baseAdapter;
        if (mAdapter != null)
        {
            addChildrenViewFromAdapter();
        }
    }

    private void addChildrenViewFromAdapter()
    {
        // The tag keeps the adapter position because onLayout and bringToFront later reorder the
        // child list.
        removeAllViewsInLayout();
        int max = mAdapter.getCount();
        for (int i = 0; i < max; i++)
        {
            View child = mAdapter.getView(i, null, this);
            child.setTag(i);
            addViewInLayout(child, i, child.getLayoutParams());
            if (mExpandEnable)
            {
                child.setOnClickListener(new OnClickListener()
                {
                    @Override
                    public void onClick(View v)
                    {
                        if (!isExpanded)
                        {
                            expand();
                        }
                        else
                        {
                            v.bringToFront();
                            collapse();
                            if (itemSelectedListener != null)
                            {
                                itemSelectedListener.onItemSelected((Integer) v.getTag());
                            }
                        }
                    }
                });
            }
        }
        // addViewInLayout does not request a layout itself, so this call is what gets the new
        // children measured and placed.
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
    {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (mAdapter != null)
        {
            realWidth = 0;
            realHeight = 0;
            int max = mAdapter.getCount();
            // Relies on the children built in setAdapter matching getCount().
            for (int i = 0; i < max; i++)
            {
                View childView = getChildAt(i);
                measureChild(childView, widthMeasureSpec, heightMeasureSpec);
                int childWidth = childView.getMeasuredWidth();
                // When expanded, realHeight ends as the last child's measured height; when
                // collapsed it is mHeadSize.
                if (isExpanded)
                {
                    realHeight = childView.getMeasuredHeight();
                }
                else
                {
                    realHeight = mHeadSize;
                }
                // Collapsed, each later child adds its width less the overlap; expanded, it adds
                // the spacing plus its width. Three 38 px children with the defaults give 74
                // collapsed and 154 expanded.
                if (i == 0)
                {
                    realWidth += childWidth;
                }
                else
                {
                    if (isExpanded)
                    {
                        realWidth += mItemSpacing + childWidth;
                    }
                    else
                    {
                        realWidth += childWidth - mItemOffset;
                    }
                }
            }
            int measuredWidth = measureWidth(widthMeasureSpec, realWidth);
            int measuredHeight = measureHeight(heightMeasureSpec, realHeight);
            setMeasuredDimension(measuredWidth, measuredHeight);
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom)
    {
        // After the first placement, a layout only starts an animation when expand or collapse
        // asked for one; otherwise children keep their positions.
        if (doAnim || initLayout)
        {
            if (callFromHandle)
            {
                if (isExpanded)
                {
                    doExpandAnim();
                }
                else
                {
                    doCollapseAnim();
                }
                callFromHandle = false;
            }
        }
        else
        {
            if (mAdapter != null)
            {
                initLayout = true;
                // Centres the stack, whose width is n heads less n − 1 overlaps: 3 × 38 − 2 × 20 =
                // 74 in a 300 px view gives startX 113. A negative value is clamped to 0.
                int startX = (getMeasuredWidth() - (mHeadSize * mAdapter.getCount() - mItemOffset * (mAdapter.getCount() -
                        1))) / 2;
                int xL = startX >= 0 ? startX : 0;
                int max = mAdapter.getCount();
                for (int i = 0; i < max; i++)
                {
                    View childView = getChildAt(i);
                    int width = childView.getMeasuredWidth();
                    int height = childView.getMeasuredHeight();
                    // A child wider than mHeadSize is shifted left by half the excess so it is
                    // centred on its slot, and the next slot starts one head less the overlap
                    // further on. 38 px children land at 113, 131 and 149.
                    xL -= (width - mHeadSize) / 2;
                    int xR = xL + width;
                    childView.layout(xL, 0, xR, height);
                    xL += (width - (width - mHeadSize) / 2) - mItemOffset;
                }
                // bringToFront moves a child to the end of the list, so this loop reverses the
                // order and the first adapter item is drawn on top.
                for (int i = getChildCount() - 1; i >= 0; i--)
                {
                    getChildAt(i).bringToFront();
                }
            }
        }
    }

    /**
     * No selection is tracked; a chosen item is reported through OnItemSelectedListener instead.
     */
    @Override
    public View getSelectedView()
    {
        return null;
    }

    @Override
    public void setSelection(int position)
    {

    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev)
    {
        int action = ev.getAction();
        boolean result;
        switch (action)
        {
            // A new gesture stops any running bounce or fling and starts a fresh velocity track.
            case MotionEvent.ACTION_DOWN:
                if (!mScroller.isFinished())
                {
                    mScroller.abortAnimation();
                }
                initVt();
                mVt.addMovement(ev);
                mLastTouchX = ev.getX();
                // The event still reaches the children, but returning true keeps the rest of the
                // gesture coming here even if no child takes it.
                if (isExpanded)
                {
                    result = dispatchTouchEventSupper(ev);
                    result = true;
                }
                else
                {
                    result = dispatchTouchEventSupper(ev);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                // mLastTouchX only advances in onTouchEvent while scrolling, so until then this is
                // the distance from the down point.
                offsetX = (int) (mLastTouchX - ev.getX());
                result = dispatchTouchEventSupper(ev);
                break;
            default:
                result = dispatchTouchEventSupper(ev);
                break;
        }
        return result;
    }

    //ontouch只拦截move事件,down事件完全由孩子view处理
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev)
    {
        boolean result;
        switch (ev.getAction())
        {
            case MotionEvent.ACTION_MOVE:
                // Drags over 3 px are taken from the children, so a swipe does not end as a child
                // click.
                if (Math.abs(offsetX) > 3)
                {
                    result = true;
                    break;
                }
                // small moves fall through to the default handling
            default:
                result = super.onInterceptTouchEvent(ev);
                break;
        }
        return result;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event)
    {
        switch (event.getAction())
        {
            case MotionEvent.ACTION_MOVE://only do this when expanded
                // The row scrolls only when expanded and at least as wide as the view; a positive
                // offset moves the content left, following the finger.
                if (isExpanded && realWidth >= getMeasuredWidth())
                {
                    if (mVt != null)
                    {
                        mVt.addMovement(event);
                    }
                    scrollBy(offsetX, 0);
                    mLastTouchX = event.getX();
                }
                break;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                // When the row is narrower than the view nothing is adjusted and the tracker is
                // left for initVt to clear on the next down.
                if (realWidth >= getMeasuredWidth())
                {
                    if (isExpanded)
                    {
                        int measureWidth = getMeasuredWidth();
                        // A negative value means the right edge was dragged past: with realWidth
                        // 500, view width 300 and scrollX 240 it is −40, so the content scrolls
                        // back to 200.
                        int overstepX = realWidth - getScrollX() - measureWidth;
                        if (overstepX < 0)
                        {
                            mScroller.startScroll(getScrollX(), getScrollY(), overstepX, getScrollY(), REGRESS_TIME);
                            invalidate();
                        }
                        else if (getScrollX() < 0)
                        {
                            // Dragged past the left edge, so the content returns to scroll
                            // position 0.
                            mScroller.startScroll(getScrollX(), getScrollY(), -getScrollX(), getScrollY(), REGRESS_TIME);
                            invalidate();
                        }
                        else
                        {
                            mVt.addMovement(event);
                            // Velocity is in pixels per 1500 ms, capped at the system maximum. Its
                            // sign is flipped because the content moves against the finger, and
                            // the fling stays between 0 and realWidth − view width.
                            mVt.computeCurrentVelocity(1500, maxVt);
                            float xVel = mVt.getXVelocity();
                            if (Math.abs(xVel) > 0)
                            {
                                int maxX = realWidth - measureWidth;
                                mScroller.fling(getScrollX(), 0, (int) -xVel, 0, 0, maxX, 0, 0);
                                invalidate();
                            }
                        }
                    }
                    recycleVt();
                }
                break;
        }
        return super.onTouchEvent(event);
    }

    public boolean dispatchTouchEventSupper(MotionEvent e)
    {
        return super.dispatchTouchEvent(e);
    }

    @Override
    public void computeScroll()
    {
        super.computeScroll();
        if (mScroller.computeScrollOffset())
        {
            // Each frame applies the Scroller's position and invalidates again until the bounce,
            // fling or collapse scroll ends.
            scrollTo(mScroller.getCurrX(), mScroller.getCurrY());
            invalidate();
        }
    }

    /**
     * 设置展开动画
     */
    private void doExpandAnim()
    {
        // A row that fits is centred: 154 px of content in a 300 px view starts at 73. Children
        // are then placed from the last index down, each mItemSpacing after the previous one.
        int baseX = 0;
        if (realWidth < getMeasuredWidth())
        {
            baseX = (getMeasuredWidth() - realWidth) / 2;
        }

        int max = getChildCount();
        for (int i = max - 1; i >= 0; i--)
        {
            View view = getChildAt(i);
            view.animate().x(baseX).setDuration(ANIM_DURATION).setInterpolator(new OvershootInterpolator()).start();
            baseX += view.getMeasuredWidth() + mItemSpacing;
        }
    }

    /**
     * 设置收起动画
     */
    private void doCollapseAnim()
    {
        // Uses the same centring and slot steps as the first placement, but walks from the last
        // child. A child that a tap just brought to the front therefore takes the leftmost slot.
        int startX = (getMeasuredWidth() - (mHeadSize * mAdapter.getCount() - mItemOffset * (mAdapter.getCount() -
                1))) / 2;
        int baseX = startX >= 0 ? startX : 0;
        int max = getChildCount();
        for (int i = max - 1; i >= 0; i--)
        {
            View view = getChildAt(i);
            int width = view.getMeasuredWidth();
            baseX -= (width - mHeadSize) / 2;
            view.animate().x(baseX).setDuration(ANIM_DURATION).setInterpolator(new OvershootInterpolator(1.2f)).start();
            baseX += (width - (width - mHeadSize) / 2) - mItemOffset;
        }
    }

    public void expand()
    {
        // isExpanded is set before requestLayout so onMeasure sums the expanded widths and
        // onLayout picks doExpandAnim.
        if (!isExpanded && mExpandEnable)
        {
            isExpanded = true;
            doAnim = true;
            callFromHandle = true;
            requestLayout();

            if (expandChangeListener != null)
            {
                expandChangeListener.onExpand();
            }
        }
    }

    public void collapse()
    {
        // Any horizontal scroll is also undone over 1500 ms, so the stack returns to scroll
        // position 0.
        if (isExpanded)
        {
            isExpanded = false;
            doAnim = true;
            callFromHandle = true;
            mScroller.startScroll(getScrollX(), getScrollY(), -getScrollX(), getScrollY(), 1500);
            invalidate();
            requestLayout();

            if (expandChangeListener != null)
            {
                expandChangeListener.onCollapse();
            }
        }
    }

    private void initVt()
    {
        // A tracker left over from the previous gesture is reused after its old samples are
        // cleared.
        if (mVt == null)
        {
            mVt = VelocityTracker.obtain();
        }
        else
        {
            mVt.clear();
        }
    }

    private void recycleVt()
    {
        if (mVt != null)
        {
            // Nulled after recycling so the next down obtains a new tracker.
            mVt.recycle();
            mVt = null;
        }
    }

    private int measureWidth(int measureSpec, int viewWidth)
    {
        int specMode = MeasureSpec.getMode(measureSpec);
        int specSize = MeasureSpec.getSize(measureSpec);
        int size = 0;
        switch (specMode)
        {
            // UNSPECIFIED returns the spec size, often 0, instead of the content width; only
            // AT_MOST uses the content width, up to the spec size (beyond it the row scrolls).
            case MeasureSpec.UNSPECIFIED:
            case MeasureSpec.EXACTLY:
                size = specSize;
                break;
            case MeasureSpec.AT_MOST:
                size = Math.min(viewWidth, specSize);
                break;
        }
        return size;
    }

    private int measureHeight(int measureSpec, int viewHeight)
    {
        int specMode = MeasureSpec.getMode(measureSpec);
        int specSize = MeasureSpec.getSize(measureSpec);
        int size = 0;
        switch (specMode)
        {
            case MeasureSpec.UNSPECIFIED:
            case MeasureSpec.EXACTLY:
                size = specSize;
                break;
            case MeasureSpec.AT_MOST:
                // AT_MOST returns the content height without capping it at the spec size.
                size = viewHeight;
                break;
        }
        return size;
    }

    public void setOnItemSelectedListener(OnItemSelectedListener itemSelectedListener)
    {
        this.itemSelectedListener = itemSelectedListener;
    }

    public void setOnExpandChangeListener(OnExpandChangeListener expandChangeListener)
    {
        this.expandChangeListener = expandChangeListener;
    }

    /**
     * Receives the adapter position stored in the tapped child's tag, not its index in the child
     * list.
     */
    public interface OnItemSelectedListener
    {
        void onItemSelected(int position);
    }

    public interface OnExpandChangeListener
    {
        void onExpand();

        void onCollapse();
    }
}
