/*
 * Presenter for UserHomeFragment with no behaviour beyond BasePresenter. Its injected constructor
 * just passes the UserModel, Application and CompositeDisposable up so it can be created in
 * fragment scope.
 */
package com.selbedex.wang.ui.user.presenter;

import android.app.Application;

import com.selbedex.base.di.scope.FragmentScope;
import com.selbedex.base.mvp.BasePresenter;
import com.selbedex.wang.data.UserModel;
import com.selbedex.wang.ui.user.UserHomeFragment;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

@FragmentScope
public class UserHomePresenter extends BasePresenter<UserModel, UserHomeFragment>{

    @Inject
    public UserHomePresenter(UserModel model, Application application, CompositeDisposable disposable) {
        super(model, application, disposable);
    }
}
