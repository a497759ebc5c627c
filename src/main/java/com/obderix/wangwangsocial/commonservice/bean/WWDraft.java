/*
 * Plain fields for the parts of a draft, read and written through getters and setters, with one
 * nested bean for each kind of attachment.
 */
package com.obderix.wangwangsocial.commonservice.bean;

import java.util.List;

/**
 * 发布页的草稿：文字、标签、图片或视频、语音，以 JSON 存在 AppDataHelper 里
 */
public class WWDraft {

    /**
     * The draft's text; null when no text was saved.
     */
    private String content;
    /**
     * Each list stays null when it was never set or was absent from the stored JSON, so readers
     * should check before iterating.
     */
    private List<TagsBean> tags;
    private List<ImageBean> images;
    /**
     * Videos and images are separate lists; nothing here stops both from being filled.
     */
    private List<VideoBean> videos;
    private List<VoiceBean> voices;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public List<TagsBean> getTags() {
        return tags;
    }

    public void setTags(List<TagsBean> tags) {
        this.tags = tags;
    }

    public List<ImageBean> getImages() {
        return images;
    }

    public void setImages(List<ImageBean> images) {
        this.images = images;
    }

    public List<VideoBean> getVideos() {
        return videos;
    }

    public void setVideos(List<VideoBean> videos) {
        this.videos = videos;
    }

    public List<VoiceBean> getVoices() {
        return voices;
    }

    public void setVoices(List<VoiceBean> voices) {
        this.voices = voices;
    }

    /**
     * Pairs a tag's numeric id with the name shown for it.
     */
    public static class TagsBean {

        /**
         * An int, so a tag without an id reads as 0.
         */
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
     * Each picture holds only its url; video and voice add a duration, and video also a thumbnail.
     */
    public static class ImageBean {

        private String url;

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }

    public static class VideoBean {

        private String url;
        private long duration;
        private String thumbnail;

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public long getDuration() {
            return duration;
        }

        public void setDuration(long duration) {
            this.duration = duration;
        }

        public String getThumbnail() {
            return thumbnail;
        }

        public void setThumbnail(String thumbnail) {
            this.thumbnail = thumbnail;
        }
    }

    /**
     * The same as VideoBean without the thumbnail.
     */
    public static class VoiceBean {

        private String url;
        private long duration;

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public long getDuration() {
            return duration;
        }

        public void setDuration(long duration) {
            this.duration = duration;
        }
    }
}
