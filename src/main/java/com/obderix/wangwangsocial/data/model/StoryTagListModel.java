/*
 * Holds one topic tag name as a mutable bean; the name is null until set.
 */
package com.obderix.wangwangsocial.data.model;

public class StoryTagListModel {
    private String topicTagName; //标签

    public String getTopicTagName() {
        return topicTagName;
    }

    public void setTopicTagName(String topicTagName) {
        this.topicTagName = topicTagName;
    }
}
