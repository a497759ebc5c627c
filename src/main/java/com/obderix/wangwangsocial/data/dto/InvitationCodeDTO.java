/*
 * Wraps the single invitation code string in an InvitationCodeModel, and a null code passes
 * through as null.
 */
package com.obderix.wangwangsocial.data.dto;

import com.selbedex.base.interfaces.Mapper;
import com.obderix.wangwangsocial.data.model.InvitationCodeModel;

public class InvitationCodeDTO implements Mapper<InvitationCodeModel> {
    private String invitationCode;

    @Override
    public InvitationCodeModel transform() {
        InvitationCodeModel model = new InvitationCodeModel();
        model.setInvitationCode(invitationCode);
        return model;
    }
}
