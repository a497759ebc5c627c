/*
 * Copies one join application record into a JoinDiscussionModel one field at a time, without
 * defaults. The record holds its id, group, applicant, description and states.
 */
package com.obderix.wangwangsocial.data.dto;

import com.selbedex.base.interfaces.Mapper;
import com.obderix.wangwangsocial.data.model.JoinDiscussionModel;

public class JoinDiscussionDTO implements Mapper<JoinDiscussionModel> {
    private int id;
    private String groupId;
    private int userId;
    private String applyDesc;
    private String applyState;
    /**
     * payState, applyState and optionLabel are copied as raw strings, and nothing here restricts
     * them to the N/Y values.
     */
    private String payState; // N未支付Y支付
    private String optionLabel;

    @Override
    public JoinDiscussionModel transform() {
        JoinDiscussionModel joinDiscussionModel = new JoinDiscussionModel();
        joinDiscussionModel.setId(id);
        joinDiscussionModel.setGroupId(groupId);
        joinDiscussionModel.setUserId(userId);
        joinDiscussionModel.setApplyDesc(applyDesc);
        joinDiscussionModel.setApplyState(applyState);
        joinDiscussionModel.setPayState(payState);
        joinDiscussionModel.setOptionLabel(optionLabel);
        return joinDiscussionModel;
    }
}
