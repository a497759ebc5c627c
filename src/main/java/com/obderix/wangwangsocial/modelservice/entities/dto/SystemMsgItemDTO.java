/*
 * Describes one system message: the sender's id, name and avatar, the message text, the creation
 * time, the send type, the message id, and a target mode with content and object ids that decide
 * where the message leads. Every accessor is plain.
 */
package com.obderix.wangwangsocial.modelservice.entities.dto;

public class SystemMsgItemDTO {

    private int contentId; //如果sendUserId为0就跳到网页（msgContent为网页link）,modeType==1：跳到所对应的动态,modeType==2: 文章
    private int sendUserId;
    private String msgContent;
    private String sendNickname;
    private String sendAvatar;

    /**
     * Named create_time, so its accessors are getCreate_time and setCreate_time, unlike the
     * camel-case createTime used in the other DTOs.
     */
    private long create_time;
    private int msgSendType;  // 1。广播推送。2.点对点通知。
    private  int msgId;
    /**
     * Ints cannot be null, so an empty value here means the default 0 when never set.
     */
    private int modeType; // 发送目标模式，0：全员，1：动态，2：文章，0可以为空
    private int objectId; //消息目标模式ID，searchModel为0时可以为空


    public int getContentId() {
        return contentId;
    }

    public void setContentId(int contentId) {
        this.contentId = contentId;
    }

    public int getSendUserId() {
        return sendUserId;
    }

    public void setSendUserId(int sendUserId) {
        this.sendUserId = sendUserId;
    }

    public String getMsgContent() {
        return msgContent;
    }

    public void setMsgContent(String msgContent) {
        this.msgContent = msgContent;
    }

    public String getSendNickname() {
        return sendNickname;
    }

    public void setSendNickname(String sendNickname) {
        this.sendNickname = sendNickname;
    }

    public String getSendAvatar() {
        return sendAvatar;
    }

    public void setSendAvatar(String sendAvatar) {
        this.sendAvatar = sendAvatar;
    }

    public long getCreate_time() {
        return create_time;
    }

    public void setCreate_time(long create_time) {
        this.create_time = create_time;
    }

    public int getMsgSendType() {
        return msgSendType;
    }

    public void setMsgSendType(int msgSendType) {
        this.msgSendType = msgSendType;
    }

    public int getMsgId() {
        return msgId;
    }

    public void setMsgId(int msgId) {
        this.msgId = msgId;
    }

    public int getModeType() {
        return modeType;
    }

    public void setModeType(int modeType) {
        this.modeType = modeType;
    }

    public int getObjectId() {
        return objectId;
    }

    public void setObjectId(int objectId) {
        this.objectId = objectId;
    }
}
