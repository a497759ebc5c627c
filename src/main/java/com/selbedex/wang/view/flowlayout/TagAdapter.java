/*
 * Supplies tag data and views to TagFlowLayout and holds a set of positions to show as selected.
 * The layout registers itself as the data listener. setSelectedList and notifyDataChanged call it
 * back, so the layout rebuilds every tag view and reapplies this set.
 */
package com.selbedex.wang.view.flowlayout;

import android.view.View;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * TagFlowLayout 的数据适配器
 *
 * @param <T> 标签数据类型
 */
public abstract class TagAdapter<T> {

    private List<T> tagDatas;
    private OnDataChangedListener onDataChangedListener;
    /**
     * Read live by the layout at each rebuild; it changes only through setSelectedList.
     */
    private final Set<Integer> checkedPosList = new HashSet<>();

    interface OnDataChangedListener {
        void onChanged();
    }

    public TagAdapter(List<T> datas) {
        tagDatas = datas;
    }

    public TagAdapter(T[] datas) {
        // The array's elements are copied into a new ArrayList.
        tagDatas = new ArrayList<>(Arrays.asList(datas));
    }

    void setOnDataChangedListener(OnDataChangedListener listener) {
        onDataChangedListener = listener;
    }

    /**
     * 设置选中的位置（替换原来的选中）并刷新
     */
    public void setSelectedList(int... poses) {
        Set<Integer> set = new HashSet<>();
        for (int pos : poses) {
            // Duplicate positions collapse into one entry in the set.
            set.add(pos);
        }
        setSelectedList(set);
    }

    public void setSelectedList(Set<Integer> set) {
        checkedPosList.clear();
        // A null set only clears the selection.
        if (set != null) {
            checkedPosList.addAll(set);
        }
        notifyDataChanged();
    }

    Set<Integer> getPreCheckedList() {
        return checkedPosList;
    }

    public int getCount() {
        return tagDatas == null ? 0 : tagDatas.size();
    }

    public void notifyDataChanged() {
        if (onDataChangedListener != null) {
            onDataChangedListener.onChanged();
        }
    }

    public T getItem(int position) {
        return tagDatas.get(position);
    }

    public abstract View getView(FlowLayout parent, int position, T t);

    /**
     * Hook asked for each position during a rebuild; returning true marks the tag selected in
     * addition to those in the checked set.
     */
    public boolean setSelected(int position, T t) {
        return false;
    }
}
