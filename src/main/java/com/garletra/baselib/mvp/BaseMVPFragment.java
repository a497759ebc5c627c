/*
 * Fragment base that holds an optional injected presenter and ties it to the fragment lifecycle.
 * The presenter attaches in beforeInitData after the superclass step, and detaches in onDestroy
 * before the superclass runs.
 */
package com.garletra.baselib.mvp;

import android.support.annotation.Nullable;

import com.garletra.baselib.ui.BaseFragment;
import com.garletra.baselib.ui.IBaseView;
import com.garletra.baselib.util.PreconditionUtil;

import javax.inject.Inject;

public abstract class BaseMVPFragment<P extends IBasePresenter> extends BaseFragment implements IBaseView {

    @Inject
    @Nullable
    protected P mPresenter;

    public P getPresenter() {
        return PreconditionUtil.assertNotNull(mPresenter, mPresenter.getClass().getSimpleName() + " can not be null!");
    }

    @Override
    protected void beforeInitData() {
        super.beforeInitData();
        // Null when nothing injected the field, so fragments without a presenter skip attaching.
        if (mPresenter != null) {
            mPresenter.attach();
        }
    }

    @Override
    public void onDestroy() {
        if (mPresenter != null) {
            mPresenter.detach();
        }
        super.onDestroy();
    }
}
