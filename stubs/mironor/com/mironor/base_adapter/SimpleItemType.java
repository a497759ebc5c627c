/*
 * Stand-in for the renamed mironor base_adapter library: RLItemViewType with one kind of row by
 * default; subclasses name the layouts and, for several kinds, the kind of each row.
 */
package com.mironor.base_adapter;

public abstract class SimpleItemType<T> implements RLItemViewType<T> {

    @Override
    public int getItemViewType(int position, T t) {
        return 0;
    }
}
