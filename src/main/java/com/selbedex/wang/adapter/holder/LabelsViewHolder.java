/*
 * Shows one label string with a '#' prefix, for example "music" as "#music". The themed background
 * and text colors are set once in the constructor because they don't depend on the item; bindData
 * only changes the text.
 */
package com.selbedex.wang.adapter.holder;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.selbedex.base.bases.BaseAdapter;
import com.selbedex.base.bases.BaseViewHolder;
import com.selbedex.utils.ThemeUtils;
import com.selbedex.wang.R;

public class LabelsViewHolder extends BaseViewHolder<String> {
    @BindView(R.id.tv_label)
    TextView tvLabel;

    public LabelsViewHolder(Context context, ViewGroup parent) {
        super(context, parent, R.layout.item_labels);
        // Needs tvLabel to be bound already when the base constructor returns.
        ThemeUtils themeUtils = new ThemeUtils();
        tvLabel.setBackground(themeUtils.getCheckedBackground(context, R.attr.colorPrimary));
        tvLabel.setTextColor(themeUtils.getCheckedColor(context, R.attr.colorPrimary));
    }

    @Override
    protected void bindData(String itemValue, int position, BaseAdapter.OnItemClickListener onItemClickListener) {
        tvLabel.setText("#" + itemValue);
    }
}
