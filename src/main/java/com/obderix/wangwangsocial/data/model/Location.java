/*
 * Holds a place as province, city and address strings plus latitude and longitude doubles, and
 * moves it between Android components through a Parcel. writeToParcel and the Parcel constructor
 * work as a pair: the constructor reads the fields in exactly the order they are written. CREATOR
 * is how the platform reaches that constructor.
 */
package com.obderix.wangwangsocial.data.model;

import android.os.Parcel;
import android.os.Parcelable;


public class Location implements Parcelable {

    private String province;
    private String address;
    private String city;
    private double latitude;
    private double longitude;

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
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

    public Location() {
    }

    /**
     * The read order must match writeToParcel: three strings, then two doubles. Swapping address
     * and city on one side would silently swap their values.
     */
    protected Location(Parcel in) {
        this.province = in.readString();
        this.address = in.readString();
        this.city = in.readString();
        this.latitude = in.readDouble();
        this.longitude = in.readDouble();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.province);
        dest.writeString(this.address);
        dest.writeString(this.city);
        dest.writeDouble(this.latitude);
        dest.writeDouble(this.longitude);
    }

    /**
     * Android looks up this public static field by the name CREATOR to rebuild instances, so it
     * must keep that name.
     */
    public static final Creator<Location> CREATOR = new Creator<Location>() {
        @Override
        public Location createFromParcel(Parcel source) {
            return new Location(source);
        }

        @Override
        public Location[] newArray(int size) {
            return new Location[size];
        }
    };
}
