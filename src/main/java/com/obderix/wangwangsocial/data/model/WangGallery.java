/*
 * Pairs a gallery picture's URL with its int id through plain accessors; the id defaults to 0 and
 * the URL to null until set.
 */
package com.obderix.wangwangsocial.data.model;

import java.io.Serializable;

public class WangGallery implements Serializable {

    private String picUrl;
    private int picId;

    public String getPicUrl() {
        return picUrl;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public int getPicId() {
        return picId;
    }

    public void setPicId(int picId) {
        this.picId = picId;
    }
}
