/*
 * Holds one notification about a story or topic, such as a praise, comment, reply or share,
 * together with the sending user, its time, a picture and the ids of the item involved. The
 * MESSAGE_TYPE constants give the numeric kinds from zero to eight, and the class itself only
 * stores values without checking them against these codes.
 */
package com.obderix.wangwangsocial.data.model;

public class DynamicMessage {

    /**
     * Story kinds are 0, 1, 2, 6 and 7 and topic kinds are 3, 4, 5 and 8, so telling story from
     * topic means testing the set, not a single range.
     */
    public final static int MESSAGE_TYPE_STORY_REPLAY = 0;
    public final static int MESSAGE_TYPE_STORY_PRAISE = 1;
    public final static int MESSAGE_TYPE_STORY_COMMENT = 2;
    public final static int MESSAGE_TYPE_TOPIC_PRAISE = 3;
    public final static int MESSAGE_TYPE_TOPIC_COMMENT = 4;
    public final static int MESSAGE_TYPE_TOPIC_REPLAY = 5;
    public final static int MESSAGE_TYPE_STORY_WITH = 6;
    public final static int MESSAGE_TYPE_STORY_SHARE = 7;
    public final static int MESSAGE_TYPE_TOPIC_SHARE = 8;

    private String message;
    /**
     * Stored as a long with no unit fixed by this class.
     */
    private long time;
    private String picUrl;
    private int messageId;
    private int originDynamicId;
    private int dynamicId;
    private User userInfo;
    private int msgSendType;
    private int storyMediaType;


    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public int getMessageId() {
        return messageId;
    }

    public void setMessageId(int messageId) {
        this.messageId = messageId;
    }

    public int getOriginDynamicId() {
        return originDynamicId;
    }

    public void setOriginDynamicId(int originDynamicId) {
        this.originDynamicId = originDynamicId;
    }

    public int getDynamicId() {
        return dynamicId;
    }

    public void setDynamicId(int dynamicId) {
        this.dynamicId = dynamicId;
    }

    public User getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(User userInfo) {
        this.userInfo = userInfo;
    }

    public int getMsgSendType() {
        return msgSendType;
    }

    public void setMsgSendType(int msgSendType) {
        this.msgSendType = msgSendType;
    }

    public int getStoryMediaType() {
        return storyMediaType;
    }

    public void setStoryMediaType(int storyMediaType) {
        this.storyMediaType = storyMediaType;
    }
}
