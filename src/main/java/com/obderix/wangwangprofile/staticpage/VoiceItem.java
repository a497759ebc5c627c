package com.obderix.wangwangprofile.staticpage;

import java.util.List;

/**
 * One group of the voice help page: a title and the commands spoken for it.
 */
public class VoiceItem {
    private String title;
    /**
     * This may be null until set. The getter returns the stored list itself, not a copy.
     */
    private List<String> children;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<String> getChildren() {
        return children;
    }

    public void setChildren(List<String> children) {
        this.children = children;
    }
}
