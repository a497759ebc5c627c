/*
 * Binds a GroupEntity into one row of a group list: the cover image, name, member count, money
 * value and an owner label. The current user's id is read once from the user preferences when the
 * holder is created, and each bind compares it with the group's creator id.
 */
package com.selbedex.wang.adapter.holder;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.selbedex.base.bases.BaseAdapter;
import com.selbedex.base.bases.BaseViewHolder;
import com.selbedex.base.image.ImageManager;
import com.selbedex.wang.R;
import com.selbedex.wang.entities.GroupEntity;
import com.selbedex.wang.sp.SPManager;

public class GroupListViewHolder extends BaseViewHolder<GroupEntity> {

    @BindView(R.id.iv_cover)
    ImageView ivCover;
    @BindView(R.id.tv_group_name)
    TextView tvGroupName;
    @BindView(R.id.iv_group_icon)
    ImageView ivGroupIcon;
    @BindView(R.id.tv_group_num)
    TextView tvGroupNum;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_group_ranking)
    TextView tvGroupRanking;
    @BindView(R.id.tv_title_in_group)
    TextView tvTitleInGroup;
    private ImageManager imageManager;
    private long userId;

    public GroupListViewHolder(Context context, ViewGroup root, ImageManager imageManager) {
        super(context, root, R.layout.item_group_list);
        this.imageManager = imageManager;
        // Read once per holder, so rows that already exist do not see a later change to the stored
        // user id.
        this.userId = SPManager.getInstance().getUserSp().user_id();
    }

    @Override
    protected void bindData(GroupEntity itemValue, int position, BaseAdapter.OnItemClickListener onItemClickListener) {

        imageManager.loadImage(ivCover, itemValue.getGroupCoverPlan(), true, true, false, false,
                true, false, 0);
        tvGroupName.setText(itemValue.getGroupName());
        // Both numbers are converted to text with String.valueOf and shown unformatted.
        tvGroupNum.setText(String.valueOf(itemValue.getCount()));
        tvPrice.setText(String.valueOf(itemValue.getMoney()));
        // The owner label is set for groups the user created and cleared for all others.
        if (userId == itemValue.getCreateUserId()) {
            tvTitleInGroup.setText("群主");
        } else {
            tvTitleInGroup.setText("");
        }
    }
}
