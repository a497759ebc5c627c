/*
 * Maps one reply under a story comment into a StoryCommentReply, copying the reply, story and
 * comment ids and the replying user's id.
 */
package com.obderix.wangwangsocial.data.dto;

import com.selbedex.base.interfaces.Mapper;
import com.obderix.wangwangsocial.data.model.StoryCommentReply;

/**
 * StoryCommentReplyDTO
 * 动态评论回复项
 */
public class StoryCommentReplyDTO implements Mapper<StoryCommentReply> {

    private int id;
    private int talkId;
    private String talkCommentId;
    private long userId;
    private String nickname;
    private String balkNickName;
    private String balkUserId;
    private String balkContent;

    @Override
    public StoryCommentReply transform() {
        StoryCommentReply commentReply = new StoryCommentReply();
        commentReply.setReplyId(id);
        commentReply.setStoryId(talkId);
        commentReply.setCommentId(talkCommentId);
        // Content, target nickname and replier nickname fall back to the empty string when null,
        // so the model never receives null for these three text fields.
        commentReply.setContent(balkContent == null ? "" : balkContent);
        commentReply.setReplyTargetName(balkNickName == null ? "" : balkNickName);
        commentReply.setReplyUserId(userId);
        commentReply.setReplyUserName(nickname == null ? "" : nickname);
        return commentReply;
    }
}
