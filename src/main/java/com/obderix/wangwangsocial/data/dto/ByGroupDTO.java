/*
 * Carries a group's name and id from the server, and transform copies both into a new ByGroupModel
 * each time it runs.
 */
package com.obderix.wangwangsocial.data.dto;

import com.obderix.wangwangsocial.data.model.ByGroupModel;
import com.selbedex.base.interfaces.Mapper;

/**
 * The server's ByGroupModel as sent.
 */
public class ByGroupDTO implements Mapper<ByGroupModel> {

    private String groupName;
    private int groupId;

    @Override
    public ByGroupModel transform() {
        ByGroupModel model = new ByGroupModel();
        model.setGroupName(groupName);
        model.setGroupId(groupId);
        return model;
    }
}
