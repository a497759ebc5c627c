/*
 * Binds one message-board entry in the right-side layout: sender avatar, time and message. The
 * message sits on a rounded bubble in the theme's primary color. The bubble is rebuilt on every
 * bind from the holder's current context theme, so it follows that theme.
 */
package com.selbedex.wang.adapter.holder;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.selbedex.base.bases.BaseAdapter;
import com.selbedex.base.bases.BaseViewHolder;
import com.selbedex.base.image.ImageManager;
import com.selbedex.utils.SizeUtils;
import com.selbedex.wang.R;
import com.selbedex.wang.entities.LatterEntity;
import com.selbedex.wang.view.AvatarView;

public class MessageBoardRightHolder extends BaseViewHolder<LatterEntity> {
    @BindView(R.id.mbr_tv_time)
    TextView mbrTvTime;
    @BindView(R.id.mbr_tv_message)
    TextView mbrTvMessage;
    @BindView(R.id.mbr_av_head)
    AvatarView mbrAvHead;

    private ImageManager imageManager;

    public MessageBoardRightHolder(Context context, ViewGroup parent, ImageManager imageManager) {
        super(context, parent, R.layout.item_mb_right);
        this.imageManager = imageManager;
    }

    @Override
    protected void bindData(LatterEntity latterEntity, int position, BaseAdapter.OnItemClickListener onItemClickListener) {
        imageManager.loadAvatar(mbrAvHead, latterEntity.getSender().getHeadimg());
        mbrTvTime.setText(latterEntity.getTime());
        mbrTvMessage.setText(latterEntity.getMessage());
        // A new drawable on each bind gives every row its own instance instead of one drawable
        // shared between views.
        mbrTvMessage.setBackground(getGradientDrawable(getContext()));
    }

    private GradientDrawable getGradientDrawable(Context context) {
        GradientDrawable mGroupDrawable = new GradientDrawable();
        mGroupDrawable.setShape(GradientDrawable.RECTANGLE);
        // The corner radius is given as 12 dp, and SizeUtils converts it to pixels.
        mGroupDrawable.setCornerRadius(SizeUtils.dp2px(12.0F));
        TypedValue typedValue = new TypedValue();
        // With resolveRefs true, a colorPrimary that points at a color resource is followed to its
        // final value, which data then holds as an ARGB int.
        context.getTheme().resolveAttribute(R.attr.colorPrimary, typedValue, true);
        mGroupDrawable.setColor(typedValue.data);
        return mGroupDrawable;
    }
}
