/*
 * Lets an expandable parent item supply its child list and its initial expanded state.
 */
package com.selbedex.wang.view.expandablerlv.model;

import java.util.List;

/**
 * 可扩展父布局接口
 */
public interface Parent<C> {

    List<C> getChildList();

    boolean isInitiallyExpanded();
}
