/*
 * Keeps the item list for a RecyclerView, leaves holder creation to subclasses and binding to
 * BaseViewHolder.bindData, and edits the list in place with matching notify calls. After any edit
 * that shifts items, the affected range is also notified as changed. This makes holders rebind
 * with their new positions, since each holder captures its position when bound.
 */
package com.selbedex.base.bases;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * RecyclerView 适配器基类：持有数据列表，提供增删移动与条目点击
 *
 * @param <T> 条目数据类型
 */
public abstract class BaseAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    protected List<T> valueList;
    protected OnItemClickListener<T> onItemClickListener;

    /**
     * 生成条目的ViewHolder
     */
    protected abstract BaseViewHolder createViewHolder(Context context, ViewGroup parent);

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createViewHolder(parent.getContext(), parent);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((BaseViewHolder<T>) holder).bindData(valueList.get(position), position, onItemClickListener);
    }

    @Override
    public int getItemCount() {
        // A list that was never set counts as empty.
        return valueList == null ? 0 : valueList.size();
    }

    public List<T> getValueList() {
        return valueList;
    }

    /**
     * 用新数据替换全部数据；列表本身被保留，调用方之后改动它再 notifyDataSetChanged 即可（InviteFriendsFragment 如此用）
     */
    public void refreshData(List<T> valueList) {
        this.valueList = valueList;
        notifyDataSetChanged();
    }

    /**
     * 在末尾追加数据
     */
    public void addItems(List<T> items) {
        if (items == null || items.isEmpty()) return;
        if (valueList == null) valueList = new ArrayList<>();
        int start = valueList.size();
        valueList.addAll(items);
        // Example: 3 items plus 2 new ones notifies an insertion at 3 with count 2.
        notifyItemRangeInserted(start, items.size());
    }

    public void insertItem(int position, T item) {
        if (valueList == null) valueList = new ArrayList<>();
        // A position above the size throws IndexOutOfBoundsException from the list; insertItems
        // behaves the same way.
        valueList.add(position, item);
        notifyItemInserted(position);
        // Example: inserting at 2 into 4 items gives size 5, so positions 2 to 4 (count 3) rebind.
        notifyItemRangeChanged(position, valueList.size() - position);
    }

    public void insertItems(int position, List<T> items) {
        if (items == null || items.isEmpty()) return;
        if (valueList == null) valueList = new ArrayList<>();
        valueList.addAll(position, items);
        notifyItemRangeInserted(position, items.size());
        notifyItemRangeChanged(position, valueList.size() - position);
    }

    public void removeItem(int position) {
        // A missing list or an out-of-range position is ignored rather than thrown.
        if (valueList == null || position < 0 || position >= valueList.size()) return;
        valueList.remove(position);
        notifyItemRemoved(position);
        notifyItemRangeChanged(position, valueList.size() - position);
    }

    public void moveItem(int fromPosition, int toPosition) {
        if (valueList == null || fromPosition == toPosition) return;
        T item = valueList.remove(fromPosition);
        valueList.add(toPosition, item);
        notifyItemMoved(fromPosition, toPosition);
        // Only the span between the two positions rebinds: moving 1 to 4 rebinds positions 1
        // through 4, count 4.
        notifyItemRangeChanged(Math.min(fromPosition, toPosition), Math.abs(fromPosition - toPosition) + 1);
    }

    public void clearItems() {
        if (valueList != null) {
            // The list object is emptied, not replaced, so a caller holding it sees the change.
            valueList.clear();
        }
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener<T> onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * 条目点击监听
     */
    public interface OnItemClickListener<T> {
        void onItemClick(T itemValue, int position);
    }
}
