/*
 * Lists UserEntity rows as InviteViewHolder items, sharing one ImageManager and one layout flag.
 */
package com.selbedex.wang.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.selbedex.base.bases.BaseAdapter;
import com.selbedex.base.bases.BaseViewHolder;
import com.selbedex.base.image.ImageManager;
import com.selbedex.wang.adapter.holder.InviteViewHolder;
import com.selbedex.wang.entities.UserEntity;

public class InviteAdapter extends BaseAdapter<UserEntity> {

    private ImageManager imageManager;

    /**
     * Set once in the constructor and handed to every holder, so all rows of one adapter use the
     * same layout choice.
     */
    private boolean isFriendLayout;

    public InviteAdapter(ImageManager imageManager, boolean isFriendLayout) {
        this.imageManager = imageManager;
        this.isFriendLayout = isFriendLayout;
    }

    @Override
    protected BaseViewHolder createViewHolder(Context context, ViewGroup parent) {
        return new InviteViewHolder(context, parent, imageManager, isFriendLayout);
    }
}
