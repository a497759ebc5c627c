/*
 * Pairs a tag name with an int tagSort in a serializable bean. tagSort defaults to 0 and the name
 * to null until set.
 */
package com.obderix.wangwangsocial.data.request;

import java.io.Serializable;

public class TalkTagRequestBean implements Serializable {

    private String tagName;
    private int tagSort;

    public String getTagName() {
        return tagName;
    }

    public void setTagName(String tagName) {
        this.tagName = tagName;
    }

    public int getTagSort() {
        return tagSort;
    }

    public void setTagSort(int tagSort) {
        this.tagSort = tagSort;
    }
}
