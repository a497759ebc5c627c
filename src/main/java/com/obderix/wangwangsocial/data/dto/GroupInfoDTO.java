/*
 * Carries a group's name, id, cover plan and group id from the server, and transform copies all
 * four into a new GroupInfo on each call.
 */
package com.obderix.wangwangsocial.data.dto;

import com.obderix.wangwangsocial.data.model.GroupInfo;
import com.selbedex.base.interfaces.Mapper;

/**
 * The server's GroupInfo as sent.
 */
public class GroupInfoDTO implements Mapper<GroupInfo> {

    private String groupName;
    /**
     * A separate value from groupId; both are copied without being compared.
     */
    private int id;
    private String groupCoverPlan;
    private int groupId;

    @Override
    public GroupInfo transform() {
        GroupInfo model = new GroupInfo();
        model.setGroupName(groupName);
        model.setId(id);
        model.setGroupCoverPlan(groupCoverPlan);
        model.setGroupId(groupId);
        return model;
    }
}
