/*
 * Maps lists of UserDTO and GroupDTO into a ContactsEntity by calling transform on each element,
 * keeping list order.
 */
package com.selbedex.wang.entities.dto;

import com.selbedex.base.interfaces.Mapper;
import com.selbedex.wang.entities.ContactsEntity;
import com.selbedex.wang.entities.GroupEntity;
import com.selbedex.wang.entities.UserEntity;

import java.util.ArrayList;
import java.util.List;

public class ContactsDTO implements Mapper<ContactsEntity> {

    private List<UserDTO> userList;
    private List<GroupDTO> groupList;

    public List<GroupDTO> getGroupList() {
        return groupList;
    }

    public void setGroupList(List<GroupDTO> groupList) {
        this.groupList = groupList;
    }

    public List<UserDTO> getUserList() {
        return userList;
    }

    public void setUserList(List<UserDTO> userList) {
        this.userList = userList;
    }

    /**
     * A null userList or groupList becomes an empty list, so the entity's friends and groups are
     * never null. Each element must be non-null, since transform is called on it directly.
     */
    @Override
    public ContactsEntity transform() {
        ContactsEntity contacts = new ContactsEntity();
        List<UserEntity> friends = new ArrayList<>();
        List<GroupEntity> groups = new ArrayList<>();
        if (userList != null) {
            for (UserDTO user : userList) {
                friends.add(user.transform());
            }
        }
        if (groupList != null) {
            // Each GroupDTO.transform may recurse into its own subgroups.
            for (GroupDTO group : groupList) {
                groups.add(group.transform());
            }
        }
        contacts.setFriends(friends);
        contacts.setGroups(groups);
        return contacts;
    }
}
