/*
 * Binds IAboutUsView to BasePresenter, passing the context and shared CompositeDisposable through;
 * it adds no requests, state or behaviour of its own.
 */
package com.obderix.wangwangsocial.ui.personal.presenter;

import android.content.Context;

import com.obderix.base.mvp.BasePresenter;
import com.obderix.wangwangsocial.ui.personal.view.IAboutUsView;

import io.reactivex.disposables.CompositeDisposable;

public class AboutUsPresenter extends BasePresenter<IAboutUsView> {
    public AboutUsPresenter(Context context, CompositeDisposable disposables) {
        super(context, disposables);
    }
}
