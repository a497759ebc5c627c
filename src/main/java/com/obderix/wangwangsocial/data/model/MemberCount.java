/*
 * Wraps one int count in a serializable object; it reads 0 until it is set.
 */
package com.obderix.wangwangsocial.data.model;

import java.io.Serializable;

public class MemberCount implements Serializable {

    private int count;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }
}
