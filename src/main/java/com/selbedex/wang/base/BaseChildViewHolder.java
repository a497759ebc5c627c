/*
 * Base holder for the child rows of the expandable contacts list: the constructor inflates the
 * given layout without attaching it to the parent, keeps the context for subclasses, and binds
 * annotated view fields with ButterKnife, while each subclass fills those views in bindData.
 */
package com.selbedex.wang.base;

import android.content.Context;
import android.support.annotation.LayoutRes;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.selbedex.wang.adapter.ContactsAdapter;

import butterknife.ButterKnife;

/**
 * 可展开列表中子项的 ViewHolder 基类：按布局生成视图并绑定
 *
 * @param <C> 子项类型
 */
public abstract class BaseChildViewHolder<C> extends RecyclerView.ViewHolder {

    private Context context;

    public BaseChildViewHolder(Context context, ViewGroup root, @LayoutRes int layoutRes) {
        super(LayoutInflater.from(context).inflate(layoutRes, root, false));
        this.context = context;
        // Binding can only happen after super() has stored the inflated view in itemView, because
        // ButterKnife looks up the annotated views inside it.
        ButterKnife.bind(this, itemView);
    }

    public Context getContext() {
        return context;
    }

    public abstract void bindData(BaseChildViewHolder baseChildViewHolder, int position, C itemValue,
                                  ContactsAdapter.OnChildClickListener childClickListener);
}
