/*
 * Shows the sub-group management screen, made of a toolbar and a sub-group list, and attaches its
 * presenter once injection is done. It takes no arguments, but newInstance still sets an empty
 * bundle.
 */
package com.selbedex.wang.ui.group;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.selbedex.wang.R;
import com.selbedex.wang.base.DaggerFragment;
import com.selbedex.wang.ui.group.contract.GroupContract;
import com.selbedex.wang.ui.group.presenter.GroupSettingSubGroupEnablePresenter;
import com.selbedex.wang.view.ToolBar;

public class GroupSettingSubGroupEnableFragment extends DaggerFragment<GroupSettingSubGroupEnablePresenter> implements GroupContract.View {

    @BindView(R.id.tb_tool_bar)
    ToolBar tbToolBar;
    @BindView(R.id.rv_sub_group_list)
    RecyclerView rvSubGroupList;

    public static GroupSettingSubGroupEnableFragment newInstance() {
        Bundle args = new Bundle();
        GroupSettingSubGroupEnableFragment fragment = new GroupSettingSubGroupEnableFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int appointLayout() {
        return R.layout.fragment_setting_sub_group_enable;
    }

    @Override
    protected void componentInject() {
        getFragmentComponent().inject(this);
        // presenter is set only by the inject call above, so that call must come first.
        presenter.onAttach(this);
    }

    @Override
    protected void initView() {
        super.initView();
        // Applies the same toolbar margin as the group settings screen.
        setToolbarMargin(tbToolBar);

    }
}
