/*
 * Holds only a group name from the server, and transform copies that name into a new
 * DiscussionModel each time it is called.
 */
package com.obderix.wangwangsocial.data.dto;

import com.obderix.wangwangsocial.data.model.DiscussionModel;
import com.selbedex.base.interfaces.Mapper;

/**
 * The server's DiscussionModel as sent.
 */
public class DiscussionDTO implements Mapper<DiscussionModel> {

    private String groupName;

    @Override
    public DiscussionModel transform() {
        DiscussionModel model = new DiscussionModel();
        model.setGroupName(groupName);
        return model;
    }
}
