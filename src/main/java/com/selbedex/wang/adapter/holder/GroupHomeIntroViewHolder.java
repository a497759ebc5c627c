/*
 * Shows a group's introduction on the group home screen: a title that depends on whether the group
 * is a master group or a subgroup, followed by the description text. The edit button receives the
 * click listener given to the constructor. bindData shows that button only when the signed-in user
 * id from SPManager equals the group's creator id. The item click listener passed to bindData is
 * not used.
 */
package com.selbedex.wang.adapter.holder;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.selbedex.base.bases.BaseAdapter;
import com.selbedex.base.bases.BaseViewHolder;
import com.selbedex.utils.EmptyUtils;
import com.selbedex.wang.R;
import com.selbedex.wang.entities.HomeGroupEntity;
import com.selbedex.wang.sp.SPManager;

public class GroupHomeIntroViewHolder extends BaseViewHolder<HomeGroupEntity> {
    @BindView(R.id.tv_title_intro)
    TextView tvTitleIntro;
    @BindView(R.id.iv_edit)
    ImageView ivEdit;
    @BindView(R.id.tv_group_intro)
    TextView tvGroupIntro;


    public GroupHomeIntroViewHolder(Context context, ViewGroup root, View.OnClickListener onClickListener) {
        super(context, root, R.layout.item_group_home_intro);
        // Set once in the constructor, so the listener is fixed for the holder's lifetime while
        // the button's visibility changes per bind.
        ivEdit.setOnClickListener(onClickListener);
    }

    @Override
    protected void bindData(HomeGroupEntity itemValue, int position, BaseAdapter.OnItemClickListener onItemClickListener) {
        if (itemValue.getImGroup().isMasterGroup()) {
            tvTitleIntro.setText(R.string.group_intro);
        } else {
            tvTitleIntro.setText(R.string.sub_group_intro);
        }
        // Both ids are compared as strings; user 42 and creator 42 both become "42", match, and
        // make the edit button visible.
        String user_id = SPManager.getInstance().getUserSp().user_id() + "";
        String createUserId = itemValue.getImGroup().getCreateUserId() + "";
        boolean currentUserIsLord = user_id.equals(createUserId);
        if (currentUserIsLord) {
            ivEdit.setVisibility(View.VISIBLE);
        } else {
            ivEdit.setVisibility(View.GONE);
        }
        String description = itemValue.getImGroup().getDescription();
        // An empty description leaves the intro text view unchanged.
        if (EmptyUtils.isNotEmpty(description)) {
            tvGroupIntro.setText(description);
        }
    }
}
