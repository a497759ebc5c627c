/*
 * Event bus payload holding an int event code and a string-keyed map of extra values.
 */
package com.garletra.baselib.eventbus;

import java.util.HashMap;
import java.util.Map;

public class EventBusMessage {

    private int event;
    private Map<String, Object> map = new HashMap<>();

    public EventBusMessage(int event) {
        this.event = event;
    }

    public int getEvent() {
        return event;
    }

    public void setEvent(int event) {
        this.event = event;
    }

    public void put(String key, Object obj){
        if(map!=null){
            map.put(key,obj);
        }
    }

    /**
     * Returns null both for a missing key and for a key stored with a null value.
     */
    public Object get(String key){
        if(map != null){
            return map.get(key);
        }
        return null;
    }
}
