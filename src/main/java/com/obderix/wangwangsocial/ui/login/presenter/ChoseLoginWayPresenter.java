/*
 * Drives the login-method chooser. A clicked view id either starts a UMeng authorization for QQ,
 * WeChat or Weibo, or sends the view to the login or register screen. When authorization
 * completes, the platform is mapped to a server type code and its uid is sent to loginByOther. A
 * known account is stored in the login preferences, bound as a push alias, and routed to tag
 * selection or the main screen depending on whether it has tags. Error code 101010 instead fills
 * the shared userInfo from the platform data and hands it to the view as "U_share".
 */
package com.obderix.wangwangsocial.ui.login.presenter;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.TagAliasCallback;

import com.obderix.base.api.ApiExecutor;
import com.obderix.base.api.ProgressObserver;
import com.obderix.base.mvp.BasePresenter;
import com.obderix.base.utils.ToastUtils;
import com.obderix.wangwangsocial.R;
import com.obderix.wangwangsocial.common.SPManager;
import com.obderix.wangwangsocial.data.model.Login;
import com.obderix.wangwangsocial.data.model.UserInformation;
import com.obderix.wangwangsocial.data.repository.LoginRepository;
import com.obderix.wangwangsocial.data.request.LoginByOther;
import com.obderix.wangwangsocial.ui.login.view.IChoseLoginWayView;
import com.socks.library.KLog;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.utils.SocializeUtils;

import io.reactivex.disposables.CompositeDisposable;

import java.util.Map;
import java.util.Set;

