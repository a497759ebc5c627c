/*
 * Lists trade detail records, each row showing a type label, a time and a signed, coloured amount.
 * The holder maps the record's numeric type code to a string resource and takes the colour and
 * sign from isIncome.
 */
package com.selbedex.wang.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.selbedex.base.bases.BaseAdapter;
import com.selbedex.base.bases.BaseViewHolder;
import com.selbedex.wang.R;
import com.selbedex.wang.entities.TradeDetailEntity;

public class DetailsAdapter extends BaseAdapter<TradeDetailEntity>
{
    @Override
    protected BaseViewHolder createViewHolder(Context context, ViewGroup viewGroup)
    {
        return new ViewHolder(context, viewGroup);
    }

    class ViewHolder extends BaseViewHolder<TradeDetailEntity>
    {
        @BindView(R.id.item_dt_type)
        TextView itemDtType;
        @BindView(R.id.item_dt_time)
        TextView itemDtTime;
        @BindView(R.id.item_dt_money)
        TextView itemDtMoney;

        public ViewHolder(Context context, ViewGroup root)
        {
            super(context, root, R.layout.item_detail);
        }

        @Override
        protected void bindData(TradeDetailEntity itemValue, int position, BaseAdapter.OnItemClickListener onItemClickListener)
        {
            // Only the four codes below set the label; any other code leaves the text as the
            // layout or the row's previous binding left it.
            switch (itemValue.getType())
            {
                case 648:
                    itemDtType.setText(R.string.user_income_recharge);
                    break;
                case 647:
                    itemDtType.setText(R.string.user_income_join_group);
                    break;
                case 646:
                    itemDtType.setText(R.string.user_pay_join_group);
                    break;
                case 645:
                    itemDtType.setText(R.string.user_pay_create_group);
                    break;
            }
            itemDtTime.setText(itemValue.getTime());
            // Income gets a "+" prefix and green; otherwise the amount is shown exactly as
            // returned, in red, so any minus sign must already be part of getMoney's value.
            // Example: an income of 10 shows as +10 in green.
            if (itemValue.isIncome())
            {
                itemDtMoney.setText("+" + itemValue.getMoney());
                itemDtMoney.setTextColor(ContextCompat.getColor(getContext(), R.color.green));
            }
            else
            {
                itemDtMoney.setText(itemValue.getMoney());
                itemDtMoney.setTextColor(ContextCompat.getColor(getContext(), R.color.red));
            }
        }
    }
}
