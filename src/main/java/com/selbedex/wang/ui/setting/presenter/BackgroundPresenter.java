/*
 * Presenter for the chat background screen, with one per fragment scope. updateUserBackground
 * shows progress, sends the user's new background through the user model, and hides progress when
 * the call succeeds or fails. Only on success is the view told the update completed.
 */
package com.selbedex.wang.ui.setting.presenter;

import android.app.Application;

import com.selbedex.base.api.ApiExecutor;
import com.selbedex.base.api.BaseApiObserver;
import com.selbedex.base.di.scope.FragmentScope;
import com.selbedex.base.mvp.BasePresenter;
import com.selbedex.wang.data.UserModel;
import com.selbedex.wang.ui.setting.BackgroundFragment;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

/**
 * @描述 对话背景列表的presenter
 */
@FragmentScope
public class BackgroundPresenter extends BasePresenter<UserModel, BackgroundFragment> {

    @Inject
    public BackgroundPresenter(UserModel model, Application application, CompositeDisposable disposable) {
        super(model, application, disposable);
    }

    /**
     * Progress is shown before the request starts. Each path of the observer hides it again, so
     * the spinner does not stay up after a failure.
     */
    public void updateUserBackground(long userId, String background) {
        view.showProgress();

        // executeNone is used because the response carries no data this code uses. The observer
        // receives the application and the disposable container so the request can be tracked and
        // disposed with the presenter.
        ApiExecutor.executeNone(model.updateUserBackground(userId, background), new BaseApiObserver(application, disposable) {
            @Override
            public void onNext(Object data) {
                view.hideProgress();
                view.updateComplete();
            }

            @Override
            public void onFail(int errorCode) {
                view.hideProgress();
            }
        });
    }

}
