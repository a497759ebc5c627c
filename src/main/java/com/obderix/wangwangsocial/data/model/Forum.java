package com.obderix.wangwangsocial.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

public class Forum implements Serializable, Parcelable {

    private float totalFee;
    private int id;
    private String name;
    private boolean inGroup;
    private boolean needPassword;
    private String headUrl;

    public float getTotalFee() {
        return totalFee;
    }

    public void setTotalFee(float totalFee) {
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

    public boolean getInGroup() {
        return inGroup;
    }

    public void setInGroup(boolean inGroup) {
        this.inGroup = inGroup;
    }

    public boolean getNeedPassword() {
        return needPassword;
    }

    public void setNeedPassword(boolean needPassword) {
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

    protected Forum(Parcel in) {
        this.totalFee = in.readFloat();
        this.id = in.readInt();
        this.name = in.readString();
        this.inGroup = in.readByte() != 0;
        this.needPassword = in.readByte() != 0;
        this.headUrl = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeFloat(this.totalFee);
        dest.writeInt(this.id);
        dest.writeString(this.name);
        dest.writeByte(this.inGroup ? (byte) 1 : (byte) 0);
        dest.writeByte(this.needPassword ? (byte) 1 : (byte) 0);
        dest.writeString(this.headUrl);
    }

    public static final Creator<Forum> CREATOR = new Creator<Forum>() {
        @Override
        public Forum createFromParcel(Parcel source) {
            return new Forum(source);
        }

        @Override
        public Forum[] newArray(int size) {
            return new Forum[size];
        }
    };
}
