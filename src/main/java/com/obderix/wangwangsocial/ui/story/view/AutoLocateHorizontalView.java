/*
 * Uses a horizontal LinearLayoutManager with a LinearSnapHelper, so scrolling ends with an item
 * snapped to the middle. When scrolling goes idle, the snapped child's adapter position is
 * compared with the stored one. On a change, the adapter is told first that the old item lost
 * selection, if its holder is still bound, and then that the new one gained it, each with the
 * item's width.
 */
package com.obderix.wangwangsocial.ui.story.view;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.LinearSnapHelper;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;

/**
 * A horizontal list that settles with an item in its middle; an adapter implementing
 * IAutoLocateHorizontalView is told which item became selected and which one was left.
 */
public class AutoLocateHorizontalView extends RecyclerView {

    public interface IAutoLocateHorizontalView {
        View getItemView();

        void onViewSelected(boolean isSelected, int pos, RecyclerView.ViewHolder holder, int itemWidth);
    }

    private final LinearSnapHelper snapHelper = new LinearSnapHelper();
    /**
     * Stays NO_POSITION until the first idle snap, so the first selection sends no deselect call.
     */
    private int selected = RecyclerView.NO_POSITION;

    public AutoLocateHorizontalView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        snapHelper.attachToRecyclerView(this);
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        View center = state == SCROLL_STATE_IDLE ? snapHelper.findSnapView(getLayoutManager()) : null;
        if (center == null || !(getAdapter() instanceof IAutoLocateHorizontalView)) {
            return;
        }
        IAutoLocateHorizontalView adapter = (IAutoLocateHorizontalView) getAdapter();
        int position = getChildAdapterPosition(center);
        if (position == selected) {
            return;
        }
        // The old item may have scrolled off and been recycled, in which case it gets no deselect
        // call, but selected still moves on.
        ViewHolder old = selected == NO_POSITION ? null : findViewHolderForAdapterPosition(selected);
        if (old != null) {
            adapter.onViewSelected(false, selected, old, old.itemView.getWidth());
        }
        selected = position;
        adapter.onViewSelected(true, position, getChildViewHolder(center), center.getWidth());
    }
}
