/*
 * Serves as a parent row for the expandable list: a title plus a mixed list of children exposed
 * through getChildList(). getChilds, setChilds and setChildList read and write the same field, so
 * either setter changes what the list shows.
 */
package com.selbedex.wang.entities;

import com.selbedex.wang.view.expandablerlv.model.Parent;

import java.util.List;

/**
 * 通讯录的一个分组（好友或群），其子项为 UserEntity 或 GroupEntity
 */
public class ContactsParentEntity implements Parent<Object> {

    private String title;
    private List<Object> childs;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<Object> getChilds() {
        return childs;
    }

    public void setChilds(List<Object> childs) {
        this.childs = childs;
    }

    @Override
    public List<Object> getChildList() {
        return childs;
    }

    public void setChildList(List<Object> childList) {
        this.childs = childList;
    }

    @Override
    public boolean isInitiallyExpanded() {
        // Every group starts expanded, whatever its contents.
        return true;
    }
}
