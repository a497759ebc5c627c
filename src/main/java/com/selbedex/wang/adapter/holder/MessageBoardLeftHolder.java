/*
 * Binds one message-board entry in the left-side layout: the sender's avatar, the time and the
 * message text. The item listener is not used. The sender must be non-null, because its avatar is
 * read without a check.
 */
package com.selbedex.wang.adapter.holder;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.selbedex.base.bases.BaseAdapter;
import com.selbedex.base.bases.BaseViewHolder;
import com.selbedex.base.image.ImageManager;
import com.selbedex.wang.R;
import com.selbedex.wang.entities.LatterEntity;
import com.selbedex.wang.view.AvatarView;

public class MessageBoardLeftHolder extends BaseViewHolder<LatterEntity> {

    @BindView(R.id.mbl_tv_time)
    TextView mblTvTime;
    @BindView(R.id.mbl_tv_message)
    TextView mblTvMessage;
    @BindView(R.id.mbl_av_head)
    AvatarView mblAvHead;

    private ImageManager imageManager;

    public MessageBoardLeftHolder(Context context, ViewGroup parent, ImageManager imageManager) {
        super(context, parent, R.layout.item_mb_left);
        this.imageManager = imageManager;
    }

    @Override
    protected void bindData(LatterEntity latterEntity, int position, BaseAdapter.OnItemClickListener onItemClickListener) {
        // The avatar is loaded through the ImageManager that was handed in at construction, so
        // every row shares one loader.
        imageManager.loadAvatar(mblAvHead, latterEntity.getSender().getHeadimg());
        mblTvTime.setText(latterEntity.getTime());
        mblTvMessage.setText(latterEntity.getMessage());
    }
}
