/*
 * Carries one comment on a topic as a serializable bean: topic id, user id and the text. Ids
 * default to 0 and content to null, and no length or emptiness check is made.
 */
package com.obderix.wangwangsocial.data.request;

import java.io.Serializable;

public class TopicCommentRequestBean implements Serializable {

    private int topicId;
    private int userId;
    private String content;

    public int getTopicId() {
        return topicId;
    }

    public void setTopicId(int topicId) {
        this.topicId = topicId;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
