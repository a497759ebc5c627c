package com.selbedex.wang.entities;

/**
 * 用户的一个标签
 */
public class UserLabelEntity {

    private String id;
    private String labelName;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getLabelName() {
        return labelName;
    }

    public void setLabelName(String labelName) {
        this.labelName = labelName;
    }
}
