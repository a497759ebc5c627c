/*
 * Binds a user row in an invite list: avatar, nickname, optional '#'-prefixed labels and an invite
 * button whose look follows the user's invited flag. The isFriend flag is fixed per holder and
 * picks between a single name line, or an upper name line plus a label line. Holders are reused,
 * so bindData resets every view it changes. The invite button's original text and colors are
 * captured on the first bind and restored for users not yet invited. Clicks on the invite button
 * go to the adapter's item listener with the item and its position.
 */
package com.selbedex.wang.adapter.holder;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.selbedex.base.bases.BaseAdapter;
import com.selbedex.base.bases.BaseViewHolder;
import com.selbedex.base.image.ImageManager;
import com.selbedex.utils.EmptyUtils;
import com.selbedex.utils.ThemeUtils;
import com.selbedex.wang.R;
import com.selbedex.wang.entities.UserEntity;
import com.selbedex.wang.view.AvatarView;

public class InviteViewHolder extends BaseViewHolder<UserEntity> {

    @BindView(R.id.av_avatar)
    AvatarView avAvatar;
    @BindView(R.id.tv_user_name)
    TextView tvUserName;
    @BindView(R.id.tv_invite)
    TextView tvInvite;
    @BindView(R.id.tv_user_name_upper)
    TextView tvUserNameUpper;
    @BindView(R.id.tv_user_label)
    TextView tvUserLabel;

    private ThemeUtils themeUtils;
    private ImageManager imageManager;
    /**
     * Fixed at construction; decides on every bind which name views are shown.
     */
    private boolean isFriend;
    /**
     * Captured once from the inflated layout so a reused row can go back to the uninvited text and
     * colors.
     */
    private CharSequence defaultInviteText;
    private ColorStateList defaultInviteColors;

    public InviteViewHolder(Context context, ViewGroup parent, ImageManager imageManager, boolean isFriend) {
        super(context, parent, R.layout.item_invite);
        this.imageManager = imageManager;
        this.isFriend = isFriend;
        themeUtils = new ThemeUtils();
    }

    @Override
    protected void bindData(UserEntity itemValue, int position, BaseAdapter.OnItemClickListener onItemClickListener) {
        if (isFriend) {
            tvUserName.setVisibility(View.VISIBLE);
            tvUserNameUpper.setVisibility(View.GONE);
            tvUserLabel.setVisibility(View.GONE);
            tvUserName.setText(itemValue.getNickname());
        } else {
            tvUserName.setVisibility(View.GONE);
            tvUserNameUpper.setVisibility(View.VISIBLE);
            tvUserNameUpper.setText(itemValue.getNickname());
            tvUserLabel.setVisibility(View.VISIBLE);
            // The label is cleared when labels are empty.
            if (EmptyUtils.isNotEmpty(itemValue.getLabels())) {
                // For example, labels "sports" are shown as "#sports".
                tvUserLabel.setText(String.valueOf("#" + itemValue.getLabels()));
            } else {
                tvUserLabel.setText("");
            }
        }

        // Reset on every bind so a row last used for an invited user gets the themed background
        // back; the invited branch below replaces it again when needed.
        tvInvite.setBackground(themeUtils.getThemeDefaultRoundDrawable(getContext(), R.attr.colorPrimary));

        imageManager.loadAvatar(avAvatar, itemValue.getHeadimg());
        avAvatar.setGender(true, itemValue.getSex() == 0);
        // Must run before the invited branch changes the text, or the invited text would be saved
        // as the default.
        if (defaultInviteText == null) {
            defaultInviteText = tvInvite.getText();
            defaultInviteColors = tvInvite.getTextColors();
        }
        if (itemValue.isInvited()) {
            tvInvite.setText("已邀请");
            // Disabled, so the click listener set below does not fire for an already invited user.
            tvInvite.setEnabled(false);
            tvInvite.setTextColor(themeUtils.getThemeColor(getContext(), R.attr.colorPrimary));
            tvInvite.setBackground(themeUtils.getCheckedDrawable(getContext(), false, R.attr.colorPrimary));
        } else {
            tvInvite.setText(defaultInviteText);
            tvInvite.setEnabled(true);
            tvInvite.setTextColor(defaultInviteColors);
        }
        tvInvite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(itemValue, position);
                }
            }
        });
    }
}
