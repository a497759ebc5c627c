/*
 * Settings screen for a private chat with one user, keyed by the user id read from the launching
 * intent. getData fills the do-not-disturb switch from the RongIM notification status and loads
 * the user's nickname and avatar through PersonalRepository. A UserInfoEvent for the same user
 * later overwrites that name and avatar. Toggling the switch writes the status back. The clear row
 * opens a confirmation dialog whose answer arrives in onClick, which clears the messages and
 * reports the outcome in a toast. The profile and background rows navigate away, and every call
 * shares the string userId.
 */
package com.obderix.wangwangsocial.ui.conversation;

import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.obderix.base.api.ApiExecutor;
import com.obderix.base.api.ProgressObserver;
import com.obderix.base.common.BaseActivity;
import com.selbedex.base.bus.rxbus.OnEventListener;
import com.obderix.base.rx.rxbus.RxBusHelper;
import com.obderix.base.utils.ToastUtils;
import com.obderix.wangwangsocial.R;
import com.obderix.wangwangsocial.common.NavigationManager;
import com.obderix.wangwangsocial.data.model.LoginUserBean;
import com.obderix.wangwangsocial.data.repository.PersonalRepository;
import com.obderix.wangwangsocial.event.UserInfoEvent;
import com.selbedex.base.common.listener.SafeClickListener;
import com.obderix.wangwangsocial.util.RongUtil;
import com.obderix.wangwangsocial.view.SocialToolBar;
import com.obderix.wangwangsocial.view.switchbutton.SwitchButton;
import com.obderix.wangwangsocial.widget.dialogs.HandleTipDialog;

import io.rong.imkit.RongIM;
import io.rong.imkit.widget.AsyncImageView;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;

public class PrivateConversationSettingActivity extends BaseActivity implements HandleTipDialog.OnClickListener {

    public static final String EXTRA_USER_ID = "user_id";
    @BindView(R.id.toolbar)
    SocialToolBar toolbar;
    @BindView(R.id.pcs_riv_head)
    AsyncImageView pcsRivHead;
    @BindView(R.id.pcs_tv_name)
    TextView pcsTvName;
    @BindView(R.id.user_info)
    RelativeLayout userInfo;
    @BindView(R.id.pcs_rl_background)
    RelativeLayout pcsRlBackground;
    @BindView(R.id.pcs_rl_clear)
    RelativeLayout pcsRlClear;
    @BindView(R.id.pcs_sb_disturb)
    SwitchButton pcsSbDisturb;

