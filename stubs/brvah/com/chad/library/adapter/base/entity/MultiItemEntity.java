/*
 * Stand-in for BRVAH's (BaseRecyclerViewAdapterHelper) MultiItemEntity: an item that names the view type
 * BaseMultiItemQuickAdapter shows it with.
 */
package com.chad.library.adapter.base.entity;

public interface MultiItemEntity {
    int getItemType();
}
