/*
 * Wraps a list of user label DTOs and flattens it into a list of label entities, so this mapper's
 * result is a list rather than a single entity.
 */
package com.selbedex.wang.entities.dto;

import com.selbedex.base.interfaces.Mapper;
import com.selbedex.wang.entities.UserLabelEntity;

import java.util.ArrayList;
import java.util.List;

public class UserInfoDTO implements Mapper<List<UserLabelEntity>> {
    private List<UserLabelDTO> userLable;

    public List<UserLabelDTO> getUserLable() {
        return userLable;
    }

    public void setUserLable(List<UserLabelDTO> userLable) {
        this.userLable = userLable;
    }

    @Override
    public List<UserLabelEntity> transform() {
        List<UserLabelEntity> entities = new ArrayList<>();
        if (this.userLable != null) {
            for (UserLabelDTO dto : userLable) {
                entities.add(dto.transform());
            }
        }
        return entities;
    }
}
