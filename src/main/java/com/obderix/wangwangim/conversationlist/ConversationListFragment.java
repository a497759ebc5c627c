/*
 * Builds the private-chat list from the IM SDK's local conversations and keeps it current.
 * onResume and certain event-bus events call refreshConversations, which refills mConversations
 * and asks each conversation for its newest message asynchronously. Each reply re-sorts the list
 * and notifies the adapter, so rows first appear without a last message and then settle into order
 * as results arrive. The adapter binds straight from mConversations.
 */
package com.obderix.wangwangim.conversationlist;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.garletra.baselib.eventbus.EventBusMessage;
import com.garletra.baselib.image.ImageLoader;
import com.garletra.baselib.ui.BaseFragment;
import com.obderix.wangwangim.R;
import com.obderix.wangwangim.bean.WWConversation;
import com.obderix.wangwangim.bean.WWConversationType;
import com.obderix.wangwangim.helper.ImHelper;
import com.obderix.wangwangim.message.MessageFactory;
import com.obderix.wangwangsocial.commonservice.eventbus.EventConstant;
import com.obderix.wangwangsocial.commonservice.router.im.IMRouterHelper;
import com.tencent.imsdk.TIMConversation;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMValueCallBack;
import com.tencent.imsdk.ext.message.TIMConversationExt;
import com.tencent.imsdk.ext.message.TIMManagerExt;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 消息页的“私信”：单聊会话列表（对方、最后一条消息、时间、未读数），点开进入会话
 */
@Route(path = "/ModuleIM/ConversationListFragment")
public class ConversationListFragment extends BaseFragment {

    /**
     * Holds only PRIVATE conversations and is cleared at the start of every refresh.
     */
    private final List<WWConversation> mConversations = new ArrayList<>();
    private ConversationListAdapter mAdapter;
    private TextView mEmptyText;

    @Override
    public int getLayoutId() {
        return R.layout.im_fragment_conversation_list;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        RecyclerView recyclerView = getView().findViewById(R.id.conversationRecyclerView);
        mEmptyText = getView().findViewById(R.id.emptyText);
        mAdapter = new ConversationListAdapter();
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(mAdapter);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Rebuilds the list every time the fragment resumes, not just once in initData.
        refreshConversations();
    }

    /**
     * 重新读取会话列表，逐个取最后一条消息后排序显示，并刷新未读数
     */
    private void refreshConversations() {
        mConversations.clear();
        for (TIMConversation timConversation : TIMManagerExt.getInstance().getConversationList()) {
            WWConversation conversation = new WWConversation(timConversation);
            // Any type other than PRIVATE is skipped and gets no message request.
            if (conversation.getConversationType() != WWConversationType.PRIVATE) {
                continue;
            }
            mConversations.add(conversation);
            // Asks for the single newest message with no anchor message. The row is already added,
            // so it shows even if this request fails.
            new TIMConversationExt(timConversation).getMessage(1, null, new TIMValueCallBack<List<TIMMessage>>() {
                @Override
                public void onError(int code, String desc) {
                }

                @Override
                public void onSuccess(List<TIMMessage> messages) {
                    // An empty result leaves the last message unset, but the list is still
                    // re-sorted and redrawn.
                    if (!messages.isEmpty()) {
                        // MessageFactory returns null for element types it does not wrap, so the
                        // last message can be set to null.
                        conversation.setLastMessage(MessageFactory.getMessage(messages.get(0)));
                    }
                    // Replies arrive in any order, so every callback re-sorts; WWConversation's
                    // own compareTo decides the order.
                    Collections.sort(mConversations);
                    notifyList();
                }
            });
        }
        // Shows the rows and updates the empty text at once, before any last-message reply has
        // arrived.
        notifyList();
        // Recounts unread totals on every refresh and posts them on the event bus.
        ImHelper.refreshAllUnreadCount();
    }

    private void notifyList() {
        // Skips until initData has created the adapter. mEmptyText is set in that same call, so it
        // is non-null whenever this check passes.
        if (mAdapter == null) {
            return;
        }
        mAdapter.notifyDataSetChanged();
        mEmptyText.setVisibility(mConversations.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    @Override
    public void onEventBusMessage(EventBusMessage message) {
        // 新消息、会话刷新、发出消息、好友资料更新时重新读取
        int event = message.getEvent();
        // Any of these events triggers a full reload; all other events are ignored.
        if (event == EventConstant.EVENT_BUS_IM_NEWMESSAGE || event == EventConstant.EVENT_BUS_IM_REFRESH || event == 65542 || event == EventConstant.EVENT_BUS_IM_NOTIFY_FRIEND_PROFILE || event == EventConstant.EVENT_BUS_IM_DELETE_MESSAGE) {
            refreshConversations();
        }
    }

    class ConversationListAdapter extends RecyclerView.Adapter<ConversationListAdapter.ViewHolder> {

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.im_item_conversation_list, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            WWConversation conversation = mConversations.get(position);
            String name = conversation.getName();
            // Shows the peer id when the conversation's name is empty.
            holder.nameText.setText(name.isEmpty() ? conversation.getIdentify() : name);
            holder.lastMessageText.setText(conversation.getLastMessageSummary());
            holder.timeText.setText(conversation.getTime());
            int unread = conversation.getUnReadNum();
            holder.unreadText.setVisibility(unread > 0 ? View.VISIBLE : View.GONE);
            // Caps the text at 99: 100 shows as "99+" and 5 shows as "5", while zero hides the
            // badge.
            holder.unreadText.setText(unread > 99 ? "99+" : String.valueOf(unread));
            ImageLoader.load(holder.itemView.getContext()).url(conversation.getPortrait())
                    .placeholder(R.drawable.common_ic_default_head).circle().into(holder.avatarImage);
            // Tapping a row opens that conversation by its peer id.
            holder.itemView.setOnClickListener(v -> IMRouterHelper.toConversationActivity(getContext(), conversation.getIdentify()));
        }

        @Override
        public int getItemCount() {
            return mConversations.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            ImageView avatarImage;
            TextView nameText;
            TextView lastMessageText;
            TextView timeText;
            TextView unreadText;

            ViewHolder(View itemView) {
                super(itemView);
                avatarImage = itemView.findViewById(R.id.avatarImage);
                nameText = itemView.findViewById(R.id.nameText);
                lastMessageText = itemView.findViewById(R.id.lastMessageText);
                timeText = itemView.findViewById(R.id.timeText);
                unreadText = itemView.findViewById(R.id.unreadText);
            }
        }
    }
}
