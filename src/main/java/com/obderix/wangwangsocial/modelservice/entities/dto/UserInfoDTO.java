/*
 * Profile of one user as the server sends it: identity, personal details, level progress, counters
 * and follow state. It implements Serializable so a whole profile can travel where Java
 * serialization is used, such as an Android Bundle or Intent extra.
 */
package com.obderix.wangwangsocial.modelservice.entities.dto;

import java.io.Serializable;

/**
 * 用户信息
 */
public class UserInfoDTO implements Serializable {

    /**
     * Numeric id, separate from the text account number in userNickId.
     */
    private int userId;
    private String userNickId;  // 旺旺号
    private String nickname;
    private String avatar;
    private String phone;
    /**
     * An int defaults to 0, so a reply with no sex reads as male.
     */
    private int sex;  // 0 男 1 女
    /**
     * Boxed so it can be null when no birthday is known, unlike the int fields, which fall back to
     * 0.
     */
    private Long birthday;
    /**
     * Age arrives as text beside birthday and is not computed from it here, so the two can
     * disagree if only one is set.
     */
    private String age;
    private String constellation;
    private String province;
    private String city;
    /**
     * Level is text while the experience figures below are ints.
     */
    private String level;
    /**
     * Paired with topValue, the current level's cap; no progress ratio is kept here, so a display
     * must derive it from the two.
     */
    private int expTotal;
    private int topValue;  // 本级经验上限
    /**
     * These counters are stored as received; nothing here updates them after a new post, like or
     * follow.
     */
    private int contentTotal;
    private int supportTotal;
    private int friendsTotal;  // 粉丝数
    private int fellowTotal;  // 关注数
    /**
     * Only 1 means the viewer follows this user; other values mean not followed.
     */
    private int isFellow;  // 1 已关注
    private int newFriend;  // 新粉丝
    private int newSupport;  // 新点赞

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public String getUserNickId() {
        return userNickId;
    }

    public void setUserNickId(String userNickId) {
        this.userNickId = userNickId;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public Long getBirthday() {
        return birthday;
    }

    public void setBirthday(Long birthday) {
        this.birthday = birthday;
    }

    public String getAge() {
        return age;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public String getConstellation() {
        return constellation;
    }

    public void setConstellation(String constellation) {
        this.constellation = constellation;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public int getExpTotal() {
        return expTotal;
    }

    public void setExpTotal(int expTotal) {
        this.expTotal = expTotal;
    }

    public int getTopValue() {
        return topValue;
    }

    public void setTopValue(int topValue) {
        this.topValue = topValue;
    }

    public int getContentTotal() {
        return contentTotal;
    }

    public void setContentTotal(int contentTotal) {
        this.contentTotal = contentTotal;
    }

    public int getSupportTotal() {
        return supportTotal;
    }

    public void setSupportTotal(int supportTotal) {
        this.supportTotal = supportTotal;
    }

    public int getFriendsTotal() {
        return friendsTotal;
    }

    public void setFriendsTotal(int friendsTotal) {
        this.friendsTotal = friendsTotal;
    }

    public int getFellowTotal() {
        return fellowTotal;
    }

    public void setFellowTotal(int fellowTotal) {
        this.fellowTotal = fellowTotal;
    }

    public int getIsFellow() {
        return isFellow;
    }

    public void setIsFellow(int isFellow) {
        this.isFellow = isFellow;
    }

    public int getNewFriend() {
        return newFriend;
    }

    public void setNewFriend(int newFriend) {
        this.newFriend = newFriend;
    }

    public int getNewSupport() {
        return newSupport;
    }

    public void setNewSupport(int newSupport) {
        this.newSupport = newSupport;
    }
}
