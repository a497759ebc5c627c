/*
 * Mutable Serializable holder for a user id and paging values, set through the three-argument
 * constructor or setters.
 */
package com.obderix.wangwangsocial.data.request;

import java.io.Serializable;

public class DynamicMessageRequestBean implements Serializable {

    private int userId;
    private int pageNumber;
    /**
     * Starts at 0 in an instance built with the no-arg constructor.
     */
    private int pageSize;

    public DynamicMessageRequestBean() {
    }

    /**
     * Parameter order is userId, pageNumber, pageSize; none is checked, so zero or negative paging
     * values pass through.
     */
    public DynamicMessageRequestBean(int userId, int pageNumber, int pageSize) {
        this.userId = userId;
        this.pageNumber = pageNumber;
        this.pageSize = pageSize;
    }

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

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }
}
