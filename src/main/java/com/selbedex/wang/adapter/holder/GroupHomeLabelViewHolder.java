/*
 * Holder for the labels section of the group home screen, inflating item_group_home_labels with a
 * settings icon, a title and a TagFlowLayout. bindData chooses the title text by whether the group
 * is a master group. It also reads the group's label list from the entity and checks it with
 * EmptyUtils.
 */
package com.selbedex.wang.adapter.holder;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.selbedex.base.bases.BaseAdapter;
import com.selbedex.base.bases.BaseViewHolder;
import com.selbedex.utils.EmptyUtils;
import com.selbedex.wang.R;
import com.selbedex.wang.adapter.LabelBankAdapter;
import com.selbedex.wang.entities.HomeGroupEntity;
import com.selbedex.wang.entities.LabelEntity;
import com.selbedex.wang.view.flowlayout.TagFlowLayout;

import java.util.List;

public class GroupHomeLabelViewHolder extends BaseViewHolder<HomeGroupEntity> {
    @BindView(R.id.iv_setting)
    ImageView ivSetting;
    @BindView(R.id.tv_title_labels)
    TextView tvTitleLabels;
    @BindView(R.id.tfl_tag_flow_layout)
    TagFlowLayout tagFlowLayout;
    private LabelBankAdapter adapter;

    public GroupHomeLabelViewHolder(Context context, ViewGroup root) {
        super(context, root, R.layout.item_group_home_labels);
    }

    @Override
    protected void bindData(HomeGroupEntity itemValue, int position, BaseAdapter.OnItemClickListener onItemClickListener) {
        // Master groups and all other groups each get their own fixed title string.
        if (itemValue.getImGroup().isMasterGroup()) {
            tvTitleLabels.setText("分群标签");
        } else {
            tvTitleLabels.setText("群标签");
        }
        // The list is taken from the entity's getGroupLable on each bind.
        List<LabelEntity> groupLable = itemValue.getGroupLable();
        if (EmptyUtils.isNotEmpty(groupLable)) {
        }
    }

}
