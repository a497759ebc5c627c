/*
 * Lists users together with their labels, one row per UserGroupLabelEntity. Each row shows the
 * group name, the user's avatar and nickname, and all labels joined into one line.
 * createViewHolder supplies a ViewHolder that inflates item_user_group_label. The holder fills its
 * bound views in bindData using the ImageManager held by the enclosing adapter. Each row's
 * settings button reports its entity and position to the item click listener passed to bindData.
 */
package com.selbedex.wang.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;

import com.selbedex.base.bases.BaseAdapter;
import com.selbedex.base.bases.BaseViewHolder;
import com.selbedex.base.image.ImageManager;
import com.selbedex.wang.R;
import com.selbedex.wang.entities.UserGroupLabelEntity;
import com.selbedex.wang.entities.UserLabelEntity;
import com.selbedex.wang.view.AvatarView;

public class UserLabelAdapter extends BaseAdapter<UserGroupLabelEntity> {
    /**
     * Used by every row for avatar loading; the inner ViewHolder reads it from the enclosing
     * adapter instance.
     */
    private ImageManager imageManager;

    public UserLabelAdapter(ImageManager imageManager) {
        this.imageManager = imageManager;
    }

    @Override
    protected BaseViewHolder createViewHolder(Context context, ViewGroup root) {
        return new ViewHolder(context, root);
    }

    /**
     * A non-static inner class, so bindData can reach the enclosing adapter's imageManager.
     */
    class ViewHolder extends BaseViewHolder<UserGroupLabelEntity> {
        @BindView(R.id.item_ul_group_name)
        TextView itemUlGroupName;
        @BindView(R.id.item_ul_av_head)
        AvatarView itemUlAvHead;
        @BindView(R.id.item_ul_tv_name)
        TextView itemUlTvName;
        @BindView(R.id.ui_ib_label)
        TextView uiIbLabel;
        @BindView(R.id.ui_ib_setting)
        ImageButton uiIbSetting;

        public ViewHolder(Context context, ViewGroup root) {
            super(context, root, R.layout.item_user_group_label);
        }

        @Override
        protected void bindData(final UserGroupLabelEntity itemValue, final int position, final OnItemClickListener onItemClickListener) {
            imageManager.loadAvatar(itemUlAvHead, itemValue.getUser().getHeadimg());
            // The second flag is true only when the user's sex value is 0.
            itemUlAvHead.setGender(true, itemValue.getUser().getSex() == 0);
            itemUlGroupName.setText(itemValue.getGroupName());
            itemUlTvName.setText(itemValue.getUser().getNickname());

            // Each label appends " #name", so labels A and B build " #A #B". trim then drops the
            // leading space, showing "#A #B". With no labels, the text is empty.
            StringBuffer stringBuffer = new StringBuffer();
            for (UserLabelEntity labelEntity : itemValue.getLabels()) {
                stringBuffer.append(" #").append(labelEntity.getLabelName());
            }
            uiIbLabel.setText(stringBuffer.toString().trim());

            // A new listener replaces the previous one on every bind and captures this bind's
            // entity and position.
            uiIbSetting.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItemClickListener.onItemClick(itemValue, position);
                }
            });
        }
    }
}
