/*
 * A serializable holder for the add flag that AddShareDTO.transform sets.
 */
package com.obderix.wangwangsocial.data.model;

import java.io.Serializable;

public class AddShareModel implements Serializable {

    private boolean add;

    public boolean isAdd() {
        return add;
    }

    public void setAdd(boolean add) {
        this.add = add;
    }
}
