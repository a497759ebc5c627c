/*
 * Shows a user's labels as tag views, optionally highlighting the ones that also appear in a list
 * of common labels. Each tag gets side margins so the whole run starts and ends with 10 dp and has
 * 2 dp on each side of inner tags, a 4 dp gap between neighbours.
 */
package com.obderix.wangwangsocial.ui.personal.adapter;

import android.support.annotation.Nullable;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obderix.base.utils.SizeUtils;
import com.obderix.wangwangsocial.R;

import java.util.List;

/**
 * 功能：个人信息 标签adapter
 */
public class UserLabelsAdapter extends BaseQuickAdapter<String,BaseViewHolder> {

    /**
     * When true, labels found in commonLabel get the highlighted background. commonLabel is read
     * only while this is true, so it may be null when this is false.
     */
    private boolean showCommon;
    private List<String> commonLabel;
    public UserLabelsAdapter(@Nullable List<String> data,boolean showCommon, List<String> commonLabel) {
        super(R.layout.item_user_label, data);
        this.showCommon = showCommon;
        this.commonLabel = commonLabel;
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        TextView tvLabel = helper.getView(R.id.iul_tv_label);
        if(showCommon){//标签需要高亮的情况
            // contains compares with equals, so only an exact, case-sensitive match is
            // highlighted.
            if(commonLabel.contains(item)){
                tvLabel.setBackgroundResource(R.drawable.bg_button_tag_personal_some);
            }else{
                tvLabel.setBackgroundResource(R.drawable.bg_button_tag_personal);
            }
        }else{
            tvLabel.setBackgroundResource(R.drawable.bg_button_tag_personal);
        }
        tvLabel.setText(item);
        // The cast needs the label's parent in item_user_label to be a FrameLayout, otherwise it
        // throws ClassCastException.
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) tvLabel.getLayoutParams();
        // The first-position test comes first, so a one-item list gets 10 dp left and 2 dp right.
        // With three items, positions 0, 1 and 2 get (10, 2), (2, 2) and (2, 10).
        if(helper.getAdapterPosition()==0){//第一个
            layoutParams.leftMargin = SizeUtils.dp2px(10);
            layoutParams.rightMargin = SizeUtils.dp2px(2);
        }else if(helper.getAdapterPosition()==mData.size()-1){//最后
            layoutParams.leftMargin = SizeUtils.dp2px(2);
            layoutParams.rightMargin = SizeUtils.dp2px(10);
        }else{
            layoutParams.leftMargin = SizeUtils.dp2px(2);
            layoutParams.rightMargin = SizeUtils.dp2px(2);
        }
    }
}
