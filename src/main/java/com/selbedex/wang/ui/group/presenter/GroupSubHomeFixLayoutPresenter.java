/*
 * Reads one group's details and edits its description, name and cover through GroupModel, and
 * uploads a cover file, reporting each step to GroupSubHomeFixLayoutFragment. Each API method
 * hands the Observable from GroupModel to ApiExecutor with a BaseApiObserver built on the shared
 * Application and CompositeDisposable. Start, success and failure reach the view as view.pre(), a
 * method-specific done callback, and view.error(code). The upload bypasses ApiExecutor and only
 * hands the resulting path back to the view.
 */
package com.selbedex.wang.ui.group.presenter;

import android.app.Application;

import com.selbedex.base.api.ApiExecutor;
import com.selbedex.base.api.BaseApiObserver;
import com.selbedex.base.di.scope.FragmentScope;
import com.selbedex.base.mvp.BasePresenter;
import com.selbedex.wang.common.FileUploadManager;
import com.selbedex.wang.data.GroupModel;
import com.selbedex.wang.entities.SubHomeGroupEntity;
import com.selbedex.wang.ui.group.GroupSubHomeFixLayoutFragment;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

@FragmentScope
public class GroupSubHomeFixLayoutPresenter extends BasePresenter<GroupModel, GroupSubHomeFixLayoutFragment>{

    @Inject
    public GroupSubHomeFixLayoutPresenter(GroupModel model, Application application, CompositeDisposable disposable) {
        super(model, application, disposable);
    }
    public void getMasterHomeGroupInfo(String groupId) {
        // Single-entity request through execute; the fetched SubHomeGroupEntity goes to the view
        // unchanged.
        ApiExecutor.execute(model.getMasterHomeGroupInfo(groupId), new BaseApiObserver<SubHomeGroupEntity>(application,disposable) {

            @Override
            public void onSubscribe(Disposable d) {
                // The base observer handles the Disposable before the view is told a request has
                // started.
                super.onSubscribe(d);
                view.pre();
            }

            @Override
            public void onNext(SubHomeGroupEntity homeGroupEntity) {
                view.subHomeInfoDone(homeGroupEntity);
            }


            @Override
            public void onFail(int errorCode) {
                view.error(errorCode);
            }
        });
    }

    public void modGroupDescription(String userId, String groupId, String description){
        // The three mod* methods use executeNone and ignore the Object passed to onNext; they
        // differ only in the model call and the done callback.
        ApiExecutor.executeNone(model.modGroupDescription(userId, groupId, description), new BaseApiObserver<Object>(application,disposable) {

            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                view.pre();
            }

            @Override
            public void onNext(Object o) {
                view.modGroupInfoDone();
            }


            @Override
            public void onFail(int errorCode) {
                view.error(errorCode);
            }
        });
    }

    public void modGroupName(String userId, String groupId, String groupName){
        ApiExecutor.executeNone(model.modGroupName(userId, groupId, groupName), new BaseApiObserver<Object>(application,disposable) {

            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                view.pre();
            }

            @Override
            public void onNext(Object o) {
                view.modGroupNameDone();
            }


            @Override
            public void onFail(int errorCode) {
                view.error(errorCode);
            }
        });
    }


    /**
     * Argument order differs from the other mod* methods: the cover comes first, then groupId,
     * then userId, matching model.modGroupCover.
     */
    public void modGroupCover(String groupCover, String groupId, String userId){
        ApiExecutor.executeNone(model.modGroupCover(groupCover,  groupId,userId), new BaseApiObserver<Object>(application,disposable) {

            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                view.pre();
            }

            @Override
            public void onNext(Object o) {
                view.modGroupCoverDone();
            }


            @Override
            public void onFail(int errorCode) {
                view.error(errorCode);
            }
        });
    }

    public void uploadGroupCover(String path) {
        // The upload has no Observable subscription, so the pending state is signalled directly
        // before the upload starts.
        view.pre();
        FileUploadManager.uploadWithRetryToken(path, new FileUploadManager.UploadListener() {
            @Override
            public void onSuccess(String path) {
                view.upload2Qiniu(path);
            }

            @Override
            public void onFail() {
                // The listener gives no code, so upload failures reach the view as error code 0.
                view.error(0);
            }
        });
    }
}
