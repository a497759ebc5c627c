package com.obderix.wangwangsocial.data.model;

/**
 * A friend's topic in the friends' topic list (topic/selectTopicList).
 */
public class FriendsTopicListModel extends TopicModel {
}
