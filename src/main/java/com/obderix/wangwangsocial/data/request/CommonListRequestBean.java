package com.obderix.wangwangsocial.data.request;

import java.io.Serializable;

public class CommonListRequestBean implements Serializable {

    private int pageNumber;

    public int getPageNumber() {
        return pageNumber;
    }

    public void setPageNumber(int pageNumber) {
        this.pageNumber = pageNumber;
    }
}
