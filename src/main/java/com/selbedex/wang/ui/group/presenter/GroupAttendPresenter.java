/*
 * Drives the group-joining screen. Each public method starts one asynchronous job, either a file
 * upload through FileUploadManager or a GroupModel request run by ApiExecutor. It reports back to
 * the GroupAttendFragment through view callbacks. Requests use BaseApiObserver built from the
 * inherited application and shared disposable, so their subscriptions land in the same
 * CompositeDisposable the presenter was constructed with. Three of the join-related calls finish
 * through updateDone with a GroupEntity whose id is forced to a negative marker, -1 or -2, instead
 * of a real server id.
 */
package com.selbedex.wang.ui.group.presenter;

import android.app.Application;

import com.selbedex.base.api.ApiExecutor;
import com.selbedex.base.api.BaseApiObserver;
import com.selbedex.base.mvp.BasePresenter;
import com.selbedex.utils.ToastUtils;
import com.selbedex.wang.common.FileUploadManager;
import com.selbedex.wang.data.GroupModel;
import com.selbedex.wang.entities.GroupEntity;
import com.selbedex.wang.entities.HomeGroupEntity;
import com.selbedex.wang.entities.LabelEntity;
import com.selbedex.wang.entities.UserLabelEntity;
import com.selbedex.wang.ui.group.GroupAttendFragment;
import com.socks.library.KLog;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class GroupAttendPresenter extends BasePresenter<GroupModel, GroupAttendFragment> {

    /**
     * Everything is handed to BasePresenter, which provides the model, application, disposable and
     * view fields used by every method below.
     */
    @Inject
    public GroupAttendPresenter(GroupModel model, Application application, CompositeDisposable disposable) {
        super(model, application, disposable);
    }

    public void uploadGroupAvatar(String filePath) {
        // The loading signal is sent synchronously, before the upload starts, rather than on
        // subscription as with the API calls.
        view.pre();
        FileUploadManager.uploadWithRetryToken(filePath, new FileUploadManager.UploadListener() {
            @Override
            public void onSuccess(String qiniuUrl) {
                view.upload2Qiniu(qiniuUrl);
            }

            @Override
            public void onFail() {
                // The upload listener gives no error code, so the view always receives 0 for an
                // upload failure.
                view.error(0);
            }
        });
    }

    public void getGroupInfo(String userId,String groupId){
        // Passes "0" as the third argument, where GroupHomeFixLayoutPresenter passes "1" to the
        // same model call. Unlike the other requests here, it does not call view.pre().
        ApiExecutor.execute(model.getHomeGroupInfo(userId,groupId,"0"),
                new BaseApiObserver<HomeGroupEntity>(application, disposable){

                    @Override
                    public void onNext(HomeGroupEntity homeGroupEntity) {
                        view.getGroupInfo(homeGroupEntity);
                    }

                    @Override
                    public void onFail(int errorCode) {
                        view.error(errorCode);
                    }
                });
    }

    public void getUserLabels(long userId) {
        ApiExecutor.execute(model.getUserInfo(userId), new BaseApiObserver<List<UserLabelEntity>>(application, disposable) {
            @Override
            public void onSubscribe(Disposable d) {
                // super.onSubscribe must run first so the subscription is registered with the
                // shared disposable before the view is told loading has begun.
                super.onSubscribe(d);
                view.pre();
            }

            @Override
            public void onNext(List<UserLabelEntity> userLabelEntities) {
                KLog.d("on next : " + userLabelEntities);
                // Converts each server label into a LabelEntity holding only the name and a
                // numeric id. An empty response yields an empty list for the view.
                List<LabelEntity> labelEntities = new ArrayList<>();
                for (UserLabelEntity userLabel : userLabelEntities) {
                    LabelEntity temp = new LabelEntity();
                    temp.setName(userLabel.getLabelName());
                    // The server id is a string and is parsed here. For example, "42" becomes 42L,
                    // while a null or non-numeric id makes Long.parseLong throw
                    // NumberFormatException.
                    temp.setId(Long.parseLong(userLabel.getId()));
                    labelEntities.add(temp);
                }
                view.getUserLabel(labelEntities);
            }

            @Override
            public void onFail(int errorCode) {
                view.error(errorCode);
            }
        });
    }

    /**
     * Unlike applyAddGroup, this passes the server's GroupEntity to updateDone with its id left as
     * returned.
     */
    @Deprecated
    public void addFreeGroup(String groupId, String userId, String userHeardUrl, String userName,
                             String sex, String age, String lableIds) {
        ApiExecutor.execute(model.addFreeGroup(groupId, userId, userHeardUrl, userName, sex,
                age, lableIds), new BaseApiObserver<GroupEntity>(application, disposable) {

            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                view.pre();
            }

            @Override
            public void onNext(GroupEntity groupEntity) {
                view.updateDone(groupEntity);
            }

            @Override
            public void onFail(int errorCode) {
                view.error(errorCode);
            }
        });
    }

    public void applyAddGroup(String userId, String groupId, String headImg, String message,
                             String sex, String age, String groupUserId, String userName, String lableIds){
        // The nine arguments are forwarded positionally, so their order must match
        // model.applyAddGroup exactly.
        ApiExecutor.execute(model.applyAddGroup(userId,groupId,headImg,message,sex,age,groupUserId,userName,lableIds)
                , new BaseApiObserver<GroupEntity>(application, disposable) {

                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        view.pre();
                    }

                    @Override
                    public void onNext(GroupEntity groupEntity) {
                        // The returned entity's id is replaced with -1, the same marker
                        // applyChargeGroup sends, so the view gets -1 from both application paths.
                        groupEntity.setId(-1L);
                        view.updateDone(groupEntity);
                    }

                    @Override
                    public void onFail(int errorCode) {
                        view.error(errorCode);
                    }
                });
    }


    public void agreeGroupInvite(HashMap<String,Object> params){
        // Uses executeNone with a raw BaseApiObserver because the response body is never read;
        // onNext only signals success.
        ApiExecutor.executeNone(model.agreeGroupApply(params), new BaseApiObserver(application, disposable) {
            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                view.pre();
            }

            @Override
            public void onNext(Object o) {
                GroupEntity groupEntity=new GroupEntity();
                // -2 marks acceptance of an invite, distinct from the -1 used by the two
                // application requests.
                groupEntity.setId(-2L);
                view.updateDone(groupEntity);
            }

            // Failures are passed to the view through its error callback, as in the other calls.
            @Override
            public void onFail(int errorCode) {
                view.error(errorCode);
            }
        });
    }


    /**申请加入收费群
     * @param params 申请参数
     * */
    public void applyChargeGroup(Map<String,Object> params){
        // Same flow as agreeGroupInvite, but it reports the -1 marker on success.
        ApiExecutor.executeNone(model.applyChargeGroup(params), new BaseApiObserver(application, disposable) {
            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                view.pre();
            }

            @Override
            public void onNext(Object o) {
                GroupEntity groupEntity=new GroupEntity();
                groupEntity.setId(-1L);
                view.updateDone(groupEntity);
            }

            @Override
            public void onFail(int errorCode) {
                // The only request in this presenter that shows a toast on failure; the view still
                // receives the error code afterward.
                ToastUtils.showShortToast("申请失败");
                view.error(errorCode);
            }
        });
    }
}
