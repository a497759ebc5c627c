/*
 * Shows a fixed payment notice screen whose only interactive element is the toolbar. setListener
 * closes the activity on any toolbar click, since clickType is never checked. The presenter is a
 * plain BasePresenter built with the activity's disposables and has no screen-specific behaviour.
 */
package com.obderix.wangwangsocial.ui.group;

import butterknife.BindView;

import com.obderix.base.common.MvpActivity;
import com.obderix.base.mvp.BasePresenter;
import com.obderix.base.mvp.MvpView;
import com.obderix.wangwangsocial.R;
import com.obderix.wangwangsocial.view.SocialToolBar;

public class GroupPaymentNoticeActivity extends MvpActivity implements MvpView {

    @BindView(R.id.tb_tool_bar)
    SocialToolBar tbToolBar;

    @Override
    protected BasePresenter createPresenter() {
        return new BasePresenter<>(this, disposables);
    }

    @Override
    protected int appointLayoutId() {
        return R.layout.activity_group_paymey_notice;
    }

    @Override
    protected void setListener() {
        tbToolBar.setClickListener(new SocialToolBar.OnClickListener() {
            @Override
            public void onClick(int clickType) {
                finish();
            }
        });
    }
}
