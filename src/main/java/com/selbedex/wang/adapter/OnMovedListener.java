/*
 * Callback for one drag step that moves an item between adapter positions, which
 * GroupListSortAdapter implements.
 */
package com.selbedex.wang.adapter;

public interface OnMovedListener {

    void onMoved(int from, int to);

}
