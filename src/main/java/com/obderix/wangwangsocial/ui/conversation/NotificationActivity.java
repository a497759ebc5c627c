package com.obderix.wangwangsocial.ui.conversation;

import android.support.v4.app.Fragment;

import com.obderix.base.common.MvpActivity;
import com.obderix.base.mvp.BasePresenter;
import com.obderix.wangwangsocial.R;

/**
 * The system messages, opened from a push notice.
 */
public class NotificationActivity extends MvpActivity<BasePresenter> {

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
        Fragment fragment = SystemMessageFragment.newInstance();
        getSupportFragmentManager().beginTransaction().replace(R.id.v15_container, fragment).commitNow();
    }
}
