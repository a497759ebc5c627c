package com.obderix.base.common;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * RecyclerView adapter over a list of values; each row is a {@link BaseViewHolder} made by
 * {@link #createViewHolder(Context, ViewGroup)} and bound with its value, position and the click
 * listener.
 */
public abstract class BaseAdapter<T> extends RecyclerView.Adapter<BaseViewHolder<T>> {

    /**
     * Replaced, not cleared, by refreshData, so a list taken from getValueList before a refresh
     * keeps the old values.
     */
    protected List<T> valueList = new ArrayList<>();
    private OnItemClickListener<T> onItemClickListener;

    @Override
    public BaseViewHolder<T> onCreateViewHolder(ViewGroup parent, int viewType) {
        return createViewHolder(parent.getContext(), parent);
    }

    /**
     * A position past the list (an adapter that reports more rows than it holds, e.g. one whose rows come from a
     * provider) binds null.
     */
    @Override
    public void onBindViewHolder(BaseViewHolder<T> holder, int position) {
        // The listener is read at bind time, so a new listener reaches a row only when that row is
        // bound again.
        holder.bindData(position < valueList.size() ? valueList.get(position) : null, position, onItemClickListener);
    }

    @Override
    public int getItemCount() {
        return valueList.size();
    }

    protected abstract BaseViewHolder createViewHolder(Context context, ViewGroup parent);

    public List<T> getValueList() {
        return valueList;
    }

    /**
     * Shows exactly these values (null shows none).
     */
    public void refreshData(List<T> values) {
        valueList = new ArrayList<>();
        if (values != null) {
            valueList.addAll(values);
        }
        // A whole-list change: every row is rebound, with no item animations.
        notifyDataSetChanged();
    }

    public void addItems(List<T> values) {
        if (values != null) {
            int start = valueList.size();
            valueList.addAll(values);
            // The range starts at the old end; an empty list notifies a range of zero rows.
            notifyItemRangeInserted(start, values.size());
        }
    }

    public void insertItem(int position, T value) {
        // Position must be within 0..size, else ArrayList throws IndexOutOfBoundsException.
        valueList.add(position, value);
        notifyItemInserted(position);
    }

    public void removeItem(int position) {
        valueList.remove(position);
        notifyItemRemoved(position);
        // Rows after the removed one move up, and rebinding them renews the position their click
        // listeners hand on.
        notifyItemRangeChanged(position, valueList.size() - position);
    }

    public void setOnItemClickListener(OnItemClickListener<T> onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener<T> {
        void onItemClick(T value, int position);
    }
}
