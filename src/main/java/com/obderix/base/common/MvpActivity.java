package com.obderix.base.common;

import com.obderix.base.mvp.BasePresenter;
import com.obderix.base.mvp.MvpView;

/**
 * A {@link BaseActivity} with a presenter: {@link #createPresenter()} runs before initView and the
 * activity attaches itself as the presenter's view.
 */
public abstract class MvpActivity<P extends BasePresenter> extends BaseActivity implements MvpView {

    protected P presenter;

    protected abstract P createPresenter();

    @Override
    @SuppressWarnings("unchecked")
    protected void initPresenter() {
        presenter = createPresenter();
        // A null presenter is allowed; the activity then runs without one.
        if (presenter != null) {
            presenter.attachView(this);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the presenter's view so getView returns null once the activity is destroyed.
        if (presenter != null) {
            presenter.detachView();
        }
    }
}
