/*
 * Event-bus message for comment changes, always posted with the EVENT_BUS_COMMENT code. A separate
 * eventType entry holds 1 (add), 2 (delete) or 3 (count update) alongside the comment id, comment
 * type and count, all set by chained setters.
 */
package com.obderix.wangwangsocial.commonservice.eventbus;

import android.support.annotation.IntDef;

import com.garletra.baselib.eventbus.EventBusMessage;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class CommentEventMessage extends EventBusMessage {
    public CommentEventMessage() {
        super(EventConstant.EVENT_BUS_COMMENT);
    }

    public static final int COMMENT_EVENT_ADD = 1;
    public static final int COMMENT_EVENT_DELETE = 2;
    public static final int COMMENT_EVENT_NUM_UPDATE = 3;

    @IntDef(flag = true, value = {
            COMMENT_EVENT_ADD,
            COMMENT_EVENT_DELETE,
            COMMENT_EVENT_NUM_UPDATE
    })
    @Retention(RetentionPolicy.SOURCE)
    public @interface CommentEventType {
    }

    /**
     * This eventType entry is independent of the bus code given to the superclass; toString reads
     * it to choose its label.
     */
    public CommentEventMessage setEventType(int commentEventType) {
        put("eventType", commentEventType);
        return this;
    }

    public int getEventType() {
        return (int) get("eventType");
    }

    public CommentEventMessage setCommentId(int commentId) {
        put("commentId", commentId);
        return this;
    }

    public int getCommentId() {
        return (int) get("commentId");
    }

    public CommentEventMessage setCommentType(int commentType) {
        put("commentType", commentType);
        return this;
    }

    public int getCommentType() {
        return (int) get("commentType");
    }

    public CommentEventMessage setNum(int num) {
        put("num", num);
        return this;
    }

    public int getNum() {
        return (int) get("num");
    }

    /**
     * Unknown types get no label. For example, type 2 with comment id 15 yields 评论消息事件 : 删除评论 15,
     * while type 9 yields just the prefix followed by 15.
     */
    @Override
    public String toString() {
        String message = "评论消息事件 : ";
        if (getEventType() == COMMENT_EVENT_ADD) message += "添加评论 ";
        else if (getEventType() == COMMENT_EVENT_DELETE) message += "删除评论 ";
        else if (getEventType() == COMMENT_EVENT_NUM_UPDATE) message += "更新评论数量 ";
        message += getCommentId();
        return message;
    }
}
