/*
 * Configures ItemTouchHelper for vertical, drag-only reordering: swipe is off, long-press dragging
 * is off, and each move step is forwarded to a listener as adapter positions.
 */
package com.selbedex.wang.adapter;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;

/**
 * 列表拖动排序：只能上下拖动（由拖动把手开始，不靠长按），移动交给 OnMovedListener
 */
public class SortTouchCallback extends ItemTouchHelper.Callback {

    private OnMovedListener listener;

    public SortTouchCallback(OnMovedListener listener) {
        this.listener = listener;
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        return makeMovementFlags(ItemTouchHelper.UP | ItemTouchHelper.DOWN, 0);
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        // Returning true tells ItemTouchHelper the item now sits at target's position, so the
        // listener is expected to reorder the data and notify the adapter.
        listener.onMoved(viewHolder.getAdapterPosition(), target.getAdapterPosition());
        return true;
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
    }

    @Override
    public boolean isLongPressDragEnabled() {
        // Drags therefore start only when code calls startDrag on the ItemTouchHelper.
        return false;
    }

    @Override
    public boolean isItemViewSwipeEnabled() {
        return false;
    }
}
