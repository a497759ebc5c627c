/*
 * Event-bus message fixed to EVENT_BUS_COMMAND_CONSUMED that stores an intent type and a slot
 * string at construction, which the two getters read back by key.
 */
package com.obderix.wangwangsocial.commonservice.eventbus;

import com.garletra.baselib.eventbus.EventBusMessage;

public class CommandConsumedMessage extends EventBusMessage {
    public CommandConsumedMessage(String intentType, String slot) {
        super(EventConstant.EVENT_BUS_COMMAND_CONSUMED);
        put("intentType", intentType);
        put("slot", slot);
    }

    public String getIntentType(){
        return (String) get("intentType");
    }

    public String getSlot(){
        return (String) get("slot");
    }
}
