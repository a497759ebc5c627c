/*
 * Supplies the tag views for a FlowLayout that shows a list of user labels. For each label,
 * getView inflates item_selected_label and writes the label name into it. It then gives the view
 * an outlined, rounded background whose stroke is the theme's colorPrimary, resolved again for
 * each view. getLabelBackground builds that drawable with a transparent fill, so only the 1 dp
 * border carries the theme color.
 */
package com.selbedex.wang.adapter;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.support.v4.content.ContextCompat;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.selbedex.utils.SizeUtils;
import com.selbedex.wang.R;
import com.selbedex.wang.entities.UserLabelEntity;
import com.selbedex.wang.view.flowlayout.FlowLayout;
import com.selbedex.wang.view.flowlayout.TagAdapter;

import java.util.List;

public class SelectedLabelAdapter extends TagAdapter<UserLabelEntity> {
    public SelectedLabelAdapter(List<UserLabelEntity> datas) {
        super(datas);
    }

    @Override
    public View getView(FlowLayout parent, int position, UserLabelEntity userLabelEntity) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_selected_label, parent, false);
        TextView tvName = view.findViewById(R.id.item_sl_name);
        tvName.setText(userLabelEntity.getLabelName());
        //set background
        TypedValue typedValue = new TypedValue();
        // With resolveRefs set to true, references are followed, so typedValue.data holds the
        // final color value that becomes the stroke color.
        parent.getContext().getTheme().resolveAttribute(R.attr.colorPrimary, typedValue, true);
        view.setBackground(getLabelBackground(parent.getContext(), typedValue));
        return view;
    }

    private GradientDrawable getLabelBackground(Context context, TypedValue typedValue) {
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setShape(GradientDrawable.RECTANGLE);
        // The 2 dp corner radius is converted to pixels by SizeUtils.dp2px.
        gradientDrawable.setCornerRadius(SizeUtils.dp2px(2));
        // The transparent fill lets the parent's background show through inside the border.
        gradientDrawable.setColor(ContextCompat.getColor(context, R.color.transparent));
        gradientDrawable.setStroke(SizeUtils.dp2px(1), typedValue.data);
        return gradientDrawable;
    }
}
