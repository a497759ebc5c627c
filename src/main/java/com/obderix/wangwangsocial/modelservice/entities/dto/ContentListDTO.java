/*
 * One page of the post feed as a reply delivers it: the post items of this page, the page number,
 * and the total number of posts across all pages.
 */
package com.obderix.wangwangsocial.modelservice.entities.dto;

import java.util.List;

/**
 * 动态列表（分页）
 */
public class ContentListDTO {

    private List<ContentListItemDTO> list;
    private int current;  // 当前页
    private int total;  // 总条数

    public List<ContentListItemDTO> getList() {
        return list;
    }

    public void setList(List<ContentListItemDTO> list) {
        this.list = list;
    }

    public int getCurrent() {
        return current;
    }

    public void setCurrent(int current) {
        this.current = current;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}
