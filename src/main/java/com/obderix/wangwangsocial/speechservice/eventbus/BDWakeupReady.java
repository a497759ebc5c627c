/*
 * Event-bus message with no payload; its only content is the code EVENT_BUS_BD_WAKEUP_READY.
 */
package com.obderix.wangwangsocial.speechservice.eventbus;

import com.garletra.baselib.eventbus.EventBusMessage;

/**
 * 语音唤醒服务已启动监听的消息
 **/

public class BDWakeupReady extends EventBusMessage {
    public BDWakeupReady(){
        super(SpeechEventConstant.EVENT_BUS_BD_WAKEUP_READY);
    }
}
