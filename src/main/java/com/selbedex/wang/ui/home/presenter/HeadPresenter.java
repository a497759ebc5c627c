/*
 * A presenter for a screen that lists the user's groups. Each method starts one request through
 * the model and ApiExecutor, or through FileUploadManager for uploads, and forwards the outcome to
 * the view. Requests use a BaseApiObserver built with the application and the shared
 * CompositeDisposable. Most requests call view.pre once subscribed. updateCover does not, and
 * uploadQiniu calls it before starting. Failures go to view.error. Dismissing and quitting both
 * end in the same view callback.
 */
package com.selbedex.wang.ui.home.presenter;

import android.app.Application;

import com.selbedex.base.api.ApiExecutor;
import com.selbedex.base.api.BaseApiObserver;
import com.selbedex.base.di.scope.FragmentScope;
import com.selbedex.base.mvp.BasePresenter;
import com.selbedex.utils.EmptyUtils;
import com.selbedex.wang.common.FileUploadManager;
import com.selbedex.wang.data.HeadModel;
import com.selbedex.wang.entities.GroupEntity;
import com.selbedex.wang.ui.home.HeadFragment;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.List;

import javax.inject.Inject;

@FragmentScope
public class HeadPresenter extends BasePresenter<HeadModel, HeadFragment> {
    @Inject
    public HeadPresenter(HeadModel model, Application application, CompositeDisposable disposable) {
        super(model, application, disposable);
    }

    /**
     * Loads every group for the user. A null or empty list goes to view.empty instead of
     * view.done.
     */
    public void getAllGroups(String userId) {
        ApiExecutor.executeList(model.getAllGroups(userId), new BaseApiObserver<List<GroupEntity>>(application, disposable) {
            @Override
            public void onSubscribe(Disposable d) {
                // super.onSubscribe runs before pre so that the base observer still receives the
                // subscription.
                super.onSubscribe(d);
                view.pre();
            }

            @Override
            public void onNext(List<GroupEntity> groupEntities) {
                if (EmptyUtils.isEmpty(groupEntities)) {
                    view.empty();
                } else {
                    view.done(groupEntities);
                }
            }

            @Override
            public void onFail(int errorCode) {
                view.error(errorCode);
            }
        });
    }

    /**
     * Uploads the local file and passes the resulting URL to the view; failure reports code 0.
     */
    public void uploadQiniu(String localPath) {
        view.pre();
        FileUploadManager.uploadWithRetryToken(localPath, new FileUploadManager.UploadListener() {
            @Override
            public void onSuccess(String qiuniuUrl) {
                view.uploadQiniu(qiuniuUrl);
            }

            @Override
            public void onFail() {
                view.error(0);
            }
        });
    }

    /**
     * Sends the new cover address. This request shows no pre state, and the view hears back only
     * on success or failure.
     */
    public void updateCover(String groupCover, String groupId, String userId) {
        ApiExecutor.executeNone(model.modGroupCover(groupCover, groupId, userId), new BaseApiObserver(application, disposable) {
            @Override
            public void onNext(Object o) {
                view.modGroupCover();
            }

            @Override
            public void onFail(int errorCode) {
                view.error(errorCode);
            }
        });
    }

    /**
     * Success calls dismissOrQuitGroup, the same callback as quitGroup, so the view cannot tell
     * the two apart.
     */
    public void dismissGroup(String userId, String groupId) {
        ApiExecutor.executeNone(model.dismissGroup(userId, groupId), new BaseApiObserver(application, disposable) {
            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                view.pre();
            }

            @Override
            public void onNext(Object o) {
                view.dismissOrQuitGroup();
            }

            @Override
            public void onFail(int errorCode) {
                view.error(errorCode);
            }
        });
    }

    public void quitGroup(String userId, String groupId) {
        ApiExecutor.executeNone(model.quitGroup(userId, groupId), new BaseApiObserver(application, disposable) {
            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                view.pre();
            }

            @Override
            public void onNext(Object o) {
                view.dismissOrQuitGroup();
            }

            @Override
            public void onFail(int errorCode) {
                view.error(errorCode);
            }
        });
    }

    /**
     * Success calls view.hideGroup; failure goes to view.error with the server's code.
     */
    public void hideGroup(String userId, String groupId) {
        ApiExecutor.executeNone(model.hideGroup(userId, groupId), new BaseApiObserver(application, disposable) {
            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                view.pre();
            }

            @Override
            public void onNext(Object o) {
                view.hideGroup();
            }

            @Override
            public void onFail(int errorCode) {
                view.error(errorCode);
            }
        });
    }
}
