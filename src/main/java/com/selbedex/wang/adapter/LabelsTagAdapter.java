/*
 * Supplies one text view per label string to a FlowLayout through TagAdapter.
 */
package com.selbedex.wang.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.selbedex.wang.R;
import com.selbedex.wang.view.flowlayout.FlowLayout;
import com.selbedex.wang.view.flowlayout.TagAdapter;

import java.util.List;

/**
 * 已选标签：每个标签一个文字块
 */
public class LabelsTagAdapter extends TagAdapter<String> {

    public LabelsTagAdapter(List<String> datas) {
        super(datas);
    }

    @Override
    public View getView(FlowLayout parent, int position, String label) {
        // The view is inflated with the parent for layout params but not attached, leaving
        // placement to the layout. The layout's root must be a TextView or the cast fails.
        TextView tvLabel = (TextView) LayoutInflater.from(parent.getContext()).inflate(R.layout.item_label_bank, parent, false);
        tvLabel.setText(label);
        return tvLabel;
    }
}
