/*
 * Carries one paged story query as a serializable bean: an int flag, page number, page size and
 * user id, each 0 until its setter runs.
 */
package com.obderix.wangwangsocial.data.request;

import java.io.Serializable;

public class StoryRequestBean implements Serializable {

    /**
     * Any int is accepted; nothing here limits flag to particular values.
     */
    private int flag;
    private int pageNum;
    private int pageSize;
    private int userId;

    public int getFlag() {
        return flag;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }

    public int getPageNum() {
        return pageNum;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }
}
