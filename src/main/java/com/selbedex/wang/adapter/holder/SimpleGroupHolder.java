/*
 * Binds one group row in a searchable list: avatar, member count, the group name with the search
 * term highlighted, and labels shown as hashtags. Callers go through setData with a keyword, which
 * forwards to the four-argument bindData. The inherited three-argument bindData is left empty, so
 * a base-class bind draws nothing. The ImageManager passed in at construction loads the avatar.
 */
package com.selbedex.wang.adapter.holder;

import android.content.Context;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.selbedex.base.bases.BaseAdapter;
import com.selbedex.base.bases.BaseViewHolder;
import com.selbedex.base.image.ImageManager;
import com.selbedex.wang.R;
import com.selbedex.wang.common.Comm;
import com.selbedex.wang.entities.GroupEntity;
import com.selbedex.wang.view.AvatarView;

public class SimpleGroupHolder extends BaseViewHolder<GroupEntity> {
    @BindView(R.id.item_group_acv_head)
    AvatarView itemGroupAcvHead;
    @BindView(R.id.item_group_tv_name)
    TextView itemGroupTvName;
    @BindView(R.id.item_group_tv_money)
    TextView itemGroupTvMoney;
    @BindView(R.id.item_group_tv_member)
    TextView itemGroupTvMember;
    @BindView(R.id.item_group_tv_label)
    TextView itemGroupTvLabel;

    /**
     * Image loader supplied by whoever creates the holder; it is used only for the avatar.
     */
    private ImageManager imageManager;

    public SimpleGroupHolder(Context context, ViewGroup root, ImageManager imageManager) {
        super(context, root, R.layout.item_simple_group);
        this.imageManager = imageManager;
    }

    /**
     * Adapter entry point; keyWords may be null, and then the name is shown without highlighting.
     */
    public void setData(GroupEntity itemValue, int position, BaseAdapter.OnItemClickListener onItemClickListener, String keyWords) {
        bindData(itemValue, position, onItemClickListener, keyWords);
    }

    /**
     * Does nothing, because binding needs the keyword and happens through setData.
     */
    @Override
    protected void bindData(GroupEntity itemValue, int position, BaseAdapter.OnItemClickListener onItemClickListener) {
    }

    protected void bindData(GroupEntity itemValue, int position, BaseAdapter.OnItemClickListener onItemClickListener, String keyWords) {

        imageManager.loadAvatar(itemGroupAcvHead, itemValue.getHeadUrl());
        // The member count is shown as plain digits, e.g. 12 becomes "12".
        itemGroupTvMember.setText(String.valueOf(itemValue.getCount()));
        // Highlights only when the name contains the keyword ignoring case. resolveAttribute with
        // resolveRefs true leaves the theme color in typedValue.data, and createSpannable uses it
        // to color the match.
        if (keyWords != null && checkNameHasKey(itemValue.getGroupName(), keyWords)) {
            TypedValue typedValue = new TypedValue();
            getContext().getTheme().resolveAttribute(R.attr.wwThemeColor, typedValue, true);
            itemGroupTvName.setText(Comm.createSpannable(itemValue.getGroupName(), keyWords, typedValue.data));
        } else {
            itemGroupTvName.setText(itemValue.getGroupName());
        }
        if (!itemValue.getLabels().isEmpty() && itemValue != null && itemValue.getLabels().length() > 0) {
            // Labels are comma-separated, and getLabels() must be non-null because isEmpty runs
            // first. Each label becomes "#label " and the final trim drops the last space, e.g.
            // "fun,work" gives "#fun #work".
            String[] labels = itemValue.getLabels().split(",");

            StringBuffer labelBuffer = new StringBuffer();
            for (String label : labels) {
                labelBuffer.append("#");
                labelBuffer.append(label);
                labelBuffer.append(" ");
            }
            // When there are no labels, the label view is cleared, so a recycled row does not keep
            // the previous group's labels.
            itemGroupTvLabel.setText(labelBuffer.toString().trim());

        } else {
            itemGroupTvLabel.setText("");
        }
        // The base class wires the click after all views are filled.
        setItemClick(itemValue, position, onItemClickListener);
    }

    /**
     * Upper-cases both strings and tests containment, so "ann" matches "Joanna"; an empty key
     * matches every name.
     */
    private boolean checkNameHasKey(String name, String key) {
        name = name.toUpperCase();
        key = key.toUpperCase();
        if (name.contains(key)) {
            return true;
        } else {
            return false;
        }
    }
}
