/*
 * One home-page announcement: its text, the link it may open and a flag saying whether it can be
 * tapped.
 */
package com.obderix.wangwangsocial.modelservice.entities.dto;

/**
 * 首页公告
 */
public class NoticeDTO {

    private String content;
    private String linkUrl;
    /**
     * Compared as greater than 0, so 0 and negative values both mean not tappable.
     */
    private int isClick;  // 大于 0 可点击

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    public void setLinkUrl(String linkUrl) {
        this.linkUrl = linkUrl;
    }

    public int getIsClick() {
        return isClick;
    }

    public void setIsClick(int isClick) {
        this.isClick = isClick;
    }
}
