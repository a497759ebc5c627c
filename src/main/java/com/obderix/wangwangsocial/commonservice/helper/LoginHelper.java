/*
 * Works out login state from the user kept by AppDataHelper, so logging in and out follow saveUser
 * and logout.
 */
package com.obderix.wangwangsocial.commonservice.helper;

import android.text.TextUtils;

import com.obderix.wangwangsocial.modelservice.entities.dto.UserInfoDTO;

public final class LoginHelper {

    public static final int NEED_LOGIN = 0x1000;

    public static boolean isLogin() {
        UserInfoDTO user = AppDataHelper.getUser();
        // A stored user with no phone number still counts as logged out.
        return user != null && !TextUtils.isEmpty(user.getPhone());
    }
}
