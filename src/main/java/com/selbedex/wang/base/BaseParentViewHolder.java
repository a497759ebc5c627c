/*
 * Base holder for parent rows of the expandable list, built on the list adapter's own
 * ParentViewHolder: it inflates the layout unattached to the parent, keeps the context, and binds
 * annotated views with ButterKnife, leaving bindData to subclasses.
 */
package com.selbedex.wang.base;

import android.content.Context;
import android.support.annotation.LayoutRes;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.selbedex.wang.view.expandablerlv.ExpandableRecyclerAdapter;

import butterknife.ButterKnife;

/**
 * 可展开列表中父项的 ViewHolder 基类：按布局生成视图并绑定
 *
 * @param <P> 父项类型
 * @param <C> 子项类型
 */
public abstract class BaseParentViewHolder<P, C> extends ExpandableRecyclerAdapter.ParentViewHolder {

    private Context context;

    public BaseParentViewHolder(Context context, ViewGroup root, @LayoutRes int layoutRes) {
        super(LayoutInflater.from(context).inflate(layoutRes, root, false));
        this.context = context;
        // This runs after super() so that itemView already holds the inflated layout that
        // ButterKnife searches.
        ButterKnife.bind(this, itemView);
    }

    public Context getContext() {
        return context;
    }

    public abstract void bindData(BaseParentViewHolder baseParentViewHolder, int position, P itemValue);
}
