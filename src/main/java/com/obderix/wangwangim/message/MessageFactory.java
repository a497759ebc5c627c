/*
 * Returns null when there is no first element, so callers must handle null for this as well as for
 * unknown types.
 */
package com.obderix.wangwangim.message;

import com.tencent.imsdk.TIMElem;
import com.tencent.imsdk.TIMMessage;

/**
 * 按 TIMMessage 的第一个元素把它包装成会话页的消息；不认识的类型返回 null
 */
public class MessageFactory {

    public static Message getMessage(TIMMessage message) {
        TIMElem elem = message.getElement(0);
        if (elem == null) {
            return null;
        }
        switch (elem.getType()) {
            // Text and Face fall through to the same TextMessage wrapper.
            case Text:
            case Face:
                return new TextMessage(message);
            case Sound:
                return new VoiceMessage(message);
            default:
                return null;
        }
    }
}
