/*
 * A tag attached to a post: tagId identifies it and tagName is only the text shown for it.
 */
package com.obderix.wangwangsocial.modelservice.entities.dto;

/**
 * 动态的标签
 */
public class ContentListTagDTO {

    private int tagId;
    private String tagName;

    public int getTagId() {
        return tagId;
    }

    public void setTagId(int tagId) {
        this.tagId = tagId;
    }

    public String getTagName() {
        return tagName;
    }

    public void setTagName(String tagName) {
        this.tagName = tagName;
    }
}
