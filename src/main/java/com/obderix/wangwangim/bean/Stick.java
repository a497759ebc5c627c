/*
 * Serializable holder pairing a conversation-type ordinal with an identity string, read and
 * written only through plain getters and setters, with no validation of either value.
 */
package com.obderix.wangwangim.bean;

import java.io.Serializable;

public class Stick implements Serializable {
    private int cvTypeOrdinal;
    private String identity;

    public int getCvTypeOrdinal() {
        return cvTypeOrdinal;
    }

    public void setCvTypeOrdinal(int cvTypeOrdinal) {
        this.cvTypeOrdinal = cvTypeOrdinal;
    }

    public String getIdentity() {
        return identity;
    }

    public void setIdentity(String identity) {
        this.identity = identity;
    }
}
