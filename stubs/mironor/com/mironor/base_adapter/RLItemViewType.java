/*
 * Stand-in for the renamed mironor base_adapter library: rows of several kinds, each kind with its
 * own layout.
 */
package com.mironor.base_adapter;

public interface RLItemViewType<T> {

    int getItemViewType(int position, T t);

    int getLayoutId(int viewType);
}
