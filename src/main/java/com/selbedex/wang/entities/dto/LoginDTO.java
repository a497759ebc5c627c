/*
 * Holds the login response, meaning two tokens and a user DTO, and maps it into a LoginEntity with
 * a null guard on each field.
 */
package com.selbedex.wang.entities.dto;

import com.selbedex.base.interfaces.Mapper;
import com.selbedex.wang.entities.LoginEntity;

public class LoginDTO implements Mapper<LoginEntity> {
    private String rongYunToken;
    private UserDTO userInfo;
    private String userToken;

    public String getRongYunToken() {
        return rongYunToken;
    }

    public void setRongYunToken(String rongYunToken) {
        this.rongYunToken = rongYunToken;
    }

    public UserDTO getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(UserDTO userInfo) {
        this.userInfo = userInfo;
    }

    public String getUserToken() {
        return userToken;
    }

    public void setUserToken(String userToken) {
        this.userToken = userToken;
    }

    @Override
    public LoginEntity transform() {
        LoginEntity entity = new LoginEntity();
        // A null token becomes an empty string, so the entity never receives a null token, while a
        // missing user stays null instead of being transformed.
        entity.setUserToken(userToken == null ? "" : userToken);
        entity.setRongYunToken(rongYunToken == null ? "" : rongYunToken);
        entity.setUserInfo(userInfo == null ? null : userInfo.transform());
        return entity;
    }
}
