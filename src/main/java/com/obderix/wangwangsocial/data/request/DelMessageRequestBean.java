/*
 * Serializable wrapper around one long message id, set through the constructor or the setter.
 */
package com.obderix.wangwangsocial.data.request;

import java.io.Serializable;

public class DelMessageRequestBean implements Serializable {

    private long messageId;

    /**
     * Leaves messageId at 0 until setMessageId is called.
     */
    public DelMessageRequestBean() {
    }

    public DelMessageRequestBean(long messageId) {
        this.messageId = messageId;
    }

    public long getMessageId() {
        return messageId;
    }

    public void setMessageId(long messageId) {
        this.messageId = messageId;
    }
}
