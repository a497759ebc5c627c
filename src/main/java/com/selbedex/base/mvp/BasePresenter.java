/*
 * Base for presenters. It holds a model, an attached view, the application and a
 * CompositeDisposable for RxJava subscriptions. The view arrives later through onAttach. onDestroy
 * releases the model, disposes the subscriptions and drops the references.
 */
package com.selbedex.base.mvp;

import android.app.Application;

import io.reactivex.disposables.CompositeDisposable;

/**
 * description：Presenter基类
 */

public abstract class BasePresenter<M extends IModel, V extends BaseView> implements Presenter {
    protected M model;
    protected V view;
    protected Application application;
    protected CompositeDisposable disposable;

    public BasePresenter(M model, Application application, CompositeDisposable disposable) {
        this.model = model;
        this.application = application;
        this.disposable = disposable;
    }


    public void onAttach(V view) {
        this.view = view;
    }

    @Override
    public void onDestroy() {
        // Disposal and clearing of the application happen only inside this branch, while a model
        // is present. A second onDestroy call skips them and only clears the view.
        if (model != null) {
            model.onDestroy();
            model = null;
            unSubscribe();
        }
        view = null;
    }


    public void unSubscribe() {
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
        application = null;
    }

}
