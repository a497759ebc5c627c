/*
 * Carries a user's totals of friends, groups, talks and topics, and transform() copies each of
 * these and both ids one-to-one into a new UserTotalContentModel, with no conversion or defaults
 * applied.
 */
package com.obderix.wangwangsocial.data.dto;

import com.selbedex.base.interfaces.Mapper;
import com.obderix.wangwangsocial.data.model.UserTotalContentModel;

public class UserTotalContentDTO implements Mapper<UserTotalContentModel> {
    private int friendCount;
    private int groupCount;
    private int id;
    private int talkCount;
    private int topicCount;
    private int userId;

    @Override public UserTotalContentModel transform() {
        UserTotalContentModel model = new UserTotalContentModel();
        model.setId(id);
        model.setUserId(userId);
        model.setFriendCount(friendCount);
        model.setGroupCount(groupCount);
        model.setTalkCount(talkCount);
        model.setTopicCount(topicCount);
        return model;
    }
}
