/*
 * Manages how the current user treats another user. It uploads a remark avatar to Qiniu, saves a
 * remark name and avatar, blacklists or un-blacklists the user, deletes a friend, and reads remark
 * info. After a remark is saved, the effective name and avatar are pushed out three ways: an RxBus
 * UserInfoEvent for the contact list, RongIM's group-member cache for every shared group, and
 * RongIM's user cache. The view learns of remark success only through refreshGroupUserInfo's
 * callback, not directly from the save.
 */
package com.obderix.wangwangsocial.ui.personal.presenter;

import android.content.Context;
import android.net.Uri;

import com.obderix.base.api.ApiExecutor;
import com.obderix.base.api.ProgressObserver;
import com.obderix.base.mvp.BasePresenter;
import com.obderix.base.rx.rxbus.RxBusHelper;
import com.obderix.base.utils.StringUtils;
import com.obderix.base.utils.ToastUtils;
import com.obderix.base.widget.dialog.ProgressDialog;
import com.obderix.wangwangsocial.AppContext;
import com.obderix.wangwangsocial.data.model.Group;
import com.obderix.wangwangsocial.data.model.RemarkInfoModel;
import com.obderix.wangwangsocial.data.repository.PersonalRepository;
import com.obderix.wangwangsocial.data.request.DeleteBlackRequestBean;
import com.obderix.wangwangsocial.data.request.GetRemarkBean;
import com.obderix.wangwangsocial.data.request.RemarkBean;
import com.obderix.wangwangsocial.data.request.RemarkOtherBean;
import com.obderix.wangwangsocial.event.DeleteFriendEvent;
import com.obderix.wangwangsocial.event.UserInfoEvent;
import com.obderix.wangwangsocial.ui.personal.view.IRemarkFriendView;
import com.obderix.wangwangsocial.util.QiNiuManager;
import com.socks.library.KLog;
import com.umeng.socialize.utils.SocializeUtils;

import io.reactivex.disposables.CompositeDisposable;
import io.rong.imkit.RongIM;
import io.rong.imkit.model.GroupUserInfo;
import io.rong.imlib.model.UserInfo;

import java.util.List;

public class RemarkFriendPresenter extends BasePresenter<IRemarkFriendView> {
    private PersonalRepository personalRepository;
    /**
     * Created once with the presenter's context and reused for every avatar upload.
     */
    private ProgressDialog progressDialog;

    public RemarkFriendPresenter(Context context, CompositeDisposable disposables) {
        super(context, disposables);
        personalRepository = new PersonalRepository();
        progressDialog =new ProgressDialog(context);
    }

    /**
     * 上传备注头像
     */
    public void savePhotoAndSend(String realUrl){
        // The dialog is opened before the upload starts and closed in both the success and the
        // failure callback.
        SocializeUtils.safeShowDialog(progressDialog);
        QiNiuManager qiNiuManager = new QiNiuManager(disposables);
        // realUrl is the local file to upload. On success, the hosted url is passed to imgIsGood
        // with true.
        qiNiuManager.uploadFile(realUrl, new QiNiuManager.OnSingleUploadListener() {
            @Override
            public void onSuccess(String url) {
                SocializeUtils.safeCloseDialog(progressDialog);
                getView().imgIsGood(url, true);
            }

            @Override
            public void onFail() {
                SocializeUtils.safeCloseDialog(progressDialog);
                ToastUtils.showShort("网络异常，请更换图片重试！");
            }
        });
    }

