/*
 * Shows the about screen from activity_about_us. Its only logic builds an AboutUsPresenter with
 * this activity as the view and the shared disposables.
 */
package com.obderix.wangwangsocial.ui.personal.activity;

import com.obderix.base.common.MvpActivity;
import com.obderix.wangwangsocial.R;
import com.obderix.wangwangsocial.ui.personal.presenter.AboutUsPresenter;
import com.obderix.wangwangsocial.ui.personal.view.IAboutUsView;

/**
 * About the app.
 */
public class AboutUsActivity extends MvpActivity<AboutUsPresenter> implements IAboutUsView {

    @Override
    protected int appointLayoutId() {
        return R.layout.activity_about_us;
    }

    @Override
    protected AboutUsPresenter createPresenter() {
        return new AboutUsPresenter(this, disposables);
    }
}
