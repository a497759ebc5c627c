/*
 * Shows another user's profile page for a user id and lets the viewer chat, add or remove them as
 * a friend, and set a remark, report or block them. A short time after start it asks the presenter
 * for that user's info, and the presenter's showInfo callback fills in the avatar, name, gender
 * mark and relationship state. The friend and isFriend fields hold that state and steer every
 * later action. Until friend is set, the chat and handle buttons and the toolbar menu do nothing.
 * Removal, reporting and blocking go through the presenter, whose results come back through
 * deleteComplete, reportComplete and the loading callbacks. A RemarkEvent on the bus refreshes the
 * shown name and avatar, and a finished removal posts a DeleteFriendEvent.
 */
package com.selbedex.wang.ui.user;

import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.selbedex.base.bus.rxbus.OnEventListener;
import com.selbedex.base.bus.rxbus.RxBusHelper;
import com.selbedex.utils.ToastUtils;
import com.selbedex.wang.R;
import com.selbedex.wang.base.DaggerFragment;
import com.selbedex.wang.entities.FriendInfoEntity;
import com.selbedex.wang.entities.UserEntity;
import com.selbedex.wang.events.DeleteFriendEvent;
import com.selbedex.wang.events.RemarkEvent;
import com.selbedex.wang.sp.UserSharedPreference;
import com.selbedex.wang.ui.conversation.ChatFragment;
import com.selbedex.wang.ui.user.contract.FriendHomeContract;
import com.selbedex.wang.ui.user.presenter.FriendHomePresenter;
import com.selbedex.wang.view.AvatarView;
import com.selbedex.wang.view.ToolBar;
import com.selbedex.wang.widget.dialog.BottomListDialog;
import com.selbedex.wang.widget.dialog.HandleTipDialog;
import com.selbedex.wang.widget.dialog.LoadingDialog;

import de.devland.esperandro.Esperandro;

import io.rong.imlib.model.Conversation;

/**
 * Implements DialogInterface only so that showLoading can pass the fragment itself to
 * LoadingDialog.onCancel, and its cancel and dismiss methods are empty.
 */
public class FriendHomeFragment extends DaggerFragment<FriendHomePresenter> implements FriendHomeContract.View, DialogInterface {

    @BindView(R.id.toolbar)
    ToolBar toolbar;
    @BindView(R.id.uh_iv_background)
    ImageView uhIvBackground;
    @BindView(R.id.fh_av_head)
    AvatarView fhAvHead;
    @BindView(R.id.fh_tv_name)
    TextView fhTvName;
    @BindView(R.id.fh_ib_chat)
    ImageButton fhIbChat;
    @BindView(R.id.fh_ib_handle)
    ImageButton fhIbHandle;

    /**
     * Read from the arguments in onCreate and used as the target of the lookup and of every
     * presenter call and page started from here.
     */
    private long friendId;
    /**
     * Null until showInfo runs, and the click handlers and the menu check it before they read the
     * nickname or avatar.
     */
    private UserEntity friend;
    private UserSharedPreference userSp;
    /**
     * Chooses chat or message board, remove or add, and the friend or stranger menu, and
     * deleteComplete resets it to false.
     */
    private boolean isFriend;
    private LoadingDialog loading;
    private BottomListDialog bottomListDialog;
    /**
     * When true, a non-friend still gets the full friend menu, and reports are sent with type "1"
     * instead of "0".
     */
    private boolean isFromGroup;
    private long groupId;

    /**
     * The bundle keys written here must match the ones onCreate reads back.
     */
    public static FriendHomeFragment newInstance(long friendId, boolean isFromGroup, long groupId) {
        Bundle bundle = new Bundle();
        bundle.putLong("friendId", friendId);
        bundle.putBoolean("fromGroup", isFromGroup);
        bundle.putLong("groupId", groupId);
        FriendHomeFragment fragment = new FriendHomeFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        friendId = getArguments().getLong("friendId");
        isFromGroup = getArguments().getBoolean("fromGroup");
        groupId = getArguments().getLong("groupId");
    }

