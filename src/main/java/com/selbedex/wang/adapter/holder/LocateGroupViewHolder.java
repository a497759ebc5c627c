/*
 * Binds a group row: cover image, group name, member count, a fixed title text and the row's
 * position number. Tapping the card sends the group and its position to the adapter's item
 * listener, which is called without a null check and so must be set.
 */
package com.selbedex.wang.adapter.holder;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.selbedex.base.bases.BaseAdapter;
import com.selbedex.base.bases.BaseViewHolder;
import com.selbedex.base.image.ImageManager;
import com.selbedex.wang.R;
import com.selbedex.wang.entities.GroupEntity;

public class LocateGroupViewHolder extends BaseViewHolder<GroupEntity> {
    @BindView(R.id.iv_group_avatar)
    ImageView ivGroupAvatar;
    @BindView(R.id.cv_card)
    FrameLayout cvCard;
    @BindView(R.id.tv_group_name)
    TextView tvGroupName;
    @BindView(R.id.tv_group_num)
    TextView tvGroupNum;
    @BindView(R.id.tv_title_in_group)
    TextView tvTitleInGroup;
    @BindView(R.id.tv_order_num)
    TextView tvOrderNum;

    private ImageManager imageManager;

    private int coverRadius;

    public LocateGroupViewHolder(Context context, ViewGroup parent, ImageManager imageManager) {
        super(context, parent, R.layout.item_locate_group);
        this.imageManager = imageManager;
        // getDimension returns pixels as a float; the cast drops the fraction, so 7.5 becomes 7.
        coverRadius = (int) context.getResources().getDimension(R.dimen.card_view_radius_small);
    }

    @Override
    protected void bindData(GroupEntity itemValue, int position, BaseAdapter.OnItemClickListener onItemClickListener) {
        imageManager.loadAvatar(ivGroupAvatar, itemValue.getGroupCoverPlan());
        tvGroupName.setText(itemValue.getGroupName());
        // Wrapped in String.valueOf because setText(int) would treat the count as a string
        // resource id.
        tvGroupNum.setText(String.valueOf(itemValue.getCount()));
        tvTitleInGroup.setText("群主");
        // Shows the position exactly as passed in, with no offset added.
        tvOrderNum.setText(String.valueOf(position));

        cvCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onItemClickListener.onItemClick(itemValue, position);
            }
        });
    }
}
