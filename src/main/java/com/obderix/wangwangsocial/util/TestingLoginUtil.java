package com.obderix.wangwangsocial.util;

import android.content.Context;
import android.content.Intent;

import com.obderix.wangwangsocial.AppContext;


/**
 * The sign-in gate of the v1.5 screens.
 */
public class TestingLoginUtil {

    /**
     * True when no user is signed in; the sign-in screen is opened then.
     */
    public static boolean isNoLogin(Context context) {
        if (AppContext.getInstance().getUserId() > 0) {
            return false;
        }
        Intent intent = new Intent().setClassName(context, "com.obderix.wangwangsocial.ui.login.activity.PassLoginActivity");
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
        return true;
    }
}
