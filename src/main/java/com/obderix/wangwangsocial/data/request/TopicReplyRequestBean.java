/*
 * Request body for a reply under a topic comment, filled only through setters; with no getters,
 * the private fields can be read from outside only by reflection.
 */
package com.obderix.wangwangsocial.data.request;

public class TopicReplyRequestBean {

    private int topicCommentId;
    private int topicId;
    private int userId;
    /**
     * Int fields left unset stay 0, and balkContent stays null until its setter runs.
     */
    private int balkUserId;
    private String balkContent;

    public void setTopicCommentId(int topicCommentId) {
        this.topicCommentId = topicCommentId;
    }

    public void setTopicId(int topicId) {
        this.topicId = topicId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public void setBalkUserId(int balkUserId) {
        this.balkUserId = balkUserId;
    }

    public void setBalkContent(String balkContent) {
        this.balkContent = balkContent;
    }
}
