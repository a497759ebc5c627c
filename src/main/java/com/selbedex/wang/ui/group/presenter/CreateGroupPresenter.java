/*
 * Uploads a local group-cover image through FileUploadManager and passes the resulting URL, or a
 * failure, to the view.
 */
package com.selbedex.wang.ui.group.presenter;

import android.app.Application;

import com.selbedex.base.di.scope.FragmentScope;
import com.selbedex.base.mvp.BasePresenter;
import com.selbedex.wang.common.FileUploadManager;
import com.selbedex.wang.data.GroupModel;
import com.selbedex.wang.ui.group.CreateGroupFragment;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

@FragmentScope
public class CreateGroupPresenter extends BasePresenter<GroupModel,CreateGroupFragment> {

    @Inject
    public CreateGroupPresenter(GroupModel model, Application application, CompositeDisposable disposable) {
        super(model, application, disposable);
    }



    /**
     * view.pre runs before the upload starts. The listener's onFail carries no code, so every
     * failure reaches the view as status 0.
     */
    public void uploadGroupCover(String localPath){
        view.pre();
        FileUploadManager.uploadWithRetryToken(localPath, new FileUploadManager.UploadListener(){

            @Override
            public void onSuccess(String qiniuUrl) {
                view.done(qiniuUrl);
            }

            @Override
            public void onFail() {
                view.error(0);
            }
        });
    }
}
