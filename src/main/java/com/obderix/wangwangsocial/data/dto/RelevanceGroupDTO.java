/*
 * Describes one related group and builds a WangGroup from it. The group id joins id and pid with a
 * dash, and the head image comes from headUrl or else the cover.
 */
package com.obderix.wangwangsocial.data.dto;

import com.selbedex.base.interfaces.Mapper;
import com.obderix.wangwangsocial.data.model.WangGroup;

public class RelevanceGroupDTO implements Mapper<WangGroup> {

    private int id;
    private int pid;
    private String groupName;    public String getGroupId() {
        // For id 12 and pid 3 this returns "12-3", the form RongGroupInfoDTO compares with its
        // Group id.
        return String.valueOf(id) + "-" + String.valueOf(pid);
    }

    public String getGroupName() {
        return groupName;
    }

    public String getHeadUrl() {
        return groupCoverPlan;
    }

    private String headUrl;
    private String groupCoverPlan;

    @Override
    public WangGroup transform() {
        WangGroup wangGroup = new WangGroup();
        // The cover field itself is overwritten, so after transform a null cover reads as empty in
        // getHeadUrl.
        groupCoverPlan = groupCoverPlan == null ? "" : groupCoverPlan;
        wangGroup.setGroupHead(headUrl == null ? groupCoverPlan : headUrl);
        wangGroup.setGroupName(groupName == null ? "" : groupName);
        wangGroup.setGroupId(getGroupId());
        return wangGroup;
    }
}
