package com.obderix.base.mvp;

import android.content.Context;

import io.reactivex.disposables.CompositeDisposable;

/**
 * Presenter of the v1.5 screens: holds the screen's context and the disposables the screen clears
 * when it goes away; the screen attaches itself as the view after creating the presenter.
 */
public class BasePresenter<V extends MvpView> {

    protected Context context;
    /**
     * Subscriptions added here end when the owner of this container clears it.
     */
    protected CompositeDisposable disposables;
    /**
     * Null before attachView and after detachView, so callers check getView for null.
     */
    private V view;

    public BasePresenter(Context context, CompositeDisposable disposables) {
        this.context = context;
        this.disposables = disposables;
    }

    public void attachView(V view) {
        this.view = view;
    }

    public void detachView() {
        this.view = null;
    }

    public V getView() {
        return view;
    }
}
