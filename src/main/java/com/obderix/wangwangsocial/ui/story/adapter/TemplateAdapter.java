/*
 * Lists story templates, each with a thumbnail and a name, and marks the row at index as selected.
 * setSelect moves the mark and redraws the whole list.
 */
package com.obderix.wangwangsocial.ui.story.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mironor.base_adapter.SuperAdapter;
import com.mironor.base_adapter.holder.ViewHolder;
import com.obderix.base.image.ImageLoader;
import com.obderix.wangwangsocial.R;
import com.obderix.wangwangsocial.data.model.TemplateModel;
import com.obderix.wangwangsocial.view.RoundImageView;

import java.util.List;

public class TemplateAdapter extends SuperAdapter<TemplateModel> {

    /**
     * Selected row. Because it starts at 0, the first template is marked before the user makes any
     * choice.
     */
    private int index = 0;

    public TemplateAdapter(Context mContext, List<TemplateModel> mDatas, int layoutId) {
        super(mContext, mDatas, layoutId);
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void onBind(ViewHolder holder, int viewType, int layoutPosition, TemplateModel item) {
        RelativeLayout layout = holder.findViewById(R.id.rl_bg_layout);
        RoundImageView riv_bg = holder.findViewById(R.id.riv_bg);
        TextView tv_theme_name = holder.findViewById(R.id.tv_theme_name);
        TextView tv_tempName = holder.findViewById(R.id.tv_tempName);
        ImageButton ib_selector = holder.findViewById(R.id.ib_selector);
        // Visibility is set on both branches so a recycled row does not keep another row's
        // selector.
        if (index == layoutPosition) {
            ib_selector.setVisibility(View.VISIBLE);
        } else {
            ib_selector.setVisibility(View.GONE);
        }
        // Only the first row gets the theme label 默认 (default); every other row clears it, so
        // recycled views do not keep it.
        if (layoutPosition == 0)
            tv_theme_name.setText("默认");
        else
            tv_theme_name.setText("");
        tv_tempName.setText(item.getTemplateName());
        ImageLoader.getInstance().loadImage(mContext, riv_bg, item.getTemplateUrl());
    }


    /**
     * There is no bounds check, so an index outside the list leaves every selector hidden.
     */
    public void setSelect(int index) {
        this.index = index;
        notifyDataSetChanged();
    }

    public int getIndex() {
        return index;
    }
}
