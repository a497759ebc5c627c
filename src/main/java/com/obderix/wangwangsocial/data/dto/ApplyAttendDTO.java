/*
 * Carries the pay state and id parsed from the server, and transform copies both unchanged into a
 * new ApplyAttend on each call.
 */
package com.obderix.wangwangsocial.data.dto;

import com.obderix.wangwangsocial.data.model.ApplyAttend;
import com.selbedex.base.interfaces.Mapper;

/**
 * The server's ApplyAttend as sent.
 */
public class ApplyAttendDTO implements Mapper<ApplyAttend> {

    private int payState;
    private int id;

    @Override
    public ApplyAttend transform() {
        ApplyAttend model = new ApplyAttend();
        model.setPayState(payState);
        model.setId(id);
        return model;
    }
}
