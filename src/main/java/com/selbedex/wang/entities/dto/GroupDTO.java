/*
 * Input shape of a group whose flags are integers. transform builds a GroupEntity, turning each
 * 0/1 flag into a boolean by comparing it with 1. It recurses into subGroup to build the whole
 * tree. The nested GroupDTO list and the optional UserDTO are mapped through their own transform
 * methods, so a tree costs one call per node.
 */
package com.selbedex.wang.entities.dto;

import com.selbedex.base.interfaces.Mapper;
import com.selbedex.utils.EmptyUtils;
import com.selbedex.wang.entities.GroupEntity;

import java.util.ArrayList;
import java.util.List;

public class GroupDTO implements Mapper<GroupEntity> {

    private long id;
    private String groupName;
    private long createUserId;
    /**
     * 1 marks a master group; 0 is the only value for which transform builds a subGroup list.
     */
    private int masterGroup;
    private String lableIds;
    private int charge;
    private int openGroup;
    private int count;
    /**
     * Mapped to GroupEntity.canAddGroup, true only when it equals 1.
     */
    private int groupMeberAdd;
    private String headUrl;
    private String groupCoverPlan;
    private String description;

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

    private int isFirstPay;
    private int genderSetting;

    /**
     * Uses the same field as getUserInfo and setUserInfo below; both accessor pairs read and write
     * userInfo.
     */
    public UserDTO getUserDTO() {
        return userInfo;
    }

    public void setUserDTO(UserDTO userInfo) {
        this.userInfo = userInfo;
    }

    private UserDTO userInfo;
    /**
     * Copied as is into GroupEntity.money.
     */
    private double group_price;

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

    /**
     * Child groups; transform reads this only when masterGroup is 0.
     */
    private List<GroupDTO> subGroup;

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

    public int getMasterGroup() {
        return masterGroup;
    }

    public void setMasterGroup(int masterGroup) {
        this.masterGroup = masterGroup;
    }

    public String getLableIds() {
        return lableIds;
    }

    public void setLableIds(String lableIds) {
        this.lableIds = lableIds;
    }

    public int getCharge() {
        return charge;
    }

    public void setCharge(int charge) {
        this.charge = charge;
    }

    public int getOpenGroup() {
        return openGroup;
    }

    public void setOpenGroup(int openGroup) {
        this.openGroup = openGroup;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public int getGroupMeberAdd() {
        return groupMeberAdd;
    }

    public void setGroupMeberAdd(int groupMeberAdd) {
        this.groupMeberAdd = groupMeberAdd;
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

    public List<GroupDTO> getSubGroup() {
        return subGroup;
    }

    public void setSubGroup(List<GroupDTO> subGroup) {
        this.subGroup = subGroup;
    }

    public UserDTO getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(UserDTO userInfo) {
        this.userInfo = userInfo;
    }

    public double getGroup_price() {
        return group_price;
    }

    public void setGroup_price(double group_price) {
        this.group_price = group_price;
    }

    /**
     * Returns a new entity on each call and never changes this DTO.
     */
    @Override
    public GroupEntity transform() {
        GroupEntity group = new GroupEntity();
        group.setId(id);
        group.setCreateUserId(createUserId);
        group.setGroupName(groupName);
        group.setCount(getCount());
        group.setLabels(lableIds);
        // Flags map by equality with 1, so a value like 2 reads as false, the same as 0.
        group.setOpenGroup(openGroup == 1);
        group.setGroupCoverPlan(groupCoverPlan);
        group.setHeadUrl(headUrl);
        group.setCanAddGroup(groupMeberAdd == 1);
        group.setMasterGroup(masterGroup == 1);
        group.setCharge(charge == 1);
        group.setMoney(group_price);
        group.setDescription(description);
        group.setIsFirstPay(isFirstPay);
        // masterGroup has three outcomes. 1 gives masterGroup true and subGroup null. 0 gives
        // false and a list, which is empty if subGroup is null. Any other value, say 2, gives
        // false with subGroup null.
        if (masterGroup == 0) {
            List<GroupEntity> subList = new ArrayList<>();
            if (subGroup != null) {
                for (GroupDTO groupDTO : subGroup) {
                    // Each child builds its own children the same way. The recursion ends at
                    // children whose masterGroup is not 0 or whose subGroup is null or empty.
                    subList.add(groupDTO.transform());
                }
            }
            group.setSubGroup(subList);
        }
        // userInfo is mapped only when EmptyUtils reports it non-empty; otherwise the entity's
        // userInfo stays null.
        if (EmptyUtils.isNotEmpty(userInfo)) {
            group.setUserInfo(userInfo.transform());
        }
        // Raw int copied without conversion, as isFirstPay is above.
        group.setGenderSetting(genderSetting);
        return group;
    }
}
