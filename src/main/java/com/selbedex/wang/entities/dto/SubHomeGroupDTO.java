/*
 * Combines a count, two group DTOs and a list of user DTOs, and builds a SubHomeGroupEntity by
 * calling each nested DTO's own transform.
 */
package com.selbedex.wang.entities.dto;

import com.selbedex.base.bases.BaseDTO;
import com.selbedex.base.interfaces.Mapper;
import com.selbedex.utils.EmptyUtils;
import com.selbedex.wang.entities.SubHomeGroupEntity;
import com.selbedex.wang.entities.UserEntity;

import java.util.ArrayList;
import java.util.List;

public class SubHomeGroupDTO extends BaseDTO implements Mapper<SubHomeGroupEntity> {
    private int count;
    private GroupDTO group;
    private GroupDTO masterGroup;
    private List<UserDTO> userInfo;

    public List<UserDTO> getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(List<UserDTO> userInfo) {
        this.userInfo = userInfo;
    }

    public GroupDTO getMasterGroup() {
        return masterGroup;
    }

    public void setMasterGroup(GroupDTO masterGroup) {
        this.masterGroup = masterGroup;
    }

    public GroupDTO getGroup() {
        return group;
    }

    public void setGroup(GroupDTO group) {
        this.group = group;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    /**
     * group and masterGroup must both be set before this is called, because each is transformed
     * without a null check; count is copied unchanged.
     */
    @Override
    public SubHomeGroupEntity transform() {
        SubHomeGroupEntity entity = new SubHomeGroupEntity();
        entity.setCount(count);
        entity.setGroup(group.transform());
        entity.setMasterGroup(masterGroup.transform());

        // The user list is converted only when EmptyUtils reports it as not empty; otherwise
        // setUserInfo is never called and the entity keeps its own initial value.
        if (EmptyUtils.isNotEmpty(userInfo)) {
            List<UserEntity> userInfos = new ArrayList<>();
            // Users are converted one at a time in list order, so the entity list matches the DTO
            // list index for index.
            for (UserDTO dto : userInfo) {
                userInfos.add(dto.transform());
            }
            entity.setUserInfo(userInfos);
        }

        return entity;
    }
}
