/*
 * Carries the settings of a group being created between screens as a Parcelable. writeToParcel and
 * the Parcel constructor move all twelve fields in one fixed order, four strings and eight ints
 * interleaved, and CREATOR is the entry point Android uses to rebuild an instance. Everything else
 * is plain getters and setters with no range checks.
 */
package com.selbedex.wang.entities;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 建群时填写的设置，建群付费后用它发出建群请求（charge、validation、memberInvite、showSub 为 0/1）
 */
public class CreateGroupEntity implements Parcelable {

    private String groupName;
    private String headUrl;
    private String coverPlan;
    private int charge;
    private int money;
    private String label;
    private int gender;
    private int minAge;
    private int maxAge;
    private int validation;
    private int memberInvite;
    private int showSub;

    /**
     * Leaves strings null and ints zero until the setters fill them.
     */
    public CreateGroupEntity() {
    }

    /**
     * Reads must mirror writeToParcel exactly: swapping two int reads, such as minAge and maxAge,
     * still runs but exchanges their values, while mixing up a string and an int corrupts the
     * fields after it.
     */
    protected CreateGroupEntity(Parcel in) {
        groupName = in.readString();
        headUrl = in.readString();
        coverPlan = in.readString();
        charge = in.readInt();
        money = in.readInt();
        label = in.readString();
        gender = in.readInt();
        minAge = in.readInt();
        maxAge = in.readInt();
        validation = in.readInt();
        memberInvite = in.readInt();
        showSub = in.readInt();
    }

    /**
     * Android calls createFromParcel when unmarshalling and newArray when it needs a typed array;
     * the field must stay public static final and named CREATOR to be found.
     */
    public static final Creator<CreateGroupEntity> CREATOR = new Creator<CreateGroupEntity>() {
        @Override
        public CreateGroupEntity createFromParcel(Parcel in) {
            return new CreateGroupEntity(in);
        }

        @Override
        public CreateGroupEntity[] newArray(int size) {
            return new CreateGroupEntity[size];
        }
    };

    @Override
    public int describeContents() {
        // Zero: the written data holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This write order is the format the Parcel constructor reads back; a new field must be
        // added at the same position in both places.
        dest.writeString(groupName);
        dest.writeString(headUrl);
        dest.writeString(coverPlan);
        dest.writeInt(charge);
        dest.writeInt(money);
        dest.writeString(label);
        dest.writeInt(gender);
        dest.writeInt(minAge);
        dest.writeInt(maxAge);
        dest.writeInt(validation);
        dest.writeInt(memberInvite);
        dest.writeInt(showSub);
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public String getHeadUrl() {
        return headUrl;
    }

    public void setHeadUrl(String headUrl) {
        this.headUrl = headUrl;
    }

    public String getCoverPlan() {
        return coverPlan;
    }

    public void setCoverPlan(String coverPlan) {
        this.coverPlan = coverPlan;
    }

    public int getCharge() {
        return charge;
    }

    public void setCharge(int charge) {
        this.charge = charge;
    }

    public int getMoney() {
        return money;
    }

    public void setMoney(int money) {
        this.money = money;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public int getGender() {
        return gender;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public int getMinAge() {
        return minAge;
    }

    public void setMinAge(int minAge) {
        this.minAge = minAge;
    }

    public int getMaxAge() {
        return maxAge;
    }

    public void setMaxAge(int maxAge) {
        this.maxAge = maxAge;
    }

    public int getValidation() {
        return validation;
    }

    public void setValidation(int validation) {
        this.validation = validation;
    }

    public int getMemberInvite() {
        return memberInvite;
    }

    public void setMemberInvite(int memberInvite) {
        this.memberInvite = memberInvite;
    }

    public int getShowSub() {
        return showSub;
    }

    public void setShowSub(int showSub) {
        this.showSub = showSub;
    }
}
