/*
 * Wraps an IM SDK TIMMessage so that each message kind can draw itself into a conversation list
 * row and describe itself in text. Drawing goes through getBubbleView, which picks the left or
 * right bubble container from isSelf. Subclasses then fill that container in showMessage and
 * finish with showStatus. checkRevoke replaces the whole row with a revoke notice instead. The
 * hasTime flag, set by setHasTime from the previous message, decides whether the time header shows
 * above the bubble. Subclasses must assign the message field before any other method is used,
 * because nearly every method here dereferences it.
 */
package com.obderix.wangwangim.message;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import com.obderix.wangwangim.conversation.ConversationAdapter;
import com.tencent.imsdk.TIMConversation;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMMessageStatus;
import com.tencent.imsdk.ext.message.TIMMessageExt;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * 会话界面的消息的基类
 * Message其实是对TIMMessage的封装
 */

public abstract class Message {

    final protected String TAG = "Message";

    /**
     * Package-private so that subclasses in this package can assign it directly in their
     * constructors; it stays null until they do.
     */
    TIMMessage message;

    /**
     * Stays false until setHasTime runs, so the time header is hidden by default.
     */
    private boolean hasTime;

    protected ConversationAdapter.OnItemClickListener onItemClickListener;//单击监听

    protected ConversationAdapter.OnItemLongClickListener onItemLongClickListener;//长按监听

    public Message() {
    }

    public TIMMessage getMessage() {
        return message;
    }

