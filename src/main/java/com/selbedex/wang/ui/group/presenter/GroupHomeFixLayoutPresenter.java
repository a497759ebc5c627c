/*
 * Loads and edits one group's home-screen data: its info, description, name and cover, plus
 * dismissing or leaving the group. Each server request goes through ApiExecutor with a
 * BaseApiObserver that calls view.pre() on subscribe, then either one success callback or
 * view.error(code). Changing the cover takes two separate calls. uploadGroupCover only delivers
 * the uploaded URL to the view via upload2Qiniu, and modGroupCover is what sends a URL to the
 * server. Subscriptions are added to the CompositeDisposable passed to the constructor.
 */
package com.selbedex.wang.ui.group.presenter;

import android.app.Application;

import com.selbedex.base.api.ApiExecutor;
import com.selbedex.base.api.BaseApiObserver;
import com.selbedex.base.di.scope.FragmentScope;
import com.selbedex.base.mvp.BasePresenter;
import com.selbedex.wang.common.FileUploadManager;
import com.selbedex.wang.data.GroupModel;
import com.selbedex.wang.entities.HomeGroupEntity;
import com.selbedex.wang.ui.group.GroupHomeFixLayoutFragment;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

/**
 * With this scope, Dagger reuses one presenter instance within a single fragment-scoped component
 * instead of building a new one per injection.
 */
@FragmentScope
public class GroupHomeFixLayoutPresenter extends BasePresenter<GroupModel, GroupHomeFixLayoutFragment> {


    @Inject
    public GroupHomeFixLayoutPresenter(GroupModel model, Application application, CompositeDisposable subscriptions) {
        super(model, application, subscriptions);
    }

    public void getHomeGroupInfo(String userId, String groupId) {
        // Passes "1" as the third argument to getHomeGroupInfo, where GroupAttendPresenter passes
        // "0".
        ApiExecutor.execute(model.getHomeGroupInfo(userId, groupId, "1"), new BaseApiObserver<HomeGroupEntity>(application, disposable) {

            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                view.pre();
            }

            @Override
            public void onNext(HomeGroupEntity homeGroupEntity) {
                view.homeInfoDone(homeGroupEntity);
            }

            @Override
            public void onFail(int errorCode) {
                view.error(errorCode);
            }
        });
    }

    public void modGroupDescription(String userId, String groupId, String description) {
        // executeNone is used because only success matters. The view's completion callback
        // receives no data, so it must already hold the new description if it needs to show it.
        ApiExecutor.executeNone(model.modGroupDescription(userId, groupId, description), new BaseApiObserver(application, disposable) {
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

    public void modGroupName(String userId, String groupId, String groupName) {
        ApiExecutor.executeNone(model.modGroupName(userId, groupId, groupName), new BaseApiObserver(application, disposable) {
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
     * Parameter order here is cover, groupId, userId, the reverse of the userId-first order used
     * by the other methods; swapping them compiles silently since all three are Strings.
     */
    public void modGroupCover(String groupCover, String groupId, String userId) {
        ApiExecutor.executeNone(model.modGroupCover(groupCover, groupId, userId), new BaseApiObserver(application, disposable) {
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

    public void uploadGroupCover(String localPath) {
        // pre() is called immediately rather than on subscription, and a failed upload always
        // reports error code 0.
        view.pre();
        FileUploadManager.uploadWithRetryToken(localPath, new FileUploadManager.UploadListener() {
            @Override
            public void onSuccess(String qiniuUrl) {
                view.upload2Qiniu(qiniuUrl);
            }

            @Override
            public void onFail() {
                view.error(0);
            }
        });
    }


    /**
     * 解散群
     * @param userId 用户Id
     * @param groupId 群Id
     */
    public void dismissGroup(String userId,String groupId){
        // Finishes through the same dismissOrQuitGroup callback as quitGroup, so the view cannot
        // tell from the callback alone which of the two completed.
        ApiExecutor.executeNone(model.dismissGroup(userId, groupId),new BaseApiObserver(application,disposable){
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
     * 退出群
     */
    public void quitGroup(String userId,String groupId){
        ApiExecutor.executeNone(model.quitGroup(userId, groupId),new BaseApiObserver(application,disposable){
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



}
