/*
 * One page of the comments shown among notifications: the items of this page plus the page number
 * and the total comment count.
 */
package com.obderix.wangwangsocial.modelservice.entities.dto;

import java.util.List;

/**
 * 通知里的评论列表（分页）
 */
public class NoticeCommentListDataDTO {

    /**
     * Items of this page only; total counts every page.
     */
    private List<NoticeCommentItemDTO> list;
    private int current;  // 当前页
    private int total;  // 总条数

    public List<NoticeCommentItemDTO> getList() {
        return list;
    }

    public void setList(List<NoticeCommentItemDTO> list) {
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
