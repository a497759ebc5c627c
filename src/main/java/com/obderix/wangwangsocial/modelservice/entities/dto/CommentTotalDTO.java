/*
 * Carries a changed comment count: objectId plus type names one post or one comment, and
 * commentTotal is its new total.
 */
package com.obderix.wangwangsocial.modelservice.entities.dto;

/**
 * 评论数变化：对象（动态或评论）与它的评论总数
 */
public class CommentTotalDTO {

    private int objectId;
    /**
     * Without this, an objectId alone is ambiguous, since a post and a comment may share a number.
     */
    private int type;  // 1 动态 2 评论
    private int commentTotal;

    public int getObjectId() {
        return objectId;
    }

    public void setObjectId(int objectId) {
        this.objectId = objectId;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getCommentTotal() {
        return commentTotal;
    }

    public void setCommentTotal(int commentTotal) {
        this.commentTotal = commentTotal;
    }
}
