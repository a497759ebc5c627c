/*
 * Holds one tag: its id, display order, name and two flags for self and recommended tags, through
 * plain accessors.
 */
package com.obderix.wangwangsocial.modelservice.entities.dto;

public class TagInfoDTO {
    private int tagId;
    /**
     * An ordering value only; this class does not sort or compare by it.
     */
    private int showOrder;
    private String tagName;
    /**
     * Flags are ints with no range check, and they read 0 when unset.
     */
    private int isSelfTag;
    private int isRecommendTag;

    public int getTagId() {
        return tagId;
    }

    public void setTagId(int tagId) {
        this.tagId = tagId;
    }

    public int getShowOrder() {
        return showOrder;
    }

    public void setShowOrder(int showOrder) {
        this.showOrder = showOrder;
    }

    public String getTagName() {
        return tagName;
    }

    public void setTagName(String tagName) {
        this.tagName = tagName;
    }

    public int getIsSelfTag() {
        return isSelfTag;
    }

    public void setIsSelfTag(int isSelfTag) {
        this.isSelfTag = isSelfTag;
    }

    public int getIsRecommendTag() {
        return isRecommendTag;
    }

    public void setIsRecommendTag(int isRecommendTag) {
        this.isRecommendTag = isRecommendTag;
    }
}
