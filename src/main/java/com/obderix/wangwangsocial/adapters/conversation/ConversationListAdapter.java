/*
 * Drives the conversation list through BaseMultiItemQuickAdapter, which picks one of three layouts
 * from each Conversation's item type: 1 for the notification row, 2 for a single conversation, 3
 * for a group conversation that shows several group heads. convert fills each row and wires its
 * swipe menu. The delete and stick buttons close the menu and report to the OnHandleListener,
 * while tapping the content opens the conversation through NavigationManager. findPosition and
 * getStickCount scan the adapter's data. The stick button flips the Conversation's own flag, so
 * the owner sees the changed item in onStick.
 */
package com.obderix.wangwangsocial.adapters.conversation;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obderix.base.utils.StringUtils;
import com.obderix.wangwangsocial.R;
import com.obderix.wangwangsocial.common.NavigationManager;
import com.obderix.wangwangsocial.data.model.Conversation;
import com.obderix.wangwangsocial.data.model.WangGroup;
import com.selbedex.base.common.listener.SafeClickListener;
import com.obderix.wangwangsocial.view.AvatarView;
import com.obderix.wangwangsocial.view.FormView;
import com.tubb.smrv.SwipeHorizontalMenuLayout;

import io.reactivex.disposables.CompositeDisposable;
import io.rong.imkit.utils.RongDateUtils;

import java.util.List;

public class ConversationListAdapter extends BaseMultiItemQuickAdapter<Conversation,BaseViewHolder> {

    /**
     * Receives all three OnHandleListener callbacks, not only deletes.
     */
    private OnHandleListener deleteListener;
    private CompositeDisposable disposables;
    private TextView tvNewMessage;


    public ConversationListAdapter(List<Conversation> data, OnHandleListener deleteListener, CompositeDisposable disposables) {
        super(data);
        this.deleteListener = deleteListener;
        this.disposables = disposables;
        addItemType(1, R.layout.item_cv_notification);
        addItemType(2, R.layout.item_cv_conversation);
        addItemType(3,R.layout.item_cv_conversation_group);
    }

    /**
     * Callbacks from rows to the owner. onDelete and onStick get the adapter position at click
     * time plus the item. updateMessage receives the notification row's TextView so the owner can
     * set its text.
     */
    public interface OnHandleListener {
        void onDelete(int position,Conversation conversation);

        void onStick(int position,Conversation conversation);

        void updateMessage(TextView text);

    }

