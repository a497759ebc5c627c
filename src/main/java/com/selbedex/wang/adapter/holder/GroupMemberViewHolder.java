/*
 * Binds one UserEntity as a member card in a group's member list. The avatar uses the member's
 * group-specific image URL and falls back to the general head image. The owner label depends on
 * the creator id given to the constructor, and a tap on the card is passed to the adapter's item
 * click listener with the member and its position.
 */
package com.selbedex.wang.adapter.holder;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.selbedex.base.bases.BaseAdapter;
import com.selbedex.base.bases.BaseViewHolder;
import com.selbedex.base.image.ImageManager;
import com.selbedex.utils.EmptyUtils;
import com.selbedex.wang.R;
import com.selbedex.wang.entities.UserEntity;
import com.selbedex.wang.view.AvatarView;

public class GroupMemberViewHolder extends BaseViewHolder<UserEntity> {

    @BindView(R.id.tv_title_in_group)
    TextView tvTitleInGroup;
    @BindView(R.id.av_avatar)
    AvatarView avAvatar;
    @BindView(R.id.tv_user_intro)
    TextView tvUserIntro;
    @BindView(R.id.tv_user_name)
    TextView tvUserName;
    @BindView(R.id.cv_card)
    FrameLayout cvCard;
    private ImageManager imageManager;
    /**
     * Id of the group's creator, fixed for each holder and compared with each bound user's id.
     */
    private long createUserId;

    public GroupMemberViewHolder(Context context, ViewGroup root, ImageManager imageManager, long createUserId) {
        super(context, root, R.layout.item_group_members);
        this.imageManager = imageManager;
        this.createUserId = createUserId;

    }

    @Override
    protected void bindData(final UserEntity itemValue, final int position, final BaseAdapter.OnItemClickListener onItemClickListener) {

        // A null or empty group image URL falls back to getHeadimg(). For example, a member with
        // no group avatar shows their account avatar.
        if (EmptyUtils.isEmpty(itemValue.getGroupMarkHeardUrl())) {
            imageManager.loadAvatar(avAvatar, itemValue.getHeadimg());
        } else {
            imageManager.loadAvatar(avAvatar, itemValue.getGroupMarkHeardUrl());
        }
        // Owner title on the owner's row only; a reused row's previous title is cleared.
        tvTitleInGroup.setText(itemValue.getId() == createUserId ? "群主" : "");
        // This member's labels, or none where he has none.
        tvUserIntro.setText(itemValue.getLabels());
        // A sex value of 0 is passed as true for the second gender argument, and any other value
        // as false.
        avAvatar.setGender(true, itemValue.getSex() == 0);
        tvUserName.setText(itemValue.getNickname());

        // Each bind replaces the previous listener, so a recycled card reports the current member
        // and position. onItemClickListener must be non-null by the time the card is tapped.
        cvCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClickListener.onItemClick(itemValue, position);
            }
        });
    }
}
