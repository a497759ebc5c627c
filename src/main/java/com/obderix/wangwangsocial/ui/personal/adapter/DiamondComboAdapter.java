/*
 * Lists diamond purchase packages with their count and formatted price, and highlights the one row
 * whose adapter position equals selectPosition.
 */
package com.obderix.wangwangsocial.ui.personal.adapter;

import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obderix.wangwangsocial.R;
import com.obderix.wangwangsocial.data.model.DiamondCombo;
import com.obderix.wangwangsocial.util.SkinUtils;

import java.util.List;

public class DiamondComboAdapter extends BaseQuickAdapter<DiamondCombo, BaseViewHolder> {
    /**
     * -1 means no package is highlighted; callers change it through setSelectPosition.
     */
    private int selectPosition = -1;

    public DiamondComboAdapter(@Nullable List<DiamondCombo> data) {
        super(R.layout.item_diamond_combo, data);
    }

    public int getSelectPosition() {
        return selectPosition;
    }

    /**
     * Only stores the index. The caller must notify the adapter so that the old and new rows
     * rebind with the right colours.
     */
    public void setSelectPosition(int selectPosition) {
        this.selectPosition = selectPosition;
    }

    @Override
    protected void convert(BaseViewHolder helper, DiamondCombo item) {
        TextView tvDiamond = helper.getView(R.id.idc_tv_diamond);
        TextView tvPrice = helper.getView(R.id.idc_tv_price);
        LinearLayout llRoot = helper.getView(R.id.idc_ll_root);
        // The selected row gets white text on a skin-tinted shape from SkinUtils. Every other row
        // is set back to the normal colours and background, which a recycled holder needs.
        if(selectPosition == helper.getAdapterPosition()) {
            tvDiamond.setTextColor(ContextCompat.getColor(mContext, R.color.white));
            tvPrice.setTextColor(ContextCompat.getColor(mContext, R.color.white));
            llRoot.setBackground(SkinUtils.getSkinShape(R.drawable.bg_red_circular_bead, 6));
        } else {
            tvDiamond.setTextColor(ContextCompat.getColor(mContext, R.color.font_color_diamond_count_normal));
            tvPrice.setTextColor(ContextCompat.getColor(mContext, R.color.font_color_diamond_price_normal));
            llRoot.setBackgroundResource(R.drawable.bg_dimaond_combo_normal);
        }
        tvDiamond.setText(item.getCount());
        // The price is filled into the acs_diamond_price_format string resource.
        tvPrice.setText(String.format(mContext.getString(R.string.acs_diamond_price_format), item.getPrice()));
    }
}
