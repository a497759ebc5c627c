/*
 * Binds each diamond ledger entry into a row with its type label, description, formatted time and
 * amount.
 */
package com.obderix.wangwangsocial.ui.personal.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.mironor.base_adapter.SuperAdapter;
import com.mironor.base_adapter.holder.ViewHolder;
import com.obderix.base.utils.TimeUtils;
import com.obderix.wangwangsocial.R;
import com.obderix.wangwangsocial.data.model.InOutDetail;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

public class InOutDetailAdapter extends SuperAdapter<InOutDetail> {

    public InOutDetailAdapter(Context context, List<InOutDetail> mDatas, int layoutId) {
        super(context, mDatas, layoutId);
    }

    /**
     * Left empty; this adapter sets no click handling on its rows.
     */
    @Override
    public void onClick(View v) {

    }

    @Override
    public void onBind(ViewHolder holder, int viewType, int position, InOutDetail item) {
        ImageView view = holder.findViewById(R.id.icon_from);
        TextView inOrOut = holder.findViewById(R.id.tv_in_or_out);
        TextView nameContent = holder.findViewById(R.id.tv_name_content);
        TextView tvYear = holder.findViewById(R.id.tv_year);
        TextView moneyNUm = holder.findViewById(R.id.tv_money_num);
        String type = item.getType();
        inOrOut.setText(type);
        nameContent.setText(item.getContent());
        // The millisecond timestamp is shown as year.month.day, two spaces, then hours and
        // minutes.
        String time = TimeUtils.millis2String(item.getDateTime(), new SimpleDateFormat("yyyy.MM.dd  HH:mm", Locale.CHINA));
        tvYear.setText(time);
        // Entries of type "收入" or "充值" (income and recharge) show in red with a "+" prefix. Any
        // other type shows the stored amount in the dark font colour, so its sign comes from the
        // value itself.
        if (type.equals("收入") || type.equals("充值")) {
            moneyNUm.setTextColor(Color.parseColor("#e0312e"));
            moneyNUm.setText("+" + item.getAmountDiamond());
        } else {
            moneyNUm.setTextColor(ContextCompat.getColor(mContext, R.color.font_color_dark));
            moneyNUm.setText(String.valueOf(item.getAmountDiamond()));
        }
    }
}
