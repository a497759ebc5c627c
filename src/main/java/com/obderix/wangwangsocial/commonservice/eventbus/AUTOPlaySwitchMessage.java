/*
 * Event-bus message carrying one boolean under the key isAuto; unlike the other messages here, the
 * caller chooses its event type.
 */
package com.obderix.wangwangsocial.commonservice.eventbus;

import com.garletra.baselib.eventbus.EventBusMessage;

public class AUTOPlaySwitchMessage extends EventBusMessage {
    public AUTOPlaySwitchMessage(int eventType) {
        super(eventType);
    }

    public AUTOPlaySwitchMessage setAuto(boolean isAuto){
        put("isAuto", isAuto);
        return this;
    }

    public boolean getAuto(){
        return (boolean) get("isAuto");
    }




}
