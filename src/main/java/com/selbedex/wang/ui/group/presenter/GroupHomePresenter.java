/*
 * Drives the group home fragment. Each public method either starts one server call through the
 * GroupModel or uploads an image, then reports back to the view. Every server call follows the
 * same shape: view.pre() when the request is subscribed, a success callback specific to that
 * method, or view.error with the failure code. The cover flow is two separate calls.
 * uploadGroupCover sends a local image to Qiniu storage and gives the view a URL through
 * upload2Qiniu. modGroupCover sends a cover value to the server, so the view must chain them for
 * an uploaded image to be saved. The model, application, disposable and view all come from
 * BasePresenter.
 */
package com.selbedex.wang.ui.group.presenter;

import android.app.Application;

import com.selbedex.base.api.ApiExecutor;
import com.selbedex.base.api.BaseApiObserver;
import com.selbedex.base.di.scope.FragmentScope;
import com.selbedex.base.mvp.BasePresenter;
import com.selbedex.wang.data.GroupModel;
import com.selbedex.wang.entities.HomeGroupEntity;
import com.selbedex.wang.ui.group.GroupHomeFragment;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.UpCompletionHandler;
import com.qiniu.android.storage.UploadManager;
import com.socks.library.KLog;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * <p>Description: 公众号主页面</p>
 */

@FragmentScope
public class GroupHomePresenter extends BasePresenter<GroupModel, GroupHomeFragment> {

    /**
     * Injected constructor that passes the three dependencies unchanged to BasePresenter, which
     * holds the model, application and disposable used by every call below.
     */
    @Inject public GroupHomePresenter(GroupModel model, Application application, CompositeDisposable
            disposable) {
        super(model, application, disposable);
    }

    /**
     * 获取公海群信息
     *
     * @param userId
     * @param groupId
     */
    public void getHomeGroupInfo(String userId,String groupId) {
        // Requests the group home info with a fixed third argument of "1". The typed observer
        // receives a HomeGroupEntity and hands it straight to the view.
        ApiExecutor.execute(model.getHomeGroupInfo(userId,groupId,"1"), new BaseApiObserver<HomeGroupEntity>
                (application, disposable) {
            // RxJava calls onSubscribe before any onNext or error, so view.pre() marks the start
            // of the request. The super call keeps the base observer's own subscription handling.
            @Override
            public void onSubscribe(Disposable d) {super.onSubscribe(d);
                view.pre();
            }
            @Override
            public void onNext(HomeGroupEntity homeGroupEntity) {
                view.homeInfoDone(homeGroupEntity);

            }
            @Override
            public void onFail(int errorCode) {
                // Failures reach the view only as an integer code, through the same error method
                // that every call in this class uses.
                view.error(errorCode);
            }
        });
    }

    public void getMasterHomeGroupInfo(String groupId) {

    }

    /**
     * 修改群介绍
     *
     * @param userId
     * @param groupId
     * @param description
     */
    public void modGroupDescription(String userId, String groupId, String description){
        // executeNone with an untyped observer ignores the response body. onNext only signals
        // success, which the view receives as modGroupInfoDone.
        ApiExecutor.executeNone(model.modGroupDescription(userId,groupId,description),new BaseApiObserver(application, disposable) {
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

    /**
     * 修改群名称
     *
     * @param userId
     * @param groupId
     * @param groupName
     */
    public void modGroupName(String userId, String groupId, String groupName){
        // Same flow as the description change, but success goes to modGroupNameDone so the view
        // can tell which edit finished.
        ApiExecutor.executeNone(model.modGroupName(userId,groupId,groupName),new BaseApiObserver(application, disposable) {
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
     * 修改公海封面图片
     *
     * @param groupCover
     * @param groupId
     * @param userId
     */
    public void modGroupCover(String groupCover, String groupId, String userId){
        // The argument order here is cover, group, user, unlike the user-first order of the other
        // calls. All three are Strings, so a swap against GroupModel.modGroupCover's parameters
        // would still compile and send the wrong values.
        ApiExecutor.executeNone(model.modGroupCover(groupCover,groupId,userId
                ),new BaseApiObserver(application, disposable) {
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


    /**
     * 上传图片到七牛
     *
     * @param path
     */
    public void uploadGroupCover(String path) {
        // The upload does not go through ApiExecutor, so there is no onSubscribe to signal loading
        // and view.pre() is called directly.
        view.pre();
        // A new UploadManager is created for each upload.
        UploadManager uploadManager = new UploadManager();
        // Uploads the file at path with a null key and a fixed upload token. The outcome arrives
        // later in complete.
        uploadManager.put(path, null, "<QINIU_UPLOAD_TOKEN>", new UpCompletionHandler() {
            @Override
            public void complete(String key, ResponseInfo info, JSONObject res) {
                //res包含hash、key等信息，具体字段取决于上传策略的设置
                if (info.isOK()) {
                    KLog.i("qiniu", "Upload Success");
                    try {
                        // The public URL is the fixed resource host followed by the key field of
                        // the response JSON. For example, a returned key of abc gives the host
                        // prefix plus abc. res.get throws JSONException when that field is absent,
                        // and the catch turns this into view.error(0).
                        String url = new StringBuffer()
                                .append("http://resource.example/")
                                .append(res.get("key").toString())
                                .toString();
                        view.upload2Qiniu(url);
                    } catch (JSONException e) {
                        e.printStackTrace();
                        view.error(0);
                    }
                } else {
                    // A non-OK ResponseInfo ends here with the same error code 0 as the
                    // missing-key case, so the view cannot tell the two apart.
                    KLog.i("qiniu", "Upload Fail");
                    view.error(0);
                }
                // Runs after both branches, so the full response info is logged on success and on
                // failure.
                KLog.d(info.toString());
            }
        }, null);
    }
}
