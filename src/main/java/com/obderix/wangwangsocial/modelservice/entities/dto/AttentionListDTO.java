/*
 * Holds one page of a follow or follower list as parsed from a reply: the entries of this page,
 * the page number they belong to, and the total entry count over all pages.
 */
package com.obderix.wangwangsocial.modelservice.entities.dto;

import java.util.List;

/**
 * 关注 / 粉丝列表（分页）
 */
public class AttentionListDTO {

    private List<AttentionDTO> list;
    private int current;  // 当前页
    private int total;  // 总条数

    public List<AttentionDTO> getList() {
        return list;
    }

    public void setList(List<AttentionDTO> list) {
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
