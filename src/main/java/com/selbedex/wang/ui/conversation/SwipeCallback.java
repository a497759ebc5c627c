/*
 * Reports a left swipe on a list row to a deletion listener by adapter position; dragging rows is
 * turned off.
 */
package com.selbedex.wang.ui.conversation;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;

import com.selbedex.wang.interfaces.OnConversationDeleteListener;

/**
 * 会话列表左滑删除：滑出的位置交给监听删除
 */
public class SwipeCallback extends ItemTouchHelper.SimpleCallback {

    private OnConversationDeleteListener listener;

    public SwipeCallback(OnConversationDeleteListener listener) {
        // 0 disables every drag direction; only LEFT counts as a swipe.
        super(0, ItemTouchHelper.LEFT);
        this.listener = listener;
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        // Returning false keeps rows from being reordered.
        return false;
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        if (listener != null) {
            // The position is passed on exactly as the adapter reports it. With no listener set,
            // the swipe triggers nothing here.
            listener.onDelete(viewHolder.getAdapterPosition());
        }
    }
}
