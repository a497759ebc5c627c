/*
 * A serializable pair of flags, shared and looked, both false until set; the accessors do no
 * checks.
 */
package com.obderix.wangwangsocial.data.model;

import java.io.Serializable;

public class GroupShareStatus implements Serializable {

    private boolean shared;
    private boolean looked;

    public boolean isShared() {
        return shared;
    }

    public void setShared(boolean shared) {
        this.shared = shared;
    }

    public boolean isLooked() {
        return looked;
    }

    public void setLooked(boolean looked) {
        this.looked = looked;
    }
}
