/*
 * Holds the integer codes that identify this module's event-bus messages. AIUICommandEventMessage,
 * AssistantVisibleEventMessage and BDWakeupReady each pass one of them to their superclass
 * constructor. The EventCode annotation lets lint restrict annotated int parameters to these ten
 * values.
 */
package com.obderix.wangwangsocial.speechservice.eventbus;

import android.support.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * @description: 定义模块内部EventBus消息的code
 */
public final class SpeechEventConstant {
    //精灵自身进行全局消息通知的code
    public static final int EVENT_BUS_ASSISTANT_VISIBLE = 0x020001;
    public static final int EVENT_BUS_BD_WAKEUP_READY = 0x020002;
    public static final int EVENT_BUS_AIUI_COMMAND = 0x020003;
    public static final int EVENT_BUS_AIUI_START_RECORD = 0x020004;
    public static final int EVENT_BUS_AIUI_STOP_RECORD = 0x020005;
    public static final int EVENT_BUS_AIUI_SPEAK_BEGIN = 0x020006;
    public static final int EVENT_BUS_AIUI_SPEAK_COMPLETED = 0x020007;
    public static final int EVENT_BUS_AIUI_AIUI_ONREADY = 0x020008;
    public static final int EVENT_BUS_BD_WAKEUP = 0x020009;
    /**
     * The literals are hexadecimal, so 0x020010 is 131088, seven above 0x020009 (131081); a new
     * code only has to stay distinct from the others.
     */
    public static final int EVENT_BUS_BD_WAKEUP_NEED_LOGIN = 0x020010;

    /**
     * Lists all ten codes; with SOURCE retention it is checked only by lint and the IDE, not at
     * runtime.
     */
    @IntDef({
            EVENT_BUS_ASSISTANT_VISIBLE,
            EVENT_BUS_BD_WAKEUP_READY,
            EVENT_BUS_AIUI_COMMAND,
            EVENT_BUS_AIUI_START_RECORD,
            EVENT_BUS_AIUI_STOP_RECORD,
            EVENT_BUS_AIUI_SPEAK_BEGIN,
            EVENT_BUS_AIUI_SPEAK_COMPLETED,
            EVENT_BUS_AIUI_AIUI_ONREADY,
            EVENT_BUS_BD_WAKEUP,
            EVENT_BUS_BD_WAKEUP_NEED_LOGIN})
    @Retention(RetentionPolicy.SOURCE)
    public @interface EventCode {
    }
}
