/*
 * Backs a user profile screen: it checks friendship, loads the profile, sends friend requests and
 * fills RongIM caches. A loaded profile is also written to RongIM's user cache, and common-group
 * members go to its group-user cache, so chat screens can show names and avatars without another
 * request. Each method stands alone, and results reach the view through IUserInfoView or as
 * toasts.
 */
package com.obderix.wangwangsocial.ui.personal.presenter;

import android.content.Context;
import android.net.Uri;

import com.obderix.base.api.ApiExecutor;
import com.obderix.base.api.BaseObserver;
import com.obderix.base.api.ProgressObserver;
import com.obderix.base.mvp.BasePresenter;
import com.obderix.base.utils.ToastUtils;
import com.obderix.wangwangsocial.data.model.CommonGroupUserInfo;
import com.obderix.wangwangsocial.data.model.LoginUserBean;
import com.obderix.wangwangsocial.data.repository.PersonalRepository;
import com.obderix.wangwangsocial.data.request.AddFriendMessageSendBean;
import com.obderix.wangwangsocial.data.request.UserIdBean;
import com.obderix.wangwangsocial.ui.personal.view.IUserInfoView;

import io.reactivex.disposables.CompositeDisposable;
import io.rong.imkit.RongIM;
import io.rong.imkit.model.GroupUserInfo;
import io.rong.imlib.model.UserInfo;

import java.util.List;

public class UserInfoPresenter extends BasePresenter<IUserInfoView> {
    private PersonalRepository personalRepository = new PersonalRepository();

    public UserInfoPresenter(Context context, CompositeDisposable disposables) {
        super(context, disposables);
    }

    /**
     * 设置是否是好友
     *
     * @param myId
     * @param yourId
     */
    public void getRelation(int myId, int yourId) {
        // Page and page size are zero because this request checks a relation, not a list. The
        // other user's id is set afterwards through setFirendId.
        UserIdBean userIdBean = new UserIdBean(myId, 0, 0);
        userIdBean.setFirendId(yourId);
        // executeNone is used because only success or failure matters; no response body is read.
        ApiExecutor.executeNone(personalRepository.getRelationWithOther(userIdBean), new ProgressObserver(context, disposables) {
            @Override
            public void onNext(Object o) {
                //请求成功表示为好友，
                getView().showIsFriend(true);
            }

            // Every error code, network failures included, ends in showIsFriend(false).
            @Override
            public void onError(int errorCode, String msg) {
                //请求失败表示不是好友
                getView().showIsFriend(false);
            }
        });
    }

    /**
     * 根据id获取用户信息
     *
     * @param id
     */
    public void getInforById(int id) {
        ApiExecutor.execute(personalRepository.getUserInforById(id), new BaseObserver<LoginUserBean>(context, disposables) {
            @Override
            public void onNext(LoginUserBean loginUserBean) {
                // The view is updated first. The cache refresh after it passes the user id as a
                // string, because RongIM user ids are strings.
                getView().setInfor(loginUserBean);
                //顺便缓存头像等用户信息
                UserInfo userInfo = new UserInfo(String.valueOf(loginUserBean.getUserId()), loginUserBean.getNickname(), Uri.parse(loginUserBean.getAvatar()));
                // The nickname and avatar set here are what RongIM shows for this id until they
                // are refreshed again.
                RongIM.getInstance().refreshUserInfoCache(userInfo);
            }

            @Override
            public void onError(int errorCode, String msg) {
                ToastUtils.showShort(msg);
            }
        });
    }

    /**
     * 发送添加好友消息
     *
     * @param myId
     * @param yourId
     * @param content
     */
    public void sendAddMeassage(int myId, int yourId, String content) {
        AddFriendMessageSendBean bean = new AddFriendMessageSendBean(myId, yourId, content);
        ApiExecutor.executeNone(personalRepository.addFriendMessageSend(bean), new ProgressObserver(context, disposables) {
            @Override
            public void onNext(Object o) {
                // Success shows only a fixed confirmation toast. The view is not called, so any
                // change to the screen is left to the caller.
                ToastUtils.showShort("添加好友信息已发送");
            }

            @Override
            public void onError(int errorCode, String msg) {
                ToastUtils.showShort(msg);
            }
        });
    }

    /**
     * Returns nothing to the view. It refreshes RongIM's group-user cache once for each entry,
     * keyed by IM group id and user id, so a member of three common groups produces three cache
     * entries. The observer is registered with a new CompositeDisposable instead of the shared
     * disposables.
     */
    public void getCommonGroup(int id) {
        ApiExecutor.executeList(personalRepository.getCommonGroup(id), new BaseObserver<List<CommonGroupUserInfo>>(context, new CompositeDisposable()) {
            @Override
            public void onNext(List<CommonGroupUserInfo> commonGroupUserInfos) {
                //fixme 保存？还是只是refresh一下？
                for (CommonGroupUserInfo userInfo : commonGroupUserInfos) {
                    GroupUserInfo info = new GroupUserInfo(userInfo.getImGroupId(), userInfo.getUserId(), userInfo.getNickname(), Uri.parse(userInfo.getHeadUrl()));
                    RongIM.getInstance().refreshGroupUserInfoCache(info);
                }
            }

            // Errors are ignored here, and the caches keep their earlier entries.
            @Override
            public void onError(int errorCode, String msg) {

            }
        });
    }
}
