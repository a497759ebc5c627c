/*
 * Describes one share from a sender user to a target user. Each side has an int id, an avatar url
 * and a nickname, and the shared item is identified by objectId together with objectType. The
 * record also carries its own shareId and an invalid flag. All fields are plain mutable bean
 * properties with no checks, so a new instance starts with ids at 0, strings null and invalid
 * false.
 */
package com.obderix.wangwangsocial.data.model;

public class ShareRecord {
    private int shareId;
    private int fromUserId;
    private String fromUserHeadUrl;
    private String fromUserNickName;

    private int targetUserId;
    private String targetUserHeadUrl;
    private String targetUserNickName;

    private int objectId;  //分享内容的ID  通过objectId  objectType  去判断分享的具体内容是什么
    /**
     * Kept as a String, so code telling types apart must compare with equals rather than ==.
     */
    private String objectType;
    /**
     * Defaults to false on a new instance, which is the success case in the note above.
     */
    private boolean invalid; //false 为邀请好友成功,如果为true 会显示邀请好友过期

    public int getShareId() {
        return shareId;
    }

    public void setShareId(int shareId) {
        this.shareId = shareId;
    }

    public int getFromUserId() {
        return fromUserId;
    }

    public void setFromUserId(int fromUserId) {
        this.fromUserId = fromUserId;
    }

    public String getFromUserHeadUrl() {
        return fromUserHeadUrl;
    }

    public void setFromUserHeadUrl(String fromUserHeadUrl) {
        this.fromUserHeadUrl = fromUserHeadUrl;
    }

    public String getFromUserNickName() {
        return fromUserNickName;
    }

    public void setFromUserNickName(String fromUserNickName) {
        this.fromUserNickName = fromUserNickName;
    }

    public int getTargetUserId() {
        return targetUserId;
    }

    public void setTargetUserId(int targetUserId) {
        this.targetUserId = targetUserId;
    }

    public String getTargetUserHeadUrl() {
        return targetUserHeadUrl;
    }

    public void setTargetUserHeadUrl(String targetUserHeadUrl) {
        this.targetUserHeadUrl = targetUserHeadUrl;
    }

    public String getTargetUserNickName() {
        return targetUserNickName;
    }

    public void setTargetUserNickName(String targetUserNickName) {
        this.targetUserNickName = targetUserNickName;
    }

    public int getObjectId() {
        return objectId;
    }

    public void setObjectId(int objectId) {
        this.objectId = objectId;
    }

    public String getObjectType() {
        return objectType;
    }

    public void setObjectType(String objectType) {
        this.objectType = objectType;
    }

    public boolean isInvalid() {
        return invalid;
    }

    public void setInvalid(boolean invalid) {
        this.invalid = invalid;
    }
}
