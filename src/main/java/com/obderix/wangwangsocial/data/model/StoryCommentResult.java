/*
 * Immutable result carrying one comment id, set only through the constructor.
 */
package com.obderix.wangwangsocial.data.model;

public class StoryCommentResult {

    private int commentId;

    public StoryCommentResult(int commentId) {
        this.commentId = commentId;
    }

    public int getCommentId() {
        return commentId;
    }
}
