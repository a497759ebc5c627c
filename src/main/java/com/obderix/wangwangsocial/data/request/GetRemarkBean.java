/*
 * Mutable Serializable holder for three ints, token, applyType and userId, set through the
 * constructor or setters.
 */
package com.obderix.wangwangsocial.data.request;

import java.io.Serializable;

public class GetRemarkBean implements Serializable {

    /**
     * Held as an int rather than text, so it can only carry values that fit a 32-bit signed
     * integer.
     */
    private int token;
    private int applyType;
    private int userId;

    public GetRemarkBean() {
    }

    /**
     * Order is token, applyType, userId.
     */
    public GetRemarkBean(int token, int applyType, int userId) {
        this.token = token;
        this.applyType = applyType;
        this.userId = userId;
    }

    public int getToken() {
        return token;
    }

    public void setToken(int token) {
        this.token = token;
    }

    public int getApplyType() {
        return applyType;
    }

    public void setApplyType(int applyType) {
        this.applyType = applyType;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }
}
