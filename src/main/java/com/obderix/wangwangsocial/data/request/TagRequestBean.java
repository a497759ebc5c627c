/*
 * Write-only request body holding a topic tag name and its sort value, filled through setters.
 */
package com.obderix.wangwangsocial.data.request;

public class TagRequestBean {

    private String topicTagName;
    private int tagSort;

    public void setTopicTagName(String topicTagName) {
        this.topicTagName = topicTagName;
    }

    public void setTagSort(int tagSort) {
        this.tagSort = tagSort;
    }
}
