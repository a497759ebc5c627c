/*
 * Stand-in for RongCloud IMKit's MessageListAdapter (io.rong.imkit.widget.adapter): the rows of a conversation,
 * oldest first; each row shows the sender's name and the text, the user's own messages on the right.
 */
package io.rong.imkit.widget.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import io.rong.imkit.model.UIMessage;
import io.rong.imkit.userInfoCache.RongUserInfoManager;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.UserInfo;
import io.rong.message.TextMessage;

public class MessageListAdapter extends BaseAdapter {
    private final Context context;
    private final List<UIMessage> items = new ArrayList<>();

    public MessageListAdapter(Context context) {
        this.context = context;
    }

    public void add(UIMessage message) {
        items.add(message);
    }

    public void add(UIMessage message, int position) {
        items.add(position, message);
    }

    public int findPosition(long messageId) {
        for (int i = items.size() - 1; i >= 0; i--) {
            if (items.get(i).getMessageId() == messageId) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public UIMessage getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return items.get(position).getMessageId();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LinearLayout row = convertView instanceof LinearLayout ? (LinearLayout) convertView : newRow();
        Message m = items.get(position).getMessage();
        boolean mine = m.getMessageDirection() == Message.MessageDirection.SEND;
        UserInfo sender = RongUserInfoManager.getInstance().getUserInfo(m.getSenderUserId());
        TextView name = (TextView) row.getChildAt(0);
        TextView text = (TextView) row.getChildAt(1);
        name.setText(sender == null || sender.getName() == null ? m.getSenderUserId() : sender.getName());
        // Any non-text message shows only its object name in this stub, unlike IMKit's adapter,
        // which draws each message type through the template registered for it.
        text.setText(m.getContent() instanceof TextMessage ? ((TextMessage) m.getContent()).getContent()
                : String.valueOf(m.getObjectName()));
        ((GradientDrawable) text.getBackground()).setColor(mine ? Color.rgb(0x9e, 0xea, 0x6a) : Color.WHITE);
        row.setGravity(mine ? Gravity.END : Gravity.START);
        return row;
    }

    private LinearLayout newRow() {
        float dp = context.getResources().getDisplayMetrics().density;
        LinearLayout row = new LinearLayout(context);
        row.setOrientation(LinearLayout.VERTICAL);
        row.setPadding((int) (12 * dp), (int) (6 * dp), (int) (12 * dp), (int) (6 * dp));
        TextView name = new TextView(context);
        name.setTextColor(Color.GRAY);
        name.setTextSize(12);
        TextView text = new TextView(context);
        text.setTextColor(Color.BLACK);
        text.setTextSize(16);
        text.setPadding((int) (10 * dp), (int) (6 * dp), (int) (10 * dp), (int) (6 * dp));
        GradientDrawable bubble = new GradientDrawable();
        bubble.setCornerRadius(6 * dp);
        text.setBackground(bubble);
        row.addView(name);
        row.addView(text);
        return row;
    }
}
