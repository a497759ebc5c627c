/*
 * Child row of the contacts list that shows one friend. bindData casts the item to UserEntity and
 * loads its avatar through the ImageManager given to the constructor. It then sets the gender flag
 * and the nickname. Finally, it makes the whole row forward clicks, with the item and its
 * position, to the child click listener. The item must be a UserEntity, otherwise the cast throws
 * ClassCastException.
 */
package com.selbedex.wang.adapter.holder;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.selbedex.base.image.ImageManager;
import com.selbedex.wang.R;
import com.selbedex.wang.adapter.ContactsAdapter;
import com.selbedex.wang.base.BaseChildViewHolder;
import com.selbedex.wang.entities.UserEntity;
import com.selbedex.wang.view.AvatarView;

public class ContactsFriendHolder extends BaseChildViewHolder<Object> {
    @BindView(R.id.item_user_av_head)
    AvatarView itemUserAvHead;
    @BindView(R.id.item_user_tv_name)
    TextView itemUserTvName;
    /**
     * Kept from the constructor and used on each bind to load the avatar.
     */
    private ImageManager imageManager;

    public ContactsFriendHolder(Context context, ViewGroup root, ImageManager imageManager) {
        super(context, root, R.layout.item_contacts_user);
        this.imageManager = imageManager;
    }

    @Override
    public void bindData(BaseChildViewHolder baseChildViewHolder, int position, final Object itemValue, final ContactsAdapter.OnChildClickListener childClickListener) {
        UserEntity userEntity = (UserEntity) itemValue;
        imageManager.loadAvatar(itemUserAvHead, userEntity.getHeadimg());
        // The second flag is true only when sex is 0, the same rule the other user rows apply.
        itemUserAvHead.setGender(true, userEntity.getSex() == 0);
        itemUserTvName.setText(userEntity.getNickname());

        // Registered anew on each bind, so a click reports the item and position of the latest
        // bind.
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //点击好友联系人
                if (childClickListener != null) {
                    childClickListener.onChildClick(itemValue, position);
                }
            }
        });

    }
}
