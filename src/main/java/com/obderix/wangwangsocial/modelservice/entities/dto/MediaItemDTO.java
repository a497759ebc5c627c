/*
 * One media attachment of a post: its URL, type code and duration.
 */
package com.obderix.wangwangsocial.modelservice.entities.dto;

/**
 * 多媒体：1 语音 2 视频 3 图片 4 视频封面
 */
public class MediaItemDTO {

    private String url;
    private int mediaType;
    /**
     * Duration arrives in two shapes: this number for voice and extendData as text for voice or
     * video, so a reader picks the one its media type fills.
     */
    private long length;  // 语音时长
    private String extendData;  // 语音 / 视频时长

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

    public long getLength() {
        return length;
    }

    public void setLength(long length) {
        this.length = length;
    }

    public String getExtendData() {
        return extendData;
    }

    public void setExtendData(String extendData) {
        this.extendData = extendData;
    }
}
