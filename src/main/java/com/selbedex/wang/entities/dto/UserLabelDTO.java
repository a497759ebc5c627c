/*
 * Maps a label response to a UserLabelEntity.
 */
package com.selbedex.wang.entities.dto;

import com.selbedex.base.interfaces.Mapper;
import com.selbedex.wang.entities.UserLabelEntity;

public class UserLabelDTO implements Mapper<UserLabelEntity> {

    private String id;
    private String lableName;

    @Override
    public UserLabelEntity transform() {
        UserLabelEntity label = new UserLabelEntity();
        label.setId(id);
        // The name defaults to an empty string. The id is copied unchecked and may be null.
        label.setLabelName(lableName == null ? "" : lableName);
        return label;
    }
}
