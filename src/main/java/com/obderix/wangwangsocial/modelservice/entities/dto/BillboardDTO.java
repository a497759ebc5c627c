/*
 * Holds the launch-screen advert: the image to show, the page a tap opens, a countdown length and
 * the advert's id.
 */
package com.obderix.wangwangsocial.modelservice.entities.dto;

/**
 * 启动页广告
 */
public class BillboardDTO {

    private String picUrl;  // 图片（GIF）
    private String linkUrl;  // 点击后打开的网页
    /**
     * Whole seconds; because 0 means no countdown, a caller must check for it before starting a
     * timer rather than count down from zero.
     */
    private int time;  // 倒计时秒数，0 不倒计时
    private int billboardId;

    public String getPicUrl() {
        return picUrl;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    public void setLinkUrl(String linkUrl) {
        this.linkUrl = linkUrl;
    }

    public int getTime() {
        return time;
    }

    public void setTime(int time) {
        this.time = time;
    }

    public int getBillboardId() {
        return billboardId;
    }

    public void setBillboardId(int billboardId) {
        this.billboardId = billboardId;
    }
}
