/*
 * Binds each friend row: loads the friend's head image into a circular view, shows the nickname,
 * and draws a 2 dp border in the skin's theme color around the head when the friend has a state.
 * onBind overrides the base adapter's hook and is run once per row with that row's item.
 */
package com.obderix.wangwangsocial.ui.personal.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.base.utils.DpUtil;
import com.mironor.base_adapter.SuperAdapter;
import com.mironor.base_adapter.holder.ViewHolder;
import com.obderix.base.image.ImageLoader;
import com.obderix.wangwangsocial.R;
import com.obderix.wangwangsocial.data.model.UserFriend;
import com.garletra.baselib.manager.SkinManager;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

/**
 * 功能： 个人信息好友适配器
 */
public class UserFriendAdapter extends SuperAdapter<UserFriend> {


    /**
     * Left empty, so clicks routed to this adapter do nothing.
     */
    @Override
    public void onClick(View v) {

    }

    public UserFriendAdapter(Context context, List<UserFriend> mDatas, int itemLayoutId) {
        super(context, mDatas, itemLayoutId);
    }

    /**
     * The border depends only on whether getState() returns a value, not on what the value is;
     * dip2px turns the 2 dp width into pixels for the screen density.
     */
    @Override
    public void onBind(ViewHolder viewHolder, int viewType, int layoutPosition, UserFriend item) {
        ImageLoader.getInstance().loadImageView(mContext, (CircleImageView) viewHolder.findViewById(R.id.uf_iv_head), item.getHeadUrl());
        ((TextView)viewHolder.findViewById(R.id.uf_tv_name)).setText(item.getNickname());
        // The border is set when the item has a state and cleared otherwise, so a recycled row
        // does not keep the border from an earlier item.
        if(item.getState()!=null){
            ((CircleImageView)viewHolder.findViewById(R.id.uf_iv_head)).setBorderColor(SkinManager.getInstance().getColor(R.color.theme_color));
            ((CircleImageView)viewHolder.findViewById(R.id.uf_iv_head)).setBorderWidth(DpUtil.dip2px(2));
        } else {
            ((CircleImageView)viewHolder.findViewById(R.id.uf_iv_head)).setBorderWidth(0);
        }
    }

}
