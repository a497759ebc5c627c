/*
 * Carries a page number and a topic id in a serializable bean. Both are plain ints that read 0
 * until set, with no range check.
 */
package com.obderix.wangwangsocial.data.request;

import java.io.Serializable;

public class TopicEvaluateRequestBean implements Serializable {

    private int pageNumber;
    private int topicId;

    public int getPageNumber() {
        return pageNumber;
    }

    public void setPageNumber(int pageNumber) {
        this.pageNumber = pageNumber;
    }

    public int getTopicId() {
        return topicId;
    }

    public void setTopicId(int topicId) {
        this.topicId = topicId;
    }
}
