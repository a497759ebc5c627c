/*
 * Draws each compared contact as a row with an avatar, a name, a follow button and a chat icon.
 * Which controls show depends on the user id, the friend flag and whether the row is the logged-in
 * user. Taps are turned into positions and sent to an OnChildClickListener. A follow made through
 * the FollowView marks the item as a friend and redraws the list.
 */
package com.obderix.wangwangprofile.contact;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import cn.carbs.android.avatarimageview.library.AvatarImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garletra.baselib.image.ImageLoader;
import com.garletra.baselib.manager.SkinManager;
import com.garletra.baselib.ui.IBaseView;
import com.obderix.wangwangprofile.R;
import com.obderix.wangwangsocial.commonservice.helper.AppDataHelper;
import com.obderix.wangwangsocial.commonservice.widget.FollowView;
import com.obderix.wangwangsocial.modelservice.entities.dto.ComparisonUserItemDTO;
import com.obderix.wangwangsocial.modelservice.entities.dto.UserInfoDTO;

import java.util.List;

public class ContactAdapter extends BaseQuickAdapter<ComparisonUserItemDTO, BaseViewHolder> {

    private Context context;
    private IBaseView baseView;

    @Nullable
    private List<ComparisonUserItemDTO> data;

    public ContactAdapter(@Nullable List<ComparisonUserItemDTO> data, Context context, IBaseView baseView) {
        super(R.layout.profile_item_contact, data);
        this.data = data;
        this.context = context;
        this.baseView = baseView;
    }

    @Override
    protected void convert(BaseViewHolder helper, ComparisonUserItemDTO item) {
        final int userId = item.getUserId();
        final int isFriend = item.getIsFriend();
        final AvatarImageView userHead = helper.getView(R.id.userHead);
        ImageView chatImage = helper.getView(R.id.chatImage);
        FollowView followView = helper.getView(R.id.followView);
        followView.setShowFollowed(true);
        followView.setSupportUnfollow(true);
        followView.setBaseView(baseView);
        followView.setFriendId(userId);
        // The callback's result and code are not read here. Any call sets the item's flag to 1,
        // and the full redraw then swaps the follow button for the chat icon.
        followView.setCallback((v, friendId, result, code) -> {
            item.setIsFriend(1);
            notifyDataSetChanged();

        });
        String resName = context.getResources().getResourceEntryName(R.color.profile_skin_contact_text_color);

        // The skin's color for this resource name is used when the skin has one; otherwise the
        // fixed fallback below colors the letter avatar.
        ColorStateList color = SkinManager.getInstance().getColorByName(resName);

        int colorInt = Color.parseColor("#4C65B1");

        if (color != null) {
            colorInt = color.getDefaultColor();
        }

        // An empty name shows as "#", which also keeps substring(0, 1) from failing on an empty
        // string.
        String name = TextUtils.isEmpty(item.getName()) ? "#" : item.getName();
        String avatarUrl = item.getAvatar();
        if (TextUtils.isEmpty(avatarUrl)) {
            userHead.setTextAndColor(name.substring(0, 1), colorInt);
            userHead.setTextColor(Color.WHITE);
        } else {
            ImageLoader.load(context)
                    .url(avatarUrl)
                    .circle()
                    .placeholder(R.drawable.common_ic_default_head)
                    .into(userHead);
        }
        helper.setText(R.id.userNameText, name);
        // A positive id means the contact is an app user. Zero or less means an address-book entry
        // only, which gets an unselected chat icon that acts as the invite button.
        if (userId > 0) {
            UserInfoDTO userInfoDTO = AppDataHelper.getUser();
            if (userInfoDTO != null && userInfoDTO.getUserId() == userId) {
                followView.setVisibility(View.GONE);
                chatImage.setVisibility(View.GONE);
            } else {
                // Example: id 42 with isFriend 1 shows a selected chat icon; id 42 with isFriend 0
                // shows only the follow button.
                if (isFriend == 1) {
                    followView.setVisibility(View.GONE);
                    chatImage.setVisibility(View.VISIBLE);
                    chatImage.setSelected(true);
                } else {
                    followView.setVisibility(View.VISIBLE);
                    chatImage.setVisibility(View.GONE);
                    chatImage.setSelected(false);
                }
            }
        } else {
            followView.setVisibility(View.GONE);
            chatImage.setVisibility(View.VISIBLE);
            chatImage.setSelected(false);
        }

        userHead.setOnClickListener(v -> {

            // Avatar taps open a profile only for registered users.
            if (onChildClickListener != null && userId > 0) {
                onChildClickListener.onProfile(helper.getPosition());
            }

        });

        chatImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onChildClickListener == null) {
                    return;
                }

                // A non-friend user's chat icon is hidden, so the only taps that act are chat for
                // friends and invite for non-users.
                if (userId > 0) {
                    if (isFriend == 1) {
                        // 已经是好友
                        onChildClickListener.onChat(helper.getPosition());
                    }
                } else {
                    onChildClickListener.onInvate(helper.getPosition());
                }
            }
        });

        // Example: with 5 items, only layout position 4 hides its divider.
        helper.setVisible(R.id.divider, helper.getLayoutPosition() != data.size() - 1);

    }

    private OnChildClickListener onChildClickListener;

    public void setOnChildClickListener(OnChildClickListener onChildClickListener) {
        this.onChildClickListener = onChildClickListener;
    }

    public interface OnChildClickListener {
        void onChat(int position);

        void onInvate(int position);

        void onProfile(int position);

    }


}
