/*
 * Carries one user's profile fields together with per-group and relationship fields.
 * UserDTO.transform fills the profile fields through the seven-argument constructor, passing empty
 * strings for a missing nickname or labels, and then sets the three group fields. It never sets
 * invited or friend, so they stay false until their setters are called. The no-argument
 * constructor leaves every field at its default: null, 0 or false.
 */
package com.selbedex.wang.entities;

/**
 * 用户；id、昵称、头像、手机、性别、生日与标签存入本地库（UserEntityDao），其余为群内与好友状态
 */
public class UserEntity {

    private long id;
    private String nickname;
    private String headimg;
    private String mobile;
    /**
     * 0 为女，其余为男（AvatarView.setGender 以 sex == 0 判断）
     */
    private int sex;
    private String birth;
    /**
     * 逗号分隔的标签
     */
    private String labels;

    /**
     * Name, avatar and sex the user has inside a group. The constructors leave them null or 0;
     * UserDTO.transform copies them from its group fields.
     */
    private String groupMarkName;
    private String groupMarkHeardUrl;
    private int groupMemberSex;
    /**
     * Relationship flags. Neither constructor sets them, so they start false.
     */
    private boolean invited;
    private boolean friend;

    /**
     * Headimg, mobile and birth are stored as given and may be null; only UserDTO.transform
     * replaces a null nickname or labels with an empty string.
     */
    public UserEntity(long id, String nickname, String headimg, String mobile, int sex, String birth, String labels) {
        this.id = id;
        this.nickname = nickname;
        this.headimg = headimg;
        this.mobile = mobile;
        this.sex = sex;
        this.birth = birth;
        this.labels = labels;
    }

    public UserEntity() {
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getHeadimg() {
        return headimg;
    }

    public void setHeadimg(String headimg) {
        this.headimg = headimg;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public String getBirth() {
        return birth;
    }

    public void setBirth(String birth) {
        this.birth = birth;
    }

    public String getLabels() {
        return labels;
    }

    public void setLabels(String labels) {
        this.labels = labels;
    }

    public String getGroupMarkName() {
        return groupMarkName;
    }

    public void setGroupMarkName(String groupMarkName) {
        this.groupMarkName = groupMarkName;
    }

    public String getGroupMarkHeardUrl() {
        return groupMarkHeardUrl;
    }

    public void setGroupMarkHeardUrl(String groupMarkHeardUrl) {
        this.groupMarkHeardUrl = groupMarkHeardUrl;
    }

    public int getGroupMemberSex() {
        return groupMemberSex;
    }

    public void setGroupMemberSex(int groupMemberSex) {
        this.groupMemberSex = groupMemberSex;
    }

    public boolean isInvited() {
        return invited;
    }

    public void setInvited(boolean invited) {
        this.invited = invited;
    }

    public boolean isFriend() {
        return friend;
    }

    public void setFriend(boolean friend) {
        this.friend = friend;
    }
}
