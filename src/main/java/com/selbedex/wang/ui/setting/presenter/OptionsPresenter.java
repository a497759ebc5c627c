/*
 * Presenter for the options screen: option() shows the view's progress indicator, then after a
 * fixed 1.5 second delay hides it and reports completion through view.complete().
 */
package com.selbedex.wang.ui.setting.presenter;

import android.app.Application;
import android.os.Handler;

import com.selbedex.base.di.scope.FragmentScope;
import com.selbedex.base.mvp.BasePresenter;
import com.selbedex.wang.data.UserModel;
import com.selbedex.wang.ui.setting.OptionsFragment;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

@FragmentScope
public class OptionsPresenter extends BasePresenter<UserModel, OptionsFragment> {
    @Inject
    public OptionsPresenter(UserModel model, Application application, CompositeDisposable disposable) {
        super(model, application, disposable);
    }

    public void option(String option) {

        view.showProgress();

        // The Handler binds to the calling thread's Looper, so this must be called on a thread
        // that has one, normally the main thread, and run() later executes on that same thread.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                view.hideProgress();
                view.complete();
            }
        }, 1500);

    }
}
