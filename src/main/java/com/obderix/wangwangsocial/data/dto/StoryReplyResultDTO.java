/*
 * Carries a single id and turns it into a StoryReplyResult by passing it to that model's
 * constructor.
 */
package com.obderix.wangwangsocial.data.dto;

import com.selbedex.base.interfaces.Mapper;
import com.obderix.wangwangsocial.data.model.StoryReplyResult;

public class StoryReplyResultDTO implements Mapper<StoryReplyResult> {

    private int id;

    @Override
    public StoryReplyResult transform() {
        return new StoryReplyResult(id);
    }
}
