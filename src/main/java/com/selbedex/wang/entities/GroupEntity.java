/*
 * Mutable model of a group that GroupDTO.transform builds from integer-flagged input, with each
 * 0/1 flag already turned into a boolean. Nested groups are held as a list of the same type, so
 * groups form a tree. The long constructor fills most fields at once and the rest come through
 * setters. Nothing here validates ids, names, prices or media strings.
 */
package com.selbedex.wang.entities;

import java.util.List;

public class GroupEntity {

    /**
     * Boxed and separate from id, so it can be null; GroupDTO.transform never sets it, so mapped
     * groups carry null here.
     */
    private Long _id;

    /**
     * Primitive id copied from GroupDTO.id; defaults to 0 when unset.
     */
    private long id;

    private String groupName;

    private long createUserId;

    private boolean masterGroup;

    private String labels;
    /**
     * Kept as the raw int from GroupDTO, not turned into a boolean like the other flags.
     */
    private int isFirstPay;
    private boolean isCharge;

    /**
     * Copied from GroupDTO.group_price.
     */
    private double money;

    public int getIsFirstPay() {
        return isFirstPay;
    }

    public void setIsFirstPay(int isFirstPay) {
        this.isFirstPay = isFirstPay;
    }

    public int getGenderSetting() {
        return genderSetting;
    }

    public void setGenderSetting(int genderSetting) {
        this.genderSetting = genderSetting;
    }

    /**
     * Raw int copied from GroupDTO.genderSetting; its values are not interpreted here.
     */
    private int genderSetting;

    public UserEntity getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(UserEntity userInfo) {
        this.userInfo = userInfo;
    }

    /**
     * Stays null unless GroupDTO.transform finds a non-empty userInfo to map.
     */
    private UserEntity userInfo;



    private boolean isOpenGroup;

    public long getParentNodeId() {
        return parentNodeId;
    }

    public void setParentNodeId(long parentNodeId) {
        this.parentNodeId = parentNodeId;
    }

    private long parentNodeId;

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    private String description;

    private int count;

    private boolean canAddGroup;

    private String headUrl;

    private String groupCoverPlan;

    /**
     * GroupDTO.transform sets this, possibly empty, only when the DTO's masterGroup is 0 and
     * leaves it null otherwise, so callers must check for null before iterating.
     */
    private List<GroupEntity> subGroup;



    /**
     * Sets every field except userInfo, subGroup and isFirstPay, which stay null, null and 0 until
     * their setters run. Argument order must follow this signature. Several neighbouring
     * parameters share a type, such as headUrl, groupCoverPlan and description, all Strings, so a
     * swap still compiles.
     */
    public GroupEntity(Long _id, long id, String groupName, long createUserId, boolean masterGroup, String labels, boolean isCharge, double money, boolean isOpenGroup, int count, boolean canAddGroup, String headUrl, String groupCoverPlan, String description,long parentNodeId,int genderSetting) {
        this._id = _id;
        this.id = id;
        this.groupName = groupName;
        this.createUserId = createUserId;
        this.masterGroup = masterGroup;
        this.labels = labels;
        this.isCharge = isCharge;
        this.money = money;
        this.isOpenGroup = isOpenGroup;
        this.count = count;
        this.canAddGroup = canAddGroup;
        this.headUrl = headUrl;
        this.groupCoverPlan = groupCoverPlan;
        this.description = description;
        this.parentNodeId = parentNodeId;
        this.genderSetting = genderSetting;
    }

    public GroupEntity() {
    }

    public double getMoney() {
        return money;
    }

    public void setMoney(double money) {
        this.money = money;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public long getCreateUserId() {
        return createUserId;
    }

    public void setCreateUserId(long createUserId) {
        this.createUserId = createUserId;
    }

    /**
     * isMasterGroup and getMasterGroup read the same field, as do isCharge/getIsCharge,
     * isOpenGroup/getIsOpenGroup and isCanAddGroup/getCanAddGroup; setCharge/setIsCharge and
     * setOpenGroup/setIsOpenGroup likewise write one field each.
     */
    public boolean isMasterGroup() {
        return masterGroup;
    }


    public String getLabels() {
        return labels;
    }

    public void setLabels(String labels) {
        this.labels = labels;
    }

    public boolean isCharge() {
        return isCharge;
    }

    public void setCharge(boolean charge) {
        isCharge = charge;
    }

    public boolean isOpenGroup() {
        return isOpenGroup;
    }

    public void setOpenGroup(boolean openGroup) {
        isOpenGroup = openGroup;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public boolean isCanAddGroup() {
        return canAddGroup;
    }

    public String getHeadUrl() {
        return headUrl;
    }

    public void setHeadUrl(String headUrl) {
        this.headUrl = headUrl;
    }

    public String getGroupCoverPlan() {
        return groupCoverPlan;
    }

    public void setGroupCoverPlan(String groupCoverPlan) {
        this.groupCoverPlan = groupCoverPlan;
    }

    public List<GroupEntity> getSubGroup() {
        return subGroup;
    }

    public void setSubGroup(List<GroupEntity> subGroup) {
        this.subGroup = subGroup;
    }

    public Long get_id() {
        return _id;
    }

    public void set_id(Long _id) {
        this._id = _id;
    }

    public boolean getMasterGroup() {
        return this.masterGroup;
    }

    public void setMasterGroup(boolean masterGroup) {
        this.masterGroup = masterGroup;
    }

    public boolean getIsCharge() {
        return this.isCharge;
    }

    public void setIsCharge(boolean isCharge) {
        this.isCharge = isCharge;
    }

    public boolean getIsOpenGroup() {
        return this.isOpenGroup;
    }

    public void setIsOpenGroup(boolean isOpenGroup) {
        this.isOpenGroup = isOpenGroup;
    }

    public boolean getCanAddGroup() {
        return this.canAddGroup;
    }

    public void setCanAddGroup(boolean canAddGroup) {
        this.canAddGroup = canAddGroup;
    }

    @Override
    public String toString() {
        // subGroup and userInfo are printed through their own toString, so a deep group tree gives
        // a long string.
        return "GroupEntity{" +
                "_id=" + _id +
                ", id=" + id +
                ", groupName='" + groupName + '\'' +
                ", createUserId=" + createUserId +
                ", masterGroup=" + masterGroup +
                ", labels='" + labels + '\'' +
                ", isCharge=" + isCharge +
                ", money=" + money +
                ", isOpenGroup=" + isOpenGroup +
                ", count=" + count +
                ", canAddGroup=" + canAddGroup +
                ", headUrl='" + headUrl + '\'' +
                ", groupCoverPlan='" + groupCoverPlan + '\'' +
                ", subGroup=" + subGroup +
                ", description='" + description + '\'' +
                ", parentNodeId=" + parentNodeId +
                ", userInfo=" + userInfo +
                '}';
    }
}
