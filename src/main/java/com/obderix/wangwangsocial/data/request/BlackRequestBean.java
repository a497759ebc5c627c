/*
 * Mutable Serializable pair of a user id and a page number, set only through setters.
 */
package com.obderix.wangwangsocial.data.request;

import java.io.Serializable;

public class BlackRequestBean implements Serializable {

    private int userId;
    /**
     * Starts at 0 and is never bounds-checked here.
     */
    private int pageNumber;

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public int getPageNumber() {
        return pageNumber;
    }

    public void setPageNumber(int pageNumber) {
        this.pageNumber = pageNumber;
    }
}
