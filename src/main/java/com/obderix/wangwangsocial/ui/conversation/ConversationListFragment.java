/*
 * The shown list flows one way. getData and every IM event ask the presenter for private and group
 * chats, and showList rebuilds the shared conversations list with a notification placeholder in
 * front before redrawing. Row actions come back through OnHandleListener: delete asks the
 * presenter to delete and drops the row at once, while stick toggles and reloads the list. The
 * fragment listens on the IM's EventBus from onCreate to onDestroy.
 */
package com.obderix.wangwangsocial.ui.conversation;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.obderix.base.common.MvpFragment;
import com.obderix.wangwangsocial.R;
import com.obderix.wangwangsocial.adapters.conversation.ConversationListAdapter;
import com.obderix.wangwangsocial.adapters.conversation.RecommendGroupAdapter;
import com.obderix.wangwangsocial.adapters.conversation.RecommendUserAdapter;
import com.obderix.wangwangsocial.common.NavigationManager;
import com.obderix.wangwangsocial.data.model.Conversation;
import com.obderix.wangwangsocial.data.model.RecommendUser;
import com.obderix.wangwangsocial.ui.conversation.presenter.ConversationListPresenter;
import com.obderix.wangwangsocial.ui.conversation.view.ConversationListView;
import com.obderix.wangwangsocial.view.SocialToolBar;
import com.obderix.wangwangsocial.view.utrlvp.UltraViewPager;
import com.tubb.smrv.SwipeMenuRecyclerView;

import io.rong.eventbus.EventBus;
import io.rong.imkit.RongIM;
import io.rong.imkit.model.Event;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Group;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.UserInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * The messages tab: the notifications row, then the private chats and the merged group chats
 * (swipe a row to stick or delete it), kept current from the IM's events; recommended users and
 * groups show above when the server asks for them.
 */
