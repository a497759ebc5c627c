/*
 * Describes one media item as a serializable bean: a url, an int mediaType and an int picOrder,
 * with plain accessors.
 */
package com.obderix.wangwangsocial.data.request;

import java.io.Serializable;

public class TalkResourceRequestBean implements Serializable {

    private String url;
    private int mediaType;
    /**
     * Stored as given; nothing here keeps picOrder unique or contiguous across items.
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

    public int getPicOrder() {
        return picOrder;
    }

    public void setPicOrder(int picOrder) {
        this.picOrder = picOrder;
    }
}
