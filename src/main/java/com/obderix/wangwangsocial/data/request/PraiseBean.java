/*
 * Mutable Serializable holder for a talk id, a user id, a creator id and an int state, filled only
 * through setters.
 */
package com.obderix.wangwangsocial.data.request;

import java.io.Serializable;

public class PraiseBean implements Serializable {

    private int talkId;
    private int userId;
    private int creatorId;
    /**
     * Any int is stored, nothing here limits it to particular values, and it starts at 0.
     */
    private int state;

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
