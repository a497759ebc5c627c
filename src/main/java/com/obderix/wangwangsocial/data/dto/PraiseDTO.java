/*
 * Wraps the integer praise state in a Praise model, copying it without any range check.
 */
package com.obderix.wangwangsocial.data.dto;

import com.selbedex.base.interfaces.Mapper;
import com.obderix.wangwangsocial.data.model.Praise;

public class PraiseDTO implements Mapper<Praise> {
    private int state;
    @Override
    public Praise transform() {
        Praise praise = new Praise();
        praise.setState(state);
        return praise;
    }
}
