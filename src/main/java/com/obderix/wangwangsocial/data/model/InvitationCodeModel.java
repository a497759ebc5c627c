/*
 * Holds one invitation code string as a serializable value object, with a plain getter and setter.
 */
package com.obderix.wangwangsocial.data.model;

import java.io.Serializable;

public class InvitationCodeModel implements Serializable {

    private String invitationCode;

    public String getInvitationCode() {
        return invitationCode;
    }

    public void setInvitationCode(String invitationCode) {
        this.invitationCode = invitationCode;
    }
}
