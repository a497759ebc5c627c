/*
 * Holds one comment on a story together with its replies. It keeps a list of StoryCommentReply, a
 * String comment id, a long user id, the author's nickname and head image, the text, a time string
 * and an int story id. Serializing it also writes the reply list, and each reply is Serializable
 * too.
 */
package com.obderix.wangwangsocial.data.model;

import java.io.Serializable;
import java.util.List;

public class StoryComment implements Serializable {

    private List<StoryCommentReply> replyList;
    private String commentId;
    /**
     * userId is a long here, while most other models use int. Narrowing it to int loses values
     * above Integer.MAX_VALUE.
     */
    private long userId;
    private String nickname;
    private String content;
    private String headImg;
    private String time;
    private int storyId;

    public List<StoryCommentReply> getReplyList() {
        return replyList;
    }

    public void setReplyList(List<StoryCommentReply> replyList) {
        this.replyList = replyList;
    }

    public String getCommentId() {
        return commentId;
    }

    public void setCommentId(String commentId) {
        this.commentId = commentId;
    }

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getHeadImg() {
        return headImg;
    }

    public void setHeadImg(String headImg) {
        this.headImg = headImg;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public int getStoryId() {
        return storyId;
    }

    public void setStoryId(int storyId) {
        this.storyId = storyId;
    }
}
