/*
 * Hosts a single SystemMessageFragment in v15_container, with only a base presenter behind it.
 */
package com.obderix.wangwangsocial.ui.conversation;

import android.support.v4.app.Fragment;

import com.obderix.base.common.MvpActivity;
import com.obderix.base.mvp.BasePresenter;
import com.obderix.wangwangsocial.R;
import com.obderix.wangwangsocial.view.SocialToolBar;

/**
 * The system messages, opened from a push notice or the messages tab's 通知 row; the tool bar's back
 * closes it.
 */
public class NotificationActivity extends MvpActivity<BasePresenter> {

    @Override
    protected int appointLayoutId() {
        return R.layout.v15c_activity_notification;
    }

    @Override
    protected BasePresenter createPresenter() {
        return new BasePresenter(this, disposables);
    }

    @Override
    protected void initView() {
        Fragment fragment = SystemMessageFragment.newInstance();
        // commitNow runs the replace at once, so the fragment is attached before initView returns;
        // replace also removes any fragment already in the container.
        getSupportFragmentManager().beginTransaction().replace(R.id.v15_container, fragment).commitNow();
    }

    @Override
    protected void setListener() {
        ((SocialToolBar) findViewById(R.id.toolbar)).setClickListener(new SocialToolBar.OnClickListener() {
            @Override
            public void onClick(int clickType) {
                // Runs for every click type the tool bar reports, not only back.
                finish();
            }
        });
    }
}
