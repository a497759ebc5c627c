/*
 * Describes one media item of a story as a serializable bean: its URL, an int media type code, its
 * own id, a talkId, a userId and a picOrder.
 */
package com.obderix.wangwangsocial.data.model;

import java.io.Serializable;

public class StoryResource implements Serializable {

    private String url;
    private int mediaType;
    private int id;
    private int talkId;
    private int userId;
    /**
     * picOrder is stored as given; this class does not sort or renumber a list of resources by it.
     */
    private int picOrder;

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

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getTalkId() {
        return talkId;
    }

    public void setTalkId(int talkId) {
        this.talkId = talkId;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public int getPicOrder() {
        return picOrder;
    }

    public void setPicOrder(int picOrder) {
        this.picOrder = picOrder;
    }
}
