/*
 * Holds the three strings of a suggestion (content, contact and resource) as a serializable bean.
 * Each is null until set and is stored exactly as passed, with no trimming or checks.
 */
package com.obderix.wangwangsocial.data.request;

import java.io.Serializable;

public class SuggestionBean implements Serializable {

    private String content;
    private String contact;
    private String resource;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getContact() {
        return contact;
    }

    public void setContact(String contact) {
        this.contact = contact;
    }

    public String getResource() {
        return resource;
    }

    public void setResource(String resource) {
        this.resource = resource;
    }
}