    /**
     * 调接口，保存备注头像、昵称
     */
    public void saveRemarkInformation(int friendId,final String remarkHeard,final String remarkName,final String oldHead,final String oldName,boolean isFriend){
        // isFriend picks both the endpoint and the request shape. Friends use RemarkBean with
        // remarkHeadImg and remarkName through remarkFriend, and other users use RemarkOtherBean
        // with headImg and nickeName through remarkOtherUser. Empty inputs are left unset in
        // either case.
        if(isFriend){
            RemarkBean remarkBean = new RemarkBean(AppContext.getInstance().getUserId(), friendId);
            if(!StringUtils.isEmpty(remarkHeard)){
                remarkBean.setRemarkHeadImg(remarkHeard);
            }
            if(!StringUtils.isEmpty(remarkName)){
                remarkBean.setRemarkName(remarkName);
            }
            // On success, an empty new value falls back to the old one in every update. For
            // example, with remarkName "" and oldName "Tom" plus a new avatar, all three updates
            // carry "Tom" and the new avatar.
            ApiExecutor.executeNone(personalRepository.remarkFriend(remarkBean), new ProgressObserver(context, disposables) {
                @Override
                public void onNext(Object o) {
                    //通知联系人列表更新用户信息
                    RxBusHelper.post(new UserInfoEvent(friendId,
                            StringUtils.isEmpty(remarkName)?oldName:remarkName,
                            StringUtils.isEmpty(remarkHeard)?oldHead:remarkHeard));
                    //通知群好友界面和消息更新
                    refreshGroupUserInfo(friendId,
                            StringUtils.isEmpty(remarkName)?oldName:remarkName,
                            StringUtils.isEmpty(remarkHeard)?oldHead:remarkHeard);
                    // This updates RongIM's per-user cache so that chats show the new remark. The
                    // view's remarkSUccess comes later, from refreshGroupUserInfo.
                    refreshUserCache(String.valueOf(friendId),
                            StringUtils.isEmpty(remarkName)?oldName:remarkName,
                            StringUtils.isEmpty(remarkHeard)?oldHead:remarkHeard);
                }

                @Override
                public void onError(int errorCode, String msg) {
                    getView().remarkError(msg);
                }
            });
        }else{
            RemarkOtherBean otherBean = new RemarkOtherBean(AppContext.getInstance().getUserId(), friendId);
            if(!StringUtils.isEmpty(remarkHeard)){
                otherBean.setHeadImg(remarkHeard);
            }
            if(!StringUtils.isEmpty(remarkName)){
                otherBean.setNickeName(remarkName);
            }
            // Same success steps as the friend branch, only the endpoint and bean differ.
            ApiExecutor.executeNone(personalRepository.remarkOtherUser(otherBean), new ProgressObserver(context, disposables) {
                @Override
                public void onNext(Object o) {
                    //通知联系人列表更新用户信息
                    RxBusHelper.post(new UserInfoEvent(friendId,
                            StringUtils.isEmpty(remarkName)?oldName:remarkName,
                            StringUtils.isEmpty(remarkHeard)?oldHead:remarkHeard));
                    //通知群好友界面和消息更新
                    refreshGroupUserInfo(friendId,
                            StringUtils.isEmpty(remarkName)?oldName:remarkName,
                            StringUtils.isEmpty(remarkHeard)?oldHead:remarkHeard);
                    refreshUserCache(String.valueOf(friendId),
                            StringUtils.isEmpty(remarkName)?oldName:remarkName,
                            StringUtils.isEmpty(remarkHeard)?oldHead:remarkHeard);
                }
                @Override
                public void onError(int errorCode, String msg) {
                    getView().remarkError(msg);
                }
            });
        }
    }

    /**
     * The id is passed as a String because RongIM's UserInfo takes string ids, and the avatar URL
     * is wrapped with Uri.parse.
     */
    private void refreshUserCache(String userId,String userName,String headImg){
        RongIM.getInstance().refreshUserInfoCache(new UserInfo(userId,userName, Uri.parse(headImg)));
    }