public class ConversationListFragment extends MvpFragment<ConversationListPresenter> implements ConversationListView,
        ConversationListAdapter.OnHandleListener {

    /**
     * Only private and group chats are requested; system messages are counted separately for the
     * notifications row.
     */
    private static final io.rong.imlib.model.Conversation.ConversationType[] TYPES = {
            io.rong.imlib.model.Conversation.ConversationType.PRIVATE, io.rong.imlib.model.Conversation.ConversationType.GROUP};

    @BindView(R.id.toolbar)
    SocialToolBar toolbar;
    @BindView(R.id.cl_rlv)
    SwipeMenuRecyclerView clRlv;
    private ConversationListAdapter adapter;
    /**
     * Final and shared with the adapter, so showList clears and refills it in place instead of
     * replacing it.
     */
    private final List<Conversation> conversations = new ArrayList<>();

    public static ConversationListFragment newInstance() {
        return new ConversationListFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered before the view exists, so events can arrive before initView; refresh() skips
        // them until the adapter is set.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        // Unregistered before super.onDestroy so that no event reaches a destroyed fragment.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    protected int appointLayoutId() {
        return R.layout.fragment_cv_list;
    }

    @Override
    protected ConversationListPresenter createPresenter() {
        return new ConversationListPresenter(mContext, disposables);
    }

    @Override
    protected void initView() {
        toolbar.setTitleText(getString(R.string.cvs_title));
        clRlv.setLayoutManager(new LinearLayoutManager(mContext));
        // The adapter keeps this same list object and calls back into this fragment for stick and
        // delete.
        adapter = new ConversationListAdapter(conversations, this, disposables);
        clRlv.setAdapter(adapter);
    }

    @Override
    protected void setListener() {
        toolbar.setClickListener(new SocialToolBar.OnClickListener() {
            @Override
            public void onClick(int clickType) {
                // The right icon opens search and the second right icon opens contacts; any other
                // click type does nothing.
                if (clickType == SocialToolBar.CLICK_TYPE_RIGHT_ICON) {
                    NavigationManager.gotoSearchGroupAndPersonalActivity(mContext);
                } else if (clickType == SocialToolBar.CLICK_TYPE_RIGHT_SEC_ICON) {
                    NavigationManager.gotoContacts(mContext);
                }
            }
        });
    }

    @Override
    protected void getData() {
        // Two independent requests: the conversation list, and the check whether recommendations
        // are shown.
        presenter.getConversationList(TYPES);
        presenter.checkShowRecommend();
    }

    @Override
    public void showList(List<Conversation> list) {
        // The placeholder of type NOTIFICATION with an empty target id always comes first, so list
        // item i ends up at index i + 1 (item 0 at index 1).
        Conversation notification = new Conversation(Conversation.NOTIFICATION);
        notification.setTargetId("");
        // Refilling in place keeps the adapter's reference valid; notifyDataSetChanged then
        // redraws every row.
        conversations.clear();
        conversations.add(notification);
        conversations.addAll(list);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showRecommendUsers() {
        // Found in the root view on demand, and only made visible at the end of this method.
        UltraViewPager pager = rootView.findViewById(R.id.cl_vp_recommend_user);
        // The adapter pulls its users through the presenter's getRecommendUser.
        RecommendUserAdapter userAdapter = new RecommendUserAdapter(presenter::getRecommendUser);
        userAdapter.setAddListener(new RecommendUserAdapter.OnAddListener() {
            @Override
            public void onAdd(RecommendUser user) {
                // Sends a friend application for that user, with an empty string as the second
                // argument.
                presenter.postFriendApply(user.getUserId(), "");
            }
        });
        userAdapter.setpager(pager);
        pager.setAdapter(userAdapter);
        pager.setVisibility(View.VISIBLE);
    }

    @Override
    public void showRecommendGroups() {
        RecyclerView groups = rootView.findViewById(R.id.cl_rv_recommend_group);
        groups.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        groups.setAdapter(new RecommendGroupAdapter(presenter::getRecommendGroup));
        groups.setVisibility(View.VISIBLE);
    }

    @Override
    public void deleteConversation(boolean isGroup, int position) {
        // Removes the row at that adapter position without reloading the list.
        adapter.remove(position);
    }

    @Override
    public void onDelete(int position, Conversation conversation) {
        // Deletion is asked of the presenter and the row is dropped at once, without waiting for a
        // result.
        presenter.deleteConversation(conversation);
        deleteConversation(conversation.getConversationType() == Conversation.ConversationType.GROUP, position);
    }

    @Override
    public void onStick(int position, Conversation conversation) {
        // After the toggle the whole list is requested again, so showList redraws every row.
        presenter.toggleConversationStick(conversation);
        presenter.getConversationList(TYPES);
    }

    /**
     * The notifications row shows how many system messages are unread.
     */
    @Override
    public void updateMessage(final TextView text) {
        // Tapping the notifications row opens the system messages.
        text.setOnClickListener(v -> NavigationManager.gotoNotify(mContext));
        // Counts unread messages of the SYSTEM type only; on error, the row keeps its current
        // text.
        RongIM.getInstance().getUnreadCount(new RongIMClient.ResultCallback<Integer>() {
            @Override
            public void onSuccess(Integer count) {
                // A count of 3 shows cvs_new_notification formatted with 3, while 0 shows the
                // plain cvs_notification text.
                text.setText(count > 0 ? getString(R.string.cvs_new_notification, count) : getString(R.string.cvs_notification));
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
            }
        }, io.rong.imlib.model.Conversation.ConversationType.SYSTEM);
    }

    /**
     * Each IM event of these kinds arrives on the main thread and just reloads the full list.
     */
    public void onEventMainThread(Event.OnReceiveMessageEvent event) {
        refresh();
    }

    public void onEventMainThread(Message message) {
        refresh();
    }

    public void onEventMainThread(Event.ConversationUnreadEvent event) {
        refresh();
    }

    public void onEventMainThread(Event.QuitGroupEvent event) {
        refresh();
    }

    public void onEventMainThread(UserInfo info) {
        refresh();
    }

    public void onEventMainThread(Group info) {
        refresh();
    }

    private void refresh() {
        // Skips events that arrive before initView has built the adapter or while the fragment is
        // not added.
        if (adapter != null && isAdded()) {
            presenter.getConversationList(TYPES);
        }
    }
}
