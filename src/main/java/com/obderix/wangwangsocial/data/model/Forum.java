/*
 * Holds one forum's fee, id, name, inGroup and needPassword values (all strings except the id) and
 * its head URL. It can travel through Java serialization and also as an Android Parcelable.
 * writeToParcel and the Parcel constructor must handle the six fields in the same order and with
 * the same types, because a Parcel is read back by position. CREATOR is what Android uses to
 * rebuild instances.
 */
package com.obderix.wangwangsocial.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

public class Forum implements Serializable, Parcelable {

    /**
     * Stored as a string, unlike the int totalFee in GroupDTO.
     */
    private String totalFee;
    private int id;
    private String name;
    private String inGroup;
    private String needPassword;
    private String headUrl;

    public String getTotalFee() {
        return totalFee;
    }

    public void setTotalFee(String totalFee) {
        this.totalFee = totalFee;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getInGroup() {
        return inGroup;
    }

    public void setInGroup(String inGroup) {
        this.inGroup = inGroup;
    }

    public String getNeedPassword() {
        return needPassword;
    }

    public void setNeedPassword(String needPassword) {
        this.needPassword = needPassword;
    }

    public String getHeadUrl() {
        return headUrl;
    }

    public void setHeadUrl(String headUrl) {
        this.headUrl = headUrl;
    }

    public Forum() {
    }

    /**
     * Reads in the same order that writeToParcel writes: totalFee, id, name, inGroup,
     * needPassword, headUrl. A new field must be added at the same position in both places, or
     * every later value is misread.
     */
    protected Forum(Parcel in) {
        this.totalFee = in.readString();
        this.id = in.readInt();
        this.name = in.readString();
        this.inGroup = in.readString();
        this.needPassword = in.readString();
        this.headUrl = in.readString();
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written into the Parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.totalFee);
        dest.writeInt(this.id);
        dest.writeString(this.name);
        dest.writeString(this.inGroup);
        dest.writeString(this.needPassword);
        dest.writeString(this.headUrl);
    }

    /**
     * Required by the Parcelable contract; Android looks up this static field by name to rebuild a
     * Forum from a Parcel.
     */
    public static final Creator<Forum> CREATOR = new Creator<Forum>() {
        @Override
        public Forum createFromParcel(Parcel source) {
            return new Forum(source);
        }

        @Override
        public Forum[] newArray(int size) {
            // Returns an array of nulls of the requested size, which the Parcel machinery then
            // fills.
            return new Forum[size];
        }
    };
}
