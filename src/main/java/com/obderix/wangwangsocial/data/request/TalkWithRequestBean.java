/*
 * Request body naming one user by id, fixed at construction.
 */
package com.obderix.wangwangsocial.data.request;

public class TalkWithRequestBean {

    private int userId;

    public TalkWithRequestBean(int userId) {
        this.userId = userId;
    }
}
