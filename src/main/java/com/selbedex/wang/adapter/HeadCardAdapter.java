/*
 * Shows group cards as HeadCardViewHolder items, each given the image manager, the hosting
 * fragment and the item click listener; the adapter adds no per-item logic of its own.
 */
package com.selbedex.wang.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.selbedex.base.bases.BaseAdapter;
import com.selbedex.base.bases.BaseViewHolder;
import com.selbedex.base.image.ImageManager;
import com.selbedex.wang.adapter.holder.HeadCardViewHolder;
import com.selbedex.wang.entities.GroupEntity;

import me.selbedex.fragmentation.SupportFragment;

public class HeadCardAdapter extends BaseAdapter<GroupEntity> {

    private ImageManager imageManager;
    private SupportFragment supportFragment;
    /**
     * Passed unchanged to every holder; this adapter never calls it itself.
     */
    private OnItemClickListener<GroupEntity> itemClickListener;


    public HeadCardAdapter(ImageManager imageManager, SupportFragment supportFragment, OnItemClickListener<GroupEntity> itemClickListener) {
        this.supportFragment = supportFragment;
        this.imageManager = imageManager;
        this.itemClickListener = itemClickListener;
    }

    @Override
    protected BaseViewHolder createViewHolder(Context context, ViewGroup parent) {
        return new HeadCardViewHolder(context, parent, imageManager, supportFragment, itemClickListener);
    }

}
