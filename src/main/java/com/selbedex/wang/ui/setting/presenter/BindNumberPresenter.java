/*
 * Presenter for binding a new phone number. It only forwards the user model, the application and
 * the disposable container to BasePresenter. Unlike the other setting presenters it carries no
 * scope annotation, so each request may yield a new instance.
 */
package com.selbedex.wang.ui.setting.presenter;

import android.app.Application;

import com.selbedex.base.mvp.BasePresenter;
import com.selbedex.wang.data.UserModel;
import com.selbedex.wang.ui.setting.BindNumberFragment;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

/**
 * Package:     com.selbedex.wang.ui.setting.presenter
 * <p>
 * ClassName:   BindNumberPresenter
 * <p>
 * Description: 绑定新手机号码的presenter
 */

public class BindNumberPresenter extends BasePresenter<UserModel, BindNumberFragment> {

    /**
     * The constructor is annotated so the injector can build this presenter from the three
     * dependencies.
     */
    @Inject
    public BindNumberPresenter(UserModel model, Application application, CompositeDisposable disposable) {
        super(model, application, disposable);
    }

}
