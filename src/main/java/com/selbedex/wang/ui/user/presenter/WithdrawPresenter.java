/*
 * Presenter for a withdraw fragment that only passes UserModel, Application and
 * CompositeDisposable to BasePresenter, adding no requests or view calls of its own.
 */
package com.selbedex.wang.ui.user.presenter;

import android.app.Application;

import com.selbedex.base.di.scope.FragmentScope;
import com.selbedex.base.mvp.BasePresenter;
import com.selbedex.wang.data.UserModel;
import com.selbedex.wang.ui.user.WithdrawFragment;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

@FragmentScope
public class WithdrawPresenter extends BasePresenter<UserModel, WithdrawFragment> {
    @Inject
    public WithdrawPresenter(UserModel model, Application application, CompositeDisposable disposable) {
        super(model, application, disposable);
    }
}
