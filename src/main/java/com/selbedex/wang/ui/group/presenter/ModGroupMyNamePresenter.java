/*
 * Backs the group card screen with two separate operations. uploadGroupAvatar sends a local image
 * through FileUploadManager and gives the path reported by the upload to ModGroupMyNameFragment.
 * updateGroupAvatarAndName saves an avatar address and a display name for the user in a group
 * through GroupModel. Both report to the fragment when they start, succeed or fail.
 */
package com.selbedex.wang.ui.group.presenter;

import android.app.Application;

import com.selbedex.base.api.ApiExecutor;
import com.selbedex.base.api.BaseApiObserver;
import com.selbedex.base.mvp.BasePresenter;
import com.selbedex.wang.common.FileUploadManager;
import com.selbedex.wang.data.GroupModel;
import com.selbedex.wang.ui.group.ModGroupMyNameFragment;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

/**
 * 群名片Presenter
 */

public class ModGroupMyNamePresenter extends BasePresenter<GroupModel, ModGroupMyNameFragment>{

    @Inject
    public ModGroupMyNamePresenter(GroupModel model, Application application, CompositeDisposable disposable) {
        super(model, application, disposable);
    }


    /**
     * 上传群组头像到七牛服务器
     * @param path 本地路径
     */
    public void uploadGroupAvatar(final String path) {
        // pre() is called right away, before the upload begins. In the API call below, pre() waits
        // for the subscription instead.
        view.pre();
        FileUploadManager.uploadWithRetryToken(path
                , new FileUploadManager.UploadListener() {
                    @Override
                    public void onSuccess(String path) {
                        view.upload2Qiniu(path);
                    }

                    @Override
                    public void onFail() {
                        // Upload failures carry no code from the listener, so 0 is passed as the
                        // error code.
                        view.error(0);
                    }
                });
    }


    /**
     * @param userId      我的Id
     * @param groupId     群Id
     * @param headImg     头像地址
     * @param userName    群名片
     */
    public void updateGroupAvatarAndName(String userId, String groupId, String headImg, String userName) {
        // Follows the same observer sequence as the description update: pre() on subscribe,
        // updateDone() for each emitted value, and error(errorCode) on failure.
        ApiExecutor.executeNone(model.modGroupMyName(userId, groupId, headImg, userName),
                new BaseApiObserver(application, disposable) {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        view.pre();
                    }

                    @Override
                    public void onNext(Object o) {
                        view.updateDone();
                    }

                    @Override
                    public void onFail(int errorCode) {
                        view.error(errorCode);
                    }
                });
    }


}
