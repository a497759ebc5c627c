package com.obderix.base.common;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

/**
 * Row of a {@link BaseAdapter}, inflated from its layout.
 */
public abstract class BaseViewHolder<T> extends RecyclerView.ViewHolder {

    private final Context context;

    public BaseViewHolder(Context context, ViewGroup root, int layoutRes) {
        // Inflated with root for its layout params but not attached; RecyclerView adds the row
        // itself.
        super(LayoutInflater.from(context).inflate(layoutRes, root, false));
        this.context = context;
        // After super, because itemView exists only then.
        ButterKnife.bind(this, itemView);
    }

    public Context getContext() {
        return context;
    }

    protected abstract void bindData(T itemValue, int position, BaseAdapter.OnItemClickListener onItemClickListener);

    /**
     * A click on the row hands its value and position to the listener (when there is one).
     */
    @SuppressWarnings("unchecked")
    protected void setItemClick(final T itemValue, final int position, final BaseAdapter.OnItemClickListener onItemClickListener) {
        // position is the one given at bind time and goes stale if rows move without being bound
        // again.
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(itemValue, position);
                }
            }
        });
    }
}
