/*
 * Wraps the home-page announcements as a plain list with no page number or total.
 */
package com.obderix.wangwangsocial.modelservice.entities.dto;

import java.util.List;

/**
 * 首页公告列表
 */
public class NoticeListDTO {

    private List<NoticeDTO> list;

    public List<NoticeDTO> getList() {
        return list;
    }

    public void setList(List<NoticeDTO> list) {
        this.list = list;
    }
}
