/*
 * Stand-in for RongCloud IMKit's ConversationFragment (io.rong.imkit.fragment): one conversation on screen,
 * named by setUri (rong://<package>/conversation/<type>?targetId=<id>): the messages (history first, then what
 * is sent and received, through RongIM) above an input box and a send button (发送). Opening it and each message
 * received while it shows mark the conversation read. Taps on a message go to the ConversationBehaviorListener
 * set on RongContext.
 */
package io.rong.imkit.fragment;

import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import java.util.List;
import java.util.Locale;

import io.rong.eventbus.EventBus;
import io.rong.imkit.RongContext;
import io.rong.imkit.RongIM;
import io.rong.imkit.model.Event;
import io.rong.imkit.model.UIMessage;
import io.rong.imkit.widget.AutoRefreshListView;
import io.rong.imkit.widget.adapter.MessageListAdapter;
import io.rong.imlib.IRongCallback;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.UserInfo;
import io.rong.message.TextMessage;

public class ConversationFragment extends Fragment {
    private Uri uri;
    private Conversation.ConversationType conversationType;
    private String targetId;
    private MessageListAdapter adapter;
    private AutoRefreshListView list;
    private EditText input;

    public void setUri(Uri uri) {
        this.uri = uri;
        List<String> path = uri.getPathSegments();
        int at = path.indexOf("conversation");
        if (at >= 0 && at + 1 < path.size()) {
            conversationType = Conversation.ConversationType.valueOf(path.get(at + 1).toUpperCase(Locale.US));
        }
        targetId = uri.getQueryParameter("targetId");
    }

    public Uri getUri() {
        return uri;
    }

    public MessageListAdapter getMessageAdapter() {
        return adapter;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        float dp = getResources().getDisplayMetrics().density;
        LinearLayout root = new LinearLayout(getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        adapter = new MessageListAdapter(getContext());
        list = new AutoRefreshListView(getContext());
        list.setId(android.R.id.list);
        list.setDivider(null);
        list.setTranscriptMode(AutoRefreshListView.TRANSCRIPT_MODE_ALWAYS_SCROLL);
        list.setAdapter(adapter);
        list.setOnItemClickListener((parent, view, position, id) -> {
            RongIM.ConversationBehaviorListener l = behaviour();
            if (l != null) {
                l.onMessageClick(getContext(), view, adapter.getItem(position).getMessage());
            }
        });
        list.setOnItemLongClickListener((parent, view, position, id) -> {
            RongIM.ConversationBehaviorListener l = behaviour();
            return l != null && l.onMessageLongClick(getContext(), view, adapter.getItem(position).getMessage());
        });
        root.addView(list, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        // This stub builds only a text box and a send button. The kit's ConversationFragment input
        // bar also offers voice, emoji and plugin panels.
        LinearLayout bar = new LinearLayout(getContext());
        bar.setBackgroundColor(Color.rgb(0xf2, 0xf2, 0xf2));
        bar.setPadding((int) (8 * dp), (int) (4 * dp), (int) (8 * dp), (int) (4 * dp));
        input = new EditText(getContext());
        input.setId(android.R.id.edit);
        input.setHint("输入消息");
        bar.addView(input, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        Button send = new Button(getContext());
        send.setId(android.R.id.button1);
        send.setText("发送");
        send.setOnClickListener(v -> send());
        bar.addView(send, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        root.addView(bar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        EventBus.getDefault().register(this);
        if (conversationType == null || targetId == null) {
            return;
        }
        // This stub loads the latest 20 messages once. The kit loads older pages as the list is
        // pulled down.
        RongIM.getInstance().getHistoryMessages(conversationType, targetId, -1, 20, new RongIMClient.ResultCallback<List<Message>>() {
            @Override
            public void onSuccess(List<Message> messages) {
                if (adapter == null) {
                    return;
                }
                for (Message m : messages) {
                    if (adapter.findPosition(m.getMessageId()) < 0) {
                        adapter.add(UIMessage.obtain(m), 0);
                    }
                }
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
            }
        });
        RongIM.getInstance().clearMessagesUnreadStatus(conversationType, targetId, null);
    }

    @Override
    public void onDestroyView() {
        EventBus.getDefault().unregister(this);
        adapter = null;
        super.onDestroyView();
    }

    private RongIM.ConversationBehaviorListener behaviour() {
        return RongContext.getInstance() == null ? null : RongContext.getInstance().getConversationBehaviorListener();
    }

    private void send() {
        String text = input.getText().toString();
        if (text.trim().isEmpty() || conversationType == null) {
            return;
        }
        input.setText("");
        RongIM.getInstance().sendMessage(Message.obtain(targetId, conversationType, new TextMessage(text)), text, null,
                new IRongCallback.ISendMessageCallback() {
                    @Override
                    public void onAttached(Message message) {
                    }

                    @Override
                    public void onSuccess(Message message) {
                    }

                    @Override
                    public void onError(Message message, RongIMClient.ErrorCode errorCode) {
                    }
                });
    }

    private boolean mine(Message m) {
        return m.getConversationType() == conversationType && m.getTargetId() != null && m.getTargetId().equals(targetId);
    }

    public void onEventMainThread(Message message) {
        if (adapter == null || !mine(message) || message.getMessageId() <= 0) {
            return;
        }
        int at = adapter.findPosition(message.getMessageId());
        if (at >= 0) {
            adapter.getItem(at).setMessage(message);
        } else {
            adapter.add(UIMessage.obtain(message));
        }
        adapter.notifyDataSetChanged();
    }

    /** A sender's info that arrived (RongIM.refreshUserInfoCache) names their rows. */
    public void onEventMainThread(UserInfo info) {
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    public void onEventMainThread(Event.OnReceiveMessageEvent event) {
        Message message = event.getMessage();
        if (adapter == null || !mine(message)) {
            return;
        }
        onEventMainThread(message);
        RongIM.getInstance().clearMessagesUnreadStatus(conversationType, targetId, null);
    }
}
