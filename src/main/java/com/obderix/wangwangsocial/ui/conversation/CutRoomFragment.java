/*
 * Shows a live preview of one group's message list inside the group-switching pager, and treats a
 * single tap on it as choosing that group. The group id and title come from the arguments that
 * newInstance builds. The presenter loads history into the MessageListAdapter, and messages
 * arriving on Rong's EventBus are merged into the same adapter. The fragment registers on the bus
 * in onCreate and unregisters in onDestroy.
 */
package com.obderix.wangwangsocial.ui.conversation;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import butterknife.BindView;

import com.obderix.base.common.MvpFragment;
import com.obderix.wangwangsocial.R;
import com.obderix.wangwangsocial.ui.conversation.presenter.CutRoomPresenter;
import com.obderix.wangwangsocial.ui.conversation.view.CutRoomView;

import io.rong.common.RLog;
import io.rong.eventbus.EventBus;
import io.rong.imkit.RongIM;
import io.rong.imkit.model.Event;
import io.rong.imkit.model.UIMessage;
import io.rong.imkit.widget.AutoRefreshListView;
import io.rong.imkit.widget.adapter.MessageListAdapter;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;

public class CutRoomFragment extends MvpFragment<CutRoomPresenter> implements CutRoomView {

    /**
     * The fragment must be created through newInstance, because onCreate reads both values from
     * the arguments bundle without a null check.
     */
    private String targetId, title;
    /**
     * Hosting activity, kept from onAttach. The tap handler sets its result and finishes it.
     */
    private Activity activity;
    private MessageListAdapter messageListAdapter;
    private GestureDetector tapGestureDetector;

    @BindView(R.id.rc_list)
    AutoRefreshListView rcList;


    public static CutRoomFragment newInstance(String targetId, String title) {

        Bundle args = new Bundle();
        args.putString("targetId", targetId);
        args.putString("title", title);
        CutRoomFragment fragment = new CutRoomFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        targetId = getArguments().getString("targetId");
        title = getArguments().getString("title");
        EventBus.getDefault().register(this);
    }

    @Override
    protected CutRoomPresenter createPresenter() {
        return new CutRoomPresenter(mContext, disposables);
    }

    @Override
    protected int appointLayoutId() {
        return R.layout.fragment_cut_room;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        this.activity = activity;
    }

    @Override
    protected void initView() {
        rcList.requestDisallowInterceptTouchEvent(false);
        rcList.setMode(AutoRefreshListView.Mode.START);
        // Transcript mode 2 (always scroll) keeps the list scrolled to the newest row whenever the
        // adapter's data changes.
        rcList.setTranscriptMode(2);
        messageListAdapter = new MessageListAdapter(mContext);
        rcList.setAdapter(messageListAdapter);
        // The list view and the presenter share one adapter instance. The presenter fills it with
        // history, and the message event handlers below update it.
        presenter.setAdapter(messageListAdapter);
    }

    @Override
    protected void setListener() {
        // onSingleTapConfirmed fires only for a tap that is not followed by a second one, so
        // scrolls and double taps do not select the group. The result extras match those
        // CutRoomActivity sets from its room bar.
        tapGestureDetector = new GestureDetector(mContext, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                Intent intent = new Intent();
                intent.putExtra("targetId", targetId);
                intent.putExtra("title", title);
                activity.setResult(Activity.RESULT_OK, intent);
                activity.finish();
                return true;
            }
        });


        rcList.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // feed touches to the tap detector without consuming them
                tapGestureDetector.onTouchEvent(event);
                return false;
            }
        });
    }

    @Override
    protected void getData() {
        presenter.getMessages(Conversation.ConversationType.GROUP, targetId);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Logs each received message's id, object name and received status before the group and target
     * filter below.
     */
    public final void onEventMainThread(Event.OnReceiveMessageEvent event) {
        Message msg = event.getMessage();
        RLog.i("ConversationFragment", "OnReceiveMessageEvent, " + msg.getMessageId() + ", " + msg.getObjectName() + ", " + msg.getReceivedStatus().toString());
        Conversation.ConversationType type = msg.getConversationType();
        String id = msg.getTargetId();
        // Only group messages for this target reach the list; other types are ignored.
        if (type.equals(Conversation.ConversationType.GROUP) && targetId.equals(id))
            onEventMainThread(event.getMessage());
    }

    public final void onEventMainThread(Message msg) {

        Conversation.ConversationType type = msg.getConversationType();
        String id = msg.getTargetId();
        // Messages without a positive id are skipped, because the adapter looks rows up by that
        // id.
        if (targetId.equals(id) && type.equals(Conversation.ConversationType.GROUP) && msg.getMessageId() > 0) {
            int pos;
            pos = messageListAdapter.findPosition(msg.getMessageId());
            // A message already in the adapter is updated in place, and its row is re-rendered
            // through getView using the existing child view, which is null if the row is off
            // screen. A new message is appended, and the whole list is notified.
            if (pos >= 0) {
                UIMessage uiMessage = messageListAdapter.getItem(pos);
                uiMessage.setMessage(msg);
                messageListAdapter.getView(pos, getListViewChildAt(pos), rcList);
            } else {
                UIMessage uiMessage = UIMessage.obtain(msg);
                messageListAdapter.add(uiMessage);
                messageListAdapter.notifyDataSetChanged();
            }
            // Only messages sent by the current user can trigger the smooth scroll to the end of
            // the list.
            if (msg.getSenderUserId() != null && msg.getSenderUserId().equals(RongIM.getInstance().getCurrentUserId()) && rcList.getLastVisiblePosition() - 1 != rcList.getCount()) {
                rcList.smoothScrollToPosition(rcList.getCount());
            }
        }
    }

    /**
     * Converts an adapter index to a child index among the visible rows. For example, with one
     * header view and the first visible position at 10, adapter index 12 maps to child 12 + 1 - 10
     * = 3.
     */
    private View getListViewChildAt(int adapterIndex) {
        int headerCount = rcList.getHeaderViewsCount();
        int firstPositionIndex = rcList.getFirstVisiblePosition();
        return rcList.getChildAt(adapterIndex + headerCount - firstPositionIndex);
    }

}
