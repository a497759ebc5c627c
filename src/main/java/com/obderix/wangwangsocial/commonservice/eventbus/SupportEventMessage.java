/*
 * Event-bus message fixed to EVENT_BUS_SUPPORT_UPDATE carrying a support type, object id, support
 * count and view id. These are stored by key through chained setters and cast back to int by the
 * getters.
 */
package com.obderix.wangwangsocial.commonservice.eventbus;

import com.garletra.baselib.eventbus.EventBusMessage;

public class SupportEventMessage extends EventBusMessage {
    public SupportEventMessage() {
        super(EventConstant.EVENT_BUS_SUPPORT_UPDATE);
    }

    public SupportEventMessage setSupportType(int supportType){
        put("supportType", supportType);
        return this;
    }

    /**
     * The supportId argument is stored under objectId, so it is read with getObjectId.
     */
    public SupportEventMessage setObjectId(int supportId){
        put("objectId", supportId);
        return this;
    }

    public SupportEventMessage setSupportNum(int supportNum){
        put("supportNum", supportNum);
        return this;
    }

    public int getSupportType(){
        return (int) get("supportType");
    }

    public int getObjectId(){
        return (int) get("objectId");
    }

    public int getSupportNum(){
        return (int) get("supportNum");
    }

    public SupportEventMessage setViewId(int viewId){
        put("viewId", viewId);
        return this;
    }

    public int getViewId(){
        return (int) get("viewId");
    }
}
