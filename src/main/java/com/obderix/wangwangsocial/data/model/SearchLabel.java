/*
 * Pairs a tag name with two usage counts, one among users and one among groups, in a mutable bean.
 */
package com.obderix.wangwangsocial.data.model;

public class SearchLabel {
    private int userUseNum;
    private int groupUseNum;
    private String tagName;

    public int getUserUseNum() {
        return userUseNum;
    }

    public void setUserUseNum(int userUseNum) {
        this.userUseNum = userUseNum;
    }

    public int getGroupUseNum() {
        return groupUseNum;
    }

    public void setGroupUseNum(int groupUseNum) {
        this.groupUseNum = groupUseNum;
    }

    public String getTagName() {
        return tagName;
    }

    public void setTagName(String tagName) {
        this.tagName = tagName;
    }

    /**
     * Wraps tagName in single quotes, so a null name prints as 'null', for example
     * SearchLabel{userUseNum=3, groupUseNum=0, tagName='null'}.
     */
    @Override
    public String toString() {
        return "SearchLabel{" +
                "userUseNum=" + userUseNum +
                ", groupUseNum=" + groupUseNum +
                ", tagName='" + tagName + '\'' +
                '}';
    }
}
