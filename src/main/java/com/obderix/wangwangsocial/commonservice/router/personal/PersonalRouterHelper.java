/*
 * Opens the personal main page through ARouter, passing the user id as an int extra under the key
 * userId.
 */
package com.obderix.wangwangsocial.commonservice.router.personal;

import com.alibaba.android.arouter.launcher.ARouter;

public class PersonalRouterHelper {

    public static void toPersonalPage(int userId) {
        ARouter.getInstance().build(PersonalRouterPath.PersonalMainActivity)
                .withInt("userId", userId)
                .navigation();
    }

    /**
     * Kept as an alias; it opens exactly the same page as toPersonalPage.
     */
    @Deprecated
    public static void toUserInfoPage(int userId) {
        toPersonalPage(userId);
    }
}
