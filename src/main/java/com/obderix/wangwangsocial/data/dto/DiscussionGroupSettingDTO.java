/*
 * Carries a discussion group's password, fee and group id from the server, and transform copies
 * all three into a new DiscussionGroupSettingModel on each call.
 */
package com.obderix.wangwangsocial.data.dto;

import com.obderix.wangwangsocial.data.model.DiscussionGroupSettingModel;
import com.selbedex.base.interfaces.Mapper;

/**
 * The server's DiscussionGroupSettingModel as sent.
 */
public class DiscussionGroupSettingDTO implements Mapper<DiscussionGroupSettingModel> {

    private String password;
    /**
     * Kept as a string and passed to the model unparsed.
     */
    private String totalFee;
    private int groupId;

    @Override
    public DiscussionGroupSettingModel transform() {
        DiscussionGroupSettingModel model = new DiscussionGroupSettingModel();
        model.setPassword(password);
        model.setTotalFee(totalFee);
        model.setGroupId(groupId);
        return model;
    }
}
