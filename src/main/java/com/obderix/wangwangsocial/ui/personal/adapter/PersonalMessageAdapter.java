/*
 * Binds message rows, each with the sender's avatar, nickname and time and, depending on
 * msgSendType, either the message text or a like icon, plus an optional thumbnail. Tapping the
 * avatar opens that sender's profile through NavigationManager. Thumbnails load asynchronously
 * into a SimpleTarget. The thumbnail view carries the bound position as its tag, so a late result
 * lands only on the row that asked for it.
 */
package com.obderix.wangwangsocial.ui.personal.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.base.utils.DpUtil;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.mironor.base_adapter.SuperAdapter;
import com.mironor.base_adapter.holder.ViewHolder;
import com.obderix.base.image.ImageLoader;
import com.obderix.wangwangsocial.R;
import com.obderix.wangwangsocial.common.NavigationManager;
import com.obderix.wangwangsocial.data.model.DynamicMessage;
import com.obderix.wangwangsocial.data.model.User;
import com.obderix.wangwangsocial.view.RoundImageView;

import de.hdodenhof.circleimageview.CircleImageView;

import io.rong.imkit.utils.RongDateUtils;

import java.util.List;

public class PersonalMessageAdapter extends SuperAdapter<DynamicMessage> {

    public PersonalMessageAdapter(Context context, List<DynamicMessage> mDatas, int layoutId) {
        super(context, mDatas, layoutId);
    }

    @Override
    public void onClick(View v) {
    }

    @Override
    public void onBind(ViewHolder holder, int viewType, final int position, final DynamicMessage item) {
        CircleImageView headImg = (CircleImageView) holder.findViewById(R.id.uf_iv_head);
        TextView nickname = (TextView) holder.findViewById(R.id.tv_pm_nickname);
        ImageView zanIcon = holder.findViewById(R.id.img_zan_icon);
        TextView messageContent = holder.findViewById(R.id.tv_message_content);
        TextView messageTime = holder.findViewById(R.id.tv_message_time);
        RelativeLayout layImg = holder.findViewById(R.id.lay_img_content);
        final RoundImageView rimgImg = holder.findViewById(R.id.rimg_img);
        ImageView view = holder.findViewById(R.id.img_icon_play);

        // userInfo is final so that the avatar click listener can capture the sender's id.
        final User userInfo = item.getUserInfo();
        ImageLoader.getInstance().loadImageView(mContext, headImg, userInfo.getHeadUrl());
        headImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NavigationManager.gotoUserInfo(mContext, userInfo.getId());
            }
        });
        nickname.setText(userInfo.getNickname());
        long time = item.getTime();
        // Formats the message time with the Rong IM conversation date helper.
        String s = RongDateUtils.getConversationFormatDate(time, mContext);
        messageTime.setText(s);

        // Values outside 0 to 6 match no case, so the visibilities and the thumbnail tag keep
        // whatever this holder last showed.
        switch (item.getMsgSendType()) {
            // types that show the message text
            case 0:
            case 2:
            case 4:
            case 5:
            case 6:
                zanIcon.setVisibility(View.GONE);
                messageContent.setVisibility(View.VISIBLE);
                messageContent.setText(item.getMessage());
                if (!TextUtils.isEmpty(item.getPicUrl())) {
                    // Asks ImageLoader to rewrite the picture URL for a size of 86 by 58 dp,
                    // converted to pixels, before loading.
                    String imageUrl = ImageLoader.getInstance().convertUrl(item.getPicUrl(), DpUtil.dip2px(86), DpUtil.dip2px(58));
                    // The tag marks which position this view now serves. A recycled view gets its
                    // new position as its tag before the old load finishes.
                    rimgImg.setTag(position);
                    ImageLoader.getInstance().loadImage(mContext, new SimpleTarget<GlideDrawable>() {
                        @Override
                        public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> glideAnimation) {
                            // If the view has been bound to another position, or tagged -1 because
                            // the new row has no picture, the tags differ and the stale image is
                            // dropped.
                            if (Integer.parseInt(rimgImg.getTag().toString()) == position) {
                                rimgImg.setImageDrawable(resource);
                            }
                        }
                    }, imageUrl);
                    layImg.setVisibility(View.VISIBLE);
                } else {
                    // The image layout is hidden again for a row without a picture.
                    rimgImg.setTag(-1);
                    layImg.setVisibility(View.GONE);
                }
                break;
            // types that show the like icon instead of text
            case 1:
            case 3:
                zanIcon.setVisibility(View.VISIBLE);
                messageContent.setVisibility(View.GONE);
                // Like rows load the picture URL as given, without the size rewrite used for text
                // rows.
                if (!TextUtils.isEmpty(item.getPicUrl())) {
                    rimgImg.setTag(position);
                    ImageLoader.getInstance().loadImage(mContext, new SimpleTarget<GlideDrawable>() {
                        @Override
                        public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> glideAnimation) {
                            if (Integer.parseInt(rimgImg.getTag().toString()) == position) {
                                rimgImg.setImageDrawable(resource);
                            }
                        }
                    }, item.getPicUrl());
                    layImg.setVisibility(View.VISIBLE);
                } else {
                    // -1 never equals a real position, so any load still pending for this view is
                    // ignored.
                    rimgImg.setTag(-1);
                    layImg.setVisibility(View.GONE);
                }
                break;
        }
    }

}
