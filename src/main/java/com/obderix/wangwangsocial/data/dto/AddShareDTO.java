/*
 * Holds the add flag parsed from the server reply, and transform copies it into a newly built
 * AddShareModel on each call.
 */
package com.obderix.wangwangsocial.data.dto;

import com.obderix.wangwangsocial.data.model.AddShareModel;
import com.selbedex.base.interfaces.Mapper;

/**
 * The server's AddShareModel as sent.
 */
public class AddShareDTO implements Mapper<AddShareModel> {

    private boolean add;

    @Override
    public AddShareModel transform() {
        AddShareModel model = new AddShareModel();
        model.setAdd(add);
        return model;
    }
}
