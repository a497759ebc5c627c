/*
 * Draws each followed user or fan as a row with name, round avatar, a divider and a follow/chat
 * button. In the fans list, a fan whose isFellow is not 1 gets an unchecked follow button whose
 * callback updates that entry and redraws the list; in every other case the button is checked and
 * opens a chat with that user. The button is hidden on the logged-in user's own row.
 */
package com.obderix.wangwangprofile.follow;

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
import com.obderix.wangwangsocial.commonservice.router.im.IMRouterHelper;
import com.obderix.wangwangsocial.commonservice.widget.FollowView;
import com.obderix.wangwangsocial.modelservice.entities.dto.AttentionDTO;
import com.obderix.wangwangsocial.modelservice.entities.dto.UserInfoDTO;

import java.util.List;

public class FollowOrFansListAdapter extends BaseQuickAdapter<AttentionDTO, BaseViewHolder> {

    @Nullable
    private List<AttentionDTO> attention;
    private Context context;
    private IBaseView baseView;
    private boolean isFollowAdapter;//是否关注人列表

    public FollowOrFansListAdapter(@Nullable List<AttentionDTO> attention, Context context, IBaseView baseView, boolean isFollowAdapter) {
        super(R.layout.profile_item_follow, attention);
        // The same list object is kept here to find the last row when drawing the divider.
        this.attention = attention;
        this.context = context;
        this.baseView = baseView;
        this.isFollowAdapter = isFollowAdapter;
    }

    @Override
    protected void convert(BaseViewHolder helper, AttentionDTO attentiondto) {
        helper.setText(R.id.userNameText, attentiondto.getNickname());

        // Hides the divider under the last row: with 3 items, position 2 equals size - 1 and gets
        // no divider.
        helper.setVisible(R.id.divider, helper.getLayoutPosition() != attention.size() - 1);
        ImageView userHead = helper.getView(R.id.userHead);
        // Registers the avatar for item-child clicks, which the activity handles in
        // onItemChildClick.
        helper.addOnClickListener(R.id.userHead);
        FollowView followView = helper.getView(R.id.chatImage);
        // Each branch sets both the checked state and the click listener because row views are
        // reused for other items.
        if (attentiondto.getIsFellow() != 1 && !isFollowAdapter) {
            followView.setOnClickListener(followView);
            followView.setChecked(false);
            followView.setShowFollowed(true);
            followView.setBaseView(baseView);
            followView.setFriendId(attentiondto.getUserId());
            followView.setCallback((followView2, isCheck, isConfirmRequest, resultStatus) -> {
                // A positive result status marks the fan as followed back, so the redraw puts this
                // row in the chat branch.
                attentiondto.setIsFellow(resultStatus > 0 ? 1 : 0);
                notifyDataSetChanged();
            });
        } else {
            followView.setChecked(true);
            followView.setOnClickListener(v -> {
                IMRouterHelper.toConversationActivity(context, String.valueOf(attentiondto.getUserId()));
            });
        }
        // Visibility is set in both cases so a reused row that was hidden for the own user becomes
        // visible again.
        UserInfoDTO user = AppDataHelper.getUser();
        if (user != null && user.getUserId() == attentiondto.getUserId()) {
            followView.setVisibility(View.GONE);
        } else {
            followView.setVisibility(View.VISIBLE);
        }

        ImageLoader.load(context).circle()
                .placeholder(R.drawable.common_ic_default_head)
                .url(attentiondto.getAvatar())
                .into(userHead);
    }

}
