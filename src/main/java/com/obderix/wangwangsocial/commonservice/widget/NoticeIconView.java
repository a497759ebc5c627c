/*
 * Draws a red dot on the icon while the total of three unread counts (notify, comment and chat) is
 * above zero. While attached to a window, the view listens on the default EventBus for the unread
 * event and copies in whichever counts the message carries. Each setter stores its count and
 * invalidates, so the next onDraw decides whether to show the dot.
 */
package com.obderix.wangwangsocial.commonservice.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

import com.garletra.baselib.eventbus.EventBusMessage;
import com.obderix.wangwangsocial.commonservice.eventbus.EventConstant;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 首页的消息图标：记下系统消息、评论、私信的未读数（事件 65555），有未读时右上角显示红点
 */
public class NoticeIconView extends AppCompatImageView {

    /**
     * All three counts start at 0, so no dot is shown until a message or setter raises one.
     */
    private int mNotify;
    private int mComment;
    private int mChat;
    private final Paint mDotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public NoticeIconView(Context context) {
        this(context, null);
    }

    public NoticeIconView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mDotPaint.setColor(Color.RED);
    }

    public int getNotify() {
        return mNotify;
    }

    public void setNotify(int notify) {
        mNotify = notify;
        invalidate();
    }

    public int getComment() {
        return mComment;
    }

    public void setComment(int comment) {
        mComment = comment;
        invalidate();
    }

    public int getChat() {
        return mChat;
    }

    public void setChat(int chat) {
        mChat = chat;
        invalidate();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Skips registration when the view is already registered, because EventBus throws on a
        // second register.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        EventBus.getDefault().unregister(this);
        super.onDetachedFromWindow();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBusMessage(EventBusMessage message) {
        // Every EventBusMessage reaches this subscriber; any event other than the unread one is
        // ignored.
        if (message.getEvent() != EventConstant.EVENT_BUS_IM_NOTIFY_MESSAGE_UNREAD) {
            return;
        }
        // Each key is optional; a message carrying only "chat" leaves the notify and comment
        // counts as they were.
        if (message.get("notify") != null) {
            setNotify((int) message.get("notify"));
        }
        if (message.get("comment") != null) {
            setComment((int) message.get("comment"));
        }
        if (message.get("chat") != null) {
            setChat((int) message.get("chat"));
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // With notify 0, comment 2 and chat 0, the sum is 2 and the dot is drawn.
        if (mNotify + mComment + mChat > 0) {
            // The radius is a tenth of the width, and the centre is inset by one radius so the dot
            // touches the top and right edges; a width of 60 px gives a radius of 6 and a centre
            // at (54, 6).
            float radius = getWidth() / 10f;
            canvas.drawCircle(getWidth() - radius, radius, radius, mDotPaint);
        }
    }
}
