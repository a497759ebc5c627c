/*
 * Extends BaseDTO and maps users, labels, master groups, one separate group and a count into a
 * HomeGroupEntity, passing each nested DTO through its own transform method.
 */
package com.selbedex.wang.entities.dto;

import com.selbedex.base.bases.BaseDTO;
import com.selbedex.base.interfaces.Mapper;
import com.selbedex.utils.EmptyUtils;
import com.selbedex.wang.entities.GroupEntity;
import com.selbedex.wang.entities.HomeGroupEntity;
import com.selbedex.wang.entities.LabelEntity;
import com.selbedex.wang.entities.UserEntity;

import java.util.ArrayList;
import java.util.List;

public class HomeGroupDTO extends BaseDTO implements Mapper<HomeGroupEntity> {


    private List<UserDTO> userInfo;
    /**
     * Already LabelEntity objects, so transform passes this list through by reference rather than
     * mapping it.
     */
    private List<LabelEntity> groupLable;
    private List<GroupDTO> masterGroup;
    private GroupDTO imGroup;
    private int count;

    public List<UserDTO> getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(List<UserDTO> userInfo) {
        this.userInfo = userInfo;
    }

    public List<LabelEntity> getGroupLable() {
        return groupLable;
    }

    public void setGroupLable(List<LabelEntity> groupLable) {
        this.groupLable = groupLable;
    }

    public List<GroupDTO> getMasterGroup() {
        return masterGroup;
    }

    public void setMasterGroup(List<GroupDTO> masterGroup) {
        this.masterGroup = masterGroup;
    }

    public GroupDTO getImGroup() {
        return imGroup;
    }

    public void setImGroup(GroupDTO imGroup) {
        this.imGroup = imGroup;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    /**
     * Lists are rebuilt as new ArrayLists, so the entity's masterGroup and userInfo are never
     * null, even when the DTO's lists are null or empty per EmptyUtils.
     */
    @Override
    public HomeGroupEntity transform() {
        HomeGroupEntity homeGroupEntity = new HomeGroupEntity();
        homeGroupEntity.setCount(count);
        homeGroupEntity.setGroupLable(groupLable);
        List<GroupEntity> tempMasterGroup = new ArrayList<>();
        if (EmptyUtils.isNotEmpty(masterGroup)) {
            for (GroupDTO groupDTO : masterGroup) {
                // Each master group may expand its own subGroup tree through GroupDTO.transform.
                tempMasterGroup.add(groupDTO.transform());
            }
        }
        // imGroup is mapped only when it is non-empty per EmptyUtils; otherwise the entity's
        // imGroup stays null, so readers must check it.
        if (EmptyUtils.isNotEmpty(imGroup)) {
            homeGroupEntity.setImGroup(imGroup.transform());
        }
        homeGroupEntity.setMasterGroup(tempMasterGroup);
        List<UserEntity> tempUserInfo = new ArrayList<>();
        if (EmptyUtils.isNotEmpty(userInfo)) {
            for (UserDTO userDTO : userInfo) {
                tempUserInfo.add(userDTO.transform());
            }
        }
        homeGroupEntity.setUserInfo(tempUserInfo);
        return homeGroupEntity;
    }
}
