/*
 * Ties a presenter to the activity lifecycle. onCreate runs setupDagger2Component before
 * beforeInitData, so a presenter injected there is attached before initData runs. A null presenter
 * is skipped in both hooks.
 */
package com.garletra.baselib.mvp;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.garletra.baselib.ui.BaseActivity;
import com.garletra.baselib.ui.IBaseView;

import javax.inject.Inject;

/**
 * Activity that owns an optional injected presenter: attached before initData, detached when the
 * activity is destroyed.
 */
public abstract class BaseMVPActivity<P extends IBasePresenter> extends BaseActivity implements IBaseView {

    @Inject
    @Nullable
    protected P mPresenter;

    @Override
    public void beforeInitData(@Nullable Bundle savedInstanceState) {
        super.beforeInitData(savedInstanceState);
        if (mPresenter != null) {
            mPresenter.attach();
        }
    }

    @Override
    protected void onDestroy() {
        if (mPresenter != null) {
            // Detached before super.onDestroy, so the presenter drops its view while the views are
            // still bound.
            mPresenter.detach();
        }
        super.onDestroy();
    }
}
