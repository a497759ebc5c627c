package com.garletra.baselib.ui;

import android.app.Activity;

import com.garletra.baselib.rxlifecycle.IRxLifecycle;

/**
 * View contract shared by activities and fragments: toasts, a loading dialog, the hosting activity
 * and streams bound to the view's lifecycle.
 */
public interface IBaseView extends IRxLifecycle {

    void toastShort(String message);

    void toastLong(String message);

    void showLoading(String message);

    void hideLoading();

    /**
     * The activity hosting the view. For a fragment that is not attached it is null.
     */
    Activity getBaseViewActivity();
}
