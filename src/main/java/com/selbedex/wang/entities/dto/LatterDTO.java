/*
 * Maps one message response to a LatterEntity.
 */
package com.selbedex.wang.entities.dto;

import com.selbedex.base.interfaces.Mapper;
import com.selbedex.wang.entities.LatterEntity;

public class LatterDTO implements Mapper<LatterEntity> {

    private UserDTO userInfo;
    private String message;
    private String time;

    @Override
    public LatterEntity transform() {
        LatterEntity latter = new LatterEntity();
        // A missing sender stays null instead of becoming an empty user, so callers must
        // null-check the sender. A missing message or time becomes an empty string.
        latter.setSender(userInfo == null ? null : userInfo.transform());
        latter.setMessage(message == null ? "" : message);
        latter.setTime(time == null ? "" : time);
        return latter;
    }
}
