/*
 * Holds a login result as a serializable bean: a token, a rongCloudToken, the user's LoginUserBean
 * and the user tags as one string.
 */
package com.obderix.wangwangsocial.data.model;

import java.io.Serializable;

public class LogInModel implements Serializable {

    private String token;
    private String rongCloudToken;
    private LoginUserBean userInfo;
    /**
     * Unlike Login, which holds tags as a List of TagModel, this class keeps them as a single
     * String and does no parsing.
     */
    private String userTags;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getRongCloudToken() {
        return rongCloudToken;
    }

    public void setRongCloudToken(String rongCloudToken) {
        this.rongCloudToken = rongCloudToken;
    }

    public LoginUserBean getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(LoginUserBean userInfo) {
        this.userInfo = userInfo;
    }

    public String getUserTags() {
        return userTags;
    }

    public void setUserTags(String userTags) {
        this.userTags = userTags;
    }
}
