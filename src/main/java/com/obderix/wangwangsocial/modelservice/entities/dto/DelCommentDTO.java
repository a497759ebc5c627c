/*
 * Wraps the comment-total list for a deleted comment; the list is null until set.
 */
package com.obderix.wangwangsocial.modelservice.entities.dto;

import java.util.List;

/**
 * 删除评论有返回数据
 */
public class DelCommentDTO {

    private List<CommentTotalDTO> list;

    public List<CommentTotalDTO> getList() {
        return list;
    }

    public void setList(List<CommentTotalDTO> list) {
        this.list = list;
    }
}
