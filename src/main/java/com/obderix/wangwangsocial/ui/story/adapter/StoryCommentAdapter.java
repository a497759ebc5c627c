/*
 * Builds story comment rows by handing each new StoryCommentViewHolder the disposable container
 * and comment listener supplied at construction. All other adapter behaviour comes from
 * BaseAdapter.
 */
package com.obderix.wangwangsocial.ui.story.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.obderix.base.common.BaseAdapter;
import com.obderix.base.common.BaseViewHolder;
import com.obderix.wangwangsocial.data.model.StoryComment;
import com.obderix.wangwangsocial.ui.story.adapter.holder.StoryCommentViewHolder;

import io.reactivex.disposables.CompositeDisposable;

public class StoryCommentAdapter extends BaseAdapter<StoryComment> {
    private CompositeDisposable disposable;
    private StoryCommentViewHolder.OnCommentHandleListener longClickListener;
    public StoryCommentAdapter(CompositeDisposable disposable,StoryCommentViewHolder.OnCommentHandleListener longClickListener){
        this.disposable = disposable;
        this.longClickListener = longClickListener;
    }
    @Override
    protected BaseViewHolder createViewHolder(Context context, ViewGroup parent) {
        return new StoryCommentViewHolder(context,parent,disposable,longClickListener);
    }
}
