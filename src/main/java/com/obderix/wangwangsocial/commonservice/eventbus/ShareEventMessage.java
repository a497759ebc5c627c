/*
 * Event-bus message fixed to EVENT_BUS_SHARE carrying a share count and a view id; setters return
 * this for chaining, and getters cast the stored values back to int by key.
 */
package com.obderix.wangwangsocial.commonservice.eventbus;

import com.garletra.baselib.eventbus.EventBusMessage;

public class ShareEventMessage extends EventBusMessage {
    public ShareEventMessage() {
        super(EventConstant.EVENT_BUS_SHARE);
    }

    public ShareEventMessage setShareNum(int shareNum){
        put("shareNum", shareNum);
        return this;
    }

    public int getShareNum(){
        return (int) get("shareNum");
    }

    public ShareEventMessage setViewId(int viewId){
        put("viewId", viewId);
        return this;
    }

    public int getViewId(){
        return (int) get("viewId");
    }
}
