/*
 * Carries a user's id, head picture URL and nickname through plain unchecked accessors. With no
 * declared serialVersionUID, changing its fields breaks reading back older serialized copies.
 */
package com.obderix.wangwangsocial.data.model;

import java.io.Serializable;

public class User implements Serializable {

    private int id;
    private String headUrl;
    private String nickname;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getHeadUrl() {
        return headUrl;
    }

    public void setHeadUrl(String headUrl) {
        this.headUrl = headUrl;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }
}
