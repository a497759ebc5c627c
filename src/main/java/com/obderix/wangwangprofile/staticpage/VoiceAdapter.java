/*
 * Renders each VoiceItem as a collapsible row: its title, its children as tags in a flow layout,
 * and an arrow bound to expand or collapse the tag area. convert runs for every bound row, so the
 * expand button, the height limit and the tag adapter are set again on each rebind instead of
 * being kept from a recycled view.
 */
package com.obderix.wangwangprofile.staticpage;

import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obderix.wangwangprofile.R;
import com.obderix.wangwangsocial.commonservice.widget.ExpandLinearLayout;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.List;

public class VoiceAdapter extends BaseQuickAdapter<VoiceItem, BaseViewHolder> {

    public VoiceAdapter(@Nullable List<VoiceItem> data) {
        super(R.layout.profile_item_list_voice, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, VoiceItem item) {
        TagFlowLayout tagFlowLayout = helper.getView(R.id.tagFlowLayout);
        TextView titleText = helper.getView(R.id.title);
        ImageView arrowImage = helper.getView(R.id.arrowImage);
        View divider = helper.getView(R.id.divider);

        ExpandLinearLayout linearLayout = helper.getView(R.id.expandLinearLayout);
        linearLayout.bindExpandButton(arrowImage);
        linearLayout.setLimitHeight(35);

        titleText.setText(item.getTitle());
        // Only the last row hides its divider; with 4 items, position 3 equals getItemCount() - 1
        // and gets GONE.
        divider.setVisibility(helper.getPosition() == getItemCount() - 1 ? View.GONE : View.VISIBLE);
        tagFlowLayout.setAdapter(new TagAdapter<String>(item.getChildren()) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                // Each tag inflates a fresh view with attachToRoot false, leaving the flow layout
                // to add the view itself.
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.profile_item_voice_item, parent, false);
                TextView nameText = view.findViewById(R.id.nameText);
                nameText.setText(s);
                return view;
            }
        });
    }

}
