/*
 * Copies a group member record into a GroupUserInfo, along with its group's name, head image and
 * validation value. Null member head URL, member name and group head URL are replaced with empty
 * strings.
 */
package com.obderix.wangwangsocial.data.dto;

import com.selbedex.base.interfaces.Mapper;
import com.obderix.wangwangsocial.data.model.GroupUserInfo;

public class GroupUserInfoDTO implements Mapper<GroupUserInfo> {

    private int groupId;
    private String memberHeadUrl;
    private String memberName;
    private int userId;
    private String userTags;
    private int createUserId;
    private int joinGroupNum;
    private int isCreator;
    private String groupName;
    private int validation;
    private String groupHeadUrl;

    @Override
    public GroupUserInfo transform() {
        GroupUserInfo groupUserInfo = new GroupUserInfo();
        groupUserInfo.setCreateUserId(createUserId);
        groupUserInfo.setGroupId(groupId);
        groupUserInfo.setHeadUrl(memberHeadUrl == null ? "" : memberHeadUrl);
        groupUserInfo.setNickname(memberName == null ? "" : memberName);
        groupUserInfo.setUserId(userId);
        // userTags and groupName pass through unchanged and may stay null.
        groupUserInfo.setUserTags(userTags);
        groupUserInfo.setJoinGroupNum(joinGroupNum);
        // isCreator arrives as an int flag, and only exactly 1 counts as creator, so 0, 2 or -1
        // all map to false.
        groupUserInfo.setCreator(isCreator == 1 ? true : false);
        groupUserInfo.setGroupName(groupName);
        groupUserInfo.setValidation(validation);
        groupUserInfo.setGroupHead(groupHeadUrl == null ? "" : groupHeadUrl);
        return groupUserInfo;
    }
}