    @Override
    protected int appointLayout() {
        return R.layout.fragment_friend_home;
    }

    @Override
    protected void componentInject() {
        getFragmentComponent().inject(this);
        // The presenter field is filled by the inject call just before, so onAttach must come
        // after it.
        presenter.onAttach(this);
    }

    @Override
    protected void initView() {
        setToolbarMargin(toolbar);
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
                if (null != friend) {
                    // The stranger menu is used only when the user is neither a friend nor reached
                    // from a group. For example, a stranger opened from a group chat still gets
                    // the friend menu with the remark entry.
                    if (!isFriend && !isFromGroup) {
                        bottomListDialog = BottomListDialog.newInstance(strangerMenu);
                    } else {
                        bottomListDialog = BottomListDialog.newInstance(friendMenu);
                    }
                    bottomListDialog.setItemClickListener(new MenuItemClickListener());
                    bottomListDialog.show(getFragmentManager(), BottomListDialog.class.getName());
                }
            }

            @Override
            public void onRightSecondClick() {

            }
        });
        // Updates both the cached entity and the shown views, so later menu actions such as the
        // block prompt use the new name and avatar.
        RxBusHelper.onEventMainThread(RemarkEvent.class, disposables, new OnEventListener<RemarkEvent>() {
            @Override
            public void onEvent(RemarkEvent event) {
                friend.setHeadimg(event.headImg);
                friend.setNickname(event.name);
                imageManager.loadAvatar(fhAvHead, event.headImg);
                fhTvName.setText(event.name);
            }

            @Override
            public void onError(Exception e) {

            }
        });
    }

    @Override
    protected void initData() {
        userSp = Esperandro.getPreferences(UserSharedPreference.class, _mActivity);
        // The info lookup is posted to run 246 ms later on the current thread's looper instead of
        // at once.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                presenter.getFriendId(userSp.user_id(), friendId);
            }
        }, 246);
    }

    /**
     * Both branches dereference friend, so a tap before showInfo has filled it in does nothing.
     */
    @OnClick({R.id.fh_ib_chat, R.id.fh_ib_handle})
    public void onClick(View view) {
        if (null == friend) {
            return;
        }
        switch (view.getId()) {
            case R.id.fh_ib_chat:
                if (isFriend) {
                    // A friend opens a private chat keyed by the friend id as a string, started
                    // with request code 2. A non-friend gets the message board instead, with the
                    // same name and avatar.
                    start(ChatFragment.newInstance(Conversation.ConversationType.PRIVATE,
                            String.valueOf(friendId), friend.getNickname()), 2);
                } else {
                    start(MessageBoardFragment.newInstance(friendId, friend.getNickname(),
                            friend.getHeadimg(), isFromGroup));
                }
                break;
            case R.id.fh_ib_handle:
                // For a friend the handle button asks for confirmation and then removes them, and
                // otherwise it opens the add-friend page for this id.
                if (isFriend) {
                    String textFormat = getString(R.string.user_delete_friend_tip);
                    String hint = String.format(textFormat, friend.getNickname());
                    HandleTipDialog tipDialog = HandleTipDialog
                            .newInstance(hint, getString(R.string.txt_cancel), getString(R.string.txt_confirm));
                    tipDialog.setClickListener(new HandleTipDialog.OnClickListener() {
                        @Override
                        public void onClick(HandleTipDialog dialog, int handleType) {
                            dialog.dismiss();
                            // 2 = confirm button
                            if (handleType == 2) {
                                if (friend != null)
                                    presenter.deleteFriend(userSp.user_id(), friendId);
                            }
                        }
                    });
                    tipDialog.show(getFragmentManager(), HandleTipDialog.class.getName());
                } else {
                    start(AddFriendFragment.newInstance(friendId, friend.getHeadimg()));
                }
                break;
        }
    }

    /**
     * Always takes the first entry of the background string array and loads it from the assets
     * folder "background/".
     */
    private void loadBackground() {
        String[] backgrounds = getResources().getStringArray(R.array.background);
        String path = backgrounds[0];
        imageManager.loadAssetsImage(uhIvBackground, "background/" + path, true);
    }

    @Override
    public void showInfo(FriendInfoEntity entity) {
        friend = entity.getFriendInfo();
        isFriend = entity.isFriend();
        imageManager.loadAvatar(fhAvHead, friend.getHeadimg());
        fhTvName.setText(friend.getNickname());
        // The second setGender flag is true exactly when the entity's sex value is 0.
        fhAvHead.setGender(true, friend.getSex() == 0);
        if (isFriend) {
            fhIbHandle.setImageResource(R.drawable.btn_relieve_contact);
        } else {
            fhIbHandle.setImageResource(R.drawable.btn_add_friend);
        }
        loadBackground();
    }

    @Override
    public void showLoading() {
        // The dialog is built once and then reused for every later showLoading call.
        if (null == loading) {
            loading = new LoadingDialog();
            loading.onCancel(this);
        }
        loading.show(getFragmentManager(), LoadingDialog.class.getName());
    }

    @Override
    public void hideLoading() {
        // loading is only created in showLoading, so this relies on a showLoading call having come
        // first.
        loading.dismiss();
    }

    @Override
    public void onError(int errorCode) {
    }

    /**
     * This marks the entity and the page as no longer a friend and swaps the icon, then broadcasts
     * the removal by id.
     */
    @Override
    public void deleteComplete() {
        friend.setFriend(false);
        isFriend = false;
        fhIbHandle.setImageResource(R.drawable.btn_add_friend);
        DeleteFriendEvent deleteEvent = new DeleteFriendEvent();
        deleteEvent.setFriendId(friendId);
        RxBusHelper.post(deleteEvent);
    }

    @Override
    public void reportComplete() {
        ToastUtils.showShortToast(getString(R.string.user_toast_report));
    }

    @Override
    public void cancel() {

    }

    @Override
    public void dismiss() {

    }

    /**
     * Dismisses the sheet first and then dispatches on the tapped item's string resource id, which
     * is both its label and its switch key.
     */
    class MenuItemClickListener implements BottomListDialog.OnItemClickListener {

        @Override
        public void onItemClick(@StringRes int itemResId) {
            bottomListDialog.dismiss();
            switch (itemResId) {
                case R.string.user_set_remark://修改备注
                    // The friend null check here is redundant in practice, since onRightClick
                    // builds the menu only after friend is set.
                    if (friend != null)
                        start(ChangeRemarkFragment.newInstance(friendId, friend.getHeadimg()));
                    break;
                case R.string.ww_report://举报
                    // The report's last argument is always an empty string.
                    String type = isFromGroup ? "1" : "0";
                    presenter.report(userSp.user_id(), friendId, type, "");
                    break;
                case R.string.user_join_black_list://拉黑
                    // The menu is only shown once friend is set, so reading the nickname here does
                    // not meet a null friend.
                    String textFormat = getString(R.string.user_block_tip);
                    String hint = String.format(textFormat, friend.getNickname());
                    HandleTipDialog tipDialog = HandleTipDialog
                            .newInstance(hint, getString(R.string.txt_cancel), getString(R.string.txt_confirm));
                    tipDialog.setClickListener(new HandleTipDialog.OnClickListener() {
                        @Override
                        public void onClick(HandleTipDialog dialog, int handleType) {
                            dialog.dismiss();
                            // 2 = confirm button
                            if (handleType == 2) {
                                if (friend != null)
                                    presenter.blockFriend(userSp.user_id(), friendId,
                                            friend.getHeadimg(), friend.getNickname(), isFriend);
                            }
                        }
                    });
                    tipDialog.show(getFragmentManager(), HandleTipDialog.class.getName());
                    break;
            }
        }
    }

    /**
     * Used for friends and for anyone reached from a group, and it is the only list with the
     * remark entry.
     */
    private int[] friendMenu = {
            R.string.user_set_remark,
            R.string.ww_report,
            R.string.user_join_black_list,
    };

    /**
     * Like friendMenu but without the remark entry, because a stranger cannot be given a remark.
     */
    private int[] strangerMenu = {
            R.string.ww_report,
            R.string.user_join_black_list,
    };
}
