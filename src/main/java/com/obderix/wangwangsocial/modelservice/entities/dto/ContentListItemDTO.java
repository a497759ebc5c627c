/*
 * Describes one item of a content feed list: the post text, author info, counts of comments,
 * likes, reads and shares, follow and like flags, visibility, tags and attached media lists.
 * getContentId is the only accessor with logic, and it falls back to id.
 */
package com.obderix.wangwangsocial.modelservice.entities.dto;

import java.util.List;

/**
 * 首页主界面列表项的DTO
 */
public class ContentListItemDTO {

    /**
     * Counters are primitive ints that read as 0 when no value was given.
     */
    private int commentTotal;
    /**
     * Null until set; the setter stores the given reference, so later changes to that user info
     * show through this item.
     */
    private UserInfoDTO userInfo;
    private int supportTotal;
    private int isSupport;
    private List<MediaItemDTO> vedioList;
    private int contentId;
    private int readTotal;
    private int isFellow;
    private int userId;
    private int showOrHide;  //动态是否公开 1为公开 0为仅自己可见
    private String content;
    /**
     * Flag stored as an int with no range check here.
     */
    private int isOfficial;
    private int id;
    private int shareTotal;
    /**
     * A long, so a millisecond timestamp fits.
     */
    private long createTime;
    /**
     * Media counts are kept apart from the lists and are not checked against the list sizes here.
     */
    private int voiceNum;
    /**
     * Null until set; no empty list is created.
     */
    private List<ContentListTagDTO> tags;
    private List<MediaItemDTO> voiceList;
    private List<MediaItemDTO> pictureList;// 图片列表
    private int vedioNum;// 视频数量
    private int pictureNum;//图片数量

    public int getShowOrHide() {
        return showOrHide;
    }

    public void setShowOrHide(int showOrHide) {
        this.showOrHide = showOrHide;
    }

    public int getCommentTotal() {
        return commentTotal;
    }

    public void setCommentTotal(int commentTotal) {
        this.commentTotal = commentTotal;
    }

    public UserInfoDTO getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(UserInfoDTO userInfo) {
        this.userInfo = userInfo;
    }

    public int getSupportTotal() {
        return supportTotal;
    }

    public void setSupportTotal(int supportTotal) {
        this.supportTotal = supportTotal;
    }

    public int getIsSupport() {
        return isSupport;
    }

    public void setIsSupport(int isSupport) {
        this.isSupport = isSupport;
    }

    public List<MediaItemDTO> getVedioList() {
        return vedioList;
    }

    public void setVedioList(List<MediaItemDTO> vedioList) {
        this.vedioList = vedioList;
    }

    /**
     * Returns contentId only when it is positive and otherwise id, so both 0 and a negative
     * contentId fall back. Example: contentId 0 with id 42 gives 42, and contentId 9 with id 42
     * gives 9. The field keeps whatever was set.
     */
    public int getContentId() {
        return contentId > 0 ? contentId : id;
    }

    public void setContentId(int contentId) {
        this.contentId = contentId;
    }

    public int getReadTotal() {
        return readTotal;
    }

    public void setReadTotal(int readTotal) {
        this.readTotal = readTotal;
    }

    public int getIsFellow() {
        return isFellow;
    }

    public void setIsFellow(int isFellow) {
        this.isFellow = isFellow;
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

    public int getIsOfficial() {
        return isOfficial;
    }

    public void setIsOfficial(int isOfficial) {
        this.isOfficial = isOfficial;
    }

    public List<ContentListTagDTO> getTags() {
        return tags;
    }

    public void setTags(List<ContentListTagDTO> tags) {
        this.tags = tags;
    }

    public List<MediaItemDTO> getVoiceList() {
        return voiceList;
    }

    public void setVoiceList(List<MediaItemDTO> voiceList) {
        this.voiceList = voiceList;
    }

    public int getVedioNum() {
        return vedioNum;
    }

    public void setVedioNum(int vedioNum) {
        this.vedioNum = vedioNum;
    }

    public int getShareTotal() {
        return shareTotal;
    }

    public void setShareTotal(int shareTotal) {
        this.shareTotal = shareTotal;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public int getVoiceNum() {
        return voiceNum;
    }

    public void setVoiceNum(int voiceNum) {
        this.voiceNum = voiceNum;
    }

    public List<MediaItemDTO> getPictureList() {
        return pictureList;
    }

    public void setPictureList(List<MediaItemDTO> pictureList) {
        this.pictureList = pictureList;
    }

    public int getPictureNum() {
        return pictureNum;
    }

    public void setPictureNum(int pictureNum) {
        this.pictureNum = pictureNum;
    }
}
