/*
 * Presenter for the label-listing fragment that declares no requests of its own. Its injected
 * constructor only passes the login model, application and shared disposable container to
 * BasePresenter.
 */
package com.selbedex.wang.ui.login.presenter;

import android.app.Application;

import com.selbedex.base.di.scope.FragmentScope;
import com.selbedex.base.mvp.BasePresenter;
import com.selbedex.wang.data.LoginModel;
import com.selbedex.wang.ui.login.ShowAllLabelFragment;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

@FragmentScope
public class AllLabelPresenter extends BasePresenter<LoginModel, ShowAllLabelFragment> {
    @Inject
    public AllLabelPresenter(LoginModel model, Application application, CompositeDisposable disposable) {
        super(model, application, disposable);
    }
}
