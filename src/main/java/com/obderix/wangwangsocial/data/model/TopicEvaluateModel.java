/*
 * Holds one comment on a topic as a serializable bean. It has a list of TopicCommentBalkListModel
 * entries, two int ids named commendId and topicCommentId, the text, the author's avatar and
 * nickname, a long createTime, topic and user ids, and an int state.
 */
package com.obderix.wangwangsocial.data.model;

import java.io.Serializable;
import java.util.List;

public class TopicEvaluateModel implements Serializable {

    /**
     * Serializing this object also serializes each element of the list. TopicCommentBalkListModel
     * must therefore be Serializable too, or writing fails with NotSerializableException.
     */
    private List<TopicCommentBalkListModel> topicCommentBalkList;
    /**
     * commendId and topicCommentId are separate ints, and this class keeps no link between them.
     */
    private int commendId;
    private String content;
    private String avatar;
    private String nickname;
    /**
     * createTime is a long, unlike the String time in StoryComment, and its unit is not fixed
     * here.
     */
    private long createTime;
    private int topicId;
    private int userId;
    /**
     * state reads 0 when never set.
     */
    private int state;
    private int topicCommentId;

    public List<TopicCommentBalkListModel> getTopicCommentBalkList() {
        return topicCommentBalkList;
    }

    public void setTopicCommentBalkList(List<TopicCommentBalkListModel> topicCommentBalkList) {
        this.topicCommentBalkList = topicCommentBalkList;
    }

    public int getCommendId() {
        return commendId;
    }

    public void setCommendId(int commendId) {
        this.commendId = commendId;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public int getTopicId() {
        return topicId;
    }

    public void setTopicId(int topicId) {
        this.topicId = topicId;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public int getTopicCommentId() {
        return topicCommentId;
    }

    public void setTopicCommentId(int topicCommentId) {
        this.topicCommentId = topicCommentId;
    }
}
