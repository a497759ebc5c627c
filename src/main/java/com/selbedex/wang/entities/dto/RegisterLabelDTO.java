/*
 * Wraps the recommended label list in a RegisterLabelEntity.
 */
package com.selbedex.wang.entities.dto;

import com.selbedex.base.interfaces.Mapper;
import com.selbedex.wang.entities.LabelEntity;
import com.selbedex.wang.entities.RegisterLabelEntity;

import java.util.ArrayList;
import java.util.List;

public class RegisterLabelDTO implements Mapper<RegisterLabelEntity> {

    private List<LabelEntity> list;

    @Override
    public RegisterLabelEntity transform() {
        RegisterLabelEntity entity = new RegisterLabelEntity();
        // When no list arrived, an empty list is used. Otherwise the same list object is passed
        // on, so a change made through either object shows in both.
        entity.setList(list == null ? new ArrayList<LabelEntity>() : list);
        return entity;
    }
}
