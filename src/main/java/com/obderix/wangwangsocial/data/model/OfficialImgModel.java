/*
 * Holds one image entry as a serializable bean: its URL, an int id and a type string.
 */
package com.obderix.wangwangsocial.data.model;

import java.io.Serializable;

public class OfficialImgModel implements Serializable {

    private String picUrl;
    private int picId;
    /**
     * picType is a free String; nothing here limits it to known values.
     */
    private String picType;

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

    public String getPicType() {
        return picType;
    }

    public void setPicType(String picType) {
        this.picType = picType;
    }
}
