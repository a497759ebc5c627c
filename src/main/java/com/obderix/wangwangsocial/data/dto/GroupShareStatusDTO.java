/*
 * Maps a share-status record to a GroupShareStatus, defaulting each absent flag to false.
 */
package com.obderix.wangwangsocial.data.dto;

import com.selbedex.base.interfaces.Mapper;
import com.obderix.wangwangsocial.data.model.GroupShareStatus;

public class GroupShareStatusDTO implements Mapper<GroupShareStatus> {

    private Boolean shared;
    private Boolean looked;

    @Override
    public GroupShareStatus transform() {
        GroupShareStatus groupShareStatus = new GroupShareStatus();
        // Boxed fields can be null, and unboxing one would throw, so null becomes false.
        groupShareStatus.setShared(shared == null ? false : shared);
        groupShareStatus.setLooked(looked == null ? false : looked);
        return groupShareStatus;
    }
}
