/*
 * Inflates the item layout for a holder, binds its views with Butter Knife, and leaves data
 * binding to subclasses through bindData. BaseAdapter calls bindData with the item, its position
 * and the adapter's click listener, and setItemClick wires a click on the whole row to that
 * listener.
 */
package com.selbedex.base.bases;

import android.content.Context;
import android.support.annotation.LayoutRes;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

/**
 * RecyclerView 的 ViewHolder 基类：按布局生成条目视图并绑定其中的视图
 *
 * @param <T> 条目数据类型
 */
public abstract class BaseViewHolder<T> extends RecyclerView.ViewHolder {

    protected Context context;

    public BaseViewHolder(Context context, ViewGroup root, @LayoutRes int layoutRes) {
        // Inflated against the parent for its layout params but not attached, because RecyclerView
        // adds the view itself.
        super(LayoutInflater.from(context).inflate(layoutRes, root, false));
        this.context = context;
        ButterKnife.bind(this, itemView);
    }

    public Context getContext() {
        return context;
    }

    /**
     * 绑定数据
     *
     * @param itemValue           条目数据
     * @param position            位置
     * @param onItemClickListener 条目点击监听，可为空
     */
    protected abstract void bindData(T itemValue, int position, BaseAdapter.OnItemClickListener onItemClickListener);

    /**
     * 整个条目的点击交给监听
     */
    @SuppressWarnings("unchecked")
    protected void setItemClick(final T itemValue, final int position,
                                final BaseAdapter.OnItemClickListener onItemClickListener) {
        if (onItemClickListener != null) {
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Item and position are the ones captured at bind time, so a shifted item
                    // reports its new position only after it is rebound.
                    onItemClickListener.onItemClick(itemValue, position);
                }
            });
        }
    }
}
