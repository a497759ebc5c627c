/*
 * Member list in which every GroupMemberViewHolder gets the shared ImageManager and the group
 * creator's id.
 */
package com.selbedex.wang.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.selbedex.base.bases.BaseAdapter;
import com.selbedex.base.bases.BaseViewHolder;
import com.selbedex.base.image.ImageManager;
import com.selbedex.wang.adapter.holder.GroupMemberViewHolder;
import com.selbedex.wang.entities.UserEntity;

public class GroupMemberAdapter extends BaseAdapter<UserEntity> {

    private ImageManager imageManager;
    /**
     * Fixed at construction and passed unchanged to each holder, so a different creator needs a
     * new adapter.
     */
    private long createUserId;

    public GroupMemberAdapter(long createUserId, ImageManager imageManager) {
        this.imageManager = imageManager;
        this.createUserId = createUserId;
    }

    @Override
    protected BaseViewHolder createViewHolder(Context context, ViewGroup parent) {
        return new GroupMemberViewHolder(context, parent, imageManager, createUserId);
    }
}
