/*
 * Carries the result of adding a top-level comment: the comment item and a list of comment totals.
 * Both are kept and returned through plain accessors with no checks.
 */
package com.obderix.wangwangsocial.modelservice.entities.dto;

import java.util.List;

/**
 * 添加一级评论
 */
public class AddCommentDTO {

    private CommentItemDTO comment;

    /**
     * Null until set; no empty list is created by default.
     */
    private List<CommentTotalDTO> commentTotal;

    public List<CommentTotalDTO> getCommentTotal() {
        return commentTotal;
    }

    public void setCommentTotal(List<CommentTotalDTO> commentTotal) {
        this.commentTotal = commentTotal;
    }

    public CommentItemDTO getComment() {
        return comment;
    }

    public void setComment(CommentItemDTO comment) {
        this.comment = comment;
    }
}
