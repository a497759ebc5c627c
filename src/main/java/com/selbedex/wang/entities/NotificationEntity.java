/*
 * Holds one notification as ten independent fields with no constructor or validation, so numbers
 * read 0 and references null until set. Two longs (id, groupId), three ints (operateType, status,
 * type) and five references make up the record; nothing here links them, so interpreting
 * combinations is left to the reading code.
 */
package com.selbedex.wang.entities;

/**
 * 一条通知；operateType 为操作类型，status 为描述处理状态的字符串资源 id
 */
public class NotificationEntity {

    private long id;
    private int operateType;
    private UserEntity user;
    /**
     * getStatus returns this int unchanged; because 0 is also the default, an unset status cannot
     * be told apart from one set to 0.
     */
    private int status;
    private String content;
    private String time;
    private long groupId;
    private String labels;
    private String orderNum;
    private int type;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public int getOperateType() {
        return operateType;
    }

    public void setOperateType(int operateType) {
        this.operateType = operateType;
    }

    public UserEntity getUser() {
        return user;
    }

    public void setUser(UserEntity user) {
        this.user = user;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public long getGroupId() {
        return groupId;
    }

    public void setGroupId(long groupId) {
        this.groupId = groupId;
    }

    public String getLabels() {
        return labels;
    }

    public void setLabels(String labels) {
        this.labels = labels;
    }

    public String getOrderNum() {
        return orderNum;
    }

    public void setOrderNum(String orderNum) {
        this.orderNum = orderNum;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
