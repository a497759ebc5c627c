/*
 * Bus event pairing a conversation id with a new background string, both fixed at construction and
 * exposed only through getters.
 */
package com.obderix.wangwangsocial.event;

import com.obderix.base.rx.rxbus.RxEvent;

/**
 * 修改app会话列表背景图
 */

public class ConversationBgEvent extends RxEvent {
    private String cvId, background;

    public ConversationBgEvent(String cvId, String background) {
        this.cvId = cvId;
        this.background = background;
    }

    public String getCvId() {
        return cvId;
    }

    public String getBackground() {
        return background;
    }
}
