/*
 * Presenter for changing the phone number, with one per fragment scope. It adds no behaviour and
 * only passes the user model, the application and the disposable container to BasePresenter.
 */
package com.selbedex.wang.ui.setting.presenter;

import android.app.Application;

import com.selbedex.base.di.scope.FragmentScope;
import com.selbedex.base.mvp.BasePresenter;
import com.selbedex.wang.data.UserModel;
import com.selbedex.wang.ui.setting.ChangeNumberFragment;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

/**
 * @描述 更换手机号码的presenter
 */
@FragmentScope
public class ChangeNumberPresenter extends BasePresenter<UserModel, ChangeNumberFragment> {

    /**
     * The constructor is annotated so the injector can build this presenter from the three
     * dependencies.
     */
    @Inject
    public ChangeNumberPresenter(UserModel model, Application application, CompositeDisposable disposable) {
        super(model, application, disposable);
    }

}