public class ChoseLoginWayPresenter extends BasePresenter<IChoseLoginWayView> {
    /**
     * The dialog is shown in the listener's onStart and closed in onComplete, onError and
     * onCancel.
     */
    private ProgressDialog progressDialog;
    /**
     * A single instance is reused across clicks. It is passed to gotoLogin for login and register
     * and is filled on the 101010 path, so fields set there stay for later calls.
     */
    private UserInformation userInfo = new UserInformation();
    public ChoseLoginWayPresenter(Context context, CompositeDisposable disposables) {
        super(context, disposables);
        progressDialog = new ProgressDialog(context);
    }
    /**
     * The id comes from the clicked view; ids not listed are ignored. The context is cast to
     * Activity, so this presenter must be built with an Activity or the cast throws.
     */
    public void choseLogin(int resId){
        switch (resId){
            case R.id.qq_login:
                UMShareAPI.get(context).getPlatformInfo((Activity) context, SHARE_MEDIA.QQ, mUMListener);
                break;
            case R.id.wx_login:
                UMShareAPI.get(context).getPlatformInfo((Activity) context, SHARE_MEDIA.WEIXIN, mUMListener);
                break;
            case R.id.wb_login:
                UMShareAPI.get(context).getPlatformInfo((Activity) context, SHARE_MEDIA.SINA, mUMListener);
                break;
            case R.id.bt_login:
                // The route strings "isNoLogin" and "register" are interpreted by the view.
                getView().gotoLogin(userInfo,"isNoLogin");
                break;
            case R.id.bt_register:
                getView().gotoLogin(userInfo,"register");
                break;
        }
    }
    /**
     * The listener is created as a field initializer, before loginRepository's initializer runs
     * further down. It only reads loginRepository inside callbacks, which fire after construction
     * has finished.
     */
    private UMAuthListener mUMListener = new UMAuthListener() {

        @Override
        public void onStart(SHARE_MEDIA platform) {
            SocializeUtils.safeShowDialog(progressDialog);
            KLog.e("onStart: ========================" + platform);
        }

        @Override
        public void onComplete(SHARE_MEDIA platform, int action, final Map<String, String> data) {
            // The dialog is closed before the server call; that call's ProgressObserver manages
            // its own progress.
            SocializeUtils.safeCloseDialog(progressDialog);
            KLog.e("onComplete: ================" + platform);
            // server-side platform codes: QQ = 3, WeChat = 2, Weibo = 4
            int type = 0;
            // Platforms are matched by enum name. An unmatched platform leaves type at 0.
            if ("QQ".equals(platform.toString())) {
                type = 3;
            } else if ("WEIXIN".equals(platform.toString())) {
                type = 2;
            } else if ("SINA".equals(platform.toString())) {
                type = 4;
            }
            // uid may be null here; it is sent as is, and only the 101010 path replaces null with
            // "".
            String uid = data.get("uid");

            final LoginByOther loginByOther = new LoginByOther(type, uid);
            // type is reassigned above, so a final copy is needed for the anonymous observer to
            // capture it.
            final int finalType = type;
            ApiExecutor.execute(loginRepository.loginByOther(loginByOther),
                    new ProgressObserver<Login>(context, disposables) {
                        @Override
                        public void onNext(Login logInModel) {
                            setJpushAlias(String.valueOf(logInModel.getUserInfo().getUserId()));
                            SPManager.newInstance().getLoginSp().user_token(logInModel.getToken());
                            SPManager.newInstance().getLoginSp().user_id(logInModel.getUserInfo().getUserId());
                            SPManager.newInstance().getLoginSp().rongCloud_token(logInModel.getRongCloudToken());
                            SPManager.newInstance().getLoginSp().user_mobile(logInModel.getUserInfo().getPhone());
                            SPManager.newInstance().getLoginSp().avatar(logInModel.getUserInfo().getAvatar());
                            SPManager.newInstance().getLoginSp().nick_name(logInModel.getUserInfo().getNickname());
                            SPManager.newInstance().getLoginSp().user_sex(logInModel.getUserInfo().getSex());
                            SPManager.newInstance().getLoginSp().user_birthday(logInModel.getUserInfo().getBirthday());
                            // An account with no tags goes to tag selection with null user info.
                            if (logInModel.getUserTags().size() == 0) {
                                getView().gotoLogin(null,"toChoseTagActivity");
                            } else {
                                // The tag names are joined with commas and no trailing comma: tags
                                // A, B and C give "A,B,C", and a single tag A gives "A".
                                String tagString = "";
                                int tagNum = logInModel.getUserTags().size();
                                for (int i = 0; i < tagNum; i++) {
                                    if (i == tagNum - 1) {
                                        tagString += logInModel.getUserTags().get(i).getName();
                                    } else {
                                        tagString += logInModel.getUserTags().get(i).getName() + ",";
                                    }
                                }
                                SPManager.newInstance().getLoginSp().user_tags(tagString);
                                // The shared userInfo passed here may still be empty if the 101010
                                // path never ran.
                                getView().gotoLogin(userInfo, "toMainActivity");

                            }
                        }
                        @Override
                        public void onError(int errorCode, String msg) {
                            // On error 101010 the platform profile is collected for the view; any
                            // other code only shows the server message.
                            if (errorCode == 101010) {
                                userInfo.setUid(uid != null ? uid : "");
                                userInfo.setPlatform(finalType);
                                // The nickname is cut to at most 8 characters, so a 10-character
                                // name keeps its first 8. A missing "name" entry gives null and
                                // throws at length().
                                userInfo.setNickname(data.get("name").length() <= 8 ? data.get("name") : data.get("name").substring(0, 8));
                                userInfo.setHeadUrl(data.get("iconurl"));
                                KLog.e("onComplete: ===" + userInfo.toString());
                                getView().gotoLogin(userInfo, "U_share");
                            } else {
                                ToastUtils.showShort(msg);
                            }
                        }
                    });
        }

        @Override
        public void onError(SHARE_MEDIA platform, int action, Throwable t) {
            SocializeUtils.safeCloseDialog(progressDialog);
            KLog.e("onError: ========================" + t.toString());
            // Only a message containing "2008" shows the app-not-installed toast; other failures
            // are just logged. A throwable with a null message throws here.
            if (t.getMessage().contains("2008")) {
                ToastUtils.showShort("应用未安装");
            }
        }

        @Override
        public void onCancel(SHARE_MEDIA platform, int action) {
            // Cancelling only closes the dialog; no view callback runs.
            SocializeUtils.safeCloseDialog(progressDialog);
            KLog.e("onClose: ======================" + platform);
        }
    };

    private LoginRepository loginRepository = new LoginRepository();
    /**
     * Resumes push if stopped, then registers the user id as the alias with no tags. The outcome
     * is only logged.
     */
    private void setJpushAlias(String userID){
        if (JPushInterface.isPushStopped(context)) {
            JPushInterface.resumePush(context);
        }
        JPushInterface.setAliasAndTags(context, userID, null, new TagAliasCallback() {
            @Override
            public void gotResult(int code, String alias, Set<String> tags) {
                String logs ;
                switch (code) {
                    case 0:
                        logs = "Set tag and alias success";
                        KLog.e("-jpush----" + code + "------" + alias + "---------" + logs);
                        break;

                    case 6002:
                        logs = "Failed to set alias and tags due to timeout. Try again after 60s.";
                        KLog.e("-jpush----" + code + "------" + alias + "---------" + logs);
                        break;

                    default:
                        logs = "Failed with errorCode = ";
                        KLog.e("-jpush----" + code + "------" + alias + "---------" + logs);
                        break;
                }
            }
        });
    }

}
