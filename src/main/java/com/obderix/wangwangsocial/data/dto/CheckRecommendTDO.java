/*
 * Holds two server flags, recommendUser and recommendGroup, and transform passes them in that
 * order to the CheckRecommend constructor. Swapping the arguments would still compile, because
 * both are booleans.
 */
package com.obderix.wangwangsocial.data.dto;

import com.obderix.wangwangsocial.data.model.CheckRecommend;
import com.selbedex.base.interfaces.Mapper;

/**
 * The server's CheckRecommend as sent.
 */
public class CheckRecommendTDO implements Mapper<CheckRecommend> {

    private boolean recommendUser;
    private boolean recommendGroup;

    @Override
    public CheckRecommend transform() {
        return new CheckRecommend(recommendUser, recommendGroup);
    }
}
