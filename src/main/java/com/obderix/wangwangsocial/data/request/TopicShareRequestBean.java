/*
 * Request body for sharing a topic, carrying only the topic id set through its setter.
 */
package com.obderix.wangwangsocial.data.request;

/**
 * 帖子分享
 */
public class TopicShareRequestBean {

    private int topicId;

    public void setTopicId(int topicId) {
        this.topicId = topicId;
    }
}
