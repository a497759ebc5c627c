/*
 * Carries a user id, optionally with firendId and paging values, as a serializable bean. Four
 * constructors cover the common combinations, and any int a constructor omits stays 0.
 */
package com.obderix.wangwangsocial.data.request;

import java.io.Serializable;

public class UserIdBean implements Serializable {

    private int userId;
    private int pageNumber;
    private int pageSize;
    private int firendId;


    public UserIdBean() {
    }

    public UserIdBean(int userId) {
        this.userId = userId;
    }

    /**
     * pageNumber and pageSize follow userId here, while firendId stays 0.
     */
    public UserIdBean(int userId, int pageNumber, int pageSize) {
        this.userId = userId;
        this.pageNumber = pageNumber;
        this.pageSize = pageSize;
    }

    /**
     * firendId comes second in the argument list. All four arguments are int, so a call with them
     * in the wrong order still compiles and stores swapped values.
     */
    public UserIdBean(int userId, int firendId, int pageNumber, int pageSize) {
        this.userId = userId;
        this.firendId = firendId;
        this.pageNumber = pageNumber;
        this.pageSize = pageSize;
    }

    public int getPageNumber() {
        return pageNumber;
    }

    public void setPageNumber(int pageNumber) {
        this.pageNumber = pageNumber;
    }

    public int getFirendId() {
        return firendId;
    }

    public void setFirendId(int firendId) {
        this.firendId = firendId;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }
}
