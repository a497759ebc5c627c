package com.obderix.base.common;

import com.obderix.base.mvp.BasePresenter;
import com.obderix.base.mvp.MvpView;

/**
 * A {@link BaseFragment} with a presenter, created once the view exists; the fragment is the
 * presenter's view.
 */
public abstract class MvpFragment<P extends BasePresenter> extends BaseFragment implements MvpView {

    protected P presenter;

    protected abstract P createPresenter();

    @Override
    @SuppressWarnings("unchecked")
    protected void initPresenter() {
        // Called from onViewCreated, so each time the view is created again a new presenter is
        // made.
        presenter = createPresenter();
        if (presenter != null) {
            presenter.attachView(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs after super.onDestroy has cleared disposables; getView returns null from then on.
        if (presenter != null) {
            presenter.detachView();
        }
    }
}
