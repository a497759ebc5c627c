/*
 * Shows selectable labels as CheckBoxes whose initial state comes from LabelEntity.isSelected.
 * Each toggle reports the label, its position and the new state to an optional OnSelectListener.
 * Nothing here writes the new state back to the entity, and getView reads isSelected whenever it
 * builds a tag, so a rebuilt tag shows the state the entity holds.
 */
package com.selbedex.wang.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import com.selbedex.utils.ThemeUtils;
import com.selbedex.wang.R;
import com.selbedex.wang.entities.LabelEntity;
import com.selbedex.wang.view.flowlayout.FlowLayout;
import com.selbedex.wang.view.flowlayout.TagAdapter;

import java.util.List;

public class LabelsAdapter extends TagAdapter<LabelEntity> {

    private ThemeUtils themeUtils = new ThemeUtils();
    private OnSelectListener onSelectListener;

    public LabelsAdapter(List<LabelEntity> datas) {
        super(datas);
    }

    public void setOnSelectListener(OnSelectListener onSelectListener) {
        this.onSelectListener = onSelectListener;
    }

    @Override
    public View getView(FlowLayout parent, final int position, final LabelEntity labelEntity) {
        final CheckBox tvLabel = (CheckBox) LayoutInflater.from(parent.getContext()).inflate(R.layout.item_labels, parent, false);
        tvLabel.setTextColor(themeUtils.getCheckedColor(parent.getContext(), R.attr.colorPrimary));
        tvLabel.setText("#" + labelEntity.getName());
        tvLabel.setBackground(themeUtils.getCheckedBackground(parent.getContext(), R.attr.colorPrimary));
        // The checked state is set before the listener is attached, so setting it does not fire a
        // callback.
        tvLabel.setChecked(labelEntity.isSelected());
        tvLabel.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // The listener field is read at click time, so one set after the tags are built
                // still gets the events; with none set, toggles only change the view.
                if (onSelectListener != null) {
                    onSelectListener.onSeleted(labelEntity, position, isChecked);
                }
            }
        });

        return tvLabel;
    }

    /**
     * Receives the entity and position captured when the tag was built, along with the new checked
     * state.
     */
    public interface OnSelectListener {
        void onSeleted(LabelEntity labelEntity, int position, boolean isSelected);
    }
}
