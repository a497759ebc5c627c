/*
 * Mutable Serializable holder for a user id, a talk id and a text content, set only through
 * setters.
 */
package com.obderix.wangwangsocial.data.request;

import java.io.Serializable;

public class CommentRequestBean implements Serializable {

    private int userId;
    private int talkId;
    /**
     * Starts null, and the setter stores any string, including an empty string or null.
     */
    private String content;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getTalkId() {
        return talkId;
    }

    public void setTalkId(int talkId) {
        this.talkId = talkId;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }
}
