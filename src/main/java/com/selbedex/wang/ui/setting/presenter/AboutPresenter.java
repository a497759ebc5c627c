/*
 * Presenter for the About screen. It adds nothing to BasePresenter and only passes the user model,
 * the application and the disposable container to the base constructor; it shares one instance per
 * fragment scope.
 */
package com.selbedex.wang.ui.setting.presenter;

import android.app.Application;

import com.selbedex.base.di.scope.FragmentScope;
import com.selbedex.base.mvp.BasePresenter;
import com.selbedex.wang.data.UserModel;
import com.selbedex.wang.ui.setting.AboutFragment;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

/**
 * @描述 关于
 */
@FragmentScope
public class AboutPresenter extends BasePresenter<UserModel, AboutFragment> {

    /**
     * The constructor is annotated so the injector can build this presenter from the three
     * dependencies.
     */
    @Inject
    public AboutPresenter(UserModel model, Application application, CompositeDisposable disposable) {
        super(model, application, disposable);
    }

}
