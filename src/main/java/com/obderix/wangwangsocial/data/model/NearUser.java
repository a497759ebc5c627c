/*
 * Describes a nearby user by id, head image URL, nickname and coordinates. It can travel through
 * Java serialization or through an Android Parcel. On the Parcel path, writeToParcel writes an
 * int, two strings and two doubles, and the protected constructor, reached through CREATOR, reads
 * them back in that same order.
 */
package com.obderix.wangwangsocial.data.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

public class NearUser implements Serializable, Parcelable {

    private int id;
    private String headUrl;
    private String nickname;
    private double latitude;
    private double longitude;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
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

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public NearUser() {
    }

    /**
     * The reads must mirror writeToParcel one for one, so a new field has to be added at the same
     * position in both methods.
     */
    protected NearUser(Parcel in) {
        this.id = in.readInt();
        this.headUrl = in.readString();
        this.nickname = in.readString();
        this.latitude = in.readDouble();
        this.longitude = in.readDouble();
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written into the Parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeString(this.headUrl);
        dest.writeString(this.nickname);
        dest.writeDouble(this.latitude);
        dest.writeDouble(this.longitude);
    }

    /**
     * The platform finds this field by the exact name CREATOR. newArray only allocates an empty
     * typed array of the given size.
     */
    public static final Creator<NearUser> CREATOR = new Creator<NearUser>() {
        @Override
        public NearUser createFromParcel(Parcel source) {
            return new NearUser(source);
        }

        @Override
        public NearUser[] newArray(int size) {
            return new NearUser[size];
        }
    };
}
