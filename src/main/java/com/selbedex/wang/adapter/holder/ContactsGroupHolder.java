/*
 * Child row of the contacts list that shows one group: its avatar, its name, and a hashtag line
 * built from its comma-separated labels. bindData casts the item to GroupEntity and fills the
 * views. It then sets a row click listener that passes the item and position to the child click
 * listener, if one is set. The ImageManager comes in through the constructor and is used only for
 * the avatar.
 */
package com.selbedex.wang.adapter.holder;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.selbedex.base.image.ImageManager;
import com.selbedex.utils.StringUtils;
import com.selbedex.wang.R;
import com.selbedex.wang.adapter.ContactsAdapter;
import com.selbedex.wang.base.BaseChildViewHolder;
import com.selbedex.wang.entities.GroupEntity;
import com.selbedex.wang.view.AvatarView;

public class ContactsGroupHolder extends BaseChildViewHolder<Object> {
    /**
     * Kept from the constructor and used on each bind to load the group avatar.
     */
    private ImageManager imageManager;
    @BindView(R.id.item_group_acv_head)
    AvatarView itemGroupAcvHead;
    @BindView(R.id.item_group_tv_name)
    TextView itemGroupTvName;
    @BindView(R.id.item_group_tv_label)
    TextView itemGroupTvLabel;

    public ContactsGroupHolder(Context context, ViewGroup root, ImageManager imageManager) {
        super(context, root, R.layout.item_contacts_group);
        this.imageManager = imageManager;
    }

    @Override
    public void bindData(BaseChildViewHolder baseChildViewHolder, int position, final Object itemValue, final ContactsAdapter.OnChildClickListener childClickListener) {
        GroupEntity groupEntity = (GroupEntity) itemValue;
        imageManager.loadAvatar(itemGroupAcvHead, groupEntity.getHeadUrl());
        itemGroupTvName.setText(groupEntity.getGroupName());


         // The raw labels string is shown first. It stays only when StringUtils.isEmpty reports it
         // empty; otherwise the block below replaces it.
         itemGroupTvLabel.setText(groupEntity.getLabels());
        if (!StringUtils.isEmpty(groupEntity.getLabels())) {
            // "a,b" splits to "a" and "b", and the loop builds "#a #b ". trim removes the trailing
            // space, giving "#a #b". Spaces next to commas stay inside the labels.
            String[] split = groupEntity.getLabels().split(",");
            StringBuffer stringBuffer = new StringBuffer();
            for (String label: split){
                stringBuffer.append("#").append(label).append(" ");
            }

            itemGroupTvLabel.setText(stringBuffer.toString().trim());
        }

        // Replaced on every bind, so a click reports the current item and position; when
        // childClickListener is null, clicks do nothing.
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //点击群组件
                if (childClickListener != null) {
                    childClickListener.onChildClick(itemValue, position);
                }
            }
        });


    }
}
