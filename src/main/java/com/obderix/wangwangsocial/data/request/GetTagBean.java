/*
 * Mutable Serializable pair of paging values kept as strings, set through the constructor or
 * setters.
 */
package com.obderix.wangwangsocial.data.request;

import java.io.Serializable;

public class GetTagBean implements Serializable {

    /**
     * Unlike the int current and size in GroupListRequestBean, these are text. Nothing here parses
     * them, and the no-arg constructor leaves both null.
     */
    private String current;
    private String size;

    public GetTagBean() {
    }

    public GetTagBean(String current, String size) {
        this.current = current;
        this.size = size;
    }

    public String getCurrent() {
        return current;
    }

    public void setCurrent(String current) {
        this.current = current;
    }

    public String getSize() {
        return size;
    }

    public void setSize(String size) {
        this.size = size;
    }
}
