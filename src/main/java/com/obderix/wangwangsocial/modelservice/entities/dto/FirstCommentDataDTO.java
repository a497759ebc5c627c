/*
 * Pairs a first-comment object with a list of hot comments. Both are plain references that stay
 * null until set.
 */
package com.obderix.wangwangsocial.modelservice.entities.dto;

import java.util.List;

public class FirstCommentDataDTO {

    private FirstCommentDTO firstComment;
    private List<CommentItemDTO> hotList;

    public FirstCommentDTO getFirstComment() {
        return firstComment;
    }

    public void setFirstComment(FirstCommentDTO firstComment) {
        this.firstComment = firstComment;
    }

    public List<CommentItemDTO> getHotList() {
        return hotList;
    }

    public void setHotList(List<CommentItemDTO> hotList) {
        this.hotList = hotList;
    }
}
