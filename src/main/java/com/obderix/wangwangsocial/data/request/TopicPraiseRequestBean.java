/*
 * Carries a praise action on a topic as a serializable bean, made of the user id, the topic id, a
 * creator id and an int state.
 */
package com.obderix.wangwangsocial.data.request;

import java.io.Serializable;

public class TopicPraiseRequestBean implements Serializable {

    private int userId;
    private int topicId;
    private int creatorId;
    /**
     * Any int is stored; the bean gives no meaning to particular values, and 0 is the default.
     */
    private int state;

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public int getTopicId() {
        return topicId;
    }

    public void setTopicId(int topicId) {
        this.topicId = topicId;
    }

    public int getCreatorId() {
        return creatorId;
    }

    public void setCreatorId(int creatorId) {
        this.creatorId = creatorId;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }
}
