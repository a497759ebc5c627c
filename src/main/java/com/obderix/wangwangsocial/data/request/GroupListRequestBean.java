/*
 * Mutable Serializable pair of int paging values, current and size, set through the constructor or
 * setters.
 */
package com.obderix.wangwangsocial.data.request;

import java.io.Serializable;

public class GroupListRequestBean implements Serializable {

    private int current;
    private int size;

    public GroupListRequestBean() {
    }

    /**
     * Order is current then size; neither is checked, so 0 or negative values are kept.
     */
    public GroupListRequestBean(int current, int size) {
        this.current = current;
        this.size = size;
    }

    public int getCurrent() {
        return current;
    }

    public void setCurrent(int current) {
        this.current = current;
    }

    public int getSize() {
        return size;
    }

    public void setSize(int size) {
        this.size = size;
    }
}
