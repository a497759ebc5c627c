package com.obderix.wangwangsocial;

import android.app.Application;
import android.content.Context;

import com.garletra.baselib.manager.SkinManager;
import com.obderix.base.rx.rxbus.RxBusHelper;
import com.obderix.wangwangsocial.common.SPManager;
import com.obderix.wangwangsocial.data.repository.RongRepository;
import com.obderix.wangwangsocial.event.RemoteLoginEvent;
import com.obderix.wangwangsocial.util.MyLifecycleHandler;
import com.socks.library.KLog;

import io.reactivex.schedulers.Schedulers;
import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Group;
import io.rong.imlib.model.UserInfo;

/**
 * The v1.5 Application: gives the app context and the signed-in user (kept in the login store). When the IM
 * reports the account signed in elsewhere, the stored user is forgotten and RemoteLoginEvent tells the home screen.
 */
public class AppContext extends Application {

    /**
     * This is set in onCreate and is null before the Application starts; SPManager and the request
     * interceptor rely on it.
     */
    private static AppContext instance;

    public static AppContext getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // It is assigned first because everything below may read stores through SPManager, which
        // needs this instance.
        instance = this;
        SkinManager.getInstance().init(this);
        registerActivityLifecycleCallbacks(new MyLifecycleHandler());
        RongIM.init(this);
        // The providers return null at once; the IM shows the user or group after the server's
        // answer refreshes its cache.
        RongIM.setUserInfoProvider(this::imUserInfo, true);
        RongIM.setGroupInfoProvider(this::imGroupInfo, true);
        RongIM.setConnectionStatusListener(status -> {
            // Only this status signs the user out; other disconnects leave the stored login alone.
            if (status == RongIMClient.ConnectionStatusListener.ConnectionStatus.KICKED_OFFLINE_BY_OTHER_CLIENT) {
                SPManager.newInstance().getLoginSp().clear();
                RxBusHelper.post(new RemoteLoginEvent());
            }
        });
    }

    /** The IM's names and pictures come from the server; the answer refreshes the IM's cache. */
    private UserInfo imUserInfo(String userId) {
        new RongRepository().getUserInfo(userId).subscribeOn(Schedulers.io()).subscribe(dto -> {
            if (dto.getData() != null) {
                // This runs on the io thread, since nothing moves the result back to the main
                // thread.
                RongIM.getInstance().refreshUserInfoCache(dto.getData().transform());
            }
        }, e -> KLog.d("IM user " + userId + ": " + e));
        return null;
    }

    /** An IM group id is "<groupId>-<parent group id>". */
    private Group imGroupInfo(String imGroupId) {
        // Only the part before the first '-' is asked for, so "12-3" asks for group 12; an id
        // without '-' is used whole.
        new RongRepository().getGroupInfo(imGroupId.split("-")[0]).subscribeOn(Schedulers.io()).subscribe(dto -> {
            if (dto.getData() != null) {
                RongIM.getInstance().refreshGroupInfoCache(dto.getData().transform());
            }
        }, e -> KLog.d("IM group " + imGroupId + ": " + e));
        return null;
    }

    public Context getContext() {
        return getApplicationContext();
    }

    /**
     * The signed-in user's id (-1 when none signed in).
     */
    public int getUserId() {
        return SPManager.newInstance().getLoginSp().user_id();
    }

    public void setUserId(int userId) {
        SPManager.newInstance().getLoginSp().user_id(userId);
    }

    /**
     * Signs out of the server and the IM: forgets both tokens.
     */
    public void clearUserToken() {
        SPManager.newInstance().getLoginSp().user_token("");
        SPManager.newInstance().getLoginSp().rongCloud_token("");
    }
}
