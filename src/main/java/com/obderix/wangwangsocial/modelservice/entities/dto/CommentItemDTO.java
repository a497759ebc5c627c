/*
 * Describes one comment on a content item: the author and the replied-to user, the text, like and
 * reply counts, a hot flag, the creation time, and picture, voice and video lists with their
 * counts. Every accessor is plain except getCommentId, which falls back to the comment's own id.
 */
package com.obderix.wangwangsocial.modelservice.entities.dto;

import java.util.List;

public class CommentItemDTO {

    private int id;
    private String ansNickName;
    /**
     * Counts are ints that read as 0 when never set.
     */
    private int supportTotal;
    private String nickName;
    /**
     * Flag stored as an int; this class does not check its range.
     */
    private int isSupport;
    private int contentId;
    private int commentTotal;
    private String avatar;
    private String ansAvatar;
    private int userId;
    private String content;
    // 是否是热门评论
    private int isHotComment;
    /**
     * The media counts are stored apart from the lists and are never derived from or checked
     * against the list sizes here.
     */
    private int vedioNum;
    /**
     * A long, so a millisecond timestamp fits; this class does not fix the unit.
     */
    private long createTime;
    private int answeredUserId;//被回复人的id
    private int commentId;// 评论id 2级以上评论回复
    private int voiceNum;
    private int pictureNum;
    /**
     * Lists are null until set; no empty list is created.
     */
    private List<MediaItemDTO> pictureList;// 图片列表
    private List<MediaItemDTO> voiceList;// 语音列表
    private List<MediaItemDTO> vedioList;// 视频列表

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getAnsNickName() {
        return ansNickName;
    }

    public void setAnsNickName(String ansNickName) {
        this.ansNickName = ansNickName;
    }

    public int getSupportTotal() {
        return supportTotal;
    }

    public void setSupportTotal(int supportTotal) {
        this.supportTotal = supportTotal;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public int getIsSupport() {
        return isSupport;
    }

    public void setIsSupport(int isSupport) {
        this.isSupport = isSupport;
    }

    public int getContentId() {
        return contentId;
    }

    public void setContentId(int contentId) {
        this.contentId = contentId;
    }

    public int getCommentTotal() {
        return commentTotal;
    }

    public void setCommentTotal(int commentTotal) {
        this.commentTotal = commentTotal;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getAnsAvatar() {
        return ansAvatar;
    }

    public void setAnsAvatar(String ansAvatar) {
        this.ansAvatar = ansAvatar;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getIsHotComment() {
        return isHotComment;
    }

    public void setIsHotComment(int isHotComment) {
        this.isHotComment = isHotComment;
    }

    public int getVedioNum() {
        return vedioNum;
    }

    public void setVedioNum(int vedioNum) {
        this.vedioNum = vedioNum;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public int getAnsweredUserId() {
        return answeredUserId;
    }

    public void setAnsweredUserId(int answeredUserId) {
        this.answeredUserId = answeredUserId;
    }

    /**
     * Falls back to id when commentId is 0, which is also the default for an unset field. Example:
     * with id 15 and commentId never set it returns 15; with commentId 7 it returns 7. A commentId
     * set to 0 on purpose cannot be told apart from one never set.
     */
    public int getCommentId() {
        return commentId == 0 ? id : commentId;
    }

    public void setCommentId(int commentId) {
        this.commentId = commentId;
    }

    public int getVoiceNum() {
        return voiceNum;
    }

    public void setVoiceNum(int voiceNum) {
        this.voiceNum = voiceNum;
    }

    public int getPictureNum() {
        return pictureNum;
    }

    public void setPictureNum(int pictureNum) {
        this.pictureNum = pictureNum;
    }

    public List<MediaItemDTO> getPictureList() {
        return pictureList;
    }

    public void setPictureList(List<MediaItemDTO> pictureList) {
        this.pictureList = pictureList;
    }

    public List<MediaItemDTO> getVoiceList() {
        return voiceList;
    }

    public void setVoiceList(List<MediaItemDTO> voiceList) {
        this.voiceList = voiceList;
    }

    public List<MediaItemDTO> getVedioList() {
        return vedioList;
    }

    public void setVedioList(List<MediaItemDTO> vedioList) {
        this.vedioList = vedioList;
    }
}
