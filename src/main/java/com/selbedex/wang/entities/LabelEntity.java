/*
 * Mutable holder for a label with no constructor: id starts at 0, both name pairs at null and
 * selected at false; whichever pair a source fills, the other stays null.
 */
package com.selbedex.wang.entities;

/**
 * 标签：群标签（id、name）或注册时推荐的标签（userLableHeadurl、userLableName）；selected 为界面上的选中状态
 */
public class LabelEntity {

    private long id;
    private String name;
    private String userLableHeadurl;
    private String userLableName;
    /**
     * A plain field with no change notification; only setSelected changes it.
     */
    private boolean selected;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUserLableHeadurl() {
        return userLableHeadurl;
    }

    public void setUserLableHeadurl(String userLableHeadurl) {
        this.userLableHeadurl = userLableHeadurl;
    }

    public String getUserLableName() {
        return userLableName;
    }

    public void setUserLableName(String userLableName) {
        this.userLableName = userLableName;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
