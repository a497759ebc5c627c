/*
 * Callback that a sortable group list uses to start dragging a row.
 */
package com.selbedex.wang.adapter;

/**
 * 拖拽监听
 *
 */

public interface DragListener
{
    void onStartDrag(GroupListSortAdapter.ViewHolder viewHolder);
}
