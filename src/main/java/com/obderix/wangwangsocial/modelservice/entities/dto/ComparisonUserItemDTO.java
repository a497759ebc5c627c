/*
 * A phone number from the device's contacts matched to an app user, with the user's id, name,
 * avatar, the number itself and a follow flag.
 */
package com.obderix.wangwangsocial.modelservice.entities.dto;

/**
 * 通讯录里的号码对应的用户
 */
public class ComparisonUserItemDTO {

    private int userId;
    private String name;
    private String phone;
    /**
     * Kept as an int, so code should compare it with 1 rather than treat any nonzero value as
     * followed.
     */
    private int isFriend;  // 1 已关注
    private String avatar;

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public int getIsFriend() {
        return isFriend;
    }

    public void setIsFriend(int isFriend) {
        this.isFriend = isFriend;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }
}
