/*
 * Carries one group's id, name, head string and two boolean flags between Android components by
 * implementing Parcelable. writeToParcel flattens the fields in a fixed order, and the protected
 * Parcel constructor, reached through CREATOR, reads them back in that same order. The public
 * no-argument constructor plus the setters build an instance directly in code.
 */
package com.obderix.wangwangsocial.data.model;

import android.os.Parcel;
import android.os.Parcelable;

public class WangGroup implements Parcelable {

    /**
     * shareTime : 1530509440000
     * groupId : 600000045
     * groupName : 一个群主员工单位
     */

    private String groupId;
    private String groupName;
    private String groupHead;
    //是否查看过
    private boolean unread;
    //是否挤出
    private boolean isExtrude;

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public String getGroupHead() {
        return groupHead;
    }

    public void setGroupHead(String groupHead) {
        this.groupHead = groupHead;
    }

    public boolean isUnread() {
        return unread;
    }

    public void setUnread(boolean unread) {
        this.unread = unread;
    }

    public boolean isExtrude() {
        return isExtrude;
    }

    public void setExtrude(boolean extrude) {
        isExtrude = extrude;
    }

    @Override
    public int describeContents() {
        // Returns 0 because none of the fields holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The three strings and then the two flags must be written in exactly the order the Parcel
        // constructor reads them; swapping any two would put one field's data into another when
        // the object is rebuilt.
        dest.writeString(this.groupId);
        dest.writeString(this.groupName);
        dest.writeString(this.groupHead);
        // Each boolean is stored as one byte, 1 for true and 0 for false; the reader treats any
        // nonzero byte as true.
        dest.writeByte(this.unread ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isExtrude ? (byte) 1 : (byte) 0);
    }

    public WangGroup() {
    }

    protected WangGroup(Parcel in) {
        this.groupId = in.readString();
        this.groupName = in.readString();
        this.groupHead = in.readString();
        this.unread = in.readByte() != 0;
        this.isExtrude = in.readByte() != 0;
    }

    /**
     * Android's unparcelling looks up this public static CREATOR field by name; createFromParcel
     * delegates to the Parcel constructor, and newArray returns an array of the requested size
     * whose slots are all null.
     */
    public static final Parcelable.Creator<WangGroup> CREATOR = new Parcelable.Creator<WangGroup>() {
        @Override
        public WangGroup createFromParcel(Parcel source) {
            return new WangGroup(source);
        }

        @Override
        public WangGroup[] newArray(int size) {
            return new WangGroup[size];
        }
    };
}
