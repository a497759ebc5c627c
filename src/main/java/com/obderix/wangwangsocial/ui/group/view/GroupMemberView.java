/*
 * MvpView contract with one callback for the friend member list and another for a paged normal
 * member list with count and from, plus a removed member's id and errors.
 */
package com.obderix.wangwangsocial.ui.group.view;

import com.obderix.base.mvp.MvpView;
import com.obderix.wangwangsocial.data.model.GroupUserInfo;

import java.util.List;

public interface GroupMemberView extends MvpView {
    void getFriendMembers(List<GroupUserInfo> userFriends);
    void getNormalMembers(int count, int from, List<GroupUserInfo> userFriends);
    void removeMemberInGroup(int id);
    void error(int code, String message);
}
