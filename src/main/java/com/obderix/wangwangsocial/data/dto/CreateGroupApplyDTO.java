/*
 * Carries an apply id and an apply state from the server, and transform copies both unchanged into
 * a new CreateGroupApply on each call.
 */
package com.obderix.wangwangsocial.data.dto;

import com.obderix.wangwangsocial.data.model.CreateGroupApply;
import com.selbedex.base.interfaces.Mapper;

/**
 * The server's CreateGroupApply as sent.
 */
public class CreateGroupApplyDTO implements Mapper<CreateGroupApply> {

    private int applyId;
    private int applyState;

    @Override
    public CreateGroupApply transform() {
        CreateGroupApply model = new CreateGroupApply();
        model.setApplyId(applyId);
        model.setApplyState(applyState);
        return model;
    }
}
