/*
 * Uploads a chosen avatar file for the first registration step by passing its path to
 * FileUploadManager.uploadWithRetryToken. It then calls done(url) on the view with the returned
 * path, or error(0) if the upload fails.
 */
package com.selbedex.wang.ui.login.presenter;

import android.app.Application;

import com.selbedex.base.di.scope.FragmentScope;
import com.selbedex.base.mvp.BasePresenter;
import com.selbedex.wang.common.FileUploadManager;
import com.selbedex.wang.data.LoginModel;
import com.selbedex.wang.ui.login.RegisterInitFragment;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

@FragmentScope
public class RegisterInitPresenter extends BasePresenter<LoginModel, RegisterInitFragment> {
    @Inject
    public RegisterInitPresenter(LoginModel model, Application application, CompositeDisposable disposable) {
        super(model, application, disposable);
    }

    public void uploadAvatar(String path) {
        // pre() is called directly before the upload starts, because this path has no Rx
        // subscription callback to hook into.
        view.pre();
        FileUploadManager.uploadWithRetryToken(path, new FileUploadManager.UploadListener() {
            @Override
            public void onSuccess(String resultPath) {
                view.done(resultPath);
            }

            @Override
            public void onFail() {
                // The upload listener supplies no error code, so 0 is passed to the view.
                view.error(0);
            }
        });
    }
}