    /**
     * Held as the decimal string of the int extra, because the RongIM calls take a target id
     * string; it is parsed back to int where the repository or navigation needs a number.
     */
    private String userId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate, so the id is already in place when the base class runs. A
        // missing extra falls back to 0, giving "0"; an extra of 42 gives "42".
        userId = String.valueOf(getIntent().getIntExtra(EXTRA_USER_ID, 0));
        super.onCreate(savedInstanceState);

    }

    @Override
    protected int appointLayoutId() {
        return R.layout.activity_private_conversation_setting;
    }

    @Override
    protected void setListener() {
        toolbar.setClickListener(new SocialToolBar.OnClickListener() {
            @Override
            public void onClick(int clickType) {
                finish();
            }
        });
        // Checked maps to DO_NOT_DISTURB and unchecked to NOTIFY; both calls pass a null callback,
        // so the result of the write is not observed here.
        pcsSbDisturb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    RongIM.getInstance().getRongIMClient().setConversationNotificationStatus(Conversation.ConversationType.PRIVATE, userId,
                            Conversation.ConversationNotificationStatus.DO_NOT_DISTURB, null);
                } else {
                    RongIM.getInstance().getRongIMClient().setConversationNotificationStatus(Conversation.ConversationType.PRIVATE, userId,
                            Conversation.ConversationNotificationStatus.NOTIFY, null);
                }
            }
        });

        pcsRlClear.setOnClickListener(new SafeClickListener() {
            @Override
            public void onSafeClick(View v) {
                HandleTipDialog dialog = HandleTipDialog.newInstance(getString(R.string.cvs_dialog_clear_message),
                        getString(R.string.txt_cancel), getString(R.string.txt_sure));
                // The activity itself receives the dialog's button press through onClick below.
                dialog.setClickListener(PrivateConversationSettingActivity.this);
                dialog.show(getSupportFragmentManager(), HandleTipDialog.class.getName());
            }
        });

        userInfo.setOnClickListener(new SafeClickListener() {
            @Override
            public void onSafeClick(View v) {
                // Round-trips the stored string back to an int; "42" becomes 42.
                NavigationManager.gotoUserInfo(PrivateConversationSettingActivity.this, Integer.parseInt(userId));
            }
        });

        pcsRlBackground.setOnClickListener(new SafeClickListener() {
            @Override
            public void onSafeClick(View v) {
                NavigationManager.gotoOfficialImg(PrivateConversationSettingActivity.this, userId);
            }
        });

    }

    @Override
    protected void getData() {
        //获取通知状态
        RongIMClient.getInstance().getConversationNotificationStatus(Conversation.ConversationType.PRIVATE, userId,
                new RongIMClient.ResultCallback<Conversation.ConversationNotificationStatus>() {
                    @Override
                    public void onSuccess(Conversation.ConversationNotificationStatus conversationNotificationStatus) {
                        if (conversationNotificationStatus == Conversation.ConversationNotificationStatus.DO_NOT_DISTURB) {
                            pcsSbDisturb.setChecked(true);
                        } else {
                            pcsSbDisturb.setChecked(false);
                        }
                    }

                    @Override
                    public void onError(RongIMClient.ErrorCode errorCode) {

                    }
                });

        PersonalRepository repository = new PersonalRepository();
        // The observer is registered with disposables, which ties the request to this activity's
        // subscriptions.
        ApiExecutor.execute(repository.getUserInforById(Integer.parseInt(userId)), new ProgressObserver<LoginUserBean>(this, disposables) {

            @Override
            public void onError(int errorCode, String msg) {

            }

            @Override
            public void onNext(LoginUserBean loginUserBean) {
                // The fetched user fills the same two views that UserInfoEvent updates later.
                pcsTvName.setText(loginUserBean.getNickname());
                pcsRivHead.setResource(loginUserBean.getAvatar(), 0);
            }
        });

    }

    @Override
    protected void initRxEvent() {
        // Events are delivered on the main thread, so the handler can touch views directly.
        RxBusHelper.onEventMainThread(UserInfoEvent.class, disposables, new OnEventListener<UserInfoEvent>() {
            @Override
            public void onEvent(UserInfoEvent event) {
                // The event id is turned into a string so it can be compared with the stored
                // userId; events for other users are ignored.
                if (userId.equals(String.valueOf(event.getUserId()))) {
                    pcsTvName.setText(event.getNickname());
                    pcsRivHead.setResource(event.getAvatar(), 0);
                }
            }

            @Override
            public void onError(Exception e) {

            }
        });
    }

    @Override
    public void onClick(HandleTipDialog dialog, int handleType) {
        // Dismissed first, whichever button was pressed.
        dialog.dismiss();
        // 2: the confirm button of the dialog
        if (handleType == 2) {
            RongUtil.clearMessage(Conversation.ConversationType.PRIVATE, userId, new RongIMClient.ResultCallback<Boolean>() {
                @Override
                public void onSuccess(Boolean aBoolean) {
                    // A true result shows the success toast and false shows the failure toast;
                    // onError shows the same failure toast.
                    if (aBoolean) {
                        ToastUtils.showShort(getString(R.string.cvs_toast_clear_success));
                    } else {
                        ToastUtils.showShort(getString(R.string.cvs_toast_clear_fail));
                    }
                }

                @Override
                public void onError(RongIMClient.ErrorCode errorCode) {
                    ToastUtils.showShort(getString(R.string.cvs_toast_clear_fail));
                }
            });
        }
    }
}
