/*
 * Renders each LabelEntity as a display tag in a FlowLayout: the name gets a "#" prefix and the
 * text takes the theme's colorPrimary. The background comes from ThemeUtils.getCheckedDrawable,
 * called with false.
 */
package com.selbedex.wang.adapter;

import android.content.Context;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.selbedex.utils.ThemeUtils;
import com.selbedex.wang.R;
import com.selbedex.wang.entities.LabelEntity;
import com.selbedex.wang.view.flowlayout.FlowLayout;
import com.selbedex.wang.view.flowlayout.TagAdapter;

import java.util.List;

public class GroupLabelsAdapter extends TagAdapter<LabelEntity> {

    private TypedValue typedValue;
    private Context context;

    public GroupLabelsAdapter(List<LabelEntity> datas, Context context) {
        super(datas);
        this.context = context;
        typedValue = new TypedValue();
        // colorPrimary is resolved once, from the constructor context's theme, with references
        // followed, so typedValue.data holds the color int reused for every tag.
        context.getTheme().resolveAttribute(R.attr.colorPrimary, typedValue, true);
    }

    @Override
    public View getView(FlowLayout parent, int position, LabelEntity labelEntity) {
        TextView tvLabel = (TextView) LayoutInflater.from(parent.getContext()).inflate(R.layout.item_label_bank, parent, false);
        tvLabel.setText("#" + labelEntity.getName());
        tvLabel.setTextColor(typedValue.data);
        tvLabel.setBackground(new ThemeUtils().getCheckedDrawable(context, false, R.attr.colorPrimary));
        return tvLabel;
    }
}
