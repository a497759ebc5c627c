/*
 * Converts one story comment and its nested replies into a StoryComment model. transform copies
 * the ids, text and author fields, turns the millisecond creation time into display text, then
 * maps each StoryCommentReplyDTO through its own transform to build the reply list.
 */
package com.obderix.wangwangsocial.data.dto;

import com.selbedex.base.interfaces.Mapper;
import com.obderix.base.utils.TimeUtils;
import com.obderix.wangwangsocial.data.model.StoryComment;
import com.obderix.wangwangsocial.data.model.StoryCommentReply;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * StoryCommentDTO
 * 动态评論列表項
 */
public class StoryCommentDTO implements Mapper<StoryComment> {
    private long userId;
    private int talkId;
    private String content;
    private String nickname;
    private String headImg;
    private String talkCommentId;
    private long createTime;
    private List<StoryCommentReplyDTO> talkCommentBalkList;

    @Override
    public StoryComment transform() {
        StoryComment comment = new StoryComment();
        comment.setCommentId(talkCommentId);
        comment.setStoryId(talkId);
        comment.setContent(content);
        comment.setUserId(userId);
        comment.setNickname(nickname);
        comment.setHeadImg(headImg);
        // createTime is read as epoch milliseconds and rendered as a two-digit month and day, each
        // followed by its Chinese unit character, then a 24-hour HH:mm time with no year; a new
        // formatter is built on every call.
        comment.setTime(TimeUtils.millis2String(createTime, new SimpleDateFormat("MM月dd日 HH:mm", Locale.US)));
        List<StoryCommentReply> replyList = new ArrayList<>();
        // A missing reply list still gives the model an empty, non-null list.
        if (talkCommentBalkList != null) {
            for (StoryCommentReplyDTO replyDTO : talkCommentBalkList) {
                replyList.add(replyDTO.transform());
            }
        }
        comment.setReplyList(replyList);
        return comment;
    }
}
