/*
 * Bus event whose msg string names which part of the user info changed, taken from the U_
 * constants, with optional friend, group, story and topic counts kept as strings. The counts stay
 * null unless the five-argument constructor or the setters fill them. getMsg and setMsg override
 * the RxEvent versions, so code reading msg through an RxEvent reference gets this class's own
 * field.
 */
package com.obderix.wangwangsocial.event;

import com.obderix.base.rx.rxbus.RxEvent;

public class UserInfoChangeEvent extends RxEvent {
    public final static String U_MYSELF = "mySelf";
    public final static String U_STORY = "story";
    public final static String U_FRIEND = "friend";
    public final static String U_GROUP = "group";
    public final static String U_TOPIC = "topic";
    public final static String U_TAG = "tag";
    public final static String U_ACCOUNT = "account";
    public final static String U_NUMBER = "number";
    public final static String U_CLEAR  = "clear";
    /**
     * The string value read_num_add differs from the constant name, so compare against the
     * constant rather than a typed string.
     */
    public final static String U_READ_NUM = "read_num_add";

    private String msg;
    private String friendNum;
    private String groupNum;
    private String storyNum;
    private String topicNum;

    /**
     * Leaves msg null, so a subscriber comparing it with the U_ constants finds no match until
     * setMsg runs.
     */
    public UserInfoChangeEvent() {

    }

    public UserInfoChangeEvent(String msg) {
        super();
        this.msg = msg;
    }

    public UserInfoChangeEvent(String msg, String friendNum, String groupNum, String storyNum, String topicNum) {
        this.msg = msg;
        this.friendNum = friendNum;
        this.groupNum = groupNum;
        this.storyNum = storyNum;
        this.topicNum = topicNum;
    }

    @Override
    public String getMsg() {
        return msg;
    }

    @Override
    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getFriendNum() {
        return friendNum;
    }

    public void setFriendNum(String friendNum) {
        this.friendNum = friendNum;
    }

    public String getGroupNum() {
        return groupNum;
    }

    public void setGroupNum(String groupNum) {
        this.groupNum = groupNum;
    }

    public String getStoryNum() {
        return storyNum;
    }

    public void setStoryNum(String storyNum) {
        this.storyNum = storyNum;
    }

    public String getTopicNum() {
        return topicNum;
    }

    public void setTopicNum(String topicNum) {
        this.topicNum = topicNum;
    }
}
