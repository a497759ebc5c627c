/*
 * Gathers the details used to register a user: mobile, nickname, head picture URL, uid, password,
 * platform, code, sex and birthday. LoginRepository.registerByOther reads all nine fields from it,
 * so a field never set reaches that call as null or 0.
 */
package com.obderix.wangwangsocial.data.model;

import java.io.Serializable;

public class UserInformation implements Serializable {

    private String mobile;
    private String nickname;
    private String headUrl;
    private String uid;
    private String password;
    /**
     * platform and sex are ints and so default to 0 when never set, while the String fields
     * default to null.
     */
    private int platform;
    private String code;
    private int sex;
    /**
     * Kept as a String, with no format checked here.
     */
    private String birthday;

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getHeadUrl() {
        return headUrl;
    }

    public void setHeadUrl(String headUrl) {
        this.headUrl = headUrl;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public int getPlatform() {
        return platform;
    }

    public void setPlatform(int platform) {
        this.platform = platform;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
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
}
