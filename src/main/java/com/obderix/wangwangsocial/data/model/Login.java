/*
 * Holds a login result with the user's LoginUserBean, a list of TagModel tags, a rongCloudToken
 * and a token, so the whole result can be serialized at once.
 */
package com.obderix.wangwangsocial.data.model;

import java.io.Serializable;
import java.util.List;

public class Login implements Serializable {

    private LoginUserBean userInfo;
    /**
     * This is null if it was never set. Each TagModel element is Serializable as well.
     */
    private List<TagModel> userTags;
    private String rongCloudToken;
    private String token;

    public LoginUserBean getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(LoginUserBean userInfo) {
        this.userInfo = userInfo;
    }

    public List<TagModel> getUserTags() {
        return userTags;
    }

    public void setUserTags(List<TagModel> userTags) {
        this.userTags = userTags;
    }

    public String getRongCloudToken() {
        return rongCloudToken;
    }

    public void setRongCloudToken(String rongCloudToken) {
        this.rongCloudToken = rongCloudToken;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
