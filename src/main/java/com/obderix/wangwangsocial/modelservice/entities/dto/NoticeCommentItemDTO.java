/*
 * Describes one comment notification: when it happened, the commenting, replied-to and
 * content-author users, the commented content, the second-level comment and its deeper reply, and
 * media lists for both. It nests other DTOs by reference through plain accessors, and the state
 * code marks which deletion case applies.
 */
package com.obderix.wangwangsocial.modelservice.entities.dto;

import java.util.List;

public class NoticeCommentItemDTO {

    /**
     * Spelled creatTime, and its accessors getCreatTime and setCreatTime follow that spelling,
     * unlike createTime in the other DTOs.
     */
    private long creatTime;// 评论时间
    /**
     * A plain int id; no link to the nested comment ids is enforced here.
     */
    private int commentListId;
    private UserInfoDTO commentUserInfo;// 评论人的用户信息
    private UserInfoDTO replyUserInfo;// 被回复人的用户信息
    private UserInfoDTO contentUserInfo;// 内容（被评论内容）作者的用户信息
    /**
     * Nested objects are null until set and are stored by reference, so changes to them show
     * through this item.
     */
    private ContentListItemDTO content;// 内容（被评论的内容）
    private CommentItemDTO contentComment;// 内容的二级评论
    private CommentItemDTO contentCommentReply;// 内容二级评论的三级以上回复
    /**
     * Lists are stored as given; none is created when one is missing.
     */
    private List<MediaItemDTO> contentMedias;// 二级评论的多媒体信息
    private List<MediaItemDTO> contentCommentMedias;// 三级评论的多媒体信息
    /**
     * A primitive int, so an unset state reads as 0, which is not one of the listed codes.
     */
    private int state;// 1 删除 2所点击的评论已被删除 3 二级以上评论被删除

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public List<MediaItemDTO> getContentMedias() {
        return contentMedias;
    }

    public void setContentMedias(List<MediaItemDTO> contentMedias) {
        this.contentMedias = contentMedias;
    }

    public List<MediaItemDTO> getContentCommentMedias() {
        return contentCommentMedias;
    }

    public void setContentCommentMedias(List<MediaItemDTO> contentCommentMedias) {
        this.contentCommentMedias = contentCommentMedias;
    }

    public UserInfoDTO getContentUserInfo() {
        return contentUserInfo;
    }

    public void setContentUserInfo(UserInfoDTO contentUserInfo) {
        this.contentUserInfo = contentUserInfo;
    }

    public UserInfoDTO getCommentUserInfo() {
        return commentUserInfo;
    }

    public void setCommentUserInfo(UserInfoDTO commentUserInfo) {
        this.commentUserInfo = commentUserInfo;
    }

    public UserInfoDTO getReplyUserInfo() {
        return replyUserInfo;
    }

    public void setReplyUserInfo(UserInfoDTO replyUserInfo) {
        this.replyUserInfo = replyUserInfo;
    }

    public ContentListItemDTO getContent() {
        return content;
    }

    public void setContent(ContentListItemDTO content) {
        this.content = content;
    }

    public CommentItemDTO getContentComment() {
        return contentComment;
    }

    public void setContentComment(CommentItemDTO contentComment) {
        this.contentComment = contentComment;
    }

    public CommentItemDTO getContentCommentReply() {
        return contentCommentReply;
    }

    public void setContentCommentReply(CommentItemDTO contentCommentReply) {
        this.contentCommentReply = contentCommentReply;
    }

    public long getCreatTime() {
        return creatTime;
    }

    public void setCreatTime(long creatTime) {
        this.creatTime = creatTime;
    }

    public int getCommentListId() {
        return commentListId;
    }

    public void setCommentListId(int commentListId) {
        this.commentListId = commentListId;
    }
}
