/*
 * Holder for a group card on the group home screen. It inflates item_group_list and binds the
 * views named for cover, title, property, name, number, ranking and price. The ImageManager passed
 * to the constructor is stored in a field. bindData leaves every view as the layout defines it.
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
import com.selbedex.wang.entities.HomeGroupEntity;

public class GroupHomeMainGroupViewHolder extends BaseViewHolder<HomeGroupEntity> {

    @BindView(R.id.iv_cover)
    ImageView ivCover;
    @BindView(R.id.tv_title_in_group)
    TextView tvTitleInGroup;
    @BindView(R.id.tv_group_property)
    TextView tvGroupProperty;
    @BindView(R.id.tv_group_name)
    TextView tvGroupName;
    @BindView(R.id.tv_group_num)
    TextView tvGroupNum;
    @BindView(R.id.tv_group_ranking)
    TextView tvGroupRanking;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    private ImageManager imageManager;


    public GroupHomeMainGroupViewHolder(Context context, ViewGroup root, ImageManager imageManager) {
        // The layout id passed here determines which views the bound fields above come from.
        super(context, root, R.layout.item_group_list);
        this.imageManager = imageManager;
    }

    @Override
    protected void bindData(HomeGroupEntity itemValue, int position, BaseAdapter.OnItemClickListener onItemClickListener) {

    }
}
