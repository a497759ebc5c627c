/*
 * Updates a group's name and cover image for ModGroupNameAndCoverFragment. uploadGroupCover
 * uploads a local picture through FileUploadManager, gives the returned URL to the view, and then
 * removes the local file. modCoverAndName sends the name and cover fields as a string map through
 * GroupModel and reports back through pre(), modDone() or error().
 */
package com.selbedex.wang.ui.group.presenter;

import android.app.Application;

import com.selbedex.base.api.ApiExecutor;
import com.selbedex.base.api.BaseApiObserver;
import com.selbedex.base.di.scope.FragmentScope;
import com.selbedex.base.mvp.BasePresenter;
import com.selbedex.wang.common.FileUploadManager;
import com.selbedex.wang.data.GroupModel;
import com.selbedex.wang.ui.group.ModGroupNameAndCoverFragment;
import com.socks.library.KLog;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.util.Map;

import javax.inject.Inject;

@FragmentScope
public class ModGroupNameAndCoverPresenter extends BasePresenter<GroupModel, ModGroupNameAndCoverFragment> {

    @Inject
    public ModGroupNameAndCoverPresenter(GroupModel model, Application application, CompositeDisposable disposable) {
        super(model, application, disposable);
    }

    /**
     * 上传群封面，成功后删除本地图片
     *
     * @param localPath 本地路径
     */
    public void uploadGroupCover(final String localPath) {
        // No pre() is sent here, so the view gets no pending signal for the cover upload.
        FileUploadManager.uploadWithRetryToken(localPath, new FileUploadManager.UploadListener() {
            @Override
            public void onSuccess(String qiniuUrl) {
                // The URL reaches the view before the file is touched, so the outcome of the
                // deletion never changes what the view receives.
                view.uploadQiniu(qiniuUrl);
                File photoFile = new File(localPath);
                // A missing file is skipped. A failed delete raises nothing, because only a
                // successful one is logged.
                if (photoFile.exists()) {
                    KLog.d("图片地址 : " + photoFile.getAbsolutePath());
                    if (photoFile.delete()) {
                        KLog.d("图片删除成功");
                    }
                }
            }

            @Override
            public void onFail() {
                // The local file is left in place on failure. 0 is passed because the upload
                // listener reports no code.
                view.error(0);
            }
        });
    }

    /**
     * 修改群名称和封面
     *
     * @param params 请求参数
     */
    public void modCoverAndName(Map<String, String> params) {
        // The map goes to the model exactly as given, so its keys must match what
        // modGroupNameAndCover reads. The observer is typed with Object because onNext ignores the
        // value.
        ApiExecutor.executeNone
                (model.modGroupNameAndCover(params),
                        new BaseApiObserver<Object>(application, disposable) {

                            @Override
                            public void onSubscribe(Disposable d) {
                                super.onSubscribe(d);
                                view.pre();
                            }

                            @Override
                            public void onNext(Object o) {
                                view.modDone();
                            }

                            @Override
                            public void onFail(int errorCode) {
                                view.error(errorCode);
                            }
                        });
    }

}
