/*
 * Plain mutable holder with no checks: userInfo, userToken and rongYunToken each stay null until
 * their setter runs, and getters hand back the stored references.
 */
package com.selbedex.wang.entities;

/**
 * 登录结果：用户信息、接口令牌与融云令牌
 */
public class LoginEntity {

    private UserEntity userInfo;
    private String userToken;
    private String rongYunToken;

    public UserEntity getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(UserEntity userInfo) {
        this.userInfo = userInfo;
    }

    public String getUserToken() {
        return userToken;
    }

    public void setUserToken(String userToken) {
        this.userToken = userToken;
    }

    public String getRongYunToken() {
        return rongYunToken;
    }

    public void setRongYunToken(String rongYunToken) {
        this.rongYunToken = rongYunToken;
    }
}
