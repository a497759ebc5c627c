/*
 * Presenter for the nickname step of registration. Button taps become navigation on
 * ISetNickNameView, or the profile can instead be filled from a QQ, WEIXIN or SINA account through
 * UMShareAPI. Both paths write into one shared UserInformation, which is then passed to the view's
 * jumpActivity together with a target name. The constructor configures UMShareAPI before
 * registerByOtherWay requests platform info, and mUMListener receives that result asynchronously.
 */
package com.obderix.wangwangsocial.ui.login.presenter;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.obderix.base.mvp.BasePresenter;
import com.obderix.wangwangsocial.R;
import com.obderix.wangwangsocial.data.model.UserInformation;
import com.obderix.wangwangsocial.ui.login.view.ISetNickNameView;
import com.socks.library.KLog;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareConfig;
import com.umeng.socialize.bean.SHARE_MEDIA;

import io.reactivex.disposables.CompositeDisposable;

import java.util.Map;

public class SetNickNamePresenter extends BasePresenter<ISetNickNameView> {

    /**
     * A single profile object filled both by the register button and by the platform callback, so
     * a later path overwrites or keeps what an earlier one set.
     */
    private UserInformation userInformation = new UserInformation();

    /**
     * Asks that getting user info also runs authorization, and applies this config to the
     * UMShareAPI instance for this context before any registerByOtherWay call uses it.
     */
    public SetNickNamePresenter(Context context, CompositeDisposable d) {
        super(context, d);
        UMShareConfig config = new UMShareConfig();
        config.isNeedAuthOnGetUserInfo(true);
        UMShareAPI.get(context).setShareConfig(config);
    }

    /**
     * Routes a click by view id. The register button copies the typed nickname into the shared
     * profile and passes it on, the login and agreement buttons navigate with a null profile, and
     * any other id does nothing.
     */
    public void gotoOther(View view) {
        switch (view.getId()) {
            case R.id.bt_nickname_register:
                //注册按钮
                userInformation.setNickname(getView().getNickName());
                getView().jumpActivity(userInformation,"SetSexActivity");
                break;
            case R.id.tv_login:
                //用户登录注册按钮
                getView().jumpActivity(null,"PassLoginActivity");
                break;
            case R.id.tv_user_deal:
                //用户协议按钮
                getView().jumpActivity(null,"");
                break;
            default:
                break;
        }
    }

    /**
     * Starts a platform info request for the tapped icon, and unknown ids are ignored. The context
     * must be an Activity, since it is cast for getPlatformInfo, and the result arrives in
     * mUMListener.
     */
    public void registerByOtherWay(int viewId) {
        switch (viewId) {
            case R.id.qq_login:
                UMShareAPI.get(context).getPlatformInfo((Activity) context, SHARE_MEDIA.QQ, mUMListener);
                break;
            case R.id.wx_login:
                UMShareAPI.get(context).getPlatformInfo((Activity) context, SHARE_MEDIA.WEIXIN, mUMListener);
                break;
            case R.id.wb_login:
                UMShareAPI.get(context).getPlatformInfo((Activity) context, SHARE_MEDIA.SINA, mUMListener);
                break;
            default:
                break;
        }
    }

    /**
     * Shared callback for every platform request; only onComplete changes state and navigates,
     * while the other callbacks just log.
     */
    private UMAuthListener mUMListener = new UMAuthListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {
            KLog.e("onStart: ========================" + share_media);
        }

        @Override
        public void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> map) {
            KLog.e("onComplete: ================" + share_media);
            for (Map.Entry<String, String> en : map.entrySet()) {
                KLog.e("onComplete: ====" + en.getKey() + "---- " + en.getValue());
            }
            // Caps the platform name at 8 characters: a 10-character name keeps its first 8, and a
            // 6-character name is kept whole.
            userInformation.setNickname(map.get("name").length() <=8 ? map.get("name") : map.get("name").substring(0, 8));
            // Maps gender to 0 or 1: the first literal gives 0, the second gives 1, and any other
            // or missing value falls back to 0.
            userInformation.setSex("男".equals(map.get("gender")) ? 0 : ("女".equals(map.get("gender")) ? 1 : 0));
            userInformation.setHeadUrl(map.get("iconurl"));
            KLog.e("onComplete: ===" + userInformation.toString());
            // Navigates with the profile now holding the platform name, sex and icon URL, under
            // the U_share target.
            getView().jumpActivity(userInformation, "U_share");
        }

        @Override
        public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {
            KLog.e("onError: ========================" + throwable.toString());
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media, int i) {
            KLog.e("onClose: ======================" + share_media);
        }
    };

}
