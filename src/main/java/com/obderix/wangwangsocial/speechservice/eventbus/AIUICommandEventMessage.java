/*
 * Event-bus message with code EVENT_BUS_AIUI_COMMAND that carries an intent string and a slot
 * string under the keys "intentType" and "slot". Each setter returns the message, so calls can be
 * chained.
 */
package com.obderix.wangwangsocial.speechservice.eventbus;

import com.garletra.baselib.eventbus.EventBusMessage;

public class AIUICommandEventMessage extends EventBusMessage {
    public AIUICommandEventMessage(){
        super(SpeechEventConstant.EVENT_BUS_AIUI_COMMAND);
    }
    public AIUICommandEventMessage setIntentType(String intent){
        put("intentType",intent);
        return this;
    }
    public String getIntentType(){
        return (String) get("intentType");
    }
    public AIUICommandEventMessage setSlot(String slot){
        put("slot",slot);
        return this;
    }
    public  String getSlot(){
        return (String) get("slot");
    }

}
