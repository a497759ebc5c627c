/*
 * Message board between the current user and a target user who is not necessarily a friend, with
 * paged history, sending and a report or block menu. Older messages load page by page through
 * pull-to-refresh. Each pull raises pageNum and asks the presenter, and showHistory prepends the
 * results or rolls the page back when nothing came; onError rolls it back too. Sending appends the
 * message locally at once with the user's own avatar and then hands it to the presenter. While the
 * fragment exists it is registered on the Rong event bus, so incoming system notifications from
 * the target user are appended live.
 */
package com.selbedex.wang.ui.user;

import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.selbedex.refresh.PtrDefaultHandler;
import com.selbedex.refresh.PtrFrameLayout;
import com.selbedex.utils.StringUtils;
import com.selbedex.wang.R;
import com.selbedex.wang.adapter.MessageBoardAdapter;
import com.selbedex.wang.base.DaggerFragment;
import com.selbedex.wang.common.ListRefreshUIHandler;
import com.selbedex.wang.entities.LatterEntity;
import com.selbedex.wang.entities.UserEntity;
import com.selbedex.wang.entities.dto.NotificationDTO;
import com.selbedex.wang.sp.UserSharedPreference;
import com.selbedex.wang.ui.user.contract.MessageBoardContract;
import com.selbedex.wang.ui.user.presenter.MessageBoardPresenter;
import com.selbedex.wang.view.MessageRefreshHeader;
import com.selbedex.wang.view.ToolBar;
import com.selbedex.wang.widget.dialog.BottomListDialog;
import com.selbedex.wang.widget.dialog.HandleTipDialog;
import com.google.gson.Gson;

import de.devland.esperandro.Esperandro;

import io.rong.eventbus.EventBus;
import io.rong.imkit.model.Event;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.message.TextMessage;

import java.util.List;

public class MessageBoardFragment extends DaggerFragment<MessageBoardPresenter> implements MessageBoardContract.View {

    @BindView(R.id.toolbar)
    ToolBar toolbar;
    @BindView(R.id.mb_et_message)
    EditText mbEtMessage;
    @BindView(R.id.mb_rlv)
    RecyclerView mbRlv;
    @BindView(R.id.mb_pfl)
    PtrFrameLayout mbPfl;

    /**
     * The user whose board this is, taken from the arguments and used for loading, sending,
     * reporting, blocking and filtering incoming notifications.
     */
    private long targetId;
    private String title;
    private UserSharedPreference userSp;
    /**
     * Starts at 0, so the first automatic refresh asks for page 1.
     */
    private int pageNum = 0;
    private MessageRefreshHeader refreshHeader;
    private MessageBoardAdapter adapter;
    /**
     * Set by each showHistory call, and once it is false checkCanDoRefresh refuses any further
     * pull.
     */
    private boolean hasMore = true;
    private boolean isFromGroup;
    private BottomListDialog bottomListDialog;
    /**
     * Kept only so the block action can pass the target's avatar to the presenter.
     */
    private String headImg;

    public static MessageBoardFragment newInstance(long targetId, String title,String headImg, boolean isFromGroup) {
        Bundle bundle = new Bundle();
        bundle.putLong("targetId", targetId);
        bundle.putString("title", title);
        bundle.putBoolean("isFromGroup", isFromGroup);
        bundle.putString("headImg",headImg);
        MessageBoardFragment fragment = new MessageBoardFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        targetId = getArguments().getLong("targetId");
        title = getArguments().getString("title");
        isFromGroup = getArguments().getBoolean("isFromGroup");
        headImg = getArguments().getString("headImg");
        // Registration here is paired with unregistering in onDestroy, so incoming messages reach
        // onEventMainThread for the fragment's whole life.
        EventBus.getDefault().register(this);
    }

    @Override
    protected int appointLayout() {
        return R.layout.fragment_message_board;
    }

