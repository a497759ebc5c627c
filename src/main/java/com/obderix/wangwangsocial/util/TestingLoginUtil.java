package com.obderix.wangwangsocial.util;

import android.content.Context;

import com.obderix.wangwangsocial.AppContext;
import com.obderix.wangwangsocial.common.NavigationManager;


/**
 * The sign-in gate of the v1.5 screens.
 */
public class TestingLoginUtil {

    /**
     * True when no user is signed in; the sign-in choice (注册 / 微信 / 登录) is opened then.
     */
    public static boolean isNoLogin(Context context) {
        // A user id above zero means signed in. Zero or below opens the sign-in choice as a side
        // effect.
        if (AppContext.getInstance().getUserId() > 0) {
            return false;
        }
        NavigationManager.gotoChoceLogWay(context);
        return true;
    }
}
