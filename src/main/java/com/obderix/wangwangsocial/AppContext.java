package com.obderix.wangwangsocial;

import android.app.Application;
import android.content.Context;

import com.garritix.loader.SkinManager;
import com.obderix.wangwangsocial.common.SPManager;
import com.obderix.wangwangsocial.util.MyLifecycleHandler;

import io.rong.imkit.RongIM;

/**
 * The v1.5 Application: gives the app context and the signed-in user (kept in the login store).
 */
public class AppContext extends Application {

    private static AppContext instance;

    public static AppContext getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        SkinManager.getInstance().init(this);
        com.garletra.baselib.manager.SkinManager.getInstance().init(this);
        registerActivityLifecycleCallbacks(new MyLifecycleHandler());
        RongIM.init(this);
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
