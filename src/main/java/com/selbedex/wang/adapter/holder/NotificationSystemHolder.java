/*
 * Binds a system notification row: a fixed notification icon, the notification content as the
 * title, and its time. The icon is tinted with the theme's wwThemeColor. That color is looked up
 * again on each bind, so it follows the holder's current theme.
 */
package com.selbedex.wang.adapter.holder;

import android.content.Context;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.selbedex.base.bases.BaseAdapter;
import com.selbedex.base.bases.BaseViewHolder;
import com.selbedex.wang.R;
import com.selbedex.wang.entities.NotificationEntity;

/**
 * 系统消息Holder
 */
public class NotificationSystemHolder extends BaseViewHolder<NotificationEntity> {
    @BindView(R.id.item_nf_iv_flow)
    ImageView itemNfIvFlow;
    @BindView(R.id.item_nf_tv_title)
    TextView itemNfTvTitle;
    @BindView(R.id.item_nf_tv_time)
    TextView itemNfTvTime;


    public NotificationSystemHolder(Context context, ViewGroup parent) {
        super(context, parent, R.layout.item_notification_system);
    }

    @Override
    protected void bindData(NotificationEntity notification, int position, BaseAdapter.OnItemClickListener onItemClickListener) {
        // Set on every bind, so the icon is correct even in a reused row.
        itemNfIvFlow.setImageResource(R.drawable.ic_ntf_notification);
        itemNfTvTitle.setText(notification.getContent());
        itemNfTvTime.setText(notification.getTime());

        TypedValue typedValue = new TypedValue();
        getContext().getTheme().resolveAttribute(R.attr.wwThemeColor, typedValue, true);
        // setColorFilter(int) uses SRC_ATOP mode, so the icon keeps its shape and is filled with
        // the theme color.
        itemNfIvFlow.setColorFilter(typedValue.data);
    }
}
