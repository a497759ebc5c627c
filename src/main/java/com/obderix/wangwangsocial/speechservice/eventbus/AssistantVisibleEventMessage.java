/*
 * Event-bus message with code EVENT_BUS_ASSISTANT_VISIBLE that reports whether the assistant is
 * shown and its height, stored under "visibility" and "height" through chainable setters.
 */
package com.obderix.wangwangsocial.speechservice.eventbus;

import com.garletra.baselib.eventbus.EventBusMessage;

/**
 * @description: 精灵展示的通知
 */
public class AssistantVisibleEventMessage extends EventBusMessage {

    public AssistantVisibleEventMessage() {
        super(SpeechEventConstant.EVENT_BUS_ASSISTANT_VISIBLE);
    }

    @Override
    public String toString() {
        // Reads both getters, so it relies on setVisibility and setHeight having been called
        // first.
        return "精灵" + (getVisibility() ? "显示" : "隐藏") + " 高度=" + getHeight();
    }

    public AssistantVisibleEventMessage setVisibility(boolean visibility) {
        put("visibility", visibility);
        return this;
    }

    public boolean getVisibility() {
        return (boolean) get("visibility");
    }

    public AssistantVisibleEventMessage setHeight(int height) {
        put("height", height);
        return this;
    }

    public int getHeight() {
        return (int) get("height");
    }

}
