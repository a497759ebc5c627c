/*
 * Holds one barrage-style reply to a topic comment: the replier's nickname and user id, the
 * commenter's nickname, the text, the topic comment id and the reply's own id. It is a mutable
 * bean read and written through Gson field names.
 */
package com.obderix.wangwangsocial.data.model;

import com.google.gson.annotations.SerializedName;

public class TopicCommentBalkListModel {
    private String balkNickName;   //弹幕评论人的昵称
    private String nickname;   //评论人的昵称
    private String balkContent;   //评论内容
    private int userId;   //弹幕评论人的id
    private int topicCommentId;   //主题活动评论Id
    /**
     * Gson maps the JSON key id to replyId in both directions, so a payload key named replyId is
     * ignored and toJson writes id.
     */
    @SerializedName("id")
    private int replyId;  //回复评论id

    public String getBalkNickName() {
        return balkNickName;
    }

    public void setBalkNickName(String balkNickName) {
        this.balkNickName = balkNickName;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getBalkContent() {
        return balkContent;
    }

    public void setBalkContent(String balkContent) {
        this.balkContent = balkContent;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public int getTopicCommentId() {
        return topicCommentId;
    }

    public void setTopicCommentId(int topicCommentId) {
        this.topicCommentId = topicCommentId;
    }

    public int getReplyId() {
        return replyId;
    }

    public void setReplyId(int replyId) {
        this.replyId = replyId;
    }
}
