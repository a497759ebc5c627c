package com.obderix.wangwangsocial.commonservice.router.login;

import android.content.Context;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Interceptor;
import com.alibaba.android.arouter.facade.callback.InterceptorCallback;
import com.alibaba.android.arouter.facade.template.IInterceptor;
import com.obderix.wangwangsocial.commonservice.helper.LoginHelper;

/**
 * Routes marked with LoginHelper.NEED_LOGIN in their extras open only for a logged-in user; a
 * logged-out one is sent to the login page instead, opened as from inside the app (the routes are only
 * reached from inside it).
 */
@Interceptor(priority = 1, name = "login")
public class LoginInterceptor implements IInterceptor {

    @Override
    public void init(Context context) {
    }

    @Override
    public void process(Postcard postcard, InterceptorCallback callback) {
        // The extra is a set of bit flags, so NEED_LOGIN is tested by mask and other flags can sit
        // beside it.
        if ((postcard.getExtra() & LoginHelper.NEED_LOGIN) != 0 && !LoginHelper.isLogin()) {
            LoginRouterHelper.toLoginPageFromApp();
            // Interrupting ends the original navigation, and only the login page opened above is
            // shown.
            callback.onInterrupt(new IllegalStateException("login required for " + postcard.getPath()));
        } else {
            callback.onContinue(postcard);
        }
    }
}
