/*
 * Saves a remark name and avatar for a target user. remark decides whether the avatar must be
 * uploaded first. A value that begins with http is passed straight on, and any other value goes
 * through FileUploadManager, whose returned URL is used instead. duRemark sends the request
 * through UserModel, and on success it hands the final avatar and remark name back to the view.
 */
package com.selbedex.wang.ui.user.presenter;

import android.app.Application;

import com.selbedex.base.api.ApiExecutor;
import com.selbedex.base.api.BaseApiObserver;
import com.selbedex.base.di.scope.FragmentScope;
import com.selbedex.base.mvp.BasePresenter;
import com.selbedex.wang.common.FileUploadManager;
import com.selbedex.wang.data.UserModel;
import com.selbedex.wang.ui.user.ChangeRemarkFragment;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

@FragmentScope
public class ChangeRemarkPresenter extends BasePresenter<UserModel, ChangeRemarkFragment> {
    @Inject
    public ChangeRemarkPresenter(UserModel model, Application application, CompositeDisposable disposable) {
        super(model, application, disposable);
    }

    public void remark(long userId, long targetId, String headImg, String remark) {
        view.showProgress();
        // headImg must not be null. The check matches both http and https prefixes, so a web
        // address is reused while, for example, a local file path is uploaded first.
        if (headImg.startsWith("http")) {
            duRemark(userId, targetId, headImg, remark);
        } else {
            // Progress stays visible across the upload and is hidden only when the remark request
            // finishes or the upload fails.
            FileUploadManager.uploadWithRetryToken(headImg, new FileUploadManager.UploadListener() {
                @Override
                public void onSuccess(String url) {
                    duRemark(userId, targetId, url, remark);
                }

                // A failed upload ends the progress display without calling remarkComplete or
                // sending the remark.
                @Override
                public void onFail() {
                    view.hideProgress();
                }
            });
        }
    }

    /**
     * The view receives the headImg passed in here, which is the uploaded URL when an upload took
     * place.
     */
    public void duRemark(long userId, long targetId, String headImg, String remark) {
        ApiExecutor.executeNone(model.remark(userId, targetId, headImg, remark),
                new BaseApiObserver(application, disposable) {
                    @Override
                    public void onNext(Object o) {
                        view.hideProgress();
                        view.remarkComplete(headImg, remark);
                    }

                    @Override
                    public void onFail(int errorCode) {
                        view.hideProgress();
                    }
                });
    }
}
