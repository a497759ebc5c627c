/*
 * A serializable holder for the apply id and apply state that CreateGroupApplyDTO.transform copies
 * in; the values are stored without checks.
 */
package com.obderix.wangwangsocial.data.model;

import java.io.Serializable;

public class CreateGroupApply implements Serializable {

    private int applyId;
    private int applyState;

    public int getApplyId() {
        return applyId;
    }

    public void setApplyId(int applyId) {
        this.applyId = applyId;
    }

    public int getApplyState() {
        return applyState;
    }

    public void setApplyState(int applyState) {
        this.applyState = applyState;
    }
}
