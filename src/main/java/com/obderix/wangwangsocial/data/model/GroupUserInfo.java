/*
 * Holds one user's data within a group, including id, head URL, nickname, creator flag, tags and
 * join count, together with that group's name, head, id, creator id and validation value. It can
 * travel through Java serialization or as an Android Parcelable. writeToParcel and the Parcel
 * constructor walk the eleven fields in the same order with matching types. The boolean creator
 * flag is carried as a single byte, because this code writes no boolean directly.
 */
package com.obderix.wangwangsocial.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

public class GroupUserInfo implements Serializable, Parcelable {

    private int userId;
    private String headUrl;
    private String nickname;
    private boolean creator;
    /**
     * Stored independently of creator; nothing in this class keeps the two consistent.
     */
    private int createUserId;
    /**
     * A single string here, whereas the tag lists in the DTOs are lists.
     */
    private String userTags;
    private int joinGroupNum;
    private String groupName;
    /**
     * An int here, whereas GroupDTO carries validation as a boolean.
     */
    private int validation;
    private String groupHead;
    private int groupId;

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public String getHeadUrl() {
        return headUrl;
    }

    public void setHeadUrl(String headUrl) {
        this.headUrl = headUrl;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public boolean isCreator() {
        return creator;
    }

    public void setCreator(boolean creator) {
        this.creator = creator;
    }

    public int getCreateUserId() {
        return createUserId;
    }

    public void setCreateUserId(int createUserId) {
        this.createUserId = createUserId;
    }

    public String getUserTags() {
        return userTags;
    }

    public void setUserTags(String userTags) {
        this.userTags = userTags;
    }

    public int getJoinGroupNum() {
        return joinGroupNum;
    }

    public void setJoinGroupNum(int joinGroupNum) {
        this.joinGroupNum = joinGroupNum;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public int getValidation() {
        return validation;
    }

    public void setValidation(int validation) {
        this.validation = validation;
    }

    public String getGroupHead() {
        return groupHead;
    }

    public void setGroupHead(String groupHead) {
        this.groupHead = groupHead;
    }

    public int getGroupId() {
        return groupId;
    }

    public void setGroupId(int groupId) {
        this.groupId = groupId;
    }

    public GroupUserInfo() {
    }

    /**
     * Reads in exactly the write order of writeToParcel. Inserting or reordering a field in only
     * one of the two methods shifts every later read and corrupts the remaining values.
     */
    protected GroupUserInfo(Parcel in) {
        this.userId = in.readInt();
        this.headUrl = in.readString();
        this.nickname = in.readString();
        // Any non-zero byte counts as true, matching the 1 or 0 that writeToParcel writes.
        this.creator = in.readByte() != 0;
        this.createUserId = in.readInt();
        this.userTags = in.readString();
        this.joinGroupNum = in.readInt();
        this.groupName = in.readString();
        this.validation = in.readInt();
        this.groupHead = in.readString();
        this.groupId = in.readInt();
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.userId);
        dest.writeString(this.headUrl);
        dest.writeString(this.nickname);
        // The boolean is encoded as 1 for true and 0 for false, one byte in the Parcel.
        dest.writeByte(this.creator ? (byte) 1 : (byte) 0);
        dest.writeInt(this.createUserId);
        dest.writeString(this.userTags);
        dest.writeInt(this.joinGroupNum);
        dest.writeString(this.groupName);
        dest.writeInt(this.validation);
        dest.writeString(this.groupHead);
        dest.writeInt(this.groupId);
    }

    /**
     * Android looks up this static field by name to rebuild GroupUserInfo objects, and arrays of
     * them, from a Parcel.
     */
    public static final Creator<GroupUserInfo> CREATOR = new Creator<GroupUserInfo>() {
        @Override
        public GroupUserInfo createFromParcel(Parcel source) {
            return new GroupUserInfo(source);
        }

        @Override
        public GroupUserInfo[] newArray(int size) {
            // Returns an array of nulls that the caller fills.
            return new GroupUserInfo[size];
        }
    };
}
