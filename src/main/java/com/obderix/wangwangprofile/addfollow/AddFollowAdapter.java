/*
 * Renders each SearchUserDTO as a row with a name, a round avatar, a chat icon and a follow
 * toggle. convert fills a reused row from its item on every bind, so each branch sets both views'
 * visibility. When the follow toggle changes, the new state is written into the item and the whole
 * list refreshes. That re-runs convert, which swaps the toggle for the chat icon or back.
 */
package com.obderix.wangwangprofile.addfollow;

import android.content.Context;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garletra.baselib.image.ImageLoader;
import com.garletra.baselib.ui.IBaseView;
import com.obderix.wangwangprofile.R;
import com.obderix.wangwangsocial.commonservice.helper.AppDataHelper;
import com.obderix.wangwangsocial.commonservice.widget.FollowView;
import com.obderix.wangwangsocial.modelservice.entities.dto.SearchUserDTO;
import com.obderix.wangwangsocial.modelservice.entities.dto.UserInfoDTO;

import java.util.List;

public class AddFollowAdapter extends BaseQuickAdapter<SearchUserDTO, BaseViewHolder> {

    private Context context;
    private IBaseView baseView;

    public AddFollowAdapter(@Nullable List<SearchUserDTO> data, Context context, IBaseView baseView) {
        super(R.layout.profile_item_add_follow, data);
        this.context = context;
        this.baseView = baseView;
    }

    @Override
    protected void convert(BaseViewHolder helper, SearchUserDTO item) {
        // Registers chatImage so the activity's child-click listener receives taps on it.
        helper.addOnClickListener(R.id.chatImage);
        helper.setText(R.id.userNameText, item.getNickname());
        ImageView headImage = helper.getView(R.id.userHead);
        ImageLoader.load(context).circle()
                .placeholder(R.drawable.common_ic_default_head)
                .url(item.getAvatar())
                .into(headImage);
        FollowView followView = helper.getView(R.id.followView);
        followView.setBaseView(baseView);
        followView.setFriendId(item.getUserId());
        followView.setShowFollowed(true);
        // Any isFellow value of 1 or more counts as followed: 0 gives unchecked, while 1 or 2 give
        // checked.
        followView.setChecked(item.getIsFellow() >= 1);
        followView.setSupportUnfollow(true);
        // Writes the new fellow value into this item, then rebinds so the visibility rules below
        // read it.
        followView.setCallback((followView1, position, selected, fellow) -> {
            item.setIsFellow(fellow);
            notifyDataSetChanged();
        });

        UserInfoDTO user = AppDataHelper.getUser();
        // For the signed-in user's own row, both controls are hidden. When no user is cached, user
        // is null and the row falls to the follow-state branch.
        if(user != null && user.getUserId() == item.getUserId()){
            helper.getView(R.id.chatImage).setVisibility(View.GONE);
            helper.getView(R.id.followView).setVisibility(View.GONE);
        }else{
            // A followed user shows the chat icon and an unfollowed one shows the follow toggle.
            // Both views are set in each branch so a reused row does not keep the other state.
            if(item.getIsFellow() >= 1){
                helper.getView(R.id.chatImage).setVisibility(View.VISIBLE);
                helper.getView(R.id.followView).setVisibility(View.GONE);
            }else {
                helper.getView(R.id.chatImage).setVisibility(View.GONE);
                helper.getView(R.id.followView).setVisibility(View.VISIBLE);
            }
        }

    }

}
