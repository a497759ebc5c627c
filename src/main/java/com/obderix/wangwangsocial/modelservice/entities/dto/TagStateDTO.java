/*
 * Whether the current user follows a tag, held as an int where 1 means followed.
 */
package com.obderix.wangwangsocial.modelservice.entities.dto;

/**
 * 标签的关注状态
 */
public class TagStateDTO {

    private int isFellow;  // 1 已关注

    public int getIsFellow() {
        return isFellow;
    }

    public void setIsFellow(int isFellow) {
        this.isFellow = isFellow;
    }
}
