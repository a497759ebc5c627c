/*
 * Copies the integer exist flag into an IsExistModel unchanged, with no range check, so any int
 * value passes through.
 */
package com.obderix.wangwangsocial.data.dto;

import com.selbedex.base.interfaces.Mapper;
import com.obderix.wangwangsocial.data.model.IsExistModel;

public class IsExistDTO implements Mapper<IsExistModel> {
    private int exist;

    @Override
    public IsExistModel transform() {
        IsExistModel isExistModel = new IsExistModel();
        isExistModel.setExist(exist);
        return isExistModel;
    }
}
