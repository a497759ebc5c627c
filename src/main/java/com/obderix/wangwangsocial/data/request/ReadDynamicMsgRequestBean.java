/*
 * Serializable wrapper around one long message id, with the same shape as DelMessageRequestBean: a
 * no-arg constructor, a one-argument constructor, and a getter and setter.
 */
package com.obderix.wangwangsocial.data.request;

import java.io.Serializable;

public class ReadDynamicMsgRequestBean implements Serializable {

    private long messageId;

    public ReadDynamicMsgRequestBean() {
    }

    public ReadDynamicMsgRequestBean(long messageId) {
        this.messageId = messageId;
    }

    public long getMessageId() {
        return messageId;
    }

    public void setMessageId(long messageId) {
        this.messageId = messageId;
    }
}
