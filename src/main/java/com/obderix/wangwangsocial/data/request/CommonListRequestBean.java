/*
 * Mutable Serializable pair of a talk id and a page number, both ints set through setters.
 */
package com.obderix.wangwangsocial.data.request;

import java.io.Serializable;

public class CommonListRequestBean implements Serializable {

    private int talkId;
    /**
     * Starts at 0 and is stored without bounds checks.
     */
    private int pageNumber;

    public int getPageNumber() {
        return pageNumber;
    }

    public void setPageNumber(int pageNumber) {
        this.pageNumber = pageNumber;
    }

    public int getTalkId() {
        return talkId;
    }

    public void setTalkId(int talkId) {
        this.talkId = talkId;
    }
}
