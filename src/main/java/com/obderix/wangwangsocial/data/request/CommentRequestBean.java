package com.obderix.wangwangsocial.data.request;

import java.io.Serializable;

public class CommentRequestBean implements Serializable {

    private String content;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
