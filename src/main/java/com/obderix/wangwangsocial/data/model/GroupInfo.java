/*
 * Holds a group's name, id, cover plan and group id, and can travel through Java serialization or
 * as an Android Parcelable. The Parcel constructor reads string, int, string, int in exactly the
 * order that writeToParcel writes them, and CREATOR is the entry point Android uses to rebuild an
 * instance.
 */
package com.obderix.wangwangsocial.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

public class GroupInfo implements Serializable, Parcelable {

    private String groupName;
    /**
     * A separate value from groupId, written and read at its own position in the Parcel.
     */
    private int id;
    private String groupCoverPlan;
    private int groupId;

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getGroupCoverPlan() {
        return groupCoverPlan;
    }

    public void setGroupCoverPlan(String groupCoverPlan) {
        this.groupCoverPlan = groupCoverPlan;
    }

    public int getGroupId() {
        return groupId;
    }

    public void setGroupId(int groupId) {
        this.groupId = groupId;
    }

    public GroupInfo() {
    }

    /**
     * The order here must match writeToParcel. Swapping id and groupId would not fail; it would
     * silently exchange the two values.
     */
    protected GroupInfo(Parcel in) {
        this.groupName = in.readString();
        this.id = in.readInt();
        this.groupCoverPlan = in.readString();
        this.groupId = in.readInt();
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.groupName);
        dest.writeInt(this.id);
        dest.writeString(this.groupCoverPlan);
        dest.writeInt(this.groupId);
    }

    /**
     * Android finds this static field by name to recreate GroupInfo objects from a Parcel.
     */
    public static final Creator<GroupInfo> CREATOR = new Creator<GroupInfo>() {
        @Override
        public GroupInfo createFromParcel(Parcel source) {
            return new GroupInfo(source);
        }

        @Override
        public GroupInfo[] newArray(int size) {
            return new GroupInfo[size];
        }
    };
}
