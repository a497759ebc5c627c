/*
 * Binds a user notification row: sender avatar and name, time, a type icon, a title and an agree
 * button. The operate type picks the icon. For type 15 it also turns a '#'-delimited word in the
 * content into theme-colored text. The status then sets the agree button's text, enabled state,
 * color and visibility. Rows are reused, so the title and the button's visibility are set on every
 * path, but the icon is set only for the listed types. Clicking the agree button sends the
 * notification and its position to the OnHandleListener passed in.
 */
package com.selbedex.wang.adapter.holder;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.selbedex.base.bases.BaseAdapter;
import com.selbedex.base.bases.BaseViewHolder;
import com.selbedex.base.common.listener.SafeClickListener;
import com.selbedex.base.image.ImageManager;
import com.selbedex.wang.R;
import com.selbedex.wang.entities.NotificationEntity;
import com.selbedex.wang.view.AvatarView;
import com.selbedex.wang.view.ThemeButton;

/**
 * 用户消息Holder
 */
public class NotificationUserHolder extends BaseViewHolder<NotificationEntity> {
    @BindView(R.id.item_nf_iv_flow)
    ImageView itemNfIvFlow;
    @BindView(R.id.item_nf_av_head)
    AvatarView itemNfAvHead;
    @BindView(R.id.item_nf_tv_name)
    TextView itemNfTvName;
    @BindView(R.id.item_nf_tv_title)
    TextView itemNfTvTitle;
    @BindView(R.id.item_nf_tv_desc)
    TextView itemNfTvDesc;
    @BindView(R.id.item_nf_tb_agree)
    ThemeButton itemNfTbAgree;
    @BindView(R.id.item_nf_tv_time)
    TextView itemNfTvTime;

    private ImageManager imageManager;
    /**
     * May be null; the click handler checks it before calling.
     */
    private OnHandleListener handlerListener;

    public NotificationUserHolder(Context context, ViewGroup parent, ImageManager imageManager, OnHandleListener handlerListener) {
        super(context, parent, R.layout.item_notification_user);
        this.imageManager = imageManager;
        this.handlerListener = handlerListener;
    }

    @Override
    protected void bindData(NotificationEntity notification, int position, BaseAdapter.OnItemClickListener onItemClickListener) {
        // When there is no user, the avatar and name are not touched on this bind.
        if (notification.getUser() != null) {
            imageManager.loadAvatar(itemNfAvHead, notification.getUser().getHeadimg());
            itemNfTvName.setText(notification.getUser().getNickname());
        }

        itemNfTvTime.setText(notification.getTime());

        // 主题色，用于图标着色和高亮文字
        TypedValue typedValue = new TypedValue();
        getContext().getTheme().resolveAttribute(R.attr.wwThemeColor, typedValue, true);

        // Types 3 and 13 get the friend icon, and 4, 6, 7, 10 and 15 get the group icon; any other
        // type leaves the icon as it was set before.
        switch (notification.getOperateType()) {
            case 3:
                itemNfIvFlow.setImageResource(R.drawable.ic_ntf_friend);
                break;
            case 4:
                itemNfIvFlow.setImageResource(R.drawable.ic_ntf_group);
                break;
            case 6:
                itemNfIvFlow.setImageResource(R.drawable.ic_ntf_group);
                break;
            case 7:
                itemNfIvFlow.setImageResource(R.drawable.ic_ntf_group);
                break;
            case 10:
                // Type 10 shows the agree button here; the status checks below can still hide it,
                // as status 582 does.
                itemNfTbAgree.setVisibility(View.VISIBLE);
                itemNfIvFlow.setImageResource(R.drawable.ic_ntf_group);
                break;
            case 13:
                itemNfIvFlow.setImageResource(R.drawable.ic_ntf_friend);
                break;
            case 15:
                itemNfIvFlow.setImageResource(R.drawable.ic_ntf_group);
                // 去掉 #...# 标记，并将其中的文字以主题色高亮
                String content = notification.getContent();
                // Needs content with two '#' markers. For example, "Join #Tea# now" gives start 6,
                // end 9 and value "Tea". The content becomes "Join Tea now", and the span covers 5
                // to 8.
                int start = content.indexOf("#") + 1;
                int end = content.indexOf("#", start);
                String value = content.substring(start, end);
                String key = "#" + value + "#";
                // replace removes the markers from every occurrence of the marked word, not only
                // the first.
                content = content.replace(key, value);
                // Searches the rewritten text, so the span lands on the first occurrence of value,
                // even one before the original markers.
                int valueStart = content.indexOf(value);
                int valueEnd = valueStart + value.length();
                SpannableString spannableString = new SpannableString(content);
                ForegroundColorSpan colorSpan = new ForegroundColorSpan(typedValue.data);
                spannableString.setSpan(colorSpan, valueStart, valueEnd, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                itemNfTvTitle.setText(spannableString);
                break;
            default:
                break;
        }

        // Placed after the switch so the styled type 15 title is not overwritten with the raw
        // content.
        if (notification.getOperateType() != 15) {
            itemNfTvTitle.setText(notification.getContent());
        }

        // Statuses 580, 579 and 582 set the button explicitly. Any other status shows the agree
        // state for type 10 and hides the button otherwise.
        if (notification.getStatus() == 580) {
            // Each branch sets the text, enabled state and color again, because a reused row may
            // still carry another status's button state.
            itemNfTbAgree.setVisibility(View.VISIBLE);
            itemNfTbAgree.setText(R.string.user_agreed);
            itemNfTbAgree.setEnabled(false);
            itemNfTbAgree.setTextColor(ContextCompat.getColor(getContext(), R.color.font_gray));
        } else if (notification.getStatus() == 579) {
            itemNfTbAgree.setVisibility(View.VISIBLE);
            itemNfTbAgree.setText(R.string.ww_agree);
            itemNfTbAgree.setEnabled(true);
            itemNfTbAgree.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
        } else if (notification.getStatus() == 582) {
            itemNfTbAgree.setVisibility(View.GONE);
        } else {
            // For example, type 3 with status 0 hides the button, while type 10 with status 0
            // keeps it visible from the switch and shows an enabled agree button.
            if (notification.getOperateType() != 10) {
                itemNfTbAgree.setVisibility(View.GONE);
            }
            itemNfTbAgree.setText(R.string.ww_agree);
            itemNfTbAgree.setEnabled(true);
            itemNfTbAgree.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
        }

        // Uses the same theme color as the type 15 highlight, applied after the icon has been
        // chosen.
        itemNfIvFlow.setColorFilter(typedValue.data);

        // Set again on each bind, so a click reports this row's current notification and position.
        initListener(notification, position);
    }

    /**
     * 初始化所需监听
     */
    private void initListener(final NotificationEntity ntf, final int pos) {
        itemNfTbAgree.setOnClickListener(new SafeClickListener() {
            @Override
            public void onSafeClick(View v) {
                if (handlerListener != null) {
                    handlerListener.agreeFriendApply(ntf, pos);
                }
            }
        });
    }

    /**
     * Implemented by the owner of this holder to act when a row's agree button is clicked.
     */
    public interface OnHandleListener {
        void agreeFriendApply(NotificationEntity ntf, int position);
    }
}
