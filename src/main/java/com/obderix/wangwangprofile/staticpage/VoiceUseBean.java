/*
 * Mutable holder for one voice usage entry: a drawable resource id, a title and usage text, stored
 * as given with no checks.
 */
package com.obderix.wangwangprofile.staticpage;

import android.support.annotation.DrawableRes;

public class VoiceUseBean {
    /**
     * Must be a drawable resource id, which the annotation lets lint check at call sites.
     */
    @DrawableRes
    private int descImage;
    private String title;
    private String useInfo;

    public VoiceUseBean(@DrawableRes int descImage, String title, String useInfo) {
        this.descImage = descImage;
        this.title = title;
        this.useInfo = useInfo;
    }

    @DrawableRes
    public int getDescImage() {
        return descImage;
    }

    public void setDescImage(@DrawableRes int descImage) {
        this.descImage = descImage;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUseInfo() {
        return useInfo;
    }

    public void setUseInfo(String useInfo) {
        this.useInfo = useInfo;
    }
}
