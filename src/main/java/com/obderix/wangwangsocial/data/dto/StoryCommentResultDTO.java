/*
 * Carries a single comment id and turns it into a StoryCommentResult by passing it to that model's
 * constructor.
 */
package com.obderix.wangwangsocial.data.dto;

import com.selbedex.base.interfaces.Mapper;
import com.obderix.wangwangsocial.data.model.StoryCommentResult;

public class StoryCommentResultDTO implements Mapper<StoryCommentResult> {

    private int talkCommentId;

    @Override
    public StoryCommentResult transform() {
        return new StoryCommentResult(talkCommentId);
    }
}
