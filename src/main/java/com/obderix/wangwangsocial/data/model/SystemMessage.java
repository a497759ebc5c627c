/*
 * Holds one system message as a serializable bean. It has a MessageType, an int state, an int
 * titleRes, origin, share and target users, an amount, an order number, apply text, a message
 * string, a time and an optional SysMessageExtra. No setter checks that the filled fields fit the
 * chosen type. Unset numbers read 0 and unset references read null.
 */
package com.obderix.wangwangsocial.data.model;

import java.io.Serializable;

public class SystemMessage implements Serializable {

    private int state;
    /**
     * Java serialization writes an enum by its constant name. Renaming a MessageType constant
     * therefore breaks reading old serialized messages, while reordering the constants does not.
     */
    private MessageType messageType;
    /**
     * titleRes is a plain int set from outside; nothing here derives it from messageType.
     */
    private int titleRes;
    private String originUserName;
    /**
     * money is a double, so binary rounding applies: for example, 0.1 plus 0.2 gives
     * 0.30000000000000004.
     */
    private double money;
    private String shareUserName;
    /**
     * messageId and time are longs. time is stored as given, and its unit is not fixed here.
     */
    private long messageId;
    private long time;
    private String targetName;
    private String applyInfo;
    private int originUserId;
    private int targetId;
    /**
     * orderNum is a String, so any leading zeros in it are kept.
     */
    private String orderNum;
    private int shareUserId;
    /**
     * extra may be null. SysMessageExtra is Serializable, so when extra is set it is written with
     * the message.
     */
    private SysMessageExtra extra;
    private String message;

    public MessageType getMessageType() {
        return messageType;
    }

    public void setMessageType(MessageType messageType) {
        this.messageType = messageType;
    }

    public int getTitleRes() {
        return titleRes;
    }

    public void setTitleRes(int titleRes) {
        this.titleRes = titleRes;
    }

    public String getOriginUserName() {
        return originUserName;
    }

    public void setOriginUserName(String originUserName) {
        this.originUserName = originUserName;
    }

    public double getMoney() {
        return money;
    }

    public void setMoney(double money) {
        this.money = money;
    }

    public String getShareUserName() {
        return shareUserName;
    }

    public void setShareUserName(String shareUserName) {
        this.shareUserName = shareUserName;
    }

    public long getMessageId() {
        return messageId;
    }

    public void setMessageId(long messageId) {
        this.messageId = messageId;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public String getTargetName() {
        return targetName;
    }

    public void setTargetName(String targetName) {
        this.targetName = targetName;
    }

    public String getApplyInfo() {
        return applyInfo;
    }

    public void setApplyInfo(String applyInfo) {
        this.applyInfo = applyInfo;
    }

    public int getOriginUserId() {
        return originUserId;
    }

    public void setOriginUserId(int originUserId) {
        this.originUserId = originUserId;
    }

    public int getTargetId() {
        return targetId;
    }

    public void setTargetId(int targetId) {
        this.targetId = targetId;
    }

    public String getOrderNum() {
        return orderNum;
    }

    public void setOrderNum(String orderNum) {
        this.orderNum = orderNum;
    }

    public int getShareUserId() {
        return shareUserId;
    }

    public void setShareUserId(int shareUserId) {
        this.shareUserId = shareUserId;
    }

    public SysMessageExtra getExtra() {
        return extra;
    }

    public void setExtra(SysMessageExtra extra) {
        this.extra = extra;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    /**
     * What a system message is about; it decides the row's wording and actions.
     */
    public enum MessageType {
        WITHDRAW, WITHDRAW_PASS, WITHDRAW_NOT_PASS, FRIEND_APPLY, GROUP_APPLY, GROUP_INVITE, STORY_INCOME,
        TOPIC_INCOME, GROUP_INCOME, FORUM_INCOME, RECHARGE, BENEFIT, SHARE_STORY, SHARE_TOPIC, SHARE_GROUP,
        NOTIFY_WEB
    }
}
