/*
 * Carries a paged topic query as a serializable bean: page number, page size, user id and an
 * optional state.
 */
package com.obderix.wangwangsocial.data.request;

import java.io.Serializable;

public class TopicRequestBean implements Serializable {

    private int pageNumber;
    private int pageSize;
    /**
     * Boxed Integer, unlike the other fields, so state can stay null to mean "not set", which an
     * int cannot express. Unboxing getState() into an int throws NullPointerException while it is
     * null.
     */
    private Integer state;
    private int userId;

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

    public Integer getState() {
        return state;
    }

    public void setState(Integer state) {
        this.state = state;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }
}
