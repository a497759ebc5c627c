/*
 * Maps one media resource attached to a story into a StoryResource, copying its id, story id,
 * media type, URL, owner user id and display order.
 */
package com.obderix.wangwangsocial.data.dto;

import com.selbedex.base.interfaces.Mapper;
import com.obderix.wangwangsocial.data.model.StoryResource;

/**
 * StoryResourceDTO
 * 动态资源数据的DTO
 */
public class StoryResourceDTO implements Mapper<StoryResource> {
    private int id;
    private int talkId;
    private int mediaType;
    private String url;
    private int userId;
    /**
     * 图片显示顺序
     */
    private int picOrder;



    @Override
    public StoryResource transform() {
        StoryResource resource = new StoryResource();
        resource.setId(id);
        resource.setTalkId(talkId);
        resource.setMediaType(mediaType);
        resource.setUrl(url);
        resource.setUserId(userId);
        // picOrder is only copied; this mapper does not sort resources by it.
        resource.setPicOrder(picOrder);
        return resource;
    }
}
