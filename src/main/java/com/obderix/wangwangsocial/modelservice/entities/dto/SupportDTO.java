/*
 * Holds a like result: a like total and the target it applies to, given as a content id, a content
 * comment id and an object type.
 */
package com.obderix.wangwangsocial.modelservice.entities.dto;

public class SupportDTO {

    private int supportTotal;
    private int contentId;
    private int contentCommentId;
    /**
     * An int code with no range check; the valid object types are not fixed here.
     */
    private int objectType;

    public int getSupportTotal() {
        return supportTotal;
    }

    public void setSupportTotal(int supportTotal) {
        this.supportTotal = supportTotal;
    }

    public int getContentId() {
        return contentId;
    }

    public void setContentId(int contentId) {
        this.contentId = contentId;
    }

    public int getContentCommentId() {
        return contentCommentId;
    }

    public void setContentCommentId(int contentCommentId) {
        this.contentCommentId = contentCommentId;
    }

    public int getObjectType() {
        return objectType;
    }

    public void setObjectType(int objectType) {
        this.objectType = objectType;
    }
}
