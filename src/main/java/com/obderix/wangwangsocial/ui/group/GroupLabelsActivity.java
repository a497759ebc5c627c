package com.obderix.wangwangsocial.ui.group;

import android.support.v4.app.Fragment;

import com.obderix.base.common.MvpActivity;
import com.obderix.base.mvp.BasePresenter;
import com.obderix.wangwangsocial.R;
import com.obderix.wangwangsocial.common.NavigationManager;

/**
 * Picks a group's labels; the labels already chosen come with the intent, the request code tells what they are for.
 */
public class GroupLabelsActivity extends MvpActivity<BasePresenter> {

    @Override
    protected int appointLayoutId() {
        return R.layout.activity_v15_fragment;
    }

    @Override
    protected BasePresenter createPresenter() {
        return new BasePresenter(this, disposables);
    }

    @Override
    protected void initView() {
        Fragment fragment = FlowLabelFragment.newInstance(getIntent().getIntExtra("REQUEST_CODE", NavigationManager.REQUEST_CODE_GROUP_LABEL),
                getIntent().getStringArrayListExtra(NavigationManager.EXTRA_GROUP_LABELS));
        getSupportFragmentManager().beginTransaction().replace(R.id.v15_container, fragment).commitNow();
    }
}
