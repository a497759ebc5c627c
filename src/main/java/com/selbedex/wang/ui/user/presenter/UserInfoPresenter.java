/*
 * Presenter for a user-info fragment that loads a user's labels and saves profile changes through
 * UserModel, passing progress, results and error codes on to the view. getUserLabels makes one
 * request. updateUserInfo first decides whether the avatar must be uploaded through
 * FileUploadManager, then hands the resulting URL to the private update, which sends the save
 * request. Both request observers are built with the application and CompositeDisposable held by
 * BasePresenter, and each path that shows progress hides it again on success and on failure.
 */
package com.selbedex.wang.ui.user.presenter;

import android.app.Application;

import com.selbedex.base.api.ApiExecutor;
import com.selbedex.base.api.BaseApiObserver;
import com.selbedex.base.di.scope.FragmentScope;
import com.selbedex.base.mvp.BasePresenter;
import com.selbedex.wang.common.FileUploadManager;
import com.selbedex.wang.data.UserModel;
import com.selbedex.wang.entities.UserLabelEntity;
import com.selbedex.wang.ui.user.UserInfoFragment;

import io.reactivex.disposables.CompositeDisposable;

import java.util.List;

import javax.inject.Inject;

@FragmentScope
public class UserInfoPresenter extends BasePresenter<UserModel, UserInfoFragment> {
    @Inject
    public UserInfoPresenter(UserModel model, Application application, CompositeDisposable disposable) {
        super(model, application, disposable);
    }

    /**
     * Shows progress before the request. On success the view gets the label list before the
     * progress is hidden; on failure the progress is hidden first and the error code follows.
     */
    public void getUserLabels(long userId) {
        view.showProgress();
        ApiExecutor.execute(model.getUserLabels(userId), new BaseApiObserver<List<UserLabelEntity>>(application, disposable) {
            @Override
            public void onNext(List<UserLabelEntity> data) {
                view.showInfo(data);
                view.hideProgress();
            }

            @Override
            public void onFail(int errorCode) {
                view.hideProgress();
                view.onError(errorCode);
            }
        });
    }

    /**
     * Uploads a local avatar before saving; an avatarUrl that already starts with "http:" or
     * "https:" is sent as is. A null avatarUrl throws before any request.
     */
    public void updateUserInfo(final long userId, String avatarUrl, final String birth) {
        // Progress is shown once here and hidden by whichever path ends the call: the upload's
        // onFail, or the observer inside update. A failed upload hides progress but calls no
        // onError, so the view gets no error code for it.
        view.showProgress();
        // The "http:" and "https:" prefixes count as remote here; anything else goes through the
        // upload path as a local path.
        if (avatarUrl.startsWith("http:") || avatarUrl.startsWith("https:")) {
            update(userId, avatarUrl, birth);
        } else {
            FileUploadManager.uploadWithRetryToken(avatarUrl, new FileUploadManager.UploadListener() {
                @Override
                public void onSuccess(final String fileUrl) {
                    // The remote URL returned by the upload, not the local path, is what gets
                    // saved and later handed to updateComplete.
                    update(userId, fileUrl, birth);
                }

                @Override
                public void onFail() {
                    view.hideProgress();
                }
            });
        }
    }

    /**
     * Sends the save with an avatar URL that is already remote. On success the same fileUrl that
     * was sent is passed to updateComplete, after progress is hidden.
     */
    private void update(final long userId, final String fileUrl, final String birth) {
        ApiExecutor.executeNone(model.updateUserInfo(userId, fileUrl, birth), new BaseApiObserver<Object>(application, disposable) {
            @Override
            public void onNext(Object data) {
                view.hideProgress();
                view.updateComplete(fileUrl);
            }

            @Override
            public void onFail(int errorCode) {
                view.hideProgress();
                view.onError(errorCode);
            }
        });
    }
}
