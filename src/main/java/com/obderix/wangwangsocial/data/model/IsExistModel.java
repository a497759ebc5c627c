/*
 * Wraps a single int existence flag whose two values are noted on the field.
 */
package com.obderix.wangwangsocial.data.model;

public class IsExistModel {
    private int exist;       // 0 不存在  1 存在

    public int getExist() {
        return exist;
    }

    public void setExist(int exist) {
        this.exist = exist;
    }
}
