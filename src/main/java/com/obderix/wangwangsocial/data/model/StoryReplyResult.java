/*
 * Immutable result carrying one reply id, set only through the constructor.
 */
package com.obderix.wangwangsocial.data.model;

public class StoryReplyResult {

    private int replyId;

    public StoryReplyResult(int replyId) {
        this.replyId = replyId;
    }

    public int getReplyId() {
        return replyId;
    }
}
