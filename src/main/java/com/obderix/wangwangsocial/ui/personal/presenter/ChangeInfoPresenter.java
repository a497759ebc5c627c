/*
 * Edits the user's profile by uploading a new avatar image and submitting changed profile fields.
 * On success it copies the new values into local login storage, the app event bus, and the RongIM
 * user and group caches. savePhotoAndSend only uploads through QiNiuManager and hands the returned
 * string to the view via setHead. changeUserInformation sends a ChangeInfoBean as a request body,
 * and its success handler chains into updateGroupUserInfo, which fetches every group and refreshes
 * this user's per-group info.
 */
package com.obderix.wangwangsocial.ui.personal.presenter;

import android.content.Context;
import android.net.Uri;

import com.obderix.base.api.ApiExecutor;
import com.obderix.base.api.BaseObserver;
import com.obderix.base.api.ProgressObserver;
import com.obderix.base.mvp.BasePresenter;
import com.obderix.base.rx.rxbus.RxBusHelper;
import com.obderix.base.utils.ToastUtils;
import com.obderix.wangwangsocial.AppContext;
import com.obderix.wangwangsocial.common.SPManager;
import com.obderix.wangwangsocial.data.model.Group;
import com.obderix.wangwangsocial.data.repository.PersonalRepository;
import com.obderix.wangwangsocial.data.request.ChangeInfoBean;
import com.obderix.wangwangsocial.event.UserInfoChangeEvent;
import com.obderix.wangwangsocial.ui.personal.view.IChangeInfoView;
import com.obderix.wangwangsocial.util.QiNiuManager;
import com.obderix.wangwangsocial.util.RequestBodyUtil;
import com.socks.library.KLog;

import io.reactivex.disposables.CompositeDisposable;
import io.rong.imkit.RongIM;
import io.rong.imkit.model.GroupUserInfo;
import io.rong.imlib.model.UserInfo;

import java.util.List;

public class ChangeInfoPresenter extends BasePresenter<IChangeInfoView> {

    private PersonalRepository personalRepository;

    public ChangeInfoPresenter(Context context, CompositeDisposable disposables) {
        super(context, disposables);
        personalRepository = new PersonalRepository();
    }

    public void savePhotoAndSend(String file) {
        KLog.e("savePhotoAndSend: ------------" + file);
        // A new QiNiuManager is built for each upload and given the shared disposables. On failure
        // a fixed toast is shown and the view receives no callback.
        QiNiuManager qiNiuManager = new QiNiuManager(disposables);
        qiNiuManager.uploadFile(file, new QiNiuManager.OnSingleUploadListener() {
            @Override
            public void onSuccess(String result) {
                getView().setHead(result);
            }

            @Override
            public void onFail() {
                ToastUtils.showShort("网络异常，请更换头像重试！");
            }
        });
    }

    public void changeUserInformation(final ChangeInfoBean changeInfoBean) {
        // RequestBodyUtil serializes the bean into a request body. The bean is final so the
        // success callback can read the submitted values back.
        ApiExecutor.executeNone(personalRepository.changeUserInformation(RequestBodyUtil.getInstance().toBody(changeInfoBean)), new ProgressObserver(context, disposables) {
            @Override
            public void onNext(Object o) {
                ToastUtils.showShort("信息修改成功");
                // Stored values come from the submitted bean, not from a server response. All four
                // fields are written unconditionally, whichever one was edited.
                SPManager.newInstance().getLoginSp().nick_name(changeInfoBean.getNickname());
                SPManager.newInstance().getLoginSp().avatar(changeInfoBean.getAvatar());
                SPManager.newInstance().getLoginSp().user_sex(changeInfoBean.getSex());
                SPManager.newInstance().getLoginSp().user_birthday(changeInfoBean.getBirthday());
                RxBusHelper.post(new UserInfoChangeEvent("mySelf"));
                // The RongIM user cache is keyed by the user id from the bean, while the group
                // refresh below uses the id from AppContext.
                RongIM.getInstance().refreshUserInfoCache(new UserInfo(String.valueOf(changeInfoBean.getUserId()),
                        changeInfoBean.getNickname(), Uri.parse(changeInfoBean.getAvatar())));
                updateGroupUserInfo(changeInfoBean.getNickname(), changeInfoBean.getAvatar());
            }

            @Override
            public void onError(int errorCode, String msg) {
                ToastUtils.showShort(msg);
            }
        });
    }

    private void updateGroupUserInfo(String name, String head) {
        // The observer is registered with a newly created CompositeDisposable rather than the
        // presenter's shared one. Its failure handler is empty, so a failed group fetch leaves the
        // group caches as they were with no message shown.
        ApiExecutor.executeList(personalRepository.getAllGroup(), new BaseObserver<List<Group>>(context, new CompositeDisposable()) {
            @Override
            public void onNext(List<Group> groups) {
                // Each group gets a GroupUserInfo with the same name and avatar. An empty group
                // list refreshes no cache entries.
                for (Group group : groups) {
                    GroupUserInfo groupUserInfo = new GroupUserInfo(group.getImGroupId(), String.valueOf(AppContext.getInstance().getUserId()), name, Uri.parse(head));
                    RongIM.getInstance().refreshGroupUserInfoCache(groupUserInfo);
                }
            }

            @Override
            public void onError(int errorCode, String msg) {

            }
        });
    }
}