    @Override
    protected void convert(final BaseViewHolder helper, final Conversation item) {
        switch (helper.getItemViewType()) {
            case 1:
                // This call has no null check, unlike the click callbacks below, so a listener is
                // required whenever a type-1 row is present.
                tvNewMessage = helper.getView(R.id.tv_new_message);
                deleteListener.updateMessage(tvNewMessage);
                break;
            case 2:
                helper.setText(R.id.cv_tv_title,item.getConversationTitle())
                        .setText(R.id.cv_tv_message,item.getMessage())
                        .setText(R.id.cv_tv_time,RongDateUtils.getConversationFormatDate(item.getConversationTime(), mContext));

                // The button text names the action a tap will perform: a stuck item offers
                // cvs_unstick, an unstuck one cvs_stick.
                if (item.isStick()) {
                    helper.setText(R.id.cv_tv_stick,R.string.cvs_unstick);
                } else {
                    helper.setText(R.id.cv_tv_stick,R.string.cvs_stick);
                }

                TextView tvUnread = helper.getView(R.id.cv_tv_unread);
                // Counts above 99 are capped, so 150 unread shows "99" and 5 shows "5". Zero or
                // less hides the badge with GONE, which removes its space.
                if (item.getUnReadMessageCount() > 0) {
                    int unreadCount;
                    if (item.getUnReadMessageCount() > 99) {
                        unreadCount = 99;
                    } else {
                        unreadCount = item.getUnReadMessageCount();
                    }
                    tvUnread.setVisibility(View.VISIBLE);
                    tvUnread.setText(String.valueOf(unreadCount));
                } else {
                    tvUnread.setVisibility(View.GONE);
                }

                AvatarView avatarView = helper.getView(R.id.cv_av_head);
                avatarView.setTag(item.getHeadUrl());
                if (!StringUtils.isEmpty(item.getHeadUrl())) {
                    avatarView.loadImage(mContext,disposables,item.getHeadUrl());
                } else {
                    // This also replaces any image left from the row this recycled holder showed
                    // before.
                    avatarView.setImageResource(R.drawable.common_ic_default_head);
                }

                helper.getView(R.id.cv_ib_delete).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ((SwipeHorizontalMenuLayout) helper.getView(R.id.cc_root)).smoothCloseMenu(200);
                        if (deleteListener != null) {
                            // getAdapterPosition is read at click time, so it reflects rows
                            // inserted or removed since binding. It can be -1
                            // (RecyclerView.NO_POSITION) if the row is already leaving the list.
                            deleteListener.onDelete(helper.getAdapterPosition(),item);
                        }
                    }
                });
                helper.getView(R.id.cv_tv_stick).setOnClickListener(new SafeClickListener() {
                    @Override
                    public void onSafeClick(View v) {
                        // The flag is flipped before the callback, and the label is updated at
                        // once so the row shows the new state without a rebind.
                        item.setStick(!item.isStick());
                        if (item.isStick()) {
                            helper.setText(R.id.cv_tv_stick,R.string.cvs_unstick);
                        } else {
                            helper.setText(R.id.cv_tv_stick,R.string.cvs_stick);
                        }
                        ((SwipeHorizontalMenuLayout) helper.getView(R.id.cc_root)).smoothCloseMenu(100);
                        if (deleteListener != null) {
                            deleteListener.onStick(helper.getAdapterPosition(),item);
                        }
                    }
                });
                helper.getView(R.id.smContentView).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        NavigationManager.gotoConversation(mContext,item.getTargetId(),item.getConversationTitle(),item.getConversationType());
                    }
                });
                break;
            case 3:
                // Group rows share the title, message, time and swipe handling of type 2, but they
                // have no unread badge or single avatar.
                helper.setText(R.id.cv_tv_title,item.getConversationTitle())
                        .setText(R.id.cv_tv_message,item.getMessage())
                        .setText(R.id.cv_tv_time,RongDateUtils.getConversationFormatDate(item.getConversationTime(), mContext));
                FormView formView = helper.getView(R.id.cv_fv_head);
                // A new CvsGroupHeadAdapter is built on every bind from the item's groups. A null
                // group list yields an empty strip, because that adapter counts null as zero.
                formView.setAdapter(new CvsGroupHeadAdapter(item.getGroups()));

                if (item.isStick()) {
                    helper.setText(R.id.cv_tv_stick,R.string.cvs_unstick);
                } else {
                    helper.setText(R.id.cv_tv_stick,R.string.cvs_stick);
                }
                helper.getView(R.id.cv_ib_delete).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ((SwipeHorizontalMenuLayout) helper.getView(R.id.cc_root)).smoothCloseMenu(200);
                        if (deleteListener != null) {
                            deleteListener.onDelete(helper.getAdapterPosition(),item);
                        }
                    }
                });
                helper.getView(R.id.cv_tv_stick).setOnClickListener(new SafeClickListener() {
                    @Override
                    public void onSafeClick(View v) {
                        item.setStick(!item.isStick());
                        if (item.isStick()) {
                            helper.setText(R.id.cv_tv_stick,R.string.cvs_unstick);
                        } else {
                            helper.setText(R.id.cv_tv_stick,R.string.cvs_stick);
                        }
                        ((SwipeHorizontalMenuLayout) helper.getView(R.id.cc_root)).smoothCloseMenu(100);
                        if (deleteListener != null) {
                            deleteListener.onStick(helper.getAdapterPosition(),item);
                        }
                    }
                });
                helper.getView(R.id.smContentView).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        NavigationManager.gotoConversation(mContext,item.getTargetId(),item.getConversationTitle(),item.getConversationType());
                    }
                });
                break;
        }
    }

    /**
     在会话列表中查询是否　已经有该会话

     @param type     会话类型
     @param targetId targetId
     @return 当前的会话在会话列表中的位置
     */
    public synchronized int findPosition(Conversation.ConversationType type, String targetId) {
        int position = -1;
        // A list of exactly one entry is treated as having nothing to find, so -1 is returned
        // without a comparison. An empty list also gives -1 because the loop never runs.
        if (getData().size() == 1) {     //只有一个通知消息或者没有消息(公告)
            return position;
        }
        int size = getData().size();
        for (int i = 0; i < size; i++) {
            // For GROUP lookups an entry matches either by its own target id, whatever its
            // conversation type, or by holding a WangGroup with that id. Other types must match
            // both type and target id.
            if (type.equals(Conversation.ConversationType.GROUP)) {
                // equals is called on every entry's target id, so each entry, the notification row
                // included, needs a non-null one.
                if (getData().get(i).getTargetId().equals(targetId)) {
                    position = i;
                    break;
                } else {
                    Conversation conversation = getData().get(i);
                    if (conversation.getGroups() != null) {
                        for (WangGroup group : conversation.getGroups()) {
                            if (group.getGroupId().equals(targetId)) {
                                position = i;
                                // This break only leaves the loop over groups, so the scan goes
                                // on. A later entry that matches, directly or through its groups,
                                // replaces position: nested matches at 2 and 5 return 5.
                                break;
                            }
                        }
                    }
                }
            } else {
                if (getData().get(i).getConversationType() == type && getData().get(i).getTargetId().equals(targetId)) {
                    position = i;
                    break;
                }
            }

        }
        return position;
    }

    public int getStickCount() {
        int stickCount = 0;
        // Counts the leading run of stuck entries and stops at the first unstuck one. The sequence
        // stuck, stuck, unstuck, stuck gives 2, and an unstuck entry at index 0 gives 0.
        for (int i = 0; i < getData().size(); i++) {
            if (getData().get(i).isStick()) {
                stickCount++;
            } else {
                break;
            }
        }
        return stickCount;
    }
}
