/*
 * Presenter for ThemeFragment with no logic beyond BasePresenter; Dagger constructs it through the
 * @Inject constructor, which hands the UserModel, Application and CompositeDisposable unchanged to
 * the superclass.
 */
package com.selbedex.wang.ui.setting.presenter;

import android.app.Application;

import com.selbedex.base.di.scope.FragmentScope;
import com.selbedex.base.mvp.BasePresenter;
import com.selbedex.wang.data.UserModel;
import com.selbedex.wang.ui.setting.ThemeFragment;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

@FragmentScope
public class ThemePresenter extends BasePresenter<UserModel, ThemeFragment> {

    @Inject
    public ThemePresenter(UserModel model, Application application, CompositeDisposable disposable) {
        super(model, application, disposable);
    }
}
