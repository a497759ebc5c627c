/*
 * Presenter for a user-label fragment that only passes UserModel, Application and
 * CompositeDisposable to BasePresenter, adding no requests or view calls of its own.
 */
package com.selbedex.wang.ui.user.presenter;

import android.app.Application;

import com.selbedex.base.di.scope.FragmentScope;
import com.selbedex.base.mvp.BasePresenter;
import com.selbedex.wang.data.UserModel;
import com.selbedex.wang.ui.user.UserLabelFragment;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

@FragmentScope
public class UserLabelPresenter extends BasePresenter<UserModel, UserLabelFragment> {
    @Inject
    public UserLabelPresenter(UserModel model, Application application, CompositeDisposable disposable) {
        super(model, application, disposable);
    }
}
