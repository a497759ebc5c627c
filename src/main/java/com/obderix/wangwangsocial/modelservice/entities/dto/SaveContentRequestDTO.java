/*
 * Request body for publishing a post, sent as JSON: the text, three int flags for picture, voice
 * and video, the list of uploaded media and the list of chosen tags. Nothing here keeps the flags
 * in line with the media list, so whoever fills the object must set each flag to match the media
 * types it adds.
 */
package com.obderix.wangwangsocial.modelservice.entities.dto;

import java.util.List;

/**
 * 发布动态的请求体（JSON）
 */
public class SaveContentRequestDTO {

    private String content;
    private int isContainPicture;
    /**
     * The key sent follows this field and its getter as spelled, so renaming either changes the
     * request body the server receives.
     */
    private int isContainVioce;
    private int isContainVidoe;
    /**
     * Pictures, voice and video share this one list and are told apart by each entry's mediaType.
     */
    private List<ContentMediasBean> contentMedias;
    /**
     * Each entry pairs a tag id with its name.
     */
    private List<ContentTagsBean> contentTags;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getIsContainPicture() {
        return isContainPicture;
    }

    public void setIsContainPicture(int isContainPicture) {
        this.isContainPicture = isContainPicture;
    }

    public int getIsContainVioce() {
        return isContainVioce;
    }

    public void setIsContainVioce(int isContainVioce) {
        this.isContainVioce = isContainVioce;
    }

    public int getIsContainVidoe() {
        return isContainVidoe;
    }

    public void setIsContainVidoe(int isContainVidoe) {
        this.isContainVidoe = isContainVidoe;
    }

    public List<ContentMediasBean> getContentMedias() {
        return contentMedias;
    }

    public void setContentMedias(List<ContentMediasBean> contentMedias) {
        this.contentMedias = contentMedias;
    }

    public List<ContentTagsBean> getContentTags() {
        return contentTags;
    }

    public void setContentTags(List<ContentTagsBean> contentTags) {
        this.contentTags = contentTags;
    }

    /**
     * One chosen tag; both the id and its name are sent.
     */
    public static class ContentTagsBean {

        private int tagId;
        private String contentTagName;

        public int getTagId() {
            return tagId;
        }

        public void setTagId(int tagId) {
            this.tagId = tagId;
        }

        public String getContentTagName() {
            return contentTagName;
        }

        public void setContentTagName(String contentTagName) {
            this.contentTagName = contentTagName;
        }

    }

    /**
     * One uploaded file: its URL, its type code and its duration as text.
     */
    public static class ContentMediasBean {

        private String url;
        private int mediaType;  // 1 语音 2 视频 3 图片 4 视频封面
        private String extendData;  // 时长

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public int getMediaType() {
            return mediaType;
        }

        public void setMediaType(int mediaType) {
            this.mediaType = mediaType;
        }

        public String getExtendData() {
            return extendData;
        }

        public void setExtendData(String extendData) {
            this.extendData = extendData;
        }

    }
}
