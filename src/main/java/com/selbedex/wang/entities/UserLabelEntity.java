/*
 * A label id and name that can be passed through Android Parcels. writeToParcel writes id and then
 * labelName, and the Parcel constructor reads them back in the same order. The two must therefore
 * change together.
 */
package com.selbedex.wang.entities;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 用户的一个标签
 */
public class UserLabelEntity implements Parcelable {

    private String id;
    private String labelName;

    public UserLabelEntity() {
    }

    /**
     * Reads in the exact order writeToParcel writes. Reordering either side would swap id and name
     * on the receiving end.
     */
    protected UserLabelEntity(Parcel in) {
        id = in.readString();
        labelName = in.readString();
    }

    public static final Creator<UserLabelEntity> CREATOR = new Creator<UserLabelEntity>() {
        @Override
        public UserLabelEntity createFromParcel(Parcel in) {
            return new UserLabelEntity(in);
        }

        @Override
        public UserLabelEntity[] newArray(int size) {
            return new UserLabelEntity[size];
        }
    };

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(labelName);
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getLabelName() {
        return labelName;
    }

    public void setLabelName(String labelName) {
        this.labelName = labelName;
    }
}
