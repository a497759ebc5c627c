/*
 * Builds a TextView tag for each UserLabelEntity whose look follows its checked state. When
 * unchecked, the text is in colorPrimary on a transparent fill with a 1dp colorPrimary outline.
 * When checked, white text sits on a solid colorPrimary fill. Corners are 2dp in both states. The
 * color list and both drawables are built afresh for every tag, so each tag resolves colorPrimary
 * from its parent's theme three times.
 */
package com.selbedex.wang.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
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

public class LabelBankAdapter extends TagAdapter<UserLabelEntity> {

    public LabelBankAdapter(List<UserLabelEntity> datas) {
        super(datas);
    }

    @Override
    public View getView(FlowLayout parent, int position, UserLabelEntity labelEntity) {
        TextView tvLabel = (TextView) LayoutInflater.from(parent.getContext()).inflate(R.layout.item_label_bank, parent, false);
        // Text color switches with the checked state through the ColorStateList below, in step
        // with the background switch.
        tvLabel.setTextColor(this.getColorStateList(parent.getContext()));
        tvLabel.setText(labelEntity.getLabelName());
        tvLabel.setBackground(getLabelBackground(parent.getContext()));

        return tvLabel;
    }

    private StateListDrawable getLabelBackground(Context context) {
        StateListDrawable stateListDrawable = new StateListDrawable();
        // The two state sets exclude each other (not checked or checked), so exactly one entry
        // matches and the order of addState calls does not change the result.
        stateListDrawable.addState(new int[]{-android.R.attr.state_checked}, this.getGradientDrawable(context, false));
        stateListDrawable.addState(new int[]{android.R.attr.state_checked}, this.getGradientDrawable(context, true));

        return stateListDrawable;
    }

    private GradientDrawable getGradientDrawable(Context context, boolean isSeleted) {
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setShape(GradientDrawable.RECTANGLE);
        // Corner radius is SizeUtils.dp2px(2), so both states share the same shape and only fill
        // and stroke differ.
        gradientDrawable.setCornerRadius(SizeUtils.dp2px(2));
        TypedValue typedValue = new TypedValue();
        // resolveAttribute with resolveRefs true follows references, so typedValue.data holds the
        // color int of colorPrimary.
        context.getTheme().resolveAttribute(R.attr.colorPrimary, typedValue, true);
        if (isSeleted) {
            gradientDrawable.setColor(typedValue.data);
        } else {
            gradientDrawable.setColor(ContextCompat.getColor(context, R.color.transparent));
            gradientDrawable.setStroke(SizeUtils.dp2px(1), typedValue.data);
        }

        return gradientDrawable;
    }

    private ColorStateList getColorStateList(Context context) {
        // Entries pair up by index: {-state_checked} takes colors[0] (colorPrimary) and
        // {state_checked} takes colors[1] (white).
        int[][] states = new int[][]{{-android.R.attr.state_checked}, {android.R.attr.state_checked}};
        TypedValue typedValue = new TypedValue();
        context.getTheme().resolveAttribute(R.attr.colorPrimary, typedValue, true);
        int[] colors = new int[]{typedValue.data, ContextCompat.getColor(context, R.color.white)};

        return new ColorStateList(states, colors);
    }
}
