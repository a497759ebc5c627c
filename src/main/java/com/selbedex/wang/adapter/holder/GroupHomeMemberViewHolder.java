/*
 * Binds one HomeGroupEntity row that shows a group's members. It picks the section title from
 * whether the entity's group is a master group, then hands the user list to the avatar container.
 * The @BindView fields are filled by the companion _ViewBinding class.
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
import com.selbedex.utils.EmptyUtils;
import com.selbedex.wang.R;
import com.selbedex.wang.entities.HomeGroupEntity;
import com.selbedex.wang.entities.UserEntity;
import com.selbedex.wang.view.AvatarContainerView;
import com.socks.library.KLog;

import java.util.List;

import me.selbedex.fragmentation.SupportFragment;

@Deprecated
public class GroupHomeMemberViewHolder extends BaseViewHolder<HomeGroupEntity> {

    @BindView(R.id.acv_avatar_container)
    AvatarContainerView acvAvatarContainer;
    @BindView(R.id.iv_invite_or_more)
    ImageView ivInviteOrMore;
    @BindView(R.id.tv_title_members)
    TextView tvTitleMembers;
    private SupportFragment supportFragment;
    private ImageManager imageManager;

    public GroupHomeMemberViewHolder(Context context, ViewGroup root, SupportFragment supportFragment, ImageManager imageManager) {
        super(context, root, R.layout.item_group_home_members);
        this.supportFragment = supportFragment;
        this.imageManager = imageManager;
    }

    @Override
    protected void bindData(final HomeGroupEntity itemValue, int position, BaseAdapter.OnItemClickListener onItemClickListener) {
        // The title is set before the empty check, so a row with no users still gets the matching
        // heading.
        if (itemValue.getImGroup().isMasterGroup()) {
            tvTitleMembers.setText(R.string.sub_group_members);
        } else {
            tvTitleMembers.setText(R.string.group_members);
        }

        List<UserEntity> users = itemValue.getUserInfo();
        // A null or empty user list returns before the avatar container is touched, which leaves
        // that view as it was.
        if (EmptyUtils.isEmpty(users)) {
            return;
        }

        acvAvatarContainer.setUsers(users, true);
        // The listener passed here only writes a debug log line for each avatar tap.
        acvAvatarContainer.setOnItemClickListener(new AvatarContainerView.OnItemClickListener() {
            @Override
            public void onItemClick(UserEntity userEntity) {
                KLog.d("item clicked");
            }
        }, true);
    }
}
