/*
 * Mutable Serializable holder for nickname, avatar, sex, birthday and user id values, with one
 * getter and one setter per field and no other logic.
 */
package com.obderix.wangwangsocial.data.request;

import java.io.Serializable;

public class ChangeInfoBean implements Serializable {

    private String nickname;
    private String avatar;
    /**
     * Any int is accepted with no range check, and a new instance reads 0.
     */
    private int sex;
    /**
     * Kept as plain text, with no date parsing or format check here.
     */
    private String birthday;
    private int userId;

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }
}
