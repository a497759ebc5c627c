/*
 * One page of top-level comments; unlike the other paged holders its items sit under records, so
 * the reply must use that key, with the current page and total count beside them.
 */
package com.obderix.wangwangsocial.modelservice.entities.dto;

import java.util.List;

/**
 * 一级评论（分页）
 */
public class FirstCommentDTO {

    private List<CommentItemDTO> records;
    private int current;  // 当前页
    private int total;  // 总条数

    public List<CommentItemDTO> getRecords() {
        return records;
    }

    public void setRecords(List<CommentItemDTO> records) {
        this.records = records;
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
