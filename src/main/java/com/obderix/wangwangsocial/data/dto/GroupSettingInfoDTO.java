/*
 * Carries a group's settings as sent by the server: one GroupUserInfo, the member list, the forum
 * list and the member count. transform copies all four into a new GroupSettingInfo.
 */
package com.obderix.wangwangsocial.data.dto;

import com.obderix.wangwangsocial.data.model.Forum;
import com.obderix.wangwangsocial.data.model.GroupUserInfo;
import java.util.List;
import com.obderix.wangwangsocial.data.model.GroupSettingInfo;
import com.selbedex.base.interfaces.Mapper;

/**
 * The server's GroupSettingInfo as sent.
 */
public class GroupSettingInfoDTO implements Mapper<GroupSettingInfo> {

    private GroupUserInfo groupUserInfo;
    /**
     * These lists hold GroupUserInfo and Forum models rather than DTOs, so both pass to the model
     * without per-item mapping.
     */
    private List<GroupUserInfo> members;
    private List<Forum> forums;
    /**
     * Sent separately, and nothing here ties it to the size of members.
     */
    private int memberNum;

    @Override
    public GroupSettingInfo transform() {
        GroupSettingInfo model = new GroupSettingInfo();
        model.setGroupUserInfo(groupUserInfo);
        model.setMembers(members);
        model.setForums(forums);
        model.setMemberNum(memberNum);
        return model;
    }
}
