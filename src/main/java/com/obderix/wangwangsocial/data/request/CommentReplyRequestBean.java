/*
 * Serializable wrapper around a single text field, balkContent, which starts null and is set only
 * through its setter.
 */
package com.obderix.wangwangsocial.data.request;

import java.io.Serializable;

public class CommentReplyRequestBean implements Serializable {

    private String balkContent;

    public String getBalkContent() {
        return balkContent;
    }

    public void setBalkContent(String balkContent) {
        this.balkContent = balkContent;
    }
}
