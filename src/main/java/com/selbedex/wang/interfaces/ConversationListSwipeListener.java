package com.selbedex.wang.interfaces;

import com.selbedex.wang.adapter.ConversationListAdapter;

/**
 * Function: sliding to delete listener
 */
public interface ConversationListSwipeListener {
    /**
     * Called with the row's view holder when a swipe-to-delete drag begins on that row.
     */
    void onStartDrag(ConversationListAdapter.ViewHolder cvh);
}
