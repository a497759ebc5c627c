/*
 * Bundles one GroupUserInfo, a member list, a Forum list and a member count, and passes them
 * between components as a Parcelable. writeToParcel and the Parcel constructor handle the four
 * fields in the same order, and CREATOR calls that constructor when rebuilding.
 */
package com.obderix.wangwangsocial.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class GroupSettingInfo implements Parcelable{
    private GroupUserInfo groupUserInfo;
    private List<GroupUserInfo> members;
    private List<Forum> forums;
    private int memberNum;

    public GroupUserInfo getGroupUserInfo() {
        return groupUserInfo;
    }

    public void setGroupUserInfo(GroupUserInfo groupUserInfo) {
        this.groupUserInfo = groupUserInfo;
    }

    public List<GroupUserInfo> getMembers() {
        return members;
    }

    public void setMembers(List<GroupUserInfo> members) {
        this.members = members;
    }

    public List<Forum> getForums() {
        return forums;
    }

    public void setForums(List<Forum> forums) {
        this.forums = forums;
    }

    public int getMemberNum() {
        return memberNum;
    }

    public void setMemberNum(int memberNum) {
        this.memberNum = memberNum;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeParcelable also writes the class name, which is why the reader passes
        // GroupUserInfo's class loader to resolve it; a null groupUserInfo is allowed.
        dest.writeParcelable(this.groupUserInfo, flags);
        // Null lists are written as -1 and read back as null by createTypedArrayList.
        dest.writeTypedList(this.members);
        dest.writeTypedList(this.forums);
        dest.writeInt(this.memberNum);
    }

    public GroupSettingInfo() {
    }

    /**
     * Must mirror writeToParcel: the single GroupUserInfo, then members, then forums, then the
     * count.
     */
    protected GroupSettingInfo(Parcel in) {
        this.groupUserInfo = in.readParcelable(GroupUserInfo.class.getClassLoader());
        this.members = in.createTypedArrayList(GroupUserInfo.CREATOR);
        this.forums = in.createTypedArrayList(Forum.CREATOR);
        this.memberNum = in.readInt();
    }

    public static final Parcelable.Creator<GroupSettingInfo> CREATOR = new Parcelable.Creator<GroupSettingInfo>() {
        @Override
        public GroupSettingInfo createFromParcel(Parcel source) {
            return new GroupSettingInfo(source);
        }

        @Override
        public GroupSettingInfo[] newArray(int size) {
            return new GroupSettingInfo[size];
        }
    };
}
