/*
 * Binds GroupEntity rows into GroupListViewHolder items; the base adapter holds the data, and
 * every holder shares the one ImageManager passed in.
 */
package com.selbedex.wang.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.selbedex.base.bases.BaseAdapter;
import com.selbedex.base.bases.BaseViewHolder;
import com.selbedex.base.image.ImageManager;
import com.selbedex.wang.adapter.holder.GroupListViewHolder;
import com.selbedex.wang.entities.GroupEntity;

public class GroupListAdapter extends BaseAdapter<GroupEntity> {

    private ImageManager imageManager;

    public GroupListAdapter(ImageManager imageManager) {
        this.imageManager = imageManager;
    }

    @Override
    protected BaseViewHolder createViewHolder(Context context, ViewGroup parent) {
        return new GroupListViewHolder(context, parent, imageManager);
    }
}
