/*
 * Mutable Serializable pair of int paging values, current and size, filled only through setters
 * because no constructor is declared.
 */
package com.obderix.wangwangsocial.data.request;

import java.io.Serializable;

public class PagesRequest implements Serializable {

    private int current;
    private int size;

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