    public void setOnItemClickListener(ConversationAdapter.OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    public void setOnItemLongClickListener(ConversationAdapter.OnItemLongClickListener listener) {
        this.onItemLongClickListener = listener;
    }

    /**
     * 在数据加载到ListView时调用。根据是否是自己发出的消息设置气泡显示在左侧还是右侧
     *
     * @param holder ViewHolder
     * @return 聊天气泡View
     */
    public FrameLayout getBubbleView(ConversationAdapter.ViewHolder holder) {
        // Visibility and text are both set on every bind, so the header never keeps a value from a
        // previously bound message.
        holder.topText.setVisibility(hasTime ? View.VISIBLE : View.GONE);
        holder.topText.setText(getChatTimeStr(message.timestamp()));

        // Own messages use the right panel and hide the left one. The returned FrameLayout is the
        // container that subclasses add their content view to.
        if (message.isSelf()) {
            holder.leftPanel.setVisibility(View.GONE);
            holder.rightPanel.setVisibility(View.VISIBLE);
            return holder.rightMessageContent;
        } else {
            holder.leftPanel.setVisibility(View.VISIBLE);
            holder.rightPanel.setVisibility(View.GONE);
            return holder.leftMessageContent;
        }
    }

    public void showStatus(ConversationAdapter.ViewHolder holder) {
        // Maps the send state to the spinner and the error icon. A failed send also hides the left
        // panel, and the Deleted and HasRevoked states change nothing here.
        switch (message.status()) {
            case Sending://发送中
                holder.sendErrorImage.setVisibility(View.GONE);
                holder.sendingBar.setVisibility(View.VISIBLE);
                break;
            case SendSucc://发送成功
                holder.sendErrorImage.setVisibility(View.GONE);
                holder.sendingBar.setVisibility(View.GONE);
                break;
            case SendFail://发送失败
                holder.sendErrorImage.setVisibility(View.VISIBLE);
                holder.sendingBar.setVisibility(View.GONE);
                holder.leftPanel.setVisibility(View.GONE);
                break;
            case Deleted://已删除
                break;
            case HasRevoked://已撤回
                break;
        }
    }

    /**
     * 调用该函数获取聊天发出的时间
     *
     * @param chatTime 时间（秒）
     * @return 格式化后的时间，时间为0时返回空字符串
     */
    public String getChatTimeStr(long chatTime) {
        // A timestamp of zero means no time is known, so an empty string is returned instead of a
        // formatted epoch.
        if (chatTime == 0) {
            return "";
        }
        Calendar calendar = Calendar.getInstance();
        // The SDK timestamp is in seconds and Calendar needs milliseconds; for example 90 becomes
        // 90000.
        calendar.setTimeInMillis(chatTime * 1000);
        Date date = calendar.getTime();
        Calendar nowCalendar = Calendar.getInstance();
        // Formats in the default locale and time zone as the month and day without zero padding,
        // followed by a 24-hour clock time.
        SimpleDateFormat dateFormat = new SimpleDateFormat("M-d HH:mm");
        return dateFormat.format(date);
    }

    /**
     * 获取消息摘要。如"[语音]"
     *
     * @return 消息摘要
     */
    public abstract String getSummary();

    /**
     * 在 ListView 中显示消息
     *
     * @param holder
     */
    public abstract void showMessage(ConversationAdapter.ViewHolder holder, Context activity, int position);

    /**
     * 保存消息
     */
    public abstract void save();

    public boolean isSelf() {
        return message.isSelf();
    }

    /**
     * 消息被撤回的概要描述
     */
    String getRevokeSummary() {
        // Returns null for any message that is not revoked; getSummary in the subclasses uses that
        // null to fall through to the normal summary.
        if (message.status() == TIMMessageStatus.HasRevoked) {
            if (message.isSelf()) {
                return "你撤回了一条消息";
            } else {
                TIMConversation conversation = message.getConversation();
                // In a one-to-one chat the other party is implied. For any other conversation
                // type, or when no conversation is attached, the sender id is quoted instead.
                if (conversation != null && conversation.getType() == TIMConversationType.C2C) {
                    return "对方撤回了一条消息";
                } else {
                    return String.format("'%1$s'撤回了一条消息", message.getSender());
                }
            }
        } else {
            return null;
        }
    }

    /**
     * 删除消息
     */
    public void remove() {
        new TIMMessageExt(message).remove();
    }

    public boolean getHasTime() {
        return hasTime;
    }

    public void setHasTime(TIMMessage lastMessage) {

        // With no previous message to compare against, the header always shows.
        if (lastMessage == null) {
            hasTime = true;
        } else {
            // Both timestamps are in seconds, so the header shows only after a gap of more than
            // 300 seconds. A gap of exactly 300 hides it, and 301 shows it.
            long duration = message.timestamp() - lastMessage.timestamp();
            hasTime = duration > 300;
        }
    }

    public boolean isSendFail() {
        if (message.status() == TIMMessageStatus.SendFail) {
            return true;
        } else {
            return false;
        }
    }

    protected void clearView(ConversationAdapter.ViewHolder holder) {
        // Each getBubbleView call re-applies the panel visibility and returns the same side's
        // container, so both lines act on the bubble that showMessage fills next. Its old content
        // and click listener are removed first.
        getBubbleView(holder).removeAllViews();
        getBubbleView(holder).setOnClickListener(null);
    }

    /**
     * 判断是否显示撤回消息。如果消息已撤回，显示提示并返回 true
     *
     * @param holder
     * @return 是否已经显示撤回提示
     */
    boolean checkRevoke(ConversationAdapter.ViewHolder holder) {
        // A revoked message hides both bubbles and reuses the time header to show the revoke text.
        // Returning true tells showMessage to stop drawing.
        if (message.status() == TIMMessageStatus.HasRevoked) {
            holder.leftPanel.setVisibility(View.GONE);
            holder.rightPanel.setVisibility(View.GONE);
            holder.topText.setVisibility(View.VISIBLE);
            holder.topText.setText(getRevokeSummary());
            return true;
        }
        return false;
    }

    public String getSender() {
        // A null sender becomes an empty string, so callers can use the result without a null
        // check.
        String sender = message.getSender() == null ? "" : message.getSender();
        return sender;
    }
}
