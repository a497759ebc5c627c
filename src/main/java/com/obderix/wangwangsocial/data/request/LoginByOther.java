/*
 * Mutable Serializable pair of an int platform code and a string uid, set through the constructor
 * or setters.
 */
package com.obderix.wangwangsocial.data.request;

import java.io.Serializable;

public class LoginByOther implements Serializable {

    /**
     * Any int is stored; this class maps no code to a meaning.
     */
    private int platform;
    private String uid;

    public LoginByOther() {
    }

    public LoginByOther(int platform, String uid) {
        this.platform = platform;
        this.uid = uid;
    }

    public int getPlatform() {
        return platform;
    }

    public void setPlatform(int platform) {
        this.platform = platform;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }
}
