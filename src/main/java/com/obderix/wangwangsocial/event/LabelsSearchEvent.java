package com.obderix.wangwangsocial.event;

import com.obderix.base.rx.rxbus.RxEvent;

/**
 * The label search box's text, for the label search results.
 */
public class LabelsSearchEvent extends RxEvent {

    private String searchKey;

    /**
     * Stores the key as given, with no trimming and no null check.
     */
    public LabelsSearchEvent(String searchKey) {
        this.searchKey = searchKey;
    }

    public String getSearchKey() {
        return searchKey;
    }

    public void setSearchKey(String searchKey) {
        this.searchKey = searchKey;
    }
}
