/*
 * Bus event describing a comment by a to string, a long toId and a commentId string, all public
 * and mutable.
 */
package com.obderix.wangwangsocial.event;

import com.obderix.base.rx.rxbus.RxEvent;

public class CommentEvent extends RxEvent {

    public String to;
    public long toId;

    public String commentId;

    public CommentEvent(String to, long toId, String commentId) {
        this.to = to;
        this.toId = toId;
        this.commentId = commentId;
    }

}
