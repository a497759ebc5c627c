/*
 * Event-bus message fixed to EVENT_BUS_NICKNAME_UPDATE carrying a user id and a new nickname, set
 * through chained setters and read back by matching keys.
 */
package com.obderix.wangwangsocial.commonservice.eventbus;

import com.garletra.baselib.eventbus.EventBusMessage;

public class NicknameUpdateMessage extends EventBusMessage {
    public NicknameUpdateMessage() {
        super(EventConstant.EVENT_BUS_NICKNAME_UPDATE);
    }

    public NicknameUpdateMessage setUserId(int userId){
        put("userId", userId);
        return this;
    }

    public int getUserId(){
        return (int) get("userId");
    }

    public NicknameUpdateMessage setNickname(String nickname){
        put("nickname", nickname);
        return this;
    }

    public String getNickname(){
        return (String) get("nickname");
    }
}