    /**
     * 拉黑好友
     */
    public void moveToBlack(int friendId){
        // moveToBlack and moveOutBlack build the same DeleteBlackRequestBean, the current user id
        // plus the other id. Both report through deleteSuccess and deleteError, so the view must
        // remember which one it called.
        DeleteBlackRequestBean blackRequestBean = new DeleteBlackRequestBean(AppContext.getInstance().getUserId(), friendId);
        ApiExecutor.executeNone(personalRepository.moveToBlack(blackRequestBean), new ProgressObserver(context,disposables) {
            @Override
            public void onNext(Object o) {
                getView().deleteSuccess();
                KLog.e("---------moveToBlack success----------");
            }

            @Override
            public void onError(int errorCode, String msg) {
                getView().deleteError(msg);
            }
        });
    }

    /**
     * 解除拉黑
     */
    public void moveOutBlack(int blackId){
        DeleteBlackRequestBean requestBean = new DeleteBlackRequestBean(AppContext.getInstance().getUserId(), blackId);
        ApiExecutor.executeNone(personalRepository.blackDelete(requestBean), new ProgressObserver(context,disposables) {
            @Override
            public void onNext(Object o) {
                getView().deleteSuccess();
                KLog.e("---------moveOutBlack success----------");
            }

            @Override
            public void onError(int errorCode, String msg) {
                getView().deleteError(msg);
            }
        });
    }

    /**
     * 删除好友
     */
    public void deleteFriend(final int friendId){
        // RemarkBean is reused here with only the two ids set. On success, the view gets friendId
        // and a DeleteFriendEvent is posted on RxBus for other screens to drop the friend.
        RemarkBean remarkBean = new RemarkBean(AppContext.getInstance().getUserId(), friendId);
        ApiExecutor.executeNone(personalRepository.deleteFriend(remarkBean), new ProgressObserver(context,disposables) {
            @Override
            public void onNext(Object o) {
                getView().doSuccess(friendId);
                RxBusHelper.post(new DeleteFriendEvent(friendId));
            }
            @Override
            public void onError(int errorCode, String msg) {
                ToastUtils.showShort(msg);
            }
        });
    }

    /**
     * 获取备注信息
     */
    public void getRemarkInfo(int token,int applyType,int userId){
        // The three arguments go into GetRemarkBean in the order given. The error path passes
        // errorCode through, so the view can react by code rather than by message.
        GetRemarkBean getRemarkBean = new GetRemarkBean(token, applyType, userId);
        ApiExecutor.execute(personalRepository.getRemarkInfo(getRemarkBean), new ProgressObserver<RemarkInfoModel>(context,disposables) {
            @Override
            public void onNext(RemarkInfoModel remarkInfoModel) {
                getView().getRemarkSuccess(remarkInfoModel);
            }
            @Override
            public void onError(int errorCode, String msg) {
                getView().getRemarkError(errorCode,msg);
            }
        });
    }

    /**
     * 刷新群组中的用户信息
     */
    public void refreshGroupUserInfo(final int userID, final String nickname, final String portraitUri) {
        // A local repository shadows the field; the two behave alike for this call.
        PersonalRepository personalRepository = new PersonalRepository();
        // getJointlyGroup returns the groups both users share, and each gets one GroupUserInfo
        // keyed by its IM group id. With three shared groups there are three cache refreshes and
        // then a single remarkSUccess.
        ApiExecutor.executeList(personalRepository.getJointlyGroup(userID), new ProgressObserver<List<Group>>(context, disposables) {
            @Override
            public void onNext(List<Group> groups) {
                // A null list refreshes nothing and skips remarkSUccess. An empty list refreshes
                // nothing but still reports remarkSUccess.
                if(groups!=null){
                    for(Group group:groups){
                        GroupUserInfo userInfo = new GroupUserInfo(group.getImGroupId(), String.valueOf(userID), nickname, Uri.parse(portraitUri));
                        RongIM.getInstance().refreshGroupUserInfoCache(userInfo);//触发融云的界面刷新
                    }
                    getView().remarkSUccess();
                }
            }

            @Override
            public void onError(int errorCode, String msg) {
                // When reached from saveRemarkInformation the remark is already saved, so a failed
                // group lookup still reports success.
                getView().remarkSUccess();
            }
        });
    }
}
