/*
 * Starts login-module activities through ARouter. No Context is passed, so ARouter launches from
 * its own application context.
 */
package com.obderix.wangwangsocial.commonservice.router.login;

import com.alibaba.android.arouter.launcher.ARouter;

public class LoginRouterHelper {

    /**
     * Unlike toLoginPageFromApp, this adds no fromApp extra.
     */
    public static void toLoginPage(){
        ARouter.getInstance().build(LoginRouterPath.LoginActivity).navigation();
    }

    //从app内打开登录页
    public static void toLoginPageFromApp(){
        ARouter.getInstance().build(LoginRouterPath.LoginActivity).withBoolean("fromApp", true).navigation();
    }

    public static void toChooseLablePage(){
        ARouter.getInstance().build(LoginRouterPath.LableActivity).withBoolean("fromApp", false).navigation();
    }

}
