/*
 * Event-bus message fixed to EVENT_BUS_FRIEND_FOLLOW that carries a friend id, follow flag, count,
 * view id and nickname in the superclass's key-value store. Each setter returns this, e.g. new
 * FollowEventMessage().setFriendId(7).setFollow(true).
 */
package com.obderix.wangwangsocial.commonservice.eventbus;

import com.garletra.baselib.eventbus.EventBusMessage;

public class FollowEventMessage extends EventBusMessage {
    public FollowEventMessage() {
        super(EventConstant.EVENT_BUS_FRIEND_FOLLOW);
    }

    /**
     * The journalId argument is stored under friendId and read back by getFriendId.
     */
    public FollowEventMessage setFriendId(int journalId){
        put("friendId", journalId);
        return this;
    }

    public FollowEventMessage setFollow(boolean isFollow){
        put("follow", isFollow);
        return this;
    }

    public FollowEventMessage setNum(int num){
        put("num", num);
        return this;
    }

    public int getFriendId(){
        return (int) get("friendId");
    }

    public boolean getFollow(){
        return (boolean) get("follow");
    }

    public int getNum(){
        return (int) get("num");
    }

    public FollowEventMessage setViewId(int viewId){
        put("viewId", viewId);
        return this;
    }

    public int getViewId(){
        return (int) get("viewId");
    }

    public FollowEventMessage setNickname(String nickname){
        put("nickname", nickname);
        return this;
    }

    public String getNickname(){
        return (String) get("nickname");
    }

}
