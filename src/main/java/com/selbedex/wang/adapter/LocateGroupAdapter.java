/*
 * Binds GroupEntity rows into LocateGroupViewHolder items, all sharing the ImageManager given at
 * construction.
 */
package com.selbedex.wang.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.selbedex.base.bases.BaseAdapter;
import com.selbedex.base.bases.BaseViewHolder;
import com.selbedex.base.image.ImageManager;
import com.selbedex.wang.adapter.holder.LocateGroupViewHolder;
import com.selbedex.wang.entities.GroupEntity;

public class LocateGroupAdapter extends BaseAdapter<GroupEntity> {
    private ImageManager imageManager;

    public LocateGroupAdapter(ImageManager imageManager) {
        this.imageManager = imageManager;
    }


    @Override
    protected BaseViewHolder createViewHolder(Context context, ViewGroup parent) {
        return new LocateGroupViewHolder(context, parent, imageManager);
    }
}
