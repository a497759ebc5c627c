/*
 * Holds one notification record and converts it to a NotificationEntity. transform copies the id,
 * type, content, group id and label string directly, and puts empty strings in place of a null
 * time or trade number. It transforms the nested user only when one is present. operateType and
 * status pass through switch statements, where only listed values reach the entity. Fields are
 * filled through setters, except outTradeNo, which has no accessor in this class.
 */
package com.selbedex.wang.entities.dto;

import com.selbedex.base.interfaces.Mapper;
import com.selbedex.wang.entities.NotificationEntity;

public class NotificationDTO implements Mapper<NotificationEntity> {
    private String content;
    private String createTime;
    private long groupId;
    private long id;
    /**
     * lableIds is one string handed unchanged to the entity's labels; nothing here splits or
     * parses it.
     */
    private String lableIds;
    private int operateType;
    /**
     * outTradeNo is read only by transform, where it becomes the entity's order number.
     */
    private String outTradeNo;
    private int status;
    private String time;
    private int type;
    private UserDTO userInfo;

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

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public UserDTO getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(UserDTO userInfo) {
        this.userInfo = userInfo;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public long getGroupId() {
        return groupId;
    }

    public void setGroupId(long groupId) {
        this.groupId = groupId;
    }

    public String getLableIds() {
        return lableIds;
    }

    public void setLableIds(String lableIds) {
        this.lableIds = lableIds;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    /**
     * Each call builds a fresh entity and leaves this DTO unchanged.
     */
    @Override
    public NotificationEntity transform() {
        NotificationEntity entity = new NotificationEntity();
        entity.setId(id);

        // Only the listed values 0 to 13 and 15 are copied; any other operateType, for example 14
        // or a negative number, skips the setter and leaves the entity's operateType at whatever
        // NotificationEntity starts with.
        switch (operateType) {
            case 0:
                entity.setOperateType(0);
                break;
            case 1:
                entity.setOperateType(1);
                break;
            case 2:
                entity.setOperateType(2);
                break;
            case 3:
                entity.setOperateType(3);
                break;
            case 4:
                entity.setOperateType(4);
                break;
            case 5:
                entity.setOperateType(5);
                break;
            case 6:
                entity.setOperateType(6);
                break;
            case 7:
                entity.setOperateType(7);
                break;
            case 8:
                entity.setOperateType(8);
                break;
            case 9:
                entity.setOperateType(9);
                break;
            case 10:
                entity.setOperateType(10);
                break;
            case 11:
                entity.setOperateType(11);
                break;
            case 12:
                entity.setOperateType(12);
                break;
            case 13:
                entity.setOperateType(13);
                break;
            case 15:
                entity.setOperateType(15);
                break;
        }
        // Only time gets an empty-string fallback here; content and labels below are passed on
        // even when null.
        entity.setTime(time == null ? "" : time);
        // The nested user is transformed only when present, so a missing user leaves the entity's
        // user null.
        entity.setUser(userInfo == null ? null : userInfo.transform());
        // Status is not copied but swapped for a fixed code: 0 becomes 579, 1 becomes 580, 2
        // becomes 581 and 3 becomes 582, so status 2 yields 581, and any value outside 0 to 3
        // leaves the entity's status unset.
        switch (status) {
            case 0:
                entity.setStatus(579);
                break;
            case 1:
                entity.setStatus(580);
                break;
            case 2:
                entity.setStatus(581);
                break;
            case 3:
                entity.setStatus(582);
                break;
        }
        entity.setType(type);
        entity.setContent(content);
        entity.setGroupId(groupId);
        entity.setLabels(lableIds);
        // A null trade number is stored as an empty order number.
        entity.setOrderNum(outTradeNo == null ? "" : outTradeNo);

        return entity;
    }
}
