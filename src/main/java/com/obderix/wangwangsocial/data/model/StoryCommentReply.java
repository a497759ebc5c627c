/*
 * Holds one reply under a story comment as a serializable bean. It keeps the replying user's long
 * id and name, an int reply id, the parent's String comment id, the text, the replyTargetName and
 * the story id.
 */
package com.obderix.wangwangsocial.data.model;

import java.io.Serializable;

public class StoryCommentReply implements Serializable {

    /**
     * replyUserId is a long, like StoryComment's userId, and unlike the int ids in most other
     * models.
     */
    private long replyUserId;
    private String replyUserName;
    private int replyId;
    /**
     * commentId is a String, like StoryComment.getCommentId, so compare the two with equals.
     */
    private String commentId;
    private String content;
    private String replyTargetName;
    private int storyId;

    public long getReplyUserId() {
        return replyUserId;
    }

    public void setReplyUserId(long replyUserId) {
        this.replyUserId = replyUserId;
    }

    public String getReplyUserName() {
        return replyUserName;
    }

    public void setReplyUserName(String replyUserName) {
        this.replyUserName = replyUserName;
    }

    public int getReplyId() {
        return replyId;
    }

    public void setReplyId(int replyId) {
        this.replyId = replyId;
    }

    public String getCommentId() {
        return commentId;
    }

    public void setCommentId(String commentId) {
        this.commentId = commentId;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getReplyTargetName() {
        return replyTargetName;
    }

    public void setReplyTargetName(String replyTargetName) {
        this.replyTargetName = replyTargetName;
    }

    public int getStoryId() {
        return storyId;
    }

    public void setStoryId(int storyId) {
        this.storyId = storyId;
    }
}
