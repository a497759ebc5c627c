/*
 * Holds a single user nick id string for login binding; it is null until set.
 */
package com.obderix.wangwangsocial.modelservice.entities.dto;

public class LoginBindDTO {
    private String userNickId;

    public String getUserNickId() {
        return userNickId;
    }

    public void setUserNickId(String userNickId) {
        this.userNickId = userNickId;
    }
}
