/*
 * A serializable holder for the pass flag that CodeCheckDTO.transform sets.
 */
package com.obderix.wangwangsocial.data.model;

import java.io.Serializable;

public class CodeCheckModel implements Serializable {

    private boolean pass;

    public boolean isPass() {
        return pass;
    }

    public void setPass(boolean pass) {
        this.pass = pass;
    }
}
