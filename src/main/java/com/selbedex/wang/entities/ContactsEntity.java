/*
 * Holds the friend and group lists of a contact book; both are kept by reference and are null
 * until set, so callers must check before iterating.
 */
package com.selbedex.wang.entities;

import java.util.List;

/**
 * 通讯录：好友与群
 */
public class ContactsEntity {

    private List<UserEntity> friends;
    private List<GroupEntity> groups;

    public List<UserEntity> getFriends() {
        return friends;
    }

    public void setFriends(List<UserEntity> friends) {
        this.friends = friends;
    }

    public List<GroupEntity> getGroups() {
        return groups;
    }

    public void setGroups(List<GroupEntity> groups) {
        this.groups = groups;
    }
}
