/*
 * Lays items out as LinearLayoutManager does, then after every layout pass and every scroll asks
 * the PostLayoutListener for an ItemTransformation for each attached child and applies its scale
 * and translation. Offsets given to the listener are measured in item sizes from the parent's
 * centre, so the listener decides the carousel look while the superclass keeps positioning and
 * recycling.
 */
package com.selbedex.wang.view.Carousel;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * 轮播式布局：条目排成一行（或一列），布局和滚动后把每个条目离中心的距离交给 PostLayoutListener，
 * 由它给出缩放与位移
 */
public class CarouselLayoutManager extends LinearLayoutManager {

    public static final int HORIZONTAL = LinearLayoutManager.HORIZONTAL;
    public static final int VERTICAL = LinearLayoutManager.VERTICAL;

    /**
     * 按条目离中心的距离（以条目个数计，中心左/上为负）变换条目
     */
    public interface PostLayoutListener {
        ItemTransformation transformChild(@NonNull View child, float itemPositionToCenterDiff, int orientation);
    }

    private PostLayoutListener postLayoutListener;

    public CarouselLayoutManager(Context context, int orientation) {
        // reverseLayout is fixed at false, so index 0 sits at the left or top.
        super(context, orientation, false);
    }

    public void setPostLayoutListener(PostLayoutListener postLayoutListener) {
        this.postLayoutListener = postLayoutListener;
        // requestLayout makes the new listener's transforms appear without waiting for a scroll.
        requestLayout();
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        super.onLayoutChildren(recycler, state);
        transformChildren();
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        // The superclass's scroll amount is returned unchanged; scale and translation only change
        // how children are drawn, not their layout bounds, so they do not alter scrolling.
        int scrolled = super.scrollHorizontallyBy(dx, recycler, state);
        transformChildren();
        return scrolled;
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        int scrolled = super.scrollVerticallyBy(dy, recycler, state);
        transformChildren();
        return scrolled;
    }

    private void transformChildren() {
        if (postLayoutListener == null) return;
        boolean vertical = getOrientation() == VERTICAL;
        float center = vertical ? getHeight() / 2f : getWidth() / 2f;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            float size = vertical ? child.getHeight() : child.getWidth();
            // Skips children not yet measured, which also avoids a division by zero below.
            if (size <= 0) continue;
            float childCenter = vertical ? (child.getTop() + child.getBottom()) / 2f : (child.getLeft() + child.getRight()) / 2f;
            // Example: a horizontal list 1000 px wide has its centre at 500; a 200 px child
            // spanning 600 to 800 has its centre at 700, giving (700 - 500) / 200 = 1.0.
            ItemTransformation t = postLayoutListener.transformChild(child, (childCenter - center) / size, getOrientation());
            child.setScaleX(t.mScaleX);
            child.setScaleY(t.mScaleY);
            child.setTranslationX(t.mTranslationX);
            child.setTranslationY(t.mTranslationY);
        }
    }
}