    @Override
    protected void componentInject() {
        getFragmentComponent().inject(this);
        presenter.onAttach(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void initView() {
        userSp = Esperandro.getPreferences(UserSharedPreference.class, _mActivity);
        setToolbarMargin(toolbar);
        toolbar.setTitle(title);
        refreshHeader = new MessageRefreshHeader(_mActivity);
        mbPfl.setHeaderView(refreshHeader);
        mbPfl.addPtrUIHandler(new ListRefreshUIHandler(refreshHeader));
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(_mActivity);
        mbRlv.setLayoutManager(linearLayoutManager);
        adapter = new MessageBoardAdapter(imageManager, userSp.user_id());
        mbRlv.setAdapter(adapter);
    }

    @Override
    protected void initListener() {
        toolbar.setButtonClickListener(new ToolBar.OnButtonClickListener() {
            @Override
            public void onLeftClick() {
                pop();
            }

            @Override
            public void onRightClick() {
                bottomListDialog = BottomListDialog.newInstance(STRANGER_MENU);
                bottomListDialog.setItemClickListener(new MenuItemClickListener());
                bottomListDialog.show(getFragmentManager(), BottomListDialog.class.getName());
            }

            @Override
            public void onRightSecondClick() {

            }
        });
        mbPfl.setPtrHandler(new LoadHistoryListener());
    }

    @Override
    protected void initData() {
        // The first page is loaded by starting the pull-to-refresh 246 ms later, so it goes
        // through LoadHistoryListener and the same pageNum bookkeeping as a manual pull.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                mbPfl.autoRefresh();
            }
        }, 246);
    }

    @OnClick(R.id.mb_btn_send)
    public void onClick() {
        // Text is trimmed first, so input of only whitespace sends nothing.
        String message = mbEtMessage.getText().toString().trim();
        if (StringUtils.isEmpty(message)) {
            return;
        }
        LatterEntity latter = new LatterEntity();
        UserEntity user = new UserEntity();
        user.setHeadimg(userSp.user_headimg());
        user.setId(userSp.user_id());
        latter.setMessage(message);
        // The local copy gets a fixed time label instead of a timestamp.
        latter.setTime("刚刚");
        latter.setSender(user);
        // Appends at the end, using index 0 when the adapter has no list yet and the list size
        // otherwise.
        adapter.insertItem(adapter.getValueList() == null ? 0 : adapter.getValueList().size(), latter);
        // The local item is inserted before the presenter call, so it shows whatever the send
        // result is, and nothing in this class removes it later.
        presenter.leaveMessage(userSp.user_id(), targetId, message);
        mbRlv.scrollToPosition(adapter.getItemCount() - 1);
        mbEtMessage.setText("");
    }

    @Override
    public void showProgress() {
        showLoadingDialog();
    }

    @Override
    public void hideProgress() {
        hideLoadingDialog();
    }

    @Override
    public void showHistory(List<LatterEntity> lattes, boolean hasMore) {
        // The refresh header is closed first, so it closes whether or not the page had entries.
        mbPfl.refreshComplete();
        if (null != lattes && lattes.size() > 0) {
            if (adapter.getValueList() != null) {
                // Fetched pages are older history, so they are prepended at index 0. refreshData
                // is used only when the adapter has no list yet.
                adapter.insertItems(0, lattes);
            } else {
                adapter.refreshData(lattes);
            }
        } else {
            // An empty page rolls pageNum back so the next pull asks for the same page again. For
            // example, a pull moves 2 to 3, an empty result moves it back to 2, and the next pull
            // asks for 3 again.
            pageNum--;
        }
        this.hasMore = hasMore;
    }

    @Override
    public void onError(int errorCode) {
        mbPfl.refreshComplete();
        // A failed load rolls back the page the same way as an empty one and also closes the
        // header.
        pageNum--;
    }

    /**
     * message event
     */
    public void onEventMainThread(Event.OnReceiveMessageEvent event) {
        Message message = event.getMessage();
        Conversation.ConversationType conversationType = message.getConversationType();
        // Only SYSTEM conversation messages are handled here, and of them only a notification whose
        // user is this board's target user is added. A content that is not text leaves the string
        // empty, and Gson returns null for empty input, so the method ends there.
        if (conversationType.equals(Conversation.ConversationType.SYSTEM)) {
            String content = "";
            if (message.getContent() instanceof TextMessage) {
                TextMessage msg = (TextMessage) message.getContent();//消息本身的内容。
                content = msg.getContent();
            }
            NotificationDTO notification = new Gson().fromJson(content, NotificationDTO.class);
            if (notification == null || notification.getUserInfo() == null || notification.getUserInfo().getId() != targetId) {
                return;
            }
            LatterEntity latterEntity = new LatterEntity();
            latterEntity.setSender(notification.getUserInfo().transform());
            latterEntity.setMessage(notification.getContent());
            latterEntity.setTime(notification.getCreateTime());
            // Incoming notifications are appended at the end like sent messages, not prepended
            // like history.
            adapter.insertItem(adapter.getValueList() == null ? 0 : adapter.getValueList().size(), latterEntity);
        }
    }

    class LoadHistoryListener extends PtrDefaultHandler {

        @Override
        public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
            // A pull is allowed only while more pages remain and the list is scrolled to its top.
            return hasMore && !canChildScrollUp(content);
        }

        @Override
        public void onRefreshBegin(PtrFrameLayout frame) {
            // pageNum is raised before the request, and showHistory or onError lowers it again
            // when the page brings nothing.
            pageNum++;
            presenter.getLeaveMessages(userSp.user_id(), pageNum, targetId);
        }
    }

    class MenuItemClickListener implements BottomListDialog.OnItemClickListener {

        @Override
        public void onItemClick(@StringRes int itemResId) {
            // The sheet is dismissed before the tapped item is handled.
            bottomListDialog.dismiss();
            switch (itemResId) {
                case R.string.ww_report://举报
                    // Reports from a board reached through a group use type "1", and others use
                    // "0", as on the profile page.
                    String type = isFromGroup ? "1" : "0";
                    presenter.report(userSp.user_id(), targetId, type, "");
                    break;
                case R.string.user_join_black_list://拉黑
                    String textFormat = getString(R.string.user_block_tip);
                    // The block prompt names the target by the title from the arguments, because
                    // this page holds no user entity.
                    String hint = String.format(textFormat, title);
                    HandleTipDialog tipDialog = HandleTipDialog
                            .newInstance(hint, getString(R.string.txt_cancel), getString(R.string.txt_confirm));
                    tipDialog.setClickListener(new HandleTipDialog.OnClickListener() {
                        @Override
                        public void onClick(HandleTipDialog dialog, int handleType) {
                            dialog.dismiss();
                            // 2 = confirm button
                            if (handleType == 2) {
                                // The title and avatar from the arguments are the only target
                                // details passed here, and no friendship flag is sent.
                                presenter.blockFriend(userSp.user_id(), targetId, title, headImg);
                            }
                        }
                    });
                    tipDialog.show(getFragmentManager(), HandleTipDialog.class.getName());
                    break;
            }
        }
    }

    /**
     * Holds only report and block, and it is shared by every instance because it is static.
     */
    private static final int[] STRANGER_MENU = {
            R.string.ww_report,
            R.string.user_join_black_list,
    };
}
