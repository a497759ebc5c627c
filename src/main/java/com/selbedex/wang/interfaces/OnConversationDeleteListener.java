package com.selbedex.wang.interfaces;

/**
 * Function: delete listener
 */
public interface OnConversationDeleteListener {
    /**
     * Receives the adapter position of the conversation to remove.
     */
    void onDelete(int position);
}
